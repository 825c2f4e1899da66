/*
 * Runs a one-to-one chat screen. The view model loads the history, and its LiveData fills the
 * adapter and drives the red packet flows. Outgoing messages are saved through ChatDataHolder,
 * announced on EventBus and sent over the socket. Incoming messages, send-status updates and media
 * sends requested elsewhere all arrive in messageEvent, which keeps vm.msgList and the adapter in
 * step. targetId, pushType and locationMessageId come from the launching intent (again in
 * onNewIntent), and every send and history load uses them, so they must be set before any message
 * is loaded or sent.
 */
package com.renlalix.shequantalk.ui.chat.demo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.databinding.ActivityChatDemoBinding
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.card.SelectContactSendCardActivity
import com.renlalix.shequantalk.ui.chat.album.ChatImageShowActivity
import com.renlalix.shequantalk.ui.chat.demo.adpater.ChatItemAdapter
import com.renlalix.shequantalk.ui.chat.single.SingleChatInfoActivity
import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
import com.renlalix.shequantalk.ui.debugger.SocketDebuggerActivity
import com.renlalix.shequantalk.ui.record.TYPE_IMAGE
import com.renlalix.shequantalk.ui.record.TYPE_VIDEO
import com.renlalix.shequantalk.ui.record.VideoRecordActivity
import com.renlalix.shequantalk.ui.user.wallet.express.RedPacketDetailActivity
import com.renlalix.shequantalk.ui.user.wallet.express.SendRedPacketActivity
import com.renlalix.shequantalk.ui.user.wallet.express.dialog.OnRedPacketCallback
import com.renlalix.shequantalk.ui.user.wallet.express.dialog.OpenRedPacketDialog
import com.renlalix.shequantalk.ui.user.wallet.password.SMSVerificationActivity
import com.renlalix.shequantalk.ui.videocall.TCUtils
import com.renlalix.shequantalk.utils.FilePicker
import com.renlalix.shequantalk.utils.GetFilePathFromUri
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.file.FileSizeUtil
import com.renlalix.shequantalk.utils.file.MediaFileUtil
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.renlalix.shequantalk.widget.LDRecorderKeyboardLayout
import com.renlalix.shequantalk.widget.keyboard.OnOperationListenerNew
import com.renlalix.shequantalk.widget.keyboard.bean.Faceicon
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

import io.github.rockerhieu.emojicon.util.DisplayRulesNew
import io.github.rockerhieu.emojicon.util.EmojiconNew

