/*
 * Wraps the fragment_store layout in an immutable holder of five typed views and its
 * ConstraintLayout root. inflate creates the tree and hands the root to bind, which finds each
 * view by id in order and throws on the first that is absent, so a returned holder never has
 * missing references.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.brirovia.uniapp2.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageCount;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager vp;

  private FragmentStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageCount, @NonNull LinearLayout llTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCity, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivMessageCount = ivMessageCount;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.tvCity = tvCity;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent, possibly null, only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the view not found; if
    // iv_message_count and tv_city are both missing, iv_message_count is reported because it is
    // checked first.
    int id;
    missingId: {
      id = R.id.iv_message_count;
      ImageView ivMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCount == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // lookups have succeeded.
      return new FragmentStoreBinding((ConstraintLayout) rootView, ivMessageCount, llTitle,
          tabLayout, tvCity, vp);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
