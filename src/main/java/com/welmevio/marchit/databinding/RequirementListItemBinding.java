/*
 * Gives typed access to one requirement_list_item row, which holds an ImageView, a ProgressBar and
 * three TextViews, and creates that binding by inflating R.layout.requirement_list_item or by
 * binding a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind in ViewDataBinding.bind, both with that layout
 * id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the protected constructor, which is the only place the fields are
 * set.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmevio.marchit.R;

/**
 * Abstract binding for requirement_list_item, one business listing row.
 */
public abstract class RequirementListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListingImage;

  @NonNull
  public final ProgressBar pbListingImage;

  @NonNull
  public final TextView tvListingAddress;

  @NonNull
  public final TextView tvListingDescription;

  @NonNull
  public final TextView tvListingTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass each
   * view in the matching position. Three of them are TextViews, so swapping tvListingAddress and
   * tvListingTitle would still compile but put each text in the other's view.
   */
  protected RequirementListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListingImage, ProgressBar pbListingImage, TextView tvListingAddress,
      TextView tvListingDescription, TextView tvListingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListingImage = ivListingImage;
    this.pbListingImage = pbListingImage;
    this.tvListingAddress = tvListingAddress;
    this.tvListingDescription = tvListingDescription;
    this.tvListingTitle = tvListingTitle;
  }

  @NonNull
  public static RequirementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RequirementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once. With false, a non-null root is used
    // only for layout params.
    return ViewDataBinding.<RequirementListItemBinding>inflateInternal(inflater, R.layout.requirement_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequirementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RequirementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is neither parented nor attached, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<RequirementListItemBinding>inflateInternal(inflater, R.layout.requirement_list_item, null, false, component);
  }

  public static RequirementListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RequirementListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from requirement_list_item.
    return (RequirementListItemBinding)bind(component, view, R.layout.requirement_list_item);
  }
}
