/*
 * Shows a 12-key numeric keypad as a RelativeLayout wrapping a grid. The constructor inflates the
 * binding, adds its root, fills valueList with one "name" map per key in grid order, and attaches
 * the adapter. The adapter draws each key: position 9 is a blank disabled key, and position 11 is
 * the only one showing the delete icon. setOnKeyboardClick sends a key's text to input, calls
 * delete for position 11, and ignores position 9.
 */
package com.renlalix.shequantalk.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.LayoutCustomKeyboardBinding

/**
 * 自定义键盘
 */
class CustomKeyboardView : RelativeLayout {

    lateinit var vb: LayoutCustomKeyboardBinding
    lateinit var mContext: Context
    /**
     * Holds 12 entries: positions 0–8 are "1" to "9", position 9 is "", position 10 is "0", and
     * position 11 is "".
     */
    internal lateinit var valueList: ArrayList<Map<String, String>>

    var strPassword = ""
    var confirmPwd = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    fun initView(context: Context) {
        mContext = context
        vb = LayoutCustomKeyboardBinding.inflate(LayoutInflater.from(context))
        valueList = ArrayList()
        addView(vb.root)
        setView()
    }

    private fun setView() {
        // i is raised before tempInst is taken, so tempInst runs from 1 to 12. The first pass maps
        // 1 to "1", 10 becomes the blank at position 9, 11 becomes "0", and 12 becomes the blank
        // delete key.
        var i = 1
        while (i < 13) {
            val map = HashMap<String, String>()
            i++
            val tempInst = i - 1
            when {
                tempInst < 10 -> map["name"] = tempInst.toString()
                tempInst == 10 -> map["name"] = ""
                tempInst == 12 -> map["name"] = ""
                tempInst == 11 -> map["name"] = "0"
            }
            valueList.add(map)
        }
        // Property initializers run before this secondary constructor's body, so adapter already
        // exists when initView reaches this line.
        vb.mKeybordGV.adapter = adapter
    }

    var adapter: BaseAdapter = object : BaseAdapter() {

        override fun getCount() = valueList.size

        override fun getItem(position: Int) = valueList[position]

        override fun getItemId(position: Int) = position.toLong()
        // Inflates a key view only when none is recycled, and keeps its child views in a
        // ViewHolder stored as the tag.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val viewHolder: ViewHolder?
            var m = convertView
            if (convertView == null) {
                m = inflate(this@CustomKeyboardView.mContext, R.layout.item_pay_pwd_keyboard, null)
                viewHolder = ViewHolder().apply {
                    btnKey = m.findViewById(R.id.btn_keys) as TextView
                    mKeyboard = m.findViewById(R.id.itemKeyboard)
                    mDelBtn = m.findViewById(R.id.mDelBtn)
                }
                m.tag = viewHolder
            } else {
                viewHolder = convertView.tag as ViewHolder
            }
            viewHolder.btnKey?.text = valueList[position]["name"]
            if (position == 9) {
                viewHolder.mKeyboard?.setBackgroundResource(R.drawable.selector_key_del)
                viewHolder.mKeyboard?.isEnabled = false
            }
            // The delete key's text is "", so only its icon shows; every other key hides the icon.
            if (position == 11) {
                viewHolder.mKeyboard?.setBackgroundResource(R.drawable.selector_key_del)
                viewHolder.mDelBtn?.visibility = VISIBLE
            } else {
                viewHolder.mDelBtn?.visibility = GONE
            }
            return m!!
        }
    }

    inner class ViewHolder {
        var btnKey: TextView? = null
        var mKeyboard: RelativeLayout? = null
        var mDelBtn: ImageView? = null
    }

    private var currentIndex = -1

    /**
     * Sets the grid's item listener and replaces any listener set before; it relies on vb, which
     * the constructor has already inflated.
     */
    fun setOnKeyboardClick(keyboard: OnCustomKeyboardClick) {
        vb.mKeybordGV.setOnItemClickListener { parent, v, position, id ->
            if (position < 11 && position != 9) {
                keyboard.input(valueList[position]["name"])
            } else if (position == 11) {
                keyboard.delete()
            }
        }
    }
}
