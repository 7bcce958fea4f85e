package com.evdadex.ycmj.callback;

/**
 * 弹窗按钮回调：确认时带上结果数据（可能为 null），取消时无数据。
 */
public interface DialogActionCallback<T> {

    void onClickConfirm(T data);

    void onClickCancel();
}
