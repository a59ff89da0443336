/*
 * Gives typed access to the activity_video_cut layout: its ConstraintLayout root and six required
 * children, including a RecyclerView and views of the app's own RangeSeekBarView and JzvdStdTikTok
 * classes. Either inflate overload creates the tree and hands its root to bind, which looks up ids
 * in a fixed order and builds the object only after all succeed, so no field of an instance is
 * null.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.ui.tiktok.JzvdStdTikTok;
import com.brirovia.uniapp2.widget.RangeSeekBarView;

public final class ActivityVideoCutBinding implements ViewBinding {
  /**
   * ConstraintLayout is written with its full package here and in the constructor, getRoot and
   * bind because this file does not import it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RangeSeekBarView mRangeSeekBarView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final JzvdStdTikTok mVideoView;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityVideoCutBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RangeSeekBarView mRangeSeekBarView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvOk,
      @NonNull JzvdStdTikTok mVideoView, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mRangeSeekBarView = mRangeSeekBarView;
    this.mRecyclerView = mRecyclerView;
    this.mTvOk = mTvOk;
    this.mVideoView = mVideoView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root itself, which bind
    // needs; parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out here with id left at the failing lookup; if R.id.mRecyclerView is
    // absent, for example, mTvOk, mVideoView and rl_title are skipped and mRecyclerView is the id
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRangeSeekBarView;
      RangeSeekBarView mRangeSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (mRangeSeekBarView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvOk;
      TextView mTvOk = ViewBindings.findChildViewById(rootView, id);
      if (mTvOk == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      JzvdStdTikTok mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires bind's argument to be a
      // ConstraintLayout.
      return new ActivityVideoCutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivBack, mRangeSeekBarView, mRecyclerView, mTvOk, mVideoView, rlTitle);
    }
    // The id of the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
