/*
 * Draws a permission table with a header row (type 1) and content rows (type 2), and highlights
 * the one content row whose cost id matches the stored selection. Each item's titles list gives
 * the cells: the header shows all nine strings as text. A content row shows its first string as
 * text and turns the next seven into yes or no icons. The selection is changed through setClickId,
 * and it is compared on every bind of a content row.
 */
package com.evdadex.ycmj.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.bean.CustomServicePwderBean;
import com.evdadex.ycmj.utils.StringUtils;

import java.util.List;

public class StorePermissionAdapter extends BaseMultiItemQuickAdapter<CustomServicePwderBean, BaseViewHolder> {
    /**
     * Starts as an empty string. A content row is highlighted only when StringUtils.security of
     * its cost id equals this value.
     */
    private String selectId = "";

    public StorePermissionAdapter(Context context, List list) {
        super(list);
        addItemType(1, R.layout.item_store_permission_title);
        addItemType(2, R.layout.item_store_permission_content);
    }

    /**
     * Only stores the id and does not refresh the list, so the new highlight shows when rows are
     * next bound, for example after the caller notifies the adapter of a change.
     */
    public void setClickId(String id) {
        selectId = id;
    }

    public String getSelectId() {
        return selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomServicePwderBean item) {
        // Switches on the holder's view type, which comes from the keys registered in the
        // constructor.
        switch (helper.getItemViewType()) {
            case 1:
                // The header needs at least nine titles, read at indices 0 to 8. A shorter list
                // throws IndexOutOfBoundsException here.
                helper.setText(R.id.tv_1, item.getTitles().get(0));
                helper.setText(R.id.tv_2, item.getTitles().get(1));
                helper.setText(R.id.tv_3, item.getTitles().get(2));
                helper.setText(R.id.tv_4, item.getTitles().get(3));
                helper.setText(R.id.tv_5, item.getTitles().get(4));
                helper.setText(R.id.tv_6, item.getTitles().get(5));
                helper.setText(R.id.tv_7, item.getTitles().get(6));
                helper.setText(R.id.tv_8, item.getTitles().get(7));
                helper.setText(R.id.tv_9, item.getTitles().get(8));

                break;
            case 2:
                // Both branches set the row background and the colors of tv_1, so a recycled row
                // never keeps the highlight of an earlier row.
                if (StringUtils.security(item.getCostId()).equals(selectId)) {
                    helper.itemView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_border_store_permission));
                    helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.color_white));
                    helper.setBackgroundColor(R.id.tv_1, mContext.getResources().getColor(R.color.color_bg_20));
                } else {
                    helper.itemView.setBackground(null);
                    helper.setTextColor(R.id.tv_1, mContext.getResources().getColor(R.color.color_text_1));
                    helper.setBackgroundColor(R.id.tv_1, mContext.getResources().getColor(R.color.color_bg_30));
                }

                // This runs only when there are nine or more titles, though just indices 0 to 7
                // are read. With fewer titles, tv_1 and the flags keep whatever the view showed
                // before.
                if (item.getTitles().size() >= 9) {
                    helper.setText(R.id.tv_1, item.getTitles().get(0));
                    // Title index i drives iv_flag_(i+2). Only the exact string "0" gives the "no"
                    // icon; any other value, null included, gives "yes". For ["Name","0","1",...],
                    // iv_flag_3 shows no and iv_flag_4 shows yes.
                    helper.setImageResource(R.id.iv_flag_3, "0".equals(item.getTitles().get(1)) ? R.mipmap.icon_store_permission_no : R.mipmap.icon_store_permission_yes);
                    helper.setImageResource(R.id.iv_flag_4, "0".equals(item.getTitles().get(2)) ? R.mipmap.icon_store_permission_no : R.mipmap.icon_store_permission_yes);
                    helper.setImageResource(R.id.iv_flag_5, "0".equals(item.getTitles().get(3)) ? R.mipmap.icon_store_permission_no : R.mipmap.icon_store_permission_yes);
                    helper.setImageResource(R.id.iv_flag_6, "0".equals(item.getTitles().get(4)) ? R.mipmap.icon_store_permission_no : R.mipmap.icon_store_permission_yes);
                    helper.setImageResource(R.id.iv_flag_7, "0".equals(item.getTitles().get(5)) ? R.mipmap.icon_store_permission_no : R.mipmap.icon_store_permission_yes);
                    helper.setImageResource(R.id.iv_flag_8, "0".equals(item.getTitles().get(6)) ? R.mipmap.icon_store_permission_no : R.mipmap.icon_store_permission_yes);
                    helper.setImageResource(R.id.iv_flag_9, "0".equals(item.getTitles().get(7)) ? R.mipmap.icon_store_permission_no : R.mipmap.icon_store_permission_yes);
                }

                break;
        }
    }
}
