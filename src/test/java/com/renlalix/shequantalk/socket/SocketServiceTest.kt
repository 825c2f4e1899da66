/*
 * Runs whole chat jobs against the stub chat server. The app's own socket client is started by
 * logging in through AccountProvider. Other users are extra Netty channels built from the same
 * client pipeline. Tests wait on real threads, either with await, which polls until a value
 * appears or 10 seconds pass, or with Inbox for packets another channel receives. The stub store
 * and server are shared by every test, so each test takes its own phone numbers to get fresh
 * users, and the After step stops the socket and logs out before the next test.
 */
package com.renlalix.shequantalk.socket

import android.os.Looper
import com.github.yi.chat.socket.model.client.SocketClientConfig
import com.github.yi.chat.socket.model.common.AckClientManager
import com.github.yi.chat.socket.model.listener.DataListener
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.utils.ChatSocketUtils
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.StubServers
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelOutboundHandlerAdapter
import io.netty.channel.ChannelPromise
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.protobuf.ProtobufEncoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat jobs through SocketService as the app joins it (AccountProvider's connection hands its controller to
 * App.imController; login starts the socket), against the stub chat server. Other users are the app's client
 * pipeline on their own channel.
 */
@RunWith(RobolectricTestRunner::class)
class SocketServiceTest {

    companion object {
        val store = StubServers.store
        val server = StubServers.chat
        /**
         * A shared event loop that runs every other-user channel that other() opens.
         */
        val group = NioEventLoopGroup()
    }

    @Before
    fun bindService() {
        // App binds the service at start; the connection is handed over on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun logout() {
        // Stops the socket before logging out, then pauses 300 ms so the closing connection can
        // finish before the next test logs in.
        App.imController?.stopSocket()
        AccountProvider.instance.logout()
        Thread.sleep(300)
    }

    private fun user(phone: String): Pair<Store.User, String> {
        val u = store.userByPhone(phone)
        // The nickname is set on the shared store's user, so the first test can compare the synced
        // friend against it.
        u.nickname = "user$phone"
        return u to store.issueToken(u)
    }

    /** Logs the device in as the user, as a login screen does; the socket connects. */
    private fun login(u: Store.User, token: String) {
        AccountProvider.instance.saveToken(token)
        // The token is saved before the user because saving the user with true is what starts the
        // socket.
        AccountProvider.instance.saveUser(UserBean().apply { userId = u.id; nickName = u.nickname }, true)
    }

