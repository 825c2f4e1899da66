package com.renlalix.shequantalk.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.socket.enums.EventType
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.db.FriendInfo
import com.renlalix.stub.Store
import org.jcodec.api.awt.AWTSequenceEncoder
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File

/** The screens of a chat as a user reaches them, for the chat jobs' tests. */
object ChatScreens {
    /** This test's application (each test has its own). */
    val app get() = RuntimeEnvironment.getApplication()
    val store = StubServers.store

    /** Users by phone, each named by its phone or the friends by names, the first logged in on this device once the others are its friends. */
    fun usersWithFriends(phone: Long, count: Int, vararg names: String): List<Store.User> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val users = (0 until count).map { i -> store.userByPhone("${phone + i}").apply { nickname = names.getOrNull(i - 1) ?: "user${phone + i}" } }
        users.drop(1).forEach { store.befriend(users[0], it) }
        logInOnDevice(users[0])
        users.drop(1).forEach { f -> await<Any>("friend ${f.phone} synced") {
            LitePal.where("userId = ? and myUserId = ?", "${f.id}", "${users[0].id}").findFirst(FriendInfo::class.java) } }
        return users
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Shows a screen the app started (or its launcher would), visible; closeScreens closes it. */
    fun <T : Activity> screen(screen: Class<T>, intent: Intent?): ActivityController<T> =
        Robolectric.buildActivity(screen, intent).setup().visible().also { opened.add(it) }

    /** Closes the screens a test left open, so that none of them answers the next test's events. */
    fun closeScreens() {
        opened.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** Opens a chat as its list row does: the single chat with a user, or a group's chat. */
    fun <T : Activity> open(screen: Class<T>, targetId: Long, title: String = "chat"): T =
        screen(screen, Intent(app, screen)
            .putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, targetId)
            .putExtra(ChatCommonConstants.CHAT_DETAIL_PAGE_TITLE, title)).get()

    /** The view showing text exactly (not an input box), or null. */
    fun textView(root: View, text: String): TextView? = when {
        root is TextView && root !is EditText && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row that shows text, as a finger on it does (the nearest view that handles taps). */
    fun tapRow(root: View, text: String) {
        var v: View = await("a row showing $text") { idle(); textView(root, text) }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    /** Long-presses a message's row and taps the item of the menu that opens. */
    fun longPressMenu(row: View, item: Int) {
        row.performLongClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        idle()
    }

    /** Long-presses the message row showing text, once it no longer shows as sending, and taps the menu's item. */
    fun longPressMenu(chat: Activity, text: String, item: Int) {
        await("$text shown as sent") { idle(); textView(chat.window.decorView, text)?.takeIf { row ->
            generateSequence<View>(row) { it.parent as? View }.first { it.parent is RecyclerView }
                .findViewById<View>(R.id.mSendProgressBarPB)?.isShown != true } }.let { longPressMenu(it, item) }
    }

    /** Opens the function panel's item, as a user taps "更多" (more) unless the panel is open, then the item's word, with a finger. */
    fun function(chat: Activity, item: Int) {
        val word = chat.findViewById<ViewGroup>(item).getChildAt(0)
        if (!word.isShown) tap(chat.window.decorView, "更多")
        tap(word)
    }

    /** A two-second MP4 of 160x120 frames, as the recorder leaves one. */
    fun mp4(): File {
        val file = File(app.cacheDir, "clip.mp4")
        val encoder = AWTSequenceEncoder.createSequenceEncoder(file, 5)
        repeat(10) {
            val frame = BufferedImage(160, 120, BufferedImage.TYPE_3BYTE_BGR)
            frame.createGraphics().apply { color = Color.ORANGE; fillRect(0, 0, 160, 120) }
            encoder.encodeImage(frame)
        }
        encoder.finish()
        return file
    }

    /** A three-second AMR voice note, as the recorder leaves one. */
    fun voiceNote(): File = File(app.cacheDir, "memo.amr").apply {
        writeBytes("#!AMR\n".toByteArray() + ByteArray(64) { 7 })
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
    }

    /** Types text into the chat's input, as a user does. */
    fun type(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.toolbox_et_message).text.append(text)
        idle()
    }

    /** Taps the chat's send button. */
    fun send(chat: Activity) {
        chat.findViewById<View>(R.id.toolbox_btn_send).performClick()
        idle()
    }

    /** The next push of event to the peer, letting the app on this device run meanwhile. */
    fun received(peer: Peer, event: EventType): ProtobufPacket.PacketInfo =
        await("$event at ${peer.user.phone}") { idle(); generateSequence { peer.pushes.poll() }.firstOrNull { it.eventType == event.type } }
}
