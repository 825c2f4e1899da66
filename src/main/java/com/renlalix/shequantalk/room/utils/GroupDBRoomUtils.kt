/*
 * Holds one group insert-or-update entry point whose body does nothing with its argument.
 */
package com.renlalix.shequantalk.room.utils

import com.renlalix.shequantalk.room.tables.GroupDB

object GroupDBRoomUtils {
    fun insertOrUpdateGroupInfo(group: GroupDB) {
    }
}
