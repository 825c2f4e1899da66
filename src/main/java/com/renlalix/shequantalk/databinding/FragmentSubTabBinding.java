/*
 * Wraps the view tree inflated from R.layout.fragment_sub_tab, with a RelativeLayout root and four
 * required children: the project's CustomizedPullRecyclerView, an AppCompatEditText, a
 * LinearLayout and a TextView. Both inflate overloads end in bind, which resolves the ids in
 * declaration order and constructs the binding only when each one is present. A missing one raises
 * a NullPointerException carrying its resource name.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.CustomizedPullRecyclerView;

public final class FragmentSubTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizedPullRecyclerView mArticleListRV;

  /**
   * Typed as AppCompatEditText, so the layout element with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText mCommentET;

  @NonNull
  public final LinearLayout mInputContainerLL;

  @NonNull
  public final TextView mSendTV;

  private FragmentSubTabBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomizedPullRecyclerView mArticleListRV, @NonNull AppCompatEditText mCommentET,
      @NonNull LinearLayout mInputContainerLL, @NonNull TextView mSendTV) {
    this.rootView = rootView;
    this.mArticleListRV = mArticleListRV;
    this.mCommentET = mCommentET;
    this.mInputContainerLL = mInputContainerLL;
    this.mSendTV = mSendTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_tab, parent, false);
    // When this is true, parent must be non-null. The root is added before bind runs, so it stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; breaking out of the block jumps to the error path with id
    // naming the first view not found.
    missingId: {
      id = R.id.mArticleListRV;
      CustomizedPullRecyclerView mArticleListRV = ViewBindings.findChildViewById(rootView, id);
      if (mArticleListRV == null) {
        break missingId;
      }

      id = R.id.mCommentET;
      AppCompatEditText mCommentET = ViewBindings.findChildViewById(rootView, id);
      if (mCommentET == null) {
        break missingId;
      }

      id = R.id.mInputContainerLL;
      LinearLayout mInputContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mInputContainerLL == null) {
        break missingId;
      }

      id = R.id.mSendTV;
      TextView mSendTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTV == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentSubTabBinding((RelativeLayout) rootView, mArticleListRV, mCommentET,
          mInputContainerLL, mSendTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
