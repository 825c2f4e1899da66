/*
 * Binds the seven required views of the activity_id_verify_result layout to final fields under a
 * LinearLayout root. Both inflate overloads end in bind. bind searches the root for each id in a
 * fixed order and builds the object only if none is missing. On the first miss it throws a
 * NullPointerException carrying that view's resource name, so callers either get a fully populated
 * binding or an exception, never a partly filled one.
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

public final class ActivityIdVerifyResultBinding implements ViewBinding {
  /**
   * getRoot hands this back; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBackView;

  @NonNull
  public final TextView mIdCardTV;

  @NonNull
  public final TextView mNameTV;

  @NonNull
  public final LinearLayout mVerifyInfoContainerLL;

  @NonNull
  public final TextView mVerifyResultTips1;

  @NonNull
  public final TextView mVerifyResultTips2;

  @NonNull
  public final TextView mVerifyTV;

  /**
   * Only bind calls this, and only after all seven lookups returned non-null, so each field is set
   * exactly once with a found view.
   */
  private ActivityIdVerifyResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBackView, @NonNull TextView mIdCardTV, @NonNull TextView mNameTV,
      @NonNull LinearLayout mVerifyInfoContainerLL, @NonNull TextView mVerifyResultTips1,
      @NonNull TextView mVerifyResultTips2, @NonNull TextView mVerifyTV) {
    this.rootView = rootView;
    this.mBackView = mBackView;
    this.mIdCardTV = mIdCardTV;
    this.mNameTV = mNameTV;
    this.mVerifyInfoContainerLL = mVerifyInfoContainerLL;
    this.mVerifyResultTips1 = mVerifyResultTips1;
    this.mVerifyResultTips2 = mVerifyResultTips2;
    this.mVerifyTV = mVerifyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs;
    // attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_id_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdVerifyResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Seven checks in a row; the id variable always holds the id of the lookup in progress, so a
    // break at any point leaves the right id for the error. For example, if mVerifyResultTips2 is
    // missing, the first five succeed and the exception names mVerifyResultTips2, not mVerifyTV.
    missingId: {
      id = R.id.mBackView;
      LinearLayout mBackView = ViewBindings.findChildViewById(rootView, id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mIdCardTV;
      TextView mIdCardTV = ViewBindings.findChildViewById(rootView, id);
      if (mIdCardTV == null) {
        break missingId;
      }

      id = R.id.mNameTV;
      TextView mNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mNameTV == null) {
        break missingId;
      }

      id = R.id.mVerifyInfoContainerLL;
      LinearLayout mVerifyInfoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyInfoContainerLL == null) {
        break missingId;
      }

      id = R.id.mVerifyResultTips1;
      TextView mVerifyResultTips1 = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyResultTips1 == null) {
        break missingId;
      }

      id = R.id.mVerifyResultTips2;
      TextView mVerifyResultTips2 = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyResultTips2 == null) {
        break missingId;
      }

      id = R.id.mVerifyTV;
      TextView mVerifyTV = ViewBindings.findChildViewById(rootView, id);
      if (mVerifyTV == null) {
        break missingId;
      }

      // A view found under an expected id but of another type would fail at the typed assignment
      // above with a ClassCastException rather than reach here.
      return new ActivityIdVerifyResultBinding((LinearLayout) rootView, mBackView, mIdCardTV,
          mNameTV, mVerifyInfoContainerLL, mVerifyResultTips1, mVerifyResultTips2, mVerifyTV);
    }
    // Maps the failing int id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
