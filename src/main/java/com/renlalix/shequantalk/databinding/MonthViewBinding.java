/*
 * Gives typed access to the views of the month_view layout: the LinearLayouts labelDays and
 * weeksContainer and the TextView labelMonth, under a LinearLayout root. inflate builds the tree
 * and calls bind. bind looks up the three children in that order and builds the instance only when
 * all of them are found.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class MonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout labelDays;

  @NonNull
  public final TextView labelMonth;

  @NonNull
  public final LinearLayout weeksContainer;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private MonthViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout labelDays,
      @NonNull TextView labelMonth, @NonNull LinearLayout weeksContainer) {
    this.rootView = rootView;
    this.labelDays = labelDays;
    this.labelMonth = labelMonth;
    this.weeksContainer = weeksContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view here; the addView call below does, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup. If label_month is the first one missing, for
    // example, the break leaves R.id.label_month in id.
    missingId: {
      id = R.id.label_days;
      LinearLayout labelDays = ViewBindings.findChildViewById(rootView, id);
      if (labelDays == null) {
        break missingId;
      }

      id = R.id.label_month;
      TextView labelMonth = ViewBindings.findChildViewById(rootView, id);
      if (labelMonth == null) {
        break missingId;
      }

      id = R.id.weeks_container;
      LinearLayout weeksContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeksContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MonthViewBinding((LinearLayout) rootView, labelDays, labelMonth, weeksContainer);
    }
    // Runs only after a break; the message includes the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
