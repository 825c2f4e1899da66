/*
 * Binds one bank entry row: a LinearLayout root with card number, card type and bank name
 * TextViews plus a bank picture ImageView. Callers either inflate R.layout.item_bank_list through
 * the overloads or pass an existing root to bind. bind looks up the four ids in a fixed order and
 * constructs the binding only when all are present. Otherwise it reports the first missing id in a
 * NullPointerException.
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

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBankCardTV;

  @NonNull
  public final TextView mBankCardType;

  @NonNull
  public final TextView mBankName;

  @NonNull
  public final ImageView mBankPicIV;

  private ItemBankListBinding(@NonNull LinearLayout rootView, @NonNull TextView mBankCardTV,
      @NonNull TextView mBankCardType, @NonNull TextView mBankName, @NonNull ImageView mBankPicIV) {
    this.rootView = rootView;
    this.mBankCardTV = mBankCardTV;
    this.mBankCardType = mBankCardType;
    this.mBankName = mBankName;
    this.mBankPicIV = mBankPicIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so no container is used to build layout params for
    // the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split off from inflation: the inflater never attaches, and addView runs only
    // when asked, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Order matters only for which id is reported: with both mBankName and mBankPicIV absent, the
    // lookups stop at mBankName and the search for mBankPicIV never runs.
    missingId: {
      id = R.id.mBankCardTV;
      TextView mBankCardTV = ViewBindings.findChildViewById(rootView, id);
      if (mBankCardTV == null) {
        break missingId;
      }

      id = R.id.mBankCardType;
      TextView mBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (mBankCardType == null) {
        break missingId;
      }

      id = R.id.mBankName;
      TextView mBankName = ViewBindings.findChildViewById(rootView, id);
      if (mBankName == null) {
        break missingId;
      }

      id = R.id.mBankPicIV;
      ImageView mBankPicIV = ViewBindings.findChildViewById(rootView, id);
      if (mBankPicIV == null) {
        break missingId;
      }

      return new ItemBankListBinding((LinearLayout) rootView, mBankCardTV, mBankCardType, mBankName,
          mBankPicIV);
    }
    // The message carries the full resource name of the missing id, for example
    // com.renlalix.shequantalk:id/mBankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
