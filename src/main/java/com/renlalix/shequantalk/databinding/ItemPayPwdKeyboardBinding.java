/*
 * Binds the pay-password keyboard key layout: bind looks up the key text and delete image under
 * the given root and packages them with the root into one immutable holder, throwing if either
 * child is absent. The inflate overloads inflate the layout detached, optionally attach it, then
 * delegate to bind.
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

public final class ItemPayPwdKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnKeys;

  @NonNull
  public final RelativeLayout itemKeyboard;

  @NonNull
  public final ImageView mDelBtn;

  /**
   * bind passes the same object as rootView and itemKeyboard, so either field reaches the key's
   * outer RelativeLayout.
   */
  private ItemPayPwdKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnKeys,
      @NonNull RelativeLayout itemKeyboard, @NonNull ImageView mDelBtn) {
    this.rootView = rootView;
    this.btnKeys = btnKeys;
    this.itemKeyboard = itemKeyboard;
    this.mDelBtn = mDelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPwdKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPwdKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the key layout itself; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.item_pay_pwd_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPwdKeyboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_keys;
      TextView btnKeys = ViewBindings.findChildViewById(rootView, id);
      if (btnKeys == null) {
        break missingId;
      }

      // No lookup is needed for itemKeyboard: it is the root, cast directly, so it can never be
      // missing, while a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemKeyboard = (RelativeLayout) rootView;

      id = R.id.mDelBtn;
      ImageView mDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDelBtn == null) {
        break missingId;
      }

      return new ItemPayPwdKeyboardBinding((RelativeLayout) rootView, btnKeys, itemKeyboard,
          mDelBtn);
    }
    // Names the first absent view, checking btn_keys before mDelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
