/*
 * Lets the user pick a font scale on a stepped slider and previews it on a sample text. On
 * leaving, it saves the scale and reopens the main screen only if the chosen position differs from
 * the starting one; otherwise it just finishes.
 */
package com.renlalix.shequantalk.ui.user.settings.font

import android.content.Intent
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityFontSizeNewBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.utils.DensityUtils
import com.renlalix.shequantalk.utils.SPUtils

class FontSizeNewActivity : NewBaseActivity<FontSizeNewViewModel,ActivityFontSizeNewBinding>() {

    private var defaultPos = 0
    private var isChange = false
    override fun initView() {
        setTitle(getString(R.string.settings_font_size))
    }

    override fun onBack() {
        super.onBack()
        if (isChange) {
            SPUtils.saveFloat("SP_FontScale", fontSizeScale)
            startActivity(Intent(this@FontSizeNewActivity, NewMainActivity::class.java))
        }else finish()
    }
    override fun initClick() {
        v.fsvFontSize.setChangeCallbackListener {
            val textSize = resources.getDimensionPixelSize(R.dimen.sp_stander)
            // position n maps to scale 0.875 + n * 0.125
            fontSizeScale = (0.875 + it * 0.125).toFloat()
            // Converts the standard dimension from px to sp and truncates it before scaling. For
            // example, 16 sp at position 2 gives 16 × 1.125 = 18.
            changeTextSize((DensityUtils.px2sp(  this@FontSizeNewActivity, textSize).toInt() * fontSizeScale).toInt())
            isChange = it != defaultPos
        }
    }

    override fun initData() {
        val fontSize = SPUtils.getFloat("SP_FontScale", 0f)
        // Inverts the slider mapping, so a stored 1.125 gives (1.125 − 0.875) / 0.125 = position
        // 2. With no stored value (0), the default is position 1, which is scale 1.0.
        defaultPos = if (fontSize > 0.5) {
            ((fontSize - 0.875) / 0.125).toInt()
        } else {
            1
        }
        v.fsvFontSize.setDefaultPosition(defaultPos)
    }


    override fun initVM() {

    }


    private fun changeTextSize(dimension: Int) {
        v.mContentTV.textSize = dimension.toFloat()
    }
}
