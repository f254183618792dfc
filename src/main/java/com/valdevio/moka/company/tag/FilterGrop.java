package com.valdevio.moka.company.tag;

import java.util.List;

/**
 * 一组筛选项：组名、组的 key、选择方式（TagFlowLayout 的 tag mode）与各项
 */
public class FilterGrop {
    public String gropName;
    public String key;
    /**
     * Passed on as the TagFlowLayout tag mode: 1 single, 2 multiple, anything else display only.
     */
    public int filterType;
    public List<FilterBean> filters;
}
