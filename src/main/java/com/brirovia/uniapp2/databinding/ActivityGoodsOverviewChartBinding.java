/*
 * Binds the views of the goods overview chart layout to typed final fields, so callers reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout resource and pass the new root to bind, or calls bind directly on a view
 * already inflated from this layout. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent, so every field of a returned instance is non-null. The
 * root is cast to ConstraintLayout, so the layout's top view must be one.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.PriceTextView;
import com.brirovia.uniapp2.widget.RoundImageView;

/**
 * Holds one reference per required view plus the root; every field is final and set once in the
 * private constructor, so instances only come from bind.
 */
public final class ActivityGoodsOverviewChartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSource;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivGoodsCover;

  /**
   * First of two line charts; lineChart2 is bound from the separate id line_chart2, so the two
   * fields are distinct views.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tipSource;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as the project's PriceTextView, so the view under tv_goods_price must be that widget or
   * a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PriceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvSalesperson;

  @NonNull
  public final TextView tvTimeAmount;

  @NonNull
  public final TextView tvTimeOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionOrderAmount;

  @NonNull
  public final TextView tvWriteOffOrderAmount;

  /**
   * Private so the only caller is bind, which has already checked each argument for null;
   * parameters follow the field order.
   */
  private ActivityGoodsOverviewChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSource, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivGoodsCover, @NonNull LineChart lineChart,
      @NonNull LineChart lineChart2, @NonNull LinearLayout llOverview,
      @NonNull PieChart pieChart, @NonNull RelativeLayout rlTitle, @NonNull TextView tipSource,
      @NonNull TextView tvAmount, @NonNull TextView tvGoodsName,
      @NonNull PriceTextView tvGoodsPrice, @NonNull TextView tvMine, @NonNull TextView tvOthers,
      @NonNull TextView tvSalesperson, @NonNull TextView tvTimeAmount,
      @NonNull TextView tvTimeOrder, @NonNull TextView tvTitle,
      @NonNull TextView tvTransactionOrderAmount, @NonNull TextView tvWriteOffOrderAmount) {
    this.rootView = rootView;
    this.clSource = clSource;
    this.ivBack = ivBack;
    this.ivGoodsCover = ivGoodsCover;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.llOverview = llOverview;
    this.pieChart = pieChart;
    this.rlTitle = rlTitle;
    this.tipSource = tipSource;
    this.tvAmount = tvAmount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMine = tvMine;
    this.tvOthers = tvOthers;
    this.tvSalesperson = tvSalesperson;
    this.tvTimeAmount = tvTimeAmount;
    this.tvTimeOrder = tvTimeOrder;
    this.tvTitle = tvTitle;
    this.tvTransactionOrderAmount = tvTransactionOrderAmount;
    this.tvWriteOffOrderAmount = tvWriteOffOrderAmount;
  }

  /**
   * Returns the same root view that bind received, not a copy or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML are not resolved against any
   * container and the returned view is detached.
   */
  @NonNull
  public static ActivityGoodsOverviewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOverviewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, because inflating
    // with attachToRoot true would return the parent instead of the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_goods_overview_chart, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so that combination requires a
      // non-null parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated outside the inflate
   * overloads.
   */
  @NonNull
  public static ActivityGoodsOverviewChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labeled block gives all failures a single exit: any break skips the constructor call and
    // falls through to the error path with id still holding the failing lookup.
    missingId: {
      id = R.id.cl_source;
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one in the sequence, for example cl_source if it and tv_title are both missing.
      ConstraintLayout clSource = ViewBindings.findChildViewById(rootView, id);
      if (clSource == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      RoundImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart2;
      LineChart lineChart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart2 == null) {
        break missingId;
      }

      id = R.id.ll_overview;
      LinearLayout llOverview = ViewBindings.findChildViewById(rootView, id);
      if (llOverview == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_source;
      TextView tipSource = ViewBindings.findChildViewById(rootView, id);
      if (tipSource == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PriceTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_salesperson;
      TextView tvSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesperson == null) {
        break missingId;
      }

      id = R.id.tv_time_amount;
      TextView tvTimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAmount == null) {
        break missingId;
      }

      id = R.id.tv_time_order;
      TextView tvTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_order_amount;
      TextView tvTransactionOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_write_off_order_amount;
      TextView tvWriteOffOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffOrderAmount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityGoodsOverviewChartBinding((ConstraintLayout) rootView, clSource, ivBack,
          ivGoodsCover, lineChart, lineChart2, llOverview, pieChart, rlTitle, tipSource, tvAmount,
          tvGoodsName, tvGoodsPrice, tvMine, tvOthers, tvSalesperson, tvTimeAmount, tvTimeOrder,
          tvTitle, tvTransactionOrderAmount, tvWriteOffOrderAmount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException and nothing here catches it, so the
    // caller that inflated or bound the layout receives it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
