/*
 * Wraps an inflated view tree whose root is a LinearLayout and resolves three required children by
 * id into final fields. Both inflate overloads funnel into bind, which either builds the binding
 * through the private constructor or throws naming the first id it could not find.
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

public final class DialogArticleDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBlockContainerLL;

  @NonNull
  public final ImageView mCloseIV;

  @NonNull
  public final LinearLayout mReportContainerLL;

  private DialogArticleDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBlockContainerLL, @NonNull ImageView mCloseIV,
      @NonNull LinearLayout mReportContainerLL) {
    this.rootView = rootView;
    this.mBlockContainerLL = mBlockContainerLL;
    this.mCloseIV = mCloseIV;
    this.mReportContainerLL = mReportContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so parent only lends layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_article_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleDetailMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the one that failed, e.g. a
    // present mBlockContainerLL and a missing mCloseIV leave id equal to R.id.mCloseIV.
    missingId: {
      id = R.id.mBlockContainerLL;
      LinearLayout mBlockContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mBlockContainerLL == null) {
        break missingId;
      }

      id = R.id.mCloseIV;
      ImageView mCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIV == null) {
        break missingId;
      }

      id = R.id.mReportContainerLL;
      LinearLayout mReportContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mReportContainerLL == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the cast throws ClassCastException if
      // the root is another view type.
      return new DialogArticleDetailMoreBinding((LinearLayout) rootView, mBlockContainerLL,
          mCloseIV, mReportContainerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
