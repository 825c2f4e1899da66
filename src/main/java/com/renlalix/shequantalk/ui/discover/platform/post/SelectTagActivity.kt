/*
 * Shows the topic categories loaded by SelectTagViewModel as a checkable list and keeps the
 * working selection in selectedTagList. The selection starts from the "selected_item" extra, which
 * is copied in before the list is built. When the category response arrives, checkHasSelect reads
 * selectedTagList to pre-check matching rows, so the extra must already be copied by then. The
 * adapter reports each toggle to onTagSelected, which adds or removes entries by categoryId. On
 * back, the final selection is sent out through NotificationUtils before the screen closes.
 */
package com.renlalix.shequantalk.ui.discover.platform.post

import android.app.Activity
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivitySelectTagBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.discover.interfaces.TagSelectCallback
import com.renlalix.shequantalk.ui.discover.platform.adapter.SelectTagItemAdapter
import com.renlalix.shequantalk.ui.discover.platform.model.TopicCategoryInfoRspWrapper
import com.renlalix.shequantalk.utils.GlobalUtils
import com.google.gson.Gson

class SelectTagActivity : NewBaseActivity<SelectTagViewModel, ActivitySelectTagBinding>(), TagSelectCallback {

    lateinit var adapter: SelectTagItemAdapter
    private var selectedTagList = ArrayList<TopicCategoryInfoRspWrapper>()

    override fun initView() {
        selectedTagList = ArrayList()
        // The starting activity must supply this extra as a list of wrappers; if it is missing,
        // the cast throws.
        val tempSelectList = intent.getSerializableExtra("selected_item") as ArrayList<TopicCategoryInfoRspWrapper>
        // Items are copied into a fresh list, so later adds and removes work on this screen's own
        // list.
        tempSelectList.forEach { item -> selectedTagList.add(item) }
    }

    override fun initClick() {

    }

    override fun onBack() {
        /**
         * 将选择的标签列表通过通知返回给上一层
         */
        NotificationUtils.notifyTagSelected(selectedTagList)
        super.onBack()
    }

    override fun initData() {
        // The response arrives later through the observers registered in initVM.
        getVm().loadTagList()
        setTitle("选择话题")
    }

    override fun initVM() {
        getVm().loadDataResult.observe(this) {
            // Only failures are toasted; a successful load shows up through tagListResult instead.
            if (!it.success) {
                GlobalUtils.shortToast(it.msg)
            }
        }

        getVm().tagListResult.observe(this) {
            // Every emission rebuilds all wrappers and installs a new adapter, so the checked
            // states always come from the current selectedTagList.
            val tagItemTargetList = ArrayList<TopicCategoryInfoRspWrapper>()
            it.categorysList.forEach { categoryItem ->
                Log.e("DebugTest", "当前遍历的分类是${Gson().toJson(categoryItem)}")
                // For categories 1, 2 and 3 with a current selection holding only id 2, only the
                // wrapper for 2 gets checked = true.
                val tempEntity = TopicCategoryInfoRspWrapper().apply {
                    categoryId = categoryItem.categoryId
                    categoryName = categoryItem.categoryName
                    categoryPic = categoryItem.categoryPic
                    /**
                     * 检查当前列表项目是否已经被选择过了
                     */
                    checked = checkHasSelect(this)
                }
                tagItemTargetList.add(tempEntity)
            }

            // This assumes mContext is an Activity, since the adapter constructor needs one.
            adapter = SelectTagItemAdapter(mContext as Activity, tagItemTargetList)
            // Registering this activity sends each row toggle to onTagSelected.
            adapter.callback = this
            getV().mTagListRV.adapter = adapter
            getV().mTagListRV.layoutManager = LinearLayoutManager(mContext)
        }
    }

    override fun onTagSelected(entity: TopicCategoryInfoRspWrapper, isChecked: Boolean) {
        val tempList = selectedTagList.filter {
            it.categoryId == entity.categoryId
        }

        // A check adds the entity only when no entry with the same categoryId exists, so checking
        // a row twice leaves a single entry.
        if (isChecked) {
            if (tempList.isEmpty()) {
                selectedTagList.add(entity)
            }
        } else {
            if (tempList.isNotEmpty()) {

                var targetIndex = -1

                // Keeps the index of the last match; for a selection [1, 4], unchecking 4 sets
                // targetIndex to 1 and leaves [1].
                selectedTagList.forEachIndexed { index, item ->
                    if (item.categoryId == entity.categoryId) {
                        targetIndex = index
                    }
                }

                if (targetIndex >= 0) {
                    selectedTagList.removeAt(targetIndex)
                }
            }
        }

        Log.e("DebugTest", "当前选中的标签数量为：${selectedTagList.size}")
    }

    /**
     * 判断当前列表项是否为已经选择过的
     */
    private fun checkHasSelect(entity: TopicCategoryInfoRspWrapper): Boolean {

        Log.e("DebugTest", "当前已经选择列表是${Gson().toJson(selectedTagList)}")
        val tempList = selectedTagList.filter {
            it.categoryId == entity.categoryId
        }

        Log.e("DebugTest", "filter出来的list大小为${tempList.size}")

        // The match is by categoryId rather than by object, because the rows are new wrapper
        // objects that never equal the ones passed in.
        return tempList.isNotEmpty()
    }
}
