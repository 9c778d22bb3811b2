/*
 * Binds the main screen layout: a ConstraintLayout root with a RecyclerView, a TextView and a
 * RelativeLayout, exposed as rvVideo, tvEmptyNotif and layoutProcess. The layout has no variables,
 * so the binding only keeps a dirty flag. invalidateAll sets that flag and requests a rebind, and
 * executeBindings clears it. The constructor maps the views, tags the root and invalidates once;
 * bind refuses a root whose tag doesn't match this layout.
 */
package com.torvevia.tool.savevid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvevia.tool.savevid.R;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final ConstraintLayout rootLayout;
    public final RecyclerView rvVideo;
    public final TextView tvEmptyNotif;
    public final RelativeLayout layoutProcess;

    static {
        sIncludes = null;
        // Each id's value is its slot in the array from mapBindings; slot 0 is the root, so the
        // array needs 4 entries.
        sViewsWithIds.put(R.id.rv_video, 1);
        sViewsWithIds.put(R.id.tv_empty_notif, 2);
        sViewsWithIds.put(R.id.layout_process, 3);
    }

    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {

        // 0 observable fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0);

        // Maps the layout's views by their ids
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        // Casts must match the layout: a view of another type under these ids throws
        // ClassCastException.
        this.layoutProcess = (RelativeLayout) bindings[3];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvVideo = (RecyclerView) bindings[1];
        this.tvEmptyNotif = (TextView) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }


    // Clears the dirty flags; the layout has no variables to bind
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
