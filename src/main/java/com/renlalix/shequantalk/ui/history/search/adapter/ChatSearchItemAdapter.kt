/*
 * Shows the results of a message search inside one chat and opens that chat at the tapped message.
 * Each row's layout is chosen from the message's messageType: text, file and red packet messages
 * get their own layouts, and every other type falls back to the text layout. The caller has to set
 * userInfo, keyword, targetId, targetName and chatType before rows are bound, because every holder
 * reads them. The holders take a sender's avatar and name from the chat friend, a group member
 * database lookup or the logged-in user, and highlight the keyword through SearchContentUtils and
 * Html.fromHtml.
 */
package com.renlalix.shequantalk.ui.history.search.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.file.MediaFileUtil
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.google.gson.Gson

/**
 * 查找指定聊天信息的Adapter
 */
class ChatSearchItemAdapter(var mContext: Context, private var data: List<MessageList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Friend of a single chat. It names and pictures that friend's messages. goToChatActivity
     * reads it with !! when chatType is Single, so it has to be set before a row is tapped.
     */
    var userInfo: FriendInfo? = null
    /**
     * Search term passed to SearchContentUtils.getContentString on every bind. A new value only
     * shows in rows after they are bound again, for example after setList.
     */
    var keyword: String = ""

    /**
     * 根据群聊id
     */
    var targetId: Long = (-1)
    /**
     * Read only by goToChatActivity, and only for group chats.
     */
    var targetName: String = ""
    /**
     * Logged-in user. Rows whose fromUserId matches it always show this avatar and nickName.
     */
    var myUserInfo: UserBean? = null

    /**
     * 聊天类型，对应TargetType
     */
    var chatType: Int = 1

    /**
     * The user is read once, when the adapter is built, so a later account change is not seen by
     * this instance.
     */
    init {
        myUserInfo = AccountProvider.getInstance().user
    }


    fun getData(): List<MessageList> {
        return data
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must refresh the adapter
     * itself, unlike setList.
     */
    fun setData(data: List<MessageList>) {
        this.data = data
    }

    /**
     * Replaces the list and redraws every row, since notifyDataSetChanged does not say which items
     * changed.
     */
    fun setList(newData: List<MessageList>) {
        data = newData
        notifyDataSetChanged()
    }

    /**
     * viewType is the raw messageType returned by getItemViewType. Any type other than text, file
     * or red packet, such as an image message, is inflated with the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater: LayoutInflater =
            LayoutInflater.from(parent.context)

        if (viewType == EventType.TextMsg.type) {//文本消息

            val binding =
                com.renlalix.shequantalk.databinding.ItemSearchMessageTextBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            viewHolder = TextMessageViewHolder(binding)
        } else if (viewType == EventType.FileMsg.type) {//文件消息

            val binding =
                com.renlalix.shequantalk.databinding.ItemSearchMessageFileBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            viewHolder = FileMessageViewHolder(binding)
        } else if (viewType == EventType.RedPacketMsg.type) {//红包消息

            val binding =
                com.renlalix.shequantalk.databinding.ItemSearchMessageRedPacketBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            viewHolder = RedPacketMessageViewHolder(binding)
        } else {//均加载文本消息

            val binding =
                com.renlalix.shequantalk.databinding.ItemSearchMessageTextBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            viewHolder = TextMessageViewHolder(binding)
        }
        return viewHolder

    }

    /**
     * The casts hold because getItemViewType returns messageType, so each holder was built by the
     * matching branch in onCreateViewHolder. Other types get a text holder there, and the last
     * branch here binds it as text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageType = data[position].messageType
        if (messageType == EventType.TextMsg.type) {
            (holder as TextMessageViewHolder).setData(position)
        } else if (messageType == EventType.FileMsg.type) {
            (holder as FileMessageViewHolder).setData(position)
        } else if (messageType == EventType.RedPacketMsg.type) {
            (holder as RedPacketMessageViewHolder).setData(position)
        } else {
            (holder as TextMessageViewHolder).setData(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Because the view type is the raw messageType, RecyclerView keeps a separate recycle pool for
     * each message type.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].messageType
    }

    inner class TextMessageViewHolder(vb: com.renlalix.shequantalk.databinding.ItemSearchMessageTextBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var v = vb


        /**
         * The sender is resolved in two steps. First the chat type picks either the friend or the
         * group member, and then the own-user check runs last and overrides it. Example: in a
         * group, my own message first gets my group remark, which is then replaced by my nickName.
         * If no step matches, the avatar and name views are not set and keep whatever they showed
         * before.
         */
        fun setData(position: Int) {
            val messageItem = getData()[position]
            val message = messageItem

            // Serializes userInfo to JSON and prints it to stdout on every bind.
            println("查找到的用户信息为${Gson().toJson(userInfo)}")
            /**
             * 根据聊天类型设置发送者头像和昵称
             */
            if (chatType == TargetType.Single.type) {

                // In a single chat, only messages whose sender is the friend in userInfo get that
                // friend's avatar and remark.
                if (userInfo?.userId == message.fromUserId) {
                    //单聊
                    GlideImageUtil.loadUserAvatar(mContext, userInfo?.headImg,v.mItemAvatarCIV)
                    v.mItemName.text = userInfo?.remark
                }
            } else {
                //群聊
                //查找发送者的群聊成员信息
                val groupMemberInfo =
                    DBUtils.getGroupMemberInfoByGroupId(targetId, messageItem.fromUserId)

                // The member is looked up by targetId and the sender on every bind. When no member
                // is found, the avatar and name are left untouched.
                if (groupMemberInfo != null) {
                    GlideImageUtil.loadUserAvatar(
                        mContext,
                        groupMemberInfo.headImg,

                        v.mItemAvatarCIV
                    )
                    v.mItemName.text = groupMemberInfo.remark

                }
            }

            // Runs after the chat-type branch so that my own messages always end up showing my
            // avatar and name.
            if (myUserInfo?.userId == messageItem.fromUserId) {
                //发送者是自己


                GlideImageUtil.loadUserAvatar(mContext, myUserInfo?.headImg, v.mItemAvatarCIV)
                v.mItemName.text = myUserInfo?.nickName

            }


            /**
             * 关键字高亮内容
             */
            v.mItemContent.text =
                Html.fromHtml(SearchContentUtils.getContentString(keyword, message.content))
            /**
             * 日期
             */
            v.mItemDate.text = TimeUtil.getNewChatTime(message.sendTime)

            // The position captured at bind time is used to index the list that is current when
            // the row is clicked, not the item that was bound.
            v.root.setOnClickListener {
                goToChatActivity(getData()[position])
            }
            /**
             * 调整宽度
             */
            v.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    inner class FileMessageViewHolder(vb: com.renlalix.shequantalk.databinding.ItemSearchMessageFileBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var v = vb


        /**
         * Uses the same sender logic as the text holder. It highlights the keyword in fileName and
         * picks the icon from fileUrl through MediaFileUtil.getFileIcon.
         */
        fun setData(position: Int) {
            val messageItem = getData()[position]
            val message = messageItem

            println("查找到的用户信息为${Gson().toJson(userInfo)}")
            /**
             * 根据聊天类型设置发送者头像和昵称
             */
            if (chatType == TargetType.Single.type) {

                if (userInfo?.userId == message.fromUserId) {
                    //单聊
                    GlideImageUtil.loadUserAvatar(mContext, userInfo?.headImg,v.mItemAvatarCIV)
                    v.mItemName.text = userInfo?.remark
                }
            } else {
                //群聊
                //查找发送者的群聊成员信息
                val groupMemberInfo =
                    DBUtils.getGroupMemberInfoByGroupId(targetId, messageItem.fromUserId)

                if (groupMemberInfo != null) {
                    GlideImageUtil.loadUserAvatar(
                        mContext,
                        groupMemberInfo.headImg,

                        v.mItemAvatarCIV
                    )
                    v.mItemName.text = groupMemberInfo.remark

                }
            }

            if (myUserInfo?.userId == messageItem.fromUserId) {
                //发送者是自己


                GlideImageUtil.loadUserAvatar(mContext, myUserInfo?.headImg, v.mItemAvatarCIV)
                v.mItemName.text = myUserInfo?.nickName

            }


            /**
             * 关键字高亮文件名
             */
            v.mItemFileName.text =
                Html.fromHtml(SearchContentUtils.getContentString(keyword, message.fileName))

            /**
             * 设置文件类型
             */
            v.mItemFileTypeImgIV.setImageResource(
                MediaFileUtil.getFileIcon(
                    message.fileUrl
                )
            )


            /**
             * 日期
             */
            v.mItemDate.text = TimeUtil.getNewChatTime(message.sendTime)
            // Uses the bound position against the list that is current at click time, the same as
            // the text holder.
            v.root.setOnClickListener {
                goToChatActivity(getData()[position])
            }
            /**
             * 调整宽度
             */
            v.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        }
    }

    inner class RedPacketMessageViewHolder(vb: com.renlalix.shequantalk.databinding.ItemSearchMessageRedPacketBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var v = vb


        /**
         * Uses the same sender logic as the other holders. The keyword is highlighted in the red
         * packet's bestWishes text instead of in content.
         */
        fun setData(position: Int) {
            val messageItem = getData()[position]
            val message = messageItem

            println("查找到的用户信息为${Gson().toJson(userInfo)}")
            /**
             * 根据聊天类型设置发送者头像和昵称
             */
            if (chatType == TargetType.Single.type) {

                if (userInfo?.userId == message.fromUserId) {
                    //单聊
                    GlideImageUtil.loadUserAvatar(mContext, userInfo?.headImg,v.mItemAvatarCIV)
                    v.mItemName.text = userInfo?.remark
                }
            } else {
                //群聊
                //查找发送者的群聊成员信息
                val groupMemberInfo =
                    DBUtils.getGroupMemberInfoByGroupId(targetId, messageItem.fromUserId)

                if (groupMemberInfo != null) {
                    GlideImageUtil.loadUserAvatar(
                        mContext,
                        groupMemberInfo.headImg,

                        v.mItemAvatarCIV
                    )
                    v.mItemName.text = groupMemberInfo.remark

                }
            }

            if (myUserInfo?.userId == messageItem.fromUserId) {
                //发送者是自己


                GlideImageUtil.loadUserAvatar(mContext, myUserInfo?.headImg, v.mItemAvatarCIV)
                v.mItemName.text = myUserInfo?.nickName

            }


            /**
             * 关键字高亮红包祝福语
             */
            v.mItemRedPackageContentTV.text =
                Html.fromHtml(SearchContentUtils.getContentString(keyword, message.bestWishes))

            /**
             * 日期
             */
            v.mItemDate.text = TimeUtil.getNewChatTime(message.sendTime)
            // Opens the chat at the tapped red packet message, using the position captured at bind
            // time.
            v.root.setOnClickListener {
                goToChatActivity(getData()[position])
            }
            /**
             * 调整宽度
             */
            v.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    /**
     * Sets no avatar, name or content. Binding only attaches the click listener and the full-width
     * layout params.
     */
    inner class ImgMessageViewHolder(vb: com.renlalix.shequantalk.databinding.ItemSearchMessageImageBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var v = vb

        fun setData(position: Int) {
            val message = getData()[position]

            println("查找到的用户信息为${Gson().toJson(userInfo)}")

            /**
             * 点击跳转聊天界面
             */
            v.root.setOnClickListener {
                goToChatActivity(getData()[position])
            }
            /**
             * 调整宽度
             */
            v.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    /**
     * chatType Single opens the single chat with the friend's userId and remark. Any other
     * chatType opens the group chat with targetId and targetName. Both calls pass the tapped row's
     * messageId.
     */
    private fun goToChatActivity(messageList: MessageList) {
        if (chatType == TargetType.Single.type)
            ChatJumpUtils.goToSingleChat(
                mContext,
                userInfo!!.userId,
                userInfo!!.remark,
                messageList.messageId
            )
        else ChatJumpUtils.goToGroupChat(
            mContext,
            targetId,
            targetName, messageList.messageId
        )
    }


}
