/*
 * Binds the activity_edit_account layout, a LinearLayout root with an EditText, mAccountIdET, and
 * an ImageView, mClearIV. inflate creates the tree and passes it to bind, which finds both views
 * by ID. bind builds the binding only if both are present and throws NullPointerException naming
 * the first one missing otherwise.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityEditAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mAccountIdET;

  @NonNull
  public final ImageView mClearIV;

  /**
   * Private; only bind calls it, after checking both views for null.
   */
  private ActivityEditAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText mAccountIdET,
      @NonNull ImageView mClearIV) {
    this.rootView = rootView;
    this.mAccountIdET = mAccountIdET;
    this.mClearIV = mClearIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller wants it; a non-null parent supplies LayoutParams,
    // and the add happens below.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id naming it; if mAccountIdET is missing,
    // mClearIV is never searched for.
    missingId: {
      id = R.id.mAccountIdET;
      EditText mAccountIdET = ViewBindings.findChildViewById(rootView, id);
      if (mAccountIdET == null) {
        break missingId;
      }

      id = R.id.mClearIV;
      ImageView mClearIV = ViewBindings.findChildViewById(rootView, id);
      if (mClearIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEditAccountBinding((LinearLayout) rootView, mAccountIdET, mClearIV);
    }
    // Converts the int ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
