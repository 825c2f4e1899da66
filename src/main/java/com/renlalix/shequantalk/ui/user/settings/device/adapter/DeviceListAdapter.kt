/*
 * Binds one cached device per list row: it shows the name and last login time, marks the row as
 * the current device when its name equals the value stored under "cur_device_name", and opens the
 * device detail screen with that device's id when the row is tapped.
 */
package com.renlalix.shequantalk.ui.user.settings.device.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.renlalix.shequantalk.databinding.ItemDeviceManageBinding
import com.renlalix.shequantalk.db.DeviceInfoDB
import com.renlalix.shequantalk.ui.base.BaseAdapter
import com.renlalix.shequantalk.ui.user.settings.device.DeviceInfoActivity
import com.renlalix.shequantalk.utils.SPUtils

class DeviceListAdapter(context: Activity, listData: ArrayList<DeviceInfoDB>) :
    BaseAdapter<ItemDeviceManageBinding, DeviceInfoDB>(context, listData) {
    override fun convert(v: ItemDeviceManageBinding, t: DeviceInfoDB, position: Int) {
        val curDeviceName = SPUtils.getString("cur_device_name", "")
        v.mDeviceNameTV.text = t.deviceName
        // The match is by display name, not by id; DeviceSocketUtils.setDeviceInfo writes the
        // stored name. The stored name is read again on every bind.
        v.mIsCurrentDeviceTV.visibility = if (curDeviceName == t.deviceName) View.VISIBLE else View.GONE
        v.mLastLoginTimeTV.text = t.lastLoginTime
        v.mItemDeviceItem.setOnClickListener {
            val intent = Intent(mContext, DeviceInfoActivity::class.java)
            intent.putExtra("device_id", t.deviceId)
            mContext.startActivity(intent)
        }
    }
}
