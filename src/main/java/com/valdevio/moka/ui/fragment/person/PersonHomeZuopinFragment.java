/*
 * Shows one user's works, or the collected works when edit is "collect", in a RecyclerView that
 * loads page by page from the server using a time cursor. getData builds the request parameters
 * and picks the endpoint. Its callback setData merges each page into personZuopinList, updates the
 * adapter's footer through setFootView, and switches between the list and the empty-state views. A
 * scroll listener asks for the next page near the end of the list. An item's "more" action opens a
 * popup, then a confirm dialog, and then a delete request that removes the item locally when it
 * succeeds.
 */
package com.valdevio.moka.ui.fragment.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.person.PersonZuopinAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.PersonZuopinList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.WorkDetailActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.GeneralPopupWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonHomeZuopinFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.scroll_view_no_item)
    NestedScrollView scrollViewNoItem;
    private ConfirmDialog confirmDialog;
    private PersonZuopinAdapter adapter;
    /**
     * The adapter is built over this same list, so every change made here must be followed by an
     * adapter notify call.
     */
    private List<PersonZuopinList.DataBeanX.DataBean> personZuopinList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Paging cursor: null means the first page and is sent as an empty "time" value, otherwise the
     * value returned in the previous page's nexttime is sent.
     */
    private Long nextTime = null;
    /**
     * Last visible adapter position, updated on every scroll event and read when the scroll state
     * changes.
     */
    private int lastVisibleItem = 0;
    /**
     * Set only by setFootView when the last page returned items, so loading more stops once a page
     * comes back empty.
     */
    private boolean isSlidingUpward = false;
    private String edit;
    private String userId;

    /**
     * The edit argument is compared against "edit" (shows the publish button when empty) and
     * "collect" (loads collected works instead of this user's).
     */
    public static PersonHomeZuopinFragment newInstance(int i, String userId,String edit) {
        PersonHomeZuopinFragment homeZuopin = new PersonHomeZuopinFragment();
        Bundle args = new Bundle();
        args.putInt("i", i);
        args.putString("userId", userId);
        args.putString("edit", edit);
        homeZuopin.setArguments(args);
        return homeZuopin;
    }

    private View rootView;
    Unbinder unbinder;
    private int index ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, but ButterKnife is bound again each
        // time because onDestroyView unbinds it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_person_moka, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            index = getArguments().getInt("i");
            userId = getArguments().getString("userId");
            edit = getArguments().getString("edit");
        }
        initView();
        return rootView;
    }

    private GeneralPopupWindow generalPopupWindow;

    public void initView() {
        confirmDialog = new ConfirmDialog(getActivity());

        // Showing the popup dims the window to 0.4, and this dismiss listener restores full
        // opacity however the popup closes.
        generalPopupWindow = new GeneralPopupWindow(getActivity(), "删除作品");
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // Do not allow scrolling here
                return false;
            }
        });
        adapter = new PersonZuopinAdapter(getActivity(), personZuopinList,edit);
        adapter.setOnItemClickListener(new PersonZuopinAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, PersonZuopinList.DataBeanX.DataBean bean) {
                Intent intentMainWeb = new Intent(getActivity(), WorkDetailActivity.class);
                intentMainWeb.putExtra("userId", bean.getItem_id());
                startActivity(intentMainWeb);

            }


            @Override
            public void onMoreClick(int position, PersonZuopinList.DataBeanX.DataBean item) {
                generalPopupWindow.showAtLocation(rootView,
                        Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                generalPopupWindow.setOnItemClickListener(new GeneralPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "确定要删除这个作品吗");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                Map<String, String> map = new HashMap<>();
                                map.put("item_id", item.getItem_id());
                                // httpsUtil is created lazily here and in getData, so whichever
                                // request runs first creates it.
                                if (httpsUtil == null) {
                                    httpsUtil = new HttpsUtil();
                                }
                                Map<String, String> paramMap = httpsUtil.setCommonParams(map);
                                new ResponseProcess<GeneralResult>(getActivity(), false) {
                                    @Override
                                    public void onResult(GeneralResult result) {
                                        // Any status other than 1 is a failure: the dialog closes,
                                        // the server message is shown, and the list is left
                                        // untouched.
                                        if (result.getStatus() != 1) {
                                            confirmDialog.dismiss();
                                            ShowToast.shortCenterTime(getActivity(), result.getMessage());
                                            return;
                                        }
                                        // For example, removing position 2 from 5 items leaves 4,
                                        // and the range-changed call rebinds the items that moved
                                        // from 3 and 4 down to 2 and 3 so their stored positions
                                        // match.
                                        personZuopinList.remove(position);
                                        adapter.notifyItemRemoved(position);
                                        adapter.notifyItemRangeChanged(position, personZuopinList.size());
                                        // Deleting the last item switches to the same empty state
                                        // that setData shows for an empty result.
                                        if (personZuopinList.size() == 0) {
                                            scrollViewNoItem.setVisibility(View.VISIBLE);
                                            llNoItem.setVisibility(View.VISIBLE);
                                            rvMain.setVisibility(View.GONE);
                                            tvPermissionContent.setText("暂无作品");
                                            if (edit.equals("edit")){
                                                tvPermissionButton.setVisibility(View.VISIBLE);
                                                tvPermissionButton.setText("马上发布");
                                            }
                                        } else {
                                            scrollViewNoItem.setVisibility(View.GONE);
                                            llNoItem.setVisibility(View.GONE);
                                            tvPermissionButton.setVisibility(View.GONE);
                                            rvMain.setVisibility(View.VISIBLE);

                                        }
                                        confirmDialog.dismiss();
                                        ShowToast.showSuccess(getActivity(), "删除成功", false);
                                    }
                                }.processResult(apiManager.getDeleteZuopinItem(paramMap));

                            }
                        });

                    }
                });
            }

        });
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.setHasFixedSize(true);
        // Loads more once the last visible item is within 3 of the end. For example, with 20 items
        // and lastVisibleItem 17, 17 + 3 >= 20 triggers getData(false).
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (lastVisibleItem + 3 >= adapter.getItemCount() && isSlidingUpward) {
                    getData(false);
                    // Clearing the flag stops repeated scroll-state changes from requesting the
                    // same page again before the response arrives.
                    isSlidingUpward = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // layoutManager is the manager installed on rvMain just before the adapter, so its
                // positions match the adapter's.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from the first page only while the shared flag is set, so returning
        // to the screen otherwise keeps the current list.
        if (APPConstants.isGetMyPerson) {
            getData(true);
        }
    }

    public void getData(boolean isRefresh) {
        // A refresh resets the cursor to request the first page and tells the adapter to hide its
        // end footer, while loading more shows it.
        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }
        Map<String, String> map = new HashMap<>();
        if (nextTime == null) {
            map.put("time", "");
        } else {
            map.put("time", "" + nextTime);
        }
        // Both endpoints receive "has_video" set to "has" along with the cursor.
        map.put("has_video", "has");

        if (edit.equals("collect")) {
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> paramMap = httpsUtil.setCommonParams(map);
            new ResponseProcess<PersonZuopinList>(getActivity(), false) {
                @Override
                public void onResult(PersonZuopinList result) {
                    setData(result, isRefresh);
                }
            }.processResult(apiManager.getCollectZuopin(paramMap));

        } else {
            // Only the user-works endpoint is told whose works to list, while the collect endpoint
            // gets no user id.
            map.put("show_user_id", "" + userId);
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> paramMap = httpsUtil.setCommonParams(map);
            new ResponseProcess<PersonZuopinList>(getActivity(), false) {
                @Override
                public void onResult(PersonZuopinList result) {
                    setData(result, isRefresh);
                }
            }.processResult(apiManager.getUserHomeZuopin(paramMap));

        }
    }

    private void setData(PersonZuopinList result, boolean isRefresh) {
        // Only status 1 changes the list, and any other status just shows the server message.
        if (result.getStatus() == 1) {
            if (isRefresh) {
                // A refresh replaces the list, while a later page is appended after the items
                // already shown.
                personZuopinList.clear();
            }
            personZuopinList.addAll(result.getData().getData());
            setFootView(result);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The response can arrive after onDestroyView has unbound the views and set them to
            // null, so the view updates stop here while the data above is still kept.
            if (scrollViewNoItem == null) {
                return;
            }
            if (personZuopinList.size() == 0) {
                scrollViewNoItem.setVisibility(View.VISIBLE);
                llNoItem.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                tvPermissionContent.setText("暂无作品");
                if (edit.equals("edit")){
                    // In "edit" mode the publish button is shown with its text, as on the delete path.
                    tvPermissionButton.setVisibility(View.VISIBLE);
                    tvPermissionButton.setText("马上发布");
                }
            } else {
                scrollViewNoItem.setVisibility(View.GONE);
                llNoItem.setVisibility(View.GONE);
                tvPermissionButton.setVisibility(View.GONE);
                rvMain.setVisibility(View.VISIBLE);

            }
        } else {
            ShowToast.shortCenterTime(getActivity(), result.getMessage());
        }
    }

    private void setFootView(PersonZuopinList result) {
        // An empty page leaves the flag false, so no further page is requested until the next
        // refresh.
        if (result.getData().getData().size() == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        // The server's nexttime becomes the cursor for the next getData(false) call.
        nextTime = result.getData().getNexttime();
        int displayData = result.getData().getData().size();
        int allData = result.getData().getCount();
        //设置底部
        adapter.setPageCount(allData);
        adapter.setDataCount(displayData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, which become null, so async callbacks must check them before
        // use.
        unbinder.unbind();
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 0.0f-1.0f
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the window's alpha dims the whole activity behind the popup: 0.4 while it
        // shows, 1 after it is dismissed.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @OnClick(R.id.tv_permission_button)
    public void onViewClicked() {
        // Opens a gallery picker for 1 to 9 images without a camera entry or cropping, with
        // compression, and returns the selection under request code 2.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .openClickSound(false)
                .minimumCompressSize(2048)
                .forResult(2);



    }
}
