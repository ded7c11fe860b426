/*
 * Gives typed access to the back button and the image view of the activity_show_full_image layout
 * through the data binding runtime. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id. Each bind overload ends in ViewDataBinding.bind. The overloads that take
 * no component first read DataBindingUtil's default one. The two view fields are filled once, by
 * the subclass constructor, and are final.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmevio.marchit.R;

/**
 * Data-binding base for activity_show_full_image. Instances are produced through DataBindingUtil
 * by the generated implementation, never constructed directly.
 */
public abstract class ActivityShowFullImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivSocialImage;

  /**
   * Called by a subclass constructor, which passes views it has already found in the inflated
   * tree. _localFieldCount is the number of observed fields, which is 0 in
   * ActivityShowFullImageBindingImpl.
   */
  protected ActivityShowFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageView ivSocialImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivSocialImage = ivSocialImage;
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call. Here root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityShowFullImageBinding>inflateInternal(inflater, R.layout.activity_show_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShowFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the inflater builds no
    // layout params from the root's layout_ attributes.
    return ViewDataBinding.<ActivityShowFullImageBinding>inflateInternal(inflater, R.layout.activity_show_full_image, null, false, component);
  }

  @NonNull
  public static ActivityShowFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShowFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the runtime build the binding for this layout instead of working
    // it out from the view.
    return (ActivityShowFullImageBinding)bind(component, view, R.layout.activity_show_full_image);
  }
}
