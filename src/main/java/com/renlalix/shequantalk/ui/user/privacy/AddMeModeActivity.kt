/*
 * Screen for switching on or off the five ways others can add the user. A tap flips that row's
 * selected state at once. It then sends the row's type code (1 to 5) with 1 for selected or 0
 * otherwise, and the outcome message is shown as a toast. On start it asks the view model to sync
 * from the server and immediately shows the locally stored settings. A REFRESH_ADD_ME_LIST event
 * makes it read the stored settings again and redraw the rows.
 */
package com.renlalix.shequantalk.ui.user.privacy

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityAddmeModeBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.GlobalUtils

import org.greenrobot.eventbus.Subscribe

class AddMeModeActivity : NewBaseActivity<AddMeViewModel, ActivityAddmeModeBinding>() {
    private var idAdd = 0
    private var mobileAdd = 0

    override fun initView() {
        setTitle(getString(R.string.privacy_addme_mode));
    }

    override fun initClick() {
        // The value sent comes from the state just flipped. For example, tapping an unselected
        // phone row selects it and sends (1, 1).
        v.mPhoneTV.setOnClickListener {
            v.mPhoneTV.isSelected = !v.mPhoneTV.isSelected
            // Type codes follow the list documented on AddMeViewModel.editAddMyModel: 1 phone, 2
            // ID, 3 card, 4 QR code, 5 nearby.
            vm.editAddMyModel(1, if (v.mPhoneTV.isSelected) 1 else 0)
        }
        v.mIDTV.setOnClickListener {
            v.mIDTV.isSelected = !v.mIDTV.isSelected
            vm.editAddMyModel(2, if (v.mIDTV.isSelected) 1 else 0)
        }
        v.mUserCardTV.setOnClickListener {
            v.mUserCardTV.isSelected = !v.mUserCardTV.isSelected
            vm.editAddMyModel(3, if (v.mUserCardTV.isSelected) 1 else 0)
        }
        v.mQrCodeTV.setOnClickListener {
            v.mQrCodeTV.isSelected = !v.mQrCodeTV.isSelected
            vm.editAddMyModel(4, if (v.mQrCodeTV.isSelected) 1 else 0)
        }
        v.mNearTV.setOnClickListener {
            v.mNearTV.isSelected = !v.mNearTV.isSelected
            vm.editAddMyModel(5, if (v.mNearTV.isSelected) 1 else 0)
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        // The sync request goes out first, but the read below does not wait for it, so the rows
        // show what is stored until a refresh event arrives.
        vm.syncAddMeSettings()
        vm.getAddMySettings()
        // Only a stored value of exactly 1 marks a row as selected; any other value leaves it
        // unselected.
        vm.settingsInfo.observe(this) {
            v.mPhoneTV.isSelected = it.mobileAdd == 1
            v.mIDTV.isSelected = it.extCircleId == 1
            v.mUserCardTV.isSelected = it.contactCard == 1
            v.mQrCodeTV.isSelected = it.qrCode == 1
            v.mNearTV.isSelected = it.nearBy == 1
        }
        vm.editResultInfo.observe(this){
            // If the posted info is null, a null message is passed to the toast.
            GlobalUtils.shortToast(it?.msg)
        }
    }

    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        // The base handling runs before this screen's own event codes are checked.
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.REFRESH_ADD_ME_LIST -> {
                vm.getAddMySettings()
            }
            else -> {}
        }
    }
}
