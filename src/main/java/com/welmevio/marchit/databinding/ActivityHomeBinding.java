/*
 * Binds the home screen's views: a DrawerLayout root holding a header, a search and a drawer
 * button, a fragment host frame, a cart area, four bottom tabs (each a LinearLayout with an icon
 * and a label), a floating button and a nested drawer binding. inflate builds the tree and passes
 * it to bind. bind casts the root, then finds twenty children by id in a fixed order and builds
 * the object through the private constructor. Any missing child makes bind throw
 * NullPointerException naming it.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_home. The root is a DrawerLayout, and the container field
 * refers to that same object.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout container;

  /**
   * The binding of the included drawer layout, built from the view found under R.id.drawerView.
   */
  @NonNull
  public final HomeDrawerBinding drawerView;

  @NonNull
  public final FloatingActionButton fabSocial;

  @NonNull
  public final ImageButton ibHomeDrawer;

  @NonNull
  public final ImageButton ibHomeSearch;

  @NonNull
  public final ImageView ivHireProfessional;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHireProfessional;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llStore;

  /**
   * The field name is the camel-case form of the id nav_host_fragment_activity_home, as the lookup
   * in bind shows.
   */
  @NonNull
  public final FrameLayout navHostFragmentActivityHome;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHireProfessional;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvStore;

  /**
   * Only stores the views; all lookups and checks happen in bind, which is its only caller.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout container,
      @NonNull HomeDrawerBinding drawerView, @NonNull FloatingActionButton fabSocial,
      @NonNull ImageButton ibHomeDrawer, @NonNull ImageButton ibHomeSearch,
      @NonNull ImageView ivHireProfessional, @NonNull ImageView ivHome,
      @NonNull ImageView ivProfile, @NonNull ImageView ivStore, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHireProfessional, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llStore,
      @NonNull FrameLayout navHostFragmentActivityHome, @NonNull RelativeLayout rlCart,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvHireProfessional,
      @NonNull TextView tvHome, @NonNull TextView tvProfile, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.container = container;
    this.drawerView = drawerView;
    this.fabSocial = fabSocial;
    this.ibHomeDrawer = ibHomeDrawer;
    this.ibHomeSearch = ibHomeSearch;
    this.ivHireProfessional = ivHireProfessional;
    this.ivHome = ivHome;
    this.ivProfile = ivProfile;
    this.ivStore = ivStore;
    this.llHeader = llHeader;
    this.llHireProfessional = llHireProfessional;
    this.llHome = llHome;
    this.llProfile = llProfile;
    this.llStore = llStore;
    this.navHostFragmentActivityHome = navHostFragmentActivityHome;
    this.rlCart = rlCart;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHireProfessional = tvHireProfessional;
    this.tvHome = tvHome;
    this.tvProfile = tvProfile;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching is done by addView
    // afterwards, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty children are checked in order after the root cast. If, say, llStore is absent, the
    // break happens with id equal to R.id.llStore, and nav_host_fragment_activity_home and the
    // later ids are never searched.
    missingId: {
      // findChildViewById searches only below rootView, so the root's own view cannot be found
      // that way and is cast instead. This cast throws ClassCastException when the given view is
      // not a DrawerLayout.
      DrawerLayout container = (DrawerLayout) rootView;

      id = R.id.drawerView;
      View drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }
      // HomeDrawerBinding.bind wraps the included drawer's root view. It runs before the remaining
      // lookups, so it is called even when a later id turns out to be missing.
      HomeDrawerBinding binding_drawerView = HomeDrawerBinding.bind(drawerView);

      id = R.id.fabSocial;
      // findChildViewById infers its return type from the assignment, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      FloatingActionButton fabSocial = ViewBindings.findChildViewById(rootView, id);
      if (fabSocial == null) {
        break missingId;
      }

      id = R.id.ibHomeDrawer;
      ImageButton ibHomeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ibHomeDrawer == null) {
        break missingId;
      }

      id = R.id.ibHomeSearch;
      ImageButton ibHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibHomeSearch == null) {
        break missingId;
      }

      id = R.id.ivHireProfessional;
      ImageView ivHireProfessional = ViewBindings.findChildViewById(rootView, id);
      if (ivHireProfessional == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHireProfessional;
      LinearLayout llHireProfessional = ViewBindings.findChildViewById(rootView, id);
      if (llHireProfessional == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_home;
      FrameLayout navHostFragmentActivityHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityHome == null) {
        break missingId;
      }

      id = R.id.rlCart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvHireProfessional;
      TextView tvHireProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvHireProfessional == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The drawer's binding object, not its raw view, is passed, matching the HomeDrawerBinding
      // parameter. The other arguments follow the constructor's alphabetical order after the root
      // and container.
      return new ActivityHomeBinding((DrawerLayout) rootView, container, binding_drawerView,
          fabSocial, ibHomeDrawer, ibHomeSearch, ivHireProfessional, ivHome, ivProfile, ivStore,
          llHeader, llHireProfessional, llHome, llProfile, llStore, navHostFragmentActivityHome,
          rlCart, tvHeaderTitle, tvHireProfessional, tvHome, tvProfile, tvStore);
    }
    // Reached only after a break. id then holds the missing view's id, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
