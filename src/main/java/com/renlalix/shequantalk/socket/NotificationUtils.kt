/*
 * Turns app events into broadcasts on the default EventBus, and holds the switches that decide
 * whether a notification plays a sound or vibrates. Nearly every notify method wraps an EventCode
 * in an EventMessage and posts it. Some messages also carry a text, a number or an object payload,
 * so subscribed screens can react without holding a reference to the sender. A cached settings
 * record, loaded through NotificationDBUtils, decides whether notifyUserByPhone plays the default
 * notification sound, vibrates, both or neither. notifyRefreshNotifySettings reloads that cache
 * before it broadcasts.
 */
package com.renlalix.shequantalk.socket

import android.content.Context
import android.media.RingtoneManager
import android.os.Vibrator

import com.amap.api.services.core.PoiItem
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.db.GroupMemberInfo
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.db.NotifySettingDB
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.discover.model.ActivityAllInfoEntity
import com.renlalix.shequantalk.ui.discover.platform.model.TopicCategoryInfoRspWrapper
import com.renlalix.shequantalk.ui.user.settings.utils.NotificationDBUtils
import com.renlalix.shequantalk.ui.user.wallet.bank.model.TradeStatusWrapperEntity
import com.sq.chat.socket.model.protobuf.ProtobufBankCard

import org.greenrobot.eventbus.EventBus

object NotificationUtils {

    /**
     * Cached notification settings, shared by every caller of this object. The value is null until
     * refreshNotifySettings first assigns it, and may stay null if the database returns nothing.
     * It is a public var, so other code can also replace it.
     */
    var notifySettingDB: NotifySettingDB? = null

    /**
     * Overwrites the cache with whatever getNotificationSettings returns, null included, and
     * returns that same value so a caller can use it directly.
     */
    fun refreshNotifySettings(): NotifySettingDB? {
        notifySettingDB =
            NotificationDBUtils.getNotificationSettings()
        return notifySettingDB
    }

    fun updateNotifySettings() {
        // Saves the cached record back to the database, matched on its own id. When the cache is
        // null, the safe call skips the save entirely, so edits made before any refresh are never
        // stored.
        notifySettingDB?.saveOrUpdate("id = ${notifySettingDB?.id}")
    }

    fun notifyUserByPhone() {
        // Lazy first load, so this method works even if nothing has refreshed the settings yet. If
        // the load returns null, both checks below fail and the user gets no sound or vibration.
        if (NotificationUtils.notifySettingDB == null)
            refreshNotifySettings()
        // Sound and vibration are checked independently, and each fires only when its flag equals
        // exactly 1. For example, sound = 1 and vibrate = 0 plays the tone only, and a flag of 2
        // counts as off.
        if (notifySettingDB?.sound == 1)
            playNotifyVoice()
        if (notifySettingDB?.vibrate == 1)
            playVibrate()
    }

    fun playNotifyVoice() {
        // Resolves the device's default notification tone through the application context. A new
        // Ringtone object is created on every call rather than reused.
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val rt = RingtoneManager.getRingtone((App.Companion.instance as Context), uri)
        rt.play()
    }

    fun playVibrate() {
        val vibrator =
            App.Companion.instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A single 300-millisecond pulse, with no repeat pattern.
        vibrator.vibrate(300)
    }

    fun notifyRefreshContacts() {
        EventBus.getDefault().post(EventMessage(EventCode.USERFRIENDINFO))
    }

    fun notifyNetAvailable() {
        EventBus.getDefault().post(EventMessage(EventCode.NETWORK_AVAILABLE))
    }

    fun notifyNetError() {
        EventBus.getDefault().post(EventMessage(EventCode.NETWORK_LOST))
    }

    fun notifyMessageSendFail() {
        EventBus.getDefault().post(EventMessage(EventCode.MSG_SEND_FAIL))
    }

    fun notifyShowToast(msg: String?) {
        // A null text becomes an empty string, so subscribers always receive a non-null message.
        EventBus.getDefault().post(EventMessage(EventCode.SHOW_TOAST_MSG, msg ?: ""))
    }

    fun notifyRefreshChatList() {
        EventBus.getDefault().post(EventMessage(EventCode.CONVERSATIONLIST))
    }

    fun notifyChatDetailList() {
        EventBus.getDefault().post(EventMessage(EventCode.FRIEND_INFO_UPDATE))
    }

