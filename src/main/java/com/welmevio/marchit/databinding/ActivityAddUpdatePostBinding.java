/*
 * Binds the views of the post editor layout to typed fields. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id, and the private constructor
 * stores what it found in public final fields. A missing id makes bind throw, so a caller never
 * receives a partly filled object. getRoot returns the LinearLayout that bind was given.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_add_update_post: the picked image, the button that picks it
 * and the post button.
 */
public final class ActivityAddUpdatePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPost;

  @NonNull
  public final ImageButton ivAddImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CommonToolbarBinding toolbar;

  private ActivityAddUpdatePostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPost, @NonNull ImageButton ivAddImage, @NonNull ImageView ivImage,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.ivAddImage = ivAddImage;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUpdatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUpdatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // stays false here and is done by addView below. When attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_update_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUpdatePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id on the first
    // view that was not found, and the message below names that view. The order btnPost,
    // ivAddImage, ivImage, toolbar decides which view is reported when several are missing.
    missingId: {
      id = R.id.btnPost;
      AppCompatButton btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageButton ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new ActivityAddUpdatePostBinding((LinearLayout) rootView, btnPost, ivAddImage, ivImage,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
