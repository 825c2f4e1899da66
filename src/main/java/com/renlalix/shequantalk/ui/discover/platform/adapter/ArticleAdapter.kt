/*
 * Binds a list of square-feed articles into recycled RecyclerView rows and keeps that list in step
 * with the rows through the adapter's notify calls. The list lives in `listDatas`, which
 * `BaseAdapter` holds. `updateItem`, `addMoreItem` and `addRefreshResult` change it and then send
 * the matching notify call. `convert` fills one row: text, avatar, like state, a nested comment
 * list, and one of six image layouts chosen by the image count. Taps open the detail screen or the
 * image preview, or go out through `callback`, which must be assigned before any row with comments
 * is bound.
 */
package com.renlalix.shequantalk.ui.discover.platform.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ItemPlatformBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.discover.circle.detail.ArticleDetailActivity
import com.renlalix.shequantalk.ui.discover.images.ImagePreviewUtils
import com.renlalix.shequantalk.ui.discover.interfaces.ArticleItemOperationClick
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.ScreenUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.sq.chat.socket.model.protobuf.ProtobufCircle

/**
 * The row binding type is `ItemPlatformBinding` and the row data is
 * `ProtobufCircle.SquareDynamicInfoRsp`. Every row view is reused across articles, so `convert`
 * resets each view it touches rather than relying on its previous state.
 */
class ArticleAdapter(context: Activity, listData: ArrayList<ProtobufCircle.SquareDynamicInfoRsp>) : BaseAdapter<ItemPlatformBinding, ProtobufCircle.SquareDynamicInfoRsp>(context, listData) {
    /**
     * Receives comment and like taps from rows, and is handed to each nested
     * `ArticleCommentAdapter`. Because it is `lateinit`, reading it before assignment throws
     * `UninitializedPropertyAccessException`, and `convert` reads it as soon as an article with
     * comments is bound.
     */
    lateinit var callback: ArticleItemOperationClick

    /**
     * Starts `ArticleDetailActivity` from the adapter's context, passing the article's `dynamicId`
     * as the Long extra "article_id".
     */
    private fun goToDetail(articleId: Long) {
        val mIntent = Intent(mContext, ArticleDetailActivity::class.java)
        mIntent.putExtra("article_id", articleId)
        mContext.startActivity(mIntent)
    }

    /**
     * Replaces the stored article whose `dynamicId` equals the given one and refreshes its row.
     * Precondition: that id must be in the list. Otherwise `targetIndex` stays -1 and the
     * assignment below throws. If the id appears twice, the scan keeps the last match.
     */
    fun updateItem(article: ProtobufCircle.SquareDynamicInfoRsp) {
        var targetIndex = -1
        listDatas.forEachIndexed { index, item ->
            if (item.dynamicId == article.dynamicId) {
                targetIndex = index
            }
        }
        listDatas[targetIndex] = article
        // The adapter position notified is the data index plus one. For example, the article at
        // index 0 is refreshed at position 1.
        notifyItemChanged(targetIndex + 1)
    }

    /**
     * Appends a page of articles and notifies only the new range. For example, 10 stored items
     * plus 5 new ones gives a size of 15, so the insertion starts at 15 - 5 = 10 with a count of
     * 5. An empty list inserts nothing and notifies a count of 0.
     */
    fun addMoreItem(list: ArrayList<ProtobufCircle.SquareDynamicInfoRsp>) {
        listDatas.addAll(list)
        notifyItemRangeInserted(listDatas.size - list.size, list.size)
    }

    /**
     * Replaces the whole list with a refreshed result. Clearing first means no stale articles
     * survive, and the full `notifyDataSetChanged` redraws every row.
     */
    fun addRefreshResult(targetList: ArrayList<ProtobufCircle.SquareDynamicInfoRsp>) {
        listDatas.clear()
        listDatas.addAll(targetList)
        notifyDataSetChanged()
    }


    private fun get360SizeImage(imgUrl: String) {

    }

