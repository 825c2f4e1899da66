/*
 * Gives typed access to the views of the layout_pay_password layout, whose root is a
 * RelativeLayout. The fields include the six TextViews tvPass1 to tvPass6, a GridView mKeybordGV,
 * several other TextViews, an ImageView, a LinearLayout and a plain View. A caller gets an
 * instance from inflate, which builds the tree and calls bind, or by calling bind on an existing
 * root. bind resolves fourteen children one after another and builds the object only if none is
 * null. The first absent ID, in lookup order, ends binding with a NullPointerException that
 * carries its resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class LayoutPayPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the layout ID linear_pass; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final LinearLayout linearPass;

  @NonNull
  public final TextView mConfirmBtn;

  @NonNull
  public final TextView mConfirmPwdTips;

  @NonNull
  public final GridView mKeybordGV;

  @NonNull
  public final TextView mPageTitleTV;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * tvPass1 to tvPass6 come from the layout IDs tv_pass1 to tv_pass6. They are separate fields, so
   * code that treats them as a sequence has to list them itself.
   */
  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final View vw1;

  /**
   * Private, with fifteen parameters in the same order bind passes them; reordering either side
   * would assign views to the wrong fields.
   */
  private LayoutPayPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearPass, @NonNull TextView mConfirmBtn,
      @NonNull TextView mConfirmPwdTips, @NonNull GridView mKeybordGV,
      @NonNull TextView mPageTitleTV, @NonNull ImageView tvCancel, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvPass1, @NonNull TextView tvPass2, @NonNull TextView tvPass3,
      @NonNull TextView tvPass4, @NonNull TextView tvPass5, @NonNull TextView tvPass6,
      @NonNull View vw1) {
    this.rootView = rootView;
    this.linearPass = linearPass;
    this.mConfirmBtn = mConfirmBtn;
    this.mConfirmPwdTips = mConfirmPwdTips;
    this.mKeybordGV = mKeybordGV;
    this.mPageTitleTV = mPageTitleTV;
    this.tvCancel = tvCancel;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.vw1 = vw1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching depends on attachToParent and the addView
    // call, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID to id. For example, if tv_pass4 is absent, the lookups for
    // linear_pass through tv_pass3 succeed, id equals R.id.tv_pass4 at the break, and the message
    // names tv_pass4.
    missingId: {
      id = R.id.linear_pass;
      LinearLayout linearPass = ViewBindings.findChildViewById(rootView, id);
      if (linearPass == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      TextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmPwdTips;
      TextView mConfirmPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmPwdTips == null) {
        break missingId;
      }

      id = R.id.mKeybordGV;
      GridView mKeybordGV = ViewBindings.findChildViewById(rootView, id);
      if (mKeybordGV == null) {
        break missingId;
      }

      id = R.id.mPageTitleTV;
      TextView mPageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mPageTitleTV == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below the root.
      id = R.id.tv_pass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass6 == null) {
        break missingId;
      }

      id = R.id.vw1;
      View vw1 = ViewBindings.findChildViewById(rootView, id);
      if (vw1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new LayoutPayPasswordBinding((RelativeLayout) rootView, linearPass, mConfirmBtn,
          mConfirmPwdTips, mKeybordGV, mPageTitleTV, tvCancel, tvForgetPwd, tvPass1, tvPass2,
          tvPass3, tvPass4, tvPass5, tvPass6, vw1);
    }
    // Reached only when a lookup returned null; the successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
