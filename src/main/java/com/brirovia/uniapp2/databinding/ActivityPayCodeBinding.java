/*
 * Holds typed references to every view of the activity_pay_code layout, so callers do not repeat
 * findViewById lookups. Callers get an instance through inflate, which builds the view tree from
 * the layout resource and passes it to bind, or they call bind directly on a tree inflated
 * elsewhere. bind resolves all sixteen child views by id before the private constructor runs, so
 * every public field is non-null once an instance exists. The instance keeps no other state beyond
 * the root LinearLayout that getRoot returns.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPayCodeBinding implements ViewBinding {
  /**
   * Top-level container of the layout. bind casts the root it is given to this type, so the
   * layout's outermost element must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned, and bind
   * guarantees that none of them is null.
   */
  @NonNull
  public final Button btSave;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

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
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field.
   */
  private ActivityPayCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull ConstraintLayout clGoods, @NonNull ImageView ivBack, @NonNull ImageView ivCode,
      @NonNull ImageView ivCover, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvSharer,
      @NonNull TextView tvSharerPhone, @NonNull TextView tvSpec, @NonNull TextView tvStoreName,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clGoods = clGoods;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.rlTitle = rlTitle;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSharer = tvSharer;
    this.tvSharerPhone = tvSharerPhone;
    this.tvSpec = tvSpec;
    this.tvStoreName = tvStoreName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout for the life of the binding and creates no views.
    return rootView;
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the parent is passed only so the root gets
    // layout params that suit it. Attaching by hand afterwards keeps root as the layout's own top
    // view, which bind expects, instead of the parent that LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.activity_pay_code, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because this call throws
      // NullPointerException when parent is null.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to views that are already in
    // the parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityPayCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the error message after the block uses it.
    int id;
    // This labeled block is the single exit for any missing view: each lookup runs in turn, and
    // the first null result jumps past the return to the exception.
    missingId: {
      id = R.id.bt_save;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent rather than throwing.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cl_goods;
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

      // Reached only when all sixteen lookups succeeded, and the cast assumes the root element is
      // a LinearLayout.
      return new ActivityPayCodeBinding((LinearLayout) rootView, btSave, clGoods, ivBack, ivCode,
          ivCover, rlTitle, tvCount, tvGoodsName, tvPrice, tvSharer, tvSharerPhone, tvSpec,
          tvStoreName, tvTotalPrice, tvUserName, tvUserPhone);
    }
    // Example: if bt_save is found but cl_goods is not, id is R.id.cl_goods here and
    // getResourceName yields a package:id/cl_goods style name. Lookups stop at the first gap, so
    // only one missing id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time instead of at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
