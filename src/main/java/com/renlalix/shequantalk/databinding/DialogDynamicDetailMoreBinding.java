/*
 * Binds the dialog_dynamic_detail_more layout: a LinearLayout root with two LinearLayout
 * containers and an ImageView. inflate creates the root and passes it to bind, which is the only
 * place that builds an instance. bind finds the three children in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class DialogDynamicDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBlackContainerLL;

  @NonNull
  public final LinearLayout mBlockContainerLL;

  /**
   * Typed as ImageView, so a view with this id but another type fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageView mCloseIV;

  private DialogDynamicDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBlackContainerLL, @NonNull LinearLayout mBlockContainerLL,
      @NonNull ImageView mCloseIV) {
    this.rootView = rootView;
    this.mBlackContainerLL = mBlackContainerLL;
    this.mBlockContainerLL = mBlockContainerLL;
    this.mCloseIV = mCloseIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dynamic_detail_more, parent, false);
    if (attachToParent) {
      // The root is added only on request; inflating with attachToRoot true would have made
      // inflate return parent rather than the new layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicDetailMoreBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mBlackContainerLL;
      LinearLayout mBlackContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mBlackContainerLL == null) {
        break missingId;
      }

      id = R.id.mBlockContainerLL;
      LinearLayout mBlockContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mBlockContainerLL == null) {
        break missingId;
      }

      id = R.id.mCloseIV;
      // findChildViewById looks among rootView's descendants, so a root that itself had this id
      // would not count.
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views.
      return new DialogDynamicDetailMoreBinding((LinearLayout) rootView, mBlackContainerLL,
          mBlockContainerLL, mCloseIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with mCloseIV absent the message ends in id/mCloseIV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
