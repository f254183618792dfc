// Stand-in for flowlayout-lib's com.zhy.view.flowlayout.TagFlowLayout: a FlowLayout of the
// adapter's tags, each of which a tap selects or deselects, at most maxSelectCount at a time
// (-1: no limit; 1: a tap on another tag moves the selection). The limit may also come from a
// max_select attribute in the layout when the app declares that attr. After the tap has been
// applied the OnTagClickListener is told.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * The library's TagFlowLayout saves and restores its selected positions in its instance state;
 * this stub keeps them only in memory, so a recreated view starts from the adapter's preselection.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mAdapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            int maxSelectAttr = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
            for (int i = 0; maxSelectAttr != 0 && i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeNameResource(i) == maxSelectAttr) {
                    maxSelectCount = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        });
        rebuild();
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /** A copy of the selected positions. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        selected.clear();
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            final TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams given = tag.getLayoutParams();
            if (given != null) {
                frame.setLayoutParams(generateLayoutParams(given));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                frame.setLayoutParams(lp);
            }
            tag.setDuplicateParentStateEnabled(true);
            frame.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(frame);
            if (mAdapter.getPreChecked().contains(i)) {
                selected.add(i);
                frame.setChecked(true);
            }
            final int position = i;
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(frame, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    /**
     * The library's TagFlowLayout, after each selection change, also calls the adapter's
     * onSelected or unSelected and any OnSelectListener; this stub's toggle only updates the
     * frames and the selected set.
     */
    private void toggle(TagView frame, int position) {
        if (frame.isChecked()) {
            frame.setChecked(false);
            selected.remove(position);
            return;
        }
        if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selected.clear();
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            return;
        }
        frame.setChecked(true);
        selected.add(position);
    }
}
