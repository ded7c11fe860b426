/*
 * Binds the views of a layout that pairs a post form with a feed. inflate builds
 * R.layout.fragment_for_you, and bind looks up ten children by id, among them a media3 PlayerView,
 * a RecyclerView and a SwipeRefreshLayout, then hands them to the private constructor. Lookup
 * stops at the first missing id and throws, so an instance exists only when all ten views were
 * found. The fields are final and public, giving callers typed access without further findViewById
 * calls.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of fragment_for_you: the post form at the top and the feed below it.
 * playerView, ivImage and horizontalProgressBar start hidden.
 */
public final class FragmentForYouBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPost;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivImage;

  /**
   * A media3 PlayerView; the binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Found by id anywhere under the root, so it may sit inside swipeRefreshLayout; the binding does
   * not record that nesting.
   */
  @NonNull
  public final RecyclerView rvForYouList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * Ten views plus the root. Argument order must match between this list and the call in bind,
   * since several parameters share a type (three ImageViews), and a swap would still compile.
   */
  private FragmentForYouBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPost,
      @NonNull EditText etMessage, @NonNull ProgressBar horizontalProgressBar,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivAddVideo, @NonNull ImageView ivImage,
      @NonNull PlayerView playerView, @NonNull RecyclerView rvForYouList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.etMessage = etMessage;
    this.horizontalProgressBar = horizontalProgressBar;
    this.ivAddImage = ivAddImage;
    this.ivAddVideo = ivAddVideo;
    this.ivImage = ivImage;
    this.playerView = playerView;
    this.rvForYouList = rvForYouList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    int id;
    // If, say, the first nine lookups succeed and tvNoRecordFound is absent, id ends at
    // R.id.tvNoRecordFound and the nine views already found are dropped with the throw.
    missingId: {
      id = R.id.btnPost;
      AppCompatButton btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      // Looked up like the others even though it starts hidden; visibility does not affect
      // findViewById.
      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivAddVideo;
      ImageView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.playerView;
      // findChildViewById is generic and takes PlayerView from the assignment, so a view of
      // another class under this id fails here with ClassCastException rather than with the
      // missing-view message.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rvForYouList;
      RecyclerView rvForYouList = ViewBindings.findChildViewById(rootView, id);
      if (rvForYouList == null) {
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

      // Throws ClassCastException if the top element of the layout is not a LinearLayout.
      return new FragmentForYouBinding((LinearLayout) rootView, btnPost, etMessage,
          horizontalProgressBar, ivAddImage, ivAddVideo, ivImage, playerView, rvForYouList,
          swipeRefreshLayout, tvNoRecordFound);
    }
    // Reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
