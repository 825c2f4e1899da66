/*
 * Shows one circle article's detail screen and rebuilds every part of it each time the view model
 * delivers a detail response. The article id comes from the launching intent in initView, and
 * initData requests the article with that id, so initView has to run first. Comment sending and
 * thumb-up changes go through the view model, and a successful comment or any thumb-up response
 * leads to a fresh detail load. The counts, like state and comment list are therefore always taken
 * from the server, never patched locally. The operation dialog calls back into onReportClick and
 * onBlockClick, and the comment adapter calls back into onCommentItemClick.
 */
package com.renlalix.shequantalk.ui.discover.circle.detail

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityArticleDetailBinding
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.discover.circle.detail.adapter.ArticleDetailCommentAdapter
import com.renlalix.shequantalk.ui.discover.circle.detail.adapter.ArticleDetailImageAdapter
import com.renlalix.shequantalk.ui.discover.dialog.ArticleOperationDialog
import com.renlalix.shequantalk.ui.discover.dialog.OnArticleOperationCallback
import com.renlalix.shequantalk.ui.discover.report.ReportArticleActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.youth.banner.indicator.CircleIndicator

class ArticleDetailActivity :
    BaseActivity<ArticleDetailViewModel, ActivityArticleDetailBinding>(),
    OnArticleOperationCallback {

    /**
     * Stays 0 when the intent has no "article_id" extra, and the detail request is then sent with
     * 0.
     */
    var articleId: Long = 0L

    /**
     * Read by the click handlers and the report and block callbacks. It is assigned only when a
     * detail response arrives; until then those handlers return without doing anything.
     */
    lateinit var curArticle: ProtobufCircle.SquareDynamicInfoRsp

    /**
     * Set to true only while the response observer writes the checkbox state, so the listener can
     * tell code changes from user taps.
     */
    private var settingThumbUpFromResponse = false

    /**
     * Created once in initView with this activity as both the context and the operation callback.
     */
    lateinit var dialog: ArticleOperationDialog

    override fun initView() {
        articleId = intent.getLongExtra("article_id", 0L)

        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // Top margin is the status bar height plus 20dp in pixels, for example 72px + 20dp × 3.0
        // density = 132px, which keeps the title bar below the status bar.
        lp.setMargins(
            0,
            SysUtils.getStatusBarHeight(this) + SysUtils.dip2px(this, 20F),
            0,
            0
        )

        // A new RelativeLayout.LayoutParams carries no layout rules, so this replaces whatever
        // size and rules the container had before.
        v.mTitleBarContainerRL.layoutParams = lp

        dialog = ArticleOperationDialog(this, this)
    }

    override fun initClick() {
        v.mBackIV.setOnClickListener {
            finish()
        }

        v.mMoreMenuIV.setOnClickListener {
            showOperationDialog()
        }

        v.mCommentsContainerLL.setOnClickListener {
            showInputContainer()
        }

        // This also fires when isChecked is set in code; changes made from a response are skipped.
        v.mThumbUpCB.setOnCheckedChangeListener { _, b ->
            if (settingThumbUpFromResponse || !::curArticle.isInitialized) {
                return@setOnCheckedChangeListener
            }
            // b is the new checked state. The response to this request triggers a detail reload
            // that resets the checkbox and count.
            vm.thumbUpArticle(curArticle, b)
        }

        v.mSendTV.setOnClickListener {
            val commentString = v.mCommentET.text.toString()

            // Only a zero-length string is rejected, so text made only of spaces is still sent.
            if (commentString.isEmpty() || !::curArticle.isInitialized) {
                return@setOnClickListener
            }

            vm.commentDynamic(curArticle, commentString)

            // The text was read above, so clearing it here does not affect the request.
            hideInputContainer()
        }
    }

    private fun showOperationDialog() {
        if (dialog == null) {
            return
        }

        dialog.showDialog()
    }

    override fun initData() {
        vm.getArticleDetail(articleId)
    }

    override fun initVM() {
        vm.articleResult.observe(this) {
            // Kept for the click handlers and callbacks; each new response replaces it.
            curArticle = it

            GlideImageUtil.loadImg(this, it.faceUrl, v.mPublisherAvatarHeaderCIV)

            v.mPublisherNameHeaderTV.text = it.nickName

            // Visibility follows imagesCount, while the banner adapter below is only replaced when
            // imagesList has items.
            v.mActivityImageList.visibility =
                if (it.imagesCount > 0) View.VISIBLE else View.GONE

            if (it.imagesList.isNotEmpty()) {
                val imageList: ArrayList<ProtobufCircle.DynamicImageRsp> =
                    ArrayList()
                for (item in it.imagesList) {
                    imageList.add(item)
                }

                val adapter = ArticleDetailImageAdapter(mContext as Activity, imageList)
                v.mActivityImageList.addBannerLifecycleObserver(this)
                    .setAdapter(adapter)
                    .setIndicator(CircleIndicator(this))
            }

            v.mThumbUpCountTV.text = it.likeCount.toString()

            v.mCommentsCountTV.text = it.commentCount.toString()

            // Changing the value here runs the thumb-up listener above, which skips it.
            settingThumbUpFromResponse = true
            v.mThumbUpCB.isChecked = it.like
            settingThumbUpFromResponse = false

            v.mArticleTitleTV.text = it.title

            v.mArticleContentTV.text = it.content

            // Clears the category tags first so that repeated responses do not pile up duplicates.
            v.mCategoryListViewLWL.removeAllViewsInLayout()

            if (it.categorysList.isNotEmpty()) {
                for (rsp in it.categorysList) {
                    val item = TextView(this)
                    val lp =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    item.layoutParams = lp
                    item.text = rsp.categoryName

                    v.mCategoryListViewLWL.addView(item)
                }
            }

            // Built even when there are no comments, so an empty response still replaces the
            // previous comment list.
            val targetList: ArrayList<ProtobufCircle.SquareCommentRsp> = ArrayList()

            if (it.commentsList.isNotEmpty()) {
                for (item in it.commentsList) {
                    targetList.add(item)
                }
            }

            val adapter = ArticleDetailCommentAdapter(this, targetList)
            // Lets a tap on a comment open the input box through onCommentItemClick.
            adapter.callback = this

            val linearLayoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return super.canScrollVertically()
                }
            }

            v.mCommentsListRV.layoutManager = linearLayoutManager
            v.mCommentsListRV.adapter = adapter
        }

        vm.commentResult.observe(this) {
            if (it.success) {
                // On success the whole article is reloaded to show the new comment and count; on
                // failure the message is shown as a toast.
                vm.getArticleDetail(articleId)
            } else {
                GlobalUtils.shortToast(it.msg)
            }
        }

        vm.thumbUpResult.observe(this) {
            // Reloads by the dynamicId in the like response rather than by articleId.
            vm.getArticleDetail(it.dynamicId)
        }
    }

    override fun onReportClick() {
        if (!::curArticle.isInitialized) {
            return
        }
        val intent = Intent(mContext, ReportArticleActivity::class.java)
        // Uses the same "article_id" key that this screen reads, taking the id from the loaded
        // article.
        intent.putExtra("article_id", curArticle.dynamicId)
        mContext.startActivity(intent)
    }

    override fun onBlockClick() {
        if (!::curArticle.isInitialized) {
            return
        }
        GlobalUtils.shortToast("等待服务端完成逻辑")
        vm.blockPublisher(curArticle)
    }

    override fun onCommentItemClick() {
        showInputContainer()
    }

    private fun showInputContainer() {
        v.mInputContainerLL.visibility = View.VISIBLE
        // Waits 500 ms after showing the container before focusing the field and opening the
        // keyboard. The Handler is bound to the calling thread's looper, which is the main thread
        // here.
        Handler().postDelayed({
            v.mCommentET.requestFocus()
            GlobalUtils.showKeyboard(v.mCommentET)
        }, 500L)
    }

    private fun hideInputContainer() {
        v.mInputContainerLL.visibility = View.GONE
        // Clears the text so the next time the box opens it starts empty.
        v.mCommentET.text?.clear()

        GlobalUtils.hideKeyboard(v.mCommentET)
    }
}
