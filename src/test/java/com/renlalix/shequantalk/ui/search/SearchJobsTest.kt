/*
 * Drives search through the real screens against messages a peer sends through the stub chat
 * server, then reads back what each screen shows. Each test seeds users and a group in the shared
 * store, logs one user in on the device, and sends messages through a Peer. It waits until they
 * are saved locally, then builds activities with Robolectric and follows the intents they start.
 * The global test covers one single chat and one group; the history test covers text, picture and
 * date lookups within one group. Most checks poll with await and idle the main looper, because
 * results arrive asynchronously.
 */
package com.renlalix.shequantalk.ui.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.shownWithSize
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.chat.album.ChatImageShowActivity
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.shownText
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.history.ChatHistorySearchEntranceActivity
import com.renlalix.shequantalk.ui.history.search.CalendarSelectActivity
import com.renlalix.shequantalk.ui.history.search.SearchChatHistoryActivity
import com.renlalix.shequantalk.ui.history.search.SearchDBUtils
import com.renlalix.shequantalk.ui.search.history.HistorySearchResultActivity
import com.renlalix.shequantalk.utils.db.DBUtils
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Search and chat history (83-88) over messages received from the stub chat server, in a single and a group chat. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /**
     * The stub server's store is shared across tests, so each test seeds its own users under
     * distinct phone numbers.
     */
    private val store = StubServers.store

    /**
     * Logging out and then draining the main looper keeps queued UI work from one test from
     * running into the next.
     */
    @After
    fun logout() {
        logOutOfDevice()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Text takes precedence. When text is non-null the request goes out as TextMsg, otherwise as
     * ImgMsg with an 8×8 image whose thumbnail is the same URL. A reply status other than 200
     * fails the test at once.
     */
    private fun send(peer: Peer, pushType: Int, targetId: Long, text: String? = null, img: String? = null) {
        // System.nanoTime() gives each message its own id, so the four quick sends in the global
        // test do not collide.
        val m = ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(targetId).setPushType(pushType).setMsgId(System.nanoTime())
        text?.let { m.setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent(it)) }
        img?.let { m.setImgMsg(ProtobufMessage.ImgMsgReq.newBuilder().setImgUrl(it).setThumbUrl(it).setWidth(8).setHeight(8)) }
        assertEquals(200, peer.request(if (text != null) EventType.TextMsg else EventType.ImgMsg, m.build()).status)
    }

    /**
     * The block yields null until at least count messages for this user are stored locally; await
     * keeps waiting until then.
     */
    private fun stored(me: Long, count: Int) = await("the received messages") {
        LitePal.where("myUserId = ?", me.toString()).find(MessageList::class.java).takeIf { it.size >= count }
    }

    /** The views a list shows on screen, nested lists' rows included. */
    private fun views(root: View): List<View> =
        listOf(root).filter { it.shownWithSize() } +
            if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Throws ClassCastException if the view is not a TextView, so callers pass only text ids.
     */
    private fun text(view: View) = (view as TextView).text.toString()

    @Test
    fun globalSearchFindsReceivedMessagesAndOpensTheHitsOfEachChat() {
        // Nicknames are set here because the last search looks the friend up by nickname.
        val me = store.userByPhone("13919000201").apply { nickname = "me" }
        val friend = store.userByPhone("13919000202").apply { nickname = "friend" }
        store.befriend(me, friend)
        val group = store.createGroup(friend, "果园群", listOf(me))
        logInOnDevice(me)
        Peer(friend).use { peer ->
            send(peer, 1, me.id, "红苹果")
            send(peer, 1, me.id, "青苹果")
            send(peer, 2, group.id, "苹果熟了")
            send(peer, 2, group.id, "摘苹果")
            stored(me.id, 4)
        }
        // Both members, the friend and me, must be stored before searching, or the group row could
        // be missing or incomplete.
        await("the group's members") { LitePal.where("groupId = ?", group.id.toString()).find(GroupMemberInfo::class.java).takeIf { it.size == 2 } }
        await("the friend on the device") { DBUtils.getFriendInfoByUserId(friend.id) }

        val search = Robolectric.buildActivity(GlobalSearchActivity::class.java).setup().get()
        val root = search.window.decorView
        // Before any keyword is typed, neither the empty-result card nor the result-type container
        // may be visible.
        assertFalse(search.v.mEmptyResultCV.isShown || search.v.mSearchTypeContainerLL.isShown) // no search yet
        search.v.mSearchET.setText("苹果")
        // From the view showing the group's name, three parents up is the list of chat rows; it is
        // accepted only once it holds both chats.
        val chats = await("the chat hits") { idle(); (shownText(root, "果园群")?.parent?.parent?.parent as ViewGroup?)?.takeIf { it.childCount == 2 } }
        // Each row is paired with its chat type: 2 when its name reads as the group's name,
        // otherwise 1.
        for ((row, chatType) in (0 until 2).map { chats.getChildAt(it) }.map { it to if (text(it.findViewById(R.id.mTargetName)) == "果园群") 2 else 1 }) {
            assertEquals("2条相关记录", text(row.findViewById(R.id.mMessageContent)))
            tap(row.findViewById(if (chatType == 2) R.id.mTargetName else R.id.mMessageContent)) // the single chat's hit shows no name
            // nextStartedActivity consumes the intent, so each pass of the loop sees only the
            // activity its own tap started.
            val hits: Intent = shadowOf(search.application).nextStartedActivity
            assertEquals(HistorySearchResultActivity::class.java.name, hits.component!!.className)
            assertEquals(chatType, hits.getIntExtra("chatType", 0))
            val result = Robolectric.buildActivity(HistorySearchResultActivity::class.java, hits).setup().get()
            val lines = await("the hits") {
                idle()
                // Only visible message-content views count; the wait ends when both hits of that
                // chat are on screen.
                views(result.v.mMessageListRV).filter { it.id == R.id.mMessageContent }.map { text(it) }.takeIf { it.size == 2 }
            }
            assertEquals(2, lines.count { it.contains("苹果") })
        }
        // The friend set no remark: found by nickname.
        search.v.mSearchET.setText("friend")
        // The keyword changes without clearing the message hits; the check passes once a shown
        // friend-name view reads the nickname.
        await("the friend found") { idle(); views(search.v.mResultListTV).firstOrNull { it.id == R.id.mFriendsName && text(it) == "friend" } }
    }

    @Test
    fun aGroupsHistoryFindsReceivedTextPicturesAndDates() {
        val me = store.userByPhone("13919000211").apply { nickname = "me" }
        val member = store.userByPhone("13919000212").apply { nickname = "member" }
        // The group is created by member with me added, so the messages member sends reach me as
        // group messages.
        val group = store.createGroup(member, "历史群", listOf(me))
        logInOnDevice(me)
        Peer(member).use { peer ->
            send(peer, 2, group.id, "明天开会")
            send(peer, 2, group.id, img = "http://127.0.0.1/p.png")
            stored(me.id, 2)
        }
        // targetId, targetName and chatType 2 are the extras that scope the history entrance to
        // this group.
        val entrance = Robolectric.buildActivity(ChatHistorySearchEntranceActivity::class.java, Intent()
            .putExtra("targetId", group.id).putExtra("targetName", group.name).putExtra("chatType", 2)).setup().get()
        entrance.v.mSearchLayout.performClick()
        val textSearch = shadowOf(entrance).nextStartedActivity
        assertEquals(SearchChatHistoryActivity::class.java.name, textSearch.component!!.className)
        val historyScreen = Robolectric.buildActivity(SearchChatHistoryActivity::class.java, textSearch).setup()
        val history = historyScreen.get()
        history.v.mSearchET.setText("开会")
        // Typing alone does not run this search; the search editor action does.
        history.v.mSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("明天开会"), await("the text hit") { history.vm.resultList.value }.map { it.content })
        // A later keyword that matches nothing leaves no earlier hit on screen.
        await("the hit shown") { idle(); history.v.mFriendsRCV.childCount.takeIf { it == 1 } }
        history.v.mSearchET.setText("周末")
        history.v.mSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await("no hit shown") { idle(); history.v.mFriendsRCV.childCount.takeIf { it == 0 } }
        // The text-search screen is torn down before the picture flow builds a second instance of
        // the same activity.
        historyScreen.pause().stop().destroy()

        tap(entrance.window.decorView, "图片")
        val pictures = Robolectric.buildActivity(SearchChatHistoryActivity::class.java, shadowOf(entrance).nextStartedActivity).setup().get()
        // Picture results are grouped, so their message lists are flattened; only the one image
        // counts, not the text message.
        assertEquals(1, await("the pictures") { pictures.vm.picResultList.value }.flatMap { it.messageList!! }.size)
        // 87: a thumbnail tapped opens the picture viewer once.
        shadowOf(pictures.application).clearNextStartedActivities()
        // The thumbnail is tapped only after it has been laid out with a width, so the tap lands
        // on a sized view.
        tap(await("the thumbnail") { idle(); pictures.findViewById<View>(R.id.mItemImageIV)?.takeIf { it.width > 0 } })
        // generateSequence drains every started intent until null; a list of exactly one viewer
        // proves a single launch.
        assertEquals(listOf(ChatImageShowActivity::class.java.name),
            generateSequence { shadowOf(pictures.application).nextStartedActivity }.map { it.component!!.className }.toList())

        // The local midnight of the current day is the key the date lookup takes.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertNotNull(SearchDBUtils.getFirstMessageByDate(group.id, today.timeInMillis)) // what the calendar looks up for a day
        entrance.v.mDateSearchLL.performClick()
        assertEquals(CalendarSelectActivity::class.java.name, shadowOf(entrance).nextStartedActivity.component!!.className)
    }
}
