/*
 * Gives typed handles to the image, progress bar and name views of the category_item layout, plus
 * static factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component on to the overload that takes
 * one, which hands R.layout.category_item to ViewDataBinding's inflateInternal or bind.
 * CategoryItemBindingImpl sets the view fields once, through the constructor, from its slot array,
 * so no lookup by id happens here.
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
 * Abstract binding for category_item, one entry of a category strip.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final TextView tvName;

  /**
   * CategoryItemBindingImpl passes 0 for _localFieldCount, as category_item tracks no observable
   * fields, and hands the views over in slot order: ivImage from slot 1, pbImage from 2, tvName
   * from 3.
   */
  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ProgressBar pbImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.pbImage = pbImage;
    this.tvName = tvName;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the file are not applied until a
    // container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from category_item.
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
