/*
 * Shows wallet trade records grouped by month, filtered by a trade status type and a year/month,
 * with pull-to-refresh and paged loading. initView starts the first record request and the status
 * list request. The view model's results come back through the observers in initVM: a full result
 * rebuilds the grouped list and a new adapter, and a load-more result merges its trades into the
 * existing month groups. A date pick or a status selection resets lastTradeRecordId to 0 and
 * reloads, while load-more sends the last trade id seen as the paging point.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.renlalix.shequantalk.databinding.ActivityTradeRecordsBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.adapter.TradeRecordAdapter
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeGroupInfoRspWrapper
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeInfoRspWrapper
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeStatusWrapperEntity
import com.renlalix.shequantalk.ui.user.wallet.bank.widgets.TradeStatusPopupWindow
import com.renlalix.shequantalk.utils.DateUtils
import com.sq.chat.socket.model.protobuf.ProtobufPayment
import com.jcodecraeer.xrecyclerview.XRecyclerView

class TradeRecordsActivity : NewBaseActivity<TradeRecordsViewModel, ActivityTradeRecordsBinding>() {

    /**
     * Assigned only in the statusListResult observer, and read only there, so it is never read
     * before it is set.
     */
    lateinit var statusList: ProtobufPayment.TradeTypeListRsp

    /**
     * Rebuilt on every status list result; refreshPopupWindow changes the checked flags in place
     * and hands the same list back to the popup.
     */
    private val statusWrapperList: ArrayList<TradeStatusWrapperEntity> = ArrayList()
    /**
     * Stays null until the status list arrives, so a tap on the status label before then does
     * nothing.
     */
    private var statusPopupWindow: TradeStatusPopupWindow? = null

    /**
     * Year and month start at 0 and are sent as 0 until the user confirms a date.
     */
    private var year = 0
    private var month = 0

    // 交易状态类型
    private var statusType = 0

    /**
     * Built in initView; the date icon's click handler calls show on it, so initView must run
     * before that click.
     */
    private lateinit var datePicker: TimePickerView

    /**
     * Replaced with a new instance on each full result; the load-more observer calls setListDatas
     * on it, so a load-more result that arrives before any full result would throw.
     */
    lateinit var recordAdapter: TradeRecordAdapter

    // 上次请求到的最后一条资金记录ID
    private var lastTradeRecordId = 0L

    // 分组的对象列表数据
    private val targetDataList: ArrayList<TradeGroupInfoRspWrapper> = ArrayList()

    override fun initView() {
        setTitle("明细")
        // 请求全部钱包记录
        vm.getTradeRecordList(statusType, year, month, lastTradeRecordId)

        // 请求交易状态列表
        vm.getTradeStatusList()

        // 初始化月份选择器
        datePicker = initDatePicker()
        v.mStatusSelectTV.text = "全部"
    }

    /**
     * The type array turns on only the year and month wheels. On confirm, the chosen year and
     * month replace the filter and the list reloads from the first page.
     */
    private fun initDatePicker(): TimePickerView {
        return TimePickerBuilder(
            this@TradeRecordsActivity
        ) { date, _ ->
            date?.let {
                year = DateUtils.getYear(it)
                month = DateUtils.getMonth(it)
                recordListCallBack()
            }
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setCancelColor(Color.GRAY)
            .setSubmitColor(Color.BLACK)
            .setTitleText("选择日期")
            .setContentTextSize(12)
            .setTitleColor(Color.BLACK)
            .setTitleSize(18)
            .build()
    }


    override fun initClick() {
        // 点击状态选择
        v.mStatusSelectTV.setOnClickListener {
            // The safe call skips the tap while the popup has not been built.
            statusPopupWindow?.showPopupWindow(v.mStatusSelectTV)
        }

        // 点击日期选择
        v.mDatePickerIV.setOnClickListener {
            // 显示日期选择
            datePicker.show()
        }
    }

    override fun initData() {
        // 下拉刷新与加载更多
        v.mTradeRecordListRV.setLoadingListener(object : XRecyclerView.LoadingListener {
            // A refresh resets the paging point to 0 and requests the first page again with the
            // current status and date filters.
            override fun onRefresh() {
                lastTradeRecordId = 0L
                vm.getTradeRecordList(
                    statusType,
                    year,
                    month,
                    lastTradeRecordId
                )
            }

            // Passes lastTradeRecordId, the last trade id taken from the latest response, along
            // with the true flag.
            override fun onLoadMore() {
                vm.getTradeRecordList(
                    statusType,
                    year,
                    month,
                    lastTradeRecordId,
                    true
                )
            }
        })
    }

    override fun initVM() {

        // A full result throws away all groups and rebuilds them from this response.
        vm.recordListResult.observe(this) {
            targetDataList.clear()

            if (it.tradeGroupsList != null && it.tradeGroupsList.isNotEmpty()) {
                for (i in it.tradeGroupsList) {
                    // Each group with trades moves the cursor to its last trade id, and empty
                    // groups keep it unchanged. For example, groups [ids 9, 8] and [] leave the
                    // cursor at 8.
                    lastTradeRecordId = i.tradesList.lastOrNull()?.tradeId ?: lastTradeRecordId

                    val tradeList: ArrayList<TradeInfoRspWrapper> = ArrayList()

                    if (i.tradesList.isNotEmpty()) {
                        for (j in i.tradesList) {
                            val tradeInfo = TradeInfoRspWrapper(
                                tradeId = j.tradeId,
                                tradeNo = j.tradeNo,
                                faceUrl = j.faceUrl,
                                tradeName = j.tradeName,
                                tradeType = j.tradeType,
                                amount = j.amount,
                                tradeTime = j.tradeTime,
                                tradeStatus = j.tradeStatus,
                                remarks = j.remarks
                            )
                            tradeList.add(tradeInfo)
                        }
                    }

                    val groupItem = TradeGroupInfoRspWrapper(i.month, tradeList)
                    targetDataList.add(groupItem)
                }
            }

            // A new adapter and layout manager are set on every full result. refreshComplete ends
            // the pull-down indicator, and it is also called after the first load.
            recordAdapter = TradeRecordAdapter(this, targetDataList)
            v.mTradeRecordListRV.adapter = recordAdapter
            v.mTradeRecordListRV.layoutManager = LinearLayoutManager(this)
            v.mTradeRecordListRV.refreshComplete()

        }

        // Merges a page into the current groups. If a month already has a group, its trades are
        // appended to that group; otherwise a new group is added at the end. For example, if month
        // A holds 2 trades and the page brings 1 more trade for A and 3 for a new month B, A grows
        // to 3 trades and B is added with 3.
        vm.loadMoreRecordListResult.observe(this) {
            if (it.tradeGroupsList != null && it.tradeGroupsList.isNotEmpty()) {
                // 追加数据
                for (i in it.tradeGroupsList) {
                    lastTradeRecordId = i.tradesList.lastOrNull()?.tradeId ?: lastTradeRecordId

                    val isExistMonth =
                        targetDataList.filter { item -> item.month == i.month }

                    if (isExistMonth.isEmpty()) {
                        val tempTradeList: ArrayList<TradeInfoRspWrapper> = ArrayList()

                        for (j in i.tradesList) {
                            val tradeInfo = TradeInfoRspWrapper(
                                tradeId = j.tradeId,
                                tradeNo = j.tradeNo,
                                faceUrl = j.faceUrl,
                                tradeName = j.tradeName,
                                tradeType = j.tradeType,
                                amount = j.amount,
                                tradeTime = j.tradeTime,
                                tradeStatus = j.tradeStatus,
                                remarks = j.remarks
                            )

                            tempTradeList.add(tradeInfo)
                        }

                        val tempGroup = TradeGroupInfoRspWrapper(i.month, tempTradeList)

                        targetDataList.add(tempGroup)
                    } else {
                        // Every group whose month matches gets the trades, so repeated month
                        // groups would each receive them.
                        targetDataList.forEach { info ->
                            if (info.month == i.month) {
                                for (j in i.tradesList) {
                                    val tradeInfo = TradeInfoRspWrapper(
                                        tradeId = j.tradeId,
                                        tradeNo = j.tradeNo,
                                        faceUrl = j.faceUrl,
                                        tradeName = j.tradeName,
                                        tradeType = j.tradeType,
                                        amount = j.amount,
                                        tradeTime = j.tradeTime,
                                        tradeStatus = j.tradeStatus,
                                        remarks = j.remarks
                                    )

                                    info.trades.add(tradeInfo)
                                }
                            }
                        }
                    }
                }
            }

            // Runs even when the page is empty, so the load-more footer is always finished.
            recordAdapter.setListDatas(targetDataList)
            v.mTradeRecordListRV.loadMoreComplete()

        }

        // Each status result builds a new popup that replaces the old one.
        vm.statusListResult.observe(this) {
            statusList = it
            statusPopupWindow = TradeStatusPopupWindow(this)

            // 重建状态选择项，默认选中"全部"
            statusWrapperList.clear()

            for (i in statusList.tradeTypesList) {
                statusWrapperList.add(
                    TradeStatusWrapperEntity(
                        i,
                        i.tradeTypeName == "全部"
                    )
                )
            }

            statusPopupWindow!!.setData(statusWrapperList)
            statusPopupWindow!!.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    // 刷新状态列表选择
    private fun refreshPopupWindow(item: TradeStatusWrapperEntity) {
        statusWrapperList.forEach {
            // Matching is by tradeType, so every entry with the chosen type is checked and all the
            // others are unchecked.
            it.checked = it.info.tradeType == item.info.tradeType
        }
        statusPopupWindow?.setData(statusWrapperList)
    }

    // 重新请求列表数据
    private fun recordListCallBack() {
        // Both the date picker and the status selection come through here, so the next full result
        // starts again from the first page.
        lastTradeRecordId = 0L
        vm.getTradeRecordList(statusType, year, month, lastTradeRecordId)
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)

        // Only the status-selection event is handled; any other code is ignored after the base
        // class has seen it.
        when (msg.code) {
            EventCode.HAS_SELECT_TRADE_STATUS -> {
                // The cast throws if the event carries any other object type.
                val item = msg.obj as TradeStatusWrapperEntity

                // 保存选择
                statusType = item.info.tradeType

                // 重置最后资金记录ID
                lastTradeRecordId = 0L

                // 刷新状态选择项
                refreshPopupWindow(item)

                // 设置显示最新选择结果
                v.mStatusSelectTV.text = item.info.tradeTypeName

                // 关闭弹窗
                statusPopupWindow!!.dismiss()

                // 重新请求列表数据
                recordListCallBack()
            }
            else -> {}
        }

    }

}
