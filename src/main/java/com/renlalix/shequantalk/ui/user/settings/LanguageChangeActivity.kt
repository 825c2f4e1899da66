/*
 * Lets the user pick the app language from four choices and applies it when the right-hand title
 * button is tapped. currentType holds the choice, using the codes in its comment. Taps on a row
 * only update currentType and the check marks through refreshUI. Nothing is applied until
 * onBaseRightClick calls changeLanguage. initData seeds currentType from the currently applied
 * locale, so the screen opens with the active choice checked.
 */
package com.renlalix.shequantalk.ui.user.settings

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityLanguageChangeBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.settings.vm.LanguageChangeViewModel
import java.util.Locale

class LanguageChangeActivity : NewBaseActivity<LanguageChangeViewModel, ActivityLanguageChangeBinding>() {

    //选中的语言类型 1-简体中文 2-英文 3-繁体中文 4-跟随系统
    var currentType = -1

    override fun initView() {
        setTitle(resources.getString(R.string.multi_language))
        setBaseRightTV(resources.getString(R.string.complete_tips))
    }

    override fun initClick() {
        v.mEnglishTV.setOnClickListener {
            currentType = 2
            refreshUI()
        }

        v.mSimplifiedChineseTV.setOnClickListener {
            currentType = 1
            refreshUI()
        }

        v.mTraditionalChineseTV.setOnClickListener {
            currentType = 3
            refreshUI()
        }

        v.mFollowSystemTV.setOnClickListener {
            currentType = 4
            refreshUI()
        }
    }

    /**
     * Only this button applies the selection. A choice tapped without pressing it is not applied.
     */
    override fun onBaseRightClick() {
        super.onBaseRightClick()
        // 执行切换语言
        changeLanguage(currentType)
    }

    /**
     * Any type other than 1, 2 or 3 falls to the follow-system branch. That includes the initial
     * -1, which remains when no language was detected and none was tapped. refreshLanguageId then
     * runs after whichever branch ran.
     */
    private fun changeLanguage(type: Int) {
        when (type) {
            1 -> {
                //简体中文
                LanguageUtils.applyLanguage(Locale.CHINESE, true)
            }
            2 -> {
                //英文
                LanguageUtils.applyLanguage(Locale.ENGLISH, true)
            }
            3 -> {
                //繁体中文
                LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE, true)
            }
            else -> {
                //跟随系统
                LanguageUtils.applySystemLanguage(true)
            }
        }
        // 刷新全局存储的语言代码
        App.instance.refreshLanguageId()
    }

    override fun initVM() {}

    private fun resetSelected() {
        v.mFollowSystemCheckedIV.visibility = View.GONE
        v.mEnglishCheckedIV.visibility = View.GONE
        v.mTraditionalChineseCheckedIV.visibility = View.GONE
        v.mSimplifiedChineseCheckedIV.visibility = View.GONE
    }

    //显示右侧的选中语言
    private fun showRightSelected() {
        // 重置所有右侧的选中
        resetSelected()

        // When no language has been applied, currentType keeps its value and refreshUI is still
        // called below. With -1 this checks follow-system through its else branch.
        val currentLanguage = LanguageUtils.getAppliedLanguage()
        if (currentLanguage != null) {
            Log.e(
                "ElevenTest",
                "当前的系统语言为:${currentLanguage.language}，地区为:${currentLanguage.country}"
            )
            // Builds a language_country key. For example, Locale.CHINESE has no country and gives
            // "zh_", and Locale.TRADITIONAL_CHINESE gives "zh_TW". A locale such as zh_CN matches
            // none of the keys, so it shows as follow-system.
            val fullKey = currentLanguage.language + "_" + currentLanguage.country
            when (fullKey) {
                "zh_" -> {
                    //简体中文
                    currentType = 1
                }
                "en_" -> {
                    //英文
                    currentType = 2
                }
                "zh_TW" -> {
                    //繁体中文
                    currentType = 3
                }
                else -> {
                    //跟随系统
                    currentType = 4
                }
            }
        }
        refreshUI()
    }

    /**
     * All four marks are hidden first, so exactly one is visible afterwards. Codes 1 to 3 pick
     * their language, and any other value picks follow-system.
     */
    private fun refreshUI() {
        resetSelected()
        when (currentType) {
            1 -> {
                //简体中文
                v.mSimplifiedChineseCheckedIV.visibility = View.VISIBLE
            }
            2 -> {
                //英文
                v.mEnglishCheckedIV.visibility = View.VISIBLE
            }
            3 -> {
                //繁体中文
                v.mTraditionalChineseCheckedIV.visibility = View.VISIBLE
            }
            else -> {
                //跟随系统
                v.mFollowSystemCheckedIV.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        showRightSelected()
    }

}
