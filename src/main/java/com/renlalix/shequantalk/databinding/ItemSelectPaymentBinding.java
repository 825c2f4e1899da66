/*
 * Binds the item_select_payment layout to five typed fields: an icon, an inner LinearLayout, a
 * name TextView, a select ImageView and a plain View, all below a LinearLayout root. inflate
 * creates the tree from the layout and forwards it to bind, which resolves the five children by ID
 * in a fixed order. The first child that cannot be found ends the search with a
 * NullPointerException naming its ID, so a returned binding never holds a null view.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemSelectPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPaymentIcon;

  @NonNull
  public final LinearLayout itemPaymentLayout;

  @NonNull
  public final TextView itemPaymentName;

  @NonNull
  public final ImageView itemPaymentSelectIV;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mVline;

  private ItemSelectPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemPaymentIcon, @NonNull LinearLayout itemPaymentLayout,
      @NonNull TextView itemPaymentName, @NonNull ImageView itemPaymentSelectIV,
      @NonNull View mVline) {
    this.rootView = rootView;
    this.itemPaymentIcon = itemPaymentIcon;
    this.itemPaymentLayout = itemPaymentLayout;
    this.itemPaymentName = itemPaymentName;
    this.itemPaymentSelectIV = itemPaymentSelectIV;
    this.mVline = mVline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.itemPaymentIcon;
      ImageView itemPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentIcon == null) {
        break missingId;
      }

      id = R.id.itemPaymentLayout;
      LinearLayout itemPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentLayout == null) {
        break missingId;
      }

      id = R.id.itemPaymentName;
      TextView itemPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentName == null) {
        break missingId;
      }

      id = R.id.itemPaymentSelectIV;
      ImageView itemPaymentSelectIV = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSelectIV == null) {
        break missingId;
      }

      // Looked up last; if this is the only missing view, the four earlier lookups succeed and its
      // ID is the one reported.
      id = R.id.mVline;
      View mVline = ViewBindings.findChildViewById(rootView, id);
      if (mVline == null) {
        break missingId;
      }

      // All five views exist at this point; the cast fails if the layout root is not a
      // LinearLayout.
      return new ItemSelectPaymentBinding((LinearLayout) rootView, itemPaymentIcon,
          itemPaymentLayout, itemPaymentName, itemPaymentSelectIV, mVline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
