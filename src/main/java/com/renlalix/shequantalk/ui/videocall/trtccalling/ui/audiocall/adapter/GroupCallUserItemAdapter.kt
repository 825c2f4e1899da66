/*
 * Binds each participant of a group audio call to a square grid cell. The cell size depends on how
 * many entries the list holds, and the avatar is loaded at that size. The loading indicator and
 * shade are shown or hidden according to the participant's callingStatus.
 */
package com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.adapter

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renlalix.shequantalk.databinding.ItemAudioGroupUserBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.ScreenUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil

class GroupCallUserItemAdapter(context: Activity, listData: ArrayList<UserInfoWrapperEntity>) : BaseAdapter<ItemAudioGroupUserBinding, UserInfoWrapperEntity>(context, listData) {
    override fun convert(v: ItemAudioGroupUserBinding, t: UserInfoWrapperEntity, position: Int) {
        // The -1 values (MATCH_PARENT) are placeholders that are replaced by the computed width
        // and height below.
        val params: RecyclerView.LayoutParams = RecyclerView.LayoutParams(-1, -1)
        // With two or fewer entries each cell is half the screen width, otherwise a third. For
        // example, a 1080-pixel screen gives 540 for two entries and 360 for three or more.
        params.width = if (listDatas.size <= 2) {
            ScreenUtils.getScreenWidth() / 2
        } else {
            ScreenUtils.getScreenWidth() / 3
        }
        // Height copies width, so every cell is square.
        params.height = params.width
        v.root.layoutParams = params
        GlideImageUtil.loadImage(mContext,t.userAvatar,
            v.mUserAvatarIV,params.width,params.height)
        // callingStatus 2 hides both the loading icon and the shade; any other value shows both.
        v.mAudioGroupCallLoadingIV.visibility = if (t.callingStatus == 2) View.GONE else View.VISIBLE
        v.mShadeContainerV.visibility = if (t.callingStatus != 2) View.VISIBLE else View.GONE
        // Only status 1 starts the animation. The cast requires the loading view's background to
        // be an AnimationDrawable, or a ClassCastException is thrown.
        if (t.callingStatus == 1){
           (v.mAudioGroupCallLoadingIV.background as AnimationDrawable).apply {
               start()
           }
        }
    }
}
