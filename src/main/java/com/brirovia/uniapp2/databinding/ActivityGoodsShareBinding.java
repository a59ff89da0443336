/*
 * Binds the views of the goods share layout to typed final fields, following the same
 * inflate-then-bind path as the other bindings. The inflate overloads inflate the layout resource,
 * optionally attach it to a parent, and always finish in bind. bind resolves each id in
 * declaration order and either returns a fully populated instance or throws naming the first
 * missing id. line1 and line2 are typed as plain View, so any view type under those ids passes the
 * lookup.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances carry nineteen required child views plus the private root; none can be null once
 * constructed.
 */
public final class ActivityGoodsShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is bound only as a reference; no click handling is attached here.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as plain View, so the lookup for line1 succeeds whatever widget class the layout puts
   * under that id; line2 works the same way.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipPhone;

  @NonNull
  public final TextView tipShare;

  @NonNull
  public final TextView tipSharer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSharer;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor reached only from bind, after each argument has passed its null check.
   */
  private ActivityGoodsShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivBack, @NonNull ImageView ivCode,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivShare, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout rlTitle, @NonNull TextView tipPhone,
      @NonNull TextView tipShare, @NonNull TextView tipSharer, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvSharer,
      @NonNull TextView tvSpec, @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cl = cl;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.line1 = line1;
    this.line2 = line2;
    this.rlTitle = rlTitle;
    this.tipPhone = tipPhone;
    this.tipShare = tipShare;
    this.tipSharer = tipSharer;
    this.tvGoodsName = tvGoodsName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSharer = tvSharer;
    this.tvSpec = tvSpec;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root ConstraintLayout passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the returned binding's root stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching through
    // parent.addView afterwards keeps bind working on that root.
    View root = inflater.inflate(R.layout.activity_goods_share, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a ConstraintLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityGoodsShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any break jumps past the return to the error path, with id holding the id of the lookup that
    // failed.
    missingId: {
      id = R.id.bt_save;
      // Checked first, so if the layout lacks both bt_save and tv_title the error reports bt_save.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_phone;
      TextView tipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipPhone == null) {
        break missingId;
      }

      id = R.id.tip_share;
      TextView tipShare = ViewBindings.findChildViewById(rootView, id);
      if (tipShare == null) {
        break missingId;
      }

      id = R.id.tip_sharer;
      TextView tipSharer = ViewBindings.findChildViewById(rootView, id);
      if (tipSharer == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sharer;
      TextView tvSharer = ViewBindings.findChildViewById(rootView, id);
      if (tvSharer == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; rootView is cast here because the
      // field is typed as ConstraintLayout.
      return new ActivityGoodsShareBinding((ConstraintLayout) rootView, btSave, cl, ivBack, ivCode,
          ivCover, ivShare, line1, line2, rlTitle, tipPhone, tipShare, tipSharer, tvGoodsName,
          tvPhone, tvPrice, tvSharer, tvSpec, tvStoreName, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException; bind does not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
