/*
 * Builds protobuf requests for the discover area (timeline posts, square articles, circle groups,
 * likes, comments, reports and deletions) and sends each one through the app's IM controller under
 * a matching event type. Every method follows the same path: create a builder, copy its arguments
 * into it, build it, and pass it to sendSystemMessage with an AckClientCallback that receives
 * either the typed response or an Ack error. Most methods leave the response to the caller.
 * getDynamicList and getActivityList instead take their paging cursor from DynamicDBUtils and
 * store the response there before passing on the result. The controller is reached with a safe
 * call, so when App.getImController() returns null no request is sent and the callback is never
 * invoked.
 */
package com.renlalix.shequantalk.ui.discover.utils

import android.util.Log
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.discover.interfaces.LoadActivityListCallback
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleCategoryListReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleCategoryListRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleGroupListReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.CircleGroupListRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DelDynamicCommentReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DelDynamicCommentRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DelDynamicReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DelSquareCommentReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DelSquareCommentRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicCommentReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicImageReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicInfoReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicLikeReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicListReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicListRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.DynamicSmallVideoReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.PublishDynamicReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SearchCircleGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SearchCircleGroupRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareDynamicInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareDynamicLikeReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareDynamicLikeRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareDynamicListReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareDynamicListRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareDynamicReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareSpeakCommentReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.SquareSpeakCommentRsp
import com.sq.chat.socket.model.protobuf.ProtobufCircle.TopicCategoryListReq
import com.sq.chat.socket.model.protobuf.ProtobufCircle.TopicCategoryListRsp
import com.sq.chat.socket.model.protobuf.ProtobufCommon.ReportImageReq
import com.sq.chat.socket.model.protobuf.ProtobufCommon.ReportSceneListReq
import com.sq.chat.socket.model.protobuf.ProtobufCommon.ReportSceneListRsp
import com.sq.chat.socket.model.protobuf.ProtobufCommon.SubmitReportReq
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupInfoRsp
import com.sq.chat.socket.model.protobuf.ProtobufGroup.JoinCircleGroupReq
import com.sq.chat.socket.model.protobuf.ProtobufPacket.Ack
import com.google.gson.Gson

object DynamicSocketUtils {

    /**
     * 发布圈子动态
     */
    fun postDynamic(content: String, latitude: Double, longitude: Double, pictureList: ArrayList<NewUploadFileBean>, videoUrl: String = "", snapshotUrl: String = "", videoWidth: Int, videoHeight: Int, callback: AckClientCallback<DynamicInfoRsp, Ack>) {
        val req = PublishDynamicReq.newBuilder()
        req.content = content
        req.latitude = latitude
        req.longitude = longitude
        // Both publish methods use the same PublishDynamicReq and the PublishDynamic event type;
        // this one sends circleType 1, while postNewArticle sends 2.
        req.circleType = 1
        // Each uploaded picture becomes one DynamicImageReq, in list order. The thumbnail url is
        // set to the full cloudUrl, unlike postNewArticle, which uses the bean's own thumbUrl. An
        // empty list adds no images.
        val targetPicList = ArrayList<DynamicImageReq>()
        pictureList.forEach {
            val imageReq = DynamicImageReq.newBuilder()
            imageReq.imgUrl = it.cloudUrl
            imageReq.thumbUrl = it.cloudUrl
            imageReq.width = it.width
            imageReq.height = it.height
            targetPicList.add(imageReq.build())
        }
        req.addAllImages(targetPicList)
        // Pictures take precedence over video. Two pictures plus a video url give 2, and the video
        // is not attached. No pictures with a video url give 3. No pictures and an empty url give
        // 1.
        var publishType = 1
        if (pictureList.isNotEmpty()) {
            publishType = 2
        } else if (videoUrl.isNotEmpty()) {
            publishType = 3
            // The video entry is attached only when the url contains a non-whitespace character.
            // The snapshot url and the size are passed as given, and snapshotUrl defaults to an
            // empty string.
            if (videoUrl.isNotBlank()) {
                val videoReq = DynamicSmallVideoReq.newBuilder()
                videoReq.sightUrl = videoUrl
                videoReq.snapshotUrl = snapshotUrl
                videoReq.width = videoWidth
                videoReq.height = videoHeight
                req.smallVideo = videoReq.build()
            }
        }

        req.publishType = publishType
        App.getImController()?.sendSystemMessage(
            EventType.PublishDynamic,
            req.build(),
            callback
        )
    }


