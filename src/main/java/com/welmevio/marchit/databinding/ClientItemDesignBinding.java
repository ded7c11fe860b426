/*
 * Gives typed handles to the four text views of one client_item_design row, plus static factories
 * that inflate that layout or wrap a view inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component and defer to the overloads that take one, which pass
 * R.layout.client_item_design to ViewDataBinding. No lookup by id happens here, because the fields
 * arrive through the constructor.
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
 * Abstract binding for client_item_design, one client row.
 */
public abstract class ClientItemDesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Fields and parameters run in alphabetical order, while ClientItemDesignBindingImpl's slots
   * follow the layout, so it passes slots 4, 3, 2 and 1: tvCreatedDate is slot 4 and tvName is
   * slot 1. Swapping two TextView arguments still compiles but shows data in the wrong view.
   */
  protected ClientItemDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreatedDate, TextView tvEmail, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreatedDate = tvCreatedDate;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @NonNull
  public static ClientItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClientItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientItemDesignBinding>inflateInternal(inflater, R.layout.client_item_design, root, attachToRoot, component);
  }

  @NonNull
  public static ClientItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClientItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ClientItemDesignBinding>inflateInternal(inflater, R.layout.client_item_design, null, false, component);
  }

  public static ClientItemDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ClientItemDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from client_item_design.
    return (ClientItemDesignBinding)bind(component, view, R.layout.client_item_design);
  }
}
