/*
 * Binds one chat message to a recycled row. setData sets the timestamp header, the sender's avatar
 * and name, the group role badge and the failure icon, then calls hideAllLayout and shows only the
 * content block for the message type. For image, video, voice and file messages whose status is
 * WAITING_UPLOAD, it starts an upload through RetrofitClient, guarded by the shared uploadingIds
 * set. The upload callbacks write the server result into the same MessageList object, save it and
 * post EventBus events. Clicks and long presses post EventBus events, start activities, or call
 * the ChatItemClickListener stored on each bind.
 */
package com.renlalix.shequantalk.ui.chat.demo.adpater

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.api.retrofit.FileUploadObserver
import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.constants.UploadFileConstants
import com.renlalix.shequantalk.databinding.ItemChatOtherBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.group.JoinGroupForChatActivity
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.user.wallet.transfer.TransferMessageDetailActivity
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.MediaUtils
import com.renlalix.shequantalk.utils.NetworkUtils
import com.renlalix.shequantalk.utils.NewMediaUtils
import com.renlalix.shequantalk.utils.audio.LDDownloadManager
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.file.MediaFileUtil
import com.renlalix.shequantalk.utils.file.OpenFileUtil
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil
import com.renlalix.shequantalk.widget.keyboard.UrlUtils
import java.io.File
import java.util.ArrayList
import java.util.Collections
import org.greenrobot.eventbus.EventBus

class OtherChatItemViewHolder(var v: ItemChatOtherBinding) : RecyclerView.ViewHolder(v.root), NormalChatItem {

    /**
     * Handler() with no looper argument is tied to the looper of the thread that builds the
     * holder. The voice download callback hides the unread dot by sending a message here, so the
     * view change runs on that looper and not on the callback's thread.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 == 1 is the only signal this handler acts on, and it is sent only after a voice
            // download succeeds. Messages with any other arg1 are ignored.
            if (msg.arg1 == 1) {
                v.mVoiceUnReadIV.visibility = View.GONE
            }
        }
    }
    /**
     * Replaced on every setData call. The click lambdas read this field when the event fires, not
     * when they were set, so they always reach the listener from the most recent bind.
     */
    var listener: ChatItemClickListener? = null

    companion object {
        // Ids of messages whose upload is in progress, so a rebind does not start it again.
        private val uploadingIds: MutableSet<Any?> = Collections.synchronizedSet(HashSet<Any?>())
    }

