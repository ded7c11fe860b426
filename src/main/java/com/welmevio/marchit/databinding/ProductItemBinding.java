/*
 * Gives typed access to one product_item row, which holds an ImageView, a ProgressBar and two
 * TextViews, and creates that binding by inflating R.layout.product_item or by binding a view
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind in ViewDataBinding.bind, and both yield ProductItemBindingImpl. That subclass's constructor
 * fills these fields from its looked-up view slots. Overloads without a component use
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
 * Abstract binding for product_item, one product row.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProductThumbnail;

  @NonNull
  public final ProgressBar pbItemImage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Fields are final and set only here. The subclass passes slots 1 to 4 in this parameter order,
   * so ivProductThumbnail is slot 1 and tvSalePrice is slot 4.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductThumbnail, ProgressBar pbItemImage, TextView tvProductName,
      TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductThumbnail = ivProductThumbnail;
    this.pbItemImage = pbItemImage;
    this.tvProductName = tvProductName;
    this.tvSalePrice = tvSalePrice;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the caller
    // adds the row. With true, the row is added to root immediately.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root's layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from product_item.
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}
