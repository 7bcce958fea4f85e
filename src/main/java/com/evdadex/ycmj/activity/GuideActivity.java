/*
 * Shows the first-run guide: a privacy agreement dialog over a pager of three images with an
 * indicator, plus a start button that opens MainActivity. onCreate shows the dialog first and then
 * builds the pager. The pager library builds each page from view_guide_image and calls back with
 * the image resource for that page.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.view.PrivacyAgreementDialog;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.NormalIndicator;
import com.zhengsr.viewpagerlib.view.GlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页Activity
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.splase_viewpager)
    GlideViewPager viewPager;
    @BindView(R.id.splase_bottom_layout)
    NormalIndicator zoomIndicator;
    @BindView(R.id.splase_start_btn)
    ImageButton button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        //展示隐私政策dialog
        showPrivacyAgreementDialog();
        initGuide();

    }

    /**
     * 初始化引导页View
     */
    private void initGuide() {
        // Pages appear in list order, guide_1 through guide_3.
        List<Integer> viewList = new ArrayList<>();
        viewList.add(R.mipmap.guide_1);
        viewList.add(R.mipmap.guide_2);
        viewList.add(R.mipmap.guide_3);
        // The indicator and the start button are handed to the pager library, which handles them
        // along with the page data.
        PageBean page = new PageBean.Builder<Integer>()
                .data(viewList)
                .indicator(zoomIndicator)
                .openView(button)
                .builder();
        viewPager.setPageListener(page, R.layout.view_guide_image, new PageHelperListener<Integer>() {
            @Override
            public void getItemView(View view, Integer pageBean) {
                ImageView imageView = view.findViewById(R.id.icon);
                // The page item is itself a drawable resource id, so it is set on the image view
                // directly.
                imageView.setImageResource(pageBean);
            }
        });
    }

    @OnClick({R.id.splase_start_btn})
    public void onClickView(View view) {
        // Every click routed here opens MainActivity, whatever view is passed in.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    /**
     * 展示隐私政策dialog
     */
    private void showPrivacyAgreementDialog() {
        // The dialog is shown before the pager is built, so it appears on top of the guide.
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog();
        dialog.show(getSupportFragmentManager());
    }
}
