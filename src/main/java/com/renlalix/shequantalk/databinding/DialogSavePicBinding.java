/*
 * Holds typed references to the three LinearLayout children of the dialog_save_pic layout, whose
 * root is also a LinearLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by id and builds the instance only when all are found, so each public field is non-null
 * once construction succeeds.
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

public final class DialogSavePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mCancelContainerLL;

  @NonNull
  public final LinearLayout mSavePicContainerLL;

  @NonNull
  public final LinearLayout mSendToFriendContainerLL;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; the fields are final and
   * are not reassigned afterwards.
   */
  private DialogSavePicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mCancelContainerLL, @NonNull LinearLayout mSavePicContainerLL,
      @NonNull LinearLayout mSendToFriendContainerLL) {
    this.rootView = rootView;
    this.mCancelContainerLL = mCancelContainerLL;
    this.mSavePicContainerLL = mSavePicContainerLL;
    this.mSendToFriendContainerLL = mSendToFriendContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params sized for it. The
    // inflater's attach flag is always false here, and the view is added by hand below, so
    // attachToParent true with a null parent makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCancelContainerLL;
      LinearLayout mCancelContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCancelContainerLL == null) {
        break missingId;
      }

      id = R.id.mSavePicContainerLL;
      LinearLayout mSavePicContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSavePicContainerLL == null) {
        break missingId;
      }

      id = R.id.mSendToFriendContainerLL;
      LinearLayout mSendToFriendContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSendToFriendContainerLL == null) {
        break missingId;
      }

      return new DialogSavePicBinding((LinearLayout) rootView, mCancelContainerLL,
          mSavePicContainerLL, mSendToFriendContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
