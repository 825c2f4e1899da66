/*
 * Mirrors server responses about dynamics into four LitePal tables and reads them back as
 * ActivityAllInfoEntity objects. DynamicInfoDB holds one main row per dynamicId, and the comment,
 * image and video tables hang off the same dynamicId. Both write paths, updateLocationInfo for one
 * response and saveDynamicInfo for a list, work the same way: they upsert the main row, delete
 * every child row for that dynamicId, re-insert the children from the response, and then query the
 * children again to build the entity. The object keeps no state of its own; everything lives in
 * the database, and saveDynamicInfo also pushes each result into DynamicDataHolder.
 */
package com.renlalix.shequantalk.ui.discover.utils

import com.renlalix.shequantalk.constants.RecordStatusConstants
import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.db.DynamicImageInfoDB
import com.renlalix.shequantalk.db.DynamicInfoDB
import com.renlalix.shequantalk.db.DynamicVideoInfoDB
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.discover.DynamicDataHolder
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.litepal.LitePal

/**
 * A stateless singleton: every method goes straight to the database through LitePal's static
 * calls.
 */
object DynamicDBUtils {

    /**
     * 更新动态点赞信息到DynamicInfoDB
     * */
    fun updateLikeInfo(dynamicId:Long,like:Boolean){
        // Only an already stored row is changed; when no row exists for dynamicId the call does
        // nothing, so no row is created for an unknown dynamic.
        val dynamicInfo = findDynamicInfoByDynamicId(dynamicId)
        if (dynamicInfo !=null){
            dynamicInfo.like = like
            // LitePal's saveOrUpdate with a condition updates the rows matching that dynamicId, or
            // inserts when none match.
            dynamicInfo.saveOrUpdate("dynamicId = $dynamicId")
        }
    }

