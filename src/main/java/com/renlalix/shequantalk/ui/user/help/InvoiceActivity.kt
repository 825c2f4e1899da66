/*
 * Collects an invoice request: the header type (enterprise or personal), invoice header, tax
 * number, amount and email. Tapping a type container sets invoiceType and redraws the check marks
 * and the tax-number row. Submitting runs checkInput, which stops at the first empty required
 * field. On success it shows a toast, clears the shared ChatDataHolder.invoiceMoreInfo and
 * finishes. Optional extras are entered in InvoiceMoreInformationActivity through that same holder
 * and come back as a HAS_INPUT_INVOICE_MORE_INFO event. Every exit path resets the holder, so the
 * next invoice starts without the previous extras.
 */
package com.renlalix.shequantalk.ui.user.help

import android.content.Intent
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityInvoiceBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.help.vm.InvoiceViewModel
import com.renlalix.shequantalk.ui.widgets.SimpleTextWatcher
import com.renlalix.shequantalk.utils.GlobalUtils

class InvoiceActivity : NewBaseActivity<InvoiceViewModel, ActivityInvoiceBinding>() {
    /**
     * 1 means enterprise and 2 means personal, as the click handlers set it; starting at 1
     * preselects enterprise.
     */
    private var invoiceType: Int = 1
    /**
     * These four are filled only inside checkInput, one field at a time, so a failed check leaves
     * later fields at their previous values.
     */
    private var invoiceHeader: String = ""
    private var taxNo: String = ""
    private var amount: String = ""
    private var email: String = ""
    /**
     * Latest extras received through handleEvent; starts as an all-empty entity.
     */
    private var moreInfoEntity: InvoiceMoreInformationEntity = InvoiceMoreInformationEntity()
    override fun initView() {
        setTitle(mContext.resources.getString(R.string.open_ticket))
        refreshInvoiceTypeView()
    }

    override fun initClick() {
        v.mEnterpriseContainerLL.setOnClickListener {
            invoiceType = 1
            refreshInvoiceTypeView()
        }
        v.mPersonContainerLL.setOnClickListener {
            invoiceType = 2
            refreshInvoiceTypeView()
        }
        v.mPostTV.setOnClickListener {
            if (checkInput()) {
                GlobalUtils.shortToast(resources.getString(R.string.feedback_submit_success))
                // Clears the holder so that InvoiceMoreInformationActivity, which reads it in
                // initView, opens empty next time.
                ChatDataHolder.invoiceMoreInfo = InvoiceMoreInformationEntity()
                finish()
            }
        }
        v.mInvoiceAmountET.addTextChangedListener(SimpleTextWatcher(v.mInvoiceAmountET))
        v.mMoreInfoTV.setOnClickListener {
            startActivity(Intent(this, InvoiceMoreInformationActivity::class.java))
        }
    }

    override fun onBack() {
        super.onBack()
        // Same reset as on submit, so leaving without submitting also drops any extras typed in.
        ChatDataHolder.invoiceMoreInfo = InvoiceMoreInformationEntity()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ChatDataHolder.invoiceMoreInfo = InvoiceMoreInformationEntity()
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    /**
     * Checks the fields in order: type, header, tax number, amount, email. Each field's text is
     * stored before it is tested, and the first empty one shows its toast and returns false.
     * Example: with the personal type and the tax number left empty, the tax check passes and
     * validation moves on to the amount.
     */
    private fun checkInput(): Boolean {
        if (invoiceType < 0) {
            GlobalUtils.shortToast("请选择抬头类型")
            return false
        }
        invoiceHeader = v.mInvoiceTitleET.text.toString()
        if (invoiceHeader.isEmpty()) {
            GlobalUtils.shortToast("请填写发票抬头")
            return false
        }
        taxNo = v.mInvoiceTaxNoET.text.toString()
        // A tax number is required only for the enterprise type, the same case in which its row is
        // visible.
        if (taxNo.isEmpty() && invoiceType == 1) {
            GlobalUtils.shortToast("请填写税号")
            return false
        }
        amount = v.mInvoiceAmountET.text.toString()
        if (amount.isEmpty()) {
            GlobalUtils.shortToast("请填写开票金额")
            return false
        }
        email = v.mInvoiceEmailET.text.toString()
        if (email.isEmpty()) {
            GlobalUtils.shortToast("请填写电子邮箱")
            return false
        }
        return true
    }

    /**
     * Keeps the view in step with invoiceType: exactly one check mark is selected, and the
     * tax-number row and its divider show only for enterprise (1).
     */
    private fun refreshInvoiceTypeView() {
        v.mEnterpriseCheckIV.isSelected = invoiceType == 1
        v.mPersonCheckIV.isSelected = invoiceType == 2
        v.mTaxNoContainerLL.visibility = if (invoiceType == 1) View.VISIBLE else View.GONE
        v.mTaxNoDividerLine.visibility = if (invoiceType == 1) View.VISIBLE else View.GONE
    }

    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.HAS_INPUT_INVOICE_MORE_INFO -> {
                // An unchecked cast, so an event with this code but a different obj type throws
                // ClassCastException.
                moreInfoEntity = msg.obj as InvoiceMoreInformationEntity
            }
            else -> {}
        }
    }
}
