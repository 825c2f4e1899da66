/*
 * Binds the activity_video_record layout, rooted in a ConstraintLayout, to its recording controls:
 * four buttons, two linear containers, a MaterialProgressBar, a SurfaceView and a tip TextView.
 * inflate reads the layout and passes the root to bind. bind fetches each child by ID in a fixed
 * order and constructs the instance only after all nine are found; otherwise it throws with the
 * first absent ID. Fields are public and final, so callers use them directly once binding
 * succeeds.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mBtnCancle;

  @NonNull
  public final Button mBtnPlay;

  @NonNull
  public final Button mBtnRecord;

  @NonNull
  public final Button mBtnSubmit;

  @NonNull
  public final LinearLayout mLlRecordBtn;

  @NonNull
  public final LinearLayout mLlRecordOp;

  /**
   * Typed with the me.zhanghai MaterialProgressBar class, so bind casts the found view to it and
   * that library must be present for this class to load.
   */
  @NonNull
  public final MaterialProgressBar mProgress;

  @NonNull
  public final SurfaceView mSurfaceview;

  @NonNull
  public final TextView mTvRecordTip;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private ActivityVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mBtnCancle, @NonNull Button mBtnPlay, @NonNull Button mBtnRecord,
      @NonNull Button mBtnSubmit, @NonNull LinearLayout mLlRecordBtn,
      @NonNull LinearLayout mLlRecordOp, @NonNull MaterialProgressBar mProgress,
      @NonNull SurfaceView mSurfaceview, @NonNull TextView mTvRecordTip) {
    this.rootView = rootView;
    this.mBtnCancle = mBtnCancle;
    this.mBtnPlay = mBtnPlay;
    this.mBtnRecord = mBtnRecord;
    this.mBtnSubmit = mBtnSubmit;
    this.mLlRecordBtn = mLlRecordBtn;
    this.mLlRecordOp = mLlRecordOp;
    this.mProgress = mProgress;
    this.mSurfaceview = mSurfaceview;
    this.mTvRecordTip = mTvRecordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks to the shared error path
    // below instead of returning early.
    missingId: {
      id = R.id.mBtnCancle;
      // The search covers views under rootView, and the result is cast to Button on assignment, so
      // a view of another type with this ID throws ClassCastException here.
      Button mBtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCancle == null) {
        break missingId;
      }

      id = R.id.mBtnPlay;
      Button mBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPlay == null) {
        break missingId;
      }

      id = R.id.mBtnRecord;
      Button mBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (mBtnRecord == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      Button mBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mLlRecordBtn;
      LinearLayout mLlRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecordBtn == null) {
        break missingId;
      }

      id = R.id.mLlRecordOp;
      LinearLayout mLlRecordOp = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecordOp == null) {
        break missingId;
      }

      id = R.id.mProgress;
      MaterialProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mSurfaceview;
      SurfaceView mSurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (mSurfaceview == null) {
        break missingId;
      }

      id = R.id.mTvRecordTip;
      TextView mTvRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecordTip == null) {
        break missingId;
      }

      // All nine views are known to be non-null here; the root is cast to ConstraintLayout, so a
      // layout with another root type throws at this point.
      return new ActivityVideoRecordBinding((ConstraintLayout) rootView, mBtnCancle, mBtnPlay,
          mBtnRecord, mBtnSubmit, mLlRecordBtn, mLlRecordOp, mProgress, mSurfaceview, mTvRecordTip);
    }
    // id still holds the failed lookup's ID, for example R.id.mProgress when the progress bar is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
