/*
 * Shows the adapter's items as clickable TagFlowContainer tags and keeps the checked set keyed by
 * each item's isCheckContent value, not by position. setTagAdapter seeds that set, registers
 * buildTags as the adapter's change callback and builds the tags. A click goes to onTagClick,
 * which edits the set, and refreshChecks then applies the set to every tag. Since contents rather
 * than views are stored, checks survive a rebuild whenever the new items give equal contents.
 */
package com.valdevio.moka.company.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 可选标签的流式布局。tag mode：1 单选，2 多选，其它只显示不可选。
 * 点击未选中的标签选中它（通知 onCheckChange）；点击已选中的标签先问 onClearTagClick，
 * 它返回 true 时保持选中，否则取消选中。
 */
public class TagFlowLayout extends FlowLayout {
    private static final int MODE_SINGLE = 1;
    private static final int MODE_MULTI = 2;

    /**
     * 0, like any value other than 1 or 2, makes onTagClick ignore clicks, so tags are
     * display-only until setTagMode is called.
     */
    private int tagMode = 0;
    private TagFlowAdapter adapter;
    /** Checked contents (TagFlowAdapter.isCheckContent), in the order they were checked. */
    private final Set<Object> checked = new LinkedHashSet<>();
    private OnCheckChangeListener checkListener;
    private OnClearTagClickListener clearListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagMode(int tagMode) {
        this.tagMode = tagMode;
    }

    public void setTagAdapter(TagFlowAdapter adapter) {
        this.adapter = adapter;
        // Cleared first so a second adapter does not keep the previous one's checks; duplicate
        // initial contents collapse into one set entry.
        checked.clear();
        checked.addAll(adapter.getInitialChecked());
        adapter.setOnChanged(new Runnable() {
            @Override
            public void run() {
                buildTags();
            }
        });
        buildTags();
    }

    public TagFlowAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private void buildTags() {
        // Removing the old views first keeps a rebuild from adding a second set of tags.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TagFlowContainer container = new TagFlowContainer(getContext());
            container.addView(adapter.getView(container, adapter.getItem(i), i));
            // The state is set after the tag view is added, so the child receives selected and
            // checked from the container.
            container.setChecked(checked.contains(content(i)));
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
            addView(container);
        }
    }

    @SuppressWarnings("unchecked")
    private Object content(int position) {
        // Set lookups use equals and hashCode of the returned content, so a content type without
        // them only matches the same instance.
        return adapter.isCheckContent(adapter.getItem(position), position);
    }

    private void onTagClick(int position) {
        if (tagMode != MODE_SINGLE && tagMode != MODE_MULTI) {
            return;
        }
        Object content = content(position);
        // If the clear listener returns true the tag stays checked; otherwise its content is
        // removed. In both cases onCheckChange is not called for an uncheck.
        if (checked.contains(content)) {
            if (clearListener != null && clearListener.onClearTagClick(false, position)) {
                return;
            }
            checked.remove(content);
            refreshChecks();
            return;
        }
        Object unlimited = adapter.getUnlimited();
        // Example in multi mode with unlimited "0" and checked {"3","5"}: clicking "0" leaves
        // {"0"}; clicking "7" next removes "0" and gives {"7"}. In single mode any new click
        // leaves only the clicked content.
        if (tagMode == MODE_SINGLE || (unlimited != null && unlimited.equals(content))) {
            checked.clear();
        } else if (unlimited != null) {
            checked.remove(unlimited);
        }
        checked.add(content);
        refreshChecks();
        if (checkListener != null) {
            checkListener.onCheckChange(true, position);
        }
    }

    private void refreshChecks() {
        // Child i matches item i because buildTags adds exactly one container per item, in order.
        for (int i = 0; i < getChildCount(); i++) {
            ((TagFlowContainer) getChildAt(i)).setChecked(checked.contains(content(i)));
        }
    }

    /** Unchecks every tag, without telling the listeners. */
    public void reset() {
        checked.clear();
        refreshChecks();
    }

    /** Checks the tag with this content (in single mode, only it). */
    public void setChecked(Object content) {
        // Unlike onTagClick, this neither applies the unlimited rule nor calls a listener; a
        // content that matches no item stays in the set but checks no tag.
        if (tagMode == MODE_SINGLE) {
            checked.clear();
        }
        checked.add(content);
        refreshChecks();
    }

    /** The checked items, in list order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getCheckedItems() {
        List<T> items = new ArrayList<>();
        // With no adapter the loop never runs and an empty list comes back; items follow adapter
        // order, not the order they were checked.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (checked.contains(content(i))) {
                items.add((T) adapter.getItem(i));
            }
        }
        return items;
    }

    /** The checked items without the "unlimited" one. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getCheckedItemsFilter() {
        List<T> items = new ArrayList<>();
        Object unlimited = adapter == null ? null : adapter.getUnlimited();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object content = content(i);
            // The unlimited item is skipped by equals; with no unlimited content this gives the
            // same items as getCheckedItems.
            if (checked.contains(content) && (unlimited == null || !unlimited.equals(content))) {
                items.add((T) adapter.getItem(i));
            }
        }
        return items;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.checkListener = listener;
    }

    public void setOnClearTagClickListener(OnClearTagClickListener listener) {
        this.clearListener = listener;
    }

    public interface OnCheckChangeListener {
        void onCheckChange(boolean check, int checkedPosition);
    }

    public interface OnClearTagClickListener {
        /** A checked tag was clicked (status false: it would be unchecked); true keeps it checked. */
        boolean onClearTagClick(boolean status, int position);
    }
}
