/*
 * Wraps the activity_write_off_code_detail layout and keeps direct references to its twenty-four
 * named child views plus the ConstraintLayout root, so callers can reach each view without
 * repeating lookups. Both inflate variants build the view tree and pass its root to bind. bind
 * resolves every id under that root and calls the private constructor only after all of them were
 * found. A caller that already holds an inflated tree can call bind directly. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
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
import com.brirovia.uniapp2.widget.RoundImageView;

public final class ActivityWriteOffCodeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Typed as the project's RoundImageView, so the view under iv_cover must be of that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView ivCover;

  /**
   * Declared as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llUsed;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCodeCount;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvCodeUsed;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNumber;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private ActivityWriteOffCodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull ImageView ivBack, @NonNull ImageView ivCode,
      @NonNull ImageView ivCopy, @NonNull RoundImageView ivCover, @NonNull View line,
      @NonNull LinearLayout llQr, @NonNull LinearLayout llUsed, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCodeCount, @NonNull TextView tvCodeNumber, @NonNull TextView tvCodeUsed,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSharer, @NonNull TextView tvSharerPhone,
      @NonNull TextView tvSpec, @NonNull TextView tvStoreName, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivCopy = ivCopy;
    this.ivCover = ivCover;
    this.line = line;
    this.llQr = llQr;
    this.llUsed = llUsed;
    this.rlTitle = rlTitle;
    this.tvCodeCount = tvCodeCount;
    this.tvCodeNumber = tvCodeNumber;
    this.tvCodeUsed = tvCodeUsed;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvSharer = tvSharer;
    this.tvSharerPhone = tvSharerPhone;
    this.tvSpec = tvSpec;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no container to build the root's layout
   * params from; the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static ActivityWriteOffCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Passing parent
    // still lets the inflater build layout params from it. The add is done by hand below so that
    // the value handed to bind is the layout's own root, not parent, which inflate would return if
    // it attached the view itself.
    View root = inflater.inflate(R.layout.activity_write_off_code_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a view throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, not only from inflate, but rootView itself must be a
   * ConstraintLayout because it is cast when the binding is built.
   */
  @NonNull
  public static ActivityWriteOffCodeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed. For example, if only tv_spec is absent, the first eighteen lookups
    // succeed, id is set to R.id.tv_spec, and the break lands at the error below with that value.
    missingId: {
      id = R.id.cl_goods;
      // The lookup searches below rootView and stops at the first failure, so the order of these
      // steps decides which id the error names.
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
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

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The generic lookup result is cast to the local's type on assignment, so a view of another
      // class under iv_cover throws ClassCastException here instead of reaching the missing-view
      // error.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_used;
      LinearLayout llUsed = ViewBindings.findChildViewById(rootView, id);
      if (llUsed == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_count;
      TextView tvCodeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCount == null) {
        break missingId;
      }

      id = R.id.tv_code_number;
      TextView tvCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_code_used;
      TextView tvCodeUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeUsed == null) {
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ActivityWriteOffCodeDetailBinding((ConstraintLayout) rootView, clGoods, ivBack,
          ivCode, ivCopy, ivCover, line, llQr, llUsed, rlTitle, tvCodeCount, tvCodeNumber,
          tvCodeUsed, tvCount, tvGoodsName, tvOrderNumber, tvPrice, tvSharer, tvSharerPhone,
          tvSpec, tvStoreName, tvTitle, tvTotalPrice, tvUserName, tvUserPhone);
    }
    // Reachable only through a break. getResourceName turns the failed numeric id into its full
    // resource name for the message. This String shares its name with the block label, which Java
    // allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException naming only the first absent id in lookup
    // order; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
