/*
 * Holds typed references to the sixteen child views of the recycler_goods_order layout, whose root
 * is a ConstraintLayout: an ImageView, a RoundImageView, three plain Views, a LinearLayout, nine
 * TextViews and a PriceTextView. Either inflate overload inflates that layout and passes the root
 * to bind, and bind can also be used on a view already inflated from it. bind resolves the views
 * in a fixed order and calls the private constructor only when all sixteen are present, so every
 * public field is non-null on a returned holder. The first missing view stops the search and
 * produces a NullPointerException naming its resource id.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.PriceTextView;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class RecyclerGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * line1, line2 and line3 are typed as plain View, so any view type under line_1, line_2 and
   * line_3 satisfies their lookups.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPaymentVoucher;

  /**
   * Typed as PriceTextView, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvRightTag;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so a holder exists only after bind has found all sixteen views; the constructor
   * itself does no checks and only stores references.
   */
  private RecyclerGoodsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull RoundImageView ivCover, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout llTime, @NonNull TextView tvCancel,
      @NonNull TextView tvCode, @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayTime,
      @NonNull TextView tvPaymentVoucher, @NonNull PriceTextView tvPrice,
      @NonNull TextView tvRightTag, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivCover = ivCover;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayTime = tvPayTime;
    this.tvPaymentVoucher = tvPaymentVoucher;
    this.tvPrice = tvPrice;
    this.tvRightTag = tvRightTag;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout root are not applied to the
    // returned view; callers that need them should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root with layout params suited to
    // parent; attaching to it is done separately.
    View root = inflater.inflate(R.layout.recycler_goods_order, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGoodsOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The sixteen lookups run in this order, and the first null breaks out, so ids later in the
      // sequence are not checked once one is missing.
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_voucher;
      TextView tvPaymentVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentVoucher == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // If a view exists under tv_price but is not a PriceTextView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_tag;
      TextView tvRightTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTag == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, else ClassCastException.
      return new RecyclerGoodsOrderBinding((ConstraintLayout) rootView, ivCopy, ivCover, line1,
          line2, line3, llTime, tvCancel, tvCode, tvCreateTime, tvGoodsName, tvOrderNumber,
          tvPayTime, tvPaymentVoucher, tvPrice, tvRightTag, tvStatus);
    }
    // For example, with every view present except tv_status, fifteen lookups pass, id ends as
    // R.id.tv_status, and the message ends in id/tv_status after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
