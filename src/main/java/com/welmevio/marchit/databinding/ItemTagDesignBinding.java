/*
 * Abstract data-binding type for the item_tag_design layout, holding its MaterialCardView and
 * TextView. ItemTagDesignBindingImpl extends it and carries the rebind logic. The static inflate
 * and bind methods hand the layout id to ViewDataBinding, which builds the concrete binding and
 * returns it cast to this type. The overloads without a component pass DataBindingUtil's default
 * component; the deprecated ones let a caller give one directly.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemTagDesignBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemTagDesignBindingImpl passes 0.
   */
  protected ItemTagDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvClose = mcvClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTagDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attaching is left to inflateInternal through
    // attachToRoot rather than done here with addView.
    return ViewDataBinding.<ItemTagDesignBinding>inflateInternal(inflater, R.layout.item_tag_design, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagDesignBinding>inflateInternal(inflater, R.layout.item_tag_design, null, false, component);
  }

  public static ItemTagDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_tag_design; the layout id tells
    // the library which binding to build for it.
    return (ItemTagDesignBinding)bind(component, view, R.layout.item_tag_design);
  }
}
