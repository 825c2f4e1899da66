/*
 * Gives the activity_global_search layout a binding with typed references to its root LinearLayout
 * and twelve child views, among them an EditText, a RecyclerView and a CardView. inflate creates
 * the view tree and hands it to bind. Only bind calls the private constructor, and only after it
 * has found all twelve ids, so a binding either exists with every reference set or is never made.
 * When a lookup fails, bind turns the id it was searching for into its resource name and throws a
 * NullPointerException carrying that name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Instances keep the views they were built from for as long as they are held and have no other
 * state; every field is final and assigned once.
 */
public final class ActivityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancelTV;

  @NonNull
  public final LinearLayout mClear;

  @NonNull
  public final LinearLayout mContactsLL;

  @NonNull
  public final CardView mEmptyResultCV;

  @NonNull
  public final LinearLayout mGroupSearchLL;

  @NonNull
  public final LinearLayout mHistoryLL;

  @NonNull
  public final RecyclerView mResultListTV;

  @NonNull
  public final EditText mSearchET;

  @NonNull
  public final RelativeLayout mSearchInputRL;

  @NonNull
  public final LinearLayout mSearchTypeContainerLL;

  @NonNull
  public final TextView mSearchTypeNameTV;

  @NonNull
  public final LinearLayout mSearchTypeWholeContainerLL;

  private ActivityGlobalSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancelTV,
      @NonNull LinearLayout mClear, @NonNull LinearLayout mContactsLL,
      @NonNull CardView mEmptyResultCV, @NonNull LinearLayout mGroupSearchLL,
      @NonNull LinearLayout mHistoryLL, @NonNull RecyclerView mResultListTV,
      @NonNull EditText mSearchET, @NonNull RelativeLayout mSearchInputRL,
      @NonNull LinearLayout mSearchTypeContainerLL, @NonNull TextView mSearchTypeNameTV,
      @NonNull LinearLayout mSearchTypeWholeContainerLL) {
    this.rootView = rootView;
    this.mCancelTV = mCancelTV;
    this.mClear = mClear;
    this.mContactsLL = mContactsLL;
    this.mEmptyResultCV = mEmptyResultCV;
    this.mGroupSearchLL = mGroupSearchLL;
    this.mHistoryLL = mHistoryLL;
    this.mResultListTV = mResultListTV;
    this.mSearchET = mSearchET;
    this.mSearchInputRL = mSearchInputRL;
    this.mSearchTypeContainerLL = mSearchTypeContainerLL;
    this.mSearchTypeNameTV = mSearchTypeNameTV;
    this.mSearchTypeWholeContainerLL = mSearchTypeWholeContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately still applies parent's layout parameters
    // to root, while the attach decision stays with attachToParent; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The twelve lookups run in field order and stop at the first miss, so if mClear and
      // mSearchET are both missing, only mClear is reported.
      id = R.id.mCancelTV;
      // The lookup covers only descendants of rootView: an id on rootView itself is not found, and
      // a rootView that is not a ViewGroup yields null for every id.
      TextView mCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTV == null) {
        break missingId;
      }

      id = R.id.mClear;
      LinearLayout mClear = ViewBindings.findChildViewById(rootView, id);
      if (mClear == null) {
        break missingId;
      }

      id = R.id.mContactsLL;
      LinearLayout mContactsLL = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLL == null) {
        break missingId;
      }

      id = R.id.mEmptyResultCV;
      CardView mEmptyResultCV = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyResultCV == null) {
        break missingId;
      }

      id = R.id.mGroupSearchLL;
      LinearLayout mGroupSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (mGroupSearchLL == null) {
        break missingId;
      }

      id = R.id.mHistoryLL;
      LinearLayout mHistoryLL = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryLL == null) {
        break missingId;
      }

      id = R.id.mResultListTV;
      RecyclerView mResultListTV = ViewBindings.findChildViewById(rootView, id);
      if (mResultListTV == null) {
        break missingId;
      }

      id = R.id.mSearchET;
      EditText mSearchET = ViewBindings.findChildViewById(rootView, id);
      if (mSearchET == null) {
        break missingId;
      }

      id = R.id.mSearchInputRL;
      RelativeLayout mSearchInputRL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchInputRL == null) {
        break missingId;
      }

      id = R.id.mSearchTypeContainerLL;
      LinearLayout mSearchTypeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTypeContainerLL == null) {
        break missingId;
      }

      id = R.id.mSearchTypeNameTV;
      TextView mSearchTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTypeNameTV == null) {
        break missingId;
      }

      id = R.id.mSearchTypeWholeContainerLL;
      LinearLayout mSearchTypeWholeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTypeWholeContainerLL == null) {
        break missingId;
      }

      // Reaching this line means all twelve references are non-null; the cast requires the
      // inflated root to be a LinearLayout.
      return new ActivityGlobalSearchBinding((LinearLayout) rootView, mCancelTV, mClear,
          mContactsLL, mEmptyResultCV, mGroupSearchLL, mHistoryLL, mResultListTV, mSearchET,
          mSearchInputRL, mSearchTypeContainerLL, mSearchTypeNameTV, mSearchTypeWholeContainerLL);
    }
    // The name is resolved through the resources of rootView's context, so this works for a view
    // passed to bind directly as well as for one built by inflate.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.renlalix.shequantalk:id/mSearchET".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
