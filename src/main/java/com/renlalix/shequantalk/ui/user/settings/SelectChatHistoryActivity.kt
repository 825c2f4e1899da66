/*
 * Lists chat histories for a chosen time range and deletes the ones the user selects. curTimeSpec
 * drives both analysisAllChatHistory and deleteHistoryByIdsAndTime. Results come back through
 * vm.historyList, which refills the adapter and hides loading. A finished delete resets the range
 * and select-all state and reloads the list. hasSelectAll only tracks the select-all button's
 * label and is cleared whenever the list is reloaded.
 */
package com.renlalix.shequantalk.ui.user.settings

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivitySelectChatHistoryBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.settings.adapter.ClearChatHistoryAdapter
import com.renlalix.shequantalk.ui.user.settings.dialog.ChatHistoryDialogSelectTimeCallback
import com.renlalix.shequantalk.ui.user.settings.dialog.ClearChatHistoryDialog
import com.renlalix.shequantalk.ui.user.settings.dialog.ClearChatHistoryListener
import com.renlalix.shequantalk.ui.user.settings.dialog.SelectTimeDialog
import com.renlalix.shequantalk.ui.user.settings.vm.SelectChatHistoryViewModel
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration

class SelectChatHistoryActivity : NewBaseActivity<SelectChatHistoryViewModel, ActivitySelectChatHistoryBinding>() {

    var hasSelectAll = false // 是否已经全选
    /**
     * 0 means all time, and 1 and 2 are the ranges labelled in onTimeSelected.
     */
    var curTimeSpec = 0

    private lateinit var dialog: SelectTimeDialog // 选定时间的对话框
    private lateinit var confirmDialog: ClearChatHistoryDialog

    private lateinit var adapter: ClearChatHistoryAdapter
    override fun initVM() {
        vm.historyList.observe(this) {
            dismissLoading()
            adapter.setData(it)
        }

        vm.deleteHistoryResult.observe(this) {
            // Dismissing and then showing again keeps the indicator up across the reload, until
            // historyList delivers.
            dismissLoading()
            showLoading()
            curTimeSpec = 0
            v.mSelectTimeTV.text = "全部时间"
            hasSelectAll = false
            v.mSelectAllTV.text = "全选"
            // The reload always covers all time, because curTimeSpec was just reset to 0.
            vm.analysisAllChatHistory(curTimeSpec)
        }
    }

    override fun initView() {
        setTitle("管理聊天记录")
        adapter = ClearChatHistoryAdapter(mContext as Activity, arrayListOf())
        v.mChatHistoryRV.layoutManager = LinearLayoutManager(mContext)
        v.mChatHistoryRV.addItemDecoration(SimpleItemDecoration(mContext as Activity, 10, 0, 10, 1))
        v.mChatHistoryRV.adapter = adapter
        dialog = SelectTimeDialog(mContext, object : ChatHistoryDialogSelectTimeCallback {
            override fun onTimeSelected(timeSpec: Int) {
                showLoading()
                curTimeSpec = timeSpec
                // Select-all is reset because the list is about to be reloaded for the new range.
                hasSelectAll = false
                v.mSelectAllTV.text = "全选"
                v.mSelectTimeTV.text = when (timeSpec) {
                    1 -> "一个月前"
                    2 -> "一周前"
                    else -> "全部时间"
                }

                // 按所选时间范围分析聊天记录
                vm.analysisAllChatHistory(timeSpec)
            }

        })

        confirmDialog = ClearChatHistoryDialog(mContext, object : ClearChatHistoryListener {
            override fun onCancel() {}

            override fun onConfirm() {
                showLoading()
                // Deletes only the selected items, limited to the current range. This dialog is
                // only shown when at least one item is selected.
                vm.deleteHistoryByIdsAndTime(adapter.curSelectedList, curTimeSpec)
            }

        })
    }

    override fun initClick() {
        v.mSelectTimeTV.setOnClickListener {
            // Marks the current range in the dialog before showing it, so reopening shows the last
            // choice.
            dialog.setSelected(curTimeSpec)
            dialog.showDialog()
        }

        v.mSelectAllTV.setOnClickListener {
            // Toggles between selecting and clearing every item, and the label always names the
            // next action.
            if (hasSelectAll == false) {
                hasSelectAll = true
                v.mSelectAllTV.text = "取消全选"
                adapter.selectAllItem()
            } else {
                hasSelectAll = false
                v.mSelectAllTV.text = "全选"
                adapter.unSelectAllItem()
            }
        }

        v.mClearChatHistoryTV.setOnClickListener {
            // With nothing selected, the tap does nothing.
            if (adapter.curSelectedList.size > 0) {
                confirmDialog.showDialog()
            }
        }
    }

    override fun initData() {
        // The first load covers all time.
        showLoading()
        curTimeSpec = 0
        vm.analysisAllChatHistory(curTimeSpec)
    }
}
