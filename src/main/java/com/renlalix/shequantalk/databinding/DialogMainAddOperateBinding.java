/*
 * Binds the dialog_main_add_operate layout and exposes four TextViews and an inner LinearLayout as
 * final fields next to the LinearLayout root. Either inflate overload creates the tree and passes
 * it to bind. bind resolves every child by id in a fixed order and throws on the first one it
 * cannot find, so a returned binding never holds a null view. After construction nothing is
 * reassigned.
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

public final class DialogMainAddOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAddFriendsTV;

  @NonNull
  public final TextView mCreateGroupTV;

  @NonNull
  public final TextView mQrCodeTV;

  @NonNull
  public final TextView mScanTV;

  /**
   * Resolved from the id pop_layout, so the field name is the camelCase form of that id, not the
   * id itself.
   */
  @NonNull
  public final LinearLayout popLayout;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private DialogMainAddOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mAddFriendsTV, @NonNull TextView mCreateGroupTV,
      @NonNull TextView mQrCodeTV, @NonNull TextView mScanTV, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.mAddFriendsTV = mAddFriendsTV;
    this.mCreateGroupTV = mCreateGroupTV;
    this.mQrCodeTV = mQrCodeTV;
    this.mScanTV = mScanTV;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainAddOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainAddOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that the value returned is the layout's own root,
    // which bind needs. Attaching, when requested, happens afterwards.
    View root = inflater.inflate(R.layout.dialog_main_add_operate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainAddOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A failed search breaks out with that id
    // still set, so the error below names exactly the view that was not found.
    missingId: {
      id = R.id.mAddFriendsTV;
      TextView mAddFriendsTV = ViewBindings.findChildViewById(rootView, id);
      if (mAddFriendsTV == null) {
        break missingId;
      }

      id = R.id.mCreateGroupTV;
      TextView mCreateGroupTV = ViewBindings.findChildViewById(rootView, id);
      if (mCreateGroupTV == null) {
        break missingId;
      }

      id = R.id.mQrCodeTV;
      TextView mQrCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeTV == null) {
        break missingId;
      }

      id = R.id.mScanTV;
      TextView mScanTV = ViewBindings.findChildViewById(rootView, id);
      if (mScanTV == null) {
        break missingId;
      }

      // The lookup uses pop_layout while the field is named popLayout. Renaming the id in the
      // layout changes the field name to match.
      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root element of the layout is a
      // LinearLayout.
      return new DialogMainAddOperateBinding((LinearLayout) rootView, mAddFriendsTV, mCreateGroupTV,
          mQrCodeTV, mScanTV, popLayout);
    }
    // getResourceName turns the stored integer id into a readable name such as package:id/mScanTV.
    // This happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
