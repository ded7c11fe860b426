/*
 * Declares the data-binding base type for activity_video_player, which exposes the layout's
 * PlayerView as a final field and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with the activity_video_player layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.welmevio.marchit.R;

/**
 * Data-binding base for activity_video_player. Instances are produced through DataBindingUtil by
 * the generated implementation, never constructed directly.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass found, and marked non-null, so the
   * layout must contain this player.
   */
  @NonNull
  public final PlayerView videoFullScreenPlayer;

  /**
   * Only a subclass can call this. _localFieldCount is passed on to ViewDataBinding as the number
   * of observable fields the binding tracks.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoFullScreenPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoFullScreenPlayer = videoFullScreenPlayer;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_video_player, because the binding
    // class is chosen by that layout id.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
