package com.evdadex.ycmj.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.evdadex.ycmj.bean.AddressResultBean;
import com.evdadex.ycmj.bean.AreaBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CategoryTagBean;
import com.evdadex.ycmj.bean.CityBean;
import com.evdadex.ycmj.bean.GeneralItemBean;
import com.evdadex.ycmj.bean.GoodsCategoryBean;
import com.evdadex.ycmj.bean.ProvinceBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.callback.PickerActionCallback;
import com.evdadex.ycmj.constant.ApiService;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 各种选择器：日期、单列、两级联动、省市区（三级 / 两级）。用系统的 NumberPicker / DatePicker
 * 做在弹窗里，点"确定"后把选中的结果交给 PickerActionCallback。
 */
public class PickerUtils<T> {

    private final Context context;
    private final PickerActionCallback<T> callback;

    public PickerUtils(Context context, PickerActionCallback<T> callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 省/市/区三级选择，结果为 AddressResultBean
     */
    public void showAddressPicker() {
        loadAreas(3);
    }

    /**
     * 省/市两级选择，结果为 AddressResultBean（区为空）
     */
    public void showAddressPicker1() {
        loadAreas(2);
    }

    /**
     * 单列选择，结果为选中的那一项
     */
    @SuppressWarnings("unchecked")
    public void showOneOptionPickerView(final List<T> items) {
        showWheels(1, new LevelSource() {
            @Override
            public List<?> items(int depth, Object[] parents, int[] indices) {
                return items;
            }
        }, new OnPicked() {
            @Override
            public void onPicked(Object[] picked) {
                confirm((T) picked[0]);
            }
        });
    }

    /**
     * 两级联动选择，结果为 List：第 0 个是一级项，第 1 个是二级项（该一级下没有二级项时为 null）
     */
    @SuppressWarnings("unchecked")
    public <P, C> void showTwoOptionPickerView(final List<P> level1, final List<List<C>> level2) {
        showWheels(2, new LevelSource() {
            @Override
            public List<?> items(int depth, Object[] parents, int[] indices) {
                if (depth == 0) return level1;
                int index = indices[0];
                return index < level2.size() ? level2.get(index) : null;
            }
        }, new OnPicked() {
            @Override
            public void onPicked(Object[] picked) {
                confirm((T) new ArrayList<Object>(Arrays.asList(picked[0], picked[1])));
            }
        });
    }

    /**
     * 日期选择，结果为所选那天 0 点的 Date
     */
    @SuppressWarnings("unchecked")
    public void showTimePickerView() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            Date date = picked.getTime();
            confirm((T) date);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void confirm(T value) {
        if (callback != null) {
            callback.onClickConfirm(value);
        }
    }

    /**
     * 取全部行政区（省 -> 市 -> 区）后弹出选择器
     */
    private void loadAreas(final int levels) {
        OkGoUtils.postRequest(ApiService.URL_ALL_AREA, context, new HashMap<String, String>(),
                new JsonCallback<BaseResponseBean<List<ProvinceBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                        super.onSuccess(response);
                        List<ProvinceBean> provinces = response.body().list;
                        if (provinces == null || provinces.isEmpty()) {
                            SmartToast.showInCenter("暂无地区数据");
                            return;
                        }
                        showAreaWheels(provinces, levels);
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                        super.onError(response);
                        SmartToast.showInCenter(response.getException().getMessage());
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void showAreaWheels(final List<ProvinceBean> provinces, int levels) {
        showWheels(levels, new LevelSource() {
            @Override
            public List<?> items(int depth, Object[] parents, int[] indices) {
                if (depth == 0) return provinces;
                if (depth == 1) return parents[0] == null ? null : ((ProvinceBean) parents[0]).getCity();
                return parents[1] == null ? null : ((CityBean) parents[1]).getArea();
            }
        }, new OnPicked() {
            @Override
            public void onPicked(Object[] picked) {
                ProvinceBean province = (ProvinceBean) picked[0];
                CityBean city = (CityBean) picked[1];
                AreaBean area = picked.length > 2 ? (AreaBean) picked[2] : null;
                AddressResultBean result = new AddressResultBean();
                result.setpId(province == null ? "" : province.getId());
                result.setpName(province == null ? "" : province.getName());
                result.setcId(city == null ? "" : city.getId());
                result.setcName(city == null ? "" : city.getName());
                result.setaId(area == null ? "" : area.getId());
                result.setaName(area == null ? "" : area.getName());
                confirm((T) result);
            }
        });
    }

    /**
     * 某一级的候选项，parents 是前面各级当前选中的项
     */
    private interface LevelSource {
        List<?> items(int depth, Object[] parents, int[] indices);
    }

    private interface OnPicked {
        void onPicked(Object[] picked);
    }

    /**
     * levels 个并排的滚轮，前一级改变时刷新后面各级
     */
    private void showWheels(final int levels, final LevelSource source, final OnPicked onPicked) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        final NumberPicker[] wheels = new NumberPicker[levels];
        final List<?>[] columns = new List<?>[levels];
        final Object[] selected = new Object[levels];
        final int[] indices = new int[levels];
        for (int i = 0; i < levels; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            layout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        for (int i = 0; i < levels; i++) {
            final int depth = i;
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                indices[depth] = newVal;
                selected[depth] = itemAt(columns[depth], newVal);
                fillFrom(depth + 1, levels, wheels, columns, selected, indices, source);
            });
        }
        fillFrom(0, levels, wheels, columns, selected, indices, source);

        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onPicked.onPicked(selected.clone()))
                .show();
    }

    private void fillFrom(int start, int levels, NumberPicker[] wheels, List<?>[] columns, Object[] selected, int[] indices, LevelSource source) {
        for (int depth = start; depth < levels; depth++) {
            List<?> items = source.items(depth, selected, indices);
            if (items == null) items = Collections.emptyList();
            columns[depth] = items;
            String[] labels = new String[Math.max(1, items.size())];
            labels[0] = "";
            for (int i = 0; i < items.size(); i++) {
                labels[i] = label(items.get(i));
            }
            NumberPicker wheel = wheels[depth];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(0);
            indices[depth] = 0;
            selected[depth] = itemAt(items, 0);
        }
    }

    private static Object itemAt(List<?> items, int index) {
        return items != null && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /**
     * 滚轮上显示的文字
     */
    private static String label(Object item) {
        if (item instanceof GoodsCategoryBean) return StringUtils.security(((GoodsCategoryBean) item).getCat_name());
        if (item instanceof GeneralItemBean) return StringUtils.security(((GeneralItemBean) item).getTitle());
        if (item instanceof CategoryTagBean) return StringUtils.security(((CategoryTagBean) item).getTag());
        if (item instanceof CategoryTagBean.ChildBean) return StringUtils.security(((CategoryTagBean.ChildBean) item).getTag());
        if (item instanceof ProvinceBean) return StringUtils.security(((ProvinceBean) item).getName());
        if (item instanceof CityBean) return StringUtils.security(((CityBean) item).getName());
        if (item instanceof AreaBean) return StringUtils.security(((AreaBean) item).getName());
        return String.valueOf(item);
    }
}
