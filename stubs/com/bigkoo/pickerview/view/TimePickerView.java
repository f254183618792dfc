// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: wheels for the
// year, month, day, hour, minute and second columns that the type flags switch on, within the
// range given (1900 to 2100 without one). 确定 hands the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;
    private Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, String title, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end) {
        super(context, title);
        this.listener = listener;
        this.type = type;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.start = start;
        this.end = end;
    }

    /**
     * This takes effect only at the next show, whereas the library's setDate also moves the wheels
     * of a picker that is already open.
     */
    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < UNITS.length; i++) {
            final int unit = i;
            NumberPicker wheel = newWheel(row);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + UNITS[unit];
                }
            });
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        Calendar shown = clampToRange(date);
        int firstYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int lastYear = end != null ? end.get(Calendar.YEAR) : 2100;
        setRange(0, firstYear, lastYear, shown.get(Calendar.YEAR));
        setRange(1, 1, 12, shown.get(Calendar.MONTH) + 1);
        setRange(2, 1, shown.getActualMaximum(Calendar.DAY_OF_MONTH), shown.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, shown.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, shown.get(Calendar.MINUTE));
        setRange(5, 0, 59, shown.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                setRange(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), wheels[2].getValue());
            }
        };
        wheels[0].setOnValueChangedListener(monthLength);
        wheels[1].setOnValueChangedListener(monthLength);
        return row;
    }

    @Override
    protected void onConfirm(View v) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1,
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date = clampToRange(chosen);
        listener.onTimeSelect(date.getTime(), v);
    }

    private void setRange(int wheel, int min, int max, int value) {
        wheels[wheel].setMinValue(min);
        wheels[wheel].setMaxValue(max);
        wheels[wheel].setWrapSelectorWheel(false);
        wheels[wheel].setValue(Math.max(min, Math.min(value, max)));
    }

    /** The date moved into the range (a hidden column keeps the value it opened with). */
    private Calendar clampToRange(Calendar value) {
        Calendar result = (Calendar) value.clone();
        if (start != null && result.before(start)) {
            result = (Calendar) start.clone();
        }
        if (end != null && result.after(end)) {
            result = (Calendar) end.clone();
        }
        return result;
    }
}
