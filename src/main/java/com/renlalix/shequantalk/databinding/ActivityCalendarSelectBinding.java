/*
 * Inflates activity_calendar_select and binds one child, the app's VerticalCalendarView, to a
 * public final field on a LinearLayout root. bind performs a single lookup and throws right away
 * if it fails, so the field is non-null in every returned binding.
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
import com.renlalix.shequantalk.widget.calendar.VerticalCalendarView;

public final class ActivityCalendarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's VerticalCalendarView; if the layout has a different view class under this
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalCalendarView calendarView;

  private ActivityCalendarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarSelectBinding bind(@NonNull View rootView) {
    // Kept in a local so the same id serves both the lookup and, on failure, getResourceName for
    // the message.
    int id = R.id.calendarView;
    VerticalCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
    if (calendarView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityCalendarSelectBinding((LinearLayout) rootView, calendarView);
  }
}
