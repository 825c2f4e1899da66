package com.renlalix.shequantalk.ui.user

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.renlalix.shequantalk.App
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.db.MessageList
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.chat.demo.SingleChatViewModel
import com.renlalix.shequantalk.ui.user.favorite.FavoriteListActivity
import com.renlalix.shequantalk.ui.user.favorite.MyFavoriteActivity
import com.renlalix.shequantalk.ui.user.help.UserHelpActivity
import com.renlalix.shequantalk.ui.user.mine.MineViewModel
import com.renlalix.shequantalk.ui.webview.WebviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About and help pages (112-113) and favorites (120-122), against the stub HTTP server. */
@RunWith(RobolectricTestRunner::class)
class HelpAndFavoritesTest {

    @After
    fun logout() {
        logOutOfDevice()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aboutAndHelpRowsOpenTheServersPages() {
        logInOnDevice(StubServers.store.userByPhone("13919000301"))
        val mine = MineViewModel() // the Me tab loads the system config the pages come from
        mine.getSysConfigInfo_2()
        App.sysConfigBean = await("the system config") { mine.sysConfigInfo.value }
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val help = Robolectric.buildActivity(UserHelpActivity::class.java).setup().get()
        for ((screen, row, page) in listOf(Triple(about, about.v.mUserDetailLL, "feature/100"), Triple(about, about.v.mPrivateLL, "feature/101"),
            Triple(help, help.v.mRegisterContainerLL, "feature/200"), Triple(help, help.v.mOpenAccountLL, "feature/201"))) {
            row.performClick()
            val web = shadowOf(screen).nextStartedActivity
            assertEquals(WebviewActivity::class.java.name, web.component!!.className)
            assertTrue(web.getStringExtra("url")!!.endsWith("/yichat/page/$page"))
        }
    }

    @Test
    fun favoritesByTypeListSearchAndDelete() {
        logInOnDevice(StubServers.store.userByPhone("13919000311"))
        val chat = SingleChatViewModel() // the chat's long-press favorite
        for (text in listOf("买菜", "开会")) {
            chat.collectionMsg(MessageList().apply { messageType = EventType.TextMsg.type; content = text }, "friend", 1)
            await("the favorite") { chat.collectionResult.value?.also { chat.collectionResult.value = null } }
        }
        val mine = Robolectric.buildActivity(MyFavoriteActivity::class.java).setup().get()
        val groups = await("the types") { mine.vm.myFavoriteResult.value }
        assertEquals(2, groups.first { it.favType == 1 }.favCount)
        val rows = mine.v.mMyFavoriteRCV
        rows.measure(0, 0); rows.layout(0, 0, 1080, 3000)
        rows.getChildAt(0).performClick()
        val listIntent = shadowOf(mine.application).nextStartedActivity
        assertEquals(FavoriteListActivity::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(FavoriteListActivity::class.java, listIntent).setup().get()
        assertEquals(listOf("开会", "买菜"), await("the list") { list.vm.favoriteList.value?.takeIf { it.size == 2 } }.map { it.fav.content })
        list.v.mSearchET.setText("买")
        list.v.mSearchET.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = await("the search") { list.vm.favoriteList.value?.takeIf { it.size == 1 } }
        list.vm.delFavotite(found[0].favId)
        await("the delete") { list.vm.delFavoriteResult.value }
        mine.vm.getMyFavotite()
        await("the new count") { mine.vm.myFavoriteResult.value?.first { it.favType == 1 }?.favCount?.takeIf { it == 1 } }
    }
}
