package com.renlalix.shequantalk.widget.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A list row with a menu behind it. The last child is the surface, the first the menu (its actions
 * laid side by side). Dragging the surface left uncovers the menu at the right edge; let go past
 * half the menu's width it opens, else it closes. Tapping or dragging back an open row closes it.
 * In LayDown mode the menu lies still under the surface, in PullOut mode it is pulled in beside it.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class ShowMode { LayDown, PullOut }

    private var showMode = ShowMode.LayDown
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var offset = 0
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0
    private var dragging = false
    private var settling: ValueAnimator? = null
    /** Where the row comes to rest: open or closed. */
    private var opened = false

    /** Told whether the row is open each time it comes to rest open or closed. */
    internal var onOpenChanged: ((SwipeLayout, Boolean) -> Unit)? = null

    private val surface: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val menuWidth get() = if (childCount > 1) getChildAt(0).measuredWidth else 0

    fun setShowMode(mode: ShowMode) {
        showMode = mode
        place()
    }

    fun open(smooth: Boolean = true) = settle(true, smooth)

    fun close(smooth: Boolean = true) = settle(false, smooth)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (dragging || settling?.isRunning == true) moveTo(offset) else moveTo(if (opened) -menuWidth else 0)
    }

    private fun place() {
        val surface = surface ?: return
        val menu = getChildAt(0)
        val surfaceLeft = paddingLeft + offset
        surface.layout(surfaceLeft, surface.top, surfaceLeft + surface.measuredWidth, surface.bottom)
        val menuLeft = if (showMode == ShowMode.PullOut) surface.right else width - paddingRight - menu.measuredWidth
        menu.layout(menuLeft, menu.top, menuLeft + menu.measuredWidth, menu.bottom)
    }

    private fun moveTo(newOffset: Int) {
        offset = newOffset.coerceIn(-menuWidth, 0)
        place()
    }

    /** Stops a settling row where it is, without telling that it came to rest. */
    private fun stopSettling() = settling?.run {
        removeAllListeners()
        cancel()
    }

    private fun settle(open: Boolean, smooth: Boolean) {
        stopSettling()
        opened = open
        val target = if (open) -menuWidth else 0
        val done: () -> Unit = {
            moveTo(target)
            onOpenChanged?.invoke(this, open)
        }
        if (!smooth || target == offset) return done()
        settling = ValueAnimator.ofInt(offset, target).apply {
            duration = 200
            addUpdateListener { moveTo(it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = done()
            })
            start()
        }
    }

    /** Starts a drag once the finger has gone further across than down, past the touch slop. */
    private fun startsDrag(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        if (!dragging && abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY) && menuWidth > 0) {
            dragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return dragging
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopSettling()
                downX = ev.x
                downY = ev.y
                startOffset = offset
                dragging = false
                // A touch on the surface of an open row is for closing it, not for the surface.
                val s = surface
                return offset != 0 && s != null && ev.x >= s.left && ev.x < s.right
            }
            MotionEvent.ACTION_MOVE -> return startsDrag(ev)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (menuWidth == 0) return false
            MotionEvent.ACTION_MOVE -> if (startsDrag(ev)) moveTo(startOffset + (ev.x - downX).toInt())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging && offset < -menuWidth / 2) open() else close()
                dragging = false
            }
        }
        return true
    }
}
