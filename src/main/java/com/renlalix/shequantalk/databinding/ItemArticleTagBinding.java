/*
 * Wraps the tag layout, whose root is itself the only bound view, a single TextView. inflate
 * builds R.layout.item_article_tag and passes it to bind, which needs no id lookups.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlalix.shequantalk.R;

public final class ItemArticleTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mArticleTagTV;

  private ItemArticleTagBinding(@NonNull TextView rootView, @NonNull TextView mArticleTagTV) {
    this.rootView = rootView;
    this.mArticleTagTV = mArticleTagTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTagBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException named rootView before the
    // casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and mArticleTagTV are the same object; a root that is not a TextView fails the cast
    // with ClassCastException.
    TextView mArticleTagTV = (TextView) rootView;

    return new ItemArticleTagBinding((TextView) rootView, mArticleTagTV);
  }
}
