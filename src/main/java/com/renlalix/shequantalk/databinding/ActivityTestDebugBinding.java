/*
 * Binds the activity_test_debug layout, a LinearLayout holding nine Buttons, to public final
 * fields. inflate inflates the layout and forwards it to bind, which looks up the nine buttons one
 * after another and gives up at the first missing id. A binding is built only after every button
 * is found, so each field of a returned instance refers to a view inside the root from getRoot.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Holds references only; it sets no listeners and keeps no state beyond the root and the nine
 * buttons fixed at construction.
 */
public final class ActivityTestDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mChangeEnvironmentB;

  @NonNull
  public final Button mClearFriendInfoTimeBtn;

  @NonNull
  public final Button mCopyToken;

  @NonNull
  public final Button mGoToConversationList;

  @NonNull
  public final Button mGoToFriendDB;

  @NonNull
  public final Button mGoToGroupDB;

  @NonNull
  public final Button mGoToSocketLogActivity;

  @NonNull
  public final Button mGoToWallet;

  @NonNull
  public final Button mResetFirstIn;

  private ActivityTestDebugBinding(@NonNull LinearLayout rootView,
      @NonNull Button mChangeEnvironmentB, @NonNull Button mClearFriendInfoTimeBtn,
      @NonNull Button mCopyToken, @NonNull Button mGoToConversationList,
      @NonNull Button mGoToFriendDB, @NonNull Button mGoToGroupDB,
      @NonNull Button mGoToSocketLogActivity, @NonNull Button mGoToWallet,
      @NonNull Button mResetFirstIn) {
    this.rootView = rootView;
    this.mChangeEnvironmentB = mChangeEnvironmentB;
    this.mClearFriendInfoTimeBtn = mClearFriendInfoTimeBtn;
    this.mCopyToken = mCopyToken;
    this.mGoToConversationList = mGoToConversationList;
    this.mGoToFriendDB = mGoToFriendDB;
    this.mGoToGroupDB = mGoToGroupDB;
    this.mGoToSocketLogActivity = mGoToSocketLogActivity;
    this.mGoToWallet = mGoToWallet;
    this.mResetFirstIn = mResetFirstIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params, but the root is attached only by the
    // addView call below when attachToParent is true; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_test_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDebugBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are resolved in the same order as the constructor's parameters; each step reassigns
    // id first so a break carries the failing id to the throw.
    missingId: {
      id = R.id.mChangeEnvironmentB;
      Button mChangeEnvironmentB = ViewBindings.findChildViewById(rootView, id);
      if (mChangeEnvironmentB == null) {
        break missingId;
      }

      id = R.id.mClearFriendInfoTimeBtn;
      Button mClearFriendInfoTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearFriendInfoTimeBtn == null) {
        break missingId;
      }

      id = R.id.mCopyToken;
      Button mCopyToken = ViewBindings.findChildViewById(rootView, id);
      if (mCopyToken == null) {
        break missingId;
      }

      // Example: if this is the first lookup to return null, the three earlier buttons were found,
      // id is R.id.mGoToConversationList, and nothing after it is searched.
      id = R.id.mGoToConversationList;
      Button mGoToConversationList = ViewBindings.findChildViewById(rootView, id);
      if (mGoToConversationList == null) {
        break missingId;
      }

      id = R.id.mGoToFriendDB;
      Button mGoToFriendDB = ViewBindings.findChildViewById(rootView, id);
      if (mGoToFriendDB == null) {
        break missingId;
      }

      id = R.id.mGoToGroupDB;
      Button mGoToGroupDB = ViewBindings.findChildViewById(rootView, id);
      if (mGoToGroupDB == null) {
        break missingId;
      }

      id = R.id.mGoToSocketLogActivity;
      Button mGoToSocketLogActivity = ViewBindings.findChildViewById(rootView, id);
      if (mGoToSocketLogActivity == null) {
        break missingId;
      }

      id = R.id.mGoToWallet;
      Button mGoToWallet = ViewBindings.findChildViewById(rootView, id);
      if (mGoToWallet == null) {
        break missingId;
      }

      id = R.id.mResetFirstIn;
      Button mResetFirstIn = ViewBindings.findChildViewById(rootView, id);
      if (mResetFirstIn == null) {
        break missingId;
      }

      // All nine checks passed, so no argument here is null; the cast requires the inflated root
      // to be a LinearLayout.
      return new ActivityTestDebugBinding((LinearLayout) rootView, mChangeEnvironmentB,
          mClearFriendInfoTimeBtn, mCopyToken, mGoToConversationList, mGoToFriendDB, mGoToGroupDB,
          mGoToSocketLogActivity, mGoToWallet, mResetFirstIn);
    }
    // The message ends with the resource name of the missing button, for instance
    // package:id/mResetFirstIn when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
