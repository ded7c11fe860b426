/*
 * Collects the views of the activity_customer_home layout into final fields for typed access: two
 * image sliders, a connect button, three image buttons, the header and cart containers, three
 * recycler lists, the swipe-refresh container and two text labels. inflate creates the tree from
 * the layout resource and passes its root to bind. bind looks up each of the fourteen views by id
 * in a fixed order and either builds the binding through the private constructor or throws, naming
 * the first id not found. The root is kept as a CoordinatorLayout and returned by getRoot.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.welmevio.marchit.R;

public final class ActivityCustomerHomeBinding implements ViewBinding {
  /**
   * bind casts the passed root to CoordinatorLayout, so the layout must use one as its outermost
   * element.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageSlider bannerSlider;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ImageButton ibCart;

  @NonNull
  public final ImageButton ibHomeMenu;

  @NonNull
  public final ImageButton ibHomeSearch;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvProfessionalCategory;

  @NonNull
  public final ImageSlider sponsorSlider;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes views that have all been
   * checked against null.
   */
  private ActivityCustomerHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageSlider bannerSlider, @NonNull Button btnConnect, @NonNull ImageButton ibCart,
      @NonNull ImageButton ibHomeMenu, @NonNull ImageButton ibHomeSearch,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlCart,
      @NonNull RecyclerView rvBrandList, @NonNull RecyclerView rvCategoryList,
      @NonNull RecyclerView rvProfessionalCategory, @NonNull ImageSlider sponsorSlider,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCartCount,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.btnConnect = btnConnect;
    this.ibCart = ibCart;
    this.ibHomeMenu = ibHomeMenu;
    this.ibHomeSearch = ibHomeSearch;
    this.llHeader = llHeader;
    this.rlCart = rlCart;
    this.rvBrandList = rvBrandList;
    this.rvCategoryList = rvCategoryList;
    this.rvProfessionalCategory = rvProfessionalCategory;
    this.sponsorSlider = sponsorSlider;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCartCount = tvCartCount;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the returned root
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's root instead of the parent; a
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_customer_home, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups and checks as a view handed to bind by any
    // other caller.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerHomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id kept in id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.bannerSlider;
      // The local's type fixes the expected class, so a view of a different class under this id
      // throws a ClassCastException rather than breaking out.
      ImageSlider bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.ibCart;
      ImageButton ibCart = ViewBindings.findChildViewById(rootView, id);
      if (ibCart == null) {
        break missingId;
      }

      id = R.id.ibHomeMenu;
      ImageButton ibHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibHomeMenu == null) {
        break missingId;
      }

      id = R.id.ibHomeSearch;
      ImageButton ibHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibHomeSearch == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlCart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rvBrandList;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rvProfessionalCategory;
      RecyclerView rvProfessionalCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvProfessionalCategory == null) {
        break missingId;
      }

      id = R.id.sponsorSlider;
      ImageSlider sponsorSlider = ViewBindings.findChildViewById(rootView, id);
      if (sponsorSlider == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the root cast happens
      // here.
      return new ActivityCustomerHomeBinding((CoordinatorLayout) rootView, bannerSlider, btnConnect,
          ibCart, ibHomeMenu, ibHomeSearch, llHeader, rlCart, rvBrandList, rvCategoryList,
          rvProfessionalCategory, sponsorSlider, swipeRefreshLayout, tvCartCount, tvHeaderTitle);
    }
    // Turns the int id into its resource name so the message names the view, for example one
    // ending in id/rlCart when rlCart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id in the lookup order is the one reported, and no lookups after it are
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
