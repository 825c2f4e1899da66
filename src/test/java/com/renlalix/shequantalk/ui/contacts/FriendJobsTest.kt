/*
 * Robolectric tests that drive the contacts, friend-request, user-card, group and QR-code screens
 * against the stub chat server. Each test seeds the shared Store directly: it creates users by
 * phone number, makes friends, files applications and creates groups. It then logs in with
 * logInOnDevice and opens screens through Robolectric. Steps act by clicks or taps, and await
 * polls until the screen, the local database or the Store shows the expected state. Some tests
 * also open a Peer as another user to send requests and receive pushes. Each test uses its own
 * phone numbers on the shared store, and the device is logged out after every test.
 */
package com.renlalix.shequantalk.ui.contacts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.shownText
import com.renlalix.shequantalk.shownWithSize
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.add.AddFriendsActivity
import com.renlalix.shequantalk.ui.add.SearchFriendsActivity
import com.renlalix.shequantalk.ui.chat.group.GroupChatActivity
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.main.QrScanActivity
import com.renlalix.shequantalk.ui.user.card.EditFriendsRemarkActivity
import com.renlalix.shequantalk.ui.user.card.MyQRCodeActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.utils.db.DBUtils
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufFriend
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import com.sq.chat.socket.model.protobuf.ProtobufPacket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import javax.imageio.ImageIO

/** Contacts, friend requests, the user card, adding friends and QR codes, driven on the screens against the stub chat server. */
@RunWith(RobolectricTestRunner::class)
class FriendJobsTest {

    /**
     * The Robolectric application serves as the context for every Intent, and its shadow is read
     * for started activities and popup windows.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The stub server's data: tests write to it before logging in and read it back to check what
     * the screens sent.
     */
    private val store = StubServers.store

    /**
     * Runs after every test, so the next test's logInOnDevice starts from a logged-out device.
     */
    @After
    fun logout() = logOutOfDevice()

    /**
     * Looks the user up by its phone number as a string and sets the nickname to "u" plus the
     * phone, e.g. 13917000002 gives "u13917000002". Rows are later found by this nickname.
     */
    private fun user(phone: Long) = store.userByPhone("$phone").apply { nickname = "u$phone" }

    /**
     * setup() moves the activity through its lifecycle to resumed. The default intent only names
     * the class; pass nextScreen() to open exactly what another screen started.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call yields a
     * different started screen, and await retries while it is still null.
     */
    private fun nextScreen(): Intent = await("a screen to open") { shadowOf(app).nextStartedActivity }

