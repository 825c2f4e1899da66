/*
 * Binds the dialog_clear_chat_history_confirm layout to typed references to its cancel and confirm
 * TextViews. inflate creates the tree and passes it to bind, which looks up both children by id.
 * The holder is built only if both are found. Otherwise a NullPointerException names the first
 * absent id.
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
 * Two final view fields plus the private root, assigned once and never changed.
 */
public final class DialogClearChatHistoryConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelBtnTV;

  @NonNull
  public final TextView mConfirmBtnTV;

  /**
   * Private, so bind's null checks are the only route to an instance.
   */
  private DialogClearChatHistoryConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCancelBtnTV, @NonNull TextView mConfirmBtnTV) {
    this.rootView = rootView;
    this.mCancelBtnTV = mCancelBtnTV;
    this.mConfirmBtnTV = mConfirmBtnTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearChatHistoryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearChatHistoryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attaching later keeps root as the layout's own top view while still
    // letting the inflater build its layout params.
    View root = inflater.inflate(R.layout.dialog_clear_chat_history_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearChatHistoryConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.mCancelBtnTV;
      TextView mCancelBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtnTV == null) {
        break missingId;
      }

      id = R.id.mConfirmBtnTV;
      TextView mConfirmBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtnTV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top element throws ClassCastException
      // before a binding is returned.
      return new DialogClearChatHistoryConfirmBinding((LinearLayout) rootView, mCancelBtnTV,
          mConfirmBtnTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
