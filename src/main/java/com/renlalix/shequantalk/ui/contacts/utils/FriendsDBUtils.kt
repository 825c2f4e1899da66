/*
 * Local LitePal operations on stored FriendApplyDB rows, each matched by applyId: deleting a
 * request or setting its status to 3.
 */
package com.renlalix.shequantalk.ui.contacts.utils

import com.renlalix.shequantalk.db.FriendApplyDB
import org.litepal.LitePal

object FriendsDBUtils {


    /**
     * 删除一条好友申请记录
     *
     * @param id
     */
    fun deleteFriendsApplyByApplyId(id: Long) {
        LitePal.deleteAll(FriendApplyDB::class.java, "applyId=$id")
    }

    fun refuseFriendsApplyByApplyId(friendApplyDB: FriendApplyDB) {
        friendApplyDB.apply {
            applyStatus = 3
            // Updates the row whose applyId matches this record, or inserts the record if no row
            // matches.
            saveOrUpdate("applyId = $applyId")
        }
    }
}
