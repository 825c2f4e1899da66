/*
 * Gives typed, final references to the views of the item_circle_group_info layout so callers need
 * no id lookups of their own. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds six child views by id in a fixed order and constructs the object only after
 * every one is found. The root must be a LinearLayout because bind casts it, and getRoot returns
 * that same view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ItemCircleGroupInfoBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, held with its LinearLayout type so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAddContainerLL;

  @NonNull
  public final CircleImageView mGroupAvatarCIV;

  @NonNull
  public final TextView mGroupDescTV;

  @NonNull
  public final CardView mGroupInfoItemContainerCV;

  @NonNull
  public final TextView mGroupNameTV;

  @NonNull
  public final ImageView mMoreGroupInfoIV;

  private ItemCircleGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAddContainerLL, @NonNull CircleImageView mGroupAvatarCIV,
      @NonNull TextView mGroupDescTV, @NonNull CardView mGroupInfoItemContainerCV,
      @NonNull TextView mGroupNameTV, @NonNull ImageView mMoreGroupInfoIV) {
    this.rootView = rootView;
    this.mAddContainerLL = mAddContainerLL;
    this.mGroupAvatarCIV = mGroupAvatarCIV;
    this.mGroupDescTV = mGroupDescTV;
    this.mGroupInfoItemContainerCV = mGroupInfoItemContainerCV;
    this.mGroupNameTV = mGroupNameTV;
    this.mMoreGroupInfoIV = mMoreGroupInfoIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the XML root are not resolved against a
   * container and nothing is attached; the caller adds the root itself.
   */
  @NonNull
  public static ItemCircleGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent, while parent still
    // supplies layout params. Attaching is done separately below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAddContainerLL;
      LinearLayout mAddContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mAddContainerLL == null) {
        break missingId;
      }

      id = R.id.mGroupAvatarCIV;
      CircleImageView mGroupAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mGroupDescTV;
      TextView mGroupDescTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupDescTV == null) {
        break missingId;
      }

      id = R.id.mGroupInfoItemContainerCV;
      CardView mGroupInfoItemContainerCV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupInfoItemContainerCV == null) {
        break missingId;
      }

      id = R.id.mGroupNameTV;
      TextView mGroupNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNameTV == null) {
        break missingId;
      }

      id = R.id.mMoreGroupInfoIV;
      ImageView mMoreGroupInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (mMoreGroupInfoIV == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException instead
      // of the missing-view error.
      return new ItemCircleGroupInfoBinding((LinearLayout) rootView, mAddContainerLL,
          mGroupAvatarCIV, mGroupDescTV, mGroupInfoItemContainerCV, mGroupNameTV, mMoreGroupInfoIV);
    }
    // Reached only through a break, so id is the first lookup that came back null. For example, if
    // only mGroupDescTV is absent, the first two checks pass, id stays R.id.mGroupDescTV, and the
    // last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
