package com.renlalix.shequantalk

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The view under root that shows text (not an input box) where a user sees it: shown, with a size. */
fun shownText(root: View, text: String): TextView? = when {
    root is TextView && root !is EditText && root.text.toString() == text && root.shownWithSize() -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
    else -> null
}

/**
 * Puts a finger on the text a screen, dialog or menu shows (root is any view of its window), as a user taps it: a touch
 * down and up at the text's middle, sent to its window, which hands it to whatever lies there.
 */
fun tap(root: View, text: String) = tap(await("$text shown with a size") { idle(); shownText(root.rootView, text) })

/** Whether a user sees the view: shown, with a width and a height. */
fun View.shownWithSize() = isShown && width > 0 && height > 0

/** Puts a finger on the middle of view as it lies in its window (a finger can't reach a view outside it). */
fun tap(view: View) {
    val (x, y) = middle(view)
    check(view.middleInItsWindow()) { "$view lies outside its window at $x,$y" }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        MotionEvent.obtain(time, time + 50, action, x, y, 0).let { view.rootView.dispatchTouchEvent(it); it.recycle() }
    idle()
}

/** Drags a finger from the middle of view by dy pixels down (and dx right), as a user pulls, scrolls or swipes a list, then lets go. */
fun drag(view: View, dy: Int, dx: Int = 0) {
    val (x, y) = middle(view)
    var time = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int) =
        MotionEvent.obtain(time, time, action, x + dx * step / 10f, y + dy * step / 10f, 0).let { view.rootView.dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) { time += 16; touch(MotionEvent.ACTION_MOVE, step) }
    touch(MotionEvent.ACTION_UP, 10)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a flung list comes to rest
}

/** Whether the middle of the view, where a finger taps it, lies inside its window. */
fun View.middleInItsWindow(): Boolean = middle(this).let { (x, y) -> x >= 0 && y >= 0 && x < rootView.width && y < rootView.height }

/** The middle of view as it lies in its window. */
private fun middle(view: View): Pair<Float, Float> {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return at[0] + view.width / 2f to at[1] + view.height / 2f
}

/** The row at position of a list on screen, scrolled to and shown with a size. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    return await("row $position shown") { idle(); findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.shownWithSize() } }
}

/** The row of a list on screen that shows text, once it does. */
fun RecyclerView.row(text: String): View =
    generateSequence<View>(await("the row showing $text") { idle(); shownText(this, text) }) { it.parent as View }.first { it.parent === this }
