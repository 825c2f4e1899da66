/*
 * Inflates activity_bank_list and binds its two required children, a RelativeLayout and a
 * RecyclerView, onto a LinearLayout root. inflate builds a detached tree, adds it to a parent only
 * on request, and passes it to bind. bind resolves both ids or throws.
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

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mAddBankRL;

  @NonNull
  public final RecyclerView mBankListRV;

  private ActivityBankListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mAddBankRL, @NonNull RecyclerView mBankListRV) {
    this.rootView = rootView;
    this.mAddBankRL = mAddBankRL;
    this.mBankListRV = mBankListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // Set before each of the two lookups. If mAddBankRL is found but mBankListRV is not, it holds
    // mBankListRV's id when the break lands on the throw.
    int id;
    missingId: {
      id = R.id.mAddBankRL;
      RelativeLayout mAddBankRL = ViewBindings.findChildViewById(rootView, id);
      if (mAddBankRL == null) {
        break missingId;
      }

      id = R.id.mBankListRV;
      RecyclerView mBankListRV = ViewBindings.findChildViewById(rootView, id);
      if (mBankListRV == null) {
        break missingId;
      }

      // Built only after both lookups pass; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityBankListBinding((LinearLayout) rootView, mAddBankRL, mBankListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
