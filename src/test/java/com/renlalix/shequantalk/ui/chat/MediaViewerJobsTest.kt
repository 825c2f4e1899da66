/*
 * Drives the chat's media viewers under Robolectric against the stub servers. A helper sends a
 * generated PNG or a jcodec-encoded MP4 through a real chat with a friend, who is connected as a
 * socket Peer. A second helper taps the sent row to start ChatImageShowActivity from the intent
 * the chat fires. The tests check three things: video playback through the app's local proxy,
 * saving a picture by long press, and the picture-list preview pager. ShadowMediaPlayer's media
 * info provider is the shared hook that records each data source a player is given. After every
 * test the screens are closed and the device logged out, so each test starts from nothing.
 */
package com.renlalix.shequantalk.ui.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.chat.ChatScreens.app
import com.renlalix.shequantalk.ui.chat.ChatScreens.closeScreens
import com.renlalix.shequantalk.ui.chat.ChatScreens.function
import com.renlalix.shequantalk.ui.chat.ChatScreens.screen
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.ui.chat.ChatScreens.open
import com.renlalix.shequantalk.ui.chat.ChatScreens.received
import com.renlalix.shequantalk.ui.chat.ChatScreens.usersWithFriends
import com.renlalix.shequantalk.ui.chat.album.ChatImageShowActivity
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.discover.images.ImagePreviewActivity
import com.renlalix.shequantalk.ui.discover.images.ImagePreviewUtils
import com.renlalix.shequantalk.ui.record.TYPE_VIDEO
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import org.jcodec.api.awt.AWTSequenceEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** The media viewers a chat opens: its pictures and videos pager, the picture page, the video page; the picture-list preview. */
@RunWith(RobolectricTestRunner::class)
class MediaViewerJobsTest {

    /**
     * Runs after every test so that the next test's usersWithFriends and open find no screens and
     * no signed-in account left over; screens are closed before the logout.
     */
    @After
    fun logout() {
        closeScreens()
        logOutOfDevice()
    }

