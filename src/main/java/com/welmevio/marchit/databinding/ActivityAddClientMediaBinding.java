/*
 * Inflates the activity_add_client_media layout and keeps typed references to its upload button,
 * upload container, progress bar, media RecyclerView, SwipeRefreshLayout, title text, and a
 * CommonToolbarBinding for the included toolbar. Either inflate overload hands the new root to
 * bind. bind finds each view by id in field order and constructs the instance only after all seven
 * are found, so no field of a built instance is null. The first missing view stops bind with a
 * NullPointerException carrying that view's resource name.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

public final class ActivityAddClientMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMediaList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvMediaTitle;

  /**
   * Private: instances come only from bind, which has null-checked every argument first.
   */
  private ActivityAddClientMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUpload, @NonNull LinearLayout llUpload,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMediaList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvMediaTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.llUpload = llUpload;
    this.progressBar = progressBar;
    this.rvMediaList = rvMediaList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvMediaTitle = tvMediaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClientMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClientMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so a parent, if given, only provides layout params.
    // attachToParent then adds the root explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_client_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClientMediaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMediaList;
      RecyclerView rvMediaList = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the CommonToolbarBinding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Checked after the toolbar binding is built, so if this view is missing that binding is
      // dropped and the exception names tvMediaTitle.
      id = R.id.tvMediaTitle;
      TextView tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a RelativeLayout for the cast
      // to pass, otherwise a ClassCastException is thrown.
      return new ActivityAddClientMediaBinding((RelativeLayout) rootView, btnUpload, llUpload,
          progressBar, rvMediaList, swipeRefreshLayout, binding_toolbar, tvMediaTitle);
    }
    // Reached only by a break, so id is the first failed lookup. For example, with btnUpload and
    // llUpload present but progressBar absent, id is R.id.progressBar, and getResourceName turns
    // it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
