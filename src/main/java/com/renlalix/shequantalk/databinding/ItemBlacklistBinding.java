/*
 * Provides typed access to a blacklist entry row: a LinearLayout root containing another
 * LinearLayout, a CircleImageView avatar, ID and name TextViews, and a TextView named mRemoveTV.
 * The inflate overloads load R.layout.item_blacklist and hand the root to bind. bind finds five
 * views by id in a fixed order, leaving the block at the first one not found and throwing with
 * that id's resource name. The root and itemBlacklistLayout are held separately, and only
 * itemBlacklistLayout is found by id.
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
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBlacklistLayout;

  @NonNull
  public final CircleImageView itemContactAvatar;

  @NonNull
  public final TextView itemContactID;

  @NonNull
  public final TextView itemContactName;

  @NonNull
  public final TextView mRemoveTV;

  private ItemBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBlacklistLayout, @NonNull CircleImageView itemContactAvatar,
      @NonNull TextView itemContactID, @NonNull TextView itemContactName,
      @NonNull TextView mRemoveTV) {
    this.rootView = rootView;
    this.itemBlacklistLayout = itemBlacklistLayout;
    this.itemContactAvatar = itemContactAvatar;
    this.itemContactID = itemContactID;
    this.itemContactName = itemContactName;
    this.mRemoveTV = mRemoveTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used for layout params here; whether the row joins it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Five lookups run in order; for example, a layout missing itemContactID makes the first two
    // succeed and the exception report itemContactID.
    missingId: {
      id = R.id.itemBlacklistLayout;
      LinearLayout itemBlacklistLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBlacklistLayout == null) {
        break missingId;
      }

      id = R.id.itemContactAvatar;
      CircleImageView itemContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactAvatar == null) {
        break missingId;
      }

      id = R.id.itemContactID;
      TextView itemContactID = ViewBindings.findChildViewById(rootView, id);
      if (itemContactID == null) {
        break missingId;
      }

      id = R.id.itemContactName;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.mRemoveTV;
      TextView mRemoveTV = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveTV == null) {
        break missingId;
      }

      // All five children are non-null at this point, which the @NonNull fields rely on; the cast
      // requires a LinearLayout root.
      return new ItemBlacklistBinding((LinearLayout) rootView, itemBlacklistLayout,
          itemContactAvatar, itemContactID, itemContactName, mRemoveTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
