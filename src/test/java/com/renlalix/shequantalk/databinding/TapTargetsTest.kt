package com.renlalix.shequantalk.databinding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.sq.chat.socket.model.protobuf.ProtobufCircle
import com.renlalix.shequantalk.Peer
import com.renlalix.shequantalk.StubServers
import com.renlalix.shequantalk.await
import com.renlalix.shequantalk.constants.ChatCommonConstants
import com.renlalix.shequantalk.idle
import com.renlalix.shequantalk.logInOnDevice
import com.renlalix.shequantalk.logOutOfDevice
import com.renlalix.shequantalk.middleInItsWindow
import com.renlalix.shequantalk.shownWithSize
import com.renlalix.shequantalk.tap
import com.renlalix.shequantalk.ui.chat.ChatScreens.app
import com.renlalix.shequantalk.ui.main.NewMainActivity
import com.renlalix.shequantalk.socket.enums.EventType
import com.renlalix.shequantalk.ui.user.address.model.Province
import com.renlalix.shequantalk.ui.user.card.UserCardActivity
import com.renlalix.shequantalk.ui.user.favorite.model.FavoriteBean
import com.renlalix.shequantalk.utils.db.DBUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import razerdp.basepopup.BasePopupWindow
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/**
 * Every screen of the manifest that opens (logged in, with a friend and a group, the extras they read), and each tab
 * of the main screen, at the start's size (360x720 dp): a view shown with a click listener has a width and a height,
 * lies where a finger reaches it and shows something (a TextView its word). All such views are named at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TapTargetsTest {

    @After
    fun logout() = logOutOfDevice()

    @Test
    fun everyTappableViewOfAScreenIsSeenAndReached() {
        val (me, friend) = listOf("13925000001", "13925000002").map { StubServers.store.userByPhone(it).apply { nickname = "user$it" } }
        StubServers.store.befriend(me, friend)
        val group = StubServers.store.createGroup(me, "taps25", listOf(friend))
        logInOnDevice(me)
        val groupInfo = await("the group synced") { DBUtils.getGroupInfoByGroupId(group.id) }
        Peer(friend).use { it.request(EventType.PublishDynamic, ProtobufCircle.PublishDynamicReq.newBuilder().setCircleType(2).setPublishType(1).setTitle("taps").setContent("an article").build()) }
        val article = StubServers.store.discover.posts.values.last { it.userId == friend.id }
        val offenders = mutableListOf<String>()
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!) {
            val screen = Class.forName(info.name).asSubclass(Activity::class.java)
            val intent = Intent(app, screen).putExtra("userId", friend.id).putExtra("groupId", group.id).putExtra("groupInfo", groupInfo)
                .putExtra(ChatCommonConstants.CHAT_DETAIL_TARGET_ID, if ("Group" in screen.simpleName) group.id else friend.id)
                .putExtra("pic_list", arrayListOf<String>()).putExtra("picture_list", arrayListOf<String>())
                .putExtra("selected_item", arrayListOf<String>()).putExtra("article_id", article.id)
                .putExtra("cityData", Gson().fromJson("""{"regionName":"广东省","childNodes":[{"regionName":"深圳市"}]}""", Province::class.java))
                .putExtra("favorite_item", Gson().fromJson("""{"fav":{"content":"收藏"},"msgType":1}""", FavoriteBean::class.java))
            val controller = runCatching { Robolectric.buildActivity(screen, intent).setup().visible() }.getOrNull() ?: continue
            idle()
            val root = controller.get().window.decorView
            if (controller.get().isFinishing) continue
            if (screen == NewMainActivity::class.java) for (tab in listOf("消息", "发现", "商城", "我的")) {
                tap(root, tab)
                offenders += unreachable(root).map { "${screen.simpleName} ($tab): $it" }
            } else offenders += unreachable(root).map { "${screen.simpleName}: $it" }
            runCatching { controller.pause().stop().destroy() }
        }
        assertEquals("", offenders.distinct().joinToString("\n"))
    }

    /**
     * Every dialog, popup window and sheet class of the app (found at run time, so one added later is covered too),
     * opened over a user's card at the start's size through its constructor and show call as its callers do, given the
     * screen, a view and plain values: the windows it adds hold no view shown with a click listener that a finger can't
     * reach or a user can't see.
     */
    @Test
    fun everyTappableViewOfADialogOrMenuIsSeenAndReached() {
        val (me, friend) = listOf("13925000011", "13925000012").map { StubServers.store.userByPhone(it) }
        StubServers.store.befriend(me, friend)
        logInOnDevice(me)
        val host = Robolectric.buildActivity(UserCardActivity::class.java, Intent(app, UserCardActivity::class.java).putExtra("userId", friend.id)).setup().visible().get()
        val classes = File("target/classes/com/renlalix/shequantalk").let { dir -> dir.walk().filter { it.name.endsWith(".class") && '$' !in it.name }
            .map { Class.forName("com.renlalix.shequantalk." + it.relativeTo(dir).path.removeSuffix(".class").replace(File.separatorChar, '.'), false, javaClass.classLoader) } }
        val offenders = mutableListOf<String>()
        for (window in classes.filter { c -> !Modifier.isAbstract(c.modifiers) && listOf(Dialog::class.java, PopupWindow::class.java, DialogFragment::class.java, BasePopupWindow::class.java).any { it.isAssignableFrom(c) } }) {
            val before = windows()
            val opened = runCatching {
                if (DialogFragment::class.java.isAssignableFrom(window)) (window.getDeclaredConstructor().newInstance() as DialogFragment).show(host.supportFragmentManager, null)
                else {
                    val make = window.constructors.maxBy { it.parameterCount }
                    val shown = make.newInstance(*make.parameterTypes.map { arg(it, host) }.toTypedArray())
                    val show = window.methods.filter { it.name in listOf("showDialog", "show", "showPopupWindow") }.minBy { it.parameterCount + if (it.declaringClass == window) 0 else 10 }
                    show.invoke(shown, *show.parameterTypes.map { arg(it, host) }.toTypedArray())
                }
                idle()
            }
            val added = windows() - before.toSet()
            offenders += (if (opened.isFailure || added.isEmpty()) listOf("not opened (${opened.exceptionOrNull()?.let { it.cause ?: it }})") else added.flatMap { unreachable(it) })
                .map { "${window.simpleName}: $it" }
        }
        assertEquals("", offenders.joinToString("\n"))
    }

    /** A value of type for a window's constructor or show call: the screen, a view, a zero, a callback doing nothing. */
    private fun arg(type: Class<*>, host: Activity): Any? = when {
        type.isInstance(host) -> host
        View::class.java.isAssignableFrom(type) -> TextView(host)
        type == String::class.java -> "1"
        type.isPrimitive -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> method.returnType.takeIf { it.isPrimitive && it != Void.TYPE }?.let { arg(it, host) } }
        else -> Gson().fromJson("{}", type)
    }

    /** The root views of the windows Robolectric holds (screens, dialogs, popups). */
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").run {
        @Suppress("UNCHECKED_CAST")
        ArrayList(getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View>)
    }

    /**
     * The views under root shown with a click listener that a finger can't reach or a user can't see, by id and why:
     * no width or height, a TextView with no word, the middle outside the window with no scrolling parent to bring it
     * in, or nothing drawn (no word, hint, picture or background in it or its shown children). A screen still waiting
     * for its data is looked at again until it has come (up to 3 s).
     */
    private fun unreachable(root: View): List<String> {
        var found = faults(root)
        for (attempt in 1..30) {
            if (found.isEmpty()) break
            Thread.sleep(100)
            idle()
            found = faults(root)
        }
        return found
    }

    private fun faults(view: View): List<String> {
        val fault = when {
            !view.isShown || !view.hasOnClickListeners() || windowLayer(view) -> null
            view.width == 0 || view.height == 0 -> "${view.width}x${view.height}"
            view is TextView && view !is EditText && view.text.isEmpty() -> "no word"
            outsideItsWindow(view) -> "outside the window"
            !draws(view) -> "draws nothing"
            else -> null
        }
        return listOfNotNull(fault?.let { "${if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName} $it" }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { faults(g.getChildAt(it)) } } ?: emptyList())
    }

    /** A window's root, or a popup window's decor under it: the layers that take the taps outside a window's content. */
    private fun windowLayer(view: View) = view.parent !is View || view.javaClass.name == "android.widget.PopupWindow\$PopupDecorView"

    /** Whether the view's middle, where a finger taps it, lies outside its window, and no parent scrolls to bring it in. */
    private fun outsideItsWindow(view: View): Boolean =
        !view.middleInItsWindow() &&
            generateSequence(view.parent as? View) { it.parent as? View }.none { p -> listOf(1, -1).any { p.canScrollVertically(it) || p.canScrollHorizontally(it) } }

    /** Whether a user sees something of the view: a word, hint, picture or background of its own or of a shown child. */
    private fun draws(view: View): Boolean = view.shownWithSize() && (seen(view.background) ||
        (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty() || view.compoundDrawables.any { seen(it) })) ||
        (view is ImageView && seen(view.drawable)) || (view is CompoundButton && seen(view.buttonDrawable)) ||
        generateSequence<Class<*>>(view.javaClass) { it.superclass }.takeWhile { !it.name.startsWith("android") }
            .any { c -> c.declaredMethods.any { it.name == "onDraw" || it.name == "dispatchDraw" } } ||
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { draws(g.getChildAt(it)) } } == true)

    private fun seen(picture: Drawable?) = picture != null && (picture.current as? ColorDrawable)?.alpha != 0
}
