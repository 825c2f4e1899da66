/*
 * Binds the dialog_clear_chat_history layout to typed references to three TextViews and a
 * CardView. inflate creates the tree from that layout and passes it to bind. bind then resolves
 * each child by id, and it either returns a complete holder or throws a NullPointerException
 * naming the first absent view. The holder only exposes the views; click handling and text are
 * left to the caller.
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

/**
 * All fields are final and set once, so each instance stays bound to a single inflated tree.
 */
public final class DialogClearChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final CardView mDialogContentContainerCV;

  private DialogClearChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancelTV, @NonNull TextView mConfirm, @NonNull TextView mContentTV,
      @NonNull CardView mDialogContentContainerCV) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mConfirm = mConfirm;
    this.mContentTV = mContentTV;
    this.mDialogContentContainerCV = mDialogContentContainerCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the value returned is the layout root and not the parent.
    // Attaching is then done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clear_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearChatHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which goes into the error message.
    int id;
    // Lookups run in field order. If both mConfirm and mContentTV are absent, only mConfirm's id
    // is reported.
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      TextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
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

      // The root must be a LinearLayout; any other top element fails this cast with
      // ClassCastException.
      return new DialogClearChatHistoryBinding((LinearLayout) rootView, mCancelTV, mConfirm,
          mContentTV, mDialogContentContainerCV);
    }
    // Converts the id left over from the failed step into its resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
