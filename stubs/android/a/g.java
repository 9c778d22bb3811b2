// Stand-in for the data binding runtime's ViewDataBinding (short name android.a.g).
package android.a;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class g {
    // Stands in for IncludedLayouts.
    public static class b {
    }

    protected g(d bindingComponent, View root, int localFieldCount) {
    }

    // Slot 0 holds the root; each view below it whose id is in viewsWithIds goes to that id's slot.
    protected static Object[] a(d bindingComponent, View root, int count, b includes,
                                SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = viewsWithIds.get(child.getId(), -1);
            if (slot > 0) bindings[slot] = child;
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    protected void a(View root) {
        root.setTag(this);
    }

    protected void d() {
        b();
    }

    public abstract boolean c();

    protected abstract void b();
}
