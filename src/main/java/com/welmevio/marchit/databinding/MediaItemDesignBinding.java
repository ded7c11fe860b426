/*
 * Declares the typed view fields of a media row on top of the data binding runtime. The static
 * inflate and bind methods route through ViewDataBinding with the default DataBindingComponent.
 * The runtime then builds the generated subclass, which finds the views and calls the protected
 * constructor.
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
 * Abstract binding for media_item_design, one uploaded media row.
 */
public abstract class MediaItemDesignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final TextView tvUploadedBy;

  /**
   * _localFieldCount is the number of observable objects the binding watches;
   * MediaItemDesignBindingImpl passes 0.
   */
  protected MediaItemDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ProgressBar pbImage, TextView tvUploadedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.pbImage = pbImage;
    this.tvUploadedBy = tvUploadedBy;
  }

  @NonNull
  public static MediaItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MediaItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result, so the object returned is the
    // generated subclass, not this abstract type.
    return ViewDataBinding.<MediaItemDesignBinding>inflateInternal(inflater, R.layout.media_item_design, root, attachToRoot, component);
  }

  @NonNull
  public static MediaItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MediaItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaItemDesignBinding>inflateInternal(inflater, R.layout.media_item_design, null, false, component);
  }

  public static MediaItemDesignBinding bind(@NonNull View view) {
    // Carries no NonNull marker, unlike the inflate methods, and uses the same default component
    // as they do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MediaItemDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from media_item_design.
    return (MediaItemDesignBinding)bind(component, view, R.layout.media_item_design);
  }
}
