/*
 * RecyclerView adapter for a swipeable list of favorites, where each row shows text, an image, a
 * video snapshot, a voice clip or a file, chosen by the item's msgType. Binding happens in
 * FavoriteViewHolder.setData, which also wires the tap handlers: open image or video,
 * download-then-open a file, download-then-play a voice clip, and delete. Voice playback state is
 * held on the adapter and shared by all rows: the running animation, isPlaying, playPosition and
 * one tick timer. startPlayVoice toggles playback and uses the timer to reset the animation once
 * the clip's duration has passed, and stopPlayVoice resets the same state from outside. Deleting a
 * row removes it from the list, refreshes the rows after it and posts a DELETE_FAVORITE event on
 * EventBus.
 */
package com.renlalix.shequantalk.ui.user.favorite.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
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
import com.renlalix.shequantalk.widget.swipe.adapters.RecyclerSwipeV2Adapter
import com.renlalix.shequantalk.socket.enums.EventType
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class FavoriteAdapter(
    context: Context,
    listDatas: ArrayList<FavoriteBean>,
    owner: LifecycleOwner
) : RecyclerSwipeV2Adapter<FavoriteAdapter.FavoriteViewHolder>() {

    /**
     * Nullable, but setList never stores null, so the list is only null if the constructor
     * received one.
     */
    private var list: ArrayList<FavoriteBean>? = listDatas
    private val mContext: Context = context
    private var lifeOwner: LifecycleOwner = owner
    private var mVCTimer = LifeCountdownTimer(owner,1000)
    //正在播放的语音控件
    private var curProgressBar: AnimationDrawable? = null
    /**
     * isPlaying and playPosition together decide whether a tap on a voice row stops the current
     * clip or starts a new one.
     */
    private var isPlaying = false
    private var playPosition = -1
    /**
     * Created lazily by startPlayVoice and reused for every clip, so only one set of tick
     * listeners drives the animation reset.
     */
    private var mPlayTimer: LifeCountdownTimer? = null
    private var type = 0

    /**
     * A null argument keeps the current list, but the full refresh still runs.
     */
    fun setList(list: ArrayList<FavoriteBean>?){
        if(list!=null) this.list = list
        notifyDataSetChanged()
    }

    fun setType(type: Int){
        this.type = type

    }

    /**
     * The first row gets type 0 and all others type 1, but onCreateViewHolder ignores viewType, so
     * every row inflates the same binding.
     */
    override fun getItemViewType(position: Int): Int {
        if(position ==0) return 0
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val vb = ItemFavoriteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteViewHolder(vb)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Every row returns the same swipe layout id, which mItemManger uses to track each row's open
     * or closed state.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.mFavoriteSwipe
    }

    /**
     * Registering the row with mItemManger after binding lets its swipe state follow the position
     * when the view is recycled.
     */
    override fun onBindViewHolder(viewHolder: FavoriteViewHolder, position: Int) {
        viewHolder.setData(position)
        mItemManger.bind(viewHolder.itemView, position)
    }

    /**
     * Stops the shared player and the tick timer, resets the animation and clears the play state.
     */
    fun stopPlayVoice(){
        LDAudioPlayerManager.stop()
        isPlaying = false
        mPlayTimer?.stopAll()
        curProgressBar?.let{
            it.stop()
            // Frame 0 puts the voice icon back to its idle picture after the animation stops.
            it.selectDrawable(0)
        }
    }

    inner class FavoriteViewHolder(
        var v: ItemFavoriteListBinding
    ) : RecyclerView.ViewHolder(v.root) {

        /**
         * Each branch sets visibility on every content block, because a recycled view may still
         * show the blocks of a different message type.
         */
        fun setData(position: Int) {
            val adapter = this@FavoriteAdapter
            val t = adapter.list!![position]
            val msgType = t.msgType
            if (msgType == EventType.TextMsg.type) {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.GONE
                v.mImgLayout.visibility = View.GONE
                v.mFavoriteContentTV.visibility = View.VISIBLE
                v.mFavoriteContentTV.text = t.fav.content
            } else if (msgType == EventType.ImgMsg.type) {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.GONE
                v.mFavoriteContentTV.visibility = View.GONE
                v.mImgLayout.visibility = View.VISIBLE
                // The play overlay is the only visual difference between a still image and a
                // video, which share the image block.
                v.mPlayIV.visibility = View.GONE
                GlideImageUtil.loadImg(adapter.mContext, t.fav.imgUrl, R.mipmap.ic_picture_search, v.mFavoriteImgIV)
            } else if (msgType == EventType.SightMsg.type) {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.GONE
                v.mFavoriteContentTV.visibility = View.GONE
                v.mImgLayout.visibility = View.VISIBLE
                v.mPlayIV.visibility = View.VISIBLE
                GlideImageUtil.loadImg(adapter.mContext, t.fav.snapshotUrl, R.mipmap.ic_picture_search, v.mFavoriteImgIV)
            } else if (msgType == EventType.VcMsg.type) {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mImgLayout.visibility = View.GONE
                v.mFavoriteContentTV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.VISIBLE
                v.mFavoriteVoiceDurationTV.text =  "${t.fav.duration}”"
                // The label and the progress maximum both use the duration, e.g. a duration of 12
                // shows 12” with a max of 12.
                v.mFavoriteVoicePG.max = t.fav.duration.toInt()
            } else if (msgType == EventType.FileMsg.type) {
                v.mFavoriteTypeIV.visibility = View.GONE
                v.mFavoriteVoiceLayout.visibility = View.GONE
                v.mImgLayout.visibility = View.GONE
                // The type icon is hidden with the other blocks first, then shown again with the
                // icon that matches the file URL.
                v.mFavoriteTypeIV.visibility = View.VISIBLE
                v.mFavoriteContentTV.visibility = View.VISIBLE
                v.mFavoriteContentTV.text = t.fav.name
                v.mFavoriteTypeIV.setImageResource(MediaFileUtil.getFileIcon(t.fav.fileUrl))
            }

            // The source and the formatted favorite time are joined with a single space.
            val source = "${t.favSource} ${TimeUtil.formatTimeV2(t.favTime)}"
            v.mFavoriteInfoTV.setText(source)
            // Any type other than an image opens the video URL. The listener is attached on every
            // row, but only image and video rows show this block.
            v.mImgLayout.setOnClickListener{
                val intent = Intent(adapter.mContext,ShowImageActivity::class.java)
                intent.putExtra("favoriteType",t.msgType)
                if(t.msgType == EventType.ImgMsg.type){
                    intent.putExtra("fileUrl",t.fav.imgUrl)
                }else{
                    intent.putExtra("fileUrl",t.fav.sightUrl)
                }
                adapter.mContext.startActivity(intent)
            }

            // Only file favorites react. The first tap downloads the file and saves its path on
            // the bean, so later taps open the local copy directly.
            v.mFavoriteLayout?.setOnClickListener{
                if(t.msgType == EventType.FileMsg.type){
                    val filePath = t.fav.fileLocalPath
                    if(filePath.isNullOrEmpty()){
                        //需要下载文件
                        val downloadManager = LDDownloadManager.getInstance(adapter.mContext)
                        downloadManager.downloadVoice(t.fav.fileUrl,object : LDDownloadManager.Callback {
                            override fun onSuccess(file: File?) {
                                file?.let {
                                    t.fav.fileLocalPath = it.absolutePath
                                    OpenFileUtil.openFile(t.fav.fileLocalPath)
                                }
                            }

                            // A failed download does nothing, so the path stays empty and the next
                            // tap tries again.
                            override fun onFailure() {

                            }
                        })

                    }else{
                        //直接打开文件
                        OpenFileUtil.openFile(t.fav.fileLocalPath)
                    }

                }
            }

            // Voice clips follow the same download-once pattern, and playback starts right after a
            // successful download using the position captured at bind time.
            v.mFavoriteVoiceLayout.setOnClickListener {
                val voicePath = t.fav.voiceLocalPath
                if (voicePath.isNullOrEmpty()) {
                    val downloadManager = LDDownloadManager.getInstance(adapter.mContext)
                    downloadManager.downloadVoice(t.fav.voiceUrl,object : LDDownloadManager.Callback {
                        override fun onSuccess(file: File?) {
                            file?.let {
                                t.fav.voiceLocalPath = it.absolutePath
                                if (v.mFavoriteVoicePG != null) {
                                    adapter.startPlayVoice(t.fav, v.mRightVoiceAnimIV,position)
                                }
                            }
                        }
                        override fun onFailure() {}

                    })
                } else {
                    if (v.mFavoriteVoicePG != null) {
                        adapter.startPlayVoice(t.fav, v.mRightVoiceAnimIV,position)
                    }
                }
            }

            // Uses the position captured when the row was bound, so the rows after it must be
            // rebound to pick up their new indexes.
            v.mFavoriteDelete.setOnClickListener{
                    // 直接执行删除
                    adapter.mItemManger.removeShownLayouts(v.mFavoriteSwipe)
                    adapter.list!!.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // Rebinds every row from the removed index onward, which resets the listeners
                    // so they capture the shifted positions.
                    adapter.notifyItemRangeChanged(position, adapter.list!!.size)
                    adapter.mItemManger.closeAllItems()
                    //通知删除
                    val msg = EventMessage(
                        EventCode.DELETE_FAVORITE,
                        "",position,0,t)
                    // The event carries the old position and the removed bean, so the listener can
                    // update storage.
                    EventBus.getDefault().post(msg)
            }

        }
    }

  /**
   * Stops any running animation first. A second tap on the row that is playing stops it; otherwise
   * it starts the animation, plays the file and arms the tick timer.
   */
  internal fun startPlayVoice(
        voice: Fav,
        imageView: ImageView,
        position: Int
    ) {

        curProgressBar?.let{
            it.stop()
            it.selectDrawable(0)
        }

      if(mPlayTimer == null) {
          mPlayTimer = LifeCountdownTimer(lifeOwner, 1000)
      }

        //正在播放的情况下
      if(isPlaying && playPosition == position){
          isPlaying = false
          LDAudioPlayerManager.stop()
          // The icon's background must be an AnimationDrawable, because the as cast throws
          // otherwise.
          curProgressBar = imageView.background as AnimationDrawable
          mPlayTimer?.let {
              it.stopAll()
          }
          return
      }

        curProgressBar = imageView.background as AnimationDrawable
        curProgressBar?.let{
            it.start()
        }

        playPosition = position
        isPlaying = true

        // The player callbacks only clear isPlaying. Stopping the animation is left to the tick
        // listener or to the next call.
        LDAudioPlayerManager.playSound(voice.voiceLocalPath,object : LDAudioPlayerManager.Callback {
                override fun onError() {
                    isPlaying = false
                }
              override fun onCompletion() {
                  isPlaying = false
              }
            })
        //处理语音播放是否完毕
        mPlayTimer?.stopAll()
        // time counts listener calls, and the reset runs on the first call where time exceeds the
        // duration, e.g. a duration of 3 resets on the fourth call.
        var time = 0
        val countTime = voice.duration
        // With a zero or negative duration no listener is added, so the animation runs until the
        // row is tapped again or stopPlayVoice is called.
        if (voice.duration > 0) {
            mPlayTimer?.let {
                it.addTimeListener{
                    time++
                    if(time>countTime)  {
                        mPlayTimer?.let {
                            it.stopAll()
                        }
                        isPlaying = false
                        curProgressBar?.let {
                            it.stop()
                            it.selectDrawable(0)
                        }
                    }
                }
            }

        }
    }
}
