/*
 * Binds one chat row per MessageList, showing either the sender's or the receiver's bubble and
 * filling in text, image, video, voice, file, red packet, notice or contact card content. convert
 * picks the left or right set of views, sets the send-status icons and fills the part that matches
 * messageType. For any media row still waiting to upload, convert starts the upload itself and
 * then posts EventBus events to refresh and send it. Voice playback state lives in the adapter
 * fields and is shared across rows, so startPlayVoice can stop one row's animation when another
 * row starts playing. Long clicks open one shared ContentOperatePopUtils whose callback copies,
 * deletes or collects the message.
 */
package com.renlalix.shequantalk.ui.chat.demo.adpater

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.api.retrofit.FileUploadObserver
import com.renlalix.shequantalk.api.retrofit.RetrofitClient
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.constants.UploadFileConstants
import com.renlalix.shequantalk.databinding.ItemChatBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.chat.group.approval.InviteApprovalListActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupNoticeActivity
import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.utils.ChatJumpUtils
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.MediaUtils
import com.renlalix.shequantalk.utils.NewMediaUtils
import com.renlalix.shequantalk.utils.ToastUtil
import com.renlalix.shequantalk.utils.audio.LDAudioPlayerManager
import com.renlalix.shequantalk.utils.audio.LDDownloadManager
import com.renlalix.shequantalk.utils.countdown.LifeCountdownTimer
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.utils.file.MediaFileUtil
import com.renlalix.shequantalk.utils.file.OpenFileUtil
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil
import com.renlalix.shequantalk.widget.CircleImageView
import com.renlalix.shequantalk.widget.dialog.ContentOperatePopUtils
import com.renlalix.shequantalk.widget.dialog.OnContentOperateCallback
import com.renlalix.shequantalk.widget.keyboard.UrlUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.enums.TargetType

import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Views are recycled by BaseAdapter, so every bind must reset each visibility and listener it
 * touches; a value left from an earlier row would otherwise show up on this one.
 */
