/*
 * Stand-in for WheelDatePicker of the wheel-picker library com.shark.wheelpicker, which Maven
 * Central does not serve. Written for this project from its callers only: a popup over the parent
 * view with the year / month / day wheels of SuperDateController and a cancel and a confirm button.
 */
package com.shark.wheelpicker.picker.date;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.shark.wheelpicker.view.date.SuperDateController;

import java.util.Calendar;

/**
 * Confirming reports the chosen day, moved into [start date, end date] when it lies outside.
 */
public class WheelDatePicker {

    /** The kind of picker passed to the listener. */
    public static final int TYPE_DATE = 0;

    private final Builder builder;
    private final SuperDateController controller;
    private final PopupWindow popup;

    private WheelDatePicker(final Builder builder) {
        this.builder = builder;
        Calendar end = builder.endDate;
        boolean toNextYear = end != null && end.get(Calendar.YEAR) > Calendar.getInstance().get(Calendar.YEAR);
        controller = new SuperDateController(builder.context, toNextYear);
        if (builder.selectedDate != null) {
            controller.setDefaultCalendar(builder.selectedDate);
        }

        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = button("取消");
        Button confirm = button("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        content.addView(controller.createView());

        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (builder.listener != null) {
                    builder.listener.onCancel(TYPE_DATE);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (builder.listener != null) {
                    builder.listener.onDateSelected(TYPE_DATE, clamp(controller.getCurrentCalendar()));
                }
            }
        });
    }

    private Button button(String text) {
        Button button = new Button(builder.context);
        button.setText(text);
        return button;
    }

    private Calendar clamp(Calendar chosen) {
        if (builder.startDate != null && dayOf(chosen) < dayOf(builder.startDate)) {
            return midnight(builder.startDate);
        }
        if (builder.endDate != null && dayOf(chosen) > dayOf(builder.endDate)) {
            return midnight(builder.endDate);
        }
        return chosen;
    }

    private static int dayOf(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar midnight(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /** Shows the picker at the bottom of the parent view's window; does nothing while shown. */
    public void show() {
        if (!popup.isShowing()) {
            popup.showAtLocation(builder.parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public static class Builder {
        private final Context context;
        private Calendar selectedDate;
        private Calendar startDate;
        private Calendar endDate;
        private View parentView;
        private OnDateSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSelectedDate(Calendar selectedDate) {
            this.selectedDate = selectedDate;
            return this;
        }

        public Builder setStartDate(Calendar startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(Calendar endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public WheelDatePicker build() {
            return new WheelDatePicker(this);
        }
    }
}
