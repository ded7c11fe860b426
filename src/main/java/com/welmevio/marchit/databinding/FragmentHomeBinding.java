/*
 * Binds the fragment_home layout to four typed, non-null fields: two ImageSlider views, a category
 * RecyclerView and a SwipeRefreshLayout, all found under a RelativeLayout root. The inflate
 * overloads inflate the layout and pass the detached root to bind, which looks each view up by ID
 * and throws naming the first ID it cannot find. Only a fully resolved binding is ever
 * constructed.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.welmevio.marchit.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageSlider bannerSlider;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final ImageSlider sponsorSlider;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageSlider bannerSlider, @NonNull RecyclerView rvCategoryList,
      @NonNull ImageSlider sponsorSlider, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.rvCategoryList = rvCategoryList;
    this.sponsorSlider = sponsorSlider;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the root itself; attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bannerSlider, rvCategoryList, sponsorSlider, swipeRefreshLayout; if
    // only swipeRefreshLayout is missing, the first three succeed and id is left at
    // R.id.swipeRefreshLayout when the block is exited.
    missingId: {
      id = R.id.bannerSlider;
      ImageSlider bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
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

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new FragmentHomeBinding((RelativeLayout) rootView, bannerSlider, rvCategoryList,
          sponsorSlider, swipeRefreshLayout);
    }
    // Turns the leftover ID into its package:id/name resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
