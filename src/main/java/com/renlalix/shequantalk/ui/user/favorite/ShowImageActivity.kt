/*
 * Shows one favourite full-screen, chosen by the type and URL passed in the intent. An image type
 * hosts an image fragment and a sight type hosts a video fragment in the same container; any other
 * type leaves the container empty. Back presses go to the video player first, and all videos are
 * released on pause.
 */
package com.renlalix.shequantalk.ui.user.favorite

import androidx.fragment.app.FragmentManager
import cn.jzvd.Jzvd
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityShowImageBinding
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.chat.album.ImageShowFragment
import com.renlalix.shequantalk.ui.chat.album.VideoPlayFragment
import com.renlalix.shequantalk.ui.user.favorite.vm.FavoriteViewModel
import com.renlalix.shequantalk.socket.enums.EventType

class ShowImageActivity : BaseActivity<FavoriteViewModel, ActivityShowImageBinding>() {

    private var favoriteType: Int = 0
    private var fileUrl: String? = ""

    override fun initView() {

    }

    override fun initClick() {

    }

    override fun initData() {

        favoriteType = intent.getIntExtra("favoriteType", -1)

        // Can be null. The image branch turns null into an empty string, while the video fragment
        // receives it as it is.
        fileUrl = intent.getStringExtra("fileUrl")

        if (favoriteType == EventType.ImgMsg.type) {
            val fm: FragmentManager = supportFragmentManager
            val fragment = ImageShowFragment.newInstance(fileUrl ?: "")
            // The null check keeps a second fragment from being added when the activity is
            // recreated with its fragment restored.
            if (fm.findFragmentById(R.id.containerLayout) == null) fm.beginTransaction().add(R.id.containerLayout, fragment).commitAllowingStateLoss()
        } else if (favoriteType == EventType.SightMsg.type) {
            val fm: FragmentManager = supportFragmentManager
            val fragment = VideoPlayFragment.newInstance(fileUrl)
            if (fm.findFragmentById(R.id.containerLayout) == null) fm.beginTransaction().add(R.id.containerLayout, fragment).commitAllowingStateLoss()
        }

    }

    override fun initVM() {

    }

    override fun onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops and frees playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }
}
