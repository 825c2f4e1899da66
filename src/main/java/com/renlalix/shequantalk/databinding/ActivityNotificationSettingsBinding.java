/*
 * Gives typed access to the notification-settings layout: a root LinearLayout with two text views,
 * mVibrationTV and mVoiceTV. The inflate overloads produce the tree from the layout resource and
 * hand it to bind. bind looks up both children in a fixed order and builds the instance only when
 * both exist, so the public fields are never null.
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

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mVibrationTV;

  @NonNull
  public final TextView mVoiceTV;

  private ActivityNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mVibrationTV, @NonNull TextView mVoiceTV) {
    this.rootView = rootView;
    this.mVibrationTV = mVibrationTV;
    this.mVoiceTV = mVoiceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that root stays the layout's own top view. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mVibrationTV;
      TextView mVibrationTV = ViewBindings.findChildViewById(rootView, id);
      if (mVibrationTV == null) {
        break missingId;
      }

      // mVoiceTV is looked up second. If both views are absent, the exception names mVibrationTV,
      // because that check runs and fails first.
      id = R.id.mVoiceTV;
      TextView mVoiceTV = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceTV == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityNotificationSettingsBinding((LinearLayout) rootView, mVibrationTV,
          mVoiceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
