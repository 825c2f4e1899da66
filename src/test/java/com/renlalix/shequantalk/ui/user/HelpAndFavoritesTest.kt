/*
 * Robolectric tests for the about and help pages and for favorites, all run against the stub
 * servers. Each test logs a stub user in on the device and drives real screens, then checks which
 * activity they start, what they show, and what the server or view models hold afterwards.
 * Favorites are made in two ways: directly through SingleChatViewModel.collectionMsg, or through
 * favoritedInChat, which sends messages to a connected peer and favorites each bubble from its
 * long-press menu. favorites() then reads them back through a fresh FavoriteViewModel. Server
 * answers arrive asynchronously, so results are polled with await, which often idles the main
 * looper inside the poll.
 */
package com.renlalix.shequantalk.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.drag
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.chat.ChatScreens.app
import com.renlalix.shequantalk.ui.chat.ChatScreens.closeScreens
import com.renlalix.shequantalk.ui.chat.ChatScreens.function
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.ui.chat.ChatScreens.longPressMenu
import com.renlalix.shequantalk.ui.chat.ChatScreens.mp4
import com.renlalix.shequantalk.ui.chat.ChatScreens.open
import com.renlalix.shequantalk.ui.chat.ChatScreens.received
import com.renlalix.shequantalk.ui.chat.ChatScreens.screen
import com.renlalix.shequantalk.ui.chat.ChatScreens.send
import com.renlalix.shequantalk.ui.chat.ChatScreens.textView
import com.renlalix.shequantalk.ui.chat.ChatScreens.type
import com.renlalix.shequantalk.ui.chat.ChatScreens.usersWithFriends
import com.renlalix.shequantalk.ui.chat.ChatScreens.voiceNote
import com.renlalix.shequantalk.ui.chat.album.ImageShowFragment
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.chat.demo.SingleChatViewModel
import com.renlalix.shequantalk.ui.user.favorite.FavoriteDetailActivity
import com.renlalix.shequantalk.ui.user.favorite.FavoriteListActivity
import com.renlalix.shequantalk.ui.user.favorite.MyFavoriteActivity
import com.renlalix.shequantalk.ui.user.favorite.ShowImageActivity
import com.renlalix.shequantalk.ui.user.favorite.dialog.SendFavoriteItemDialog
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.ui.user.favorite.vm.FavoriteViewModel
import com.renlalix.stub.Store
import com.renlalix.shequantalk.ui.user.help.UserHelpActivity
import com.renlalix.shequantalk.ui.user.mine.MineViewModel
import com.renlalix.shequantalk.ui.webview.WebviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** About and help pages (112-113) and favorites (120-124), against the stub HTTP server. */
@RunWith(RobolectricTestRunner::class)
class HelpAndFavoritesTest {

