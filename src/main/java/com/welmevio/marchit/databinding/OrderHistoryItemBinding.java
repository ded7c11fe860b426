/*
 * Gives typed access to the four TextViews of one order_history_item row, and creates that binding
 * either by inflating R.layout.order_history_item or by binding a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind in
 * ViewDataBinding.bind, both with this layout id, and these yield OrderHistoryItemBindingImpl. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmevio.marchit.R;

/**
 * Abstract binding for order_history_item, one past order.
 */
public abstract class OrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views arrive in alphabetical field order, not layout order, and the subclass maps its slots
   * onto them, so tvAmount comes from slot 2 and tvOrderID from slot 1. All four are TextViews, so
   * a swapped argument would still compile but show text in the wrong place. The subclass passes a
   * local field count of 0.
   */
  protected OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvOrderDate, TextView tvOrderID, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderID = tvOrderID;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. With false, a non-null root only
    // supplies layout params and the caller adds the row.
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.order_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the row's own layout_ attributes get no parent layout params until it is
    // added to a container.
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.order_history_item, null, false, component);
  }

  public static OrderHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OrderHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from order_history_item.
    return (OrderHistoryItemBinding)bind(component, view, R.layout.order_history_item);
  }
}
