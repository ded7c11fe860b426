/*
 * Gives tag_item rows typed access to their single TextView. Every inflate and bind overload
 * passes R.layout.tag_item to ViewDataBinding, which builds the concrete binding for that layout
 * and hands the view it found to the protected constructor. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent() and then call the overload that takes one.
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
 * Abstract binding for tag_item, one read-only tag.
 */
public abstract class TagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete tag_item binding passes zero
   * because the layout has no observable variables.
   */
  protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; the row stays unattached until the
    // caller adds binding.root to a parent.
    return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, R.layout.tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, R.layout.tag_item, null, false, component);
  }

  /**
   * Uses the default component to bind a view already inflated from tag_item.
   */
  public static TagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tag_item.
    return (TagItemBinding)bind(component, view, R.layout.tag_item);
  }
}