    /**
     * 按时间线获取动态列表
     */
    fun getDynamicListNew(lastDynamicId: Long, callback: AckClientCallback<DynamicListRsp, Ack>) {
        // The caller supplies the cursor and handles the response; nothing is written to
        // DynamicDBUtils here, unlike getDynamicList.
        val req = DynamicListReq.newBuilder()
        req.setLastTimeLineId(lastDynamicId)
        println("开始获取动态信息")
        App.getImController()?.sendSystemMessage(
            EventType.DynamicList,
            req.build(),
            callback
        )
    }


    /**
     * Fetches the next timeline page with no caller callback: the response is stored locally and
     * the stored result is broadcast through NotificationUtils.
     */
    fun getDynamicList() {

        val req = DynamicListReq.newBuilder()
        // The cursor comes from the local store, so each request depends on what earlier
        // saveDynamicInfo calls have stored.
        val curLastTimeId = DynamicDBUtils.getLastTimeLineId()
        req.setLastTimeLineId(curLastTimeId)
        println("开始获取动态信息")
        App.getImController()?.sendSystemMessage(
            EventType.DynamicList,
            req.build(),
            object : AckClientCallback<DynamicListRsp, Ack>() {
                // On error the only effect is a toast with the server message, which is null when
                // the Ack itself is null.
                override fun onError(p0: Ack?) {
                    NotificationUtils.notifyShowToast(p0?.msg)
                }

                override fun onSuccess(p0: DynamicListRsp?) {
                    println("收到动态数据返回------>>>>")
                    if (p0 != null) {
                        Log.e("DevTest", Gson().toJson(p0).toString())
                        // Listeners receive the list returned by saveDynamicInfo, not the raw
                        // response. Saving happens first, so the list reflects the stored state.
                        val temList = DynamicDBUtils.saveDynamicInfo(p0)
                        NotificationUtils.notifyHaveNewDynamic(temList)
                    } else {
                        Log.e("DevTest", "收到的返回p0是空的")
                    }
                }
            }
        )
    }


    /**
     * 获取活动列表
     */
    fun getActivityList(callback: LoadActivityListCallback) {
        // Sends the same DynamicList request, with the same stored cursor, as getDynamicList; the
        // difference is that the saved list goes to the caller's callback instead of a broadcast.
        val req = DynamicListReq.newBuilder()
        val curLastTimeId = DynamicDBUtils.getLastTimeLineId()
        req.setLastTimeLineId(curLastTimeId)
        println("开始获取动态信息")
        App.getImController()?.sendSystemMessage(
            EventType.DynamicList,
            req.build(),
            object : AckClientCallback<DynamicListRsp, Ack>() {
                override fun onError(p0: Ack?) {
                    NotificationUtils.notifyShowToast(p0?.msg)
                    // The callback gets null both on error and on a null response, so every
                    // LoadActivityListCallback must handle null.
                    callback.onLoadActivityList(null)
                }

                override fun onSuccess(p0: DynamicListRsp?) {
                    println("收到动态数据返回------>>>>")
                    if (p0 != null) {
                        // The response is saved before the callback runs, so a later call reads
                        // the cursor this response may have changed.
                        val temList = DynamicDBUtils.saveDynamicInfo(p0)
                        Log.e("DevTest","Socket中返回给我的数据为"+Gson().toJson(p0))
                        Log.e("DevTest",Gson().toJson(temList).toString())
                        callback.onLoadActivityList(temList)
                    } else {
                        Log.e("DevTest", "收到的返回p0是空的")
                        callback.onLoadActivityList(null)
                    }
                }
            }
        )
    }

