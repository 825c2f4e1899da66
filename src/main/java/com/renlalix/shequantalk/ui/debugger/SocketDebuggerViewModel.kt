/*
 * Keeps the debugger's log list in LiveData: getHistoryLog refills it from the database, and
 * updateLogger appends one live line; both publish through postValue.
 */
package com.renlalix.shequantalk.ui.debugger

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.db.LoggerInfo
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.utils.db.DBUtils

import java.util.Date

class SocketDebuggerViewModel : BaseViewModel() {
    var logList :MutableLiveData<ArrayList<LoggerInfo>> = MutableLiveData()

    fun getHistoryLog(){
        var tempLog = logList.value
        if(tempLog == null) tempLog = arrayListOf() else tempLog.clear()
        val historyList = DBUtils.getHistoryLogger()
        tempLog.addAll(historyList)
        logList.postValue(tempLog)
    }

    fun updateLogger(s:String){
        val tempDataList = logList.value
        val logger = LoggerInfo()
        logger.contentString = s
        logger.createTime = Date().time
        // Until the history has been loaded once, the list is null, so a live line arriving
        // earlier is dropped.
        tempDataList?.add(logger)
        logList.postValue(tempDataList)
    }
}
