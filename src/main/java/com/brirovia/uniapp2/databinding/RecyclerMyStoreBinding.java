/*
 * Gives typed access to the recycler_my_store layout: three ImageViews and six TextViews under a
 * LinearLayout root. inflate turns the layout into a view tree and passes it to bind, and bind may
 * also be called on a root inflated by other code. bind checks the nine IDs one by one in a fixed
 * order and leaves the labeled block at the first miss, with that ID still recorded. Otherwise it
 * calls the private constructor, so a constructed instance always has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class RecyclerMyStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both audit ImageViews are required: bind throws if either iv_audit_failed or iv_auditing is
   * absent from the layout.
   */
  @NonNull
  public final ImageView ivAuditFailed;

  @NonNull
  public final ImageView ivAuditing;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvType;

  private RecyclerMyStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuditFailed,
      @NonNull ImageView ivAuditing, @NonNull ImageView ivCover, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvEnterprise, @NonNull TextView tvManager,
      @NonNull TextView tvStoreName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAuditFailed = ivAuditFailed;
    this.ivAuditing = ivAuditing;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvEnterprise = tvEnterprise;
    this.tvManager = tvManager;
    this.tvStoreName = tvStoreName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false as attachToRoot so that the returned view is the layout's root,
    // which bind then casts to LinearLayout. Attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.recycler_my_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the layout lacked tv_manager, the first six lookups succeed and the seventh
      // breaks with id equal to R.id.tv_manager. The lookups for tv_store_name and tv_type never
      // run.
      id = R.id.iv_audit_failed;
      ImageView ivAuditFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditFailed == null) {
        break missingId;
      }

      id = R.id.iv_auditing;
      ImageView ivAuditing = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditing == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RecyclerMyStoreBinding((LinearLayout) rootView, ivAuditFailed, ivAuditing, ivCover,
          tvAddress, tvDate, tvEnterprise, tvManager, tvStoreName, tvType);
    }
    // Resolving the name needs the root's Resources. The message then shows the ID's name instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
