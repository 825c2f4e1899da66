/*
 * Shows one help topic as a title plus a full image, chosen by the integer extra "questionId". Ids
 * 1 to 5 each map to their own title and question_N image. Any other value falls back to the
 * registration topic. The click, data and view-model hooks do nothing.
 */
package com.renlalix.shequantalk.ui.user.help

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityQuestDetailBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.help.vm.QuestionDetailViewModel

class QuestionDetailActivity :
    NewBaseActivity<QuestionDetailViewModel, ActivityQuestDetailBinding>() {
    private var questionId = -1
    override fun initView() {
        // A missing extra yields -1, which lands in the else branch.
        questionId = intent.getIntExtra("questionId", -1)
        when (questionId) {
            1 -> {
                // Only this case takes its title from a string resource; the other cases use
                // literal Chinese titles.
                setTitle(resources.getString(R.string.how_register))
                v.mDetailIV.setImageResource(R.mipmap.question_1)
            }
            2 -> {
                setTitle("添加好友的方法")
                v.mDetailIV.setImageResource(R.mipmap.question_2)
            }
            3 -> {
                setTitle("通讯录的排序规则")
                v.mDetailIV.setImageResource(R.mipmap.question_3)
            }
            4 -> {
                setTitle("怎么创建群聊")
                v.mDetailIV.setImageResource(R.mipmap.question_4)
            }
            5 -> {
                setTitle("怎么查看我拉黑了哪些好友")
                v.mDetailIV.setImageResource(R.mipmap.question_5)
            }
            else -> {
                // The fallback shows the same image as id 1, but its title is a literal rather
                // than R.string.how_register.
                setTitle("怎么注册奢圈")
                v.mDetailIV.setImageResource(R.mipmap.question_1)
            }
        }
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initVM() {
    }
}
