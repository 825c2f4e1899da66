/*
 * Binds the dialog_friends_operate layout, a LinearLayout root holding three TextViews and five
 * LinearLayouts, to final fields. The inflate overloads create the root and pass it to bind, which
 * may also be given a root inflated elsewhere. bind resolves eight ids in a fixed order, stops at
 * the first absent one and throws a NullPointerException that names it. Every field of a returned
 * instance is therefore non-null, and the layout must contain all eight views.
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

public final class DialogFriendsOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDialogAddBlackList;

  @NonNull
  public final TextView mDialogDelete;

  @NonNull
  public final TextView mDialogReport;

  @NonNull
  public final LinearLayout mFriendsOperate;

  @NonNull
  public final LinearLayout mMuteMember;

  @NonNull
  public final LinearLayout mRemoveMember;

  @NonNull
  public final LinearLayout mUnMuteMember;

  /**
   * Resolved from R.id.pop_layout, the only field whose name differs from its id.
   */
  @NonNull
  public final LinearLayout popLayout;

  /**
   * The constructor is private, so bind is the only path to an instance and its null checks cannot
   * be bypassed.
   */
  private DialogFriendsOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mDialogAddBlackList, @NonNull TextView mDialogDelete,
      @NonNull TextView mDialogReport, @NonNull LinearLayout mFriendsOperate,
      @NonNull LinearLayout mMuteMember, @NonNull LinearLayout mRemoveMember,
      @NonNull LinearLayout mUnMuteMember, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.mDialogAddBlackList = mDialogAddBlackList;
    this.mDialogDelete = mDialogDelete;
    this.mDialogReport = mDialogReport;
    this.mFriendsOperate = mFriendsOperate;
    this.mMuteMember = mMuteMember;
    this.mRemoveMember = mRemoveMember;
    this.mUnMuteMember = mUnMuteMember;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendsOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, inflated with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendsOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is its top view; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_friends_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendsOperateBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow the field order, so if both mDialogDelete and mUnMuteMember are missing,
      // the error names mDialogDelete.
      id = R.id.mDialogAddBlackList;
      TextView mDialogAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (mDialogAddBlackList == null) {
        break missingId;
      }

      id = R.id.mDialogDelete;
      TextView mDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDialogDelete == null) {
        break missingId;
      }

      id = R.id.mDialogReport;
      TextView mDialogReport = ViewBindings.findChildViewById(rootView, id);
      if (mDialogReport == null) {
        break missingId;
      }

      id = R.id.mFriendsOperate;
      LinearLayout mFriendsOperate = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsOperate == null) {
        break missingId;
      }

      // The fields from here on are LinearLayouts, so a view with one of these ids but another
      // type throws ClassCastException, not the missing-view error.
      id = R.id.mMuteMember;
      LinearLayout mMuteMember = ViewBindings.findChildViewById(rootView, id);
      if (mMuteMember == null) {
        break missingId;
      }

      id = R.id.mRemoveMember;
      LinearLayout mRemoveMember = ViewBindings.findChildViewById(rootView, id);
      if (mRemoveMember == null) {
        break missingId;
      }

      id = R.id.mUnMuteMember;
      LinearLayout mUnMuteMember = ViewBindings.findChildViewById(rootView, id);
      if (mUnMuteMember == null) {
        break missingId;
      }

      // This is the last check, and once it passes all eight locals are non-null.
      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFriendsOperateBinding((LinearLayout) rootView, mDialogAddBlackList,
          mDialogDelete, mDialogReport, mFriendsOperate, mMuteMember, mRemoveMember, mUnMuteMember,
          popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text and a resource name, which ends, for example, in
    // id/mMuteMember when that view alone is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
