/*
 * Gives typed, final references to the six required views in the activity_favoite_detail layout,
 * which has a LinearLayout root. They are a CircleImageView, a LinearLayout, three TextViews and
 * an ImageView. Either inflate overload creates the tree and passes its root to bind. bind
 * searches for the six views in a fixed order, stops at the first one missing and throws. It
 * builds the binding through the private constructor only when all six are found.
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
import com.renlalix.shequantalk.widget.CircleImageView;

public final class ActivityFavoiteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCardUserAvatarCIV;

  @NonNull
  public final TextView mCardUserNameTV;

  @NonNull
  public final LinearLayout mContactCardContainerLL;

  @NonNull
  public final TextView mContentTV;

  @NonNull
  public final TextView mFromTipsTV;

  @NonNull
  public final ImageView mImgDetailIV;

  /**
   * Private; bind is the only caller, and the arguments must stay in the order bind passes them.
   */
  private ActivityFavoiteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCardUserAvatarCIV, @NonNull TextView mCardUserNameTV,
      @NonNull LinearLayout mContactCardContainerLL, @NonNull TextView mContentTV,
      @NonNull TextView mFromTipsTV, @NonNull ImageView mImgDetailIV) {
    this.rootView = rootView;
    this.mCardUserAvatarCIV = mCardUserAvatarCIV;
    this.mCardUserNameTV = mCardUserNameTV;
    this.mContactCardContainerLL = mContactCardContainerLL;
    this.mContentTV = mContentTV;
    this.mFromTipsTV = mFromTipsTV;
    this.mImgDetailIV = mImgDetailIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout given to bind; each public field was found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityFavoiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no parent-derived LayoutParams are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_favoite_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoiteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block with id naming that view; getting to the
    // return means all six were found.
    missingId: {
      // id is set before each lookup so the report names the view that failed. If the first three
      // are found and mContentTV is not, id holds R.id.mContentTV and the last two lookups are
      // skipped.
      id = R.id.mCardUserAvatarCIV;
      CircleImageView mCardUserAvatarCIV = ViewBindings.findChildViewById(rootView, id);
      if (mCardUserAvatarCIV == null) {
        break missingId;
      }

      id = R.id.mCardUserNameTV;
      TextView mCardUserNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mCardUserNameTV == null) {
        break missingId;
      }

      id = R.id.mContactCardContainerLL;
      LinearLayout mContactCardContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mContactCardContainerLL == null) {
        break missingId;
      }

      id = R.id.mContentTV;
      TextView mContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mContentTV == null) {
        break missingId;
      }

      id = R.id.mFromTipsTV;
      TextView mFromTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mFromTipsTV == null) {
        break missingId;
      }

      id = R.id.mImgDetailIV;
      ImageView mImgDetailIV = ViewBindings.findChildViewById(rootView, id);
      if (mImgDetailIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFavoiteDetailBinding((LinearLayout) rootView, mCardUserAvatarCIV,
          mCardUserNameTV, mContactCardContainerLL, mContentTV, mFromTipsTV, mImgDetailIV);
    }
    // The name is package-qualified, for example com.renlalix.shequantalk:id/mImgDetailIV.
    String missingId = rootView.getResources().getResourceName(id);
    // Just the first missing view in lookup order appears in the message, even when later views
    // are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
