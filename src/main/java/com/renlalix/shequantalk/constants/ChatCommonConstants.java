/*
 * Gathers chat-wide flag, type and status numbers, plus string keys for chat detail values, in one
 * class of public statics. Many fields lack final, so code elsewhere can reassign them at run
 * time, and every reader then sees the new value.
 */
package com.renlalix.shequantalk.constants;

public class ChatCommonConstants {

    public static int TOP_VALUE = 1;

    public static int UN_TOP_VALUE = 0;

    public static int MUTE_VALUE = 1;

    public static int UN_MUTE_VALUE = 0;

    /**
     * Conversation types are ints 1 to 3, while the sync types below reuse the same small numbers
     * as boxed Longs; Long.equals with an Integer argument is false, so mixing the two needs a
     * numeric compare.
     */
    public static int CONVERSATION_TYPE_SINGLE = 1;

    public static int CONVERSATION_TYPE_GROUP = 2;

    public static int CONVERSATION_TYPE_BROADCAST = 3;

    public static String CHAT_DETAIL_TARGET_ID = "chat_detail_target_id";

    public static String CHAT_DETAIL_PAGE_TITLE = "chat_detail_page_title";

    public static String CHAT_DETAIL_PUSH_TYPE = "chat_detail_push_type";

    public static final String CHAT_DETAIL_LOCATION_MESSAGE = "chat_detail_location_message";

    public static String CHAT_DETAIL_REDPACKET_ID = "chat_detail_redpacket_id";

    public static String CHAT_DETAIL_REDPACKET_AUTHID = "chat_detail_redpacket_authid";

    /**
     * The key text keeps a capital S in timeStamp, so lookups by text must match that casing.
     */
    public static String CHAT_DETAIL_REDPACKET_TIMESTAMP = "chat_detail_redpacket_timeStamp";

    public static final int SELECT_TYPE_GROUP = 1;

    public static final int SELECT_TYPE_CARD = 2;

    public static final int GROUP_MEMBER_NORMAL = 1;

    public static final int GROUP_MEMBER_ADMIN = 2;

    public static final int GROUP_MEMBER_CREATOR = 3;

    public static int CONVERSATION_SYNC_UNDONE = 0;

    public static int CONVERSATION_SYNC_DONE = 1;

    public static final Long SYNC_TYPE_SINGLE = 1L;

    public static final Long SYNC_TYPE_GROUP = 2L;

    public static final Long SYNC_TYPE_FRIEND_LIST = 3L;

    public static final Long SYNC_TYPE_FRIEND_APPLY = 4L;

    public static final Long SYNC_TYPE_SINGLE_CHAT = 5L;

    public static final Long SYNC_TYPE_GROUP_CHAT = 6L;

    /**
     * Equals SYNC_TYPE_SINGLE, 1L, so by value it cannot be told apart from it; the member info
     * pull type below likewise equals SYNC_TYPE_GROUP, 2L.
     */
    public static final Long SYNC_TYPE_PULL_TYPE_GROUP_BASE_INFO = SYNC_TYPE_SINGLE;

    public static final Long SYNC_TYPE_PULL_TYPE_GROUP_MEMBER_INFO = SYNC_TYPE_GROUP;

    public static final int MESSAGE_RECEIVED = 0;//消息接收

    public static final int MESSAGE_SEND = 1;//消息发出

    public static final int APPLY_STATUS_WAIT_VERIFY = 1;//待验证

    public static final int APPLY_STATUS_EXPIRED = 2;

    public static final int APPLY_STATUS_REJECTED = 3;//已拒绝

    public static final int APPLY_STATUS_ADDED = 4;//已添加

    public static final int MESSAGE_PUSH_TYPE_REALTIME = 0;//实时

    public static final int MESSAGE_PUSH_TYPE_OFFLINE = 1;//离线
}
