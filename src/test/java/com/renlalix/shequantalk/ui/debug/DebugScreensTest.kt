/*
 * Drives the app's debug tools under Robolectric against the stub chat server and the device's
 * local store. Each test logs a stub user in where it needs one, opens screens through `open`, and
 * checks list rows, the clipboard, the intents of started screens and the pushes a stub peer
 * receives. `rows` and `nextScreen` poll with `await` instead of asserting at once, because
 * adapters fill and screen starts are recorded asynchronously. `logout` runs after every test: it
 * closes the opened screens, logs the account out and drains pending events. The tests that create
 * users each pick their own phone numbers, so users made by one test do not collide with
 * another's.
 */
package com.renlalix.shequantalk.ui.debug

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.next.easynavigation.view.EasyNavigationBar
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.row
import com.renlalix.shequantalk.socket.SocketUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.common.TestDebugActivity
import com.renlalix.shequantalk.ui.debugger.SocketDebuggerActivity
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.main.fragments.ChatListFragment
import com.renlalix.shequantalk.ui.user.mine.MineFragment
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.ui.chat.ChatScreens.closeScreens
import com.renlalix.shequantalk.ui.chat.ChatScreens.screen
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The debug screens, from the chat list's debug button, over the local store and the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class DebugScreensTest {

    /**
     * The Robolectric application; its shadow records each started activity, which `nextScreen`
     * reads.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The stub server's store, where tests create users, friendships and groups before logging in.
     */
    private val store = StubServers.store

    @After
    fun logout() {
        // Closes the screens opened through `open` before the account is logged out.
        closeScreens()
        // Undoes what `logInOnDevice` set up, so the next test starts with no account on the
        // device.
        logOutOfDevice()
        // Events still on their way are delivered now, before the next test's application.
        idle()
    }

    /** Opens the screen as the system does; it is closed after the test, leaving no subscriber behind. */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent(app, screen)): T =
        screen(screen, intent).get()

    /**
     * `nextStartedActivity` removes the recorded intent it returns and yields null when none is
     * recorded, so `await` retries until a start appears. Each call consumes one intent, so every
     * click that starts a screen needs its own call.
     */
    private fun nextScreen(): Intent = await("the next screen") { shadowOf(app).nextStartedActivity }

    /** The text each of the count rows of a debug list shows in its view textId, once the list has them. */
    private fun rows(list: RecyclerView, textId: Int, count: Int): List<String> {
        // Waits for an item count equal to `count`, not at least `count`, so `count` 0 waits for
        // an emptied list. The list must already have an adapter when this runs.
        await("$count rows") { list.adapter!!.itemCount.takeIf { it == count } }
        // Reads the text of view `textId` in each row, in adapter order; `count` 2 gives the texts
        // of positions 0 and 1.
        return (0 until count).map { list.row(it).findViewById<TextView>(textId).text.toString() }
    }

    @Test
    fun theSocketLogShowsEachLiveLineOnceAndClears() {
        // The sync an earlier test's login scheduled half a second on logs its sends: it runs before the log is cleared.
        Thread.sleep(600)
        // Empties the stored socket log so that only the two lines written by this test can
        // appear.
        DBUtils.clearHistoryLogger()
        // Written before the screen opens, so the screen can only get it from the stored history.
        SocketUtils.printLogByContent("history line")
        val screen = open(SocketDebuggerActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mLogRV)
        // Written after the screen opens, so it has to arrive live. The check for exactly two rows
        // shows that no line is listed twice, once from history and once live.
        SocketUtils.printLogByContent("live line")
        assertEquals(listOf("history line", "live line"), rows(list, R.id.mLoggerInfoTV, 2))

        // The clear button; `rows` with a count of 0 then waits until the list is empty.
        screen.findViewById<View>(R.id.mClearFAC).performClick()
        assertEquals(0, rows(list, R.id.mLoggerInfoTV, 0).size)
    }

    @Test
    fun theChatListsDebugButtonOpensTheToolsAndEachToolItsScreen() {
        // The nickname is set on the stub user before login, so the device receives it with the
        // account.
        val me = store.userByPhone("13921000101").apply { nickname = "debugger" }
        logInOnDevice(me)
        SPUtils.saveBoolean("readAppPrivacy", true)
        val main = open(NewMainActivity::class.java)
        idle()
        // The chat list may sit in the activity's fragment manager or one level down in a child
        // manager, so both levels are searched; `first` throws if neither holds it.
        val chatList = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it is ChatListFragment }
        chatList.requireView().findViewById<View>(R.id.mDebuggerFAB).performClick()
        val tools = nextScreen()
        assertEquals(TestDebugActivity::class.java.name, tools.component!!.className)

        val screen = open(TestDebugActivity::class.java, tools)
        screen.findViewById<View>(R.id.mCopyToken).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text must equal the token of the account that is logged in now.
        assertEquals(AccountProvider.instance.getToken(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // `linkedMapOf` keeps insertion order, so the buttons are clicked in the listed order.
        // Each click's intent is consumed before the next click.
        val screens = linkedMapOf(
            R.id.mGoToFriendDB to FriendDBTestActivity::class.java,
            R.id.mGoToGroupDB to GroupDBTestActivity::class.java,
            R.id.mGoToConversationList to ConversationListDebugActivity::class.java,
            R.id.mGoToSocketLogActivity to SocketDebuggerActivity::class.java
        )
        for ((button, target) in screens) {
            screen.findViewById<View>(button).performClick()
            assertEquals(target.name, nextScreen().component!!.className)
        }
    }

    @Test
    fun theStoreInspectorsListTheFriendsAndGroups() {
        val (me, friend) = listOf("13921000111", "13921000112").map { p -> store.userByPhone(p).apply { nickname = "user$p" } }
        store.befriend(me, friend)
        val group = store.createGroup(me, "inspected21", listOf(friend))
        logInOnDevice(me)
        // The login sync fills the local store asynchronously. This waits until both the friend
        // and the new group are there, so the inspectors have rows to show.
        await("the friend and group in the local store") {
            DBUtils.getAllFriends().takeIf { it.isNotEmpty() && DBUtils.getGroupList().any { g -> g.groupId == group.id } }
        }

        val friends = open(FriendDBTestActivity::class.java)
        // The friend inspector shows each friend as a JSON string, whose nickname sits under the
        // key `nickName`.
        assertTrue(rows(friends.findViewById(R.id.mFriendListRV), R.id.mFriendInfoJsonStringTV, 1).single().contains("\"nickName\":\"user13921000112\""))
        val groups = open(GroupDBTestActivity::class.java)
        // The group inspector uses the same list and row view ids as the friend inspector.
        assertTrue(rows(groups.findViewById(R.id.mFriendListRV), R.id.mFriendInfoJsonStringTV, 1).single().contains("inspected21"))
    }

    @Test
    fun theConversationDebuggerSendsTestMessagesAndOpensTheRecords() {
        val (me, other) = listOf("13921000121", "13921000122").map { p -> store.userByPhone(p).apply { nickname = "user$p" } }
        store.befriend(me, other)
        logInOnDevice(me)
        // The other user is connected as a socket client; `use` closes it when the block ends.
        Peer(other).use { peer ->
            peer.request(EventType.TextMsg, ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(me.id).setPushType(1)
                .setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent("hello")).build())
            // The incoming text has to create a conversation in the local store before the
            // debugger can list it.
            await("the conversation") { DBUtils.getAllChatList().takeIf { it.isNotEmpty() } }

            val screen = open(ConversationListDebugActivity::class.java)
            val list = screen.findViewById<RecyclerView>(R.id.mConversationListRV)
            // Waits for the single conversation row before its view holder is looked up and
            // clicked.
            rows(list, R.id.mConversationTitleTV, 1)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mSendTestMessageTV).performClick()
            // The send button opens a dialog that asks for the text and the number of copies.
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.mSendContentET).setText("test")
            dialog.findViewById<EditText>(R.id.mSendCountET).setText("2")
            dialog.findViewById<View>(R.id.mConfirmTV).performClick()
            // Keeps only text-message pushes to the peer and waits until there are exactly two,
            // one for each requested copy.
            val pushes = await("the two test messages") { peer.pushes.filter { it.eventType == EventType.TextMsg.type }.takeIf { it.size == 2 } }
            // Compared as sets, so the order in which the two messages arrive does not matter; the
            // entered text "test" with count 2 gives two contents numbered 1 and 2.
            assertEquals(setOf("test 第1 条", "test 第2 条"), pushes.map { ProtobufMessage.MessageLiteReq.parseFrom(it.data).textMsg.content }.toSet())

            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mConversationTitleTV).performClick()
            val records = nextScreen()
            // Tapping a conversation's title starts the chat record debugger.
            assertEquals(ChatRecordDebuggerActivity::class.java.name, records.component!!.className)
            val recordScreen = open(ChatRecordDebuggerActivity::class.java, records)
            // The record lists the received "hello" first, then the two test messages in the order
            // they were sent.
            assertEquals(listOf("hello", "test 第1 条", "test 第2 条"), rows(recordScreen.findViewById(R.id.mChatHistoryRV), R.id.mContentTV, 3))
        }
    }

    @Test
    fun theCrashTestDoesNothingWhileBuglyHasNoAppId() {
        logInOnDevice(store.userByPhone("13921000131").apply { nickname = "crasher" })
        SPUtils.saveBoolean("readAppPrivacy", true)
        val main = open(NewMainActivity::class.java)
        // Tab index 3 of the bottom navigation, where the test expects `MineFragment`.
        main.findViewById<EasyNavigationBar>(R.id.mNavigationBar).selectTab(3)
        idle()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        // Clicks the tips text that the test name links to the crash test.
        mine.requireView().findViewById<View>(R.id.mTipsTV).performClick()
        idle()
        // The main screen is still running after the click, so the crash test did not bring the
        // app down.
        assertFalse(main.isFinishing)
    }
}
