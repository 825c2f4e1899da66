/*
 * Reads and writes the locally stored official account records through LitePal, keyed by
 * officialAccountId. saveOrUpdateOfficialAccount looks the record up through
 * getOfficialAccountInfoByTargetId, so an existing row is overwritten in place instead of being
 * added again.
 */
package com.renlalix.shequantalk.utils.db

import com.renlalix.shequantalk.db.OfficialAccountInfoDB
import com.renlalix.shequantalk.entity.OfficialAccountInfo
import org.litepal.LitePal

object OfficialAccountInfoDBUtils {

    // 通过 "目标id" 获取 "公众号信息" 数据库实体
    fun getOfficialAccountInfoByTargetId(targetId: Long): OfficialAccountInfoDB? {
        val tempList: List<OfficialAccountInfoDB?> = LitePal.where("officialAccountId=${targetId}").find(OfficialAccountInfoDB::class.java)
        // Returns the first match when several rows share the id, and null when there is none.
        return if(tempList.isNullOrEmpty()) null else tempList[0]
    }

    // 保存或更新 "公众号信息" 数据库实体
    fun saveOrUpdateOfficialAccount(account: OfficialAccountInfo) {
        // Accounts without an officialAccountId are skipped, because there is no key to match on.
        if(null != account.officialAccountId) {
            var targetItem = getOfficialAccountInfoByTargetId(account.officialAccountId!!)
            if(null == targetItem) {
                targetItem = OfficialAccountInfoDB()
            }
            // 基本信息
            targetItem.accountId = account.accountId
            targetItem.accountName = account.accountName
            targetItem.faceUrl = account.faceUrl
            targetItem.officialAccountId = account.officialAccountId
            targetItem.linkUrl = account.linkUrl
            targetItem.saveOrUpdate("officialAccountId = ${account.officialAccountId}")
        }

    }
}
