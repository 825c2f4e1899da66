/*
 * Shows a bottom sheet of group categories and reports the chosen one through
 * OnGroupCategorySelected. setCategoryList builds a GroupCategoryListAdapter and registers this
 * dialog as its OnCategoryItemClick, and showDialog then displays the inner dialog. A row tap
 * lands in onItemClick, which stores curCategory and simulates a confirm click. Selecting a row
 * therefore reports it and closes the sheet in one step. The confirm handler is the one place that
 * calls onCategorySelected and dismisses.
 */
package com.renlalix.shequantalk.ui.contacts.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.DialogGroupCategoryListBinding
import com.renlalix.shequantalk.ui.contacts.adapter.GroupCategoryListAdapter
import com.renlalix.shequantalk.ui.contacts.adapter.callback.OnCategoryItemClick
import com.sq.chat.socket.model.protobuf.ProtobufGroup

class GroupCategoryDialog(
    var context: Activity,
    var callBack: OnGroupCategorySelected?
) : Dialog(context), OnCategoryItemClick {

    private val vb = DialogGroupCategoryListBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_group_category_list, null)
    )

    private val dialog = Dialog(context, R.style.AlertDialogEnterFormBottomStyle);
    /**
     * Only onItemClick sets this; confirm before a row is tapped just closes the dialog.
     */
    lateinit var curCategory: ProtobufGroup.GroupCategoryInfoRsp
    /**
     * Assigned only in setCategoryList. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryAdapter: GroupCategoryListAdapter

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        /*设置对话框布局*/
        dialog.setContentView(vb.getRoot())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.getWindow()
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window?.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /*注册监听*/
        vb.mCancelTV.setOnClickListener { dialog.dismiss() }
        // The selection survives dismissal, so if the dialog is shown again, confirm re-reports
        // the last tapped category.
        vb.mConfirmTV.setOnClickListener { if (::curCategory.isInitialized) callBack?.onCategorySelected(curCategory); dialog.dismiss() }
    }

    /**
     * Each call replaces the adapter and layout manager, so the list shows only the latest
     * categoryList. Call it before showDialog so the rows exist when the sheet appears.
     */
    fun setCategoryList(categoryList: ArrayList<ProtobufGroup.GroupCategoryInfoRsp>) {
        categoryAdapter = GroupCategoryListAdapter(context, categoryList);
        categoryAdapter.callback = this
        vb.mCategoryListRV.layoutManager = LinearLayoutManager(context)
        vb.mCategoryListRV.adapter = categoryAdapter;
    }

    fun showDialog() {
        if (!isShowing) {
            dialog.show()
        }
    }

    override fun onItemClick(category: ProtobufGroup.GroupCategoryInfoRsp) {
        curCategory = category
        // performClick runs the confirm listener synchronously, so curCategory must be set first,
        // or the guard would skip the callback.
        vb.mConfirmTV.performClick()
    }
}
