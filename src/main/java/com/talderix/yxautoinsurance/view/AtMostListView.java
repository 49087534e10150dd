/*
 * Makes a list measure all its rows at once, for placement inside a scrolling parent.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 放在滚动布局或列表行里的 ListView：和 AtMostGridView 一样按全部行的高度测量，所有行都显示出来
 */
public class AtMostListView extends ListView
{
    public AtMostListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void onMeasure(int w, int h)
    {
        // The top two bits of a measure spec hold the mode, so MAX_VALUE >> 2 is the largest size
        // it can carry.
        super.onMeasure(w, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
