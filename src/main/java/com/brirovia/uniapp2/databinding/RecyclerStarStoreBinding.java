/*
 * Gives typed access to the recycler_star_store layout, a LinearLayout root with two ImageViews, a
 * RatingBar, a nested RecyclerView and six TextViews. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves all ten children in a fixed order, stores them in
 * public final fields and throws a NullPointerException naming the first id missing, so a returned
 * binding always has every field set. getRoot returns the root typed as LinearLayout so callers
 * can use it without casting.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerStarStoreBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which keeps its LinearLayout type from
   * the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStarStore;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which checks each argument against the layout
   * first.
   */
  private RecyclerStarStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivStarStore, @NonNull RatingBar ratingBar, @NonNull RecyclerView rv,
      @NonNull TextView tvAddress, @NonNull TextView tvCommentCount, @NonNull TextView tvDistance,
      @NonNull TextView tvPoint, @NonNull TextView tvStoreName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivStarStore = ivStarStore;
    this.ratingBar = ratingBar;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvDistance = tvDistance;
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
  public static RecyclerStarStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped; pass the parent through the
    // overload below when there is one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStarStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the result is the layout's own root, then
    // attaches by hand; attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.recycler_star_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStarStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_cover, iv_star_store, rating_bar, rv, tv_address,
      // tv_comment_count, tv_distance, tv_point, tv_store_name, tv_tag, and id is reassigned
      // before each one. For example, if both rating_bar and tv_tag are missing, the loop breaks
      // at rating_bar and only that id is reported.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_star_store;
      ImageView ivStarStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStarStore == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The lookup is generic, so a view with this id that is not a RatingBar throws
      // ClassCastException at this assignment rather than being skipped.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      // All ten children were found when control reaches here; the cast then needs the root to be
      // a LinearLayout.
      return new RecyclerStarStoreBinding((LinearLayout) rootView, ivCover, ivStarStore, ratingBar,
          rv, tvAddress, tvCommentCount, tvDistance, tvPoint, tvStoreName, tvTag);
    }
    // Only reached after a break, when id holds the missing view's id; getResourceName supplies
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
