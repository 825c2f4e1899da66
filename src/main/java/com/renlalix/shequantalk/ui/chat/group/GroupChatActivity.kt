/*
 * Runs the group chat screen: it reads the group id and title from the launching Intent, asks
 * GroupChatViewModel for group info and history, and renders the resulting message list in a
 * bottom-anchored RecyclerView through ChatItemAdapter. Outgoing content (text, emoji text,
 * images, video, voice, files, red packets, cards) starts here, mostly by handing a path, media
 * item or id to the view model. Text typed in mMessageET is instead saved to the database, posted
 * as a TEXTMSG event and sent through ChatDataHolder. Incoming EventBus events are handled on the
 * main thread in messageEvent, which appends or patches rows, builds protobuf requests for SEND*
 * events and drives the red packet dialog. Shared state is targetId, curSelectIds (pending @
 * mentions that each send consumes), locationMessageId and groupInfo.
 */
package com.renlalix.shequantalk.ui.chat.group

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.databinding.ActivityChatDemoBinding
import com.renlalix.shequantalk.db.ChatGroupInfo
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.GroupMemberInfo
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
import com.renlalix.shequantalk.ui.chat.group.info.GroupInfoActivity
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
import com.renlalix.shequantalk.ui.videocall.TUICallingImpl
import com.renlalix.shequantalk.ui.widgets.dialog.AtGroupMemberFragment
import com.renlalix.shequantalk.utils.FilePicker
import com.renlalix.shequantalk.utils.GetFilePathFromUri
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.StringUtil
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.file.FileSizeUtil
import com.renlalix.shequantalk.utils.file.MediaFileUtil
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.renlalix.shequantalk.widget.keyboard.OnOperationListenerNew
import com.renlalix.shequantalk.widget.keyboard.bean.Faceicon
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

