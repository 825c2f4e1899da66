/*
 * Binds the activity_user_help layout to typed fields for its LinearLayout root and two
 * LinearLayout children. Either inflate overload builds the view tree from the layout resource and
 * passes the new root to bind. bind looks up each required child by ID and returns an instance
 * holding them, or throws naming the first child it could not find.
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

public final class ActivityUserHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mOpenAccountLL;

  @NonNull
  public final LinearLayout mRegisterContainerLL;

  private ActivityUserHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mOpenAccountLL, @NonNull LinearLayout mRegisterContainerLL) {
    this.rootView = rootView;
    this.mOpenAccountLL = mOpenAccountLL;
    this.mRegisterContainerLL = mRegisterContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHelpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the first missing
    // view in the order checked here.
    missingId: {
      id = R.id.mOpenAccountLL;
      LinearLayout mOpenAccountLL = ViewBindings.findChildViewById(rootView, id);
      if (mOpenAccountLL == null) {
        break missingId;
      }

      id = R.id.mRegisterContainerLL;
      LinearLayout mRegisterContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterContainerLL == null) {
        break missingId;
      }

      return new ActivityUserHelpBinding((LinearLayout) rootView, mOpenAccountLL,
          mRegisterContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
