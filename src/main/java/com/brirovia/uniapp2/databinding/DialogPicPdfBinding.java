/*
 * Binds a layout rooted in a LinearLayout to three text views, each held in a public final field.
 * Both inflate overloads create the tree and hand the root to bind. bind checks the cancel, pdf
 * and pic ids in that order and builds the binding only when all three are found.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

/**
 * The binding does not change once built: the three fields and the root stay the same after bind
 * returns.
 */
public final class DialogPicPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvPic;

  private DialogPicPdfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPdf, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPdf = tvPdf;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the attach branch never runs on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the addView below produces the same tree while keeping the returned
    // root as the inflated layout.
    View root = inflater.inflate(R.layout.dialog_pic_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicPdfBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      return new DialogPicPdfBinding((LinearLayout) rootView, tvCancel, tvPdf, tvPic);
    }
    // The order decides what is reported: if both tv_pdf and tv_pic are absent, only tv_pdf is
    // named, because the block exits at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
