/*
 * Gives typed, non-null access to the views of the fragment_social layout: a no-internet frame, a
 * progress bar, a no-record text, a socialContainer frame, the reloadView subtree wrapped as a
 * ReloadViewBinding, and two groups named Following and ForYou, each made of a LinearLayout, a
 * TextView and a plain View. bind resolves all eleven in a fixed order and throws at the first
 * missing ID. The inflate overloads feed bind the freshly inflated root, and the private
 * constructor is reached only after every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNoInternetFound;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llForYou;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as a nested binding, so the views inside the reloadView subtree are reached through its
   * fields rather than through this class.
   */
  @NonNull
  public final ReloadViewBinding reloadView;

  @NonNull
  public final FrameLayout socialContainer;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvForYou;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * Typed as plain View, so callers get only View methods here; the lookup accepts whatever view
   * type the layout declares under this ID.
   */
  @NonNull
  public final View viewFollowing;

  @NonNull
  public final View viewForYou;

  private FragmentSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNoInternetFound, @NonNull LinearLayout llFollowing,
      @NonNull LinearLayout llForYou, @NonNull ProgressBar progressBar,
      @NonNull ReloadViewBinding reloadView, @NonNull FrameLayout socialContainer,
      @NonNull TextView tvFollowing, @NonNull TextView tvForYou, @NonNull TextView tvNoRecordFound,
      @NonNull View viewFollowing, @NonNull View viewForYou) {
    this.rootView = rootView;
    this.flNoInternetFound = flNoInternetFound;
    this.llFollowing = llFollowing;
    this.llForYou = llForYou;
    this.progressBar = progressBar;
    this.reloadView = reloadView;
    this.socialContainer = socialContainer;
    this.tvFollowing = tvFollowing;
    this.tvForYou = tvForYou;
    this.tvNoRecordFound = tvNoRecordFound;
    this.viewFollowing = viewFollowing;
    this.viewForYou = viewForYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached and its own layout_ attributes yield no layout
   * params; use the three-argument form to get params from a parent.
   */
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment is deferred to the next line so the
    // inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path below, with id naming the
    // failed view; for example, if llForYou is absent, flNoInternetFound and llFollowing are
    // found, id becomes R.id.llForYou and the break skips the rest.
    missingId: {
      id = R.id.flNoInternetFound;
      FrameLayout flNoInternetFound = ViewBindings.findChildViewById(rootView, id);
      if (flNoInternetFound == null) {
        break missingId;
      }

      id = R.id.llFollowing;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.llForYou;
      LinearLayout llForYou = ViewBindings.findChildViewById(rootView, id);
      if (llForYou == null) {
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
      // Wrapped only after the null check above, so ReloadViewBinding.bind always gets an existing
      // view from here.
      ReloadViewBinding binding_reloadView = ReloadViewBinding.bind(reloadView);

      id = R.id.socialContainer;
      FrameLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvForYou;
      TextView tvForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvForYou == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      id = R.id.viewFollowing;
      View viewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowing == null) {
        break missingId;
      }

      id = R.id.viewForYou;
      View viewForYou = ViewBindings.findChildViewById(rootView, id);
      if (viewForYou == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new FragmentSocialBinding((RelativeLayout) rootView, flNoInternetFound, llFollowing,
          llForYou, progressBar, binding_reloadView, socialContainer, tvFollowing, tvForYou,
          tvNoRecordFound, viewFollowing, viewForYou);
    }
    // getResourceName yields package:id/name, so the message names the missing view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