    /**
     * 给某个动态点赞或取消点赞
     */
    fun likeDynamic(dynamicId: Long, like: Boolean, callback: AckClientCallback<Ack, Ack>) {
        // like true adds a like and false removes it. The same request shape is used for both.
        val req = DynamicLikeReq.newBuilder()
        req.setLike(like)
        req.setDynamicId(dynamicId)
        App.getImController()?.sendSystemMessage(EventType.DynamicLike, req.build(), callback)
    }

    /**
     * 对某个动态点 评论  或 回复评论
     */
    fun commentDynamic(
        dynamicId: Long,
        replyUserId: Long?,
        comment: String,
        callback: AckClientCallback<Ack, Ack>
    ) {
        val req = DynamicCommentReq.newBuilder()
        req.setDynamicId(dynamicId)
        // A null replyUserId leaves the field unset, which sends a plain comment. A value marks
        // the comment as a reply to that user.
        replyUserId?.let {
            req.replyUserId = it
        }
        req.setComment(comment)
        App.getImController()?.sendSystemMessage(EventType.DynamicComment, req.build(), callback)
    }

    /**
     * 获取动态详情
     */
    fun getDynamicDetail(dynamicId: Long, callback: AckClientCallback<DynamicInfoRsp, Ack>) {
        // Builds the same request under the same event type as getActivityDetail.
        val req = DynamicInfoReq.newBuilder()

        req.setDynamicId(dynamicId)

        App.getImController()?.sendSystemMessage(EventType.DynamicInfo, req.build(), callback)

    }


    fun getCircleList(callback: AckClientCallback<CircleCategoryListRsp, Ack>) {
        // The category list request carries no fields.
        val req = CircleCategoryListReq.newBuilder()

        App.getImController()
            ?.sendSystemMessage(EventType.CircleCategoryList, req.build(), callback)

    }

    /**
     * circleId is written into the request's categoryId field. lastGroupId is passed through
     * unchanged as the paging cursor.
     */
    fun getCategoryGroupList(
        circleId: Int,
        lastGroupId: Long,
        callback: AckClientCallback<CircleGroupListRsp, Ack>
    ) {
        val req = CircleGroupListReq.newBuilder()
        req.setCategoryId(circleId)
        req.setLastGroupId(lastGroupId)
        App.getImController()?.sendSystemMessage(EventType.CircleGroupList, req.build(), callback)
    }

    fun searchCategoryGroup(keyword: String, callback: AckClientCallback<SearchCircleGroupRsp, Ack>) {
        // Only the group name is set from the caller. lastGroupId is always 0, so every search
        // sends the same cursor value.
        val req = SearchCircleGroupReq.newBuilder()
        req.setGroupName(keyword)
        req.setLastGroupId(0L)
        App.getImController()?.sendSystemMessage(EventType.SearchCircleGroup, req.build(), callback)

    }

    /**
     * Sends the group id together with its category id; the GroupInfoRsp result goes straight to
     * the callback.
     */
    fun joinGroupByCircle(groupId:Long,categoryId:Int,callback: AckClientCallback<GroupInfoRsp,Ack>){

        val req = JoinCircleGroupReq.newBuilder()
        req.setGroupId(groupId)
        req.setCategoryId(categoryId)
        App.getImController()?.sendSystemMessage(EventType.JoinCircleGroup, req.build(), callback )
    }


    /**
     * Same request as getTagList (page index 0), but sent under EventType.TopCategoryList instead
     * of TopicCategoryList.
     */
    fun getPlatformCategoryList(callback:AckClientCallback<TopicCategoryListRsp,Ack>){
        val req = TopicCategoryListReq.newBuilder()
        req.setPageIndex(0)
        App.getImController()?.sendSystemMessage(EventType.TopCategoryList, req.build(), callback)
    }

    /**
     * categoryId selects the square category, and lastDynamicId is the paging cursor passed
     * unchanged.
     */
    fun getPlatformArticleList(categoryId:Int,lastDynamicId:Long,callback:AckClientCallback<SquareDynamicListRsp,Ack>){

        val req = SquareDynamicListReq.newBuilder()
        req.setCategoryId(categoryId)
        req.setLastDynamicId(lastDynamicId)
        App.getImController()?.sendSystemMessage(EventType.SquareDynamicList, req.build(), callback)
    }


