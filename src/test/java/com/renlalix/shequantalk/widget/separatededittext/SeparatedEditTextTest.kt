/*
 * Sends key down and up pairs to a SeparatedEditText and records every change and completion
 * callback.
 */
package com.renlalix.shequantalk.widget.separatededittext

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The code boxes report completion only when all six are filled, and take no seventh digit. */
@RunWith(RobolectricTestRunner::class)
class SeparatedEditTextTest {

    @Test
    fun completionIsReportedOnceTheSixthDigitIsTyped() {
        val boxes = SeparatedEditText(RuntimeEnvironment.getApplication())
        val changes = mutableListOf<String>()
        val completed = mutableListOf<String>()
        boxes.setTextChangedListener(object : SeparatedEditText.TextChangedListener {
            override fun textChanged(changeText: CharSequence?) {
                changes.add(changeText.toString())
            }

            override fun textCompleted(text: CharSequence?) {
                completed.add(text.toString())
            }
        })

        fun type(keyCode: Int) {
            // Each key is a down event followed by an up event.
            boxes.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            boxes.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        }
        listOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5).forEach(::type)
        assertEquals("12345", changes.last())
        // Five digits report changes but no completion.
        assertEquals(emptyList<String>(), completed)

        type(KeyEvent.KEYCODE_6)
        // The 7 comes after all six boxes are filled and is not taken.
        type(KeyEvent.KEYCODE_7)
        // Completion is reported once, with all six digits.
        assertEquals(listOf("123456"), completed)
        assertEquals("123456", boxes.text.toString())

        type(KeyEvent.KEYCODE_DEL)
        // Deleting reports 12345 and clearing reports an empty text; neither reports completion
        // again.
        boxes.clearText()
        assertEquals(listOf("12345", ""), changes.takeLast(2))
        assertEquals(1, completed.size)
    }
}
