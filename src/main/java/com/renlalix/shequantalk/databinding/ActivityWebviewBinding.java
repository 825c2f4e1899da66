/*
 * Inflates the webview layout and holds its LinearLayout root and the required WebView found by
 * id; bind throws a NullPointerException naming the id when the WebView is absent.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

/**
 * Binding for R.layout.activity_webview. The single child is the page's WebView.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mWebViewWV;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView mWebViewWV) {
    this.rootView = rootView;
    this.mWebViewWV = mWebViewWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind take the layout's root; the view joins parent only
    // afterwards, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWebViewWV;
      // The generic lookup returns whatever view has this id; a view of another type there would
      // fail the WebView assignment with ClassCastException.
      WebView mWebViewWV = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewWV == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, mWebViewWV);
    }
    // Reached only after a miss; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
