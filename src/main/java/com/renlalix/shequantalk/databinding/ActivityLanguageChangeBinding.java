/*
 * Binds the activity_language_change layout, whose LinearLayout root must contain eight children
 * with the listed IDs. The children come in four pairs, each an ImageView beside a TextView.
 * Construction goes through inflate, which inflates and then calls bind, or through bind directly
 * on an existing tree. bind checks each child in a fixed order and throws on the first absent ID,
 * so every public field of a returned object is non-null. The binding only holds view references;
 * it sets no text, visibility or listeners itself.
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

public final class ActivityLanguageChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four ImageView and TextView pairs. bind requires all eight views, so a layout variant
   * that drops any one option fails to bind.
   */
  @NonNull
  public final ImageView mEnglishCheckedIV;

  @NonNull
  public final TextView mEnglishTV;

  @NonNull
  public final ImageView mFollowSystemCheckedIV;

  @NonNull
  public final TextView mFollowSystemTV;

  @NonNull
  public final ImageView mSimplifiedChineseCheckedIV;

  @NonNull
  public final TextView mSimplifiedChineseTV;

  @NonNull
  public final ImageView mTraditionalChineseCheckedIV;

  @NonNull
  public final TextView mTraditionalChineseTV;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private ActivityLanguageChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mEnglishCheckedIV, @NonNull TextView mEnglishTV,
      @NonNull ImageView mFollowSystemCheckedIV, @NonNull TextView mFollowSystemTV,
      @NonNull ImageView mSimplifiedChineseCheckedIV, @NonNull TextView mSimplifiedChineseTV,
      @NonNull ImageView mTraditionalChineseCheckedIV,
      @NonNull TextView mTraditionalChineseTV) {
    this.rootView = rootView;
    this.mEnglishCheckedIV = mEnglishCheckedIV;
    this.mEnglishTV = mEnglishTV;
    this.mFollowSystemCheckedIV = mFollowSystemCheckedIV;
    this.mFollowSystemTV = mFollowSystemTV;
    this.mSimplifiedChineseCheckedIV = mSimplifiedChineseCheckedIV;
    this.mSimplifiedChineseTV = mSimplifiedChineseTV;
    this.mTraditionalChineseCheckedIV = mTraditionalChineseCheckedIV;
    this.mTraditionalChineseTV = mTraditionalChineseTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind casts.
    // Attaching happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Eight lookups run in the order the fields are declared, with id set just before each. If
      // only the last one, mTraditionalChineseTV, is absent, the seven views already found are
      // discarded and the error names that ID.
      id = R.id.mEnglishCheckedIV;
      // A view with this ID but a class other than ImageView causes a ClassCastException at this
      // assignment rather than a null result.
      ImageView mEnglishCheckedIV = ViewBindings.findChildViewById(rootView, id);
      if (mEnglishCheckedIV == null) {
        break missingId;
      }

      id = R.id.mEnglishTV;
      TextView mEnglishTV = ViewBindings.findChildViewById(rootView, id);
      if (mEnglishTV == null) {
        break missingId;
      }

      id = R.id.mFollowSystemCheckedIV;
      ImageView mFollowSystemCheckedIV = ViewBindings.findChildViewById(rootView, id);
      if (mFollowSystemCheckedIV == null) {
        break missingId;
      }

      id = R.id.mFollowSystemTV;
      TextView mFollowSystemTV = ViewBindings.findChildViewById(rootView, id);
      if (mFollowSystemTV == null) {
        break missingId;
      }

      id = R.id.mSimplifiedChineseCheckedIV;
      ImageView mSimplifiedChineseCheckedIV = ViewBindings.findChildViewById(rootView, id);
      if (mSimplifiedChineseCheckedIV == null) {
        break missingId;
      }

      id = R.id.mSimplifiedChineseTV;
      TextView mSimplifiedChineseTV = ViewBindings.findChildViewById(rootView, id);
      if (mSimplifiedChineseTV == null) {
        break missingId;
      }

      id = R.id.mTraditionalChineseCheckedIV;
      ImageView mTraditionalChineseCheckedIV = ViewBindings.findChildViewById(rootView, id);
      if (mTraditionalChineseCheckedIV == null) {
        break missingId;
      }

      id = R.id.mTraditionalChineseTV;
      TextView mTraditionalChineseTV = ViewBindings.findChildViewById(rootView, id);
      if (mTraditionalChineseTV == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout; a different root element throws here
      // even when all eight children were found.
      return new ActivityLanguageChangeBinding((LinearLayout) rootView, mEnglishCheckedIV,
          mEnglishTV, mFollowSystemCheckedIV, mFollowSystemTV, mSimplifiedChineseCheckedIV,
          mSimplifiedChineseTV, mTraditionalChineseCheckedIV, mTraditionalChineseTV);
    }
    // Only reachable by break. The message carries the full resource name of the first child not
    // found, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
