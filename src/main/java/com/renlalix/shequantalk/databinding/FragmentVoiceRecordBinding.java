/*
 * Wraps the view tree inflated from R.layout.fragment_voice_record: a LinearLayout root and one
 * required child, the project's LDRecorderKeyboardLayout. inflate passes the root to bind, which
 * builds the binding only if that child is found by id.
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
import com.renlalix.shequantalk.widget.LDRecorderKeyboardLayout;

public final class FragmentVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LDRecorderKeyboardLayout mRecorderKeyboardLayout;

  private FragmentVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LDRecorderKeyboardLayout mRecorderKeyboardLayout) {
    this.rootView = rootView;
    this.mRecorderKeyboardLayout = mRecorderKeyboardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give root layout params of parent's
    // type while still returning root itself. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mRecorderKeyboardLayout;
      // The element with this id must be an LDRecorderKeyboardLayout or a subclass, or the
      // assignment throws ClassCastException.
      LDRecorderKeyboardLayout mRecorderKeyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRecorderKeyboardLayout == null) {
        break missingId;
      }

      return new FragmentVoiceRecordBinding((LinearLayout) rootView, mRecorderKeyboardLayout);
    }
    // Reached only through the break, with id still naming mRecorderKeyboardLayout, the single
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
