/*
 * Provides a pay-password entry panel: a 12-key on-screen grid fills six digit boxes, and the user
 * types the password twice. Key taps move currentIndex through tvList, writing or clearing one box
 * at a time. The watcher installed by setOnFinishInput fires when the sixth box fills. It stores
 * the first six digits in strPassword and the second six in confirmPwd, then either resets for
 * confirmation, reports a mismatch, or enables and clicks the confirm button. initView runs from
 * the constructors and must finish before setOnFinishInput, which reads tvList.
 */
package com.renlalix.shequantalk.ui.user.wallet.password.weight

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.LayoutPayPasswordBinding
import com.renlalix.shequantalk.ui.base.AccountProvider

class PasswordView : RelativeLayout {
    lateinit var vb: LayoutPayPasswordBinding
    /**
     * One map per grid position, with the key label stored under "name"; setView fills exactly 12
     * entries.
     */
    private lateinit var valueList: ArrayList<Map<String, String>>
    /**
     * The six digit boxes in display order; currentIndex indexes into this array.
     */
    lateinit var tvList: Array<TextView?>
    var strPassword = "" // 输入的密码
    var confirmPwd = "" //确认密码
    /**
     * Index of the last filled box, or -1 when all are empty; the next digit goes to currentIndex
     * + 1, and a delete clears the box at currentIndex.
     */
    private var currentIndex = -1 // 用于回删的指示
    lateinit var mContext: Context

    inner class ViewHolder {
        var btnKey: TextView? = null
        var mDelBtn: ImageView? = null
        var mKeyboard: RelativeLayout? = null
    }

    /**
     * Positions 0-8 show 1-9, position 9 is a blank disabled key, 10 shows 0, and 11 is the delete
     * key with an icon.
     */
    var adapter: BaseAdapter = object : BaseAdapter() {
        override fun getCount(): Int {
            return valueList.size
        }

        override fun getItem(position: Int): Any {
            return valueList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: ViewHolder
            if (convertView == null) {
                view = inflate(
                    mContext,
                    R.layout.item_pay_pwd_keyboard,
                    null
                )
                holder = ViewHolder()
                holder.btnKey = view.findViewById(R.id.btn_keys)
                holder.mKeyboard = view.findViewById(R.id.itemKeyboard)
                holder.mDelBtn = view.findViewById(R.id.mDelBtn)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }


            holder.btnKey?.text = valueList[position]["name"]
            if (position == 9) {
                holder.mKeyboard?.setBackgroundResource(R.drawable.selector_key_del)
                holder.mKeyboard?.isEnabled = false
            }
            if (position == 11) {
                holder.mKeyboard?.setBackgroundResource(R.drawable.selector_key_del) //设置删除键背景
                holder.mDelBtn?.visibility = View.VISIBLE
            } else {
                holder.mDelBtn?.visibility = View.GONE
            }

            return view
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    //初始化空间，参数初始化
    fun initView(context: Context) { //主布局
        mContext = context
        // Inflated without a parent and attached below through addView.
        vb = LayoutPayPasswordBinding.inflate(LayoutInflater.from(mContext))
        valueList = ArrayList()
        tvList = arrayOf(vb.tvPass1, vb.tvPass2, vb.tvPass3, vb.tvPass4, vb.tvPass5, vb.tvPass6)
        this.addView(vb.root)
        setView()

        // The title depends on whether the current account already has a pay password.
        vb.mPageTitleTV.text =
            if(AccountProvider.getInstance().hasPayPwd()){
                "重置支付密码"
            }else{
                "支付密码"
            }
    }

    private fun setView() { //填充键盘值
        // Loop values i = 1..12 map to positions 0..11: i < 10 gives "1".."9", i = 10 and i = 12
        // (positions 9 and 11) get empty labels, and i = 11 (position 10) gets "0".
        for (i in 1..12) {
            val map =
                HashMap<String, String>()
            if (i < 10) {
                map["name"] = i.toString()
            } else if (i == 10) {
                map["name"] = ""
            } else if (i == 12) {
                map["name"] = ""
            } else if (i == 11) {
                map["name"] = "0"
            }
            valueList.add(map)
        }
        vb.mKeybordGV.adapter = adapter
        vb.mKeybordGV.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id -> //查询currentIndex指示的textView
                if (position < 11 && position != 9) { //点击0~9按钮
                    // The pre-increment writes into the next box, so starting at -1 the first
                    // digit lands in box 0; at 5 all six boxes are full and further digits are
                    // ignored.
                    if (currentIndex >= -1 && currentIndex < 5) {
                        tvList[++currentIndex]!!.text = valueList[position]["name"]
                    }
                } else { //点击回删按钮
                    if (position == 11) {
                        // The box at currentIndex is cleared before the index steps back; at -1
                        // there is nothing to delete. The confirm button is greyed out because the
                        // entry is no longer complete.
                        if (currentIndex - 1 >= -1) {
                            tvList[currentIndex--]!!.text = ""
                            vb.mConfirmBtn.isEnabled = false
                            vb.mConfirmBtn.setTextColor(ContextCompat.getColor(mContext, R.color.gray_c))
                            vb.mConfirmBtn.setBackgroundResource(R.drawable.btn_around_ededed)
                        }
                    }
                }
            }
    }

    //监听string长度
    fun setOnFinishInput(pass: OnPayPwdInputConfirm) {
        // Only the sixth box is watched, so the logic runs once six digits are present.
        val mtext = tvList[5]
        if (mtext != null) mtext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Length 1 means the box was just filled; clearing it by delete or reset gives
                // length 0 and is skipped.
                if (s.toString().length == 1) {
                    // While strPassword has fewer than six digits this is the first entry; after
                    // that the digits are the confirmation.
                    if (strPassword.length < 6) {
                        strPassword = ""
                        for (i in 0..5) {
                            strPassword += tvList[i]!!.text.toString().trim()
                        }
                    } else {
                        confirmPwd = ""
                        for (i in 0..5) {
                            confirmPwd += tvList[i]!!.text.toString().trim()
                        }
                    }
                    //第一次输入时 update text
                    if (strPassword.length == 6 && confirmPwd.isEmpty()) {
                        currentIndex = -1
                        vb.mConfirmPwdTips.text = mContext.resources.getString(R.string.label_confirm_pay_password)
                        vb.mConfirmPwdTips.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3))

                        for(strView in tvList){
                            strView?.text = ""
                        }

                    } else if (strPassword != confirmPwd) {
                        currentIndex = -1
                        strPassword = ""
                        confirmPwd = ""
                        vb.mConfirmPwdTips.text = mContext.resources.getString(R.string.label_error_pay_password)
                        vb.mConfirmPwdTips.setTextColor(ContextCompat.getColor(mContext, R.color.C_F24444))

                        for(strView in tvList){
                            strView?.text = ""
                        }
                    } else {
                        vb.mConfirmBtn.setBackgroundResource(R.drawable.btn_around_black)
                        vb.mConfirmBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        vb.mConfirmBtn.isEnabled = true
                        vb.mConfirmBtn.performClick()
                    }
                }
            }
        })

        vb.mConfirmBtn.setOnClickListener { pass.inputConfirm(confirmPwd) }
    }

}
