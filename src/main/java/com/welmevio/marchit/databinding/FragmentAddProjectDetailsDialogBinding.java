/*
 * Collects the seven views of the add-project-details dialog layout: title, area and description
 * fields, a category spinner, submit and cancel buttons, and a progress bar. Only bind builds the
 * binding. It finds every view by id under the root and hands them to the private constructor, so
 * a returned binding never has a null field. inflate produces the root without attaching, attaches
 * it to the parent only on request, and then binds it. The object holds no state beyond these
 * final references.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of fragment_add_project_details_dialog. contactProgressBar starts hidden
 * and is shown while the details are being sent.
 */
public final class FragmentAddProjectDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ProgressBar contactProgressBar;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etProjectTitle;

  @NonNull
  public final Spinner spinnerProjectCategory;

  /**
   * Private, so instances come only from bind; the arguments follow the alphabetical field order,
   * and bind passes them in that same order.
   */
  private FragmentAddProjectDetailsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull ProgressBar contactProgressBar, @NonNull EditText etArea,
      @NonNull EditText etDescription, @NonNull EditText etProjectTitle,
      @NonNull Spinner spinnerProjectCategory) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.contactProgressBar = contactProgressBar;
    this.etArea = etArea;
    this.etDescription = etDescription;
    this.etProjectTitle = etProjectTitle;
    this.spinnerProjectCategory = spinnerProjectCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProjectDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the file are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProjectDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_add_project_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // root is always the layout's own top view here. Inflating with attachToRoot true would have
    // returned the parent, and bind would then search and cast that instead.
    return bind(root);
  }

  @NonNull
  public static FragmentAddProjectDetailsDialogBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    int id;
    // id is assigned just before each search, so a break leaves it naming the view that failed.
    // With etArea absent, the three views before it are found, id holds R.id.etArea, and
    // etDescription onward are never searched.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns null when no view has the id, and that null sends control to the
      // error path below the block.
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

      id = R.id.etArea;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etProjectTitle;
      EditText etProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (etProjectTitle == null) {
        break missingId;
      }

      id = R.id.spinnerProjectCategory;
      Spinner spinnerProjectCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProjectCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a RelativeLayout.
      return new FragmentAddProjectDetailsDialogBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, contactProgressBar, etArea, etDescription, etProjectTitle,
          spinnerProjectCategory);
    }
    // A dropped or renamed id thus fails once at bind time with its resource name in the message,
    // not later at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
