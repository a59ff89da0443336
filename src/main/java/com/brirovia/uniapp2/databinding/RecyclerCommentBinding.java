/*
 * Gives typed access to the views of the recycler_comment layout so callers need not look them up
 * by id each time. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up six child views by id in a fixed order and stores them in final fields. bind can also be
 * called on a view that was inflated elsewhere. If any view is missing, no holder is built and a
 * NullPointerException names the first missing id.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerCommentBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot. bind casts the given view to LinearLayout,
   * so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserName;

  private RecyclerCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView rv, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned row is detached and its root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // parameters, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.recycler_comment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id it was seeking. That
    // lets the code after the block report exactly the first missing view.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new RecyclerCommentBinding((LinearLayout) rootView, ivAvatar, ratingBar, rv, tvContent,
          tvDate, tvUserName);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/tv_date, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
