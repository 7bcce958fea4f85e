/*
 * Renders decoration example items in three row types: type 1 is an example card, type 2 an advert
 * image and type 3 a video card. The constructor maps each type to a layout, and convert fills
 * that layout. Type 1 marks the title by review status and shows the apartment and style names as
 * tags. It also sizes the cover from the example's single file before loading it.
 */
package com.evdadex.ycmj.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.ExampleBean;
import com.evdadex.ycmj.bean.FilesBean;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.ScaleImageView;

import java.util.List;

/**
 * @Description 装修案例适配器
 */
public class DecorateExampleAdapter extends BaseMultiItemQuickAdapter<ExampleBean, BaseViewHolder> {

    public DecorateExampleAdapter(Context context, List<ExampleBean> data) {
        super(data);
        addItemType(1, R.layout.item_home_decorate_example);
        addItemType(2,R.layout.item_list_advert);
        addItemType(3,R.layout.item_video_decorate_example);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExampleBean item) {
        switch (helper.getItemViewType()){
            case 1:
                // 已驳回： 【已驳回】 颜色是“FF1C1C”，标题颜色是‘888888’
                // 审核中： 【审核中】 同上
                String title = item.getTitle();
                // Only statuses "2" and "0" get a red marker before a grey title. Any other status
                // shows the title unstyled.
                if(StringUtils.security(item.getStatus()).equals("2")){
                    //已驳回
                    title = "<font color=\"#FF1C1C\">【已驳回】</font>" +
                            "<font color=\"#888888\">" + item.getTitle() + "</font>";
                }else if(StringUtils.security(item.getStatus()).equals("0")){
                    title = "<font color=\"#FF1C1C\">【审核中】</font>" +
                            "<font color=\"#888888\">" + item.getTitle() + "</font>";
                }
                helper.setText(R.id.tv_title, Html.fromHtml(title));
                helper.setText(R.id.tv_p_tag, "#" + item.getApart_name());
                helper.setText(R.id.tv_tag, "#" + item.getStyle_name());
                helper.setText(R.id.tv_name, item.getName());

                ImageLoaderUtils.loadCircleImage(mContext, item.getLogo(), R.mipmap.img_default_logo, (ImageView) helper.getView(R.id.iv_logo));

                ScaleImageView ivCover = helper.getView(R.id.iv_cover);
                // Each example carries at most one file. When that file is null, no cover is
                // loaded and the size is not set.
                if (item.getFiles() != null) {
                    FilesBean files = item.getFiles();

                    ivCover.setInitSize(files.getWidth(),files.getHeight());
                    ImageLoaderUtils.loadRoundCircleImage(mContext,files.getImg(),10,R.mipmap.img_default_v_example,ivCover);
                    Log.i("图片数据",files.getImg());
                }
                break;
            case 2:
                AdvertBean example2 = item.getAdvertBean();
                ScaleImageView ivCover2 = helper.getView(R.id.iv_cover);
                // Advert rows take their size from the advert's wide and high values and load its
                // file with a corner radius of 10.
                ivCover2.setInitSize(example2.getWide(), example2.getHigh());
                ImageLoaderUtils.loadRoundCircleImage(mContext,example2.getFile_path(),10,R.mipmap.img_default_v_example,ivCover2);
                break;
            case 3:
                // The video row binds the player to a fixed source and title and loads its
                // thumbnail with no corner radius. Nothing from the item is read.
                JzvdStd jzvdStd=helper.getView(R.id.jz_video);
                jzvdStd.setUp("http://jzvd.nathen.cn/c6e3dc12a1154626b3476d9bf3bd7266/6b56c5f0dc31428083757a45764763b0-5287d2089db37e62345123a1be272f8b.mp4"
                        , "眼睛");
                ImageLoaderUtils.loadRoundCircleImage(mContext,"\"http://p.qpic.cn/videoyun/0/2449_43b6f696980311e59ed467f22794e792_1/640\"",0,R.mipmap.img_default_v_example,jzvdStd.thumbImageView);
                break;
        }

    }
}
