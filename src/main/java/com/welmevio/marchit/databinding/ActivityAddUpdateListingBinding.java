/*
 * Inflates the activity_add_update_listing layout and keeps a final, typed reference to the root
 * plus each of thirty-five views found by id. These are two buttons, two checkboxes, eleven text
 * fields, six image buttons, two image views, five linear layouts, a progress bar, a tag
 * RecyclerView, three spinners, a text view, and a CommonToolbarBinding wrapping the included
 * toolbar. Both inflate overloads pass the freshly inflated root to bind. bind runs the lookups in
 * a fixed order, stops at the first miss with a NullPointerException naming that id, and otherwise
 * hands every view to the private constructor. A built instance therefore has no null fields.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class ActivityAddUpdateListingBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CheckBox checkboxPrivacyPolicy;

  @NonNull
  public final CheckBox checkboxTermsOfService;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBusinessBranches;

  @NonNull
  public final EditText etBusinessEmail;

  @NonNull
  public final EditText etBusinessMobile;

  @NonNull
  public final EditText etBusinessPhone;

  @NonNull
  public final EditText etBusinessWebsite;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageButton ibCountry;

  @NonNull
  public final ImageButton ibProfessionalCategory;

  @NonNull
  public final ImageButton ibQuestionMark;

  @NonNull
  public final ImageButton ibState;

  /**
   * Typed ImageButton despite sharing the iv prefix with the two ImageView fields below. The view
   * bind finds under this id must therefore be an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton ivAddItemBanner;

  @NonNull
  public final ImageButton ivAddItemImage;

  @NonNull
  public final ImageView ivItemBanner;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final LinearLayout llAddBanner;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAddItemBanner;

  @NonNull
  public final LinearLayout llAddItemThumbnail;

  /**
   * A LinearLayout found by id beneath the root, distinct from rootView itself, which is a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerSubCategory;

  /**
   * Holds the CommonToolbarBinding that bind builds from the toolbar view, not the view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAgreementText;

  /**
   * Private, so only bind creates instances. Many neighbouring parameters share a type, eleven of
   * them EditText, so a swapped argument in the call from bind would still compile and silently
   * attach a field to the wrong view.
   */
  private ActivityAddUpdateListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnSave,
      @NonNull CheckBox checkboxPrivacyPolicy, @NonNull CheckBox checkboxTermsOfService,
      @NonNull EditText etAddress, @NonNull EditText etBusinessBranches,
      @NonNull EditText etBusinessEmail, @NonNull EditText etBusinessMobile,
      @NonNull EditText etBusinessPhone, @NonNull EditText etBusinessWebsite,
      @NonNull EditText etCity, @NonNull EditText etContactPerson, @NonNull EditText etDescription,
      @NonNull EditText etPinCode, @NonNull EditText etTitle, @NonNull ImageButton ibCountry,
      @NonNull ImageButton ibProfessionalCategory, @NonNull ImageButton ibQuestionMark,
      @NonNull ImageButton ibState, @NonNull ImageButton ivAddItemBanner,
      @NonNull ImageButton ivAddItemImage, @NonNull ImageView ivItemBanner,
      @NonNull ImageView ivItemImage, @NonNull LinearLayout llAddBanner,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llAddItemBanner,
      @NonNull LinearLayout llAddItemThumbnail, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTags,
      @NonNull Spinner spinnerCountry, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerSubCategory, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAgreementText) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.checkboxPrivacyPolicy = checkboxPrivacyPolicy;
    this.checkboxTermsOfService = checkboxTermsOfService;
    this.etAddress = etAddress;
    this.etBusinessBranches = etBusinessBranches;
    this.etBusinessEmail = etBusinessEmail;
    this.etBusinessMobile = etBusinessMobile;
    this.etBusinessPhone = etBusinessPhone;
    this.etBusinessWebsite = etBusinessWebsite;
    this.etCity = etCity;
    this.etContactPerson = etContactPerson;
    this.etDescription = etDescription;
    this.etPinCode = etPinCode;
    this.etTitle = etTitle;
    this.ibCountry = ibCountry;
    this.ibProfessionalCategory = ibProfessionalCategory;
    this.ibQuestionMark = ibQuestionMark;
    this.ibState = ibState;
    this.ivAddItemBanner = ivAddItemBanner;
    this.ivAddItemImage = ivAddItemImage;
    this.ivItemBanner = ivItemBanner;
    this.ivItemImage = ivItemImage;
    this.llAddBanner = llAddBanner;
    this.llAddImage = llAddImage;
    this.llAddItemBanner = llAddItemBanner;
    this.llAddItemThumbnail = llAddItemThumbnail;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.rvTags = rvTags;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.spinnerSubCategory = spinnerSubCategory;
    this.toolbar = toolbar;
    this.tvAgreementText = tvAgreementText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUpdateListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUpdateListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only shapes the root's layout params.
    // Attaching happens in the addView below, and attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_update_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUpdateListingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are missing only the first in this
      // order is named in the exception.
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkboxPrivacyPolicy;
      CheckBox checkboxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.checkboxTermsOfService;
      CheckBox checkboxTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsOfService == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBusinessBranches;
      EditText etBusinessBranches = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessBranches == null) {
        break missingId;
      }

      id = R.id.etBusinessEmail;
      EditText etBusinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessEmail == null) {
        break missingId;
      }

      id = R.id.etBusinessMobile;
      EditText etBusinessMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessMobile == null) {
        break missingId;
      }

      id = R.id.etBusinessPhone;
      EditText etBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPhone == null) {
        break missingId;
      }

      id = R.id.etBusinessWebsite;
      EditText etBusinessWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessWebsite == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etContactPerson;
      EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ibCountry;
      ImageButton ibCountry = ViewBindings.findChildViewById(rootView, id);
      if (ibCountry == null) {
        break missingId;
      }

      id = R.id.ibProfessionalCategory;
      ImageButton ibProfessionalCategory = ViewBindings.findChildViewById(rootView, id);
      if (ibProfessionalCategory == null) {
        break missingId;
      }

      id = R.id.ibQuestionMark;
      ImageButton ibQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ibQuestionMark == null) {
        break missingId;
      }

      id = R.id.ibState;
      ImageButton ibState = ViewBindings.findChildViewById(rootView, id);
      if (ibState == null) {
        break missingId;
      }

      id = R.id.ivAddItemBanner;
      // findChildViewById is generic, so the cast happens on this assignment. A view of some other
      // type under this id throws ClassCastException here rather than taking the missing-id path.
      ImageButton ivAddItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAddItemBanner == null) {
        break missingId;
      }

      id = R.id.ivAddItemImage;
      ImageButton ivAddItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddItemImage == null) {
        break missingId;
      }

      id = R.id.ivItemBanner;
      ImageView ivItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBanner == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.llAddBanner;
      LinearLayout llAddBanner = ViewBindings.findChildViewById(rootView, id);
      if (llAddBanner == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llAddItemBanner;
      LinearLayout llAddItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (llAddItemBanner == null) {
        break missingId;
      }

      id = R.id.llAddItemThumbnail;
      LinearLayout llAddItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (llAddItemThumbnail == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinnerSubCategory;
      Spinner spinnerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only passed to CommonToolbarBinding.bind and never
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the last lookup, so if tvAgreementText is missing, this toolbar binding is
      // discarded and the exception names tvAgreementText.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAgreementText;
      // The last lookup: once it passes, all thirty-five views are known to be non-null.
      TextView tvAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementText == null) {
        break missingId;
      }

      // Reached only if no break occurred. The arguments follow the constructor's parameter order
      // exactly, and rootView must be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityAddUpdateListingBinding((RelativeLayout) rootView, btnAdd, btnSave,
          checkboxPrivacyPolicy, checkboxTermsOfService, etAddress, etBusinessBranches,
          etBusinessEmail, etBusinessMobile, etBusinessPhone, etBusinessWebsite, etCity,
          etContactPerson, etDescription, etPinCode, etTitle, ibCountry, ibProfessionalCategory,
          ibQuestionMark, ibState, ivAddItemBanner, ivAddItemImage, ivItemBanner, ivItemImage,
          llAddBanner, llAddImage, llAddItemBanner, llAddItemThumbnail, llRoot, progressBar, rvTags,
          spinnerCountry, spinnerState, spinnerSubCategory, binding_toolbar, tvAgreementText);
    }
    // Only a break reaches this line, and id still holds the lookup that failed. For example, if
    // only etCity is missing, the ten lookups before it pass, id becomes R.id.etCity, and
    // getResourceName turns that id into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
