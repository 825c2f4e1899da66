/*
 * Drives the wallet's bank screens under Robolectric against the stub servers: binding and
 * unbinding a card, a refused card number, a top-up, a withdrawal with its fee, bad amounts, and
 * the trade records filtered by type. Each test prepares its user in the shared stub store and
 * opens a screen with open. It acts through that screen's views, follows each screen it starts
 * with nextScreen, and polls with await until the view model, the store or the UI shows the
 * expected state. Each test uses phone numbers of its own in the shared store, and the after-hook
 * logs out.
 */
package com.renlalix.shequantalk.ui.user.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.row
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.user.wallet.bank.AddBankActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.BankDetailActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.BankListActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.TradeRecordsActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.ChargeActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.ChargeDetailActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.charge.OperationResultActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeStatusWrapperEntity
import com.renlalix.shequantalk.ui.user.wallet.bank.trade.TradeDetailActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.WithdrawActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.WithdrawDetailInfoActivity
import com.renlalix.shequantalk.ui.user.wallet.bank.withdraw.WithdrawSuccessActivity
import com.renlalix.shequantalk.widget.separatededittext.SeparatedEditText
import com.renlalix.stub.Store
import com.renlalix.stub.Wallets
import com.sq.chat.socket.model.protobuf.ProtobufPayment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Bank cards, top-up, withdrawal and the trade records, from the wallet's home. */
@RunWith(RobolectricTestRunner::class)
class BankJobsTest {

    /**
     * Shared stub store. Tests seed users, cards and trades here and read results back from it.
     */
    private val store = StubServers.store

    @After
    fun logout() = logOutOfDevice()

    /** A user whose real name is verified, with a pay password, logged in on this device. */
    private fun verifiedUser(phone: Long): Store.User = store.userByPhone("$phone").apply {
        nickname = "user$phone"
        // 2 is the status that WalletJobsTest sees after a successful real-name verification.
        wallet.authStatus = 2
        wallet.realName = "张三"
        // The withdrawal test types this value as the pay password.
        wallet.payPwd = "123456"
        logInOnDevice(this)
    }

    /**
     * The card's mobile, 13920001999, is where the top-up's SMS code is sent. The card is marked
     * active before any screen loads it.
     */
    private fun cardOf(user: Store.User): Wallets.Card =
        store.wallets.newCard(user, "6222021234567890128", "13920001999", "工商银行", "").apply { active = true }

    /** The code field of the SMS or pay password dialog on screen. */
    private fun dialogCode(): SeparatedEditText = ShadowDialog.getLatestDialog().findViewById(R.id.mVerifyCodeET)

    /**
     * Binds a card through the face check and a resent SMS code, then expects the list to show it.
     */
    @Test
    fun aCardIsBoundAfterTheFaceCheckAndItsResentSmsCodeThenListed() {
        val user = verifiedUser(13920001001)
        // Sets on the app's account object the same name and verified status that verifiedUser set
        // in the stub store.
        AccountProvider.getInstance().run { realName = "张三"; certifyStatus = 2 }
        val list = open(BankListActivity::class.java)
        // Taps the view whose text is "添加银行卡" anywhere in the window.
        tap(list.window.decorView, "添加银行卡")
        // open asserts that the intent the list started targets AddBankActivity.
        val add = open(AddBankActivity::class.java, list.nextScreen())
        add.v.mNameET.setText("张三")
        add.v.mBankCardET.setText("6222021234567890128")
        add.v.mMobileET.setText("13920001009")
        add.v.mConfirmTV.performClick()
        // The block returns null until the view model has a face-check result.
        await("the face check") { add.vm.faceConfirmResult.value }

        // Taps the dialog's resend button, so a second code goes to the entered mobile.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mGetVerifyCodeBtn).performClick()
        // The block succeeds only once exactly two messages have gone to 13920001009: the earlier
        // one plus the resend.
        await("the second code") { store.outbox.sent.filter { it.mobile == "13920001009" }.takeIf { it.size == 2 } }
        // latestCode is the resent code, so the binding passes only if the newest code is
        // accepted.
        dialogCode().setText(store.outbox.latestCode("13920001009"))
        // takeIf turns false into null, so the block returns a value only once the add screen
        // finishes.
        await("the card bound") { add.isFinishing.takeIf { it } }
        // The list that stayed open beneath must reload, going from zero cards to one.
        await("the card listed") { list.v.mBankListRV.adapter!!.takeIf { it.itemCount == 1 } }
        // The row shows the full card number as it was entered.
        assertEquals("6222021234567890128", list.v.mBankListRV.row(0).findViewById<TextView>(R.id.mBankCardTV).text.toString())
    }