import java.io.File

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SingleChatActivity : NewBaseActivity<SingleChatViewModel, ActivityChatDemoBinding>() {

    var chatAdapter: ChatItemAdapter? = null
    var messageList: ArrayList<MessageList>? = null

    private var redPacketDialog: OpenRedPacketDialog? = null
    private var textMsg: ProtobufMessage.TextMsgReq? = null

    /**
     * Conversation partner's user id. initData and onNewIntent overwrite it with the intent extra,
     * or -1 when the extra is missing.
     */
    var targetId: Long = 7
    var pageTitle: String? = ""
    /**
     * Passed on to the red packet and detail screens. The protobuf requests built here always use
     * TargetType.Single instead.
     */
    var pushType: Int = TargetType.Single.type
    var currentUser: Long? = null

    var contentList:String=""

    /**
     * Server message id to scroll to once history loads. Zero or less means scroll to the newest
     * message.
     */
    var locationMessageId: Long = -1

    /**
     * Set to 1 before a call from keyboard function 4 and to 2 before one from function 5, then
     * handed to TCUtils.loginToTc.
     */
    var callType: Int = 2

    /**
     * Request code that onActivityResult matches for VideoRecordActivity results. It must differ
     * from REQUESTCODE.
     */
    val REQUEST_VIDEO = 99

    /**
     * 按资源 id 加载表情图片，无 id 时使用默认表情
     * **/
    var imageGetter: Html.ImageGetter = Html.ImageGetter { source ->
        val id = source?.toInt()
        // The source string is parsed as an integer resource id, so a non-numeric source throws. A
        // null source uses the default emoji image.
        val drawable = if (id != null) resources.getDrawable(id) else resources.getDrawable(R.mipmap.emoji_expression_1)
        // A drawable shown inside text needs bounds; here it keeps its natural size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable
    }

    /**
     * Request code for the system file picker opened by keyboard function 3, handled in
     * onActivityResult.
     */
    val REQUESTCODE = 1024

    init {
        // The current user id is read once when the activity is constructed. Later code uses
        // currentUser!!, so a user must be logged in by then.
        currentUser = AccountProvider.getInstance().getUser()?.userId
    }

    override fun initView() {
        // Resize mode shrinks the window when the soft keyboard opens, so the input bar and the
        // last messages stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        requestPermission("voice", object : PermissionGrantedCallback {
            override fun onGranted() {

            }

            override fun onDenied() {
                GlobalUtils.shortToast("不授权录音无法发送语音哦~")
            }
        })
        setBaseRightIV(R.mipmap.ic_btn_more)
        /**
         * 首先更新未读消息
         * */
        vm.updateReadStatus(targetId)
        // Once this conversation is marked read, the unread badge and the chat list are told to
        // refresh so they drop its count.
        NotificationUtils.notifyRefreshUnReadCount()
        NotificationUtils.notifyRefreshChatList()
        // The adapter starts empty. The vm.messageList observer fills it with vm.msgList after
        // getHistoryChat finishes.
        chatAdapter = ChatItemAdapter(mContext as Activity, ArrayList(), this)
        v.mChatListRV.adapter = chatAdapter

        val layoutManager = LinearLayoutManager(mContext)
        // Stacking from the end pins short histories to the bottom, next to the input bar, like
        // the newest message.
        layoutManager.stackFromEnd = true
        v.mChatListRV.layoutManager = layoutManager

        (v.mChatListRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        v.mSendTV.setOnClickListener {
            hideVoiceLayout()
            // Whitespace is trimmed, so input made only of spaces or newlines sends nothing.
            val sendMsg = v.mMessageET.text.toString().trim()
            if (sendMsg.isNotEmpty()) {
                val textMsg = ProtobufMessage.TextMsgReq.newBuilder()
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                // Builds the shared wrapper request (sender, receiver, push type) and puts the
                // text payload inside it.
                baseMessage.setFromUserId(currentUser!!)
                baseMessage.setTargetId(targetId)
                textMsg.setContent(sendMsg)
                baseMessage.setPushType(TargetType.Single.type)
                baseMessage.setTextMsg(textMsg.build())
                // The input is cleared before the save, so it is already empty even if saving
                // fails below.
                v.mMessageET.text?.clear()
                println("开始发送文本消息，封装好的数据是${Gson().toJson(textMsg)}")
                // The message is written to the local database first to get a row id. If the
                // insert returns null, nothing is shown or sent.
                val messageBean = ChatDataHolder.saveToDB(baseMessage, EventType.TextMsg.type) ?: run {
                    SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
                    return@setOnClickListener
                }
                // The database id becomes the request's msgId, so a later status update can be
                // matched back to this row.
                baseMessage.setMsgId(messageBean.id)

                // Posting TEXTMSG makes this activity's messageEvent add the bubble: sender
                // currentUser and target targetId pass checkMessageIsMine. Other subscribers also
                // see the new message.
                EventBus.getDefault().post(EventMessage(EventCode.TEXTMSG, "", 1, 0, messageBean))

                /*** 开始调用socket */
                ChatDataHolder.sendMessage(messageBean.id, EventType.TextMsg, baseMessage.build())
            }
        }

        /***
         * 点击消息列表，确保隐藏输入框
         * **/
        v.mChatListRV.setOnTouchListener { _, _ ->
            v.mInputKJKB.hideLayout()
            // Returning false lets the RecyclerView still handle the touch, so the list scrolls
            // while the panels close.
            v.mInputKJKB.hideKeyboard(this)
            false
        }
    }


    /***
     * 点击空白处隐藏键盘
     * **/
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN. The event is still passed to super, so the tapped view
        // handles it as usual.
        if (me.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, me)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * Returns true when a focused EditText is touched outside its area. With the field at window
     * (20, 800) and height 100, a tap at y = 850 keeps the keyboard and a tap at y = 500 hides it.
     * Any non-EditText focus returns false.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            // The right edge is the screen width rather than the field's own right edge, so
            // anything to the right of the field's left edge, within its rows, counts as inside.
            val right = resources.displayMetrics.widthPixels
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onBaseRightImgClick() {
        super.onBaseRightImgClick()
        // The top-bar "more" icon opens the partner's info screen, passing targetId as "userId".
        val bundle = Intent(this@SingleChatActivity, SingleChatInfoActivity::class.java)
        bundle.putExtra("userId", targetId)
        startActivity(bundle)
    }

    override fun initClick() {
        v.mChatListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a scroll step of 10 px or more (either direction) closes the panel, after a
                // 50 ms delay. Small jitter from taps does not close it.
                if (abs(dy) >= 10) {
                    Handler().postDelayed({
                        v.mInputKJKB.hideLayout()
                    }, 50)
                }
            }
        })

        v.mInputKJKB.setOnOperationListener(object : OnOperationListenerNew {
            override fun send(content: String?) {
                Log.e("ElevenTest", content ?: "")

                // This path sends through ChatSocketUtils directly. Unlike the send button, it
                // does not save to the database or post an event here. Null or empty content is
                // dropped.
                if (!content.isNullOrEmpty()) {
                    ChatSocketUtils.sendMessage(targetId, TargetType.Single.type, content, null)
                }
                return
            }

            override fun selectedFace(content: Faceicon?) {

            }

            override fun selectedEmoji(emoji: EmojiconNew?) {

                // Appends the chosen emoji's name to the current text, then rebuilds the whole box
                // so every bracketed name gets an image span.
                val curString = v.mInputKJKB.getEditTextBox().text.toString()

                val drawable = this@SingleChatActivity.resources.getDrawable(
                    emoji!!.emoji!!
                )
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                val textString = curString + emoji.name

                val spannableString = SpannableString(textString)

                //给spannable设置样式（显示什么类型的内容）
                val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                // The first span covers positions 0 to name.length, the start of the text rather
                // than the appended name.
                spannableString.setSpan(
                    span,
                    0,
                    emoji.name.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // 设置文本框内容
                v.mInputKJKB.getEditTextBox().setText((spannableString))

                // The text is read back as a plain String, so the spans set above are not carried
                // into the rebuilt SpannableString.
                val textStr = v.mInputKJKB.getEditTextBox().text.toString()

                val firstStartList = arrayListOf<Int>()
                val lastStartList = arrayListOf<Int>()

                // Records the position of every '[' and every ']' in order. The nth '[' is later
                // paired with the nth ']'.
                textStr.forEachIndexed { index, s ->
                    if (s.toString() == "[") {
                        firstStartList.add(index)
                    } else if (s.toString() == "]") {
                        lastStartList.add(index)
                    }
                }

                if (firstStartList.isNotEmpty()) {
                    val spannableStringChat = SpannableString(textStr)
                    firstStartList.forEachIndexed { index, i ->
                        if (lastStartList.size > index && lastStartList[index] > i) {
                            // A pair is used only when the nth ']' exists and comes after the nth
                            // '['. For "hi[smile][cry]", '[' sits at 2 and 9 and ']' at 8 and 13,
                            // giving spans [2,9) and [9,14).
                            val iconName = textStr.substring(i, lastStartList[index] + 1)
                            Log.e("ElevenTest", iconName)
                            // The bracketed name, brackets included, is looked up for its image
                            // resource.
                            val emojiIcon = DisplayRulesNew.getImageMipmapByName(iconName);
                            val bitmap1 =
                                this@SingleChatActivity.resources.getDrawable(emojiIcon.emoji)

                            bitmap1.setBounds(0, 0, bitmap1.intrinsicWidth, bitmap1.intrinsicHeight)
                            // 使用ImageSpan封装bitmap
                            val imageSpan = ImageSpan(bitmap1, DynamicDrawableSpan.ALIGN_BASELINE);


                            spannableStringChat.setSpan(
                                imageSpan,
                                i,
                                lastStartList[index] + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // Replacing the text drops the span set earlier. When the text has no '[', the
                    // earlier spannable stays in place.
                    v.mInputKJKB.getEditTextBox().setText((spannableStringChat))
                }

            }

            override fun selectedBackSpace(back: EmojiconNew?) {

                // Deletion is left to DisplayRulesNew so an emoji name can be handled by its rules
                // rather than one character at a time.
                DisplayRulesNew.backspace(v.mInputKJKB.getEditTextBox());
            }

            override fun selectedFunction(index: Int) {
                // The index picks the tapped item: 0 album, 1 record video or photo, 2 red packet,
                // 3 file, 4 and 5 the two call types, 6 contact card. Other indexes do nothing.
                when (index) {
                    0 -> {
                        /**
                         * 打开相册
                         * **/
                        requestPermission("albums", object : PermissionGrantedCallback {

                            override fun onGranted() {
                                openRxGallery()
                            }

                            override fun onDenied() {

                            }
                        })
                    }
                    1 -> {
                        requestPermission("camera", object : PermissionGrantedCallback {
                            override fun onGranted() {
                                val intent = Intent(mContext, VideoRecordActivity::class.java)
                                startActivityForResult(intent, REQUEST_VIDEO)
                            }

                            override fun onDenied() {
                                GlobalUtils.shortToast("没有授权无法使用哦")
                            }
                        })
                    }
                    2 -> {

                        // Sending a red packet needs a payment password. Without one the user goes
                        // to SMS verification first.
                        if (AccountProvider.getInstance().hasPayPwd()) {
                            Bundle().apply {
                                putLong(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, targetId)
                                putInt(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, pushType)
                            }.also { bundle ->
                                openActivity(SendRedPacketActivity::class.java, bundle)
                            }
                        } else {
                            openActivity(SMSVerificationActivity::class.java)
                        }
                    }
                    3 -> {
                        // Exceptions thrown while requesting the permission or opening the picker
                        // are caught and printed rather than ending the activity.
                        try {
                            requestPermission("albums", object : PermissionGrantedCallback {
                                override fun onGranted() {
                                    FilePicker.selectFile(this@SingleChatActivity, REQUESTCODE)
                                }

                                override fun onDenied() {

                                }
                            })
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    }
                    4 -> {
                        requestPermission("voice", object : PermissionGrantedCallback {
                            override fun onGranted() {
                                // The server is asked whether this call is allowed. Only a success
                                // ack starts the call; an error ack's msg is shown as a toast.
                                ChatSocketUtils.checkRights(targetId, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                                    override fun onSuccess(p0: ProtobufPacket.Ack?) {
                                        callType = 1
                                        TCUtils.loginToTc(this@SingleChatActivity, targetId, callType)
                                    }

                                    override fun onError(p0: ProtobufPacket.Ack?) {
                                        NotificationUtils.notifyShowToast(p0?.msg)
                                    }
                                })
                            }

                            override fun onDenied() {
                                GlobalUtils.shortToast("没有授权麦克风，无法通话哦~")
                            }
                        })
                    }
                    5 -> {
                        // The camera permission is requested first, and only when it is granted is
                        // the voice permission requested. A denial at either step shows its own
                        // toast.
                        requestPermission("camera", object : PermissionGrantedCallback {
                            override fun onGranted() {
                                requestPermission("voice", object : PermissionGrantedCallback {
                                    override fun onGranted() {
                                        ChatSocketUtils.checkRights(targetId, object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                                            override fun onSuccess(p0: ProtobufPacket.Ack?) {
                                                callType = 2
                                                TCUtils.loginToTc(this@SingleChatActivity, targetId, callType)
                                            }

                                            override fun onError(p0: ProtobufPacket.Ack?) {
                                                NotificationUtils.notifyShowToast(p0?.msg)
                                            }
                                        })
                                    }

                                    override fun onDenied() {
                                        GlobalUtils.shortToast("没有授权麦克风，无法通话哦~")
                                    }
                                })
                            }

                            override fun onDenied() {
                                GlobalUtils.shortToast("没有授权相机，无法通话哦~")
                            }

                        })
                    }
                    6 -> {
                        // The chosen contact comes back as a CONTACT_SELECTED_FOR_CARD event,
                        // which messageEvent sends as a card to targetId.
                        val intent = Intent();
                        intent.setClass(mContext!!, SelectContactSendCardActivity::class.java);
                        startActivity(intent)
                    }
                    else -> {

                    }
                }
            }

            override fun openCamera() {
                requestPermission("camera", object : PermissionGrantedCallback {
                    override fun onGranted() {
                        // Each captured item is sent as an image using its realPath, one message
                        // per item.
                        ImageVideoPicker.openCameraForChat(mContext as Activity, object : ImageVideoPickerCallback {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                result?.forEach { item ->
                                    Log.e("ElevenTest", Gson().toJson(item));
                                    sendImgMsg(item.realPath)
                                }
                            }

                            override fun onCancel() {

                            }

                        })
                    }

                    override fun onDenied() {

                        GlobalUtils.shortToast("没有授权无法使用哦")
                    }
                })
            }

            override fun pictureClick() {

                openRxGallery()
            }

            override fun voiceClick() {
                requestPermission("voice", object : PermissionGrantedCallback {
                    override fun onGranted() {
                        // Making the recorder visible is the only step here. Finished recordings
                        // arrive through the recorder callback set below.
                        v.mRecorderKeyboardLayout.visibility = View.VISIBLE
                    }

                    override fun onDenied() {

                    }
                })
            }

            override fun showMore() {
            }

            override fun sendVoiceMsg(time: Int, filePath: String?) {
                if (filePath != null) {
                    // Recordings without a file path are ignored.
                    vm.sendVoiceMsg(targetId, time, filePath)
                }
            }
        })

        v.mChatDemoDebuggerFAB.setOnClickListener {

            startActivity(Intent(this, SocketDebuggerActivity::class.java))

        }

        // Recordings from the recorder layout go through sendVoiceMsg with the current targetId.
        // Too-short and no-permission results are ignored.
        v.mRecorderKeyboardLayout.setCallback(object : LDRecorderKeyboardLayout.Callback {
            override fun onAudioRecorderFinish(time: Int, filePath: String?) {
                if (filePath != null) {
                    sendVoiceMsg(time, filePath)
                }

            }

            override fun onAudioRecorderTooShort() {

            }

            override fun onAudioRecorderNoPermission() {

            }
        })
    }

    private fun hideMoreSendLayout() {
        v.mSendOtherFileLayout.visibility = View.GONE
    }

    /**
     * Hides both the extra-send panel and the voice recorder. The send button calls this before
     * reading the text.
     */
    private fun hideVoiceLayout() {
        hideMoreSendLayout()
        v.mRecorderKeyboardLayout.visibility = View.GONE
    }

    private fun initEmojiData() {
        val faceList = ArrayList<String>()
        val file = File("")
        if (file.isDirectory) {
            file.listFiles()?.forEach { folder ->
                if (!folder.isHidden) {
                    faceList.add(folder.absolutePath)
                }
            }
        }
        v.mInputKJKB.setFaceData(faceList)
    }

    /**
     * Reads the conversation parameters from the launching intent, then asks for the history.
     * vm.messageList later fills the list.
     */
    override fun initData() {
        initEmojiData()
        pageTitle = intent.getStringExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE)
        // A missing target id becomes -1, and the history is loaded for that id.
        targetId = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1)
        pushType = intent.getIntExtra(
            ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE,
            TargetType.Single.type
        )
        title = pageTitle
        // -1 when absent, which makes the history observer scroll to the newest message.
        locationMessageId = intent.getLongExtra("chat_detail_location_message", -1)
        vm.getHistoryChat(targetId)
    }

    /**
     * 判断这个消息是否属于当前单聊会话（对方发给我，或我发给对方）
     */
    private fun checkMessageIsMine(messageList: MessageList): Boolean {
        // Accepts only single-chat messages between the two users. With targetId 5 and currentUser
        // 9, 5→9 and 9→5 pass, while 5→3 or any group message fails.
        if (messageList.pushType == ChatCommonConstants.CONVERSATION_TYPE_SINGLE) {
            if (messageList.fromUserId == targetId && messageList.targetId == currentUser
            ) {
                return true
            } else
                if (messageList.fromUserId == currentUser && messageList.targetId == targetId
                ) {
                    return true
                }
        }
        return false
    }

    /**
     * Handled on the main thread, so the list and adapter can be updated directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.DELETE_CHAT_MESSAGE -> {
                // Deletion, history clearing, friend info updates and REFRESH_CHAT_LIST all reload
                // the whole history instead of patching single rows.
                vm.getHistoryChat(targetId)
            }
            EventCode.TEXTMSG, EventCode.MSG_REMIND, EventCode.IMGMSG, EventCode.SIGHTMSG, EventCode.VCMSG, EventCode.FILEMSG, EventCode.CONTACT_CARD_MSG, EventCode.REDENVELOPEMSG -> {
                /**
                 * 对消息的接收
                 * **/
                val message: MessageList = msg.obj as MessageList
                // Message events are shared app-wide, so messages from other conversations arrive
                // here too and are skipped.
                if (checkMessageIsMine(message)) {
                    /**
                     * 重置未读为已读
                     * **/
                    message.readStatus = MessageReadStatusConstants.MESSAGE_READ
                    DBUtils.updateMessageListItem(message)
                    NotificationUtils.notifyRefreshUnReadCount()

                    // Duplicates are dropped by local id, so a message posted twice (for example,
                    // once on save and again on receipt) shows up once.
                    val temResultList = vm.msgList.filter {
                        it.id == message.id
                    }

                    if (CollectionUtils.isEmpty(temResultList)) {
                        vm.msgList.add(message)
                        chatAdapter?.addMessage(message)
                        // Jumps to the newly added last row.
                        v.mChatListRV.scrollToPosition(vm.msgList.size - 1)
                    }

                }
            }
            EventCode.SENDIMGMSG -> {

                // The media send branches rebuild the socket request from a MessageList that the
                // view model has already saved and posted. The stored row id is sent as msgId, so
                // status updates match it.
                val imgMsgReq = ProtobufMessage.ImgMsgReq.newBuilder()
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                val messageBean = msg.obj as MessageList
                // The sender id comes from AccountProvider at send time, not from the currentUser
                // value cached at construction.
                baseMessage.setFromUserId(AccountProvider.getInstance().getUserId())
                baseMessage.setTargetId(targetId)
                imgMsgReq.setImgUrl(messageBean.imgUrl)
                imgMsgReq.setThumbUrl(messageBean.thumbnail)
                imgMsgReq.setWidth(messageBean.width)
                imgMsgReq.setHeight(messageBean.height)
                baseMessage.setPushType(TargetType.Single.type)
                baseMessage.setMsgId(messageBean.id)
                baseMessage.setImgMsg(imgMsgReq.build())
                ChatDataHolder.sendMessage(messageBean.id, EventType.ImgMsg, baseMessage.build())


            }
            EventCode.SENDSIGHTMSG -> {
                val sightMsgReq = ProtobufMessage.SightMsgReq.newBuilder()
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                val messageBean = msg.obj as MessageList
                baseMessage.setFromUserId(AccountProvider.getInstance().getUserId())
                baseMessage.setTargetId(targetId)
                sightMsgReq.setSightUrl(messageBean.sightUrl)
                sightMsgReq.setSnapshotUrl(messageBean.snapshotUrl)
                // size and duration must be set on the stored video row, or the !! throws here.
                sightMsgReq.setSize(messageBean.size!!.toDouble())
                sightMsgReq.setDuration(messageBean.duration!!.toLong())
                baseMessage.setPushType(TargetType.Single.type)
                baseMessage.setMsgId(messageBean.id)
                sightMsgReq.setName(messageBean.fileName)
                sightMsgReq.setType(messageBean.fileType)
                baseMessage.setSightMsg(sightMsgReq.build())
                ChatDataHolder.sendMessage(messageBean.id, EventType.SightMsg, baseMessage.build())
            }
            EventCode.SENDVCMSG -> {
                val vcMsgReq = ProtobufMessage.VcMsgReq.newBuilder()
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                val messageBean = msg.obj as MessageList
                baseMessage.setFromUserId(AccountProvider.getInstance().getUserId())
                baseMessage.setTargetId(targetId)
                vcMsgReq.setVoiceUrl(messageBean.voiceUrl)
                // The stored duration is sent as an Int for voice, while the video branch sends it
                // as a Long.
                vcMsgReq.setDuration(messageBean.duration!!.toInt())
                baseMessage.setPushType(TargetType.Single.type)
                baseMessage.setMsgId(messageBean.id)
                baseMessage.setVcMsg(vcMsgReq.build())
                ChatDataHolder.sendMessage(messageBean.id, EventType.VcMsg, baseMessage.build())


            }
            EventCode.SENDFILEMSG -> {
                val fileMsgReq = ProtobufMessage.FileMsgReq.newBuilder()
                val messageBean = msg.obj as MessageList
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                baseMessage.setFromUserId(AccountProvider.getInstance().getUserId())
                baseMessage.setTargetId(targetId)
                fileMsgReq.setFileUrl(messageBean.fileUrl)
                // File size must be present on the stored row. It is sent as a double along with
                // the unit string stored beside it.
                fileMsgReq.setSize(messageBean.size!!.toDouble())
                fileMsgReq.setName(messageBean.fileName)
                fileMsgReq.setUnit(messageBean.unit)
                baseMessage.setPushType(TargetType.Single.type)
                fileMsgReq.setType(messageBean.fileType)
                baseMessage.setMsgId(messageBean.id)
                baseMessage.setFileMsg(fileMsgReq.build())
                ChatDataHolder.sendMessage(messageBean.id, EventType.FileMsg, baseMessage.build())

            }
            EventCode.FRIEND_INFO_UPDATE -> {
                /**
                 * 朋友信息更新
                 * **/
                vm.getHistoryChat(targetId)
            }
            EventCode.CLEAR_CHAT_HISTORY -> {
                vm.getHistoryChat(targetId)
            }
            EventCode.DELETE_FRIENDS -> {
                // If the partner is removed as a friend, this chat screen closes.
                finish()
            }
            EventCode.CHECKREDPACKET -> {
                val messageList = msg.obj as MessageList
                // The red packet id must be set on a tapped red packet message. The result comes
                // back through vm.checkRedPacketResult.
                vm.checkRedPacket(messageList.redPacketId!!)

            }
            EventCode.DISMANTLEREDPACKET -> {
                val redpacketRsp = msg.obj as ProtobufRedPacket.RedPacketRsp
                /**
                 * 打开红包是通过红包回调的
                 * **/
                vm.updateMessageByRedpacketId(
                    targetId,
                    redpacketRsp.redPacketId,
                    redpacketRsp.claimStatus
                )
                /**
                 * 打开了才弹出详情
                 * **/
                if (redpacketRsp.claimStatus == 1) {
                    /**
                     * 打开成功,展示详情
                     * **/
                    openRedPacketDetail(redpacketRsp)
                    // Status 1 means the packet was opened: the stored message is updated, the
                    // detail screen opens and the dialog closes. Any other status only refreshes
                    // the dialog.
                    redPacketDialog?.dismissDialog()
                } else {
                    redPacketDialog?.updateView(redpacketRsp)
                }

            }
            EventCode.CLICK_MESSAGE_IMGORVIDEO -> {
                val clickMessage = msg.obj as MessageList
                val intent = Intent(mContext, ChatImageShowActivity::class.java)
                intent.putExtra("targetId", targetId)
                // Passes the tapped message's local id so the viewer can open at that item among
                // this chat's images and videos.
                intent.putExtra("messageId", clickMessage.id.toLong())
                intent.putExtra("chatType", TargetType.Single.type)
                mContext.startActivity(intent)

            }
            EventCode.COLLECTION_MSG -> {
                val clickMessage = msg.obj as MessageList
                // The page title and targetId go with the message so the saved item keeps its
                // source. Success shows a toast through collectionResult.
                vm.collectionMsg(clickMessage, pageTitle, targetId)
            }
            EventCode.REFRESH_CHAT_LIST -> {
                vm.getHistoryChat(targetId)
            }
            EventCode.UPDATE_MESSAGE_STATUS -> {
                val messageList = msg.obj as MessageList
                /**
                 * 更新会话列表内容
                 * **/
                ChatDataHolder.updateChatListData(messageList, false)
                // Every entry with a matching id gets the stored status and server id (which the
                // long-press delete matches) and is redrawn. On an empty list the range 0..-1 is
                // empty and nothing runs.
                for (i in 0..vm.msgList.size - 1) {
                    if (vm.msgList[i].id == messageList.id) {
                        vm.msgList[i].sendStatus = messageList.sendStatus
                        vm.msgList[i].messageId = messageList.messageId
                        chatAdapter?.notifyItemChanged(i)
                    }
                }
            }
            EventCode.CONTACT_SELECTED_FOR_CARD -> {
                val data: FriendInfo = msg.obj as FriendInfo
                println("收到选择的好友数据，开始发送数据")
                println(Gson().toJson(data))
                // The selected friend is sent as a contact card to the current partner.
                vm.sendFriendCard(data, targetId)
            }

            EventCode.HIDE_MORE_LAYOUT -> {
                // Only logged; this screen takes no action on this event.
                println("隐藏事件出发")
            }
            else -> {
            }
        }
    }

    override fun initVM() {

        // Fires once for each successful save and only shows a toast.
        vm.collectionResult.observe(this, Observer {
            GlobalUtils.shortToast("收藏成功")
        })

        // The adapter always receives vm.msgList, and the observed list is used for the scroll
        // position.
        vm.messageList.observe(this, Observer {
            chatAdapter?.setList(vm.msgList)
            // With locationMessageId -1, a 30-item history scrolls to 29. With 42, it scrolls to
            // the first item whose server messageId is 42. An empty history does not scroll.
            if (it.size > 0 && locationMessageId <= 0) {
                v.mChatListRV.scrollToPosition(it.size - 1)
            } else if (it.size > 0 && locationMessageId >= 0) {
                val position = it.indexOfFirst { t ->
                    t.messageId == locationMessageId
                }
                v.mChatListRV.scrollToPosition(position)
            }
        })

        /**
         * 点击后弹出红包弹窗，显示情况，打开红包后再更新
         * **/
        vm.checkRedPacketResult.observe(this, Observer {
            // A packet that should go straight to details opens that screen. Otherwise the dialog
            // is shown, and a non-zero claim status is also written back to the chat message.
            if (it.jumpDetailPage) {
                openRedPacketDetail(it)
            } else {
                /**更新红包结果，打开弹窗*/
                showRedPacketDialog(it)
                if (it.claimStatus != 0) {
                    vm.updateMessageByRedpacketId(
                        targetId,
                        it.redPacketId,
                        it.claimStatus
                    )
                }
            }
        })

        vm.openRedPacketResult.observe(this, Observer {
            // The same handling as the DISMANTLEREDPACKET event: write the claim status to the
            // message first, then show details on status 1 or refresh the dialog otherwise.
            vm.updateMessageByRedpacketId(
                targetId,
                it.redPacketId,
                it.claimStatus
            )
            if (it.claimStatus == 1) {
                /**
                 * 打开成功,展示详情
                 * **/
                openRedPacketDetail(it)
                redPacketDialog?.dismissDialog()
            } else {
                redPacketDialog?.updateView(it)
            }
        })
    }

    /**
     * Up to 9 items can be picked. Each item becomes its own message: a video when its mime type
     * contains "video", otherwise an image.
     */
    fun openRxGallery() {
        ImageVideoPicker.openAlbumInActivityForChat(
            mContext as Activity,
            9,
            object : ImageVideoPickerCallback {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.forEach { item ->
                        Log.e("ElevenTest", Gson().toJson(item))
                        val mimeType = item.mimeType
                        if (mimeType.contains("video")) {
                            sendVideoMsg(item)
                        } else {
                            sendImgMsg(item.realPath)
                        }
                        Log.e("mimeType", "${item.mimeType}_${item.realPath}")

                    }

                }

                override fun onCancel() {
                }

            })
    }

    private fun showRedPacketDialog(redPacket: ProtobufRedPacket.RedPacketRsp) {
        // A dialog for each packet tapped, so opening it opens this packet.
            redPacketDialog =
                OpenRedPacketDialog(mContext, object : OnRedPacketCallback {
                    override fun onOpenCallback() {
                        // The tapped packet's authId, id and timestamp are captured here. The open
                        // result comes back through openRedPacketResult.
                        vm.openRedPacket(
                            redPacket.authId,
                            redPacket.redPacketId,
                            redPacket.timeStamp
                        )
                    }

                    override fun onShowDetailCallback() {
                        /***
                         * 关闭红包弹窗，直接打开详情
                         * */
                        openRedPacketDetail(redPacket)
                        redPacketDialog?.dismissDialog()
                    }

                })
        // The new dialog replaces the field, so later results update or dismiss this one.
        redPacketDialog?.showDialog(redPacket)
    }

    /**
     * The detail screen gets the conversation ids plus the packet's authId, id and timestamp as
     * extras.
     */
    private fun openRedPacketDetail(redPacket: ProtobufRedPacket.RedPacketRsp) {
        Bundle().apply {
            putLong(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, targetId)
            putString(ChatCommonConstants.CHAT_DETAIL_REDPACKET_AUTHID, redPacket.authId)
            putInt(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, pushType)
            putLong(ChatCommonConstants.CHAT_DETAIL_REDPACKET_TIMESTAMP, redPacket.timeStamp)
            putLong(ChatCommonConstants.CHAT_DETAIL_REDPACKET_ID, redPacket.redPacketId)
        }.also { bundle ->
            openActivity(RedPacketDetailActivity::class.java, bundle)
        }
    }

    /**
     * These send helpers all bind the current targetId and leave saving and posting the SEND*
     * events to the view model.
     */
    fun sendImgMsg(imgPath: String?) {
        vm.sendImgMsg(targetId, imgPath)
    }

    private fun sendVideoMsg(media: LocalMedia) {
        vm.sendVideoMsg(targetId, media)
    }

    private fun sendVoiceMsg(duration: Int, voicePath: String?) {
        vm.sendVoiceMsg(targetId, duration, voicePath)
    }

    /**
     * Picks the message kind from the file's type: image, video, audio as a voice message, or
     * otherwise a generic file with its name, size and type.
     */
    private fun checkFileInfo(filePath: String) {
        val file = File(filePath)
        val fileType = MediaFileUtil.getFileType(filePath)
        val fileSize = FileSizeUtil.getFileOrFilesSize(filePath, 1)
        if (MediaFileUtil.isImageFileType(filePath)) {
            sendImgMsg(filePath)
        } else if (MediaFileUtil.isVideoFileType(filePath)) {
            val mediaBean = LocalMedia()
            mediaBean.realPath = filePath
            mediaBean.mimeType = fileType
            // The video's duration must be readable from the file, or the !! throws.
            mediaBean.duration = MediaFileUtil.getVideoDuration(filePath)!!.toLong()
            sendVideoMsg(mediaBean)
        } else if (MediaFileUtil.isAudioFileType(filePath)) {
            // The duration is divided by 1000 and truncated, so 4500 becomes 4.
            val voiceDuration: Int = (MediaFileUtil.getVideoDuration(filePath)!! / 1000).toInt()
            sendVoiceMsg(voiceDuration, filePath)
        } else {
            sendFileMsg(filePath, file.name, fileSize.toLong(), fileType)
        }
    }

    private fun sendFileMsg(filePath: String, fileName: String, fileSize: Long, fileType: String) {
        vm.sendFileMsg(targetId, filePath, fileName, fileSize, fileType)

    }

    /**
     * When an existing instance is brought forward with a new intent, the conversation fields are
     * re-read and the history reloaded, just as initData does.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            pageTitle = intent.getStringExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE)
            targetId = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1)
            pushType = intent.getIntExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, TargetType.Single.type)
            title = pageTitle
            locationMessageId = intent.getLongExtra("chat_detail_location_message", -1)
            vm.getHistoryChat(targetId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Any voice clip playing in the list is stopped once the screen is no longer visible.
        chatAdapter?.stopPlayVoice()

    }

    /**
     * Results are told apart by request code: REQUESTCODE for the file picker and REQUEST_VIDEO
     * for the recorder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUESTCODE -> {
                // Only a successful pick is handled. The content URI is turned into a file path
                // before the type check.
                if (resultCode == RESULT_OK) {
                    val filePath = GetFilePathFromUri.getFileAbsolutePath(
                        mContext as Context,
                        data!!.data
                    )
                    checkFileInfo(filePath)
                }
            }
            REQUEST_VIDEO -> {
                // The extras below are read without checking resultCode. A cancelled recording
                // gives null data, so type is null and neither branch runs.
                val path = data?.getStringExtra("path")
                val imgPath = data?.getStringExtra("imagePath")
                val type = data?.getIntExtra("type", -1)
                val duration = data?.getLongExtra("duration", 1L)
                // A video is sent only when both the video and thumbnail paths are present. Its
                // duration and mime type are read from the file itself.
                if (type != null && type == TYPE_VIDEO) {
                    println("视频地址：${path} 缩略图地址：${imgPath}")
                    if (imgPath != null && path != null) {
                        val media = LocalMedia()
                        media.realPath = path
                        media.duration = MediaFileUtil.getVideoDuration(path)!!.toLong()
                        media.mimeType = MediaFileUtil.getFileType(path)
                        sendVideoMsg(media)
                    }
                } else if (type != null && type == TYPE_IMAGE) {
                    println("图片地址：${imgPath}")
                    val picItem = LocalMedia()
                    picItem.realPath = (imgPath)
                    val picList = arrayListOf<LocalMedia>()
                    picList.add(picItem)
                    // A photo from the recorder is sent directly by its image path.
                    sendImgMsg(imgPath)

                }
            }
        }
    }
}
