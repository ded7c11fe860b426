/*
 * Binds the views of the comment layout to typed fields. inflate builds the tree from
 * R.layout.fragment_comment_dialog and hands its root to bind. bind looks up six children by id
 * and passes them, with the root, to the private constructor. A missing child stops construction
 * with an exception, so every field of a returned instance is non-null and fixed for its lifetime.
 */
package com.welmevio.marchit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevio.marchit.R;

/**
 * Holds the views of fragment_comment_dialog, the comments bottom sheet of a post.
 */
public final class FragmentCommentDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibCommentSend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private FragmentCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibCommentSend,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvComments,
      @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ibClose = ibClose;
    this.ibCommentSend = ibCommentSend;
    this.progressBar = progressBar;
    this.rvComments = rvComments;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  /**
   * Required by ViewBinding; returns the same LinearLayout that the child lookups ran against.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentDialogBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.etComment;
      // Searches the descendants of rootView, not rootView itself, and yields null when rootView
      // is not a ViewGroup.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibCommentSend;
      ImageButton ibCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (ibCommentSend == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a LinearLayout.
      return new FragmentCommentDialogBinding((LinearLayout) rootView, etComment, ibClose,
          ibCommentSend, progressBar, rvComments, tvNoRecordFound);
    }
    // Turns the int id into its full resource name; for example, a missing send button leaves id
    // at R.id.ibCommentSend and the message names it as package:id/ibCommentSend.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId does not clash with the label of the same name, since Java keeps
    // labels in their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
