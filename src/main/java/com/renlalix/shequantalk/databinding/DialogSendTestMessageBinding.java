/*
 * Wraps the dialog_send_test_message layout, whose LinearLayout root must contain six children
 * under fixed IDs, two of them EditText fields. Both inflate overloads create the tree and
 * delegate to bind, and bind is the only code that calls the private constructor. bind looks the
 * IDs up in a fixed order and either returns a fully populated binding or throws, naming the first
 * missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogSendTestMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirmTV;

  @NonNull
  public final CardView mDialogContentContainerCV;

  @NonNull
  public final TextView mSecondLineTipsTV;

  /**
   * Holds the live EditText, so its current text is read through this field whenever needed; bind
   * does not snapshot any input.
   */
  @NonNull
  public final EditText mSendContentET;

  @NonNull
  public final EditText mSendCountET;

  private DialogSendTestMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull TextView mConfirmTV, @NonNull CardView mDialogContentContainerCV,
      @NonNull TextView mSecondLineTipsTV, @NonNull EditText mSendContentET,
      @NonNull EditText mSendCountET) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mConfirmTV = mConfirmTV;
    this.mDialogContentContainerCV = mDialogContentContainerCV;
    this.mSecondLineTipsTV = mSecondLineTipsTV;
    this.mSendContentET = mSendContentET;
    this.mSendCountET = mSendCountET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendTestMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendTestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a non-null parent only shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_send_test_message, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendTestMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mConfirmTV;
      TextView mConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmTV == null) {
        break missingId;
      }

      id = R.id.mDialogContentContainerCV;
      CardView mDialogContentContainerCV = ViewBindings.findChildViewById(rootView, id);
      if (mDialogContentContainerCV == null) {
        break missingId;
      }

      id = R.id.mSecondLineTipsTV;
      TextView mSecondLineTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mSecondLineTipsTV == null) {
        break missingId;
      }

      id = R.id.mSendContentET;
      EditText mSendContentET = ViewBindings.findChildViewById(rootView, id);
      if (mSendContentET == null) {
        break missingId;
      }

      // Example: a layout lacking mSendCountET passes the first five lookups and breaks out here
      // with a message naming mSendCountET, and no binding is built.
      id = R.id.mSendCountET;
      EditText mSendCountET = ViewBindings.findChildViewById(rootView, id);
      if (mSendCountET == null) {
        break missingId;
      }

      return new DialogSendTestMessageBinding((LinearLayout) rootView, mCancelTV, mConfirmTV,
          mDialogContentContainerCV, mSecondLineTipsTV, mSendContentET, mSendCountET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code catching a layout mismatch from bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
