/*
 * Binds each matched MessageList row of a chat-history search. Every row gets the same avatar and
 * remark from userInfo, the message text with keyWord highlighted, and a formatted send time. Both
 * fields are read again on each bind, so new values show once rows are rebound. Tapping a row only
 * shows a toast.
 */
package com.renlalix.shequantalk.ui.history.search.adapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.ViewGroup
import com.renlalix.shequantalk.databinding.ItemSearchMessageTextBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil
import com.google.gson.Gson

/**
 * 搜索聊天记录的适配器
 */
class SearchMessageAdapter(context: Activity, listData: ArrayList<MessageList>) :
    BaseAdapter<ItemSearchMessageTextBinding, MessageList>(context, listData) {

    /**
     * Shared by all rows, so every row shows this one user's avatar and remark name; while it is
     * null those views get null values.
     */
    var userInfo: FriendInfo? = null
    /**
     * Must be non-null when a row is bound, because getContentString dereferences it with !!; an
     * empty value turns highlighting off.
     */
    var keyWord: String? = ""

    override fun convert(v: ItemSearchMessageTextBinding, t: MessageList, position: Int) {
        println("查找到的用户信息为" + Gson().toJson(userInfo))
        GlideImageUtil.loadUserAvatar(mContext, userInfo?.headImg, v.mItemAvatarCIV)
        v.mItemName.text = userInfo?.remark
        // Content must be non-null. It is escaped and highlighted before Html.fromHtml parses it,
        // so tags typed in a message show as text.
        v.mItemContent.text = Html.fromHtml(getContentString(t.content!!))
        v.mItemDate.text = TimeUtil.getNewChatTime(t.sendTime)

        // 处理item的点击事件
        v.root.setOnClickListener {
            GlobalUtils.shortToast("跳转到聊天界面 并定位到对应的消息记录")
        }
        // Params are set on each bind so the row fills the list width and wraps its height.
        v.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * For example, content "x<y" with keyword "x" becomes "x&lt;y" and then "<font
     * color='#2A64DB'>x</font>&lt;y", which renders as a blue x followed by "<y". Every match is
     * wrapped, not only the first.
     */
    private fun getContentString(content: String) : String {
        println("走入到替换内容文字的方法======>")
        println("当前的搜索关键词是$keyWord")
        val encodedContent = TextUtils.htmlEncode(content)
        return if (keyWord!!.isNotEmpty()) {
            print("替换完成，$content")
            val encodedKeyword = TextUtils.htmlEncode(keyWord!!)
            // 替换字体样式
            encodedContent.replace(
                encodedKeyword,
                "<font color='#2A64DB'>$encodedKeyword</font>"
            )
        } else {
            encodedContent
        }
    }

}
