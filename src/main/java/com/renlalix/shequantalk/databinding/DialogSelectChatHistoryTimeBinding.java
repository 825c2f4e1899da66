/*
 * Binds the dialog_select_chat_history_time layout, whose LinearLayout root must hold nine
 * children in three matching sets: a LinearLayout, an ImageView and a TextView for each of the
 * AllTime, OneMonth and OneWeek ID groups. inflate creates the tree and hands its root to bind.
 * bind looks up all nine IDs, set by set, and only then constructs the binding. The first ID not
 * found ends bind with an exception naming it, so callers get either all nine views or none.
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

public final class DialogSelectChatHistoryTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAllTimeContainerLL;

  @NonNull
  public final ImageView mAllTimeSelectedIV;

  @NonNull
  public final TextView mAllTimeTipsTV;

  @NonNull
  public final LinearLayout mOneMonthContainerLL;

  @NonNull
  public final ImageView mOneMonthSelectedIV;

  @NonNull
  public final TextView mOneMonthTipsTV;

  @NonNull
  public final LinearLayout mOneWeekContainerLL;

  @NonNull
  public final ImageView mOneWeekSelectedIV;

  @NonNull
  public final TextView mOneWeekTipsTV;

  /**
   * Takes the nine children in set order AllTime, OneMonth, OneWeek, each as container, ImageView,
   * TextView, matching the lookup order in bind.
   */
  private DialogSelectChatHistoryTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAllTimeContainerLL, @NonNull ImageView mAllTimeSelectedIV,
      @NonNull TextView mAllTimeTipsTV, @NonNull LinearLayout mOneMonthContainerLL,
      @NonNull ImageView mOneMonthSelectedIV, @NonNull TextView mOneMonthTipsTV,
      @NonNull LinearLayout mOneWeekContainerLL, @NonNull ImageView mOneWeekSelectedIV,
      @NonNull TextView mOneWeekTipsTV) {
    this.rootView = rootView;
    this.mAllTimeContainerLL = mAllTimeContainerLL;
    this.mAllTimeSelectedIV = mAllTimeSelectedIV;
    this.mAllTimeTipsTV = mAllTimeTipsTV;
    this.mOneMonthContainerLL = mOneMonthContainerLL;
    this.mOneMonthSelectedIV = mOneMonthSelectedIV;
    this.mOneMonthTipsTV = mOneMonthTipsTV;
    this.mOneWeekContainerLL = mOneWeekContainerLL;
    this.mOneWeekSelectedIV = mOneWeekSelectedIV;
    this.mOneWeekTipsTV = mOneWeekTipsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectChatHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. With no parent, the root's own layout_ attributes from the XML have
    // no LayoutParams to land in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChatHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the LayoutParams type for the root. attachToRoot stays
    // false so the call returns the root and not the parent.
    View root = inflater.inflate(R.layout.dialog_select_chat_history_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChatHistoryTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.mAllTimeContainerLL;
      // Each lookup assigns a generic result to a declared type, so a view under the right ID but
      // of the wrong class throws ClassCastException instead of breaking out.
      LinearLayout mAllTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mAllTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.mAllTimeSelectedIV;
      ImageView mAllTimeSelectedIV = ViewBindings.findChildViewById(rootView, id);
      if (mAllTimeSelectedIV == null) {
        break missingId;
      }

      id = R.id.mAllTimeTipsTV;
      TextView mAllTimeTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mAllTimeTipsTV == null) {
        break missingId;
      }

      id = R.id.mOneMonthContainerLL;
      LinearLayout mOneMonthContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mOneMonthContainerLL == null) {
        break missingId;
      }

      id = R.id.mOneMonthSelectedIV;
      ImageView mOneMonthSelectedIV = ViewBindings.findChildViewById(rootView, id);
      if (mOneMonthSelectedIV == null) {
        break missingId;
      }

      id = R.id.mOneMonthTipsTV;
      TextView mOneMonthTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mOneMonthTipsTV == null) {
        break missingId;
      }

      id = R.id.mOneWeekContainerLL;
      LinearLayout mOneWeekContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mOneWeekContainerLL == null) {
        break missingId;
      }

      id = R.id.mOneWeekSelectedIV;
      ImageView mOneWeekSelectedIV = ViewBindings.findChildViewById(rootView, id);
      if (mOneWeekSelectedIV == null) {
        break missingId;
      }

      id = R.id.mOneWeekTipsTV;
      TextView mOneWeekTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mOneWeekTipsTV == null) {
        break missingId;
      }

      return new DialogSelectChatHistoryTimeBinding((LinearLayout) rootView, mAllTimeContainerLL,
          mAllTimeSelectedIV, mAllTimeTipsTV, mOneMonthContainerLL, mOneMonthSelectedIV,
          mOneMonthTipsTV, mOneWeekContainerLL, mOneWeekSelectedIV, mOneWeekTipsTV);
    }
    // Example: if mOneMonthTipsTV is absent, the five lookups before it succeed, the three OneWeek
    // lookups never run, and the message names mOneMonthTipsTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
