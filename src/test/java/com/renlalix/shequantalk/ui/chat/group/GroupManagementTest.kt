/*
 * Covers a group owner's and members' management jobs against the stub chat server. Some tests
 * call the screens' view models directly and read their LiveData; others open the real screens
 * with intent extras and tap through them. Users and groups are built in the stub Store, and
 * logInOnDevice chooses whose app is running. Peer connects another user so that the pushes they
 * receive can be checked, and the stub's Group object is also read directly to confirm server
 * state. synced must run before any screen that reads the group or its members from the local
 * database, and every test ends logged out.
 */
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
import com.renlalix.shequantalk.shownText
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.ui.chat.group.info.GroupInfoActivity
import com.renlalix.shequantalk.ui.contacts.JoinGroupActivity
import com.renlalix.shequantalk.ui.contacts.OpenGroupActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.db.DBUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.renlalix.shequantalk.ui.chat.group.approval.InviteApprovalListActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupManageActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupMemberActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupMemberNameActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupNameActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupNoticeActivity
import com.renlalix.shequantalk.ui.chat.group.info.GroupQrCodeActivity
import com.renlalix.shequantalk.ui.chat.group.info.SelectFriendsActivity
import com.renlalix.shequantalk.ui.chat.group.info.TransferGroupOwnerActivity
import com.renlalix.shequantalk.ui.chat.group.info.vm.DeleteGroupWhiteMemberViewModel
import com.renlalix.shequantalk.ui.main.model.QrCodeBean
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.imageio.ImageIO
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.info.vm.DeleteGroupMuteMemberViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupManagerListViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupManagerViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupMuteMemberViewModel
import com.renlalix.stub.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.renlalix.shequantalk.constants.ChatCommonConstants

