/*
 * Binds one of the user's own outgoing chat messages into a list row. The row gets a time header,
 * the account's avatar and nickname, a send-status indicator and one content block chosen by
 * message type. For image, video, voice and file messages still waiting for upload, binding itself
 * starts the upload through RetrofitClient. A set of ids shared by all holders keeps a rebind from
 * starting a second upload while one is running. Upload results are written back into the
 * MessageList and posted on EventBus so other code can refresh the row and send the message. Taps
 * and long presses go to the ChatItemClickListener or are posted as EventBus events.
 */
package com.renlalix.shequantalk.ui.chat.demo.adpater

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.api.retrofit.FileUploadObserver
import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.constants.UploadFileConstants
import com.renlalix.shequantalk.databinding.ItemChatMineBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.group.JoinGroupForChatActivity
import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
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
import java.util.Collections
import org.greenrobot.eventbus.EventBus

/**
 * Row holder for the user's own messages; all state comes from the MessageList passed to setData,
 * so every bind must set each view it uses, because holders are recycled between messages.
 */
class MineChatItemViewHolder(var v: ItemChatMineBinding) :
    RecyclerView.ViewHolder(v.root), NormalChatItem {

    /**
     * Replaced on every setData; the long-press and voice-play handlers call it with ?., so before
     * the first bind those calls do nothing.
     */
    var listener: ChatItemClickListener? = null

    /**
     * Kept in the companion so the upload guard covers every holder: a message rebound into a
     * different holder still finds its id and does not upload twice.
     */
    companion object {
        // Ids of messages whose upload is in progress, so a rebind does not start it again.
        private val uploadingIds: MutableSet<Any?> = Collections.synchronizedSet(HashSet<Any?>())
    }

    /**
     * listData must hold the message at position - 1, since it is read to decide whether the time
     * header shows; mContext is used both for Glide loads and for starting activities.
     */
    fun setData(
        t: MessageList,
        listData: ArrayList<MessageList>,
        position: Int,
        mContext: Activity,
        clickListener: ChatItemClickListener
    ) {
        this.listener = clickListener
        // The first row always shows its time; later rows compare send times with the previous
        // row, e.g. 1,300,001 - 1,000,000 = 300,001 > 300,000 shows the header, while a gap of
        // exactly 300,000 hides it.
        if (position == 0) {
            v.mChatTimeTV.visibility = View.VISIBLE
            val formattedTime = TimeUtil.getNewChatTime(t.sendTime)
            v.mChatTimeTV.text = formattedTime
        } else if (position > 0) {
            // 与上一条消息间隔超过5分钟才显示时间
            if (t.sendTime - listData[position - 1].sendTime > 300000L) {
                v.mChatTimeTV.visibility = View.VISIBLE
                val formattedTime = TimeUtil.getNewChatTime(t.sendTime)
                v.mChatTimeTV.text = formattedTime
            } else {
                v.mChatTimeTV.visibility = View.GONE
            }
        } else {
            // A negative position, as a holder reports with no adapter position, hides the header.
            v.mChatTimeTV.visibility = View.GONE
        }
        v.mChatContentLayout.visibility = View.VISIBLE
        // The avatar and nickname always come from the logged-in account, not from the message,
        // since every row here is the user's own.
        Glide.with(mContext).load(
            AccountProvider.getInstance().avatar.toString()
        ).into(v.mAvatarIV)
        v.mMyNicknameTV.text = AccountProvider.getInstance().nickName
        // Maps send status to the two indicators; a status outside these lists leaves both views
        // as this when found them, and the next if then sets the fail icon on its own.
        when (t.sendStatus) {
            SendStatusConstants.SEND_STATUS_BLOCK, SendStatusConstants.SEND_STATUS_NEED_RETRY -> {
                v.mSendFailIV.visibility = View.VISIBLE
                v.mSendProgressBarPB.visibility = View.INVISIBLE
            }
            SendStatusConstants.SEND_STATUS_SENT, SendStatusConstants.SEND_STATUS_RECEIVED -> {
                v.mSendProgressBarPB.visibility = View.INVISIBLE
                v.mSendFailIV.visibility = View.INVISIBLE
            }
            SendStatusConstants.SEND_STATUS_WAITING_UPLOAD, SendStatusConstants.SEND_STATUS_SENDING, SendStatusConstants.SEND_STATUS_WAITING_SEND -> {
                v.mSendFailIV.visibility = View.INVISIBLE
                v.mSendProgressBarPB.visibility = View.VISIBLE
            }
            else -> {}
        }
        // Sets the fail icon again for every status, so for statuses the when above skips, the
        // fail icon still ends up hidden unless the message is blocked or needs a retry.
        if (t.sendStatus == SendStatusConstants.SEND_STATUS_BLOCK || t.sendStatus == SendStatusConstants.SEND_STATUS_NEED_RETRY) {
            v.mSendFailIV.visibility = View.VISIBLE
        } else {
            v.mSendFailIV.visibility = View.INVISIBLE
        }

        // Tapping the fail icon uploads a failed file again, or hands a blocked message back to
        // the socket layer to send again.
        v.mSendFailIV.setOnClickListener {
            // Moving back to WAITING_UPLOAD and saving makes the notifyItemChanged rebind fall
            // into the upload branch of the matching message type; if the holder is no longer
            // attached, bindingAdapter is null and no refresh happens.
            if (t.sendStatus == SendStatusConstants.SEND_STATUS_NEED_RETRY) {
                // The upload failed, so the next bind uploads the file again.
                t.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
                t.saveOrUpdate("id = " + t.id)
                bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
            } else {
                // The fail icon is only visible for BLOCK or NEED_RETRY, so this branch is reached
                // for blocked messages.
                ChatSocketUtils.sendMessageByMessageList(t)
            }
        }

        // 一开始先全部隐藏起来，然后根据消息内容中的EventTye类型，显示对应类型的条目布局
        hideAllLayout()

        // Each branch fills and shows one block and sets its own click handlers; an unknown type
        // leaves every block hidden.
        when (t.messageType) {
            EventType.TextMsg.type -> {
                // Content containing "href" goes through the HTML handler so links render; any
                // other text uses the plain handler.
                if (t.content.contains("href")) {
                    UrlUtils.handleHtmlText(v.mContentTV, t.content)
                } else {
                    UrlUtils.handleText(v.mContentTV, t.content)
                }
                v.mContentTV.visibility = View.VISIBLE
                // The long press hides the send-more panel, then asks the listener for the
                // operation dialog, passing the row's top; returning false leaves the long press
                // unconsumed.
                v.mContentTV.setOnLongClickListener { view ->
                    if (listOf(
                            EventType.TextMsg.type,
                            EventType.ImgMsg.type,
                            EventType.ContactCardMsg.type
                        ).contains(t.messageType)) {
                        Log.e("ElevenTest", "mContentLayout onLongClick")
                        NotificationUtils.notifyHideSendMoreLayout()
                        listener?.showOperationDialog(view, t, v.root.top)
                    }
                    false
                }
            }

            EventType.ImgMsg.type -> {
                // 如果是等待上传状态就是用本地图片地址，否则用缩略图
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    // A thumbnail that does not start with "http" is taken as a local file path
                    // and shown directly; a remote one goes through Glide.
                    if (!t.getThumbnail().startsWith("http")) {
                        v.mImgIV.setImageURI(Uri.parse(t.getThumbnail()))
                    } else {
                        GlideImageUtil.loadImg(mContext, t.getThumbnail(), v.mImgIV)
                    }
                    // An imgUrl that already starts with "http" is treated as uploaded, so no
                    // upload starts even though the status is still WAITING_UPLOAD.
                    if (!t.imgUrl.startsWith("http")) {
                        // add returns false when the id is already in the set, so a rebind during
                        // a running upload skips the call; both callbacks remove the id so a later
                        // retry can upload again.
                        if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_IMG, File(
                            t.imgUrl), object : FileUploadObserver<NewUploadFileBean>() {
                            override fun onProgress(progress: Int) {
                            }

                            // Local paths are replaced by the returned cloud URLs, thumbnail and
                            // size, and the status becomes SENT before saving; IMGMSG is posted
                            // first so the stored chat entry is updated, then SENDIMGMSG to send
                            // it.
                            override fun onUpLoadSuccess(it: NewUploadFileBean) {
                                uploadingIds.remove(t.id)
                                t.imgUrl = it.cloudUrl
                                t.cloudPath = it.cloudUrl
                                t.smallUrl = it.thumbUrl
                                t.setThumbnail(it.thumbUrl)
                                t.width = it.width
                                t.height = it.height
                                t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                t.saveOrUpdate("id = " + t.id)

                                // 覆盖本地聊天消息
                                val msg = EventMessage(EventCode.IMGMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)

                                // 发消息
                                val msg1 = EventMessage(EventCode.SENDIMGMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg1)
                            }

                            // NEED_RETRY makes the fail icon show on the next bind, so tapping it
                            // restarts the upload; this save also matches on the current user's
                            // id.
                            override fun onUpLoadFail(e: Throwable?) {
                                uploadingIds.remove(t.id)
                                t.sendStatus = SendStatusConstants.SEND_STATUS_NEED_RETRY
                                t.saveOrUpdate("id = " + t.id + " and myUserId = " + AccountProvider.getInstance().userId)
                                // 覆盖本地聊天消息
                                val msg = EventMessage(EventCode.IMGMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                                NotificationUtils.notifyShowToast("上传失败")
                            }
                        })
                    }
                } else {
                    // Any status other than WAITING_UPLOAD shows the stored thumbnail, which after
                    // a successful upload is the cloud thumbnail URL.
                    GlideImageUtil.loadImg(mContext, t.getThumbnail(), v.mImgIV)
                }

                v.mImgCardView.visibility = View.VISIBLE
                // The tap is posted on EventBus with the message attached; whatever subscribes
                // decides how to open it.
                v.mImgCardView.setOnClickListener {
                    val msg = EventMessage(EventCode.CLICK_MESSAGE_IMGORVIDEO, "", 0, 0, t)
                    EventBus.getDefault().post(msg)
                }

                v.mImgCardView.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    false
                }
            }

            EventType.SightMsg.type -> {
                // 如果是等待上传状态就是用本地图片地址，否则用缩略图
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    // Before upload there is no remote snapshot, so a frame is pulled from the
                    // local video file at sightUrl and shown as a bitmap.
                    if (!t.snapshotUrl.startsWith("http")) {
                        val bitmap =
                            MediaUtils.getVideoThumbnail(t.sightUrl, 300, 400, 1)
                        v.mImgIV.setImageBitmap(bitmap)
                    } else {
                        GlideImageUtil.loadImg(mContext, t.snapshotUrl, v.mImgIV)
                    }
                    // Unlike images, the video upload starts whenever the status is
                    // WAITING_UPLOAD, without checking whether sightUrl is already remote.
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_SIGHT, File(
                        t.sightUrl), object : FileUploadObserver<NewUploadFileBean>() {
                        override fun onProgress(progress: Int) {
                        }

                        // Cloud URL, snapshot, duration and SENT status are saved; fileName,
                        // fileType and size are set after the save, so they travel on the posted
                        // message but are not part of that saveOrUpdate call.
                        override fun onUpLoadSuccess(it: NewUploadFileBean) {
                            uploadingIds.remove(t.id)
                            t.sightUrl = it.cloudUrl
                            t.cloudPath = it.cloudUrl
                            t.snapshotUrl = it.snapshotUrl
                            t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                            t.duration = it.duration
                            t.saveOrUpdate("id = " + t.id)

                            t.fileName = it.fileName
                            t.fileType = it.fileType
                            t.size = it.size

                            // 发消息
                            val msg1 = EventMessage(EventCode.SENDSIGHTMSG, "", 0, 0, t)
                            // Only the send event is posted here; the SIGHTMSG event that updates
                            // the stored entry is posted only on failure.
                            EventBus.getDefault().post(msg1)
                        }

                        // The status is changed on the object and posted, but this callback does
                        // not call saveOrUpdate.
                        override fun onUpLoadFail(e: Throwable?) {
                            uploadingIds.remove(t.id)
                            t.sendStatus = SendStatusConstants.SEND_STATUS_NEED_RETRY
                            // 覆盖本地聊天消息
                            val msg = EventMessage(EventCode.SIGHTMSG, "", 0, 0, t)
                            EventBus.getDefault().post(msg)
                        }
                    })
                } else {
                    // Once uploaded, the snapshot comes from the cloud and the duration label is
                    // filled only when a duration is known.
                    GlideImageUtil.loadImg(mContext, t.snapshotUrl, v.mImgIV)
                    if (t.duration != null) {
                        v.mDurationTV.text = NewMediaUtils.formattedTime(t.duration!!.toInt())
                    }
                }

                v.mImgCardView.visibility = View.VISIBLE
                // The duration label and play icon show in both states, so a video still waiting
                // for upload shows whatever text the label already had.
                v.mDurationTV.visibility = View.VISIBLE
                v.mPlayIV.visibility = View.VISIBLE

                v.mImgCardView.setOnClickListener {
                    val msg = EventMessage(EventCode.CLICK_MESSAGE_IMGORVIDEO, "", 0, 0, t)
                    EventBus.getDefault().post(msg)
                }

                v.mImgCardView.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    false
                }
            }

            EventType.VcMsg.type -> {
                // The voice upload starts only while waiting; uploadingIds blocks duplicates the
                // same way as for images.
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_VC, File(
                        t.voiceUrl), object : FileUploadObserver<NewUploadFileBean>() {
                        override fun onProgress(progress: Int) {
                        }

                        // On success the cloud URL replaces the local path, the status becomes
                        // SENT and is saved; VCMSG updates the stored entry, then SENDVCMSG sends
                        // it.
                        override fun onUpLoadSuccess(it: NewUploadFileBean) {
                            uploadingIds.remove(t.id)
                            t.voiceUrl = it.cloudUrl
                            t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                            t.saveOrUpdate("id = " + t.id)

                            // 覆盖本地聊天消息
                            val msg = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                            EventBus.getDefault().post(msg)

                            // 发消息
                            val msg1 = EventMessage(EventCode.SENDVCMSG, "", 0, 0, t)
                            EventBus.getDefault().post(msg1)
                        }

                        // The failure path sets NEED_RETRY on the object and posts VCMSG without
                        // saving.
                        override fun onUpLoadFail(e: Throwable?) {
                            uploadingIds.remove(t.id)
                            t.sendStatus = SendStatusConstants.SEND_STATUS_NEED_RETRY
                            // 覆盖本地聊天消息
                            val msg = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                            EventBus.getDefault().post(msg)
                        }
                    })
                } else {
                    GlideImageUtil.loadImg(mContext, t.snapshotUrl, v.mImgIV)
                    v.mDurationTV.text = NewMediaUtils.formattedTime(t.duration!!.toInt())
                }

                // The bubble grows with the clip through its right padding: 4 dp per unit of
                // duration, capped at 90, so 10 gives 40 dp and 30 gives 120, capped to 90.
                val audioWidth = (t.duration * 4f).coerceAtMost(90f)
                v.mVoiceLayout.setPadding(
                    DensityUtils.dip2px(mContext, 10f),
                    DensityUtils.dip2px(mContext, 10f),
                    DensityUtils.dip2px(mContext, audioWidth),
                    DensityUtils.dip2px(mContext, 10f))

                // The label shows the duration followed by a closing mark, and the progress bar's
                // max is the duration as an Int, so playback progress must use the same unit.
                v.mVoiceDurationTV.text = "" + t.duration + "”"
                v.mVoicePG.max = t.duration.toInt()
                v.mVoiceLayout.visibility = View.VISIBLE
                v.mVoiceLayout.setOnClickListener {
                    // With no localPath the voice is downloaded first; on success the path is kept
                    // on the message, VCMSG is posted so the stored entry gets it, and then
                    // playback starts.
                    if (t.localPath.isNullOrEmpty()) {
                        // 本地没有文件时先下载，再播放
                        LDDownloadManager.getInstance(mContext).downloadVoice(t.voiceUrl, object :
                            LDDownloadManager.Callback {
                            override fun onSuccess(
                                file: File?
                            ) {
                                if (file != null) {
                                    t.localPath = file.absolutePath
                                    val msg = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(msg)
                                    // position is the value captured at bind time, not read again
                                    // when the download finishes.
                                    listener?.startPlayVoice(t, v.mVoiceAnimIV, position)
                                }
                            }

                            // A failed download does nothing, so the tap has no visible effect.
                            override fun onFailure() {
                            }
                        })
                    } else {
                        listener?.startPlayVoice(t, v.mVoiceAnimIV, position)
                    }
                }
                v.mVoiceLayout.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    false
                }
            }
            EventType.FileMsg.type -> {
                // The file upload runs only while waiting, with the same duplicate guard as the
                // other media types.
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_FILE, File(
                        t.fileUrl), object : FileUploadObserver<NewUploadFileBean>() {
                        override fun onProgress(progress: Int) {
                        }

                        // Besides the cloud URL and SENT status, this keeps the server's duration,
                        // size, unit and file name before saving, then posts FILEMSG and
                        // SENDFILEMSG in that order.
                        override fun onUpLoadSuccess(it: NewUploadFileBean) {
                            uploadingIds.remove(t.id)
                            t.fileUrl = it.cloudUrl
                            t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                            // 额外的参数
                            t.duration = it.duration
                            t.size = it.size
                            t.unit = it.unit
                            t.name = it.fileName
                            t.saveOrUpdate("id = " + t.id)

                            // 覆盖本地聊天消息
                            val msg = EventMessage(EventCode.FILEMSG, "", 0, 0, t)
                            EventBus.getDefault().post(msg)

                            // 发消息
                            val msg1 = EventMessage(EventCode.SENDFILEMSG, "", 0, 0, t)
                            EventBus.getDefault().post(msg1)
                        }

                        // As with voice, failure sets NEED_RETRY and posts FILEMSG without saving.
                        override fun onUpLoadFail(e: Throwable?) {
                            uploadingIds.remove(t.id)
                            t.sendStatus = SendStatusConstants.SEND_STATUS_NEED_RETRY
                            // 覆盖本地聊天消息
                            val msg = EventMessage(EventCode.FILEMSG, "", 0, 0, t)
                            EventBus.getDefault().post(msg)
                        }
                    })
                }
                // The icon is picked from the file URL, and the size label joins size and unit,
                // e.g. 12 with "MB" gives "12MB", and a null unit adds nothing.
                v.mFileTypeImg.setImageResource(MediaFileUtil.getFileIcon(t.getFileUrl()))
                v.mFileName.text = t.getFileName()
                v.mFileSize.text = t.getSize()
                    .toString() + if (t.getUnit() == null) "" else t.getUnit()
                v.mFileLayout.visibility = View.VISIBLE
                v.mFileLayout.setOnClickListener {
                    // The same downloader used for voice fetches the file; on success the local
                    // path is kept, a VCMSG event carries the updated message, and the file is
                    // opened.
                    if (t.localPath.isNullOrEmpty()) {
                        // 本地没有文件时先下载，再打开
                        LDDownloadManager.getInstance(mContext).downloadVoice(t.fileUrl, object :
                            LDDownloadManager.Callback {
                            override fun onSuccess(
                                file: File?
                            ) {
                                if (file != null) {
                                    t.localPath = file.absolutePath
                                    val msg = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                    EventBus.getDefault().post(msg)

                                    // 打开文件
                                    OpenFileUtil.openFile(t.localPath)
                                }
                            }

                            // As for voice, a failed download does nothing.
                            override fun onFailure() {
                            }
                        })
                    } else {
                        // 直接打开文件
                        OpenFileUtil.openFile(t.localPath)
                    }
                }

                v.mFileLayout.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    false
                }
            }

            EventType.RedPacketMsg.type -> {
                v.mRedPacketBestWishes.text = t.bestWishes
                // claimStatus 0 is the only state shown at full opacity with the unopened image; 1
                // to 3 are dimmed to 0.4 with the opened image, and any other value leaves text,
                // opacity and image from the previous bind.
                when (t.claimStatus) {
                    0 -> {
                        v.mRedPacketStatusTV.text = mContext.resources.getString(R.string.red_package_wait_get)
                        v.mRedPacketWishContainerLL.alpha = 1f
                        v.mRedPacketImg.setImageResource(R.mipmap.img_redpacket_unopen)
                    }
                    1 -> {
                        v.mRedPacketStatusTV.text  = mContext.resources.getString(R.string.red_package_already_get)
                        v.mRedPacketWishContainerLL.alpha = 0.4f
                        v.mRedPacketImg.setImageResource(R.mipmap.img_redpacket_opened)
                    }
                    2 -> {
                        v.mRedPacketStatusTV.text  = mContext.resources.getString(R.string.red_package_group_already_opened)
                        v.mRedPacketWishContainerLL.alpha = 0.4f
                        v.mRedPacketImg.setImageResource(R.mipmap.img_redpacket_opened)
                    }
                    3 -> {
                        v.mRedPacketStatusTV.text = mContext.getString(R.string.red_package_expired)
                        v.mRedPacketWishContainerLL.alpha = 0.4f
                        v.mRedPacketImg.setImageResource(R.mipmap.img_redpacket_opened)
                    }
                }
                v.mRedPacketLayout.visibility = View.VISIBLE
                // Opening the red packet is left to the EventBus subscriber for CHECKREDPACKET.
                v.mRedPacketLayout.setOnClickListener {
                    val msg = EventMessage(EventCode.CHECKREDPACKET, "", 0, 0, t)
                    EventBus.getDefault().post(msg)
                }
            }

            EventType.ContactCardMsg.type -> {
                v.mContactCardLayout.visibility = View.VISIBLE
                // The card avatar, name, region and signature come from the card fields on the
                // message, not from the sender.
                Glide.with(mContext).load(t.card_face_url).into(v.mContactAvatarCIV)
                v.mContactNicknameTV.text = t.card_nickname
                v.mContactRegionNameTV.text = t.card_region_name
                v.mContactSignTV.text = t.card_sign
                v.mContactCardLayout.setOnClickListener {
                    // Tapping the card opens the profile of card_userId.
                    ChatJumpUtils.goToUserCardInfo(mContext, t.card_userId)
                }
                v.mContactCardLayout.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    false
                }
            }

            EventType.TransferMsg.type -> {
                v.mTransferContainerRL.visibility = View.VISIBLE
                // Only status 1 gets the waiting background; every other status, including unknown
                // ones, gets the disabled style.
                if (t.transferStatus == 1) {
                    v.mTransferTopContainer.setBackgroundResource(R.drawable.bg_transfer_wait_accept)
                } else {
                    v.mTransferTopContainer.setBackgroundResource(R.drawable.bg_transfer_un_able)
                }
                v.mTransferAmountTV.text = "¥ ${t.transferAmount}"
                // An empty remark falls back to the default transfer title.
                v.mTransferRemarksTV.text = if (t.transferDesc.isEmpty()) {
                    mContext.resources.getString(R.string.transfer_title)
                } else {
                    t.transferDesc
                }
                // Status 2 reuses the waiting icon with its own text; unknown statuses show the
                // waiting text and icon.
                when(t.transferStatus) {
                    1 -> {
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_wait)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_transfer_wait_accept)
                    }
                    2 -> {
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_get)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_transfer_wait_accept)
                    }
                    3 -> {
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_return)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_chat_list_transfer_return)
                    }
                    4 -> {
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_expired)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_chat_list_transfer_expired)
                    }
                    else -> {
                        v.mTransferStatusTV.text = mContext.resources.getString(R.string.transfer_status_wait)
                        v.mTransferStatusIV.setImageResource(R.mipmap.ic_transfer_wait_accept)
                    }
                }
                v.mTransferTopContainer.setOnClickListener {
                    // The detail screen opens only when the network check passes, keyed by
                    // transfer_id.
                    if (NetworkUtils.checkNet()) {
                        val intent = Intent(mContext, TransferMessageDetailActivity::class.java)
                        intent.putExtra("transfer_id", t.transferId)
                        mContext.startActivity(intent)
                    }
                }
            }

            EventType.GroupInviteElem.type -> {
                v.mGroupInviteInfoLayoutRL.visibility = View.VISIBLE
                v.mInviterNameTipsTV.text = t.groupInviteName
                GlideImageUtil.loadImg(mContext, t.groupFaceUrl, v.mInviteGroupAvatarIV)
                v.mGroupInviteInfoLayoutRL.setOnClickListener {
                    // The join screen gets the group id and the message sender as inviter.
                    val intent = Intent(mContext, JoinGroupForChatActivity::class.java)
                    intent.putExtra("groupId", t.groupInviteGroupId)
                    intent.putExtra("inviteUserId", t.fromUserId)
                    mContext.startActivity(intent)
                }
            }

            EventType.CallElem.type -> {
                v.mCallMessageContentLL.visibility = View.VISIBLE
                // callType 1 shows the audio icon; every other value shows the video icon.
                v.mCallTypeIV.setImageResource(if (t.callType == 1) {
                    R.mipmap.ic_me_audio_call
                } else {
                    R.mipmap.ic_me_video_call
                })
                // Event types 1 to 4 map to cancelled, rejected, finished and busy; the finished
                // text has its literal "%s" replaced with callDurationTime, and any other value
                // shows a fixed label.
                v.mCallEventTypeNameTV.text = when(t.callEventType) {
                    1 -> {
                        mContext.resources.getString(R.string.voice_already_cancel)
                    }
                    2 -> {
                        mContext.resources.getString(R.string.voice_target_reject)
                    }
                    3 -> {
                        mContext.resources.getString(R.string.voice_finish).replace("%s", t.callDurationTime)
                    }
                    4 -> {
                        mContext.resources.getString(R.string.voice_target_busy)
                    }
                    else -> {
                        "已结束"
                    }
                }
                // Only the call bubble gets a long press; it gives no tap action.
                v.mCallMessageContentLL.setOnLongClickListener {
                    listener?.showOperationDialog(it, t, v.root.top)
                    false
                }
            }

            else -> {}
        }
        // A tap on the avatar opens the profile of the message sender; the group record is looked
        // up for every message, then used only when pushType says group.
        v.mAvatarIV.setOnClickListener {
            val groupInfo = DBUtils.getGroupInfoByGroupId(t.targetId)
            if (t.pushType == TargetType.Group.type && groupInfo != null) {
                val curMyGroupMemberInfo = DBUtils.getGroupMemberInfoByGroupId(
                    groupInfo.groupId, AccountProvider.getInstance().userId)
                // 群内禁止加好友且自己是普通成员时，只能查看管理者的资料
                if (groupInfo.limitFriend == 1 && curMyGroupMemberInfo != null && curMyGroupMemberInfo.roleType == 0) {
                    val inquiredMember = DBUtils.getGroupMemberInfoByGroupId(t.targetId, t.fromUserId)
                    if (inquiredMember != null && inquiredMember.roleType >= 1) {
                        ChatJumpUtils.goToUserCardInfo(mContext, t.fromUserId)
                    }
                    return@setOnClickListener
                }
                // In other group cases the profile opens with the group id, so the profile screen
                // knows which group it came from.
                ChatJumpUtils.goToUserCardInfoFromGroup(mContext, t.fromUserId, groupInfo.groupId)
            } else {
                // Non-group chats, or groups with no stored record, open the plain profile.
                ChatJumpUtils.goToUserCardInfo(mContext, t.fromUserId)
            }
        }
    }

    /**
     * Must list every block setData can show; a new message type whose block is missing here stays
     * visible when its holder is rebound to another type.
     */
    private fun hideAllLayout() {
        v.mContentTV.visibility = View.GONE
        v.mImgCardView.visibility = View.GONE
        v.mDurationTV.visibility = View.GONE
        v.mPlayIV.visibility = View.GONE
        v.mVoiceLayout.visibility = View.GONE
        v.mFileLayout.visibility = View.GONE
        v.mRedPacketLayout.visibility = View.GONE
        v.mContactCardLayout.visibility = View.GONE
        v.mTransferContainerRL.visibility = View.GONE
        v.mGroupInviteInfoLayoutRL.visibility = View.GONE
        v.mCallMessageContentLL.visibility = View.GONE
    }

    /**
     * Hands the row binding to NormalChatItem callers.
     */
    override fun getViewBinding(): ViewBinding {
        return v
    }
}
