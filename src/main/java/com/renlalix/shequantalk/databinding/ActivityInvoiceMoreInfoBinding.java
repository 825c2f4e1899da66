/*
 * Binds the activity_invoice_more_info layout to typed fields. The view tree is either inflated
 * here or passed in already inflated. bind then looks up six child views by ID and stores them
 * next to the ScrollView root. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. So an instance exists only when every child view was found.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ActivityInvoiceMoreInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to ScrollView so callers
   * get the concrete root without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText mBankAccountET;

  @NonNull
  public final EditText mBankET;

  @NonNull
  public final EditText mPhoneET;

  @NonNull
  public final TextView mPostTV;

  @NonNull
  public final EditText mRegisterAddressET;

  @NonNull
  public final EditText mRemarkET;

  private ActivityInvoiceMoreInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText mBankAccountET, @NonNull EditText mBankET, @NonNull EditText mPhoneET,
      @NonNull TextView mPostTV, @NonNull EditText mRegisterAddressET,
      @NonNull EditText mRemarkET) {
    this.rootView = rootView;
    this.mBankAccountET = mBankAccountET;
    this.mBankET = mBankET;
    this.mPhoneET = mPhoneET;
    this.mPostTV = mPostTV;
    this.mRegisterAddressET = mRegisterAddressET;
    this.mRemarkET = mRemarkET;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // detached, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only to build layout params.
    // With attach set to true, inflate would return parent rather than the layout root, and bind
    // needs the layout root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_invoice_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceMoreInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the ID of the first
      // view not found. For example, if both bank fields exist but mPhoneET does not, the
      // exception names mPhoneET.
      id = R.id.mBankAccountET;
      EditText mBankAccountET = ViewBindings.findChildViewById(rootView, id);
      if (mBankAccountET == null) {
        break missingId;
      }

      id = R.id.mBankET;
      EditText mBankET = ViewBindings.findChildViewById(rootView, id);
      if (mBankET == null) {
        break missingId;
      }

      id = R.id.mPhoneET;
      EditText mPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneET == null) {
        break missingId;
      }

      id = R.id.mPostTV;
      TextView mPostTV = ViewBindings.findChildViewById(rootView, id);
      if (mPostTV == null) {
        break missingId;
      }

      id = R.id.mRegisterAddressET;
      EditText mRegisterAddressET = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterAddressET == null) {
        break missingId;
      }

      id = R.id.mRemarkET;
      EditText mRemarkET = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkET == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ScrollView; any other root type makes
      // bind throw ClassCastException.
      return new ActivityInvoiceMoreInfoBinding((ScrollView) rootView, mBankAccountET, mBankET,
          mPhoneET, mPostTV, mRegisterAddressET, mRemarkET);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
