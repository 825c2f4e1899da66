package com.renlalix.shequantalk.ui.chat.group

import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.ui.chat.group.info.model.GroupAdminUserInfoRspWrapperEntity
import com.renlalix.shequantalk.ui.chat.group.info.vm.DeleteGroupMuteMemberViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupManagerListViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupManagerViewModel
import com.renlalix.shequantalk.ui.chat.group.info.vm.GroupMuteMemberViewModel
import com.renlalix.stub.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The group owner's management jobs through the view models their screens use, against the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class GroupManagementTest {

    private val store = StubServers.store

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
}