    private fun <T> await(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Packets another user's client got. */
    private class Inbox : DataListener<Any>() {
        val packets = LinkedBlockingQueue<ProtobufPacket.PacketInfo>()
        /**
         * Every packet is queued and the listener reports true, since add on this unbounded queue
         * returns true; an object that is not a PacketInfo fails the cast.
         */
        override fun onReceived(data: Any): Boolean = packets.add(data as ProtobufPacket.PacketInfo)
        fun next(event: EventType): ProtobufPacket.PacketInfo {
            while (true) {
                val p = packets.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no ${event.name} packet")
                // Packets of other events are dropped along the way, so a later call for one of
                // those events will not find them; each poll waits up to 10 seconds.
                if (p.eventType == event.type) return p
            }
        }
    }

    /** Another user's client, connected: the app's pipeline on its own channel, its outbound packets recorded. */
    private fun other(token: String, inbox: Inbox, sent: LinkedBlockingQueue<Any>): Channel {
        val config = SocketClientConfig().apply { accessToken = token; verionId = "1.0.0" }
        val channel = Bootstrap().group(group).channel(NioSocketChannel::class.java)
            .handler(ProtobufClientInitializer(config, AckClientManager(), inbox))
            .connect("127.0.0.1", server.port()).sync().channel()
        // Netty runs outbound handlers from the tail toward the head, so a handler placed after
        // ProtobufEncoder sees each packet before it is encoded, as the object the client wrote,
        // which is why the test can cast it to PacketInfoOrBuilder.
        channel.pipeline().addAfter(channel.pipeline().context(ProtobufEncoder::class.java).name(), "sent",
            object : ChannelOutboundHandlerAdapter() {
                override fun write(ctx: ChannelHandlerContext, msg: Any, promise: ChannelPromise) {
                    sent.add(msg)
                    ctx.write(msg, promise)
                }
            })
        // The Ping carries the token; waiting for the Connect reply means the server has this user
        // before other() returns.
        send(channel, token, EventType.Ping, ProtobufPacket.PingInfo.getDefaultInstance())
        inbox.next(EventType.Connect)
        return channel
    }

    private fun send(channel: Channel, token: String, event: EventType, body: com.google.protobuf.MessageLite) {
        // Writes the builder without building it; Netty's ProtobufEncoder takes a builder as well
        // as a built message.
        channel.writeAndFlush(ProtobufPacket.PacketInfo.newBuilder().setEventType(event.type)
            .setHeader(ProtobufPacket.MessageHeader.newBuilder().setAccessToken(token)).setData(body.toByteString()))
    }

    /**
     * Looks up by messageId only, whichever user owns the row.
     */
    private fun stored(messageId: Long): MessageList? =
        LitePal.where("messageId = ?", messageId.toString()).findFirst(MessageList::class.java)

    @Test
    fun loginConnectsAndConnectStartsTheSync() {
        val (a, tokenA) = user("13900000001")
        val (friend, _) = user("13900000002")
        // The friendship is set up in the store before login, so the sync that Connect starts has
        // a friend to store.
        store.befriend(a, friend)
        login(a, tokenA)
        // Connect starts the sync, which stores the user's friends.
        assertEquals(friend.nickname, await("the friend list") { DBUtils.getFriendInfoByUserId(friend.id) }.nickName)
        assertTrue(ProtobufClientFactory.getManager().isConnected)
    }

    @Test
    fun textMessageReachesTheOtherUserWithBothAcks() {
        val (a, tokenA) = user("13900000003")
        val (b, tokenB) = user("13900000004")
        login(a, tokenA)
        await("the connection") { ProtobufClientFactory.getManager().isConnected.takeIf { it } }
        val inboxB = Inbox()
        val sentB = LinkedBlockingQueue<Any>()
        // B joins only after A's client is connected, and B's Connect has arrived by the time
        // other returns.
        val channelB = other(tokenB, inboxB, sentB)

        ChatSocketUtils.sendMessage(b.id, 1, "hello", null)

        // next skips B's other packets until the TextMsg push; its data is the MessageLiteReq,
        // checked below for A as sender and the text.
        val pushed = inboxB.next(EventType.TextMsg)
        val message = ProtobufMessage.MessageLiteReq.parseFrom(pushed.data)
        assertEquals(a.id, message.fromUserId)
        assertEquals("hello", message.textMsg.content)
        // The sender's ack marks its row sent, under the server's id.
        val row = await("the ack") { stored(message.msgId)?.takeIf { it.sendStatus == SendStatusConstants.SEND_STATUS_SENT } }
        assertEquals("hello", row.content)
        // The receiver's client acks the push.
        val ack = await("the receiver's ack") {
            // Each object B sent is checked once and dropped, so the wait moves past B's other
            // outbound packets until an Ack appears.
            sentB.poll(100, TimeUnit.MILLISECONDS)?.let { it as ProtobufPacket.PacketInfoOrBuilder }?.takeIf { it.eventType == EventType.Ack.type }
        }
        // The receiver acks with the ackId the server put on the push.
        assertEquals(pushed.ackId, ack.ackId)
        channelB.close()
    }

    @Test
    fun messageToAnOfflineUserArrivesInItsOfflineList() {
        val (a, tokenA) = user("13900000005")
        val (c, tokenC) = user("13900000006")
        val channelC = other(tokenC, Inbox(), LinkedBlockingQueue())
        send(channelC, tokenC, EventType.TextMsg, ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(a.id).setPushType(1)
            .setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent("while you were out")).build())
        // Waiting until the stub store holds C's message makes sure it was sent while A had no
        // connection.
        val sent = await("the message") { store.messages.lastOrNull { it.fromUserId == c.id } }

        login(a, tokenA)

        // stored gives null until the offline message has been written after login, then the row
        // written for it.
        val row = await("the offline message") { stored(sent.msgId) }
        assertEquals("while you were out", row.content)
        assertEquals(c.id, row.fromUserId)
        channelC.close()
    }

    class TokenErrors {
        val got = CountDownLatch(1)

        @Subscribe
        fun on(event: EventMessage) {
            // Counts down only for TOKEN_ERROR; other events posted during the test are ignored.
            if (event.code == EventCode.TOKEN_ERROR) got.countDown()
        }
    }

    @Test
    fun unauthorisedTokenGetsDisconnectAndTheClientCloses() {
        val errors = TokenErrors()
        EventBus.getDefault().register(errors)
        // A real user from the store, but with a token the store never issued.
        login(store.userByPhone("13900000007"), "not-a-token")
        assertTrue(errors.got.await(10, TimeUnit.SECONDS))
        EventBus.getDefault().unregister(errors)
        // takeIf with !it turns a connection that is still up into null, so the wait ends only
        // once the client reports it is closed.
        assertFalse(await("the close") { ProtobufClientFactory.getManager().isConnected.takeIf { !it } })
        // The next login, with a good token, connects again.
        val (u, token) = user("13900000008")
        // A fresh user and token: connecting here shows the refused token did not leave the client
        // unable to connect again.
        login(u, token)
        assertTrue(await("the new connection") { ProtobufClientFactory.getManager().isConnected.takeIf { it } })
    }
}