    /**
     * 更新动态信息到数据库
     * @return 更新后的ActivityAllInfoEntity对象
     * */
    fun updateLocationInfo(dynamicInfoRsp:ProtobufCircle.DynamicInfoRsp):ActivityAllInfoEntity{
        // If a row is found it is reused, which keeps its id, createTime, status and myUserId.
        // Otherwise a new row is built, and only that branch sets createTime and myUserId.
        var dynamicInfo = findDynamicInfoByDynamicId(dynamicInfoRsp.dynamicId)
        dynamicInfo = if (dynamicInfo!=null){
            dynamicInfo.apply {
                timeLineId = dynamicInfoRsp.timeLineId
                dynamicId = dynamicInfoRsp.dynamicId
                userId = dynamicInfoRsp.userId
                publishType = dynamicInfoRsp.publishType
                content = dynamicInfoRsp.content
                latitude =  dynamicInfoRsp.latitude
                longitude = dynamicInfoRsp.longitude
                poi = dynamicInfoRsp.poi
                publishTime = dynamicInfoRsp.publishTime
                like =  dynamicInfoRsp.like
                // Joins the ids with commas and omits the comma only after the last index; for
                // example [7, 12, 30] gives "7,12,30", and an empty list gives "".
                var idsString = ""
                dynamicInfoRsp.likeUserIdsList.forEachIndexed { index, longId ->
                    idsString += "${longId}${if (index ==  dynamicInfoRsp.likeUserIdsList.size-1) "" else ","}"
                }
                likeUserIds = idsString
                commentsCount = dynamicInfoRsp.commentsCount
                imagesCount = dynamicInfoRsp.imagesCount
                isHasVideo = dynamicInfoRsp.hasSmallVideo()
                // On an existing row only updateTime is refreshed, so the stored createTime
                // survives repeated updates.
                updateTime = Date().time
            }
        }else{
            DynamicInfoDB().apply {
                timeLineId = dynamicInfoRsp.timeLineId
                dynamicId = dynamicInfoRsp.dynamicId
                userId = dynamicInfoRsp.userId
                publishType = dynamicInfoRsp.publishType
                content = dynamicInfoRsp.content
                latitude =  dynamicInfoRsp.latitude
                longitude = dynamicInfoRsp.longitude
                poi = dynamicInfoRsp.poi
                publishTime = dynamicInfoRsp.publishTime
                like =  dynamicInfoRsp.like
                // The row is stamped with the account logged in at creation time, and
                // getAllDynamicAllInfo later filters on this value.
                myUserId = AccountProvider.getInstance().getUserId()
                var idsString = ""
                dynamicInfoRsp.likeUserIdsList.forEachIndexed { index, long ->
                    idsString += "${long}${if (index ==  dynamicInfoRsp.likeUserIdsList.size-1) "" else ","}"
                }
                likeUserIds = idsString
                commentsCount = dynamicInfoRsp.commentsCount
                imagesCount = dynamicInfoRsp.imagesCount
                isHasVideo = dynamicInfoRsp.hasSmallVideo()
                createTime = Date().time
                updateTime = Date().time
            }
        }
        // Upsert keyed on dynamicId. It must run before the child rows are rebuilt, because the
        // entity built below reads this saved row.
        dynamicInfo.saveOrUpdate("dynamicId = ${dynamicInfoRsp.dynamicId}")

        // All child rows are removed before any re-insert, so after this call the stored comments,
        // images and video match the response exactly; a response with no comments leaves none
        // stored.
        deleteCommentsByDynamicId(dynamicInfoRsp.dynamicId)

        deleteImageListByDynamicId(dynamicInfoRsp.dynamicId)

        deleteVideoInfoByDynamicId(dynamicInfoRsp.dynamicId)

        // Each comment is upserted by commentId alone. Any row still matching that commentId after
        // the deletes belongs to another dynamic, and it is rewritten with this dynamicId.
        if(dynamicInfoRsp.commentsList.size > 0){
            deleteCommentsByDynamicId(dynamicInfoRsp.dynamicId)
            for (commentItem in dynamicInfoRsp.commentsList){
                DynamicCommentsInfoDB().apply {
                    dynamicId = dynamicInfoRsp.dynamicId
                    commentId = commentItem.commentId
                    replyCommentId = commentItem.replyCommentId
                    userId = commentItem.userId
                    replyUserId = commentItem.replyUserId
                    comment = commentItem.comment
                    commentTime = commentItem.commentTime
                    createTime = Date().time
                    updateTime = Date().time
                    status = RecordStatusConstants.RECORD_STATUS_NORMAL
                }.saveOrUpdate("commentId = ${commentItem.commentId}")
            }
        }
        // Images have no per-image key and are inserted with plain save in list order; the earlier
        // delete is what keeps repeated calls from stacking duplicates.
        if(dynamicInfoRsp.imagesList.size > 0){
            deleteImageListByDynamicId(dynamicInfoRsp.dynamicId)
            for (imageItem in dynamicInfoRsp.imagesList){
                DynamicImageInfoDB().apply {
                    dynamicId = dynamicInfoRsp.dynamicId
                    thumbUrl =  imageItem.thumbUrl
                    imgUrl =  imageItem.imgUrl
                    width =  imageItem.width
                    height =  imageItem.height
                    createTime = Date().time
                    updateTime = Date().time
                    status = RecordStatusConstants.RECORD_STATUS_NORMAL
                }.save()
            }
        }
        // At most one video row is stored per dynamic; hasSmallVideo is the protobuf presence
        // check for the smallVideo field.
        if(dynamicInfoRsp.hasSmallVideo()){
            deleteVideoInfoByDynamicId(dynamicInfoRsp.dynamicId)
            DynamicVideoInfoDB().apply {
                dynamicId = dynamicInfoRsp.dynamicId
                type =  dynamicInfoRsp.smallVideo.type
                sightUrl =  dynamicInfoRsp.smallVideo.sightUrl
                snapshotUrl =  dynamicInfoRsp.smallVideo.snapshotUrl
                width =  dynamicInfoRsp.smallVideo.width
                height =  dynamicInfoRsp.smallVideo.height
                createTime = Date().time
                updateTime = Date().time
                status = RecordStatusConstants.RECORD_STATUS_NORMAL
            }.save()
        }

        // The child lists are read back from the tables rather than taken from the response, so
        // the entity shows what is now stored. A null createTime or updateTime falls back to the
        // current time.
        return with(dynamicInfo){
            ActivityAllInfoEntity(
                id,
                timeLineId,
                dynamicId,
                userId,
                publishType,
                content,
                latitude,
                longitude,
                poi,
                publishTime,
                like,
                likeUserIds,
                commentsCount,
                imagesCount,
                isHasVideo,
                createTime?:Date().time,
                updateTime?:Date().time,
                status,
                getCommentListByDynamicId(dynamicInfo.dynamicId),
                getImageListByDynamicId(dynamicInfo.dynamicId),
                getVideoInfoByDynamicId(dynamicInfo.dynamicId)
            )
        }
    }

