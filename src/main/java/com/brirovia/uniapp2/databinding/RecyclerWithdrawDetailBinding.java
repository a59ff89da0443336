/*
 * Wraps the recycler_withdraw_detail item layout in a holder with nine TextViews under a
 * LinearLayout root. Every view is required. inflate creates the view and delegates to bind, which
 * checks each ID in turn and either builds the holder or throws naming the first absent ID. The
 * public final fields let item code fill in the text directly after binding.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from tip_voucher, a view separate from tvVoucher; both must be present in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextView tipVoucher;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvWithdrawMethod;

  /**
   * Only bind calls this constructor, so every field receives a view that a lookup has actually
   * returned.
   */
  private RecyclerWithdrawDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipVoucher, @NonNull TextView tvAmount, @NonNull TextView tvAuditTime,
      @NonNull TextView tvCreateTime, @NonNull TextView tvReason, @NonNull TextView tvReceiver,
      @NonNull TextView tvStoreName, @NonNull TextView tvVoucher,
      @NonNull TextView tvWithdrawMethod) {
    this.rootView = rootView;
    this.tipVoucher = tipVoucher;
    this.tvAmount = tvAmount;
    this.tvAuditTime = tvAuditTime;
    this.tvCreateTime = tvCreateTime;
    this.tvReason = tvReason;
    this.tvReceiver = tvReceiver;
    this.tvStoreName = tvStoreName;
    this.tvVoucher = tvVoucher;
    this.tvWithdrawMethod = tvWithdrawMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent: the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below with addView rather than by the inflater, so bind always
    // receives the item's own root view.
    View root = inflater.inflate(R.layout.recycler_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithdrawDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order written, which is alphabetical by ID. If tv_reason is
    // missing, the first four succeed, id is left at tv_reason when the block breaks, and the five
    // later IDs are never checked.
    missingId: {
      id = R.id.tip_voucher;
      TextView tipVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tipVoucher == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_method;
      TextView tvWithdrawMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMethod == null) {
        break missingId;
      }

      return new RecyclerWithdrawDetailBinding((LinearLayout) rootView, tipVoucher, tvAmount,
          tvAuditTime, tvCreateTime, tvReason, tvReceiver, tvStoreName, tvVoucher,
          tvWithdrawMethod);
    }
    // The numeric ID is resolved to its resource name so the exception message is readable. The
    // exception is thrown instead of returning null, so callers never receive a partly bound
    // holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