    /**
     * Publishes an article: it adds a title and tag ids, uses circleType 2, and takes thumbnails
     * from the picture beans.
     */
    fun postNewArticle(title:String,content: String, latitude: Double, longitude: Double, pictureList: ArrayList<NewUploadFileBean>,videoUrl:String,tagList: ArrayList<Int>, callback: AckClientCallback<Ack, Ack>) {
        val req = PublishDynamicReq.newBuilder()
        req.setTitle(title) // 文章标题
        req.setContent(content) // 文章内容
        req.setLatitude(latitude)
        req.setLongitude(longitude)
        req.setCircleType(2) // 代表文章类型
        val targetPicList = ArrayList<DynamicImageReq>()
        pictureList.forEach {
            val imageReq = DynamicImageReq.newBuilder()
            imageReq.imgUrl = it.cloudUrl
            // When thumbUrl is null or empty, the field is left at the builder's default instead
            // of falling back to cloudUrl.
            if (!it.thumbUrl.isNullOrEmpty()) {
                imageReq.thumbUrl = it.thumbUrl
            }
            imageReq.width = it.width
            imageReq.height = it.height
            targetPicList.add(imageReq.build())
        }
        req.addAllImages(targetPicList)
        // Uses the same precedence as postDynamic: pictures give 2, otherwise a non-empty video
        // url gives 3, otherwise 1.
        var publishType = 1
        if (pictureList.isNotEmpty()) { // 图片列表不为空则是图片发布
            publishType = 2
        } else if (videoUrl.isNotEmpty()) {
            publishType = 3
        }
        // A small-video entry is always attached, holding only the sight url, even when videoUrl
        // is empty. No snapshot or size is sent.
        val smallVideo = DynamicSmallVideoReq.newBuilder()
        smallVideo.setSightUrl(videoUrl)
        req.setSmallVideo(smallVideo.build())
        req.setPublishType(publishType)
        // Tag ids are appended in list order, and duplicates are sent as given.
        tagList.forEach {
            req.addCategoryIds(it)
        }
        App.getImController()?.sendSystemMessage(
            EventType.PublishDynamic,
            req.build(),
            callback
        )
    }

    fun getTagList(callback: AckClientCallback<TopicCategoryListRsp,Ack>){
        val req = TopicCategoryListReq.newBuilder()
        req.setPageIndex(0)
        App.getImController()?.sendSystemMessage(
            EventType.TopicCategoryList,
            req.build(),
            callback
        )
    }

    /**
     * replyCommentId is always set from the argument; unlike commentDynamic, there is no null case
     * that leaves the field unset.
     */
    fun commentArticle(dynamicId:Long,commentString:String,replyCommentId:Long,callback: AckClientCallback<SquareSpeakCommentRsp,Ack>){
        val req = SquareSpeakCommentReq.newBuilder()
        req.setDynamicId(dynamicId) // 帖子的
        req.setComment(commentString)
        req.setReplyCommentId(replyCommentId)
        App.getImController()?.sendSystemMessage(
            EventType.SquareSpeakComment,
            req.build(),
            callback
        )
    }


    /**
     * Only dynamicId is read from the passed info object; none of its other fields reach the
     * request.
     */
    fun thumbUpArticle(activity: SquareDynamicInfoRsp,thumbUp:Boolean,callback: AckClientCallback<SquareDynamicLikeRsp,Ack>){

        val req = SquareDynamicLikeReq.newBuilder()
        req.setDynamicId(activity.dynamicId)
        req.setLike(thumbUp)
        App.getImController()?.sendSystemMessage(
            EventType.SquareDynamicLike,
            req.build(),
            callback
        )

    }

