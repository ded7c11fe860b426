/*
 * Binds the fragment_sort_dialog layout, whose root is a LinearLayout, to four Button fields and
 * an ImageButton so callers can attach handlers without their own lookups. inflate hands the
 * inflated root to bind, which finds each view by ID in declaration order and throws at the first
 * one missing. A returned binding therefore always has all five set.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class FragmentSortDialogBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the other bindings here, because bind casts the root to
   * LinearLayout; a layout with a different root type would fail that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnPriceHighToLow;

  @NonNull
  public final Button btnPriceLowToHigh;

  @NonNull
  public final Button btnTopRated;

  @NonNull
  public final ImageButton ibClose;

  private FragmentSortDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNew,
      @NonNull Button btnPriceHighToLow, @NonNull Button btnPriceLowToHigh,
      @NonNull Button btnTopRated, @NonNull ImageButton ibClose) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnPriceHighToLow = btnPriceHighToLow;
    this.btnPriceLowToHigh = btnPriceLowToHigh;
    this.btnTopRated = btnTopRated;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the root itself; parent, if given, only supplies
    // layout params until addView runs below.
    View root = inflater.inflate(R.layout.fragment_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortDialogBinding bind(@NonNull View rootView) {
    int id;
    // If, say, btnTopRated is absent, btnNew and both price buttons are found first, id stays
    // R.id.btnTopRated, and ibClose is never looked up.
    missingId: {
      id = R.id.btnNew;
      Button btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnPriceHighToLow;
      Button btnPriceHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceHighToLow == null) {
        break missingId;
      }

      id = R.id.btnPriceLowToHigh;
      Button btnPriceLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceLowToHigh == null) {
        break missingId;
      }

      id = R.id.btnTopRated;
      Button btnTopRated = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRated == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so the constructor never receives a
      // null view.
      return new FragmentSortDialogBinding((LinearLayout) rootView, btnNew, btnPriceHighToLow,
          btnPriceLowToHigh, btnTopRated, ibClose);
    }
    // Resolves the failing ID to its package:id/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
