/*
 * Gives typed access to the home_progress_dialog layout, whose RelativeLayout root contains a
 * CardView and a ProgressBar that bind finds by id. The root is also exposed as rlRoot, taken from
 * the view itself instead of looked up, so rlRoot and getRoot() return the same object. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the first of the two
 * child ids it cannot find.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class HomeProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  /**
   * Set from the root view itself rather than found by a lookup, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private HomeProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvProgress, @NonNull ProgressBar horizontalProgressBar,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.cvProgress = cvProgress;
    this.horizontalProgressBar = horizontalProgressBar;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true, in which case it must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static HomeProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProgressDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Only two ids are checked here; whichever was assigned last before a break is the one
    // reported below.
    missingId: {
      id = R.id.cvProgress;
      CardView cvProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      // Taken directly from rootView, so this step cannot fail and needs no null check.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new HomeProgressDialogBinding((RelativeLayout) rootView, cvProgress,
          horizontalProgressBar, rlRoot);
    }
    // id is either R.id.cvProgress or R.id.horizontalProgressBar here; a missing CardView is
    // reported before the ProgressBar is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
