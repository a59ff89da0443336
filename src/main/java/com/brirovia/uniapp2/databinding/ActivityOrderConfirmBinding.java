/*
 * Binds the activity_order_confirm layout: a pay button, decrease and increase image buttons, back
 * and cover images, a title bar, and eleven text views for order details. inflate creates the
 * layout and passes it to bind; bind can also wrap an existing tree. bind looks up all sixteen
 * views in a fixed order and throws a NullPointerException naming the first missing one. Because
 * of that check, every public field of a returned binding refers to a real view.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are public final and set once in the private constructor. None is null, because
   * bind builds the object only after every lookup succeeds.
   */
  @NonNull
  public final Button btPayCode;

  @NonNull
  public final ImageButton ibDecrease;

  @NonNull
  public final ImageButton ibIncrease;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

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
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btPayCode,
      @NonNull ImageButton ibDecrease, @NonNull ImageButton ibIncrease, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvSharer, @NonNull TextView tvSpec,
      @NonNull TextView tvStoreName, @NonNull TextView tvTotalCount,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btPayCode = btPayCode;
    this.ibDecrease = ibDecrease;
    this.ibIncrease = ibIncrease;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSharer = tvSharer;
    this.tvSpec = tvSpec;
    this.tvStoreName = tvStoreName;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. The add
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves the labeled block early, skipping construction. Since id was set
    // just before that lookup, the code after the block reports exactly that view. For example,
    // with ib_increase missing, the first two lookups pass and the message names ib_increase.
    missingId: {
      id = R.id.bt_pay_code;
      Button btPayCode = ViewBindings.findChildViewById(rootView, id);
      if (btPayCode == null) {
        break missingId;
      }

      id = R.id.ib_decrease;
      ImageButton ibDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ibDecrease == null) {
        break missingId;
      }

      id = R.id.ib_increase;
      ImageButton ibIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ibIncrease == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // tv_count is checked here and tv_total_count later; they are distinct IDs, so each must
      // exist on its own.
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

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextViews, so swapping
      // two would still compile but attach a field to the wrong view. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, btPayCode, ibDecrease,
          ibIncrease, ivBack, ivCover, rlTitle, tvAddress, tvCount, tvGoodsName, tvPhone, tvPrice,
          tvSharer, tvSpec, tvStoreName, tvTotalCount, tvTotalPrice);
    }
    // getResourceName turns the failing integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
