/*
 * Gives typed access to the recycler_goods_overview row layout: a cover image, two nested
 * LinearLayout containers and two text views. The inflate overloads create the layout and hand its
 * root to bind. bind resolves all five children by id in a fixed order and stores them in final
 * fields. It fails with a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerGoodsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * A container inside the row, exposed so callers can work with its contents. This class adds
   * nothing to it.
   */
  @NonNull
  public final LinearLayout llChart;

  /**
   * A second nested container. Like llChart, it is only looked up here, and this class never fills
   * it.
   */
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private RecyclerGoodsOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llChart, @NonNull LinearLayout llData, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llChart = llChart;
    this.llData = llData;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGoodsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; nothing is attached and the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGoodsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView below handles attachToParent, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_goods_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGoodsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cover, ll_chart, ll_data, goods name, price. If ll_data were missing, the
    // message would name ll_data and the two text views would not be searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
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

      // The root is cast to LinearLayout, the same type as the two nested containers.
      return new RecyclerGoodsOverviewBinding((LinearLayout) rootView, ivCover, llChart, llData,
          tvGoodsName, tvPrice);
    }
    // The id left by the failed lookup is turned into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