    /**
     * Must run on every bind. Several views are only switched on for some cases, so correct output
     * depends on the reset in hideAllLayout and on every branch setting its own views again. The
     * position is used twice: to compare sendTime with the previous item in listData, and to pass
     * to startPlayVoice. If position is greater than 0, listData must hold at least position
     * items.
     */
    fun setData(
            t: MessageList,
            listData: ArrayList<MessageList>,
            position: Int,
            mContext: Activity,
            clickListener: ChatItemClickListener
    ) {
        this.listener = clickListener
        //显示和隐藏时间
        when {
            position == 0 -> {
                v.mChatTimeTV.visibility = View.VISIBLE
            }
            // The time header is shown only when this message comes more than 2*60*1000 = 120000
            // after the previous one. For example, a previous sendTime of 1,000,000 and a current
            // one of 1,150,000 give a gap of 150,000, so the header is shown. A gap of 100,000
            // hides it. A negative position falls into the else branch and hides the header.
            position > 0 -> {
                if (t.sendTime - listData[position - 1].sendTime > 2 * 60 * 1000) {
                    v.mChatTimeTV.visibility = View.VISIBLE
                } else {
                    v.mChatTimeTV.visibility = View.GONE
                }
            }
            else -> {
                v.mChatTimeTV.visibility = View.GONE
            }
        }
        // The formatted text is computed only for a visible header. A hidden header keeps whatever
        // text it had before, but that text is not shown.
        if (v.mChatTimeTV.isVisible) {
            val time = t.sendTime
            val friendlytime = TimeUtil.getNewChatTime(time)
            v.mChatTimeTV.text = friendlytime
        }
        // For this conversation type, the sender is looked up among friends. The name is set but
        // then hidden, so only the avatar shows.
        if (t.pushType == ChatCommonConstants.CONVERSATION_TYPE_SINGLE) {
            //设置头像和昵称
            val friend = DBUtils.getFriendInfoByUserId(t.fromUserId)
            // If no friend record exists for fromUserId, the avatar and name views are not touched
            // and keep their contents from the previous bind.
            if (friend != null) {
                val friendHeadImg = friend.headImg.toString()
                val triendRemark = friend.remark.toString()
                Log.e("ElevenTest", "当前好友头像链接为" + friendHeadImg)
                Glide.with(mContext).load(friendHeadImg).into(v.mAvatarIV)
                v.mNicknameTV.text = triendRemark
                v.mNicknameTV.visibility = View.GONE
            }
        } else {
            //群聊
            val groupMember = DBUtils.getGroupMemberInfoByGroupId(t.targetId, t.fromUserId)
            if (groupMember != null) {
                val groupHeadImg = groupMember.headImg.toString()
                val triendRemark: String
                // Name priority for a group sender: first the remark on the group member, if it is
                // not empty. Next the friend remark for that user, if a friend record exists and
                // its remark is not empty. Otherwise the group nickname. For example, with an
                // empty member remark, a friend remark "A" and a nickname "B", the name shown is
                // "A".
                if (groupMember.remark != null && groupMember.remark.isNotEmpty()) {
                    triendRemark = groupMember.remark.toString()
                } else {
                    val friendInfo = DBUtils.getFriendInfoByUserId(groupMember.userId)
                    if (friendInfo != null) {
                        if (friendInfo.remark.isNotEmpty()) {
                            triendRemark = friendInfo.remark
                        } else {
                            triendRemark = groupMember.nickname.toString()
                        }
                    } else {
                        triendRemark = groupMember.nickname.toString()
                    }
                }
                Glide.with(mContext).load(groupHeadImg).into(v.mAvatarIV)
                v.mNicknameTV.visibility = View.VISIBLE
                v.mNicknameTV.text = triendRemark
            }
        }
        // The role badge is decided separately from the name, using a second group member lookup.
        // Messages that are not group messages always hide it. mGroupMemberRoleTypeIV is not reset
        // in hideAllLayout, so this block is what clears it.
        if (t.pushType == TargetType.Group.type) {
            val groupMember = DBUtils.getGroupMemberInfoByGroupId(t.targetId, t.fromUserId)
            if (groupMember != null) {
                // roleType 0 hides the badge, 1 shows the manager icon and 2 shows the owner icon.
                // Any other value, or a missing member record, leaves the badge as the previous
                // bind left it.
                when (groupMember.roleType) {
                    0 -> {
                        v.mGroupMemberRoleTypeIV.visibility = View.GONE
                    }
                    1 -> {
                        v.mGroupMemberRoleTypeIV.visibility = View.VISIBLE
                        v.mGroupMemberRoleTypeIV.setImageResource(R.mipmap.ic_group_manager)
                    }
                    2 -> {
                        v.mGroupMemberRoleTypeIV.visibility = View.VISIBLE
                        v.mGroupMemberRoleTypeIV.setImageResource(R.mipmap.ic_group_owner)
                    }
                }
            }
        } else {
            v.mGroupMemberRoleTypeIV.visibility = View.GONE
        }
        //显示发送失败按钮
        when (t.sendStatus) {
            // Only BLOCK and NEED_RETRY show the failure icon. The other listed statuses use
            // INVISIBLE, which keeps the icon's layout space, unlike GONE. A status not listed
            // here leaves the icon unchanged.
            SendStatusConstants.SEND_STATUS_BLOCK,
            SendStatusConstants.SEND_STATUS_NEED_RETRY -> {
                v.mSendFailIV.visibility = View.VISIBLE
            }
            SendStatusConstants.SEND_STATUS_SENT,
            SendStatusConstants.SEND_STATUS_RECEIVED -> {
                v.mSendFailIV.visibility = View.INVISIBLE
            }
            SendStatusConstants.SEND_STATUS_WAITING_UPLOAD,
            SendStatusConstants.SEND_STATUS_SENDING,
            SendStatusConstants.SEND_STATUS_WAITING_SEND -> {
                v.mSendFailIV.visibility = View.INVISIBLE
            }
        }
        // The row is reused for every message type, so all content blocks are hidden first. The
        // matching branch below then makes only its own block visible. A messageType with no
        // branch ends up with no visible content block.
        hideAllLayout()
        when (t.messageType) {

            EventType.TextMsg.type -> {
                // Content that contains "href" anywhere is rendered as HTML. Anything else goes
                // through the plain text handler.
                if (t.content.contains("href")) {
                    UrlUtils.handleHtmlText(v.mContentTV, t.content)
                } else {
                    UrlUtils.handleText(v.mContentTV, t.content)
                }
                v.mContentTV.visibility = View.VISIBLE
                v.mContentTV.setOnLongClickListener {
                    Log.e("ElevenTest", "mContentLayout onLongClick")
                    NotificationUtils.notifyHideSendMoreLayout()
                    listener?.showOperationDialog(it, t, v.root.top)
                    // Returning false leaves the long press unconsumed, so the TextView's own
                    // long-press handling still runs after the dialog is requested. Most other
                    // blocks return true.
                    return@setOnLongClickListener false
                }
            }

            EventType.ImgMsg.type -> {
                // The status stays WAITING_UPLOAD until one of the callbacks below runs. A bind
                // before then does not call upLoadFile again while that upload is in progress.
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    // A thumbnail that does not start with "http" is treated as a local URI and
                    // set directly. Remote addresses load through GlideImageUtil.
                    if (!t.thumbnail.startsWith("http")) {
                        v.mImgIV.setImageURI(Uri.parse(t.thumbnail))
                    } else {
                        GlideImageUtil.loadImg(mContext, t.thumbnail, v.mImgIV)
                    }
                    // add returns true only when the id was not already in the set, so only the
                    // first bind for a waiting message starts the upload. The local file sent is
                    // imgUrl, not thumbnail.
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(
                            UploadFileConstants.FILE_TYPE_IMG, File(t.imgUrl),
                            object : FileUploadObserver<NewUploadFileBean>() {
                                @SuppressLint("CheckResult")
                                override fun onUpLoadSuccess(bean: NewUploadFileBean) {
                                    // The id is removed before anything else. If the status were
                                    // ever set back to WAITING_UPLOAD, a later bind could then
                                    // start a new upload.
                                    uploadingIds.remove(t.id)
                                    t.imgUrl = bean.cloudUrl
                                    t.cloudPath = bean.cloudUrl
                                    t.smallUrl = bean.thumbUrl
                                    t.thumbnail = bean.thumbUrl
                                    t.width = bean.width
                                    t.height = bean.height
                                    t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                    // The update is matched with the where clause "id = <id>", so
                                    // only the database row with this message's id is written.
                                    t.saveOrUpdate("id = ${t.id}")
                                    // Two events are posted with the same updated object: IMGMSG
                                    // first, then SENDIMGMSG. The video, voice and file branches
                                    // follow the same order with their own codes.
                                    val message = EventMessage(EventCode.IMGMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(message)
                                    val sendMessage = EventMessage(EventCode.SENDIMGMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(sendMessage)
                                }

                                override fun onUpLoadFail(e: Throwable?) {
                                    uploadingIds.remove(t.id)
                                    // NEED_RETRY makes the send-status block above show the
                                    // failure icon on the next bind. The image branch alone also
                                    // shows a toast.
                                    t.sendStatus = SendStatusConstants.SEND_STATUS_NEED_RETRY
                                    t.saveOrUpdate("id = ${t.id}")
                                    val message = EventMessage(EventCode.IMGMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(message)
                                    NotificationUtils.notifyShowToast("上传失败")
                                }

                                override fun onProgress(progress: Int) {

                                }
                            }
                    )
                } else {
                    // For any status other than WAITING_UPLOAD, the thumbnail is always loaded
                    // through GlideImageUtil, even when it is a local path.
                    GlideImageUtil.loadImg(mContext, t.thumbnail, v.mImgIV)
                }
                v.mImgCardView.visibility = View.VISIBLE
                // The tap only posts CLICK_MESSAGE_IMGORVIDEO with the message. Opening a viewer
                // is left to whichever component handles that event.
                v.mImgCardView.setOnClickListener {
                    val message = EventMessage(EventCode.CLICK_MESSAGE_IMGORVIDEO, "", 0, 0, t)
                    EventBus.getDefault().post(message)
                }
                v.mImgCardView.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    // Returning true consumes the long press, so no click follows it.
                    return@setOnLongClickListener true
                }
            }

            EventType.SightMsg.type -> {
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    //视频上传的显示
                    if (!t.snapshotUrl.startsWith("http")) {
                        // A local video has no remote snapshot yet, so a MINI_KIND frame is taken
                        // from the video at sightUrl with the sizes 300 and 400. If no frame is
                        // produced, the bitmap is null and the image view gets null.
                        val bitmap: Bitmap? = MediaUtils.getVideoThumbnail(t.sightUrl, 300, 400, MediaStore.Video.Thumbnails.MINI_KIND)
                        v.mImgIV.setImageBitmap(bitmap)
                    } else {
                        GlideImageUtil.loadImg(mContext, t.snapshotUrl, v.mImgIV)
                    }
                    // Same guard as the image branch. The file sent is sightUrl.
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_SIGHT, File(t.sightUrl),
                            object : FileUploadObserver<NewUploadFileBean>() {
                                @SuppressLint("CheckResult")
                                override fun onUpLoadSuccess(bean: NewUploadFileBean) {
                                    uploadingIds.remove(t.id)
                                    t.sightUrl = bean.cloudUrl
                                    t.cloudPath = bean.cloudUrl
                                    t.snapshotUrl = bean.snapshotUrl
                                    t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                    t.duration = bean.duration
                                    // Only fields set before this call are written. fileName,
                                    // fileType and size are set first, so they are stored too.
                                    t.fileName = bean.fileName
                                    t.fileType = bean.fileType
                                    t.size = bean.size
                                    t.saveOrUpdate("id = ${t.id}")
                                    val message = EventMessage(EventCode.SIGHTMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(message)
                                    val sendMessage = EventMessage(EventCode.SENDSIGHTMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(sendMessage)
                                }

                                override fun onUpLoadFail(e: Throwable?) {
                                    uploadingIds.remove(t.id)
                                    t.sendStatus = SendStatusConstants.SEND_STATUS_NEED_RETRY
                                    t.saveOrUpdate("id = ${t.id}")
                                    val message = EventMessage(EventCode.SIGHTMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(message)
                                }

                                override fun onProgress(progress: Int) {

                                }
                            }
                    )
                } else {
                    // The duration label is filled only when duration is not null. In the waiting
                    // branch the label is shown without new text, so it keeps its earlier content.
                    GlideImageUtil.loadImg(mContext, t.snapshotUrl, v.mImgIV)
                    t.duration?.let {
                        v.mDurationTV.text = NewMediaUtils.formattedTime(it.toInt())
                    }
                }

                v.mImgCardView.visibility = View.VISIBLE
                v.mDurationTV.visibility = View.VISIBLE
                v.mPlayIV.visibility = View.VISIBLE
                v.mImgCardView.setOnClickListener {
                    val message = EventMessage(EventCode.CLICK_MESSAGE_IMGORVIDEO, "", 0, 0, t)
                    EventBus.getDefault().post(message)
                }
                v.mImgCardView.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    return@setOnLongClickListener true
                }
            }

            EventType.VcMsg.type -> {
                // Voice messages have no preview while waiting. The upload sends voiceUrl and, on
                // success, replaces it with the cloud URL.
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    //语音上传的显示和事件
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(
                            UploadFileConstants.FILE_TYPE_VC, File(t.voiceUrl),
                            object : FileUploadObserver<NewUploadFileBean>() {
                                @SuppressLint("CheckResult")
                                override fun onUpLoadSuccess(bean: NewUploadFileBean) {
                                    uploadingIds.remove(t.id)
                                    t.voiceUrl = bean.cloudUrl
                                    t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                    t.saveOrUpdate("id = ${t.id}")
                                    val message = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(message)
                                    val sendMessage = EventMessage(EventCode.SENDVCMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(sendMessage)
                                }

                                override fun onUpLoadFail(e: Throwable?) {
                                    uploadingIds.remove(t.id)
                                    t.sendStatus = SendStatusConstants.SEND_STATUS_NEED_RETRY
                                    t.saveOrUpdate("id = ${t.id}")
                                    val message = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(message)
                                }

                                override fun onProgress(progress: Int) {

                                }
                            }
                    )
                } else {
                    // mImgIV and mDurationTV are hidden by hideAllLayout and not made visible in
                    // this branch, so these two settings are not shown in a voice row.
                    GlideImageUtil.loadImg(mContext, t.snapshotUrl, v.mImgIV)
                    v.mDurationTV.text = NewMediaUtils.formattedTime(t.duration.toInt())
                }

                // The bubble grows with the duration through its right padding: 4 dp per unit,
                // capped at 90 dp. For example, duration 10 gives 40 dp, and duration 30 gives
                // 120, which is cut to 90. The cap is first reached at 23 (92 becomes 90).
                var width = t.duration * 4
                width = if (width > 90) {
                    90
                } else {
                    width
                }
                // The left, top and bottom padding stay at 10 dp. Only the right padding changes,
                // and dip2px converts the value for the screen density.
                v.mVoiceLayout.setPadding(DensityUtils.dip2px(mContext, 10f),
                        DensityUtils.dip2px(mContext, 10f),
                        DensityUtils.dip2px(mContext, width.toFloat()),
                        DensityUtils.dip2px(mContext, 10f))
                // The duration is shown with a ” mark after the number, for example 15”.
                v.mVoiceDurationTV.text = "${t.duration}”"
                // The progress bar's range is set to the duration, so the player can report
                // progress in the same units.
                v.mVoicePG.max = t.duration.toInt()
                v.mVoiceLayout.visibility = View.VISIBLE
                // When there is no localPath yet, the voice is downloaded first. On success the
                // path is stored on the message, a VCMSG event is posted, the unread dot is hidden
                // through the handler, and then playback starts. With a local path, the dot is
                // hidden and playback starts right away.
                v.mVoiceLayout.setOnClickListener {
                    if (t.localPath.isNullOrEmpty()) {
                        LDDownloadManager.getInstance(mContext).downloadVoice(t.voiceUrl,
                                object : LDDownloadManager.Callback {
                                    // A failed download does nothing: no playback and no message
                                    // to the user.
                                    override fun onFailure() {

                                    }

                                    override fun onSuccess(file: File?) {
                                        if (file != null) {
                                            t.localPath = file.absolutePath
                                            val message = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                            EventBus.getDefault().post(message)
                                            // Sending arg1 = 1 is what makes handleMessage hide
                                            // mVoiceUnReadIV.
                                            val message1 = Message()
                                            message1.arg1 = 1
                                            handler.sendMessage(message1)
                                            listener?.startPlayVoice(t, v.mVoiceAnimIV, position)
                                        }
                                    }
                                })
                    } else {
                        v.mVoiceUnReadIV.visibility = View.GONE
                        listener?.startPlayVoice(t, v.mVoiceAnimIV, position)
                    }
                }
                v.mVoiceLayout.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    return@setOnLongClickListener true
                }
                // Set last, after hideAllLayout has cleared it. Any readStatus other than
                // MESSAGE_READ shows the dot.
                v.mVoiceUnReadIV.visibility = if (t.readStatus != MessageReadStatusConstants.MESSAGE_READ) View.VISIBLE else View.GONE
            }

            EventType.FileMsg.type -> {
                // Files only upload while waiting. The file info below is always drawn from
                // whatever fields the message currently holds.
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    //文件上传的显示和事件
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(
                            UploadFileConstants.FILE_TYPE_FILE, File(t.fileUrl),
                            object : FileUploadObserver<NewUploadFileBean>() {
                                @SuppressLint("CheckResult")
                                override fun onUpLoadSuccess(bean: NewUploadFileBean) {
                                    uploadingIds.remove(t.id)
                                    t.fileUrl = bean.cloudUrl
                                    t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                    t.duration = bean.duration
                                    t.size = bean.size
                                    t.unit = bean.unit
                                    t.name = bean.fileName
                                    t.saveOrUpdate("id = ${t.id}")
                                    val message = EventMessage(EventCode.FILEMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(message)
                                    val sendMessage = EventMessage(EventCode.SENDFILEMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(sendMessage)
                                }

                                override fun onUpLoadFail(e: Throwable?) {
                                    uploadingIds.remove(t.id)
                                    t.sendStatus = SendStatusConstants.SEND_STATUS_NEED_RETRY
                                    t.saveOrUpdate("id = ${t.id}")
                                    val message = EventMessage(EventCode.FILEMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(message)
                                }

                                override fun onProgress(progress: Int) {

                                }
                            }
                    )
                }
                // The icon is chosen from fileUrl, which is a local path before upload and the
                // cloud URL afterwards.
                v.mFileTypeImg.setImageResource(MediaFileUtil.getFileIcon(t.fileUrl))
                v.mFileName.text = t.fileName
                // Size and unit are joined with no space, for example size 12 and unit "MB" give
                // "12MB". A null unit adds nothing.
                v.mFileSize.text = "${t.size}${t.unit ?: ""}"
                v.mFileLayout.visibility = View.VISIBLE
                // Uses the same download manager call as voice. After a download, the local path
                // is stored, an event is posted, and the file is opened. A failed download does
                // nothing.
                v.mFileLayout.setOnClickListener {
                    if (t.localPath.isNullOrEmpty()) {
                        LDDownloadManager.getInstance(mContext).downloadVoice(t.fileUrl,
                                object : LDDownloadManager.Callback {
                                    override fun onFailure() {

                                    }

                                    override fun onSuccess(file: File?) {
                                        if (file != null) {
                                            t.localPath = file.absolutePath
                                            val message = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                            EventBus.getDefault().post(message)
                                            OpenFileUtil.openFile(t.localPath)
                                        }
                                    }
                                })
                    } else {
                        OpenFileUtil.openFile(t.localPath)
                    }
                }
                v.mFileLayout.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    return@setOnLongClickListener true
                }
            }

            EventType.TransferMsg.type -> {
                //转账消息
                v.mTransferContainerRL.visibility = View.VISIBLE
                // Only transferStatus 1 gets the waiting background. Every other value, including
                // unknown ones, gets the other background.
                v.mTransferTopContainer
                        .setBackgroundResource(
                                if (t.transferStatus == 1)
                                    R.drawable.bg_transfer_wait_accept
                                else
                                    R.drawable.bg_transfer_un_able
                        )
                v.mTransferAmountTV.text = "¥ ${t.transferAmount}"

                var remarks = t.transferDesc
                // An empty description falls back to the default transfer title string.
                v.mTransferRemarksTV.text =
                        if (remarks.isEmpty()) mContext.resources.getString(R.string.transfer_title)
                        else remarks

                // 1 to 4 each have their own status text. Any other value reuses the waiting text
                // and icon. Status 2 also uses the waiting icon.
                when (t.transferStatus) {
                    1 -> {  //待收款
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_wait)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_transfer_wait_accept)
                    }
                    2 -> {  //已收款
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_get)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_transfer_wait_accept)
                    }
                    3 -> {  //已退还
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_return)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_chat_list_transfer_return)
                    }
                    4 -> {  //已过期
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_expired)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_chat_list_transfer_expired)
                    }
                    else -> {
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_wait)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_transfer_wait_accept)
                    }
                }

                v.mTransferTopContainer.setOnClickListener {
                    // The detail screen opens only when checkNet reports a connection. Otherwise
                    // the tap does nothing.
                    if (NetworkUtils.checkNet()) {
                        val intent = Intent(mContext, TransferMessageDetailActivity::class.java)
                        intent.putExtra("transfer_id", t.transferId)
                        mContext.startActivity(intent)
                    }
                }

                v.mTransferTopContainer.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    return@setOnLongClickListener true
                }
            }

            EventType.RedPacketMsg.type -> {
                //红包消息
                v.mRedPacketBestWishes.text = t.bestWishes
                // claimStatus 0 keeps full opacity and the closed image. 1, 2 and 3 fade the block
                // to 0.4 and show the opened image. Any other value leaves the text, opacity and
                // image from the previous bind.
                when (t.claimStatus) {
                    0 -> {
                        //待收款
                        v.mRedPacketStatusTV.text = mContext.resources.getString(R.string.red_package_wait_get)
                        v.mRedPacketWishContainerLL.alpha = 1.0f
                        v.mRedPacketImg.setImageResource(R.mipmap.img_redpacket_unopen)
                    }

                    1 -> {
                        v.mRedPacketStatusTV.text = mContext.resources.getString(R.string.red_package_already_get)
                        v.mRedPacketWishContainerLL.alpha = 0.40f
                        v.mRedPacketImg.setImageResource(R.mipmap.img_redpacket_opened)
                    }

                    2 -> {
                        //已领完
                        v.mRedPacketStatusTV.text = mContext.resources.getString(R.string.red_package_group_already_opened)
                        v.mRedPacketWishContainerLL.alpha = 0.40f
                        v.mRedPacketImg.setImageResource(R.mipmap.img_redpacket_opened)
                    }

                    3 -> {
                        v.mRedPacketStatusTV.text = mContext.getString(R.string.red_package_expired)
                        v.mRedPacketWishContainerLL.alpha = 0.40f
                        v.mRedPacketImg.setImageResource(R.mipmap.img_redpacket_opened)
                    }
                }
                v.mRedPacketLayout.visibility = View.VISIBLE
                // The tap only posts CHECKREDPACKET with the message, and the handler of that
                // event decides what follows.
                v.mRedPacketLayout.setOnClickListener {
                    val messageEvent = EventMessage(EventCode.CHECKREDPACKET, "", 0, 0, t)
                    EventBus.getDefault().post(messageEvent)
                }
                v.mRedPacketLayout.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    return@setOnLongClickListener true
                }
            }
            EventType.ContactCardMsg.type -> {
                v.mContactCardLayout.visibility = View.VISIBLE
                // The card shows the shared user's face, nickname, region and sign. A tap opens
                // that user's profile (card_userId), not the sender's.
                Glide.with(mContext).load(t.card_face_url).into(v.mContactAvatarCIV)
                v.mContactNicknameTV.text = t.card_nickname
                v.mContactRegionNameTV.text = t.card_region_name
                v.mContactSignTV.text = t.card_sign
                v.mContactCardLayout.setOnClickListener {
                    ChatJumpUtils.goToUserCardInfo(mContext, t.card_userId)
                }
                v.mContactCardLayout.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    return@setOnLongClickListener true
                }
            }
            EventType.GroupInviteElem.type -> {
                //群邀请提示
                v.mGroupInviteInfoLayoutRL.visibility = View.VISIBLE
                v.mInviterNameTipsTV.text = t.groupInviteName
                GlideImageUtil.loadImg(mContext, t.groupFaceUrl, v.mInviteGroupAvatarIV)
                // Opens the join screen with the invited group's id and the sender as inviter.
                // This block sets no long-press listener.
                v.mGroupInviteInfoLayoutRL.setOnClickListener {
                    val intent = Intent(mContext, JoinGroupForChatActivity::class.java)
                    intent.putExtra("groupId", t.groupInviteGroupId)
                    intent.putExtra("inviteUserId", t.fromUserId)
                    mContext.startActivity(intent)
                }
            }
            EventType.CallElem.type -> {
                //通话
                v.mCallMessageContentLL.visibility = View.VISIBLE
                // callType 1 shows the audio icon. Any other value shows the video icon.
                v.mCallTypeIV.setImageResource(if (t.callType == 1) R.mipmap.ic_other_audio_call else R.mipmap.ic_other_video_call)
                v.mCallEventTypeNameTV.text = when (t.callEventType) {
                    1 -> mContext.resources.getString(R.string.voice_target_cancel)
                    2 -> mContext.resources.getString(R.string.voice_reject)
                    // For a finished call, the first "%s" in the string is replaced
                    // case-sensitively with callDurationTime. Event types outside 1 to 4 show a
                    // fixed fallback text.
                    3 -> mContext.resources.getString(R.string.voice_finish).replace("%s", t.callDurationTime, false)
                    4 -> mContext.resources.getString(R.string.voice_target_busy)
                    else -> "已结束"
                }

                // Returns false like the text block, so the long press is left unconsumed.
                v.mCallMessageContentLL.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    return@setOnLongClickListener false
                }
            }
        }
        // Runs for every message type. The group record is looked up at tap time, so it reflects
        // the database then, not at bind time.
        v.mAvatarIV.setOnClickListener {
            val groupInfo = DBUtils.getGroupInfoByGroupId(t.targetId);
            if (t.pushType == TargetType.Group.type && groupInfo != null) {
                val groupMember = DBUtils.getGroupMemberInfoByGroupId(groupInfo.groupId, AccountProvider.getInstance().userId)
                // The limit applies only when the group has limitFriend == 1 and the current
                // user's own roleType is 0. Users who are not found in the group skip this block.
                if (groupInfo.limitFriend == 1 && groupMember != null && groupMember.roleType == 0) {
                    //禁止加好友时普通成员只能查看群管理员和群主的资料
                    val senderMember = DBUtils.getGroupMemberInfoByGroupId(t.targetId, t.fromUserId)
                    // Under that limit, a profile opens only for a sender whose roleType is 1 or
                    // higher. For a sender with role 0 or no record, the tap does nothing, and the
                    // return stops it from falling through to the group profile below.
                    if (senderMember != null && senderMember.roleType >= 1) {
                        ChatJumpUtils.goToUserCardInfo(mContext, t.fromUserId)
                    }
                    return@setOnClickListener
                }
                // Other group cases open the profile in the group's context and pass groupId. If
                // the message is not a group message or the group record is missing, the plain
                // profile below is used.
                ChatJumpUtils.goToUserCardInfoFromGroup(mContext, t.fromUserId, groupInfo.groupId)
            } else {
                ChatJumpUtils.goToUserCardInfo(mContext, t.fromUserId)
            }
        }
    }

    /**
     * Hides every content block and the voice unread dot that the type branches can show. The
     * name, badge, header and failure icon are not reset here; setData sets them directly.
     */
    private fun hideAllLayout() {
        v.mContentTV.visibility = View.GONE
        v.mImgCardView.visibility = View.GONE
        v.mPlayIV.visibility = View.GONE
        v.mDurationTV.visibility = View.GONE
        v.mVoiceLayout.visibility = View.GONE
        v.mFileLayout.visibility = View.GONE
        v.mRedPacketLayout.visibility = View.GONE
        v.mContactCardLayout.visibility = View.GONE
        v.mTransferContainerRL.visibility = View.GONE
        v.mVoiceUnReadIV.visibility = View.GONE
        v.mGroupInviteInfoLayoutRL.visibility = View.GONE
        v.mCallMessageContentLL.visibility = View.GONE
    }

    /**
     * Gives NormalChatItem callers the binding of this row.
     */
    override fun getViewBinding(): ViewBinding {
        return v
    }
}
