/*
 * Binds the login screen's views: the email and password fields, the two password-visibility
 * icons, the login and back buttons, the forgot-password text and the sign-up row. inflate builds
 * the view tree and hands it to bind. bind looks up every required child by id in a fixed order
 * before the private constructor stores them. getRoot returns the RelativeLayout root, and any
 * missing child makes bind throw instead of returning.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_login. Only one of ivShowPassword and ivHidePassword is
 * visible at a time.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etYourEmail;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Both password-visibility icons are required lookups, so bind fails if either one is absent
   * from the layout, whichever of them is shown.
   */
  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llDontHaveAccount;

  @NonNull
  public final TextView tvForgotYourPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etYourEmail, @NonNull ImageButton ibBack,
      @NonNull ImageView ivHidePassword, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llDontHaveAccount, @NonNull TextView tvForgotYourPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etYourEmail = etYourEmail;
    this.ibBack = ibBack;
    this.ivHidePassword = ivHidePassword;
    this.ivShowPassword = ivShowPassword;
    this.llDontHaveAccount = llDontHaveAccount;
    this.tvForgotYourPassword = tvForgotYourPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The explicit addView does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records id before searching, so the break carries the first missing id to the
    // throw. For example, if ibBack is absent after the three earlier views are found, the message
    // names R.id.ibBack, and ivHidePassword and the later ids are not searched.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etYourEmail;
      EditText etYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (etYourEmail == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivHidePassword;
      ImageView ivHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePassword == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.llDontHaveAccount;
      LinearLayout llDontHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvForgotYourPassword;
      TextView tvForgotYourPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotYourPassword == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout, as this layout's root is. Another
      // type throws ClassCastException only after all eight lookups succeed.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etPassword, etYourEmail,
          ibBack, ivHidePassword, ivShowPassword, llDontHaveAccount, tvForgotYourPassword);
    }
    // Thrown before any object is built, so no partly bound instance escapes; the message carries
    // the resource name rather than the raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
