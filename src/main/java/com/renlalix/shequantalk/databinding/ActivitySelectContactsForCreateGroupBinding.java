/*
 * Maps the activity_select_contacts_for_create_group layout onto typed fields: a letter-index
 * container and FastIndexView, the contacts RecyclerView and the search EditText. inflate builds
 * the views and forwards the root to bind, which resolves the four child views in declaration
 * order and builds the binding only when all are found. getRoot exposes the LinearLayout root.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.FastIndexView;

/**
 * 选择联系人（create group）
 * */
public final class ActivitySelectContactsForCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContactsLetterLayout;

  @NonNull
  public final FastIndexView mContactsLetterView;

  @NonNull
  public final RecyclerView mContactsRcv;

  @NonNull
  public final EditText mSearchET;

  private ActivitySelectContactsForCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContactsLetterLayout,
      @NonNull FastIndexView mContactsLetterView, @NonNull RecyclerView mContactsRcv,
      @NonNull EditText mSearchET) {
    this.rootView = rootView;
    this.mContactsLetterLayout = mContactsLetterLayout;
    this.mContactsLetterView = mContactsLetterView;
    this.mContactsRcv = mContactsRcv;
    this.mSearchET = mSearchET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactsForCreateGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactsForCreateGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the tree is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_contacts_for_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactsForCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Searches run over the root's descendants via ViewBindings.findChildViewById, so the root
    // itself never matches an id; the first null result breaks out with id naming that view.
    missingId: {
      id = R.id.mContactsLetterLayout;
      LinearLayout mContactsLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterLayout == null) {
        break missingId;
      }

      id = R.id.mContactsLetterView;
      // The generic return type lets this lookup yield the custom FastIndexView directly; a view
      // with this id but of another class fails with ClassCastException at this assignment.
      FastIndexView mContactsLetterView = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterView == null) {
        break missingId;
      }

      id = R.id.mContactsRcv;
      RecyclerView mContactsRcv = ViewBindings.findChildViewById(rootView, id);
      if (mContactsRcv == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      return new ActivitySelectContactsForCreateGroupBinding((LinearLayout) rootView,
          mContactsLetterLayout, mContactsLetterView, mContactsRcv, mSearchET);
    }
    // Reached only through a break, so id here is always the view that was missing, e.g.
    // R.id.mSearchET if only the search box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
