/*
 * Gives typed access to the signature-editing layout: its root LinearLayout, the mClear container,
 * the mSignatureET input and the mSignatureLength text view. Both inflate overloads turn the
 * layout resource into a view tree and send it through bind. bind checks the three children in
 * order and builds the instance only when all three are present, so callers never see a null
 * field.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityModifySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final EditText mSignatureET;

  @NonNull
  public final TextView mSignatureLength;

  private ActivityModifySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mClear, @NonNull EditText mSignatureET,
      @NonNull TextView mSignatureLength) {
    this.rootView = rootView;
    this.mClear = mClear;
    this.mSignatureET = mSignatureET;
    this.mSignatureLength = mSignatureLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off in the inflater so that root is the inflated layout itself, not the
    // parent. Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mSignatureET;
      EditText mSignatureET = ViewBindings.findChildViewById(rootView, id);
      if (mSignatureET == null) {
        break missingId;
      }

      // mSignatureLength is checked last. If it and mSignatureET are both absent, the exception
      // names mSignatureET, because the first failed check leaves the block.
      id = R.id.mSignatureLength;
      TextView mSignatureLength = ViewBindings.findChildViewById(rootView, id);
      if (mSignatureLength == null) {
        break missingId;
      }

      // The cast ties the layout's root element to LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivityModifySignatureBinding((LinearLayout) rootView, mClear, mSignatureET,
          mSignatureLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
