/*
 * Builds 300 × 50 px SwipeLayout rows by hand, drives them with synthetic touch sequences, and
 * reads where the menu and surface children end up once the main looper has idled 500 ms. A
 * SwipeItemManager then binds rows to positions, so that the open state follows the position.
 */
package com.renlalix.shequantalk.widget.swipe

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.renlalix.shequantalk.widget.swipe.interfaces.SwipeAdapterInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A swipe row opens its menu when dragged far enough left and closes again; one row is open at a time. */
@RunWith(RobolectricTestRunner::class)
class SwipeLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A 300 px row: a 100 px menu under a surface that fills it. */
    private fun row(): SwipeLayout = SwipeLayout(context).apply {
        // The id equals what the adapter below reports as the swipe layout id for every position.
        id = ROW_ID
        // Child 0 is the menu and child 1 the surface; surfaceLeft and menuLeft rely on this
        // order.
        addView(View(context), FrameLayout.LayoutParams(100, MATCH_PARENT))
        addView(View(context), FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 50)
    }

    private val SwipeLayout.surfaceLeft get() = getChildAt(1).left
    private val SwipeLayout.menuLeft get() = getChildAt(0).left

    private fun swipe(row: SwipeLayout, vararg xs: Float) {
        val t = SystemClock.uptimeMillis()
        xs.forEachIndexed { i, x ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                xs.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, x, 25f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun dragPastHalfTheMenuOpensItAndATapOnTheRowClosesIt() {
        val row = row()
        // A 70 px drag is more than half the 100 px menu, so the row opens: the surface moves 100
        // left and the menu sits at 300 − 100.
        swipe(row, 250f, 230f, 180f, 180f)
        assertEquals(-100, row.surfaceLeft)
        assertEquals(200, row.menuLeft)

        // A down and up with no move is a tap, which closes the open row.
        swipe(row, 100f, 100f)
        assertEquals(0, row.surfaceLeft)
    }

    @Test
    fun shortDragSpringsBackAndPullOutMovesTheMenuWithTheSurface() {
        val row = row()
        row.setShowMode(SwipeLayout.ShowMode.PullOut)
        // Only 30 px, under half, so the row springs back; in PullOut the menu then waits just off
        // the right edge at 300.
        swipe(row, 250f, 230f, 220f, 220f)
        assertEquals(0, row.surfaceLeft)
        assertEquals(300, row.menuLeft)

        swipe(row, 250f, 230f, 150f, 150f)
        assertEquals(-100, row.surfaceLeft)
        assertEquals(200, row.menuLeft)
    }

    @Test
    fun openingOneRowClosesTheOtherAndARecycledRowShowsItsPositionsState() {
        val manager = SwipeItemManager(object : SwipeAdapterInterface {
            override fun getSwipeLayoutResourceId(position: Int) = ROW_ID
            override fun notifyDatasetChanged() {}
        })
        val first = row()
        val second = row()
        manager.bind(first, 0)
        manager.bind(second, 1)
        // Opening the second row closes the first, so only one row stays open.
        swipe(first, 250f, 230f, 150f, 150f)
        swipe(second, 250f, 230f, 150f, 150f)
        assertEquals(0, first.surfaceLeft)
        assertEquals(-100, second.surfaceLeft)

        // The open row's view is reused for position 0, then for position 1 again.
        manager.bind(second, 0)
        // The row is laid out again after each bind, before its positions are read.
        second.layout(0, 0, 300, 50)
        assertEquals(0, second.surfaceLeft)
        manager.bind(second, 1)
        second.layout(0, 0, 300, 50)
        assertEquals(-100, second.surfaceLeft)
    }

    private companion object {
        const val ROW_ID = 42
    }
}
