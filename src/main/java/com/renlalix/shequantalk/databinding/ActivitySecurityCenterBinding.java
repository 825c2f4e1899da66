/*
 * Binds the security-center screen to typed fields. inflate expands
 * R.layout.activity_security_center and hands the root to bind. bind finds four child views by ID,
 * one LinearLayout and three TextViews. If all four are found, bind returns them with the root. If
 * not, it throws for the first one it could not find.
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

/**
 * Each instance wraps exactly one inflated tree. All references are final and set once in the
 * private constructor.
 */
public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mIdIdentificationLL;

  @NonNull
  public final TextView mIdIdentificationTV;

  @NonNull
  public final TextView mMyUserNameTV;

  @NonNull
  public final TextView mPayPasswordTV;

  private ActivitySecurityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mIdIdentificationLL, @NonNull TextView mIdIdentificationTV,
      @NonNull TextView mMyUserNameTV, @NonNull TextView mPayPasswordTV) {
    this.rootView = rootView;
    this.mIdIdentificationLL = mIdIdentificationLL;
    this.mIdIdentificationTV = mIdIdentificationTV;
    this.mMyUserNameTV = mMyUserNameTV;
    this.mPayPasswordTV = mPayPasswordTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always requested without attaching; attachment, if asked for, happens on the
    // next lines after the view exists.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id always holds the ID being tried. A break therefore leaves the missing view's ID in place
    // for the report below.
    missingId: {
      id = R.id.mIdIdentificationLL;
      LinearLayout mIdIdentificationLL = ViewBindings.findChildViewById(rootView, id);
      if (mIdIdentificationLL == null) {
        break missingId;
      }

      id = R.id.mIdIdentificationTV;
      TextView mIdIdentificationTV = ViewBindings.findChildViewById(rootView, id);
      if (mIdIdentificationTV == null) {
        break missingId;
      }

      id = R.id.mMyUserNameTV;
      TextView mMyUserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mMyUserNameTV == null) {
        break missingId;
      }

      id = R.id.mPayPasswordTV;
      TextView mPayPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (mPayPasswordTV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all four children exist.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, mIdIdentificationLL,
          mIdIdentificationTV, mMyUserNameTV, mPayPasswordTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is looked up only on failure, so a successful bind does no string work.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
