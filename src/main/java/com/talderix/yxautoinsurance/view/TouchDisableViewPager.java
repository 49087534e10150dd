/*
 * Lets swipe paging be switched on or off at run time; swiping starts disabled.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Tips:
 * 可以控制是否触摸滑动的ViewPager
 */

public class TouchDisableViewPager extends ViewPager {
    private boolean isCanTouchMove = false;

    public TouchDisableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the && short-circuits, so the pager never processes the touch and returns
        // false; changing pages in code is unaffected.
        return isCanTouchMove() && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while swiping is off keeps events flowing to the child pages.
        return isCanTouchMove() && super.onInterceptTouchEvent(event);
    }

    public boolean isCanTouchMove() {
        return isCanTouchMove;
    }

    /**
     * 设置是否可滑动
     *
     * @param canTouchMove 可滑动true
     */
    public void setCanTouchMove(boolean canTouchMove) {
        isCanTouchMove = canTouchMove;
    }
}
