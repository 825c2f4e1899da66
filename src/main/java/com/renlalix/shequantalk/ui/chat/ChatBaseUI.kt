/*
 * Abstract activity holding shared conversation state for subclasses: target, push type, adapter,
 * message list and red-packet data. It also watches each touch sent to the activity so that a tap
 * outside the focused text field closes the soft keyboard. On every ACTION_DOWN,
 * dispatchTouchEvent asks isShouldHideKeyboard about the focused view. When that returns true, it
 * passes the view's window token to hideKeyboard before normal dispatch goes on.
 */
package com.renlalix.shequantalk.ui.chat

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.renlalix.shequantalk.db.MessageList
import com.github.yi.chat.socket.model.enums.TargetType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.demo.adpater.ChatItemAdapterNew
import com.renlalix.shequantalk.ui.chat.dialog.NoNetworkDialog
import com.renlalix.shequantalk.ui.user.wallet.express.dialog.OpenRedPacketDialog
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket

abstract class ChatBaseUI : AppCompatActivity(){
    var targetId: Long = 7L
    var pageTitle: String? = ""
    var pushType = TargetType.Single.type
    /**
     * This is read once, when the activity instance is built, and is null if the provider has no
     * user then.
     */
    var currentUser: Long? = AccountProvider.instance.getUser()?.userId
    private var noNetworkDialog: NoNetworkDialog? = null
    var contentList = ""
    var locationMessageId: Long = -1L
    private var textMsg: ProtobufMessage.TextMsgReq? = null



    private var callType: Int = 1
    private val REQUEST_VIDEO = 99
    private var curFunctionType = -1
    var chatAdapter: ChatItemAdapterNew? = null

    var messageList: ArrayList<MessageList>? = null
    fun initCommonViews(){}



    var curRedPacketRsp: ProtobufRedPacket.RedPacketRsp? = null
    private var redPacketDialog: OpenRedPacketDialog? = null


    val REQUESTCODE = 1024

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        if (me.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v = currentFocus
            // The non-null assertion cannot fail, because isShouldHideKeyboard returns true only
            // when the view is an EditText.
            if (isShouldHideKeyboard(v, me)) hideKeyboard(v!!.windowToken)
        }
        // Super is called in every case, so the tap still reaches the views after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(me)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            // The hit box runs from the field's window left and top to the display width and the
            // field's bottom, with strict bounds. For a field at (40, 300) with height 100 on a
            // 1080px display, a touch at (20, 350) fails x > 40 and returns true. A touch at (500,
            // 350) lies inside and returns false.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = this.resources.displayMetrics
                .widthPixels
            // 点击EditText的事件，忽略它。
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * @param token
     */
    fun hideKeyboard(token: IBinder?) {
        // With a null token, such as when nothing is focused, nothing is done.
        if (token != null) {
            val im: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
