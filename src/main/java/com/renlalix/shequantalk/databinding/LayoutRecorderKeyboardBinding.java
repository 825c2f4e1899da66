/*
 * Gives typed access to the views of the layout_recorder_keyboard layout: an ImageView, a
 * ShadowLayout, a MyCircleProgress and a TextView under a RelativeLayout root. inflate produces
 * the tree and passes it to bind, which needs all four children before it builds the instance. If
 * any child is missing, binding ends with an exception naming its ID, and no partial binding is
 * returned.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.ShadowLayout;
import com.renlalix.shequantalk.widget.loading.MyCircleProgress;

public final class LayoutRecorderKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecorderKeyboardAnim;

  @NonNull
  public final ShadowLayout recordBtnLayout;

  @NonNull
  public final MyCircleProgress recordProgress;

  @NonNull
  public final TextView tvRecorderKeyboardStatus;

  /**
   * Private; bind is the only caller, so all four view fields are non-null once an instance
   * exists.
   */
  private LayoutRecorderKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecorderKeyboardAnim, @NonNull ShadowLayout recordBtnLayout,
      @NonNull MyCircleProgress recordProgress, @NonNull TextView tvRecorderKeyboardStatus) {
    this.rootView = rootView;
    this.ivRecorderKeyboardAnim = ivRecorderKeyboardAnim;
    this.recordBtnLayout = recordBtnLayout;
    this.recordProgress = recordProgress;
    this.tvRecorderKeyboardStatus = tvRecorderKeyboardStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecorderKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecorderKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so the root is added to parent at most
    // once, through addView. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.layout_recorder_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecorderKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID currently being looked up. A break leaves the ID of the missing view in it,
    // so the error names, for example, recordBtnLayout if that is the first child not found.
    missingId: {
      id = R.id.iv_recorder_keyboard_anim;
      ImageView ivRecorderKeyboardAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRecorderKeyboardAnim == null) {
        break missingId;
      }

      id = R.id.recordBtnLayout;
      // findChildViewById returns the view typed as ShadowLayout; a view with this ID of another
      // type would fail at this assignment with ClassCastException.
      ShadowLayout recordBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnLayout == null) {
        break missingId;
      }

      id = R.id.recordProgress;
      MyCircleProgress recordProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordProgress == null) {
        break missingId;
      }

      id = R.id.tv_recorder_keyboard_status;
      TextView tvRecorderKeyboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderKeyboardStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutRecorderKeyboardBinding((RelativeLayout) rootView, ivRecorderKeyboardAnim,
          recordBtnLayout, recordProgress, tvRecorderKeyboardStatus);
    }
    // Converts the integer ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
