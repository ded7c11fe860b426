/*
 * Exposes the sixteen views of a social_item_design row as typed final fields. Every static
 * inflate and bind overload passes R.layout.social_item_design to ViewDataBinding, which builds
 * the concrete binding for that layout and hands the views it found to the protected constructor.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent(), so
 * each two-step call chain ends in the same inflateInternal or bind call.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmevio.marchit.R;

/**
 * Abstract binding for social_item_design. The clickable views carry the tags the feed
 * screens dispatch on.
 */
public abstract class SocialItemDesignBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPostThumbnail;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivUnFavorite;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final ProgressBar pbThumbnail;

  @NonNull
  public final RelativeLayout rlThumbnail;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Each field is set once here and never reassigned, so a recycled row keeps pointing at the same
   * views; _localFieldCount goes straight to ViewDataBinding, and the concrete binding for this
   * layout passes zero.
   */
  protected SocialItemDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibPlay, ImageView ivFavorite, ImageView ivPostThumbnail, ImageView ivProfile,
      ImageView ivUnFavorite, LinearLayout llComment, LinearLayout llShare, ProgressBar pbProfile,
      ProgressBar pbThumbnail, RelativeLayout rlThumbnail, TextView tvBio, TextView tvCommentCount,
      TextView tvCreatedAt, TextView tvLikeCount, TextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPlay = ibPlay;
    this.ivFavorite = ivFavorite;
    this.ivPostThumbnail = ivPostThumbnail;
    this.ivProfile = ivProfile;
    this.ivUnFavorite = ivUnFavorite;
    this.llComment = llComment;
    this.llShare = llShare;
    this.pbProfile = pbProfile;
    this.pbThumbnail = pbThumbnail;
    this.rlThumbnail = rlThumbnail;
    this.tvBio = tvBio;
    this.tvCommentCount = tvCommentCount;
    this.tvCreatedAt = tvCreatedAt;
    this.tvLikeCount = tvLikeCount;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @NonNull
  public static SocialItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SocialItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params for the row's top view.
    return ViewDataBinding.<SocialItemDesignBinding>inflateInternal(inflater, R.layout.social_item_design, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SocialItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's top-level layout attributes are not turned into layout
    // params until it is added to a container.
    return ViewDataBinding.<SocialItemDesignBinding>inflateInternal(inflater, R.layout.social_item_design, null, false, component);
  }

  public static SocialItemDesignBinding bind(@NonNull View view) {
    // For a view already inflated from social_item_design, such as one created by LayoutInflater
    // directly; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SocialItemDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from social_item_design.
    return (SocialItemDesignBinding)bind(component, view, R.layout.social_item_design);
  }
}
