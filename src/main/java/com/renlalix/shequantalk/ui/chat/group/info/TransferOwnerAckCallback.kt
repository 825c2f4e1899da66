/*
 * Handles the server's acknowledgement of a group owner transfer started from
 * TransferGroupOwnerActivity.
 */
package com.renlalix.shequantalk.ui.chat.group.info

import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import org.greenrobot.eventbus.EventBus
import android.widget.Toast

class TransferOwnerAckCallback(private val activity: TransferGroupOwnerActivity, private val userId: Long?) :
    AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {

    /**
     * Records the new owner in the activity's cached group info and saves it, posts a
     * TRANSFERGROUPOWNER event, then closes the activity. If the group info was never loaded, only
     * the event and the finish happen.
     */
    override fun onSuccess(p0: ProtobufPacket.Ack?) {
        activity.curGroupInfo?.let {
            it.creatorId = userId
            ChatDataHolder.updateGroupInfo(it)
        }
        val event = EventMessage(EventCode.TRANSFERGROUPOWNER, "")
        EventBus.getDefault().post(event)
        activity.finish()
    }

    override fun onError(p0: ProtobufPacket.Ack?) {
        // Errors are printed and shown to the user; the screen stays open.
        println(p0?.msg)
        // A null ack or a null message shows no toast.
        p0?.msg?.let { msg ->
            activity.runOnUiThread { Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
