/*
 * Screen for filing a report on the item named by the "article_id" extra, where "report_type"
 * picks the title and the flow. For type 1 the user must pick a scene from a server-loaded grid,
 * write a description and add at least one picture. The post button then uploads the pictures, and
 * the uploaded list feeds the report submission, which closes the screen on success. Other types
 * only toast and close. While it holds fewer than nine entries, the picture list ends with one add
 * placeholder (id 999), which the picker flow removes and re-adds.
 */
package com.renlalix.shequantalk.ui.discover.report

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlalix.shequantalk.databinding.ActivityReportArticleBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.common.model.NewUploadFileBean
import com.renlalix.shequantalk.ui.discover.post.adapter.PostDynamicImageAdapter
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnSceneSelectedCallback
import com.renlalix.shequantalk.ui.discover.post.interfaces.OnSelectImageClickCallback
import com.renlalix.shequantalk.ui.discover.post.model.ReportSceneWrapEntity
import com.renlalix.shequantalk.ui.discover.report.adapter.ReportSceneAdapter
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.ImageVideoPicker
import com.renlalix.shequantalk.utils.glide.ImageVideoPickerCallback
import com.renlalix.shequantalk.widget.decoration.SimpleItemDecoration
import com.luck.picture.lib.entity.LocalMedia

class ReportArticleActivity : NewBaseActivity<ReportArticleViewModel, ActivityReportArticleBinding>(), OnSceneSelectedCallback, OnSelectImageClickCallback {

    /**
     * 1 runs the full scene, description and picture flow; any other value skips the server and
     * just closes. Unknown values get the default title.
     */
    private var reportType = 1

    var dynamicId: Long = 0

    lateinit var sceneAdapter: ReportSceneAdapter

    private val sceneList = arrayListOf<ReportSceneWrapEntity>()

    /**
     * Set only by onItemSelected. The post button checks isInitialized before any upload starts,
     * so the upload observer can read it safely.
     */
    lateinit var curScene: ReportSceneWrapEntity

    private var reportReason: String = ""

    private lateinit var picAdapter: PostDynamicImageAdapter
    /**
     * Shared with picAdapter: real pictures first, then at most one placeholder with id 999 at the
     * end.
     */
    private val mediaPictureList = arrayListOf<LocalMedia>()

    override fun initView() {
        dynamicId = intent.getLongExtra("article_id", 0)
        reportType = intent.getIntExtra("report_type", 1)
        val title = when(reportType) {
            1 -> "举报"
            2-> "举报群聊"
            3 -> "举报名片"
            else -> "举报"
        }
        setTitle(title)
    }

