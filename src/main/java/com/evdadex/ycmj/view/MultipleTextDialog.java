/*
 * Bottom dialog that shows GeneralItemBean titles as tags in a flow layout and lets the user pick
 * up to selectMaxCount of them. Callers set the item list and the preselected indexes before the
 * dialog is built. initView creates the adapter from itemBeans, and initData, which needs that
 * adapter, applies the preset selection. Cancel or confirm dismisses the dialog and reports to the
 * dialog callback; confirm passes the set of selected positions taken from the tag view.
 */
package com.evdadex.ycmj.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.bean.GeneralItemBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultipleTextDialog extends BaseFragmentDialog {


    /**
     * Only read in initView, so changing it after the view is built does not affect the dialog
     * already shown.
     */
    int selectMaxCount = 3;
    List<GeneralItemBean> itemBeans=new ArrayList<>();
    /**
     * Holds positions into itemBeans, not item ids; LinkedHashSet keeps them in insertion order.
     */
    Set<Integer> defaultSelectIndex=new LinkedHashSet<>();

    @BindView(R.id.tfl_tag_view)
    TagFlowLayout tagView;
    TagAdapter tagAdapter;

    @Override
    protected int initLayout() {
        return R.layout.dialog_multiple_text;
    }

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.bottomDialog);
        setShowGrivity(Gravity.BOTTOM);
        tagView.setMaxSelectCount(selectMaxCount);

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // The adapter is given the list that itemBeans refers to at this moment, so a later
        // setItemBeans call does not change the tags already shown.
        tagAdapter=new TagAdapter<GeneralItemBean>(itemBeans)
        {

            @Override
            public View getView(FlowLayout parent, int position, GeneralItemBean s)
            {
                // Each tag is inflated with attachToRoot false, so the flow layout, not the
                // inflater, adds it to its parent.
                TextView tvName = (TextView) mInflater.inflate(R.layout.item_tag_text,
                        tagView, false);
                tvName.setText(s.getTitle());
                return tvName;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv=(TextView)view;
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv=(TextView)view;
            }
        };
        tagView.setAdapter(tagAdapter);

    }

    @Override
    protected void initData(Context ctx) {
        // Depends on tagAdapter created in initView, so this must run after initView.
        tagAdapter.setSelectedList(defaultSelectIndex);
    }


    @OnClick({R.id.bt_cancel,R.id.bt_confirm})
    public void onClickView(View v)
    {
        switch (v.getId())
        {
            case R.id.bt_cancel:
                // With no callback set, the button does nothing, not even dismiss.
                if(getDialgCallback()!=null){
                    dismiss();
                    getDialgCallback().onClickCancel();
                }
                break;
            case R.id.bt_confirm:
                if(getDialgCallback()!=null){
                    dismiss();
                    // Reports positions, not beans. For example, choosing the first and third tags
                    // yields {0, 2}; getSelectItems shows how such indexes map back to itemBeans.
                    getDialgCallback().onClickConfirm(tagView.getSelectedList());
                }
                break;
        }
    }

    /**
     * Turns the tag view's selected positions into beans by indexing itemBeans, in the set's
     * iteration order. An empty selection gives an empty list.
     */
    private List<GeneralItemBean> getSelectItems()
    {
        Set<Integer> selectSet=tagView.getSelectedList();
        List<GeneralItemBean> sessionDatas=new ArrayList<>();
        Iterator selIterator= selectSet.iterator();
        while(selIterator.hasNext())
        {
            int index=(int)selIterator.next();
            sessionDatas.add(itemBeans.get(index));

        }
        return sessionDatas;
    }

    public List<GeneralItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(List<GeneralItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public Set<Integer> getDefaultSelectIndex() {
        return defaultSelectIndex;
    }

    public void setDefaultSelectIndex(Set<Integer> defaultSelectIndex) {
        this.defaultSelectIndex = defaultSelectIndex;
    }
}
