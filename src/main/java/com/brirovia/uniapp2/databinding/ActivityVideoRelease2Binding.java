/*
 * Binds the activity_video_release2 layout to an object holding its ConstraintLayout root and
 * eight required child views, among them an EditText and an app-defined RoundImageView. inflate
 * creates the view tree from R.layout.activity_video_release2 and passes the root to bind. bind
 * resolves every child id in turn and calls the private constructor only once all eight are found,
 * throwing a NullPointerException otherwise.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class ActivityVideoRelease2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by R.id.cl_video, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivVideo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityVideoRelease2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivVideo, @NonNull RelativeLayout rlTitle, @NonNull TextView tvStore,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivVideo = ivVideo;
    this.rlTitle = rlTitle;
    this.tvStore = tvStore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRelease2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller gets an unattached root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRelease2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout root, not parent;
    // attaching happens in the next step and only on request.
    View root = inflater.inflate(R.layout.activity_video_release2, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRelease2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each miss breaks out of the block with id still set to the id that failed; for example,
    // without an R.id.iv_video view, rl_title, tv_store, tv_submit and tv_title are not looked up,
    // and the message names iv_video.
    missingId: {
      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups found a view; the cast fails with a ClassCastException
      // unless bind was given a ConstraintLayout.
      return new ActivityVideoRelease2Binding((ConstraintLayout) rootView, clVideo, etContent,
          ivBack, ivVideo, rlTitle, tvStore, tvSubmit, tvTitle);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
