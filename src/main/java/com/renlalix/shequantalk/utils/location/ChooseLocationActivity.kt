/*
 * Lets the user pick a place by moving a map under a fixed centre pin. When the map loads, a
 * marker is pinned to the screen centre. Each time the camera stops moving, the pin bounces, the
 * centre coordinate is stored in searchLatlonPoint, and a reverse geocode is requested. A
 * successful reverse geocode fills firstItem and starts a category POI search within 1000 of that
 * point, and its results replace the list shown through POISearchAdapter. As the map's
 * LocationSource, the activity runs a one-shot location fix that moves the camera, which in turn
 * drives the same centre-pin path.
 */
package com.renlalix.shequantalk.utils.location

import android.content.Context
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityChooseLocationGdBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import com.google.gson.Gson

class ChooseLocationActivity :
    NewBaseActivity<ChooseLocationViewModel, ActivityChooseLocationGdBinding>(),
    LocationSource, AMapLocationListener, LocationSource.OnLocationChangedListener {
    private var firstItem: PoiItem? = null
    private var poiItems: List<PoiItem>? = null
    private val items = arrayOf("住宅区", "学校", "楼宇", "商场")
    /**
     * searchType is always the first category, and searchKey is empty, so every search is by
     * category and distance only.
     */
    private val searchType = items[0]
    private val searchKey = ""
    lateinit var aMap: AMap
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private val resultData = ArrayList<PoiItem>()
    private var geocoderSearch: GeocodeSearch? = null
    private var searchResultAdapter: POISearchAdapter? = null
    lateinit var mLocationOption: AMapLocationClientOption
    private var mlocationClient: AMapLocationClient? = null
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Reset to 0 for each new search, and no later page is ever requested, so at most one page of
     * 20 results is shown.
     */
    private var currentPage = 0
    lateinit var locationMarker: Marker
    /**
     * Read by geoAddress, doSearchQuery and the `regeo` PoiItem, so a camera-finish callback or a
     * successful location fix must assign it first; otherwise the lateinit access throws.
     */
    lateinit var searchLatlonPoint: LatLonPoint //当前地图中心点 latling
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs the saved state here; the lifecycle overrides below forward onResume,
        // onPause, onSaveInstanceState and onDestroy in the same way.
        v.mMapViewMV.onCreate(savedInstanceState)
    }

    override fun initView() {
        setTitle("选择定位")
    }

    override fun initClick() {

    }

    private fun setUpMap() {
        aMap.uiSettings.isZoomControlsEnabled = false // 右侧放大缩小按钮
        aMap.setLocationSource(this) // 设置定位监听
        aMap.uiSettings.isMyLocationButtonEnabled = true // 设置默认定位按钮是否显示
        aMap.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE)
        // The geocoder exists only after setUpMap runs, and until then the safe call in geoAddress
        // sends no request.
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // Dismisses the loading shown by geoAddress whatever rCode is, so a failed lookup
                // does not leave it on screen.
                dismissLoading()
                if (rCode == 1000) {
                    if (result?.regeocodeAddress != null
                        && result.regeocodeAddress.formatAddress != null
                    ) {
                        // The parts are joined with no separator, so province "A", city "B",
                        // district "C" and township "D" give "ABCD", used as both title and
                        // snippet.
                        val addressName = (result.regeocodeAddress.province
                                + result.regeocodeAddress.city
                                + result.regeocodeAddress.district
                                + result.regeocodeAddress.township)
                        firstItem = PoiItem("regeo", searchLatlonPoint, addressName, addressName)
                        doSearchQuery()
                    }
                } else {
                    GlobalUtils.shortToast("error code is $rCode")
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }
        })
    }

    /**
     * 开始进行poi搜索
     */
    private fun doSearchQuery() {
        currentPage = 0
        // A new Query object is built for every search and kept in query, so the listener can tell
        // the current search from older ones.
        query = PoiSearch.Query(searchKey, searchType, "")
        query?.cityLimit = true
        query?.pageSize = 20// 设置每页最多返回多少条poiitem
        query?.pageNum = currentPage //设置查询页码
        poiSearch = PoiSearch(this, query)
        poiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
                // Result codes other than 1000 are ignored without any message.
                if (resultCode == 1000) {
                    if (poiResult?.query != null) {
                        // Results are applied only when they belong to the latest query, so a
                        // slower response to an earlier camera position cannot overwrite newer
                        // results.
                        if (poiResult.query == query) {
                            poiItems = poiResult.pois
                            if (poiItems != null && poiItems?.size!! > 0) {
                                Log.e("ElevenTest", "搜索的得到的数据大小为:" + poiItems?.size)
                                updateListview(poiItems as ArrayList<PoiItem>)
                            } else {
                                GlobalUtils.shortToast("无搜索结果")
                            }
                        }

                    } else {
                        GlobalUtils.shortToast("无搜索结果")
                    }
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, searchCode: Int) {

            }
        })
        // The bound is set after the listener and before searchPOIAsyn, and it centres the search
        // on the point that was reverse-geocoded.
        poiSearch?.bound = PoiSearch.SearchBound(searchLatlonPoint, 1000, true) //设置周边搜索的中心点以及区域
        poiSearch?.searchPOIAsyn() //异步搜索
    }

    private fun updateListview(poiItems: ArrayList<PoiItem>) {
        // Clears the list before adding to it, so each search replaces the old list, and resets
        // the selection to the first row.
        resultData.clear()
        searchResultAdapter?.selectedPosition = 0
        resultData.addAll(poiItems)
        searchResultAdapter?.setData(resultData)
        v.mResultListRV.visibility = View.VISIBLE
        v.mResultListRV.visibility = if (poiItems.isEmpty()) View.GONE else View.VISIBLE
    }


    private fun initRV() {
        // The adapter starts with an empty list and is filled only by updateListview.
        searchResultAdapter = POISearchAdapter(this, ArrayList())
        v.mResultListRV.layoutManager = LinearLayoutManager(this)
        v.mResultListRV.adapter = searchResultAdapter

    }

    override fun initData() {
        // aMap must be assigned before initRV and setUpMap, because setUpMap configures the map
        // and registers this activity as its location source.
        aMap = v.mMapViewMV.map
        initRV()
        setUpMap()
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
            }

            /**
             * 选择位置
             */
            override fun onCameraChangeFinish(postion: CameraPosition?) {
                // Bounces the pin, then reads the new centre, so the point searched is where the
                // camera came to rest.
                startJumpAnimation()
                // The `!!` throws if the SDK passes a null position.
                val tempLat: Double = postion!!.target.latitude
                val tempLng: Double = postion.target.longitude
                searchLatlonPoint = LatLonPoint(tempLat, tempLng)
                Log.e(
                    "ElevenTest", "onCameraChangeFinish" + postion.target.latitude +
                            "," + postion.target.longitude
                )
                geoAddress()
            }
        })
        aMap.setOnMapLoadedListener {
            // Adding the marker only after the map loads keeps startJumpAnimation from touching
            // the marker before it exists, thanks to its isInitialized guard.
            addMarkerInScreenCenter(null)
        }
    }

    fun geoAddress() {
        showLoading()
        val query = RegeocodeQuery(searchLatlonPoint, 200F, GeocodeSearch.AMAP)
        geocoderSearch?.getFromLocationAsyn(query)
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private fun addMarkerInScreenCenter(locationLatLng: LatLng?) {
        val latLng: LatLng = aMap.cameraPosition.target
        val screenPosition: Point = aMap.projection.toScreenLocation(latLng)
        val markerOptions = MarkerOptions().anchor(0.5f, 0.5f).icon(
            BitmapDescriptorFactory.fromResource(
                R.mipmap
                    .ic_purple_pin
            )
        )
        locationMarker = aMap.addMarker(markerOptions)
        // Fixing the marker by pixel position at the camera target keeps the pin at the screen
        // centre while the map pans under it.
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y)
        locationMarker.zIndex = 1f
    }

    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 before truncating, which rounds to the nearest pixel; for example, 125 dp at
        // density 2.0 gives 250.5, which becomes 250 px.
        return (dpValue * scale + 0.5f).toInt()
    }
    /**
     * 屏幕中心marker 跳动
     */
    fun startJumpAnimation() {
        // Camera changes that finish before the map has loaded skip the bounce, because the marker
        // is not created yet.
        if (!::locationMarker.isInitialized) return
//定义Marker坐标点
        val latLng = locationMarker!!.position
        val point: Point = aMap.projection.toScreenLocation(latLng)
        // Moves the target point 125 dp up in screen space and converts it back to map coordinates
        // for TranslateAnimation.
        point.y -= dip2px(this@ChooseLocationActivity, 125f)
        val target: LatLng = aMap.projection.fromScreenLocation(point)
        //使用TranslateAnimation,填写一个需要移动的目标点
        val animation = TranslateAnimation(target)
        // Maps time to distance: 0 → 0, 0.5 → 0.5, 0.75 → about 0.067, and 1 → 0, so the pin rises
        // halfway toward the target and drops back to where it started.
        animation.setInterpolator(Interpolator { input ->
            //模拟重加速度的interpolator
            if (input <= 0.5) {
                (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
            } else {
                (0.5f - Math.sqrt(
                    ((input - 0.5f)
                        * (1.5f - input)).toDouble()
                )).toFloat()
            }
        })
        //整个移动所需要的时间
        animation.setDuration(600)
        //设置动画
        locationMarker!!.setAnimation(animation)
        //开始动画
        locationMarker!!.startAnimation()
    }

    override fun initVM() {
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mMapViewMV.onDestroy()
        // Releases the location client in case the map did not call deactivate first; the safe
        // call covers a client that was already cleared.
        mlocationClient?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        v.mMapViewMV.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mMapViewMV.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        v.mMapViewMV.onSaveInstanceState(outState)
    }

    override fun onLocationChanged(p0: Location?) {

    }

    /**
     * 定位完成后回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes that arrive after deactivate has cleared mListener are dropped.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                mListener!!.onLocationChanged(amapLocation)// 显示系统小蓝点
                val curLatlng = LatLng(amapLocation.latitude, amapLocation.longitude)
                // Moving the camera to zoom 16 fires onCameraChangeFinish, which overwrites
                // searchLatlonPoint with the camera target and starts the reverse geocode.
                searchLatlonPoint = LatLonPoint(curLatlng.latitude, curLatlng.longitude)
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16F))
                Log.e("ElevenTest", Gson().toJson(amapLocation))
            } else {
                val errText =
                    "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                // A failed fix is only logged, so the camera stays where it is and no search runs.
                Log.e("AmapErr", errText)
            }
        }
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        /*此方法在 setLocationSource 之后会被调用 需定义一个地图的变量进行地图操作  音后面即可调用 getMap() 方法来进行操作
        */
        mListener = listener
//初始化定位
        mlocationClient = AMapLocationClient(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mlocationClient?.setLocationListener(this)
        //设置是否只定位一次,默认为false
        mLocationOption.isOnceLocation = true
        //设置为高精度定位模式
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
//启动定位
        mlocationClient?.startLocation()
    }

    /**
     * 停止定位并释放定位客户端
     */
    override fun deactivate() {
        mListener = null
        // The client is stopped before it is destroyed, and the field is then nulled so a later
        // activate builds a fresh one.
        if (mlocationClient != null) {
            mlocationClient?.stopLocation()
            mlocationClient?.onDestroy()
        }
        mlocationClient = null
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            // A SELECTED_POI event closes this screen.
            EventCode.SELECTED_POI -> {
                finish()
            }
            else -> {}
        }
    }

}