    /**
     * Clicks the confirm view of the latest dialog; a missing dialog or view fails the test with a
     * null dereference.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.mConfirm).performClick()

    /** The list row (a RecyclerView's child) showing this text. */
    private fun row(root: View, text: String): View? = when (root) {
        is RecyclerView -> (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { row(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text. Unlike
     * row(), it needs an exact match and returns the text view itself.
     */
    private fun withText(root: View, text: String): View? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * All texts in the subtree in depth-first order; EditText counts too, since it is a TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The card of a user on screen, once the server's info is on it. */
    private fun card(u: Store.User): UserCardActivity {
        // The card is opened with only the userId extra and no group.
        val card = Robolectric.buildActivity(UserCardActivity::class.java, Intent(app, UserCardActivity::class.java).putExtra("userId", u.id)).setup().visible().get()
        // The ID label reads "ID:" plus the id once the server's info has arrived, e.g. "ID:42"
        // for user 42.
        await("the card's info") { card.findViewById<TextView>(R.id.mMemberIDTV).text.takeIf { it == "ID:${u.id}" } }
        return card
    }

    /** Opens the card's more menu by a finger on its icon, and picks an item. */
    private fun moreMenu(card: UserCardActivity, item: Int) {
        // The icon must pass shownWithSize before the tap, so a hidden or zero-size icon fails
        // here rather than in the menu lookup.
        tap(card.findViewById<ViewGroup>(R.id.mMoreView).getChildAt(0).also { assertTrue(it.shownWithSize()) })
        // The menu item is clicked directly on the latest popup window's content; idle() then runs
        // the work that the click posted.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        idle()
    }

    /**
     * Checks only the view's own visibility, not its ancestors', unlike isShown.
     */
    private fun isVisible(v: View) = v.visibility == View.VISIBLE

    @Test
    fun searchByPhoneOpensTheCardAndAddingWithARemarkReachesTheOtherUser() {
        val me = user(13917000001)
        val other = user(13917000002)
        Peer(other).use { peer ->
            logInOnDevice(me)
            val search = open(SearchFriendsActivity::class.java, Intent(app, SearchFriendsActivity::class.java).putExtra("is_for_add", true))
            // The "user does not exist" hint stays hidden until a search has run.
            assertFalse(search.findViewById<View>(R.id.mUserNotExist).isShown) // nothing searched yet
            // Sets the phone number, then fires the keyboard's search action, which the screen
            // handles instead of a button.
            search.findViewById<EditText>(R.id.mSearchET).apply { setText(other.phone) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val cardIntent = nextScreen()
            // The -1 default makes a missing userId extra fail the comparison.
            assertEquals(other.id, cardIntent.getLongExtra("userId", -1))

            val card = card(other)
            assertEquals(other.nickname, card.findViewById<TextView>(R.id.mNicknameTV).text.toString())
            // The add button must be visible because the two users are not friends. Its click
            // opens a dialog, which idle() lets appear before it is looked up.
            card.findViewById<View>(R.id.mAddFriendsBtn).apply { assertTrue(isVisible(this)) }.performClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.mRemarkET).setText("from 17")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSendTV).performClick()

            // The other user's session receives a FriendApplyNum push carrying a count of one,
            // showing that the application reached it.
            val num = ProtobufFriend.FriendApplyNumRsp.parseFrom(peer.awaitPush(EventType.FriendApplyNum).data)
            assertEquals(1, num.friendApplyNum)
            // single() fails if the store holds no application from me, or more than one.
            assertEquals("from 17", store.friendApplies.values.single { it.from == me }.remarks)
        }
    }

    /**
     * The other user already has an older friend, so its later friend sync has a last-pull time to
     * start from.
     */
    @Test
    fun anApplicationShowsOnTheContactsBadgeAndAgreeingMakesBothFriends() {
        val me = user(13917000011)
        val other = user(13917000012)
        val othersOldFriend = user(13917000013)
        store.befriend(other, othersOldFriend)
        Peer(other).use { peer ->
            logInOnDevice(me)
            // The flag is saved before the main screen opens.
            SPUtils.saveBoolean("readAppPrivacy", true)
            val main = open(NewMainActivity::class.java)
            // The peer files the application itself, so it reaches me as a server push while the
            // main screen is open.
            peer.request(EventType.AddFriendApply, ProtobufFriend.AddFriendApplyReq.newBuilder().setFriendUserId(me.id).setRemarks("hi").build())
            await("the badge") { ChatDataHolder.newFriendApplyNum.takeIf { it == 1 } }
            (main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mTabLayout)).getTabAt(1)!!.select()
            // The safe call allows for the badge view not existing yet; await retries until it
            // exists and is visible.
            val badge = await("the contacts badge") { main.findViewById<TextView>(R.id.mNewFriendCount)?.takeIf { isVisible(it) } }
            assertEquals("1", badge.text.toString())

            // Taps the row labelled with the contact_add_friends_apply string; the intent that tap
            // starts is then used to open the requests screen.
            tap(main.window.decorView, app.getString(R.string.contact_add_friends_apply))
            val applies = open(NewFriendsActivity::class.java, nextScreen())
            // Counts each emission of the view model's list, so the end of the test can check that
            // emissions stop.
            var lists = 0
            applies.vm.newFriends.observeForever { lists++ }
            val application = await("the application") { row(applies.window.decorView, other.nickname) }
            assertTrue(texts(application).contains("hi"))
            // Agreeing on the row sends the acceptance for the application from the other user.
            application.findViewById<View>(R.id.mAgreeTV).performClick()

            // The other side learns of the friendship through a UserFriendInfo push naming me with
            // isFriend set.
            val pushed = ProtobufFriend.UserFriendInfoRsp.parseFrom(peer.awaitPush(EventType.UserFriendInfo).data)
            assertEquals(me.id to true, pushed.userId to pushed.isFriend)
            await("the friend in my contacts") { DBUtils.getAllFriends().find { it.userId == other.id } }
            // The answered row changes its label to the agreed text shown here.
            await("the list to show it agreed") { row(applies.window.decorView, "已同意") }
            // The other user's friend sync from its last friend brings me.
            val sync = peer.request(EventType.UserFriendInfoList, ProtobufFriend.UserFriendListReq.newBuilder()
                .setLastPullTime(store.friendTime(other.id, othersOldFriend.id)).build())
            assertEquals(listOf(me.id), ProtobufFriend.UserFriendListRsp.parseFrom(sync.data).friendsList.map { it.userId })
            // The list settles: answered requests don't ask again.
            Thread.sleep(500); idle()
            val settled = lists
            Thread.sleep(1000); idle()
            assertEquals(settled, lists)
        }
    }

    /**
     * Ann gets phone ...152 and Dan ...153 (2 + index), with their own nicknames instead of the
     * "u" ones.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun theContactsTabListsFriendsOfTwoInitialsWhoseCardsLeadToTheirChats() {
        val me = user(13917000151)
        val (ann, dan) = listOf("Ann", "Dan").mapIndexed { i, name -> store.userByPhone("1391700015${2 + i}").apply { nickname = name } }
        store.befriend(me, ann)
        store.befriend(me, dan)
        logInOnDevice(me)
        // Both friends must be in the local database before the contacts tab opens, or the list
        // could show fewer rows.
        await("the friends synced") { DBUtils.getAllFriends().takeIf { it.size == 2 } }
        SPUtils.saveBoolean("readAppPrivacy", true)
        val main = open(NewMainActivity::class.java)
        tap(main.window.decorView, "通讯录")
        // For each friend, the contact row opens that friend's card, and the card's "Send msg"
        // opens the single chat with the friend's id as target.
        for (friend in listOf(ann, dan)) {
            tap(main.window.decorView, friend.nickname)
            val card = nextScreen()
            assertEquals(UserCardActivity::class.java.name to friend.id, card.component!!.className to card.getLongExtra("userId", -1))
            val shown = Robolectric.buildActivity(UserCardActivity::class.java, card).setup().visible().get()
            tap(shown.window.decorView, "Send msg")
            val chat = nextScreen()
            assertEquals(SingleChatActivity::class.java.name to friend.id, chat.component!!.className to chat.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1))
        }
    }

    /**
     * row() searches only the RecyclerView's attached children, and the tall screen qualifier
     * gives room for all three rows.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun refusingDeletingAndClearingApplications() {
        val me = user(13917000021)
        // Three applicants with phones 13917000022 to 13917000024.
        val (a, b, c) = (22L..24L).map { user(13917000000 + it) }
        for (u in listOf(a, b, c)) store.applyFriend(u, me)
        logInOnDevice(me)
        val applies = open(NewFriendsActivity::class.java)
        val root = applies.window.decorView
        // c's row is waited for, as the last of the three seeded applications.
        await("the applications") { row(root, c.nickname) }
        row(root, a.nickname)!!.findViewById<View>(R.id.mRefuseTV).performClick()
        // Refusing a's application should bring its status in the store to 3.
        await("the refusal") { store.friendApplies.values.single { it.from == a }.status.takeIf { it == 3 } }
        // Deleting b's application sets its deleted flag on the server, and its row then leaves
        // the list.
        row(root, b.nickname)!!.findViewById<View>(R.id.mFriendsDelete).performClick()
        await("the deletion") { store.friendApplies.values.single { it.from == b }.deleted.takeIf { it } }
        await("the list without it") { row(root, b.nickname) == null }

        // The header's right button asks to clear all applications; clearing happens only after
        // the dialog is confirmed.
        applies.findViewById<View>(R.id.mBaseRightBtn).performClick()
        confirmDialog()
        await("the list cleared") { store.friendApplies.values.filter { it.to == me }.all { it.deleted }.takeIf { it } }
        await("the empty list") { row(root, c.nickname) == null }
        // Refusing a earlier must not have made a a friend.
        assertFalse(store.friends.getOrDefault(me.id, setOf()).contains(a.id))
    }

    @Test
    fun myGroupsListOpensTheGroupChatAndItsSearchShowsOnlyMatches() {
        val me = user(13917000031)
        val group = store.createGroup(user(13917000032), "group17", listOf(me))
        logInOnDevice(me)
        await("the group synced") { DBUtils.getGroupInfoByGroupId(group.id) }
        val groups = open(GroupActivity::class.java)
        // The row shows the group name with its member count of 2 in full-width parentheses, e.g.
        // "group17（2）".
        await("the group") { row(groups.window.decorView, "group17（2）") }!!.performClick()
        val chat = nextScreen()
        assertEquals(GroupChatActivity::class.java.name, chat.component!!.className)
        assertEquals(group.id, chat.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1))
        // A search lists the groups it matches, and none once nothing matches.
        groups.v.mSearchET.setText("group1")
        // idle() inside the loop lets the filtering that the text change posts run before each
        // check.
        await("the group found") { idle(); row(groups.window.decorView, "group17（2）") }
        groups.v.mSearchET.setText("group18")
        // "group18" matches nothing, so the row must disappear.
        await("no group listed") { idle(); (row(groups.window.decorView, "group17（2）") == null).takeIf { it } }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun blacklistingAFriendFromTheCardsMoreMenu() {
        val me = user(13917000041)
        val friend = user(13917000042)
        store.befriend(me, friend)
        logInOnDevice(me)
        val card = card(friend)
        moreMenu(card, R.id.mDialogAddBlackList)
        confirmDialog()
        // The block reaches the server's blocked set for me.
        await("the block") { store.blocked[me.id]?.contains(friend.id)?.takeIf { it } }
        // After blocking, the card swaps in the remove-from-blacklist button and hides
        // send-message.
        await("the remove-from-blacklist button") { card.findViewById<View>(R.id.mRemoveBlackBtn).takeIf { isVisible(it) } }
        assertFalse(isVisible(card.findViewById(R.id.mSendMsgBtn)))
    }

    @Test
    fun theBlacklistShowsBlockedUsersAndRemovesThem() {
        val me = user(13917000051)
        val friend = user(13917000052)
        store.befriend(me, friend)
        // Seeds the block directly, with a concurrent set for my id if none exists yet.
        store.blocked.computeIfAbsent(me.id) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(friend.id)
        logInOnDevice(me)
        val list = open(BlackListActivity::class.java)
        // Blocked users' rows are found by their "ID:" label, not by nickname.
        val blocked = await("the blocked user") { row(list.window.decorView, "ID:${friend.id}") }
        // The remove click opens a confirm dialog; idle() lets it appear first.
        blocked.findViewById<View>(R.id.mRemoveTV).performClick()
        idle()
        confirmDialog()
        await("the unblock") { store.blocked[me.id]?.isEmpty()?.takeIf { it } }
        await("the empty list") { row(list.window.decorView, "ID:${friend.id}") == null }
    }

    @Test
    fun deletingAFriendEndsTheirMessagesToMe() {
        val me = user(13917000061)
        val friend = user(13917000062)
        store.befriend(me, friend)
        Peer(friend).use { peer ->
            logInOnDevice(me)
            // The friend must be in the local database before the card opens, so the card treats
            // the user as a friend.
            await("the friend synced") { DBUtils.getAllFriends().find { it.userId == friend.id } }
            val card = card(friend)
            moreMenu(card, R.id.mDialogDelete)
            confirmDialog()
            // Deleting closes the card; only then are the server's friend set and the local
            // database checked.
            await("the card closed") { card.isFinishing.takeIf { it } }
            assertFalse(store.friends[me.id]!!.contains(friend.id))
            assertTrue(DBUtils.getAllFriends().none { it.userId == friend.id })

            // A text message from the deleted friend, addressed to me with push type 1.
            val text = ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(me.id).setPushType(1)
                .setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent("still there?")).build()
            val refused = peer.request(EventType.TextMsg, text)
            // The server refuses it with status 500 and an Ack whose type is 3.
            assertEquals(500, refused.status)
            assertEquals(3, ProtobufPacket.Ack.parseFrom(refused.data).ackType)
        }
    }

    @Test
    fun aFriendsRemarkStaysOnTheCard() {
        val me = user(13917000071)
        val friend = user(13917000072)
        store.befriend(me, friend)
        logInOnDevice(me)
        // The controller is kept so that the same card can later be paused and resumed.
        val controller = Robolectric.buildActivity(UserCardActivity::class.java, Intent(app, UserCardActivity::class.java).putExtra("userId", friend.id)).setup()
        val card = controller.get()
        // The remark button only becomes visible once the card knows the user is a friend.
        await("the remark button") { card.findViewById<View>(R.id.mModifyRemarkTV).takeIf { isVisible(it) } }.performClick()
        val edit = open(EditFriendsRemarkActivity::class.java, nextScreen())
        edit.findViewById<EditText>(R.id.mNickNameET).setText("Old pal")
        // The header's right text saves the remark, which await then expects to find in the
        // server's remarks for me.
        edit.findViewById<View>(R.id.mBaseRightTV).performClick()
        await("the remark kept") { store.remarks[me.id]?.get(friend.id)?.takeIf { it == "Old pal" } }

        // Pausing and resuming the same card must bring the remark back as the displayed name.
        controller.pause().resume()
        await("the card's name") { card.findViewById<TextView>(R.id.mNicknameTV).text.takeIf { it == "Old pal" } }
    }

    @Test
    fun theOlderRequestsScreenOpens() {
        logInOnDevice(user(13917000081))
        // A second NewFriendsActivity from the requests package, checked only to open and have its
        // list view.
        val screen = open(com.renlalix.shequantalk.ui.contacts.requests.NewFriendsActivity::class.java)
        assertFalse(screen.isFinishing)
        assertTrue(screen.findViewById<View>(R.id.mNewFriendsRCV) != null)
    }

    @Test
    fun theAddFriendsHubShowsMyIdAndOpensSearchAndScan() {
        val me = user(13917000091)
        logInOnDevice(me)
        // The camera permission is granted before the hub opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val hub = open(AddFriendsActivity::class.java)
        // The label "我的ID：" plus my id opens my own card.
        tap(hub.window.decorView, "我的ID：${me.id}")
        val mine = open(UserCardActivity::class.java, nextScreen())
        await("my card's info") { mine.findViewById<TextView>(R.id.mMemberIDTV).text.takeIf { it == "ID:${me.id}" } }
        // On my own card none of the friend actions are shown; shownText gives null for each.
        assertEquals(listOf(null, null, null, null, null), listOf("Add friends", "Agree", "Refuse", "Remove black", "Send msg").map { shownText(mine.window.decorView, it) })
        tap(hub.window.decorView, app.getString(R.string.contact_search_friends))
        val search = nextScreen()
        // The search is opened in add mode, with the is_for_add extra set to true.
        assertEquals(SearchFriendsActivity::class.java.name to true, search.component!!.className to search.getBooleanExtra("is_for_add", false))
        // The scan channel row must exist before it is clicked, and it opens the scanner.
        await("the scan channel") { row(hub.window.decorView, hub.getString(R.string.channel_scan)) }.performClick()
        assertEquals(QrScanActivity::class.java.name, nextScreen().component!!.className)
    }

    /** The text of the QR code in the PNG at url. */
    private fun decodePng(url: String): String {
        // Reads the PNG from the URL into a BufferedImage.
        val image = ImageIO.read(URL(url))
        // Packed ARGB pixels, row by row, with a stride equal to the width.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // ZXing decodes the grey levels after hybrid binarizing; it throws if no QR code is found.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }

    @Test
    fun myQrCodePageFromTheMeTabShowsMyCode() {
        val me = user(13917000101)
        logInOnDevice(me)
        SPUtils.saveBoolean("readAppPrivacy", true)
        val main = open(NewMainActivity::class.java)
        // Walks up from the "我的" label through its parents to the first one with a click listener,
        // the tab itself. first() throws if there is none, or if the label is missing.
        val meTab = generateSequence(withText(main.window.decorView, "我的")) { it.parent as? View }.first { it.hasOnClickListeners() }
        meTab.performClick()
        idle()
        main.findViewById<View>(R.id.qrCodeIV).performClick()
        val page = open(MyQRCodeActivity::class.java, nextScreen())
        await("my id") { page.findViewById<TextView>(R.id.mMyAccountIDTV).text.takeIf { it == "ID:${me.id}" } }
        assertTrue(isVisible(page.findViewById(R.id.mQrCodeView)))
        // The code's payload is JSON holding a channel, qrType 1 and my id as targetId.
        assertEquals("""{"channel":"yiliao","qrType":1,"targetId":${me.id}}""", decodePng(page.vm.userInfoResult.value!!.qrCode))
    }

    /** Shows the scanner's camera a frame of the picture (its grey levels, scaled to the frame's height) and returns the screen it opens. */
    private fun showCamera(scan: QrScanActivity, image: java.awt.image.BufferedImage): Intent {
        // The scanner's view holds the Camera in a private field named camera, which is read here
        // by reflection.
        val view = scan.findViewById<QRCodeView>(R.id.qrScanView)
        val camera = QRCodeView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(view) as Camera
        val size = camera.parameters.previewSize
        // A YUV 4:2:0 frame: width*height luma bytes, then half as many chroma bytes. Luma starts
        // at -1, i.e. 0xFF white, and chroma at -128, i.e. 0x80 neutral. For 640x480 that is
        // 460800 bytes, 307200 of them luma.
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        // The picture is drawn into the left height-by-height square, scaled by the frame's height
        // on both axes. With a height of 480 and a 300-pixel picture, x = 240 reads picture column
        // 150. The low byte (blue) is used as the grey level.
        for (y in 0 until size.height) for (x in 0 until size.height) {
            frame[y * size.width + x] = (image.getRGB(x * image.width / size.height, y * image.height / size.height) and 0xFF).toByte()
        }
        // Hands the frame to the preview callback the scanner registered; the scan result starts
        // the next screen, which is returned.
        shadowOf(camera).invokePreviewCallback(frame)
        return nextScreen()
    }

    private fun scanner(): QrScanActivity {
        // Grants the camera permission before each scanner opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return open(QrScanActivity::class.java)
    }

    @Test
    fun scanningAUsersOrAGroupsCodeOpensTheCardTheChatOrTheJoinPage() {
        val me = user(13917000111)
        val other = user(13917000112)
        val mine = store.createGroup(other, "mine17", listOf(me))
        val notMine = store.createGroup(other, "other17", listOf())
        logInOnDevice(me)
        await("my group synced") { DBUtils.getGroupInfoByGroupId(mine.id) }
        // The other user shows the code of its own card.
        val qrCode = Peer(other).use { peer ->
            ProtobufFriend.UserFriendInfoRsp.parseFrom(peer.request(EventType.UserFriendInfo,
                ProtobufFriend.UserFriendInfoReq.newBuilder().setFriendUserId(other.id).build()).data).qrCode
        }
        // The other user asks the server for its own info, whose qrCode is the URL of its code
        // image; showing that image to my scanner opens its card.
        val card = showCamera(scanner(), ImageIO.read(URL(qrCode)))
        assertEquals(UserCardActivity::class.java.name to other.id, card.component!!.className to card.getLongExtra("userId", -1))

        for ((group, screen) in listOf(mine to GroupChatActivity::class.java, notMine to JoinGroupActivity::class.java)) {
            // A group code carries qrType 2, the group as target and the inviting user.
            val code = com.google.zxing.qrcode.QRCodeWriter().encode("""{"channel":"yiliao","qrType":2,"targetId":${group.id},"inviteUserId":${other.id}}""",
                com.google.zxing.BarcodeFormat.QR_CODE, 300, 300)
            val image = java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
            // ZXing's set modules are drawn black and all others white.
            for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (code.get(x, y)) 0 else 0xFFFFFF)
            val next = showCamera(scanner(), image)
            // The chat screen carries the group as the chat target id and the join page as
            // groupId, so whichever extra is present is compared.
            assertEquals(screen.name to group.id, next.component!!.className to
                (next.extras!!.get(ChatCommonConstants.CHAT_DETAIL_TARGET_ID) ?: next.extras!!.get("groupId")))
        }
    }

    /** The owner of a group with a member, logged in, on the member's card opened from the group. */
    private fun memberCard(phone: Long): Triple<Store.Group, Store.User, UserCardActivity> {
        // The member's phone is the owner's plus one, and the group's name is "g" plus the owner's
        // phone.
        val owner = user(phone)
        val member = user(phone + 1)
        val group = store.createGroup(owner, "g$phone", listOf(member))
        logInOnDevice(owner)
        await("the group synced") { DBUtils.getGroupInfoByGroupId(group.id) }
        // The groupId extra opens the card in the group's context, as seen by its owner.
        val card = open(UserCardActivity::class.java, Intent(app, UserCardActivity::class.java).putExtra("userId", member.id).putExtra("groupId", group.id))
        await("the card's info") { card.findViewById<TextView>(R.id.mMemberIDTV).text.takeIf { it == "ID:${member.id}" } }
        return Triple(group, member, card)
    }

    @Test
    fun theOwnerMutesAMemberFromTheCardsMoreMenu() {
        val (group, member, card) = memberCard(13917000121)
        // This tap hits the more view itself, not its first child as moreMenu does.
        tap(card.findViewById<View>(R.id.mMoreView))
        val menu = shadowOf(app).latestPopupWindow.contentView
        // Blacklist and delete are absent because the owner and the member are not friends.
        assertEquals(listOf(null, null), listOf("Add black list", "Delete").map { shownText(menu, it) }) // not a friend
        tap(menu, "Mute")
        await("the mute") { group.muted.contains(member.id).takeIf { it } }
        // The same open menu switches to offer unmuting.
        await("the menu offering to unmute") { menu.findViewById<View>(R.id.mUnMuteMember).takeIf { isVisible(it) } }
        // The card opened again reads the member's mute that the server pushed to the owner.
        await("the mute on the device") { DBUtils.getGroupMemberInfoByGroupId(group.id, member.id)?.noSpeak?.takeIf { it == 1 } }
        val again = open(UserCardActivity::class.java, card.intent)
        await("the card's info") { again.findViewById<TextView>(R.id.mMemberIDTV).text.takeIf { it == "ID:${member.id}" } }
        // The second card's menu is opened with a plain click, then idle() lets the popup show.
        again.findViewById<View>(R.id.mMoreView).performClick()
        idle()
        assertTrue(isVisible(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.mUnMuteMember)))
    }

    @Test
    fun theOwnerRemovesAMemberFromTheCard() {
        val (group, member, card) = memberCard(13917000131)
        // Removing a member asks for confirmation, then closes the card once done.
        moreMenu(card, R.id.mRemoveMember)
        confirmDialog()
        await("the card closed") { card.isFinishing.takeIf { it } }
        assertFalse(group.members.containsKey(member.id))
    }

    @Test
    fun joiningAGroupByItsCodeOrFromACircleOrAskingTheOwner() {
        val me = user(13917000141)
        val owner = user(13917000142)
        val member = user(13917000143)
        // Three groups: a plain one joined by code, an open one joined from a circle, and one
        // whose invites need approval.
        val byCode = store.createGroup(owner, "code17", listOf())
        val inCircle = store.createGroup(owner, "circle17", listOf()).apply { openGroup = true }
        val approval = store.createGroup(owner, "approval17", listOf(member)).apply { management.inviteApproval = true }
        logInOnDevice(me)
        // Opens the join page for a group with extra intent settings, waits for the group's name,
        // and presses join.
        fun joinPage(group: Store.Group, extras: Intent.() -> Unit): JoinGroupActivity {
            val page = open(JoinGroupActivity::class.java, Intent(app, JoinGroupActivity::class.java).putExtra("groupId", group.id).apply(extras))
            await("the group's name") { page.findViewById<TextView>(R.id.mGroupNameTV).text.takeIf { it == group.name } }
            page.findViewById<View>(R.id.mJionGroupBtn).performClick()
            return page
        }

        for ((group, extras) in listOf<Pair<Store.Group, Intent.() -> Unit>>(byCode to { putExtra("inviteUserId", owner.id) },
            inCircle to { putExtra("is_for_circle", true) })) {
            joinPage(group, extras)
            val chat = nextScreen()
            assertEquals(GroupChatActivity::class.java.name to group.id, chat.component!!.className to chat.getLongExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, -1))
            assertTrue(group.members.containsKey(me.id))
        }

        joinPage(approval) { putExtra("inviteUserId", member.id) }
        await("the owner's approval asked for") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "已申请加入群聊，等待群主审核" } }
        assertEquals(listOf(me), approval.management.requests.map { it.user })
        assertFalse(approval.members.containsKey(me.id))
    }
}
