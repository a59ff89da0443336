/*
 * Binds one video-list row rooted at a ConstraintLayout, exposing an image and three text views.
 * Inflation from R.layout.recycler_my_videos feeds bind, which finds the four children by id in
 * order. It returns a binding only when all four exist and otherwise throws with the missing id's
 * resource name.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerMyVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPublisher;

  /**
   * Only bind calls this, so the four view fields are set once and are never null.
   */
  private RecyclerMyVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDescription, @NonNull TextView tvLike, @NonNull TextView tvPublisher) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvPublisher = tvPublisher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the layout
    // root's width and height attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_my_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyVideosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so at any break it names exactly the view that was not
    // found; the lines after the block run only on a failed lookup, because success returns from
    // inside it.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      return new RecyclerMyVideosBinding((ConstraintLayout) rootView, iv, tvDescription, tvLike,
          tvPublisher);
    }
    // For example, a layout without tv_like passes the iv and tv_description checks and then
    // reports tv_like's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
