/*
 * Holds typed references to six child views of the recycler_followed_stores layout, whose root is
 * a LinearLayout. They are a ConstraintLayout, a RoundImageView, a MaterialRatingBar from the
 * materialratingbar library and three TextViews. Either inflate overload inflates that layout and
 * delegates to bind, which looks up each child by id and constructs the holder only if all six are
 * found. If any is missing, bind throws a NullPointerException carrying that view's resource name.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RecyclerFollowedStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every lookup in bind starts from rootView and searches the whole tree below it, so views
   * nested inside clt are found without going through clt.
   */
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private RecyclerFollowedStoresBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clt, @NonNull RoundImageView ivCover,
      @NonNull MaterialRatingBar ratingBar, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.clt = clt;
    this.ivCover = ivCover;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFollowedStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout root are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFollowedStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params fitted to parent while still
    // returning the root; when attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.recycler_followed_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFollowedStoresBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clt;
      ConstraintLayout clt = ViewBindings.findChildViewById(rootView, id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // If a view exists under rating_bar but is not a MaterialRatingBar, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast fails if the layout root is
      // not a LinearLayout.
      return new RecyclerFollowedStoresBinding((LinearLayout) rootView, clt, ivCover, ratingBar,
          tvAddress, tvName, tvPoint);
    }
    // id is the first id in lookup order that was not found; for example, with tv_name absent, the
    // message names tv_name and tv_point is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
