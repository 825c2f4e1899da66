/*
 * setViewPager fills the inner row with one tab per adapter page and listens for page changes.
 * select() records the current index, scrolls that tab toward the centre and redraws. onDraw
 * underlines the tab at `current`. The pager must have its adapter before setViewPager is called,
 * because the tabs come from that adapter.
 */
package com.renlalix.shequantalk.widget.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.renlalix.shequantalk.R

/**
 * The tabs under the face panel, one per page of its pager, named by the pages' titles. Tapping a
 * tab shows its page; the current page's tab is underlined and scrolled into view.
 */
class PagerSlidingTabStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val tabs = LinearLayout(context)
    private var current = 0
    private val indicator = Paint().apply { color = ContextCompat.getColor(context, R.color.widget_accent) }

    init {
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(pager: ViewPager) {
        tabs.removeAllViews()
        // Without an adapter the strip is left empty.
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            tabs.addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
                // Setting the page fires onPageSelected, which moves the underline.
                setOnClickListener { pager.currentItem = i }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        current = position
        // Centres the tab. A tab at left 400 and width 100, in a strip 300 wide, scrolls to 400 -
        // 100 = 300.
        tabs.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getChildAt(current) ?: return
        // A 2 dp bar along the bottom. Drawing is in scrolled content coordinates, so the tab's
        // left and right line up.
        canvas.drawRect(tab.left.toFloat(), height - 2 * density, tab.right.toFloat(), height.toFloat(), indicator)
    }
}
