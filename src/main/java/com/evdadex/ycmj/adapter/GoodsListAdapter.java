/*
 * Renders a goods list in two row types: type 1 is a product card and type 2 an advert image. The
 * constructor maps each type to its layout, and convert fills it. A product card shows a
 * status-marked name, the price beside a fixed reference-price label, a collection icon, the
 * factory or author identity, and a cover sized from the product's file.
 */
package com.evdadex.ycmj.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.FilesBean;
import com.evdadex.ycmj.bean.GoodsBean;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.ScaleImageView;

import java.util.List;

/**
 * @Description 商品列表列表适配器
 */
public class GoodsListAdapter extends BaseMultiItemQuickAdapter<GoodsBean, BaseViewHolder> {

    public GoodsListAdapter(Context context, List<GoodsBean> data) {
        super(data);
        addItemType(1,R.layout.item_goods_list);
        addItemType(2,R.layout.item_list_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                String title = item.getName();
                // Status "2" puts a red rejected marker before the name and status "0" a red
                // under-review marker, with the name in dark grey. Other statuses keep the plain
                // name.
                if(StringUtils.security(item.getStatus()).equals("2")){
                    //已驳回
                    title = "<font color=\"#FF1C1C\">【已驳回】</font>" +
                            "<font color=\"#222222\">" + item.getName() + "</font>";
                }else if(StringUtils.security(item.getStatus()).equals("0")){
                    title = "<font color=\"#FF1C1C\">【审核中】</font>" +
                            "<font color=\"#222222\">" + item.getName() + "</font>";
                }
                helper.setText(R.id.tv_title, Html.fromHtml(title));
                helper.setText(R.id.tv_price, item.getPrice());
                helper.setText(R.id.tv_des, "参考价");
                // The filled collection icon shows when the goods are already collected, and the
                // outline icon otherwise.
                helper.setImageResource(R.id.iv_collection, item.isIs_collection()? R.mipmap.icon_d_collection_select: R.mipmap.icon_d_collection);
                // A non-empty logo selects the factory name with that logo. Without one, the
                // author's name and avatar are shown.
                if(!StringUtils.isEmpty(item.getLogo())) {
                    helper.setText(R.id.tv_name, item.getFac_name());
                    ImageLoaderUtils.loadCircleImage(mContext, item.getLogo(), R.mipmap.img_default_ivator, (ImageView) helper.getView(R.id.iv_logo));
                }else{
                    helper.setText(R.id.tv_name, item.getAuthor_name());
                    ImageLoaderUtils.loadCircleImage(mContext, item.getAuthor_img(), R.mipmap.img_default_ivator, (ImageView) helper.getView(R.id.iv_logo));
                }

                ScaleImageView ivCover2 = helper.getView(R.id.iv_cover);
                // A null file leaves the cover unsized and unloaded.
                if(item.getFiles()!=null) {
                    FilesBean files = item.getFiles();
                    ivCover2.setInitSize(files.getWidth(), files.getHeight());
                    ImageLoaderUtils.loadRoundCircleImage(mContext, files.getImg(), 10, R.mipmap.img_default_v_example, ivCover2);
                }
                break;
            case 2:
                // Advert rows read only the attached AdvertBean. They size the cover from its wide
                // and high values before loading the image.
                AdvertBean advertBean2 = item.getAdvertBean();
                ScaleImageView ivCover3 = helper.getView(R.id.iv_cover);
                ivCover3.setInitSize(advertBean2.getWide(), advertBean2.getHigh());
                ImageLoaderUtils.loadRoundCircleImage(mContext,advertBean2.getFile_path(),10,R.mipmap.img_default_v_example,ivCover3);
                break;

        }
    }
}
