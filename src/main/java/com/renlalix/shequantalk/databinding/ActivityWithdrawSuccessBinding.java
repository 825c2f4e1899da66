/*
 * Binds the activity_withdraw_success layout. inflate builds the tree and hands it to bind, which
 * finds four required children by id and keeps them, with the LinearLayout root, in final fields.
 * The first id not found ends binding with a NullPointerException naming that id, so a returned
 * binding always has every field set.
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

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContinueTV;

  @NonNull
  public final TextView mGoToDetailTV;

  @NonNull
  public final ImageView mResultIconIV;

  @NonNull
  public final TextView mResultTipsTV;

  private ActivityWithdrawSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mContinueTV, @NonNull TextView mGoToDetailTV,
      @NonNull ImageView mResultIconIV, @NonNull TextView mResultTipsTV) {
    this.rootView = rootView;
    this.mContinueTV = mContinueTV;
    this.mGoToDetailTV = mGoToDetailTV;
    this.mResultIconIV = mResultIconIV;
    this.mResultTipsTV = mResultTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done separately so bind
    // receives the inflated view itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, mContinueTV first; a break carries the current id to the error
    // below.
    missingId: {
      id = R.id.mContinueTV;
      TextView mContinueTV = ViewBindings.findChildViewById(rootView, id);
      if (mContinueTV == null) {
        break missingId;
      }

      id = R.id.mGoToDetailTV;
      TextView mGoToDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (mGoToDetailTV == null) {
        break missingId;
      }

      id = R.id.mResultIconIV;
      ImageView mResultIconIV = ViewBindings.findChildViewById(rootView, id);
      if (mResultIconIV == null) {
        break missingId;
      }

      id = R.id.mResultTipsTV;
      TextView mResultTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mResultTipsTV == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityWithdrawSuccessBinding((LinearLayout) rootView, mContinueTV,
          mGoToDetailTV, mResultIconIV, mResultTipsTV);
    }
    // The numeric id is turned back into its resource name, for example one ending in
    // id/mResultTipsTV, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
