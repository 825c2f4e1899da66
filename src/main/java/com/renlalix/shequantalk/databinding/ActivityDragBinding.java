/*
 * Gives typed, final references to the views of the activity_drag layout, whose root is a
 * RelativeLayout. The layout holds thirteen required views: two LinearLayouts, a RelativeLayout,
 * an EditTextWithScrollView, six TextViews, an ImageView, a RecyclerView and a NestedScrollView.
 * Either inflate overload creates the tree and passes its root to bind. bind searches for the
 * thirteen views in a fixed order and stops at the first one it cannot find. Only when all are
 * present does it call the private constructor, so every field of a binding is non-null and set
 * once.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.ui.widgets.EditTextWithScrollView;

public final class ActivityDragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final EditTextWithScrollView contentEdit;

  @NonNull
  public final TextView deleteAreaTv;

  @NonNull
  public final LinearLayout deleteAreaView;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView mBackIV;

  @NonNull
  public final TextView mLocationNameTV;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView remindWhoToSeeTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRv;

  @NonNull
  public final TextView whoCanSeeTv;

  /**
   * Private, so instances come only from bind, and the argument order here must match the order
   * bind passes them.
   */
  private ActivityDragBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull EditTextWithScrollView contentEdit, @NonNull TextView deleteAreaTv,
      @NonNull LinearLayout deleteAreaView, @NonNull TextView locationTv,
      @NonNull ImageView mBackIV, @NonNull TextView mLocationNameTV, @NonNull RecyclerView picRv,
      @NonNull TextView publishTv, @NonNull TextView remindWhoToSeeTv,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleRv,
      @NonNull TextView whoCanSeeTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.contentEdit = contentEdit;
    this.deleteAreaTv = deleteAreaTv;
    this.deleteAreaView = deleteAreaView;
    this.locationTv = locationTv;
    this.mBackIV = mBackIV;
    this.mLocationNameTV = mLocationNameTV;
    this.picRv = picRv;
    this.publishTv = publishTv;
    this.remindWhoToSeeTv = remindWhoToSeeTv;
    this.scrollView = scrollView;
    this.titleRv = titleRv;
    this.whoCanSeeTv = whoCanSeeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout handed to bind; each public field is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root keeps no LayoutParams from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only provides LayoutParams for the root, and the
    // add below is separate.
    View root = inflater.inflate(R.layout.activity_drag, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same root either way.
    return bind(root);
  }

  @NonNull
  public static ActivityDragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result at any step breaks out of this labeled block to the error report below;
    // reaching the constructor call means all thirteen lookups succeeded.
    missingId: {
      // id is updated before every lookup so a break reports the view being searched for at that
      // moment.
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditTextWithScrollView contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.delete_area_tv;
      TextView deleteAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAreaTv == null) {
        break missingId;
      }

      id = R.id.delete_area_view;
      LinearLayout deleteAreaView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAreaView == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.mBackIV;
      ImageView mBackIV = ViewBindings.findChildViewById(rootView, id);
      if (mBackIV == null) {
        break missingId;
      }

      id = R.id.mLocationNameTV;
      TextView mLocationNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mLocationNameTV == null) {
        break missingId;
      }

      // For example, if the first seven views are found and pic_rv is not, id holds R.id.pic_rv at
      // the break, and the five lookups after it never run.
      id = R.id.pic_rv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.remind_who_to_see_tv;
      TextView remindWhoToSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (remindWhoToSeeTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_rv;
      RelativeLayout titleRv = ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      id = R.id.who_can_see_tv;
      TextView whoCanSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (whoCanSeeTv == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActivityDragBinding((RelativeLayout) rootView, bottomLl, contentEdit, deleteAreaTv,
          deleteAreaView, locationTv, mBackIV, mLocationNameTV, picRv, publishTv, remindWhoToSeeTv,
          scrollView, titleRv, whoCanSeeTv);
    }
    // getResourceName returns the package-qualified form, so a missing pic_rv is reported as
    // com.renlalix.shequantalk:id/pic_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
