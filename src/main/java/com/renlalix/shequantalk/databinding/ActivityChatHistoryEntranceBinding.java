/*
 * Gives callers typed access to the chat-history entrance layout: a LinearLayout root and five
 * LinearLayout children, held in final fields so no repeated lookups are needed. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each child by id and calls the
 * private constructor only when all five are found, so any built instance holds non-null views. A
 * missing child ends in a NullPointerException naming the absent id, and a root of another type
 * ends in a ClassCastException.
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

/**
 * A view binding class for the layout file {@code activity_chat_history_entrance.xml}.
 */
public final class ActivityChatHistoryEntranceBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * @hide
   */
  @NonNull
  public final LinearLayout mDateSearchLL;

  /**
   * @hide
   */
  @NonNull
  public final LinearLayout mFileSearchLL;

  /**
   * @hide
   */
  @NonNull
  public final LinearLayout mPicSearchLL;

  /**
   * @hide
   */
  @NonNull
  public final LinearLayout mRedPackageSearchLL;

  /**
   * @hide
   */
  @NonNull
  public final LinearLayout mSearchLayout;

  /**
   * Private so that bind, which checks each view first, is the only way to build an instance.
   */
  private ActivityChatHistoryEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mDateSearchLL, @NonNull LinearLayout mFileSearchLL,
      @NonNull LinearLayout mPicSearchLL, @NonNull LinearLayout mRedPackageSearchLL,
      @NonNull LinearLayout mSearchLayout) {
    this.rootView = rootView;
    this.mDateSearchLL = mDateSearchLL;
    this.mFileSearchLL = mFileSearchLL;
    this.mPicSearchLL = mPicSearchLL;
    this.mRedPackageSearchLL = mRedPackageSearchLL;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_history_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in declaration order; if the date and file rows exist but mPicSearchLL
    // does not, id still holds R.id.mPicSearchLL when the break runs, and the later two are never
    // searched.
    missingId: {
      id = R.id.mDateSearchLL;
      LinearLayout mDateSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (mDateSearchLL == null) {
        break missingId;
      }

      id = R.id.mFileSearchLL;
      LinearLayout mFileSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (mFileSearchLL == null) {
        break missingId;
      }

      id = R.id.mPicSearchLL;
      LinearLayout mPicSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (mPicSearchLL == null) {
        break missingId;
      }

      id = R.id.mRedPackageSearchLL;
      LinearLayout mRedPackageSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (mRedPackageSearchLL == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      LinearLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      return new ActivityChatHistoryEntranceBinding((LinearLayout) rootView, mDateSearchLL,
          mFileSearchLL, mPicSearchLL, mRedPackageSearchLL, mSearchLayout);
    }
    // Turns the numeric id into its full resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
