package com.renlalix.shequantalk.ui.discover.post

/**
 * Told by [PicDragHelperCallback] when a picture drag starts, crosses the delete area, and ends.
 */
interface DragListener {
    fun onDragStart()

    /** The drag ended; [isInside] tells whether the picture was dropped on the delete area (and removed). */
    fun onDragFinish(isInside: Boolean)

    /** The dragged picture entered or left the delete area; [isIdle] is true once the finger has let go. */
    fun onDragAreaChange(isInside: Boolean, isIdle: Boolean)
}
