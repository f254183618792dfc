// Stand-in for flowlayout-lib's com.zhy.view.flowlayout.TagAdapter: makes one view per item for a
// TagFlowLayout and holds the positions to show selected when the layout (re)builds its tags.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> checked = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the layout's tags from the items; the selection goes back to setSelectedList's. */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    public void setSelectedList(int... positions) {
        checked.clear();
        for (int position : positions) {
            checked.add(position);
        }
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> positions) {
        checked.clear();
        checked.addAll(positions);
        notifyDataChanged();
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    Set<Integer> getPreChecked() {
        return checked;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
