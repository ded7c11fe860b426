/*
 * Gives typed access to the ImageView, ProgressBar and four TextViews of one ordered_item line,
 * and creates that binding by inflating R.layout.ordered_item or by binding a view already
 * inflated from it. Inflate calls end in ViewDataBinding.inflateInternal and bind calls in
 * ViewDataBinding.bind, and each yields OrderedItemBindingImpl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for ordered_item, one line of an order.
 */
public abstract class OrderedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ProgressBar pbItemImage;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The parameter order matches slots 1 to 6 of the subclass, so ivItemImage is slot 1 and
   * tvTotalAmount slot 6. Reordering these parameters means changing the casts in
   * OrderedItemBindingImpl to match, because the four TextViews would accept each other's slots
   * without a compile error.
   */
  protected OrderedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemImage, ProgressBar pbItemImage, TextView tvItemName, TextView tvPrice,
      TextView tvQuantity, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
    this.pbItemImage = pbItemImage;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static OrderedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated line is added to root. With false, a non-null root only
    // lends its layout params.
    return ViewDataBinding.<OrderedItemBinding>inflateInternal(inflater, R.layout.ordered_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with root null and attachToRoot false, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<OrderedItemBinding>inflateInternal(inflater, R.layout.ordered_item, null, false, component);
  }

  public static OrderedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OrderedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ordered_item.
    return (OrderedItemBinding)bind(component, view, R.layout.ordered_item);
  }
}
