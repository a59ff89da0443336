/*
 * Gives typed references to the views of the store detail layout, so callers reach each widget
 * without looking it up again. Both inflate overloads build R.layout.activity_store_detail and
 * pass its root to bind. bind finds thirty-six child views by ID in a fixed order, wraps the
 * included rights section in a LayoutRightsApplyBinding, and passes them all to the private
 * constructor. A binding is returned only when every lookup succeeds; otherwise bind throws a
 * NullPointerException that names the first missing ID, and no partial object is built.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirovia.uniapp2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btConsultation;

  @NonNull
  public final Button btRelease;

  @NonNull
  public final CheckBox cbCollect;

  /**
   * A nested ConstraintLayout found by ID below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A binding for the included section rather than a single view; its widgets are reached through
   * this object.
   */
  @NonNull
  public final LayoutRightsApplyBinding includeRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContactPhone;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library, unlike the plain ImageView fields,
   * so the view under iv_cover2 must be that class.
   */
  @NonNull
  public final CircleImageView ivCover2;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAlbum;

  /**
   * Declared as ConstraintLayout, so the view under ll_bottom must be a ConstraintLayout or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlBusinessHours;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A SlidingTabLayout from the com.flyco.tablayout library, not a Material TabLayout, so tab
   * setup goes through that library's API.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, and the view under the
   * toolbar ID must match that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStoreEvaluate;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreReservation;

  @NonNull
  public final TextView tvTag;

  /**
   * The ViewPager from androidx.viewpager, not ViewPager2, so it is driven by a PagerAdapter.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind after all thirty-six lookups have succeeded; it only
   * stores the references it is given.
   */
  private ActivityStoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btConsultation, @NonNull Button btRelease, @NonNull CheckBox cbCollect,
      @NonNull ConstraintLayout clTop, @NonNull LayoutRightsApplyBinding includeRight,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivContactPhone,
      @NonNull ImageView ivCover, @NonNull CircleImageView ivCover2, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShare, @NonNull LinearLayout llAlbum,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llCoupon,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlBusinessHours,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvAlbumCount, @NonNull TextView tvBusinessHours,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCoupon, @NonNull TextView tvDistance,
      @NonNull TextView tvPoint, @NonNull TextView tvStoreEvaluate, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreReservation, @NonNull TextView tvTag, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btConsultation = btConsultation;
    this.btRelease = btRelease;
    this.cbCollect = cbCollect;
    this.clTop = clTop;
    this.includeRight = includeRight;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivContactPhone = ivContactPhone;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llAlbum = llAlbum;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.ratingBar = ratingBar;
    this.rlBusinessHours = rlBusinessHours;
    this.rlLocation = rlLocation;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvAlbumCount = tvAlbumCount;
    this.tvBusinessHours = tvBusinessHours;
    this.tvCommentCount = tvCommentCount;
    this.tvCoupon = tvCoupon;
    this.tvDistance = tvDistance;
    this.tvPoint = tvPoint;
    this.tvStoreEvaluate = tvStoreEvaluate;
    this.tvStoreName = tvStoreName;
    this.tvStoreReservation = tvStoreReservation;
    this.tvTag = tvTag;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout attributes have no container to resolve
    // against and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root; any
    // attaching happens in the step below, and the same root is then bound.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. The checks stop at the first miss, so when app_bar and vp are both absent only
    // app_bar is reported; a view of the wrong type under an ID fails with ClassCastException at
    // that assignment instead.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bt_consultation;
      Button btConsultation = ViewBindings.findChildViewById(rootView, id);
      if (btConsultation == null) {
        break missingId;
      }

      id = R.id.bt_release;
      Button btRelease = ViewBindings.findChildViewById(rootView, id);
      if (btRelease == null) {
        break missingId;
      }

      id = R.id.cb_collect;
      CheckBox cbCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbCollect == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.include_right;
      View includeRight = ViewBindings.findChildViewById(rootView, id);
      if (includeRight == null) {
        break missingId;
      }
      // Only the include's root view is checked here; the views inside it are bound by
      // LayoutRightsApplyBinding.bind, and bind goes on to the next lookup after that call
      // returns.
      LayoutRightsApplyBinding binding_includeRight = LayoutRightsApplyBinding.bind(includeRight);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_contact_phone;
      ImageView ivContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPhone == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      // The typed lookup means a plain ImageView under iv_cover2 fails here with
      // ClassCastException rather than taking the missing-view path.
      CircleImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_business_hours;
      RelativeLayout rlBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessHours == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Same typed lookup; a non-SlidingTabLayout view under tab_layout fails with
      // ClassCastException here.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_store_evaluate;
      TextView tvStoreEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_reservation;
      TextView tvStoreReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreReservation == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups found a view, so every @NonNull field gets a real
      // reference.
      return new ActivityStoreDetailBinding((ConstraintLayout) rootView, appBar, btConsultation,
          btRelease, cbCollect, clTop, binding_includeRight, ivBack, ivBg, ivContactPhone, ivCover,
          ivCover2, ivLocation, ivPlay, ivShare, llAlbum, llBottom, llCoupon, ratingBar,
          rlBusinessHours, rlLocation, rlTitle, tabLayout, toolbar, toolbarLayout, tvAddress,
          tvAlbumCount, tvBusinessHours, tvCommentCount, tvCoupon, tvDistance, tvPoint,
          tvStoreEvaluate, tvStoreName, tvStoreReservation, tvTag, vp);
    }
    // getResourceName gives the full resource name, for example package:id/tv_tag when only that
    // view is missing, and it is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
