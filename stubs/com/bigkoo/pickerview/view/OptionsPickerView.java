// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: up to three wheels
// of options, either linked (setPicker: the second column's options depend on the first's choice,
// the third's on the first two) or independent (setNPicker). 确定 hands the chosen indexes to the
// OnOptionsSelectListener; the picker opens at the last choice (or setSelectOptions, or show(option1)).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> free2;
    private List<T> free3;
    private int select1;
    private int select2;
    private int select3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        super(context, title);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.linked2 = options2;
        this.linked3 = options3;
        this.free2 = null;
        this.free3 = null;
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = options1;
        this.free2 = options2;
        this.free3 = options3;
        this.linked2 = null;
        this.linked3 = null;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    /**
     * This only takes effect at the next show, whereas the library's setSelectOptions also moves
     * the wheels of a picker that is already open.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        select1 = option1;
        select2 = option2;
        select3 = option3;
    }

    /** Shows the picker opened at that option of the first column. */
    public void show(int option1) {
        setSelectOptions(option1);
        show();
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        wheel1 = newWheel(row);
        wheel2 = newWheel(row);
        wheel3 = newWheel(row);
        select1 = fill(wheel1, options1, select1);
        select2 = fill(wheel2, column2(), select2);
        select3 = fill(wheel3, column3(), select3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                select1 = newVal;
                select2 = fill(wheel2, column2(), 0);
                select3 = fill(wheel3, column3(), 0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                select2 = newVal;
                select3 = fill(wheel3, column3(), 0);
            }
        });
        wheel3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                select3 = newVal;
            }
        });
        return row;
    }

    @Override
    protected void onConfirm(View v) {
        select1 = clamp(wheel1.getValue(), options1);
        select2 = clamp(wheel2.getValue(), column2());
        select3 = clamp(wheel3.getValue(), column3());
        listener.onOptionsSelect(select1, select2, select3, v);
    }

    private List<T> column2() {
        if (free2 != null) {
            return free2;
        }
        if (linked2 != null && select1 < linked2.size()) {
            return linked2.get(select1);
        }
        return Collections.emptyList();
    }

    private List<T> column3() {
        if (free3 != null) {
            return free3;
        }
        if (linked3 != null && select1 < linked3.size() && select2 < linked3.get(select1).size()) {
            return linked3.get(select1).get(select2);
        }
        return Collections.emptyList();
    }

    /** Shows the options on the wheel (hides it when there are none); returns the index selected. */
    private int fill(NumberPicker wheel, List<T> items, int selected) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return 0;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        int index = clamp(selected, items);
        wheel.setValue(index);
        return index;
    }

    private int clamp(int index, List<T> items) {
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(index, items.size() - 1));
    }
}
