/*
 * Binds a person-screen list whose rows come in three layouts, picked by each PersonItem's item
 * type: 1 for a titled grid of child entries, 2 for a row with a red dot and a detail line, 3 for
 * a single image. Each type-1 row builds its own inner RecyclerView and adapter when it is bound.
 * A tap on one of its cells is passed to the listener set through setOnItemClickChildViewListener,
 * as both the outer row position and the child index.
 */
package com.evdadex.ycmj.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.bean.PersonItem;
import com.evdadex.ycmj.bean.PersonItemInfo;

import java.util.List;

public class PersonMultiItemAdapter extends BaseMultiItemQuickAdapter<PersonItem, BaseViewHolder> {

    /**
     * Null until a caller sets it. Child taps that happen while it is null are dropped without
     * error.
     */
    private OnItemClickChildViewListener onItemClickChildViewListener;

    public PersonMultiItemAdapter(List<PersonItem> data) {
        super(data);

        // These keys must match the values returned by PersonItem.getItemType, because convert
        // switches on the same three numbers.
        addItemType(1, R.layout.item_person_style_one);
        addItemType(2, R.layout.item_person_style_two);
        addItemType(3, R.layout.item_person_style_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonItem item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setImageResource(R.id.iv_icon, item.getIcon());

                RecyclerView rvChild = helper.getView(R.id.rv_child_list_view);
                // The span count equals the number of children, so every child fits in one row; 4
                // children give 4 equal columns. An empty child list gives a span count of 0,
                // which GridLayoutManager rejects with an exception, so type-1 items need at least
                // one child.
                rvChild.setLayoutManager(new GridLayoutManager(mContext, item.getChildItems().size()));
                // A new inner adapter and layout manager are created on every bind, so a recycled
                // row never shows the previous item's children.
                BaseQuickAdapter<PersonItemInfo, BaseViewHolder> adapter = new BaseQuickAdapter<PersonItemInfo, BaseViewHolder>(R.layout.item_person_child, item.getChildItems()) {
                    @Override
                    protected void convert(BaseViewHolder helper, PersonItemInfo item) {
                        helper.setImageResource(R.id.iv_icon, item.getIcon());
                        helper.setText(R.id.tv_title, item.getTitle());
                    }
                };
                rvChild.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (onItemClickChildViewListener != null)
                        onItemClickChildViewListener.onChildItemClick(view, helper.getAdapterPosition(), position);
                });
                break;
            case 2:
                helper.setImageResource(R.id.iv_icon, item.getIcon());
                helper.setText(R.id.tv_title, item.getTitle());

                // Both branches set visibility because recycled rows keep the state from their
                // last item. The dot shows only for a count of 1 or more.
                if (item.getRedDotNumber() > 0) {
                    helper.setVisible(R.id.iv_red_dot, true);
                } else {
                    helper.setVisible(R.id.iv_red_dot, false);
                }

                if (item.isShowOrderNum()) {
                    // In BaseViewHolder, setGone's boolean means "visible", so true shows the
                    // detail text and false hides it and frees its space.
                    helper.setGone(R.id.tv_detail, true);
                    helper.setText(R.id.tv_detail, "线索量：" + item.getReceiveOrderNum());
                } else {
                    helper.setGone(R.id.tv_detail, false);
                }
                break;
            case 3:
                // Type 3 sets only the image. Any other type value sets nothing.
                helper.setImageResource(R.id.iv_img, item.getIcon());
                break;
        }
    }

    public void setOnItemClickChildViewListener(OnItemClickChildViewListener onItemClickChildViewListener) {
        this.onItemClickChildViewListener = onItemClickChildViewListener;
    }

    public interface OnItemClickChildViewListener {
        /**
         * 子列表点击
         *
         * @param childView     子view
         * @param parentPos     主列表位置
         * @param childViewType 子列表位置
         */
        void onChildItemClick(View childView, int parentPos, int childViewType);
    }
}
