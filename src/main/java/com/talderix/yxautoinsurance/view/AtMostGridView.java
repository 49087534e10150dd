package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Ignores the parent's height limit and reports the height of all rows. The width spec passes
 * through unchanged.
 */
public class AtMostGridView extends GridView
{
    public AtMostGridView(Context paramContext)
    {
        super(paramContext);
    }

    public AtMostGridView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    public AtMostGridView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public void onMeasure(int w, int h)
    {
        // measure with a very large AT_MOST height so every row is shown
        int hh = View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE);
        // 536870911 is Integer.MAX_VALUE >> 2, which leaves the two mode bits free.
        // Integer.MIN_VALUE is the bit pattern of AT_MOST.
        super.onMeasure(w, hh);
    }
}
