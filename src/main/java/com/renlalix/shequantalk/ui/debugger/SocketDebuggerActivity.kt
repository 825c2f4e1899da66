/*
 * Shows socket log lines. At startup the view model loads stored history into logList. The
 * observer copies each emitted list into the adapter and scrolls toward the end. SOCKET_LOG events
 * append live lines through the view model.
 */
package com.renlalix.shequantalk.ui.debugger

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.databinding.ActivitySocketDebuggerBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.db.DBUtils

class SocketDebuggerActivity : NewBaseActivity<SocketDebuggerViewModel, ActivitySocketDebuggerBinding>() {
    var adapter:LoggerItemAdapter = LoggerItemAdapter(this, arrayListOf())

    override fun initView() {
        v.mLogRV.adapter = adapter
        v.mLogRV.layoutManager = LinearLayoutManager(this)
        vm.getHistoryLog()
    }

    override fun initClick() {
        v.mClearFAC.setOnClickListener {
            DBUtils.clearHistoryLogger()
            // Reloading after the clear reads back the emptied history, so the screen is cleared
            // through the same observer path.
            vm.getHistoryLog()
        }
    }

    override fun initData() {
        setTitle("Socket Debugger")
    }

    override fun initVM() {
        vm.logList.observe(this){
            if (it != null) {
                adapter.setList(it)
                //scroll to end of the list
                v.mLogRV.smoothScrollToPosition(it.size)
            }
        }
    }

    /**
     * NewBaseActivity's subscriber hands each event here on the main thread; a subscription of
     * this method too would add each live line twice.
     */
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        if (msg.code == EventCode.SOCKET_LOG) {
            // The event payload is cast to String; the view model stamps it with the current time
            // and appends it to the shown list.
            vm.updateLogger(msg.obj as String)
        }
    }
}
