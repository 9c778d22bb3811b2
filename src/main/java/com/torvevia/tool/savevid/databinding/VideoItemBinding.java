/*
 * Binds one video row: a ConstraintLayout root with three TextViews for title, date and size,
 * exposed as tvTitle, tvDate and tvSize. VideoAdapter's ViewHolder calls bindView on each inflated
 * row, which checks the root's tag and builds the binding with the default component. With no
 * variables, the binding holds only a dirty flag. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it; the adapter writes the text views directly.
 */
package com.torvevia.tool.savevid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.torvevia.tool.savevid.R;

public class VideoItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final ConstraintLayout rootLayout;
    public final TextView tvDate;
    public final TextView tvSize;
    public final TextView tvTitle;

    static {
        sIncludes = null;
        // Slot order differs from field order (title 1, date 2, size 3) and matches the indexes
        // read in the constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
    }

    private long mDirtyFlags = -1;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Maps the layout's views by their ids
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.tvDate = (TextView) bindings[2];
        this.tvSize = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];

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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static VideoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoItemBinding(bindingComponent, view);
    }

    /**
     * Uses the app-wide default DataBindingComponent, so callers need not pass one; a wrong tag
     * still throws.
     */
    public static VideoItemBinding bindView(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    // Clears the dirty flags; the layout has no variables to bind
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
