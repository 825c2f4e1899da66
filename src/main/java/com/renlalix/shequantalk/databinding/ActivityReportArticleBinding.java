/*
 * Binds the report-article screen, a layout whose root is a LinearLayout, to typed final fields.
 * inflate builds the tree from R.layout.activity_report_article and sends it to bind. bind looks
 * up five required views in order and throws a NullPointerException naming the first missing id.
 * Otherwise it returns an instance whose fields are all set.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityReportArticleBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a tree with a different root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mDescET;

  @NonNull
  public final TextView mInputCountTV;

  @NonNull
  public final RecyclerView mPicListRV;

  @NonNull
  public final TextView mPostTV;

  @NonNull
  public final RecyclerView mSceneListRV;

  private ActivityReportArticleBinding(@NonNull LinearLayout rootView, @NonNull EditText mDescET,
      @NonNull TextView mInputCountTV, @NonNull RecyclerView mPicListRV, @NonNull TextView mPostTV,
      @NonNull RecyclerView mSceneListRV) {
    this.rootView = rootView;
    this.mDescET = mDescET;
    this.mInputCountTV = mInputCountTV;
    this.mPicListRV = mPicListRV;
    this.mPostTV = mPostTV;
    this.mSceneListRV = mSceneListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_report_article, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so a break keeps the missing view's id. Views are checked in
    // field order, and only the first missing one is named.
    missingId: {
      // findChildViewById looks only below rootView and returns null if rootView is not a
      // ViewGroup.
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

      id = R.id.mSceneListRV;
      RecyclerView mSceneListRV = ViewBindings.findChildViewById(rootView, id);
      if (mSceneListRV == null) {
        break missingId;
      }

      // Reached only when all five views, including both RecyclerViews, were found.
      return new ActivityReportArticleBinding((LinearLayout) rootView, mDescET, mInputCountTV,
          mPicListRV, mPostTV, mSceneListRV);
    }
    // Turns the id into its full resource name; for example, if only mSceneListRV is missing, four
    // lookups pass and the message names R.id.mSceneListRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