    /**
     * 已知新的动态列表，存储至数据库
     * @param rsp 动态列表响应
     * @return ArrayList<ActivityAllInfoEntity> 返回新增的动态信息
     * */
    fun saveDynamicInfo(rsp: ProtobufCircle.DynamicListRsp):ArrayList<ActivityAllInfoEntity>{
        // Collects only dynamics that had no stored row before this call; rows that already
        // existed are updated and handed to DynamicDataHolder but are not returned.
        var newActivityInfoEntityList:ArrayList<ActivityAllInfoEntity> = ArrayList()

        if(rsp.dynamicsList != null){
            rsp.dynamicsList.forEach {
                var dynamicInfo = findDynamicInfoByDynamicId(it.dynamicId)
                var isNewDynamic = false
                // isNewDynamic records which branch ran, because dynamicInfo is non-null after
                // this assignment either way.
                dynamicInfo = if (dynamicInfo == null){
                    dynamicInfo = DynamicInfoDB().apply {
                        timeLineId = it.timeLineId
                        dynamicId = it.dynamicId
                        userId = it.userId
                        publishType = it.publishType
                        content = it.content
                        latitude = it.latitude
                        longitude = it.longitude
                        // A null poi is stored as an empty string.
                        poi = it.poi?:""
                        publishTime = it.publishTime
                        like = it.like
                        var idsString = ""
                        it.likeUserIdsList.forEachIndexed { index, long ->
                            idsString += "${long}${if (index == it.likeUserIdsList.size-1) "" else ","}"
                        }
                        likeUserIds = idsString
                        commentsCount = it.commentsCount
                        imagesCount = it.imagesCount
                        isHasVideo = it.hasSmallVideo()
                        createTime = Date().time
                        updateTime = Date().time
                        // Only new rows get status RECORD_STATUS_NORMAL, createTime and myUserId
                        // here; the update branch below keeps the stored values of those fields.
                        status = RecordStatusConstants.RECORD_STATUS_NORMAL
                        myUserId = AccountProvider.getInstance().getUserId()
                    }
                    isNewDynamic = true
                    dynamicInfo
                }else{
                    dynamicInfo.apply {
                        timeLineId = it.timeLineId
                        dynamicId = it.dynamicId
                        userId = it.userId
                        publishType = it.publishType
                        content = it.content
                        latitude = it.latitude
                        longitude = it.longitude
                        poi = it.poi?:""
                        publishTime = it.publishTime
                        like = it.like
                        var idsString = ""
                        it.likeUserIdsList.forEachIndexed { index, long ->
                            idsString += "${long}${if (index == it.likeUserIdsList.size-1) "" else ","}"
                        }
                        likeUserIds = idsString
                        commentsCount = it.commentsCount
                        imagesCount = it.imagesCount
                        isHasVideo = it.hasSmallVideo()
                        updateTime = Date().time
                    }
                }
                // Upsert keyed on dynamicId, the same as in updateLocationInfo.
                dynamicInfo.saveOrUpdate("dynamicId = ${it.dynamicId}")

                // The children are wiped unconditionally, and the blocks below rebuild only what
                // the response carries.
                deleteCommentsByDynamicId(it.dynamicId)

                deleteImageListByDynamicId(it.dynamicId)

                deleteVideoInfoByDynamicId(it.dynamicId)

                // The gate is the server's commentsCount, not the list size. With commentsCount 0
                // and two entries in commentsList nothing is stored; with any positive count every
                // entry in the list is stored, whatever the count says.
                if(it.commentsCount > 0){
                    for (commentItem in it.commentsList){
                        DynamicCommentsInfoDB().apply {
                            dynamicId = it.dynamicId
                            commentId = commentItem.commentId
                            replyCommentId = commentItem.replyCommentId
                            userId = commentItem.userId
                            replyUserId = commentItem.replyUserId
                            comment = commentItem.comment
                            commentTime = commentItem.commentTime
                            createTime = Date().time
                            updateTime = Date().time
                            status = RecordStatusConstants.RECORD_STATUS_NORMAL
                        }.saveOrUpdate("commentId = ${commentItem.commentId}")
                    }
                }
                // Same rule as for comments, gated on imagesCount: each entry of imagesList is
                // inserted with plain save.
                if(it.imagesCount > 0){
                    for (imageItem in it.imagesList){
                        DynamicImageInfoDB().apply {
                            dynamicId = it.dynamicId
                            thumbUrl =  imageItem.thumbUrl
                            imgUrl =  imageItem.imgUrl
                            width =  imageItem.width
                            height =  imageItem.height
                            createTime = Date().time
                            updateTime = Date().time
                            status = RecordStatusConstants.RECORD_STATUS_NORMAL
                        }.save()
                    }
                }
                // The video row is written only when the smallVideo field is present.
                if(it.hasSmallVideo()){
                    DynamicVideoInfoDB().apply {
                        dynamicId = it.dynamicId
                        type =  it.smallVideo.type
                        sightUrl =  it.smallVideo.sightUrl
                        snapshotUrl =  it.smallVideo.snapshotUrl
                        createTime = Date().time
                        updateTime = Date().time
                        width =  it.smallVideo.width
                        height =  it.smallVideo.height
                        status = RecordStatusConstants.RECORD_STATUS_NORMAL
                    }.save()
                }

                // createTime and updateTime are passed straight from the row, with no current-time
                // fallback.
                val activityAllInfo = with(dynamicInfo){
                    ActivityAllInfoEntity(
                        id,
                        timeLineId,
                        dynamicId,
                        userId,
                        publishType,
                        content,
                        latitude,
                        longitude,
                        poi,
                        publishTime,
                        like,
                        likeUserIds,
                        commentsCount,
                        imagesCount,
                        isHasVideo,
                        createTime,
                        updateTime,
                        status,
                        getCommentListByDynamicId(dynamicInfo.dynamicId),
                        getImageListByDynamicId(dynamicInfo.dynamicId),
                        getVideoInfoByDynamicId(dynamicInfo.dynamicId)
                    )
                }
                // Every dynamic in the response, new or existing, is pushed to DynamicDataHolder
                // under its dynamicId.
                DynamicDataHolder.insertActivityList(dynamicInfo.dynamicId,activityAllInfo)

                if (isNewDynamic) {
                    newActivityInfoEntityList.add(activityAllInfo)
                }
            }
        }
        return newActivityInfoEntityList
    }

