/*
 * Wraps the views of the activity_client_details layout in typed final fields, so callers reach
 * each button, row container, count label, the progress bar and the toolbar without looking them
 * up by id. Both inflate overloads create the view tree and pass its root to bind. bind is the one
 * place that looks up every view, wraps the toolbar's views in a CommonToolbarBinding and calls
 * the private constructor. It either returns a binding holding all twenty looked-up views or
 * throws, and getRoot hands back the top RelativeLayout they all live under.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityClientDetailsBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's outermost element must be one or
   * bind fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddProjectDetails;

  @NonNull
  public final AppCompatButton btnViewDetails;

  @NonNull
  public final LinearLayout ll3DView;

  @NonNull
  public final LinearLayout llAddClient;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideos;

  @NonNull
  public final LinearLayout llViewDetails;

  @NonNull
  public final LinearLayout llWalkthrough;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding for the toolbar's own layout rather than a raw View, so the toolbar's inner
   * views are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tv3DViewCount;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvLocationCount;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvWalkthroughCount;

  /**
   * Only bind calls this, and only after every view lookup has returned a non-null view, so
   * callers can rely on the public fields being filled.
   */
  private ActivityClientDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddProjectDetails, @NonNull AppCompatButton btnViewDetails,
      @NonNull LinearLayout ll3DView, @NonNull LinearLayout llAddClient,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llVideos, @NonNull LinearLayout llViewDetails,
      @NonNull LinearLayout llWalkthrough, @NonNull ProgressBar progressBar,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tv3DViewCount,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvImageCount,
      @NonNull TextView tvLocationCount, @NonNull TextView tvPictureCount,
      @NonNull TextView tvVideoCount, @NonNull TextView tvWalkthroughCount) {
    this.rootView = rootView;
    this.btnAddProjectDetails = btnAddProjectDetails;
    this.btnViewDetails = btnViewDetails;
    this.ll3DView = ll3DView;
    this.llAddClient = llAddClient;
    this.llDescription = llDescription;
    this.llImage = llImage;
    this.llLocation = llLocation;
    this.llPicture = llPicture;
    this.llVideos = llVideos;
    this.llViewDetails = llViewDetails;
    this.llWalkthrough = llWalkthrough;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tv3DViewCount = tv3DViewCount;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvImageCount = tvImageCount;
    this.tvLocationCount = tvLocationCount;
    this.tvPictureCount = tvPictureCount;
    this.tvVideoCount = tvVideoCount;
    this.tvWalkthroughCount = tvWalkthroughCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the returned root gets no container-specific
    // layout params and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's own root rather than the parent,
    // which bind needs; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_client_details, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first missing view, so only that one id is
      // reported even when several views are absent.
      id = R.id.btnAddProjectDetails;
      // The generic return takes the local's type, so a view of a different class under this id
      // fails with a ClassCastException instead of breaking out to the missing-view error.
      AppCompatButton btnAddProjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProjectDetails == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      AppCompatButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.ll3DView;
      LinearLayout ll3DView = ViewBindings.findChildViewById(rootView, id);
      if (ll3DView == null) {
        break missingId;
      }

      id = R.id.llAddClient;
      LinearLayout llAddClient = ViewBindings.findChildViewById(rootView, id);
      if (llAddClient == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.llVideos;
      LinearLayout llVideos = ViewBindings.findChildViewById(rootView, id);
      if (llVideos == null) {
        break missingId;
      }

      id = R.id.llViewDetails;
      LinearLayout llViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (llViewDetails == null) {
        break missingId;
      }

      id = R.id.llWalkthrough;
      LinearLayout llWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (llWalkthrough == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because this id marks the root of a separately bound layout, which
      // CommonToolbarBinding.bind then turns into its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv3DViewCount;
      TextView tv3DViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tv3DViewCount == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCount;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvLocationCount;
      TextView tvLocationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCount == null) {
        break missingId;
      }

      id = R.id.tvPictureCount;
      TextView tvPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureCount == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tvWalkthroughCount;
      TextView tvWalkthroughCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkthroughCount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast here is where a root that is not
      // a RelativeLayout would fail.
      return new ActivityClientDetailsBinding((RelativeLayout) rootView, btnAddProjectDetails,
          btnViewDetails, ll3DView, llAddClient, llDescription, llImage, llLocation, llPicture,
          llVideos, llViewDetails, llWalkthrough, progressBar, binding_toolbar, tv3DViewCount,
          tvDescriptionCount, tvImageCount, tvLocationCount, tvPictureCount, tvVideoCount,
          tvWalkthroughCount);
    }
    // The resource name, for example "com.welmevio.marchit:id/llImage", is more readable than the
    // raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and needs no throws clause, so a layout that no longer matches
    // these fields shows up only at run time in whichever caller used inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
