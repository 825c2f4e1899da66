/*
 * Lets the user pick a home region from three sources: a province list, an overseas link to
 * SelectCountryActivity, and a row showing the current location. initData starts the region load
 * and, once permission is granted, a location listener. initVM refills areaList when regionData
 * arrives. Tapping the location row saves the location through the view model, and the
 * SAVE_USER_REGION_SUCCESS event closes the screen.
 */
package com.renlalix.shequantalk.ui.user.address

import android.app.Activity
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityAreaBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.base.PermissionGrantedCallback
import com.renlalix.shequantalk.ui.user.address.adapter.SelectAreaAdapter
import com.renlalix.shequantalk.ui.user.address.model.Province
import com.renlalix.shequantalk.ui.user.address.vm.AddressViewModel
import com.renlalix.shequantalk.utils.location.GDHelper
import com.google.gson.Gson
import androidx.recyclerview.widget.LinearLayoutManager

class SelectAreaActivity : NewBaseActivity<AddressViewModel, ActivityAreaBinding>() {
    private lateinit var areaAdapter: SelectAreaAdapter
    /**
     * This list is handed to the adapter in initView. initVM clears and refills this same list
     * instead of replacing it.
     */
    private val areaList = mutableListOf<Province>()

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * Holds the country and city joined by a space, so country "X" and city "Y" give "X Y". It
     * stays empty until a fix with errorCode 0 arrives, and while it is empty a tap on the
     * location row saves nothing.
     */
    private var location: String = ""

    override fun initView() {
        setTitle(getString(R.string.address_select_area))

        v.mAreaRcv.layoutManager = LinearLayoutManager(this)
        areaAdapter = SelectAreaAdapter(mContext as Activity, areaList as ArrayList<Province>)
        v.mAreaRcv.adapter = areaAdapter
    }

    override fun initClick() {
        v.mOverseasTV.setOnClickListener {
            openActivity(SelectCountryActivity::class.java)
        }

        v.mLocationTV.setOnClickListener {
            if(location.isNotEmpty())
                // Saves with region id 0 and the location text, not an id picked from the list.
                vm.saveUserRegion(0, location)
        }
    }

    override fun initData() {
        vm.loadAreaData()

        // 发起定位
        requestPermission("location", object : PermissionGrantedCallback {
            override fun onGranted() {
                GDHelper.instance.setLocationListener { location ->
                    Log.e("ElevenTest",Gson().toJson(location))
                    // Only a non-null fix with errorCode 0 updates the text. Any other result
                    // leaves the previous value in place.
                    if (location != null) {
                        if (location.errorCode == 0) {
                            this@SelectAreaActivity.location = location.country + " " + location.city
                            v.mLocationTV.setText(this@SelectAreaActivity.location)
                        }
                    }
                }
            }

            override fun onDenied() {

            }
        })
    }

    override fun initVM() {
        vm.regionData.observe(this) {
            areaList.clear()
            it.regions.forEach {
                // Only the region with id 1 contributes its child nodes as provinces.
                // notifyDataSetChanged runs inside the loop, once for each matching region.
                if (it.regionId == 1) {
                    areaList.addAll(it.childNodes)
                    areaAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when(msg.code) {
            EventCode.SAVE_USER_REGION_SUCCESS -> {
                finish()
            }
            else -> {}
        }
    }

    /**
     * GDHelper.instance is shared, so the listener set in initData keeps pointing at this
     * activity's views until location is stopped here.
     */
    override fun onDestroy() {
        // 停止定位
        GDHelper.instance.stopLocation()
        super.onDestroy()

    }
}
