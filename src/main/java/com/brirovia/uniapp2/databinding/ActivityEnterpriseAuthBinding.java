/*
 * Binds the activity_enterprise_auth form layout to typed fields: a submit button, four EditText
 * fields, a licence image, a progress bar, a remark text and an included section. inflate always
 * inflates detached and then calls bind, which resolves nine IDs in a fixed order. The included
 * section is found as a plain View and handed to LayoutRightsApplyBinding.bind, so includeRight
 * holds a nested binding rather than a view. The object is built only after every lookup succeeds,
 * and the first missing ID ends binding with an exception that names it.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class ActivityEnterpriseAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEnterpriseCode;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final EditText etLegalName;

  /**
   * This is a nested binding for the included layout. Reach that layout's children through this
   * object, because the include's own ID resolves only to its root view.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLicence;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRemark;

  private ActivityEnterpriseAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etAddress, @NonNull EditText etEnterpriseCode,
      @NonNull EditText etEnterpriseName, @NonNull EditText etLegalName,
      @NonNull LayoutRightsApplyBinding includeRight, @NonNull ImageView ivBack,
      @NonNull ImageView ivLicence, @NonNull ProgressBar progressBar, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAddress = etAddress;
    this.etEnterpriseCode = etEnterpriseCode;
    this.etEnterpriseName = etEnterpriseName;
    this.etLegalName = etLegalName;
    this.includeRight = includeRight;
    this.ivBack = ivBack;
    this.ivLicence = ivLicence;
    this.progressBar = progressBar;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's LinearLayout for the cast in
    // bind. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAuthBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks here with id left at the failed ID, skipping all later
    // lookups.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_enterprise_code;
      EditText etEnterpriseCode = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.et_enterprise_name;
      EditText etEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseName == null) {
        break missingId;
      }

      id = R.id.et_legal_name;
      EditText etLegalName = ViewBindings.findChildViewById(rootView, id);
      if (etLegalName == null) {
        break missingId;
      }

      id = R.id.include_right;
      // This is looked up as a plain View because only its presence is checked here. Its children
      // are resolved by LayoutRightsApplyBinding.bind in the next step.
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      LayoutRightsApplyBinding binding_includeRight = LayoutRightsApplyBinding.bind(includeRight);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_licence;
      ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivLicence == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and all ten children are non-null at this point.
      return new ActivityEnterpriseAuthBinding((LinearLayout) rootView, btSubmit, etAddress,
          etEnterpriseCode, etEnterpriseName, etLegalName, binding_includeRight, ivBack, ivLicence,
          progressBar, tvRemark);
    }
    // This is reached only through a break, and the message names the first missing view. For
    // example, if bt_submit is found but et_address is not, the message names the et_address
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