    /**
     * 从数据库中获取当前用户的所有动态列表
     * */
    fun getAllDynamicAllInfo():ArrayList<ActivityAllInfoEntity>{

        // Selects only rows with a positive dynamicId that belong to the current account, largest
        // dynamicId first, and the returned list keeps that order. Each row then costs three more
        // child queries, so N rows take 3N+1 queries.
        val temp = LitePal.where("dynamicId > 0 and myUserId=${AccountProvider.getInstance().getUserId()} order by dynamicId desc").find(DynamicInfoDB::class.java)
        val targetList = HashMap<Long,ActivityAllInfoEntity>()
        val realTargetList:ArrayList<ActivityAllInfoEntity> = ArrayList()
        // Each stored row is turned into an entity together with its comments, images and video.
        for (dynamicInfo in temp) {
            val activityAllInfo = with(dynamicInfo) {
                ActivityAllInfoEntity(
                    id,
                    timeLineId,
                    dynamicId,
                    userId,
                    publishType,
                    content,
                    latitude,
                    longitude,
                    poi,
                    publishTime,
                    like,
                    likeUserIds,
                    commentsCount,
                    imagesCount,
                    isHasVideo,
                    createTime ?: Date().time,
                    updateTime ?: Date().time,
                    status,
                    getCommentListByDynamicId(dynamicInfo.dynamicId),
                    getImageListByDynamicId(dynamicInfo.dynamicId),
                    getVideoInfoByDynamicId(dynamicInfo.dynamicId)
                )
            }
            targetList[activityAllInfo.dynamicId] = activityAllInfo
            realTargetList.add(activityAllInfo)
        }
        return realTargetList
    }

