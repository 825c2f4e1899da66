/*
 * A view model that sends dynamic-feed requests (list loading, liking, commenting, deleting a
 * comment) through DynamicSocketUtils and turns the acknowledgements into LiveData updates. Each
 * request method passes an AckClientCallback. On a list success, the response is saved through
 * DynamicDBUtils and then either republished from DynamicDataHolder (refresh) or announced through
 * NotificationUtils (load more). A like success updates the entity, the database and the holder.
 * Callbacks use postValue, which may be called from a background thread, so the socket layer's
 * callback thread does not matter to observers.
 */
package com.renlalix.shequantalk.ui.discover.activity

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.db.DynamicCommentsInfoDB
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.DynamicDataHolder
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.renlalix.shequantalk.ui.discover.utils.DynamicDBUtils
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class DynamicListViewModel : BaseViewModel() {

    /**
     * Receives only failures: from list loading and from liking; nothing here posts a success to
     * it.
     */
    var loadDataResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()
    /**
     * Receives both outcomes of commentDynamic and the failure of deleteComment.
     */
    var commentResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    /**
     * Posted only on a successful refresh, and it carries the holder's whole targetActivityList
     * rather than the page just received.
     */
    var refreshListResult: MutableLiveData<ArrayList<ActivityAllInfoEntity>> =
        MutableLiveData()
    var loadMoreListResult: MutableLiveData<ArrayList<ActivityAllInfoEntity>> =
        MutableLiveData()

    //获取动态数据
    fun getRealActivityList() {
        //调用DynamicSocketUtils中的getDynamicList()方法
        DynamicSocketUtils.getDynamicList()
    }

    //从服务器获取动态数据
    fun getDynamicListFormServer(lastDynamicId: Long, isRefresh: Boolean) {
        //调用DynamicSocketUtils中的getDynamicListNew()方法。lastDynamicId：最后一条动态的ID，用于分页加载。isRefresh：是否是刷新操作
        DynamicSocketUtils.getDynamicListNew(
            lastDynamicId,
            object :
                //AckClientCallback用于处理异步操作的结果。ProtobufCircle.DynamicListRsp 是成功时返回的数据类型
                AckClientCallback<ProtobufCircle.DynamicListRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(rsp: ProtobufCircle.DynamicListRsp?) {
                    //调用DynamicDBUtils中的saveDynamicInfo()方法，将动态数据保存到本地数据库中，并返回数据列表tempList。
                    val tempList = DynamicDBUtils.saveDynamicInfo(rsp!!)
                    // Refresh posts the holder's whole targetActivityList after calling
                    // getActivityList_2; load-more announces only the page just saved, which the
                    // list adds once.
                    if (isRefresh) {
                        DynamicDataHolder.getActivityList_2()
                        refreshListResult.postValue(DynamicDataHolder.targetActivityList)
                    } else {
                        //调用NotificationUtils中的notifyHaveNewDynamic()方法，通知有新的动态数据到来
                        NotificationUtils.notifyHaveNewDynamic(tempList)
                    }
                }

                // The ack may be null, in which case ack?.msg hands null to RspUtils.fail.
                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }
            })
    }

    //动态点赞或者取消点赞
    fun likeDynamic(position: Int, item: ActivityAllInfoEntity, like: Boolean) {
        // The like flag is written into the item, the database and the holder only after the
        // server acknowledges it; on error the item keeps its previous state and only
        // loadDataResult is posted.
        DynamicSocketUtils.likeDynamic(
            item.dynamicId,
            like,
            object :
                AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(ack: ProtobufPacket.Ack?) {
                    //保存点赞到本地数据库中，并更新到全局动态列表中
                    item.like = like
                    DynamicDBUtils.updateLikeInfo(item.dynamicId, like)
                    // Puts the changed item back into the shared holder under its dynamicId, so
                    // other screens reading DynamicDataHolder see the new like state.
                    DynamicDataHolder.insertActivityList(item.dynamicId, item)
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(RspUtils.fail(ack?.msg))
                }
            })
    }

    //评论动态
    fun commentDynamic(
        curActivity: ActivityAllInfoEntity,
        replyUserId: Long,
        comment: String,
        curPosition: Int
    ) {
        // Both outcomes post to commentResult, and success carries the ack message; no database or
        // holder update happens here, so any local comment list is not changed by this method.
        DynamicSocketUtils.commentDynamic(curActivity.dynamicId,
            replyUserId,
            comment,
            object :
                AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                override fun onSuccess(ack: ProtobufPacket.Ack?) {
                    commentResult.postValue(RspUtils.success(ack?.msg))
                }

                override fun onError(ack: ProtobufPacket.Ack?) {
                    commentResult.postValue(RspUtils.fail(ack?.msg))
                }
            })
    }

    //删除评论
    fun deleteComment(comment: DynamicCommentsInfoDB) {
        //ProtobufCircle.DelDynamicCommentRsp 是成功时返回的数据类型
        DynamicSocketUtils.deleteComment(
            comment.dynamicId,
            comment.commentId,
            object :
                AckClientCallback<ProtobufCircle.DelDynamicCommentRsp, ProtobufPacket.Ack>() {
                // Success posts nothing and removes nothing locally, so observers of commentResult
                // hear only about failed deletions.
                override fun onSuccess(rsp: ProtobufCircle.DelDynamicCommentRsp?) {}

                override fun onError(ack: ProtobufPacket.Ack?) {
                    commentResult.postValue(RspUtils.fail(ack?.msg))
                }
            })
    }
}
