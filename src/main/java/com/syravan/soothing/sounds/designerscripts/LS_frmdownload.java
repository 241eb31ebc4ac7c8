/*
 * Lays out the views after scaling them all at rate 0.3. cmdtaive and txttenfile get left margins
 * of 5 and 10 units, and cmdback sits 5 units from the right edge. label1, progressbar1 and
 * cmdhuybo are centred horizontally, and cmdback and cmdhuybo share cmdtaive's bottom edge.
 */
package com.syravan.soothing.sounds.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmdownload{

public static void LS_general (final java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("cmdtaive").vw.setLeft((int)((5)*scale));
views.get("cmdback").vw.setLeft((int)((1d)*width-(5)*scale-(views.get("cmdback").vw.getWidth())));
views.get("txttenfile").vw.setLeft((int)((10)*scale));
views.get("txttenfile").vw.setWidth((int)((1d)*width-(10)*scale-(10)*scale));
// cmdtaive must be placed before cmdback and cmdhuybo, which are aligned to its bottom edge.
views.get("cmdtaive").vw.setTop((int)((1d)*height-(45)*scale-(views.get("cmdtaive").vw.getHeight())));
// Bottom-aligns cmdback with cmdtaive by subtracting its own height from cmdtaive's bottom, so
// buttons of different heights end on the same line.
views.get("cmdback").vw.setTop((int)((views.get("cmdtaive").vw.getTop())+(views.get("cmdtaive").vw.getHeight())-(views.get("cmdback").vw.getHeight())));
views.get("label1").vw.setLeft((int)((0.5d)*width-(views.get("label1").vw.getWidth())/2));
views.get("progressbar1").vw.setLeft((int)((0.5d)*width-(views.get("progressbar1").vw.getWidth())/2));
views.get("cmdhuybo").vw.setLeft((int)((0.5d)*width-(views.get("cmdhuybo").vw.getWidth())/2));
views.get("cmdhuybo").vw.setTop((int)((views.get("cmdtaive").vw.getTop())+(views.get("cmdtaive").vw.getHeight())-(views.get("cmdhuybo").vw.getHeight())));
}
}
