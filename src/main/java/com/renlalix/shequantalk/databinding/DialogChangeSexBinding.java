/*
 * Resolves six required children of a LinearLayout-rooted tree (two TextViews, two CheckBoxes and
 * two LinearLayouts) and stores them in final fields. Instances come only from bind, reached
 * directly or through either inflate overload, so a constructed binding always has every field
 * non-null. Lookups run in the same order as the constructor parameters, and the first miss
 * throws.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogChangeSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final TextView mCompleteTV;

  @NonNull
  public final CheckBox mFemaleCheckBtn;

  @NonNull
  public final LinearLayout mFemaleContainerLL;

  @NonNull
  public final CheckBox mMaleCheckBtn;

  @NonNull
  public final LinearLayout mMaleContainerLL;

  private DialogChangeSexBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull TextView mCompleteTV, @NonNull CheckBox mFemaleCheckBtn,
      @NonNull LinearLayout mFemaleContainerLL, @NonNull CheckBox mMaleCheckBtn,
      @NonNull LinearLayout mMaleContainerLL) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mCompleteTV = mCompleteTV;
    this.mFemaleCheckBtn = mFemaleCheckBtn;
    this.mFemaleContainerLL = mFemaleContainerLL;
    this.mMaleCheckBtn = mMaleCheckBtn;
    this.mMaleContainerLL = mMaleContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs to find the six children and to cast to LinearLayout; the explicit addView then
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_change_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces nested checks: break jumps past the constructor call to the throw,
    // carrying the last id assigned.
    missingId: {
      id = R.id.mCancelTV;
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mCompleteTV;
      TextView mCompleteTV = ViewBindings.findChildViewById(rootView, id);
      if (mCompleteTV == null) {
        break missingId;
      }

      id = R.id.mFemaleCheckBtn;
      CheckBox mFemaleCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFemaleCheckBtn == null) {
        break missingId;
      }

      id = R.id.mFemaleContainerLL;
      LinearLayout mFemaleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mFemaleContainerLL == null) {
        break missingId;
      }

      // Example: if the four earlier views are found but mMaleCheckBtn is not, the break here
      // leaves id at R.id.mMaleCheckBtn and mMaleContainerLL is never looked up.
      id = R.id.mMaleCheckBtn;
      CheckBox mMaleCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMaleCheckBtn == null) {
        break missingId;
      }

      id = R.id.mMaleContainerLL;
      LinearLayout mMaleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mMaleContainerLL == null) {
        break missingId;
      }

      return new DialogChangeSexBinding((LinearLayout) rootView, mCancelTV, mCompleteTV,
          mFemaleCheckBtn, mFemaleContainerLL, mMaleCheckBtn, mMaleContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message names the missing view; callers never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
