/*
 * Stand-in for SuperDateController of the wheel-picker library com.shark.wheelpicker, which Maven
 * Central does not serve. Written for this project from DatePop's calls only: a year / month / day
 * wheel built from android.widget.NumberPicker.
 */
package com.shark.wheelpicker.view.date;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side. The years run from 20 years ago to this year, or to
 * next year when isMax is set (dates that may lie ahead, such as a policy start date).
 */
public class SuperDateController {
    private static final int YEARS_BACK = 20;

    private final Context context;
    private final boolean isMax;
    private Calendar defaultCalendar = Calendar.getInstance();
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public SuperDateController(Context context) {
        this(context, false);
    }

    public SuperDateController(Context context, boolean isMax) {
        this.context = context;
        this.isMax = isMax;
    }

    /**
     * The date the wheels show when created; applied at once if the wheels already exist.
     */
    public void setDefaultCalendar(Calendar calendar) {
        defaultCalendar = (Calendar) calendar.clone();
        if (yearPicker != null) {
            showDate(defaultCalendar);
        }
    }

    public View createView() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = addPicker(layout, thisYear - YEARS_BACK, isMax ? thisYear + 1 : thisYear);
        monthPicker = addPicker(layout, 1, 12);
        dayPicker = addPicker(layout, 1, 31);
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        showDate(defaultCalendar);
        return layout;
    }

    /**
     * The chosen date at midnight. Before createView it is the default date.
     */
    public Calendar getCurrentCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (yearPicker == null) {
            calendar.set(defaultCalendar.get(Calendar.YEAR), defaultCalendar.get(Calendar.MONTH),
                    defaultCalendar.get(Calendar.DAY_OF_MONTH));
        } else {
            calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        }
        return calendar;
    }

    private NumberPicker addPicker(LinearLayout layout, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void showDate(Calendar calendar) {
        int year = Math.max(yearPicker.getMinValue(), Math.min(yearPicker.getMaxValue(), calendar.get(Calendar.YEAR)));
        yearPicker.setValue(year);
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange();
        dayPicker.setValue(Math.min(calendar.get(Calendar.DAY_OF_MONTH), dayPicker.getMaxValue()));
    }

    /**
     * The day wheel ends at the last day of the chosen month (28 to 31).
     */
    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
