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

/**
 * Typed references to the views of activity_clear_storage. All four TextViews must exist, or bind
 * throws before any instance is created.
 */
public final class ActivityClearStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCacheSizeTV;

  @NonNull
  public final TextView mChatHistorySizeTV;

  @NonNull
  public final TextView mClearCacheTV;

  @NonNull
  public final TextView mDeleteChatHistoryTV;

  private ActivityClearStorageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCacheSizeTV, @NonNull TextView mChatHistorySizeTV,
      @NonNull TextView mClearCacheTV, @NonNull TextView mDeleteChatHistoryTV) {
    this.rootView = rootView;
    this.mCacheSizeTV = mCacheSizeTV;
    this.mChatHistorySizeTV = mChatHistorySizeTV;
    this.mClearCacheTV = mClearCacheTV;
    this.mDeleteChatHistoryTV = mDeleteChatHistoryTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root, then added by hand. Passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_clear_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout. Another root type fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityClearStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so the error path names exactly the first view not
    // found.
    missingId: {
      id = R.id.mCacheSizeTV;
      TextView mCacheSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (mCacheSizeTV == null) {
        break missingId;
      }

      id = R.id.mChatHistorySizeTV;
      TextView mChatHistorySizeTV = ViewBindings.findChildViewById(rootView, id);
      if (mChatHistorySizeTV == null) {
        break missingId;
      }

      id = R.id.mClearCacheTV;
      TextView mClearCacheTV = ViewBindings.findChildViewById(rootView, id);
      if (mClearCacheTV == null) {
        break missingId;
      }

      id = R.id.mDeleteChatHistoryTV;
      TextView mDeleteChatHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteChatHistoryTV == null) {
        break missingId;
      }

      return new ActivityClearStorageBinding((LinearLayout) rootView, mCacheSizeTV,
          mChatHistorySizeTV, mClearCacheTV, mDeleteChatHistoryTV);
    }
    // The message carries the resource name, not the raw integer, so the missing id is readable in
    // a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
