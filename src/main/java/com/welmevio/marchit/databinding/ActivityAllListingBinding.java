/*
 * Binds the views of the listing layout: a RecyclerView, a progress bar, a no-record text, a
 * no-internet frame and a nested toolbar binding. inflate builds the view tree and hands it to
 * bind. bind finds each required child by id in a fixed order, then builds the object through the
 * private constructor. If any id is absent, bind throws NullPointerException naming it. getRoot
 * returns the RelativeLayout root.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_all_listing. The list, the no-record text and the no-
 * internet frame share the area below the toolbar.
 */
public final class ActivityAllListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNoInternetFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRequirementList;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoRecordFound;

  private ActivityAllListingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNoInternetFound, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRequirementList, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.flNoInternetFound = flNoInternetFound;
    this.progressBar = progressBar;
    this.rvRequirementList = rvRequirementList;
    this.toolbar = toolbar;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are passed, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if flNoInternetFound is found but progressBar is not, the break leaves id at
    // R.id.progressBar and the exception names that resource. rvRequirementList and the later ids
    // are never searched.
    missingId: {
      id = R.id.flNoInternetFound;
      FrameLayout flNoInternetFound = ViewBindings.findChildViewById(rootView, id);
      if (flNoInternetFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRequirementList;
      RecyclerView rvRequirementList = ViewBindings.findChildViewById(rootView, id);
      if (rvRequirementList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id finds the root view of an included layout, and CommonToolbarBinding.bind
      // wraps it, so the toolbar field exposes that layout's own views rather than a plain View.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // The cast requires bind to receive the RelativeLayout root of this layout. Any other view
      // type throws ClassCastException here, after every child lookup has already succeeded.
      return new ActivityAllListingBinding((RelativeLayout) rootView, flNoInternetFound,
          progressBar, rvRequirementList, binding_toolbar, tvNoRecordFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
