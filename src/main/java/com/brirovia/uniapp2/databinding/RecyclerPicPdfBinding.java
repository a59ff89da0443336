/*
 * Binds a picture-or-PDF grid cell rooted at a ConstraintLayout, holding two rounded images, a
 * delete icon and a FrameLayout. bind checks the four ids in the order iv_center, iv_delete,
 * iv_picture, view_blank and returns a binding only when all are present. Both inflate overloads
 * funnel into bind after building R.layout.recycler_pic_pdf.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class RecyclerPicPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCenter;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivPicture;

  @NonNull
  public final FrameLayout viewBlank;

  /**
   * Called only from bind, with every view already checked non-null.
   */
  private RecyclerPicPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCenter, @NonNull ImageView ivDelete,
      @NonNull RoundImageView ivPicture, @NonNull FrameLayout viewBlank) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPicPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPicPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned View is this layout's own root, keeping bind's
    // root cast valid even when a parent is given.
    View root = inflater.inflate(R.layout.recycler_pic_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPicPdfBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and falls through to the throw below, with id left on the failing
    // lookup.
    missingId: {
      id = R.id.iv_center;
      RoundImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RoundImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.view_blank;
      // Typed as FrameLayout, so the view with this id must be one, or the assignment throws
      // ClassCastException.
      FrameLayout viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      return new RecyclerPicPdfBinding((ConstraintLayout) rootView, ivCenter, ivDelete, ivPicture,
          viewBlank);
    }
    // For example, if only view_blank is missing, three lookups pass and the message names
    // view_blank's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
