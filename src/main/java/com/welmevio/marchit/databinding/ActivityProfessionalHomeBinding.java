/*
 * Wraps the inflated professional home layout so callers reach each child through a typed final
 * field instead of repeated lookups. The layout is a DrawerLayout root holding a bottom app bar, a
 * header, four LinearLayout, ImageView and TextView groups, a navigation view and a frame layout.
 * Either inflate overload inflates the layout and hands its root to bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves every child once, in a fixed order, and the
 * private constructor only stores what bind found, so a built instance holds no null field.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationView;

public final class ActivityProfessionalHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as DrawerLayout; bind
   * supplies the very object it was given.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * Holds the same DrawerLayout object as rootView, because bind casts the root itself rather than
   * looking up a child for this field.
   */
  @NonNull
  public final DrawerLayout container;

  /**
   * A nested binding for the included drawer layout, so that layout's children are reached through
   * one more level of fields.
   */
  @NonNull
  public final HomeDrawerBinding drawerView;

  @NonNull
  public final ImageButton ibHeaderMenu;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivListing;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llListing;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final FrameLayout navHostFragmentActivityHome;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvStore;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; it
   * stores them without any checks.
   */
  private ActivityProfessionalHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull DrawerLayout container,
      @NonNull HomeDrawerBinding drawerView, @NonNull ImageButton ibHeaderMenu,
      @NonNull ImageView ivHome, @NonNull ImageView ivListing, @NonNull ImageView ivSocial,
      @NonNull ImageView ivStore, @NonNull LinearLayout llHeader, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llListing, @NonNull LinearLayout llSocial,
      @NonNull LinearLayout llStore, @NonNull FrameLayout navHostFragmentActivityHome,
      @NonNull NavigationView navigationView, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvHome, @NonNull TextView tvListing, @NonNull TextView tvSocial,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.container = container;
    this.drawerView = drawerView;
    this.ibHeaderMenu = ibHeaderMenu;
    this.ivHome = ivHome;
    this.ivListing = ivListing;
    this.ivSocial = ivSocial;
    this.ivStore = ivStore;
    this.llHeader = llHeader;
    this.llHome = llHome;
    this.llListing = llListing;
    this.llSocial = llSocial;
    this.llStore = llStore;
    this.navHostFragmentActivityHome = navHostFragmentActivityHome;
    this.navigationView = navigationView;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHome = tvHome;
    this.tvListing = tvListing;
    this.tvSocial = tvSocial;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attaching is always left false here and done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_professional_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and its lookups search only beneath root, not the parent it
    // was added to.
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionalHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id holding the last id tried; only the return at the end of
    // the block exits without an exception.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      // The root itself serves as the container, so this cast throws ClassCastException for a root
      // of any other type before the remaining lookups run.
      DrawerLayout container = (DrawerLayout) rootView;

      id = R.id.drawerView;
      View drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }
      // The included drawer view is handed to its own binding class, which resolves the children
      // inside that view.
      HomeDrawerBinding binding_drawerView = HomeDrawerBinding.bind(drawerView);

      id = R.id.ibHeaderMenu;
      ImageButton ibHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibHeaderMenu == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivListing;
      ImageView ivListing = ViewBindings.findChildViewById(rootView, id);
      if (ivListing == null) {
        break missingId;
      }

      id = R.id.ivSocial;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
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

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llListing;
      LinearLayout llListing = ViewBindings.findChildViewById(rootView, id);
      if (llListing == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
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

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvListing;
      TextView tvListing = ViewBindings.findChildViewById(rootView, id);
      if (tvListing == null) {
        break missingId;
      }

      id = R.id.tvSocial;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already held as
      // container.
      return new ActivityProfessionalHomeBinding((DrawerLayout) rootView, bottomAppBar, container,
          binding_drawerView, ibHeaderMenu, ivHome, ivListing, ivSocial, ivStore, llHeader, llHome,
          llListing, llSocial, llStore, navHostFragmentActivityHome, navigationView, tvHeaderTitle,
          tvHome, tvListing, tvSocial, tvStore);
    }
    // Example: if every view up to tvStore is found but tvStore is absent, id still holds
    // R.id.tvStore, getResourceName gives a name ending in id/tvStore, and the exception message
    // names it. The local variable may share the block label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
