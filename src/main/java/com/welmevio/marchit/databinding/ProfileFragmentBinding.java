/*
 * Finds the fourteen named views of profile_fragment under its RelativeLayout root and keeps them
 * in final fields, so callers reach them without repeated findViewById calls. Both inflate
 * overloads inflate the layout and pass its root to bind. bind does every lookup and is the only
 * path to the private constructor. A layout missing any of these ids makes bind throw rather than
 * return a partial binding.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds the views of profile_fragment. llRoot starts hidden and is shown once the profile
 * has loaded.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnMyPost;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangeProfile;

  @NonNull
  public final TextView tvEmail;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnMyPost, @NonNull AppCompatButton btnUpdate,
      @NonNull EditText etAddress, @NonNull EditText etBio, @NonNull EditText etCity,
      @NonNull EditText etMobileNo, @NonNull EditText etName, @NonNull EditText etPinCode,
      @NonNull ImageView ivProfile, @NonNull LinearLayout llRoot, @NonNull ProgressBar pbProfile,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChangeProfile,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnMyPost = btnMyPost;
    this.btnUpdate = btnUpdate;
    this.etAddress = etAddress;
    this.etBio = etBio;
    this.etCity = etCity;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etPinCode = etPinCode;
    this.ivProfile = ivProfile;
    this.llRoot = llRoot;
    this.pbProfile = pbProfile;
    this.progressBar = progressBar;
    this.tvChangeProfile = tvChangeProfile;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same top view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // Attaching after inflating, rather than letting inflate attach, keeps root as the inflated
      // view itself. inflate with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    int id;
    // The labeled block lets every failed lookup leave through one break. id always holds the id
    // being tried, so the throw after the block names exactly that view.
    missingId: {
      id = R.id.btnMyPost;
      // Searches the views below rootView, so a matching id on rootView itself is not found.
      AppCompatButton btnMyPost = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPost == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llRoot;
      // llRoot must exist even while hidden, because visibility does not affect the lookup.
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

      id = R.id.tvChangeProfile;
      TextView tvChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProfile == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a RelativeLayout.
      return new ProfileFragmentBinding((RelativeLayout) rootView, btnMyPost, btnUpdate, etAddress,
          etBio, etCity, etMobileNo, etName, etPinCode, ivProfile, llRoot, pbProfile, progressBar,
          tvChangeProfile, tvEmail);
    }
    // getResourceName returns the full name. For example, if btnMyPost through etBio are found but
    // etCity is absent, id still holds R.id.etCity and the message ends in the form
    // package:id/etCity.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
