/*
 * Shows the signed-in user's profile card (avatar, name, identity, height, weight, measurements,
 * shoe size) and reloads it from the getMokaIndex request every time the fragment resumes or is
 * shown again. The click handler sends users with an empty s_id to LoginActivity. Otherwise it
 * stores a moka_type code and opens MokaModelSelectActivity, or opens PersonEditHomeActivity for
 * the edit row. The codes "1" to "4" are what HorizontalMokaFragment reads later, and "4" gives it
 * single-page mode. httpsUtil, apiManager and s_id are inherited fields.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.MokaIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.MokaModelSelectActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.HashMap;
import java.util.Map;

public class MokaMakeFragment extends BaseFragment {


    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    Unbinder unbinder;
    @BindView(R.id.img_madou)
    RoundCornerImageView imgMadou;
    @BindView(R.id.img_zhubo)
    RoundCornerImageView imgZhubo;
    @BindView(R.id.img_yanyuan)
    RoundCornerImageView imgYanyuan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_madou_card, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        initView();
        return inflate;
    }

    /**
     * Nothing is set up here; the view contents come only from getMokaIndex.
     */
    public void initView() {


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another activity, such as the editor, reloads
        // the card.
        getMokaIndex();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment through hide/show does not call onResume, so the card is reloaded
        // here when it becomes visible again.
        if (!hidden) {
            getMokaIndex();
        }
    }

    public void getMokaIndex() {
        // bodyZuHe carries no request-specific keys; only what setCommonParams builds from it is
        // sent.
        HashMap<String, String> bodyZuHe = new HashMap<>();
        // httpsUtil is created on first use and reused after that.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> bodyValue = httpsUtil.setCommonParams(bodyZuHe);//参数
        new ResponseProcess<MokaIndex>(getActivity(), true) {
            @Override
            public void onResult(MokaIndex response) {
                // A status other than 1 leaves the card unchanged and shows the server's message
                // in a toast.
                if (response.getStatus() == 1) {
                    // A null or empty avatar URL falls back to the bundled head_img picture
                    // instead of leaving the previous image.
                    if (response.getData().getPersonimg() != null && !"".equals(response.getData().getPersonimg())) {
                        Glide.with(MokaMakeFragment.this.getActivity()).load(response.getData().getPersonimg()).into(imgHead);
                    } else {
                        imgHead.setImageResource(R.mipmap.head_img);
                    }
                    tvName.setText(response.getData().getNickname());
                    tvType.setText(response.getData().getIdentity());
                    tvHeight.setText(response.getData().getHeight() + "cm");
                    // The three measurements are joined with dashes, for example 86, 60 and 88
                    // display as "86-60-88".
                    tvShape.setText(response.getData().getBwh_b() + "-" + response.getData().getBwh_w() + "-" + response.getData().getBwh_h());
                    // Concatenating an empty string makes the value a CharSequence, so setText
                    // never treats it as a string resource id.
                    tvShoes.setText(response.getData().getShoe() + "");
                    tvWeight.setText(response.getData().getWeight() + "kg");
                } else {
                    ShowToast.shortCenterTime(MokaMakeFragment.this.getActivity(), response.getMessage());
                }
            }
        }.processResult(apiManager.getMokaIndex(bodyValue));

    }

    @OnClick({R.id.img_madou, R.id.img_zhubo, R.id.img_yanyuan, R.id.rl_edit, R.id.img_theme})
    public void onViewClicked(View view) {
        // Every case first checks whether the user is logged in: a null or empty s_id opens
        // LoginActivity instead of the requested screen.
        switch (view.getId()) {
            case R.id.img_madou:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // REORDER_TO_FRONT brings an existing LoginActivity in the task to the front
                    // instead of stacking another one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MokaModelSelectActivity.class);
                    // moka_type is written before startActivity, so the model selection screen and
                    // HorizontalMokaFragment read the code chosen here: "1" here, "2" and "3" for
                    // the next two images, and "4" for the theme image.
                    SharedPreferenceUtil.setSharedStringData(getActivity(), "moka_type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.img_zhubo:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MokaModelSelectActivity.class);
                    SharedPreferenceUtil.setSharedStringData(getActivity(), "moka_type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.img_yanyuan:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MokaModelSelectActivity.class);
                    SharedPreferenceUtil.setSharedStringData(getActivity(), "moka_type", "3");
                    startActivity(intent);
                }
                break;
            case R.id.img_theme:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MokaModelSelectActivity.class);
                    // Code "4" is the one HorizontalMokaFragment treats as single-page mode with
                    // the tab strip hidden.
                    SharedPreferenceUtil.setSharedStringData(getActivity(), "moka_type", "4");
                    startActivity(intent);
                }
                break;
            case R.id.rl_edit:
                if (s_id == null || s_id.equals("")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PersonEditHomeActivity.class);
                    // The edit screen always receives an empty userId from this card.
                    intent.putExtra("userId","");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes the click listeners set by the binding class.
        unbinder.unbind();
    }
}
