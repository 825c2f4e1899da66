package com.renlalix.shequantalk.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The letter bar maps a touch to the letter in that row, and tells each new letter once. */
@RunWith(RobolectricTestRunner::class)
class FastIndexViewTest {

    private fun touch(view: FastIndexView, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, y, 0))
    }

    @Test
    fun touchAndDragPickTheLetterOfTheRowUnderTheFinger() {
        val bar = FastIndexView(RuntimeEnvironment.getApplication())
        bar.setLetterList(arrayListOf("#", "A", "B", "C"))
        bar.measure(MeasureSpec.makeMeasureSpec(20, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY))
        bar.layout(0, 0, 20, 400)
        val picked = mutableListOf<Int>()
        bar.setListener(object : FastIndexView.OnLetterUpdateListener {
            override fun onLetterUpdate(index: Int) {
                picked.add(index)
            }
        })

        touch(bar, MotionEvent.ACTION_DOWN, 150f)   // row 1: "A"
        touch(bar, MotionEvent.ACTION_MOVE, 190f)   // still "A": not told again
        touch(bar, MotionEvent.ACTION_MOVE, 390f)   // "C"
        touch(bar, MotionEvent.ACTION_MOVE, 520f)   // past the bottom: still the last letter
        touch(bar, MotionEvent.ACTION_UP, 520f)
        touch(bar, MotionEvent.ACTION_DOWN, -5f)    // above the top: the first letter
        assertEquals(listOf(1, 3, 0), picked)
    }
}
