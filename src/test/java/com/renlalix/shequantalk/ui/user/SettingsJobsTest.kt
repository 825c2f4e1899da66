/*
 * Robolectric tests for the settings screens against the stub servers: which pages the settings
 * rows open, logout, changing the phone number, devices, ways to add me, notification sound and
 * vibration, clearing chat records, clearing the cache, and font size. me() logs in a stub user
 * and fills the device's saved profile with the id and phone the security screen shows. The tests
 * check results on the stub store's user profile and in the local LitePal database. Several
 * screens refresh from the server before they listen, so those tests call the view model's sync
 * again and then poll with await. logout runs after each test and drains the main looper.
 */
package com.renlalix.shequantalk.ui.user

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.ChatScreens
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.user.privacy.AddMeModeActivity
import com.renlalix.shequantalk.ui.user.privacy.PrivacyActivity
import com.renlalix.shequantalk.ui.user.settings.AccountSecurityActivity
import com.renlalix.shequantalk.ui.user.settings.CommonSetActivity
import com.renlalix.shequantalk.ui.user.settings.NotificationSettingsActivity
import com.renlalix.shequantalk.ui.user.settings.PhoneChangeActivity
import com.renlalix.shequantalk.ui.user.settings.SelectChatHistoryActivity
import com.renlalix.shequantalk.ui.user.settings.SettingsActivity
import com.renlalix.shequantalk.ui.user.settings.device.DeviceInfoActivity
import com.renlalix.shequantalk.ui.user.settings.device.DeviceManageActivity
import com.renlalix.shequantalk.ui.user.settings.font.FontSizeNewActivity
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.widget.LoadingDialog
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The settings jobs (97-106, 110) from the settings screen, against the stub servers. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * The shared stub store. Each test uses its own phone numbers, so the users' state does not
     * mix between tests.
     */
    private val store = StubServers.store

    @After
    fun logout() {
        logOutOfDevice()
        // Runs after every test.
        idle() // the events the app posted to the main thread are handled before the next test
    }

    /** A user logged in on this device, with the profile the login's user info stores. */
    private fun me(phone: String): Store.User = store.userByPhone(phone).apply { nickname = "me$phone" }.also {
        logInOnDevice(it)
        // openId and mobile are set on the device's saved user, and the security screen later
        // shows them as the account number and the phone.
        AccountProvider.instance.user!!.apply { openId = it.id.toString(); mobile = it.phone }
    }

    @Test
    fun settingsOpenTheirPagesAndLogOutGoesToLogin() {
        val me = me("13919000101")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        // Each row text maps to the page it must start. The shadow's queue is popped once per tap.
        val pages = mapOf("Account security" to AccountSecurityActivity::class.java, "Privacy" to PrivacyActivity::class.java,
            "General" to CommonSetActivity::class.java, "Notifications" to NotificationSettingsActivity::class.java)
        for ((row, page) in pages) {
            tap(settings.window.decorView, row)
            assertEquals(page.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }

        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().visible().get()
        assertEquals(me.id.toString(), security.v.mAccountNOTV.text.toString())
        assertEquals(me.phone, security.v.mMobileTV.text.toString())
        tap(security.window.decorView, "Change phone number")
        assertEquals(PhoneChangeActivity::class.java.name, shadowOf(security).nextStartedActivity.component!!.className)
        security.v.mDeviceContainerRL.performClick()
        assertEquals(DeviceManageActivity::class.java.name, shadowOf(security).nextStartedActivity.component!!.className)
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().visible().get()
        tap(privacy.window.decorView, "Ways to add me")
        assertEquals(AddMeModeActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component!!.className)

        // Logging out must clear the login and start the login screen from the application
        // context.
        tap(settings.window.decorView, "退出登录")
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
        // validId is set once the code request is answered. The code is then read from the stub
        // SMS outbox for the new number.
        await("the code") { change.validId?.takeIf { it.isNotEmpty() } }
        change.v.mVerifyCodeET.setText(StubServers.http.outbox.latestCode("13919000112"))
        change.v.mConfirmBtn.performClick()
        await("the new number") { me.phone.takeIf { it == "13919000112" } }
        // The new number must reach both the server user and the device's saved account before the
        // screen closes.
        await("the saved number") { AccountProvider.getInstance().mobile?.takeIf { it == "13919000112" } }
        await("the screen to close") { change.isFinishing.takeIf { it } }
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().visible().get()
        assertEquals("13919000112", security.v.mMobileTV.text.toString())
    }

    @Test
    fun theDeviceListComesFromTheServerAndADeviceIsRemoved() {
        val me = me("13919000121")
        // The login's device sync registers this device on the server. The test waits for it
        // before opening the list.
        val device = await("the device sync") { me.profile.devices.firstOrNull() }
        val manage = Robolectric.buildActivity(DeviceManageActivity::class.java).setup().visible().get()
        manage.vm.getDeviceList() // the stored list again, should the fetch's refresh have come before the screen listened
        tap(manage.window.decorView, device.name)
        val detail = shadowOf(manage.application).nextStartedActivity
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(device.id, detail.getLongExtra("device_id", -1))

        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, detail).setup().visible().get()
        idle()
        assertEquals(device.name, info.v.mDeviceNameTV.text.toString())
        tap(info.window.decorView, "Delete")
        // Deleting from the info screen must leave the server user with no devices.
        await("the removal") { me.profile.devices.isEmpty().takeIf { it } }
    }

    @Test
    fun theWaysToAddMeFollowTheServerAndChange() {
        val me = me("13919000131")
        // Index 1 is switched off on the server. The assertions below expect the QR code row
        // selected and the phone row not.
        me.profile.addMyWay[1] = 0
        val addMe = Robolectric.buildActivity(AddMeModeActivity::class.java).setup().visible().get()
        // The screen's sync, once it listens for the refresh: under Robolectric the first answer can come before it does.
        addMe.vm.syncAddMeSettings()
        await("the settings") { addMe.v.mQrCodeTV.isSelected.takeIf { it } }
        assertFalse(addMe.v.mPhoneTV.isSelected)
        tap(addMe.window.decorView, "附近的人")
        // Tapping "附近的人" must set index 5 to 0 on the server.
        await("the change") { me.profile.addMyWay[5].takeIf { it == 0 } }
        // With the phone way off, a stranger's search by phone finds no one.
        Peer(store.userByPhone("13919000132")).use { stranger ->
            val found = stranger.request(EventType.SearchFriends, ProtobufFriend.SearchFriendReq.newBuilder().setAccountNo(me.phone).build())
            // The stranger's search returns zero friends.
            assertEquals(0, ProtobufFriend.UserFriendListRsp.parseFrom(found.data).friendsCount)
        }
    }

    @Test
    fun soundAndVibrateFollowTheServerAndTheAlertsReadThem() {
        val me = me("13919000141")
        // Sound is off on the server, so the screen must show vibration selected and sound not.
        me.profile.sound = 0
        val notify = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().visible().get()
        // The screen's sync, once it listens for the refresh: under Robolectric the first answer can come before it does.
        notify.vm.syncNotificationSettings()
        await("the settings") { notify.v.mVibrationTV.isSelected.takeIf { it && !notify.v.mVoiceTV.isSelected } }
        tap(notify.window.decorView, "振动")
        // Tapping vibration toggles it off, which is stored as 0 on the server.
        await("the change") { me.profile.vibrate.takeIf { it == 0 } }
        // The device stores the change when the server's answer comes, which can be just after the server keeps it.
        val alerts = await("the change on the device") { NotificationUtils.refreshNotifySettings()?.takeIf { it.vibrate == 0 } }
        // Both alert flags read on the device are now 0: sound from the server's start, vibrate
        // from the tap.
        assertEquals(0 to 0, alerts.sound to alerts.vibrate)
    }

    @Test
    fun aGroupsChatRecordsAreCleared() {
        val (me, member) = ChatScreens.usersWithFriends(13919000161, 2)
        // A group is needed whose records exist only for this user's chat.
        val group = store.createGroup(me, "records", listOf(member))
        val chat = ChatScreens.open(GroupChatActivity::class.java, group.id, group.name)
        ChatScreens.type(chat, "to be cleared")
        ChatScreens.send(chat)
        // Waits until the sent message is stored locally under the group's target id.
        await("the group's record") { LitePal.where("targetId = ?", "${group.id}").findFirst(MessageList::class.java) }
        ChatScreens.closeScreens()
        val records = Robolectric.buildActivity(SelectChatHistoryActivity::class.java).setup().get()
        idle()
        tap(records.v.mSelectAllTV)
        tap(records.v.mClearChatHistoryTV)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirmBtnTV))
        // After select-all, clear and confirm, no local record is left for this group and user.
        assertEquals(listOf<MessageList>(), LitePal.where("targetId = ? and myUserId = ?", "${group.id}", "${me.id}").find(MessageList::class.java))
    }

    @Test
    fun recordsClearedAfterTheRangeIsPickedAgainAreOnlyThoseStillPicked() {
        // Three users are created: the logged-in one and two friends.
        val (_, ann, bob) = ChatScreens.usersWithFriends(13919000171, 3, "Ann", "Bob")
        for (friend in listOf(ann, bob)) {
            val chat = ChatScreens.open(SingleChatActivity::class.java, friend.id, friend.nickname)
            ChatScreens.type(chat, "to ${friend.nickname}")
            ChatScreens.send(chat)
            await("the record") { LitePal.where("content = ?", "to ${friend.nickname}").findFirst(MessageList::class.java) }
        }
        ChatScreens.closeScreens()
        // The records list the conversations the main screen lists, as it reloads them.
        await("both chats listed") { ChatDataHolder.getConversationList(); ChatDataHolder.chatList.map { it.title }.takeIf { it.containsAll(listOf("Ann", "Bob")) } }
        val records = Robolectric.buildActivity(SelectChatHistoryActivity::class.java).setup().visible().get()
        ChatScreens.tapRow(records.window.decorView, "Ann")
        tap(records.v.mSelectTimeTV)
        // Picking the range again reloads the records behind a LoadingDialog, and the await waits
        // until it has closed.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.mAllTimeContainerLL))
        await("the records again") { ShadowDialog.getLatestDialog().takeIf { it is LoadingDialog && !it.isShowing } }
        ChatScreens.tapRow(records.window.decorView, "Bob")
        tap(records.v.mClearChatHistoryTV)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirmBtnTV))
        // Only Bob's chat is cleared and "to Ann" remains, which shows that the pick made before
        // the reload no longer counts.
        assertEquals(listOf("to Ann"), LitePal.where("content like ?", "to %").find(MessageList::class.java).map { it.content })
    }

    @Test
    fun generalSettingsClearTheCacheAndTheFontSizeIsSaved() {
        me("13919000151")
        val common = Robolectric.buildActivity(CommonSetActivity::class.java).setup().visible().get()
        // A 100,000-byte file is placed in the cache so the clear can be observed.
        val cache = java.io.File(common.cacheDir, "old").apply { writeBytes(ByteArray(100_000)) }
        tap(common.window.decorView, "清除缓存")
        // The main looper's clock is advanced 600 ms, so clearing work posted with a delay up to
        // that long runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(cache.exists())
        tap(common.window.decorView, "Font size")
        val fontIntent = shadowOf(common).nextStartedActivity
        assertEquals(FontSizeNewActivity::class.java.name, fontIntent.component!!.className)

        val font = Robolectric.buildActivity(FontSizeNewActivity::class.java, fontIntent).setup().get()
        val bar = font.v.fsvFontSize
        // The bar is given a 1000x200 layout so touch positions map onto it. A tap at x=999 lands
        // at the right end, and 1.5f is expected to be saved.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0); bar.layout(0, 0, 1000, 200)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 999f, 100f, 0))
        }
        // Going back saves the scale under "SP_FontScale" and restarts NewMainActivity.
        font.onBack()
        assertEquals(1.5f, SPUtils.getFloat("SP_FontScale", 0f))
        assertEquals(NewMainActivity::class.java.name, shadowOf(font).nextStartedActivity.component!!.className)
    }
}
