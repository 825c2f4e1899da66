/*
 * Edits a group's introduction and category and then opens or closes the group. The intent gives
 * the group id, current open status, intro and category id. The category list from the view model
 * sets the shown category and fills the category dialog. The complete button and the close
 * dialog's callback both set openStatus and call submit, which checks the input before asking the
 * view model to update. A successful update broadcasts the new status and closes the screen.
 */
package com.renlalix.shequantalk.ui.contacts

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.renlalix.shequantalk.databinding.ActivityOpenGroupBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.contacts.dialog.CloseGroupDialog
import com.renlalix.shequantalk.ui.contacts.dialog.GroupCategoryDialog
import com.renlalix.shequantalk.ui.contacts.dialog.OnGroupCategorySelected
import com.renlalix.shequantalk.ui.contacts.dialog.OnGroupOpenCloseCallback
import com.renlalix.shequantalk.ui.contacts.vm.OpenGroupViewModel
import com.renlalix.shequantalk.utils.GlobalUtils
import com.sq.chat.socket.model.protobuf.ProtobufGroup.GroupCategoryInfoRsp

class OpenGroupActivity : NewBaseActivity<OpenGroupViewModel, ActivityOpenGroupBinding>(),
    OnGroupCategorySelected, OnGroupOpenCloseCallback {

    var groupId = -1L
    var openStatus = 1 // 1:开放群组  0:关闭群组
    var introductionString = ""
    var categoryId = 0
    lateinit var categoryDialog: GroupCategoryDialog
    /**
     * Set only by a category-list entry matching categoryId or by a dialog pick; submit checks
     * isInitialized before reading it.
     */
    private lateinit var curGroupCategory: GroupCategoryInfoRsp
    private lateinit var closeGroupDialog: CloseGroupDialog

    override fun initView() {
        groupId = intent.getLongExtra("group_id", -1L)
        // A missing extra means 0 (closed), unlike the field's starting value of 1.
        openStatus = intent.getIntExtra("open_status", 0)
        introductionString = intent.getStringExtra("group_intro") ?: ""
        categoryId = intent.getIntExtra("category_id", 0)
        // The response feeds categoryListResult, which also needs categoryDialog from initData to
        // exist.
        vm.getGroupCategory()
    }

    override fun initClick() {
        v.mGroupOpenStatusContainerRL.setOnClickListener {
            showCloseDialog()
        }
        v.mGroupCategoryContainerRL.setOnClickListener {
            showDialog()
        }
        v.mCompleteTV.setOnClickListener {
            openStatus = 1
            submit()
        }
        v.mGroupIntroET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    v.mIntroCountTV.setText("${s.length}/100")
                }
            }

        })
        v.mClearIV.setOnClickListener {
            v.mGroupIntroET.setText("")
            // setText("") first sets the counter to "0/100" through afterTextChanged; this line
            // then blanks it.
            v.mIntroCountTV.setText("")
        }
    }

    private fun showCloseDialog() {
        closeGroupDialog.showDialog()
    }

    private fun submit() {
        val intro = v.mGroupIntroET.text.toString()
        if (intro.isEmpty()) {
            GlobalUtils.shortToast("您还没有输入任何介绍内容~")
            return
        }
        // Both an unset category and a category id of 0 count as no choice.
        if (!::curGroupCategory.isInitialized || curGroupCategory.categoryId == 0) {
            GlobalUtils.shortToast("您还没有选择任何群组分类")
            return
        }
        vm.updateGroupOpenStatus(groupId, intro, curGroupCategory.categoryId, openStatus)
    }

    override fun initData() {
        setTitle("开放群")
        // Uses the groupId read in initView, so initView must run first.
        vm.getGroupIntro(groupId)
        // The close row shows only while the group is open (status 1).
        v.mGroupOpenStatusContainerRL.visibility =
            if (openStatus == 1) View.VISIBLE else View.GONE
        categoryDialog = GroupCategoryDialog(this, this)
        closeGroupDialog = CloseGroupDialog(this, this)
        v.mGroupIntroET.setText(introductionString)
    }

    override fun initVM() {
        vm.loadDataResult.observe(this) {
            if (!it.success) GlobalUtils.shortToast(it.msg)
        }
        vm.categoryListResult.observe(this) {
            val categorysList = it.categorysList
            // Keeps entries whose id equals the intent's categoryId and uses the first one. With
            // no match, such as the default 0, the label stays unchanged and a category must be
            // picked.
            val tempList = categorysList.filter { element -> element.categoryId == categoryId }
            if (tempList.isNotEmpty()) {
                curGroupCategory = tempList[0]
                v.mGroupCategoryTV.setText(curGroupCategory.categoryName)
            }
            // The dialog gets the full list whether or not a match was found.
            initDialog(it.categorysList)
        }
        vm.updateResult.observe(this) {
            GlobalUtils.shortToast(it.msg)
            if (it.success) {
                // Sends 1 after the complete button and 0 after the close callback.
                NotificationUtils.notifyRefreshGroupOpenStatus(openStatus)
                finish()
            }
        }
    }


    private fun initDialog(categoryList: List<GroupCategoryInfoRsp>) {
        // The dialog gets a new ArrayList holding the response's entries.
        val targetList = ArrayList<GroupCategoryInfoRsp>()
        targetList.addAll(categoryList)
        categoryDialog.setCategoryList(targetList)
    }

    private fun showDialog() {
        categoryDialog.showDialog()
    }

    override fun onCategorySelected(category: GroupCategoryInfoRsp) {
        curGroupCategory = category
        v.mGroupCategoryTV.setText(curGroupCategory.categoryName)
    }

    override fun onCloseCallback() {
        // Closing reuses submit, so an empty intro or no category blocks closing too.
        openStatus = 0
        submit()
    }

}
