/*
 * Binds recycler_business_overview_detail, exposing a FrameLayout fl and text views for amount,
 * mine, order count, others, salesperson, time and write-off count beneath a LinearLayout root.
 * Instances come from inflate, which builds the tree and delegates, or from bind on an existing
 * view. bind resolves all eight children in order and constructs the binding only when none is
 * missing. Every field is final, so a binding stays tied to the one view tree it was created from.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerBusinessOverviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, the one container among the bound children, so views can be added to it
   * through this field.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvSalesperson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWriteOffCount;

  private RecyclerBusinessOverviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fl, @NonNull TextView tvAmount, @NonNull TextView tvMine,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOthers, @NonNull TextView tvSalesperson,
      @NonNull TextView tvTime, @NonNull TextView tvWriteOffCount) {
    this.rootView = rootView;
    this.fl = fl;
    this.tvAmount = tvAmount;
    this.tvMine = tvMine;
    this.tvOrderCount = tvOrderCount;
    this.tvOthers = tvOthers;
    this.tvSalesperson = tvSalesperson;
    this.tvTime = tvTime;
    this.tvWriteOffCount = tvWriteOffCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBusinessOverviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBusinessOverviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the addView below does the attaching, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.recycler_business_overview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBusinessOverviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the eight lookups skip the rest with one break, sharing the single
    // error path below.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_write_off_count;
      TextView tvWriteOffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffCount == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order; since most are TextViews, a swap would
      // still compile but bind the wrong views.
      return new RecyclerBusinessOverviewDetailBinding((LinearLayout) rootView, fl, tvAmount,
          tvMine, tvOrderCount, tvOthers, tvSalesperson, tvTime, tvWriteOffCount);
    }
    // Example: if only tv_write_off_count is missing, seven lookups succeed, the last breaks out,
    // and getResourceName yields its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
