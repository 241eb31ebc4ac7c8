// Part of the B4A runtime stand-in (see BA.java).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A view placed in an AbsoluteLayout; positions and sizes are its layout parameters, in pixels. */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	private void apply(AbsoluteLayout.LayoutParams p) {
		getObject().setLayoutParams(p);
	}

	public int getLeft() { return params().x; }
	public void setLeft(int left) { AbsoluteLayout.LayoutParams p = params(); p.x = left; apply(p); }
	public int getTop() { return params().y; }
	public void setTop(int top) { AbsoluteLayout.LayoutParams p = params(); p.y = top; apply(p); }
	public int getWidth() { return params().width; }
	public void setWidth(int width) { AbsoluteLayout.LayoutParams p = params(); p.width = width; apply(p); }
	public int getHeight() { return params().height; }
	public void setHeight(int height) { AbsoluteLayout.LayoutParams p = params(); p.height = height; apply(p); }
}
