package com.evdadex.ycmj.callback;

/**
 * 选择器确认回调，带回选中的值。
 */
public interface PickerActionCallback<T> {

    void onClickConfirm(T value);
}
