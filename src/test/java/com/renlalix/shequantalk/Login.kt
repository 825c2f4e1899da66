package com.renlalix.shequantalk

import android.os.Looper
import com.renlalix.shequantalk.socket.client.ProtobufClientFactory
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.stub.Store
import org.robolectric.Shadows.shadowOf

/**
 * Logs the app on this device in as user, as the login screen leaves it (token and user stored), on a new
 * connection to the stub chat server: a connection an earlier test left would answer for its own user.
 */
fun logInOnDevice(user: Store.User) {
    shadowOf(Looper.getMainLooper()).idle()
    App.imController?.stopSocket()
    await("the old connection to close") { ProtobufClientFactory.getManager().isConnected.takeIf { !it } }
    AccountProvider.instance.saveToken(StubServers.store.issueToken(user))
    AccountProvider.instance.saveUser(UserBean().apply { userId = user.id; nickName = user.nickname; headImg = user.headImg }, true)
    await("the connection") { ProtobufClientFactory.getManager().isConnected.takeIf { it } }
}

/**
 * Logs the device out and closes its connection, for the next test; the events the connection's threads posted are
 * delivered first (EventBus's main-thread poster would wait forever for a message the next test's looper drops).
 */
fun logOutOfDevice() {
    App.imController?.stopSocket()
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idle()
    AccountProvider.instance.logout()
}
