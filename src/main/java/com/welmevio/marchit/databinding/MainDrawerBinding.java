/*
 * Gives typed access to the main_drawer layout: eight AppCompatButton fields, one ImageButton, one
 * ImageView, two LinearLayouts, one ProgressBar and three TextViews, all found under a
 * RelativeLayout root. Compared with HomeDrawerBinding it has btnDeleteAccount and
 * tvForgotYourPassword where that class has btnLogin and btnSignup. Both inflate overloads end in
 * bind, which checks the sixteen ids in field order and throws a NullPointerException on the first
 * one that is absent. Only a fully resolved set reaches the private constructor, so a returned
 * MainDrawerBinding has no null field.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class MainDrawerBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot, as the ViewBinding interface defines.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once from bind's lookups, so it stays bound to the
   * view found at that moment.
   */
  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final AppCompatButton btnCustomerService;

  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final AppCompatButton btnHowItWork;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnOrderHistory;

  @NonNull
  public final AppCompatButton btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnSupportCenter;

  @NonNull
  public final ImageButton ibHomeDrawerClose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeaderProfile;

  @NonNull
  public final ProgressBar pbProfile;

  @NonNull
  public final TextView tvForgotYourPassword;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateProfile;

  /**
   * Arguments must arrive in exactly this order; eight parameters share the type AppCompatButton
   * and three share TextView, so a misordered call in bind would compile and mix up buttons or
   * labels.
   */
  private MainDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull AppCompatButton btnCustomerService,
      @NonNull AppCompatButton btnDeleteAccount, @NonNull AppCompatButton btnHowItWork,
      @NonNull AppCompatButton btnLogout, @NonNull AppCompatButton btnOrderHistory,
      @NonNull AppCompatButton btnPrivacyPolicy, @NonNull AppCompatButton btnSupportCenter,
      @NonNull ImageButton ibHomeDrawerClose, @NonNull ImageView ivProfile,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHeaderProfile,
      @NonNull ProgressBar pbProfile, @NonNull TextView tvForgotYourPassword,
      @NonNull TextView tvName, @NonNull TextView tvUpdateProfile) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnCustomerService = btnCustomerService;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnHowItWork = btnHowItWork;
    this.btnLogout = btnLogout;
    this.btnOrderHistory = btnOrderHistory;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSupportCenter = btnSupportCenter;
    this.ibHomeDrawerClose = ibHomeDrawerClose;
    this.ivProfile = ivProfile;
    this.llHeader = llHeader;
    this.llHeaderProfile = llHeaderProfile;
    this.pbProfile = pbProfile;
    this.tvForgotYourPassword = tvForgotYourPassword;
    this.tvName = tvName;
    this.tvUpdateProfile = tvUpdateProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from adding the root while the parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.main_drawer, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first records its id, so leaving the block with break carries the missing view's
    // id to the exception below.
    missingId: {
      id = R.id.btnChangePassword;
      // The assignment casts the generic result, so a view with this id but another class throws
      // ClassCastException rather than counting as missing.
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnCustomerService;
      AppCompatButton btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      AppCompatButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnHowItWork;
      AppCompatButton btnHowItWork = ViewBindings.findChildViewById(rootView, id);
      if (btnHowItWork == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnOrderHistory;
      AppCompatButton btnOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderHistory == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      AppCompatButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnSupportCenter;
      AppCompatButton btnSupportCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportCenter == null) {
        break missingId;
      }

      id = R.id.ibHomeDrawerClose;
      ImageButton ibHomeDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (ibHomeDrawerClose == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHeaderProfile;
      LinearLayout llHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderProfile == null) {
        break missingId;
      }

      id = R.id.pbProfile;
      ProgressBar pbProfile = ViewBindings.findChildViewById(rootView, id);
      if (pbProfile == null) {
        break missingId;
      }

      // Fourteenth lookup; a failure here means all buttons, the header views and the progress bar
      // were already found.
      id = R.id.tvForgotYourPassword;
      TextView tvForgotYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotYourPassword == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdateProfile;
      TextView tvUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProfile == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass; a root that is not a RelativeLayout fails at this
      // cast.
      return new MainDrawerBinding((RelativeLayout) rootView, btnChangePassword, btnCustomerService,
          btnDeleteAccount, btnHowItWork, btnLogout, btnOrderHistory, btnPrivacyPolicy,
          btnSupportCenter, ibHomeDrawerClose, ivProfile, llHeader, llHeaderProfile, pbProfile,
          tvForgotYourPassword, tvName, tvUpdateProfile);
    }
    // Example: if tvForgotYourPassword is absent, id holds R.id.tvForgotYourPassword, the message
    // ends with its full resource name, and tvName and tvUpdateProfile are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
