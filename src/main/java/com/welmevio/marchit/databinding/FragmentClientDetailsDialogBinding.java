/*
 * Collects the views of the client-details dialog layout: seven text views for the details, a
 * progress bar and a close button. Callers get an instance only from bind, either directly or
 * through inflate, which inflates without attaching, attaches the root to the parent when asked
 * and then binds it. bind finds each view by id in alphabetical field order. It either builds the
 * binding with all nine views or throws, naming the first one missing.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of fragment_client_details_dialog. The text views start empty and are
 * filled once the client details arrive.
 */
public final class FragmentClientDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * The binding never changes its visibility; whatever the layout sets stays until a caller
   * changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Adding a view to the layout means adding a field, a parameter here and a lookup in bind, each
   * kept in the same order.
   */
  private FragmentClientDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ProgressBar progressBar, @NonNull TextView tvArea,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.tvArea = tvArea;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_client_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout itself, not parent, since inflate was told not to attach.
    return bind(root);
  }

  @NonNull
  public static FragmentClientDetailsDialogBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the one not found. If
    // tvTitle is absent, the seven lookups from btnClose to tvName succeed, id becomes
    // R.id.tvTitle, and tvType is never searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Control reaches the constructor call below only after this ninth lookup succeeds.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a RelativeLayout.
      return new FragmentClientDetailsDialogBinding((RelativeLayout) rootView, btnClose,
          progressBar, tvArea, tvDescription, tvEmail, tvMobile, tvName, tvTitle, tvType);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // NullPointerException signals a layout that lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
