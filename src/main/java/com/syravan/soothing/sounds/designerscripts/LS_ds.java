/*
 * Designer script that scales every view in the layout at one rate and does no further
 * positioning.
 */
package com.syravan.soothing.sounds.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ds{

public static void LS_general (final java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scale rate 0.3 is applied to every view.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
