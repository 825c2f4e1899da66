/*
 * Checks group-chat jobs as the logged-in device user performs them on the screens, while the
 * other members are Peer socket clients of the stub chat server. usersWithFriends logs in the
 * first user and syncs the others as friends; groups are created straight in the stub store. Each
 * test drives a screen, then decodes the protobuf push the peer receives, or reads the stub store
 * or ChatDataHolder for the result. After every test the screens are closed before logging out.
 */
package com.renlalix.shequantalk.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.chat.ChatScreens.app
import com.renlalix.shequantalk.ui.chat.ChatScreens.closeScreens
import com.renlalix.shequantalk.ui.chat.ChatScreens.function
import com.renlalix.shequantalk.ui.chat.ChatScreens.screen
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.shownWithSize
import com.renlalix.shequantalk.ui.chat.ChatScreens.longPressMenu
import com.renlalix.shequantalk.ui.chat.ChatScreens.mp4
import com.renlalix.shequantalk.ui.chat.ChatScreens.open
import com.renlalix.shequantalk.ui.chat.ChatScreens.received
import com.renlalix.shequantalk.ui.chat.ChatScreens.send
import com.renlalix.shequantalk.ui.chat.ChatScreens.type
import com.renlalix.shequantalk.ui.chat.ChatScreens.store
import com.renlalix.shequantalk.ui.chat.ChatScreens.textView
import com.renlalix.shequantalk.ui.chat.ChatScreens.usersWithFriends
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.ui.chat.group.SelectContactsActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupInfoActivity
import com.renlalix.shequantalk.ui.record.TYPE_VIDEO
import com.renlalix.shequantalk.ui.widgets.dialog.AtGroupMemberFragment
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The group chat's jobs from its screens, the other members socket clients of the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class GroupChatJobsTest {

    /**
     * Closes screens before logging out, so no screen left open answers the logout or the next
     * test's events.
     */
    @After
    fun logout() {
        closeScreens()
        logOutOfDevice()
    }

    /** The group's info page, from the chat's title-bar icon. */
    private fun infoPage(group: Store.Group): GroupInfoActivity {
        // The cast gives access to the title bar's icon handler.
        val chat = open(GroupChatActivity::class.java, group.id, group.name) as GroupChatActivity
        chat.onBaseRightImgClick()
        // Builds the page from the intent the chat started and waits until it has loaded
        // curGroupInfo.
        return screen(GroupInfoActivity::class.java, shadowOf(chat).nextStartedActivity).get()
            .also { page -> await<Any>("the group on the info page") { idle(); page.curGroupInfo } }
    }

    /**
     * Taps the confirm button of the latest dialog, then runs the work that follows.
     */
    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirm).performClick()
        idle()
    }

    @Test
    fun aGroupNotYetOnTheDeviceOpensAndItsMessagesGoOut() {
        // The device user gets 13915000201 and the member 13915000202.
        val (me, member) = usersWithFriends(13915000201, 2)
        val group = store.createGroup(member, "new friends", listOf(me))
        // The group exists only in the stub store, not yet on the device.
        assertNull(ChatDataHolder.getGroupInfoByGroupId(group.id))
        Peer(member).use { peer ->
            val chat = open(GroupChatActivity::class.java, group.id, group.name)
            // Opening the chat must fetch and store the group.
            await("the group stored") { idle(); ChatDataHolder.getGroupInfoByGroupId(group.id) }
            type(chat, "hello all")
            send(chat)
            val text = ProtobufMessage.MessageLiteReq.parseFrom(received(peer, EventType.TextMsg).data)
            // The peer got a text addressed to the group with the typed content.
            assertEquals(group.id to "hello all", text.targetId to text.textMsg.content)
        }
    }

    @Test
    fun creatingAGroupNamesItByTheFriendsAndTheMembersGetIt() {
        // names pair with the second user onward, so a is "Ann" and b is "Dan"; the device user is
        // named "user13915000211".
        val (me, a, b) = usersWithFriends(13915000211, 3, "Ann", "Dan")
        Peer(a).use { peer ->
            val picker = screen(SelectContactsActivity::class.java, null).get()
            tap(picker.window.decorView, "Ann")
            tap(picker.window.decorView, "Dan")
            // The title bar's right button creates the group from the picked friends.
            picker.onBaseRightClick()

            val pushed = ProtobufGroup.GroupInfoRsp.parseFrom(received(peer, EventType.CreateGroup).data)
            // The name joins the picked names with commas, "Ann,Dan", and the creator leads.
            assertEquals("Ann,Dan" to me.id, pushed.groupName to pushed.leaderUserId)
            // The store's group holds the creator and both picked friends.
            assertEquals(setOf(me.id, a.id, b.id), store.groups[pushed.groupId]!!.members.keys)
            val next = await("the new group's chat") { idle(); shadowOf(picker).nextStartedActivity }
            assertEquals(GroupChatActivity::class.java.name, next.component!!.className)
            // The chat opened for the new group carries its id as target.
            assertEquals(pushed.groupId, next.getLongExtra("chat_detail_target_id", 0))
        }
    }

    @Test
    fun aMentionPickedWithAtReachesTheMembersWithItsUserId() {
        val (me, a, b) = usersWithFriends(13915000221, 3)
        val group = store.createGroup(me, "mentions", listOf(a, b))
        Peer(a).use { peer ->
            // The first visit brings the new group's members onto the device; the picker lists them from the next.
            open(GroupChatActivity::class.java, group.id, group.name).finish()
            // Waits until b is stored as a group member on the device.
            await("the members on the device") { idle(); ChatDataHolder.getGroupMemberInfoByGroupId(group.id, b.id) }
            val chat = open(GroupChatActivity::class.java, group.id, group.name) as GroupChatActivity
            // Two quick '@' keys open the picker once.
            chat.findViewById<EditText>(R.id.toolbox_et_message).text.apply { append("@"); append("@") }
            idle()
            // Two '@' typed quickly must add exactly one picker fragment.
            assertEquals(1, chat.supportFragmentManager.fragments.count { it is AtGroupMemberFragment })
            chat.dialogFragment!!.dismiss()
            idle()
            // Cleared so the next text starts from nothing.
            chat.findViewById<EditText>(R.id.toolbox_et_message).text.clear()
            // Typing "@" opens the picker again.
            type(chat, "hi @")
            // Picks b by the nickname shown in the picker's dialog.
            tap(chat.dialogFragment!!.dialog!!.window!!.decorView, b.nickname)
            send(chat)
            val text = ProtobufMessage.MessageLiteReq.parseFrom(received(peer, EventType.TextMsg).data).textMsg
            // The content gets "@", the nickname and a trailing space, e.g. "hi @user13915000223
            // ", and atUserIds holds b's id.
            assertEquals("hi @${b.nickname} " to listOf(b.id), text.content to text.atUserIdsList)
        }
    }

    @Test
    fun anEmojiPickedAfterATypedClosingBracketJoinsTheText() {
        val (me, friend) = usersWithFriends(13915000231, 2)
        val group = store.createGroup(me, "brackets", listOf(friend))
        // The same check runs in a group chat and in a single chat.
        for (chat in listOf(open(GroupChatActivity::class.java, group.id, group.name), open(SingleChatActivity::class.java, friend.id))) {
            type(chat, "]ok")
            // Opens the emoji panel.
            tap(chat.findViewById<View>(R.id.mFaceContainerRL))
            // Advances the looper 50 ms at a time until the first emoji item shows with a size.
            tap(await("the emoji") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); chat.findViewById<View>(R.id.itemEmoji)?.takeIf { it.shownWithSize() } })
            // The picked emoji is added as bracketed text after "]ok", and the typed "]" does not
            // join with it.
            assertEquals("]ok[微笑]", chat.findViewById<EditText>(R.id.toolbox_et_message).text.toString())
        }
    }

    @Test
    fun aRecordedVideoReachesTheMembers() {
        val (me, a) = usersWithFriends(13915000271, 2)
        val group = store.createGroup(me, "videos", listOf(a))
        Peer(a).use { peer ->
            val chat = open(GroupChatActivity::class.java, group.id, group.name)
            function(chat, R.id.mVideoLL)
            // The recording screen is started for a result, which the test answers.
            val record = shadowOf(chat).nextStartedActivityForResult
            val video = mp4()
            // Returns what the recorder would: the video's path, a thumbnail path and the video
            // type.
            shadowOf(chat).receiveResult(record.intent, Activity.RESULT_OK, Intent().putExtra("path", video.path)
                .putExtra("imagePath", video.path + ".jpg").putExtra("type", TYPE_VIDEO))
            val sight = ProtobufMessage.MessageLiteReq.parseFrom(received(peer, EventType.SightMsg).data)
            // Ten frames at 5 frames per second give a 2000 ms duration.
            assertEquals(group.id to 2000L, sight.targetId to sight.sightMsg.duration)
            // The snapshot was uploaded and sent as a URL.
            assertTrue(sight.sightMsg.snapshotUrl.startsWith("http"))
        }
    }

    @Test
    fun aMessageDeletedFromTheLongPressMenuStaysGoneWhenTheChatOpensAgain() {
        val (me, a) = usersWithFriends(13915000261, 2)
        val group = store.createGroup(me, "deleting", listOf(a))
        Peer(a).use { peer ->
            val chat = open(GroupChatActivity::class.java, group.id, group.name)
            type(chat, "take it back")
            send(chat)
            // Waits until the peer has the message, so it was sent before it is deleted.
            received(peer, EventType.TextMsg)
            longPressMenu(chat, "take it back", R.id.mDeleteTV)
            // Closing all screens makes the next open a fresh chat that reloads from storage.
            closeScreens()
            val reopened = open(GroupChatActivity::class.java, group.id, group.name)
            idle()
            // Null means no view shows the deleted text.
            assertNull(textView(reopened.window.decorView, "take it back"))
        }
    }

    @Test
    fun theInfoPageChangesThePicturePinsAndMutes() {
        val (me, a) = usersWithFriends(13915000231, 2)
        val group = store.createGroup(me, "pictures", listOf(a))
        Peer(a).use { peer ->
            val page = infoPage(group)
            // A 40x40 PNG written to the cache.
            val picture = File(app.cacheDir, "group.png").also { ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", it) }
            // Uploads through the page's view model, as the picture picker's result does.
            page.vm.uploadHead(picture.path, group.id)
            val info = ProtobufGroup.GroupInfoRsp.parseFrom(received(peer, EventType.GroupInfo).data)
            // The pushed picture URL matches the one the stub store keeps for the group.
            assertTrue(info.groupHeadImg.startsWith("http") && info.groupHeadImg == group.headImg)

            tap(page.window.decorView, "置顶聊天")
            page.findViewById<View>(R.id.mGroupMuteTV).performClick()
            // Keys are the user id, 2 and the group id, e.g. "13915000231/2/<group id>"; muting is
            // awaited, then the pin is checked.
            await("the pin and mute kept") { idle(); store.muted.contains("${me.id}/2/${group.id}").takeIf { it } }
            assertTrue(store.pinned.contains("${me.id}/2/${group.id}"))
        }
    }

    @Test
    fun aMemberLeavesAndTheOthersLearnIt() {
        // The other user owns the group; the device user is an ordinary member.
        val (me, owner) = usersWithFriends(13915000241, 2)
        val group = store.createGroup(owner, "leaving", listOf(me))
        Peer(owner).use { peer ->
            val page = infoPage(group)
            page.findViewById<View>(R.id.mExitGroupTV).performClick()
            // Leaving asks for confirmation first.
            confirm()
            val left = ProtobufGroup.GroupUserInfoRsp.parseFrom(received(peer, EventType.GroupUserInfo).data)
            // The owner learns the device user's id with status 1.
            assertEquals(me.id to 1, left.userId to left.status)
            assertFalse(group.members.containsKey(me.id))
            await("the page closed") { idle(); page.isFinishing.takeIf { it } }
            // The group is removed from the device once left.
            assertNull(ChatDataHolder.getGroupInfoByGroupId(group.id))
        }
    }

    @Test
    fun theOwnerDisbandsAndTheMembersLearnIt() {
        val (me, a) = usersWithFriends(13915000251, 2)
        val group = store.createGroup(me, "ending", listOf(a))
        Peer(a).use { peer ->
            val page = infoPage(group)
            // Disbanding also asks for confirmation.
            page.findViewById<View>(R.id.mDisbandGroupTV).performClick()
            confirm()
            val info = ProtobufGroup.GroupInfoRsp.parseFrom(received(peer, EventType.GroupInfo).data)
            // The member gets the group's info with status 1.
            assertEquals(group.id to 1, info.groupId to info.status)
            await("the page closed") { idle(); page.isFinishing.takeIf { it } }
        }
    }
}
