/*
 * Drives red packets and transfers between two befriended stub users under Robolectric. friends
 * funds both users, grants camera, audio and storage permissions, and logs in the first. A Peer
 * acts as the friend's own client: it sends requests to the stub servers and waits for their
 * pushes, and use closes it. The tests send a red packet from the chat's function panel, clear
 * pasted amounts that start with a dot, open the second of two red packets the friend sent, and
 * pay and accept transfers. Each test checks the stub store's balances in fen.
 */
package com.renlalix.shequantalk.ui.user.wallet

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.row
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.user.wallet.express.RedPacketDetailActivity
import com.renlalix.shequantalk.ui.user.wallet.express.SendRedPacketActivity
import com.renlalix.shequantalk.ui.user.wallet.transfer.TransferAmountActivity
import com.renlalix.shequantalk.ui.user.wallet.transfer.TransferMessageDetailActivity
import com.renlalix.shequantalk.ui.chat.ChatScreens
import com.renlalix.shequantalk.widget.keyboard.CustomKeyboardView
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufRedPacket
import com.sq.chat.socket.model.protobuf.ProtobufTransfer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Red packets in a single chat: sent from the chat's function panel, opened by the other user, and their details. */
@RunWith(RobolectricTestRunner::class)
class RedPacketJobsTest {

    /**
     * Shared stub store, read for messages, red packets, transfers and balances.
     */
    private val store = StubServers.store

    @After
    fun logout() = logOutOfDevice()

    /** Two friends with 100 yuan and a pay password each, the first logged in on this device. */
    private fun friends(phone: Long): Pair<Store.User, Store.User> {
        // Creates users at phone and phone + 1, each with 10000 fen (100 yuan) and the pay
        // password the keypad steps type.
        val (me, friend) = (0..1).map { i ->
            store.userByPhone("${phone + i}").apply { nickname = "user${phone + i}"; wallet.balance = 10000; wallet.payPwd = "123456" }
        }
        store.befriend(me, friend)
        // With these permissions granted, the app's permission checks pass without a prompt during
        // the tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        logInOnDevice(me)
        // !! requires the login to have left a user on the account provider.
        AccountProvider.getInstance().user!!.payPwd = true // as the login's user info gives it
        return me to friend
    }

