/*
 * Gives typed handles to the seven views of a comment_item entry: a profile image with its
 * progress bar, the name, bio, comment text, creation time and a delete icon. Static factories
 * inflate R.layout.comment_item through ViewDataBinding or wrap a view already inflated from it,
 * and overloads without a component fill in DataBindingUtil's default one. The fields are final
 * and set only through the protected constructor, which CommentItemBindingImpl calls with views
 * from its slot array.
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
 * Abstract binding for comment_item. ivProfile, tvName and ivDelete carry the tags the
 * comment dialog dispatches on.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order is alphabetical, not layout order. CommentItemBindingImpl passes slot 7 as
   * ivDelete, slot 1 as ivProfile and slot 2 as pbProfile, then slots 4, 5, 6 and 3 for tvBio,
   * tvComment, tvCreatedAt and tvName. Four TextView parameters sit side by side, so a reordering
   * still compiles and binds the wrong text.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivProfile, ProgressBar pbProfile, TextView tvBio,
      TextView tvComment, TextView tvCreatedAt, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.pbProfile = pbProfile;
    this.tvBio = tvBio;
    this.tvComment = tvComment;
    this.tvCreatedAt = tvCreatedAt;
    this.tvName = tvName;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root wherever it is
    // shown.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from comment_item.
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
