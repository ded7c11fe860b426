/*
 * Wraps the activity_product_details view tree in an object whose fields reference the product
 * text and price views, image slider, ask-for-details button, progress bar, no-internet frame,
 * content container and toolbar binding. inflate inflates the layout and passes its root to bind.
 * bind checks the eleven required ids beneath that root in a fixed order, wraps the toolbar
 * subtree in CommonToolbarBinding, and returns an instance only when every one is found. A missing
 * id ends with a NullPointerException naming the first gap.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_product_details. llRoot holds the product content and stays
 * hidden until it has loaded.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Distinct from llRoot. This is the RelativeLayout passed to bind, while llRoot is a child
   * looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAskForDetails;

  @NonNull
  public final FrameLayout flNoInternetFound;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as the image slider library's widget, so the view under this id must be that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageSlider productImageSlider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDetails;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind supplies every argument after checking each one for null.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAskForDetails, @NonNull FrameLayout flNoInternetFound,
      @NonNull LinearLayout llRoot, @NonNull ImageSlider productImageSlider,
      @NonNull ProgressBar progressBar, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvProductDetails, @NonNull TextView tvSalePrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAskForDetails = btnAskForDetails;
    this.flNoInternetFound = flNoInternetFound;
    this.llRoot = llRoot;
    this.productImageSlider = productImageSlider;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvProductDetails = tvProductDetails;
    this.tvSalePrice = tvSalePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller asked, so the result is the layout's own root,
    // which bind expects. The parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as an early exit. A break leaves id at the lookup that failed, and the
    // code after the block turns it into a resource name.
    missingId: {
      id = R.id.btnAskForDetails;
      AppCompatButton btnAskForDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAskForDetails == null) {
        break missingId;
      }

      id = R.id.flNoInternetFound;
      FrameLayout flNoInternetFound = ViewBindings.findChildViewById(rootView, id);
      if (flNoInternetFound == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.productImageSlider;
      // As with every lookup, the generic result is cast to the declared type on assignment, so a
      // different class under this id throws ClassCastException.
      ImageSlider productImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (productImageSlider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and checked for null before its nested binding is
      // built, so a missing include is reported as R.id.toolbar.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductDetails;
      TextView tvProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetails == null) {
        break missingId;
      }

      id = R.id.tvSalePrice;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The RelativeLayout cast of the root happens
      // here.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, btnAskForDetails,
          flNoInternetFound, llRoot, productImageSlider, progressBar, binding_toolbar,
          tvDescription, tvPrice, tvProductDetails, tvSalePrice, tvTitle);
    }
    // For example, if tvSalePrice is absent, the nine earlier lookups pass, id stays
    // R.id.tvSalePrice, and tvTitle is never looked up. The resource name of tvSalePrice ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
