/*
 * Shows one saved favorite, taken from the intent's "favorite_item" extra, as text, an image or a
 * contact card according to its msgType. All the work happens once in initView, and the other
 * lifecycle hooks do nothing.
 */
package com.renlalix.shequantalk.ui.user.favorite

import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityFavoiteDetailBinding
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.ui.user.favorite.vm.FavoriteDetailViewModel
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil

class FavoriteDetailActivity : NewBaseActivity<FavoriteDetailViewModel, ActivityFavoiteDetailBinding>() {
    private lateinit var favoriteBean: FavoriteBean

    override fun initView() {
        setTitle(resources.getString(R.string.detail_info))
        // The caller must put a FavoriteBean under "favorite_item", because this unchecked cast
        // throws if the extra is missing or has another type.
        favoriteBean = intent.getSerializableExtra("favorite_item") as FavoriteBean
        // All three content areas start hidden so that only the branch matching msgType shows one.
        // A type with no branch leaves just the source line.
        v.mContentTV.visibility = View.GONE
        v.mImgDetailIV.visibility = View.GONE
        v.mContactCardContainerLL.visibility = View.GONE
        // The source line is "来自" ("from") followed by favName and favTime, formatted by
        // TimeUtil.formatTimeV2.
        v.mFromTipsTV.text = "来自 ${favoriteBean.favName} ${
            TimeUtil.formatTimeV2(
                favoriteBean.favTime
            )
        }"
        when (favoriteBean.msgType) {
            EventType.TextMsg.type -> {
                v.mContentTV.visibility = View.VISIBLE
                v.mContentTV.text = favoriteBean.fav.content
            }

            EventType.ImgMsg.type -> {
                v.mImgDetailIV.visibility = View.VISIBLE
                GlideImageUtil.loadImageByWidth(mContext, favoriteBean.fav.imgUrl, v.mImgDetailIV)
            }

            // A contact-card favorite shows the avatar from fav.faceUrl and the name from
            // fav.nickName.
            EventType.ContactCardMsg.type -> {
                v.mContactCardContainerLL.visibility = View.VISIBLE
                GlideImageUtil.loadUserAvatar(
                    mContext,
                    favoriteBean.fav.faceUrl,
                    v.mCardUserAvatarCIV
                )
                v.mCardUserNameTV.text = favoriteBean.fav.nickName
            }
        }
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initVM() {
    }
}
