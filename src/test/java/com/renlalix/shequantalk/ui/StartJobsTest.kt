/*
 * Runs the app's start-up, login and main-screen jobs under Robolectric against stub servers,
 * checking which screen each user action opens and what reaches the stub store or the device
 * database. Robolectric does not start the activities the app asks for, so tests read each started
 * intent from the shadow application and build that activity themselves; nextScreen polls the main
 * looper for up to ten seconds for such an intent. Consent is the "readAppPrivacy" preference,
 * which tests that skip the dialog set first. Messages come from Peer socket clients and are
 * checked as LitePal MessageList rows. ErrorBarWatch subscribes to EventBus to see the error bar
 * after the chat list has handled each event.
 */
package com.renlalix.shequantalk.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renlalix.shequantalk.socket.NotificationUtils
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.renlalix.shequantalk.event.EventCode
import com.renlalix.shequantalk.event.EventMessage
import com.renlalix.shequantalk.ui.base.AccountProvider
import com.renlalix.shequantalk.ui.main.MainFragment
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.main.QrScanActivity
import com.renlalix.shequantalk.ui.chat.group.SelectContactsActivity
import com.renlalix.shequantalk.ui.add.AddFriendsActivity
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.utils.SPUtils
import com.renlalix.shequantalk.ui.webview.WebviewActivity
import com.renlalix.shequantalk.constants.RecordStatusConstants
import android.graphics.Bitmap
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.api.URLConstant
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.drag
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.db.ConversationList
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.shownText
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.chat.demo.SingleChatActivity
import com.renlalix.shequantalk.ui.common.NetworkErrorActivity
import com.renlalix.shequantalk.ui.discover.DiscoverFragment
import com.renlalix.shequantalk.ui.login.EditInfoActivity
import com.renlalix.shequantalk.ui.login.FastLoginActivity
import com.renlalix.shequantalk.ui.login.LoginActivity
import com.renlalix.shequantalk.ui.login.LoginCallActivity
import com.renlalix.shequantalk.ui.welcome.WelcomeActivity
import org.robolectric.shadows.ShadowToast
import com.renlalix.shequantalk.ui.mall.MallFragment
import com.renlalix.shequantalk.ui.user.settings.SettingsActivity
import com.renlalix.stub.Store
import com.sq.chat.socket.model.protobuf.ProtobufMessage
import org.junit.After
import org.litepal.LitePal
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.concurrent.thread

