/*
 * Backs a dynamic detail screen with fetch, comment, like and delete operations, each forwarded to
 * DynamicSocketUtils. Each operation reports through its own LiveData using postValue, which may
 * be called from any thread. Comment, like and delete outcomes arrive as GeneralRespInfo built by
 * RspUtils. The detail request instead delivers the raw response and reports errors as a toast.
 * Deleting a dynamic removes it locally through DynamicDataHolder before the server is asked.
 */
package com.renlalix.shequantalk.ui.discover.activity

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.DynamicDataHolder
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.utils.GlobalUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class DynamicDetailViewModel : BaseViewModel() {
    /**
     * Receives only non-null detail responses; errors never reach it.
     */
    var detailInfoResult = MutableLiveData<ProtobufCircle.DynamicInfoRsp>()
    var loadDataResult = MutableLiveData<GeneralRespInfo>()
    var commentResult = MutableLiveData<GeneralRespInfo>()
    var likeResult = MutableLiveData<GeneralRespInfo>()
    var deleteCommentResult = MutableLiveData<GeneralRespInfo>()
    var deleteDynamicResult = MutableLiveData<GeneralRespInfo>()

    fun getDynamicDetail(activityId: Long) {
        DynamicSocketUtils.getActivityDetail(activityId,
            object :
                AckClientCallback<ProtobufCircle.DynamicInfoRsp, ProtobufPacket.Ack>() {
                // A null response is dropped, so observers see neither a value nor an error.
                override fun onSuccess(p0: ProtobufCircle.DynamicInfoRsp?) {
                    p0?.let {
                        detailInfoResult.postValue(it)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    // Detail errors go to a toast rather than to a LiveData, so observers are not
                    // told about them.
                    GlobalUtils.shortToast(p0?.msg)
                }

            })
    }

    //回复评论
    fun commentDynamic(
        curActivity: ActivityAllInfoEntity,
        replyUserId: Long,
        comment: String,
        curPosition: Int
    ) {
        // curPosition is not used; the request is identified by the entity's dynamicId together
        // with replyUserId and the text.
        DynamicSocketUtils.commentDynamic(
            curActivity.dynamicId,
            replyUserId,
            comment,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>(){
                override fun onSuccess(p0: ProtobufPacket.Ack?) {
                    // The server's message, which may be null, is passed through as the success
                    // text.
                    commentResult.postValue(RspUtils.success(p0?.msg))
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    commentResult.postValue(RspUtils.fail(p0?.msg))
                }
            }
        )
    }

    //点赞动态
    fun likeDynamic(position: Int, item: ActivityAllInfoEntity, like: Boolean) {
        // The position argument is not used; the like flag is forwarded unchanged.
        DynamicSocketUtils.likeDynamic(
            item.dynamicId,
            like,
            object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>(){
                override fun onSuccess(p0: ProtobufPacket.Ack?) {
                    // The same fixed success text is posted whether like was true or false.
                    likeResult.postValue(RspUtils.success("点赞成功"))
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    likeResult.postValue(RspUtils.fail(p0?.msg))
                }
            }
        )
    }

    //删除评论
    fun deleteComment(
        comment: DynamicCommentsInfoDB
    ) {
        // Both ids come from the stored comment record, and that local record is not removed here.
        DynamicSocketUtils.deleteComment(
            comment.dynamicId,
            comment.commentId,
            object : AckClientCallback<ProtobufCircle.DelDynamicCommentRsp, ProtobufPacket.Ack>(){
                override fun onSuccess(p0: ProtobufCircle.DelDynamicCommentRsp?) {
                    deleteCommentResult.postValue(RspUtils.success("删除成功"))
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    deleteCommentResult.postValue(RspUtils.fail(p0?.msg))
                }
            }
        )
    }

    fun deleteDynamic(dynamicId : Long){
        //从内存中删除数据
        DynamicDataHolder.delDynamic(dynamicId)

        DynamicSocketUtils.deleteDynamic(dynamicId, object: AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>(){
            override fun onSuccess(p0: ProtobufPacket.Ack?) {
                deleteDynamicResult.postValue(RspUtils.success("删除成功"))
            }

            override fun onError(p0: ProtobufPacket.Ack?) {
                // The failure carries the server message, or null when no ack arrived.
                deleteDynamicResult.postValue(RspUtils.fail(p0?.msg))
            }
        })
    }
}