    fun getArticleDetail(
        articleId: Long,
        callback: AckClientCallback<SquareDynamicInfoRsp, Ack>
    ) {
        // Article details use SquareDynamicReq and the SquareDynamic event, not the DynamicInfo
        // path used for timeline posts.
        val req = SquareDynamicReq.newBuilder()
        req.setDynamicId(articleId)
        App.getImController()?.sendSystemMessage(
            EventType.SquareDynamic,
            req.build(),
            callback
        )
    }

    public fun blockPublisher() {

    }

    /**
     * 获取举报弹窗列表
     */
    public fun getReportSceneList(callback: AckClientCallback<ReportSceneListRsp, Ack>) {
        // The request carries no fields; the returned scenes supply the reportId that submitReport
        // expects.
        val req = ReportSceneListReq.newBuilder()
        App.getImController()?.sendSystemMessage(
            EventType.ReportSceneList,
            req.build(),
            callback
        )
    }

    /**
     * 提交举报
     */
    fun submitReport(
        reportId: Int,
        dynamicId: Long,
        descString: String,
        pictureList: ArrayList<NewUploadFileBean>,
        callback: AckClientCallback<Ack, Ack>
    ) {
        // reportId, dynamicId and the description are always set. An empty description is sent as
        // it is.
        val req = SubmitReportReq.newBuilder()
        req.setReportId(reportId)
        req.setDynamicId(dynamicId)
        req.setReportDesc(descString)
        // Images are added only when at least one picture was chosen; otherwise the report carries
        // just the report and post ids and the description.
        if (pictureList.isNotEmpty()) {
            val imageList = ArrayList<ReportImageReq>()
            pictureList.forEach {
                val imageReq = ReportImageReq.newBuilder()
                imageReq.setImgUrl(it.cloudUrl)
                // As in postNewArticle, the thumbnail is set only when present. Report images
                // carry no width or height.
                if (!it.thumbUrl.isNullOrEmpty()) {
                    imageReq.setThumbUrl(it.thumbUrl)
                }
                imageList.add(imageReq.build())
            }
            req.addAllImages(imageList)
        }
        App.getImController()?.sendSystemMessage(
            EventType.SubmitReport,
            req.build(),
            callback
        )
    }

    /**
     * 获取活动的详情
     */
    fun getActivityDetail(
        activityId: Long,
        callback: AckClientCallback<DynamicInfoRsp, Ack>
    ) {
        // Identical to getDynamicDetail: the same request type, the same field and the same
        // DynamicInfo event.
        val req = DynamicInfoReq.newBuilder()
        req.setDynamicId(activityId)
        App.getImController()?.sendSystemMessage(
            EventType.DynamicInfo,
            req.build(),
            callback
        )
    }


    /**
     * Takes the post id first and the comment id second. deleteSquareComment takes them in the
     * opposite order, so check argument order when switching between the two.
     */
    fun deleteComment(dynamicId:Long,commentId:Long,callback: AckClientCallback<DelDynamicCommentRsp,Ack>){

        val req = DelDynamicCommentReq.newBuilder()
        req.setDynamicId(dynamicId)
        req.setCommentId(commentId)
        App.getImController()?.sendSystemMessage(
            EventType.DelDynamicComment,
            req.build(),
            callback
        )

    }

    /**
     * The comment id comes first here. The square post id goes into the request's dynamicId field.
     */
    fun deleteSquareComment(commentId:Long, squareDynamicId:Long,callback: AckClientCallback<DelSquareCommentRsp,Ack>){
        val req = DelSquareCommentReq.newBuilder()
        req.setCommentId(commentId)
        req.setDynamicId(squareDynamicId)
        App.getImController()?.sendSystemMessage(
            EventType.DelSquareComment,
            req.build(),
            callback
        )
    }

    /**
     * Deletes a timeline post by id. The callback receives a bare Ack on success, with no typed
     * response.
     */
    fun deleteDynamic(dynamicId: Long, callback: AckClientCallback<Ack, Ack>) {
        val req = DelDynamicReq.newBuilder()
        req.setDynamicId(dynamicId)
        App.getImController()?.sendSystemMessage(
            EventType.DelDynamic,
            req.build(),
            callback
        )
    }
}
