/*
 * Shows the cache size and the chat database size, and lets the user clear the cache or open
 * chat-history management. Both sizes are recomputed in onResume, so they refresh each time the
 * screen comes back into view, for example after returning from SelectChatHistoryActivity. The
 * click handler in initClick shows clearDialog, so initView must have assigned it first.
 */
package com.renlalix.shequantalk.ui.user.settings

import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityClearStorageBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.chat.single.dialog.ClearChatHistoryDialog
import com.renlalix.shequantalk.ui.contacts.dialog.OnClearAllApplyCallback
import com.renlalix.shequantalk.ui.user.settings.vm.ClearStorageViewModel
import com.renlalix.shequantalk.utils.DataCleanManager
import com.renlalix.shequantalk.utils.LogUtil
import com.renlalix.shequantalk.utils.file.FileSizeUtil
import java.io.File

class ClearStorageActivity : NewBaseActivity<ClearStorageViewModel, ActivityClearStorageBinding>() {

    private lateinit var clearDialog: ClearChatHistoryDialog

    override fun onResume() {
        super.onResume()
        v.mCacheSizeTV.setText(DataCleanManager.getTotalCacheSize(this))

        val file = File("/data/data/com.renlalix.shequantalk/databases/yiliao.db")

        // File.length() returns 0 when the file does not exist.
        val dbSize = file.length()
        LogUtil.e("当前的pageSiz为$dbSize")
        val finalSize: Double = FileSizeUtil.formatFileSize(dbSize, 4)
        // A non-positive result from the call with 4 switches the label to the call with 3 and an
        // MB suffix, so a small database is not shown as 0 GB.
        if(finalSize <= 0){
            val sizeByte = FileSizeUtil.formatFileSize(dbSize, 3)
            v.mChatHistorySizeTV.setText(sizeByte.toString() + "MB")
        }else{
            v.mChatHistorySizeTV.setText(finalSize.toString() + "GB")
        }
    }

    override fun initVM() {}

    override fun initView() {
        setTitle("存储空间")
        clearDialog =
            ClearChatHistoryDialog(this, OnClearAllApplyCallback {
                showLoading()
                // 清除缓存后刷新显示的缓存大小
                v.mCacheSizeTV.postDelayed({
                    // Runs 500 ms after confirmation, on the main thread through the view's
                    // handler, while the loading indicator shows. The size is then re-read so the
                    // label shows the cache after clearing.
                    DataCleanManager.clearAllCache(this)
                    v.mCacheSizeTV.setText(DataCleanManager.getTotalCacheSize(this))
                    dismissLoading()
                }, 500)
            })
        clearDialog.setWholeTips(resources.getString(R.string.clear_cache_tips))
    }

    override fun initClick() {
        v.mClearCacheTV.setOnClickListener {
            clearDialog.showDialog()
        }

        v.mDeleteChatHistoryTV.setOnClickListener {
            startActivity(Intent(this, SelectChatHistoryActivity::class.java))
        }
    }

    override fun initData() {}
}