/** The group owner's management jobs through the view models their screens use, against the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class GroupManagementTest {

    /**
     * The stub's shared store, read and changed directly by the tests to set up users and groups
     * and to check server state.
     */
    private val store = StubServers.store
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun logout() = logOutOfDevice()

    /** A group of an owner and two members, the owner logged in on this device and connected; returns the group and a member. */
    private fun ownedGroup(phone: Long): Pair<Store.Group, Store.User> {
        // Three consecutive phones give the owner, the member and the other. For example,
        // 13900001001 gives 13900001001 to 13900001003, each nicknamed user plus its phone, which
        // is the text the row taps later search for.
        val (owner, member, other) = (0..2).map { i -> store.userByPhone("${phone + i}").apply { nickname = "user${phone + i}" } }
        // The group starts with three members, which synced later compares against the local
        // member list.
        val group = store.createGroup(owner, "group$phone", listOf(member, other))
        logInOnDevice(owner)
        return group to member
    }

    @Test
    fun ownerMutesAMemberAndTheMuteListShowsThem() {
        val (group, member) = ownedGroup(13900001001)
        val select = DeleteGroupMuteMemberViewModel()
        Peer(member).use { peer ->
            select.addMuteMember(group.id, arrayListOf(member.id))
            assertTrue(await("the mute") { select.addResult.value }.success)
            val row = ProtobufGroup.GroupUserInfoRsp.parseFrom(peer.awaitPush(EventType.GroupUserInfo).data)
            // The push must name the member, with noSpeak set to 1.
            assertEquals(member.id to 1, row.userId to row.noSpeak)
        }

        val list = GroupMuteMemberViewModel()
        // The mute list is fetched with the arguments shown, and its user ids must be the member
        // alone.
        list.getMuteMemberList(group.id, "", 1, 100, true)
        assertEquals(listOf(member.id), await("the mute list") { list.muteMemberListResult.value }.speakUsersList.map { it.userId })
    }

    @Test
    fun ownerAddsAnAdminAndTheManagerListShowsThem() {
        val (group, member) = ownedGroup(13900001011)
        val select = GroupManagerViewModel()
        // The admin is added through the wrapper entity the manager screen uses, carrying only the
        // member's user id.
        select.addGroupAdmin(group.id, arrayListOf(GroupAdminUserInfoRspWrapperEntity().apply { userId = member.id }))
        assertTrue(await("the admin") { select.addResult.value }.success)

        val list = GroupManagerListViewModel()
        list.getManagerList(group.id, "")
        val admins = await("the manager list") { list.adminListResult.value }.groupUsersList
        // The manager list must hold exactly the member, reported with roleType 1.
        assertEquals(listOf(member.id to 1), admins.map { it.userId to it.roleType })
    }

    /** Opens the screen as the app's intent would, with the extras given, and lets the answers come. */
    private fun <T : Activity> open(screen: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, screen)
        // Each extra goes through the putExtra overload for its runtime type; any other value is
        // cast to Serializable, and a non-serializable value fails that cast.
        for ((key, value) in extras) when (value) {
            is Long -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value as java.io.Serializable)
        }
        // setup takes the activity through create, start, postCreate, resume and visible; idling
        // the main looper then runs the work it posted before the caller looks.
        return Robolectric.buildActivity(screen, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The view under root showing text, as a user finds a row by its name. */
    private fun find(root: View, text: String): View? = when {
        // Depth first in child order, the first TextView whose text is exactly equal wins; views
        // that are neither text nor groups give null.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row that shows text. */
    private fun tapRow(list: ViewGroup, text: String) {
        // Only the list's direct children count as rows, and a row matches if anything inside it
        // shows the text; the block gives null until such a row has been bound.
        val row = await("the row $text") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null } }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The group's info page, which the owner passes on the way to each management screen, fetches its members. */
    private fun synced(group: Store.Group) {
        // The group must reach the local database first; the info page then fetches the members,
        // and the wait ends when the local count equals the stub's, which is 3 for ownedGroup.
        await("the group on the device") { DBUtils.getGroupInfoByGroupId(group.id) }
        open(GroupInfoActivity::class.java, "groupId" to group.id)
        await("the group's members on the device") { DBUtils.getGroupMemberListByGroupId(group.id).takeIf { it.size == group.members.size } }
    }

    private fun tapRight(screen: Activity) {
        // Many screens here confirm through the base title bar's right text, so the click is
        // followed by an idle to run what it posts.
        screen.findViewById<View>(R.id.mBaseRightTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The block yields null until the screen is finishing.
     */
    private fun closed(screen: Activity) = await("${screen.javaClass.simpleName} to close") { screen.isFinishing.takeIf { it } }

    /**
     * Looks the id up in the most recently shown dialog.
     */
    private fun dialogView(id: Int): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id)

    /** The screens the app started since the last call, by class name. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun ownerRenamesTheGroupAndAMembersAppGetsTheNewName() {
        val (group, member) = ownedGroup(13916000201)
        Peer(member).use { peer ->
            synced(group)
            // The group chat is opened first, so that its title can be checked after the rename.
            val chat = open(GroupChatActivity::class.java, ChatCommonConstants.CHAT_DETAIL_TARGET_ID to group.id, ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE to group.name)
            val screen = open(GroupNameActivity::class.java, "groupId" to group.id)
            screen.findViewById<EditText>(R.id.mGroupNameET).setText("hikers")
            tapRight(screen)
            closed(screen)
            // The member's app is sent a GroupInfo push with the new name, and the owner's own
            // database has it as well.
            assertEquals("hikers", ProtobufGroup.GroupInfoRsp.parseFrom(peer.awaitPush(EventType.GroupInfo).data).groupName)
            assertEquals("hikers", DBUtils.getGroupInfoByGroupId(group.id)!!.groupName)
            await("the renamer's chat title") { find(chat.window.decorView, "hikers") }
        }
    }

    @Test
    fun aMemberReadsTheNoticeTheOwnerPosts() {
        val (group, member) = ownedGroup(13916000211)
        // The first half runs on the member's device, while the owner acts through a peer.
        logInOnDevice(member)
        synced(group)
        Peer(store.users[group.leaderId]!!).use { owner ->
            owner.request(EventType.GroupNotice, ProtobufGroup.GroupNoticeReq.newBuilder().setGroupId(group.id).setGroupNotice("meet at nine").build())
            // The posted notice has to reach the member's local group record before the notice
            // screen is opened.
            await("the notice on the member's device") { DBUtils.getGroupInfoByGroupId(group.id)?.groupNotice?.takeIf { it == "meet at nine" } }
            val read = open(GroupNoticeActivity::class.java, "groupId" to group.id)
            assertEquals("meet at nine", read.findViewById<TextView>(R.id.mGroupNoticeTV).text.toString())
        }

        // Then roles swap: the owner's app edits the notice and the member is the peer.
        logInOnDevice(store.users[group.leaderId]!!)
        await("the group on the owner's device") { DBUtils.getGroupInfoByGroupId(group.id) }
        Peer(member).use { peer ->
            val edit = open(GroupNoticeActivity::class.java, "groupId" to group.id)
            edit.findViewById<EditText>(R.id.mGroupNoticeET).setText("meet at ten")
            tapRight(edit)
            val remind = ProtobufMessage.MessageLiteReq.parseFrom(peer.awaitPush(EventType.RemindMsg).data)
            // The edit reaches the member as a RemindMsg with remindType 3, and the stub group
            // holds the new notice.
            assertEquals(3, remind.remindMsg.remindType)
            assertEquals("meet at ten", group.management.notice)
        }
    }

    @Test
    fun theGroupsCodeReadsBackAsItsInvitation() {
        val (group, _) = ownedGroup(13916000221)
        val screen = open(GroupQrCodeActivity::class.java, "groupId" to group.id)
        // The view model's code arrives as Base64 image data, which is decoded and read by
        // ImageIO.
        val image = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(await("the code") { screen.vm.qrCodeResult.value }.qrCode)))
        // Both storage permissions are granted before the download button is clicked, and the wait
        // is for its toast.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.mDownloadQrCodeBtn).performClick()
        await("the saved code's toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "二维码下载成功" } }
        // Pixels are read as packed RGB ints for zxing's RGBLuminanceSource; HybridBinarizer and
        // QRCodeReader then give back the encoded text.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        val code = Gson().fromJson(text, QrCodeBean::class.java)
        // The text parses as a QrCodeBean with the channel shown, qrType 2, the group as target
        // and the owner as the inviter.
        assertEquals(listOf<Any?>("yiliao", 2, group.id, group.leaderId), listOf(code.channel, code.qrType, code.targetId, code.inviteUserId))
    }

    @Test
    fun aMembersNicknameInTheGroupComesBackFromTheServer() {
        val (group, member) = ownedGroup(13916000231)
        synced(group)
        val screen = open(GroupMemberNameActivity::class.java, "groupId" to group.id)
        // The owner sets their own nickname in the group, logged in as ownedGroup leaves them.
        screen.findViewById<EditText>(R.id.mNickNameET).setText("boss")
        tapRight(screen)
        closed(screen)
        Peer(member).use { peer ->
            val rows = ProtobufGroup.GroupUserListRsp.parseFrom(peer.request(EventType.GroupUserList,
                ProtobufGroup.GroupUserListReq.newBuilder().setGroupId(group.id).build()).data)
            // The member reads it from the server: the owner's row in the user list must have the
            // remark boss.
            assertEquals("boss", rows.groupUsersList.first { it.userId == group.leaderId }.remark)
        }
    }

    @Test
    fun theMemberGridOpenedFromManagementOpensATappedMembersCardOnce() {
        val (group, member) = ownedGroup(13916000241)
        synced(group)
        // The management screen is built and left paused and stopped beneath the grid, as it would
        // be when the grid is opened from it.
        Robolectric.buildActivity(GroupManageActivity::class.java, Intent(app, GroupManageActivity::class.java).putExtra("groupId", group.id))
            .setup().pause().stop()
        val grid = open(GroupMemberActivity::class.java, "groupId" to group.id)
        // Starts that happened before the tap are dropped, so exactly one start is counted
        // afterwards.
        started()
        tapRow(grid.findViewById(R.id.mGroupMemberRCV), member.nickname)
        val opened = started()
        // Exactly one UserCardActivity start, with the member's userId, shows that a single tap
        // opened a single card.
        assertEquals(listOf(UserCardActivity::class.java.name), opened.map { it.component!!.className })
        assertEquals(member.id, opened[0].getLongExtra("userId", -1))
    }

    @Test
    fun aMemberInvitesAFriendWhoseAppGetsTheGroup() {
        val (group, member) = ownedGroup(13916000251)
        // Two friends of the member: friend has phone 13916000254, and ned has 13916000255.
        val (friend, ned) = (4..5).map { i -> store.userByPhone("1391600025$i").apply { nickname = "friend25$i" } }
        store.befriend(member, friend)
        store.befriend(member, ned)
        logInOnDevice(member)
        Peer(friend).use { peer ->
            synced(group)
            // Both must be in the member's local contacts before the picker lists them.
            for (f in listOf(friend, ned)) await("${f.nickname} in contacts") { DBUtils.getFriendInfoByUserId(f.id) }
            // 34: a friend ticked in a picker that was cancelled is not ticked when it opens again.
            val cancelled = open(SelectFriendsActivity::class.java, "groupId" to group.id, "groupInfo" to DBUtils.getGroupInfoByGroupId(group.id)!!)
            // ned is ticked in a picker that is then cancelled.
            tap(cancelled.window.decorView, "friend255")
            tap(cancelled.findViewById<View>(R.id.mCancleTV))
            val screen = open(SelectFriendsActivity::class.java, "groupId" to group.id, "groupInfo" to DBUtils.getGroupInfoByGroupId(group.id)!!)
            tapRow(screen.findViewById(R.id.mFriendsRCV), "friend254")
            tapRight(screen)
            // friend's app receives a JoinGroup push with groupUser true, and the stub group has
            // friend but not ned, so the cancelled tick did not carry over.
            assertTrue(ProtobufGroup.GroupInfoRsp.parseFrom(peer.awaitPush(EventType.JoinGroup).data).groupUser)
            assertEquals(true to false, group.members.containsKey(friend.id) to group.members.containsKey(ned.id))
            // The inviter's app syncs the members, as the push asks: the member grid opened again shows the invitee.
            await("the invitee in the inviter's store") { shadowOf(Looper.getMainLooper()).idle(); DBUtils.getGroupMemberListByGroupId(group.id).firstOrNull { it.userId == friend.id } }
            assertTrue(shownText(open(GroupMemberActivity::class.java, "groupId" to group.id).window.decorView, "friend254") != null)
        }
    }

    @Test
    fun withApprovalOnAMembersInvitationNeedsTheTipAndReachesTheOwner() {
        val (group, member) = ownedGroup(13916000261)
        // Approval is switched on in the stub before the member's app syncs the group.
        group.management.inviteApproval = true
        val friend = store.userByPhone("13916000264").apply { nickname = "friend264" }
        store.befriend(member, friend)
        logInOnDevice(member)
        Peer(store.users[group.leaderId]!!).use { owner ->
            synced(group)
            await("the friend in contacts") { DBUtils.getFriendInfoByUserId(friend.id) }
            val screen = open(SelectFriendsActivity::class.java, "groupId" to group.id, "groupInfo" to DBUtils.getGroupInfoByGroupId(group.id)!!)
            tapRow(screen.findViewById(R.id.mFriendsRCV), "friend264")
            tapRight(screen)
            // Confirming the tip dialog sends the invitation as a request for approval.
            dialogView(R.id.mConfirm).performClick()
            val remind = ProtobufMessage.MessageLiteReq.parseFrom(owner.awaitPush(EventType.RemindMsg).data)
            // The owner's peer is sent a RemindMsg with remindType 7, and the stub records the
            // friend as a pending request rather than as a member.
            assertEquals(7, remind.remindMsg.remindType)
            assertEquals(listOf(friend.id), group.management.requests.map { it.user.id })
            assertFalse(group.members.containsKey(friend.id))
        }
    }

    @Test
    fun ownersSwitchesReachTheServerAndTheMembers() {
        val (group, member) = ownedGroup(13916000271)
        // Every member except the leader is muted one by one in the stub before the sync.
        group.muted.addAll(group.members.keys - group.leaderId)
        Peer(member).use { peer ->
            synced(group)
            val screen = open(GroupManageActivity::class.java, "groupId" to group.id)
            // 37, 43: the members' own mutes, synced, leave the group's mute-all off; the card reads each member's.
            assertFalse(screen.findViewById<View>(R.id.mGroupMuteIV).isSelected)
            assertEquals(1, DBUtils.getGroupMemberInfoByGroupId(group.id, member.id)!!.noSpeak)
            // Four rows are tapped by their labels, one switch each.
            for (row in listOf("Join group confirm", app.getString(R.string.red_package_rights), "全群禁言", "添加好友限制")) tap(screen.window.decorView, row)
            // The block yields null until the stub group shows all four switches on.
            await("the switches") { group.takeIf { it.management.inviteApproval && it.management.redPacketRights && it.noSpeak && it.management.limitFriend } }
            var info: ProtobufGroup.GroupInfoRsp
            // The member may see several GroupInfo pushes as the switches change, so pushes are
            // read until one carries all four as 1.
            do info = ProtobufGroup.GroupInfoRsp.parseFrom(peer.awaitPush(EventType.GroupInfo).data)
            while (listOf(info.inviteApproval, info.redPacketRights, info.noSpeak, info.limitFriend) != listOf(1, 1, 1, 1))
        }
    }

    @Test
    fun ownerTransfersTheGroupToTheMemberLastPicked() {
        val (group, member) = ownedGroup(13916000281)
        // The other member is found by phone, two above the owner's.
        val other = store.usersByPhone["13916000283"]!!
        synced(group)
        val screen = open(TransferGroupOwnerActivity::class.java, "groupId" to group.id)
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mFriendsRCV)
        // The member is picked and the dialog is cancelled, and then other is tapped.
        tapRow(list, member.nickname)
        tapRight(screen)
        dialogView(R.id.mCancelTV).performClick()
        tapRow(list, other.nickname)
        // A search that leaves out the member picked leaves no one picked.
        val search = screen.findViewById<EditText>(R.id.mSearchET)
        // Searching the member's name leaves a single row in the list.
        search.setText(member.nickname)
        await("the one member found") { idle(); list.adapter!!.takeIf { it.itemCount == 1 } }
        tapRight(screen)
        // With no one picked, the right button must leave no dialog showing.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        search.setText("")
        // Clearing the search brings every member back before other is picked again.
        await("every member") { idle(); list.adapter!!.takeIf { it.itemCount > 1 } }
        tapRow(list, other.nickname)
        tapRight(screen)
        dialogView(R.id.mConfirm).performClick()
        closed(screen)
        // The transfer shows both in the stub's leader and in the local record's creatorId.
        assertEquals(other.id, group.leaderId)
        assertEquals(other.id, DBUtils.getGroupInfoByGroupId(group.id)!!.creatorId)
    }

    @Test
    fun ownerAgreesToAJoinRequestAndClearsTheList() {
        val (group, member) = ownedGroup(13916000291)
        group.management.inviteApproval = true
        // Two applicants, with phones ending 294 and 295 and nicknamed applicant4 and applicant5.
        val (first, second) = (4..5).map { i -> store.userByPhone("1391600029$i").apply { nickname = "applicant$i" } }
        Peer(first).use { applicant ->
            val asked = applicant.request(EventType.InviteGroup, ProtobufGroup.InviteGroupReq.newBuilder().setGroupId(group.id).setInviteUserId(member.id).build())
            assertEquals(500, asked.status)
            val screen = open(InviteApprovalListActivity::class.java, "groupId" to group.id)
            val list = screen.findViewById<ViewGroup>(R.id.mApprovalListRV)
            await("the request") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, "applicant4") != null } }
                .findViewById<View>(R.id.mApproveTV).performClick()
            // Approval sends the applicant a JoinGroup push with groupUser true and adds them to
            // the stub group.
            assertTrue(ProtobufGroup.GroupInfoRsp.parseFrom(applicant.awaitPush(EventType.JoinGroup).data).groupUser)
            assertTrue(group.members.containsKey(first.id))

            // A second request comes in; the right button and its confirm then clear the whole
            // list in the stub.
            Peer(second).use { it.request(EventType.InviteGroup, ProtobufGroup.InviteGroupReq.newBuilder().setGroupId(group.id).setInviteUserId(member.id).build()) }
            screen.findViewById<View>(R.id.mBaseRightBtn).performClick()
            dialogView(R.id.mConfirm).performClick()
            await("the list cleared") { group.management.requests.takeIf { it.isEmpty() } }
        }
    }

    @Test
    fun ownerPutsAMemberOnTheWhiteListAndTheListShowsThem() {
        val (group, member) = ownedGroup(13916000301)
        val select = DeleteGroupWhiteMemberViewModel()
        select.addWhiteListMember(group.id, arrayListOf(member.id))
        assertTrue(await("the white list entry") { select.addResult.value }.success)
        select.getWhiteList(group.id, "")
        // Entries in the white list result each carry a userList, so they are flattened; the only
        // id must be the member.
        assertEquals(listOf(member.id), await("the white list") { select.targetListResult.value }.flatMap { it.userList }.map { it.userId })
    }

    @Test
    fun anInvitationCardShowsTheGroupAndJoinsIt() {
        val (group, _) = ownedGroup(13916000311)
        // A fourth user, not in the group, is logged in as the invitee.
        logInOnDevice(store.userByPhone("13916000314").apply { nickname = "invitee" })
        val card = open(JoinGroupForChatActivity::class.java, "groupId" to group.id, "inviteUserId" to group.leaderId)
        await("the invitation") { card.vm.inviteDetailResult.value }
        // Idling after the invitation arrives lets it be bound to the views before the group name
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(group.name, card.findViewById<TextView>(R.id.mGroupNameTV).text.toString())
        // Starts made before the join click are dropped, so the await sees only what the click
        // started.
        started()
        card.findViewById<View>(R.id.mJoinGroupBtn).performClick()
        await("the group chat") { started().firstOrNull { it.component!!.className == GroupChatActivity::class.java.name } }
        // The group grows from three members to four.
        assertEquals(4, group.members.size)
    }

    @Test
    fun ownerRemovesAMemberWhoseAppLeavesTheGroup() {
        val (group, member) = ownedGroup(13916000101)
        Peer(member).use { peer ->
            synced(group)
            // isDelete true opens the member picker in removal mode.
            val screen = open(DeleteGroupMemberActivity::class.java, "groupId" to group.id, "isDelete" to true)
            tapRow(screen.findViewById(R.id.mContactsRcv), member.nickname)
            screen.findViewById<View>(R.id.mBaseRightTV).performClick()

            val left = ProtobufGroup.GroupInfoRsp.parseFrom(peer.awaitPush(EventType.GroupInfo).data)
            // The removed member's app is sent a GroupInfo for the group with status 1 and
            // groupUser false, and the stub drops the member.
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
            // The card's mute method is called directly with true, instead of going through its
            // menu.
            open(UserCardActivity::class.java, "groupId" to group.id, "userId" to member.id).muteGroupMember(true)
            val row = ProtobufGroup.GroupUserInfoRsp.parseFrom(peer.awaitPush(EventType.GroupUserInfo).data)
            assertEquals(member.id to 1, row.userId to row.noSpeak)
            // The member's push must show noSpeak 1, and the stub's muted set must hold the
            // member.
            assertTrue(group.muted.contains(member.id))
        }
    }

    @Test
    fun ownerOpensTheGroupToACircleCategoryAndClosesIt() {
        val (group, _) = ownedGroup(13916000121)
        // open_status 0 opens the screen for a group that is not yet open.
        val screen = open(OpenGroupActivity::class.java, "group_id" to group.id, "open_status" to 0)
        await("the categories") { screen.vm.categoryListResult.value }
        // The category label opens the sheet, and it is then confirmed without a pick.
        tap(screen.window.decorView, "群组分类")
        // Confirmed before a category is picked, the sheet just closes.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirmTV).performClick()
        tap(screen.window.decorView, "群组分类")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The second time the sheet opens, a category row is picked by its label.
        tapRow(dialog.findViewById(R.id.mCategoryListRV), "同城")
        screen.findViewById<EditText>(R.id.mGroupIntroET).setText("a first try")
        // The clear icon must empty the intro box before the real text is typed.
        screen.findViewById<View>(R.id.mClearIV).performClick()
        assertEquals("", screen.findViewById<EditText>(R.id.mGroupIntroET).text.toString())
        screen.findViewById<EditText>(R.id.mGroupIntroET).setText("weekend hikes")
        screen.findViewById<View>(R.id.mCompleteTV).performClick()
        await("the group open") { screen.isFinishing.takeIf { it } }
        // The stub group must be open, in category 2, with the intro as typed.
        assertEquals(Triple(true, 2L, "weekend hikes"), Triple(group.openGroup, group.categoryId, group.management.introduction))

        // Reopened with open_status 1 and the current values, the screen's close callback must
        // mark the stub group as no longer open.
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
        // Each poll removes one started intent, so the block moves through the starts until
        // GroupChatActivity appears.
        await("the group chat") { shadowOf(app).nextStartedActivity?.component?.className?.takeIf { it == GroupChatActivity::class.java.name } }
        assertTrue(group.members.containsKey(joiner.id))

        // A second group with no other members, opened to the circle in category 1, is joined
        // through the circle extras.
        val circleGroup = store.createGroup(store.users[group.leaderId]!!, "circle", listOf()).apply { openGroup = true; categoryId = 1 }
        val fromCircle = open(JoinGroupActivity::class.java, "groupId" to circleGroup.id, "is_for_circle" to true, "category_id" to 1)
        // Its info must load before the join button is clicked.
        await("the group's info") { fromCircle.vm.groupInfoResult.value }
        fromCircle.findViewById<View>(R.id.mJionGroupBtn).performClick()
        await("the circle group's chat") { shadowOf(app).nextStartedActivity?.component?.className?.takeIf { it == GroupChatActivity::class.java.name } }
        assertTrue(circleGroup.members.containsKey(joiner.id))
    }
}
