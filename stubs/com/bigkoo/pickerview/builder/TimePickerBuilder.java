// Stand-in for Android-PickerView's com.bigkoo.pickerview.builder.TimePickerBuilder.
// The picker always shows as a dialog, so the decor view changes nothing.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /** year, month, day, hour, minute, second */
    private boolean[] type = {true, true, true, true, true, true};
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private String title = "";

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    /**
     * An unset date opens at the current time. Unlike the library, whose default shows only year,
     * month and day, all six columns show unless setType says otherwise.
     */
    public TimePickerView build() {
        return new TimePickerView(context, title, listener, type, date, start, end);
    }
}
