/*
 * Binds an editable picture cell rooted at a ConstraintLayout, holding two rounded images, delete
 * and play icons, a hint text and a LinearLayout. inflate builds R.layout.recycler_picture_edit,
 * and bind looks up the six children in the order iv_center, iv_delete, iv_picture, iv_play,
 * tv_hint, view_blank. bind stops at the first missing one and throws with its resource name, so
 * any returned binding has all six.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class RecyclerPictureEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCenter;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout viewBlank;

  /**
   * Private; reached only from bind, once every lookup has returned a view.
   */
  private RecyclerPictureEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCenter, @NonNull ImageView ivDelete,
      @NonNull RoundImageView ivPicture, @NonNull ImageView ivPlay, @NonNull TextView tvHint,
      @NonNull LinearLayout viewBlank) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivDelete = ivDelete;
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
    this.tvHint = tvHint;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root rather than the parent; a
    // parent passed here still shapes its layout params.
    View root = inflater.inflate(R.layout.recycler_picture_edit, parent, false);
    // Attaching by hand requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPictureEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each check breaks to the shared error path, with id naming the lookup in progress.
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_blank;
      // In this layout, view_blank must be a LinearLayout, or the typed lookup throws
      // ClassCastException.
      LinearLayout viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      return new RecyclerPictureEditBinding((ConstraintLayout) rootView, ivCenter, ivDelete,
          ivPicture, ivPlay, tvHint, viewBlank);
    }
    // For example, with iv_play missing, three lookups succeed and id holds R.id.iv_play; tv_hint
    // and view_blank are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
