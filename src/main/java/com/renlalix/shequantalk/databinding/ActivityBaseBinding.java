/*
 * Inflates activity_base and binds nine child views to public final fields on a LinearLayout root:
 * two LinearLayouts, two RelativeLayouts, one ImageView, three TextViews and one plain View.
 * inflate creates a detached tree and passes it to bind. bind resolves each id in order and throws
 * on the first one it cannot find, so a returned binding never has a null field.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBaseBack;

  @NonNull
  public final LinearLayout mBaseContentcontainer;

  @NonNull
  public final RelativeLayout mBaseRightBtn;

  @NonNull
  public final ImageView mBaseRightIV;

  @NonNull
  public final TextView mBaseRightTV;

  @NonNull
  public final TextView mBaseTitle;

  @NonNull
  public final RelativeLayout mBaseTitleBar;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup; code using it
   * gets only the View API unless it casts.
   */
  @NonNull
  public final View mBaseTitleLine;

  @NonNull
  public final TextView mNewMessageTV;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mBaseBack,
      @NonNull LinearLayout mBaseContentcontainer, @NonNull RelativeLayout mBaseRightBtn,
      @NonNull ImageView mBaseRightIV, @NonNull TextView mBaseRightTV, @NonNull TextView mBaseTitle,
      @NonNull RelativeLayout mBaseTitleBar, @NonNull View mBaseTitleLine,
      @NonNull TextView mNewMessageTV) {
    this.rootView = rootView;
    this.mBaseBack = mBaseBack;
    this.mBaseContentcontainer = mBaseContentcontainer;
    this.mBaseRightBtn = mBaseRightBtn;
    this.mBaseRightIV = mBaseRightIV;
    this.mBaseRightTV = mBaseRightTV;
    this.mBaseTitle = mBaseTitle;
    this.mBaseTitleBar = mBaseTitleBar;
    this.mBaseTitleLine = mBaseTitleLine;
    this.mNewMessageTV = mNewMessageTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when present, is passed to the inflater only so the root's layout attributes can
   * become LayoutParams; attachment happens separately below.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Records the id being looked up; after a break from the block it names the view that was not
    // found.
    int id;
    // Break target for the nine lookups: any null jumps past the constructor call straight to the
    // throw. Example: if only mNewMessageTV were absent, the first eight lookups succeed and the
    // ninth breaks with id set to mNewMessageTV.
    missingId: {
      id = R.id.mBaseBack;
      LinearLayout mBaseBack = ViewBindings.findChildViewById(rootView, id);
      if (mBaseBack == null) {
        break missingId;
      }

      id = R.id.mBaseContentcontainer;
      LinearLayout mBaseContentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (mBaseContentcontainer == null) {
        break missingId;
      }

      id = R.id.mBaseRightBtn;
      RelativeLayout mBaseRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBaseRightBtn == null) {
        break missingId;
      }

      id = R.id.mBaseRightIV;
      ImageView mBaseRightIV = ViewBindings.findChildViewById(rootView, id);
      if (mBaseRightIV == null) {
        break missingId;
      }

      id = R.id.mBaseRightTV;
      TextView mBaseRightTV = ViewBindings.findChildViewById(rootView, id);
      if (mBaseRightTV == null) {
        break missingId;
      }

      id = R.id.mBaseTitle;
      TextView mBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (mBaseTitle == null) {
        break missingId;
      }

      id = R.id.mBaseTitleBar;
      RelativeLayout mBaseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mBaseTitleBar == null) {
        break missingId;
      }

      id = R.id.mBaseTitleLine;
      // The generic return of findChildViewById lets this land in a View variable with no
      // narrowing, unlike the typed lookups around it.
      View mBaseTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (mBaseTitleLine == null) {
        break missingId;
      }

      id = R.id.mNewMessageTV;
      TextView mNewMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (mNewMessageTV == null) {
        break missingId;
      }

      // The cast requires the root element of activity_base to be a LinearLayout.
      return new ActivityBaseBinding((LinearLayout) rootView, mBaseBack, mBaseContentcontainer,
          mBaseRightBtn, mBaseRightIV, mBaseRightTV, mBaseTitle, mBaseTitleBar, mBaseTitleLine,
          mNewMessageTV);
    }
    // Builds a readable message from the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
