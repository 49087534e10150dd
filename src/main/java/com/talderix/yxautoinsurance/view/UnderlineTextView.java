/*
 * A TextView that paints a solid bar of a chosen color and height along its bottom edge. Its
 * bottom padding is enlarged by the bar height so the text is laid out above the bar. The
 * two-argument constructor reads the bar attributes and re-applies padding, setPadding adds the
 * bar height, and onDraw paints the bar after the text.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.talderix.yxautoinsurance.R;

public class UnderlineTextView extends TextView {

    /**
     * Reused across draws. onDraw sets its color every time, so a setColor change appears on the
     * next redraw.
     */
    private final Paint paint = new Paint();

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Only this constructor reads the styleable. The bar color defaults to the text color, the
        // bar height to 2dp (6px at density 3).
        TypedArray tintTypedArray = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView);
        underLineColor = tintTypedArray.getColor(R.styleable.UnderlineTextView_underlineColor, getTextColors().getDefaultColor());
        underlineHeight = (int) tintTypedArray.getDimension(R.styleable.UnderlineTextView_underlineHeight, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics()));
        tintTypedArray.recycle();
        // The super constructor applied the layout's padding while underlineHeight was still 0.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setColor(int color) {
        underLineColor = color;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom + underlineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(underLineColor);
        // Fills the full width over the last underlineHeight pixels. With a height of 100 and a
        // bar of 6, the rect spans y 94 to 100, inside the extra bottom padding.
        canvas.drawRect(0, (getHeight() - underlineHeight), getWidth(), getHeight(), paint);

    }

    private int underlineHeight = 0;
    private int underLineColor;
}
