/*
 * Wraps the fragment_special_subject layout in a holder of ten typed view references and its
 * ConstraintLayout root. The inflate overloads create the tree and pass the root to bind, which
 * resolves each id in turn and returns a holder only when all are present. The first absent id is
 * reported through an exception, so a returned holder has every reference set.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirovia.uniapp2.R;
import com.youth.banner.Banner;

public final class FragmentSpecialSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExpertClassroom;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tipExpertClassroom;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tvExpertMore;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so only bind creates instances; every field is final and set once here.
   */
  private FragmentSpecialSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner, @NonNull FrameLayout fl,
      @NonNull ImageView ivBg, @NonNull ImageView ivExpertClassroom,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tipExpertClassroom,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull TextView tvExpertMore,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.fl = fl;
    this.ivBg = ivBg;
    this.ivExpertClassroom = ivExpertClassroom;
    this.tabLayout = tabLayout;
    this.tipExpertClassroom = tipExpertClassroom;
    this.toolbar = toolbar;
    this.tvExpertMore = tvExpertMore;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, possibly null, only informs layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_special_subject, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialSubjectBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a break out of the labeled block leaves it on the missing
    // one, which the code after the block turns into a message.
    int id;
    missingId: {
      // The order of these checks decides which id is named when several are absent; for a layout
      // lacking both banner and vp, banner is reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_expert_classroom;
      ImageView ivExpertClassroom = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertClassroom == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException on assignment instead of yielding null.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip_expert_classroom;
      TextView tipExpertClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tipExpertClassroom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_expert_more;
      TextView tvExpertMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertMore == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Only reached with all ten views found; the root must be a ConstraintLayout or this cast
      // throws.
      return new FragmentSpecialSubjectBinding((ConstraintLayout) rootView, appBar, banner, fl,
          ivBg, ivExpertClassroom, tabLayout, tipExpertClassroom, toolbar, tvExpertMore, vp);
    }
    // getResourceName gives the readable name of the last assigned id, the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
