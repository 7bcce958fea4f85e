package com.evdadex.ycmj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.fragment.UserDiaryFragment;
import com.evdadex.ycmj.fragment.UserExampleFragment;
import com.evdadex.ycmj.fragment.UserGoodsFragment;
import com.evdadex.ycmj.fragment.UserStrategyFragment;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.BookingBusinessDialog;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 商家或用户的主页（extra "user_id"）：头部资料来自 Index/getUserHomepage，下面四个标签页是这个人发布的
 * 攻略、日记、案例和产品（User*Fragment 的 USER_* 类型）。别人的主页可以关注，商家主页可以预约。
 */
public class ServiceHomeActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.iv_header)
    ImageView headerIv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_fans)
    TextView fansTv;
    @BindView(R.id.bt_focus)
    Button focusBtn;
    @BindView(R.id.bt_booking)
    Button bookingBtn;
    @BindView(R.id.indicator_home)
    MagicIndicator indicator;
    @BindView(R.id.vp_viewpager)
    ViewPager viewPager;

    String userId;
    HomepageBean homepageBean;
    List<Fragment> fragments = new ArrayList<>();
    String[] titles = new String[]{"攻略", "日记", "案例", "产品"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_home);
        navTitleTv.setText("主页");
        userId = getIntent().getStringExtra("user_id");
        if (StringUtils.isEmpty(userId)) {
            finish();
            return;
        }
        // 自己的主页不显示关注和预约
        focusBtn.setVisibility(View.GONE);
        bookingBtn.setVisibility(View.GONE);
        initPager();
        getHomepageData();
    }

    private boolean isSelf() {
        return isLogin() && getUserInfo() != null && userId.equals(getUserInfo().getId());
    }

    private boolean isMerchant() {
        return homepageBean != null && !StringUtils.isEmpty(homepageBean.getFacilitator_id())
                && !homepageBean.getFacilitator_id().equals("0");
    }

    private void initPager() {
        fragments.add(UserStrategyFragment.newInstance(UserStrategyFragment.USER_STRATEGY, userId));
        fragments.add(UserDiaryFragment.newInstance(UserDiaryFragment.USER_DIARY, userId));
        fragments.add(UserExampleFragment.newInstance(UserExampleFragment.USER_EXAMPLE, userId));
        fragments.add(UserGoodsFragment.newInstance(UserGoodsFragment.USER_GOODS, userId));
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), this, fragments));
        viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(16);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0d));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_indicator_1));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @OnClick({R.id.bt_focus, R.id.bt_booking})
    public void onClickView(View view) {
        if (homepageBean == null) return;
        switch (view.getId()) {
            case R.id.bt_focus:
                if (checkNeedLogin()) return;
                focus();
                break;
            case R.id.bt_booking:
                if (isLogin() && getUserInfo().getLevel() == 3) {
                    showToast("服务商不支持此操作");
                    return;
                }
                BookingBusinessDialog dialog = new BookingBusinessDialog();
                dialog.setFacId(userId);
                dialog.setFacName(homepageBean.getFac_name());
                dialog.setFacLogo(homepageBean.getLogo());
                dialog.setDialgCallback(new DialogActionCallback() {
                    @Override
                    public void onClickConfirm(Object data) {
                    }

                    @Override
                    public void onClickCancel() {
                    }
                });
                dialog.show(getSupportFragmentManager());
                break;
        }
    }

    private void loadData() {
        if (homepageBean == null) return;
        if (isMerchant()) {
            nameTv.setText(homepageBean.getFac_name());
            ImageLoaderUtils.loadCircleImage(this, homepageBean.getLogo(), R.mipmap.img_default_logo, headerIv);
        } else {
            nameTv.setText(homepageBean.getNickname());
            ImageLoaderUtils.loadCircleImage(this, homepageBean.getPortrait_img(), R.mipmap.img_default_ivator, headerIv);
        }
        fansTv.setText("粉丝 " + StringUtils.security(homepageBean.getFans_num()) + "    关注 " + StringUtils.security(homepageBean.getFocus_num()));
        focusBtn.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        focusBtn.setText(homepageBean.isIs_focuson() ? "已关注" : "关注");
        bookingBtn.setVisibility(!isSelf() && isMerchant() ? View.VISIBLE : View.GONE);
    }

    private void getHomepageData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Index/getUserHomepage", this, params, new JsonCallback<BaseResponseBean<HomepageBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<HomepageBean>> response) {
                super.onSuccess(response);
                homepageBean = response.body().list;
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<HomepageBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void focus() {
        Map<String, String> params = new HashMap<>();
        params.put("focus_user_id", userId);
        params.put("type", homepageBean.isIs_focuson() ? "2" : "1");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Comment/InsertOrCancelFocusOn", this, params, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                // 关注状态和粉丝数以服务器为准，重新取一次
                getHomepageData();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * Index/getUserHomepage 的 list：{user_id, nickname, portrait_img, facilitator_id, fac_name, logo,
     * fans_num, focus_num, is_focuson}
     */
    public static class HomepageBean {
        private String user_id;
        private String nickname;
        private String portrait_img;
        private String facilitator_id;
        private String fac_name;
        private String logo;
        private String fans_num;
        private String focus_num;
        private boolean is_focuson;

        public String getNickname() {
            return nickname;
        }

        public String getPortrait_img() {
            return portrait_img;
        }

        public String getFacilitator_id() {
            return facilitator_id;
        }

        public String getFac_name() {
            return fac_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getFocus_num() {
            return focus_num;
        }

        public boolean isIs_focuson() {
            return is_focuson;
        }
    }
}
