/*
 * Maps the fragment_hire_professional layout onto typed, non-null fields so callers can reach its
 * buttons, lists, text views and state views without their own lookups. Either inflate overload
 * inflates the layout and hands the root to bind, which finds each required child by ID in a fixed
 * order and stops at the first one absent. Only bind calls the private constructor, so every
 * instance holds all sixteen child references plus the root. The view with ID reloadView is
 * exposed as its own ReloadViewBinding rather than a bare View, and callers reach the whole tree
 * through getRoot.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentHireProfessionalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose RelativeLayout
   * return type matches the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddClient;

  @NonNull
  public final AppCompatButton btnListYourBusiness;

  @NonNull
  public final FrameLayout flNoInternetFound;

  @NonNull
  public final LinearLayout llAddBusiness;

  @NonNull
  public final LinearLayout llAddClient;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields this is a nested binding built over the view found with ID reloadView,
   * so the views inside it are reached through it, not through this class.
   */
  @NonNull
  public final ReloadViewBinding reloadView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvClientList;

  @NonNull
  public final RecyclerView rvRequirementList;

  @NonNull
  public final TextView tvNoRecordFound;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvYourBusinessListing;

  @NonNull
  public final TextView tvYourClientListing;

  /**
   * Private, so the only route to an instance is bind, which passes arguments only after every
   * lookup has returned non-null; that is what makes the NonNull markings on the fields hold.
   */
  private FragmentHireProfessionalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddClient, @NonNull AppCompatButton btnListYourBusiness,
      @NonNull FrameLayout flNoInternetFound, @NonNull LinearLayout llAddBusiness,
      @NonNull LinearLayout llAddClient, @NonNull LinearLayout llCategory,
      @NonNull NestedScrollView nsvRoot, @NonNull ProgressBar progressBar,
      @NonNull ReloadViewBinding reloadView, @NonNull RecyclerView rvCategoryList,
      @NonNull RecyclerView rvClientList, @NonNull RecyclerView rvRequirementList,
      @NonNull TextView tvNoRecordFound, @NonNull TextView tvViewAll,
      @NonNull TextView tvYourBusinessListing, @NonNull TextView tvYourClientListing) {
    this.rootView = rootView;
    this.btnAddClient = btnAddClient;
    this.btnListYourBusiness = btnListYourBusiness;
    this.flNoInternetFound = flNoInternetFound;
    this.llAddBusiness = llAddBusiness;
    this.llAddClient = llAddClient;
    this.llCategory = llCategory;
    this.nsvRoot = nsvRoot;
    this.progressBar = progressBar;
    this.reloadView = reloadView;
    this.rvCategoryList = rvCategoryList;
    this.rvClientList = rvClientList;
    this.rvRequirementList = rvRequirementList;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvViewAll = tvViewAll;
    this.tvYourBusinessListing = tvYourBusinessListing;
    this.tvYourClientListing = tvYourClientListing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and, as LayoutInflater works, its
   * layout_ attributes are not turned into layout params; callers that need those should use the
   * three-argument overload.
   */
  @NonNull
  public static FragmentHireProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHireProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params generated by that parent, but always false for
    // attach so the inflater returns the root itself rather than the parent, which bind needs as
    // the search root.
    View root = inflater.inflate(R.layout.fragment_hire_professional, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the view is added only after
      // inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHireProfessionalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup below assigns id first and breaks out on null, so lookups run in field order and
    // stop at the first absent view; for example, if both buttons exist but flNoInternetFound does
    // not, control leaves with id equal to R.id.flNoInternetFound and none of the later lookups
    // run.
    missingId: {
      id = R.id.btnAddClient;
      AppCompatButton btnAddClient = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClient == null) {
        break missingId;
      }

      id = R.id.btnListYourBusiness;
      AppCompatButton btnListYourBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnListYourBusiness == null) {
        break missingId;
      }

      id = R.id.flNoInternetFound;
      FrameLayout flNoInternetFound = ViewBindings.findChildViewById(rootView, id);
      if (flNoInternetFound == null) {
        break missingId;
      }

      id = R.id.llAddBusiness;
      LinearLayout llAddBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llAddBusiness == null) {
        break missingId;
      }

      id = R.id.llAddClient;
      LinearLayout llAddClient = ViewBindings.findChildViewById(rootView, id);
      if (llAddClient == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadView;
      View reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }
      // The reloadView match is fetched as a plain View and wrapped only once it is known to
      // exist, so ReloadViewBinding.bind never receives null from this method.
      ReloadViewBinding binding_reloadView = ReloadViewBinding.bind(reloadView);

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rvClientList;
      RecyclerView rvClientList = ViewBindings.findChildViewById(rootView, id);
      if (rvClientList == null) {
        break missingId;
      }

      id = R.id.rvRequirementList;
      RecyclerView rvRequirementList = ViewBindings.findChildViewById(rootView, id);
      if (rvRequirementList == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvYourBusinessListing;
      TextView tvYourBusinessListing = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBusinessListing == null) {
        break missingId;
      }

      id = R.id.tvYourClientListing;
      TextView tvYourClientListing = ViewBindings.findChildViewById(rootView, id);
      if (tvYourClientListing == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new FragmentHireProfessionalBinding((RelativeLayout) rootView, btnAddClient,
          btnListYourBusiness, flNoInternetFound, llAddBusiness, llAddClient, llCategory, nsvRoot,
          progressBar, binding_reloadView, rvCategoryList, rvClientList, rvRequirementList,
          tvNoRecordFound, tvViewAll, tvYourBusinessListing, tvYourClientListing);
    }
    // Converts the failing ID to its full resource name, of the form package:id/entryName, so the
    // message names the view, for example ending in :id/flNoInternetFound.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that name rather than as a null
    // return, so callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
