package com.evdadex.ycmj.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.coder.zzq.smartshow.toast.SmartToast;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.lzy.okgo.model.Response;

/**
 * 弹窗基类：子类给出布局（initLayout），在 initView / initData 里设置内容。
 * 位置、宽高、动画、点外部是否关闭可以在 initView 或 initData 里设置，在 onStart 时才作用到窗口上。
 * 宽度默认铺满，高度默认包裹内容。
 */
public abstract class BaseFragmentDialog extends DialogFragment {

    private int animStyle;
    private int showGravity = Gravity.CENTER;
    private int mWidth;
    private int mHeight;
    private boolean outCancel = true;
    private float dimAmount = 0.5f;

    private DialogActionCallback dialgCallback;
    private Unbinder unbinder;

    protected abstract int initLayout();

    protected abstract void initView(View view);

    protected abstract void initData(Context context);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData(getContext());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        params.gravity = showGravity;
        params.width = mWidth > 0 ? mWidth : WindowManager.LayoutParams.MATCH_PARENT;
        params.height = mHeight > 0 ? mHeight : WindowManager.LayoutParams.WRAP_CONTENT;
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
        window.setAttributes(params);
        setCancelable(outCancel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /**
     * 用指定 tag 显示，调用方可以用 findFragmentByTag(tag) 判断是否已在显示
     */
    public void iShow(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void setDialgCallback(DialogActionCallback dialgCallback) {
        this.dialgCallback = dialgCallback;
    }

    public DialogActionCallback getDialgCallback() {
        return dialgCallback;
    }

    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
    }

    public void setShowGrivity(int gravity) {
        this.showGravity = gravity;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    /**
     * false 时点外部和返回键都不能关闭
     */
    public void setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
    }

    protected void showToast(CharSequence message) {
        SmartToast.showInCenter(message);
    }

    protected <T> void handleError(Response<T> response) {
        showToast(response.getException().getMessage());
    }
}
