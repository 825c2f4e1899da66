/*
 * Gives typed access to the two child views of the activity_group_manager_list layout and to its
 * LinearLayout root. inflate creates the tree and calls bind, which looks up both views by id and
 * constructs the binding only if neither lookup returns null.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityGroupManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTipsTV;

  @NonNull
  public final RecyclerView mManagerListRV;

  private ActivityGroupManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCountTipsTV, @NonNull RecyclerView mManagerListRV) {
    this.rootView = rootView;
    this.mCountTipsTV = mCountTipsTV;
    this.mManagerListRV = mManagerListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupManagerListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // There are only two lookups. If mCountTipsTV is found but mManagerListRV is not, id still
    // holds R.id.mManagerListRV when the break jumps to the error code.
    missingId: {
      id = R.id.mCountTipsTV;
      TextView mCountTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mCountTipsTV == null) {
        break missingId;
      }

      id = R.id.mManagerListRV;
      RecyclerView mManagerListRV = ViewBindings.findChildViewById(rootView, id);
      if (mManagerListRV == null) {
        break missingId;
      }

      return new ActivityGroupManagerListBinding((LinearLayout) rootView, mCountTipsTV,
          mManagerListRV);
    }
    // Reached only after a break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
