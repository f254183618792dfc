package com.valdevio.moka.company.tag;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * 标签数据：T 为一项，C 为判断选中用的内容（如 id）。
 * unlimited 是“不限”一项的内容：选中它会取消其它项，选中其它项会取消它。
 * checked 是一开始就选中的内容。
 */
public abstract class TagFlowAdapter<T, C> {
    private final List<T> data;
    private final C unlimited;
    private final List<C> initialChecked;
    private Runnable onChanged;

    public TagFlowAdapter(List<T> data, C unlimited, C[] checked) {
        this.data = data;
        this.unlimited = unlimited;
        // A fixed-size view of the array; checked must not be null.
        this.initialChecked = Arrays.asList(checked);
    }

    public int getCount() {
        // No data counts as zero tags.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The tag's view, inflated with parent as the parent (it is added to parent afterwards). */
    public abstract View getView(TagFlowContainer parent, T item, int position);

    /** The content that identifies the item for checking, e.g. its id. */
    public abstract C isCheckContent(T item, int position);

    /** Rebuilds the tags from the data; the checked contents stay checked. */
    public void notifyDataChanged() {
        if (onChanged != null) {
            // Set only once the adapter is given to a TagFlowLayout; before that, this does
            // nothing.
            onChanged.run();
        }
    }

    C getUnlimited() {
        return unlimited;
    }

    List<C> getInitialChecked() {
        return initialChecked;
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