/** The start, as a user goes: the launcher opens the splash, which asks for consent and leads to the main screen or to login. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * The current test's Robolectric application; its shadow holds the granted permissions, the
     * queue of started intents and the latest popup that the tests read.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each finds the stub servers up and storage already granted.
     */
    @Before
    fun servers() {
        StubServers.start()
        // The user grants storage when asked, as the splash asks before it goes on.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun signOut() = logOutOfDevice()

    /**
     * Starts the app as the launcher does and returns the splash after setup (create, start,
     * resume).
     */
    private fun launch(): SplashActivity {
        // The `!!` fails the test when the package has no launch intent.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Proves the launcher entry is the splash, not just any activity.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * The view with id in the latest dialog, or null when no dialog was shown or it has been
     * dismissed; tests use null to tell whether the privacy dialog is up.
     */
    private fun privacyDialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /** Lets time pass on the main thread until the app opens its next screen (answers from the stub server included). */
    private fun nextScreen(): Intent {
        // A wall-clock deadline, because the stub servers answer on other threads and advancing
        // the looper's virtual clock alone cannot wait for them.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Moves the main looper's clock 100 ms ahead and runs whatever falls due, so posted
            // delays such as a splash timer elapse.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Taking the intent removes it from the queue, so the next call sees only screens
            // opened later.
            shadowOf(app).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "no screen opened" }
            // Real time for background threads to deliver server answers to the main looper before
            // the next round.
            Thread.sleep(20)
        }
    }

    @Test
    fun firstLaunchShowsThePrivacyTerms() {
        launch()
        // The cast fails the test when no showing dialog holds the privacy text.
        val text = privacyDialogView(R.id.appPrivacyContent) as TextView
        assertTrue(text.text.contains("《隐私政策》"))
        // Showing the dialog stores no consent; only the agree button does.
        assertFalse(SPUtils.getBoolean("readAppPrivacy", false))
    }

    @Test
    fun agreeingStoresConsentAndOpensTheMainScreenWithItsTabs() {
        launch()
        // The `!!` fails when no showing dialog has the agree button.
        privacyDialogView(R.id.app_privacy_agree_tv)!!.performClick()
        assertTrue(SPUtils.getBoolean("readAppPrivacy", false))

        val next = nextScreen()
        assertEquals(NewMainActivity::class.java.name, next.component!!.className)
        // Built from the intent the splash started, so the main screen gets the same extras.
        val main = Robolectric.buildActivity(NewMainActivity::class.java, next).setup().get()
        // Runs fragment transactions and other work posted during setup, so the tabs' fragment is
        // added.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is MainFragment && it.isAdded })
        val bar = main.findViewById<View>(R.id.mNavigationBar)
        // texts gathers the text of every TextView under the bar; the title as assertion message
        // names the tab that is missing.
        for (title in listOf("消息", "发现", "商城", "我的")) assertTrue(title, texts(bar).contains(title))
    }

    @Test
    fun decliningClosesTheAppAndTheTermsReturnNextTime() {
        val splash = launch()
        privacyDialogView(R.id.app_privacy_disagree_tv)!!.performClick()
        // The splash finishes itself on refusal, which the test takes as the app closing.
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getBoolean("readAppPrivacy", false))

        // A fresh splash: with the preference still false the dialog comes back.
        launch()
        assertNotNull(privacyDialogView(R.id.appPrivacyContent))
    }

    @Test
    fun aStoredTokenOpensTheMainScreenOrLoginWhenTheProfileHasNoAvatar() {
        // Consent stored beforehand, so the splash skips the dialog and goes on to the stored
        // token.
        SPUtils.saveBoolean("readAppPrivacy", true)
        val complete = StubServers.store.userByPhone("13900000201")
        // Only this first user is given an avatar before its token is issued.
        complete.headImg = "http://127.0.0.1/a.png"
        AccountProvider.getInstance().saveToken(StubServers.store.issueToken(complete))
        launch()
        assertEquals(NewMainActivity::class.java.name, nextScreen().component!!.className)

        val noAvatar = StubServers.store.userByPhone("13900000202")
        // Replaces the saved token, so the second launch starts as the second user.
        AccountProvider.getInstance().saveToken(StubServers.store.issueToken(noAvatar))
        launch()
        assertEquals("com.renlalix.shequantalk.ui.login.FastLoginActivity", nextScreen().component!!.className)
    }

    @Test
    fun thePlusMenuOpensItsFourScreens() {
        SPUtils.saveBoolean("readAppPrivacy", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // visible() attaches a window, which the popup needs to anchor to the plus button.
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screens = linkedMapOf(
            "My QR code" to UserCardActivity::class.java,
            "Create group" to SelectContactsActivity::class.java,
            "Scan" to QrScanActivity::class.java,
            "Add friends" to AddFriendsActivity::class.java
        )
        // linkedMapOf keeps this order, and each round taps the plus button again before choosing
        // the next item.
        for ((item, screen) in screens) {
            tap(main.findViewById<View>(R.id.mMainAdd))
            // Taps the item by its shown text inside the latest popup's content.
            tap(shadowOf(app).latestPopupWindow.contentView, item)
            // Unlike nextScreen, this expects the tap to start the screen at once, with no
            // waiting.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun thePrivacyTermsLinksOpenTheirPagesOnTheStubServer() {
        launch()
        val text = (privacyDialogView(R.id.appPrivacyContent) as TextView).text as Spanned
        for (title in listOf("用户协议", "隐私政策")) {
            // Finds the bracketed title, e.g. "《隐私政策》"; the span is then looked up on its first
            // character.
            val start = text.indexOf("《$title》")
            // single() fails unless exactly one clickable span covers that character; onClick gets
            // a new View as its widget.
            text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(View(app))
            val page = nextScreen()
            assertEquals(WebviewActivity::class.java.name, page.component!!.className)
            val url = page.getStringExtra("url")!!
            // The page must lie under the stub base URL's "/agreements/" path.
            assertTrue(url, url.startsWith(URLConstant.BASE_URL + "/agreements/"))
            // Fetches the page over HTTP from the stub server and checks it names its title.
            assertTrue(URL(url).readText().contains(title))
        }
    }

    @Test
    fun aWebPageOpensItsAddress() {
        val url = URLConstant.BASE_URL + "/yichat/page/feature/100"
        val page = Robolectric.buildActivity(WebviewActivity::class.java,
            Intent(app, WebviewActivity::class.java).putExtra("url", url).putExtra("title", "用户协议")).setup().get()
        // The shadow WebView records the address the screen loaded.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.mWebViewWV)).lastLoadedUrl)
    }

    @Test
    fun oneTapLoginIsUnavailableHereSoTheSmsLoginOpens() {
        Robolectric.buildActivity(FastLoginActivity::class.java).setup()
        // With no one-tap login in the test environment the screen opens the SMS login.
        assertEquals(LoginActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun theWelcomeCarouselHasNoRouteButSkipsToLoginWhenOpened() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.mJumpTV).performClick()
        assertEquals(FastLoginActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun theOneTapTokenExchangeHasNoCarrierHereAndSaysSo() {
        // "carrier-token" stands in for the carrier's answer that this screen exchanges.
        Robolectric.buildActivity(LoginCallActivity::class.java, Intent(app, LoginCallActivity::class.java).putExtra("token", "carrier-token")).setup()
        // Waits for the latest toast's text and checks its wording.
        assertEquals("一键登录不可用，请使用验证码登录", await("the refusal") { ShadowToast.getTextOfLatestToast() })
        // The refused exchange leaves no account logged in.
        assertFalse(AccountProvider.getInstance().isLogin())
    }

    /** Logs in on the login screen with the code the stub's Outbox holds; returns the screen that opens next. */
    private fun smsLogin(phone: String): Intent {
        // Empties the queue of started intents, one per call, so nextScreen returns the screen
        // this login opens and not one opened earlier.
        while (shadowOf(app).nextStartedActivity != null) continue // the screens opened before this one
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        login.findViewById<EditText>(R.id.mPhoneET).setText(phone)
        login.findViewById<View>(R.id.mGetVerifyCodeBtn).performClick()
        // Waits until the stub outbox holds a code for the phone and the screen has its validId,
        // which the code request's answer sets; takeIf yields null until both hold.
        val code = await("the code") { StubServers.http.outbox.latestCode(phone).takeIf { login.validId != null } }
        login.findViewById<EditText>(R.id.mVerifyCodeET).setText(code)
        // The agreement must be ticked, or the login does not go on.
        tap(login.findViewById<View>(R.id.mRadioImg)) // the agreement's check box, beside its text
        login.findViewById<View>(R.id.mLoginBtn).performClick()
        return nextScreen()
    }

    /**
     * The stub's user for phone with a nickname and an avatar URL named after it; with an avatar,
     * login leads to the main screen rather than to profile setup.
     */
    private fun user(phone: String, name: String) =
        StubServers.store.userByPhone(phone).apply { nickname = name; headImg = "http://127.0.0.1/$name.png" }

    /** from writes text to the user; the message reaches the device's store (live or pulled) as the user's. */
    private fun send(from: Peer, to: Store.User, text: String) =
        from.request(EventType.TextMsg, ProtobufMessage.MessageLiteReq.newBuilder().setTargetId(to.id).setPushType(1)
            .setTextMsg(ProtobufMessage.TextMsgReq.newBuilder().setContent(text)).build())

    /**
     * Waits for a MessageList row with this content owned by to (myUserId is its id) and returns
     * the first.
     */
    private fun received(to: Store.User, text: String) =
        await("\"$text\" on the device") { LitePal.where("content = ? and myUserId = ?", text, "${to.id}").find(MessageList::class.java).firstOrNull() }

    @Test
    fun afterLogOutAnotherUserLogsInAndGetsItsOwnLiveMessages() {
        SPUtils.saveBoolean("readAppPrivacy", true)
        val (first, second) = user("13914000001", "first") to user("13914000002", "second")
        assertEquals(NewMainActivity::class.java.name, smsLogin(first.phone).component!!.className)
        // takeIf turns false into null, so await keeps polling until the user is online.
        await("the first user's connection") { StubServers.chat.isOnline(first.id).takeIf { it } }

        // Logging out from the settings screen, as the user does.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById<View>(R.id.mLogoutLL).performClick()
        assertEquals(FastLoginActivity::class.java.name, nextScreen().component!!.className)
        assertEquals(NewMainActivity::class.java.name, smsLogin(second.phone).component!!.className)
        // The second user's socket must be up and the first's gone before a message is sent.
        await("the second user's connection") { (StubServers.chat.isOnline(second.id) && !StubServers.chat.isOnline(first.id)).takeIf { it } }
        // A friend's Peer sends to the second user and is closed by use afterward.
        Peer(user("13914000003", "friend")).use { send(it, second, "hello second") }
        // The stored message is addressed to the second user, not to the first.
        assertEquals(second.id, received(second, "hello second").targetId)
    }

    @Test
    fun aNewUserSetsUpAProfileAndTheMainScreenIsConnected() {
        SPUtils.saveBoolean("readAppPrivacy", true)
        val phone = "13914000011"
        val next = smsLogin(phone)
        // A phone with no profile yet leads to profile setup instead of the main screen.
        assertEquals(EditInfoActivity::class.java.name, next.component!!.className)
        val edit = Robolectric.buildActivity(EditInfoActivity::class.java, next).setup().get()
        edit.findViewById<View>(R.id.mAvatarIV).performClick()
        assertEquals(PictureSelectorWeChatStyleActivity::class.java.name, nextScreen().component!!.className)
        // The user picks a picture in the gallery the picker opened.
        val picture = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Hands the picture to the picker's static result listener, as the gallery does on
        // choosing.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path }))
        // Waits until the avatar upload returns a non-empty headUrl, which saving needs.
        await("the avatar's upload") { edit.headUrl.takeIf { !it.isNullOrEmpty() } }
        edit.findViewById<EditText>(R.id.mNicknameET).setText("newcomer")
        edit.findViewById<View>(R.id.mSaveBtn).performClick()

        assertEquals(NewMainActivity::class.java.name, nextScreen().component!!.className)
        val me = StubServers.store.userByPhone(phone)
        // The save reached the stub store.
        assertEquals("newcomer", me.nickname)
        await("the connection") { StubServers.chat.isOnline(me.id).takeIf { it } }
        Peer(user("13914000012", "friend")).use { send(it, me, "welcome") }
        received(me, "welcome")
    }

    /** The main screen of a user logged in on this device, on its tab. */
    private fun mainScreen(me: Store.User, tab: Int): NewMainActivity {
        SPUtils.saveBoolean("readAppPrivacy", true)
        // Logs in without screens, then builds the main screen directly.
        logInOnDevice(me)
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        // Tab indexes as the tests use them: 0 messages, 1 discover, 2 mall, 3 me.
        main.v.mNavigationBar.selectTab(tab)
        // Lets the selected tab's fragment be added and shown.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun theDiscoverTabShowsItsThreePages() {
        val main = mainScreen(user("13914000021", "me"), 1)
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        assertTrue(discover.isVisible)
        // Tapping a tab must turn the pager to the same index.
        discover.v.mDiscoverTL.getTabAt(1)!!.view.performClick()
        assertEquals(1, discover.v.mDiscoverFragmentListVP.currentItem)
        discover.v.mDiscoverTL.getTabAt(2)!!.view.performClick()
        assertEquals(2, discover.v.mDiscoverFragmentListVP.currentItem)
    }

    @Test
    fun theMeTabShowsNicknameAndId() {
        val me = user("13914000031", "myself")
        val main = mainScreen(me, 3)
        // The profile loads asynchronously, so the test waits for the nickname.
        await("the profile") { main.findViewById<TextView>(R.id.mUsernameTV).text.toString().takeIf { it == "myself" } }
        // The ID label is "ID：" followed by the user's id.
        assertEquals("ID：${me.id}", main.findViewById<TextView>(R.id.mMemberIdTV).text.toString())
    }

    @Test
    fun theMallTabLoadsTheMallPage() {
        val main = mainScreen(user("13914000041", "shopper"), 2)
        val mall = main.supportFragmentManager.fragments.filterIsInstance<MallFragment>().single()
        // The mall's WebView is the root's first child; await holds until it has loaded some URL.
        val url = await("the mall page") { shadowOf(mall.v.root.getChildAt(0) as WebView).lastLoadedUrl }
        // The address comes from the system configuration the app fetched.
        assertEquals(App.sysConfigBean!!.mallUrl, url)
        assertTrue(URL(url).readText().contains("商城"))
    }

    /** The chat list's row titled title, once it shows. */
    private fun row(main: NewMainActivity, title: String): View = await("the row of $title") {
        // Runs pending main-thread work so the list has bound its rows before they are searched.
        idle()
        val list = main.findViewById<RecyclerView>(R.id.mMainChatList)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.mChatName).text == title }
    }

    /**
     * The unread badge's number when it shows, else 0; a hidden badge counts as 0.
     */
    private fun unread(main: NewMainActivity, title: String) = row(main, title).findViewById<TextView>(R.id.mChatCount)
        .let { if (it.visibility == View.VISIBLE) it.text.toString().toInt() else 0 }

    @Test
    fun chatListRowsCountTheirOwnUnreadAndAStrangerGetsANameAndRowsPinAndDelete() {
        val me = user("13914000051", "me")
        val (friend, stranger) = user("13914000052", "friend") to user("13914000053", "stranger")
        // Only the first sender is befriended; the second stays a stranger.
        StubServers.store.befriend(me, friend)
        val main = mainScreen(me, 0)
        Peer(friend).use { send(it, me, "one"); send(it, me, "two") }
        Peer(stranger).use { send(it, me, "hi") }
        // The stranger's message is sent last, so its arrival implies the earlier ones were
        // delivered.
        received(me, "hi")
        // friend sent two messages and stranger one, so their rows count 2 and 1.
        await("the counts") { (unread(main, "friend") == 2 && unread(main, "stranger") == 1).takeIf { it } }

        row(main, "friend").findViewById<View>(R.id.mContentContainerRL).performClick()
        val chat = nextScreen()
        assertEquals(SingleChatActivity::class.java.name, chat.component!!.className)
        // Opening the chat marks the friend's messages read.
        Robolectric.buildActivity(SingleChatActivity::class.java, chat).setup()
        await("the friend's chat read") { (unread(main, "friend") == 0).takeIf { it } }
        // Reading one chat leaves the other's count as it was.
        assertEquals(1, unread(main, "stranger"))

        // single() fails when the conversation is missing or stored twice for the owner.
        fun stored(title: String) = LitePal.where("title = ? and myUserId = ?", title, "${me.id}").find(ConversationList::class.java).single()
        fun swipeAndTap(item: String) { // the user swipes the stranger's row left and taps the word it uncovers
            // Drags the row's name 300 pixels left to uncover the row's menu.
            drag(shownText(row(main, "stranger"), "stranger")!!, 0, -300)
            tap(shownText(row(main, "stranger"), item)!!)
        }
        swipeAndTap("Top item")
        // Pinning sets top to 1, and the next tap clears it to 0.
        assertEquals(1, stored("stranger").top)
        swipeAndTap("Cancel top item")
        assertEquals(0, stored("stranger").top)
        swipeAndTap("Delete")
        assertEquals(RecordStatusConstants.RECORD_STATUS_DELETE, stored("stranger").status)
    }

    @Test
    fun aBurstFromFriendsAndStrangersWhileTheListReloadsGivesEachSenderANamedRow() {
        val me = user("13914000081", "me")
        // Friends get phones 13914000082 and 13914000083, strangers 13914000084 and 13914000085.
        val friends = (2..3).map { user("1391400008$it", "friend$it") }
        val strangers = (4..5).map { user("1391400008$it", "stranger$it") }
        friends.forEach { StubServers.store.befriend(me, it) }
        val main = mainScreen(me, 0)
        val peers = (friends + strangers).map { Peer(it) }
        // Each peer sends five messages on its own thread, "friend2 0" to "friend2 4" and so on,
        // at the same time as the others.
        val burst = peers.map { peer -> thread { repeat(5) { send(peer, me, "${peer.user.nickname} $it") } } }
        // The main screen reloads its list at each change it hears of, while the messages come in.
        while (burst.any { it.isAlive }) idle()
        // Closed only after every sending thread has ended.
        peers.forEach { it.close() }
        for (peer in peers) {
            row(main, peer.user.nickname)
            // Each text must be stored exactly once; a message saved twice by overlapping reloads
            // would count 2.
            for (i in 0 until 5) assertEquals(1, received(me, "${peer.user.nickname} $i").let {
                LitePal.where("content = ? and myUserId = ?", it.content, "${me.id}").find(MessageList::class.java).size })
        }
    }

    @Test
    fun aMessageSentWhileOfflineArrivesAtTheNextConnection() {
        val me = user("13914000061", "me")
        // Sent while the user is not logged in, so the stub server must keep them.
        Peer(user("13914000062", "friend")).use { send(it, me, "while you were away"); send(it, me, "and again") }
        assertFalse(StubServers.chat.isOnline(me.id))
        logInOnDevice(me)
        // Each arrives with the device's notification sound (the user's sound is on).
        await("the sound on") { NotificationUtils.refreshNotifySettings()?.sound?.takeIf { it == 1 } }
        received(me, "while you were away")
        received(me, "and again")
    }

    @Test
    fun whenTheConnectionDropsTheErrorBarOpensTheNetworkProblemPage() {
        val main = mainScreen(user("13914000071", "me"), 0)
        val bar = main.findViewById<View>(R.id.mNetworkErrorInfoContainerLL)
        // A request sent on the dropped socket connects it again, and the bar hides: it is seen as each event is handled.
        val watch = ErrorBarWatch(bar).also { EventBus.getDefault().register(it) }
        // Drops the chat socket as a lost network would.
        App.imController!!.stopSocket()
        await("the error bar") { watch.shown.takeIf { it } }
        bar.performClick()
        val page = nextScreen()
        assertEquals(NetworkErrorActivity::class.java.name, page.component!!.className)
        // The network problem page must set up without failing.
        Robolectric.buildActivity(NetworkErrorActivity::class.java, page).setup()
    }

    /**
     * Texts of every TextView under view, depth first; any other leaf gives none.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}

/** Sees, after the chat list has handled each event, whether its network error bar shows. */
class ErrorBarWatch(private val bar: View) {
    @Volatile var shown = false

    /**
     * Priority -1 is below EventBus's default of 0, so the chat list's own handler runs first and
     * the bar already reflects the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    fun onEvent(msg: EventMessage) {
        // Once seen, shown stays true even if a later reconnection hides the bar.
        if (msg.code == EventCode.NETWORK_LOST && bar.visibility == View.VISIBLE) shown = true
    }
}
