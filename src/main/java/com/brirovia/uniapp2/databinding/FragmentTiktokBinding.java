/*
 * Binds the fragment_tiktok layout, whose FrameLayout root holds one RecyclerView exposed as
 * rvTiktok. The three-argument inflate fits a fragment's onCreateView: the container is passed
 * with attachToParent false and the fragment manager adds the view. bind throws a named exception
 * when rv_tiktok is absent.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class FragmentTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTiktok;

  private FragmentTiktokBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTiktok) {
    this.rootView = rootView;
    this.rvTiktok = rvTiktok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container supplies layout parameters only. Adding is left to the attachToParent check,
    // so a fragment passing false does not get the view added twice.
    View root = inflater.inflate(R.layout.fragment_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tiktok;
      RecyclerView rvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktok == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class throws ClassCastException here even
      // though rv_tiktok was found.
      return new FragmentTiktokBinding((FrameLayout) rootView, rvTiktok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
