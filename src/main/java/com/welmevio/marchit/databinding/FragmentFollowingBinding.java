/*
 * Wraps fragment_following as a view binding. The inflate overloads build the view tree, and bind
 * finds the list, the swipe-refresh container and the empty-state text by id. bind then hands
 * these views, together with the root, to the private constructor. Both inflate paths end in bind,
 * so every lookup and its missing-view check runs for each binding. The object only holds
 * references; it keeps no state of its own and changes no view properties.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of fragment_following. tvNoRecordFound starts hidden and replaces the list
 * when a request fails.
 */
public final class FragmentFollowingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFollowingList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * Private so that instances come only from bind, which has already found each view.
   */
  private FragmentFollowingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFollowingList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.rvFollowingList = rvFollowingList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    int id;
    // A break jumps past the return to the error below, with id still holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.rvFollowingList;
      RecyclerView rvFollowingList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // Unlike the child views, the root's type is not checked first: a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new FragmentFollowingBinding((RelativeLayout) rootView, rvFollowingList,
          swipeRefreshLayout, tvNoRecordFound);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message, and
    // it throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks one of the three views fails while the
    // binding is being created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
