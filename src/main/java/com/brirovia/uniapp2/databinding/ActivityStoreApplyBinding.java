/*
 * Gives typed references to the views of the store application layout, so callers reach each
 * widget without looking it up again. Both inflate overloads build R.layout.activity_store_apply
 * and pass its root to bind. bind finds the fourteen child views by ID, wraps the included rights
 * section in its own LayoutRightsApplyBinding, and hands everything to the private constructor. An
 * instance exists only when every lookup succeeds; otherwise bind throws and nothing is returned.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityStoreApplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etStoreOwner;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Holds a binding for the included section rather than a single view, and that section's widgets
   * are reached through this object.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; it only stores the
   * references it is given.
   */
  private ActivityStoreApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etAddressDetail, @NonNull EditText etStoreName,
      @NonNull EditText etStoreOwner, @NonNull FrameLayout flBottom,
      @NonNull LayoutRightsApplyBinding includeRight, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull TextView tvAddress, @NonNull TextView tvEnterprise,
      @NonNull TextView tvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAddressDetail = etAddressDetail;
    this.etStoreName = etStoreName;
    this.etStoreOwner = etStoreOwner;
    this.flBottom = flBottom;
    this.includeRight = includeRight;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvEnterprise = tvEnterprise;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only to build the root's layout params;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_store_apply, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreApplyBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a failed lookup it still names the
    // missing view for the message below.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw. Lookups run in a fixed order and stop at the first miss, so if bt_submit and tv_title
    // are both absent, only bt_submit is reported.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.et_store_owner;
      EditText etStoreOwner = ViewBindings.findChildViewById(rootView, id);
      if (etStoreOwner == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.include_right;
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are bound by
      // LayoutRightsApplyBinding.bind.
      LayoutRightsApplyBinding binding_includeRight = LayoutRightsApplyBinding.bind(includeRight);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityStoreApplyBinding((ConstraintLayout) rootView, btSubmit, etAddressDetail,
          etStoreName, etStoreOwner, flBottom, binding_includeRight, ivBack, progressBar, rlTitle,
          rv, tvAddress, tvEnterprise, tvReason, tvTitle);
    }
    // getResourceName gives the full resource name, for example package:id/et_store_name when that
    // field is missing, and it is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
