/*
 * Wraps reload_view, a LinearLayout root that holds one ImageButton, ibReload. inflate builds the
 * layout and passes its root to bind. bind looks up the button and either returns the binding or
 * throws if the button is absent.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of R.layout.reload_view, the no-internet panel included by several screens.
 */
public final class ReloadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final ImageButton ibReload;

  private ReloadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibReload) {
    this.rootView = rootView;
    this.ibReload = ibReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is a separate addView, so the returned
    // binding's root is the panel, not the parent.
    View root = inflater.inflate(R.layout.reload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ibReload;
      ImageButton ibReload = ViewBindings.findChildViewById(rootView, id);
      if (ibReload == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of reload_view is not a LinearLayout.
      return new ReloadViewBinding((LinearLayout) rootView, ibReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
