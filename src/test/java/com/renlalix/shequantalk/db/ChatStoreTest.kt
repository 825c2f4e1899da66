/*
 * Checks what the chat DB helpers write to a LitePal store, run on a Robolectric application, for
 * the signed-in user ME: conversation rows and unread counts, read marking, history deletion per
 * conversation, and the picture and keyword searches. Each test writes MessageList rows through
 * store, which keys rows by messageId and myUserId. receive passes each stored row on to
 * ConversationDBUtils. setUp has to run before any of this: it opens the store, makes ME the
 * account and saves FRIEND as a friend named Ann, which is where the conversation title asserted
 * below comes from.
 */
package com.renlalix.shequantalk.db

import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.constants.ChatCommonConstants.CONVERSATION_TYPE_GROUP
import com.renlalix.shequantalk.constants.ChatCommonConstants.CONVERSATION_TYPE_SINGLE
import com.renlalix.shequantalk.constants.MessageReadStatusConstants
import com.renlalix.shequantalk.constants.SendStatusConstants
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.chat.utils.SingleChatDBUtils
import com.renlalix.shequantalk.ui.common.model.UserBean
import com.renlalix.shequantalk.ui.history.search.SearchDBUtils
import com.renlalix.shequantalk.utils.db.ConversationDBUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The chat and contact rules the DB helpers keep in the local store, for the signed-in user [ME]. */
@RunWith(RobolectricTestRunner::class)
class ChatStoreTest {

