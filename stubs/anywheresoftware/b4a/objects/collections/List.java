// Part of the B4A runtime stand-in (see BA.java).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A list of objects; a new one holds an empty ArrayList. */
public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public List() {
		setObject(new ArrayList<Object>());
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public int getSize() {
		return getObject().size();
	}
}
