/*
 * Exercises the one-to-one chat screen end to end under Robolectric. The device user talks to a
 * friend who is connected to the stub chat server as a socket Peer. Each test drives the screen as
 * a user would and then reads what reached the friend, either from the peer or from the stub's
 * store and HTTP API. Pickers and the recorder are answered by feeding results back to the intents
 * the chat started for a result, and ShadowMediaPlayer's provider records what gets played. Every
 * test uses its own phone numbers, and the After hook closes the screens and logs out.
 */
package com.renlalix.shequantalk.ui.chat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.shownText
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.card.SelectContactSendCardActivity
import com.renlalix.shequantalk.ui.chat.ChatScreens.app
import com.renlalix.shequantalk.ui.chat.ChatScreens.closeScreens
import com.renlalix.shequantalk.ui.chat.ChatScreens.function
import com.renlalix.shequantalk.ui.chat.ChatScreens.screen
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.ui.chat.ChatScreens.longPressMenu
import com.renlalix.shequantalk.ui.chat.ChatScreens.mp4
import com.renlalix.shequantalk.ui.chat.ChatScreens.open
import com.renlalix.shequantalk.ui.chat.ChatScreens.received
import com.renlalix.shequantalk.ui.chat.ChatScreens.send
import com.renlalix.shequantalk.ui.chat.ChatScreens.type
import com.renlalix.shequantalk.ui.chat.ChatScreens.store
import com.renlalix.shequantalk.ui.chat.ChatScreens.tapRow
import com.renlalix.shequantalk.ui.chat.ChatScreens.textView
import com.renlalix.shequantalk.ui.chat.ChatScreens.usersWithFriends
import com.renlalix.shequantalk.ui.chat.ChatScreens.voiceNote
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.chat.single.SingleChatInfoActivity
import com.renlalix.shequantalk.ui.history.ChatHistorySearchEntranceActivity
import com.renlalix.shequantalk.ui.record.TYPE_VIDEO
import com.renlalix.shequantalk.ui.record.VideoRecordActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.widget.LDRecorderKeyboardLayout
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/** The single chat's jobs from its screen, the friend a socket client of the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class SingleChatJobsTest {

    @After
    fun logout() {
        // Screens are closed before the logout, so no chat screen is left running into the next
        // test.
        closeScreens()
        logOutOfDevice()
    }

    /** The device user's favorites as the stub's HTTP API lists them. */
    private fun favorites(): String {
        // The stub's HTTP API is called directly with the token the app holds, so the check reads
        // the server's list rather than what the app shows.
        val c = URL("http://127.0.0.1:${StubServers.http.port()}/yichat/api/fav/getFavInfoList").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        // doOutput must be set before outputStream can be used, and the body sent is an empty JSON
        // object.
        c.doOutput = true
        c.setRequestProperty("token", AccountProvider.instance.getToken())
        c.outputStream.use { it.write("{}".toByteArray()) }
        // Reading inputStream completes the request and returns the body as UTF-8 text; an error
        // status makes HttpURLConnection throw here instead.
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    @Test
    fun aRecordedVideoReachesTheFriendWithItsFrameAndLength() {
        val (_, friend) = usersWithFriends(13915000101, 2)
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id)
            function(chat, R.id.mVideoLL)
            // The video row starts a screen for a result; this test answers it with a made-up
            // result instead of running the recorder.
            val record = shadowOf(chat).nextStartedActivityForResult
            assertEquals(VideoRecordActivity::class.java.name, record.intent.component!!.className)
            val video = mp4()
            // duration goes in as a Long, 2000, and the friend's SightMsg must carry that same
            // 2000.
            shadowOf(chat).receiveResult(record.intent, Activity.RESULT_OK, Intent().putExtra("path", video.path)
                .putExtra("imagePath", video.path + ".jpg").putExtra("type", TYPE_VIDEO).putExtra("duration", 2000L))

            val sight = received(peer, EventType.SightMsg)
                .let { ProtobufMessage.MessageLiteReq.parseFrom(it.data).sightMsg }
            assertEquals(2000L, sight.duration)
            // The snapshot URL must serve an image that ImageIO can read, 160 wide and 120 high.
            val frame = ImageIO.read(URL(sight.snapshotUrl))
            assertEquals(160 to 120, frame.width to frame.height)
            // The uploaded video must have exactly as many bytes as the local file.
            assertEquals(video.length(), URL(sight.sightUrl).readBytes().size.toLong())
        }
    }

    @Test
    fun aTakenPhotoReachesTheFriend() {
        val (_, friend) = usersWithFriends(13915000111, 2)
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id)
            function(chat, R.id.mVideoLL)
            // This time the recorder really runs: it is built from the started intent, so its own
            // result travels back.
            val started = shadowOf(chat).nextStartedActivityForResult
            val record = screen(VideoRecordActivity::class.java, started.intent).get()
            assertNull(shownText(record.window.decorView, "Submit")) // until a photo is taken
            // Clicking the record button takes the shot, after which the Submit label can be found
            // and tapped.
            record.findViewById<View>(R.id.mBtnRecord).performClick()
            tap(record.window.decorView, "Submit")
            // The recorder's shadow holds the code and intent it finished with; handing both to
            // the chat follows the path a real finish would take.
            val result = shadowOf(record)
            shadowOf(chat).receiveResult(started.intent, result.resultCode, result.resultIntent)

            val img = received(peer, EventType.ImgMsg)
                .let { ProtobufMessage.MessageLiteReq.parseFrom(it.data) }
            assertEquals(EventType.ImgMsg.type, img.eventType)
            // An http URL shows that the photo was uploaded before the message was sent.
            assertTrue(img.imgMsg.imgUrl.startsWith("http"))
        }
    }

    @Test
    fun aVoiceNoteReachesTheFriendAndPlaysWhenTapped() {
        val played = mutableListOf<DataSource>()
        // The same recording provider as in the media viewer tests: each prepared source is kept
        // and given a 1000 ms length.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); ShadowMediaPlayer.MediaInfo(1000, 0) }
        val voice = voiceNote()
        val (_, friend) = usersWithFriends(13915000115, 2)
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id)
            function(chat, R.id.mFileLL)
            // The file picker's result is the voice file's Uri; the friend must then get a VcMsg
            // whose duration is 3.
            shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(voice)))
            assertEquals(3, ProtobufMessage.MessageLiteReq.parseFrom(received(peer, EventType.VcMsg).data).vcMsg.duration)

            // The right-side voice row of the sent note must be both present and shown before it
            // is clicked; the last source handed to a player must then be the local voice file's
            // path.
            await("the voice row") { idle(); chat.findViewById<View>(R.id.mRightVoiceLayout)?.takeIf { it.isShown } }.performClick()
            assertEquals(DataSource.toDataSource(voice.path), await("the voice playing") { idle(); played.lastOrNull() })
        }
    }

    /** A finger put down on (or lifted from) the middle of view as it lies in its window. */
    private fun touch(view: View, action: Int) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, and adding
        // half the width and height aims at the centre; for example, a 100 by 40 view at (20, 300)
        // is touched at (70, 320).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            .let { view.rootView.dispatchTouchEvent(it); it.recycle() }
        idle()
    }

    @Test
    fun afterTenMessagesATypedLineAndAHeldVoiceNoteReachTheFriend() {
        val (me, friend) = usersWithFriends(13915000151, 2)
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id)
            // Ten TextMsg requests go from the friend to the device user with push type 1,
            // carrying news 0 through news 9.
            repeat(10) { peer.request(EventType.TextMsg, ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(me.id).setPushType(1)
                .setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent("news $it")).build()) }
            // Waiting for news 9, the last one, means the whole burst has been shown before typing
            // starts.
            await("the tenth message") { idle(); textView(chat.window.decorView, "news 9") }
            val box = chat.findViewById<EditText>(R.id.toolbox_et_message)
            tap(box)
            box.text.append("seen them")
            // The typed line is sent with the Send button and must reach the friend word for word.
            tap(chat.window.decorView, "Send")
            assertEquals("seen them", ProtobufMessage.MessageLiteReq.parseFrom(received(peer, EventType.TextMsg).data).textMsg.content)

            // Tapping the voice label switches the input bar to the hold-to-talk button.
            tap(chat.window.decorView, "语音")
            val button = chat.findViewById<View>(R.id.recordBtnLayout)
            touch(button, MotionEvent.ACTION_DOWN)
            // The microphone fills the recorder's file for three seconds.
            val recorder = chat.findViewById<LDRecorderKeyboardLayout>(R.id.mRecorderKeyboardLayout)
            (LDRecorderKeyboardLayout::class.java.getDeclaredField("file").apply { isAccessible = true }.get(recorder) as File).writeBytes(ByteArray(64))
            // Three seconds of main-looper time pass while the finger stays down; after the
            // release the friend's VcMsg must report a duration of 3.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            touch(button, MotionEvent.ACTION_UP)
            assertEquals(3, ProtobufMessage.MessageLiteReq.parseFrom(received(peer, EventType.VcMsg).data).vcMsg.duration)
        }
    }

    @Test
    fun theLongPressMenuCopiesFavoritesAndDeletesAMessage() {
        val (me, friend) = usersWithFriends(13915000121, 2)
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id)
            // The device user's own line is sent and its arrival awaited, so that row exists
            // before the friend's reply comes in.
            type(chat, "keep this")
            send(chat)
            received(peer, EventType.TextMsg)
            peer.request(EventType.TextMsg, ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(me.id).setPushType(1)
                .setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent("from friend")).build())

            longPressMenu(chat, "keep this", R.id.mCopyTV)
            // Copy must leave the message's text on the system clipboard.
            assertEquals("keep this", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
            longPressMenu(chat, "keep this", R.id.mCollectionTV)
            // The favorite is checked on the server through favorites, not on the screen.
            await("the favorite saved") { idle(); favorites().takeIf { it.contains("keep this") } }
            longPressMenu(chat, "keep this", R.id.mDeleteTV)
            assertNull(textView(chat.window.decorView, "keep this")?.takeIf { it.isShown }) // its row now shows the friend's
            // Both rows are deleted. After closing and reopening the chat, neither text may come
            // back, so the deletion lasts beyond the screen.
            longPressMenu(chat, "from friend", R.id.mDeleteTV)
            closeScreens()
            val reopened = open(SingleChatActivity::class.java, friend.id).window.decorView
            idle()
            assertNull(textView(reopened, "keep this") ?: textView(reopened, "from friend"))
        }
    }

    @Test
    fun theChatInfoPagePinsMutesClearsAndOpensTheCardAndHistory() {
        val (me, friend) = usersWithFriends(13915000131, 2)
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id)
            type(chat, "old news")
            send(chat)
            await("the message") { idle(); textView(chat.window.decorView, "old news") }
            (chat as SingleChatActivity).onBaseRightImgClick()
            val info = screen(SingleChatInfoActivity::class.java, shadowOf(chat).nextStartedActivity).get()
            idle()

            // Pin and mute are clicked in turn, then the stub's muted set must hold the key built
            // from the device user, push type 1 and the friend.
            info.findViewById<View>(R.id.mTopTV).performClick()
            info.findViewById<View>(R.id.mMuteTV).performClick()
            await("the pin and mute kept") { idle(); store.muted.contains(Store.chat(me.id, 1, friend.id)).takeIf { it } }
            // A second connection as the device user asks the server about the friend, and both
            // top and muteNotice must read 1.
            Peer(me).use { myOtherDevice ->
                val mine = ProtobufFriend.UserFriendInfoRsp.parseFrom(myOtherDevice.request(EventType.UserFriendInfo,
                    ProtobufFriend.UserFriendInfoReq.newBuilder().setFriendUserId(friend.id).build()).data)
                assertEquals(1 to 1, mine.top to mine.muteNotice)
            }

            info.findViewById<View>(R.id.mClearHistoryRL).performClick()
            // Clearing the history must remove the sent message from the local MessageList table.
            assertNull(LitePal.where("content = ?", "old news").findFirst(MessageList::class.java))
            info.findViewById<View>(R.id.mAvatarCIV).performClick()
            assertEquals(UserCardActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
            tap(info.window.decorView, "查找聊天记录")
            // The labelled row must start the chat history search.
            assertEquals(ChatHistorySearchEntranceActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aMutedFriendsFirstMessageStartsAMutedChatThatAddsNoUnread() {
        // The users are looked up before usersWithFriends runs, so the stub already holds the mute
        // when the device user's session starts.
        val (me, friend) = listOf("13915000161", "13915000162").map { store.userByPhone(it) }
        store.muted.add(Store.chat(me.id, 1, friend.id))
        usersWithFriends(13915000161, 2)
        Peer(friend).use { peer ->
            peer.request(EventType.TextMsg, ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(me.id).setPushType(1)
                .setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent("quiet please")).build())
            // The friend's first message creates the conversation, and the block yields null until
            // it exists locally.
            val chat = await("the friend's chat") { idle(); DBUtils.getConversationItemByTargetIdAndPushType(friend.id, 1) }
            assertEquals(1, chat.muteNotice)
            // The conversation list is loaded before the total is read; the friend's unread
            // message must still add nothing because the chat is muted.
            ChatDataHolder.getConversationList()
            assertEquals(0, ChatDataHolder.totalUnReadNum)
        }
    }

    @Test
    fun aPickedContactsCardReachesTheFriend() {
        // Three users: the device user, the friend the chat is with, and a third whose card gets
        // sent.
        val (_, friend, other) = usersWithFriends(13915000141, 3)
        Peer(friend).use { peer ->
            val chat = open(SingleChatActivity::class.java, friend.id)
            function(chat, R.id.mContactLL)
            val picker = screen(SelectContactSendCardActivity::class.java, shadowOf(chat).nextStartedActivity).get()
            tapRow(picker.window.decorView, other.nickname)
            // Tapping the contact's row finishes the picker straight away, with no confirm step.
            assertTrue(picker.isFinishing)

            val card = received(peer, EventType.ContactCardMsg)
                .let { ProtobufMessage.MessageLiteReq.parseFrom(it.data) }
            // The friend receives a ContactCardMsg that names the third user.
            assertEquals(EventType.ContactCardMsg.type to other.id, card.eventType to card.contactCardMsg.userId)
        }
    }
}