    /**
     * Every branch below reads imagesList at indices 0 to imagesCount - 1, so imagesList must hold
     * at least imagesCount entries. A count outside 1..6 hides every image layout and sets no
     * image size or content.
     */
    override fun convert(binding: ItemPlatformBinding, item: ProtobufCircle.SquareDynamicInfoRsp, position: Int) {
        // The text fields, avatar and counters are set on every bind, so a reused row never keeps
        // the previous article's values.
        binding.mTitleTV.text = item.title
        binding.mDescTV.text = item.content
        GlideImageUtil.loadImg(mContext, item.faceUrl, binding.mPublisherAvatarCIV)
        binding.mPublisherNameTV.text = item.nickName
        // The counts are converted to strings before being set, so `setText` receives text rather
        // than an Int.
        binding.mCommentsCountTV.text = item.commentCount.toString() + ""
        binding.mThumbsCountTV.text = item.likeCount.toString() + ""
        binding.mThumbUpCB.setOnCheckedChangeListener(null) // a reused row's listener is the previous article's
        // The listener was removed just above, so setting the checked state here does not fire a
        // like callback. The real listener is attached further down, after this state is set.
        binding.mThumbUpCB.isChecked = item.like

        // Taps on either the image area or the title and description open the detail screen for
        // this article's id.
        binding.mImageContainerLL.setOnClickListener { goToDetail(item.dynamicId) }
        binding.mTitleDescContainerLL.setOnClickListener { goToDetail(item.dynamicId) }

        // Comments are copied into a new `ArrayList` because `ArticleCommentAdapter` takes one. A
        // fresh nested adapter and layout manager are built on every bind, carrying this article's
        // id and the shared `callback`.
        if (item.commentsList.isNotEmpty()) {
            val targetList: ArrayList<ProtobufCircle.SquareCommentRsp> = arrayListOf()
            item.commentsList.forEach {
                targetList.add(it)
            }
            val adapter = ArticleCommentAdapter(mContext, targetList)
            adapter.callback = callback
            adapter.squareDynamicId = item.dynamicId
            binding.mCommentsListRV.layoutManager = LinearLayoutManager(mContext)
            binding.mCommentsListRV.adapter = adapter
        } else {
            // A row with no comments gets no nested adapter, so a reused row does not keep showing
            // the previous article's comments.
            binding.mCommentsListRV.adapter = null
        }

        // Share only shows a toast through `NotificationUtils` and does nothing else.
        binding.mShareContainerLL.setOnClickListener { NotificationUtils.notifyShowToast("点击了分享") }
        // The empty-comment prompt and the comment area both report `onCommentClick` with 0 as the
        // second argument. The `position` passed is the one captured when this row was bound.
        binding.mEmptyCommentContainerLL.setOnClickListener {
            if (callback != null) {
                callback.onCommentClick(item, 0, position)
            }
        }
        // This uses the same test as the comment-list branch above: the prompt shows only when the
        // article has no comments.
        binding.mEmptyCommentContainerLL.visibility = if (item.commentsList.size > 0) View.GONE else View.VISIBLE
        binding.mCommentContainerLL.setOnClickListener {
            if (callback != null) {
                callback.onCommentClick(item, 0, position)
            }
        }
        // The listener is attached only after `isChecked` has been set from `item.like`, so it
        // fires only on user toggles. It passes the checkbox's new state and the bind-time
        // position to `onLikeClick`.
        binding.mThumbUpCB.setOnCheckedChangeListener { _, _ ->
            if (callback != null) {
                callback.onLikeClick(item, binding.mThumbUpCB.isChecked, position)
            }
        }
        // Each branch shows exactly one of the six image layouts and hides the other five, because
        // a recycled row may still show the layout of a different image count.
        when (item.imagesCount) {
            1 -> {
                binding.mSinglePicIV.visibility = View.VISIBLE
                binding.mTwoImage.visibility = View.GONE
                binding.mThreeImgContainerLL.visibility = View.GONE
                binding.mFourImgContainerLL.visibility = View.GONE
                binding.mFiveImgContainerLL.visibility = View.GONE
                binding.mSixPicContainerLL.visibility = View.GONE
                Log.e("ElevenTest", item.imagesList[0].imgUrl)
                GlideImageUtil.loadImg(mContext, item.imagesList[0].imgUrl, binding.mSinglePicIV)
                // The single-image preview list is built when the image is tapped, and it opens at
                // index 0.
                binding.mSinglePicIV.setOnClickListener {
                    val imgList = arrayListOf<String>()
                    imgList.add(item.imagesList[0].imgUrl)
                    ImagePreviewUtils.goToPreview(mContext, imgList, 0)
                }
            }
            2 -> {
                binding.mSinglePicIV.visibility = View.GONE
                binding.mTwoImage.visibility = View.VISIBLE
                binding.mThreeImgContainerLL.visibility = View.GONE
                binding.mFourImgContainerLL.visibility = View.GONE
                binding.mFiveImgContainerLL.visibility = View.GONE
                binding.mSixPicContainerLL.visibility = View.GONE
                GlideImageUtil.loadImg(mContext, item.imagesList[0].imgUrl, binding.mTwoNo1)
                GlideImageUtil.loadImg(mContext, item.imagesList[1].imgUrl, binding.mTwoNo2)
                // One URL list is built at bind time and captured by every image listener in this
                // branch. Each tap opens the preview at that image's own index.
                val imgList = arrayListOf<String>()
                imgList.add(item.imagesList[0].imgUrl)
                imgList.add(item.imagesList[1].imgUrl)
                binding.mTwoNo1.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 0) }
                binding.mTwoNo2.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 1) }
            }
            3 -> {
                binding.mSinglePicIV.visibility = View.GONE
                binding.mTwoImage.visibility = View.GONE
                binding.mThreeImgContainerLL.visibility = View.VISIBLE
                binding.mFourImgContainerLL.visibility = View.GONE
                binding.mFiveImgContainerLL.visibility = View.GONE
                binding.mSixPicContainerLL.visibility = View.GONE
                // The three images split the screen width minus 15 dp on each side and two 2 dp
                // gaps. If 15 dp converts to 45 px and 2 dp to 6 px on a 1080 px screen, that
                // gives (1080 - 90 - 12) / 3 = 326 px each, at a height of 120 dp.
                val imageWidth: Int = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(mContext, 15f) * 2 - DensityUtils.dp2px(mContext, 2f) * 2) / 3
                val imageHeight: Int = DensityUtils.dip2px(mContext, 120f)
                var lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.width = imageWidth
                lp.height = imageHeight
                binding.mThreeNo1.layoutParams = lp
                // The params are copied before the margin is added, so `mThreeNo1` keeps no
                // margin. `mThreeNo2` and `mThreeNo3` share this one copy, and each gets a 2 dp
                // left margin.
                lp = LinearLayout.LayoutParams(lp)
                lp.setMargins(DensityUtils.dip2px(mContext, 2f), 0, 0, 0)
                binding.mThreeNo2.layoutParams = lp
                binding.mThreeNo3.layoutParams = lp
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[0].imgUrl, binding.mThreeNo1)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[1].imgUrl, binding.mThreeNo2)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[2].imgUrl, binding.mThreeNo3)

                val imgList = arrayListOf<String>()
                imgList.add(item.imagesList[0].imgUrl)
                imgList.add(item.imagesList[1].imgUrl)
                imgList.add(item.imagesList[2].imgUrl)
                binding.mThreeNo1.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 0) }
                binding.mThreeNo2.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 1) }
                binding.mThreeNo3.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 2) }
            }
            4 -> {
                binding.mSinglePicIV.visibility = View.GONE
                binding.mTwoImage.visibility = View.GONE
                binding.mThreeImgContainerLL.visibility = View.GONE
                binding.mFourImgContainerLL.visibility = View.VISIBLE
                binding.mFiveImgContainerLL.visibility = View.GONE
                binding.mSixPicContainerLL.visibility = View.GONE
                // Four images use two columns but still subtract two 2 dp gaps. With the same
                // conversions, that is (1080 - 90 - 12) / 2 = 489 px wide and 180 dp tall.
                val imageWidth: Int = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(mContext, 15f) * 2 - DensityUtils.dp2px(mContext, 2f) * 2) / 2
                val imageHeight: Int = DensityUtils.dip2px(mContext, 180f)
                var lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.width = imageWidth
                lp.height = imageHeight
                binding.mFourNo1.layoutParams = lp
                binding.mFourNo3.layoutParams = lp
                // `mFourNo1` and `mFourNo3` share the unmargined params. `mFourNo2` and `mFourNo4`
                // share a copy with a 2 dp left margin.
                lp = LinearLayout.LayoutParams(lp)
                lp.setMargins(DensityUtils.dip2px(mContext, 2f), 0, 0, 0)
                binding.mFourNo2.layoutParams = lp
                binding.mFourNo4.layoutParams = lp
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[0].imgUrl, binding.mFourNo1)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[1].imgUrl, binding.mFourNo2)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[2].imgUrl, binding.mFourNo3)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[3].imgUrl, binding.mFourNo4)

                val imgList = arrayListOf<String>()
                imgList.add(item.imagesList[0].imgUrl)
                imgList.add(item.imagesList[1].imgUrl)
                imgList.add(item.imagesList[2].imgUrl)
                imgList.add(item.imagesList[3].imgUrl)
                binding.mFourNo1.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 0) }
                binding.mFourNo2.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 1) }
                binding.mFourNo3.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 2) }
                binding.mFourNo4.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 3) }
            }
            5 -> {
                binding.mSinglePicIV.visibility = View.GONE
                binding.mTwoImage.visibility = View.GONE
                binding.mThreeImgContainerLL.visibility = View.GONE
                binding.mFourImgContainerLL.visibility = View.GONE
                binding.mFiveImgContainerLL.visibility = View.VISIBLE
                binding.mSixPicContainerLL.visibility = View.GONE
                // The first two images subtract one gap and halve the remaining width, giving
                // (1080 - 90 - 6) / 2 = 492 px at 170 dp tall. The last three use the three-column
                // width of 326 px at 119 dp tall.
                val imageWidth: Int = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(mContext, 15f) * 2 - DensityUtils.dp2px(mContext, 2f)) / 2
                val imageWidth2: Int = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(mContext, 15f) * 2 - DensityUtils.dp2px(mContext, 2f) * 2) / 3
                val imageHeight: Int = DensityUtils.dip2px(mContext, 170f)
                val imageHeight1: Int = DensityUtils.dip2px(mContext, 119f)
                var lp1 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp1.width = imageWidth
                lp1.height = imageHeight

                // `lp2` is a separate object from `lp1`, so the 2 dp left margin applies only to
                // `mFiveNo2`.
                var lp2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp2.width = imageWidth
                lp2.height = imageHeight
                lp2.setMargins(DensityUtils.dip2px(mContext, 2f), 0, 0, 0)

                binding.mFiveNo1.layoutParams = lp1
                binding.mFiveNo2.layoutParams = lp2

                var lp3 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp3.width = imageWidth2
                lp3.height = imageHeight1
                binding.mFiveNo3.layoutParams = lp3
                // `mFiveNo3` keeps the unmargined params. `mFiveNo4` and `mFiveNo5` share a copy
                // with a 2 dp left margin.
                lp3 = LinearLayout.LayoutParams(lp3)
                lp3.setMargins(DensityUtils.dip2px(mContext, 2f), 0, 0, 0)
                binding.mFiveNo4.layoutParams = lp3
                binding.mFiveNo5.layoutParams = lp3
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[0].imgUrl, binding.mFiveNo1)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[1].imgUrl, binding.mFiveNo2)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[2].imgUrl, binding.mFiveNo3)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[3].imgUrl, binding.mFiveNo4)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[4].imgUrl, binding.mFiveNo5)

                val imgList = arrayListOf<String>()
                imgList.add(item.imagesList[0].imgUrl)
                imgList.add(item.imagesList[1].imgUrl)
                imgList.add(item.imagesList[2].imgUrl)
                imgList.add(item.imagesList[3].imgUrl)
                imgList.add(item.imagesList[4].imgUrl)
                binding.mFiveNo1.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 0) }
                binding.mFiveNo2.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 1) }
                binding.mFiveNo3.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 2) }
                binding.mFiveNo4.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 3) }
                binding.mFiveNo5.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 4) }
            }
            6 -> {
                binding.mSinglePicIV.visibility = View.GONE
                binding.mTwoImage.visibility = View.GONE
                binding.mThreeImgContainerLL.visibility = View.GONE
                binding.mFourImgContainerLL.visibility = View.GONE
                binding.mFiveImgContainerLL.visibility = View.GONE
                binding.mSixPicContainerLL.visibility = View.VISIBLE

                // This base width subtracts only one 2 dp gap: (1080 - 90 - 6) / 3 = 328 px. The
                // first image takes twice that, 656 px, at 240 dp tall. The second is 328 px wide
                // at 119 dp.
                val imageWidth: Int = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(mContext, 15f) * 2 - DensityUtils.dp2px(mContext, 2f)) / 3
                val imageHeight: Int = DensityUtils.dip2px(mContext, 240f)
                val imageHeight1: Int = DensityUtils.dip2px(mContext, 119f)

                var lp1 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp1.width = imageWidth * 2
                lp1.height = imageHeight
                binding.mSixPic1IV.layoutParams = lp1

                var lp2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp2.setMargins(DensityUtils.dip2px(mContext, 2f), 0, 0, 0)
                lp2.width = imageWidth
                lp2.height = imageHeight1
                binding.mSixPic2IV.layoutParams = lp2

                // Images three to six use the two-gap width, (1080 - 90 - 12) / 3 = 326 px, each
                // 119 dp tall.
                val imageWidth2: Int = (ScreenUtils.getScreenWidth() - DensityUtils.dip2px(mContext, 15f) * 2 - DensityUtils.dp2px(mContext, 2f) * 2) / 3
                var lp3 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only the third image gets both a 2 dp left margin and a 2 dp top margin. The
                // fourth has no margins, and the fifth and sixth share one params object with a 2
                // dp left margin.
                lp3.setMargins(DensityUtils.dip2px(mContext, 2f), DensityUtils.dip2px(mContext, 2f), 0, 0)
                lp3.width = imageWidth2
                lp3.height = imageHeight1
                binding.mSixPic3IV.layoutParams = lp3

                var lp4 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp4.width = imageWidth2
                lp4.height = imageHeight1
                binding.mSixPic4IV.layoutParams = lp4

                var lp5 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp5.width = imageWidth2
                lp5.height = imageHeight1
                lp5.setMargins(DensityUtils.dip2px(mContext, 2f), 0, 0, 0)
                binding.mSixPic5IV.layoutParams = lp5
                binding.mSixPic6IV.layoutParams = lp5

                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[0].imgUrl, binding.mSixPic1IV)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[1].imgUrl, binding.mSixPic2IV)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[2].imgUrl, binding.mSixPic3IV)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[3].imgUrl, binding.mSixPic4IV)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[4].imgUrl, binding.mSixPic5IV)
                GlideImageUtil.loadAutoSizeImage(mContext, item.imagesList[5].imgUrl, binding.mSixPic6IV)

                // The preview list keeps the images in `imagesList` order, so each view's index
                // matches the image loaded into it above.
                val imgList = arrayListOf<String>()
                imgList.add(item.imagesList[0].imgUrl)
                imgList.add(item.imagesList[1].imgUrl)
                imgList.add(item.imagesList[2].imgUrl)
                imgList.add(item.imagesList[3].imgUrl)
                imgList.add(item.imagesList[4].imgUrl)
                imgList.add(item.imagesList[5].imgUrl)
                binding.mSixPic1IV.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 0) }
                binding.mSixPic2IV.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 1) }
                binding.mSixPic3IV.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 2) }
                binding.mSixPic4IV.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 3) }
                binding.mSixPic5IV.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 4) }
                binding.mSixPic6IV.setOnClickListener { ImagePreviewUtils.goToPreview(mContext, imgList, 5) }
            }
            else -> {
                // An article with zero images reaches this branch, so a text-only article shows no
                // image area at all.
                binding.mSinglePicIV.visibility = View.GONE
                binding.mTwoImage.visibility = View.GONE
                binding.mThreeImgContainerLL.visibility = View.GONE
                binding.mFourImgContainerLL.visibility = View.GONE
                binding.mFiveImgContainerLL.visibility = View.GONE
                binding.mSixPicContainerLL.visibility = View.GONE
            }
        }
    }
}