    /** Sends a picture file or a recorded video in a chat with a friend, and returns the chat once the friend has it. */
    private fun sentInChat(phone: Long, picture: Boolean): Pair<SingleChatActivity, ProtobufMessage.MessageLiteReq> {
        // Only the friend is kept from the pair; the count 2 gives the device user plus this one
        // friend, and each test passes its own phone number.
        val (_, friend) = usersWithFriends(phone, 2)
        // use closes the peer when the block ends, and that includes the return from inside it
        // below.
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id)
            // Both the file row and the video row start a picker for a result; its intent is kept
            // so a result can be handed back as though the picker had finished.
            function(chat, if (picture) R.id.mFileLL else R.id.mVideoLL)
            val picker = shadowOf(chat).nextStartedActivityForResult.intent
            val file = File(app.cacheDir, if (picture) "sea.png" else "sea.mp4")
            if (picture) {
                // A 300 by 200 PNG filled blue is written to the cache file, and its file Uri is
                // returned as the picked data.
                ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB).apply {
                    createGraphics().apply { color = Color.BLUE; fillRect(0, 0, 300, 200) } }, "png", file)
                shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            } else {
                // Five 160 by 120 frames, all black since a new TYPE_3BYTE_BGR image is zeroed,
                // are encoded at 5 frames per second, giving one second of video; finish completes
                // the file before its path is handed over.
                val encoder = AWTSequenceEncoder.createSequenceEncoder(file, 5)
                repeat(5) { encoder.encodeImage(BufferedImage(160, 120, BufferedImage.TYPE_3BYTE_BGR)) }
                encoder.finish()
                // The extras the chat reads from its recorder: the video path, a snapshot path
                // formed by appending .jpg, and the type TYPE_VIDEO.
                shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("path", file.path)
                    .putExtra("imagePath", file.path + ".jpg").putExtra("type", TYPE_VIDEO))
            }
            // The event kind follows the medium, ImgMsg for a picture and SightMsg for a video;
            // its data parses as the MessageLiteReq returned beside the chat.
            val sent = received(peer, if (picture) EventType.ImgMsg else EventType.SightMsg)
            return chat as SingleChatActivity to ProtobufMessage.MessageLiteReq.parseFrom(sent.data)
        }
    }

    /** Taps the picture or video the chat shows as sent, which opens the chat's media pager at it. */
    private fun viewer(chat: Activity): ActivityController<ChatImageShowActivity> {
        // idle runs pending main-looper work before each lookup, so the sent row's card view is
        // found once the send has been drawn.
        tap(await("the media row") { idle(); chat.findViewById<View>(R.id.mMyImgCardView) })
        // The tap starts ChatImageShowActivity; screen turns that started intent into a
        // controller, so the test can drive the viewer's lifecycle.
        return screen(ChatImageShowActivity::class.java, shadowOf(chat).nextStartedActivity)
    }

    @Test
    fun aTappedVideoPlaysThroughTheProxyAndTheNextViewerGetsARunningOne() {
        // Every data source a ShadowMediaPlayer is given is appended here; the provider answers
        // with a 1000 ms media info and no preparation delay, so preparing succeeds.
        val played = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); ShadowMediaPlayer.MediaInfo(1000, 0) }
        val (chat, sent) = sentInChat(13915000301, picture = false)
        // The viewer is opened twice, and each round yields the app's proxy at that moment so the
        // two can be compared by identity.
        val proxies = (1..2).map {
            val pager = viewer(chat)
            val playing = await("the video playing") { idle(); played.lastOrNull() }
            val proxy = App.getInstance().proxy!!
            // The player must have received the proxy's URL for the sight URL rather than the
            // sight URL itself.
            val proxyUrl = proxy.getProxyUrl(sent.sightMsg.sightUrl)
            assertEquals(DataSource.toDataSource(proxyUrl), playing)
            assertTrue(proxyUrl.startsWith("http://127.0.0.1:"))
            // The same bytes arrive through the proxy as from the origin, so the video passes
            // through unchanged.
            assertEquals(URL(sent.sightMsg.sightUrl).readBytes().toList(), URL(proxyUrl).readBytes().toList())
            // A non-null mediaInterface shows that the Jzvd view has a player behind it.
            assertTrue(pager.get().findViewById<Jzvd>(R.id.videoView).mediaInterface != null)
            // The whole lifecycle is torn down before the next round, and that round must then
            // produce a different proxy object.
            pager.pause().stop().destroy()
            File(app.cacheDir, "video-cache").deleteRecursively() // not cached: the next viewer fetches it again
            // Clearing lets the next round's await see only the source of the new viewer.
            played.clear()
            proxy
        }
        assertNotSame(proxies[0], proxies[1])
    }

    @Test
    fun aLongPressOnAPictureSavesIt() {
        val (chat, _) = sentInChat(13915000311, picture = true)
        val pager = viewer(chat).get()
        val image = await("the picture shown") { idle(); pager.findViewById<View>(R.id.mImage) }
        val down = SystemClock.uptimeMillis()
        // Only a down event is sent; advancing the main looper by one second passes the platform's
        // long-press timeout, so the view's long-press handling runs and opens the dialog.
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The save entry is found by its label in the latest dialog's window and tapped.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "保存图片")
        // The block yields null until the latest toast reads exactly the success text.
        await("the picture saved") { idle(); ShadowToast.getTextOfLatestToast()?.takeIf { it == "图片保存成功" } }
    }

    @Test
    fun thePreviewShowsEachPictureOfTheListFromTheOneTapped() {
        // Index 1 is the tapped picture, so the preview must report three pages and start on the
        // second; only counts and positions are checked.
        val urls = arrayListOf("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png")
        // A bare Activity built with no intent serves only as the context that starts the preview.
        val host = screen(Activity::class.java, null).get()
        ImagePreviewUtils.goToPreview(host, urls, 1)
        val preview = screen(ImagePreviewActivity::class.java, shadowOf(host).nextStartedActivity).get()
        val pages = preview.findViewById<ViewPager2>(R.id.mPicListVP)
        assertEquals(3 to 1, pages.adapter!!.itemCount to pages.currentItem)
        // Moving to index 2, the last of 3, and idling must leave the pager there.
        pages.currentItem = 2
        idle()
        assertEquals(2, pages.currentItem)
    }
}
