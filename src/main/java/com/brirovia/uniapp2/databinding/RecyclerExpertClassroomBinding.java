/*
 * Holds typed references to the eighteen child views of the recycler_expert_classroom layout,
 * whose root is a ConstraintLayout. They include two ConstraintLayout Group helpers, four Space
 * views, four LinearLayouts and a RoundImageView. Either inflate overload inflates that layout and
 * passes the root to bind, and bind may also be applied to a view inflated elsewhere from the same
 * layout. bind checks each id in turn and builds the holder only when all eighteen views exist, so
 * every public field is non-null afterwards. The first missing view stops the lookups and ends in
 * a NullPointerException naming its resource id.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class RecyclerExpertClassroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view type with id bg_gradient satisfies the lookup.
   */
  @NonNull
  public final View bgGradient;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references, so groupBefore and groupLast let callers show or hide a set of views in one call.
   */
  @NonNull
  public final Group groupBefore;

  @NonNull
  public final Group groupLast;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llViewDetail;

  /**
   * Space views draw nothing and only occupy room in the layout; spaceBottom, spaceLeft,
   * spaceRight and spaceTop are exposed like the other views.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  /**
   * vBottom and vTop are typed as plain View, like bgGradient, so only the View API is available
   * on them.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Private and only stores its arguments; bind is the one caller, and it passes only references
   * that have already been checked for null.
   */
  private RecyclerExpertClassroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgGradient, @NonNull Group groupBefore, @NonNull Group groupLast,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivNew, @NonNull LinearLayout llClock,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llView,
      @NonNull LinearLayout llViewDetail, @NonNull Space spaceBottom, @NonNull Space spaceLeft,
      @NonNull Space spaceRight, @NonNull Space spaceTop, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvView, @NonNull View vBottom,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.groupBefore = groupBefore;
    this.groupLast = groupLast;
    this.ivCover = ivCover;
    this.ivNew = ivNew;
    this.llClock = llClock;
    this.llDetail = llDetail;
    this.llView = llView;
    this.llViewDetail = llViewDetail;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.spaceTop = spaceTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerExpertClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params can be built from a parent, so those declared on the
    // layout root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerExpertClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself with layout params suited
    // to parent; attaching is handled separately below.
    View root = inflater.inflate(R.layout.recycler_expert_classroom, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerExpertClassroomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The eighteen lookups run in this fixed order; a null result breaks out at once, so the
      // reported id is always the first missing one in this sequence.
      id = R.id.bg_gradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.group_before;
      Group groupBefore = ViewBindings.findChildViewById(rootView, id);
      if (groupBefore == null) {
        break missingId;
      }

      id = R.id.group_last;
      Group groupLast = ViewBindings.findChildViewById(rootView, id);
      if (groupLast == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The target type comes from the assignment, so if the view under iv_cover exists but is not
      // a RoundImageView, this line throws ClassCastException instead of taking the missing-view
      // path.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_clock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.ll_view_detail;
      LinearLayout llViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (llViewDetail == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new RecyclerExpertClassroomBinding((ConstraintLayout) rootView, bgGradient,
          groupBefore, groupLast, ivCover, ivNew, llClock, llDetail, llView, llViewDetail,
          spaceBottom, spaceLeft, spaceRight, spaceTop, tvContent, tvTitle, tvView, vBottom, vTop);
    }
    // For example, if v_top alone is absent, all seventeen earlier lookups pass, id ends as
    // R.id.v_top, and the message ends in id/v_top after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
