/*
 * Binds the item_select_city layout, a RelativeLayout root with a name TextView and an ImageView,
 * to typed fields. inflate builds the view tree and hands it to bind, which looks up each child by
 * ID in a fixed order and throws if one is absent, so the private constructor only ever receives
 * non-null views.
 */
package com.renlalix.shequantalk.databinding;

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

import com.renlalix.shequantalk.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCityNameTV;

  @NonNull
  public final ImageView mSelectIV;

  private ItemSelectCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCityNameTV,
      @NonNull ImageView mSelectIV) {
    this.rootView = rootView;
    this.mCityNameTV = mCityNameTV;
    this.mSelectIV = mSelectIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here; the parent only supplies layout parameters, and the
    // view is added by hand below when asked.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mCityNameTV;
      TextView mCityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mCityNameTV == null) {
        break missingId;
      }

      // Checked second: if both views are missing, the error names mCityNameTV, because the first
      // break skips this lookup.
      id = R.id.mSelectIV;
      ImageView mSelectIV = ViewBindings.findChildViewById(rootView, id);
      if (mSelectIV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns.
      return new ItemSelectCityBinding((RelativeLayout) rootView, mCityNameTV, mSelectIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
