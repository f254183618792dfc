/*
 * Shows the server's system messages in a paged RecyclerView, with pull-to-refresh and an
 * empty-state panel. getData sends a request keyed by a time cursor. Its result callback either
 * replaces the list on a refresh or appends to it, then setFootView stores the next cursor and
 * decides whether more pages exist. A scroll listener records the last visible row, and when
 * scrolling stops near the end it asks for the next page. The hasMore flag links these steps: it
 * is cleared when a next-page request is sent and set again only by a result that carries items
 * and a cursor.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.SysMessageItemAdapter;
import com.valdevio.moka.entity.SysMessageListResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//系统消息列表
public class SysMessageListActivity extends BaseActivity
{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_sys_message)
    RecyclerView rvSysMessage;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    private LinearLayoutManager layoutManager;
    private SysMessageItemAdapter adapter;


    /**
     * Passed to the adapter when the adapter is built, and afterwards only cleared or appended to,
     * never reassigned.
     */
    private List<SysMessageListResult.DataBeanX.DataBean> sysList = new ArrayList<>();
    /**
     * Cursor from the last successful result. Null means start from the first page, which is sent
     * as an empty time parameter.
     */
    private Long nextTime = null;
    /**
     * Refreshed on every scroll and compared with the adapter's item count to decide when to fetch
     * the next page.
     */
    private int lastVisibleItem = 0;
    /**
     * Blocks further page requests while one is pending or after the last page was reached.
     */
    private boolean hasMore = false;




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_message_list);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();

    }

    public void initView()
    {
        tvTitle.setText("系统消息");

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getData(true);
            }
        });


        // This manager is the one installed further down, which replaces the non-scrolling manager
        // set next. The scroll listener also reads its positions from this manager.
        layoutManager  = new LinearLayoutManager(this);
        rvSysMessage.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        adapter = new SysMessageItemAdapter(this, sysList, "normal");
        adapter.setOnItemPerformClickListener(new SysMessageItemAdapter.OnItemPerformClickListener()
        {
            @Override
            public void onClick(SysMessageListResult.DataBeanX.DataBean json, int position)
            {
                GoAction.go(SysMessageListActivity.this,s_id, json);
            }
        });
        rvSysMessage.setLayoutManager(layoutManager);
        rvSysMessage.setAdapter(adapter);
        rvSysMessage.setNestedScrollingEnabled(false);

        rvSysMessage.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // More data is checked only when scrolling comes to rest, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {   //当前为停止滑动
                    if (hasMore)
                    {
                        getMoreData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        getData(true);
    }

    private void getMoreData(){
        // Loads once the last visible row is within three of the item count. With 20 items, row 17
        // gives 17 + 3 = 20 >= 20 and loads; row 16 gives 19 and waits.
        if (lastVisibleItem + 3 >= adapter.getItemCount()) {
            //加载更多数据
            getData(false);
            //等待本次结果后再允许加载
            hasMore = false;
        }

    }

    /**
     * A refresh drops the cursor so the first page is fetched, and the list is cleared only when
     * the result arrives. A non-refresh call asks for the page after nextTime and appends it. The
     * adapter's end-gone flag follows the same mode.
     */
    public void getData(boolean isRefresh){
        if(isRefresh){
            nextTime = null;
            adapter.setEndGone(true);
        }else{
            adapter.setEndGone(false);
        }

        Map<String, String> fieldMap = new HashMap<>();
        if (nextTime==null) {
            fieldMap.put("time", "");
        } else {
            fieldMap.put("time", nextTime + "");
        }

        if (httpsUtil == null)
        {
            httpsUtil = new HttpsUtil();
        }
        // Common request parameters are merged into the time field by HttpsUtil. The helper is
        // created on first use if the base class has none yet.
        Map<String, String> fieldMaps = httpsUtil.setCommonParams(fieldMap);
        new ResponseProcess<SysMessageListResult>(this,false){
            @Override
            public void onResult(SysMessageListResult result)
            {
                // Any status other than 1 only shows the server message. The list, the cursor and
                // hasMore stay unchanged, so after a failed next page, paging stays stopped until
                // a later successful result.
                if(result.getStatus() == 1){
                    // The old items stay on screen until the new first page has actually arrived.
                    if(isRefresh){
                        sysList.clear();
                    }
                    sysList.addAll(result.getData().getData());

                    setFootView(result);

                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                    // The empty state is judged on the whole list, so an empty later page keeps
                    // the items already shown.
                    if(sysList.size() == 0){
                        llNoItem.setVisibility(View.VISIBLE);
                        tvPermissionContent.setText("还没有收到的系统消息~");
                        ivPermissionIcon.setImageResource(R.mipmap.icon_no_item);
                        tvPermissionButton.setVisibility(View.GONE);
                        slMain.setVisibility(View.GONE);
                    }else{
                        llNoItem.setVisibility(View.GONE);
                        slMain.setVisibility(View.VISIBLE);
                    }

                    if(slMain.isRefreshing()){
                        slMain.setRefreshing(false);
                    }
                }else{
                    ShowToast.shortCenterTime(SysMessageListActivity.this,result.getMessage());
                }
            }
        }.processResult(apiManager.getSysmsgIndex(fieldMaps));
    }


    private void setFootView(SysMessageListResult result){
        // Stores the cursor for the next getData(false); a null cursor ends paging below.
        nextTime = result.getData().getNexttime();
        // cur is the size of this page only, while total is the server's count. Both are handed to
        // the adapter.
        int cur = result.getData().getData().size();
        int total = result.getData().getCount();// 去服务器查询的数量

        adapter.setPageCount(total);
        adapter.setDataCount(cur);
        // An empty page or a missing cursor ends paging until a refresh returns items again.
        if(result.getData().getData().size() == 0 || nextTime == null){
            hasMore = false;
        }else{
            hasMore = true;
        }
    }



    /**
     * The back icon closes the screen. The title-bar text calls GoAction.goKefu.
     */
    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                GoAction.goKefu(SysMessageListActivity.this);
                break;
        }
    }
}
