/*
 * Inflates the activity_article_detail layout and resolves twenty of its child views by id into
 * public final fields, with a RelativeLayout as the root. Callers either go through inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree they already hold. bind is the
 * only path to the private constructor. Every lookup must succeed before an instance exists, so
 * code holding a binding can use each field without a null check. A layout without any one of the
 * listed ids makes bind throw rather than return a partial object.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;
import com.renlalix.shequantalk.ui.widgets.LineWrapLayout;
import com.renlalix.shequantalk.widget.CircleImageView;
import com.youth.banner.Banner;

public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type rather than
   * plain View, so callers can use layout-specific calls without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Banner widget from the com.youth.banner library; if the layout puts a different
   * view class under this id, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Banner mActivityImageList;

  @NonNull
  public final TextView mArticleContentTV;

  @NonNull
  public final TextView mArticleTitleTV;

  @NonNull
  public final ImageView mBackIV;

  /**
   * The app's own LineWrapLayout; like the CircleImageView field below, it depends on that exact
   * class being declared under this id in the layout.
   */
  @NonNull
  public final LineWrapLayout mCategoryListViewLWL;

  @NonNull
  public final AppCompatEditText mCommentET;

  @NonNull
  public final LinearLayout mCommentsContainerLL;

  @NonNull
  public final TextView mCommentsCountTV;

  @NonNull
  public final RecyclerView mCommentsListRV;

  @NonNull
  public final LinearLayout mInputContainerLL;

  @NonNull
  public final ImageView mMoreMenuIV;

  @NonNull
  public final RelativeLayout mOperationContainerRL;

  @NonNull
  public final CircleImageView mPublisherAvatarHeaderCIV;

  @NonNull
  public final TextView mPublisherNameHeaderTV;

  @NonNull
  public final TextView mSendTV;

  @NonNull
  public final ImageView mShareIV;

  @NonNull
  public final CheckBox mThumbUpCB;

  @NonNull
  public final LinearLayout mThumbUpContainerLL;

  @NonNull
  public final TextView mThumbUpCountTV;

  @NonNull
  public final RelativeLayout mTitleBarContainerRL;

  /**
   * Private so that only bind can build an instance, after every argument has been checked for
   * null; adding a view means extending the fields, this parameter list, the assignments and bind
   * together.
   */
  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner mActivityImageList, @NonNull TextView mArticleContentTV,
      @NonNull TextView mArticleTitleTV, @NonNull ImageView mBackIV,
      @NonNull LineWrapLayout mCategoryListViewLWL, @NonNull AppCompatEditText mCommentET,
      @NonNull LinearLayout mCommentsContainerLL, @NonNull TextView mCommentsCountTV,
      @NonNull RecyclerView mCommentsListRV, @NonNull LinearLayout mInputContainerLL,
      @NonNull ImageView mMoreMenuIV, @NonNull RelativeLayout mOperationContainerRL,
      @NonNull CircleImageView mPublisherAvatarHeaderCIV, @NonNull TextView mPublisherNameHeaderTV,
      @NonNull TextView mSendTV, @NonNull ImageView mShareIV, @NonNull CheckBox mThumbUpCB,
      @NonNull LinearLayout mThumbUpContainerLL, @NonNull TextView mThumbUpCountTV,
      @NonNull RelativeLayout mTitleBarContainerRL) {
    this.rootView = rootView;
    this.mActivityImageList = mActivityImageList;
    this.mArticleContentTV = mArticleContentTV;
    this.mArticleTitleTV = mArticleTitleTV;
    this.mBackIV = mBackIV;
    this.mCategoryListViewLWL = mCategoryListViewLWL;
    this.mCommentET = mCommentET;
    this.mCommentsContainerLL = mCommentsContainerLL;
    this.mCommentsCountTV = mCommentsCountTV;
    this.mCommentsListRV = mCommentsListRV;
    this.mInputContainerLL = mInputContainerLL;
    this.mMoreMenuIV = mMoreMenuIV;
    this.mOperationContainerRL = mOperationContainerRL;
    this.mPublisherAvatarHeaderCIV = mPublisherAvatarHeaderCIV;
    this.mPublisherNameHeaderTV = mPublisherNameHeaderTV;
    this.mSendTV = mSendTV;
    this.mShareIV = mShareIV;
    this.mThumbUpCB = mThumbUpCB;
    this.mThumbUpContainerLL = mThumbUpContainerLL;
    this.mThumbUpCountTV = mThumbUpCountTV;
    this.mTitleBarContainerRL = mTitleBarContainerRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attachment, so the root comes
   * back detached and its layout attributes have no container to build LayoutParams from.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root rather
    // than the parent; a given parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the child views from the fresh root, so a layout without one of the ids
    // surfaces here as an exception.
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and stops at the first null. Example: if the layout lacked
   * both mBackIV and mSendTV, the first three lookups succeed, the fourth breaks out, and the
   * message names only mBackIV.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id that was not
    // found; the code after the block reads it to build the message.
    int id;
    // Labeled block used as a forward jump: a break skips the remaining lookups and the return and
    // lands on the throw. The label shares its name with the String declared after the block,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.mActivityImageList;
      // findChildViewById returns null when no view under rootView carries the id; its generic
      // return type lets the result be assigned straight to Banner.
      Banner mActivityImageList = ViewBindings.findChildViewById(rootView, id);
      if (mActivityImageList == null) {
        break missingId;
      }

      id = R.id.mArticleContentTV;
      TextView mArticleContentTV = ViewBindings.findChildViewById(rootView, id);
      if (mArticleContentTV == null) {
        break missingId;
      }

      id = R.id.mArticleTitleTV;
      TextView mArticleTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (mArticleTitleTV == null) {
        break missingId;
      }

      id = R.id.mBackIV;
      ImageView mBackIV = ViewBindings.findChildViewById(rootView, id);
      if (mBackIV == null) {
        break missingId;
      }

      id = R.id.mCategoryListViewLWL;
      LineWrapLayout mCategoryListViewLWL = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryListViewLWL == null) {
        break missingId;
      }

      id = R.id.mCommentET;
      AppCompatEditText mCommentET = ViewBindings.findChildViewById(rootView, id);
      if (mCommentET == null) {
        break missingId;
      }

      id = R.id.mCommentsContainerLL;
      LinearLayout mCommentsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCommentsContainerLL == null) {
        break missingId;
      }

      id = R.id.mCommentsCountTV;
      TextView mCommentsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mCommentsCountTV == null) {
        break missingId;
      }

      id = R.id.mCommentsListRV;
      RecyclerView mCommentsListRV = ViewBindings.findChildViewById(rootView, id);
      if (mCommentsListRV == null) {
        break missingId;
      }

      id = R.id.mInputContainerLL;
      LinearLayout mInputContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mInputContainerLL == null) {
        break missingId;
      }

      id = R.id.mMoreMenuIV;
      ImageView mMoreMenuIV = ViewBindings.findChildViewById(rootView, id);
      if (mMoreMenuIV == null) {
        break missingId;
      }

      id = R.id.mOperationContainerRL;
      RelativeLayout mOperationContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mOperationContainerRL == null) {
        break missingId;
      }

      id = R.id.mPublisherAvatarHeaderCIV;
      CircleImageView mPublisherAvatarHeaderCIV = ViewBindings.findChildViewById(rootView, id);
      if (mPublisherAvatarHeaderCIV == null) {
        break missingId;
      }

      id = R.id.mPublisherNameHeaderTV;
      TextView mPublisherNameHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (mPublisherNameHeaderTV == null) {
        break missingId;
      }

      id = R.id.mSendTV;
      TextView mSendTV = ViewBindings.findChildViewById(rootView, id);
      if (mSendTV == null) {
        break missingId;
      }

      id = R.id.mShareIV;
      ImageView mShareIV = ViewBindings.findChildViewById(rootView, id);
      if (mShareIV == null) {
        break missingId;
      }

      id = R.id.mThumbUpCB;
      CheckBox mThumbUpCB = ViewBindings.findChildViewById(rootView, id);
      if (mThumbUpCB == null) {
        break missingId;
      }

      id = R.id.mThumbUpContainerLL;
      LinearLayout mThumbUpContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mThumbUpContainerLL == null) {
        break missingId;
      }

      id = R.id.mThumbUpCountTV;
      TextView mThumbUpCountTV = ViewBindings.findChildViewById(rootView, id);
      if (mThumbUpCountTV == null) {
        break missingId;
      }

      id = R.id.mTitleBarContainerRL;
      RelativeLayout mTitleBarContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarContainerRL == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout or a subclass;
      // otherwise this throws ClassCastException even though every lookup passed.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, mActivityImageList,
          mArticleContentTV, mArticleTitleTV, mBackIV, mCategoryListViewLWL, mCommentET,
          mCommentsContainerLL, mCommentsCountTV, mCommentsListRV, mInputContainerLL, mMoreMenuIV,
          mOperationContainerRL, mPublisherAvatarHeaderCIV, mPublisherNameHeaderTV, mSendTV, mShareIV,
          mThumbUpCB, mThumbUpContainerLL, mThumbUpCountTV, mTitleBarContainerRL);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the @NonNull contract on every field; it
    // propagates out of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
