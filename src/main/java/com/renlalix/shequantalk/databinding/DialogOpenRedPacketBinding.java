/*
 * Holds typed references into the dialog_open_red_packet layout: a RelativeLayout root, two
 * ImageViews, a nested RelativeLayout, a CircleImageView and three TextViews. Callers obtain an
 * instance from an inflate overload, which inflates the layout and calls bind, or call bind
 * directly on a view they already inflated. bind checks the seven children one after another and
 * returns only when all are present. Otherwise it throws an exception that names the first absent
 * id. The fields are final and set once in the private constructor.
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
import com.renlalix.shequantalk.widget.CircleImageView;

public final class DialogOpenRedPacketBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCloseIV;

  @NonNull
  public final ImageView mRedPacketImg;

  @NonNull
  public final RelativeLayout mRedPacketLayout;

  @NonNull
  public final CircleImageView mSenderAvatar;

  @NonNull
  public final TextView mSenderBestWishes;

  @NonNull
  public final TextView mSenderName;

  @NonNull
  public final TextView mShowDetailTV;

  /**
   * Private constructor: bind guarantees that all seven child references are non-null before
   * reaching it.
   */
  private DialogOpenRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCloseIV, @NonNull ImageView mRedPacketImg,
      @NonNull RelativeLayout mRedPacketLayout, @NonNull CircleImageView mSenderAvatar,
      @NonNull TextView mSenderBestWishes, @NonNull TextView mSenderName,
      @NonNull TextView mShowDetailTV) {
    this.rootView = rootView;
    this.mCloseIV = mCloseIV;
    this.mRedPacketImg = mRedPacketImg;
    this.mRedPacketLayout = mRedPacketLayout;
    this.mSenderAvatar = mSenderAvatar;
    this.mSenderBestWishes = mSenderBestWishes;
    this.mSenderName = mSenderName;
    this.mShowDetailTV = mShowDetailTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with true it would return the
    // parent. The method attaches manually below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_open_red_packet, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent when attaching. A null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedPacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Whichever check breaks
    // first leaves its id in id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.mCloseIV;
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      id = R.id.mRedPacketImg;
      ImageView mRedPacketImg = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketImg == null) {
        break missingId;
      }

      id = R.id.mRedPacketLayout;
      RelativeLayout mRedPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRedPacketLayout == null) {
        break missingId;
      }

      id = R.id.mSenderAvatar;
      // findChildViewById is generic, so the view is cast to the declared CircleImageView type. A
      // view of another class under this id fails with ClassCastException rather than returning
      // null.
      CircleImageView mSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mSenderAvatar == null) {
        break missingId;
      }

      id = R.id.mSenderBestWishes;
      TextView mSenderBestWishes = ViewBindings.findChildViewById(rootView, id);
      if (mSenderBestWishes == null) {
        break missingId;
      }

      id = R.id.mSenderName;
      TextView mSenderName = ViewBindings.findChildViewById(rootView, id);
      if (mSenderName == null) {
        break missingId;
      }

      id = R.id.mShowDetailTV;
      TextView mShowDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (mShowDetailTV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new DialogOpenRedPacketBinding((RelativeLayout) rootView, mCloseIV, mRedPacketImg,
          mRedPacketLayout, mSenderAvatar, mSenderBestWishes, mSenderName, mShowDetailTV);
    }
    // Builds the error text from id. If mSenderName were the first missing view, the message would
    // end with a name like package:id/mSenderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
