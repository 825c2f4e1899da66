/*
 * Binds the fragment_contacts layout, whose root is a RelativeLayout, to eight typed child
 * references, including a FastIndexView, a RecyclerView and a FloatingActionButton. Control runs
 * through inflate to bind. bind looks up each id in a fixed order and either builds the binding
 * with all eight views or throws, naming the first id it could not find. Every field is final and
 * assigned once in the private constructor, so the only way to get an instance is through inflate
 * or bind.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.widget.FastIndexView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mContactsAdd;

  @NonNull
  public final LinearLayout mContactsLetterLayout;

  /**
   * Typed as the app's own FastIndexView, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final FastIndexView mContactsLetterView;

  @NonNull
  public final RecyclerView mContactsRcv;

  @NonNull
  public final ImageView mContactsSearch;

  @NonNull
  public final RelativeLayout mContactsToolbar;

  @NonNull
  public final FloatingActionButton mSyncBtn;

  /**
   * A plain View, so any view class with the vline id satisfies the lookup.
   */
  @NonNull
  public final View vline;

  private FragmentContactsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mContactsAdd,
      @NonNull LinearLayout mContactsLetterLayout, @NonNull FastIndexView mContactsLetterView,
      @NonNull RecyclerView mContactsRcv, @NonNull ImageView mContactsSearch,
      @NonNull RelativeLayout mContactsToolbar, @NonNull FloatingActionButton mSyncBtn,
      @NonNull View vline) {
    this.rootView = rootView;
    this.mContactsAdd = mContactsAdd;
    this.mContactsLetterLayout = mContactsLetterLayout;
    this.mContactsLetterView = mContactsLetterView;
    this.mContactsRcv = mContactsRcv;
    this.mContactsSearch = mContactsSearch;
    this.mContactsToolbar = mContactsToolbar;
    this.mSyncBtn = mSyncBtn;
    this.vline = vline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // Attaching through addView after a detached inflate keeps bind's argument the inflated root;
    // inflating with attach set to true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.mContactsAdd;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than being treated as missing.
      ImageView mContactsAdd = ViewBindings.findChildViewById(rootView, id);
      if (mContactsAdd == null) {
        break missingId;
      }

      id = R.id.mContactsLetterLayout;
      LinearLayout mContactsLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterLayout == null) {
        break missingId;
      }

      id = R.id.mContactsLetterView;
      FastIndexView mContactsLetterView = ViewBindings.findChildViewById(rootView, id);
      if (mContactsLetterView == null) {
        break missingId;
      }

      id = R.id.mContactsRcv;
      RecyclerView mContactsRcv = ViewBindings.findChildViewById(rootView, id);
      if (mContactsRcv == null) {
        break missingId;
      }

      id = R.id.mContactsSearch;
      ImageView mContactsSearch = ViewBindings.findChildViewById(rootView, id);
      if (mContactsSearch == null) {
        break missingId;
      }

      id = R.id.mContactsToolbar;
      RelativeLayout mContactsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mContactsToolbar == null) {
        break missingId;
      }

      id = R.id.mSyncBtn;
      FloatingActionButton mSyncBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSyncBtn == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      return new FragmentContactsBinding((RelativeLayout) rootView, mContactsAdd,
          mContactsLetterLayout, mContactsLetterView, mContactsRcv, mContactsSearch,
          mContactsToolbar, mSyncBtn, vline);
    }
    // Because id is reassigned before each lookup, it holds the id that failed; getResourceName
    // turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
