/*
 * Stand-in for OnDateSelectedListener of the wheel-picker library com.shark.wheelpicker, which
 * Maven Central does not serve. Written for this project from its callers only.
 */
package com.shark.wheelpicker.picker.date;

import java.util.Calendar;

public interface OnDateSelectedListener {

    /** The picker's kind (WheelDatePicker.TYPE_DATE) and the confirmed date. */
    void onDateSelected(int type, Calendar calendar);

    void onCancel(int type);
}
