/*
 * Gives typed access to the ten views of one cart_item_design row: the image with its progress
 * bar, the name, price, final price and quantity texts, and the delete, minus and plus buttons.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind
 * overload ends in ViewDataBinding.bind. Both paths yield the subclass that fills the fields, and
 * overloads without a component first read DataBindingUtil's default one.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmevio.marchit.R;

/**
 * Abstract binding for cart_item_design. ivItemImage, ibDelete, ibPlus and ibMinus carry the
 * tags the cart screen dispatches on.
 */
public abstract class CartItemDesignBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final LinearLayout llFinalPrice;

  @NonNull
  public final ProgressBar pbItemImage;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Parameters come in name order, not layout order. CartItemDesignBindingImpl passes slots 7, 8,
   * 10, 1, 5, 2, 6, 3, 4 and 9, so ibDelete comes from slot 7 and tvQuantity from slot 9. Adding a
   * view means keeping the two orders in step.
   */
  protected CartItemDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDelete, ImageButton ibMinus, ImageButton ibPlus, ImageView ivItemImage,
      LinearLayout llFinalPrice, ProgressBar pbItemImage, TextView tvFinalPrice,
      TextView tvItemName, TextView tvPrice, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDelete = ibDelete;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.ivItemImage = ivItemImage;
    this.llFinalPrice = llFinalPrice;
    this.pbItemImage = pbItemImage;
    this.tvFinalPrice = tvFinalPrice;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static CartItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is read on every call, so a default component set later applies to later
    // inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CartItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemDesignBinding>inflateInternal(inflater, R.layout.cart_item_design, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CartItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater builds no layout params from the root LinearLayout's layout_
    // attributes.
    return ViewDataBinding.<CartItemDesignBinding>inflateInternal(inflater, R.layout.cart_item_design, null, false, component);
  }

  public static CartItemDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CartItemDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cart_item_design.
    return (CartItemDesignBinding)bind(component, view, R.layout.cart_item_design);
  }
}
