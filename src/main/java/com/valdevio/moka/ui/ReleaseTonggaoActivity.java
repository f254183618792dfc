/*
 * Screen for publishing an announcement. On every resume it asks the server whether the user may
 * post, then shows either the form or a blocking prompt whose button opens certification, opens
 * another screen, or closes. The form uses two two-level option pickers filled from the server's
 * category lists, a date picker, and a province/city picker built from a bundled JSON asset; each
 * pick is stored in string fields that submit later reads. Confirm runs check, which validates,
 * disables the button and calls upload. With photos selected, upload fetches a token, uploads each
 * file and, once every key is known, hands the joined keys through mHandler to submit; without
 * photos it submits at once with an empty image value.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PhotoAdapter;
import com.valdevio.moka.adapter.ReleasePhotoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.entity.QiniuTokenResult;
import com.valdevio.moka.entity.TonggaoAddIndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.utils.GlideEngine;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.LoadingDialog;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.TonggaoTipDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseTonggaoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_shili)
    LinearLayout llShili;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_time)
    ImageView imgTime;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.tv_tonggao)
    TextView tvTonggao;
    @BindView(R.id.rl_leixing)
    RelativeLayout rlLeixing;
    @BindView(R.id.img_leixing)
    ImageView imgLeixing;
    @BindView(R.id.rl_yiren)
    RelativeLayout rlYiren;
    @BindView(R.id.img_yiren)
    ImageView imgYiren;
    @BindView(R.id.tv_yiren)
    TextView tvYiren;
    @BindView(R.id.et_renshu)
    EditText etRenshu;
    @BindView(R.id.img_renshu)
    ImageView imgRenshu;
    @BindView(R.id.et_yusuan)
    EditText etYusuan;
    @BindView(R.id.img_yuesuan)
    ImageView imgYuesuan;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.img_miaoshu)
    ImageView imgMiaoshu;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.iv_sure)
    ImageView ivSure;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    /**
     * The three option pickers are built only after a status-1, subable-1 index response, in
     * initTonggao and initLocation; onViewClicked shows them.
     */
    private OptionsPickerView<String> tonggaoPv;
    private OptionsPickerView<String> yirenPv;
    private OptionsPickerView<LocationOption> pvArea;
    /**
     * First-level pick of the announcement picker ("线下" or "线上"); submit turns it into line_type.
     */
    private String line = "";
    /**
     * Second-level pick of the announcement picker, sent as tgcategory; check requires it to be
     * non-empty.
     */
    private String tonggao = "";
    private String yiren = "";
    /**
     * Second-level pick of the performer picker, sent as yrcategory; check tests this rather than
     * yiren.
     */
    private String zhiye = "";
    private TonggaoTipDialog tonggaoTipDialog;
    private TimePickerView deadlinePickerView;
    /**
     * Formats the picked deadline as year-month-day with zero-padded month and day, the string
     * sent as enddate.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String deadline = "";
    private String provinceName = "";
    private String cityName = "";
    /**
     * Codes from the location picker; an empty code marks a "全部" entry, so both may be empty even
     * after a pick.
     */
    private String provinceId = "";
    private String cityId = "";
    private ReleasePhotoAdapter adapter;
    private String content = "";
    private String location = "";
    private String time = "";
    private String renshu = "";
    private String yusuan = "";
    /**
     * Photos picked so far. onActivityResult appends to it and the delete callback removes from
     * it, and each change is followed by notifyDataSetChanged. upload walks it by index, so list
     * order sets key order.
     */
    private List<MediaBean> mediaBeanList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private LoadingDialog loadingDialog;


    private Calendar selectedDate;

    /**
     * Passed as the second ResponseProcess argument of the index request. It is false until the
     * first status-1 index response, so only the first load uses false.
     */
    private boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_tonggao);
        // Binding must come before initView, because the @BindView fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Creates the dialogs and listeners that need no server data; the pickers wait for the index
     * response in getTonggaoAddIndex.
     */
    public void initView() {
        tonggaoTipDialog = new TonggaoTipDialog(this);
        loadingDialog = new LoadingDialog(this);

        myscrollView.setEnableTopRebound(false);
        myscrollView.setEnableBottomRebound(false);

        // Each of the five text fields hides the soft keyboard from the window when it loses
        // focus.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        etTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        etLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        etRenshu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        etYusuan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });


        // The adapter gets the same mediaBeanList that the picker result and the delete callback
        // change.
        adapter = new ReleasePhotoAdapter(this, mediaBeanList);
        gridLayoutManager = new GridLayoutManager(this, 4);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPhoto.setAdapter(adapter);
        rvPhoto.setLayoutManager(gridLayoutManager);

        adapter.setOnItemSettingsClickListener(new ReleasePhotoAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(int position) {
                // The gallery opens with room only for what is left of nine photos. For example,
                // with 3 already chosen, maxSelectNum is 6. The selection comes back in
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(ReleaseTonggaoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_Sina_style)
                        .maxSelectNum(9 - mediaBeanList.size())
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// 列表图片加载大小
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(10)// 小于10kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position, which matches the index in mediaBeanList because
                // the adapter was given this list.
                mediaBeanList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so coming back from the certification or other
        // screen re-checks permission and redraws the form or prompt.
        getTonggaoAddIndex(isFirst);

    }

    /**
     * Asks the server whether the user may publish. On status 1 it switches on subable to show the
     * form or one of three prompts; any other status only shows the message as a toast.
     */
    public void getTonggaoAddIndex(boolean isfirst) {
        new ResponseProcess<TonggaoAddIndexInfo>(this,isfirst) {
            @Override
            public void onResult(TonggaoAddIndexInfo info) {
                // Only a status-1 response changes the layout or isFirst; any other status leaves
                // the screen as it was.
                if (info.getStatus() == 1) {
                    // subable 1 shows the form and builds its pickers. -3 and -4 show the prompt
                    // with different button text and with the extra tip hidden or shown. Any other
                    // value shows the prompt with "返回".
                    if (info.getSubable() == 1) {
                        myscrollView.setVisibility(View.VISIBLE);
                        tvSure.setVisibility(View.GONE);
                        llShiming.setVisibility(View.GONE);
                        ivSure.setVisibility(View.VISIBLE);
                        // The pickers are rebuilt on every qualifying resume, but the stored picks
                        // in line, tonggao, zhiye, deadline and the location fields are kept.
                        initTonggao(info);
                        initLocation();
                    } else if (info.getSubable() == -3) {
                        myscrollView.setVisibility(View.GONE);
                        tvSure.setVisibility(View.GONE);
                        llShiming.setVisibility(View.VISIBLE);
                        tvTipContent.setVisibility(View.GONE);
                        ivSure.setVisibility(View.GONE);
                        tvTipTitle.setText(info.getSubable_tip());
                        // onViewClicked reads this label back to choose where tv_save goes, so it
                        // must match the strings tested there.
                        tvSave.setText("获取麻豆");
                    } else if (info.getSubable() == -4) {
                        myscrollView.setVisibility(View.GONE);
                        tvSure.setVisibility(View.GONE);
                        llShiming.setVisibility(View.VISIBLE);
                        tvTipContent.setVisibility(View.VISIBLE);
                        ivSure.setVisibility(View.GONE);
                        tvTipTitle.setText(info.getSubable_tip());
                        tvSave.setText("去实名");
                    } else {
                        myscrollView.setVisibility(View.GONE);
                        tvSure.setVisibility(View.GONE);
                        llShiming.setVisibility(View.VISIBLE);
                        tvTipContent.setVisibility(View.GONE);
                        ivSure.setVisibility(View.GONE);
                        tvTipTitle.setText(info.getSubable_tip());
                        tvSave.setText("返回");
                    }
                    isFirst = true;
                } else {
                    ShowToast.shortTime(info.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaoAddIndex(httpsUtil.setCommonParams(Collections.<String, String>emptyMap())));
    }

    /**
     * Builds the announcement-type and performer-type pickers from the server's category lists,
     * and the deadline date picker.
     */
    private void initTonggao(TonggaoAddIndexInfo info) {
        //通告类型选择器
        final List<String> lineList = new ArrayList<>();//线上与线下
        final List<List<String>> tonggaoList = new ArrayList<>();//通告类型


        lineList.add("线下");
        lineList.add("线上");

        List<String> tmpList;

        // Index 0 pairs "线下" with the offline names and index 1 pairs "线上" with the online names,
        // so tonggaoList.get(i) is always the second-level list for lineList.get(i).
        for (int i = 0; i < lineList.size(); i++) {
            tmpList = new ArrayList<>();
            if (i == 0) {
                for (int ii = 0; ii < info.getTgcategory().getOffline().size(); ii++) {
                    tmpList.add(info.getTgcategory().getOffline().get(ii).getName());
                }
            } else {
                for (int ii = 0; ii < info.getTgcategory().getOnline().size(); ii++) {
                    tmpList.add(info.getTgcategory().getOnline().get(ii).getName());
                }
            }
            tonggaoList.add(tmpList);
        }


        // options1 picks the row in lineList and options2 the row inside that row's list. For
        // example, options1 = 1 and options2 = 2 gives line "线上", tonggao as the third online
        // name, and the label "线上-<that name>".
        tonggaoPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                line = lineList.get(options1);
                tonggao = tonggaoList.get(options1).get(options2);
                tvTonggao.setTextColor(getResources().getColor(R.color.black_font));
                tvTonggao.setText(line + "-" + tonggao);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // Showing a picker sets the status bar to transparent_pikc in onViewClicked; dismissing it
        // puts white back.
        tonggaoPv.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        tonggaoPv.setPicker(lineList, tonggaoList);

        //艺人类型选择器
        final List<String> yirenList = new ArrayList<>();//艺人类型
        final List<List<String>> zhiyeList = new ArrayList<>();//艺人职业

        yirenList.add("模特");
        yirenList.add("主播");
        yirenList.add("演员");
        yirenList.add("其他");
        // The four fixed first-level labels map to mote, zhubo, yanyuan and qita in that order,
        // keeping zhiyeList.get(i) aligned with yirenList.get(i).
        for (int i = 0; i < yirenList.size(); i++) {
            tmpList = new ArrayList<>();
            if (i == 0) {
                for (int ii = 0; ii < info.getYrcategory().getMote().size(); ii++) {
                    tmpList.add(info.getYrcategory().getMote().get(ii).getName());
                }
            } else if (i == 1) {
                for (int ii = 0; ii < info.getYrcategory().getZhubo().size(); ii++) {
                    tmpList.add(info.getYrcategory().getZhubo().get(ii).getName());
                }
            } else if (i == 2) {
                for (int ii = 0; ii < info.getYrcategory().getYanyuan().size(); ii++) {
                    tmpList.add(info.getYrcategory().getYanyuan().get(ii).getName());
                }
            } else if (i == 3) {
                for (int ii = 0; ii < info.getYrcategory().getQita().size(); ii++) {
                    tmpList.add(info.getYrcategory().getQita().get(ii).getName());
                }
            }
            zhiyeList.add(tmpList);
        }


        yirenPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                yiren = yirenList.get(options1);
                zhiye = zhiyeList.get(options1).get(options2);
                tvYiren.setTextColor(getResources().getColor(R.color.black_font));
                tvYiren.setText(yiren + "-" + zhiye);
            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        yirenPv.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
        yirenPv.setPicker(yirenList, zhiyeList);

        // The wheel opens on the current day. The range starts on the first of January 2019,
        // because Calendar months count from 0.
        selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        endDate.set(2100, 12, 31);

        //时间选择器
        deadlinePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                deadline = sdf.format(date);
                tvTime.setTextColor(getResources().getColor(R.color.black_font));
                tvTime.setText(deadline);

            }
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate).build();

        deadlinePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                setStatusBarColor(R.color.white);
            }
        });
    }

    /**
     * Reads the BRCity.json asset into provinces and their cities and builds the two-level area
     * picker. Each list gets a leading "全部" entry with an empty code. Any read or parse exception
     * is caught and printed.
     */
    public void initLocation() {
        try {

            InputStreamReader reader = null;

            reader = new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8");

            BufferedReader br = new BufferedReader(reader);
            String line = null;
            StringBuilder builder = new StringBuilder();
            // readLine drops line breaks; joining the lines without them still gives parseable
            // JSON, since JSON does not need whitespace between tokens.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            br.close();
            reader.close();

            List<LocationBean> locationBeanList = new Gson().fromJson(builder.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());

            final List<LocationOption> provinceList = new ArrayList<>();
            final List<List<LocationOption>> cityList = new ArrayList<>();
            // A leading "全部" province paired with a one-entry "全部" city list keeps
            // provinceList.get(i) aligned with cityList.get(i) for every i.
            LocationOption locationOption = new LocationOption();
            locationOption.setCode("");
            locationOption.setName("全部");
            provinceList.add(locationOption);
            List<LocationOption> tmpList = new ArrayList<>();
            LocationOption tmpOption = new LocationOption();
            tmpOption.setName("全部");
            tmpOption.setCode("");
            tmpList.add(tmpOption);
            cityList.add(tmpList);

            for (LocationBean item : locationBeanList) {
                LocationOption provinceBean = new LocationOption();
                provinceBean.setCode(item.getCode());
                provinceBean.setName(item.getName());
                provinceList.add(provinceBean);

                tmpList = new ArrayList<>();
                // "全部" is added before the cities only when a province has more than one. For
                // example, a province with one city gets one entry, and a province with five
                // cities gets six, with "全部" first.
                if (item.getCitylist().size() > 1) {
                    LocationOption cityBean1 = new LocationOption();
                    cityBean1.setName("全部");
                    cityBean1.setCode("");
                    tmpList.add(cityBean1);
                }
                for (LocationBean.CitylistBean item2 : item.getCitylist()) {
                    LocationOption cityBean = new LocationOption();
                    cityBean.setCode(item2.getCode());
                    cityBean.setName(item2.getName());
                    tmpList.add(cityBean);
                }
                cityList.add(tmpList);
            }

            //地区选择器
            pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvLocation.setTextColor(getResources().getColor(R.color.black_font));
                    // Label by code. Both codes empty gives "全部"; an empty city code with a
                    // province code gives the province name; otherwise it shows province and city
                    // names with a space between.
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(options2).getCode();
                    if ("".equals(cityId) && "".equals(provinceId)) {
                        tvLocation.setText("全部");
                    } else if ("".equals(cityId) && !"".equals(provinceId)) {
                        tvLocation.setText(provinceList.get(options1).getName());
                    } else {
                        tvLocation.setText(provinceList.get(options1).getName() + " " + cityList.get(options1).get(options2).getName());
                    }
                    // Names are stored even for "全部" picks. Choosing the top "全部" sets
                    // provinceName to "全部", which passes the region check in check.
                    provinceName = provinceList.get(options1).getName();
                    cityName = cityList.get(options1).get(options2).getName();
                }
            }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            // Only two levels are given; the third list is null.
            pvArea.setPicker(provinceList, cityList, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads and trims the five text fields into the shared fields that submit sends, then runs the
     * checks in order. The first failing check shows its toast and returns before the button is
     * disabled. Description length must be 6 to 1000 after trimming; for example, a 5-character
     * text is rejected.
     */
    public void check() {
        content = etContent.getText().toString().trim();
        time = etTime.getText().toString().trim();
        location = etLocation.getText().toString().trim();
        renshu = etRenshu.getText().toString().trim();
        yusuan = etYusuan.getText().toString().trim();
        if (content == null || "".equals(content)) {
            ShowToast.shortTime("通告需求描述不能为空");
            return;
        } else if (content.length() < 6) {
            ShowToast.shortTime("至少输入6个字的描述");
            return;
        } else if (content.length() > 1000) {
            ShowToast.shortTime("至多不超过1000字的描述");
            return;
        }

        if (tonggao == null || "".equals(tonggao)) {
            ShowToast.shortTime("请选择通告类型");
            return;
        }

        // Only the second-level performer pick is tested; it is set together with yiren in the
        // same callback.
        if (zhiye == null || "".equals(zhiye)) {
            ShowToast.shortTime("请选择艺人类型");
            return;
        }

        if (renshu == null || "".equals(renshu)) {
            ShowToast.shortTime("请填写需求人数");
            return;
        }

        if (yusuan == null || "".equals(yusuan)) {
            ShowToast.shortTime("请填写人均预算");
            return;
        }

        if (deadline == null || "".equals(deadline)) {
            ShowToast.shortTime("请选择截止日期");
            return;
        }

        if (provinceName == null || "".equals(provinceName)) {
            ShowToast.shortTime("请选择地区");
            return;
        }


        // The confirm button stops taking clicks before the upload starts, so a second tap cannot
        // send the announcement twice. It is made clickable again when submit gets an answer or
        // fails, or when a photo upload returns no response.
        ivSure.setClickable(false);
        upload();

    }

    /**
     * Sends any picked photos to the upload service before submitting. The loading dialog stays up
     * until the handler gets the joined keys or an upload returns no response.
     */
    public void upload() {
        if (mediaBeanList.size() > 0) {
            loadingDialog.show();
            new ResponseProcess<QiniuTokenResult>(this,true) {
                @Override
                public void onResult(QiniuTokenResult result) {
                    // Pre-fills one empty slot per photo. Each completion writes its key at its
                    // own index, finalJ, so keys keep the order of mediaBeanList whatever order
                    // the uploads finish in, and the absence of "" means every upload has reported
                    // a key.
                    final List<String> keys = new ArrayList<>();
                    for (int i = 0; i < mediaBeanList.size(); i++) {
                        keys.add("");
                    }
                    // Uploads go over HTTPS to the fixed zone0 region.
                    Configuration config = new Configuration.Builder().useHttps(true).zone(FixedZone.zone0).build();

                    UploadManager uploadManager = new UploadManager(config);

                    for (int j = 0; j < mediaBeanList.size(); j++) {
                        final int finalJ = j;
                        // Passing null as the key lets the service choose the stored name; that
                        // name is read back from the response's "key" field.
                        uploadManager.put(new File(mediaBeanList.get(j).getOriginalPath()), null, result.getUptoken(), new UpCompletionHandler() {
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                if (response == null) {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    ivSure.setClickable(true);
                                    return;
                                }
                                try {
                                    keys.set(finalJ, response.getString("key"));
                                    // Joins the keys with commas and no trailing comma. For
                                    // example, three keys a, b, c become "a,b,c".
                                    if (!keys.contains("")) {
                                        String keysArray = "";
                                        for (int i = 0; i < keys.size(); i++) {
                                            if (i == keys.size() - 1) {
                                                keysArray = keysArray + keys.get(i);
                                            } else {
                                                keysArray = keysArray + keys.get(i) + ",";
                                            }
                                        }
                                        // Message what 1 goes to mHandler, which was created with
                                        // the activity on the main thread; the dialog dismissal
                                        // and submit therefore run there.
                                        Message msg = mHandler.obtainMessage(1, keysArray);
                                        msg.sendToTarget();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null);
                    }
                }
            }.processResult(apiManager.getQiniuToken(httpsUtil.setCommonParams(Collections.<String, String>emptyMap())));
        } else {
            // With no photos, submit gets an empty img value and no token is requested.
            submit("");
        }
    }

    /**
     * Posts the announcement using the values stored by check and the pickers, plus the joined
     * photo keys. On any answer or failure the confirm button takes clicks again.
     */
    public void submit(final String keys) {
        String lineType;
        // "线下" maps to "0"; any other value, which after check means "线上", maps to "1".
        if (line.equals("线下")) {
            lineType = "0";
        } else {
            lineType = "1";
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("img", keys);
        map.put("tgtime", time);
        map.put("tglocation", location);
        // type is always "1", and the area fields are always sent empty because the location
        // picker has only province and city levels.
        map.put("type", "1");
        map.put("line_type", lineType);
        map.put("tgcategory", tonggao);
        map.put("yrcategory", zhiye);
        map.put("person_num", renshu);
        map.put("budget", yusuan);
        map.put("enddate", deadline);
        map.put("province_id", provinceId);
        map.put("city_id", cityId);
        map.put("area_id", "");
        map.put("province_name", provinceName);
        map.put("city_name", cityName);
        map.put("area_name", "");
        new ResponseProcess<GeneralResult>(this,false,"发布中") {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    // Re-enabled just before finish(). On a non-1 status the message is shown and
                    // the button takes clicks again.
                    ivSure.setClickable(true);
                    ShowToast.shortTime("发布成功");
                    finish();
                } else {
                    ivSure.setClickable(true);
                    ShowToast.shortTime(result.getMessage());
                }
            }

            @Override
            public void onResultError(Throwable e, int errorCode, Object errorData) {
                ivSure.setClickable(true);
            }

            @Override
            public void onResultNetError(String what) {
                ivSure.setClickable(true);
            }
        }.processResult(apiManager.getAddTonggao(httpsUtil.setCommonParams(map)));
    }

    /**
     * Handles only what 1, whose obj is the joined key string built when the last upload reports a
     * key.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    submit(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * iv_sure and tv_sure both run check. Each picker row shows its picker and tints the status
     * bar, which the picker's dismiss listener sets back to white.
     */
    @OnClick({R.id.iv_back, R.id.rl_location, R.id.iv_sure, R.id.rl_leixing, R.id.rl_yiren, R.id.rl_time, R.id.ll_shili, R.id.tv_save, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_location:
                pvArea.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.iv_sure:
                check();
                break;
            case R.id.rl_leixing:
                tonggaoPv.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_yiren:
                yirenPv.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.rl_time:
                deadlinePickerView.show();
                setStatusBarColor(R.color.transparent_pikc);
                break;
            case R.id.ll_shili:
                tonggaoTipDialog.show();
                break;
            case R.id.tv_sure:
                check();
                break;
            case R.id.tv_save:
                // Goes by the label set in getTonggaoAddIndex: "去实名" opens certification, "获取麻豆"
                // opens MyMadouActivity, and any other label closes the screen.
                if (tvSave.getText().equals("去实名")) {
                    Intent intent = new Intent(this, CertificationActivity.class);
                    startActivity(intent);
                } else if(tvSave.getText().equals("获取麻豆")){
                    Intent intent = new Intent(this, MyMadouActivity.class);
                    startActivity(intent);
                }else{
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; a cancelled pick leaves mediaBeanList unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        // On Android Q and later the original path comes from getAndroidQToPath,
                        // otherwise from getPath. upload reads this original path to build each
                        // File.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        // The compressed file becomes the small thumbnail, and the uncompressed
                        // path the big one.
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeanList.add(mediaBean);
                        adapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    }
}
