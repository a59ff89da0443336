/*
 * Binds dialog_classical_confirm, exposing three TextViews and the ConstraintLayout root. inflate
 * creates the tree and calls bind, which checks tv_cancel, tv_content and tv_sure in that order
 * and builds the binding only if all three exist. Fields are final, so one binding stays tied to
 * one dialog view tree.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class DialogClassicalConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private DialogClassicalConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassicalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must set or attach it before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassicalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params without
    // attaching; the manual addView keeps the returned binding rooted at the layout, and it
    // requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_classical_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws after the attach above has already happened.
    return bind(root);
  }

  @NonNull
  public static DialogClassicalConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; otherwise
      // ClassCastException is thrown here.
      return new DialogClassicalConfirmBinding((ConstraintLayout) rootView, tvCancel, tvContent,
          tvSure);
    }
    // id holds the first failed lookup. For example, with tv_content and tv_sure both absent, the
    // message names tv_content, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
