/*
 * Wraps the activity_order_details view tree in an object exposing text views for the order, a
 * list of ordered items, a swipe-refresh container and a toolbar binding. inflate inflates the
 * layout and passes its root to bind. bind finds each of the ten required ids beneath that root in
 * a fixed order and returns a new instance only when all are present. The first missing id ends
 * the search with a NullPointerException that names it. The toolbar subtree is wrapped by
 * CommonToolbarBinding.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.activity_order_details: the order's fields and the list of ordered
 * items.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to LinearLayout only at the final return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderedItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, and bind is its only caller, passing arguments it has already checked for null.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderedItems, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvAmount, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderID,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rvOrderedItems = rvOrderedItems;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderID = tvOrderID;
    this.tvShippingAddress = tvShippingAddress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root rather than the
    // parent, which bind expects. If attachToParent is true and parent is null, the addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as an early exit. A break skips to the error path with id holding the id
    // that failed.
    missingId: {
      id = R.id.rvOrderedItems;
      // findChildViewById looks beneath rootView, not at rootView itself. A view of another class
      // under the id fails the assignment cast with ClassCastException.
      RecyclerView rvOrderedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderedItems == null) {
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
      // Built only after the null check, so a missing include is reported here as R.id.toolbar.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress;
      TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The arguments follow the constructor's
      // parameter order.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, rvOrderedItems,
          swipeRefreshLayout, binding_toolbar, tvAmount, tvMobile, tvName, tvOrderDate, tvOrderID,
          tvShippingAddress, tvStatus);
    }
    // For example, if only tvStatus is absent, all nine earlier lookups succeed and the message
    // ends with the full resource name of R.id.tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
