/*
 * Holds typed references to the views of the red-envelope sending layout, so callers can reach
 * them without repeated lookups. An instance comes from one of the inflate methods, which build
 * the layout and hand it to bind, or from calling bind directly on a view tree built elsewhere.
 * bind looks up seven views by ID under a LinearLayout root. It either returns a fully populated
 * instance or throws, so every public field is set once in the constructor and is non-null from
 * then on.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivitySendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mAmountET;

  @NonNull
  public final RecyclerView mPaymentRCV;

  @NonNull
  public final EditText mRedEnvelopeCountET;

  @NonNull
  public final LinearLayout mRedEnvelopeCountView;

  @NonNull
  public final EditText mRemarkET;

  @NonNull
  public final Button mSendRedEnvelope;

  @NonNull
  public final TextView mTotalMount;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ActivitySendRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mAmountET, @NonNull RecyclerView mPaymentRCV,
      @NonNull EditText mRedEnvelopeCountET, @NonNull LinearLayout mRedEnvelopeCountView,
      @NonNull EditText mRemarkET, @NonNull Button mSendRedEnvelope,
      @NonNull TextView mTotalMount) {
    this.rootView = rootView;
    this.mAmountET = mAmountET;
    this.mPaymentRCV = mPaymentRCV;
    this.mRedEnvelopeCountET = mRedEnvelopeCountET;
    this.mRedEnvelopeCountView = mRedEnvelopeCountView;
    this.mRemarkET = mRemarkET;
    this.mSendRedEnvelope = mSendRedEnvelope;
    this.mTotalMount = mTotalMount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no layout parameters from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout parameters here,
    // and attaching happens on the next line, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_send_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedEnvelopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one so that when a break fires it
      // still holds the ID that was not found; for example, if mAmountET exists but mPaymentRCV
      // does not, the exception names mPaymentRCV.
      id = R.id.mAmountET;
      EditText mAmountET = ViewBindings.findChildViewById(rootView, id);
      if (mAmountET == null) {
        break missingId;
      }

      id = R.id.mPaymentRCV;
      RecyclerView mPaymentRCV = ViewBindings.findChildViewById(rootView, id);
      if (mPaymentRCV == null) {
        break missingId;
      }

      id = R.id.mRedEnvelopeCountET;
      EditText mRedEnvelopeCountET = ViewBindings.findChildViewById(rootView, id);
      if (mRedEnvelopeCountET == null) {
        break missingId;
      }

      id = R.id.mRedEnvelopeCountView;
      LinearLayout mRedEnvelopeCountView = ViewBindings.findChildViewById(rootView, id);
      if (mRedEnvelopeCountView == null) {
        break missingId;
      }

      id = R.id.mRemarkET;
      EditText mRemarkET = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkET == null) {
        break missingId;
      }

      id = R.id.mSendRedEnvelope;
      Button mSendRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (mSendRedEnvelope == null) {
        break missingId;
      }

      id = R.id.mTotalMount;
      TextView mTotalMount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalMount == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a LinearLayout, even
      // when all seven children were found.
      return new ActivitySendRedEnvelopeBinding((LinearLayout) rootView, mAmountET, mPaymentRCV,
          mRedEnvelopeCountET, mRedEnvelopeCountView, mRemarkET, mSendRedEnvelope, mTotalMount);
    }
    // Only reached through a break; getResourceName turns the numeric ID back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
