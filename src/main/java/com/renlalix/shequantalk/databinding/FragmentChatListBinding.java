/*
 * Binds the fragment_chat_list layout, a RelativeLayout root containing a Material Components
 * FloatingActionButton, a RecyclerView and a LinearLayout. inflate produces the view tree and bind
 * resolves the three children by id. bind returns a binding with all fields set, or throws a
 * NullPointerException that names the first missing child.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton mDebuggerFAB;

  @NonNull
  public final RecyclerView mMainChatList;

  @NonNull
  public final LinearLayout mNetworkErrorInfoContainerLL;

  private FragmentChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton mDebuggerFAB, @NonNull RecyclerView mMainChatList,
      @NonNull LinearLayout mNetworkErrorInfoContainerLL) {
    this.rootView = rootView;
    this.mDebuggerFAB = mDebuggerFAB;
    this.mMainChatList = mMainChatList;
    this.mNetworkErrorInfoContainerLL = mNetworkErrorInfoContainerLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, which must be a RelativeLayout containing all three ids;
   * otherwise bind fails with a ClassCastException or with the missing-view exception.
   */
  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mDebuggerFAB;
      FloatingActionButton mDebuggerFAB = ViewBindings.findChildViewById(rootView, id);
      if (mDebuggerFAB == null) {
        break missingId;
      }

      id = R.id.mMainChatList;
      RecyclerView mMainChatList = ViewBindings.findChildViewById(rootView, id);
      if (mMainChatList == null) {
        break missingId;
      }

      id = R.id.mNetworkErrorInfoContainerLL;
      LinearLayout mNetworkErrorInfoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkErrorInfoContainerLL == null) {
        break missingId;
      }

      return new FragmentChatListBinding((RelativeLayout) rootView, mDebuggerFAB, mMainChatList,
          mNetworkErrorInfoContainerLL);
    }
    // If mDebuggerFAB is absent, id is still R.id.mDebuggerFAB here, and neither mMainChatList nor
    // mNetworkErrorInfoContainerLL was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