    /**
     * Runs after every test. Screens are closed before logging out, and then the main looper is
     * drained so work those screens posted runs now rather than inside the next test.
     */
    @After
    fun logout() {
        closeScreens()
        logOutOfDevice()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aboutAndHelpRowsOpenTheServersPages() {
        logInOnDevice(StubServers.store.userByPhone("13919000301"))
        val mine = MineViewModel() // the Me tab loads the system config the pages come from
        mine.getSysConfigInfo_2()
        // await polls until the lambda gives a non-null value. The config is stored on App before
        // the about and help screens are built, so they can read their rows' pages from it.
        App.sysConfigBean = await("the system config") { mine.sysConfigInfo.value }
        // visible() attaches the windows, so tap can find rows by their text in the decor view.
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().visible().get()
        val help = Robolectric.buildActivity(UserHelpActivity::class.java).setup().visible().get()
        // Each triple is (screen, row text, page suffix). For example, tapping "隐私政策" on the about
        // screen must start WebviewActivity with a url ending "/yichat/page/feature/101".
        for ((screen, row, page) in listOf(Triple(about, "用户协议", "feature/100"), Triple(about, "隐私政策", "feature/101"),
            Triple(help, "How to register", "feature/200"), Triple(help, "如何开户", "feature/201"))) {
            tap(screen.window.decorView, row)
            // nextStartedActivity removes the intent from the shadow's queue, so each loop turn
            // checks only the start caused by its own tap.
            val web = shadowOf(screen).nextStartedActivity
            assertEquals(WebviewActivity::class.java.name, web.component!!.className)
            assertTrue(web.getStringExtra("url")!!.endsWith("/yichat/page/$page"))
        }
    }

    @Test
    fun favoritesByTypeListSearchAndDelete() {
        logInOnDevice(StubServers.store.userByPhone("13919000311"))
        val chat = SingleChatViewModel() // the chat's long-press favorite
        for (text in listOf("买菜", "开会")) {
            chat.collectionMsg(MessageList().apply { messageType = EventType.TextMsg.type; content = text }, "friend", 1)
            // The result is reset to null after each answer. Otherwise the second await would see
            // the first favorite's result at once instead of waiting for the second.
            await("the favorite") { chat.collectionResult.value?.also { chat.collectionResult.value = null } }
        }
        val mine = Robolectric.buildActivity(MyFavoriteActivity::class.java).setup().get()
        val groups = await("the types") { mine.vm.myFavoriteResult.value }
        // Both texts were favorited as text messages, so the type-1 group is expected to count 2.
        assertEquals(2, groups.first { it.favType == 1 }.favCount)
        tap(mine.window.decorView, groups.first { it.favType == 1 }.favName)
        // The list screen's intent is taken from the application's shadow, not the activity's.
        val listIntent = shadowOf(mine.application).nextStartedActivity
        assertEquals(FavoriteListActivity::class.java.name, listIntent.component!!.className)

        // The captured intent is passed to the built activity, so it gets the same extras the tap
        // sent.
        val list = Robolectric.buildActivity(FavoriteListActivity::class.java, listIntent).setup().get()
        // takeIf keeps waiting until both rows are loaded. The later favorite, "开会", is expected
        // first.
        assertEquals(listOf("开会", "买菜"), await("the list") { list.vm.favoriteList.value?.takeIf { it.size == 2 } }.map { it.fav.content })
        drag(list.v.mFavoriteRCV, 400) // the user pulls the list down: its refresh spinner shows
        assertTrue(list.v.mRefreshLayout.isRefreshing)
        // The query is submitted through the keyboard's search action. "买" matches only "买菜", so
        // the await below waits for a one-row list.
        list.v.mSearchET.setText("买")
        list.v.mSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = await("the search") { list.vm.favoriteList.value?.takeIf { it.size == 1 } }
        list.vm.delFavotite(found[0].favId)
        await("the delete") { list.vm.delFavoriteResult.value }
        // The type counts are fetched again, and the await holds until the type-1 count drops from
        // 2 to 1.
        mine.vm.getMyFavotite()
        await("the new count") { mine.vm.myFavoriteResult.value?.first { it.favType == 1 }?.favCount?.takeIf { it == 1 } }
    }

    /** A 300x200 PNG picture. */
    private fun picture() = File(app.cacheDir, "sea.png").also { ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", it) }

    /**
     * Logs in a user with a friend named "friend", sends the friend "note" and then each file picked in the chat (the
     * friend gets each as its event), and favorites each message from its long-press menu; returns the friend.
     */
    private fun favoritedInChat(phone: Long, vararg files: Pair<File, EventType>): Store.User {
        // Only the second user is kept as the friend. Peer.use closes the friend's connection when
        // the block ends, including on a failed assertion.
        val (_, friend) = usersWithFriends(phone, 2)
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id, "friend") as SingleChatActivity
            type(chat, "note")
            send(chat)
            // The text must reach the peer before any file is picked, so it sits at adapter
            // position 0.
            received(peer, EventType.TextMsg)
            for ((file, event) in files) {
                function(chat, R.id.mFileLL)
                // The file button starts an activity for result. The test answers that same
                // request with RESULT_OK and the file's uri, so the chat sends the file.
                shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                received(peer, event)
            }
            val rows = chat.findViewById<RecyclerView>(R.id.mChatListRV)
            // The range 0..files.size is inclusive: position 0 is "note" and positions 1..n are
            // the files. With four files, five rows are favorited.
            for (i in 0..files.size) {
                rows.scrollToPosition(i)
                // Scrolling alone does not bind a holder, so the main looper is idled inside the
                // poll until the row at position i exists.
                val row = await("message $i") { idle(); rows.findViewHolderForAdapterPosition(i)?.itemView }
                // The first visible one of these bubble views is long-pressed, so a single loop
                // covers text, picture, voice and file rows.
                val bubble = listOf(R.id.mMyContentTV, R.id.mMyImgCardView, R.id.mRightVoiceLayout, R.id.mRightFileLayout)
                    .map { row.findViewById<View>(it) }.first { it.visibility == View.VISIBLE }
                longPressMenu(bubble, R.id.mCollectionTV)
                // Reset to null for the same reason as in the text-favorite loop, so each await
                // waits for its own row's answer.
                await("favorite $i saved") { idle(); chat.vm.collectionResult.value?.also { chat.vm.collectionResult.value = null } }
            }
        }
        return friend
    }

