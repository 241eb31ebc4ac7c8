// Part of the B4A runtime stand-in (see BA.java): loads a layout and runs its designer script.
package anywheresoftware.b4a.keywords;

import java.util.LinkedHashMap;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw = new ViewWrapper<View>();

		ViewWrapperAndAnchor(View view) {
			vw.setObject(view);
		}
	}

	private static double scaleRate;
	private static int screenWidth, screenHeight;
	private static float screenDensity;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's position and size to the screen, measured against a 320 x 480 dip screen. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * ((screenWidth + screenHeight) / ((320 + 480) * screenDensity) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			v.vw.setWidth((int) (v.vw.getWidth() * factor));
			v.vw.setHeight((int) (v.vw.getHeight() * factor));
		}
	}

	/** Shows res/layout/<name>.xml in the activity and runs designerscripts.LS_<name> on its views. */
	public static void loadLayout(Activity activity, String name) throws Exception {
		String packageName = activity.getPackageName();
		// B4A's own LayoutBuilder reads the designer's .bal layout file from the app's assets;
		// this stub inflates an Android XML layout resource instead.
		View root = activity.getLayoutInflater().inflate(activity.getResources().getIdentifier(name, "layout", packageName), null);
		activity.setContentView(root);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		addViews(root, views);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		screenDensity = metrics.density;
		Class.forName(packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, screenWidth, screenHeight, screenDensity);
	}

	private static void addViews(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (view.getId() != View.NO_ID)
			views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(view));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				addViews(((ViewGroup) view).getChildAt(i), views);
	}
}
