/*
 * Turns the dialog_general_confirm layout into one object holding typed references to its
 * LinearLayout root and five required children. Both inflate overloads end in bind. bind alone
 * looks the children up and alone calls the private constructor, so no instance exists with a
 * field left unset. bind stops at the first absent ID and throws a NullPointerException naming it,
 * instead of returning a partly filled binding. The fields are final, so a binding keeps the views
 * it was built from for its whole life.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogGeneralConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirmTV;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final CardView mDialogContentContainerCV;

  @NonNull
  public final TextView mSecondLineTipsTV;

  /**
   * Private, so the only way to create an instance is through bind, after every argument has been
   * found non-null.
   */
  private DialogGeneralConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull TextView mConfirmTV, @NonNull TextView mContentTV,
      @NonNull CardView mDialogContentContainerCV, @NonNull TextView mSecondLineTipsTV) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mConfirmTV = mConfirmTV;
    this.mContentTV = mContentTV;
    this.mDialogContentContainerCV = mDialogContentContainerCV;
    this.mSecondLineTipsTV = mSecondLineTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view handed to bind, so for a binding made by inflate this is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static DialogGeneralConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout root that bind needs. The parent is still passed so
    // the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.dialog_general_confirm, parent, false);
    if (attachToParent) {
      // An attachToParent of true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralConfirmBinding bind(@NonNull View rootView) {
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

      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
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

      return new DialogGeneralConfirmBinding((LinearLayout) rootView, mCancelTV, mConfirmTV,
          mContentTV, mDialogContentContainerCV, mSecondLineTipsTV);
    }
    // Turns the numeric ID into its full resource name for the message, such as
    // com.renlalix.shequantalk:id/mConfirmTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
