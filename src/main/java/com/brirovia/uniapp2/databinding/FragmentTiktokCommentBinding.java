/*
 * Binds the fragment_tiktok_comment layout under a LinearLayout root: a comment EditText, a close
 * icon, a RecyclerView, TextViews for limit, send and total, and a plain View named v_blank. bind
 * looks up the seven children in a fixed order and builds the holder only if all are present. The
 * public final fields then refer to views in the inflated tree for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;

public final class FragmentTiktokCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTiktokBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTotal;

  /**
   * Held as a plain View; bind requires that a view with this id exists but does not check its
   * class.
   */
  @NonNull
  public final View vBlank;

  private FragmentTiktokCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTiktokBottom, @NonNull ImageView ivClose, @NonNull RecyclerView rv,
      @NonNull TextView tvLimit, @NonNull TextView tvSend, @NonNull TextView tvTotal,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.etTiktokBottom = etTiktokBottom;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvLimit = tvLimit;
    this.tvSend = tvSend;
    this.tvTotal = tvTotal;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiktokCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiktokCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout parameters; attachment follows
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tiktok_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiktokCommentBinding bind(@NonNull View rootView) {
    // Each assignment to id comes just before its lookup. If tv_send is missing, id is
    // R.id.tv_send when the block is left, and tv_total and v_blank are never looked up.
    int id;
    missingId: {
      id = R.id.et_tiktok_bottom;
      EditText etTiktokBottom = ViewBindings.findChildViewById(rootView, id);
      if (etTiktokBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // All seven children were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root class.
      return new FragmentTiktokCommentBinding((LinearLayout) rootView, etTiktokBottom, ivClose, rv,
          tvLimit, tvSend, tvTotal, vBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
