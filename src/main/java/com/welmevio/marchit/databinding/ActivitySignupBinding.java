/*
 * Finds the twelve views of the activity_signup form under its RelativeLayout root and keeps them
 * in final fields for the screen to use. Both inflate forms inflate the layout without attaching
 * it, attach it by hand when asked, and then call bind. bind looks up each view by id and builds
 * the holder only when every view is found. A missing view stops the lookup and raises
 * NullPointerException naming that id, so a layout edit that drops or renames an id fails here
 * rather than later.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_signup.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibUserType;

  @NonNull
  public final LinearLayout llAlreadyHaveAccount;

  @NonNull
  public final Spinner spinnerUserType;

  @NonNull
  public final TextView tvAgreementText;

  /**
   * Private, so bind is the only way to build one, and bind has already checked that every
   * argument is non-null.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSignup, @NonNull CheckBox checkbox,
      @NonNull EditText etConfirmPassword, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibUserType, @NonNull LinearLayout llAlreadyHaveAccount,
      @NonNull Spinner spinnerUserType, @NonNull TextView tvAgreementText) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.checkbox = checkbox;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ibBack = ibBack;
    this.ibUserType = ibUserType;
    this.llAlreadyHaveAccount = llAlreadyHaveAccount;
    this.spinnerUserType = spinnerUserType;
    this.tvAgreementText = tvAgreementText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent shape the root's layout params. The
    // addView below does the attaching, and a true attachToParent with a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.btnSignup;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the declared type, so a view of another type under this id throws
      // ClassCastException.
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibUserType;
      ImageButton ibUserType = ViewBindings.findChildViewById(rootView, id);
      if (ibUserType == null) {
        break missingId;
      }

      id = R.id.llAlreadyHaveAccount;
      LinearLayout llAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.spinnerUserType;
      Spinner spinnerUserType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUserType == null) {
        break missingId;
      }

      id = R.id.tvAgreementText;
      TextView tvAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivitySignupBinding((RelativeLayout) rootView, btnSignup, checkbox,
          etConfirmPassword, etEmail, etMobile, etName, etPassword, ibBack, ibUserType,
          llAlreadyHaveAccount, spinnerUserType, tvAgreementText);
    }
    // Turns the numeric id into its package:type/name form for the message, for example a name
    // ending in id/etEmail when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
