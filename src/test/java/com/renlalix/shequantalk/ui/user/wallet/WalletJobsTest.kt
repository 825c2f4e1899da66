/*
 * Holds top-level helpers for the wallet tests in this package: typing digits on a number-pad
 * grid, awaiting the next screen an activity starts, and opening a screen with a check that the
 * intent targets it. The test class covers the wallet home and the Me tab's balance across changes
 * pushed by the server, real-name verification with a good and a bad ID number, and setting the
 * pay password after the SMS check. Users come from the shared stub store, and the after-hook logs
 * out.
 */
package com.renlalix.shequantalk.ui.user.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.user.wallet.password.PayPasswordActivity
import com.renlalix.shequantalk.ui.user.wallet.password.SMSVerificationActivity
import com.renlalix.shequantalk.ui.user.wallet.security.IdVerifyActivity
import com.renlalix.shequantalk.ui.user.wallet.security.IdVerifyResultActivity
import com.renlalix.shequantalk.ui.user.wallet.security.SecurityCenterActivity
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufTransfer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Types digits on one of the app's number pads: 1-9 at positions 0-8, 0 at 10. */
fun GridView.type(digits: String) = digits.forEach { performItemClick(null, if (it == '0') 10 else it - '1', 0) }

/** The next screen the activity opened, once the stub server's answers have come. */
fun Activity.nextScreen(): Intent = await("a screen opened by ${javaClass.simpleName}") { shadowOf(this).nextStartedActivity }

/** Opens the screen an intent names, as the system would. */
fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
    // When an intent is given, its component must name the expected class; the message is the
    // intent's text. An intent with no component fails here.
    intent?.let { assertEquals("$it", type.name, it.component?.className) }
    // With a null intent, Robolectric builds the screen from a default intent.
    return Robolectric.buildActivity(type, intent).setup().visible().get()
}

/** The wallet's home, the Me tab's balance, the security centre, identity and the pay password, from the start. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    private val store = StubServers.store

    @After
    fun logout() = logOutOfDevice()

    /**
     * Names the user "user" plus the phone number, so each test's users are easy to tell apart.
     */
    private fun user(phone: Long): Store.User = store.userByPhone("$phone").apply { nickname = "user$phone" }

    @Test
    fun walletHomeAndTheMeTabShowTheBalanceAfterEachChange() {
        // 10000 fen is shown as "100.00".
        val user = user(13920000001).apply { wallet.balance = 10000; wallet.payPwd = "123456" }
        val friend = user(13920000002)
        store.befriend(user, friend)
        logInOnDevice(user)
        val main = open(NewMainActivity::class.java)
        tap(main.window.decorView, "我的")
        // Null-safe, because the balance view may not exist until the Me tab is built.
        val meBalance = { main.findViewById<TextView?>(R.id.mWalletTV)?.text?.toString() }
        await("the Me tab's balance") { meBalance().takeIf { it == "100.00" } }
        tap(main.window.decorView, "Wallet")
        val home = open(WalletActivity::class.java, main.nextScreen())
        await("the balance") { home.v.mTotalMount.text.toString().takeIf { it == "100.00" } }

        // The user pays a transfer on another device: the server pushes the new balance.
        Peer(user).use {
            // The same user, on another client, pays 30 yuan to the friend: 100.00 - 30 = 70.00.
            it.request(EventType.Transfer, ProtobufTransfer.TransferInfoReq.newBuilder().setPayId(1).setTargetId(friend.id)
                .setTargetType(1).setPayPwd("123456").setAmount(30f).build())
        }
        await("the new balance") { home.v.mTotalMount.text.toString().takeIf { it == "70.00" } }
        await("the Me tab's new balance") { meBalance().takeIf { it == "70.00" } }
        // A refresh without the amount (the withdrawal's) fetches it.
        NotificationUtils.notifyRefreshWallet()
        await("the balance again") { home.v.mTotalMount.text.toString().takeIf { it == "70.00" } }
    }

    /**
     * Verifies a name and an ID number, expects the success screen, and expects the security
     * centre opened afterwards to show the name.
     */
    @Test
    fun realNameAndFaceVerificationShowTheResultAndTheSecurityCentreTheName() {
        val user = user(13920000011)
        logInOnDevice(user)
        val centre = open(SecurityCenterActivity::class.java)
        tap(centre.window.decorView, "实名认证")
        val form = open(IdVerifyActivity::class.java, centre.nextScreen())
        form.v.mNameET.setText("张三")
        form.v.mIdCardET.setText("11010519491231002X")
        form.v.mVerifyTV.performClick()

        val result = open(IdVerifyResultActivity::class.java, form.nextScreen())
        assertEquals("认证成功", result.v.mVerifyResultTips1.text.toString())
        assertEquals("张三", result.v.mNameTV.text.toString())
        // 2 is the verified status that BankJobsTest's verifiedUser also sets.
        assertEquals(2, user.wallet.authStatus)
        // A freshly opened security centre must fetch and show the verified name.
        val again = open(SecurityCenterActivity::class.java)
        await("the verified name") { again.v.mMyUserNameTV.text.toString().takeIf { it == "张三" } }
    }

    @Test
    fun aWrongIdNumberFailsTheVerification() {
        val user = user(13920000021)
        logInOnDevice(user)
        val form = open(IdVerifyActivity::class.java)
        form.v.mNameET.setText("张三")
        // Differs from the accepted number only in its last character.
        form.v.mIdCardET.setText("110105194912310021")
        form.v.mVerifyTV.performClick()
        await("the failure") { form.vm.faceVerifyResult.value }.let { assertEquals("姓名或身份证号码有误", it.msg) }
        // A failed verification leaves the status at 0.
        assertEquals(0, user.wallet.authStatus)
    }

    @Test
    fun theSmsCheckLeadsToSettingThePayPasswordWhichTheAppThenKnows() {
        val user = user(13920000031)
        logInOnDevice(user)
        val sms = open(SMSVerificationActivity::class.java)
        sms.v.mGetVerifyCodeBtn.performClick()
        // An empty verifyId means the server has not answered the code request yet.
        await("the code's id") { sms.verifyId.takeIf { it.isNotEmpty() } }
        // Types the code sent to the user's phone on the screen's own keypad.
        sms.v.mCustomKeyboard.vb.mKeybordGV.type(store.outbox.latestCode(user.phone))
        sms.v.mConfirmBtn.performClick()

        val pay = open(PayPasswordActivity::class.java, sms.nextScreen())
        // Twelve digits: the six-digit password typed twice, once to enter it and once to confirm
        // it.
        pay.v.mPasswordView.vb.mKeybordGV.type("135790135790")
        await("the password set") { pay.isFinishing.takeIf { it } }
        // Only the six digits, 135790, are stored.
        assertEquals("135790", user.wallet.payPwd)
        assertTrue(AccountProvider.getInstance().hasPayPwd())
    }
}
