/*
 * Binds the activity_font_size_new layout to typed references for its root LinearLayout and two
 * child views. Both inflate overloads end in bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it builds the binding through
 * the private constructor, so a returned binding never holds a null field.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.FontSizeView;

public final class ActivityFontSizeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeView fsvFontSize;

  @NonNull
  public final TextView mContentTV;

  private ActivityFontSizeNewBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeView fsvFontSize, @NonNull TextView mContentTV) {
    this.rootView = rootView;
    this.fsvFontSize = fsvFontSize;
    this.mContentTV = mContentTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and attaching
    // happens below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_font_size_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fsv_font_size;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      FontSizeView fsvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (fsvFontSize == null) {
        break missingId;
      }

      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFontSizeNewBinding((LinearLayout) rootView, fsvFontSize, mContentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
