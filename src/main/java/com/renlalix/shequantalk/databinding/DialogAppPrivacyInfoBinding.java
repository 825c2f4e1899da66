/*
 * Binds the dialog_app_privacy_info layout: four TextViews, a NestedScrollView and a LinearLayout
 * under a LinearLayout root are found by id and kept as final public fields. inflate creates the
 * layout and defers to bind, which checks the six ids in a fixed order and throws at the first
 * missing one. As a result, callers never get a binding with a null view.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogAppPrivacyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The R.id names mix underscore and camel-case forms, as in app_privacy_agree_tv beside
   * appPrivacyContent, while every field here is camel case; look up the layout by the R.id name
   * used in bind.
   */
  @NonNull
  public final TextView appPrivacyAgreeTv;

  @NonNull
  public final TextView appPrivacyContent;

  @NonNull
  public final NestedScrollView appPrivacyContentLayout;

  @NonNull
  public final TextView appPrivacyDisagreeTv;

  @NonNull
  public final TextView appPrivacyTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  private DialogAppPrivacyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appPrivacyAgreeTv, @NonNull TextView appPrivacyContent,
      @NonNull NestedScrollView appPrivacyContentLayout, @NonNull TextView appPrivacyDisagreeTv,
      @NonNull TextView appPrivacyTitle, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.appPrivacyAgreeTv = appPrivacyAgreeTv;
    this.appPrivacyContent = appPrivacyContent;
    this.appPrivacyContentLayout = appPrivacyContentLayout;
    this.appPrivacyDisagreeTv = appPrivacyDisagreeTv;
    this.appPrivacyTitle = appPrivacyTitle;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppPrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view rather than parent. Attaching happens
    // in the next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_app_privacy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppPrivacyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_privacy_agree_tv;
      TextView appPrivacyAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (appPrivacyAgreeTv == null) {
        break missingId;
      }

      id = R.id.appPrivacyContent;
      TextView appPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (appPrivacyContent == null) {
        break missingId;
      }

      id = R.id.appPrivacyContentLayout;
      // The view under this id must be a NestedScrollView or a subclass for the generic lookup's
      // cast to succeed.
      NestedScrollView appPrivacyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appPrivacyContentLayout == null) {
        break missingId;
      }

      id = R.id.app_privacy_disagree_tv;
      TextView appPrivacyDisagreeTv = ViewBindings.findChildViewById(rootView, id);
      if (appPrivacyDisagreeTv == null) {
        break missingId;
      }

      id = R.id.appPrivacyTitle;
      TextView appPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (appPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the cast to LinearLayout throws if the root is
      // another class.
      return new DialogAppPrivacyInfoBinding((LinearLayout) rootView, appPrivacyAgreeTv,
          appPrivacyContent, appPrivacyContentLayout, appPrivacyDisagreeTv, appPrivacyTitle,
          bottomLayout);
    }
    // If only bottom_layout is missing, the first five lookups pass and id is left at
    // R.id.bottom_layout, the name reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
