/*
 * Wraps the activity_main view tree in a typed object whose public final fields point at its named
 * views, so callers do not need to repeat lookups. A caller either uses inflate, which inflates
 * the layout and passes its root to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up each required id beneath the root in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. The drawerView subtree
 * is wrapped in its own MainDrawerBinding. The instance only holds references, so it shares the
 * views with whatever hierarchy they sit in.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_main. The root is a DrawerLayout, and the container field
 * refers to that same object.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set once in the constructor and never reassigned.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatButton btnShop;

  @NonNull
  public final DrawerLayout container;

  /**
   * A nested binding over the included drawer's views, not a View itself. Its own fields reach
   * into that subtree.
   */
  @NonNull
  public final MainDrawerBinding drawerView;

  @NonNull
  public final FloatingActionButton fabSocial;

  @NonNull
  public final ImageButton ibHomeDrawer;

  @NonNull
  public final ImageView ivListing;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llListing;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final FrameLayout navHostFragmentActivityHome;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvProfile;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppCompatButton btnShop,
      @NonNull DrawerLayout container, @NonNull MainDrawerBinding drawerView,
      @NonNull FloatingActionButton fabSocial, @NonNull ImageButton ibHomeDrawer,
      @NonNull ImageView ivListing, @NonNull ImageView ivProfile, @NonNull LinearLayout llListing,
      @NonNull LinearLayout llProfile, @NonNull FrameLayout navHostFragmentActivityHome,
      @NonNull TextView tvListing, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.container = container;
    this.drawerView = drawerView;
    this.fabSocial = fabSocial;
    this.ibHomeDrawer = ibHomeDrawer;
    this.ivListing = ivListing;
    this.ivProfile = ivProfile;
    this.llListing = llListing;
    this.llProfile = llProfile;
    this.navHostFragmentActivityHome = navHostFragmentActivityHome;
    this.tvListing = tvListing;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the caller asked, so the returned view is the layout's
    // own root, which bind expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is a separate manual step. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as an early exit. Each failed lookup breaks out with id still set to the
    // id it was looking for, so the code after the block can name it. Lookups run in this order,
    // and only the first missing id is reported.
    missingId: {
      id = R.id.btnShop;
      // findChildViewById searches beneath rootView, not rootView itself. The generic result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      AppCompatButton btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      // The root itself serves as container. This cast throws ClassCastException if bind gets a
      // root that is not a DrawerLayout, but only after btnShop has been found.
      DrawerLayout container = (DrawerLayout) rootView;

      id = R.id.drawerView;
      View drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }
      // The drawer view is checked for null before its nested binding is built, so a missing
      // include is reported here under R.id.drawerView.
      MainDrawerBinding binding_drawerView = MainDrawerBinding.bind(drawerView);

      id = R.id.fabSocial;
      FloatingActionButton fabSocial = ViewBindings.findChildViewById(rootView, id);
      if (fabSocial == null) {
        break missingId;
      }

      id = R.id.ibHomeDrawer;
      ImageButton ibHomeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ibHomeDrawer == null) {
        break missingId;
      }

      id = R.id.ivListing;
      ImageView ivListing = ViewBindings.findChildViewById(rootView, id);
      if (ivListing == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llListing;
      LinearLayout llListing = ViewBindings.findChildViewById(rootView, id);
      if (llListing == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_home;
      FrameLayout navHostFragmentActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityHome == null) {
        break missingId;
      }

      id = R.id.tvListing;
      TextView tvListing = ViewBindings.findChildViewById(rootView, id);
      if (tvListing == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the root field,
      // giving the same reference as container.
      return new ActivityMainBinding((DrawerLayout) rootView, btnShop, container,
          binding_drawerView, fabSocial, ibHomeDrawer, ivListing, ivProfile, llListing, llProfile,
          navHostFragmentActivityHome, tvListing, tvProfile);
    }
    // Reached only through break. For example, if ivProfile is absent, the checks through
    // ivListing pass and id is left at R.id.ivProfile. getResourceName then yields its full
    // package:id/ivProfile name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
