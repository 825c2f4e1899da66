/*
 * Exposes the twelve child views of the activity_invoice layout, rooted at a ScrollView, as final
 * typed fields. inflate builds the view tree and passes it to bind, which searches for each view
 * by id in declaration order. The private constructor is reached only after all twelve are found.
 * On the first failed lookup bind stops, so views after that one are never searched, and it throws
 * an exception naming the missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView mEnterpriseCheckIV;

  @NonNull
  public final LinearLayout mEnterpriseContainerLL;

  @NonNull
  public final EditText mInvoiceAmountET;

  @NonNull
  public final EditText mInvoiceEmailET;

  @NonNull
  public final EditText mInvoiceTaxNoET;

  @NonNull
  public final EditText mInvoiceTitleET;

  @NonNull
  public final TextView mMoreInfoTV;

  @NonNull
  public final ImageView mPersonCheckIV;

  @NonNull
  public final LinearLayout mPersonContainerLL;

  @NonNull
  public final TextView mPostTV;

  @NonNull
  public final LinearLayout mTaxNoContainerLL;

  /**
   * Declared as a plain View, so bind accepts any view class under this id without a cast to a
   * narrower type.
   */
  @NonNull
  public final View mTaxNoDividerLine;

  /**
   * Takes thirteen parameters: the root followed by the twelve views, in the same order bind finds
   * them. Every one is non-null when bind calls it.
   */
  private ActivityInvoiceBinding(@NonNull ScrollView rootView,
      @NonNull ImageView mEnterpriseCheckIV, @NonNull LinearLayout mEnterpriseContainerLL,
      @NonNull EditText mInvoiceAmountET, @NonNull EditText mInvoiceEmailET,
      @NonNull EditText mInvoiceTaxNoET, @NonNull EditText mInvoiceTitleET,
      @NonNull TextView mMoreInfoTV, @NonNull ImageView mPersonCheckIV,
      @NonNull LinearLayout mPersonContainerLL, @NonNull TextView mPostTV,
      @NonNull LinearLayout mTaxNoContainerLL, @NonNull View mTaxNoDividerLine) {
    this.rootView = rootView;
    this.mEnterpriseCheckIV = mEnterpriseCheckIV;
    this.mEnterpriseContainerLL = mEnterpriseContainerLL;
    this.mInvoiceAmountET = mInvoiceAmountET;
    this.mInvoiceEmailET = mInvoiceEmailET;
    this.mInvoiceTaxNoET = mInvoiceTaxNoET;
    this.mInvoiceTitleET = mInvoiceTitleET;
    this.mMoreInfoTV = mMoreInfoTV;
    this.mPersonCheckIV = mPersonCheckIV;
    this.mPersonContainerLL = mPersonContainerLL;
    this.mPostTV = mPostTV;
    this.mTaxNoContainerLL = mTaxNoContainerLL;
    this.mTaxNoDividerLine = mTaxNoDividerLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that container. The root is added to parent only through addView below, when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before each of the twelve lookups, so at a break it names the view that
    // failed. For example, if mInvoiceTaxNoET is missing, the four lookups before it succeed and
    // the fifth returns null. The error then reports mInvoiceTaxNoET, and the seven later views
    // are never searched.
    missingId: {
      id = R.id.mEnterpriseCheckIV;
      ImageView mEnterpriseCheckIV = ViewBindings.findChildViewById(rootView, id);
      if (mEnterpriseCheckIV == null) {
        break missingId;
      }

      id = R.id.mEnterpriseContainerLL;
      LinearLayout mEnterpriseContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mEnterpriseContainerLL == null) {
        break missingId;
      }

      id = R.id.mInvoiceAmountET;
      EditText mInvoiceAmountET = ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceAmountET == null) {
        break missingId;
      }

      id = R.id.mInvoiceEmailET;
      EditText mInvoiceEmailET = ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceEmailET == null) {
        break missingId;
      }

      id = R.id.mInvoiceTaxNoET;
      EditText mInvoiceTaxNoET = ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceTaxNoET == null) {
        break missingId;
      }

      id = R.id.mInvoiceTitleET;
      EditText mInvoiceTitleET = ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceTitleET == null) {
        break missingId;
      }

      id = R.id.mMoreInfoTV;
      TextView mMoreInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (mMoreInfoTV == null) {
        break missingId;
      }

      id = R.id.mPersonCheckIV;
      ImageView mPersonCheckIV = ViewBindings.findChildViewById(rootView, id);
      if (mPersonCheckIV == null) {
        break missingId;
      }

      id = R.id.mPersonContainerLL;
      LinearLayout mPersonContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mPersonContainerLL == null) {
        break missingId;
      }

      id = R.id.mPostTV;
      TextView mPostTV = ViewBindings.findChildViewById(rootView, id);
      if (mPostTV == null) {
        break missingId;
      }

      id = R.id.mTaxNoContainerLL;
      LinearLayout mTaxNoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mTaxNoContainerLL == null) {
        break missingId;
      }

      id = R.id.mTaxNoDividerLine;
      View mTaxNoDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (mTaxNoDividerLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast assumes a ScrollView root and
      // throws ClassCastException otherwise.
      return new ActivityInvoiceBinding((ScrollView) rootView, mEnterpriseCheckIV,
          mEnterpriseContainerLL, mInvoiceAmountET, mInvoiceEmailET, mInvoiceTaxNoET,
          mInvoiceTitleET, mMoreInfoTV, mPersonCheckIV, mPersonContainerLL, mPostTV,
          mTaxNoContainerLL, mTaxNoDividerLine);
    }
    // Converts the numeric id to its package:type/entry resource name so the exception names the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
