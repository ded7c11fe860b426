/*
 * Wraps the inflated profile layout, a RelativeLayout root holding a follow button, a profile
 * image, two progress bars, an included toolbar and four text views, behind typed final fields.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up each child by
 * id in a fixed order, stops at the first one that is absent and reports its resource name in the
 * exception.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Despite its name this is a LinearLayout found beneath the root, not the root itself, which is
   * the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding for the included toolbar layout rather than a single view, so its own children are
   * reached through this field.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnFollow, @NonNull ImageView ivProfile,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar pbProfile,
      @NonNull ProgressBar progressBar, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBio, @NonNull TextView tvEmail,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivProfile = ivProfile;
    this.llRoot = llRoot;
    this.pbProfile = pbProfile;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBio = tvBio;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only shapes layout parameters; when attachToParent
    // is true the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not found
    // and skips every later lookup.
    missingId: {
      id = R.id.btnFollow;
      AppCompatButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.pbProfile;
      ProgressBar pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to the included layout's own binding class, which resolves the
      // children inside it.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all ten lookups succeed, so a root of another
      // type fails with ClassCastException here rather than earlier.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnFollow, ivProfile, llRoot,
          pbProfile, progressBar, binding_toolbar, tvAddress, tvBio, tvEmail, tvName);
    }
    // Example: a layout lacking tvEmail breaks out with id equal to R.id.tvEmail, and the message
    // ends with that id's resource name, which ends in id/tvEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
