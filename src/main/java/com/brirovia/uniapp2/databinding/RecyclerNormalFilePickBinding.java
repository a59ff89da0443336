/*
 * Binds a file-picker row rooted at a RelativeLayout, holding a check image, a rounded file icon
 * and a title. inflate builds R.layout.recycler_normal_file_pick, and bind looks up cbx, ic_file
 * and tv_file_title in that order. It throws for the first one absent, so a returned binding
 * always has all three.
 */
package com.brirovia.uniapp2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.widget.RoundImageView;

public final class RecyclerNormalFilePickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbx;

  @NonNull
  public final RoundImageView icFile;

  @NonNull
  public final TextView tvFileTitle;

  /**
   * Private; bind is the only way in, and it calls this only after all three lookups succeed.
   */
  private RecyclerNormalFilePickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbx,
      @NonNull RoundImageView icFile, @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.icFile = icFile;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNormalFilePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNormalFilePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the row itself; when attachToParent is true
    // it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.recycler_normal_file_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNormalFilePickBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbx;
      ImageView cbx = ViewBindings.findChildViewById(rootView, id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.ic_file;
      // The lookup is typed to RoundImageView, so a view with this id of another type fails here
      // with ClassCastException.
      RoundImageView icFile = ViewBindings.findChildViewById(rootView, id);
      if (icFile == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      return new RecyclerNormalFilePickBinding((RelativeLayout) rootView, cbx, icFile, tvFileTitle);
    }
    // Reached only after a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
