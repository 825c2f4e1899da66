/*
 * Makes an EditText accept only an amount-like value by rewriting the text as it changes. It
 * allows at most two digits after the point, turns a lone point into "0.", and lets a leading zero
 * be followed only by a point.
 */
package com.renlalix.shequantalk.ui.widgets

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class SimpleTextWatcher(private val editText: EditText): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // Example: "12.345" has length 6 and its point at index 2, so 6-1-2 = 3 exceeds 2 and
            // the text is cut to "12.34" with the cursor at the end.
            if (it.contains(".") && it.length - 1 - it.toString().indexOf(".") > 2) {//小数点后最多保留两位
                val tempStr: CharSequence = it.subSequence(0, it.toString().indexOf(".") + 3)
                editText.setText(tempStr)
                editText.setSelection(tempStr.length)
            }
            //如果"."在起始位置,则起始位置自动补0
            val s2 = it.toString().trim().substring(0)
            if (".".equals(s2)) {
                val tempString = "0$it"
                editText?.setText(tempString)
                editText.setSelection(2)
            }
            //如果起始位是0,且第二位不是".",则只能输入0
            if (it.toString().startsWith("0") && it.toString().trim().length > 1) {
                val s3 = it.toString().substring(1, 2)
                // Example: "05" is reset to "0", while "0.5" is kept because its second character
                // is the point.
                if (s3 != ".") {
                    editText.setText(it.subSequence(0, 1))
                    editText.setSelection(1)
                    return
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
