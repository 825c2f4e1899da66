/*
 * Inflates or wraps the item_red_packet_member layout and resolves seven required children into
 * public final fields for one member row. The inflate methods create the view tree and always end
 * in bind, which looks up each child by ID in a fixed order and only then calls the private
 * constructor. A binding therefore either exists with every field non-null or is never returned,
 * because the first absent child ends construction with an exception. getRoot hands back the
 * LinearLayout root for adding to a list or container.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemRedPacketMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final CircleImageView itemMemberAvatar;

  @NonNull
  public final TextView itemMemberName;

  @NonNull
  public final ImageView itemPaymentSelectIV;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTop1;

  @NonNull
  public final View mVline;

  private ItemRedPacketMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAmount, @NonNull CircleImageView itemMemberAvatar,
      @NonNull TextView itemMemberName, @NonNull ImageView itemPaymentSelectIV,
      @NonNull TextView itemTime, @NonNull TextView itemTop1, @NonNull View mVline) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemMemberAvatar = itemMemberAvatar;
    this.itemMemberName = itemMemberName;
    this.itemPaymentSelectIV = itemPaymentSelectIV;
    this.itemTime = itemTime;
    this.itemTop1 = itemTop1;
    this.mVline = mVline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the explicit
    // addView below decides whether the row is attached.
    View root = inflater.inflate(R.layout.item_red_packet_member, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null. The one-argument inflate passes false,
      // so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching; a null result breaks out of the labeled
    // block. For example, if itemTime is missing, id still holds R.id.itemTime when the break
    // runs, itemTop1 and mVline are never searched, and the error names itemTime.
    missingId: {
      id = R.id.itemAmount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemMemberAvatar;
      CircleImageView itemMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberAvatar == null) {
        break missingId;
      }

      id = R.id.itemMemberName;
      TextView itemMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberName == null) {
        break missingId;
      }

      id = R.id.itemPaymentSelectIV;
      ImageView itemPaymentSelectIV = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSelectIV == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTop1;
      TextView itemTop1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTop1 == null) {
        break missingId;
      }

      id = R.id.mVline;
      View mVline = ViewBindings.findChildViewById(rootView, id);
      if (mVline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemRedPacketMemberBinding((LinearLayout) rootView, itemAmount, itemMemberAvatar,
          itemMemberName, itemPaymentSelectIV, itemTime, itemTop1, mVline);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // missing child instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
