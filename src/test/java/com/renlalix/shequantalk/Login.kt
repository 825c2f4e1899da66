package com.renlalix.shequantalk

import android.os.Handler
import android.os.Looper
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.stub.Store
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf

/**
 * Logs the app on this device in as user, as the login screen leaves it (token and user stored), on a new
 * connection to the stub chat server: a connection an earlier test left would answer for its own user.
 */
fun logInOnDevice(user: Store.User) {
    // A test that ended with an EventBus main-thread delivery queued left its poster waiting for a message the reset
    // looper dropped: wake it, or no event reaches the main thread again.
    (EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(EventBus.getDefault()) as Handler)
        .let { it.sendMessage(it.obtainMessage()) }
    shadowOf(Looper.getMainLooper()).idle()
    App.imController?.stopSocket()
    await("the old connection to close") { ProtobufClientFactory.getManager().isConnected.takeIf { !it } }
    AccountProvider.instance.saveToken(StubServers.store.issueToken(user))
    AccountProvider.instance.saveUser(UserBean().apply { userId = user.id; openId = user.id.toString(); nickName = user.nickname; headImg = user.headImg }, true)
    await("the connection") { ProtobufClientFactory.getManager().isConnected.takeIf { it } }
}

/**
 * Logs the device out and closes its connection, for the next test. The events the closing posts to the main thread
 * are delivered here, while the user is still logged in: one left queued at the test's end would keep EventBus's
 * main-thread poster waiting for good.
 */
fun logOutOfDevice() {
    App.imController?.stopSocket()
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idle()
    AccountProvider.instance.logout()
    // Robolectric destroys no screen, so the test's screens stay subscribed: a new default bus keeps them (and a
    // main-thread poster whose message the looper's reset drops) from answering the next tests' events.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}
