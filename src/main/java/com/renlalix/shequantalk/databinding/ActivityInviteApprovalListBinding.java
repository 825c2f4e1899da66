/*
 * Exposes the activity_invite_approval_list layout as a LinearLayout root plus one required
 * XRecyclerView. Inflation, with or without a parent, ends in bind. bind finds mApprovalListRV by
 * id and throws a NullPointerException naming it when absent, so a returned binding always has
 * both references.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityInviteApprovalListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the list view is found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView mApprovalListRV;

  private ActivityInviteApprovalListBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView mApprovalListRV) {
    this.rootView = rootView;
    this.mApprovalListRV = mApprovalListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds to parent only on request, keeping the returned view
    // as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_invite_approval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteApprovalListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Only one id to check, so any failure reports mApprovalListRV; a view under that id of
    // another type would fail the typed assignment with ClassCastException.
    missingId: {
      id = R.id.mApprovalListRV;
      XRecyclerView mApprovalListRV = ViewBindings.findChildViewById(rootView, id);
      if (mApprovalListRV == null) {
        break missingId;
      }

      // Cast of the root assumes the layout's top element is a LinearLayout.
      return new ActivityInviteApprovalListBinding((LinearLayout) rootView, mApprovalListRV);
    }
    // Builds the error text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
