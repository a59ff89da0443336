/*
 * Binds the business-overview fragment layout, rooted in a NestedScrollView, to an object holding
 * two LineChart views, a PieChart, three containers and eleven text views. inflate creates the
 * hierarchy from R.layout.fragment_business_overview and passes its root to bind. bind resolves
 * all seventeen children by id in a fixed order and calls the constructor only when every lookup
 * succeeds. The charts come from the MPAndroidChart library; this class only holds references to
 * them and sets no data.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.brirovia.uniapp2.R;

public final class FragmentBusinessOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart2;

  /**
   * Typed as ConstraintLayout, unlike the two LinearLayout fields that follow; the lookup in bind
   * must find a ConstraintLayout under ll_source, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSource;

  @NonNull
  public final LinearLayout llTransactionOrder;

  @NonNull
  public final LinearLayout llWriteOffOrder;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tipAmount;

  @NonNull
  public final TextView tipSource;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDetail;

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
  public final TextView tvTransactionOrderAmount;

  @NonNull
  public final TextView tvWriteOffOrderAmount;

  /**
   * Only bind calls this private constructor, after every view has been checked non-null, so each
   * public field stays non-null for the life of the binding.
   */
  private FragmentBusinessOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull LineChart lineChart, @NonNull LineChart lineChart2,
      @NonNull ConstraintLayout llSource, @NonNull LinearLayout llTransactionOrder,
      @NonNull LinearLayout llWriteOffOrder, @NonNull PieChart pieChart,
      @NonNull TextView tipAmount, @NonNull TextView tipSource, @NonNull TextView tvAmount,
      @NonNull TextView tvDetail, @NonNull TextView tvMine, @NonNull TextView tvOthers,
      @NonNull TextView tvSalesperson, @NonNull TextView tvTimeAmount,
      @NonNull TextView tvTimeOrder, @NonNull TextView tvTransactionOrderAmount,
      @NonNull TextView tvWriteOffOrderAmount) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.llSource = llSource;
    this.llTransactionOrder = llTransactionOrder;
    this.llWriteOffOrder = llWriteOffOrder;
    this.pieChart = pieChart;
    this.tipAmount = tipAmount;
    this.tipSource = tipSource;
    this.tvAmount = tvAmount;
    this.tvDetail = tvDetail;
    this.tvMine = tvMine;
    this.tvOthers = tvOthers;
    this.tvSalesperson = tvSalesperson;
    this.tvTimeAmount = tvTimeAmount;
    this.tvTimeOrder = tvTimeOrder;
    this.tvTransactionOrderAmount = tvTransactionOrderAmount;
    this.tvWriteOffOrderAmount = tvWriteOffOrderAmount;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, with a narrower type than View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root is built without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflating and attaching separate; with attachToParent true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_business_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessOverviewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: lookups stop at the first missing id. For example, if
    // tip_amount and tv_mine are both absent, id is left at R.id.tip_amount and the message names
    // that one.
    missingId: {
      id = R.id.line_chart;
      // The generic lookup returns the type of the variable it is assigned to, so a view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_chart2;
      LineChart lineChart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart2 == null) {
        break missingId;
      }

      id = R.id.ll_source;
      ConstraintLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.ll_transaction_order;
      LinearLayout llTransactionOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionOrder == null) {
        break missingId;
      }

      id = R.id.ll_write_off_order;
      LinearLayout llWriteOffOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOffOrder == null) {
        break missingId;
      }

      // pie_chart is checked after the three containers, so a missing pie chart surfaces only once
      // line_chart through ll_write_off_order have all been found.
      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tip_amount;
      TextView tipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tipAmount == null) {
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

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      // Throws ClassCastException if the root is not a NestedScrollView, and only after all
      // seventeen lookups have succeeded.
      return new FragmentBusinessOverviewBinding((NestedScrollView) rootView, lineChart, lineChart2,
          llSource, llTransactionOrder, llWriteOffOrder, pieChart, tipAmount, tipSource, tvAmount,
          tvDetail, tvMine, tvOthers, tvSalesperson, tvTimeAmount, tvTimeOrder,
          tvTransactionOrderAmount, tvWriteOffOrderAmount);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
