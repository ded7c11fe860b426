/*
 * Binds the views of the contact form layout. inflate builds R.layout.fragment_contact_us_dialog
 * and passes the root to bind, which finds two buttons, a progress bar and three text fields by id
 * before calling the private constructor. A returned instance therefore holds every view non-null.
 * The first id that cannot be found ends the call with an exception naming it.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of fragment_contact_us_dialog. contactProgressBar starts hidden.
 */
public final class FragmentContactUsDialogBinding implements ViewBinding {
  /**
   * Root RelativeLayout; other classes reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ProgressBar contactProgressBar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  /**
   * Argument order is alphabetical by field name, and bind passes the views in that same order.
   */
  private FragmentContactUsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull ProgressBar contactProgressBar, @NonNull EditText etEmail,
      @NonNull EditText etMessage, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.contactProgressBar = contactProgressBar;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contact_us_dialog, parent, false);
    // Attaching happens before bind runs, so if attachToParent is true and a view is missing, the
    // root is already in parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsDialogBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    int id;
    // Lookups run btnCancel, btnSubmit, contactProgressBar, etEmail, etMessage, etName; with both
    // etMessage and etName absent, only etMessage is reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contactProgressBar;
      ProgressBar contactProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactProgressBar == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a RelativeLayout.
      return new FragmentContactUsDialogBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          contactProgressBar, etEmail, etMessage, etName);
    }
    // Builds the message from the resource name, of the form package:id/entry, rather than from
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
