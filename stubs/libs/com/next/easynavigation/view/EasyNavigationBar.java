package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for EasyNavigation's EasyNavigationBar (JitPack only, not served by Maven Central): a
 * main screen's bottom tabs over a content area. Each tab has a title, an icon for each state and
 * a fragment; tapping a tab shows its fragment and hides the others. A tab can carry an unread
 * count.
 */
public class EasyNavigationBar extends LinearLayout {
    private static final int NORMAL_TEXT = Color.parseColor("#666666");
    private static final int SELECT_TEXT = Color.parseColor("#333333");

    private final FrameLayout content;
    private final LinearLayout tabBar;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> counts = new ArrayList<>();
    private String[] titleItems = {};
    private int[] normalIconItems = {};
    private int[] selectIconItems = {};
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int selected = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Lays out the tabs and shows the first. */
    public EasyNavigationBar build() {
        tabBar.removeAllViews();
        icons.clear();
        titles.clear();
        counts.clear();
        for (int i = 0; i < titleItems.length; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            column.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            column.addView(title);
            tab.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView count = new TextView(getContext());
            count.setTextColor(Color.WHITE);
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            count.setBackgroundColor(Color.RED);
            count.setGravity(Gravity.CENTER);
            count.setVisibility(GONE);
            FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            countParams.leftMargin = dp(20);
            tab.addView(count, countParams);
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            titles.add(title);
            counts.add(count);
        }
        selected = -1;
        if (titleItems.length > 0) selectTab(0);
        return this;
    }

    public void selectTab(int position) {
        if (position == selected || position < 0 || position >= titleItems.length) return;
        selected = position;
        for (int i = 0; i < icons.size(); i++) {
            int[] set = i == position ? selectIconItems : normalIconItems;
            if (i < set.length) icons.get(i).setImageResource(set[i]);
            titles.get(i).setTextColor(i == position ? SELECT_TEXT : NORMAL_TEXT);
        }
        if (fragmentManager == null || position >= fragmentList.size()) return;
        FragmentTransaction t = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment f = fragmentList.get(i);
            if (i == position) {
                if (f.isAdded()) t.show(f);
                else t.add(content.getId(), f);
            } else if (f.isAdded()) {
                t.hide(f);
            }
        }
        t.commitNowAllowingStateLoss();
    }

    /** An unread count on a tab; 0 hides it, more than 99 shows "99+". */
    public void setMsgPointCount(int position, int count) {
        if (position < 0 || position >= counts.size()) return;
        TextView view = counts.get(position);
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
