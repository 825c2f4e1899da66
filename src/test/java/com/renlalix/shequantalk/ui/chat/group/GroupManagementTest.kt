package com.renlalix.shequantalk.ui.chat.group

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.chat.group.info.GroupInfoActivity
import com.renlalix.shequantalk.ui.contacts.JoinGroupActivity
import com.renlalix.shequantalk.ui.contacts.OpenGroupActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.db.DBUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.info.vm.DeleteGroupMuteMemberViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupManagerListViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupManagerViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupMuteMemberViewModel
import com.renlalix.stub.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The group owner's management jobs through the view models their screens use, against the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class GroupManagementTest {

    private val store = StubServers.store
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun logout() = logOutOfDevice()

    /** A group of an owner and two members, the owner logged in on this device and connected; returns the group and a member. */
    private fun ownedGroup(phone: Long): Pair<Store.Group, Store.User> {
        val (owner, member, other) = (0..2).map { i -> store.userByPhone("${phone + i}").apply { nickname = "user${phone + i}" } }
        val group = store.createGroup(owner, "group$phone", listOf(member, other))
        logInOnDevice(owner)
        return group to member
    }

    @Test
    fun ownerMutesAMemberAndTheMuteListShowsThem() {
        val (group, member) = ownedGroup(13900001001)
        val select = DeleteGroupMuteMemberViewModel()
        select.addMuteMember(group.id, arrayListOf(member.id))
        assertTrue(await("the mute") { select.addResult.value }.success)

        val list = GroupMuteMemberViewModel()
        list.getMuteMemberList(group.id, "", 1, 100, true)
        assertEquals(listOf(member.id), await("the mute list") { list.muteMemberListResult.value }.speakUsersList.map { it.userId })
    }

    @Test
    fun ownerAddsAnAdminAndTheManagerListShowsThem() {
        val (group, member) = ownedGroup(13900001011)
        val select = GroupManagerViewModel()
        select.addGroupAdmin(group.id, arrayListOf(GroupAdminUserInfoRspWrapperEntity().apply { userId = member.id }))
        assertTrue(await("the admin") { select.addResult.value }.success)

        val list = GroupManagerListViewModel()
        list.getManagerList(group.id, "")
        val admins = await("the manager list") { list.adminListResult.value }.groupUsersList
        assertEquals(listOf(member.id to 1), admins.map { it.userId to it.roleType })
    }

    /** Opens the screen as the app's intent would, with the extras given, and lets the answers come. */
    private fun <T : Activity> open(screen: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, screen)
        for ((key, value) in extras) when (value) {
            is Long -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
        return Robolectric.buildActivity(screen, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The view under root showing text, as a user finds a row by its name. */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row that shows text. */
    private fun tapRow(list: ViewGroup, text: String) {
        val row = await("the row $text") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null } }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The group's info page, which the owner passes on the way to each management screen, fetches its members. */
    private fun synced(group: Store.Group) {
        open(GroupInfoActivity::class.java, "groupId" to group.id)
        await("the group's members on the device") { DBUtils.getGroupMemberListByGroupId(group.id).takeIf { it.size == group.members.size } }
    }

    @Test
    fun ownerRemovesAMemberWhoseAppLeavesTheGroup() {
        val (group, member) = ownedGroup(13916000101)
        Peer(member).use { peer ->
            synced(group)
            val screen = open(DeleteGroupMemberActivity::class.java, "groupId" to group.id, "isDelete" to true)
            tapRow(screen.findViewById(R.id.mContactsRcv), member.nickname)
            screen.findViewById<View>(R.id.mBaseRightTV).performClick()

            val left = ProtobufGroup.GroupInfoRsp.parseFrom(peer.awaitPush(EventType.GroupInfo).data)
            assertEquals(group.id to 1, left.groupId to left.status)
            assertFalse(left.groupUser)
            assertFalse(group.members.containsKey(member.id))
        }
    }

    @Test
    fun ownerMutesAMemberFromTheMemberCard() {
        val (group, member) = ownedGroup(13916000111)
        Peer(member).use { peer ->
            synced(group)
            open(UserCardActivity::class.java, "groupId" to group.id, "userId" to member.id).muteGroupMember(true)
            val row = ProtobufGroup.GroupUserInfoRsp.parseFrom(peer.awaitPush(EventType.GroupUserInfo).data)
            assertEquals(member.id to 1, row.userId to row.noSpeak)
            assertTrue(group.muted.contains(member.id))
        }
    }

    @Test
    fun ownerOpensTheGroupToACircleCategoryAndClosesIt() {
        val (group, _) = ownedGroup(13916000121)
        val screen = open(OpenGroupActivity::class.java, "group_id" to group.id, "open_status" to 0)
        await("the categories") { screen.vm.categoryListResult.value }
        screen.findViewById<View>(R.id.mGroupCategoryContainerRL).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        tapRow(dialog.findViewById(R.id.mCategoryListRV), "同城")
        screen.findViewById<EditText>(R.id.mGroupIntroET).setText("weekend hikes")
        screen.findViewById<View>(R.id.mCompleteTV).performClick()
        await("the group open") { screen.isFinishing.takeIf { it } }
        assertEquals(Triple(true, 2L, "weekend hikes"), Triple(group.openGroup, group.categoryId, group.management.introduction))

        val close = open(OpenGroupActivity::class.java, "group_id" to group.id, "open_status" to 1, "category_id" to 2, "group_intro" to "weekend hikes")
        await("the categories") { close.vm.categoryListResult.value }
        close.onCloseCallback()
        await("the group closed") { group.openGroup.takeIf { !it } }
    }

    @Test
    fun aUserJoinsByTheOwnersCodeOrFromACircle() {
        val (group, _) = ownedGroup(13916000131)
        val joiner = store.userByPhone("13916000134").apply { nickname = "joiner" }
        logInOnDevice(joiner)
        val byCode = open(JoinGroupActivity::class.java, "groupId" to group.id, "inviteUserId" to group.leaderId)
        byCode.findViewById<View>(R.id.mJionGroupBtn).performClick()
        await("the group chat") { shadowOf(app).nextStartedActivity?.component?.className?.takeIf { it == GroupChatActivity::class.java.name } }
        assertTrue(group.members.containsKey(joiner.id))

        val circleGroup = store.createGroup(store.users[group.leaderId]!!, "circle", listOf()).apply { openGroup = true; categoryId = 1 }
        val fromCircle = open(JoinGroupActivity::class.java, "groupId" to circleGroup.id, "is_for_circle" to true, "category_id" to 1)
        await("the group's info") { fromCircle.vm.groupInfoResult.value }
        fromCircle.findViewById<View>(R.id.mJionGroupBtn).performClick()
        await("the circle group's chat") { shadowOf(app).nextStartedActivity?.component?.className?.takeIf { it == GroupChatActivity::class.java.name } }
        assertTrue(circleGroup.members.containsKey(joiner.id))
    }
}
