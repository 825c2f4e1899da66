/*
 * Renders favorites of five message types (text, image, short video, voice and file) as swipeable
 * rows and handles taps on them. Image and video rows open ShowImageActivity, file rows download
 * once and then open, voice rows download once and then play, and delete removes the row and posts
 * DELETE_FAVORITE. Voice state (playPosition, isPlaying, curProgressBar, mPlayTimer, playSerial)
 * is shared by all rows, so starting one voice rewinds the animation of the one before.
 * startPlayVoice needs a local path, so callers must download first when voiceLocalPath is empty.
 */
package com.renlalix.shequantalk.ui.user.favorite.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ItemFavoriteListBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.user.favorite.ShowImageActivity
import com.renlalix.shequantalk.ui.user.favorite.model.Fav
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.utils.audio.LDAudioPlayerManager
import com.renlalix.shequantalk.utils.audio.LDDownloadManager
import com.renlalix.shequantalk.utils.countdown.LifeCountdownTimer
import com.renlalix.shequantalk.utils.file.MediaFileUtil
import com.renlalix.shequantalk.utils.file.OpenFileUtil
import com.renlalix.shequantalk.utils.glide.GlideImageUtil
import com.renlalix.shequantalk.utils.time.TimeUtil
import com.renlalix.shequantalk.widget.swipe.SwipeLayout
import com.renlalix.shequantalk.widget.swipe.adapters.RecyclerSwipeAdapter
import com.renlalix.shequantalk.socket.enums.EventType
import org.greenrobot.eventbus.EventBus
import java.io.File

