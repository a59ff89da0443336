/*
 * Binds the activity_order_confirm_store layout: a confirm button, back, goods and store images, a
 * rating bar, a title bar, and fifteen text views for goods, store, sharer and user details.
 * inflate builds the layout and passes it to bind, or bind can be called on an existing tree. bind
 * resolves all twenty-one IDs in a fixed order and throws a NullPointerException naming the first
 * absent view. A returned binding therefore always has every field pointing at a real view.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityOrderConfirmStoreBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind obtains it by casting the view it
   * receives, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivStoreCover;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSharer;

  @NonNull
  public final TextView tvSharerPhone;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreName2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty-one views have
   * been found.
   */
  private ActivityOrderConfirmStoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm, @NonNull ImageView ivBack, @NonNull ImageView ivGoodsCover,
      @NonNull ImageView ivStoreCover, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPoint, @NonNull TextView tvPrice, @NonNull TextView tvSharer,
      @NonNull TextView tvSharerPhone, @NonNull TextView tvSpec, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreName2, @NonNull TextView tvTag, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivBack = ivBack;
    this.ivGoodsCover = ivGoodsCover;
    this.ivStoreCover = ivStoreCover;
    this.ratingBar = ratingBar;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvCommentCount = tvCommentCount;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPoint = tvPoint;
    this.tvPrice = tvPrice;
    this.tvSharer = tvSharer;
    this.tvSharerPhone = tvSharerPhone;
    this.tvSpec = tvSpec;
    this.tvStoreName = tvStoreName;
    this.tvStoreName2 = tvStoreName2;
    this.tvTag = tvTag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false yields the right layout params. The view is added
    // below only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_order_confirm_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, then breaks out of this block if the view is absent.
    // Control then falls to the message code with id still naming the missing view, and no binding
    // is built.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_store_cover;
      ImageView ivStoreCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreCover == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning to a RatingBar casts the found view. A view of
      // another type under rating_bar would throw ClassCastException here rather than the
      // missing-view exception.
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

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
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

      id = R.id.tv_sharer_phone;
      TextView tvSharerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSharerPhone == null) {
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

      // tv_store_name2 is a separate ID from tv_store_name above, and both are required.
      id = R.id.tv_store_name2;
      TextView tvStoreName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName2 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup, and nothing is constructed until it passes. For example, with the
      // other twenty views present and tv_user_phone missing, no binding is created and the
      // message names tv_user_phone.
      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. With this many TextViews, a swapped
      // pair would still compile but bind fields to the wrong views.
      return new ActivityOrderConfirmStoreBinding((LinearLayout) rootView, btConfirm, ivBack,
          ivGoodsCover, ivStoreCover, ratingBar, rlTitle, tvAddress, tvCommentCount, tvCount,
          tvGoodsName, tvPoint, tvPrice, tvSharer, tvSharerPhone, tvSpec, tvStoreName, tvStoreName2,
          tvTag, tvTotalPrice, tvUserName, tvUserPhone);
    }
    // The failing ID is turned into its resource name so the exception shows which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
