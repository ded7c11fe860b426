/*
 * Wraps the activity_search view tree, rooted at a LinearLayout, in an object holding its back
 * button, results list, nested search-field binding and no-record text. inflate passes the
 * inflated root to bind. bind finds each required id in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_search. The search field comes from the included search_view
 * layout.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvSearchItemsList;

  /**
   * A nested SearchViewBinding over the included layout, not a View.
   */
  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final TextView tvNoRecordFound;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull RecyclerView rvSearchItemsList, @NonNull SearchViewBinding searchView,
      @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rvSearchItemsList = rvSearchItemsList;
    this.searchView = searchView;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root. The parent, if any, only shapes
    // layout params, and attaching with a null parent throws NullPointerException at the addView
    // below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id still naming the failed lookup. Views after that one are never
    // searched.
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rvSearchItemsList;
      RecyclerView rvSearchItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchItemsList == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Only the include's presence is checked here. The views inside it are found by
      // SearchViewBinding.bind.
      SearchViewBinding binding_searchView = SearchViewBinding.bind(searchView);

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView is cast to LinearLayout here, so
      // another root type throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, ibBack, rvSearchItemsList,
          binding_searchView, tvNoRecordFound);
    }
    // For example, if ibBack is absent, the first lookup breaks at once, id is R.id.ibBack, and no
    // later view is looked up. The resource name of ibBack ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
