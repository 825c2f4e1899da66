/*
 * Binds the activity_dispose_account layout, a LinearLayout root holding one required TextView,
 * mApplyTV. inflate builds the tree and bind checks for that TextView, returning a binding only
 * when it is present and throwing NullPointerException otherwise.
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

public final class ActivityDisposeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mApplyTV;

  /**
   * Private; reached only from bind after mApplyTV was found.
   */
  private ActivityDisposeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mApplyTV) {
    this.rootView = rootView;
    this.mApplyTV = mApplyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisposeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisposeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; a non-null parent supplies LayoutParams, and adding is done below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dispose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisposeAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only way out through break is a missing mApplyTV.
    missingId: {
      id = R.id.mApplyTV;
      TextView mApplyTV = ViewBindings.findChildViewById(rootView, id);
      if (mApplyTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDisposeAccountBinding((LinearLayout) rootView, mApplyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
