/*
 * Binds the layout_custom_keyboard layout, whose root is a RelativeLayout, to a GridView field
 * mKeybordGV and a plain View field vw1. Both inflate overloads produce the view tree and pass it
 * to bind, which requires both children before it builds the instance.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class LayoutCustomKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView mKeybordGV;

  @NonNull
  public final View vw1;

  private LayoutCustomKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView mKeybordGV, @NonNull View vw1) {
    this.rootView = rootView;
    this.mKeybordGV = mKeybordGV;
    this.vw1 = vw1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mKeybordGV is absent, id is still the GridView's ID when control breaks out, and the vw1
    // lookup is skipped.
    missingId: {
      id = R.id.mKeybordGV;
      GridView mKeybordGV = ViewBindings.findChildViewById(rootView, id);
      if (mKeybordGV == null) {
        break missingId;
      }

      id = R.id.vw1;
      View vw1 = ViewBindings.findChildViewById(rootView, id);
      if (vw1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutCustomKeyboardBinding((RelativeLayout) rootView, mKeybordGV, vw1);
    }
    // getResourceName converts the stored numeric ID back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
