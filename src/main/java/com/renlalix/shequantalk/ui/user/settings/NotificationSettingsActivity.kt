/*
 * Screen with two toggles, sound and vibration, backed by NotificationSettingsViewModel. Tapping a
 * toggle flips its selected state first and then sends the new state to the view model as type 1
 * for sound or 2 for vibration, with value 1 or 0. The view model's settingsInfo sets both toggles
 * from stored settings, and each edit's result is shown as a toast.
 */
package com.renlalix.shequantalk.ui.user.settings

import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.databinding.ActivityNotificationSettingsBinding
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.NewBaseActivity
import com.renlalix.shequantalk.utils.GlobalUtils
import org.greenrobot.eventbus.Subscribe

class NotificationSettingsActivity :
    NewBaseActivity<NotificationSettingsViewModel, ActivityNotificationSettingsBinding>() {

    override fun initView() {
        setTitle(R.string.title_notification_settings)
    }

    override fun initClick() {
        v.mVoiceTV.setOnClickListener {

            // The flipped state decides the value sent. For example, going from unselected to
            // selected sends editNotificationSettings(1, 1).
            v.mVoiceTV.isSelected = !v.mVoiceTV.isSelected
            val isSelected = v.mVoiceTV.isSelected

            vm.editNotificationSettings(1, if (isSelected) 1 else 0)
        }
        v.mVibrationTV.setOnClickListener {

            v.mVibrationTV.isSelected = !v.mVibrationTV.isSelected
            val isSelected = v.mVibrationTV.isSelected

            vm.editNotificationSettings(2, if (isSelected) 1 else 0)
        }

    }

    override fun initData() {


    }

    override fun initVM() {
        // Local settings are shown first, then a server sync is requested. A later
        // REFRESH_NOTIFY_SETTINGS event re-reads the local settings.
        vm.getNotificationSettings()
        vm.syncNotificationSettings()
        vm.editResultInfo.observe(this) {
            GlobalUtils.shortToast(it?.msg)
        }
        vm.settingsInfo.observe(this) {
            // Only a stored value of exactly 1 shows as on; any other value shows as off.
            v.mVibrationTV.isSelected = it.vibrate == 1
            v.mVoiceTV.isSelected = it.sound == 1

        }
    }

    @Subscribe
    override fun handleEvent(msg: EventMessage) {
        super.handleEvent(msg)
        when (msg.code) {
            EventCode.REFRESH_NOTIFY_SETTINGS -> {
                vm.getNotificationSettings()
            }
            else -> {

            }
        }
    }


}
