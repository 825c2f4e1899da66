/*
 * Backs a chat screen's RecyclerView from one list of MessageList, shown as three kinds of row:
 * the user's own messages, other people's messages, and reminder notices, each bound by its own
 * view holder. The adapter is also the ChatItemClickListener handed to both message holders, so
 * operation popups and voice playback taps come back here. Voice playback state (the running
 * animation, the played position, a playing flag and a lifecycle-bound timer) lives in the adapter
 * and is shared by all rows. Starting one clip stops the previous row's animation, and a second
 * tap on the same row stops playback. Every list-mutating method changes dataList first and then
 * sends the matching notify call.
 */
package com.renlalix.shequantalk.ui.chat.demo.adpater

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.databinding.ItemChatMineBinding
import com.renlalix.shequantalk.databinding.ItemChatNoticeBinding
import com.renlalix.shequantalk.databinding.ItemChatOtherBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.utils.audio.LDAudioPlayerManager
import com.renlalix.shequantalk.utils.countdown.LifeCountdownTimer
import com.renlalix.shequantalk.widget.dialog.ContentOperatePopUtils
import com.renlalix.shequantalk.widget.dialog.OnContentOperateCallback
import org.greenrobot.eventbus.EventBus

class ChatItemAdapterNew(
    var mContext: Activity,
    owner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatItemClickListener {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; any other value falls back to the notice layout.
     */
    private val viewTypeMe = 1
    private val viewTypeOther = 2
    private val viewTypeNotice = 3

    private var lifeOwner: LifecycleOwner = owner

    /**
     * Created on the first showOperationDialog call and reused for every later row.
     */
    private var operatePopUtils: ContentOperatePopUtils? = null

    /**
     * Rows in display order: history is inserted at index 0 and new messages are appended, so the
     * oldest loaded message comes first.
     */
    private val dataList = arrayListOf<MessageList>()

    /**
     * Animated background of the voice row last tapped, kept so the next call can stop it and
     * reset it to frame 0.
     */
    private var curProgressBar: AnimationDrawable? = null
    /**
     * Position of the clip last started, -1 before any playback; together with isPlaying it
     * detects a second tap on the same row.
     */
    private var playPosition = -1
    private var isPlaying = false
    /**
     * Created on the first playback and reused; its tick listener counts elapsed playback in
     * startPlayVoice.
     */
    private var mPlayTimer: LifeCountdownTimer? = null

    /**
     * Stops only the audio player; the animation, isPlaying and the timer are left as they are.
     */
    fun stopPlayVoice() {
        LDAudioPlayerManager.stop()
    }

    /**
     * The size before the add is the new row's index, e.g. with 5 rows the message lands at index
     * 5.
     */
    fun addMessage(msg: MessageList) {
        var lastIndex = dataList.size
        dataList.add(msg)
        notifyItemInserted(lastIndex)
    }


    /**
     * Reminder messages are notices whoever sent them; otherwise a row is "mine" only when
     * fromUserId equals the logged-in user's id, and a null sender counts as other.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataList[position].messageType == EventType.RemindMsg.type) {
            return viewTypeNotice
        } else {
            return dataList[position].fromUserId?.let {
                if (it != AccountProvider.getInstance().userId) {
                    viewTypeOther
                } else {
                    viewTypeMe
                }
            } ?: viewTypeOther
        }
    }

    /**
     * Bindings are inflated without attaching to the parent, since RecyclerView attaches the row
     * itself; an unknown type still gets a notice holder, so a holder is always returned.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder?
        if (viewType == viewTypeMe) {
            val vb = ItemChatMineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = MineChatItemViewHolder(vb)
        } else if (viewType == viewTypeOther) {
            val vb = ItemChatOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = OtherChatItemViewHolder(vb)
        } else if (viewType == viewTypeNotice) {
            val vb = ItemChatNoticeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = NoticeChatItemViewHolder(vb)
        } else {
            val vb = ItemChatNoticeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = NoticeChatItemViewHolder(vb)
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The type is recomputed from the data, so each cast below matches the holder that
        // onCreateViewHolder built for the same type.
        val viewType = getItemViewType(position)

        // Message holders get the whole list, the position and this adapter as listener; notice
        // holders get only the item, position and activity.
        if (viewType == viewTypeMe) {
            (holder as MineChatItemViewHolder).setData(
                dataList[position],
                dataList,
                position,
                mContext,
                this@ChatItemAdapterNew
            )
            (holder as MineChatItemViewHolder).listener = this
        } else if (viewType == viewTypeOther) {
            (holder as OtherChatItemViewHolder).setData(
                dataList[position],
                dataList,
                position,
                mContext,
                this@ChatItemAdapterNew
            )
            (holder as OtherChatItemViewHolder).listener = this
        } else if (viewType == viewTypeNotice) {
            (holder as NoticeChatItemViewHolder).setData(
                dataList[position],
                position,
                mContext
            )
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * One popup is shared by all rows; the callback is replaced on every call, so its actions
     * always apply to the message t passed this time.
     */
    override fun showOperationDialog(view: View, t: MessageList, top: Int) {
        if (operatePopUtils == null) {
            operatePopUtils = ContentOperatePopUtils(mContext)
        }
        operatePopUtils?.show(view, top, t)

        operatePopUtils?.setCallback(object : OnContentOperateCallback {
            override fun onCallback(type: String) {
                when (type) {
                    "copy" -> {
                        // "copy" places the message content on the system clipboard and shows a
                        // confirmation toast.
                        val cm =
                            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // 将文本内容放到系统剪贴板里。
                        cm.setText(t.content)
                        ToastUtil.showToast(mContext, "已复制")
                        operatePopUtils?.dismiss()
                    }

                    "delete" -> {
                        // The message is removed through ChatDataHolder and NotificationUtils
                        // only; dataList is unchanged here, so the row stays until
                        // deleteMessageItem or setData is called.
                        ChatDataHolder.deleteChatItem(t)
                        NotificationUtils.deleteChatMessage(t)
                        operatePopUtils?.dismiss()
                    }

                    "forwarded" -> {
                        // "forwarded" only closes the popup.
                        operatePopUtils?.dismiss()
                    }

                    "collection" -> {
                        // "collection" posts an EventMessage with COLLECTION_MSG on the default
                        // EventBus, carrying the message as its payload.
                        val msg = EventMessage(EventCode.COLLECTION_MSG, "", 0, 0, t)
                        EventBus.getDefault().post(msg)
                        operatePopUtils?.dismiss()
                    }
                }

            }
        })

    }

    /**
     * 语音播放
     */
    override fun startPlayVoice(
        messageList: MessageList,
        imageView: ImageView,
        position: Int
    ) {
        // The message is marked read and saved with an id condition before anything else, so even
        // a tap that stops playback records the read.
        messageList.apply {
            readStatus = MessageReadStatusConstants.MESSAGE_READ
        }
        messageList.saveOrUpdate("id = " + messageList.id)
        // Whatever row was animating is stopped and reset to its first frame before deciding
        // whether to stop or start.
        if (null != this.curProgressBar) {
            this.curProgressBar?.stop()
        }
        if (this.curProgressBar != null)
            this.curProgressBar?.selectDrawable(0)
        if (mPlayTimer == null) {
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            mPlayTimer = LifeCountdownTimer(lifeOwner, 1000)
        }
        // Toggle: a second tap on the row that is playing stops audio and the timer and returns
        // without starting again.
        if (this.isPlaying && playPosition == position) {
            isPlaying = false
            LDAudioPlayerManager.stop()
            this.curProgressBar = imageView.background as AnimationDrawable
            mPlayTimer?.stopAll()
            return
        }
        // New playback: animate the tapped row, remember its position, then play the local file;
        // the player callbacks only clear isPlaying, and the animation is stopped by the timer
        // below.
        this.curProgressBar = imageView.background as AnimationDrawable
        this.curProgressBar?.start()
        playPosition = position
        this.isPlaying = true
        LDAudioPlayerManager.playSound(messageList.localPath,
            object : LDAudioPlayerManager.Callback {
                override fun onError() {
                    isPlaying = false
                }

                override fun onCompletion() {
                    isPlaying = false
                }
            })
        // time counts timer ticks; once it exceeds duration the timer stops and the animation
        // resets, e.g. duration 3 ends on the fourth tick. A duration of zero or less adds no
        // listener, so the animation runs until another tap stops it.
        var time = 0
        val countTime = messageList.duration
        if (messageList.duration > 0) {
            mPlayTimer?.addTimeListener {
                time++
                if (time > countTime) {
                    mPlayTimer?.stopAll()
                    isPlaying = false
                    if (curProgressBar != null) {
                        curProgressBar?.stop()
                        if (curProgressBar != null)
                            curProgressBar?.selectDrawable(0)
                    }
                }
            }
        }
    }

    /**
     * Older messages go in at index 0, so every existing row moves down by list.size.
     */
    fun addMoreHistory(list: ArrayList<MessageList>) {
        dataList.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(list: ArrayList<MessageList>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current last row, e.g. 10 rows plus 3 new ones notifies the range starting
     * at 10 with count 3.
     */
    fun addMoreNewMessage(list: ArrayList<MessageList>) {
        val lastItem = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(lastItem, list.size)
    }

    /**
     * Matches by id; if several rows share the id, the last one wins, and no match leaves -1, so
     * nothing changes.
     */
    fun changeItem(message: MessageList) {
        var changePosition: Int = -1

        dataList.forEachIndexed { index, item ->
            if (item.id == message.id) {
                changePosition = index
            }
        }

        if (changePosition in 0..<dataList.size) {
            dataList[changePosition] = message
            notifyItemChanged(changePosition)
        }
    }

    fun deleteMessageItem(message: MessageList, targetPosition: Int) {
        // The row is removed by position alone, and only when the position is inside the list;
        // out-of-range positions are ignored.
        if (targetPosition >= 0 && dataList.size > targetPosition) {
            dataList.removeAt(targetPosition)
            notifyItemRemoved(targetPosition)
            notifyItemChanged(targetPosition, dataList.size);
        }
    }

    /**
     * Empties the list and redraws.
     */
    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }


}
