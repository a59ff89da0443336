/*
 * Binds the twelve child views of the recycler_write_off_record layout to final fields under a
 * ConstraintLayout root: two images, two plain views, a PriceTextView and seven text views. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and hands
 * the result to bind; bind also accepts a view inflated elsewhere. Every field is set once in the
 * private constructor, so an instance exists only when all twelve views were found.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.PriceTextView;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class RecyclerWriteOffRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Typed only as View, so line1 and line2 offer callers no widget-specific methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvRightTag;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWriteOffCode;

  @NonNull
  public final TextView tvWriteOffPerson;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private RecyclerWriteOffRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopy, @NonNull RoundImageView ivCover, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tvDate, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNumber, @NonNull PriceTextView tvPrice,
      @NonNull TextView tvRightTag, @NonNull TextView tvStoreName, @NonNull TextView tvWriteOffCode,
      @NonNull TextView tvWriteOffPerson) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivCover = ivCover;
    this.line1 = line1;
    this.line2 = line2;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvRightTag = tvRightTag;
    this.tvStoreName = tvStoreName;
    this.tvWriteOffCode = tvWriteOffCode;
    this.tvWriteOffPerson = tvWriteOffPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWriteOffRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment happens in the next
    // step, so a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.recycler_write_off_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWriteOffRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before looking it up, so a break leaves id naming the first
    // view not found; lookups run in a fixed order, so when several views are absent only the
    // earliest in this order is reported.
    missingId: {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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
      // The returned view is taken as a PriceTextView; if the view under tv_price is of another
      // class, the assignment fails with ClassCastException rather than a missing-view error.
      PriceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right_tag;
      TextView tvRightTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTag == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_write_off_code;
      TextView tvWriteOffCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffCode == null) {
        break missingId;
      }

      id = R.id.tv_write_off_person;
      TextView tvWriteOffPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffPerson == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; another root type throws
      // ClassCastException after all twelve lookups have already passed.
      return new RecyclerWriteOffRecordBinding((ConstraintLayout) rootView, ivCopy, ivCover, line1,
          line2, tvDate, tvGoodsName, tvOrderNumber, tvPrice, tvRightTag, tvStoreName,
          tvWriteOffCode, tvWriteOffPerson);
    }
    // Example: with every view present except tv_price, the first seven lookups succeed, id ends
    // as R.id.tv_price, and the exception message names that resource as package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