    /**
     * When several rows share a dynamicId, the first one LitePal returns is used; when there are
     * none the result is null.
     */
    fun findDynamicInfoByDynamicId(dynamicId:Long):DynamicInfoDB?{
        val temp =  LitePal.where("dynamicId = $dynamicId").find(DynamicInfoDB::class.java)
        return if (temp.isNotEmpty()) temp[0] else null
    }

    /**
     * Returns the comment rows for dynamicId in LitePal's default order, and an empty list when
     * the query yields null.
     */
    fun getCommentListByDynamicId(dynamicId:Long):ArrayList<DynamicCommentsInfoDB>{
        val tempList = LitePal.where("dynamicId = $dynamicId").find(DynamicCommentsInfoDB::class.java)
        return if (tempList !=null) tempList as ArrayList<DynamicCommentsInfoDB> else ArrayList()
    }

    /**
     * Same pattern as the comment lookup, applied to the image table.
     */
    fun getImageListByDynamicId(dynamicId:Long):ArrayList<DynamicImageInfoDB>{
        val tempList = LitePal.where("dynamicId = $dynamicId").find(DynamicImageInfoDB::class.java)
        return if (tempList !=null) tempList as ArrayList<DynamicImageInfoDB> else ArrayList()
    }

    /**
     * Returns the first video row for dynamicId, or null when there is none; the write paths store
     * at most one per call.
     */
    private fun getVideoInfoByDynamicId(dynamicId:Long):DynamicVideoInfoDB?{
        val tempList = LitePal.where("dynamicId = $dynamicId").find(DynamicVideoInfoDB::class.java)
        return if (tempList !=null && tempList.isNotEmpty()) tempList[0] else null
    }

    /**
     * The condition is built from a Long, so the value needs no quoting.
     */
    private fun deleteCommentsByDynamicId(dynamicId:Long){
        LitePal.deleteAll(DynamicCommentsInfoDB::class.java,"dynamicId=$dynamicId")
    }

    private fun deleteImageListByDynamicId(dynamicId: Long){
        LitePal.deleteAll(DynamicImageInfoDB::class.java,"dynamicId=$dynamicId")
    }

    private fun deleteVideoInfoByDynamicId(dynamicId: Long){
        LitePal.deleteAll(DynamicVideoInfoDB::class.java,"dynamicId=$dynamicId")
    }

    private fun deleteDynamicInfoById(dynamicId: Long){
        LitePal.deleteAll(DynamicInfoDB::class.java,"dynamicId=$dynamicId")
    }

    /**
     * Reads the row LitePal's findLast returns, with no filter on myUserId, and returns its
     * timeLineId, or 0 when the table is empty.
     */
    fun getLastTimeLineId():Long{
        val temp =  LitePal.findLast(DynamicInfoDB::class.java)
        return if (temp != null) temp.timeLineId else 0L
    }

    /**
     * Removes every row carrying this dynamicId from all four tables, children first and the main
     * row last. Each deleteAll is a separate call.
     */
    fun deleteDynamicById(dynamicId: Long){
        deleteCommentsByDynamicId(dynamicId)
        deleteImageListByDynamicId(dynamicId)
        deleteVideoInfoByDynamicId(dynamicId)
        deleteDynamicInfoById(dynamicId)
    }
}
