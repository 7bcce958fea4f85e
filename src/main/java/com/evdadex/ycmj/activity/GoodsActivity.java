package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.fragment.DecorateGoodsFragment;

/**
 * 产品列表：内容就是现成的 DecorateGoodsFragment（分类、列表、广告和分页都在里面）。
 */
public class GoodsActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        navTitleTv.setText("产品");
        // 重建时 fragment manager 会自己恢复 fragment，只在第一次创建时添加
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new DecorateGoodsFragment())
                    .commit();
        }
    }
}
