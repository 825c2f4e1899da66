package com.renlalix.shequantalk.widget.swipe.interfaces;

/**
 * Adapter contract for list items that contain a swipe layout.
 */
public interface SwipeAdapterInterface {

    /**
     * Return the swipe layout resource id in the view item.
     */
    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
