/*
 * Binds the dialog_add_bank_verify_code layout: an ImageView, a CardView, a CountdownTextView and
 * a SeparatedEditText are found under a LinearLayout root and exposed as final fields. inflate
 * produces the layout and bind looks up the four ids in order. A binding exists only when all of
 * them were found.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CountdownTextView;
import com.renlalix.shequantalk.widget.separatededittext.SeparatedEditText;

public final class DialogAddBankVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseIV;

  @NonNull
  public final CardView mFriendsLayout;

  @NonNull
  public final CountdownTextView mGetVerifyCodeBtn;

  @NonNull
  public final SeparatedEditText mVerifyCodeET;

  private DialogAddBankVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCloseIV, @NonNull CardView mFriendsLayout,
      @NonNull CountdownTextView mGetVerifyCodeBtn, @NonNull SeparatedEditText mVerifyCodeET) {
    this.rootView = rootView;
    this.mCloseIV = mCloseIV;
    this.mFriendsLayout = mFriendsLayout;
    this.mGetVerifyCodeBtn = mGetVerifyCodeBtn;
    this.mVerifyCodeET = mVerifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ sizing attributes have no container to apply to, and the
   * view is returned unattached.
   */
  @NonNull
  public static DialogAddBankVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBankVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's own view for bind. The
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_bank_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBankVerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCloseIV;
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      id = R.id.mFriendsLayout;
      CardView mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      id = R.id.mGetVerifyCodeBtn;
      // The lookup is typed to CountdownTextView, so the view under this id must be that class or
      // a subclass, or the assignment's cast fails.
      CountdownTextView mGetVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.mVerifyCodeET;
      SeparatedEditText mVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyCodeET == null) {
        break missingId;
      }

      return new DialogAddBankVerifyCodeBinding((LinearLayout) rootView, mCloseIV, mFriendsLayout,
          mGetVerifyCodeBtn, mVerifyCodeET);
    }
    // Only a break lands here. If mCloseIV and mFriendsLayout exist but mGetVerifyCodeBtn does
    // not, id is R.id.mGetVerifyCodeBtn and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
