/*
 * Binds the activity_quest_detail layout to typed fields: inflate builds the view tree and hands
 * it to bind, which looks up the single ImageView and wraps it with the LinearLayout root, or
 * throws if that view is absent.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * 问题详情
 * */
public final class ActivityQuestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mDetailIV;

  private ActivityQuestDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView mDetailIV) {
    this.rootView = rootView;
    this.mDetailIV = mDetailIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the root gets the parent's layout params
    // without being added; attaching happens below only when asked, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so the
    // exception after it reports that exact id.
    missingId: {
      id = R.id.mDetailIV;
      ImageView mDetailIV = ViewBindings.findChildViewById(rootView, id);
      if (mDetailIV == null) {
        break missingId;
      }

      return new ActivityQuestDetailBinding((LinearLayout) rootView, mDetailIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