    /** The picture an image view shows when it is the wide one sent (the placeholders are square), or null. */
    private fun wide(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.width > it.height }

    /** The user's favorites of every type, as the favorites list receives them (newest first). */
    private fun favorites(count: Int): List<FavoriteBean> {
        // A fresh view model is used, and await holds until exactly count items arrive, so a
        // partial or stale list is never returned.
        val vm = FavoriteViewModel()
        vm.getFavotiteList(0, 0, "")
        return await("the favorites") { vm.favoriteList.value?.takeIf { it.size == count } }
    }

    @Test
    fun eachKindOfFavoriteIsListedUnderItsTypeAndOpens() {
        val played = mutableListOf<DataSource>()
        // Every data source given to a MediaPlayer is recorded in played and reported as 1000 ms
        // long, so the test can see which clip or video was played.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); ShadowMediaPlayer.MediaInfo(1000, 0) }
        val voice = voiceNote()
        val doc = File(app.cacheDir, "plan.txt").apply { writeText("buy milk") }
        favoritedInChat(13919000321, picture() to EventType.ImgMsg, mp4() to EventType.SightMsg,
            voice to EventType.VcMsg, doc to EventType.FileMsg)

        val mine = screen(MyFavoriteActivity::class.java, null).get()
        // The counts follow the lists opened below: type 1 holds the text and the voice (2), type
        // 2 the picture and the video (2), and type 3 the file (1).
        assertEquals(listOf(2, 2, 1), await("the types") { mine.vm.myFavoriteResult.value }.map { it.favCount })
        fun list(type: Int): FavoriteListActivity {
            // Type rows are at adapter position type - 1, so list(1) opens the first row.
            await("the type rows") { idle(); mine.v.mMyFavoriteRCV.findViewHolderForAdapterPosition(type - 1) }.itemView.performClick()
            val list = screen(FavoriteListActivity::class.java, shadowOf(mine).nextStartedActivity).get()
            await("the list") { idle(); list.vm.favoriteList.value }
            return list
        }
        fun row(list: FavoriteListActivity, msgType: EventType): View {
            // The position of the first favorite with that message type is looked up, scrolled to,
            // and then awaited until its holder is bound.
            val at = list.vm.favoriteList.value!!.indexOfFirst { it.msgType == msgType.type }
            list.v.mFavoriteRCV.scrollToPosition(at)
            return await("the $msgType row") { idle(); list.v.mFavoriteRCV.findViewHolderForAdapterPosition(at)?.itemView }
        }

        val chats = list(1) // the text shows; the voice shows its length and plays the clip it downloads
        assertTrue(textView(row(chats, EventType.TextMsg), "note")!!.isShown)
        val voiceRow = row(chats, EventType.VcMsg)
        assertEquals("3”", voiceRow.findViewById<TextView>(R.id.mFavoriteVoiceDurationTV).text.toString())
        voiceRow.findViewById<View>(R.id.mFavoriteVoiceLayout).performClick()
        val clip = await("the voice playing") { idle(); played.lastOrNull() }
        // The player must be given the local path the voice was downloaded to, and that file must
        // hold the same bytes as the clip that was sent.
        val downloaded = chats.vm.favoriteList.value!!.first { it.msgType == EventType.VcMsg.type }.fav.voiceLocalPath!!
        assertEquals(DataSource.toDataSource(downloaded), clip)
        assertEquals(voice.readBytes().toList(), File(downloaded).readBytes().toList())

        val media = list(2) // the picture shows in the picture page, the video plays in the video page
        for (kind in listOf(EventType.ImgMsg, EventType.SightMsg)) {
            // Cleared for each kind, so lastOrNull can only be the source played for this row.
            played.clear()
            val mediaRow = row(media, kind)
            // The play icon is expected only on the video row.
            assertEquals(kind == EventType.SightMsg, mediaRow.findViewById<View>(R.id.mPlayIV).isShown)
            mediaRow.findViewById<View>(R.id.mImgLayout).performClick()
            val page = screen(ShowImageActivity::class.java, shadowOf(media).nextStartedActivity).get()
            val fav = media.vm.favoriteList.value!!.first { it.msgType == kind.type }.fav
            if (kind == EventType.ImgMsg) {
                assertTrue(page.supportFragmentManager.fragments.single() is ImageShowFragment)
                await("the picture shown") { idle(); wide(page.findViewById(R.id.mImage)) }
            } else {
                // The video is expected to play from the app proxy's url for sightUrl, not from
                // sightUrl itself.
                assertEquals(DataSource.toDataSource(App.getInstance().proxy!!.getProxyUrl(fav.sightUrl)), await("the video playing") { idle(); played.lastOrNull() })
            }
        }

        val files = list(3) // the file opens in the app that shows its type
        val fileRow = row(files, EventType.FileMsg)
        assertTrue(textView(fileRow, "plan.txt")!!.isShown)
        fileRow.findViewById<View>(R.id.mFavoriteLayout).performClick()
        // Other starts may be queued ahead of the view intent. generateSequence drains the queue
        // until it finds ACTION_VIEW, and it stops when the queue returns null.
        val view = await("the file opened") { idle(); generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        val opened = File(files.vm.favoriteList.value!!.single().fav.fileLocalPath!!)
        assertEquals("buy milk", opened.readText())
        // The file must be opened as text/plain through the app's file provider authority, with a
        // uri ending in the downloaded file's name.
        assertEquals(listOf("text/plain", "com.renlalix.shequantalk.fileprovider", opened.name),
            listOf(view.type, view.data!!.authority, view.data!!.lastPathSegment))
    }

    @Test
    fun theFavoriteDetailShowsTheTextOrThePictureAndWhereItCameFrom() {
        favoritedInChat(13919000331, picture() to EventType.ImgMsg)
        // There are two favorites, the note and the picture. Each is passed under "favorite_item",
        // as the list would pass it.
        for (favorite in favorites(2)) { // as the later list hands its row to the detail
            val detail = screen(FavoriteDetailActivity::class.java, Intent(app, FavoriteDetailActivity::class.java).putExtra("favorite_item", favorite)).get()
            // The source line is checked to start with the friend's name.
            assertTrue(detail.v.mFromTipsTV.text.startsWith("来自 friend "))
            if (favorite.msgType == EventType.TextMsg.type) {
                assertEquals("note", detail.v.mContentTV.text.toString())
                assertFalse(detail.v.mImgDetailIV.isShown)
            } else {
                assertFalse(detail.v.mContentTV.isShown)
                await("the picture shown") { idle(); wide(detail.v.mImgDetailIV) }
            }
        }
    }

    @Test
    fun theSendDialogShowsTheFriendAndTheFavoriteAndCloses() {
        val friend = favoritedInChat(13919000341, picture() to EventType.ImgMsg)
        // A bare Activity is enough to host the dialog.
        val host = screen(Activity::class.java, null).get()
        for (favorite in favorites(2)) {
            // The same dialog is built for each favorite. The text favorite must show only the
            // text view, and the picture favorite only the image view.
            SendFavoriteItemDialog(host, friend.id, TargetType.Single.type, favorite, null).showDialog()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(friend.nickname, dialog.findViewById<TextView>(R.id.mTargetNameTV).text.toString())
            val text = favorite.msgType == EventType.TextMsg.type
            assertEquals(text, dialog.findViewById<View>(R.id.mTextContentTV).isShown)
            assertEquals(!text, dialog.findViewById<View>(R.id.mImageMsgIV).isShown)
            dialog.findViewById<View>(R.id.mCancelTV).performClick()
            // Tapping cancel must dismiss the dialog.
            assertFalse(dialog.isShowing)
        }
    }
}
