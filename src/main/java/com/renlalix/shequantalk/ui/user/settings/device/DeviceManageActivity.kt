/*
 * Lists the user's devices in a RecyclerView fed by the view model's resultList. The list is
 * requested when the view model is wired up, on every resume and on each REFRESH_DEVICE_LIST
 * event. The view model decides which of these calls also reach the server.
 */
package com.renlalix.shequantalk.ui.user.settings.device

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityDeviceManageBinding
import com.renlalix.shequantalk.db.DeviceInfoDB
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.settings.device.adapter.DeviceListAdapter

class DeviceManageActivity :
    NewBaseActivity<DeviceManageViewModel, ActivityDeviceManageBinding>() {

    var adapter = DeviceListAdapter(this, arrayListOf())

    override fun initVM() {
        vm.resultList.observe(this){
            // Replaces the adapter's data wholesale and redraws every row. Each post, even an
            // unchanged or empty list, therefore rebuilds the whole view.
            adapter.setListDatas(it as ArrayList<DeviceInfoDB>)
            adapter.notifyDataSetChanged()
        }
        vm.getDeviceList()
    }

    override fun initView() {
        setTitle(getString(R.string.account_security_device_manage_tips))

        v.mDeviceListRV.layoutManager = LinearLayoutManager(this)
        v.mDeviceListRV.adapter = adapter
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Rereads the list each time the screen returns to the foreground.
        vm.getDeviceList()
    }

    /**
     * 处理消息
     */
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            //设备列表刷新事件
            EventCode.REFRESH_DEVICE_LIST -> {
                vm.getDeviceList()
            }
            else -> {}
        }
    }
}
