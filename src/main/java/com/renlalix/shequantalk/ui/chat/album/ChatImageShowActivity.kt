/*
 * Shows a swipeable gallery of the images and videos from one chat's history. initData reads
 * targetId, messageId and chatType from the intent and loads that chat's image and video messages
 * from the database. It keeps only those with a usable URL and opens the pager on the tapped
 * message. The inner adapter builds a video or image fragment for each entry on demand. onDestroy
 * releases all video players and shuts down and clears the App's proxy.
 */
package com.renlalix.shequantalk.ui.chat.album

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.databinding.ActivityChatImgShowBinding
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.widget.HackyViewPager
import com.renlalix.shequantalk.socket.enums.EventType

class ChatImageShowActivity : BaseActivity<ChatAlbumViewModel, ActivityChatImgShowBinding>() {

    private var imgs = ArrayList<String>()
    private var messageList = ArrayList<MessageList>()
    private var fragments = ArrayList<Fragment>()
    private lateinit var mPager: HackyViewPager
    private lateinit var mAdapter: ImagePagerAdapter
    private var pagerPosition = 0

    private var isNeedToast = false
    private var messageId: Long = 0//当前消息id
    private var targetId: Long = 0//目标id

    private var chatType: Int = 0

    override fun initView() {
        v.mAlbumPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if(messageList[position].getMessageType() == EventType.SightMsg.type){
                    (mAdapter.getItem(position) as VideoPlayFragment).apply {

                    }
                }

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initClick() {

    }

    override fun initData() {
        targetId = intent.getLongExtra("targetId", 0)
        messageId = intent.getLongExtra("messageId", 0)
        chatType = intent.getIntExtra("chatType", 0)
        // Image messages are kept only with a non-null imgUrl and video messages only with a
        // non-null sightUrl, and all other types are dropped. For example, three images, one of
        // them without a URL, plus two videos give four pages.
        val mList = DBUtils.getChatHistoryByImgOrVideo(targetId, chatType)
        fragments.clear()
        mList.forEach {
            if (it.messageType == EventType.ImgMsg.type) {
                if(it.imgUrl != null)
                messageList.add(it)
            } else if (it.messageType == EventType.SightMsg.type) {
                if(it.sightUrl != null)
                messageList.add(it)
            }
        }

        for (i in 0 until messageList.size) {
            // With no match the pager opens at page 0, and with duplicates the last match wins.
            if (messageList[i].id == messageId) {
                pagerPosition = i
            }

        }
        mAdapter = ImagePagerAdapter(supportFragmentManager, messageList, 1)
        v.mAlbumPager.adapter = mAdapter
        // A limit equal to the page count keeps every page's fragment alive once created. With an
        // empty list, ViewPager raises the limit to its minimum of 1.
        v.mAlbumPager.offscreenPageLimit = messageList.size
        v.mAlbumPager.currentItem = pagerPosition
    }

    override fun initVM() {

    }


    private inner class ImagePagerAdapter(
        fm: FragmentManager,
        var messageList: ArrayList<MessageList>,
        private val showType: Int,
    ) : FragmentStatePagerAdapter(fm) {
        /**
         * Returning POSITION_NONE makes the pager rebuild every fragment whenever the adapter
         * reports a data change, instead of keeping old pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getCount(): Int {
            return messageList.size
        }

        override fun getItem(position: Int): Fragment {
            val message = messageList[position]
            // Video messages get a VideoPlayFragment built from sightUrl. Because the list holds
            // only images and videos, every other entry is an image and gets an ImageShowFragment
            // built from imgUrl.
            return if(message.messageType == EventType.SightMsg.type){
                VideoPlayFragment.newInstance(message.sightUrl)
            }else ImageShowFragment.newInstance(message.imgUrl)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases any player started by the video fragments, so playback does not
        // continue after the viewer closes.
        Jzvd.releaseAllVideos()
        val proxy = App.getInstance().getProxy(this)
        if (proxy != null) {
            proxy.shutdown()
            App.getInstance().proxy = null // the next viewer gets a running one
        }
    }
}
