/*
 * Wraps the activity_comment_detail layout and exposes seventeen required views. Among them are
 * two ConstraintLayout groups, two CircleImageView avatars, a RatingBar, a RecyclerView and nine
 * text views. Either inflate overload creates the tree and forwards it to bind. bind checks each
 * id in turn, constructs the binding only when none is missing, and otherwise throws for the first
 * gap. The binding itself only stores the references and returns the LinearLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * clReply and clStore are required like every other field, so a layout that omits either group
 * cannot be bound by this class.
 */
public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivReplyAvatar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyDate;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  /**
   * There are seventeen view parameters, nine of them TextView. The argument order in bind must
   * match exactly, because the compiler cannot catch swaps among parameters of the same type.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReply, @NonNull ConstraintLayout clStore,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull CircleImageView ivReplyAvatar, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rv, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvPoint, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyDate, @NonNull TextView tvReplyName, @NonNull TextView tvStoreName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clReply = clReply;
    this.clStore = clStore;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivReplyAvatar = ivReplyAvatar;
    this.ratingBar = ratingBar;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyDate = tvReplyDate;
    this.tvReplyName = tvReplyName;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes have no parent to
    // produce LayoutParams until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_reply through tv_user_name. The first null exits the block and
    // leaves id as that view's id for the error below.
    missingId: {
      id = R.id.cl_reply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // iv_avatar must hold a CircleImageView. The generic result is type-checked at assignment,
      // so a plain ImageView under this id would throw ClassCastException rather than break.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.iv_reply_avatar;
      CircleImageView ivReplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // If rv is absent but cl_reply through rating_bar exist, seven lookups succeed, id becomes
      // R.id.rv, and the nine text-view lookups after it are skipped.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_date;
      TextView tvReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDate == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every view is present at this point, so the root cast to LinearLayout is the only
      // remaining way for bind to fail.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, clReply, clStore, ivAvatar,
          ivBack, ivDelete, ivReplyAvatar, ratingBar, rv, tvAddress, tvContent, tvDate, tvPoint,
          tvReplyContent, tvReplyDate, tvReplyName, tvStoreName, tvUserName);
    }
    // Runs only after a break; the message is the fixed prefix followed by the failing id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
