/*
 * Wraps the activity_order_history view tree, a RelativeLayout holding an order list, a
 * swipe-refresh container and an included toolbar, in an object with a field for each. inflate
 * passes the inflated root to bind. bind needs all three ids present and throws a
 * NullPointerException naming the first one missing.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_order_history.
 */
public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the included toolbar. The views inside the toolbar are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  private ActivityOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvOrderHistory, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvOrderHistory = rvOrderHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break exits with id still naming that view, which the message below
    // uses.
    missingId: {
      id = R.id.rvOrderHistory;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the included view's presence is checked here. The views inside it are looked up by
      // CommonToolbarBinding.bind.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The RelativeLayout cast happens here, after every lookup. A wrong root type therefore
      // surfaces as ClassCastException only when all ids are found.
      return new ActivityOrderHistoryBinding((RelativeLayout) rootView, rvOrderHistory,
          swipeRefreshLayout, binding_toolbar);
    }
    // For example, with swipeRefreshLayout missing, id is R.id.swipeRefreshLayout when the break
    // happens, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
