/*
 * Binds the views of the activity_store_evaluate layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and wraps the included rights section in its own
 * LayoutRightsApplyBinding. Only when every lookup succeeds does it call the private constructor;
 * the first missing child ends the search with a NullPointerException naming that id. No field
 * changes after construction, and getRoot exposes the top-level ConstraintLayout for the caller to
 * display.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStoreEvaluateBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree; bind casts it to ConstraintLayout, so binding a tree with
   * another root type throws ClassCastException instead of producing an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRelease;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * Holds the nested binding for the included rights section rather than the raw view found under
   * include_right, so that section's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerComment;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only way to get an instance, which means every stored reference
   * was checked non-null first.
   */
  private ActivityStoreEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btRelease,
      @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull LayoutRightsApplyBinding includeRight, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivCover, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llRating, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv,
      @NonNull TextView tvAddress, @NonNull TextView tvCustomerComment, @NonNull TextView tvLimit,
      @NonNull TextView tvStoreName, @NonNull View vLine) {
    this.rootView = rootView;
    this.btRelease = btRelease;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.includeRight = includeRight;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.llAbout = llAbout;
    this.llRating = llRating;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvCustomerComment = tvCustomerComment;
    this.tvLimit = tvLimit;
    this.tvStoreName = tvStoreName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: the root is inflated detached, gets no layout params from a
   * parent, and is left for the caller to attach.
   */
  @NonNull
  public static ActivityStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off; parent is still passed so the root's layout params are
    // built for it, and attaching is done just below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the error path after it, while success
    // returns from inside, so the code after the block runs only on a failure.
    missingId: {
      id = R.id.bt_release;
      Button btRelease = ViewBindings.findChildViewById(rootView, id);
      if (btRelease == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include_right;
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      // Called only once include_right is confirmed present and before iv_back is searched, so
      // anything thrown here surfaces ahead of a missing iv_back.
      LayoutRightsApplyBinding binding_includeRight = LayoutRightsApplyBinding.bind(includeRight);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      id = R.id.tv_customer_comment;
      TextView tvCustomerComment = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerComment == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityStoreEvaluateBinding((ConstraintLayout) rootView, btRelease, etContent,
          etTitle, binding_includeRight, ivBack, ivCover, llAbout, llRating, progressBar,
          ratingBar, rlTitle, rv, tvAddress, tvCustomerComment, tvLimit, tvStoreName, vLine);
    }
    // id still holds the failed lookup's value. For example, if et_title is absent, the break
    // leaves id at R.id.et_title and the later checks never run. getResourceName then gives the
    // full package:id/et_title form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
