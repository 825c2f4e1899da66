/*
 * Collects the cardholder name, card number and reserved mobile number, then binds the card in
 * three steps: fetch face-verification metadata, run face verification through ZIMFacade, then
 * query the verification result and open a code-entry dialog. Control passes through LiveData. The
 * confirm click calls getMetaInfo, and metaInfoResult starts facade.verify. A success code calls
 * getVerifyResultInfo, and faceConfirmResult opens the dialog with authOrderId and cardId. facade
 * is lateinit, so initData must run before metaInfoResult delivers a value. Failures posted to
 * toastResult hide the loading indicator.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank

import android.util.Log
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.renlalix.shequantalk.databinding.ActivityAddBankBinding
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.BaseActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.dialog.GeneralDialogCallback
import com.renlalix.shequantalk.ui.user.wallet.bank.widgets.AddBankVerifyCodeDialog
import com.renlalix.shequantalk.utils.GlobalUtils
import com.renlalix.shequantalk.utils.VerifyUtil
import com.sq.chat.socket.model.protobuf.ProtobufBankCard
import com.google.gson.Gson

class AddBankActivity : BaseActivity<AddBankViewModel, ActivityAddBankBinding>(){

    //刷脸核身相关
    lateinit var facade: ZIMFacade
    /**
     * Built once in initView and reused. It gathers certifyId, then authOrderId and cardId, as the
     * flow moves forward.
     */
    private var verifyCodeDialog: AddBankVerifyCodeDialog? = null
    var mobile = ""// 银行卡预留手机号
    var validId = ""
    var name = ""//持卡人姓名
    var bankCard = ""
    var verifyCode = ""


    override fun initView() {
        paddingStatusBar(v.mBackView)
        initDialog()
    }

    override fun initClick() {
        v.mBackView.setOnClickListener {
            finish()

        }

        // checkInput also refreshes the name, bankCard and mobile fields that getMetaInfo reads.
        // Loading stays shown until toastResult, a failed face check or faceConfirmResult
        // dismisses it.
        v.mConfirmTV.setOnClickListener {
            if (checkInput()) {
                //如果本地检查通过，则先进行人脸认证
                showLoading()
                vm.getMetaInfo(bankCard, mobile)
            }else{
                GlobalUtils.shortToast("请填写完整信息")
            }
        }
        // Only checks locally. The local mobile shadows the field, so this updates bankCard but
        // not the mobile property.
        v.mGetVerifyCodeBtn.setOnClickListener {

            //客户端先做手机号校验
            val mobile = v.mMobileET.text.toString()
            bankCard = v.mBankCardET.text.toString()
            if (mobile.isEmpty()) {
                showToast("请输入手机号！")
            } else if (!VerifyUtil.isMobileNO(mobile)) {
                showToast("请输入正确的手机号！")
            }
        }
    }

    private fun initDialog() {
        // The dialog's confirm treats binding as finished: it shows a toast, notifies the bank
        // list to refresh and closes this screen.
        verifyCodeDialog = AddBankVerifyCodeDialog(mContext, object : GeneralDialogCallback {
            //确认
            override fun onConfirm(data: Any?) {
                //关闭dialog,刷新钱包
                NotificationUtils.notifyShowToast("绑定成功")
                NotificationUtils.notifyRefreshBankList()
                finish()
                verifyCodeDialog!!.dismissDialog()
            }

            //关闭
            override fun onCancel() {
            }
        })
    }

    override fun initData() {
        ZIMFacade.install(this)
        facade = ZIMFacadeBuilder.create(this)
    }

    override fun initVM() {
        //刷脸结果回调
        val extParams: MutableMap<String, String> = HashMap()
        // Built once in initVM and passed unchanged to every verify call.
        extParams["ext_params_key_screen_orientation"] = "ext_params_val_screen_port"
        extParams["ext_params_key_use_video"] = "true"
        vm.metaInfoResult.observe(
            this
        ) { rsp: ProtobufBankCard.FaceVerifyBankCardRsp ->
            verifyCodeDialog?.certifyId = rsp.certifyId
            facade.verify(
                rsp.certifyId,
                true,
                extParams
            ) { response ->
                if (response != null && 1000 == response.code) {
                    vm.getVerifyResultInfo(rsp.cardId, rsp.certifyId)
                }else{
                    dismissLoading()
                    Log.e("ElevenTest", Gson().toJson(response))
                    GlobalUtils.shortToast("人脸认证失败")
                }
                true
            }
        }
        //绑卡结果回调监听
        vm.addBankResult.observe(this) {
            NotificationUtils.notifyRefreshBankList()
            finish()
        }

        vm.toastResult.observe(this) {
            dismissLoading()
            GlobalUtils.shortToast(it.msg)

        }

        // 刷脸结果回调监听
        vm.faceConfirmResult.observe(this){
            dismissLoading()
            showVerifyCodeInputDialog(it)
        }

    }

    private fun showVerifyCodeInputDialog(rsp: ProtobufBankCard.FaceVerifyBankCardConfirmRsp) {
        verifyCodeDialog?.authOrderId = rsp.authOrderId
        verifyCodeDialog?.cardId = rsp.cardId
        verifyCodeDialog?.showDialog()
    }

    //校验输入
    private fun checkInput(): Boolean {
        name = v.mNameET.text.toString()
        bankCard = v.mBankCardET.text.toString()
        mobile = v.mMobileET.text.toString()
        return name.isNotEmpty() &&
                bankCard.isNotEmpty() &&
                mobile.isNotEmpty()
    }
}
