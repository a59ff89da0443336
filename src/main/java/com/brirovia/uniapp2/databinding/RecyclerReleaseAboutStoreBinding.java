/*
 * Binds a store row rooted at a ConstraintLayout, showing a circular CircleImageView cover and
 * three text views. inflate builds R.layout.recycler_release_about_store, and bind looks up
 * iv_cover, tv_address, tv_customer_comment and tv_store_name in that order. bind returns a
 * binding only when all four exist and otherwise throws with the missing id's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerReleaseAboutStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerComment;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private; bind supplies all four views after checking each one.
   */
  private RecyclerReleaseAboutStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCover, @NonNull TextView tvAddress,
      @NonNull TextView tvCustomerComment, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvCustomerComment = tvCustomerComment;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerReleaseAboutStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerReleaseAboutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the row itself; attaching, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_release_about_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerReleaseAboutStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // Here iv_cover must be a CircleImageView; any other view type with this id causes a
      // ClassCastException.
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_comment;
      TextView tvCustomerComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerComment == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new RecyclerReleaseAboutStoreBinding((ConstraintLayout) rootView, ivCover, tvAddress,
          tvCustomerComment, tvStoreName);
    }
    // For example, if tv_customer_comment is absent, the message names it, and tv_store_name,
    // later in the order, is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
