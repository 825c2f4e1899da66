/*
 * General-settings screen that opens font-size settings and shows and clears the app cache size
 * through DataCleanManager.
 */
package com.renlalix.shequantalk.ui.user.settings

import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityCommonSetBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.settings.font.FontSizeNewActivity
import com.renlalix.shequantalk.utils.DataCleanManager

class CommonSetActivity : NewBaseActivity<SettingsViewModel, ActivityCommonSetBinding>() {

    override fun initView() {
        setTitle(getString(R.string.mine_fragment_common))

    }

    override fun initClick() {
        v.mFontSizeLL.setOnClickListener {
            startActivity(Intent(this, FontSizeNewActivity::class.java))

        }

        v.mClearCacheContainerLL.setOnClickListener {
            //清除缓存
            showLoading()
            // The clear runs on the main thread 500 ms after the loading indicator appears. The
            // size is read again afterwards so the label shows what remains.
            v.mCacheSizeTV.postDelayed({
                DataCleanManager.clearAllCache(this)
                v.mCacheSizeTV.text = DataCleanManager.getTotalCacheSize(this)
                dismissLoading()

            }, 500)


        }
    }

    override fun initData() {
        // Shown once at start; afterwards only the clear action updates it.
        v.mCacheSizeTV.text = DataCleanManager.getTotalCacheSize(this)

    }

    override fun initVM() {

    }

}
