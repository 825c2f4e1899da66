/*
 * Checks account disposal end to end: a seeded user is logged in, the first sync is awaited, and
 * then disposal is confirmed from the settings screen. The store gets a friendship, one message
 * and an offline entry, so the sync fills three local tables. Disposal is triggered by a button
 * and a confirm dialog. The test then checks that the server forgot the token and the friendship,
 * that the user's local rows are gone, and that the app moved to fast login.
 */
package com.renlalix.shequantalk.ui.user

import android.os.Looper
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.user.settings.DisposeAccountActivity
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Account disposal from the settings screen, against the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class DisposeAccountTest {

    private val store = StubServers.store

    /**
     * The socket is stopped and given 300 ms to wind down so that it does not outlive this test.
     */
    @After
    fun stop() {
        App.imController?.stopSocket()
        Thread.sleep(300)
    }

    /**
     * Counts one user's rows of the given LitePal table by myUserId.
     */
    private fun count(type: Class<*>, userId: Long) = LitePal.where("myUserId = ?", userId.toString()).find(type).size

    @Test
    fun disposingTheAccountEndsItOnTheServerAndClearsTheLocalStore() {
        shadowOf(Looper.getMainLooper()).idle()
        val me = store.userByPhone("13900000101").apply { nickname = "me" }
        val friend = store.userByPhone("13900000102").apply { nickname = "friend" }
        store.befriend(me, friend)
        // The message goes straight into the store, from friend to me as a single chat, so only
        // the login sync can deliver it.
        store.messages.add(ProtobufMessage.MessageLiteReq.newBuilder().setMsgId(store.nextMessageId())
            .setFromUserId(friend.id).setTargetId(me.id).setPushType(1).setEventType(EventType.TextMsg.type)
            .setSendTime(store.tick()).setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent("hi")).build())
        store.addOffLine(me.id, friend.id, 1)
        // Saving the token and the user logs the device in, which starts the sync awaited below.
        val token = store.issueToken(me)
        AccountProvider.instance.saveToken(token)
        AccountProvider.instance.saveUser(UserBean().apply { userId = me.id; nickName = me.nickname }, true)
        // The login's sync stores the friend, the offline message and its conversation.
        await("the sync") {
            // Each of the three tables must hold at least one row of this user before disposal, or
            // the later zero counts would prove nothing.
            listOf(MessageList::class.java, ConversationList::class.java, FriendInfo::class.java)
                .all { count(it, me.id) > 0 }.takeIf { it }
        }

        val activity = Robolectric.buildActivity(DisposeAccountActivity::class.java).setup().get()
        activity.v.mApplyTV.performClick()
        // The apply button only opens a dialog; disposal begins when its confirm text is tapped.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.un_register_confirm))

        await("the logout") { (!AccountProvider.instance.isLogin()).takeIf { it } }
        // A token that no longer resolves shows that the server ended the account.
        assertNull(store.userByToken(token))
        // The friendship is removed from the friend's side as well.
        assertFalse(store.friends.getValue(friend.id).contains(me.id))
        assertEquals(0, count(MessageList::class.java, me.id))
        assertEquals(0, count(ConversationList::class.java, me.id))
        assertEquals(0, count(FriendInfo::class.java, me.id))
        // After disposal the app lands on the fast login screen.
        assertEquals("com.renlalix.shequantalk.ui.login.FastLoginActivity",
            shadowOf(activity.application).nextStartedActivity.component?.className)
    }
}
