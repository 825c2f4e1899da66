/*
 * Plays one looping video whose URL is passed in through newInstance, using the Jzvd player view
 * held in the view binding. initData reads the URL argument, hides the player's back, fullscreen
 * and bottom controls, moves the bottom progress bar and sets up a data source. Playback starts
 * via setFmVisibleHint, then startPlay, then playVideo, and is triggered from onViewCreated or
 * setUserVisibleHint. The handler resizes the player by aspect ratio before playing. onStop and a
 * false visibility hint pause the player. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.renlalix.shequantalk.ui.chat.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.danikula.videocache.HttpProxyCacheServer
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.FragmentVideoPlayBinding

/**
 * Title： VideoPlayFragment
 * Description：视频播放
 */
class VideoPlayFragment : Fragment() {

    private lateinit var mAc: Activity
    private var _binding: FragmentVideoPlayBinding? = null

    private var mPlayUrl: String? = ""
    private var isVisibleToUser = false
    private var isDealWith = false
    private val binding get() = _binding!!
    private var isShow = false

    /**
     * Expects msg.obj to be a Boolean, because the cast throws otherwise. When it is true, arg1
     * and arg2 give a width-to-height ratio, and arg2 must not be zero.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isDealWith = true
            val isW2H = msg.obj as Boolean
            if (isW2H) {
                Jzvd.setVideoImageDisplayType(1)
                val wm = mAc.windowManager
                val dm = mAc.resources.displayMetrics

                var layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // The width is the screen height scaled by arg1/arg2 in integer math, e.g.
                // heightPixels 1920, arg1 9, arg2 16 gives 1920*9/16 = 1080.
                layoutParams.width = (dm.heightPixels * msg.arg1 / msg.arg2)
                binding.videoView.layoutParams = layoutParams
            } else {
                binding.videoView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                Jzvd.setVideoImageDisplayType(0)
            }
            playVideo()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mAc = requireActivity()
        _binding = FragmentVideoPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initClickEvent()
        // userVisibleHint is true unless a pager adapter has set it, so a fragment shown on its
        // own starts playing as soon as its view exists.
        setFmVisibleHint(userVisibleHint)
    }

    private fun initClickEvent() {
        binding.mCloseIV.setOnClickListener {
            mAc.finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // The pause runs only when the player already has a media interface, so a player that was
        // never started is left alone.
        if (binding.videoView != null && binding.videoView.mediaInterface != null) {
            binding.videoView.onStatePause()
            if (binding.videoView != null && binding.videoView.mediaInterface != null)
                binding.videoView.mediaInterface.pause()
        }
    }


    /**
     * Pager adapters can call this before the view exists, so _binding is checked first to keep
     * the binding getter from throwing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (_binding != null && binding.videoView != null && binding.videoView.mediaInterface != null) {
            if (isVisibleToUser) {
                if (binding.videoView != null && binding.videoView.mediaInterface != null)
                    binding.videoView.mediaInterface.start()
                binding.videoView?.onStatePlaying()
            } else {
                binding.videoView?.onStatePause()
                if (binding.videoView != null && binding.videoView.mediaInterface != null)
                    binding.videoView.mediaInterface.pause()
            }
        } else if (_binding != null) {
            // There is a view but no media interface yet, so the call goes through the normal
            // start path instead of resuming.
            setFmVisibleHint(isVisibleToUser)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, and any later use of binding throws
        // until onCreateView runs again.
        _binding = null
    }

    companion object {
        /**
         * This key must match the literal used in newInstance. The value is stored as a
         * Serializable String and read back with getString.
         */
        private const val ARG_COLUMN_OBJ: String = "fileUrl"
        private const val TAG: String = "UGCVideoPlay"

        @JvmStatic
        fun newInstance(fileUrl: String?) =
            VideoPlayFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("fileUrl", fileUrl)
                }
            }
    }

    private fun initData() {
        var bundle = arguments
        mPlayUrl = bundle?.getString(ARG_COLUMN_OBJ)
        binding.videoView.backButton.visibility = View.GONE
        binding.videoView.fullscreenBtn.visibility = View.GONE
        binding.videoView.bottomContainer.visibility = View.GONE
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.dim5).toInt()
        )
        // The progress bar is dim5 tall and sits dim40 above the bottom edge of its parent.
        params.bottomMargin = resources.getDimension(R.dimen.dim40).toInt()
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        binding.videoView.bottomProgressBar.layoutParams = params
        var playUrl = mPlayUrl
        if (playUrl != null) {
            // Only http(s) URLs are rewritten to the caching proxy. If getProxy returns null,
            // playUrl becomes null.
            if (playUrl.startsWith("http")) {
                val proxy = App.getInstance().getProxy(mAc)
                playUrl = proxy?.getProxyUrl(mPlayUrl)
            }
            // Preparing the source here shows the player in its idle state without starting
            // playback.
            var jzDataSource = JZDataSource(playUrl, "")
            jzDataSource.looping = true
            binding.videoView.setControlsVisiblity(false)
            binding.videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL)
        }
    }

    private fun startPlay() {
        // A null or empty URL means there is nothing to play, so no data source is built.
        if (TextUtils.isEmpty(mPlayUrl)) {
            return
        }
        playVideo()
    }

    private fun playVideo() {
        val proxy: HttpProxyCacheServer? = App.getInstance().getProxy(mAc)
        // Only remote URLs go through the caching proxy; local paths are played directly
        val playUrl = if (mPlayUrl?.startsWith("http") == true) proxy?.getProxyUrl(mPlayUrl) else mPlayUrl
        // A new looping source is set up on every call, so repeated calls restart the video from
        // the proxy or local path.
        var jzDataSource = JZDataSource(playUrl, "")
        jzDataSource.looping = true
        binding.videoView.setControlsVisiblity(false)
        binding.videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL)
        binding.videoView.startVideo()
    }

    fun setFmVisibleHint(isVisibleToUser: Boolean) {
        // The flag is stored even when false, but only true triggers playback and false does not
        // pause here.
        this.isVisibleToUser = isVisibleToUser
        if (this.isVisibleToUser) {
            startPlay()
        }
    }

    fun openActivity(ActivityClass: Class<out Activity?>?) {
        // Starts the given activity with no extras, using the host activity as the context.
        val intent = Intent(mAc, ActivityClass)
        startActivity(intent)
    }

}
