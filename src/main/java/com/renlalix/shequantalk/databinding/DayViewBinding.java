/*
 * Binds the day_view layout, a LinearLayout root holding two plain Views, a TextView and a
 * FrameLayout, all kept as final public fields. inflate builds the layout and passes it to bind,
 * which must find all four ids before it creates the object.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final View todayCircle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final FrameLayout tvDayContainer;

  private DayViewBinding(@NonNull LinearLayout rootView, @NonNull View circle,
      @NonNull View todayCircle, @NonNull TextView tvDay, @NonNull FrameLayout tvDayContainer) {
    this.rootView = rootView;
    this.circle = circle;
    this.todayCircle = todayCircle;
    this.tvDay = tvDay;
    this.tvDayContainer = tvDayContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout itself, not parent. parent, when
    // given, only shapes its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // circle and today_circle are typed as plain View, so any widget class under those ids is
      // accepted, while tv_day must be a TextView and tv_day_container a FrameLayout.
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.today_circle;
      View todayCircle = ViewBindings.findChildViewById(rootView, id);
      if (todayCircle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_container;
      FrameLayout tvDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvDayContainer == null) {
        break missingId;
      }

      return new DayViewBinding((LinearLayout) rootView, circle, todayCircle, tvDay, tvDayContainer);
    }
    // If circle is found but today_circle is not, the break leaves id at R.id.today_circle and
    // that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
