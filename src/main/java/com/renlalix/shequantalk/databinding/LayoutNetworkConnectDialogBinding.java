/*
 * Binds the views of the layout_network_connect_dialog layout, an image and a message text under a
 * RelativeLayout root, to typed fields. inflate loads the layout and passes the root to bind. bind
 * looks up both views by id and returns an object whose fields never change, or throws naming the
 * first view it could not find.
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

public final class LayoutNetworkConnectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingImgIV;

  @NonNull
  public final TextView loadingMsgTV;

  private LayoutNetworkConnectDialogBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNetworkConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the addView below attaches the root and fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_network_connect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkConnectDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out to the throw, with id naming the view that was being searched
    // for.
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

      return new LayoutNetworkConnectDialogBinding((RelativeLayout) rootView, loadingImgIV,
          loadingMsgTV);
    }
    // Resolves the numeric id to a name, such as package:id/loadingMsgTV, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
