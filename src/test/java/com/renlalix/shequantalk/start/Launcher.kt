package com.renlalix.shequantalk.start

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.renlalix.shequantalk.R
import com.renlalix.shequantalk.StubServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: runs the stub server, then opens the app's launcher activity as a device's launcher would, and follows
 * each screen the app opens, saving a PNG of each under target/screens/.
 * Run it with the command in README (it is not one of the tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Launcher {

    @Test
    fun start() {
        StubServers.start()
        println("stub server: HTTP API on port ${StubServers.http.port()}, chat socket on port ${StubServers.chat.port()}")
        try {
            val app = RuntimeEnvironment.getApplication()
            val out = File("target/screens").apply { deleteRecursively(); mkdirs() }
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var shown = 0
            while (intent != null && shown < 10) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                val file = File(out, "%02d-%s.png".format(++shown, type.simpleName))
                snapshot(activity, file)
                println("screen: ${file.absolutePath}")
                intent = nextScreen(activity)
            }
            println("$shown screen(s) saved under ${out.absolutePath}")
        } finally {
            StubServers.chat.stop()
            StubServers.http.stop()
        }
    }

    /** What the app opens next: the user agrees to the terms when asked, and allows what the system asks for. */
    private fun nextScreen(activity: Activity): Intent? {
        val app = RuntimeEnvironment.getApplication()
        var next = shadowOf(app).nextStartedActivity ?: agreeToTheTerms()
        while (next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            val names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            println("allowing ${names.joinToString()}")
            shadowOf(app).grantPermissions(*names)
            val code = shadowOf(activity).lastRequestedPermission.requestCode
            activity.onRequestPermissionsResult(code, names, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
            settle()
            next = shadowOf(app).nextStartedActivity
        }
        return next
    }

    /** On a first launch the splash waits on its privacy terms: the user taps agree, and the app goes on. */
    private fun agreeToTheTerms(): Intent? {
        val agree = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.app_privacy_agree_tv)
            ?: return null
        println("tapping 同意 (agree) on the privacy terms")
        agree.performClick()
        settle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Lets the main looper and the app's background work run, as time passes on a device. */
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    /** Draws the activity and its windows over it (dialogs, centred as the system centres them). */
    private fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (view in windowViews()) {
            if (view === root || !view.isShown || view.width == 0 || ownerOf(view) !== activity) continue
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The activity a window belongs to (a dialog's window belongs to the activity that shows it). */
    private fun ownerOf(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }

    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(global) as List<View>)
    }
}
