/*
 * Binds the activity_withdraw_apply layout under a LinearLayout root: an amount EditText with a
 * clear icon, a withdraw Button, a method row, and TextViews for the values, tip and links the
 * layout shows. The static inflate overloads build the view tree and pass it to bind. bind
 * resolves all fourteen children before the private constructor runs. Instances are immutable and
 * keep the same view objects for their lifetime, so setting listeners or text through these fields
 * acts on the live hierarchy.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityWithdrawApplyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWithdraw;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final TextView tipBeyond;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvMethodSelect;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvWithdrawAudit;

  @NonNull
  public final TextView tvWithdrawAvailable;

  @NonNull
  public final TextView tvWithdrawn;

  private ActivityWithdrawApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btWithdraw,
      @NonNull EditText etAmount, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull LinearLayout llMethod, @NonNull TextView tipBeyond, @NonNull TextView tvAllWithdraw,
      @NonNull TextView tvAvailable, @NonNull TextView tvCharge, @NonNull TextView tvMethodSelect,
      @NonNull TextView tvRecord, @NonNull TextView tvWithdrawAudit,
      @NonNull TextView tvWithdrawAvailable, @NonNull TextView tvWithdrawn) {
    this.rootView = rootView;
    this.btWithdraw = btWithdraw;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llMethod = llMethod;
    this.tipBeyond = tipBeyond;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvAvailable = tvAvailable;
    this.tvCharge = tvCharge;
    this.tvMethodSelect = tvMethodSelect;
    this.tvRecord = tvRecord;
    this.tvWithdrawAudit = tvWithdrawAudit;
    this.tvWithdrawAvailable = tvWithdrawAvailable;
    this.tvWithdrawn = tvWithdrawn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the layout gets no parent layout parameters and stays detached, so
   * the caller must add getRoot() somewhere itself, such as by passing it to setContentView.
   */
  @NonNull
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attachment is done separately below, and
    // only when attachToParent is true. A null parent is therefore valid only with false.
    View root = inflater.inflate(R.layout.activity_withdraw_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawApplyBinding bind(@NonNull View rootView) {
    // Lookups run in the fixed order below and stop at the first failure. With bt_withdraw present
    // and et_amount absent, id holds R.id.et_amount at the break, and the remaining twelve views
    // are never searched.
    int id;
    missingId: {
      id = R.id.bt_withdraw;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not a Button fails here with ClassCastException instead of reaching the null check.
      Button btWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_method;
      LinearLayout llMethod = ViewBindings.findChildViewById(rootView, id);
      if (llMethod == null) {
        break missingId;
      }

      id = R.id.tip_beyond;
      TextView tipBeyond = ViewBindings.findChildViewById(rootView, id);
      if (tipBeyond == null) {
        break missingId;
      }

      id = R.id.tv_all_withdraw;
      TextView tvAllWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_method_select;
      TextView tvMethodSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodSelect == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_audit;
      TextView tvWithdrawAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAudit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_available;
      TextView tvWithdrawAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAvailable == null) {
        break missingId;
      }

      id = R.id.tv_withdrawn;
      TextView tvWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root view is not a LinearLayout.
      return new ActivityWithdrawApplyBinding((LinearLayout) rootView, btWithdraw, etAmount, ivBack,
          ivClear, llMethod, tipBeyond, tvAllWithdraw, tvAvailable, tvCharge, tvMethodSelect,
          tvRecord, tvWithdrawAudit, tvWithdrawAvailable, tvWithdrawn);
    }
    // getResourceName gives the full package:type/entry name of the failing id, such as one ending
    // in id/tv_charge, so the message points at the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
