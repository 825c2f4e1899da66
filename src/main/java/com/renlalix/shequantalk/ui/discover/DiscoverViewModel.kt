/*
 * Builds ten sample ActivityInfoBean entries and publishes them in one ActivityListBean through
 * the newActivity LiveData, so observers receive the whole list at once.
 */
package com.renlalix.shequantalk.ui.discover

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.discover.model.ActivityInfoBean
import com.renlalix.shequantalk.ui.discover.model.ActivityListBean

class DiscoverViewModel : BaseViewModel() {
    var newActivity: MutableLiveData<ActivityListBean> =
        MutableLiveData<ActivityListBean>()

    /**
     * The loop over 1..10 gives nicknames Tester1 to Tester10. favorite is true for even i, so i=2
     * gives true and i=3 gives false. setValue must be called on the main thread and replaces any
     * earlier value.
     */
    fun getNewUserList() {
        var listData = ArrayList<ActivityInfoBean>()
        val resultData = ActivityListBean()
        for (i in 1..10) {
            val item = ActivityInfoBean().apply {
                avatar = "https://cdn.example/temp/avatar_official.png"
                nickname = "Tester" + i
                content = "这是Tester的第 $i 条测试内容"
                createTime = ""
                favorite = i % 2 == 0
                pictures = arrayListOf("https://cdn.example/temp/bg.jpg")
            }
            System.out.println("这是第${i} 次添加数据")
            listData.add(item)
        }
        resultData.apply {
            data = listData
        }
        newActivity.apply {
            setValue(resultData)
        }
    }

}
