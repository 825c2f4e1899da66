/*
 * Binds the fragment_font_size layout to six typed children: an app FontSizeView, an ImageView, a
 * RelativeLayout and three TextViews. inflate creates the tree, and bind maps each snake_case
 * layout id to its camelCase field. bind checks every lookup and throws on the first missing one,
 * so a returned binding always has all six views.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.FontSizeView;

public final class FragmentFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the app's FontSizeView type, so callers can use its own methods without casting.
   */
  @NonNull
  public final FontSizeView fsvFontSize;

  @NonNull
  public final ImageView ivFontSize;

  /**
   * Typed RelativeLayout; the view at ll_font_size_1 must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llFontSize1;

  @NonNull
  public final TextView tvFontSize1;

  @NonNull
  public final TextView tvFontSize2;

  @NonNull
  public final TextView tvFontSize3;

  private FragmentFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeView fsvFontSize, @NonNull ImageView ivFontSize,
      @NonNull RelativeLayout llFontSize1, @NonNull TextView tvFontSize1,
      @NonNull TextView tvFontSize2, @NonNull TextView tvFontSize3) {
    this.rootView = rootView;
    this.fsvFontSize = fsvFontSize;
    this.ivFontSize = ivFontSize;
    this.llFontSize1 = llFontSize1;
    this.tvFontSize1 = tvFontSize1;
    this.tvFontSize2 = tvFontSize2;
    this.tvFontSize3 = tvFontSize3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's root, which is what
    // bind expects to search.
    View root = inflater.inflate(R.layout.fragment_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Layout ids here are snake_case while fields are camelCase, and the pairing is fixed in
      // these lines; an id renamed in the layout no longer exists in R.id, and this line stops
      // compiling.
      id = R.id.fsv_font_size;
      FontSizeView fsvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (fsvFontSize == null) {
        break missingId;
      }

      id = R.id.iv_font_size;
      ImageView ivFontSize = ViewBindings.findChildViewById(rootView, id);
      if (ivFontSize == null) {
        break missingId;
      }

      id = R.id.ll_font_size_1;
      RelativeLayout llFontSize1 = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize1 == null) {
        break missingId;
      }

      // The three TextViews are checked in the order tv_font_size1, 2, 3; if several are absent,
      // only the first missing one appears in the message.
      id = R.id.tv_font_size1;
      TextView tvFontSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize1 == null) {
        break missingId;
      }

      id = R.id.tv_font_size2;
      TextView tvFontSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize2 == null) {
        break missingId;
      }

      id = R.id.tv_font_size3;
      TextView tvFontSize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFontSizeBinding((LinearLayout) rootView, fsvFontSize, ivFontSize,
          llFontSize1, tvFontSize1, tvFontSize2, tvFontSize3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
