/*
 * Binds the tag-selection screen, whose layout R.layout.activity_select_tag has a single required
 * child, the RecyclerView mTagListRV. inflate expands the layout and calls bind. bind either wraps
 * the root and that list or throws if the list is missing.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Smallest binding here: the LinearLayout root plus one list view.
 */
public final class ActivitySelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mTagListRV;

  private ActivitySelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mTagListRV) {
    this.rootView = rootView;
    this.mTagListRV = mTagListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the next lines attach only when asked.
    View root = inflater.inflate(R.layout.activity_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTagBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // With one lookup, a break can only mean mTagListRV is absent, and id holds its ID.
    missingId: {
      id = R.id.mTagListRV;
      RecyclerView mTagListRV = ViewBindings.findChildViewById(rootView, id);
      if (mTagListRV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySelectTagBinding((LinearLayout) rootView, mTagListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view in the message rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
