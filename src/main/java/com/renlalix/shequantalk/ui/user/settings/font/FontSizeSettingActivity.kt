/*
 * Shows a four-tick font slider and a sample text. Each tick change resizes the sample, saves the
 * chosen tick index and sends a restart notice. On open, the saved index places the thumb and is
 * used to recover the sample's unscaled size.
 */
package com.renlalix.shequantalk.ui.user.settings.font

import android.graphics.Color
import com.renlalix.shequantalk.databinding.ActivityFontSizeSettingBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.SysUtils
import com.renlalix.shequantalk.widget.fontseekbar.FontSeekBar

class FontSizeSettingActivity : NewBaseActivity<FontSizeSettingViewModel,ActivityFontSizeSettingBinding>() {


    private var curTextSize = 0.0f
    private var curTextSizeF = 0.0f
    private var currentIndex: Int = 0
    /**
     * Stays -1 until the slider reports an index, and it is the value refresh saves.
     */
    private var textSizeIndex = -1


    override fun initVM() {
    }

    override fun initView() {
        setTitle("字体大小")
        this.currentIndex = SPUtils.getInt("currentIndex_key", 1)
        this.curTextSizeF = SysUtils.getFontScale(this.currentIndex)
        // Dividing by the saved scale recovers the base size in px, so each later scale is applied
        // to the base instead of compounding.
        this.curTextSize = v.mContentTV.textSize / this.curTextSizeF
        v.mFontSizeSK
            .setTickCount(4)
            .setTickHeight(SysUtils.dip2px(this, 15f))
            .setBarColor(Color.GRAY)
            .setTextColor(Color.BLACK)
            .setTextPadding(SysUtils.dip2px(this, 10f))
            .setTextSize(SysUtils.dip2px(this, 14f))
            .setThumbRadius(SysUtils.dip2px(this, 10f))
            .setThumbColorNormal(Color.GRAY)
            .setThumbColorPressed(Color.GRAY)

            .setOnSliderBarChangeListener(object : FontSeekBar.OnSliderBarChangeListener {
                override fun onIndexChanged(rangeBar: FontSeekBar, index: Int) {
                    println("当前文字大小为 $index")
                    // Indices above 3 are ignored, which matches the four ticks numbered 0 to 3.
                    if (index > 3) {
                        return
                    }

                    val textSizef: Float = SysUtils.getFontScale(index)
                    textSizeIndex = index
                    setTextSize(textSizef)
                }
            }
            )
            .setThumbIndex(currentIndex)
            .withAnimation(false)
            .applay()
    }

    override fun initClick() {
    }



    override fun initData() {
    }

    private fun setTextSize(textSize: Float) {
        // Converts the scaled px size to dp and hands it to the text size setter, which reads a
        // plain float as sp.
        v.mContentTV.textSize = SysUtils.px2dip(this, this.curTextSize * textSize).toFloat()
        println("设置字体大小")
        refresh()
    }



    private fun refresh() {
        println("保存字体大小设置")
        // Runs on every slider change, so each move is saved at once and triggers a restart
        // notice.
        SPUtils.saveInt("currentIndex_key", this.textSizeIndex)
        println("通知主界面进行重启")
        NotificationUtils.notifyRestart()
    }
}
