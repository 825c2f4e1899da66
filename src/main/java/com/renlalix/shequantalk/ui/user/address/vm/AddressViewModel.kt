/*
 * Supplies the address screens with region data through LiveData fields that their observers
 * watch. Country and region lists come from the bundled region.json asset, which Gson parses again
 * on every call. Sub-region lists, the user's region change and a region-level query go over the
 * IM socket through App.getImController(). City data goes over HTTP through the base launch
 * helper. Socket callbacks publish with postValue, so observers get results on the main thread. If
 * getImController() returns null, the socket requests are skipped and nothing is posted.
 */
package com.renlalix.shequantalk.ui.user.address.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.user.address.model.AreaBean
import com.renlalix.shequantalk.ui.user.address.model.Region
import com.renlalix.shequantalk.ui.user.address.model.RegionBean
import com.renlalix.shequantalk.ui.user.information.entity.GeneralRespInfo
import com.renlalix.shequantalk.ui.user.information.entity.RspUtils
import com.renlalix.shequantalk.utils.JsonUtil
import com.github.yi.chat.socket.model.common.AckClientCallback
import com.renlalix.shequantalk.socket.enums.EventType
import com.github.yi.chat.socket.model.listener.DataListener
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.sq.chat.socket.model.protobuf.ProtobufUser
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

class AddressViewModel : BaseViewModel() {
    var areaData = MutableLiveData<List<AreaBean>>()
    var cityData = MutableLiveData<List<AreaBean>>()
    var saveCityResult = MutableLiveData<String>()
    /**
     * Holds the regions filtered by filterCountryData; an empty list is posted when nothing
     * matches.
     */
    var countryList = MutableLiveData<List<Region>>()
    /**
     * Holds the whole parsed region.json, posted only by loadAreaData.
     */
    var regionData = MutableLiveData<RegionBean>()

    /**
     * 加载省份数据
     */
    fun loadAreaData() {

        // The asset is posted first and does not depend on the socket request below. A missing
        // file or a null parse posts nothing.
        val json = JsonUtil.getJson(App.getInstance(), "region.json")
        if (json != null){
            Gson().fromJson(json, RegionBean::class.java)?.let {
                regionData.postValue(it)
            }
        }

        val req = ProtobufUser.RegionLevelListReq.newBuilder()
        req.setRegionLevel(2)
        // The server's reply to this request is only logged and regionData is never updated from
        // it, so the asset stays the only source of regionData.
        App.getImController()?.sendSystemMessage(EventType.RegionLevelList, req.build(),
                object : DataListener<Any>() {
                    override fun onReceived(p0: Any?): Boolean {

                        Log.e("RegionLevelList", Gson().toJson(p0))

                        return true
                    }
                },
                object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                    override fun onSuccess(p0: ProtobufPacket.Ack?) {
                        println(p0?.msg)

                    }

                    override fun onError(p0: ProtobufPacket.Ack?) {
                        println(p0?.msg)
                    }
                })
    }

    /**
     * 过滤国家
     */
    fun filterCountryData(str: String) {
        val json = JsonUtil.getJson(App.getInstance(), "region.json")
        if (json != null) {
            Gson().fromJson(json, RegionBean::class.java)?.let {
                val filteredData = ArrayList<Region>()
                // Matching is a case-sensitive substring test and always skips the region with id
                // 1. For example, str = "" keeps every region except id 1.
                it.regions.forEach { x ->
                    if (x.regionId !=1 && x.regionName.contains(str)){
                        x?.let { it1 ->
                            filteredData.add(it1)
                        }
                    }
                }
                // This is posted even when empty, which replaces any list an observer showed
                // before.
                countryList.postValue(filteredData)
            }
        }
    }

    /**
     * 加载城市数据
     */
    fun loadCityData() {
        val map = HashMap<Any, Any>()
        // An empty map serialises to {}, so the city request carries an empty JSON body.
        val strEntity = Gson().toJson(map)
        val requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                strEntity
        )
        // BaseViewModel's launch delivers the HTTP response into cityData.
        launch({ httpUtil.getCityData(requestBody) }, cityData, false,true)
    }


    /**
     * Only the region id is sent to the server. regionName is stored locally, and only after the
     * server acknowledges.
     */
    fun saveUserRegion(regionId:Int, regionName:String) {
        val req = ProtobufUser.ModifyUserRegionReq.newBuilder()
        req.setRegionId(regionId)
        App.getImController()?.sendSystemMessage(EventType.UserRegion, req.build(),
                object : AckClientCallback<ProtobufPacket.Ack, ProtobufPacket.Ack>() {
                    override fun onSuccess(p0: ProtobufPacket.Ack?) {
                        // On success, the account region, the EventBus broadcast and
                        // updateRegionResult are updated in that order. On error, nothing local
                        // changes.
                        AccountProvider.getInstance().setRegion(regionName)
                        val ev = EventMessage(EventCode.SAVE_USER_REGION_SUCCESS, "")
                        org.greenrobot.eventbus.EventBus.getDefault().post(ev)
                        // updateRegionResult is declared further down, but it is initialised
                        // during construction, before any callback can run.
                        updateRegionResult.postValue(RspUtils.success(p0?.msg))
                        println(p0?.msg)
                    }

                    override fun onError(p0: ProtobufPacket.Ack?) {
                        // A failure goes to the shared generalResult, not to updateRegionResult,
                        // so a screen saving the region has to observe both.
                        generalResult.postValue(RspUtils.fail(p0?.msg))
                        println(p0?.msg)
                    }
                }
        )
    }

    var subRegionListResult = MutableLiveData<ProtobufUser.RegionListRsp>()
    var districtListResult = MutableLiveData<ProtobufUser.RegionListRsp>()
    /**
     * This failure channel is shared by saveUserRegion and both sub-region queries, so on its own
     * it cannot show which request failed.
     */
    var generalResult = MutableLiveData<GeneralRespInfo>()
    var updateRegionResult = MutableLiveData<GeneralRespInfo>()

    /**
     * 加载某地区下一级(regionLevel)的地区列表
     */
    fun getCityList(regionId: Int, regionLevel: Int) = getSubRegionList(regionId, regionLevel, subRegionListResult)

    /**
     * 查询所选地区是否还有下一级地区
     */
    fun getDistrictList(regionId: Int, regionLevel: Int) = getSubRegionList(regionId, regionLevel, districtListResult)

    /**
     * Both public queries send the same SubRegionListReq. They differ only in which LiveData
     * receives the reply, so each caller can observe its own result.
     */
    private fun getSubRegionList(regionId: Int, regionLevel: Int, result: MutableLiveData<ProtobufUser.RegionListRsp>) {
        val req = ProtobufUser.SubRegionListReq.newBuilder()
        req.setRegionId(regionId)
        req.setRegionLevel(regionLevel)
        App.getImController()?.sendSystemMessage(EventType.SubRegionList, req.build(),
                object : AckClientCallback<ProtobufUser.RegionListRsp, ProtobufPacket.Ack>() {
                    override fun onSuccess(p0: ProtobufUser.RegionListRsp?) {
                        // A null reply is replaced by the empty default message, so a successful
                        // reply never posts null.
                        result.postValue(p0 ?: ProtobufUser.RegionListRsp.getDefaultInstance())
                    }

                    override fun onError(p0: ProtobufPacket.Ack?) {
                        generalResult.postValue(RspUtils.fail(p0?.msg))
                    }
                })
    }
}
