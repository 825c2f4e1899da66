/*
 * Binds a LinearLayout-rooted tree to two required TextViews, mCancelTV and mClearTV. bind looks
 * both up and builds the binding, or throws naming the missing one; the inflate overloads only
 * produce the root view and hand it to bind.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogClearApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mClearTV;

  private DialogClearApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull TextView mClearTV) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mClearTV = mClearTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root so bind can search it; attaching, when
    // asked, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clear_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      // Checked only once mCancelTV was found, so when both views are absent the exception names
      // mCancelTV.
      id = R.id.mClearTV;
      TextView mClearTV = ViewBindings.findChildViewById(rootView, id);
      if (mClearTV == null) {
        break missingId;
      }

      // Throws ClassCastException instead of returning if the bound root is not a LinearLayout.
      return new DialogClearApplyBinding((LinearLayout) rootView, mCancelTV, mClearTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
