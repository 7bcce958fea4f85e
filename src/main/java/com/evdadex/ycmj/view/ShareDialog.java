package com.evdadex.ycmj.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.bean.ShareParams;
import com.evdadex.ycmj.utils.StringUtils;

import java.util.HashMap;

/**
 * 分享: bottom sheet that shares a web page (title, text, link, picture) to WeChat friends, QQ or
 * Weibo through ShareSDK. The outcome is shown as a toast; the sheet closes after a
 * successful share and stays open after a failure or cancel so another platform can be tried.
 */
public class ShareDialog extends BaseFragmentDialog {

    ShareParams shareParams;

    /**
     * The parameters travel in the arguments bundle under "params" (ShareParams is Serializable).
     */
    public static ShareDialog newInstance(ShareParams shareParams) {
        ShareDialog shareDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", shareParams);
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.bottomDialog);
        setShowGrivity(Gravity.BOTTOM);
        setOutCancel(true);
    }

    @Override
    protected void initData(Context context) {
        shareParams = getArguments() == null ? null : (ShareParams) getArguments().getSerializable("params");
        // Nothing to share without parameters.
        if (shareParams == null) {
            dismiss();
        }
    }

    @OnClick({R.id.bt_wechat, R.id.bt_qq, R.id.bt_weibo, R.id.bt_cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_wechat:
                share(Wechat.NAME);
                break;
            case R.id.bt_qq:
                share(QQ.NAME);
                break;
            case R.id.bt_weibo:
                share(SinaWeibo.NAME);
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    private void share(String platformName) {
        if (shareParams == null) {
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareParams.getTitle());
        // A missing text falls back to the title, since the platforms show a text line under it.
        sp.setText(StringUtils.isEmpty(shareParams.getContent()) ? shareParams.getTitle() : shareParams.getContent());
        sp.setUrl(shareParams.getUrl());
        sp.setTitleUrl(shareParams.getUrl());
        sp.setImageUrl(shareParams.getImageUrl());

        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            showToast("分享失败");
            return;
        }
        ShareSDK.setActivity(getActivity());
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            showToast("分享成功");
                            dismiss();
                        }
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, final Throwable throwable) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            String message = throwable == null ? null : throwable.getMessage();
                            showToast(StringUtils.isEmpty(message) ? "分享失败" : message);
                        }
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int action) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            showToast("分享取消");
                        }
                    }
                });
            }
        });
        platform.share(sp);
    }
}
