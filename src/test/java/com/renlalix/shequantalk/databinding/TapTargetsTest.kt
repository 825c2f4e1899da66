package com.renlalix.shequantalk.databinding

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.chat.ChatScreens.app
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.utils.db.DBUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every screen of the manifest that opens (logged in, with a friend and a group, the extras they read), and each tab
 * of the main screen, at the phone's size: a view shown with a click listener has a width and a height, so a finger
 * on what shows reaches it. All such views are named at once.
 */
@RunWith(RobolectricTestRunner::class)
class TapTargetsTest {

    @After
    fun logout() = logOutOfDevice()

    @Test
    fun everyTappableViewShownHasASize() {
        val (me, friend) = listOf("13925000001", "13925000002").map { StubServers.store.userByPhone(it).apply { nickname = "user$it" } }
        StubServers.store.befriend(me, friend)
        val group = StubServers.store.createGroup(me, "taps25", listOf(friend))
        logInOnDevice(me)
        val groupInfo = await("the group synced") { DBUtils.getGroupInfoByGroupId(group.id) }
        val offenders = mutableListOf<String>()
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!) {
            val screen = Class.forName(info.name).asSubclass(Activity::class.java)
            val intent = Intent(app, screen).putExtra("userId", friend.id).putExtra("groupId", group.id).putExtra("groupInfo", groupInfo)
                .putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, if ("Group" in screen.simpleName) group.id else friend.id)
                .putExtra("pic_list", arrayListOf<String>()).putExtra("picture_list", arrayListOf<String>())
                .putExtra("selected_item", arrayListOf<String>())
                .putExtra("favorite_item", Gson().fromJson("""{"fav":{"content":"收藏"},"msgType":1}""", FavoriteBean::class.java))
            val controller = runCatching { Robolectric.buildActivity(screen, intent).setup().visible() }.getOrNull() ?: continue
            idle()
            val root = controller.get().window.decorView
            if (controller.get().isFinishing) continue
            if (screen == NewMainActivity::class.java) for (tab in listOf("消息", "发现", "商城", "我的")) {
                tap(root, tab)
                offenders += noSize(root).map { "${screen.simpleName} ($tab): $it" }
            } else offenders += noSize(root).map { "${screen.simpleName}: $it" }
            runCatching { controller.pause().stop().destroy() }
        }
        assertEquals("", offenders.distinct().joinToString("\n"))
    }

    /** The views under root shown with a click listener and no width or height, by id and size. */
    private fun noSize(root: View): List<String> =
        (if (root.isShown && root.hasOnClickListeners() && (root.width == 0 || root.height == 0))
            listOf("${if (root.id > 0) root.resources.getResourceEntryName(root.id) else root.javaClass.simpleName} ${root.width}x${root.height}")
        else emptyList()) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { noSize(g.getChildAt(it)) } } ?: emptyList())
}
