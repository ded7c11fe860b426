/*
 * Gives typed access to the views of the fragment_vendor_home layout: one ImageView and four
 * RelativeLayout children under a RelativeLayout root. Both inflate overloads end in bind, which
 * looks up the five child ids in turn and calls the private constructor only when every lookup has
 * returned a view. A missing child ends in a NullPointerException, so a returned binding never
 * holds a null field.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class FragmentVendorHomeBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSponsorImage;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlTotalEnquiry;

  @NonNull
  public final RelativeLayout rlTotalListing;

  @NonNull
  public final RelativeLayout rlTotalPost;

  /**
   * Only bind calls this, after all five lookups succeed, so each public field is set once to a
   * non-null view.
   */
  private FragmentVendorHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSponsorImage, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlTotalEnquiry, @NonNull RelativeLayout rlTotalListing,
      @NonNull RelativeLayout rlTotalPost) {
    this.rootView = rootView;
    this.ivSponsorImage = ivSponsorImage;
    this.rlNotification = rlNotification;
    this.rlTotalEnquiry = rlTotalEnquiry;
    this.rlTotalListing = rlTotalListing;
    this.rlTotalPost = rlTotalPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and its layout parameters are
   * not resolved against any parent.
   */
  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is still passed so the inflater can build the
    // root's layout parameters from it, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_vendor_home, parent, false);
    // parent is marked @Nullable but must be non-null whenever attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.ivSponsorImage;
      // findChildViewById is generic, so assigning to a typed local casts the result; a view with
      // this id but another class throws ClassCastException instead of being skipped.
      ImageView ivSponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorImage == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlTotalEnquiry;
      RelativeLayout rlTotalEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalEnquiry == null) {
        break missingId;
      }

      id = R.id.rlTotalListing;
      RelativeLayout rlTotalListing = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalListing == null) {
        break missingId;
      }

      id = R.id.rlTotalPost;
      RelativeLayout rlTotalPost = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentVendorHomeBinding((RelativeLayout) rootView, ivSponsorImage,
          rlNotification, rlTotalEnquiry, rlTotalListing, rlTotalPost);
    }
    // Example: if ivSponsorImage is found but rlNotification is not, id still holds
    // R.id.rlNotification, the message ends with its full resource name, and the last three
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
