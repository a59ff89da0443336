/*
 * Holds typed references to thirteen required views of a ConstraintLayout-rooted layout. These mix
 * framework, AndroidX, Material, SmartRefreshLayout, Banner and SlidingTabLayout widgets.
 * Construction runs only through bind: the inflate overloads inflate the layout and pass the root
 * to bind. bind looks up every child by id in alphabetical id order and stops at the first absent
 * one. Otherwise it passes all thirteen to the private constructor, so every public field is
 * non-null for the life of the binding.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirovia.uniapp2.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout
     * so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * bannerNotice and bannerTop share the Banner type and are told apart only by their ids,
     * banner_notice and banner_top. Swapping those ids in the layout would swap the fields without
     * any error.
     */
    @NonNull
    public final Banner bannerNotice;

    @NonNull
    public final Banner bannerTop;

    @NonNull
    public final LinearLayout llExpert;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llTitle2;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvExpert;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CollapsingToolbarLayout toolbar;

    @NonNull
    public final TextView tvExpertMore;

    @NonNull
    public final ViewPager vp;

    /**
     * Parameters arrive in the same order bind resolves them. This list, the assignments below and
     * bind's final call must stay aligned when a view is added or removed.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Banner bannerNotice, @NonNull Banner bannerTop,
            @NonNull LinearLayout llExpert, @NonNull LinearLayout llNotice,
            @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitle2,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvExpert,
            @NonNull SlidingTabLayout tabLayout, @NonNull CollapsingToolbarLayout toolbar,
            @NonNull TextView tvExpertMore, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bannerNotice = bannerNotice;
        this.bannerTop = bannerTop;
        this.llExpert = llExpert;
        this.llNotice = llNotice;
        this.llTitle = llTitle;
        this.llTitle2 = llTitle2;
        this.refreshLayout = refreshLayout;
        this.rvExpert = rvExpert;
        this.tabLayout = tabLayout;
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
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params until the
        // caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand rather than passed through, because inflate would then
        // return parent and bind would search from the wrong root. A true flag with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // If several views are absent, only the first in this sequence is reported. For
            // example, with app_bar found and banner_notice missing, id is left as
            // R.id.banner_notice and later ids are never checked.
            id = R.id.app_bar;
            // findChildViewById searches below rootView, so only descendants match. Ids reused in
            // other layouts, such as refresh_layout, do not interfere because each search is
            // confined to this root.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner_notice;
            Banner bannerNotice = ViewBindings.findChildViewById(rootView, id);
            if (bannerNotice == null) {
                break missingId;
            }

            id = R.id.banner_top;
            Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.ll_expert;
            LinearLayout llExpert = ViewBindings.findChildViewById(rootView, id);
            if (llExpert == null) {
                break missingId;
            }

            id = R.id.ll_notice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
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

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_expert;
            RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
            if (rvExpert == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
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

            // The cast assumes the layout root is a ConstraintLayout. It runs only after all
            // thirteen lookups succeed, so a wrong root type surfaces as ClassCastException rather
            // than as the missing-view error.
            return new FragmentHomeBinding((ConstraintLayout) rootView, appBar, bannerNotice,
                    bannerTop, llExpert, llNotice, llTitle, llTitle2, refreshLayout, rvExpert,
                    tabLayout, toolbar, tvExpertMore, vp);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means no binding with a null field is ever created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
