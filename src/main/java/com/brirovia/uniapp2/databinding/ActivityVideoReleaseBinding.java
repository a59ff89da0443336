/*
 * Binds the activity_video_release layout: a ConstraintLayout root plus sixteen required children
 * of mixed types, among them a Button, an EditText, a ProgressBar, a RatingBar, a CircleImageView
 * and the app's RoundImageView. Both inflate overloads build the tree and pass its root to bind,
 * which looks up the sixteen ids one after another and constructs the binding only when all
 * resolve, so each public field refers to a descendant of the same root. If any lookup fails, no
 * binding is returned and bind throws instead.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRelease;

  /**
   * A nested ConstraintLayout found under R.id.cl_about, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerComment;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.v_line and callers get only
   * View methods on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityVideoReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btRelease,
      @NonNull ConstraintLayout clAbout, @NonNull EditText etContent, @NonNull FrameLayout flAbout,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull RoundImageView ivVideo, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCustomerComment, @NonNull TextView tvSelect,
      @NonNull TextView tvStoreName, @NonNull View vLine) {
    this.rootView = rootView;
    this.btRelease = btRelease;
    this.clAbout = clAbout;
    this.etContent = etContent;
    this.flAbout = flAbout;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivVideo = ivVideo;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvCustomerComment = tvCustomerComment;
    this.tvSelect = tvSelect;
    this.tvStoreName = tvStoreName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, keeping the returned view the layout root that bind expects; a
    // non-null parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_video_release, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReleaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks here with id holding the id just searched, so the order of the checks
    // decides which id is reported when several are missing; for example, with both
    // R.id.rating_bar and R.id.tv_address absent, rating_bar is found missing first and the
    // lookups from rl_title on are never made.
    missingId: {
      id = R.id.bt_release;
      Button btRelease = ViewBindings.findChildViewById(rootView, id);
      if (btRelease == null) {
        break missingId;
      }

      id = R.id.cl_about;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_about;
      FrameLayout flAbout = ViewBindings.findChildViewById(rootView, id);
      if (flAbout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The last of the sixteen lookups; passing it is the only way to reach the constructor call
      // below.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ConstraintLayout, or a ClassCastException is
      // thrown; the arguments follow the constructor's parameter order.
      return new ActivityVideoReleaseBinding((ConstraintLayout) rootView, btRelease, clAbout,
          etContent, flAbout, ivBack, ivCover, ivDelete, ivVideo, progressBar, ratingBar, rlTitle,
          tvAddress, tvCustomerComment, tvSelect, tvStoreName, vLine);
    }
    // id is the failing lookup's id here, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
