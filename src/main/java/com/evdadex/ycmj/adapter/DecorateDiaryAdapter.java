/*
 * Renders a mixed feed of StrategyBean items in three row types: type 1 is a strategy card with
 * one cover image, type 2 is a diary card with tags and a three-column image grid, and type 3 is
 * an advert image. The constructor registers a layout for each type with
 * BaseMultiItemQuickAdapter. convert then switches on the holder's view type to fill the views of
 * that layout. Types 1 and 2 share the same status-marked title and the same choice between
 * publisher and author.
 */
package com.evdadex.ycmj.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.FilesBean;
import com.evdadex.ycmj.bean.StrategyBean;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.ScaleImageView;

import java.util.List;

public class DecorateDiaryAdapter extends BaseMultiItemQuickAdapter<StrategyBean, BaseViewHolder> {
    public DecorateDiaryAdapter(Context context, List<StrategyBean> data) {
        super(data);
        addItemType(2, R.layout.item_home_decorate_diary);
        addItemType(1, R.layout.item_home_decorate_strategy);
        addItemType(3, R.layout.item_list_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyBean item) {
        // The view type comes from the item, and a type with no case here leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 1:
                String title = item.getTitle();
                // Status "2" puts a red rejected marker before the title and status "0" a red
                // under-review marker, with the title in dark grey in both cases. Any other status
                // keeps the plain title. Html.fromHtml turns the font tags into styled text.
                if (StringUtils.security(item.getStatus()).equals("2")) {
                    //已驳回
                    title = "<font color=\"#FF1C1C\">【已驳回】</font>" +
                            "<font color=\"#222222\">" + item.getTitle() + "</font>";
                } else if (StringUtils.security(item.getStatus()).equals("0")) {
                    title = "<font color=\"#FF1C1C\">【审核中】</font>" +
                            "<font color=\"#222222\">" + item.getTitle() + "</font>";
                }
                helper.setText(R.id.tv_title, Html.fromHtml(title));
                helper.setText(R.id.tv_des, item.getContent());
                // When a logo is present, the row shows the item's own name and logo. Otherwise it
                // falls back to the author's name and avatar.
                if (!StringUtils.isEmpty(item.getLogo())) {
                    helper.setText(R.id.tv_name, item.getName());
                    ImageLoaderUtils.loadCircleImage(mContext, item.getLogo(), R.mipmap.img_default_ivator, (ImageView) helper.getView(R.id.iv_logo));
                } else {
                    helper.setText(R.id.tv_name, item.getAuthor_name());
                    ImageLoaderUtils.loadCircleImage(mContext, item.getAuthor_img(), R.mipmap.img_default_ivator, (ImageView) helper.getView(R.id.iv_logo));
                }
                // Only the first file is used as the cover, with a corner radius of 15. With an
                // empty file list, no image is loaded.
                if (!item.getFiles().isEmpty()) {
                    FilesBean child = item.getFiles().get(0);
                    ImageLoaderUtils.loadRoundCircleImage(mContext, child.getImg(), 15, R.mipmap.img_default_gonglue, helper.getView(R.id.iv_cover));
                }
                break;
            case 2:
                String titleStr = item.getTitle();
                if (StringUtils.security(item.getStatus()).equals("2")) {
                    //已驳回
                    titleStr = "<font color=\"#FF1C1C\">【已驳回】</font>" +
                            "<font color=\"#222222\">" + item.getTitle() + "</font>";
                } else if (StringUtils.security(item.getStatus()).equals("0")) {
                    titleStr = "<font color=\"#FF1C1C\">【审核中】</font>" +
                            "<font color=\"#222222\">" + item.getTitle() + "</font>";
                }
                helper.setText(R.id.tv_title, Html.fromHtml(titleStr));
                helper.setText(R.id.tv_des, item.getContent());
                // Both tags are shown with a leading #, so a tag of "kitchen" reads "#kitchen".
                helper.setText(R.id.tv_p_tag, "#" + item.getP_tag());
                helper.setText(R.id.tv_tag, "#" + item.getTag());
                if (!StringUtils.isEmpty(item.getLogo())) {
                    helper.setText(R.id.tv_name, item.getName());
                    ImageLoaderUtils.loadCircleImage(mContext, item.getLogo(), R.mipmap.img_default_ivator, (ImageView) helper.getView(R.id.iv_logo));
                } else {
                    helper.setText(R.id.tv_name, item.getAuthor_name());
                    ImageLoaderUtils.loadCircleImage(mContext, item.getAuthor_img(), R.mipmap.img_default_ivator, (ImageView) helper.getView(R.id.iv_logo));
                }
                RecyclerView recyclerView = helper.getView(R.id.rv_grid_list);
                // The nested grid gets a new three-column layout manager and a new adapter on
                // every bind, so a recycled row shows only this item's files. Each file is loaded
                // with a corner radius of 10.
                recyclerView.setEnabled(false);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                BaseQuickAdapter adapter = new BaseQuickAdapter<FilesBean, BaseViewHolder>(R.layout.item_home_decorate_diary_child_grid, item.getFiles()) {
                    @Override
                    protected void convert(BaseViewHolder helper, FilesBean child) {
                        ImageLoaderUtils.loadRoundCircleImage(mContext, child.getImg(), 10, R.mipmap.img_default_diary, helper.getView(R.id.iv_cover));
                    }
                };
                recyclerView.setAdapter(adapter);
                break;
            case 3:
                AdvertBean advertBean3 = item.getAdvertBean();
                ScaleImageView ivCover3 = helper.getView(R.id.iv_cover);
                // The advert's wide and high values are handed to the ScaleImageView before the
                // image loads.
                ivCover3.setInitSize(advertBean3.getWide(), advertBean3.getHigh());
                ImageLoaderUtils.loadRoundCircleImage(mContext,advertBean3.getFile_path(),10,R.mipmap.img_default_v_example,ivCover3);
                break;
        }
    }
}
