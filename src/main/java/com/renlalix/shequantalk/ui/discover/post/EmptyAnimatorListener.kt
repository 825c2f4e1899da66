package com.renlalix.shequantalk.ui.discover.post

import android.animation.ValueAnimator
import com.renlalix.shequantalk.ui.discover.post.adapter.PostDynamicImageAdapterNew

/**
 * Draws each frame of the animation the picture adapter runs on its add tile.
 */
interface EmptyAnimatorListener {
    fun onAnimationUpdate(animation: ValueAnimator, holder: PostDynamicImageAdapterNew.AddPicItemViewHolder)
}
