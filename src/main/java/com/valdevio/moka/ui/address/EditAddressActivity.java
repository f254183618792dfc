/*
 * Lets the user create a new delivery address, or edit and delete an existing one. The "type"
 * intent extra chooses between them: "add" or any other value. In edit mode the address is loaded
 * from the server by its item id, and each loaded value goes into both a working field and a cur_
 * snapshot. User input and the region picker change only the working fields, so checkBack can
 * compare the two and ask before discarding changes. The region picker is built from a bundled
 * JSON asset as three parallel lists, and saving runs check(), which validates, disables the save
 * view and sends an add or edit request whose handler enables it again.
 */
package com.valdevio.moka.ui.address;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AddressIndex;
import com.valdevio.moka.entity.AddressItemResult;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.entity.LocationOption;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.SwitchButton;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.tv_contact_address_simple)
    TextView tvContactAddressSimple;
    @BindView(R.id.et_contact_address_detail)
    EditText etContactAddressDetail;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.switch_defauled)
    SwitchButton switchDefauled;
    @BindView(R.id.tv_delete_address)
    TextView tvDeleteAddress;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;

    /**
     * Each pair holds a working value and its cur_ snapshot. check and checkBack update the
     * working value from the inputs, or a listener does. The snapshot is set only when an existing
     * address is loaded. In add mode both stay as declared, so any typed text counts as a change.
     */
    private String contact_name = "", cur_contact_name = "";
    private String contact_phone = "", cur_contact_phone = "";
    private String contact_address_detail = "", cur_contact_address_detail = "";
    private String address_tag = "", cur_address_tag = "";
    /**
     * Default flag as sent to the server: the switch listener writes "1" when checked and "2" when
     * unchecked, so "2" starts the form as not default.
     */
    private String address_defaled = "2", cur_address_defaled = "2";

    /**
     * Region picker built in initLocation and shown when the region row is tapped.
     */
    private OptionsPickerView<LocationOption> pvArea;
    /**
     * Address passed as JSON in the "item" extra and parsed only in edit mode; its item id keys
     * the load, edit and delete requests.
     */
    private AddressIndex.DataBeanX.DataBean item;
    /**
     * List position from the "position" extra, -1 if absent; deleteAddress compares it with the
     * stored selected position.
     */
    private int position;
    /**
     * "add" selects create mode; any other non-empty value selects edit mode.
     */
    private String type;
    private ConfirmDialog confirmDialog;
    /**
     * Region codes sent with the save request; they have no cur_ snapshot, so checkBack compares
     * only the region names.
     */
    private String provinceId = "", cityId = "", areaId = "";
    /**
     * Region names shown in the region row; the picker updates only the working names, leaving the
     * cur_ values as loaded.
     */
    private String provinceName = "", curProvinceName = "";
    private String cityName = "", curcityName = "";
    private String areaName = "", curareaName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow setContentView and come before initView, which reads the bound
        // views.
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Sets up the title bar for the chosen mode, starts the load in edit mode, builds the region
     * picker and hooks the listeners. With a missing or empty type neither branch runs, so the
     * title and delete view keep their layout defaults and no load starts.
     */
    private void initView() {
        tvFabu.setText("保存");
        tvFabu.setVisibility(View.VISIBLE);
        confirmDialog = new ConfirmDialog(this);
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("add")) {
                tvTitle.setText("新增收货地址");
                tvDeleteAddress.setVisibility(View.GONE);
            } else {
                tvTitle.setText("编辑收货地址");
                tvDeleteAddress.setVisibility(View.VISIBLE);
                position = getIntent().getIntExtra("position", -1);
                item = new Gson().fromJson(getIntent().getStringExtra("item"), AddressIndex.DataBeanX.DataBean.class);
                // Loading reads item, so it has to follow the parse just above.
                getData();
            }
        }
        // Start with no tag selected; a loaded tag or a tap selects one.
        tvSchool.setSelected(false);
        tvCompany.setSelected(false);
        tvHome.setSelected(false);
        initLocation();

        // Keeps address_defaled in step with the switch, so checkBack and the save request both
        // see the switch state.
        switchDefauled.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    address_defaled = "1";
                } else {
                    address_defaled = "2";
                }
            }
        });
        // Each of the three text fields hides the soft keyboard when it loses focus, using the
        // window token of the decor view rather than of the field itself.
        etContactName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ((InputMethodManager) EditAddressActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(EditAddressActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etContactPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ((InputMethodManager) EditAddressActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(EditAddressActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        etContactAddressDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ((InputMethodManager) EditAddressActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(EditAddressActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Fetches the full address for item's id, with the shared request parameters merged in by
     * setCommonParams. On status 1 it fills each input, the region row and the tag views. It
     * copies every value into both the working field and its cur_ snapshot, so checkBack sees no
     * change until the user edits. Any other status shows the server message and leaves the form
     * as it was.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("item_id", item.getItem_id());
        // httpsUtil is created on first use, here and in each of the three request methods below.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> requestData = httpsUtil.setCommonParams(map);
        new ResponseProcess<AddressItemResult>(this, true) {
            @Override
            public void onResult(AddressItemResult result) {
                if (result.getStatus() == 1) {
                    contact_name = result.getData().getData().getContact_name();
                    cur_contact_name = result.getData().getData().getContact_name();
                    etContactName.setText(result.getData().getData().getContact_name());
                    contact_phone = result.getData().getData().getPhone();
                    cur_contact_phone = result.getData().getData().getPhone();
                    etContactPhone.setText(result.getData().getData().getPhone());

                    provinceName = result.getData().getData().getProvince_name();
                    curProvinceName = result.getData().getData().getProvince_name();
                    provinceId = result.getData().getData().getProvince_code();
                    cityName = result.getData().getData().getCity_name();
                    curcityName = result.getData().getData().getCity_name();
                    cityId = result.getData().getData().getCity_code();
                    areaName = result.getData().getData().getArea_name();
                    curareaName = result.getData().getData().getArea_name();
                    areaId = result.getData().getData().getArea_code();
                    // Region row text is the three names joined by single spaces, the same format
                    // the picker writes.
                    tvContactAddressSimple.setText(result.getData().getData().getProvince_name() + " " + result.getData().getData().getCity_name() + " " + result.getData().getData().getArea_name());

                    contact_address_detail = result.getData().getData().getAddress();
                    cur_contact_address_detail = result.getData().getData().getAddress();
                    etContactAddressDetail.setText(result.getData().getData().getAddress());

                    // An empty tag clears all three tag views; otherwise at most one of the blocks
                    // below matches, since each tests a different exact value.
                    if (TextUtils.isEmpty(result.getData().getData().getTag())) {
                        tvSchool.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvCompany.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvHome.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvSchool.setSelected(false);
                        tvCompany.setSelected(false);
                        tvHome.setSelected(false);
                        address_tag = "";
                        cur_address_tag = "";
                    }

                    // The tag value picks the view to highlight: 家 goes with tvHome, 公司 with
                    // tvCompany and 学校 with tvSchool, the same strings onViewClicked stores when
                    // those views are tapped.
                    if (result.getData().getData().getTag().equals("家")) {
                        tvSchool.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvCompany.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvHome.setBackgroundResource(R.drawable.shape_yellow_button8);
                        tvSchool.setSelected(false);
                        tvCompany.setSelected(false);
                        tvHome.setSelected(true);
                        address_tag = "家";
                        cur_address_tag = "家";
                    }


                    if (result.getData().getData().getTag().equals("公司")) {
                        tvSchool.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvCompany.setBackgroundResource(R.drawable.shape_yellow_button8);
                        tvHome.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvSchool.setSelected(false);
                        tvCompany.setSelected(true);
                        tvHome.setSelected(false);
                        address_tag = "公司";
                        cur_address_tag = "公司";
                    }

                    if (result.getData().getData().getTag().equals("学校")) {
                        tvSchool.setBackgroundResource(R.drawable.shape_yellow_button8);
                        tvCompany.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvHome.setBackgroundResource(R.drawable.shape_gray_button4);
                        tvSchool.setSelected(true);
                        tvCompany.setSelected(false);
                        tvHome.setSelected(false);
                        address_tag = "学校";
                        cur_address_tag = "学校";
                    }

                    // is_default becomes its decimal string, so 1 gives "1"; only 1 checks the
                    // switch, and any other value leaves it off.
                    address_defaled = result.getData().getData().getIs_default() + "";
                    cur_address_defaled = result.getData().getData().getIs_default() + "";
                    if (result.getData().getData().getIs_default() == 1) {
                        switchDefauled.setChecked(true);
                    } else {
                        switchDefauled.setChecked(false);
                    }
                } else {
                    ShowToast.shortCenterTime(EditAddressActivity.this, result.getMessage());
                }
                // Re-enables the save view once the load response is handled, whatever its status.
                tvFabu.setClickable(true);
            }
        }.processResult(apiManager.getUserAddressItem(requestData));
    }

    /**
     * Reads the bundled region JSON into one string and parses it as a list of provinces, each
     * with cities and each city with areas. It turns this into the three lists the picker needs.
     * provinceList[i] is a province, cityList[i] holds its cities, and areaList[i][j] holds the
     * areas of city j in province i. All three share the province index, and the last two also
     * share the city index. Any exception while reading or parsing is caught and printed, and the
     * rest of the setup is skipped.
     */
    public void initLocation() {
        try {
            //获取assets目录下的json文件数据
            InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open("OlderBRCity.json"), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are appended without their line breaks, which leaves the JSON structure
            // unchanged for parsing.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            //解析数据
            Gson gson = new Gson();
            List<LocationBean> locationBeanList = gson.fromJson(sb.toString(), new TypeToken<List<LocationBean>>() {
            }.getType());
            List<LocationOption> provinceList = new ArrayList<>();
            List<List<LocationOption>> cityList = new ArrayList<>();
            List<List<List<LocationOption>>> areaList = new ArrayList<>();

            for (int i = 0; i < locationBeanList.size(); i++) {
                LocationBean locationBean = locationBeanList.get(i);
                //添加一级
                LocationOption proitem = new LocationOption();
                proitem.setCode(locationBean.getCode());
                proitem.setName(locationBean.getName());
                provinceList.add(proitem);
                //添加二级
                List<LocationOption> cites = new ArrayList<>();
                List<List<LocationOption>> areas = new ArrayList<>();

                for (int i2 = 0; i2 < locationBean.getCitylist().size(); i2++) {
                    LocationBean.CitylistBean citylistBean = locationBean.getCitylist().get(i2);
                    LocationOption cityoption = new LocationOption();
                    cityoption.setCode(citylistBean.getCode());
                    cityoption.setName(citylistBean.getName());
                    cites.add(cityoption);
                    //添加三级
                    List<LocationOption> qus = new ArrayList<>();
                    for (int i3 = 0; i3 < citylistBean.getArealist().size(); i3++) {
                        LocationBean.CitylistBean.ArealistBean arealistBean = citylistBean.getArealist().get(i3);
                        LocationOption qu = new LocationOption();
                        qu.setCode(arealistBean.getCode());
                        qu.setName(arealistBean.getName());
                        qus.add(qu);
                    }
                    // areas gains exactly one list per city, even an empty one, so its index stays
                    // aligned with cites.
                    areas.add(qus);
                }

                //添加二级数据
                cityList.add(cites);
                //添加三级数据
                areaList.add(areas);
            }

            // The picker hands back the three wheel indexes, which are used directly against the
            // parallel lists. Example: indexes 2, 0, 5 read provinceList[2], cityList[2][0] and
            // areaList[2][0][5]. Their names fill the row, and their codes and names fill the
            // fields sent on save.
            pvArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvContactAddressSimple.setText(provinceList.get(options1).getName() + " " + cityList.get(options1).get(option2).getName() + " " + areaList.get(options1).get(option2).get(options3).getName());
                    provinceId = provinceList.get(options1).getCode();
                    cityId = cityList.get(options1).get(option2).getCode();
                    areaId = areaList.get(options1).get(option2).get(options3).getCode();

                    provinceName = provinceList.get(options1).getName();
                    cityName = cityList.get(options1).get(option2).getName();
                    areaName = areaList.get(options1).get(option2).get(options3).getName();

                }
            }).setTitleText("选择所在地区").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

            // Restores the white status bar when the picker closes.
            pvArea.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.white);
                }
            });
            // The three lists must keep the nesting built above, since the picker's indexes are
            // applied to all of them together.
            pvArea.setPicker(provinceList, cityList, areaList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads and trims the inputs and normalises the detail text with the app's StringFormat. It
     * then validates in order: name, phone, region, detail presence, detail length. The first
     * failing rule shows its toast and returns, leaving the save view untouched. The phone is
     * checked only for emptiness, not for format.
     */
    public void check() {
        contact_name = etContactName.getText().toString().trim();
        contact_phone = etContactPhone.getText().toString().trim();
        contact_address_detail = etContactAddressDetail.getText().toString().trim();
        contact_address_detail = com.valdevio.moka.utils.TextUtils.StringFormat(contact_address_detail);
        if (TextUtils.isEmpty(contact_name)) {
            ShowToast.shortCenterTime(this, "请填写联系人姓名");
            return;
        } else if (contact_phone == null || "".equals(contact_phone)) {
            ShowToast.shortCenterTime(this, "手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(provinceName)) {
            ShowToast.shortCenterTime(this, "请选择所在地区");
            return;
        } else if (TextUtils.isEmpty(contact_address_detail)) {
            ShowToast.shortCenterTime(this, "请填写详细地址");
            return;
        } else if (contact_address_detail.length() < 6) {
            ShowToast.shortCenterTime(this, "详细地址不能少于6个字符");
            return;
        } else if (contact_address_detail.length() > 100) {
            ShowToast.shortCenterTime(this, "详细地址不能多于100个字符");
            return;
        }
        // Routes the click handling of the save button back to onViewClicked and turns off
        // clicks. This stops a second tap from sending the request twice. The response handlers
        // turn clicks back on.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tvFabu.setClickable(false);

        // Create mode posts a new address; every other type sends an edit for item.
        if (type.equals("add")) {
            saveAddress();
        } else {
            editAddress();
        }
    }

    /**
     * Compares the current inputs, tag, default flag and region names with the cur_ snapshots, and
     * finishes at once only if all of them match. The first difference opens the discard dialog
     * instead. Detail text here is trimmed but not passed through StringFormat. Example: in add
     * mode, turning the switch on makes address_defaled "1" against the snapshot "2", so back()
     * runs.
     */
    public void checkBack() {
        contact_name = etContactName.getText().toString().trim();
        contact_phone = etContactPhone.getText().toString().trim();
        contact_address_detail = etContactAddressDetail.getText().toString().trim();
        if (!contact_name.equals(cur_contact_name)) {
            back();
        } else if (!contact_phone.equals(cur_contact_phone)) {
            back();
        } else if (!provinceName.equals(curProvinceName) || !cityName.equals(curcityName) || !areaName.equals(curareaName)) {
            back();
        } else if (!contact_address_detail.equals(cur_contact_address_detail)) {
            back();
        } else if (!address_tag.equals(cur_address_tag)) {
            back();
        } else if (!address_defaled.equals(cur_address_defaled)) {
            back();
        } else {
            finish();
        }
    }

    /**
     * Asks the user to confirm discarding edits; the confirm button's onSure dismisses the dialog
     * and finishes. The same dialog object is shared with the delete confirmation, so the listener
     * is set again each time it is shown.
     */
    public void back() {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定放弃保存吗？", "取消", "确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * The back key runs checkBack instead of the default handling, since super is skipped for it;
     * all other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                checkBack();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Handles taps bound by ButterKnife and also the listener that check() sets on the save view.
     * The three tag views act as one choice that can be cleared. Tapping the selected view clears
     * all three and stores an empty tag. Tapping another view selects it alone and stores its tag.
     * Background drawables follow the selected state.
     */
    @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.tv_delete_address, R.id.rl_contact_address_simple, R.id.tv_school, R.id.tv_company, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                checkBack();
                break;
            case R.id.tv_fabu://保存
                check();
                break;
            case R.id.tv_delete_address://删除
                // Delete only applies to a stored address; in add mode the view is also hidden by
                // initView.
                if (!type.equals("add")) {
                    confirmDialog.show();
                    confirmDialog.setContext("温馨提示", "确定删除该地址吗？", "取消", "确定");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            // deleteAddress is started before the dialog is dismissed.
                            deleteAddress();
                            confirmDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.rl_contact_address_simple:
                // Shows the picker built in initLocation.
                pvArea.show();
                break;
            case R.id.tv_school:
                if (tvSchool.isSelected()) {
                    tvSchool.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvCompany.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvHome.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvSchool.setSelected(false);
                    tvCompany.setSelected(false);
                    tvHome.setSelected(false);
                    address_tag = "";
                } else {
                    tvSchool.setBackgroundResource(R.drawable.shape_yellow_button8);
                    tvCompany.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvHome.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvSchool.setSelected(true);
                    tvCompany.setSelected(false);
                    tvHome.setSelected(false);
                    address_tag = "学校";
                }
                break;

            case R.id.tv_company:
                if (tvCompany.isSelected()) {
                    tvSchool.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvCompany.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvHome.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvSchool.setSelected(false);
                    tvCompany.setSelected(false);
                    tvHome.setSelected(false);
                    address_tag = "";
                } else {
                    tvSchool.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvCompany.setBackgroundResource(R.drawable.shape_yellow_button8);
                    tvHome.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvSchool.setSelected(false);
                    tvCompany.setSelected(true);
                    tvHome.setSelected(false);
                    address_tag = "公司";
                }
                break;

            case R.id.tv_home:
                if (tvHome.isSelected()) {
                    tvSchool.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvCompany.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvHome.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvSchool.setSelected(false);
                    tvCompany.setSelected(false);
                    tvHome.setSelected(false);
                    address_tag = "";
                } else {
                    tvSchool.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvCompany.setBackgroundResource(R.drawable.shape_gray_button4);
                    tvHome.setBackgroundResource(R.drawable.shape_yellow_button8);
                    tvSchool.setSelected(false);
                    tvCompany.setSelected(false);
                    tvHome.setSelected(true);
                    address_tag = "家";
                }
                break;
        }
    }

    /**
     * Sends a delete for item's id. On success, if this address's position equals the stored
     * "select_position" (default 0), the stored selection is reset to 0 and
     * APPConstants.isAddressSelect is cleared. For example, position 3 with stored 3 resets, while
     * position -1 never matches. Other statuses show the server message.
     */
    private void deleteAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("item_id", item.getItem_id());
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> requestData = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(this, false, "删除中...") {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    if (position == SharedPreferenceUtil.getSharedIntData(EditAddressActivity.this, "select_position", 0)) {
                        APPConstants.isAddressSelect = false;
                        SharedPreferenceUtil.setSharedIntData(EditAddressActivity.this, "select_position", 0);
                    }
                    ShowToast.showSuccess(EditAddressActivity.this, "删除成功");
                } else {
                    ShowToast.shortCenterTime(EditAddressActivity.this, result.getMessage());
                }
                // The save view is clickable again after any delete response.
                tvFabu.setClickable(true);
            }
        }.processResult(apiManager.getDeleteAddressItem(requestData));
    }

    //保存新增地址
    private void saveAddress() {
        // Posts the new address with every validated field, the region codes and names, and the
        // shared parameters. On success the save view is re-enabled only after a one-second delay;
        // on failure it is re-enabled at once, with the server message.
        Map<String, String> map = new HashMap<>();
        map.put("contact_name", contact_name);
        map.put("phone", contact_phone);
        map.put("province_name", provinceName);
        map.put("province_code", provinceId);
        map.put("city_name", cityName);
        map.put("city_code", cityId);
        map.put("area_name", areaName);
        map.put("area_code", areaId);
        map.put("address", contact_address_detail);
        map.put("is_default", address_defaled);
        map.put("tag", address_tag);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> requestData = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(this, false, "保存中...") {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(EditAddressActivity.this, "保存成功");
                    // TimerTask runs on the timer's own thread, so the view change is posted to
                    // the UI thread; cancel then ends the timer so its thread does not linger.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvFabu.setClickable(true);
                                    timer.cancel();
                                }
                            });
                        }
                    }, 1000);
                } else {
                    ShowToast.shortCenterTime(EditAddressActivity.this, result.getMessage());
                    tvFabu.setClickable(true);
                }
            }
        }.processResult(apiManager.addUserAddress(requestData));
    }

    /**
     * Sends the same fields as saveAddress plus item_id, so the server updates that stored
     * address, to the edit endpoint, with the same handling of the response.
     */
    private void editAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("contact_name", contact_name);
        map.put("phone", contact_phone);
        map.put("province_name", provinceName);
        map.put("province_code", provinceId);
        map.put("city_name", cityName);
        map.put("city_code", cityId);
        map.put("area_name", areaName);
        map.put("area_code", areaId);
        map.put("address", contact_address_detail);
        map.put("is_default", address_defaled);
        map.put("tag", address_tag);
        map.put("item_id", item.getItem_id());
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> requestData = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(this, false, "保存中...") {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(EditAddressActivity.this, "保存成功");
                    // Same one-second delayed re-enable as in saveAddress, posted to the UI thread
                    // and then cancelling the timer.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvFabu.setClickable(true);
                                    timer.cancel();
                                }
                            });
                        }
                    }, 1000);
                } else {
                    ShowToast.shortCenterTime(EditAddressActivity.this, result.getMessage());
                    tvFabu.setClickable(true);
                }
            }
        }.processResult(apiManager.editUserAddress(requestData));
    }
}
