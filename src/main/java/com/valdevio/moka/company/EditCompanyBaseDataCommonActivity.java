/*
 * Lets the user pick one value for one of three company attributes (industry, staff size or
 * financing stage), chosen by the "type" intent extra. initView reads that extra and runs the
 * matching set...Data method, which parses the option list and the current choice from JSON extras
 * with Gson, shows either the tag layout (industry) or the one-column list (the other two) and
 * preselects the current choice. The confirm button reads the selection for the same type, writes
 * it back as JSON under the same extra key it arrived in, sets RESULT_OK and finishes. The back
 * button finishes without setting a result, so the caller gets the default cancelled result.
 */
package com.valdevio.moka.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.company.adapter.CompanyFinacingstageItemAdapter;
import com.valdevio.moka.company.adapter.CompanyStaffnumItemAdapter;
import com.valdevio.moka.company.infor.CompanySelectConfig;
import com.valdevio.moka.company.tag.FilterBean;
import com.valdevio.moka.company.tag.FilterGrop;
import com.valdevio.moka.company.tag.FilterLayout;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditCompanyBaseDataCommonActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_company_top_title)
    TextView tvCompanyTopTitle;
    @BindView(R.id.tv_company_top_content)
    TextView tvCompanyTopContent;
    @BindView(R.id.ll_company_top)
    LinearLayout llCompanyTop;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.filter_list)
    FilterLayout filterList;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;


    /**
     * Read once in initView and checked again in onViewClicked; the values "industry", "staff_num"
     * and "finacing_stage" tie each setup branch to its matching confirm branch.
     */
    private String type = "";

    /**
     * These list and bean fields start as empty objects but are replaced by the Gson results of
     * the matching set...Data method; only the fields for the current type are ever filled.
     */
    private List<CompanySelectConfig.DataBean.IndustryBean> industryBeanList = new ArrayList<>();
    private CompanySelectConfig.DataBean.IndustryBean.ChildBean  childBean =new  CompanySelectConfig.DataBean.IndustryBean.ChildBean();

    private List<CompanySelectConfig.DataBean.StaffNumBean> staffNumBeanList = new ArrayList<>();
    private CompanySelectConfig.DataBean.StaffNumBean  staffNumBean =new  CompanySelectConfig.DataBean.StaffNumBean();
    /**
     * Created only by setStaffnumData; for the other types it stays null, and it is read only in
     * the staff_num branch of onViewClicked.
     */
    private CompanyStaffnumItemAdapter companyStaffnumItemAdapter;

    private List<CompanySelectConfig.DataBean.FinancingStageBean> financingStageBeanList = new ArrayList<>();
    private CompanySelectConfig.DataBean.FinancingStageBean  financingStageBean =new  CompanySelectConfig.DataBean.FinancingStageBean();
    /**
     * Same rule as above, created only for the finacing_stage type.
     */
    private CompanyFinacingstageItemAdapter companyFinacingstageItemAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_company_base_data_common);
        // Binding must come before initView, which writes to the bound views right away.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("");
        tvFabu.setText("确认");
        // The three checks below are separate ifs with distinct values, so at most one setup
        // method runs; any other value leaves both the list and the tag layout with their layout's
        // default visibility.
        type = getIntent().getStringExtra("type");
        if (type.equals("industry")){
            setIndustryData();
        }
        if (type.equals("staff_num")){
            setStaffnumData();
        }
        if (type.equals("finacing_stage")){
            setFinacingstageData();
        }
    }

    /**
     * Builds one FilterGrop per industry, with the industry's title and item_id as name and key
     * and one FilterBean (item_id, title) per child, then hands the groups to the FilterLayout.
     * For example, two industries with 3 and 2 children give two groups holding 3 and 2 beans.
     */
    private void setIndustryData() {
        tvCompanyTopTitle.setText("所属行业");
        tvCompanyTopContent.setText("请选择行业最多一个");
        // 将JSON字符串转换为Java对象列表 公司所属行业list 筛选tag 重新布局tag
        String data = getIntent().getStringExtra("company_hangye_list");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CompanySelectConfig.DataBean.IndustryBean>>(){}.getType();
        industryBeanList = gson.fromJson(data, listType);
         // 公司所属 行业child 无id为选择的行业 有id为传过来的 行业child
        String childData = getIntent().getStringExtra("industryBean");
        Gson childgson = new Gson();
        Type listchildType = new TypeToken<CompanySelectConfig.DataBean.IndustryBean.ChildBean>(){}.getType();
        // The incoming choice may be absent or carry no item_id, meaning nothing was chosen
        // before; the check below skips preselection in that case.
        childBean = childgson.fromJson(childData, listchildType);

        // Industry uses the tag layout instead of the list, so the list is hidden.
        rvMain.setVisibility(View.GONE);
        filterList.setVisibility(View.VISIBLE);
        List<FilterGrop> filterGropList = new ArrayList<>();
        for (int i = 0; i < industryBeanList.size(); i++) {
            FilterGrop filterGrop = new FilterGrop();
            filterGrop.gropName = industryBeanList.get(i).getTitle();
            filterGrop.key = industryBeanList.get(i).getItem_id();
            filterGrop.filterType =  1;
            filterGrop.filters = new ArrayList<FilterBean>();
            for (int j = 0; j < industryBeanList.get(i).getChild().size(); j++) {
                filterGrop.filters.add(new FilterBean(industryBeanList.get(i).getChild().get(j).getItem_id(), industryBeanList.get(i).getChild().get(j).getTitle()));
            }
            filterGropList.add(filterGrop);
        }
        filterList.setFilterData(filterGropList);
        //设置选中的
        if (childBean!=null&&!TextUtils.isEmpty(childBean.getItem_id())) {
            // This is a throwaway group holding only the incoming child, with an empty name and
            // key. It is built just to tell setChecked which item is preselected; adding it to
            // filterGropList after setFilterData has no effect on the layout.
            FilterGrop filterGrop = new FilterGrop();
            filterGrop.gropName = "";
            filterGrop.key = "";
            filterGrop.filterType =  1;
            filterGrop.filters = new ArrayList<FilterBean>();
            filterGrop.filters.add(new FilterBean(childBean.getItem_id(), childBean.getTitle()));
            filterGropList.add(filterGrop);
            filterList.setChecked(filterGrop);
        }

        filterList.setOnFilterChangeListener(new FilterLayout.OnFilterChangeListener() {
            @Override
            public void result(Map<String, List<FilterBean>> result) {
                if (result != null) {
                    for (Map.Entry<String, List<FilterBean>> entry : result.entrySet()) {
                        entry.getValue().size();
                    }
                }
            }
        });

    }



    /**
     * Parses the staff size options and the current choice, then shows them in the list with an
     * adapter that tracks one selected index.
     */
    private void setStaffnumData() {
        tvCompanyTopTitle.setText("编辑人员规模");
        tvCompanyTopContent.setText("当前您公司的在职员工数");
        String data = getIntent().getStringExtra("staff_num_list");
        //  公司所属 人员规模数据
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CompanySelectConfig.DataBean.StaffNumBean>>(){}.getType();
        staffNumBeanList = gson.fromJson(data, listType);
        //公司所属 人员规模 child 无id为选择的人员规模 有则为带过来的id
        String staffNumData = getIntent().getStringExtra("staffNumBean");
        Gson staffNumgson = new Gson();
        Type liststaffNumType = new TypeToken<CompanySelectConfig.DataBean.StaffNumBean>(){}.getType();
        staffNumBean = staffNumgson.fromJson(staffNumData, liststaffNumType);


        rvMain.setVisibility(View.VISIBLE);
        filterList.setVisibility(View.GONE);
        // Returning false from canScrollVertically stops the list from scrolling vertically on its
        // own.
        rvMain.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        companyStaffnumItemAdapter = new CompanyStaffnumItemAdapter(this, staffNumBeanList);
        rvMain.setAdapter(companyStaffnumItemAdapter);
        //设置选中的
        if (staffNumBean!=null&&!TextUtils.isEmpty(staffNumBean.getItem_id())) {
            for (int i = 0; i < staffNumBeanList.size(); i++) {
                if(staffNumBeanList.get(i).getItem_id().equals(staffNumBean.getItem_id())){
                    companyStaffnumItemAdapter.setSelectedIndex(i);
                }
            }
        }
    }


    /**
     * Same flow as setStaffnumData, for financing stages: parse the options and the current
     * choice, show the list and preselect by item_id.
     */
    private void setFinacingstageData() {
        tvCompanyTopTitle.setText("公司是否处于融资状态");
        tvCompanyTopContent.setText("公司融资状态是公司阶段的重要体现之一，使企业形象更佳丰富和全面");
        String data = getIntent().getStringExtra("finacing_stage_list");
        //  公司所属 融资阶段 数据
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CompanySelectConfig.DataBean.FinancingStageBean>>(){}.getType();
        financingStageBeanList = gson.fromJson(data, listType);
        //公司所属 融资阶段 child 无id为选择的融资阶段 有则为带过来的id
        String finacingStageData = getIntent().getStringExtra("financingStageBean");
        Gson finacingStagegson = new Gson();
        Type listfinacingStageType = new TypeToken<CompanySelectConfig.DataBean.FinancingStageBean>(){}.getType();
        financingStageBean = finacingStagegson.fromJson(finacingStageData, listfinacingStageType);

        rvMain.setVisibility(View.VISIBLE);
        filterList.setVisibility(View.GONE);
        rvMain.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        companyFinacingstageItemAdapter = new CompanyFinacingstageItemAdapter(this, financingStageBeanList);
        rvMain.setAdapter(companyFinacingstageItemAdapter);
        //设置选中的
        if (financingStageBean!=null&&!TextUtils.isEmpty(financingStageBean.getItem_id())) {
            for (int i = 0; i < financingStageBeanList.size(); i++) {
                if(financingStageBeanList.get(i).getItem_id().equals(financingStageBean.getItem_id())){
                    companyFinacingstageItemAdapter.setSelectedIndex(i);
                }
            }
        }
    }


    /**
     * Handles the back button and the confirm button, both bound by id.
     */
    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                // Only the branch whose value equals type does anything; after a successful one
                // the activity finishes, and when nothing is selected a toast asks for a choice
                // and the screen stays open.
                if (type.equals("industry")) {
                    if (filterList.result().size()==0){
                        ShowToast.shortCenterTime(this,"请选择所属行业");
                    }else {
                        CompanySelectConfig.DataBean.IndustryBean.ChildBean childBeanResult = new  CompanySelectConfig.DataBean.IndustryBean.ChildBean();
                        // Only the first selected tag is returned, matching the prompt that at
                        // most one industry may be chosen; its id and name become a fresh
                        // ChildBean.
                        FilterBean filterBean = filterList.result().get(0);
                        childBeanResult.setItem_id(filterBean.id);
                        childBeanResult.setTitle(filterBean.name);

                        Intent intent = new Intent();
                        // The result key equals the extra this screen read its current choice
                        // from, so the caller can pass the returned string straight back in next
                        // time.
                        intent.putExtra("industryBean",new Gson().toJson(childBeanResult));
                        setResult(RESULT_OK , intent);
                        finish();
                    }

                }
                if (type.equals("staff_num")) {
                    // A null selection from the adapter means no row is selected yet.
                    if (companyStaffnumItemAdapter.getSelected()==null){
                        ShowToast.shortCenterTime(this,"请选择人员规模");
                    }else {
                        CompanySelectConfig.DataBean.StaffNumBean  companyStaffnumBean =  companyStaffnumItemAdapter.getSelected();

                        Intent intent = new Intent();
                        // The selected bean is serialized whole, so the caller receives the option
                        // as it was parsed from the list.
                        intent.putExtra("staffNumBean",new Gson().toJson(companyStaffnumBean));
                        setResult(RESULT_OK , intent);
                        finish();

                    }
                }
                if (type.equals("finacing_stage")) {
                    if (companyFinacingstageItemAdapter.getSelected()==null){
                        ShowToast.shortCenterTime(this,"请选择融资阶段");
                    }else {
                        CompanySelectConfig.DataBean.FinancingStageBean  companyfinacingstageBean =  companyFinacingstageItemAdapter.getSelected();

                        Intent intent = new Intent();
                        intent.putExtra("financingStageBean",new Gson().toJson(companyfinacingstageBean));
                        setResult(RESULT_OK , intent);
                        finish();
                    }

                }
                break;
            // Other clicked ids are ignored.
            default:
                break;
        }
    }


}
