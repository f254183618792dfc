package com.valdevio.moka.company.tag;

import android.content.Context;
import android.util.AttributeSet;

import com.valdevio.moka.utils.commontag.CommonFilterLayout;

import java.util.List;

/**
 * 公司资料的分组筛选（如所属行业）：每组一行标签，选中一组中的标签会清掉其它组的选择。
 * The rows, folding and listener are CommonFilterLayout's; result() gives the checked items typed.
 */
public class FilterLayout extends CommonFilterLayout {

    public FilterLayout(Context context) {
        super(context);
    }

    public FilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The checked items of every group, in row order. */
    @Override
    @SuppressWarnings("unchecked")
    public List<FilterBean> result() {
        // This only narrows the type. The unchecked cast holds as long as every group's items are
        // FilterBean.
        return super.result();
    }
}
