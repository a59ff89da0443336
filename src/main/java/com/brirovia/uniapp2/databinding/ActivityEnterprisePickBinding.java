/*
 * Binds the activity_enterprise_pick layout to typed fields: a confirm Button, the back ImageView,
 * a SmartRefreshLayout and a RecyclerView. inflate produces the view tree, and bind resolves the
 * four children by ID in the order bt_sure, iv_back, refresh_layout, rv. An instance is returned
 * only when all are found, so its public fields are never null. A missing child ends binding with
 * an exception naming it.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnterprisePickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private ActivityEnterprisePickBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always receives the inflated
    // LinearLayout itself. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_enterprise_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisePickBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id at the ID that failed, which the code after the block
    // reports.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout's root must be a LinearLayout.
      return new ActivityEnterprisePickBinding((LinearLayout) rootView, btSure, ivBack,
          refreshLayout, rv);
    }
    // getResourceName gives the ID's full name, for example one ending in refresh_layout when only
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
