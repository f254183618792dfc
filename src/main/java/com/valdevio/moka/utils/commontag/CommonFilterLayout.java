/*
 * Builds a scrollable filter panel with one inflated row per filter group, each row holding a tag
 * flow of that group's options, a header that folds the flow, and a selection marker. Checking a
 * tag in one row resets the tags in every other row and hides their markers, and then reports a
 * map holding only that group's key to the listener. The rows in parantRoot are matched to
 * allFilterData by index, which setFilterData sets up, and setChecked relies on that match. reset
 * and result read the current rows directly.
 */
package com.valdevio.moka.utils.commontag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.valdevio.moka.R;
import com.valdevio.moka.company.tag.FilterBean;
import com.valdevio.moka.company.tag.FilterGrop;
import com.valdevio.moka.company.tag.FlowLayout;
import com.valdevio.moka.company.tag.TagFlowAdapter;
import com.valdevio.moka.company.tag.TagFlowContainer;
import com.valdevio.moka.company.tag.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonFilterLayout extends NestedScrollView {
    /**
     * Sole child of the scroll view; row i holds the group at position i of the last list passed
     * to setFilterData.
     */
    private final LinearLayout parantRoot;

    public CommonFilterLayout(@NonNull Context context) {
        this(context, null);
    }

    public CommonFilterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // NestedScrollView takes only one direct child, so every row goes into this vertical
        // container; the params are FrameLayout ones because NestedScrollView extends FrameLayout.
        parantRoot = new LinearLayout(context);
        parantRoot.setOrientation(LinearLayout.VERTICAL);
        parantRoot.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(parantRoot);
    }
    /**
     * Holds the selection of only the group changed last; it is cleared on every change, so the
     * listener sees one entry, or an empty map after reset.
     */
    private Map<String, List<FilterBean>> filterBeans = new HashMap<>();
    /**
     * Kept so setChecked can find which row owns a given option id.
     */
    private List<FilterGrop> allFilterData = new ArrayList<>();

    OnFilterChangeListener listener;

    /**
     * 设置每一组的过滤器数据
     * @param list 过滤器数据
     */
    public void setFilterData(List<FilterGrop> list) {
        // Everything is cleared first so that repeated calls replace the rows instead of adding to
        // them.
        allFilterData.clear();
        allFilterData.addAll(list);
        parantRoot.removeAllViews();
        filterBeans.clear();
        for(int i = 0; i < list.size(); i++) {
            // Captured so the check listener can skip its own row when resetting the others.
            final int finalI = i;
            // Inflated with a null parent, so layout attributes on the row's root are not applied;
            // addView later gives it default params.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.common_select_item_filter_view, null);
            LinearLayout filterLayout = itemView.findViewById(R.id.filter_layout);
            final TextView filterName = itemView.findViewById(R.id.filter_name);
            final TextView tvSelectNum = itemView.findViewById(R.id.tv_select_num);
            final TagFlowLayout filterList = itemView.findViewById(R.id.filter_flow);
            final ImageView filterMore = itemView.findViewById(R.id.filter_more);
            final FilterGrop filterGrop = list.get(i);
            if(filterGrop != null) {
                filterName.setText(filterGrop.gropName);
                filterList.setTagMode(filterGrop.filterType);
                filterList.setTagAdapter(new TagFlowAdapter<FilterBean, String>(filterGrop.filters, "-1", new String[]{"-1"}) {

                    @Override
                    public View getView(TagFlowContainer tagData, FilterBean item, int position) {
                        TextView view = (TextView) LayoutInflater.from(tagData.getContext())
                                .inflate(R.layout.item_filter_tag, tagData, false);
                        // Concatenation turns a null name into the text "null" instead of failing
                        // in setText.
                        view.setText("" + getItem(position).name);
                        view.setGravity(Gravity.CENTER);
                        return view;
                    }
                    // Tags are identified by FilterBean id, the same value setChecked matches
                    // against.
                    @Override
                    public String isCheckContent(FilterBean item, int position) {
                        return item.id;
                    }
                });

                filterList.setOnFoldChangedListener(new FlowLayout.OnFoldChangedListener() {
                    @Override
                    public void onFoldChanged(boolean isFold, boolean isNeed) {
                        // The arrow shows only while the flow is folded; isNeed picks which arrow
                        // image is used.
                        filterMore.setVisibility(isFold ? VISIBLE : GONE);
                        filterMore.setImageResource(isNeed ? R.mipmap.arraw_right_company : R.mipmap.arrow_down);
                    }

                    @Override
                    public void onFoldChanging(boolean isFold, boolean isNeed) {

                    }
                });
                // Tapping the header toggles the fold of this group's flow.
                filterLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterList.toggleFold();
                    }
                });
                filterList.setOnCheckChangeListener(new TagFlowLayout.OnCheckChangeListener() {
                    @Override
                    public void onCheckChange(boolean check, int checkedPosition) {
                        tvSelectNum.setVisibility(VISIBLE);
                        // Keeps the selection exclusive across groups: with three rows, a check in
                        // row 1 resets rows 0 and 2 and hides their markers, leaving row 1 marked.
                        int childCount = parantRoot.getChildCount();
                        for(int i=0; i < childCount; i++) {
                            if(finalI != i){
                                View itemView = parantRoot.getChildAt(i);
                                TagFlowLayout filter_flow = itemView.findViewById(R.id.filter_flow);
                                filter_flow.reset();
                                TextView num = itemView.findViewById(R.id.tv_select_num);
                                if(num.getVisibility() == VISIBLE){
                                    num.setVisibility(GONE);
                                }
                            }
                        }
                        // The map is rebuilt from scratch, so it carries only this group's key and
                        // its currently checked items.
                        filterBeans.clear();
                        filterBeans.put(filterGrop.key, filterList.getCheckedItemsFilter());
                        if(listener != null){
                            listener.result(filterBeans);
                        }


                    }
                });
                filterList.setOnClearTagClickListener(new TagFlowLayout.OnClearTagClickListener() {
                    @Override
                    public boolean onClearTagClick(boolean status,int position) {
                        // Clearing tags hides the marker; the listener is not notified here.
                        tvSelectNum.setVisibility(GONE);
                        return false;
                    }
                });
            }
            parantRoot.addView(itemView);
        }
    }

    /**
     * Clears the tags in every row; the map is emptied and reported only when a listener is set.
     */
    public void reset() {
        int childCount = parantRoot.getChildCount();
        for(int i=0; i < childCount; i++) {
            View itemView = parantRoot.getChildAt(i);
            TagFlowLayout filter_flow = itemView.findViewById(R.id.filter_flow);
            filter_flow.reset();
        }
        if(listener != null){
            filterBeans.clear();
            listener.result(filterBeans);
        }
    }

    /**
     * Matches only the first option of the given group by id; each row with an option of that id
     * gets it checked and redrawn. The row's group must be in allFilterData at the same index, and
     * the argument needs at least one filter.
     */
    public void setChecked(final FilterGrop filterGrop) {
        int childCount = parantRoot.getChildCount();
        for(int i=0; i < childCount; i++) {
            for(int j=0 ;j<allFilterData.get(i).filters.size() ;j++){
                if(allFilterData.get(i).filters.get(j).id.equals(filterGrop.filters.get(0).id)){
                    View itemView = parantRoot.getChildAt(i);
                    TagFlowLayout filter_flow = itemView.findViewById(R.id.filter_flow);
                    filter_flow.setChecked(filterGrop.filters.get(0).id);
                    filter_flow.getAdapter().notifyDataChanged();
                    TextView num = itemView.findViewById(R.id.tv_select_num);
                    // Shows the marker without resetting other rows or notifying the listener,
                    // unlike a check made by the user.
                    if(num.getVisibility()==GONE) {
                        num.setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Returns the checked items of all rows in row order as one raw list, not keyed by group as
     * the listener map is.
     */
    public List result() {
        int childCount = parantRoot.getChildCount();
        List list = new ArrayList();
        for(int i=0; i < childCount; i++) {
            View itemView = parantRoot.getChildAt(i);
            TagFlowLayout filter_flow = itemView.findViewById(R.id.filter_flow);
            list.addAll(filter_flow.getCheckedItems());
        }
        return list;
    }

    public void setOnFilterChangeListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the group key mapped to its checked items after each check, or an empty map after
     * reset.
     */
    public interface OnFilterChangeListener {
        void result(Map<String, List<FilterBean>> result);
    }
}
