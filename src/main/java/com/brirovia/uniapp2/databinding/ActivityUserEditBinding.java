/*
 * Wraps the view tree of the activity_user_edit layout in one object whose final fields point at
 * its required child views. The inflate overloads build the tree from R.layout.activity_user_edit
 * and pass its root to bind. bind finds each child by id in a fixed order and only then calls the
 * private constructor, so each field of an instance holds a non-null reference. getRoot hands back
 * the ConstraintLayout root that bind was given.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; bind
   * casts the view it receives to this type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view found under R.id.include_right rather than the raw
   * view, which is not stored itself.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRight;

  @NonNull
  public final ImageView ivAuthFail;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRightsApplyBinding includeRight, @NonNull ImageView ivAuthFail,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAuth, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeRight = includeRight;
    this.ivAuthFail = ivAuthFail;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAuth = llAuth;
    this.llAvatar = llAvatar;
    this.llName = llName;
    this.rlTitle = rlTitle;
    this.tvAuth = tvAuth;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root is created without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not parent,
    // which is what bind needs; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched; for example, if no view has R.id.iv_avatar, the lookups for iv_back through
    // tv_title are never run and the message names iv_avatar.
    missingId: {
      id = R.id.include_right;
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include's view is found, before any later id is
      // checked.
      LayoutRightsApplyBinding binding_includeRight = LayoutRightsApplyBinding.bind(includeRight);

      id = R.id.iv_auth_fail;
      ImageView ivAuthFail = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthFail == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the view given to bind to be
      // a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityUserEditBinding((ConstraintLayout) rootView, binding_includeRight,
          ivAuthFail, ivAvatar, ivBack, llAuth, llAvatar, llName, rlTitle, tvAuth, tvName, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
