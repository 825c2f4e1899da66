/*
 * Opens each screen that has no route under Robolectric, with a logged-in stub user and the intent
 * extras that screen reads, and fails if any screen has begun finishing itself. The single test
 * walks a list of screen-class and extras pairs. The after-hook logs the device out and drains the
 * main looper before the next test.
 */
package com.renlalix.shequantalk.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.ui.notice.CustomerServiceActivity
import com.renlalix.shequantalk.ui.notice.SystemNoticeActivity
import com.renlalix.shequantalk.ui.notice.SystemNoticeDetailActivity
import com.renlalix.shequantalk.ui.search.GlobalSearchEntranceActivity
import com.renlalix.shequantalk.ui.user.help.FeedbackActivity
import com.renlalix.shequantalk.ui.user.help.FeedbackListActivity
import com.renlalix.shequantalk.ui.user.help.InvoiceActivity
import com.renlalix.shequantalk.ui.user.help.InvoiceMoreInformationActivity
import com.renlalix.shequantalk.ui.user.help.QuestionDetailActivity
import com.renlalix.shequantalk.ui.user.settings.ClearStorageActivity
import com.renlalix.shequantalk.ui.user.settings.LanguageChangeActivity
import com.renlalix.shequantalk.ui.user.settings.SelectChatHistoryActivity
import com.renlalix.shequantalk.ui.user.settings.font.FontSizeSettingActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens without a route open with the extras they read and stay open. */
@RunWith(RobolectricTestRunner::class)
class UnroutedScreensTest {

    @After
    fun logout() {
        // Logs the device out so the next test starts with no session.
        logOutOfDevice()
        // Runs any main-thread tasks still queued, so they finish here and not inside the next
        // test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachScreenOpens() {
        // Every screen in the list opens for this user from the shared stub store.
        logInOnDevice(StubServers.store.userByPhone("13919000401"))
        // Each lambda runs with a blank Intent as its receiver; an empty lambda leaves that
        // screen's intent with no extras.
        val screens: List<Pair<Class<out Activity>, Intent.() -> Unit>> = listOf(
            GlobalSearchEntranceActivity::class.java to {}, FontSizeSettingActivity::class.java to {},
            LanguageChangeActivity::class.java to {}, ClearStorageActivity::class.java to {}, SelectChatHistoryActivity::class.java to {},
            QuestionDetailActivity::class.java to { putExtra("questionId", 1) }, FeedbackListActivity::class.java to {},
            FeedbackActivity::class.java to {}, InvoiceActivity::class.java to {}, InvoiceMoreInformationActivity::class.java to {},
            SystemNoticeActivity::class.java to { putExtra("target_id", 1L) },
            SystemNoticeDetailActivity::class.java to { putExtra("notice_title", "通知"); putExtra("notice_detail", "内容") },
            CustomerServiceActivity::class.java to { putExtra("target_id", 2L) })
        for ((screen, extras) in screens) {
            // setup() takes the screen through its lifecycle up to resumed before the check.
            val activity = Robolectric.buildActivity(screen, Intent().apply(extras)).setup().get()
            // Lets a finish() posted during loading take effect before isFinishing is read.
            shadowOf(Looper.getMainLooper()).idle()
            // The message is the class's simple name, so a failure names the screen; the loop
            // stops at the first one.
            assertFalse(screen.simpleName, activity.isFinishing)
        }
    }
}
