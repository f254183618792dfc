/*
 * Reads the current city name and code from the launching intent, loads the BRCity.json asset
 * through Gson, and flattens each province and its cities into one rows list that CityAdapter
 * shows top to bottom. Province rows are gray headers that ignore taps. A city row whose code
 * starts with the first four characters of the passed code is tinted. Tapping any city row sends
 * its name and code back as RESULT_OK data and closes the page.
 */
package com.valdevio.moka.ui.city;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.LocationBean;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ShowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：按省份列出 BRCity.json 中的城市，点选后把 cityName / cityCode 返回给调用方。
 * 调用方传入当前城市 mCity / mCityCode，列表中标出。
 */
public class SelectCityActivity extends BaseActivity {

    private TextView tvCurrentCity;
    private RecyclerView rvCity;
    /**
     * Never null after initView, because a missing extra is replaced with an empty string; the
     * adapter reads it on every bind.
     */
    private String mCityCode = "";
    /** 列表行：省份行只有名称，城市行带编码 */
    private final List<String[]> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvCurrentCity = findViewById(R.id.tv_current_city);
        rvCity = findViewById(R.id.rv_city);
        tvTitle.setText("选择城市");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both extras are optional: with no mCity the header says no city is chosen, and with no
        // mCityCode no row is highlighted.
        String mCity = getIntent().getStringExtra("mCity");
        mCityCode = getIntent().getStringExtra("mCityCode");
        if (mCityCode == null) {
            mCityCode = "";
        }
        tvCurrentCity.setText(TextUtils.isEmpty(mCity) ? "当前城市：未选择" : "当前城市：" + mCity);

        // rows must be filled before the adapter is set; a province adds one header row followed
        // by one row per entry in its citylist, so a province with three cities adds four rows.
        for (LocationBean province : readCities()) {
            rows.add(new String[]{province.getName(), null});
            for (LocationBean.CitylistBean city : province.getCitylist()) {
                rows.add(new String[]{city.getName(), city.getCode()});
            }
        }
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setAdapter(new CityAdapter());
    }

    private List<LocationBean> readCities() {
        StringBuilder builder = new StringBuilder();
        // Lines are appended without separators, which keeps the JSON valid because line breaks in
        // it are only whitespace.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("BRCity.json"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // On a read failure the toast tells the user, and an empty list is returned so the
            // page shows only the header text and no rows.
            ShowToast.shortCenterTime(this, "读取城市列表失败");
            return new ArrayList<>();
        }
        return new Gson().fromJson(builder.toString(), new TypeToken<List<LocationBean>>() {
        }.getType());
    }

    private void choose(String[] city) {
        Intent intent = new Intent();
        // cityCode is never null here, because rows with a null code get no listener and so never
        // reach choose.
        intent.putExtra("cityName", city[0]);
        intent.putExtra("cityCode", city[1]);
        setResult(RESULT_OK, intent);
        finish();
    }

    private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SelectCityActivity.this).inflate(R.layout.item_select_city, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used and the
            // name view is looked up again on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final String[] row = rows.get(position);
            TextView tvName = holder.itemView.findViewById(R.id.tv_city_name);
            tvName.setText(row[0]);
            // A null code marks a province header.
            if (row[1] == null) {
                // 省份行
                tvName.setTextColor(getResources().getColor(R.color.gray_font5));
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.gray_line));
                // Clearing the listener matters because holders are reused; a holder last bound to
                // a city row would otherwise still call choose with that old row.
                holder.itemView.setOnClickListener(null);
            } else {
                // Matches on the first four characters of the passed code: with mCityCode "110105"
                // the prefix is "1101", so a row coded "110100" is tinted. A code shorter than
                // four characters tints nothing and never reaches substring.
                boolean current = !TextUtils.isEmpty(mCityCode) && mCityCode.length() >= 4
                        && row[1].startsWith(mCityCode.substring(0, 4));
                tvName.setTextColor(current ? getResources().getColor(R.color.blue_font3) : getResources().getColor(R.color.black_font));
                // Resets the background, since a reused holder may still be gray from a province
                // row.
                holder.itemView.setBackgroundColor(Color.WHITE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(row);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
