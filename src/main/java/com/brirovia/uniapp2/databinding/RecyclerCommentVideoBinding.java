/*
 * Gives typed access to the recycler_comment_video layout, whose root is a FrameLayout holding a
 * single cover image. inflate creates the layout and calls bind, which finds the iv_cover child or
 * throws a NullPointerException naming that id.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerCommentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  private RecyclerCommentVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.recycler_comment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new RecyclerCommentVideoBinding((FrameLayout) rootView, ivCover);
    }
    // Only iv_cover can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