    override fun initClick() {
        v.mPostTV.setOnClickListener {
            // Checks run in order and stop at the first failure: scene, then description, then at
            // least one real picture.
            if(reportType == 1) {
                if(sceneList.isEmpty() || !::curScene.isInitialized) {
                    GlobalUtils.shortToast("请选择一个场景~")
                    return@setOnClickListener
                }
                if (reportReason.isEmpty()) {
                    GlobalUtils.shortToast("请填写描述~")
                    return@setOnClickListener
                }
                // The list always holds the "add" placeholder (id 999), so only real pictures count
                if (mediaPictureList.none { it.id != 999L }) {
                    GlobalUtils.shortToast("请上传相关图片")
                    return@setOnClickListener
                }
                // Starts the chain: upload success arrives in targetPictureList, and that observer
                // submits the report.
                vm.batchUploadPic(mediaPictureList)
            } else {
                GlobalUtils.shortToast("举报成功")
                finish()
            }
        }

        v.mDescET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (reportReason.isNotEmpty()) {
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit stores the text and updates the counter, so 12 characters show "12 /
            // 200". The button is enabled even when the text is cleared, because the empty check
            // happens in the click handler.
            override fun afterTextChanged(s: Editable?) {
                reportReason = s.toString()
                v.mInputCountTV.text = "${reportReason.length} / 200"
                v.mPostTV.isEnabled = true
            }

        }
        )
    }

    override fun initData() {
        vm.getReportList()
        // The list is still empty here, so the placeholder is always added and the row first shows
        // only the add button.
        if (mediaPictureList.size < 9) {
            // Placeholder entry that shows the "add picture" button
            val addBtn = LocalMedia()
            addBtn.id = 999L
            mediaPictureList.add(addBtn)
        }
        picAdapter = PostDynamicImageAdapter(mContext as Activity, mediaPictureList)
        picAdapter.callback = this
        v.mPicListRV.adapter = picAdapter
        v.mPicListRV.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun initVM() {
        // Each emission rebuilds the wrapped list with nothing selected and installs a fresh
        // adapter whose taps route to onItemSelected.
        vm.reportSceneListResult.observe(this) {
            sceneList.clear()
            for(item in it.scenesList) {
                val tItem = ReportSceneWrapEntity().apply {
                    reportId = item.reportId
                    reportName = item.reportName
                    selected = false
                }
                sceneList.add(tItem)
            }
            sceneAdapter = ReportSceneAdapter(mContext as Activity, sceneList)
            sceneAdapter.callback = this
            v.mSceneListRV.adapter = sceneAdapter
            v.mSceneListRV.layoutManager = GridLayoutManager(mContext!!, 2)
            v.mSceneListRV.addItemDecoration(
                SimpleItemDecoration(mContext as Activity, LinearLayoutManager.HORIZONTAL, 10, 10, 0)
            )
        }

        // Scene-load and upload failures only toast; the screen stays open so the post button can
        // be pressed again.
        vm.loadDataResult.observe(this) {
            if(!it.success) {
                GlobalUtils.shortToast(it.msg)
            }
        }

        vm.targetPictureList.observe(this) {
            val picList = arrayListOf<NewUploadFileBean>()
            for(upload in it) {
                picList.add(upload)
            }
            vm.submitReport(dynamicId, curScene.reportId, reportReason, picList)
        }

        // Shows the success or error message; only success closes the screen.
        vm.reportResult.observe(this) {
            GlobalUtils.shortToast(it.msg)
            if(it.success) {
                finish()
            }
        }
    }

    override fun onItemSelected(item: ReportSceneWrapEntity) {
        curScene = item
        // Marks every entry whose reportId matches, so exactly one entry is selected unless ids
        // repeat.
        for (scene in sceneList) {
            scene.selected = scene.reportId == item.reportId
        }
        sceneAdapter.notifyDataSetChanged() // Notify adapter to refresh the RecyclerView
    }

    override fun onBack() {
        super.onBack()
        finish()
    }


    override fun OnSelectImageClick() {
        // Drops the trailing placeholder before the picker opens so that refreshPicList re-adds
        // exactly one. For example, 3 pictures plus the placeholder become 3, then 4 again after a
        // cancel.
        if (mediaPictureList.last().id == 999L) {
            mediaPictureList.removeAt(mediaPictureList.size - 1)
            picAdapter.notifyItemRemoved(mediaPictureList.size)
        }
        openRxGallery()
    }

    private fun openRxGallery() {
        // 9 caps the selection and matches the size limit that decides whether the placeholder is
        // shown.
        ImageVideoPicker.openAlbumForReport(mContext as Activity, 9, object : ImageVideoPickerCallback {
            override fun onResult(result: List<LocalMedia>?) {
                if (result != null) {
                    // A result replaces the whole list; a null result or a cancel keeps the pictures.
                    // Either way refreshPicList puts the add placeholder back.
                    mediaPictureList.clear()
                    mediaPictureList.addAll(result)
                }
                refreshPicList()
            }

            override fun onCancel() {
                refreshPicList()
            }
        })
    }

    private fun refreshPicList() {
        // Adds the placeholder only below nine entries: 4 picked pictures give 5 rows, and 9 give
        // 9 rows with no add button. A new adapter is installed each time rather than notifying
        // the old one.
        if (mediaPictureList.size < 9) {
            val addBtn = LocalMedia()
            addBtn.id = 999L
            mediaPictureList.add(addBtn)
        }
        picAdapter = PostDynamicImageAdapter(mContext as Activity, mediaPictureList)
        picAdapter.callback = this
        v.mPicListRV.adapter = picAdapter
        v.mPicListRV.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
    }
}
