/*
 * Gives typed access to the main screen layout: a root ConstraintLayout and its EasyNavigationBar,
 * mNavigationBar. The inflate overloads build the tree from the layout resource, optionally attach
 * it to a parent, and pass it to bind. bind finds the navigation bar by id and constructs the
 * instance only if it is present; otherwise it throws with the missing id's resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.next.easynavigation.view.EasyNavigationBar;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyNavigationBar mNavigationBar;

  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyNavigationBar mNavigationBar) {
    this.rootView = rootView;
    this.mNavigationBar = mNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes root the layout's own top view instead of the parent.
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mNavigationBar;
      EasyNavigationBar mNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (mNavigationBar == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to pass.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, mNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