class ChatItemAdapter(
    context: Activity,
    listDatas: ArrayList<MessageList>,
    owner: LifecycleOwner
) : BaseAdapter<ItemChatBinding, MessageList>(context, listDatas) {

    /**
     * Adapter position of the voice row last started by startPlayVoice, or -1 before any playback.
     */
    private var playPosition = -1

    /**
     * Animation on the voice icon that is playing or last played; startPlayVoice stops it and
     * rewinds it to frame 0 before starting another.
     */
    private var curProgressBar: AnimationDrawable? = null

    /**
     * True from the start of playback until a second tap, a player error or completion, or the
     * tick listener reaching the duration.
     */
    private var isPlaying = false

    /**
     * Created on first playback and then reused; tick listeners are added to it for each playback.
     */
    private var mPlayTimer: LifeCountdownTimer? = null

    /**
     * Incremented on every playback start, so a tick listener from an older playback sees a
     * different token and cannot stop the current one.
     */
    private var playToken = 0

    /**
     * Ids of messages whose upload is running; HashSet.add returns false for an id already
     * present, so binding the same row again does not start a second upload.
     */
    private val uploadingIds = HashSet<Any?>()

    /**
     * Lifecycle the playback timer is tied to.
     */
    private var lifeOwner: LifecycleOwner = owner

    /**
     * Set by the owner of the adapter; only the group type shows sender nicknames in convert.
     */
    var chatType: Int = TargetType.Single.getType()

    /**
     * Created on the first long click and reused for all later ones.
     */
    private var operatePopUtils: ContentOperatePopUtils? = null


    /**
     * Stops audio through LDAudioPlayerManager; the icon animation and the timer are not touched
     * here.
     */
    fun stopPlayVoice() {
        LDAudioPlayerManager.stop()
    }

    /**
     * Appends to the end and refreshes the whole list, so every visible row is bound again.
     */
    fun addMessage(msg: MessageList) {
        listDatas.add(msg)
        notifyDataSetChanged()
    }

    /**
     * Steps run in a fixed order: time header, reset of the shared containers, choice of left or
     * right views, send status, fail-icon tap, content by message type, then click listeners.
     * Later steps use the view variables chosen in the sender branch.
     */
    override fun convert(v: ItemChatBinding, t: MessageList, position: Int) {
        // A time header shows on the first row and on any row sent more than 120000 ms after the
        // row above it. Example: the row above at 10:00:00 and this one at 10:02:01 differ by
        // 121000 ms, so the header shows; a difference of exactly 120000 ms hides it.
        if (position == 0 || (position > 0 && t.sendTime - listDatas[position - 1].sendTime > 120000L)) {
            v.mChatTimeTV.visibility = View.VISIBLE
            val sendTime = t.sendTime
            val newChatTime: String = TimeUtil.getNewChatTime(sendTime)
            v.mChatTimeTV.text = newChatTime
        } else {
            // 将时间显示隐藏
            v.mChatTimeTV.visibility = View.GONE
        }
        // RemindMsg rows hide the content layout and show the notice container, so each bind first
        // puts the normal layout back.
        v.mChatContentLayout.visibility = View.VISIBLE
        v.mChatNotifyTV.visibility = View.GONE
        v.mChatNotifyContainerLL.visibility = View.GONE
        // Only the nickname view of the receiver side is switched here; the sender side nickname
        // is set below but not toggled.
        v.mNicknameTV.visibility =
            if (chatType == TargetType.Group.getType()) View.VISIBLE else View.GONE


        // Each val is assigned once in one of the two sender branches below, so all later code
        // writes to whichever side is shown.
        val mAvatarIV: ImageView
        val mNicknameTV: TextView
        val mContentTV: EmojiconTextView
        val mImgCardView: CardView
        val mImgIV: ImageView
        val mFileLayout: RelativeLayout
        val mFileTypeImg: ImageView
        val mFileName: TextView
        val mFileSize: TextView
        val mVoiceLayout: LinearLayout
        val mVoicePlayPG: ProgressBar?
        val mVoiceAnimIV: ImageView
        val mVoiceDurationTV: TextView
        val mDurationTV: TextView
        val mPlayIV: ImageView
        val mRedpacketLayout: RelativeLayout
        val mRedpacketImg: ImageView
        val mRedpacketBestwishs: TextView
        val mContentLayout: RelativeLayout
        val mSendFailIV: ImageView
        val mSendProgressBarPB: ProgressBar?
        val mCardLayout: RelativeLayout
        val mCardAvatarIV: CircleImageView
        val mCardNicknameTV: TextView
        val mCardRegionNameTV: TextView
        val mCardSignTV: TextView

        val mRedPacketStatusTV: TextView
        val mRedPacketBestWishesContainerLL: LinearLayout

        // Rows sent by the current user use the right-hand views and the account's own avatar and
        // nickname; all other rows use the left-hand views and look the sender up in the local
        // database.
        if (t.fromUserId == t.myUserId) {
            v.mOtherContentsContainer.visibility = View.GONE
            v.mMyContentsContainer.visibility = View.VISIBLE
            mAvatarIV = v.mMyAvatarIV
            mNicknameTV = v.mMyNicknameTV
            mContentTV = v.mMyContentTV
            mImgCardView = v.mMyImgCardView
            mImgIV = v.mMyImgIV
            mDurationTV = v.mMyDurationTV
            mPlayIV = v.mMyPlayIV
            mVoiceLayout = v.mRightVoiceLayout
            mVoicePlayPG = v.mRightVoicePG
            mVoiceAnimIV = v.mRightVoiceAnimIV
            mVoiceDurationTV = v.mRightVoiceDurationTV
            mFileLayout = v.mRightFileLayout
            mFileTypeImg = v.mRightFileTypeImg
            mFileName = v.mRightFileName
            mFileSize = v.mRightFileSize
            mRedpacketBestwishs = v.mRightRedPacketBestWishes
            mRedpacketImg = v.mRightRedPacketImg
            mRedpacketLayout = v.mRightRedPacketLayout
            mContentLayout = v.mRightContentLayout
            mSendFailIV = v.mRightSendFailIV
            // Only the right side has a send progress bar; the left side sets null, so every later
            // ?. call on it is skipped for incoming rows.
            mSendProgressBarPB = v.mSendProgressBarPB
            mCardLayout = v.mRightContactCardLayout


            mCardAvatarIV = v.mRightContactAvatarCIV
            mCardNicknameTV = v.mRightContactNicknameTV
            mCardRegionNameTV = v.mRightContactRegionNameTV
            mCardSignTV = v.mRightContactSignTV

            mRedPacketStatusTV = v.mRightRedPacketStatusTV
            mRedPacketBestWishesContainerLL = v.mRightRedPacketWishContainerLL

            // Avatar and nickname come from AccountProvider, not from the message, and are wrapped
            // in string templates.
            val headImg = "${AccountProvider.getInstance().getAvatar()}"
            val nickname = "${AccountProvider.getInstance().getNickName()}"
            Glide.with(mContext).load(headImg).into(mAvatarIV)
            mNicknameTV.text = nickname

        } else {
            v.mOtherContentsContainer.visibility = View.VISIBLE
            v.mMyContentsContainer.visibility = View.GONE
            mAvatarIV = v.mAvatarIV
            mNicknameTV = v.mNicknameTV
            mContentTV = v.mContentTV
            mImgCardView = v.mImgCardView
            mImgIV = v.mImgIV
            mDurationTV = v.mDurationTV
            mPlayIV = v.mPlayIV
            mVoiceLayout = v.mLeftVoiceLayout
            mVoicePlayPG = v.mLeftVoicePG
            mVoiceAnimIV = v.mLeftVoiceAnimIV
            mVoiceDurationTV = v.mLeftVoiceDurationTV
            mFileLayout = v.mLeftFileLayout
            mFileTypeImg = v.mLeftFileTypeImg
            mFileName = v.mLeftFileName
            mFileSize = v.mLeftFileSize
            mRedpacketBestwishs = v.mLeftRedPacketBestWishes
            mRedpacketImg = v.mLeftRedPacketImg
            mRedpacketLayout = v.mLeftRedPacketLayout
            mContentLayout = v.mLeftContentLayout
            mSendFailIV = v.mLeftSendFailIV
            // Incoming rows have no send progress bar.
            mSendProgressBarPB = null
            mCardLayout = v.mLeftContactCardLayout
            mCardAvatarIV = v.mLeftContactAvatarCIV
            mCardNicknameTV = v.mLeftContactNicknameTV
            mCardRegionNameTV = v.mLeftContactRegionNameTV
            mCardSignTV = v.mLeftContactSignTV
            mRedPacketStatusTV = v.mLeftRedPacketStatusTV
            mRedPacketBestWishesContainerLL = v.mLeftRedPacketWishContainerLL

            // In single chats the display name is the friend's remark; in any other push type the
            // member is looked up by the group in targetId and the sender id.
            if (t.pushType == ChatCommonConstants.CONVERSATION_TYPE_SINGLE) {
                val friendInfo = DBUtils.getFriendInfoByUserId(t.fromUserId)
                // If no friend record is found, the avatar URL is null and the nickname is empty.
                val headImg = friendInfo?.headImg
                val nickname = friendInfo?.remark ?: ""
                Glide.with(mContext).load(headImg).into(mAvatarIV)
                mNicknameTV.text = nickname
            } else {
                // When no member record is found, the avatar URL is null and the nickname becomes
                // empty.
                val groupMemberInfo =
                    DBUtils.getGroupMemberInfoByGroupId(t.targetId, t.fromUserId)
                val headImg = groupMemberInfo?.headImg
                val nickname = groupMemberInfo?.nickname ?: ""
                Glide.with(mContext).load(headImg).into(mAvatarIV)
                mNicknameTV.text = nickname
            }

        }

        // Blocked and retry-needed rows show the fail icon, sent and received rows show neither
        // icon, and the three waiting or sending states show the progress bar. A status outside
        // these lists leaves the progress bar as the recycled view had it.
        if (t.sendStatus == SendStatusConstants.SEND_STATUS_BLOCK || t.sendStatus == SendStatusConstants.SEND_STATUS_NEED_RETRY) {
            mSendFailIV.visibility = View.VISIBLE
            mSendProgressBarPB?.visibility = View.GONE
        } else if (t.sendStatus == SendStatusConstants.SEND_STATUS_SENT || t.sendStatus == SendStatusConstants.SEND_STATUS_RECEIVED) {
            mSendProgressBarPB?.visibility = View.GONE
            mSendFailIV.visibility = View.GONE

        } else if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
            || t.sendStatus == SendStatusConstants.SEND_STATUS_SENDING
            || t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_SEND) {
            // While a row waits to upload, the progress bar stays until an upload callback changes
            // the status and the row is bound again.
            mSendFailIV.visibility = View.GONE
            mSendProgressBarPB?.visibility = View.VISIBLE
        }

        // This check runs after the status branches above and decides the fail icon on its own.
        // Only SEND_STATUS_BLOCK and SEND_STATUS_NEED_RETRY leave it visible.
        if (t.sendStatus == SendStatusConstants.SEND_STATUS_BLOCK || t.sendStatus == SendStatusConstants.SEND_STATUS_NEED_RETRY) {
            mSendFailIV.visibility = View.VISIBLE
        } else {
            mSendFailIV.visibility = View.GONE
        }

        // Tapping the fail icon uploads a failed file again, or hands a blocked message to
        // ChatSocketUtils to be sent again.
        mSendFailIV.setOnClickListener {
            if (t.sendStatus == SendStatusConstants.SEND_STATUS_NEED_RETRY) {
                // The upload failed, so the next bind uploads the file again.
                t.sendStatus = SendStatusConstants.SEND_STATUS_WAITING_UPLOAD
                t.saveOrUpdate("id = " + t.id)
                // notifyItemChanged binds this row again, and that bind sees
                // SEND_STATUS_WAITING_UPLOAD and starts the upload. The position is the one
                // captured when the listener was set.
                notifyItemChanged(position)
            } else {
                // Reached for SEND_STATUS_BLOCK rows, the only other status that makes the icon
                // visible.
                ChatSocketUtils.sendMessageByMessageList(t)
            }
        }


        // Each branch below sets the visibility of every bubble type it touches, since the
        // recycled row may last have shown another type. A type not listed leaves those views as
        // they were.
        val msgType = t.messageType
        when (msgType) {
            EventType.TextMsg.getType() -> {
                // Content containing "href" goes through the HTML handler; any other text goes
                // through the plain handler.
                if (t.content.contains("href")) {
                    UrlUtils.handleHtmlText(mContentTV, t.content)
                } else {
                    UrlUtils.handleText(mContentTV, t.content)
                }

                mContentTV.visibility = View.VISIBLE
                mImgCardView.visibility = View.GONE
                mVoiceLayout.visibility = View.GONE
                mFileLayout.visibility = View.GONE
                mRedpacketLayout.visibility = View.GONE
                mCardLayout.visibility = View.GONE
            }
            EventType.ImgMsg.getType() -> {
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    // A thumbnail that does not start with "http" is taken as a local path or URI
                    // and set directly; a remote one is loaded through GlideImageUtil.
                    if (!t.thumbnail.startsWith("http")) {
                        mImgIV.setImageURI(Uri.parse(t.thumbnail))
                    } else {
                        GlideImageUtil.loadImg(mContext, t.thumbnail, mImgIV)
                    }
                    // The upload starts from binding when a row still in SEND_STATUS_WAITING_UPLOAD
                    // is bound and no upload for it is running. On success the local paths are replaced
                    // by the returned cloud URLs and the row is saved by id. Only then do the
                    // refresh event (IMGMSG) and the send event (SENDIMGMSG) go out, in that
                    // order.
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_IMG,
                        File(t.imgUrl), object : FileUploadObserver<NewUploadFileBean>() {
                            // Removing the id first lets a later failure or retry start a new
                            // upload for this message.
                            override fun onUpLoadSuccess(bean: NewUploadFileBean) {
                                uploadingIds.remove(t.id)
                                t.imgUrl = bean.cloudUrl
                                t.cloudPath = bean.cloudUrl
                                t.smallUrl = bean.thumbUrl
                                t.thumbnail = bean.thumbUrl
                                t.width = bean.width
                                t.height = bean.height
                                t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                // The row is saved by its id before any event is posted, so
                                // listeners reading the database already see the cloud URLs.
                                t.saveOrUpdate("id = " + t.id)

                                val msg = EventMessage(EventCode.IMGMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                                val sendMsg = EventMessage(EventCode.SENDIMGMSG, obj = t)
                                EventBus.getDefault().post(sendMsg)
                            }

                            // On failure the row is saved as SEND_STATUS_NEED_RETRY and refreshed
                            // through IMGMSG, which shows the fail icon; tapping it sets the
                            // status back to waiting.
                            override fun onUpLoadFail(e: Throwable?) {
                                uploadingIds.remove(t.id)
                                t.sendStatus=SendStatusConstants.SEND_STATUS_NEED_RETRY
                                t.saveOrUpdate("id = " + t.id)
                                val msg = EventMessage(EventCode.IMGMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                                // Only image uploads show a toast on failure; video, voice and
                                // file failures post just the refresh event.
                                NotificationUtils.notifyShowToast("上传失败")
                            }

                            override fun onProgress(progress: Int) {

                            }
                        })
                } else {
                    GlideImageUtil.loadImg(mContext, t.thumbnail, mImgIV)
                }
                mFileLayout.visibility = View.GONE
                mImgCardView.visibility = View.VISIBLE
                mContentTV.visibility = View.GONE
                mVoiceLayout.visibility = View.GONE
                mDurationTV.visibility = View.GONE
                mPlayIV.visibility = View.GONE
                mRedpacketLayout.visibility = View.GONE
                mCardLayout.visibility = View.GONE
            }
            EventType.SightMsg.getType() -> {

                // Video rows follow the same upload flow as images, keyed on the video file in
                // sightUrl.
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    if (!t.snapshotUrl.startsWith("http")) {
                        // With no remote snapshot yet, the preview is built from the local video
                        // file at 300 by 400 with MINI_KIND.
                        val bitmap = MediaUtils.getVideoThumbnail(t.sightUrl,
                            300, 400,
                            MediaStore.Images.Thumbnails.MINI_KIND
                        )
                        mImgIV.setImageBitmap(bitmap)
                    } else {
                        GlideImageUtil.loadImg(mContext, t.snapshotUrl, mImgIV)
                    }
                    // The same uploadingIds guard as for images keeps rebinds from starting a
                    // second upload.
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_SIGHT,
                        File(t.sightUrl), object : FileUploadObserver<NewUploadFileBean>() {
                            // The server's snapshot, duration, file name, type and size replace
                            // the local values before the save, and SIGHTMSG is posted before
                            // SENDSIGHTMSG.
                            override fun onUpLoadSuccess(bean: NewUploadFileBean) {
                                uploadingIds.remove(t.id)
                                t.sightUrl = bean.cloudUrl
                                t.cloudPath = bean.cloudUrl
                                t.snapshotUrl = bean.snapshotUrl
                                t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                t.duration = bean.duration

                                t.fileName=bean.fileName
                                t.fileType=bean.fileType
                                t.size=bean.size
                                t.saveOrUpdate("id = " + t.id)


                                val msg = EventMessage(EventCode.SIGHTMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                                val sendMsg = EventMessage(EventCode.SENDSIGHTMSG, obj = t)
                                EventBus.getDefault().post(sendMsg)
                            }

                            // Failure follows the image path but posts SIGHTMSG and shows no
                            // toast.
                            override fun onUpLoadFail(e: Throwable?) {
                                uploadingIds.remove(t.id)
                                t.sendStatus=SendStatusConstants.SEND_STATUS_NEED_RETRY
                                t.saveOrUpdate("id = " + t.id)
                                val msg = EventMessage(EventCode.SIGHTMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                            }

                            override fun onProgress(progress: Int) {

                            }
                        })
                } else {
                    // The duration label is filled only after upload and only when duration is not
                    // null; while uploading, the label keeps whatever text the recycled row had.
                    GlideImageUtil.loadImg(mContext, t.snapshotUrl, mImgIV)
                    // Duration is converted to Int before NewMediaUtils.formattedTime formats it.
                    if (t.duration != null) {
                        mDurationTV.text = NewMediaUtils.formattedTime(t.duration.toInt())
                    }
                }
                mFileLayout.visibility = View.GONE
                mImgCardView.visibility = View.VISIBLE
                mContentTV.visibility = View.GONE
                mVoiceLayout.visibility = View.GONE
                mDurationTV.visibility = View.VISIBLE
                mPlayIV.visibility = View.VISIBLE
                mRedpacketLayout.visibility = View.GONE
                mCardLayout.visibility = View.GONE
            }
            EventType.VcMsg.getType() -> {
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {

                    // Voice rows upload the local audio in voiceUrl; only the URL and status
                    // change on success.
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_VC,
                        File(t.voiceUrl), object : FileUploadObserver<NewUploadFileBean>() {
                            // VCMSG is posted before SENDVCMSG, both after the row is saved.
                            override fun onUpLoadSuccess(bean: NewUploadFileBean) {
                                uploadingIds.remove(t.id)
                                t.voiceUrl = bean.cloudUrl
                                t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                t.saveOrUpdate("id = " + t.id)

                                val msg = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                                val sendMsg = EventMessage(EventCode.SENDVCMSG, obj = t)
                                EventBus.getDefault().post(sendMsg)
                            }

                            // Failure marks the row for retry and refreshes it through VCMSG.
                            override fun onUpLoadFail(e: Throwable?) {
                                uploadingIds.remove(t.id)
                                t.sendStatus=SendStatusConstants.SEND_STATUS_NEED_RETRY
                                t.saveOrUpdate("id = " + t.id)
                                val msg = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                            }

                            override fun onProgress(progress: Int) {

                            }
                        })
                } else {
                    GlideImageUtil.loadImg(mContext, t.snapshotUrl, mImgIV)
                    mDurationTV.text = NewMediaUtils.formattedTime(t.duration.toInt())
                }

                // The bubble grows with the clip: right padding is duration times 4 dp, capped at
                // 90 dp. Example: 10 s gives 40 dp; 30 s gives 120, which is capped to 90.
                val width: Float = (t.duration * 4).toFloat().coerceAtMost(90f)
                mVoiceLayout.setPadding(
                    DensityUtils.dip2px(mContext, 10f),
                    DensityUtils.dip2px(mContext, 10f),
                    DensityUtils.dip2px(mContext, width),
                    DensityUtils.dip2px(mContext, 10f)
                )
                mFileLayout.visibility = View.GONE
                mImgCardView.visibility = View.GONE
                // The label is the raw duration followed by a closing quote mark, so 12 shows as
                // 12”.
                mVoiceDurationTV.text = "${t.duration}”"
                // Sets the bar's maximum to the duration as an Int; this bar is null for neither
                // side.
                mVoicePlayPG?.max = t.duration.toInt()
                mVoiceLayout.visibility = View.VISIBLE
                mContentTV.visibility = View.GONE
                mRedpacketLayout.visibility = View.GONE
                mCardLayout.visibility = View.GONE
            }
            EventType.FileMsg.getType() -> {
                if (t.sendStatus == SendStatusConstants.SEND_STATUS_WAITING_UPLOAD) {
                    // File rows upload fileUrl; on success the server's duration, size, unit and
                    // file name replace the local values, and FILEMSG is posted before
                    // SENDFILEMSG.
                    if (uploadingIds.add(t.id)) RetrofitClient.getInstance().upLoadFile(UploadFileConstants.FILE_TYPE_FILE,
                        File(t.fileUrl), object : FileUploadObserver<NewUploadFileBean>() {
                            override fun onUpLoadSuccess(bean: NewUploadFileBean) {
                                uploadingIds.remove(t.id)
                                t.fileUrl = bean.cloudUrl
                                t.sendStatus = SendStatusConstants.SEND_STATUS_SENT
                                t.duration=bean.duration
                                t.size=bean.size
                                t.unit=bean.unit
                                t.name=bean.fileName
                                t.saveOrUpdate("id = " + t.id)

                                val msg = EventMessage(EventCode.FILEMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                                val sendMsg = EventMessage(EventCode.SENDFILEMSG, obj = t)
                                EventBus.getDefault().post(sendMsg)
                            }

                            // Failure marks the row for retry and refreshes it through FILEMSG.
                            override fun onUpLoadFail(e: Throwable?) {
                                uploadingIds.remove(t.id)
                                t.sendStatus=SendStatusConstants.SEND_STATUS_NEED_RETRY
                                t.saveOrUpdate("id = " + t.id)
                                val msg = EventMessage(EventCode.FILEMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                            }

                            override fun onProgress(progress: Int) {

                            }
                        })
                }
                // The icon is picked from fileUrl, which is the local path while uploading and the
                // cloud URL after it.
                mFileTypeImg.setImageResource(
                    MediaFileUtil.getFileIcon(
                        t.fileUrl
                    )
                )
                mFileName.text = t.fileName
                // Size and unit are joined with no space, and a null unit adds nothing. Example:
                // size 12 with unit "MB" shows "12MB"; with a null unit, "12".
                mFileSize.text = "${t.size}${t.unit ?: ""}"
                mFileLayout.visibility = View.VISIBLE
                mImgCardView.visibility = View.GONE
                mVoiceLayout.visibility = View.GONE
                mContentTV.visibility = View.GONE
                mRedpacketLayout.visibility = View.GONE
                mCardLayout.visibility = View.GONE
            }
            EventType.RedPacketMsg.getType() -> {
                mRedpacketBestwishs.setText(t.bestWishes)
                // claimStatus 0 shows the unopened image at full alpha; any other value shows the
                // opened image and dims the wishes container to 0.4.
                if (t.claimStatus == 0) {
                    mRedPacketStatusTV.text = "领取红包"
                    mRedPacketBestWishesContainerLL.alpha = 1.0f
                    mRedpacketImg.setImageResource(R.mipmap.img_redpacket_unopen)
                } else {
                    mRedPacketStatusTV.text = "已领取"
                    mRedPacketBestWishesContainerLL.alpha = 0.4f
                    mRedpacketImg.setImageResource(R.mipmap.img_redpacket_opened)
                }
                mFileLayout.visibility = View.GONE
                mImgCardView.visibility = View.GONE
                mVoiceLayout.visibility = View.GONE
                mContentTV.visibility = View.GONE
                mRedpacketLayout.visibility = View.VISIBLE
                mCardLayout.visibility = View.GONE
            }
            EventType.RemindMsg.getType() -> {
                // Notice rows hide the whole bubble area and show only the centred notice text,
                // which is content followed by ext with nothing between them.
                v.mChatContentLayout.visibility = View.GONE
                v.mChatNotifyContainerLL.visibility = View.VISIBLE
                v.mChatNotifyTV.visibility = View.VISIBLE
                v.mChatNotifyTV.text =
                    "${t.content}${t.ext}"
                // The forward label is hidden first, so only remindType 3, 7, 8 and 9 show it on a
                // recycled row.
                v.mChatNotifyForwardTV.visibility = View.GONE
                when (t.remindType) {
                    3 -> {
                        v.mChatNotifyForwardTV.visibility = View.VISIBLE
                        v.mChatNotifyForwardTV.text = "去查看"
                    }
                    7 -> {
                        v.mChatNotifyForwardTV.visibility = View.VISIBLE
                        v.mChatNotifyForwardTV.text = "去确认"
                    }
                    8 -> {
                        v.mChatNotifyForwardTV.visibility = View.VISIBLE
                        v.mChatNotifyForwardTV.text = "去确认"
                    }
                    9 -> {
                        v.mChatNotifyForwardTV.visibility = View.VISIBLE
                        v.mChatNotifyForwardTV.text = "去确认"
                    }
                }

                // remindType 3 opens GroupNoticeActivity and 7 opens InviteApprovalListActivity,
                // each given the group in targetId as the "groupId" extra.
                v.mChatNotifyContainerLL.setOnClickListener {
                    when (t.remindType) {
                        //公告
                        3 -> {
                            val intent = Intent(mContext, GroupNoticeActivity::class.java)
                            intent.putExtra("groupId", t.targetId)
                            mContext.startActivity(intent)
                        }
                        //确认申请入群
                        7 -> {
                            val intent = Intent(mContext, InviteApprovalListActivity::class.java)
                            intent.putExtra("groupId", t.targetId)
                            mContext.startActivity(intent)
                        }
                        8 -> {

                        }
                        9 -> {

                        }
                    }
                }
            }
            // Contact cards show the card's avatar, nickname, region and signature fields of the
            // message.
            EventType.ContactCardMsg.getType() -> {
                mCardLayout.visibility = View.VISIBLE
                mFileLayout.visibility = View.GONE
                mImgCardView.visibility = View.GONE
                mVoiceLayout.visibility = View.GONE
                mContentTV.visibility = View.GONE
                mRedpacketLayout.visibility = View.GONE;
                Glide.with(mContext).load(t.card_face_url).into(mCardAvatarIV)
                mCardNicknameTV.text = t.card_nickname
                mCardRegionNameTV.text = t.card_region_name
                mCardSignTV.text = t.card_sign
            }
        }


        // These listeners are set on every row whatever its type; only the views the type branch
        // made visible can be tapped.
        mCardLayout.setOnClickListener {
            ChatJumpUtils.goToUserCardInfo(mContext, t.card_userId);
        }

        // Image and video taps are not handled here; the message is posted as
        // CLICK_MESSAGE_IMGORVIDEO for a subscriber to open.
        mImgCardView.setOnClickListener {
            val msg = EventMessage(EventCode.CLICK_MESSAGE_IMGORVIDEO, "", 0, 0, t)
            EventBus.getDefault().post(msg)
        }

        // A voice without a local path is downloaded first. After the download, the path is set on
        // the message, VCMSG is posted and playback starts.
        mVoiceLayout.setOnClickListener {
            // The local path is set only on this object here; nothing in this handler saves it.
            if (t.localPath.isNullOrEmpty()) {
                LDDownloadManager.getInstance(mContext).downloadVoice(t.voiceUrl,
                    object : LDDownloadManager.Callback {
                        override fun onSuccess(file: File?) {
                            file?.let {
                                // The absolute path of the downloaded file becomes localPath,
                                // which startPlayVoice plays.
                                t.localPath = it.absolutePath
                                val msg = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                                startPlayVoice(t, mVoiceAnimIV, position)
                            }
                        }

                        override fun onFailure() {

                        }
                    })
            } else {
                startPlayVoice(t, mVoiceAnimIV, position)
            }
        }

        // Files follow the same download-then-open flow as voice: fileUrl goes through the same
        // download call and VCMSG is posted after it.
        mFileLayout.setOnClickListener {
            if (t.localPath.isNullOrEmpty()) {
                LDDownloadManager.getInstance(mContext).downloadVoice(t.fileUrl,
                    object : LDDownloadManager.Callback {
                        override fun onSuccess(file: File?) {
                            file?.let {
                                t.localPath = it.absolutePath
                                val msg = EventMessage(EventCode.VCMSG, "", 0, 0, t)
                                EventBus.getDefault().post(msg)
                                OpenFileUtil.openFile(t.localPath)
                            }
                        }

                        override fun onFailure() {

                        }
                    })
            } else {
                OpenFileUtil.openFile(t.localPath)
            }
        }

        // Red packet taps are posted as CHECKREDPACKET for a subscriber to handle.
        mRedpacketLayout.setOnClickListener {
            val msg = EventMessage(EventCode.CHECKREDPACKET, "", 0, 0, t)
            EventBus.getDefault().post(msg)
        }

        // Text long clicks also hide the send-more layout before showing the popup. Passing
        // v.root.top lets the popup place itself by the row's top edge.
        mContentTV.setOnLongClickListener {
            Log.e("ElevenTest", "mContentLayout onLongClick")
            NotificationUtils.notifyHideSendMoreLayout()
            showOperationDialog(it, t, v.root.top)
            // Returns false, so the long click is not consumed, unlike the image, voice and file
            // handlers below, which return true.
            false
        }

        mImgCardView.setOnLongClickListener {
            showOperationDialog(it, t, v.root.top)
            true
        }

        mVoiceLayout.setOnLongClickListener {
            showOperationDialog(it, t, v.root.top)
            true
        }

        mFileLayout.setOnLongClickListener {
            showOperationDialog(it, t, v.root.top)
            true
        }


        val it = v.mMyAvatarIV

        //右边头像被点击
        it.setOnClickListener(View.OnClickListener { })


    }

    /**
     * Toggles playback for one voice row: a second tap on the playing row stops it, and a tap on
     * any row first stops the last animation and then plays that row's local file. The icon's
     * background must be an AnimationDrawable, or the casts below throw.
     */
    fun startPlayVoice(
        messageList: MessageList,
        imageView: ImageView,
        position: Int
    ) {
        // Runs before the toggle check, so the previous row's animation is stopped and rewound
        // whether playback is stopping or starting.
        curProgressBar?.stop()
        curProgressBar?.selectDrawable(0)
        // The timer is created once, tied to lifeOwner, and kept for all later playbacks.
        if (mPlayTimer == null) {
            mPlayTimer = LifeCountdownTimer(lifeOwner, 1000)
        }
        // Only a tap on the same position while still playing stops; after completion isPlaying is
        // false, so the same row plays again.
        if (isPlaying && playPosition == position) {
            // 再次点击则停止
            isPlaying = false
            LDAudioPlayerManager.stop()
            // Keeps this row's animation as current; it was already stopped above.
            val animationDrawable = imageView.background as AnimationDrawable
            curProgressBar = animationDrawable
            mPlayTimer?.stopAll()
            return
        }
        // 开始播放
        val drawable = imageView.background as AnimationDrawable
        // This row's animation becomes the one the next call or the timer will stop.
        curProgressBar = drawable
        drawable.start()
        playPosition = position
        isPlaying = true
        // onError and onCompletion only clear isPlaying; the animation keeps running until the
        // timer or the next call stops it.
        LDAudioPlayerManager.playSound(
            messageList.localPath,
            object : LDAudioPlayerManager.Callback {
                override fun onError() {
                    isPlaying = false
                }

                override fun onCompletion() {
                    isPlaying = false
                }
            })
        // This token belongs to this playback; any later start raises playToken, so this
        // listener's check then fails.
        val token = ++playToken
        var time = 0
        val countTime = messageList.duration
        // A listener is added only for a positive duration; otherwise the animation runs until the
        // next call stops it.
        if (messageList.duration > 0) {
            // time counts this listener's calls; stopping happens once it exceeds the duration.
            // Example: duration 5 stops on the sixth call. stopAll then removes this and any older
            // listeners.
            mPlayTimer?.addTimeListener {
                time++
                if (token == playToken && time > countTime) {
                    // 说明到时间了
                    mPlayTimer?.stopAll()
                    isPlaying = false
                    curProgressBar?.stop()
                    curProgressBar?.selectDrawable(0)
                }
            }
        }
    }

    /**
     * Replaces the whole backing list and refreshes every row; the list passed in is copied into
     * listDatas.
     */
    fun setList(list: List<MessageList>) {
        listDatas.clear()
        listDatas.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Shows the shared popup for message t, anchored at view with the row's top offset.
     */
    private fun showOperationDialog(view: View, t: MessageList, top: Int) {
        // Created lazily so no popup exists until the first long click.
        if (operatePopUtils == null) {
            operatePopUtils = ContentOperatePopUtils(mContext)
        }
        operatePopUtils?.show(view, top, t)
        // The callback is set again on every show, so it always works on the message of the latest
        // long click.
        operatePopUtils?.setCallback(object : OnContentOperateCallback {
            override fun onCallback(type: String) {
                when (type) {
                    "copy" -> {
                        // "copy" puts the message content on the clipboard and shows a toast.
                        val cmb: ClipboardManager =
                            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.text = t.content
                        ToastUtil.showToast(mContext, "已复制")
                        operatePopUtils?.dismiss()
                    }
                    "delete" -> {
                        // "delete" removes the item from ChatDataHolder and then reports the
                        // deletion through NotificationUtils.
                        ChatDataHolder.deleteChatItem(t)
                        NotificationUtils.deleteChatMessage(t)
                        operatePopUtils?.dismiss()
                    }
                    "forwarded" -> {
                        operatePopUtils?.dismiss()
                    }
                    "collection" -> {
                        // "collection" is posted as COLLECTION_MSG for a subscriber to handle.
                        // Every handled action closes the popup.
                        val msg = EventMessage(EventCode.COLLECTION_MSG, "", 0, 0, t)
                        EventBus.getDefault().post(msg)
                        operatePopUtils?.dismiss()
                    }
                }
            }
        })
    }

}
