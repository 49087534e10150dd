/*
 * A GridView that ignores the height limit from its parent and measures tall enough for all its
 * rows.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class AtMostGridView extends GridView
{
    public AtMostGridView(Context context)
    {
        super(context);
    }

    public AtMostGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AtMostGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * MeasureSpec keeps the mode in the top two bits, so the size must fit in the lower 30;
     * Integer.MAX_VALUE >> 2 does.
     */
    public void onMeasure(int w, int h)
    {
        // measure with a very large AT_MOST height so every row is shown
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(w, heightSpec);
    }
}
