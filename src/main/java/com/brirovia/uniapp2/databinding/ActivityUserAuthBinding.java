/*
 * Binds the required views of the activity_user_auth layout to final fields. These include four
 * ConstraintLayout Group helpers, a nested ConstraintLayout, two RoundImageView widgets and the
 * included rights layout. bind looks up twenty-five ids in a fixed order and wraps include_right
 * in a LayoutRightsApplyBinding as soon as it is found. It constructs the binding only when every
 * lookup succeeds and otherwise throws a NullPointerException naming the first absent id. The
 * inflate overloads feed their root into bind, and getRoot returns the top-level ConstraintLayout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class ActivityUserAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btModify;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btSubmit;

  /**
   * A ConstraintLayout nested inside the root; it is a different object from rootView and is
   * looked up like any other child.
   */
  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, so the four group fields switch whole sets of views rather than single widgets.
   */
  @NonNull
  public final Group groupAuthFail;

  @NonNull
  public final Group groupAuthSuccess;

  @NonNull
  public final Group groupStep1;

  @NonNull
  public final Group groupStep2;

  /**
   * The nested binding for the included rights section, built in bind from the view under
   * include_right, not that raw view itself.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * RoundImageView comes from the app's own widget package. findChildViewById returns whatever
   * type the assignment asks for, so a view with this id of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundImageView ivIdCardBack;

  @NonNull
  public final RoundImageView ivIdCardFront;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuthFail;

  @NonNull
  public final TextView tvAuthSuccess;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and twenty-five children by position. bind's argument order must match this
   * parameter order: several parameters share a type (seven TextViews, four Groups, three
   * Buttons), so a swap between two of them would still compile.
   */
  private ActivityUserAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btModify,
      @NonNull Button btNext, @NonNull Button btSubmit, @NonNull ConstraintLayout clStep2,
      @NonNull EditText etIdNumber, @NonNull EditText etName, @NonNull Group groupAuthFail,
      @NonNull Group groupAuthSuccess, @NonNull Group groupStep1, @NonNull Group groupStep2,
      @NonNull LayoutRightsApplyBinding includeRight, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivIdCardBack, @NonNull RoundImageView ivIdCardFront,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llStep1, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAuthFail,
      @NonNull TextView tvAuthSuccess, @NonNull TextView tvIdNumber, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvSexSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btModify = btModify;
    this.btNext = btNext;
    this.btSubmit = btSubmit;
    this.clStep2 = clStep2;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.groupAuthFail = groupAuthFail;
    this.groupAuthSuccess = groupAuthSuccess;
    this.groupStep1 = groupStep1;
    this.groupStep2 = groupStep2;
    this.includeRight = includeRight;
    this.ivBack = ivBack;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.llAuth = llAuth;
    this.llStep1 = llStep1;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tvAuthFail = tvAuthFail;
    this.tvAuthSuccess = tvAuthSuccess;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSexSelect = tvSexSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the outer ConstraintLayout, not clStep2, which is a separate nested layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here, with parent used only for layout params. If attachToParent is
    // true, parent must be non-null, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing required view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks to the error path after it, and success returns from
    // inside, so that path is reached only on a failure.
    missingId: {
      id = R.id.bt_modify;
      Button btModify = ViewBindings.findChildViewById(rootView, id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cl_step_2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group_auth_fail;
      Group groupAuthFail = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthFail == null) {
        break missingId;
      }

      id = R.id.group_auth_success;
      Group groupAuthSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthSuccess == null) {
        break missingId;
      }

      id = R.id.group_step_1;
      Group groupStep1 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep1 == null) {
        break missingId;
      }

      id = R.id.group_step_2;
      Group groupStep2 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep2 == null) {
        break missingId;
      }

      id = R.id.include_right;
      // Found as a plain View because it is wrapped in its own binding next, rather than stored as
      // a widget.
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      // Runs as soon as include_right is known to be present and before iv_back and later ids are
      // checked; if include_right is missing, this nested bind is never called.
      LayoutRightsApplyBinding binding_includeRight = LayoutRightsApplyBinding.bind(includeRight);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      RoundImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      RoundImageView ivIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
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

      id = R.id.tv_auth_fail;
      TextView tvAuthFail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFail == null) {
        break missingId;
      }

      id = R.id.tv_auth_success;
      TextView tvAuthSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSuccess == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_select;
      TextView tvSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSexSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all twenty-five lookups returned non-null; binding_includeRight goes in
      // where the raw include view would otherwise sit.
      return new ActivityUserAuthBinding((ConstraintLayout) rootView, btModify, btNext, btSubmit,
          clStep2, etIdNumber, etName, groupAuthFail, groupAuthSuccess, groupStep1, groupStep2,
          binding_includeRight, ivBack, ivIdCardBack, ivIdCardFront, llAuth, llStep1, progressBar,
          rlTitle, tvAuthFail, tvAuthSuccess, tvIdNumber, tvName, tvSex, tvSexSelect, tvTitle);
    }
    // The name comes from the id that failed. For example, if group_step_2 and tv_title are both
    // missing, the break at group_step_2 leaves id at R.id.group_step_2, so only that id is
    // reported; the nested rights binding and every later lookup are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