    /**
     * A card number of only four digits must be refused with a toast, and the loading must end.
     */
    @Test
    fun aRefusedCardNumberIsToldAndTheLoadingEnds() {
        verifiedUser(13920001005)
        AccountProvider.getInstance().run { realName = "张三"; certifyStatus = 2 }
        val add = open(AddBankActivity::class.java)
        add.v.mNameET.setText("张三")
        add.v.mBankCardET.setText("1234")
        add.v.mMobileET.setText("13920001009")
        add.v.mConfirmTV.performClick()
        await("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "银行卡号有误" } }
        // The latest dialog, shown while the request ran, must be closed after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Opens a seeded card's detail from the list, unbinds it, and expects the store and the list
     * to drop it.
     */
    @Test
    fun aCardsDetailShowsItAndUnbindingRemovesIt() {
        val user = verifiedUser(13920001011)
        val card = cardOf(user)
        val list = open(BankListActivity::class.java)
        await("the card listed") { list.v.mBankListRV.adapter!!.takeIf { it.itemCount == 1 } }
        tap(list.v.mBankListRV.row(0))
        val detail = open(BankDetailActivity::class.java, list.nextScreen())
        await("the card's detail") { detail.v.mBankName.text.toString().takeIf { it == "工商银行" } }
        assertEquals("储蓄卡", detail.v.mBankCardType.text.toString())
        tap(detail.window.decorView, "解除绑定")
        // Confirms the unbinding in the dialog that the "解除绑定" tap opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirm).performClick()
        await("the unbinding") { detail.isFinishing.takeIf { it } }
        // The card's id must no longer be a key in the store's card map.
        assertNull(store.wallets.cards[card.id])
        await("the emptied list") { list.v.mBankListRV.adapter!!.takeIf { it.itemCount == 0 } }
    }

    /**
     * Tops up 50 yuan with the SMS code and checks the balance and the result and detail screens.
     */
    @Test
    fun aTopUpWithItsSmsCodeCreditsTheBalanceAndShowsItsDetail() {
        val user = verifiedUser(13920001021)
        val card = cardOf(user)
        val charge = open(ChargeActivity::class.java)
        // The block returns null until the screen has loaded the seeded card.
        await("the card") { charge.curBankItem }
        charge.v.mAmountET.setText("50")
        charge.v.mChargeTV.performClick()
        // The code goes to the card's mobile, not to the user's phone.
        await("the code") { store.outbox.latestCode(card.mobile) }
        dialogCode().setText(store.outbox.latestCode(card.mobile))

        // Entering the code alone, with no further tap, must lead to the result screen.
        val result = open(OperationResultActivity::class.java, charge.nextScreen())
        // Balances are kept in fen: 50 yuan becomes 5000.
        assertEquals(5000L, user.wallet.balance)
        result.v.mGoToDetailTV.performClick()
        val detail = open(ChargeDetailActivity::class.java, result.nextScreen())
        await("the detail") { detail.v.mAmountTV.text.toString().takeIf { it == "+50.00" } }
        assertEquals("充值成功", detail.v.mChargeStatusTV.text.toString())
    }

    /** A verified user with 100 yuan and a card, on the withdrawal screen once the card shows there. */
    private fun withdrawal(phone: Long): Pair<Store.User, WithdrawActivity> {
        // 10000 fen is 100 yuan.
        val user = verifiedUser(phone).apply { wallet.balance = 10000 }
        cardOf(user)
        val withdraw = open(WithdrawActivity::class.java)
        // The screen shows the bank name with the last five digits of 6222021234567890128, which
        // are 90128.
        await("the card") { withdraw.v.mBankNameTV.text.toString().takeIf { it == "工商银行(90128)" } }
        return user to withdraw
    }

    /**
     * Withdraws 20 yuan and checks the fee, the balance after the pay password, and the detail's
     * steps.
     */
    @Test
    fun aWithdrawalShowsItsFeeTakesThePayPasswordAndShowsItsSteps() {
        val (user, withdraw) = withdrawal(13920001031)
        withdraw.v.mAmountET.setText("20")
        withdraw.v.mWithdrawTV.performClick()
        val dialog = await("the confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // A 20-yuan withdrawal carries a fee of 0.10 yuan.
        assertEquals("0.10", dialog.findViewById<TextView>(R.id.mServiceCostTV).text.toString())
        // The dialog shows the amount with one decimal, "20.0", while the detail shows "-20.00".
        assertEquals("20.0", dialog.findViewById<TextView>(R.id.mAmountTV).text.toString())
        dialogCode().setText("123456")

        val submitted = open(WithdrawSuccessActivity::class.java, withdraw.nextScreen())
        // 10000 - 2000 - 10 = 7990: both the amount and the 10-fen fee come out of the balance.
        assertEquals(7990L, user.wallet.balance)
        submitted.v.mGoToDetailTV.performClick()
        val detail = open(WithdrawDetailInfoActivity::class.java, submitted.nextScreen())
        // The detail lists three progress steps for a withdrawal.
        await("the steps") { detail.v.mProgressRV.adapter!!.takeIf { it.itemCount == 3 } }
        assertEquals("-20.00", detail.v.mAmountTV.text.toString())
        assertEquals("工商银行(90128)", detail.v.mIncomeAccount.text.toString())
    }

    /**
     * A lone dot is refused on the withdrawal screen, and 3000000000 is refused on the top-up
     * screen, each with its own toast.
     */
    @Test
    fun amountsThatAreNoNumberAreRefusedWithAMessage() {
        val (_, withdraw) = withdrawal(13920001035)
        withdraw.v.mAmountET.setText(".")
        withdraw.v.mWithdrawTV.performClick()
        await("the withdrawal's refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请输入正确的提现金额~" } }

        val charge = open(ChargeActivity::class.java)
        await("the card") { charge.curBankItem }
        // 3000000000 is a whole number, but it is above Int.MAX_VALUE, which is 2147483647.
        charge.v.mAmountET.setText("3000000000")
        charge.v.mChargeTV.performClick()
        await("the top-up's refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请输入整数金额" } }
    }

    /**
     * Seeds two trades, filters the records to type 300, and opens the remaining trade's detail.
     */
    @Test
    fun theRecordsFilterByTypeAndATradeOpensItsDetail() {
        val user = verifiedUser(13920001041)
        // Type 100 credits 5000 fen and type 300 debits 1200 fen.
        for ((type, amount) in listOf(100 to 5000L, 300 to -1200L)) {
            store.wallets.record(user, Wallets.Trade().also { it.type = type; it.amount = amount; it.time = System.currentTimeMillis(); it.name = "trade$type" })
        }
        val records = open(TradeRecordsActivity::class.java)
        // The tap comes before the type list has loaded, and the test goes on only if the screen
        // survives it.
        records.v.mStatusSelectTV.performClick() // before the types have come
        // single() fails unless both seeded trades fall in one month group, and that group must
        // hold both.
        await("the records") { records.vm.recordListResult.value }.let { assertEquals(2, it.tradeGroupsList.single().tradesCount) }
        await("the types") { records.vm.statusListResult.value }

        val redPackets = ProtobufPayment.TradeTypeInfoRsp.newBuilder().setTradeType(300).setTradeTypeName("红包").build()
        // Sends the same notification that a pick in the type list would send.
        NotificationUtils.notifyTradeTypeItemSelected(TradeStatusWrapperEntity(redPackets, false))
        // After the filter only the type-300 trade is left.
        await("the red packets") { records.vm.recordListResult.value!!.tradeGroupsList.single().tradesList.takeIf { it.size == 1 } }
        assertEquals("红包", records.v.mStatusSelectTV.text.toString())

        // The month's row lies below the list's refresh header (position 0).
        tap(records.v.mTradeRecordListRV.row(1).findViewById<RecyclerView>(R.id.mTradeRecordsSubList).row(0))
        // The tapped row is the only trade left, the type-300 one.
        val detail = open(TradeDetailActivity::class.java, records.nextScreen())
        // -1200 fen is shown as "-12.00".
        await("the trade's detail") { detail.v.mAmountTV.text.toString().takeIf { it == "-12.00" } }
    }
}
