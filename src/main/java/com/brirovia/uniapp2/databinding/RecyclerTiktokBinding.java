/*
 * Gives typed access to the recycler_tiktok layout, a FrameLayout root with fifteen required
 * children: a ConstraintLayout, a CircleImageView, an ImageView, three LinearLayouts, eight
 * TextViews and a JzvdStdTikTok. Both inflate overloads build the tree and pass the root to bind.
 * bind looks every child up once in a fixed order and stores it in a public final field. If any
 * child is missing it throws a NullPointerException naming the first missing id, so a returned
 * binding always has all fifteen views. getRoot exposes the root typed as FrameLayout.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.ui.tiktok.JzvdStdTikTok;
import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerTiktokBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which keeps its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvAtUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final JzvdStdTikTok videoPlayer;

  /**
   * Private, so instances come only from bind, which has checked all fifteen children before
   * calling it.
   */
  private RecyclerTiktokBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLike, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull TextView tvAtUser,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDistance,
      @NonNull TextView tvLike, @NonNull TextView tvPoint, @NonNull TextView tvShare,
      @NonNull TextView tvStoreName, @NonNull JzvdStdTikTok videoPlayer) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvAtUser = tvAtUser;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvLike = tvLike;
    this.tvPoint = tvPoint;
    this.tvShare = tvShare;
    this.tvStoreName = tvStoreName;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are ignored; pass one through the overload
    // below when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root params for parent while returning the root itself,
    // which bind needs; attaching is done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTiktokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order cl, iv_avatar, iv_like, ll_comment, ll_like, ll_share,
      // tv_at_user, tv_comment, tv_content, tv_distance, tv_like, tv_point, tv_share,
      // tv_store_name, video_player, and id is set before each one. For example, if iv_like and
      // video_player are both missing, the break comes at iv_like and only that id is reported.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup casts to CircleImageView at this assignment, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_at_user;
      TextView tvAtUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAtUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.video_player;
      // Same cast rule: the view under video_player must be a JzvdStdTikTok, or this assignment
      // throws ClassCastException.
      JzvdStdTikTok videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Every child exists by this point; the cast needs the layout root to be a FrameLayout.
      return new RecyclerTiktokBinding((FrameLayout) rootView, cl, ivAvatar, ivLike, llComment,
          llLike, llShare, tvAtUser, tvComment, tvContent, tvDistance, tvLike, tvPoint, tvShare,
          tvStoreName, videoPlayer);
    }
    // Only reached through a break, with id holding the missing view's id; getResourceName turns
    // it into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