    fun notifyRefreshBlackList() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_BLACK_LIST))
    }

    fun notifyNewApplyNumber(number: Int) {
        // The count goes in the numeric slot of EventMessage, with an empty string in the text
        // slot before it.
        EventBus.getDefault().post(EventMessage(EventCode.NEW_APPLY_FRIEND_NUMBERS, "", number))
    }

    fun notifyRefreshApplyList() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_APPLY_LIST))
    }

    fun notifyRefreshGroupMemberList() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESHGROUPMEMBER))
    }

    fun notifyPrivacySettings() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_PRIVACY_SETTINGS))
    }

    fun notifyRefreshNotifySettings() {
        // The reload must happen before the post, so subscribers that read notifySettingDB when
        // the event arrives see the new values.
        NotificationUtils.refreshNotifySettings()
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_NOTIFY_SETTINGS))
    }

    fun notifyRestart() {
        EventBus.getDefault().post(EventMessage(EventCode.RESTART))
    }

    fun notifyRefreshDeviceList() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_DEVICE_LIST))
    }

    fun notifyGroupMemberDelete() {
        EventBus.getDefault().post(EventMessage(EventCode.GROUP_MEMBER_DELETED))
    }

    fun notifyRefreshUserInfo() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_USER_INFO))
    }

    fun notifyRefreshAddMeList() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_ADD_ME_LIST))
    }

    fun notifyGroupMemberInfoRefresh() {
        EventBus.getDefault().post(EventMessage(EventCode.GROUP_MEMBER_INFO_UPDATE))
    }

    /**
     * The selected member travels in obj. Subscribers must cast it back to GroupMemberInfo.
     */
    fun notifyHasSelectGroupMember(groupMemberInfo: GroupMemberInfo) = EventBus.getDefault()
        .post(EventMessage(EventCode.HAS_SELECT_GROUP_MEMBER, obj = groupMemberInfo))

    fun notifyRefreshBankList() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_BANK_LIST))
    }

    fun notifyRefreshWallet() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_WALLET_AMOUNT))
    }

    /**
     * The chosen card's protobuf response is the payload, and a subscriber reads its details from
     * obj.
     */
    fun notifyHasSelectBank(t: ProtobufBankCard.BankCardInfoRsp) =
        EventBus.getDefault().post(EventMessage(EventCode.HAS_SELECT_BANK, obj = t))

    fun notifyTradeTypeItemSelected(t: TradeStatusWrapperEntity) =
        EventBus.getDefault().post(EventMessage(EventCode.HAS_SELECT_TRADE_STATUS, obj = t))

    fun notifyRefreshDynamicList() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_ACTIVITY_LIST))
    }

    fun notifyHideSendMoreLayout() = EventBus.getDefault().post(EventCode.HIDE_MORE_LAYOUT)

    fun notifyTagSelected(selectedTagList: java.util.ArrayList<TopicCategoryInfoRspWrapper>) =
        EventBus.getDefault().post(EventMessage(EventCode.HAS_SELECT_TAG, obj = selectedTagList))

    fun notifyRefreshAllArticle() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_ALL_ARTICLE_LIST))
    }

    fun notifyRefreshTagList(curCategoryId: Int) {
        // The category id is boxed into obj as an Int. Subscribers have to unbox it and compare it
        // with the category they show.
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_ARTICLE_LIST, obj = curCategoryId))
    }

    fun notifyRefreshDynamicInfo(dynamicId: Long) {
        // The new dynamic's id is sent as a boxed Long in obj, not in the numeric slot.
        EventBus.getDefault().post(EventMessage(EventCode.DYNAMIC_PUBLISHED, obj = dynamicId))
    }

    fun notifyRefreshGroupOpenStatus(openStatus: Int) {
        // The group's open status is an Int payload in obj. What each value means is decided by
        // the subscribers.
        EventBus.getDefault()
            .post(EventMessage(EventCode.REFRESH_GROUP_OPEN_STATUS, obj = openStatus))
    }

    fun notifyTokenError() {
        EventBus.getDefault().post(EventMessage(EventCode.TOKEN_ERROR))
    }

    fun notifyLogout() {
        EventBus.getDefault().post(EventMessage(EventCode.LOGIN_OUT))
    }

    fun notifyDynamicDelete(index: Long) {
        // Despite the parameter name, this is a Long in obj, which subscribers read as the deleted
        // dynamic's key.
        EventBus.getDefault().post(EventMessage(EventCode.DYNAMIC_DELETED, obj = index))
    }

    fun notifyDynamicItemUpdate(targetIndex: Int, item: ActivityAllInfoEntity) {
        EventBus.getDefault()
            .post(EventMessage(EventCode.DYNAMIC_ITEM_UPDATED, "", targetIndex, obj = item))
    }

    fun notifyHaveNewDynamic(temList: java.util.ArrayList<ActivityAllInfoEntity>) {
        // The list of new entries is passed as-is in obj for subscribers to prepend or merge.
        EventBus.getDefault().post(EventMessage(EventCode.HAVE_NEW_DYNAMIC, obj = temList))
    }

    fun notifyDynamicInfoUpdate(dynamicId: Long) {
        // Like notifyRefreshDynamicInfo, this sends a Long id in obj, but under a separate event
        // code.
        EventBus.getDefault().post(EventMessage(EventCode.DYNAMIC_INFO_UPDATE, obj = dynamicId))
    }

    fun notifySetPayPasswordSuccess() {
        EventBus.getDefault().post(EventMessage(EventCode.SET_PAY_PASSWORD_SUCCESS))
    }

    fun notifyShowNewMessage() {
        EventBus.getDefault().post(EventMessage(EventCode.HAS_NEW_MESSAGE))
    }

    //刷新未读消息
    fun notifyRefreshUnReadCount() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_UNREAD_MESSAGE))
    }

    fun notifyRefreshChatInputEdit(i: Boolean) {
        // A Boolean payload in obj that tells the chat input whether to refresh its editable
        // state.
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_CHAT_INPUT_EDIT, obj = i))
    }

    fun notifyInGroup() {
        EventBus.getDefault().post(EventMessage(EventCode.CHAT_FOR_GROUP))
    }

    fun notifyPoiSelected(poiItem: PoiItem) =
        EventBus.getDefault().post(EventMessage(EventCode.SELECTED_POI, obj = poiItem))

    fun deleteChatMessage(t: MessageList) =
        EventBus.getDefault().post(EventMessage(EventCode.DELETE_CHAT_MESSAGE, obj = t))

    fun notifyBeginGroupChat() {
        EventBus.getDefault().post(EventMessage(EventCode.BEGIN_GROUP_AUDIO_CHAT))
    }

    fun notifyRefreshMallUrl() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_MALL_URL))
    }

    fun notifyRefreshContactsList() {
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_CONTACTS_LIST))
    }

    fun notifyFriendDelete(userId: Long) =
        EventBus.getDefault().post(EventMessage(EventCode.DELETE_FRIENDS, obj = userId))

    fun notifyHasSelectAllWhiteMember(selectAll: Boolean) =
        EventBus.getDefault().post(EventMessage(EventCode.HAS_SELECT_ALL_WHITE_LIST, obj = selectAll))

    fun notifyHasInputInvoiceMoreInfo(t: com.renlalix.shequantalk.ui.user.help.InvoiceMoreInformationEntity) =
        EventBus.getDefault().post(EventMessage(EventCode.HAS_INPUT_INVOICE_MORE_INFO, obj = t))


    /** A stored message arrived: screens showing its conversation reload it. */
    fun notifyHasNewMessage(msg: com.renlalix.shequantalk.db.MessageList) =
        EventBus.getDefault().post(EventMessage(EventCode.NEW_MESSAGE, obj = msg))

    /** A message's status changed (a transfer or red packet claimed, refunded, expired): its row is redrawn. */
    fun notifyHasStatusElemMessage(msg: com.renlalix.shequantalk.db.MessageList) =
        EventBus.getDefault().post(EventMessage(EventCode.UPDATE_MESSAGE_STATUS, obj = msg))

    /** The bank-card picker's "add a new card" row was tapped (the picker closes itself). */
    fun notifyHasClickAddNewBankCard() {
        EventBus.getDefault().post(EventMessage(EventCode.HAS_CLICK_ADD_NEW_BANK_CARD))
    }

    /** A conversation's stored messages changed (a transfer accepted or returned): open chat screens reload theirs. */
    fun notifyRefreshMessageListByTargetId(targetId: Long) =
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_CHAT_LIST, obj = targetId))

    /** The group's mute list changed: the mute-list screens reload it. */
    fun notifyRefreshMuteMemberList() =
        EventBus.getDefault().post(EventMessage(EventCode.REFRESH_MUTE_MEMBER_LIST))
}
