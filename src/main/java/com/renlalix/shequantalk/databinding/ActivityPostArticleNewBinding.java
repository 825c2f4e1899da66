/*
 * Binds the activity_post_article_new layout, a RelativeLayout root with seventeen required
 * descendants, to public final fields. The descendants include a title bar, a title EditText, an
 * EditTextWithScrollView, a RecyclerView, a NestedScrollView, an AutoNewLineLayout and several
 * TextViews. inflate produces the view tree and hands it to bind, and bind is the only code that
 * calls the private constructor. Lookups run one after another, and the first ID that cannot be
 * found stops the process with a NullPointerException naming it. A returned binding therefore has
 * all seventeen references set. Some fields use camelCase names built from snake_case IDs, such as
 * bottomLl from bottom_ll, while others keep their ID unchanged.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.renlalix.shequantalk.widget.AutoNewLineLayout;

public final class ActivityPostArticleNewBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Typed as EditTextWithScrollView, so the view with ID content_edit must be an instance of that
   * class or bind throws ClassCastException.
   */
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

  /**
   * Declared as plain View, so any view type carrying mDividerLineV satisfies bind.
   */
  @NonNull
  public final View mDividerLineV;

  @NonNull
  public final TextView mLocationNameTV;

  @NonNull
  public final AutoNewLineLayout mTagContainerANLL;

  @NonNull
  public final TextView mTagTipsTV;

  @NonNull
  public final EditText mTitleET;

  /**
   * Filled from the ID pic_rv; the field name and the ID differ in form, so searching for one will
   * not find the other.
   */
  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView remindWhoToSeeTv;

  /**
   * The field name matches its ID scrollView exactly, unlike the snake_case IDs around it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up by the ID title_rv, but it is a RelativeLayout and not a RecyclerView.
   */
  @NonNull
  public final RelativeLayout titleRv;

  @NonNull
  public final TextView whoCanSeeTv;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view means keeping the
   * field, this parameter list, the assignments and the call in bind in step.
   */
  private ActivityPostArticleNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull EditTextWithScrollView contentEdit,
      @NonNull TextView deleteAreaTv, @NonNull LinearLayout deleteAreaView,
      @NonNull TextView locationTv, @NonNull ImageView mBackIV, @NonNull View mDividerLineV,
      @NonNull TextView mLocationNameTV, @NonNull AutoNewLineLayout mTagContainerANLL,
      @NonNull TextView mTagTipsTV, @NonNull EditText mTitleET, @NonNull RecyclerView picRv,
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
    this.mDividerLineV = mDividerLineV;
    this.mLocationNameTV = mLocationNameTV;
    this.mTagContainerANLL = mTagContainerANLL;
    this.mTagTipsTV = mTagTipsTV;
    this.mTitleET = mTitleET;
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
    return rootView;
  }

  @NonNull
  public static ActivityPostArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the RelativeLayout itself, which bind needs for its
    // cast. parent is used only for layout params. addView below requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_article_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostArticleNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before every lookup id is updated, so at a break it holds the first missing ID. For
      // example, if the first four views are found but location_tv is absent, the exception names
      // location_tv and the four found views are dropped.
      id = R.id.bottom_ll;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID. A found view of the wrong class fails with ClassCastException at this assignment
      // instead.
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

      id = R.id.mDividerLineV;
      // No class narrowing happens here, so only absence of the ID can fail this step.
      View mDividerLineV = ViewBindings.findChildViewById(rootView, id);
      if (mDividerLineV == null) {
        break missingId;
      }

      id = R.id.mLocationNameTV;
      TextView mLocationNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mLocationNameTV == null) {
        break missingId;
      }

      id = R.id.mTagContainerANLL;
      AutoNewLineLayout mTagContainerANLL = ViewBindings.findChildViewById(rootView, id);
      if (mTagContainerANLL == null) {
        break missingId;
      }

      id = R.id.mTagTipsTV;
      TextView mTagTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (mTagTipsTV == null) {
        break missingId;
      }

      id = R.id.mTitleET;
      EditText mTitleET = ViewBindings.findChildViewById(rootView, id);
      if (mTitleET == null) {
        break missingId;
      }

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

      // The cast demands a RelativeLayout root. A layout whose root element has another type
      // throws here, after all seventeen lookups have already succeeded.
      return new ActivityPostArticleNewBinding((RelativeLayout) rootView, bottomLl, contentEdit,
          deleteAreaTv, deleteAreaView, locationTv, mBackIV, mDividerLineV, mLocationNameTV,
          mTagContainerANLL, mTagTipsTV, mTitleET, picRv, publishTv, remindWhoToSeeTv, scrollView,
          titleRv, whoCanSeeTv);
    }
    // Reached only when a break leaves the block. id is the first ID not found, and its resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
