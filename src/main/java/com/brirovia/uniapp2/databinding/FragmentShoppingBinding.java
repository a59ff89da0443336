/*
 * Wraps the fragment_shopping layout in a holder of fifteen typed view references plus its
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind, which
 * resolves each view by id in a fixed order. It builds the holder only once all of them are found;
 * otherwise it throws, naming the first absent id. The holder is immutable, so a caller reads the
 * public fields directly for the app bar, banner, search box, two refresh layouts, two lists and
 * the text views.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirovia.uniapp2.R;
import com.youth.banner.Banner;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llRecommend;

  /**
   * llTitle and llTitle2 come from distinct ids, so they are two separate views, not two names for
   * one.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitle2;

  /**
   * refreshLayout and refreshLayout2 are likewise separate views from refresh_layout and
   * refresh_layout2; neither is the root, which must be a ConstraintLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * tvLocation and tvLocation2 are also distinct views, so text set on one does not show on the
   * other.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation2;

  @NonNull
  public final TextView tvMore;

  /**
   * Private, so bind is the only way to get an instance; each argument was already checked
   * non-null there.
   */
  private FragmentShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner bannerTop, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitle2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayout2, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvRecommend, @NonNull CollapsingToolbarLayout toolbar,
      @NonNull TextView tvLocation, @NonNull TextView tvLocation2, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerTop = bannerTop;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llRecommend = llRecommend;
    this.llTitle = llTitle;
    this.llTitle2 = llTitle2;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.rvProduct = rvProduct;
    this.rvRecommend = rvRecommend;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvLocation2 = tvLocation2;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so parent, which may be null, only supplies layout parameters; the
    // attach step below is done by hand.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a check breaks out of the labeled block it
    // still holds the id that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom, and if several views are absent only the first in this order is
      // reported; with both app_bar and tv_more missing, the message names app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      // A failure from here on still means every earlier view was found, because each check exits
      // at once.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout2;
      SmartRefreshLayout refreshLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location2;
      TextView tvLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all fifteen checks pass; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentShoppingBinding((ConstraintLayout) rootView, appBar, bannerTop, etSearch,
          ivClear, llRecommend, llTitle, llTitle2, refreshLayout, refreshLayout2, rvProduct,
          rvRecommend, toolbar, tvLocation, tvLocation2, tvMore);
    }
    // getResourceName turns the integer id into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
