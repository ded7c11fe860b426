/*
 * Exposes the fragment_store layout as eight typed child references plus the RelativeLayout root:
 * a no-internet frame, a NestedScrollView, a progress bar, the reloadView subtree as a
 * ReloadViewBinding, category and product RecyclerViews, and two TextViews. Callers obtain an
 * instance either through inflate, which inflates the layout and passes the root to bind, or by
 * calling bind on an existing tree. bind checks each ID in order and throws at the first absent
 * one, so a constructed binding never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNoInternetFound;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding over the view with ID reloadView; the views inside it are reached through it,
   * not through this class.
   */
  @NonNull
  public final ReloadViewBinding reloadView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvNoRecordFound;

  @NonNull
  public final TextView tvViewAll;

  private FragmentStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNoInternetFound, @NonNull NestedScrollView nsvRoot,
      @NonNull ProgressBar progressBar, @NonNull ReloadViewBinding reloadView,
      @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvProductList,
      @NonNull TextView tvNoRecordFound, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.flNoInternetFound = flNoInternetFound;
    this.nsvRoot = nsvRoot;
    this.progressBar = progressBar;
    this.reloadView = reloadView;
    this.rvCategoryList = rvCategoryList;
    this.rvProductList = rvProductList;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the root itself, which bind needs; parent only
    // contributes layout params, and addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves id at the first missing view;
    // with rvProductList absent, the first five lookups succeed and id equals R.id.rvProductList.
    missingId: {
      id = R.id.flNoInternetFound;
      FrameLayout flNoInternetFound = ViewBindings.findChildViewById(rootView, id);
      if (flNoInternetFound == null) {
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
      // Built only once reloadView is confirmed non-null, so ReloadViewBinding.bind gets a real
      // view from this path.
      ReloadViewBinding binding_reloadView = ReloadViewBinding.bind(reloadView);

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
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

      // Only reached when all eight lookups succeed; the RelativeLayout cast must match the
      // layout's root type.
      return new FragmentStoreBinding((RelativeLayout) rootView, flNoInternetFound, nsvRoot,
          progressBar, binding_reloadView, rvCategoryList, rvProductList, tvNoRecordFound, tvViewAll);
    }
    // The exception message uses the resource name, of the form package:id/name, so the failing
    // view can be identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
