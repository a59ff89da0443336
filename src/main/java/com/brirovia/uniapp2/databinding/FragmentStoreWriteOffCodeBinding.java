/*
 * Wraps the fragment_store_write_off_code layout in an immutable holder of its ConstraintLayout
 * root, a refresh layout, a RecyclerView, a TextView and the binding of an included layout.
 * inflate builds the tree and passes its root to bind, which resolves each id in order and throws
 * on the first one absent.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brirovia.uniapp2.R;

public final class FragmentStoreWriteOffCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding object rather than its View.
   */
  @NonNull
  public final IncludeEmptyDataBinding includeEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTime;

  private FragmentStoreWriteOffCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEmptyDataBinding includeEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreWriteOffCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, possibly null, only informs layout parameters, and
    // attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.fragment_store_write_off_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreWriteOffCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_empty;
      // Found as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next step.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Binding the include before the remaining lookups means it is built even if a later check
      // then throws.
      IncludeEmptyDataBinding binding_includeEmpty = IncludeEmptyDataBinding.bind(includeEmpty);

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentStoreWriteOffCodeBinding((ConstraintLayout) rootView, binding_includeEmpty,
          refreshLayout, rv, tvTime);
    }
    // Names the last id assigned, the lookup that failed; for example rv, when include_empty and
    // refresh_layout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
