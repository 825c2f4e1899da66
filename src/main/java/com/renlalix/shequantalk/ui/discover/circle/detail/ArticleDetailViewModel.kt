/*
 * Turns socket requests made through DynamicSocketUtils for one article into LiveData values that
 * the detail screen observes. Each callback uses postValue, so results can arrive on any thread,
 * and observers receive them on the main thread. Detail and thumb-up failures go to loadDataResult
 * with the server ack's message. Comment success and failure both go to commentResult with fixed
 * messages. A success callback with a null body posts nothing, so observers see no change.
 */
package com.renlalix.shequantalk.ui.discover.circle.detail

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.utils.DynamicSocketUtils
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.sq.chat.socket.model.protobuf.ProtobufPacket

class ArticleDetailViewModel : BaseViewModel() {

    var articleResult: MutableLiveData<ProtobufCircle.SquareDynamicInfoRsp> = MutableLiveData()

    /**
     * Receives failures from both the detail load and the thumb-up request. Its message is null
     * when the ack itself is null.
     */
    var loadDataResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    var commentResult: MutableLiveData<GeneralRespInfo> = MutableLiveData()

    /**
     * The screen reloads the article using the dynamicId carried by this response.
     */
    var thumbUpResult: MutableLiveData<ProtobufCircle.SquareDynamicLikeRsp> = MutableLiveData()

    fun getArticleDetail(articleId: Long) {
        DynamicSocketUtils.getArticleDetail(
            articleId,
            object :
                AckClientCallback<ProtobufCircle.SquareDynamicInfoRsp,
                        ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufCircle.SquareDynamicInfoRsp?) {
                    // A null response body is dropped, so articleResult keeps its previous value.
                    p0?.let {
                        articleResult.postValue(it)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(
                        RspUtils.fail(
                            p0?.msg
                        )
                    )
                }

            }
        )
    }

    fun blockPublisher(curArticle: ProtobufCircle.SquareDynamicInfoRsp) {
        DynamicSocketUtils.blockPublisher()
    }

    fun commentDynamic(article: ProtobufCircle.SquareDynamicInfoRsp, commentString: String) {
        DynamicSocketUtils.commentArticle(
            article.dynamicId,
            commentString,
            0L,
            object :
                AckClientCallback<ProtobufCircle.SquareSpeakCommentRsp,
                        ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufCircle.SquareSpeakCommentRsp?) {
                    // The response content is not read; only a fixed success message is posted,
                    // and only when the body is non-null.
                    p0?.let {
                        commentResult.postValue(
                            RspUtils.success("评论成功")
                        )
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    // The ack's own message is discarded in favour of a fixed failure text.
                    commentResult.postValue(
                        RspUtils.fail("评论失败")
                    )
                }
            }
        )
    }

    fun likeArticle(article: ProtobufCircle.SquareDynamicInfoRsp) {

    }

    fun thumbUpArticle(
        activity: ProtobufCircle.SquareDynamicInfoRsp,
        thumbUp: Boolean
    ) {
        // Sends the whole article together with the wanted like state.
        DynamicSocketUtils.thumbUpArticle(
            activity,
            thumbUp,
            object : AckClientCallback<ProtobufCircle.SquareDynamicLikeRsp, ProtobufPacket.Ack>() {
                override fun onSuccess(p0: ProtobufCircle.SquareDynamicLikeRsp?) {
                    p0?.let {
                        // Posts the raw response so that the screen can pick the article id out of
                        // it.
                        thumbUpResult.postValue(p0)
                    }
                }

                override fun onError(p0: ProtobufPacket.Ack?) {
                    loadDataResult.postValue(
                        RspUtils.fail(
                            p0?.msg
                        )
                    )
                }
            }
        )
    }
}
