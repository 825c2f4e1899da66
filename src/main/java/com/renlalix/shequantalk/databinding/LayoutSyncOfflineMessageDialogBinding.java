/*
 * Binds the views of the layout_sync_offline_message_dialog layout to typed fields: an image view
 * and a message text under a RelativeLayout root. inflate loads the layout and hands the root to
 * bind. bind finds both children by id and wraps them in an object whose fields never change, or
 * throws an exception naming the missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class LayoutSyncOfflineMessageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingImgIV;

  @NonNull
  public final TextView loadingMsgTV;

  private LayoutSyncOfflineMessageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadingImgIV, @NonNull TextView loadingMsgTV) {
    this.rootView = rootView;
    this.loadingImgIV = loadingImgIV;
    this.loadingMsgTV = loadingMsgTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSyncOfflineMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSyncOfflineMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same result as
    // attaching during inflation; a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.layout_sync_offline_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSyncOfflineMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // loadingImgIV is checked before loadingMsgTV, so if both are missing the error names the
    // image.
    missingId: {
      id = R.id.loadingImgIV;
      ImageView loadingImgIV = ViewBindings.findChildViewById(rootView, id);
      if (loadingImgIV == null) {
        break missingId;
      }

      id = R.id.loadingMsgTV;
      TextView loadingMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingMsgTV == null) {
        break missingId;
      }

      return new LayoutSyncOfflineMessageDialogBinding((RelativeLayout) rootView, loadingImgIV,
          loadingMsgTV);
    }
    // Converts the id to its resource name, such as package:id/loadingImgIV, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
