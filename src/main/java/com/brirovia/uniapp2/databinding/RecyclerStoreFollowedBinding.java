/*
 * Gives typed access to the recycler_store_followed layout: a LinearLayout root with an ImageView,
 * a RatingBar and six TextViews, among them tv_cancel. inflate builds the view tree and passes the
 * root to bind. bind finds each child once in a fixed order, stores it in a public final field and
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null view.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerStoreFollowedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so the only way in is bind, which has already checked every argument.
   */
  private RecyclerStoreFollowedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull RatingBar ratingBar, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvCommentCount, @NonNull TextView tvPoint, @NonNull TextView tvStoreName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvCommentCount = tvCommentCount;
    this.tvPoint = tvPoint;
    this.tvStoreName = tvStoreName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStoreFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are ignored; use the overload below when a
    // container exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStoreFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so root is the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_store_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStoreFollowedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_cover, rating_bar, tv_address, tv_cancel, tv_comment_count, tv_point,
      // tv_store_name, tv_tag. For example, with tv_cancel and tv_tag both absent, the break comes
      // at tv_cancel and only that id is named.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The generic lookup casts to RatingBar at this assignment, so a view of another type under
      // this id throws ClassCastException.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // All eight children exist by this point; the cast needs the root to be a LinearLayout.
      return new RecyclerStoreFollowedBinding((LinearLayout) rootView, ivCover, ratingBar,
          tvAddress, tvCancel, tvCommentCount, tvPoint, tvStoreName, tvTag);
    }
    // Reached only by a break, with id on the missing view; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