class FavoriteListAdapter(
    context: Activity,
    val favoriteList: ArrayList<FavoriteBean>, owner: LifecycleOwner
) : RecyclerSwipeAdapter<ItemFavoriteListBinding, FavoriteBean>(context, favoriteList) {

    private var mVCTimer = LifeCountdownTimer(owner, 1000)        // 使用倒计时的工具类
    /**
     * Adapter position of the row whose voice was last started, or -1 before any play; together
     * with isPlaying it decides whether a tap stops playback.
     */
    private var playPosition = -1                    // 语音正在播放位置
    private var isPlaying = false                    // 语音是否正在播放
    private var curProgressBar: AnimationDrawable? =
        null           // 正在播放语音的动画
    private var mPlayTimer: LifeCountdownTimer? = null            // 语音播放计时器
    /**
     * Incremented on every play; each timer listener keeps its own value, so only the newest
     * play's listener can reset the animation.
     */
    private var playSerial = 0                       // 当前播放的序号
    /**
     * Kept so that mPlayTimer can be created lazily on the first play.
     */
    private var lifeOwner = owner

    override fun convert(
        v: ItemFavoriteListBinding,
        t: FavoriteBean,
        position: Int
    ) {
        v.mFavoriteSwipe.setShowMode(SwipeLayout.ShowMode.PullOut)

        // Each branch hides the sections its type does not use and shows its own; a msgType
        // matching no branch leaves visibility as it was.
        when (t.msgType) {
            EventType.TextMsg.type -> {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.GONE
                v.mImgLayout.visibility = View.GONE
                v.mFavoriteContentTV.visibility = View.VISIBLE
                v.mFavoriteContentTV.text = t.fav.content
            }
            EventType.ImgMsg.type -> {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.GONE
                v.mFavoriteContentTV.visibility = View.GONE
                v.mImgLayout.visibility = View.VISIBLE
                v.mPlayIV.visibility = View.GONE
                val imgUrl = t.fav.imgUrl
                GlideImageUtil.loadImg(
                    mContext,
                    imgUrl,
                    R.mipmap.ic_picture_search,
                    v.mFavoriteImgIV
                )
            }
            // Video rows reuse the image section with the play icon shown and the snapshot as
            // thumbnail; a tap opens sightUrl, not the snapshot.
            EventType.SightMsg.type -> {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.GONE
                v.mFavoriteContentTV.visibility = View.GONE
                v.mImgLayout.visibility = View.VISIBLE
                v.mPlayIV.visibility = View.VISIBLE
                val snapshotUrl = t.fav.snapshotUrl
                GlideImageUtil.loadImg(
                    mContext,
                    snapshotUrl,
                    R.mipmap.ic_picture_search,
                    v.mFavoriteImgIV
                )
            }
            EventType.VcMsg.type -> {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mImgLayout.visibility = View.GONE
                v.mFavoriteContentTV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.VISIBLE
                // Progress max is the duration after toInt, matching the once-per-second count in
                // startPlayVoice.
                v.mFavoriteVoiceDurationTV.text = "${t.fav.duration}”"
                v.mFavoriteVoicePG.max = t.fav.duration.toInt()
            }
            EventType.FileMsg.type -> {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.GONE
                v.mImgLayout.visibility = View.GONE
                // The final state shows the type icon, chosen from fileUrl, beside the file name.
                v.mFavoriteTypeIV.visibility = View.VISIBLE
                v.mFavoriteContentTV.visibility = View.VISIBLE
                v.mFavoriteContentTV.text = t.fav.name
                v.mFavoriteTypeIV.setImageResource(MediaFileUtil.getFileIcon(t.fav.fileUrl))
            }
        }

        // Source and formatted favorite time, joined by one space.
        v.mFavoriteInfoTV.text = "${t.favSource} ${TimeUtil.formatTimeV2(t.favTime)}"

        // ShowImageActivity gets the type plus imgUrl for image rows and sightUrl for every other
        // type.
        v.mImgLayout.setOnClickListener {
            var intent = Intent(mContext, ShowImageActivity::class.java)
            intent.putExtra("favoriteType", t.msgType)
            if (t.msgType == EventType.ImgMsg.type) {
                intent.putExtra("fileUrl", t.fav.imgUrl)
            } else {
                intent.putExtra("fileUrl", t.fav.sightUrl)
            }
            mContext.startActivity(intent)
        }
        // Only file rows react. The first tap downloads and stores the path on the bean, and later
        // taps open that path directly; a failed download does nothing.
        v.mFavoriteLayout?.setOnClickListener {
            if (t.msgType == EventType.FileMsg.type) {
                if (t.fav.fileLocalPath.isNullOrEmpty()) {
                    LDDownloadManager.getInstance(mContext)
                        .downloadVoice(t.fav.fileUrl, object : LDDownloadManager.Callback {
                            override fun onSuccess(file: File?) {
                                if (file != null) {
                                    t.fav.fileLocalPath = file.absolutePath
                                    OpenFileUtil.openFile(t.fav.fileLocalPath)
                                }
                            }

                            override fun onFailure() {}
                        })
                } else {
                    OpenFileUtil.openFile(t.fav.fileLocalPath)
                }

            }
        }
        // The path from a download is stored on the bean, so later taps skip the download;
        // position is the one captured when the row was bound.
        v.mFavoriteVoiceLayout.setOnClickListener {
            if (t.fav.voiceLocalPath.isNullOrEmpty()) {
                LDDownloadManager.getInstance(mContext)
                    .downloadVoice(t.fav.voiceUrl, object : LDDownloadManager.Callback {
                        override fun onSuccess(file: File?) {
                            if (file != null) {
                                t.fav.voiceLocalPath = file.absolutePath
                                v.mFavoriteVoicePG?.run {
                                    startPlayVoice(t.fav, v.mRightVoiceAnimIV, position)
                                }
                            }
                        }

                        override fun onFailure() {}
                    })
            } else {
                startPlayVoice(t.fav, v.mRightVoiceAnimIV, position)
            }
        }
        // Unregisters this row's swipe layout, removes the item, notifies the removal, closes open
        // swipes and posts the position and bean; any exception is caught and ignored.
        v.mFavoriteDelete.setOnClickListener {
            try {
                mItemManger.removeShownLayouts(v.mFavoriteSwipe)
                listDatas.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds the rows from position onward so their click lambdas capture their new,
                // shifted positions.
                notifyItemRangeChanged(position, listDatas.size)
                mItemManger.closeAllItems()
                val msg = EventMessage(EventCode.DELETE_FAVORITE, "", position, 0, t)
                EventBus.getDefault().post(msg)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Every position gets its own view type, so a view holder is only reused for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.mFavoriteSwipe
    }

    /**
     * 停止播放语音
     */
    fun stopPlayVoice() {
        // Rewinds the current animation to its first frame; playPosition is kept, so the next tap
        // on any row starts playback.
        LDAudioPlayerManager.stop()
        isPlaying = false
        mPlayTimer?.stopAll()
        curProgressBar?.let{
            it.stop()
            it.selectDrawable(0)
        }
    }

    /**
     * 播放语音，语音的路径一定是存在的；再次点击正在播放的语音则停止播放
     */
    fun startPlayVoice(voice: Fav, imageView: ImageView, position: Int) {
        // Rewinds the previous row's animation first, so only the row about to play animates.
        curProgressBar?.stop()
        curProgressBar?.selectDrawable(0)
        // The timer is built on the first play, after preparing a Looper if the current thread has
        // none.
        if (mPlayTimer == null) {
            if (Looper.myLooper() == null) Looper.prepare()
            mPlayTimer = LifeCountdownTimer(lifeOwner, 1000)
        }
        // A second tap on the playing row stops it; the animation was already rewound above,
        // because curProgressBar was this row's drawable.
        if (isPlaying && playPosition == position) {            // 证明要停止播放语音
            isPlaying = false
            LDAudioPlayerManager.stop()
            curProgressBar = imageView.background as AnimationDrawable
            mPlayTimer?.stopAll()
            return
        }
        // The icon background must be an AnimationDrawable, or the cast throws.
        curProgressBar = imageView.background as AnimationDrawable
        curProgressBar!!.start()
        playPosition = position
        isPlaying = true
        LDAudioPlayerManager.playSound(voice.voiceLocalPath, object :
            LDAudioPlayerManager.Callback {
            // The player callbacks only clear isPlaying; the animation is reset by the timer
            // listener.
            override fun onError() {
                isPlaying = false
            }

            override fun onCompletion() {
                isPlaying = false
            }
        })
        // Example: with duration 3 the listener counts 1, 2, 3, 4, and at 4 (> 3) it stops the
        // timer and rewinds the animation, unless another play has since raised playSerial.
        var time = 0
        var countTime = voice.duration
        val serial = ++playSerial
        // A duration of 0 or less adds no listener, so the animation runs until the next tap or
        // stopPlayVoice.
        if (voice.duration > 0) {
            // 每秒计数一次，超过语音时长后复位动画
            mPlayTimer?.addTimeListener {
                time++
                if (time > countTime && serial == playSerial) {
                    mPlayTimer?.stopAll()
                    isPlaying = false
                    curProgressBar?.stop()
                    curProgressBar?.selectDrawable(0)
                }
            }
        }
    }
}
