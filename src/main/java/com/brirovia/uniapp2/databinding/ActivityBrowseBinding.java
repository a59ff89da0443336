/*
 * Wraps the activity_browse layout, whose root is a FrameLayout rather than a LinearLayout. It
 * exposes a Banner, two images, a RelativeLayout and an index text view. Both inflate overloads
 * produce the tree and pass it to bind, which resolves five ids before calling the private
 * constructor.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.youth.banner.Banner;

public final class ActivityBrowseBinding implements ViewBinding {
  /**
   * This field is typed FrameLayout, so both getRoot and the cast in bind depend on the layout's
   * root element being a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvIndex;

  private ActivityBrowseBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rlTitle = rlTitle;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banner is looked up first, so a layout missing both banner and tv_index reports only
      // banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a FrameLayout, even when all
      // five children are found.
      return new ActivityBrowseBinding((FrameLayout) rootView, banner, ivBack, ivDelete, rlTitle,
          tvIndex);
    }
    // Reached only after a break. id then identifies the missing view, and getResourceName turns
    // it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
