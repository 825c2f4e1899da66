/*
 * Binds the dialog_dynamic_detail_delete_edit layout, whose LinearLayout root contains four
 * LinearLayout containers held as final fields. Inflation goes through inflate, which hands the
 * created root to bind, and bind may also take an existing root. bind resolves the four ids one
 * after another and either returns a full binding or throws, naming the first id it could not
 * find.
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

public final class DialogDynamicDetailDeleteEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBlackContainerLL;

  @NonNull
  public final LinearLayout mCancleContainerLL;

  @NonNull
  public final LinearLayout mDeleteContainerLL;

  @NonNull
  public final LinearLayout mEditContainerLL;

  private DialogDynamicDetailDeleteEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBlackContainerLL, @NonNull LinearLayout mCancleContainerLL,
      @NonNull LinearLayout mDeleteContainerLL, @NonNull LinearLayout mEditContainerLL) {
    this.rootView = rootView;
    this.mBlackContainerLL = mBlackContainerLL;
    this.mCancleContainerLL = mCancleContainerLL;
    this.mDeleteContainerLL = mDeleteContainerLL;
    this.mEditContainerLL = mEditContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicDetailDeleteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attach, so no layout params from a parent
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicDetailDeleteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned detached, and only attachToParent decides whether it is added;
    // a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dynamic_detail_delete_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicDetailDeleteEditBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mBlackContainerLL;
      // Every field has the LinearLayout type, so an id that exists on a view of another type
      // surfaces as a ClassCastException, not the missing-view error.
      LinearLayout mBlackContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mBlackContainerLL == null) {
        break missingId;
      }

      id = R.id.mCancleContainerLL;
      LinearLayout mCancleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCancleContainerLL == null) {
        break missingId;
      }

      id = R.id.mDeleteContainerLL;
      LinearLayout mDeleteContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteContainerLL == null) {
        break missingId;
      }

      id = R.id.mEditContainerLL;
      LinearLayout mEditContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mEditContainerLL == null) {
        // This is the last check, and past it every local is non-null.
        break missingId;
      }

      // rootView is cast without checking, so it must be a LinearLayout.
      return new DialogDynamicDetailDeleteEditBinding((LinearLayout) rootView, mBlackContainerLL,
          mCancleContainerLL, mDeleteContainerLL, mEditContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If mDeleteContainerLL were absent, the message would end in id/mDeleteContainerLL;
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
