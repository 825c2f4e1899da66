/*
 * Shows the sub-regions of one province and lets the user pick one, then either moves on to a
 * deeper list or saves the pick. initData reads the province id, level and name from the launching
 * intent and asks the view model for its sub-regions, which the list result then loads into the
 * adapter. Tapping an item stores it in curSelectCityRsp and requests the next level down. A
 * non-empty answer opens SelectCityActivity for that item and closes this screen; an empty one
 * clears hasNextLevelList so the title bar's right button can save the item as the user's region.
 * The screen closes after a successful save, reported either through updateRegionResult or the
 * SAVE_USER_REGION_SUCCESS event.
 */
package com.renlalix.shequantalk.ui.user.address

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityCityBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.address.adapter.SelectProvinceAdapter
import com.renlalix.shequantalk.ui.user.address.listener.AddressItemClickListener
import com.renlalix.shequantalk.ui.user.address.vm.AddressViewModel
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufUser.RegionInfoRsp

class SelectProvinceActivity : NewBaseActivity<AddressViewModel, ActivityCityBinding>() {
    private lateinit var cityAdapter: SelectProvinceAdapter
    private val regionsList = arrayListOf<RegionInfoRsp>()
    /**
     * Assigned only by an item tap; the district observer and the save action both run only after
     * such a tap has happened.
     */
    lateinit var curSelectCityRsp: RegionInfoRsp
    var regionId = -1
    var regionLevel = -1
    private var curProvinceName = ""
    /**
     * Stays true until a tapped item's next level comes back empty, and while it is true the right
     * button does nothing.
     */
    private var hasNextLevelList = true

    override fun initView() {
        setTitle(getString(R.string.address_select_area))
        setBaseRightTV(getString(R.string.complete_tips))
        cityAdapter = SelectProvinceAdapter(mContext as Activity, arrayListOf()).apply {
            callback = object : AddressItemClickListener {
                override fun onAddressItemClick(rsp: RegionInfoRsp) {
                    curSelectCityRsp = rsp
                    // Requests the children one level below the tapped item, e.g. a level-2 item
                    // asks for level 3; the answer arrives in districtListResult.
                    vm.getDistrictList(rsp.getRegionId(), rsp.getRegionLevel() + 1)
                }
            }
        }
        v.mCityRcv.layoutManager = LinearLayoutManager(this)
        v.mCityRcv.adapter = cityAdapter
    }

    override fun onBaseRightClick() {
        if (!hasNextLevelList) {
            // The label joins the province name and the item name with a space, e.g. "A" and "B"
            // give "A B".
            vm.saveUserRegion(curSelectCityRsp.regionId, "$curProvinceName ${curSelectCityRsp.regionName}")
        }
    }

    override fun initClick() {
    }

    override fun initData() {
        regionId = intent.getIntExtra("regionId", -1)
        regionLevel = intent.getIntExtra("regionLevel", -1)
        // A missing name becomes an empty string, so a saved label then starts with the space.
        curProvinceName = intent.getStringExtra("curProvinceName") ?: ""
        cityAdapter.curProvinceName = curProvinceName
        // Both values default to -1, so a launch without them skips the request and leaves the
        // list empty.
        if (regionId > 0 && regionLevel > 0) {
            showLoading()
            vm.getCityList(regionId, regionLevel)
        }
    }

    override fun initVM() {
        vm.districtListResult.observe(this, Observer {
            // A non-empty next level means the choice is not final, so the item, its level plus
            // one and both names go to SelectCityActivity, and finishing keeps this screen off the
            // back stack.
            if (!it.regionsList.isNullOrEmpty()) {
                val intent = Intent(mContext, SelectCityActivity::class.java)
                intent.putExtra("regionId", curSelectCityRsp.regionId)
                intent.putExtra("regionLevel", curSelectCityRsp.regionLevel + 1)
                intent.putExtra("curProvinceName", curProvinceName)
                intent.putExtra("curCityName", curSelectCityRsp.regionName)
                startActivity(intent)
                finish()
            } else {
                // With no deeper level, the tapped item becomes the one the right button saves.
                hasNextLevelList = false
            }
        })

        vm.subRegionListResult.observe(this, Observer {
            dismissLoading()
            // The list is rebuilt from scratch; a null list in the answer leaves it empty, and
            // setData moves the highlight back to the first row.
            regionsList.clear()
            if (it.regionsList != null) {
                for (item: RegionInfoRsp in it.regionsList) {
                    regionsList.add(item)
                }
            }
            cityAdapter.setData(regionsList)
        })
        vm.generalResult.observe(this, Observer {
            dismissLoading()
            GlobalUtils.shortToast(it.msg)
        })
        vm.updateRegionResult.observe(this, Observer {
            dismissLoading()
            // Only a successful update closes the screen; a failure leaves it open.
            if (it.success) finish()
        })
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.SAVE_USER_REGION_SUCCESS -> {
                finish()
            }
            else -> {}
        }
    }
}