import io.github.rockerhieu.emojicon.util.DisplayRulesNew
import io.github.rockerhieu.emojicon.util.EmojiconNew

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupChatActivity : NewBaseActivity<GroupChatViewModel, ActivityChatDemoBinding>() {
    val FILECHOOSER_CHOOSERFILE = 200
    /**
     * Id of the group this screen shows. It stays -1 until initData or onNewIntent reads it from
     * the Intent, and the view-model calls and the event filters are keyed by it.
     */
    var targetId = -1L
    var pageTitle: String? = ""
    /**
     * Push type used in the red packet bundles and in the history reload in onNewIntent.
     * onNewIntent may overwrite it from the Intent, falling back to the group type.
     */
    var pushType = TargetType.Group.type
    /**
     * Builder reused across text sends from mSendTV. Each send sets the content and mention ids,
     * builds the request, then clears the mention ids so they do not carry into the next message.
     * initData replaces it with a fresh builder.
     */
    private var textMsg = ProtobufMessage.TextMsgReq.newBuilder()

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that initView set, so ChatDataHolder no longer sees the group chat
        // screen as open.
        ChatDataHolder.isGroupChatting = false
    }

    /**
     * Read once when the activity object is created. initData dereferences it with !!, so a
     * missing logged-in user fails there.
     */
    var currentUser = AccountProvider.getInstance().getUser()?.userId
    var contentList = ""


    /**
     * Mention picker. It is created in initData and recreated in onNewIntent with the group id in
     * its arguments, and it is shown whenever the input's last character becomes '@'. It is null
     * before initData, so an earlier '@' does nothing.
     */
    var dialogFragment: AtGroupMemberFragment? = null


    override fun onBaseRightImgClick() {
        //进入群详情
        val bd = Bundle()
        // GroupInfoActivity receives the group id under the key groupId.
        bd.putLong("groupId", targetId)
        openActivity(GroupInfoActivity::class.java, bd)
    }

    /**
     * Message id to scroll to when history loads. A value of -1 means none, so the list jumps to
     * the newest item. A new incoming message resets it to -1.
     */
    var locationMessageId = -1L


    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the list and the input
        // bar stay visible above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        
        // 设置当前正在群聊界面
        ChatDataHolder.isGroupChatting = true

        setBaseRightIV(R.mipmap.ic_btn_more)

        // The adapter starts empty; the messageList observer in initVM fills it.
        chatAdapter = ChatItemAdapter(mContext, ArrayList(), this)
        chatAdapter!!.chatType = TargetType.Group.type
        v.mChatListRV.setAdapter(chatAdapter)
        val linearLayoutManager = LinearLayoutManager(mContext)
        // Stacking from the end keeps a short conversation anchored at the bottom, next to the
        // input bar.
        linearLayoutManager.setStackFromEnd(true)
        v.mChatListRV.setLayoutManager(linearLayoutManager)

        // Asks for the voice permission up front. Granting needs no action here, and denying only
        // shows a toast, so the screen still opens without it.
        requestPermission("voice", object : PermissionGrantedCallback {
            override fun onGranted() {

            }

            override fun onDenied() {
                GlobalUtils.shortToast("不授权录音无法发送语音哦~")
            }
        })

        NotificationUtils.notifyInGroup()
        NotificationUtils.notifyRefreshUnReadCount()
        NotificationUtils.notifyRefreshChatList()


        // Text send path for mMessageET, where the order matters. The request is built with the
        // mention ids attached before the field and curSelectIds are cleared. The message is then
        // saved to the database to get a local id, and the TEXTMSG event lets messageEvent append
        // it to the list. Only after that is it sent with that id, so later status updates can
        // find the row.
        v.mSendTV.setOnClickListener { _: View? ->
            hideVoiceLayout()
            // Empty text shows a toast, and nothing is saved or sent. Text made only of spaces
            // passes this check.
            if (v.mMessageET.getText().isNullOrEmpty()) {
                ToastUtil.showToast(mContext, "发送内容不能为空哦！")
            } else {
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                baseMessage.setFromUserId(AccountProvider.getInstance().getUser()!!.userId)
                baseMessage.setTargetId(targetId)
                textMsg.setContent(v.mMessageET.getText().toString())
                // curSelectIds holds the members picked through the @ dialog. For example, picking
                // users 5 and 8 and then sending adds both ids to this message.
                if (CollectionUtils.isNotEmpty(curSelectIds)) {
                    textMsg.addAllAtUserIds(curSelectIds)
                }
                baseMessage.setPushType(TargetType.Group.type)
                baseMessage.setTextMsg(textMsg.build())
                v.mMessageET.getText()!!.clear()
                curSelectIds.clear()
                // The shared builder would keep its mention ids unless they are cleared here.
                // build() above has already copied them into baseMessage.
                textMsg.clearAtUserIds()
                System.out.println("开始发送文本消息，封装好的数据是" + Gson().toJson(textMsg))
                val messageItem = ChatDataHolder.saveToDB(
                    baseMessage,
                    EventType.TextMsg.getType()
                )

                // A null result means the database insert failed. The click then ends without
                // posting an event or sending anything.
                if (messageItem == null) {
                    SocketUtils.printLogByContent("插入消息失败，返回，不做任何处理")
                    return@setOnClickListener
                }
                EventBus.getDefault()
                    .post(EventMessage(EventCode.TEXTMSG, "", 0, 0, messageItem))

                ChatDataHolder.sendMessage(
                    messageItem.id,
                    EventType.TextMsg, baseMessage.build()
                )
            }
        }

        TUICallingImpl.sharedInstance(this)

        // Touching the list closes the input panels and the keyboard. Returning false leaves the
        // touch to the RecyclerView, so scrolling and item clicks still work.
        v.mChatListRV.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                v.mInputKJKB.hideLayout()
                v.mInputKJKB.hideKeyboard(this@GroupChatActivity)
                return false
            }

        })


    }




    /**
     * Collects the absolute path of every non-hidden entry in the face directory and hands the
     * list to the input widget. When the path is not a directory, the widget gets an empty list.
     */
    private fun initEmojiData() {
        val faceFolderList: MutableList<String> = ArrayList()
        val faceList = File("")
        if (faceList.isDirectory) {
            val faceFolderArray = faceList.listFiles()
            for (folder in faceFolderArray) {
                if (!folder.isHidden()) {
                    val imgFolderPath = folder.absolutePath
                    faceFolderList.add(imgFolderPath)
                }
            }
        }
        v.mInputKJKB.setFaceData(faceFolderList)
    }
    override fun initClick() {

        // Any scroll of 10 pixels or more in either direction hides the input panel after 50 ms.
        // For example, dy = -12 gives an offset of 12 and hides it, while dy = 6 leaves it open.
        v.mChatListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = Math.abs(dy)
                if (offset >= 10) {
                    Handler().postDelayed({ v.mInputKJKB.hideLayout() }, 50)
                }
            }

        })

        // 聊天输入框操作回调
        v.mInputKJKB.setOnOperationListener(object : OnOperationListenerNew {
            // Builds the new text as the current text plus the emoji's name and sets it on the
            // input. It then rescans the whole text and puts an image span on every bracketed
            // name, so earlier emojis keep their images after setText.
            override fun selectedEmoji(emoji: EmojiconNew?) {
                // 获取当前已有的字符串
                val curString = v.mInputKJKB.getEditTextBox().text.toString()

                val resources = this@GroupChatActivity.resources
                val emojiDrawable = resources.getDrawable(emoji!!.emoji)
                emojiDrawable.setBounds(0, 0, emojiDrawable.intrinsicWidth, emojiDrawable.intrinsicHeight)

                // 根据Drawable创建一个SpannableString对象
                val spannableString = SpannableString(curString + emoji.name)

                // 根据drawable创建一个ImageSpan
                val span = ImageSpan(emojiDrawable, ImageSpan.ALIGN_BASELINE)
                spannableString.setSpan(span, 0, emoji.name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                v.mInputKJKB.getEditTextBox().setText(spannableString)


                // 匹配左右方括号的位置
                val curString1 = v.mInputKJKB.getEditTextBox().text.toString()
                val startIndex = ArrayList<Int>()
                val endIndex = ArrayList<Int>()
                // Records every '[' and ']' position in order; later the n-th '[' is paired with
                // the n-th ']'.
                curString1.forEachIndexed { index, c ->
                    if (c == '[') {
                        startIndex.add(index)
                    } else if (c == ']') {
                        endIndex.add(index)
                    }
                }

                if (startIndex.isNotEmpty()) {
                    val spannableString1 = SpannableString(curString1)
                    startIndex.forEachIndexed { index, i ->
                        if (endIndex.size > index && endIndex[index] > i) {
                            // The stored end index is inclusive, so +1 keeps the closing bracket
                            // in the name that is looked up.
                            val emojiName = curString1.substring(i, endIndex[index] + 1)
                            Log.e("ElevenTest", emojiName)
                            val emojiItem = DisplayRulesNew.getImageMipmapByName(emojiName)
                            val emojiDrawable1 = resources.getDrawable(emojiItem.emoji)
                            emojiDrawable1.setBounds(0, 0, emojiDrawable1.intrinsicWidth, emojiDrawable1.intrinsicHeight)
                            spannableString1.setSpan(ImageSpan(emojiDrawable1, ImageSpan.ALIGN_BASELINE),
                                i, endIndex[index] + 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // Setting the text again replaces the earlier spannable, so only the spans
                    // built in this pass remain.
                    v.mInputKJKB.getEditTextBox().setText(spannableString1)
                }

            }

            override fun selectedFace(content: Faceicon?) {

            }

            override fun selectedBackSpace(back: EmojiconNew?) {
                // Delegates deletion to DisplayRulesNew, which receives the edit box itself.
                DisplayRulesNew.backspace(v.mInputKJKB.getEditTextBox())
            }

            // Send path from the keyboard widget. Null or empty content does nothing. Otherwise
            // ChatSocketUtils sends the content with the pending mention ids, which are then
            // cleared so the next message starts without mentions.
            override fun send(content: String?) {
                Log.e("ElevenTest", content?:"")
                if (content.isNullOrEmpty()) {
                } else {
                    ChatSocketUtils.sendMessage(targetId, pushType, content,curSelectIds)
                    curSelectIds.clear()
                }
            }

            // Index mapping used here: 0 album, 1 recording, 2 red packet, 3 file, 4 group member
            // selection, 5 toast only, 6 contact card. Any other index is ignored.
            override fun selectedFunction(index: Int) {
                // 查看需要“展开”的功能索引
                when (index) {
                    0 -> // 图片
                        requestPermission("albums",object : PermissionGrantedCallback {
                            override fun onGranted() {
                                openRxGallery()
                            }

                            override fun onDenied() {

                            }

                        })
                    1 -> {
                        // 录制
                        requestPermission("camera",object : PermissionGrantedCallback {
                            override fun onGranted() {
                                val intent = Intent(mContext,VideoRecordActivity::class.java)
                                // The recording result comes back in onActivityResult under
                                // REQUEST_VIDEO.
                                startActivityForResult(intent,REQUEST_VIDEO)
                            }

                            override fun onDenied() {
                                GlobalUtils.shortToast("没有授权无法使用哦")
                            }

                        })
                    }
                    2 -> {
                        // 红包
                        if(AccountProvider.getInstance().hasPayPwd()){
                            val bundle = Bundle()
                            bundle.putLong(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, targetId)
                            bundle.putInt(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, pushType)
                            openActivity(SendRedPacketActivity::class.java, bundle)
                        }else{
                            openActivity(SMSVerificationActivity::class.java)
                        }

                    }
                    3 -> // 文件
                        try {
                            requestPermission("albums",object : PermissionGrantedCallback {
                                override fun onGranted() {
                                    FilePicker.selectFile(this@GroupChatActivity,REQUESTCODE)
                                }

                                override fun onDenied() {

                                }

                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    4 -> {
                        // Passes the group id and callType 1 to SelectGroupMemberActivity.
                        val intent = Intent(mContext,SelectGroupMemberActivity::class.java)
                        intent.putExtra("targetId",targetId)
                        intent.putExtra("callType",1)
                        startActivity(intent)
                    }
                    5 -> {
                        GlobalUtils.shortToast("群聊暂不支持视频通话哦~")

                    }
                    6 -> {
                        val intent = Intent()
                        intent.setClass(mContext,SelectContactSendCardActivity::class.java)
                        startActivity(intent)
                    }
                    else -> {
                    }
                }
            }

            override fun openCamera() {
                requestPermission("camera",object : PermissionGrantedCallback {
                    override fun onGranted() {
                        // Each captured item is sent as an image by its real path; a null result
                        // sends nothing.
                        ImageVideoPicker.openCameraForChat(mContext as Activity, object : ImageVideoPickerCallback{
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                if (result != null) {
                                    // 有拍摄
                                    for (item in result) {
                                        Log.e("ElevenTest", Gson().toJson(item))
                                        sendImgMsg(item.realPath)
                                    }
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

            // Shows the voice recording panel once permission is granted. Two separate requests
            // run here, and either one being granted makes the panel visible.
            override fun voiceClick() {
                requestPermission("camera",object : PermissionGrantedCallback {
                    override fun onGranted() {
                        v.mRecorderKeyboardLayout.visibility = View.VISIBLE
                    }

                    override fun onDenied() {

                    }

                })
                requestPermission("voice",object : PermissionGrantedCallback {
                    override fun onGranted() {
                        v.mRecorderKeyboardLayout.visibility = View.VISIBLE
                    }

                    override fun onDenied() {

                    }

                })
            }

            override fun showMore() {

            }

            override fun sendVoiceMsg(time: Int, filePath: String?) {
                // A null file path sends nothing; otherwise the view model sends the voice message
                // with the given time.
                filePath?.let { getVm().sendVoiceMsg(targetId, time, it) }
            }

        })



        v.mChatDemoDebuggerFAB.setOnClickListener {
            startActivity(Intent(this,SocketDebuggerActivity::class.java))
        }

        // Tapping the text field closes the voice and more-send panels, so only the keyboard is
        // shown.
        v.mMessageET.setOnClickListener {
            hideVoiceLayout()
            hideMoreSendLayout()
        }

        v.mInputKJKB.getEditTextBox().addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Opens the mention dialog when the last character of the whole text is '@'. For "hi
            // @" it opens, and for "a@b" it does not. Deleting back to a trailing '@' also opens
            // it, since only the final character is checked.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString()

                if (StringUtil.isNotEmpty(str)) {
                    var lastLetter = str?.takeLast(1)?.toString()

                    if (StringUtil.isNotEmpty(lastLetter) ) {
                        if (lastLetter == "@") {
                            dialogFragment?.show(supportFragmentManager)
                        }

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    private fun hideVoiceLayout() {
        v.mRecorderKeyboardLayout.visibility = View.GONE
    }

    private fun hideMoreSendLayout() {
        v.mSendOtherFileLayout.visibility = View.GONE
    }

    override fun initData() {
        initEmojiData()
        v.mInputKJKB.setInGroup(true) // 仅群聊

        // The title and the group id come from the Intent. targetId must be set before the
        // read-status update and the view-model loads below, which all use it.
        pageTitle = intent.getStringExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE)
        locationMessageId = intent.getLongExtra("chat_detail_location_message", -1)
        targetId = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1)
        getVm().updateReadStatus(targetId)
        System.out.println("当前群组id为" + targetId)
        // Appends whatever ChatDataHolder reports for this group's member count to the title. The
        // groupInfo observer later replaces the title with the group name.
        pageTitle += ChatDataHolder.getGroupMemberCountByGroupId(targetId)
        System.out.println("当前页面的title为" + pageTitle)
        setTitle(pageTitle)
        // A fresh builder for this screen, so text sends start without leftover content or mention
        // ids.
        textMsg = ProtobufMessage.TextMsgReq.newBuilder()
        val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
        baseMessage.setFromUserId(currentUser!!)
        baseMessage.setTargetId(targetId)
        baseMessage.setPushType(TargetType.Group.type)
        // Group info and history load through the view model, and their results arrive through the
        // observers set up in initVM.
        getVm().getGroupInfo(targetId)
        getVm().getHistoryChat(targetId, ChatCommonConstants.CONVERSATION_TYPE_GROUP)

        dialogFragment = AtGroupMemberFragment()
        val bundle = Bundle()
        bundle.putLong("groupId", targetId)

        dialogFragment!!.arguments = bundle
        // The fragment is shown and then dismissed at once on the same fragment manager. The
        // instance is kept, so the '@' watcher can show it again later.
        dialogFragment!!.show(supportFragmentManager)
        dialogFragment!!.dismiss()
    }

    override fun initVM() {

        // Ignores null info and info for any other group. Mute applies only when noSpeak is 1 and
        // the current user is not the creator. For example, noSpeak = 1 with creator 7 mutes user
        // 9 but not user 7. Each accepted update also requests the audit reminder count.
        getVm().groupInfo.observe(this, androidx.lifecycle.Observer {
            if (null == it || it.groupId == null || it.groupId != targetId) {
                return@Observer
            }

            // Cached for the audit observer and for onResume, which both check whether the current
            // user created the group.
            this.groupInfo = it
            setTitle(it.groupName)
            syncGroupMute(it.noSpeak==1&&AccountProvider.getInstance().userId !=it.creatorId)

            getVm().getAuditListRemind(targetId)
        })

        // Only the group creator sees the new-audit marker: a count above 0 shows it and 0 hides
        // it. Results for other users change nothing.
        getVm().auditRemindResult.observe(this, androidx.lifecycle.Observer {
            if(it.groupId == targetId ){
                var isAdmin = groupInfo?.creatorId!=null && groupInfo?.creatorId == AccountProvider.getInstance().userId

                if(isAdmin){
                    if(it.remindCount>0){
                        showNewRightMsg()
                    }else{
                        hideNewRightMsg()
                    }
                }
            }
        })

        // Replaces the adapter list on every load. If no location id above 0 is set, it scrolls to
        // the last item. With a location id, it scrolls to the first message whose messageId
        // matches; for example, id 42 at index 5 scrolls to position 5. An empty list does not
        // scroll.
        getVm().messageList.observe(this) {
            chatAdapter?.setList(it)
            if (it.size > 0 && !(locationMessageId > 0L)) {
                v.mChatListRV.scrollToPosition(it.size - 1)
            } else if (it.size > 0 && locationMessageId >= 0L) {
                val targetPosition = it.indexOfFirst { it1 -> it1.messageId == locationMessageId }
                v.mChatListRV.scrollToPosition(targetPosition)
            }
        }

        // Result of checkRedPacket. If jumpDetailPage is set, the detail screen opens. Otherwise
        // the open dialog is shown, and when claimStatus is not 0 the matching messages are
        // updated with that status.
        getVm().checkRedPacketResult.observe(this, androidx.lifecycle.Observer {
            if (it.jumpDetailPage) {
                openRedPacketDetail(it)
            } else {
                showRedPacketDialog(it)
                if (it.claimStatus != 0) {
                    getVm().updateMessageByRedpacketId(targetId, it.redPacketId, it.claimStatus)
                }
            }
        })

        // Result of opening a packet. The messages are updated first. Then claimStatus 1 opens the
        // detail screen and closes the dialog, while any other status refreshes the dialog in
        // place.
        getVm().openRedPacketResult.observe(this) {
            getVm().updateMessageByRedpacketId(targetId, it.redPacketId, it.claimStatus)

            if (it.claimStatus == 1) {
                openRedPacketDetail(it)
                redPacketDialog?.dismissDialog()
            } else {
                redPacketDialog?.updateView(it)
            }

        }

        getVm().collectionResult.observe(this, androidx.lifecycle.Observer {
            GlobalUtils.shortToast("收藏成功")
        })
    }

    /**
     * Muting disables the input widget, the text field, the send button and every panel button,
     * and hides the file and recorder panels. Unmuting re-enables them but leaves both panels
     * hidden until the user opens them again.
     */
    private fun syncGroupMute(mute :Boolean) {
        if(mute){
            v.mInputKJKB.disableEditText()
            v.mMessageET.isEnabled = false
            v.mSendTV.isEnabled = false

            v.mTakePhotoLayout.isEnabled = false
            v.mAlbumLayout.isEnabled = false
            v.mVoiceLayout .isEnabled= false
            v.mFaceLayout.isEnabled = false
            v.mMoreLayout.isEnabled = false
            v.mSendOtherFileLayout.visibility = View.GONE
            v.mRecorderKeyboardLayout.visibility = View.GONE

        }else{
            v.mInputKJKB.enableEditText()
            v.mMessageET.isEnabled = true
            v.mSendTV.isEnabled = true

            v.mTakePhotoLayout.isEnabled = true
            v.mAlbumLayout.isEnabled = true
            v.mVoiceLayout .isEnabled= true
            v.mFaceLayout.isEnabled = true
            v.mMoreLayout.isEnabled = true
        }
    }

    /**
     * Last group info accepted by the groupInfo observer; it is null until the first matching
     * result.
     */
    var groupInfo: ChatGroupInfo? = null

    override fun onResume() {
        super.onResume()

        // Re-requests the audit count on each resume, but only for the creator and only after
        // group info has loaded.
        if(null!= groupInfo && groupInfo?.creatorId == AccountProvider.getInstance().getUserId()){
            getVm().getAuditListRemind(groupInfo!!.groupId!!)
        }
    }

    /**
     * Single dispatcher for EventBus events. It runs on the main thread, so its branches can
     * update views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.DELETE_CHAT_MESSAGE -> {
                // 重新获取消息列表
                getVm().getHistoryChat(targetId, ChatCommonConstants.CONVERSATION_TYPE_GROUP)
            }

            EventCode.CLEAR_CHAT_HISTORY -> {
                // The event carries the id (a Long) of the chat whose history was cleared.
                if (msg.obj != targetId) return
                getVm().getHistoryChat(targetId, ChatCommonConstants.CONVERSATION_TYPE_GROUP)
            }

            EventCode.EXIT_GROUP_DEL_CHAT -> {
                // 主动解散或退出群聊之后,需要删除群聊会话
                val tempEventExitGroupTipDelChat = msg.obj as Long
                if (tempEventExitGroupTipDelChat == targetId) {
                    finish()
                }
            }

            EventCode.MSG_SENT -> {
                System.out.println("消息发送之后，收到通知界面更新聊天数据的广播=====>>>>")
                getVm().getHistoryChat(targetId, ChatCommonConstants.CONVERSATION_TYPE_GROUP)
            }

            EventCode.NEW_GROUP -> {
                // Retitles the screen from the event's group without comparing its id to targetId.
                val groupInfo = msg.obj as ChatGroupInfo
                setTitle(groupInfo.groupName)
            }

            EventCode.GROUPINFO -> {
                // 获取到群信息之后同步更新页面标题
                val tempDate = Gson().fromJson(msg.msg, ProtobufGroup.GroupInfoRsp::class.java)
                if (tempDate?.groupId != targetId) return
                setTitle(tempDate?.groupName)


                syncGroupMute(tempDate.noSpeak==1&&AccountProvider.getInstance().userId !=tempDate.leaderUserId)
            }

            EventCode.GETGROUPMEMBERINFO, EventCode.GROUP_MEMBER_INFO_UPDATE,
            -> {
                // 更新群成员数据后,刷新消息界面
                // 拿到标识是一个Long类型
                val tempGroupId = msg.obj as Long
                if (tempGroupId == targetId) {
                    getVm().getHistoryChat(targetId, ChatCommonConstants.CONVERSATION_TYPE_GROUP)
                }
            }

            EventCode.TEXTMSG,
            EventCode.MSG_REMIND,
            EventCode.IMGMSG,
            EventCode.SIGHTMSG,
            EventCode.VCMSG,
            EventCode.FILEMSG,
            EventCode.CONTACT_CARD_MSG,
            EventCode.REDENVELOPEMSG,
            -> {
                // 接受文本消息之后，需要更新当前未读消息的状态为已读
                val tempMessage = msg.obj as MessageList
                if (checkMessageIsMine(tempMessage)) { // 验证本地消息和当前页面是否匹配
                    // Messages that arrive while this screen shows the chat are stored as read at
                    // once.
                    tempMessage.readStatus = MessageReadStatusConstants.MESSAGE_READ
                    DBUtils.updateMessageListItem(tempMessage)
                    // 在界面上显示新增的消息
                    val temResultList = getVm().msgList
                        .filter { it1 -> it1.id == tempMessage.id }
                    // Appends only if no loaded item has the same local id, so a text the user
                    // just sent (posted as TEXTMSG from mSendTV) is not added twice. For loaded
                    // ids [3, 4], an item with id 4 is skipped, while id 5 is appended and
                    // scrolled to.
                    if (CollectionUtils.isEmpty(temResultList)) {
                        // A new message ends the stay at the located message; reloads now show the newest.
                        locationMessageId = -1L
                        getVm().msgList.add(tempMessage)
                        chatAdapter?.addMessage(tempMessage)
                        v.mChatListRV.scrollToPosition(getVm().msgList.size - 1)
                    }

                    // 保存显示之后再去刷新
                    getVm().getHistoryChat(targetId, ChatCommonConstants.CONVERSATION_TYPE_GROUP)
                }
            }

            EventCode.SENDIMGMSG -> {
                //发送图片消息
                val img = ProtobufMessage.ImgMsgReq.newBuilder()
                // Rebuilds an image request from the MessageList in the event. Its local id is
                // reused as msgId, so ChatDataHolder.sendMessage and later status updates refer to
                // the same row.
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                val tempMessage = msg.obj as MessageList
                baseMessage.setFromUserId(AccountProvider.getInstance().getUserId())
                baseMessage.setTargetId(targetId)
                img.setImgUrl(tempMessage.imgUrl)
                img.setThumbUrl(tempMessage.thumbnail)
                img.setWidth(tempMessage.width)
                img.setHeight(tempMessage.height)
                baseMessage.setPushType(TargetType.Group.type)
                baseMessage.setMsgId(tempMessage.id)
                baseMessage.setImgMsg(img.build())
                ChatDataHolder.sendMessage(tempMessage.id, EventType.ImgMsg, baseMessage.build())
            }

            EventCode.SENDSIGHTMSG -> {
                // 发送视频消息
                val sightMsg = ProtobufMessage.SightMsgReq.newBuilder()
                // Same pattern for video: the URLs, size, duration, name and type are copied from
                // the stored message, which is sent with its local id.
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                val tempMessage = msg.obj as MessageList
                baseMessage.setFromUserId(AccountProvider.getInstance().getUserId())
                baseMessage.setTargetId(targetId)
                sightMsg.setSightUrl(tempMessage.sightUrl)
                sightMsg.setSnapshotUrl(tempMessage.snapshotUrl)
                sightMsg.setSize(tempMessage.size)
                sightMsg.setDuration(tempMessage.duration)
                baseMessage.setPushType(TargetType.Group.type)
                baseMessage.setMsgId(tempMessage.id)
                sightMsg.setName(tempMessage.fileName)
                sightMsg.setType(tempMessage.fileType)
                baseMessage.setSightMsg(sightMsg.build())
                ChatDataHolder.sendMessage(
                    tempMessage.id,
                    EventType.SightMsg,
                    baseMessage.build()
                )
            }

            EventCode.SENDVCMSG -> {
                // The voice duration is narrowed to Int for the request.
                val vcMsg = ProtobufMessage.VcMsgReq.newBuilder()
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                val tempMessage = msg.obj as MessageList
                baseMessage.setFromUserId(AccountProvider.getInstance().getUserId())
                baseMessage.setTargetId(targetId)
                vcMsg.setVoiceUrl(tempMessage.voiceUrl)
                vcMsg.setDuration(tempMessage.duration.toInt())
                baseMessage.setPushType(TargetType.Group.type)
                baseMessage.setMsgId(tempMessage.id)
                baseMessage.setVcMsg(vcMsg.build())
                ChatDataHolder.sendMessage(tempMessage.id, EventType.VcMsg, baseMessage.build())
            }

            EventCode.SENDFILEMSG -> {
                // 发送文件消息;
                val fileMsg = ProtobufMessage.FileMsgReq.newBuilder()
                // File requests copy the URL, size, name and type from the stored message and are
                // sent keyed by its local id.
                val baseMessage = ProtobufMessage.MessageLiteReq.newBuilder()
                val tempMessage = msg.obj as MessageList
                baseMessage.setFromUserId(AccountProvider.getInstance().getUserId())
                baseMessage.setTargetId(targetId)
                fileMsg.setFileUrl(tempMessage.fileUrl)
                fileMsg.setSize(tempMessage.size)
                fileMsg.setName(tempMessage.fileName)
                fileMsg.setType(tempMessage.fileType)
                baseMessage.setPushType(TargetType.Group.type)
                baseMessage.setMsgId(tempMessage.id)
                baseMessage.setFileMsg(fileMsg.build())
                ChatDataHolder.sendMessage(tempMessage.id, EventType.FileMsg, baseMessage.build())
            }

            EventCode.CLICK_MESSAGE_IMGORVIDEO -> {
                // Opens the image and video viewer with the group id, the tapped message's local
                // id and the group chat type.
                val tempMessage = msg.obj as MessageList
                val intent =
                    Intent(mContext, ChatImageShowActivity::class.java)
                intent.putExtra("targetId", targetId)
                intent.putExtra("messageId", tempMessage.id.toLong())
                intent.putExtra("chatType", TargetType.Group.type)
                mContext.startActivity(intent)
            }

            EventCode.CHECKREDPACKET -> {
                // 点击查看红包详情
                val message = msg.obj as MessageList
                // redPacketId is forced non-null; the result comes back through
                // checkRedPacketResult in initVM.
                getVm().checkRedPacket(message.redPacketId!!)
            }

            EventCode.SNATCHREDPACKET -> {
                // 弹出抢红包界面
                val tempData = msg.obj as ProtobufRedPacket.RedPacketRsp
                showRedPacketDialog(tempData)

                if (tempData.claimStatus != 0) {
                    getVm().updateMessageByRedpacketId(
                        targetId,
                        tempData.redPacketId,
                        tempData.claimStatus
                    )
                }
            }

            EventCode.DISMANTLEREDPACKET -> {
                // 拆红包结果
                val tempData = msg.obj as ProtobufRedPacket.RedPacketRsp
                getVm().updateMessageByRedpacketId(
                    targetId,
                    tempData.redPacketId,
                    tempData.claimStatus
                )


                if (tempData.claimStatus == 1) {
                    openRedPacketDetail(tempData)
                    redPacketDialog?.dismissDialog()
                } else {
                    redPacketDialog?.updateView(tempData)
                }
            }

            EventCode.COLLECTION_MSG -> {
                // Passes the current title as well as the group id to the collection request;
                // success shows the collectionResult toast.
                val tempEvent = msg.obj as MessageList
                // 发送收藏消息
                getVm().collectionMsg(tempEvent, pageTitle, targetId)
            }

            EventCode.REFRESH_CHAT_LIST -> {
                // 刷新聊天界面数据
                getVm().getHistoryChat(targetId, ChatCommonConstants.CONVERSATION_TYPE_GROUP)
            }

            EventCode.UPDATE_MESSAGE_STATUS -> {
                // 通过广播更新聊天消息的状态
                val update = msg.obj as MessageList
                // 更新全局对象里面当前正在聊天界面
                ChatDataHolder.updateChatListData(update,false)
                System.out.println("当前更新消息状态，收到的消息发送状态为" +update.sendStatus )
                // Send status and server id (which the long-press delete matches) are patched in
                // place on every item with the same id, and only those rows are redrawn.
                for (i in 0 until  getVm().msgList.size) {
                    if (getVm().msgList[i].id == update.id) {
                        getVm().msgList[i].sendStatus = update.sendStatus
                        getVm().msgList[i].messageId = update.messageId
                        chatAdapter?.notifyItemChanged(i)
                    }
                }
            }

            EventCode.CONTACT_SELECTED_FOR_CARD ->{
                // The event carries a FriendInfo, which the view model sends as a card message to
                // this group.
                val user = msg.obj as FriendInfo
                //发送联系人消息
                System.out.println("收到选择的好友数据，开始发送数据")
                System.out.println(Gson().toJson(user))
                getVm().sendFriendCard(user,targetId)
            }

            EventCode.HAS_SELECT_GROUP_MEMBER->{
                val user = msg.obj as GroupMemberInfo
                // A member already in curSelectIds is ignored. Otherwise the id is stored for the
                // next send, and the nickname plus a space is appended to the end of the input.
                val resultList = curSelectIds.filter { it1 -> it1 == user.userId }
                if(CollectionUtils.isEmpty(resultList)){
                    curSelectIds.add(user.userId)
                    v.mInputKJKB.getEditTextBox().getText()?.append(user.nickname)?.append(" ")

                }

            }

            EventCode.REFRESH_CHAT_INPUT_EDIT->{

            }

            EventCode.BEGIN_GROUP_AUDIO_CHAT->{
                // Reloads this group's history when a group audio chat begins.
                getVm().getHistoryChat(targetId, ChatCommonConstants.CONVERSATION_TYPE_GROUP)
            }

            else -> {
            }
        }
    }

    /**
     * Only the most recent dialog is kept. showRedPacketDialog replaces it, and the open and
     * detail results act on whichever dialog is current.
     */
    private var redPacketDialog: OpenRedPacketDialog? = null

    /**
     * 检查当前的消息是不是当前页面展示的消息
     */
    private fun checkMessageIsMine(message: MessageList): Boolean {
        // A message belongs here only if it is a group message and its targetId equals this
        // group's id. A null targetId or any other push type returns false.
        if (message.pushType == ChatCommonConstants.CONVERSATION_TYPE_GROUP) {
            if (message.targetId == null || message.targetId != targetId) return false
            return true
        }
        return false
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // On each touch-down, a focused EditText loses the keyboard when the touch lands outside
        // it. super is still called, so the touch is delivered normally.
        if (me.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, me)) {
                hideKeyboard(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * Outside means at or left of the view's left edge, at or past the screen's right edge, at or
     * above its top, or at or below its bottom. For a field at (20, 1500) that is 100 px tall, a
     * tap at y = 1450 hides the keyboard and a tap at (300, 1550) keeps it. Views that are not an
     * EditText never hide it.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = resources.displayMetrics.widthPixels
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return false
    }

    /**
     * Ids of the members picked with the @ dialog for the next message. Duplicates are filtered
     * when adding, and both send paths clear the list after sending.
     */
    var curSelectIds = arrayListOf<Long>()
    private var callType = 2

    internal fun openRxGallery() {
        // Each picked item whose MIME type contains "video" is sent as a video, and every other
        // item as an image by its real path. A null result sends nothing.
        ImageVideoPicker.openAlbumInActivityForChat(mContext as Activity, 9, object : ImageVideoPickerCallback{
            override fun onResult(result: MutableList<LocalMedia>?) {
                if (result != null) {
                    for (item in result) {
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
            }

            override fun onCancel() {

            }

        })
    }

    private fun showRedPacketDialog(tempData: ProtobufRedPacket.RedPacketRsp) {
        // A dialog for each packet tapped, so opening it opens this packet.
            redPacketDialog =
                OpenRedPacketDialog(mContext, object : OnRedPacketCallback {
                    // Opening calls the view model with the packet's authId, id and timestamp; the
                    // result arrives through openRedPacketResult.
                    override fun onOpenCallback() {
                        getVm().openRedPacket(
                            tempData.authId,
                            tempData.redPacketId,
                            tempData.timeStamp
                        )
                    }

                    override fun onShowDetailCallback() {
                        openRedPacketDetail(tempData)
                        redPacketDialog?.dismissDialog()
                    }
                })
        redPacketDialog?.showDialog(tempData)
    }

    /**
     * Passes the group id, the push type and the packet's authId, timestamp and id to
     * RedPacketDetailActivity.
     */
    private fun openRedPacketDetail(tempData: ProtobufRedPacket.RedPacketRsp) {
        val bundle = Bundle()
        bundle.putLong(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, targetId)
        bundle.putString(ChatCommonConstants.CHAT_DETAIL_REDPACKET_AUTHID, tempData.authId)
        bundle.putInt(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, pushType)
        bundle.putLong(ChatCommonConstants.CHAT_DETAIL_REDPACKET_TIMESTAMP, tempData.timeStamp)
        bundle.putLong(ChatCommonConstants.CHAT_DETAIL_REDPACKET_ID, tempData.redPacketId)
        openActivity(RedPacketDetailActivity::class.java, bundle)
    }

    var chatAdapter: ChatItemAdapter? = null

    var messageList: ArrayList<MessageList>? = null

     /**
      * Image, video, voice and file sends all go through the view model keyed by targetId; this
      * screen only supplies the path or media.
      */
     fun sendImgMsg(imgPath: String?) {
        getVm().sendImgMsg(targetId, imgPath)
    }

    /**
     * 发送视频消息
     */
    private fun sendVideoMsg(media: LocalMedia) {
        getVm().sendVideoMsg(targetId, media)
    }

    private fun sendVoiceMsg(duration: Int, voicePath: String) {
        getVm().sendVoiceMsg(targetId, duration, voicePath)
    }

    /**
     * Reuses the screen for a new chat: the id, title, push type and location are re-read, history
     * and group info are reloaded, and a new mention fragment is created for the new id. A null
     * intent changes nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {
            pageTitle = intent.getStringExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE)
            targetId = intent.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1)
            pushType = intent.getIntExtra(
                ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE,
                TargetType.Group.type
            )
            setTitle(pageTitle)
            locationMessageId = intent.getLongExtra("chat_detail_location_message", -1)
            getVm().getHistoryChat(targetId, pushType)
            getVm().getGroupInfo(targetId)
            dialogFragment = AtGroupMemberFragment()
            val bundle = Bundle()
            bundle.putLong("groupId", targetId)
            dialogFragment!!.arguments = bundle
        }
    }

    override fun onStop() {
        super.onStop()

        // Stops any voice message the adapter is playing once the screen is no longer visible.
        chatAdapter?.stopPlayVoice()
    }

    /**
     * Request code for FilePicker, matched in onActivityResult.
     */
    val REQUESTCODE = 1024

    internal val REQUEST_VIDEO = 99

    /**
     * Routes a picked file by type. Images and videos reuse the media send paths, audio becomes a
     * voice message, and everything else is sent as a file with its name, size and type.
     */
    private fun checkFileInfo(filePath: String) {
        val file = File(filePath)
        val fileType = MediaFileUtil.getFileType(filePath)
        val size = FileSizeUtil.getFileOrFilesSize(filePath, 1).toLong()

        if (MediaFileUtil.isImageFileType(filePath)) {
            // 图片
            sendImgMsg(filePath)

        } else if (MediaFileUtil.isVideoFileType(filePath)) {
            // 视频
            val mediaBean = LocalMedia()
            mediaBean.realPath = filePath
            mediaBean.mimeType = fileType
            // Builds a LocalMedia from the path alone, with the MIME type and duration taken from
            // MediaFileUtil, so the video path matches gallery picks.
            mediaBean.duration = MediaFileUtil.getVideoDuration(filePath)
            sendVideoMsg(mediaBean)

        } else if (MediaFileUtil.isAudioFileType(filePath)) {
            // 音频
            val time = MediaFileUtil.getVideoDuration(filePath) / 1000
            // The duration is divided by 1000 and truncated; for example, 65400 becomes 65.
            sendVoiceMsg(time.toInt(), filePath)

        } else {
            // 其他文件类型
            val fileName = file.name
            sendFileMsg(filePath, fileName, size, fileType)

        }
    }

    private fun sendFileMsg(
        filePath: String,
        name: String,
        size: Long,
        fileType: String
    ) {
        getVm().sendFileMsg(targetId, filePath, name, size, fileType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // File picks are handled only on RESULT_OK. The data is then forced non-null, and its Uri
        // is resolved to an absolute path before checkFileInfo.
        if (requestCode == REQUESTCODE){
            when (resultCode) {
                RESULT_OK ->{
                    val fileResult = GetFilePathFromUri.getFileAbsolutePath(mContext,data!!.data)

                    checkFileInfo(fileResult)
                }
            }
        }else if(requestCode == REQUEST_VIDEO){
            // The recording result is read without checking resultCode. With no data, type is null
            // and neither branch runs.
            val path = data?.getStringExtra("path")
            val imgPath = data?.getStringExtra("imagePath")
            val type = data?.getIntExtra("type", -1)
            val duration = data?.getLongExtra("duration", 1L)

            if (type == TYPE_VIDEO) {
                println("视频地址：$path 缩略图地址：$imgPath")
                // Video is sent only when both the video path and the thumbnail path are present;
                // the duration and MIME type are derived from the file.
                if (imgPath != null && path != null) {
                    val media = LocalMedia()
                    media.realPath = path
                    media.duration = MediaFileUtil.getVideoDuration(path)
                    media.mimeType = MediaFileUtil.getFileType(path)
                    sendVideoMsg(media)
                }
            } else if(type==TYPE_IMAGE){
                println("图片地址：$imgPath")
                val picItem = LocalMedia()
                picItem.realPath = imgPath
                val picList = ArrayList<LocalMedia>()
                picList.add(picItem)
                // Images are sent by the returned image path.
                sendImgMsg(imgPath)
            }
        }
    }


}