    /**
     * Opens the single chat with the friend's id and nickname as its extras; open checks that the
     * intent targets SingleChatActivity.
     */
    private fun chatWith(friend: Store.User): SingleChatActivity = open(SingleChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SingleChatActivity::class.java)
            .putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, friend.id).putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, friend.nickname))

    @Test
    fun aRedPacketPaidFromTheChosenPaymentWithThePayPasswordReachesTheFriend() {
        val (me, friend) = friends(13920002001)
        Peer(friend).use { peer ->
            val chat = chatWith(friend)
            // Opens the red-packet entry from the chat's function panel.
            ChatScreens.function(chat, R.id.mRedPackageLL)
            val send = open(SendRedPacketActivity::class.java, chat.nextScreen())
            // The block returns null until at least one payment method has loaded.
            await("the payment methods") { ChatDataHolder.paymentList.takeIf { it.isNotEmpty() } }
            // 8.88 yuan is 888 fen.
            send.v.mAmountET.setText("8.88")
            send.v.mSendRedEnvelope.performClick()

            // Keeps the keypad dialog, because choosing a payment opens another dialog, which then
            // becomes the latest one.
            val keypad = ShadowDialog.getLatestDialog()
            keypad.findViewById<View>(R.id.mSelectPayment).performClick()
            // Picks the first payment in the list the picker shows.
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.mPaymentRCV).row(0).performClick()
            // Types the password on the keypad kept above, not on the picker.
            keypad.findViewById<CustomKeyboardView>(R.id.mCustomKeyboard).vb.mKeybordGV.type("123456")

            // The block succeeds once the newest stored message is a red packet from this user.
            await("the red packet's message") { store.messages.lastOrNull()?.takeIf { it.fromUserId == me.id && it.hasRedPacketMsg() } }
            // The friend's client must receive the red-packet push, whose data parses as a
            // MessageLiteReq.
            val message = ProtobufMessage.MessageLiteReq.parseFrom(peer.awaitPush(EventType.RedPacketMsg).data)
            val packet = store.wallets.redPackets[message.redPacketMsg.redPacketId]!!
            assertEquals(me, packet.sender)
            // 888 fen, as in 10000 - 888 for the balance.
            assertEquals(888L, packet.amount)
            assertEquals(10000L - 888, me.wallet.balance)
        }
    }

    /**
     * Pasting ".5" must clear the field, leave the total at "0.00" and keep the pay button
     * disabled, on both the transfer and red-packet screens.
     */
    @Test
    fun aPastedAmountStartingWithADotIsClearedAndLeavesNothingToPay() {
        val (_, friend) = friends(13920002031)
        val transfer = open(TransferAmountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TransferAmountActivity::class.java)
            .putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, friend.id))
        transfer.v.mAmountET.setText(".5")
        assertEquals("" to "0.00", transfer.v.mAmountET.text.toString() to transfer.v.mTotalMount.text.toString())
        assertFalse(transfer.v.mTransferBtn.isEnabled)

        val chat = chatWith(friend)
        ChatScreens.function(chat, R.id.mRedPackageLL)
        val send = open(SendRedPacketActivity::class.java, chat.nextScreen())
        send.v.mAmountET.setText(".5")
        assertEquals("" to "0.00", send.v.mAmountET.text.toString() to send.v.mTotalMount.text.toString())
        assertFalse(send.v.mSendRedEnvelope.isEnabled)
    }

    /** The friend sends a red packet into the chat, as its app does: paid, then its message. */
    private fun Peer.sendRedPacket(to: Store.User, yuan: Float): Long {
        // Pays first, with one packet of the given yuan to a target of type 1, and takes the new
        // packet's id from the reply.
        val sent = ProtobufRedPacket.SendRedPacketRsp.parseFrom(request(EventType.SendRedPacket, ProtobufRedPacket.SendRedPacketReq.newBuilder()
            .setPayId(1).setTargetId(to.id).setTargetType(1).setPayPwd("123456").setQuantity(1).setAmount(yuan).setBestWishes("恭喜").build()).data)
        // Sends the chat message with that same id as both its message id and its packet id.
        request(EventType.RedPacketMsg, ProtobufMessage.MessageLiteReq.newBuilder().setPushType(1).setTargetId(to.id).setMsgId(sent.redPacketId)
            .setRedPacketMsg(ProtobufMessage.RedPacketMsgReq.newBuilder().setRedPacketId(sent.redPacketId).setBestWishes("恭喜")).build())
        return sent.redPacketId
    }

    /**
     * The friend sends 1 and 2 yuan. The test closes the first packet's dialog, opens the second,
     * and checks the claims, the balance and the detail text.
     */
    @Test
    fun openingTheSecondOfTwoRedPacketsCreditsItAndShowsItsDetails() {
        val (me, friend) = friends(13920002011)
        // The peer is closed before the chat opens, so both packets must come from what the server
        // already holds.
        val (first, second) = Peer(friend).use { listOf(it.sendRedPacket(me, 1f), it.sendRedPacket(me, 2f)) }
        val chat = chatWith(friend)
        val rows = chat.v.mChatListRV
        await("the two red packets") { rows.adapter?.takeIf { it.itemCount == 2 } }
        tap(rows.row(0).findViewById(R.id.mLeftRedPacketLayout))
        // Closing this dialog must leave the first packet unclaimed.
        await("the first packet's dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.mCloseIV).performClick()
        tap(rows.row(1).findViewById(R.id.mLeftRedPacketLayout))
        // Tapping the dialog's packet opens the packet and should lead to its detail screen.
        await("the second packet's dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.mRedPacketLayout).performClick()

        val detail = open(RedPacketDetailActivity::class.java, chat.nextScreen())
        assertTrue(store.wallets.redPackets[first]!!.claims.isEmpty())
        assertEquals(me, store.wallets.redPackets[second]!!.claims.single().user)
        // The 2-yuan packet adds 200 fen.
        assertEquals(10000L + 200, me.wallet.balance)
        // The detail shows one of one packets taken, and 2.00 of 2.00 yuan.
        await("the details") { detail.v.mRedPacketDesc.text.toString().takeIf { it == "已领取1/1个，共2.00/2.00元" } }
        assertEquals(1, detail.v.mMemberRcv.adapter!!.itemCount)
    }

    /**
     * Pays a 30-yuan transfer that reaches the friend, then accepts a 5-yuan transfer the friend
     * sends back.
     */
    @Test
    fun aTransferPaidWithThePayPasswordReachesTheFriendAndOneReceivedIsAcceptedOnItsPage() {
        val (me, friend) = friends(13920002021)
        Peer(friend).use { peer ->
            val transfer = open(TransferAmountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TransferAmountActivity::class.java)
                .putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, friend.id))
            transfer.v.mAmountET.setText("30")
            transfer.v.mTransferBtn.performClick()
            // The block returns null until the keypad dialog is showing; the password is then
            // typed into it.
            await("the keypad") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
                .findViewById<CustomKeyboardView>(R.id.mCustomKeyboard).vb.mKeybordGV.type("123456")
            await("the transfer's message") { store.messages.lastOrNull()?.takeIf { it.fromUserId == me.id && it.hasTransferMsg() } }
            // Takes the transfer id from the push that the friend's client received.
            val sent = ProtobufMessage.MessageLiteReq.parseFrom(peer.awaitPush(EventType.TransferMsg).data).transferMsg.transferId
            assertEquals(friend.id, store.wallets.transfers[sent]!!.toUserId)
            assertEquals(10000L - 3000, me.wallet.balance)

            // The friend transfers 5 back; this device accepts it on the transfer's page.
            val back = ProtobufTransfer.TransferInfoRsp.parseFrom(peer.request(EventType.Transfer, ProtobufTransfer.TransferInfoReq.newBuilder()
                .setPayId(1).setTargetId(me.id).setTargetType(1).setPayPwd("123456").setAmount(5f).build()).data).transferId
            // Opens the returned transfer's page by its id, as the extra "transfer_id".
            val detail = open(TransferMessageDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                TransferMessageDetailActivity::class.java).putExtra("transfer_id", back))
            detail.v.mConfirmReceiveBtn.performClick()
            // 2 is the status the test waits for after the tap.
            await("the accepted transfer") { detail.vm.transferDetailResult.value?.takeIf { it.transferStatus == 2 } }
            // 10000 - 3000 + 500: the 5 yuan returned lands on top of the earlier debit.
            assertEquals(10000L - 3000 + 500, me.wallet.balance)
        }
    }
}
