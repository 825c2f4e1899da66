package com.renlalix.shequantalk.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.main.MainFragment
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.main.QrScanActivity
import com.renlalix.shequantalk.ui.chat.group.SelectContactsActivity
import com.renlalix.shequantalk.ui.add.AddFriendsActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start, as a user goes: the launcher opens the splash, which asks for consent and leads to the main screen or to login. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun servers() {
        StubServers.start()
        // The user grants storage when asked, as the splash asks before it goes on.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun signOut() {
        AccountProvider.getInstance().logout()
    }

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun privacyDialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /** Lets time pass on the main thread until the app opens its next screen (answers from the stub server included). */
    private fun nextScreen(): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "no screen opened" }
            Thread.sleep(20)
        }
    }

    @Test
    fun firstLaunchShowsThePrivacyTerms() {
        launch()
        val text = privacyDialogView(R.id.appPrivacyContent) as TextView
        assertTrue(text.text.contains("《隐私政策》"))
        assertFalse(SPUtils.getBoolean("readAppPrivacy", false))
    }

    @Test
    fun agreeingStoresConsentAndOpensTheMainScreenWithItsTabs() {
        launch()
        privacyDialogView(R.id.app_privacy_agree_tv)!!.performClick()
        assertTrue(SPUtils.getBoolean("readAppPrivacy", false))

        val next = nextScreen()
        assertEquals(NewMainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(NewMainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is MainFragment && it.isAdded })
        val bar = main.findViewById<View>(R.id.mNavigationBar)
        for (title in listOf("消息", "发现", "商城", "我的")) assertTrue(title, texts(bar).contains(title))
    }

    @Test
    fun decliningClosesTheAppAndTheTermsReturnNextTime() {
        val splash = launch()
        privacyDialogView(R.id.app_privacy_disagree_tv)!!.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getBoolean("readAppPrivacy", false))

        launch()
        assertNotNull(privacyDialogView(R.id.appPrivacyContent))
    }

    @Test
    fun aStoredTokenOpensTheMainScreenOrLoginWhenTheProfileHasNoAvatar() {
        SPUtils.saveBoolean("readAppPrivacy", true)
        val complete = StubServers.store.userByPhone("13900000201")
        complete.headImg = "http://127.0.0.1/a.png"
        AccountProvider.getInstance().saveToken(StubServers.store.issueToken(complete))
        launch()
        assertEquals(NewMainActivity::class.java.name, nextScreen().component!!.className)

        val noAvatar = StubServers.store.userByPhone("13900000202")
        AccountProvider.getInstance().saveToken(StubServers.store.issueToken(noAvatar))
        launch()
        assertEquals("com.renlalix.shequantalk.ui.login.FastLoginActivity", nextScreen().component!!.className)
    }

    @Test
    fun thePlusMenuOpensItsFourScreens() {
        SPUtils.saveBoolean("readAppPrivacy", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screens = linkedMapOf(
            R.id.mQrCodeTV to UserCardActivity::class.java,
            R.id.mCreateGroupTV to SelectContactsActivity::class.java,
            R.id.mScanTV to QrScanActivity::class.java,
            R.id.mAddFriendsTV to AddFriendsActivity::class.java
        )
        for ((item, screen) in screens) {
            main.findViewById<View>(R.id.mMainAdd).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
