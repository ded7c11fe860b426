/*
 * Wraps the inflated requirement details layout behind typed final fields. It is a RelativeLayout
 * root holding a nested scroll view, three images, a progress bar, a tag RecyclerView, an included
 * toolbar, a button and nine text views. Either inflate overload inflates the layout and hands its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind finds each child
 * once, in the same order as the fields, and passes them to the private constructor, which only
 * stores them, so no field is null once an instance exists. A missing child ends binding with an
 * exception naming its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class ActivityRequirementDetailsBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot; llRoot, nestedScrollView and the other fields are
   * descendants found by id, not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAskForDetails;

  @NonNull
  public final ImageView ivBannerThumbnail;

  @NonNull
  public final ImageView ivImageThumbnail;

  @NonNull
  public final ImageView ivListingImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbImage;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvTags;

  /**
   * Nested binding for the included toolbar, so its own children are reached through this field.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessBranches;

  @NonNull
  public final TextView tvBusinessEmail;

  @NonNull
  public final TextView tvBusinessMobile;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvBusinessWebsite;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup has succeeded; it checks nothing and stores each
   * reference as given.
   */
  private ActivityRequirementDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAskForDetails, @NonNull ImageView ivBannerThumbnail,
      @NonNull ImageView ivImageThumbnail, @NonNull ImageView ivListingImage,
      @NonNull LinearLayout llRoot, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar pbImage, @NonNull RecyclerView rvTags,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvBusinessBranches, @NonNull TextView tvBusinessEmail,
      @NonNull TextView tvBusinessMobile, @NonNull TextView tvBusinessPhone,
      @NonNull TextView tvBusinessWebsite, @NonNull TextView tvContactPerson,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAskForDetails = btnAskForDetails;
    this.ivBannerThumbnail = ivBannerThumbnail;
    this.ivImageThumbnail = ivImageThumbnail;
    this.ivListingImage = ivListingImage;
    this.llRoot = llRoot;
    this.nestedScrollView = nestedScrollView;
    this.pbImage = pbImage;
    this.rvTags = rvTags;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBusinessBranches = tvBusinessBranches;
    this.tvBusinessEmail = tvBusinessEmail;
    this.tvBusinessMobile = tvBusinessMobile;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvBusinessWebsite = tvBusinessWebsite;
    this.tvContactPerson = tvContactPerson;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequirementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is built without container layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequirementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root itself; when
    // attachToParent is true that root is added to the parent afterwards, and a null parent would
    // then fail at addView.
    View root = inflater.inflate(R.layout.activity_requirement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequirementDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first view that
    // was not found, and later views are never searched.
    missingId: {
      id = R.id.btnAskForDetails;
      AppCompatButton btnAskForDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAskForDetails == null) {
        break missingId;
      }

      id = R.id.ivBannerThumbnail;
      ImageView ivBannerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerThumbnail == null) {
        break missingId;
      }

      id = R.id.ivImageThumbnail;
      ImageView ivImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivImageThumbnail == null) {
        break missingId;
      }

      id = R.id.ivListingImage;
      ImageView ivListingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListingImage == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbImage;
      ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is passed to the included layout's own binding class, which resolves the
      // children inside it.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBusinessBranches;
      TextView tvBusinessBranches = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessBranches == null) {
        break missingId;
      }

      id = R.id.tvBusinessEmail;
      TextView tvBusinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEmail == null) {
        break missingId;
      }

      id = R.id.tvBusinessMobile;
      TextView tvBusinessMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessMobile == null) {
        break missingId;
      }

      id = R.id.tvBusinessPhone;
      TextView tvBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tvBusinessWebsite;
      TextView tvBusinessWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessWebsite == null) {
        break missingId;
      }

      id = R.id.tvContactPerson;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all eighteen lookups succeed, so a root
      // of another type throws ClassCastException only when every child was found.
      return new ActivityRequirementDetailsBinding((RelativeLayout) rootView, btnAskForDetails,
          ivBannerThumbnail, ivImageThumbnail, ivListingImage, llRoot, nestedScrollView, pbImage,
          rvTags, binding_toolbar, tvAddress, tvBusinessBranches, tvBusinessEmail, tvBusinessMobile,
          tvBusinessPhone, tvBusinessWebsite, tvContactPerson, tvDescription, tvTitle);
    }
    // Example: with every view found up to tvBusinessPhone but that one absent, id still holds
    // R.id.tvBusinessPhone, getResourceName turns it into a name ending in id/tvBusinessPhone, and
    // the NullPointerException message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
