/*
 * Wraps the item_article_detail_category layout, whose LinearLayout root must contain one text
 * view, mCategoryNameTV. inflate builds the view and passes it to bind, which throws if that child
 * is absent, so a bound instance always has it.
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

public final class ItemArticleDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCategoryNameTV;

  private ItemArticleDetailCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCategoryNameTV) {
    this.rootView = rootView;
    this.mCategoryNameTV = mCategoryNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root by addView after inflation, so parent must not be null in
   * that case.
   */
  @NonNull
  public static ItemArticleDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, any failure names mCategoryNameTV's id. The root must be a LinearLayout
   * for the cast.
   */
  @NonNull
  public static ItemArticleDetailCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mCategoryNameTV;
      TextView mCategoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryNameTV == null) {
        break missingId;
      }

      return new ItemArticleDetailCategoryBinding((LinearLayout) rootView, mCategoryNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
