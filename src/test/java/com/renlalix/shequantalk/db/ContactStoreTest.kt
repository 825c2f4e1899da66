/*
 * Checks how the contact DB helpers write to a LitePal store under Robolectric. A refused friend
 * apply is updated in place and then deleted, and a friend or official account written twice stays
 * a single row carrying the later values. setUp only opens the store; the friend test saves its
 * own signed-in user before resolving friend info.
 */
package com.renlalix.shequantalk.db

import com.renlalix.shequantalk.entity.OfficialAccountInfo
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.contacts.utils.FriendsDBUtils
import com.renlalix.shequantalk.ui.contacts.utils.FriendsSocketUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.renlalix.shequantalk.utils.db.OfficialAccountInfoDBUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The contact helpers keep one row per friend apply and per official account in the local store. */
@RunWith(RobolectricTestRunner::class)
class ContactStoreTest {

    @Before
    fun setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun refusingAnApplyUpdatesItsRowAndDeletingRemovesIt() {
        FriendApplyDB().apply { applyId = 7L; applyStatus = 1; nickName = "Ann" }.save()
        val apply = LitePal.where("applyId = 7").findFirst(FriendApplyDB::class.java)

        // Refusing moves applyStatus from 1 to 3 on the same row and leaves its other fields, such
        // as nickName, as they were.
        FriendsDBUtils.refuseFriendsApplyByApplyId(apply)
        val rows = LitePal.findAll(FriendApplyDB::class.java)
        assertEquals(1, rows.size)
        assertEquals(3, rows[0].applyStatus)
        assertEquals("Ann", rows[0].nickName)

        FriendsDBUtils.deleteFriendsApplyByApplyId(7L)
        // LitePal's findLast gives null only when no FriendApplyDB row is left, so deleting by
        // applyId removed the one row there was.
        assertNull(LitePal.findLast(FriendApplyDB::class.java))
    }

    @Test
    fun aFriendReceivedTwiceStaysOneRow() {
        AccountProvider.getInstance().saveUser(UserBean().apply { userId = 1001L })
        fun info(name: String) =
            ProtobufFriend.UserFriendInfoRsp.newBuilder().setUserId(2002L).setNickName(name).setIsFriend(true).build()
        FriendsSocketUtils.resolveFriendInfo(info("Bo"))
        FriendsSocketUtils.resolveFriendInfo(info("Bob"))

        // Both replies carry userId 2002, so the second has to update the row the first wrote; the
        // nickName read back is the later 'Bob'.
        assertEquals(1, LitePal.where("userId = ?", "2002").find(FriendInfo::class.java).size)
        assertEquals("Bob", DBUtils.getFriendInfoByUserId(2002L)!!.nickName)
    }

    @Test
    fun anOfficialAccountSavedTwiceStaysOneRow() {
        OfficialAccountInfoDBUtils.saveOrUpdateOfficialAccount(account("News"))
        // The two accounts differ only in name, so the second save must update the first row
        // rather than add one.
        OfficialAccountInfoDBUtils.saveOrUpdateOfficialAccount(account("Daily News"))

        assertEquals(1, LitePal.findAll(OfficialAccountInfoDB::class.java).size)
        assertEquals("Daily News", OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(9L)!!.accountName)
        // 10 was never saved, so the lookup gives null instead of falling back to another account.
        assertNull(OfficialAccountInfoDBUtils.getOfficialAccountInfoByTargetId(10L))
    }

    private fun account(name: String) =
        OfficialAccountInfo("acc-9", name, "face.png", 9L, "https://example.invalid/9", 0, 0, 0, 0L, 0L)
}
