/*
 * Binds the views of the fragment_select_bank_card_for_withdraw layout, which has the same three
 * children as the plain bank card picker, to typed fields. inflate builds the layout and then
 * delegates to bind. bind can also wrap a tree inflated elsewhere. Construction succeeds only when
 * each required child is found, so every public field is non-null.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class FragmentSelectBankCardForWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAddNewBankCardContainerLL;

  @NonNull
  public final RecyclerView mBankListRV;

  @NonNull
  public final ImageView mCloseIV;

  private FragmentSelectBankCardForWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAddNewBankCardContainerLL, @NonNull RecyclerView mBankListRV,
      @NonNull ImageView mCloseIV) {
    this.rootView = rootView;
    this.mAddNewBankCardContainerLL = mAddNewBankCardContainerLL;
    this.mBankListRV = mBankListRV;
    this.mCloseIV = mCloseIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSelectBankCardForWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater. A true
   * attachToParent with a null parent therefore fails at addView.
   */
  @NonNull
  public static FragmentSelectBankCardForWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_bank_card_for_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order container, list, close icon. For example, when only mCloseIV is
   * absent, the first two lookups pass, and the exception names the mCloseIV id. The root is cast
   * to LinearLayout, so another root type fails there.
   */
  @NonNull
  public static FragmentSelectBankCardForWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mAddNewBankCardContainerLL;
      LinearLayout mAddNewBankCardContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mAddNewBankCardContainerLL == null) {
        break missingId;
      }

      id = R.id.mBankListRV;
      RecyclerView mBankListRV = ViewBindings.findChildViewById(rootView, id);
      if (mBankListRV == null) {
        break missingId;
      }

      id = R.id.mCloseIV;
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      return new FragmentSelectBankCardForWithdrawBinding((LinearLayout) rootView,
          mAddNewBankCardContainerLL, mBankListRV, mCloseIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
