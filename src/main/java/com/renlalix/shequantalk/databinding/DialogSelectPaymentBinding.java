/*
 * Wraps the dialog_select_payment layout, whose root is a LinearLayout, and exposes four of its
 * children as typed public fields: two LinearLayouts, a RecyclerView and an ImageView. The inflate
 * overloads create the view tree and hand it to bind, which resolves each child by id in a fixed
 * order and constructs the binding only if none is missing.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogSelectPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBackLayout;

  @NonNull
  public final LinearLayout mFriendsLayout;

  @NonNull
  public final RecyclerView mPaymentRCV;

  @NonNull
  public final ImageView topImgTitle;

  private DialogSelectPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBackLayout, @NonNull LinearLayout mFriendsLayout,
      @NonNull RecyclerView mPaymentRCV, @NonNull ImageView topImgTitle) {
    this.rootView = rootView;
    this.mBackLayout = mBackLayout;
    this.mFriendsLayout = mFriendsLayout;
    this.mPaymentRCV = mPaymentRCV;
    this.topImgTitle = topImgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBackLayout;
      LinearLayout mBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBackLayout == null) {
        break missingId;
      }

      id = R.id.mFriendsLayout;
      LinearLayout mFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFriendsLayout == null) {
        break missingId;
      }

      id = R.id.mPaymentRCV;
      RecyclerView mPaymentRCV = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentRCV == null) {
        break missingId;
      }

      id = R.id.topImgTitle;
      ImageView topImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (topImgTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is itself a LinearLayout; a view of another type that
      // still contains all four ids would fail here with a ClassCastException rather than the
      // missing-view exception.
      return new DialogSelectPaymentBinding((LinearLayout) rootView, mBackLayout, mFriendsLayout,
          mPaymentRCV, topImgTitle);
    }
    // Reached only through a break, with id still holding the id that failed; for example, if
    // mPaymentRCV is absent the message names mPaymentRCV and topImgTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
