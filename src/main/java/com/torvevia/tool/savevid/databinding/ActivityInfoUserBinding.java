/*
 * Binds a layout whose ConstraintLayout root holds a WebView, exposing that WebView as webView;
 * the layout has no variables, so the class only tracks whether a rebind is pending. The
 * constructor maps the views into slots, tags the root and calls invalidateAll, which sets the
 * dirty flag and requests a rebind; executeBindings clears the flag again. bind only accepts a
 * root whose tag names this layout.
 */
package com.torvevia.tool.savevid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.torvevia.tool.savevid.R;

public class ActivityInfoUserBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final WebView webView;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root; the WebView with id wvWeb lands in slot 1, which
        // is read back as webView below.
        sViewsWithIds.put(R.id.wvWeb, 1);
    }

    /**
     * Starts at -1, which is nonzero, so bindings count as pending from construction onward.
     */
    private long mDirtyFlags = -1;

    public ActivityInfoUserBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Maps the layout's views by their ids
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The only flag; hasPendingBindings() reports pending until executeBindings() resets it
            // to zero.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    // Whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityInfoUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws; for example, a root inflated from a different
        // layout.
        if (!"layout/activity_info_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInfoUserBinding(bindingComponent, view);
    }


    // Clears the dirty flags; the layout has no variables to bind
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
