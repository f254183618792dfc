/*
 * Shows navigation entries as cells of an icon above a title, each a quarter of the usable screen
 * width, and routes a tap by the entry's action type. onBindViewHolder sizes the cell, loads the
 * icon with Glide and installs a click listener that either hands the action data to GoAction
 * helpers, opens LoginActivity, or sends an "action.sign" broadcast. APPConstants.s_id is the
 * shared login check: an empty value means no session, which blocks sign-in actions and
 * login-gated in-app pages. The list passed to the constructor is read directly and not copied, so
 * changes to it need a notify call to show.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;

import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.PhotoViewHolder> {
    private Context context;
    private List<AppSetInfor.DataBean.AppNavNean.CommonList> commonLists;

    public CommonAdapter(Context context, List<AppSetInfor.DataBean.AppNavNean.CommonList> commonLists) {
        this.context = context;
        this.commonLists = commonLists;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_common, parent, false);
        return new CommonAdapter.PhotoViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final CommonAdapter.PhotoViewHolder holder, int position) {
        final AppSetInfor.DataBean.AppNavNean.CommonList item = commonLists.get(position);
        // The existing params are copied so that values not overwritten here are kept while width
        // and height are replaced.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        // The 20dp is taken off before dividing by four; on a 1080px screen at density 3 that
        // gives (1080 - 60) / 4 = 255px per cell.
        params.width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 20f)) / 4;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(params);

        holder.tv.setText(item.getTitle());
        // Icons are cached on disk after transformation, resized to 50dp, and show a gray
        // placeholder until loaded.
        Glide.with(context)
                .load(item.getIcon_url())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(DensityUtil.dip2px(context, 50f))
                .placeholder(R.color.bg_gray)
                .into(holder.iv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types are matched by exact string; a type matching none of the five branches
                // makes the tap do nothing.
                if (item.getAction_type().equals("wxminiapp")) {
                    GoAction.gotoMiniApp(context, item.getAction_data().getWxminiapp().getOrigin_app_id(), item.getAction_data().getWxminiapp().getPath(), item.getAction_data().getTitle());
                } else if (item.getAction_type().equals("web")) {
                    GoAction.gotoWeb(context, item.getAction_data().getWeb_url(), item.getAction_data().getTitle());
                } else if (item.getAction_type().equals("appself")) {
                    // Only a need_login value of "1" combined with no session redirects to login;
                    // otherwise the page opens with the current, possibly empty, session id.
                    if (item.getAction_data().getNeed_login().equals("1") && TextUtils.isEmpty(APPConstants.s_id)) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else
                        GoAction.gotoActivity(APPConstants.s_id, item.getAction_data().getPage(), context, "");


                } else if (item.getAction_type().equals("app")) {
                    // App launches receive both the app data and the mini-app data, along with the
                    // title.
                    GoAction.goAPP(context, item.getAction_data().getApp(), item.getAction_data().getWxminiapp(), item.getAction_data().getTitle());
                } else if (item.getAction_type().equals("action")) {
                    // Within "action", only the "sign" name is handled; any other name is ignored.
                    if (item.getAction_data().getAction_name().equals("sign")) {

                        // Signing in needs a session, so without one the user is sent to log in
                        // first.
                        if (TextUtils.isEmpty(APPConstants.s_id)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {    //发送签到广播
                            // The broadcast only has an effect if some receiver is registered for
                            // "action.sign".
                            Intent intent = new Intent();
                            intent.setAction("action.sign");
                            context.sendBroadcast(intent);
                        }

                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The cell count equals the list size exactly; there are no extra cells.
        return commonLists.size();
    }

    /**
     * Inner (non-static) holder whose iv and tv fields are filled by ButterKnife in the
     * constructor.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
