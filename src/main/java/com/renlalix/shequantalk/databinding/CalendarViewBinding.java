/*
 * Binds the calendar_view layout, whose RelativeLayout root must contain a RecyclerView with id
 * rl_calendar. bind fails with a NullPointerException naming that id if it is absent; otherwise it
 * stores the view in rlCalendar, the camel-case form of the id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlCalendar;

  private CalendarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlCalendar) {
    this.rootView = rootView;
    this.rlCalendar = rlCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_calendar;
      RecyclerView rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found. The root itself must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new CalendarViewBinding((RelativeLayout) rootView, rlCalendar);
    }
    // id still holds R.id.rl_calendar at this point, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