    @Before
    fun setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        // The helpers are checked for the user AccountProvider holds; ME here matches the myUserId
        // that store and the FriendInfo row below carry.
        AccountProvider.instance.saveUser(UserBean().apply { userId = ME })
        FriendInfo().apply { userId = FRIEND; myUserId = ME; nickName = "Ann"; isFriend = true }.save()
    }

    @Test
    fun receivedMessagesCreateThenUpdateOneConversationWithTheirUnreadCount() {
        receive(1, FRIEND, ME)
        assertEquals(1, conversation(FRIEND).unReadNum)

        receive(2, FRIEND, ME)
        receive(3, ME, FRIEND)
        val conversation = conversation(FRIEND)
        // Two, not three: message 3 is ME's own and is stored read, so it becomes the
        // conversation's content but adds nothing to the count.
        assertEquals(2, conversation.unReadNum)
        assertEquals("Ann", conversation.title)
        assertEquals("msg 3", conversation.content)
    }

    @Test
    fun markingTheChatReadClearsItsUnreadCount() {
        receive(1, FRIEND, ME)
        receive(2, FRIEND, ME)

        // The assertion reads only the conversation; the receive after it shows that counting
        // starts again from zero rather than from the old 2.
        SingleChatDBUtils.updateSingleChatReadStatus(FRIEND)
        ConversationDBUtils.clearUnReadNumByTargetIdAndTargetType(FRIEND, CONVERSATION_TYPE_SINGLE)
        assertEquals(0, conversation(FRIEND).unReadNum)

        receive(3, FRIEND, ME)
        assertEquals(1, conversation(FRIEND).unReadNum)
    }

    @Test
    fun deletingAConversationRemovesItsMessagesOnly() {
        store(1, FRIEND, ME)
        store(2, ME, FRIEND)
        // Messages 3 and 4 belong to the group and 1 and 2 to the single chat, so clearing the
        // group must leave exactly 2 rows for FRIEND.
        store(3, OTHER, GROUP, CONVERSATION_TYPE_GROUP)
        store(4, ME, GROUP, CONVERSATION_TYPE_GROUP)

        DBUtils.clearChatHistoryByUserId(GROUP, CONVERSATION_TYPE_GROUP)
        assertEquals(0, DBUtils.getChatLateHistoryBy(GROUP, CONVERSATION_TYPE_GROUP).size)
        // The 2 covers both directions: message 1 has targetId ME and message 2 has targetId
        // FRIEND, yet both count as the FRIEND chat.
        assertEquals(2, DBUtils.getChatLateHistoryBy(FRIEND, CONVERSATION_TYPE_SINGLE).size)

        DBUtils.clearChatHistoryByUserId(FRIEND, CONVERSATION_TYPE_SINGLE)
        assertEquals(0, DBUtils.getChatLateHistoryBy(FRIEND, CONVERSATION_TYPE_SINGLE).size)
    }

    @Test
    fun theHistorySearchesReturnWhatTheScreensRead() {
        // store returns the row it saved; setting thumbnail and calling save() again writes it
        // onto that same row, as the thumbnails asserted below show.
        store(1, FRIEND, ME, type = EventType.ImgMsg.type, sendTime = time(2024, Calendar.JANUARY)).apply {
            thumbnail = "jan.jpg"; save()
        }
        store(2, ME, FRIEND, type = EventType.ImgMsg.type, sendTime = time(2024, Calendar.FEBRUARY)).apply {
            thumbnail = "feb.jpg"; save()
        }
        store(3, FRIEND, ME).apply { content = "hello 100%"; save() }

        val pictures = SearchDBUtils.searchPicHistory(EventType.ImgMsg.type, FRIEND)
        // The newest month comes first: February's picture, message 2, is listed before January's,
        // and yearandmonth reads as the year, a dash and a two-digit month.
        assertEquals(listOf("2024-02", "2024-01"), pictures.map { it.yearandmonth })
        assertEquals(listOf(2L, 1L), pictures.map { it.messageid })
        assertEquals(listOf("feb.jpg", "jan.jpg"), pictures.map { it.thumbnail })

        // 'lo 1' sits inside 'hello 100%', so a match on part of the content finds message 3;
        // messages 1 and 2 are pictures whose content, 'msg 1' and 'msg 2', lacks the phrase.
        val found = SearchDBUtils.searchResultByKeyword(EventType.TextMsg.type, "lo 1", CONVERSATION_TYPE_SINGLE, FRIEND)
        assertEquals(listOf(3L), found.map { it.messageId })
    }

    /** A message as the socket stores it: incoming ones unread, the user's own read. */
    private fun store(
        id: Long, from: Long, to: Long, pushType: Int = CONVERSATION_TYPE_SINGLE,
        type: Int = EventType.TextMsg.type, sendTime: Long = System.currentTimeMillis()
    ) = MessageList().apply {
        myUserId = ME
        messageId = id
        messageType = type
        fromUserId = from
        targetId = to
        this.pushType = pushType
        sendStatus = SendStatusConstants.SEND_STATUS_RECEIVED
        // Only messages from someone else start unread, which is why the counts in the first test
        // come out at 2 and not 3.
        readStatus = if (from == ME) MessageReadStatusConstants.MESSAGE_READ else MessageReadStatusConstants.MESSAGE_UNREAD
        this.sendTime = sendTime
        createTime = sendTime
        content = "msg $id"
        // The where clause makes store idempotent per message: storing the same id again for ME
        // updates that row instead of adding a second.
        saveOrUpdate("messageId = $id and myUserId = $ME")
    }

    private fun receive(id: Long, from: Long, to: Long) =
        ConversationDBUtils.updateConversationByMessageList(store(id, from, to))

    /**
     * single() throws unless exactly one conversation row exists for the target and ME, so each
     * check also asserts that repeated receives did not add a row.
     */
    private fun conversation(target: Long): ConversationList =
        LitePal.where("targetId = ? and myUserId = ?", "$target", "$ME").find(ConversationList::class.java).single()


    /**
     * The 15th at noon is far from either end of the month; Calendar.set leaves the current
     * milliseconds as they were, which cannot move the month.
     */
    private fun time(year: Int, month: Int) = Calendar.getInstance().apply { set(year, month, 15, 12, 0, 0) }.timeInMillis

    private companion object {
        const val ME = 1001L
        const val FRIEND = 2002L
        const val GROUP = 3003L
        const val OTHER = 4004L
    }
}
