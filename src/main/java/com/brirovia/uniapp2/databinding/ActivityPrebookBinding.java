/*
 * Binds the activity_prebook layout to fields for a booking button, add and minus frames, a back
 * image, a RecyclerView, a CommonTabLayout tab bar and three texts. inflate creates the view tree
 * and passes it to bind. bind looks up nine children by id in a fixed order and throws on the
 * first missing one, so an instance only ever exists with all fields set. No listeners or values
 * are applied here, and the fields are plain references for the caller to use.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityPrebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPreBook;

  /**
   * flAdd and flMinus are FrameLayouts, not buttons, and this class sets no click handling on
   * them.
   */
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flMinus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Tab bar from the flyco tablayout library. bind casts whatever view has id tab_layout to this
   * type.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * tipPhone and tvPhone are separate TextViews bound to the distinct ids tip_phone and tv_phone.
   */
  @NonNull
  public final TextView tipPhone;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  private ActivityPrebookBinding(@NonNull LinearLayout rootView, @NonNull Button btPreBook,
      @NonNull FrameLayout flAdd, @NonNull FrameLayout flMinus, @NonNull ImageView ivBack,
      @NonNull RecyclerView rv, @NonNull CommonTabLayout tabLayout, @NonNull TextView tipPhone,
      @NonNull TextView tvNumber, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btPreBook = btPreBook;
    this.flAdd = flAdd;
    this.flMinus = flMinus;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tipPhone = tipPhone;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's top LinearLayout, which
    // bind casts. Attaching, when requested, happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_prebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrebookBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bt_pre_book, fl_add, fl_minus, iv_back, rv, tab_layout, tip_phone,
    // tv_number, tv_phone. id always holds the one in progress.
    missingId: {
      id = R.id.bt_pre_book;
      Button btPreBook = ViewBindings.findChildViewById(rootView, id);
      if (btPreBook == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_minus;
      FrameLayout flMinus = ViewBindings.findChildViewById(rootView, id);
      if (flMinus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // If the view with this id is not a CommonTabLayout, the implicit cast in this assignment
      // throws ClassCastException instead of breaking out.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip_phone;
      TextView tipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipPhone == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityPrebookBinding((LinearLayout) rootView, btPreBook, flAdd, flMinus, ivBack,
          rv, tabLayout, tipPhone, tvNumber, tvPhone);
    }
    // Example: if fl_add and tv_phone are both missing, the block stops at fl_add and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
