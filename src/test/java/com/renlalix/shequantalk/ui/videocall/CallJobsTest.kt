/*
 * Drives voice and video calls under Robolectric. A user from the stub store is logged in on the
 * device, and a chat is opened with an intent. A function panel item is tapped, and the intent
 * that the tap starts is read back and opened as the call screen. Hanging up is checked through
 * the screen finishing and the call records in the local message store. The tests share the store
 * and the device login, so logout() closes the opened screens and logs out before the next test.
 */
package com.renlalix.shequantalk.ui.videocall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.ui.chat.group.SelectGroupMemberActivity
import com.renlalix.shequantalk.ui.chat.utils.MessageDBUtils
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.renlalix.shequantalk.ui.videocall.trtccalling.ui.videocall.TRTCVideoCallActivity
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.stub.Store
import com.renlalix.shequantalk.ui.chat.ChatScreens.closeScreens
import com.renlalix.shequantalk.ui.chat.ChatScreens.function
import com.renlalix.shequantalk.ui.chat.ChatScreens.screen
import com.tencent.rtmp.ui.TXCloudVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Calls from a chat's function panel: the rights check, the call screens as they ring, and hanging up. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The stub servers' store, where users, friendships and groups are set up before logging in;
     * each test takes its own block of phone numbers (…001, …011, …021, …031 to …034).
     */
    private val store = StubServers.store

    @After
    fun logout() {
        closeScreens()
        logOutOfDevice()
        // Events still on their way are delivered now, before the next test's application.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the screen as the system does; it is closed after the test, leaving no subscriber behind. */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T =
        screen(screen, intent).get()

    /**
     * Looks the user up by phone and sets the nickname to "user" plus the phone, e.g.
     * user13921000002, so the call screens' name labels can be checked; the group test overrides
     * it with names it can tap.
     */
    private fun user(phone: Long) = store.userByPhone("$phone").apply { nickname = "user$phone" }

    /** The caller logged in on this device, with the friend (if any) in its contacts, in their chat. */
    private fun chatWith(phone: Long, friends: Boolean): Pair<Store.User, SingleChatActivity> {
        // The caller takes the given phone and the other user the next one, e.g. 13921000001 and
        // 13921000002.
        val (me, other) = user(phone) to user(phone + 1)
        if (friends) store.befriend(me, other)
        logInOnDevice(me)
        // With friends, the chat is opened only after the friend has reached ChatDataHolder;
        // without friends there is nothing to wait for.
        if (friends) await("the friend in contacts") { ChatDataHolder.getFriendInfoByUserId(other.id) }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val intent = Intent(app, SingleChatActivity::class.java)
            .putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, other.id)
            .putExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, TargetType.Single.type)
        return other to open(SingleChatActivity::class.java, intent)
    }

    /**
     * Polls until an activity has been started; nextStartedActivity removes the intent it returns,
     * so each call yields the next one in order.
     */
    private fun nextScreen(): Intent = await("the next screen") { shadowOf(app).nextStartedActivity }

    /** The call's record in the chat with the user: its call type and event. */
    private fun callRecords(userId: Long) = MessageDBUtils.getChatHistoryByTargetIdAndTargetType(userId, TargetType.Single.type)
        .filter { it.messageType == EventType.CallElem.type }.map { it.callType to it.callEventType }

    @Test
    fun aVoiceCallToAFriendRingsAndHangingUpLeavesACancelledRecord() {
        val (friend, chat) = chatWith(13921000001, friends = true)
        // Taps the voice item in the chat's function panel; the screen it asks for exists only as
        // an intent until it is opened below.
        function(chat, R.id.mVoiceCallLL)
        val call = nextScreen()
        assertEquals(TRTCAudioCallActivity::class.java.name, call.component!!.className)

        val screen = open(TRTCAudioCallActivity::class.java, call)
        assertEquals(friend.nickname, screen.findViewById<TextView>(R.id.mOtherUserNameTV).text.toString())
        // The group member list stays hidden in a one-to-one call.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mUserGroupContainerLL).visibility)
        screen.findViewById<View>(R.id.ll_hangup).performClick()
        assertTrue(screen.isFinishing)
        // Hanging up before anyone answers leaves exactly one record: a voice call (1) marked
        // cancelled.
        assertEquals(listOf(1 to TUICallingImpl.CALL_CANCELLED), callRecords(friend.id))
    }

    @Test
    fun aVideoCallShowsTheFriendOverTheCameraAndHangsUp() {
        val (friend, chat) = chatWith(13921000011, friends = true)
        function(chat, R.id.mVideoCallLL)
        val call = nextScreen()
        assertEquals(TRTCVideoCallActivity::class.java.name, call.component!!.className)

        val screen = open(TRTCVideoCallActivity::class.java, call)
        assertEquals(friend.nickname, screen.findViewById<TextView>(R.id.tv_sponsor_user_name).text.toString())
        val pictures = screen.findViewById<android.view.ViewGroup>(R.id.trtc_layout_manager)
        assertTrue(pictures.getChildAt(0) is TXCloudVideoView)
        screen.findViewById<View>(R.id.ll_hangup).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(listOf(2 to TUICallingImpl.CALL_CANCELLED), callRecords(friend.id))
    }

    @Test
    fun theServerRefusesACallToSomeoneNotAFriend() {
        val (_, chat) = chatWith(13921000021, friends = false)
        function(chat, R.id.mVoiceCallLL)
        // showedToast returns false until the toast appears; takeIf turns false into null, so
        // await keeps polling.
        await("the refusal") { ShadowToast.showedToast("对方还不是你的好友，无法通话").takeIf { it } }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aGroupVoiceCallRingsThePickedMembers() {
        // Four users with phones 13921000031 to 13921000034, destructured as the caller and three
        // members.
        val (me, b, c, d) = (0L..3L).map { user(13921000031 + it) }
        b.nickname = "Bea"
        c.nickname = "Cal"
        d.nickname = "Dee"
        // The caller creates the group with the other three, so it has four members in all.
        val group = store.createGroup(me, "group21", listOf(b, c, d))
        logInOnDevice(me)
        await("the group in the local store") { DBUtils.getGroupInfoByGroupId(group.id) }
        val chat = open(GroupChatActivity::class.java, Intent(app, GroupChatActivity::class.java)
            .putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, group.id)
            .putExtra(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, TargetType.Group.type))
        // takeIf makes await poll until all four members, the caller included, are stored.
        await("the members in the local store") { DBUtils.getGroupMemberListByGroupId(group.id).takeIf { it.size == 4 } }
        function(chat, R.id.mVoiceCallLL)
        // In a group chat the voice item leads first to the member picker, not straight to a call.
        val pick = open(SelectGroupMemberActivity::class.java, nextScreen())
        val done = pick.findViewById<View>(R.id.mBaseRightTV)
        // Done with nobody picked only shows a warning toast and leaves the picker open.
        done.performClick()
        assertTrue(ShadowToast.showedToast("您还没有选择用户呢"))
        assertFalse(pick.isFinishing)

        tap(pick.window.decorView, "Bea")
        tap(pick.window.decorView, "Cal")
        tap(pick.window.decorView, "Dee")
        tap(pick.window.decorView, "Dee") // a second tap takes Dee off again
        done.performClick()
        assertTrue(pick.isFinishing)
        val call = nextScreen()
        assertEquals(TRTCAudioCallActivity::class.java.name, call.component!!.className)
        // The user ids travel as strings in the extra; converted back, they are exactly Bea's and
        // Cal's, not Dee's and not the caller's.
        assertEquals(setOf(b.id, c.id), call.getStringArrayExtra(TUICallingImpl.EXTRA_USER_IDS)!!.map { it.toLong() }.toSet())
        assertTrue(MessageDBUtils.getChatHistoryByTargetIdAndTargetType(group.id, TargetType.Group.type).any { it.content == "你发起了群聊语音通话" })

        val screen = open(TRTCAudioCallActivity::class.java, call)
        // One row for each picked member, 2 here.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.mGroupUserListRV).adapter!!.itemCount)
        screen.findViewById<View>(R.id.ll_hangup).performClick()
        assertTrue(screen.isFinishing)
    }
}
