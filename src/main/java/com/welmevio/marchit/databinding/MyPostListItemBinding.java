/*
 * Declares seventeen typed view fields for a post row, plus the static factories that create them
 * through the data binding runtime. inflate and bind pass R.layout.my_post_list_item and the
 * default component to ViewDataBinding, which builds the generated subclass. That subclass
 * collects the views into numbered slots and feeds them to the protected constructor, which stores
 * each one in a final field.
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
 * Abstract binding for my_post_list_item. The clickable views carry the tags the post list
 * dispatches on.
 */
public abstract class MyPostListItemBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order by id, which differs from the layout-order slots used in
   * MyPostListItemBindingImpl.
   */
  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivFavorite and ivUnFavorite are separate views with their own fields; the binding keeps no
   * state that ties them together.
   */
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

  /**
   * Held apart from ivPostThumbnail, pbThumbnail and ibPlay, which the subclass finds in slots 9
   * to 11, right after this container's slot 8.
   */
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
   * Parameters follow the alphabetical field order, while the subclass reads them from
   * layout-order slots; for example, ibPlay comes first here but from slot 11. Adding a view means
   * updating both orders, and a mix-up between two views of one type still compiles.
   */
  protected MyPostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibPlay, ImageView ivDelete, ImageView ivFavorite, ImageView ivPostThumbnail,
      ImageView ivProfile, ImageView ivUnFavorite, LinearLayout llComment, LinearLayout llShare,
      ProgressBar pbProfile, ProgressBar pbThumbnail, RelativeLayout rlThumbnail, TextView tvBio,
      TextView tvCommentCount, TextView tvCreatedAt, TextView tvLikeCount, TextView tvMessage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibPlay = ibPlay;
    this.ivDelete = ivDelete;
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
  public static MyPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPostListItemBinding>inflateInternal(inflater, R.layout.my_post_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MyPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row's root gets no LayoutParams from a
    // container until the caller adds it.
    return ViewDataBinding.<MyPostListItemBinding>inflateInternal(inflater, R.layout.my_post_list_item, null, false, component);
  }

  public static MyPostListItemBinding bind(@NonNull View view) {
    // Takes a view that is already inflated; the overload below resolves the binding for it by
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MyPostListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from my_post_list_item.
    return (MyPostListItemBinding)bind(component, view, R.layout.my_post_list_item);
  }
}
