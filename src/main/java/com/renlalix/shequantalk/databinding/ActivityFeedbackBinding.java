/*
 * Holds typed references to the views of the activity_feedback layout. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up seven child views by id and hands
 * them, with the root, to the private constructor. Each field is final and set once, so after bind
 * returns every reference is non-null, and getRoot yields the top ScrollView.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ScrollView because bind casts the root it receives
   * to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView mClearIV;

  @NonNull
  public final EditText mContactInformationET;

  @NonNull
  public final EditText mDescET;

  @NonNull
  public final TextView mInputCountTV;

  @NonNull
  public final TextView mPicCountsTV;

  @NonNull
  public final RecyclerView mPicListRV;

  @NonNull
  public final TextView mPostTV;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityFeedbackBinding(@NonNull ScrollView rootView, @NonNull ImageView mClearIV,
      @NonNull EditText mContactInformationET, @NonNull EditText mDescET,
      @NonNull TextView mInputCountTV, @NonNull TextView mPicCountsTV,
      @NonNull RecyclerView mPicListRV, @NonNull TextView mPostTV) {
    this.rootView = rootView;
    this.mClearIV = mClearIV;
    this.mContactInformationET = mContactInformationET;
    this.mDescET = mDescET;
    this.mInputCountTV = mInputCountTV;
    this.mPicCountsTV = mPicCountsTV;
    this.mPicListRV = mPicListRV;
    this.mPostTV = mPostTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root;
    // attachToRoot is always false here, and attaching happens through addView when requested.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so at a break it holds the id that failed. If mDescET
    // is absent, the first two lookups succeed and the error names mDescET.
    missingId: {
      id = R.id.mClearIV;
      ImageView mClearIV = ViewBindings.findChildViewById(rootView, id);
      if (mClearIV == null) {
        break missingId;
      }

      id = R.id.mContactInformationET;
      EditText mContactInformationET = ViewBindings.findChildViewById(rootView, id);
      if (mContactInformationET == null) {
        break missingId;
      }

      id = R.id.mDescET;
      EditText mDescET = ViewBindings.findChildViewById(rootView, id);
      if (mDescET == null) {
        break missingId;
      }

      id = R.id.mInputCountTV;
      TextView mInputCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mInputCountTV == null) {
        break missingId;
      }

      id = R.id.mPicCountsTV;
      TextView mPicCountsTV = ViewBindings.findChildViewById(rootView, id);
      if (mPicCountsTV == null) {
        break missingId;
      }

      id = R.id.mPicListRV;
      RecyclerView mPicListRV = ViewBindings.findChildViewById(rootView, id);
      if (mPicListRV == null) {
        break missingId;
      }

      id = R.id.mPostTV;
      TextView mPostTV = ViewBindings.findChildViewById(rootView, id);
      if (mPostTV == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast fails if rootView is not a
      // ScrollView.
      return new ActivityFeedbackBinding((ScrollView) rootView, mClearIV, mContactInformationET,
          mDescET, mInputCountTV, mPicCountsTV, mPicListRV, mPostTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
