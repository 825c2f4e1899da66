/*
 * Binds the dialog_removeout_group layout and exposes its LinearLayout root, three TextViews and a
 * CardView named mRemoveGroupLayout. Either inflate overload inflates the layout and calls bind.
 * bind checks the four required children in order and either constructs the binding or throws a
 * NullPointerException naming the first absent id. The fields are final and reference views owned
 * by the inflated tree.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogRemoveoutGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mContentTV;

  /**
   * Looked up by id mRemoveGroupLayout. If that id is removed from the layout, bind fails on every
   * call.
   */
  @NonNull
  public final CardView mRemoveGroupLayout;

  /**
   * Private, so a binding can exist only after bind has confirmed all four views.
   */
  private DialogRemoveoutGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull TextView mConfirm, @NonNull TextView mContentTV,
      @NonNull CardView mRemoveGroupLayout) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mConfirm = mConfirm;
    this.mContentTV = mContentTV;
    this.mRemoveGroupLayout = mRemoveGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root, not the parent. Attaching
    // happens explicitly afterwards when requested.
    View root = inflater.inflate(R.layout.dialog_removeout_group, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveoutGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with its id kept in id, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mConfirm;
      TextView mConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mConfirm == null) {
        break missingId;
      }

      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      id = R.id.mRemoveGroupLayout;
      CardView mRemoveGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveGroupLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogRemoveoutGroupBinding((LinearLayout) rootView, mCancelTV, mConfirm, mContentTV,
          mRemoveGroupLayout);
    }
    // With mCancelTV missing, for example, the message would end in a resource name like
    // package:id/mCancelTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
