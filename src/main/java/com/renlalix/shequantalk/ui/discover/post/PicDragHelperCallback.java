/*
 * Drives one drag at a time through ItemTouchHelper's callbacks. onSelectedChanged starts it and
 * styles the item, onMove reorders the adapter's list as the item passes others, and onChildDraw
 * keeps the inside flag set while the item overlaps the delete area. clearView restores the item,
 * removes it if it ended inside, and tells the listener. getAnimationDuration reads the same flag
 * so a dropped picture does not animate back, and since no swipe flags are given, onSwiped has
 * nothing to do.
 */
package com.renlalix.shequantalk.ui.discover.post;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.shequantalk.ui.discover.post.adapter.PostDynamicImageAdapterNew;

import java.util.Collections;

/**
 * Long-press drags the pictures of {@link PostDynamicImageAdapterNew}: a dragged picture grows to {@code scale} and
 * fades to {@code alpha}, swaps places with the pictures it passes, and one let go over {@code deleteArea} is
 * removed through the adapter's removeItemFromDrag. The add tile neither moves nor takes a place.
 */
public class PicDragHelperCallback extends ItemTouchHelper.Callback {

    private final PostDynamicImageAdapterNew adapter;
    private final View deleteArea;
    private float scale = 1f;
    private float alpha = 1f;
    private DragListener mDragListener;
    /**
     * Whether the dragged picture overlaps the delete area; it is reset at each drag start and in
     * clearView.
     */
    private boolean inside;

    public PicDragHelperCallback(PostDynamicImageAdapterNew adapter, View deleteArea) {
        this.adapter = adapter;
        this.deleteArea = deleteArea;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public DragListener getMDragListener() {
        return mDragListener;
    }

    public void setMDragListener(DragListener dragListener) {
        this.mDragListener = dragListener;
    }

    /**
     * Screen coordinates let the item and the delete area, which sit in different parents, be
     * compared: a view at (100, 200) sized 80 by 80 gives Rect(100, 200, 180, 280).
     */
    private static Rect screenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // With no flags, ItemTouchHelper never starts a drag on the add tile.
        if (viewHolder instanceof PostDynamicImageAdapterNew.AddPicItemViewHolder) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Refusing the add tile as a target keeps it from trading places with a picture.
        if (target instanceof PostDynamicImageAdapterNew.AddPicItemViewHolder || adapter.getList() == null) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        int size = adapter.getList().size();
        // A position can be -1 while the holder is being laid out, so anything outside the list is
        // refused.
        if (from < 0 || to < 0 || from >= size || to >= size) {
            return false;
        }
        // Adjacent swaps shift the items in between: moving 0 to 2 in [A, B, C] gives [B, A, C]
        // and then [B, C, A], the order notifyItemMoved(0, 2) reports.
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(adapter.getList(), i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(adapter.getList(), i, i - 1);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            inside = false;
            viewHolder.itemView.setScaleX(scale);
            viewHolder.itemView.setScaleY(scale);
            viewHolder.itemView.setAlpha(alpha);
            if (mDragListener != null) mDragListener.onDragStart();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // The delete test runs only while the finger is down, so the settling animation after
        // release cannot change the flag.
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || !isCurrentlyActive) {
            return;
        }
        boolean now = Rect.intersects(screenRect(viewHolder.itemView), screenRect(deleteArea));
        // The listener hears only when the picture enters or leaves the area, not on every frame.
        if (now != inside) {
            inside = now;
            if (mDragListener != null) mDragListener.onDragAreaChange(inside, false);
        }
    }

    /** A picture let go over the delete area goes at once, without flying back to its place. */
    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        return inside ? 0 : super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        viewHolder.itemView.setAlpha(1f);
        // The flag is kept before the reset so the removal and onDragFinish still see where the
        // drop was, while the next drag starts outside.
        boolean dropped = inside;
        inside = false;
        if (mDragListener != null) mDragListener.onDragAreaChange(false, true);
        if (dropped) {
            adapter.removeItemFromDrag(viewHolder.getAdapterPosition());
        }
        if (mDragListener != null) mDragListener.onDragFinish(dropped);
    }
}
