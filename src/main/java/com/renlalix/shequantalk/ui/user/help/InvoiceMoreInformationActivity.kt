/*
 * Edits the optional invoice extras: remark, registered address, phone, bank name and bank
 * account. On open it takes the entity from ChatDataHolder.invoiceMoreInfo and copies its
 * non-empty fields into the inputs. Leaving by the back action, the back key or the submit button
 * writes all five inputs back into that entity. The entity is then stored in the holder and passed
 * to NotificationUtils.notifyHasInputInvoiceMoreInfo, which is how InvoiceActivity receives it.
 * Because InvoiceActivity resets the holder when it exits, the values survive only between
 * reopenings within one invoice screen.
 */
package com.renlalix.shequantalk.ui.user.help

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityInvoiceMoreInfoBinding
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.ui.user.help.vm.InvoiceMoreInformationViewModel

class InvoiceMoreInformationActivity :
    NewBaseActivity<InvoiceMoreInformationViewModel, ActivityInvoiceMoreInfoBinding>() {
    /**
     * Assigned from the holder in initView; saveInput and the submit handler mutate it before
     * storing it back.
     */
    lateinit var curInfoEntity: InvoiceMoreInformationEntity

    override fun initView() {
        setTitle(resources.getString(R.string.invoce_more_info))
        curInfoEntity = ChatDataHolder.invoiceMoreInfo
        refreshUI()
    }

    override fun onBack() {
        // Saves before delegating, so the back action keeps what was typed instead of discarding
        // it.
        saveInput()
        super.onBack()
    }

    override fun onBackPressed() {
        saveInput()
        super.onBackPressed()
    }

    /**
     * Copies all five inputs, empty ones included, so clearing a field also clears the stored
     * value.
     */
    private fun saveInput() {
        curInfoEntity.remark = v.mRemarkET.text.toString()
        curInfoEntity.registerAddress = v.mRegisterAddressET.text.toString()
        curInfoEntity.phone = v.mPhoneET.text.toString()
        curInfoEntity.bankName = v.mBankET.text.toString()
        curInfoEntity.bankAccount = v.mBankAccountET.text.toString()
        ChatDataHolder.invoiceMoreInfo = curInfoEntity
        NotificationUtils.notifyHasInputInvoiceMoreInfo(curInfoEntity)
    }

    private fun refreshUI() {
        // Only non-empty values are written, so an empty stored field leaves the input as the
        // layout defines it.
        if (curInfoEntity.remark.isNotEmpty()) {
            v.mRemarkET.setText(curInfoEntity.remark)
        }
        if (curInfoEntity.registerAddress.isNotEmpty()) {
            v.mRegisterAddressET.setText(curInfoEntity.registerAddress)
        }
        if (curInfoEntity.phone.isNotEmpty()) {
            v.mPhoneET.setText(curInfoEntity.phone)
        }
        if (curInfoEntity.bankName.isNotEmpty()) {
            v.mBankET.setText(curInfoEntity.bankName)
        }
        if (curInfoEntity.bankAccount.isNotEmpty()) {
            v.mBankAccountET.setText(curInfoEntity.bankAccount)
        }
    }

    override fun initClick() {
        // Performs the same save and notification as saveInput, then closes the screen.
        v.mPostTV.setOnClickListener {
            curInfoEntity.remark = v.mRemarkET.text.toString()
            curInfoEntity.registerAddress = v.mRegisterAddressET.text.toString()
            curInfoEntity.phone = v.mPhoneET.text.toString()
            curInfoEntity.bankName = v.mBankET.text.toString()
            curInfoEntity.bankAccount = v.mBankAccountET.text.toString()
            ChatDataHolder.invoiceMoreInfo = curInfoEntity
            NotificationUtils.notifyHasInputInvoiceMoreInfo(curInfoEntity)
            finish()
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }
}
