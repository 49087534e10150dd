/*
 * Draws a wheel-style picker whose scroll state is one pixel offset; the row at offset/itemHeight
 * sits in the centre band. Dragging changes the offset within bounds and reports each new centre
 * row through selecting. Releasing snaps to the nearest row, or to the tapped row after a short
 * tap, and reports it through endSelect. setDefault moves the wheel without callbacks.
 */
package com.talderix.yxautoinsurance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 竖直滚轮选择器：显示一列文字，中间一行为选中项。
 * 拖动时回调 selecting，松手后停在最近的一项并回调 endSelect；点击上下行直接选中该行。
 */
public class ScrollerNumberPicker extends View {
    /** 同时显示的行数（奇数，中间一行为选中项） */
    private static final int SHOW_COUNT = 5;
    private ArrayList<String> dataList = new ArrayList<>();
    private int selected;
    /** 选中项相对第一项滚过的距离（像素） */
    private float offset;
    private float itemHeight;
    /**
     * downY is where the touch began, used to tell taps from drags; lastY is the previous move
     * position, used for each step's delta.
     */
    private float downY, lastY;
    private boolean isMoved;
    private Paint normalPaint, selectPaint, linePaint;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        /** 松手停止后选中的项 */
        void endSelect(int id, String text);

        /** 拖动中经过中间一行的项 */
        void selecting(int id, String text);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The row height is 40 dp in pixels, for example 80 px at density 2.
        itemHeight = 40 * density;
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(0xff9a9a9a);
        normalPaint.setTextSize(15 * density);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint = new Paint(normalPaint);
        selectPaint.setColor(0xff202020);
        selectPaint.setTextSize(18 * density);
        linePaint = new Paint();
        linePaint.setColor(0xffe5e5e5);
        linePaint.setStrokeWidth(density);
    }

    public void setData(ArrayList<String> data) {
        dataList = data == null ? new ArrayList<String>() : data;
        // Each new list starts at its first row.
        setDefault(0);
    }

    /** 直接选中第 index 项（超出范围时忽略），不回调 */
    public void setDefault(int index) {
        if (index < 0 || index >= dataList.size()) {
            return;
        }
        selected = index;
        offset = index * itemHeight;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height, for example 400 px at density 2, unless the parent's spec
        // limits it.
        int height = resolveSize((int) (itemHeight * SHOW_COUNT), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int current = nearest();
        for (int i = 0; i < dataList.size(); i++) {
            // Row i sits i rows below the centre, shifted up by offset; with offset 2*itemHeight,
            // row 2 is centred.
            float y = centerY + i * itemHeight - offset;
            // Rows more than one row beyond either edge are skipped, while partly visible rows are
            // still drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = i == current ? selectPaint : normalPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs on y.
            canvas.drawText(dataList.get(i), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = lastY = event.getY();
                isMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Motion of more than a quarter row from the down point marks a drag. Smaller
                // motion still scrolls, but the release then counts as a tap.
                if (Math.abs(event.getY() - downY) > itemHeight / 4) {
                    isMoved = true;
                }
                int before = nearest();
                // Moving the finger down lowers offset and brings earlier rows to the centre.
                offset -= event.getY() - lastY;
                // Clamped between the first and last row, so the wheel cannot scroll past either
                // end.
                offset = Math.max(0, Math.min(offset, (dataList.size() - 1) * itemHeight));
                lastY = event.getY();
                if (nearest() != before && onSelectListener != null) {
                    onSelectListener.selecting(nearest(), dataList.get(nearest()));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int index = nearest();
                if (!isMoved) {
                    // 点击：选中被点的那一行
                    index = selected + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    index = Math.max(0, Math.min(index, dataList.size() - 1));
                }
                // Snaps the offset to the chosen row so the wheel rests exactly centred.
                setDefault(index);
                if (onSelectListener != null) {
                    // Reported even when the selection did not change.
                    onSelectListener.endSelect(selected, dataList.get(selected));
                }
                break;
        }
        return true;
    }

    /** 当前离中间一行最近的项 */
    private int nearest() {
        int index = Math.round(offset / itemHeight);
        // Rounds to the closest row, so an offset of 1.6 rows gives row 2, then clamps it into the
        // list.
        return Math.max(0, Math.min(index, dataList.size() - 1));
    }
}
