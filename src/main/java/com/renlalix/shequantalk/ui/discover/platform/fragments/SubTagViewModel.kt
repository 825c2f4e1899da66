/*
 * Connects a square sub-tab screen to the socket layer: each public method passes its arguments to
 * a DynamicSocketUtils call along with an anonymous AckClientCallback, and that callback turns the
 * reply into a LiveData post the screen observes. Successful replies go to one LiveData per
 * operation, while every failure from every method goes to the shared loadDataResult, so an error
 * observer sees only the message, not which request failed. A null success reply is dropped, with
 * no post to either side. Because postValue is used, values posted in quick succession may
 * coalesce, and only the latest reaches observers.
 */
package com.renlalix.shequantalk.ui.discover.platform.fragments

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket

/**
 * 子tab视图模型
 */
class SubTagViewModel : BaseViewModel() {

    // 当前的类目id
    var curCategoryId = 0
    // 文章列表请求
    var articleListResult: MutableLiveData<ProtobufCircle.SquareDynamicListRsp> = MutableLiveData()
    // 其他请求（错误）
    var loadDataResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    // 发表评论返回数据
    var postCommentResult: MutableLiveData<ProtobufCircle.SquareSpeakCommentRsp> = MutableLiveData()
    // 点赞返回数据
    var thumbUpResult: MutableLiveData<ProtobufCircle.SquareDynamicLikeRsp> = MutableLiveData()
    // 刷新
    var refreshResult: MutableLiveData<ProtobufCircle.SquareDynamicListRsp> = MutableLiveData()
    // 加载更多
    var loadMoreResult: MutableLiveData<ProtobufCircle.SquareDynamicListRsp> = MutableLiveData()
    // 文章详情
    var articleResult: MutableLiveData<ProtobufCircle.SquareDynamicInfoRsp> = MutableLiveData()

    /**
     * 请求文章列表
     * @param categoryId 类目id
     * @param lastDynamicId 上次获取的动态id
     * @param isRefresh 是否刷新
     */
    fun getArticleList(categoryId: Int, lastDynamicId: Long, isRefresh: Boolean) {
        Log.e("DevTest", "当前获取类目id为$categoryId，上次获取的动态id为$lastDynamicId")
        // The callback captures categoryId and isRefresh, so the reply is routed and logged by the
        // values of this call, not by curCategoryId.
        DynamicSocketUtils.getPlatformArticleList(
            categoryId,
            lastDynamicId,
            object : AckClientCallback<ProtobufCircle.SquareDynamicListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.SquareDynamicListRsp?) {
                    rsp?.let {
                        Log.e("DevTest", "当前加载到$categoryId 类型的帖子数量为 ${rsp.dynamicsList.size} 条 ")
                        // isRefresh picks the target: a call with true lands in refreshResult,
                        // while a paging call with false and the last loaded dynamic id lands in
                        // loadMoreResult, so the two cases can be observed separately.
                        if (isRefresh) {
                            refreshResult.postValue(rsp)
                        } else {
                            loadMoreResult.postValue(rsp)
                        }
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    Log.e(
                        "DevTest",
                        "请求广场-文章列表出错啦！ ${ack?.msg} 当前的类型为 $categoryId"
                    )
                    // ack may be null, and then a null message goes to RspUtils.fail; the error
                    // carries no isRefresh flag, so a failed refresh and a failed load-more look
                    // the same to observers.
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }
            }
        )
    }

    /**
     * 评论文章
     * @param curArticle 当前帖子
     * @param commentString 评论字符串
     * @param replyCommentId 回复的评论id
     * @param curPosition 当前item位置
     */
    fun commentArticle(
        curArticle: ProtobufCircle.SquareDynamicInfoRsp,
        commentString: String,
        replyCommentId: Long,
        curPosition: Int
    ) {
        // Only the article's dynamicId is sent, not the whole SquareDynamicInfoRsp.
        DynamicSocketUtils.commentArticle(
            curArticle.dynamicId,
            commentString,
            replyCommentId,
            object :
                AckClientCallback<ProtobufCircle.SquareSpeakCommentRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.SquareSpeakCommentRsp?) {
                    rsp?.let {
                        // The reply is posted unchanged; nothing here updates the article's
                        // comment count or its comment list.
                        postCommentResult.postValue(rsp)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }
            }
        )
    }

    /**
     * 点赞文章
     * @param activity 当前文章
     * @param thumbUp 是否点赞
     * @param position item当前位置
     */
    fun thumbUpArticle(
        activity: ProtobufCircle.SquareDynamicInfoRsp,
        thumbUp: Boolean,
        position: Int
    ) {
        // Unlike commentArticle, this passes the whole article message to the socket layer
        // together with the desired like state given by thumbUp.
        DynamicSocketUtils.thumbUpArticle(
            activity,
            thumbUp,
            object : AckClientCallback<ProtobufCircle.SquareDynamicLikeRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.SquareDynamicLikeRsp?) {
                    rsp?.let {
                        thumbUpResult.postValue(rsp)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }
            }
        )
    }

    /**
     * 删除评论
     * @param comment 评论
     * @param squareDynamicId 评论动态id
     */
    fun deleteComment(comment: ProtobufCircle.SquareCommentRsp, squareDynamicId: Long) {
        // Success posts to no LiveData, so observers get no result from a delete. Errors go to
        // loadDataResult.
        DynamicSocketUtils.deleteSquareComment(
            comment.commentId,
            squareDynamicId,
            object :
                AckClientCallback<ProtobufCircle.DelSquareCommentRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.DelSquareCommentRsp?) {

                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }

            })
    }

    /**
     * 获取文章详情
     * @param articleId 文章id
     */
    fun getArticleDetail(articleId: Long) {
        // Every detail reply shares articleResult, so with two requests in flight, observers can
        // tell the replies apart only by the content of each reply.
        DynamicSocketUtils.getArticleDetail(
            articleId,
            object : AckClientCallback<ProtobufCircle.SquareDynamicInfoRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.SquareDynamicInfoRsp?) {
                    rsp?.let {
                        articleResult.postValue(rsp)
                    }
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }
            }
        )
    }

}
