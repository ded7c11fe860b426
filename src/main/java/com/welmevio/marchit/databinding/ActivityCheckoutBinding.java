/*
 * Binds the checkout form's views: name, email, mobile, address, city, pin code and note fields,
 * two payment radio buttons inside their group, the final price text, the order button and a
 * nested toolbar. inflate builds the view tree and passes it to bind. bind finds every required
 * child by id in a fixed order, then builds the object through the private constructor. A missing
 * id throws NullPointerException, so a caller never gets a binding with an unset field. getRoot
 * returns the LinearLayout that bind received.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_checkout. The payment mode is the text of the checked button
 * of rgPaymentOption.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOrderPlace;

  @NonNull
  public final EditText etAddresss;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etPinCode;

  /**
   * rbCOD and rbOnline are looked up separately from rgPaymentOption, so the group and each button
   * must all carry their own id in the layout.
   */
  @NonNull
  public final RadioButton rbCOD;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgPaymentOption;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvFinalPrice;

  private ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOrderPlace, @NonNull EditText etAddresss,
      @NonNull EditText etCity, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etNote, @NonNull EditText etPinCode,
      @NonNull RadioButton rbCOD, @NonNull RadioButton rbOnline,
      @NonNull RadioGroup rgPaymentOption, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvFinalPrice) {
    this.rootView = rootView;
    this.btnOrderPlace = btnOrderPlace;
    this.etAddresss = etAddresss;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNote = etNote;
    this.etPinCode = etPinCode;
    this.rbCOD = rbCOD;
    this.rbOnline = rbOnline;
    this.rgPaymentOption = rgPaymentOption;
    this.toolbar = toolbar;
    this.tvFinalPrice = tvFinalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root. Attaching happens through the
    // explicit addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, and a break skips the return. For example, if
    // etCity is missing, id is R.id.etCity when control reaches the throw, and etEmail and every
    // later id are never searched.
    missingId: {
      id = R.id.btnOrderPlace;
      AppCompatButton btnOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderPlace == null) {
        break missingId;
      }

      id = R.id.etAddresss;
      EditText etAddresss = ViewBindings.findChildViewById(rootView, id);
      if (etAddresss == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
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

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.rbCOD;
      RadioButton rbCOD = ViewBindings.findChildViewById(rootView, id);
      if (rbCOD == null) {
        break missingId;
      }

      id = R.id.rbOnline;
      RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rgPaymentOption;
      RadioGroup rgPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentOption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's root view is wrapped by CommonToolbarBinding.bind here, before
      // tvFinalPrice is searched, so this runs even if that last lookup fails.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which lists the ids alphabetically after the
      // root. A new view must go in the same position in the fields, the constructor and this
      // call.
      return new ActivityCheckoutBinding((LinearLayout) rootView, btnOrderPlace, etAddresss, etCity,
          etEmail, etMobile, etName, etNote, etPinCode, rbCOD, rbOnline, rgPaymentOption,
          binding_toolbar, tvFinalPrice);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows the
    // name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
