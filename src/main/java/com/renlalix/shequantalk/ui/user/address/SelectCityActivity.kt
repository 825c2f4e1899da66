/*
 * Shows the cities of the province passed in as the Serializable extra "cityData", and saves the
 * chosen city when the title bar's right button is tapped. The adapter is created only when that
 * province has child nodes, so the right-button handler checks for it first. The saved name is the
 * province and city names joined by a space. SAVE_USER_REGION_SUCCESS closes the screen.
 */
package com.renlalix.shequantalk.ui.user.address

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityCityBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.address.adapter.SelectCityAdapter
import com.renlalix.shequantalk.ui.user.address.model.AreaBean
import com.renlalix.shequantalk.ui.user.address.model.City
import com.renlalix.shequantalk.ui.user.address.model.Province
import com.renlalix.shequantalk.ui.user.address.vm.AddressViewModel

class SelectCityActivity : NewBaseActivity<AddressViewModel, ActivityCityBinding>() {
    private lateinit var cityAdapter: SelectCityAdapter
    private var province: Province? = null
    private val cityList = mutableListOf<AreaBean>()

    override fun initView() {
        setTitle(getString(R.string.address_select_area))
        setBaseRightTV(getString(R.string.complete_tips))

        v.mCityRcv.layoutManager = LinearLayoutManager(this)
    }

    override fun onBaseRightClick() {
        // Without a province or its child nodes the lateinit adapter was never assigned, and
        // reading it would throw, so the tap is ignored.
        if (!::cityAdapter.isInitialized) return
        val city = cityAdapter.getCity()
        province?.let {
            // For example, province "A" and city "B" with regionId 7 are saved as region 7 named
            // "A B".
            vm.saveUserRegion(city.regionId, it.regionName + " " + city.regionName)
        }
    }

    override fun initClick() {
        v.mCityRcv.setOnClickListener {  }
    }

    override fun initData() {
        // This is null when the extra is absent. The list then stays empty and the right button
        // does nothing.
        val intentData = intent.getSerializableExtra("cityData") as Province?
        province = intentData
        if (province != null) {
            province!!.childNodes?.let {
                cityAdapter = SelectCityAdapter(mContext as Activity, it as ArrayList<City>)
                v.mCityRcv.adapter = cityAdapter
            }
        }

    }

    override fun initVM() {
        vm.cityData.observe(this) {
            cityList.clear()
            if (it != null && it.isNotEmpty()) {
                cityList.addAll(it)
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
}
