/*
 * Wraps the activity_font_size_setting layout in a binding that holds its root LinearLayout,
 * mContentTV and mFontSizeSK. A caller gets one either from an inflate overload, which always
 * finishes in bind, or by passing an existing view to bind directly. bind resolves the two
 * children in a fixed order and throws on the first absent one, so every field of a returned
 * binding is set.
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
import com.renlalix.shequantalk.widget.fontseekbar.FontSeekBar;

public final class ActivityFontSizeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final FontSeekBar mFontSizeSK;

  private ActivityFontSizeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mContentTV, @NonNull FontSeekBar mFontSizeSK) {
    this.rootView = rootView;
    this.mContentTV = mContentTV;
    this.mFontSizeSK = mFontSizeSK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than plain View, narrowing the ViewBinding contract for
    // callers.
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to produce layout parameters
    // from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_font_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // mContentTV is checked before mFontSizeSK, so when both are absent the exception names
      // mContentTV.
      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      id = R.id.mFontSizeSK;
      FontSeekBar mFontSizeSK = ViewBindings.findChildViewById(rootView, id);
      if (mFontSizeSK == null) {
        break missingId;
      }

      return new ActivityFontSizeSettingBinding((LinearLayout) rootView, mContentTV, mFontSizeSK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/entry, for example
    // com.renlalix.shequantalk:id/mFontSizeSK.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
