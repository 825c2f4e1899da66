package com.renlalix.shequantalk.ui.user

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.ui.chat.ChatScreens
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.ui.user.settings.SelectChatHistoryActivity
import org.litepal.LitePal
import org.robolectric.shadows.ShadowDialog
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.user.privacy.AddMeModeActivity
import com.renlalix.shequantalk.ui.user.privacy.PrivacyActivity
import com.renlalix.shequantalk.ui.user.settings.AccountSecurityActivity
import com.renlalix.shequantalk.ui.user.settings.CommonSetActivity
import com.renlalix.shequantalk.ui.user.settings.NotificationSettingsActivity
import com.renlalix.shequantalk.ui.user.settings.PhoneChangeActivity
import com.renlalix.shequantalk.ui.user.settings.SettingsActivity
import com.renlalix.shequantalk.ui.user.settings.device.DeviceInfoActivity
import com.renlalix.shequantalk.ui.user.settings.device.DeviceManageActivity
import com.renlalix.shequantalk.ui.user.settings.font.FontSizeNewActivity
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings jobs (97-106, 110) from the settings screen, against the stub servers. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private val store = StubServers.store

    @After
    fun logout() {
        logOutOfDevice()
        idle() // the events the app posted to the main thread are handled before the next test
    }

    /** A user logged in on this device, with the profile the login's user info stores. */
    private fun me(phone: String): Store.User = store.userByPhone(phone).apply { nickname = "me$phone" }.also {
        logInOnDevice(it)
        AccountProvider.instance.user!!.apply { openId = it.id.toString(); mobile = it.phone }
    }

    @Test
    fun settingsOpenTheirPagesAndLogOutGoesToLogin() {
        val me = me("13919000101")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val pages = mapOf(settings.v.mAccountAndSecurityLL to AccountSecurityActivity::class.java,
            settings.v.mPrivateContainerLL to PrivacyActivity::class.java, settings.v.mCommonContainerLL to CommonSetActivity::class.java,
            settings.v.mNotificationContainerLL to NotificationSettingsActivity::class.java)
        for ((row, page) in pages) {
            row.performClick()
            assertEquals(page.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }

        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        assertEquals(me.id.toString(), security.v.mAccountNOTV.text.toString())
        assertEquals(me.phone, security.v.mMobileTV.text.toString())
        security.v.mPhoneLayout.performClick()
        assertEquals(PhoneChangeActivity::class.java.name, shadowOf(security).nextStartedActivity.component!!.className)
        security.v.mDeviceContainerRL.performClick()
        assertEquals(DeviceManageActivity::class.java.name, shadowOf(security).nextStartedActivity.component!!.className)
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        privacy.v.mAddMeModeLL.performClick()
        assertEquals(AddMeModeActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component!!.className)

        settings.v.mLogoutLL.performClick()
        assertFalse(AccountProvider.getInstance().isLogin())
        assertEquals("com.renlalix.shequantalk.ui.login.FastLoginActivity",
            shadowOf(settings.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMobileChangesWithAnSmsCodeAndShowsAfterwards() {
        val me = me("13919000111")
        val change = Robolectric.buildActivity(PhoneChangeActivity::class.java).setup().get()
        change.v.mPhoneET.setText("13919000112")
        change.v.mGetVerifyCodeBtn.performClick()
        await("the code") { change.validId?.takeIf { it.isNotEmpty() } }
        change.v.mVerifyCodeET.setText(StubServers.http.outbox.latestCode("13919000112"))
        change.v.mConfirmBtn.performClick()
        await("the new number") { me.phone.takeIf { it == "13919000112" } }
        await("the saved number") { AccountProvider.getInstance().mobile?.takeIf { it == "13919000112" } }
        await("the screen to close") { change.isFinishing.takeIf { it } }
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        assertEquals("13919000112", security.v.mMobileTV.text.toString())
    }

    @Test
    fun theDeviceListComesFromTheServerAndADeviceIsRemoved() {
        val me = me("13919000121")
        val device = await("the device sync") { me.profile.devices.firstOrNull() }
        val manage = Robolectric.buildActivity(DeviceManageActivity::class.java).setup().get()
        val list = manage.v.mDeviceListRV
        await("the device list") { list.adapter!!.itemCount.takeIf { it == 1 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).findViewById<View>(R.id.mItemDeviceItem).performClick()
        val detail = shadowOf(manage.application).nextStartedActivity
        assertEquals(device.id, detail.getLongExtra("device_id", -1))

        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, detail).setup().get()
        idle()
        assertEquals(device.name, info.v.mDeviceNameTV.text.toString())
        info.v.mDeleteRL.performClick()
        await("the removal") { me.profile.devices.isEmpty().takeIf { it } }
    }

    @Test
    fun theWaysToAddMeFollowTheServerAndChange() {
        val me = me("13919000131")
        me.profile.addMyWay[1] = 0
        val addMe = Robolectric.buildActivity(AddMeModeActivity::class.java).setup().get()
        // The screen's sync, once it listens for the refresh: under Robolectric the first answer can come before it does.
        addMe.vm.syncAddMeSettings()
        await("the settings") { addMe.v.mQrCodeTV.isSelected.takeIf { it } }
        assertFalse(addMe.v.mPhoneTV.isSelected)
        addMe.v.mNearTV.performClick()
        await("the change") { me.profile.addMyWay[5].takeIf { it == 0 } }
        // With the phone way off, a stranger's search by phone finds no one.
        Peer(store.userByPhone("13919000132")).use { stranger ->
            val found = stranger.request(EventType.SearchFriends, ProtobufFriend.SearchFriendReq.newBuilder().setAccountNo(me.phone).build())
            assertEquals(0, ProtobufFriend.UserFriendListRsp.parseFrom(found.data).friendsCount)
        }
    }

    @Test
    fun soundAndVibrateFollowTheServerAndTheAlertsReadThem() {
        val me = me("13919000141")
        me.profile.sound = 0
        val notify = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        await("the settings") { notify.v.mVibrationTV.isSelected.takeIf { it && !notify.v.mVoiceTV.isSelected } }
        notify.v.mVibrationTV.performClick()
        await("the change") { me.profile.vibrate.takeIf { it == 0 } }
        val alerts = NotificationUtils.refreshNotifySettings()!!
        assertEquals(0 to 0, alerts.sound to alerts.vibrate)
    }

    @Test
    fun aGroupsChatRecordsAreCleared() {
        val (me, member) = ChatScreens.usersWithFriends(13919000161, 2)
        val group = store.createGroup(me, "records", listOf(member))
        val chat = ChatScreens.open(GroupChatActivity::class.java, group.id, group.name)
        ChatScreens.type(chat, "to be cleared")
        ChatScreens.send(chat)
        await("the group's record") { LitePal.where("targetId = ?", "${group.id}").findFirst(MessageList::class.java) }
        ChatScreens.closeScreens()
        val records = Robolectric.buildActivity(SelectChatHistoryActivity::class.java).setup().get()
        idle()
        tap(records.v.mSelectAllTV)
        tap(records.v.mClearChatHistoryTV)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirmBtnTV))
        assertEquals(listOf<MessageList>(), LitePal.where("targetId = ? and myUserId = ?", "${group.id}", "${me.id}").find(MessageList::class.java))
    }

    @Test
    fun generalSettingsClearTheCacheAndTheFontSizeIsSaved() {
        me("13919000151")
        val common = Robolectric.buildActivity(CommonSetActivity::class.java).setup().get()
        val cache = java.io.File(common.cacheDir, "old").apply { writeBytes(ByteArray(100_000)) }
        common.v.mClearCacheContainerLL.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(cache.exists())
        common.v.mFontSizeLL.performClick()
        val fontIntent = shadowOf(common).nextStartedActivity
        assertEquals(FontSizeNewActivity::class.java.name, fontIntent.component!!.className)

        val font = Robolectric.buildActivity(FontSizeNewActivity::class.java, fontIntent).setup().get()
        val bar = font.v.fsvFontSize
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0); bar.layout(0, 0, 1000, 200)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 999f, 100f, 0))
        }
        font.onBack()
        assertEquals(1.5f, SPUtils.getFloat("SP_FontScale", 0f))
        assertEquals(NewMainActivity::class.java.name, shadowOf(font).nextStartedActivity.component!!.className)
    }
}
