package com.renlalix.shequantalk.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.renlalix.shequantalk.StubServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
                intent = shadowOf(app).nextStartedActivity
            }
            println("$shown screen(s) saved under ${out.absolutePath}")
        } finally {
            StubServers.chat.stop()
            StubServers.http.stop()
        }
    }

    /** Lets the main looper and the app's background work run, as time passes on a device. */
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    /** Draws the activity and the windows over it (dialogs, centred as the system centres them). */
    private fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (view in windowViews()) {
            if (view === root || !view.isShown || view.width == 0) continue
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(global) as List<View>)
    }
}
