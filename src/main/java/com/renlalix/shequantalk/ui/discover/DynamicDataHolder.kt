/*
 * Keeps an in-memory list of dynamic feed entries that is loaded from the local database, and
 * keeps it in step with deletions and server refreshes. A delete removes the entry from memory,
 * then from the database, then sends a notification. Each update method fetches the detail through
 * the socket layer and passes it through the database helper. It then replaces the matching
 * in-memory entry and announces that entry's index. Every method shares the mutable
 * targetActivityList, and a separate map keyed by timeline id is written here only by
 * insertActivityList.
 */
package com.renlalix.shequantalk.ui.discover

import android.util.Log

import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.renlalix.shequantalk.ui.discover.utils.DynamicDBUtils
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.google.gson.Gson

object DynamicDataHolder {
    /**
     * Keyed by timeline id, so inserting the same id again overwrites the earlier entry.
     */
    var activityList: HashMap<Long, ActivityAllInfoEntity> = hashMapOf()

    /**
     * Filled from the database when the object is first accessed. getActivityList_2 later replaces
     * the whole list reference, so anyone still holding the old list sees no further changes.
     */
    var targetActivityList: ArrayList<ActivityAllInfoEntity> = DynamicDBUtils.getAllDynamicAllInfo()

    fun insertActivityList(timeLineId: Long, targetItem: ActivityAllInfoEntity) {
        activityList[timeLineId] = targetItem
    }

    fun getActivityList_2(): ArrayList<ActivityAllInfoEntity> {
        // Reloads from the database on every call, discarding whatever the in-memory list held
        // before.
        targetActivityList = DynamicDBUtils.getAllDynamicAllInfo()
        Log.e("ElevenTest", "当前Holder中所有的动态数据为${Gson().toJson(targetActivityList)}")
        return targetActivityList
    }

    fun delDynamic(dynamicId: Long) {
        var targetIndex = -1
        // The scan never stops early, so with duplicate ids the last match wins: ids [5, 7, 5]
        // with dynamicId 5 give targetIndex 2.
        targetActivityList.forEachIndexed { i, item ->
            if (item.dynamicId == dynamicId) {
                targetIndex = i
            }
        }

        // When nothing matches, the database is not touched and no notification is sent.
        if (targetIndex >= 0) {
            targetActivityList.removeAt(targetIndex)
            DynamicDBUtils.deleteDynamicById(dynamicId)
            NotificationUtils.notifyDynamicDelete(dynamicId)
        }
    }

    fun updateCommentData(rsp: ProtobufCircle.DynamicCommentRsp) {
        // Only the dynamic id of the comment response is used; the full detail is fetched again so
        // the entry reflects the server's current state.
        DynamicSocketUtils.getDynamicDetail(rsp.dynamicId,
            object: AckClientCallback<ProtobufCircle.DynamicInfoRsp, ProtobufPacket.Ack>(){
                override fun onSuccess(it: ProtobufCircle.DynamicInfoRsp?) {
                    if(it != null){
                        // The entity returned by the database helper is what replaces the
                        // in-memory one; a null result leaves memory and observers untouched.
                        val item = DynamicDBUtils.updateLocationInfo(it)
                        Log.e("ElevenTest", "${Gson().toJson(item)}")
                        if (item != null) {
                            //找到这个id对应的内存数据的下标
                            var targetIndex = -1
                            targetActivityList.forEachIndexed { i, entity ->
                                if(entity.dynamicId == item.dynamicId){
                                    targetIndex = i
                                }
                            }

                            // The entry is replaced in place, so the index sent with the
                            // notification matches the position observers already know.
                            if(targetIndex >= 0 && targetIndex <= targetActivityList.size){
                                targetActivityList[targetIndex] = item

                                //发送通知某个Item发生了修改
                                NotificationUtils.notifyDynamicItemUpdate(targetIndex,item)
                            }
                        }
                    }
                }

                override fun onError(it: ProtobufPacket.Ack?) {
                    // Failures only surface the server message as a toast; the list and database
                    // stay as they were.
                    NotificationUtils.notifyShowToast(it?.msg)
                }
            })
    }

    fun updateDynamicData(dynamicId: Long) {
        // Same flow as updateCommentData, but started from a bare dynamic id instead of a comment
        // response.
        DynamicSocketUtils.getDynamicDetail(dynamicId,
            object: AckClientCallback<ProtobufCircle.DynamicInfoRsp, ProtobufPacket.Ack>(){
                override fun onSuccess(it: ProtobufCircle.DynamicInfoRsp?) {
                    if(it != null){
                        val item = DynamicDBUtils.updateLocationInfo(it)
                        Log.e("ElevenTest", "${Gson().toJson(item)}")
                        if (item != null) {
                            //找到这个id对应的内存数据的下标
                            var targetIndex = -1
                            targetActivityList.forEachIndexed { i, entity ->
                                if(entity.dynamicId == item.dynamicId){
                                    targetIndex = i
                                }
                            }

                            if(targetIndex >= 0 && targetIndex <= targetActivityList.size){
                                targetActivityList[targetIndex] = item

                                //发送通知某个Item发生了修改
                                NotificationUtils.notifyDynamicItemUpdate(targetIndex,item)
                            }
                        }
                    }
                }

                override fun onError(it: ProtobufPacket.Ack?) {
                    NotificationUtils.notifyShowToast(it?.msg)
                }
            })
    }
}
