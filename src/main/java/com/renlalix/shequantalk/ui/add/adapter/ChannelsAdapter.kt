/*
 * Binds each channel key to an icon, a localized label and a click action for the add-friends
 * grid. Only the scan key leads to another screen, QrScanActivity. The wx, qq, contact and near
 * keys just show a toast.
 */
package com.renlalix.shequantalk.ui.add.adapter

import android.app.Activity
import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemAddFriendChannelBinding
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.main.QrScanActivity
import com.renlalix.shequantalk.utils.GlobalUtils

/**
 * <pre>
 *     @className： ChannelsAdapter
 *     @description： 添加好友渠道
 * </pre>
 */
class ChannelsAdapter(context:Activity, listDatas:ArrayList<String>) : BaseAdapter<ItemAddFriendChannelBinding, String>(context, listDatas){

    /**
     * Each bind sets a fresh listener on the item root, replacing any listener left from an
     * earlier binding of that view.
     */
    override fun convert(v: ItemAddFriendChannelBinding, t: String, position: Int) {
        // Matching is on exact strings, so a key outside these five gets no image, label or
        // listener set in this call.
        when(t){
            "wx" -> {
                v.itemChannelImg.setImageResource(R.mipmap.ic_channel_wx)
                v.itemChannelName.text = mContext.getString(R.string.channel_wx)
                v.root.setOnClickListener {
                    GlobalUtils.shortToast("点击了微信邀请")
                }
            }
            "qq" -> {
                v.itemChannelImg.setImageResource(R.mipmap.ic_channel_qq)
                v.itemChannelName.text = mContext.getString(R.string.channel_qq)
                v.root.setOnClickListener {
                    GlobalUtils.shortToast("点击了QQ邀请")
                }
            }
            "contact" -> {
                v.itemChannelImg.setImageResource(R.mipmap.ic_channel_contact)
                v.itemChannelName.text = mContext.getString(R.string.channel_contact)
                v.root.setOnClickListener {
                    GlobalUtils.shortToast("点击了通讯录好友")
                }
            }
            "near" -> {
                v.itemChannelImg.setImageResource(R.mipmap.ic_channel_near)
                v.itemChannelName.text = mContext.getString(R.string.channel_near)
                v.root.setOnClickListener {
                    GlobalUtils.shortToast("点击了附近好友")
                }
            }
            "scan" -> {
                v.itemChannelImg.setImageResource(R.mipmap.ic_channel_scan)
                v.itemChannelName.text = mContext.getString(R.string.channel_scan)
                // Started from the adapter's activity context, so the scanner opens on top of the
                // add-friends screen.
                v.root.setOnClickListener {
                    //二维码扫一扫
                    mContext.startActivity(Intent(mContext, QrScanActivity::class.java))
                }
            }
        }
    }
}
