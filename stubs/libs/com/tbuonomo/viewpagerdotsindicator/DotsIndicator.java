package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stands in for the dots indicator (com.tbuonomo:dotsindicator; the served 4.2 lacks attachTo, and
 * the versions that have it aren't served or can't be read): a row of dots, one for each page of
 * a ViewPager2, the current one highlighted; tapping a dot turns to its page.
 */
public class DotsIndicator extends LinearLayout {
    private ViewPager2 pager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        // This stub reads none of the library's styling attributes from attrs, so dot colour, size
        // and spacing stay fixed; the real DotsIndicator takes them from attributes such as
        // dotsColor, dotsSize and dotsSpacing.
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void attachTo(ViewPager2 pager) {
        this.pager = pager;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    rebuild();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    rebuild();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    rebuild();
                }
            });
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            final int page = i;
            dot.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(dot, params);
        }
        highlight(pager.getCurrentItem());
    }

    private void highlight(int position) {
        // Only the colour marks the current dot here, where the library also widens it.
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }
}
