/*
 * Popup for filtering trade details by date; it only inflates popup_trade_date_picker as its
 * content.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.widgets

import android.content.Context
import com.renlalix.shequantalk.R
import razerdp.basepopup.BasePopupWindow

/**
 * 交易明细-时间筛选弹窗
 */
class TradeDatePickerPopupWindow(context : Context) : BasePopupWindow(context){

    init {
        setContentView(createPopupById(R.layout.popup_trade_date_picker))

    }

}
