/*
 * Binds the settings layout, giving typed access to five LinearLayout children under a
 * LinearLayout root. The inflate overloads build the layout from the activity_settings resource
 * and pass the result to bind; bind can also be called on a view tree already in place. Each
 * lookup must succeed, so the constructor only ever receives non-null views.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAccountAndSecurityLL;

  @NonNull
  public final LinearLayout mCommonContainerLL;

  @NonNull
  public final LinearLayout mLogoutLL;

  @NonNull
  public final LinearLayout mNotificationContainerLL;

  @NonNull
  public final LinearLayout mPrivateContainerLL;

  /**
   * Kept private so the non-null contract on the fields rests on bind's checks.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAccountAndSecurityLL, @NonNull LinearLayout mCommonContainerLL,
      @NonNull LinearLayout mLogoutLL, @NonNull LinearLayout mNotificationContainerLL,
      @NonNull LinearLayout mPrivateContainerLL) {
    this.rootView = rootView;
    this.mAccountAndSecurityLL = mAccountAndSecurityLL;
    this.mCommonContainerLL = mCommonContainerLL;
    this.mLogoutLL = mLogoutLL;
    this.mNotificationContainerLL = mNotificationContainerLL;
    this.mPrivateContainerLL = mPrivateContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks run top to bottom and id is overwritten each time, so a failed lookup leaves the ID
      // of that view in id; with mLogoutLL absent, for example, the first two lookups pass and the
      // message names mLogoutLL.
      id = R.id.mAccountAndSecurityLL;
      LinearLayout mAccountAndSecurityLL = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAndSecurityLL == null) {
        break missingId;
      }

      id = R.id.mCommonContainerLL;
      LinearLayout mCommonContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCommonContainerLL == null) {
        break missingId;
      }

      id = R.id.mLogoutLL;
      LinearLayout mLogoutLL = ViewBindings.findChildViewById(rootView, id);
      if (mLogoutLL == null) {
        break missingId;
      }

      id = R.id.mNotificationContainerLL;
      LinearLayout mNotificationContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mNotificationContainerLL == null) {
        break missingId;
      }

      id = R.id.mPrivateContainerLL;
      LinearLayout mPrivateContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mPrivateContainerLL == null) {
        break missingId;
      }

      // All five children are in hand here; the root cast requires the layout's top view to be a
      // LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, mAccountAndSecurityLL,
          mCommonContainerLL, mLogoutLL, mNotificationContainerLL, mPrivateContainerLL);
    }
    // The thrown NullPointerException carries the resource name, not the bare integer ID, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
