/*
 * Shows the details of one wallet trade, picked by the trade number passed in the intent. initView
 * reads the extras and asks TradeDetailViewModel for the trade detail. When tradeDetailResult
 * emits, the observer fills the fields common to all types and takes the view type from the
 * response's tradeType. It then calls refreshUI to reveal that type's rows, and only after that
 * fills the rows specific to the type. The type codes run from 100 to 600, and the same codes are
 * checked in both the observer and refreshUI, so adding a type means changing both places.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.trade

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.databinding.ActivityTradeDetailNewBinding
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.wallet.express.RedPacketDetailActivity
import com.renlalix.shequantalk.utils.LogUtil
import com.google.gson.Gson

/**
 *
 * trade detail page
 */
class NewTradeDetailActivity : NewBaseActivity<TradeDetailViewModel, ActivityTradeDetailNewBinding>() {

    /**
     * Defaults to 100 when the "viewType" extra is absent; the observer overwrites it with the
     * response's tradeType before refreshUI reads it.
     */
    private var curViewType = 100
    /**
     * A missing "trade_no" extra becomes an empty string, which is still passed unchanged to
     * getTradeDetail.
     */
    private var tradeNo = ""

    /**
     * The detail request starts here, so the screen stays unfilled until tradeDetailResult emits
     * in initVM.
     */
    override fun initView() {
        curViewType = intent.getIntExtra("viewType", 100)
        tradeNo = intent.getStringExtra("trade_no") ?: ""
        setTitle(getString(R.string.detail_info))
        //get trade detail
        vm.getTradeDetail(tradeNo)
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    override fun initVM() {
        // Each emission refills every field, so a repeated response updates the screen in place.
        vm.tradeDetailResult
            .observe(this, {
                // Logs the whole response, serialized to JSON, at error level.
                LogUtil.e(Gson().toJson(it))
                //common trade info
                v.mAmountTV.text = it.amount
                v.mComeFromTV.text = it.tradeName
                //view type
                curViewType = it.tradeType
                //update ui
                refreshUI()
                v.mReceiveTimeTV.text = it.tradeTime
                v.mTradeNoTV.text = it.tradeNo
                v.mMerchantOrderNoTV.text = it.shopNo
                // This branch runs after refreshUI, so any visibility it sets overrides what
                // refreshUI chose for the same row.
                when (curViewType) {
                    100 -> {//red packet
                        v.mStatusNameTV.text = it.tradeStatus
                        v.mPayAccountTV.text = it.redPacket.payAccount
                        // Builds the bundle RedPacketDetailActivity expects, with fixed values for
                        // target id, auth id, push type and timestamp; only the red packet id
                        // comes from the response.
                        v.mCheckRedPackageDetailTV.setOnClickListener { _ ->
                            val b = Bundle()
                            b.putLong(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1L)
                            b.putString(ChatCommonConstants.CHAT_DETAIL_REDPACKET_AUTHID, "1")
                            b.putInt(ChatCommonConstants.CHAT_DETAIL_PUSH_TYPE, 1)
                            b.putLong(ChatCommonConstants.CHAT_DETAIL_REDPACKET_TIMESTAMP, 0L)
                            b.putLong(
                                ChatCommonConstants.CHAT_DETAIL_REDPACKET_ID,
                                it.redPacket.redPacketId
                            )
                            openActivity(RedPacketDetailActivity::class.java, b)
                        }
                        // refreshUI has just made both rows visible, so these two lines leave
                        // exactly one showing; for example, a tradeName containing the marker text
                        // shows the pay-method row and hides the pay-account row.
                        v.mRedPayMethodContainerLL.visibility =
                            if (it.tradeName.contains("发给")) View.VISIBLE else View.GONE
                        v.mPayAccountContainerLL.visibility =
                            if (it.tradeName.contains("发给")) View.GONE else View.VISIBLE
                        v.mRedPayMethodTV.text = it.payType
                    }
                    200 -> {//transfer
                        v.mStatusNameTV.text = it.tradeStatus
                        v.mPayAccountTV.text = it.transfer.payAccount
                        v.mTransferRemarksTV.text = it.tradeDesc
                        v.mComeFromTV.text = it.tradeName
                        // refreshUI does not touch the pay-method row for type 200, so this line
                        // alone decides whether it shows, using the same marker test as type 100
                        // but with different text.
                        v.mRedPayMethodContainerLL.visibility =
                            if (it.tradeName.contains("转给")) View.VISIBLE else View.GONE
                        v.mPayAccountContainerLL.visibility =
                            if (it.tradeName.contains("转给")) View.GONE else View.VISIBLE
                        v.mRedPayMethodTV.text = it.payType
                    }
                    300 -> {//charge
                        v.mStatusNameTV.text = it.tradeStatus
                        v.mPayTypeNameTV.text = it.payType
                        v.mChargeTimeTV.text = it.tradeTime
                    }
                    // The withdraw amount, service fee and failure reason come from the nested
                    // withdraw object, not from the common amount field.
                    400 -> {//withdraw
                        v.mStatusNameTV.text = it.tradeStatus
                        v.mWithdrawAmountTV.text = it.withdraw.withdrawAmount
                        v.mFeeTV.text = it.withdraw.serviceFee.toString()
                        v.mWithdrawBankTV.text = it.payType
                        v.mApplyTimeTV.text = it.tradeTime
                        v.mArriveTimeTV.text = it.withdraw.receiptTime
                        v.mWithdrawFailInfoTV.text = it.withdraw.failReason
                        // The failure row shows only when failReason is non-empty, so a successful
                        // withdrawal has no empty failure row.
                        v.mWithdrawFailInfoContainer.visibility =
                            if (it.withdraw.failReason.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    500 -> {//merchant receipt
                        v.mStatusNameTV.text = it.tradeStatus
                        v.mPayTypeNameTV.text = it.payType
                        v.mProductNameTV.text = it.merchant.productName
                        v.mShopNameTV.text = it.merchant.shopName
                        v.mCheckOrderDetailTV.setOnClickListener {
                        }
                        v.mPayTimeTV.text = it.tradeTime
                    }
                    // Refunds use their own status, type, time and number rows instead of the
                    // shared status and trade-number rows.
                    600 -> {//refund
                        v.mRefundStatusTV.text = it.tradeStatus
                        v.mRefundTypeTV.text = it.payType
                        // Opens a new instance of this screen for the original trade; no
                        // "viewType" extra is passed, so it starts at 100 until that trade's
                        // response supplies the real type.
                        v.mCheckOriginOrderTV.setOnClickListener { _ ->
                            val intent = Intent(mContext, NewTradeDetailActivity::class.java)
                            intent.putExtra("trade_no", it.origTradeNo)
                            startActivity(intent)
                        }
                        v.mRefundTimeTV.text = it.tradeTime
                        v.mRefundNoTV.text = it.tradeNo
                    }
                }
            })
    }

    /**
     * Only switches rows to VISIBLE and never hides any, so rows not listed for a type keep the
     * visibility the layout gives them, and an unknown type shows no extra rows.
     */
    private fun refreshUI() {
        when (curViewType) {
            100 -> {//red packet
                v.mNormalStatusContainerLL.visibility = View.VISIBLE
                v.mPayAccountContainerLL.visibility = View.VISIBLE
                v.mCheckRedPackageContainerLL.visibility = View.VISIBLE
                v.mReceiveTimeContainerLL.visibility = View.VISIBLE
                v.mTradeNoContainerLL.visibility = View.VISIBLE
                v.mRedPayMethodContainerLL.visibility = View.VISIBLE
            }
            200 -> {//transfer
                v.mNormalStatusContainerLL.visibility = View.VISIBLE
                v.mPayAccountContainerLL.visibility = View.VISIBLE
                v.mTransferRemarkContainer.visibility = View.VISIBLE
                v.mReceiveTimeContainerLL.visibility = View.VISIBLE
                v.mTradeNoContainerLL.visibility = View.VISIBLE
            }
            300 -> {//charge
                v.mNormalStatusContainerLL.visibility = View.VISIBLE
                v.mPayTypeContainerLL.visibility = View.VISIBLE
                v.mChargeTimeContainerLL.visibility = View.VISIBLE
                v.mTradeNoContainerLL.visibility = View.VISIBLE
                v.mMerchantOrderContainerLL.visibility = View.VISIBLE
            }
            400 -> {//withdraw
                v.mNormalStatusContainerLL.visibility = View.VISIBLE
                v.mWithdrawContainerLL.visibility = View.VISIBLE
                v.mFeeContainer.visibility = View.VISIBLE
                v.mWithdrawBankContainerLL.visibility = View.VISIBLE
                v.mApplyTimeContainerLL.visibility = View.VISIBLE
                v.mArriveTimeContainerLL.visibility = View.VISIBLE
                v.mTradeNoContainerLL.visibility = View.VISIBLE
                v.mMerchantOrderContainerLL.visibility = View.VISIBLE
            }
            500 -> {//merchant receipt
                v.mNormalStatusContainerLL.visibility = View.VISIBLE
                v.mPayTypeContainerLL.visibility = View.VISIBLE
                v.mProductNameContainerLL.visibility = View.VISIBLE
                v.mOrderInfoContainerLL.visibility = View.VISIBLE
                v.mShopInfoContainerLL.visibility = View.VISIBLE
                v.mPayTimeContainerLL.visibility = View.VISIBLE
                v.mTradeNoContainerLL.visibility = View.VISIBLE
            }
            600 -> {//refund
                v.mRefundStatusContainerLL.visibility = View.VISIBLE
                v.mRefundTypeContainerLL.visibility = View.VISIBLE
                v.mRefundTimeContainerLL.visibility = View.VISIBLE
                v.mRefundNoContainerLL.visibility = View.VISIBLE
                v.mOriginalOrderInfoContainer.visibility = View.VISIBLE
            }
        }


    }
}
