/*
 * Shows the merchant-service menu as a vertical list of six fixed entries. The row colours, the
 * detail text and what a tap does all depend on the package type read from getUserInfo(), which is
 * 1 for free, 2 for booking and 3 for promoter. itemDatas holds the rows and classNameDatas holds
 * the screen to open for each row, and the two lists are matched by index. A tap checks what the
 * current package allows, then uses reflection to load the class named for that row and starts it.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.GeneralItemBean;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户服务首页
 *
 */
public class BusinessActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;

    BaseQuickAdapter adapter;

    /**
     * Row titles, in display order.
     */
    List<GeneralItemBean> itemDatas = new ArrayList<>();

    /**
     * Activity simple names for each row, at the same index as itemDatas.
     */
    List<String> classNameDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);

        initViews();
        // initViews must run before initDatas, because initDatas calls notifyDataSetChanged on the
        // adapter that initViews creates.
        initDatas();
    }


    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, DensityUtils.dp2px(this, 0.5f), ContextCompat.getColor(this, R.color.color_line_1)));
        adapter = new BaseQuickAdapter<GeneralItemBean, BaseViewHolder>(R.layout.item_business, itemDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GeneralItemBean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                //1免费版、2预约版、3推客版
                int package_type = Integer.valueOf(getUserInfo().getPackage_type());
                switch (package_type) {
                    case 1: {
                        // On the free package, only the upgrade row keeps the normal title colour
                        // and shows its version text. Every other row is cleared and greyed out
                        // with color_hint_2.
                        if (item.getTitle().equals("版本升级")) {
                            helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.color_text_13));
                            helper.setText(R.id.tv_detail, ("当前版本为免费版"));
                        } else {
                            helper.setText(R.id.tv_detail, "");
                            helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.color_hint_2));
                        }
                        break;
                    }
                    case 2: {
                        // The detail text is cleared before the title check, so that only the
                        // upgrade row ends up showing the version label.
                        helper.setText(R.id.tv_detail, "");
                        if (item.getTitle().equals("版本升级")) {
                            helper.setText(R.id.tv_detail, ("当前版本为预约版"));
                        }
                        helper.setTextColor(R.id.tv_detail, getResources().getColor(R.color.color_text_23));
                        helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.color_text_13));
                        break;
                    }
                    case 3: {
                        helper.setText(R.id.tv_detail, "");
                        if (item.getTitle().equals("版本升级")) {
                            helper.setText(R.id.tv_detail, ("当前版本为推客版"));
                        }
                        helper.setTextColor(R.id.tv_detail, getResources().getColor(R.color.color_text_23));
                        helper.setTextColor(R.id.tv_title, getResources().getColor(R.color.color_text_13));

                        break;
                    }
                }

            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes itemDatas and classNameDatas alike, so both lists must keep the
                // same order and length.
                GeneralItemBean bean = itemDatas.get(position);
                int package_type = Integer.valueOf(getUserInfo().getPackage_type());
                switch (package_type) {
                    // On the free package, any row other than upgrade is blocked with a toast. The
                    // upgrade row falls through to navigation.
                    case 1: {
                        if (!bean.getTitle().equals("版本升级")) {
                            showToast("对不起，您没有操作权限");
                            return;
                        }
                    }
                    break;
                    // On the promoter package, the upgrade row is refused because no higher
                    // package exists. Package 2 and any unknown type skip both checks and go
                    // straight to navigation.
                    case 3: {
                        if (bean.getTitle().equals("版本升级")) {
                            showToast("当前已是最高版本，无需升级");
                            return;
                        }
                    }
                    break;
                }

                //根据类名称打开不同界面
                String className = classNameDatas.get(position);
                // For example, position 2 gives getPackageName() +
                // ".activity.SameCityTopActivity".
                String fullClassName = getPackageName() + ".activity." + className;
                // An empty class name marks the row as unavailable, and the user sees a
                // maintenance toast instead.
                if (StringUtils.isEmpty(className)) {
                    showToast("维护中");
                    return;
                }
                Class<?> clz = null;
                try {
                    clz = Class.forName(fullClassName);
                    // 通过 Intent 调用其他组件
                    startActivity(new Intent(BusinessActivity.this, clz));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initDatas() {
        navTitleTv.setText("商户服务");
        // Positions 0, 1 and 3 (upgrade, VIP renewal and ad promotion) all open
        // BusinessUpgradeActivity. Positions 2, 4 and 5 each open their own screen.
        classNameDatas.add("BusinessUpgradeActivity");
        classNameDatas.add("BusinessUpgradeActivity");
        classNameDatas.add("SameCityTopActivity");
        classNameDatas.add("BusinessUpgradeActivity");
        classNameDatas.add("ActivitiesApplyActivity");
        classNameDatas.add("MarketingToolActivity");
        itemDatas.add(new GeneralItemBean(1, "版本升级"));
        itemDatas.add(new GeneralItemBean(2, "VIP续费"));
        itemDatas.add(new GeneralItemBean(3, "同城置顶"));
        itemDatas.add(new GeneralItemBean(4, "广告推广"));
        itemDatas.add(new GeneralItemBean(5, "活动申请"));
        itemDatas.add(new GeneralItemBean(6, "营销工具"));
        // The items are added after the adapter already holds this list, so the list has to be
        // told to redraw.
        adapter.notifyDataSetChanged();
    }
}
