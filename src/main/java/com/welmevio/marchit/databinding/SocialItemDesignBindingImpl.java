/*
 * Binds the social_item_design row by looking up its 16 mapped views and its root once, then
 * giving them to the base binding; there are no expressions to evaluate. mapBindings uses the
 * static id-to-slot table to fill the array that the private constructor unpacks. The constructor
 * then tags the root and invalidates, and executeBindings only clears the flag that
 * hasPendingBindings checks.
 */
package com.welmevio.marchit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmevio.marchit.R;

/**
 * Concrete binding for social_item_design.
 * The layout declares no variables, so there is nothing to bind beyond looking up the views.
 */
public class SocialItemDesignBindingImpl extends SocialItemDesignBinding {

    /**
     * Stays null because no included layouts need resolving.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array that mapBindings fills, so it must stay below the
        // 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the views in the layout. Slot 0 is the root, found by its
        // "layout/social_item_design_0" tag.
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.pbProfile, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvBio, 4);
        sViewsWithIds.put(R.id.tvCreatedAt, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.rlThumbnail, 7);
        sViewsWithIds.put(R.id.ivPostThumbnail, 8);
        sViewsWithIds.put(R.id.pbThumbnail, 9);
        sViewsWithIds.put(R.id.ibPlay, 10);
        sViewsWithIds.put(R.id.ivFavorite, 11);
        sViewsWithIds.put(R.id.ivUnFavorite, 12);
        sViewsWithIds.put(R.id.tvLikeCount, 13);
        sViewsWithIds.put(R.id.llComment, 14);
        sViewsWithIds.put(R.id.tvCommentCount, 15);
        sViewsWithIds.put(R.id.llShare, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialItemDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SocialItemDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, not the slots: slot 10, from
        // R.id.ibPlay, goes first, and slot 3, from R.id.tvName, goes last. This layout has no
        // ivDelete, so from R.id.tvMessage onward each slot is one lower than in
        // my_post_list_item.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapBindings is done with it, so setRootTag can then
        // attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty; bit 1 is the only flag, since there
                // are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so binding only clears the dirty state.
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
