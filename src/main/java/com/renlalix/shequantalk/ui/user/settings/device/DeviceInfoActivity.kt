/*
 * Shows one device's name and last login time, looked up by the device_id extra, and offers a
 * delete row.
 */
package com.renlalix.shequantalk.ui.user.settings.device

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityDeviceInfoBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity

class DeviceInfoActivity : NewBaseActivity<DeviceInfoViewModel, ActivityDeviceInfoBinding>() {
    //设备id
    var deviceId = -1L

    override fun initVM() {
        vm.deviceInfo.observe(this){
            v.mDeviceNameTV.text = it.deviceName ?: ""
            v.mLastLoginTimeTV.text = it.lastLoginTime ?: ""
        }

        // The lookup is skipped while deviceId still holds -1, which happens when the extra is
        // missing or initData has not yet run.
        if(deviceId > 0){
            vm.getSingleDeviceInfo(deviceId)
        }
    }

    override fun initView() {
        setTitle(getString(R.string.page_title_device_info))
    }

    override fun initClick() {
        v.mDeleteRL.setOnClickListener {
            vm.deleteUserDevice(deviceId)
            finish()
        }
    }

    override fun initData() {
        deviceId = intent.getLongExtra("device_id", -1)
    }
}
