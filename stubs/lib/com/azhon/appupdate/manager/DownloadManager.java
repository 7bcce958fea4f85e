/* Stand-in for azhon AppUpdate 3.x (com.azhon.appupdate): written from the app's calls; downloads with OkHttp 3, does not install. */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 在子线程把 apkUrl 下载到 外部缓存目录（没有时用内部缓存目录）/apkName，
 * 在主线程回调 start → downloading(总字节, 已下载字节)（每变化 1% 一次）→ done(文件) 或 error。
 * 系统属性 ycmj.server 设置时与 OkGo 一样改发到该服务器。
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate.DownloadManager";
    private static DownloadManager manager;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private String apkUrl = "";
    private String apkName = "";
    private int smallIcon = -1;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            synchronized (DownloadManager.class) {
                if (manager == null) manager = new DownloadManager(context);
            }
        }
        return manager;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    /** 通知栏图标：本替代不发通知，仅记录 */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        if (downloading) return;
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final HttpUrl url = targetUrl();
        if (url == null || apkName == null || apkName.isEmpty()) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.error(new IllegalArgumentException("bad apkUrl/apkName: " + apkUrl + " / " + apkName));
                }
            });
            return;
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, apkName);
        downloading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url, apk, listener);
            }
        }, "AppUpdate-download").start();
    }

    private void fetch(HttpUrl url, final File apk, final OnDownloadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.start();
            }
        });
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            final int max = (int) body.contentLength();
            int progress = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress += n;
                    int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                    if (max <= 0 || percent != lastPercent) {
                        lastPercent = percent;
                        final int current = progress;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.downloading(max, current);
                            }
                        });
                    }
                }
            }
            if (configuration.isEnableLog()) Log.d(TAG, "downloaded " + progress + " bytes to " + apk);
            downloading = false;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.done(apk);
                }
            });
        } catch (final Exception e) {
            apk.delete();
            if (configuration.isEnableLog()) Log.e(TAG, "download failed", e);
            downloading = false;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.error(e);
                }
            });
        }
    }

    private HttpUrl targetUrl() {
        HttpUrl url = apkUrl == null ? null : HttpUrl.parse(apkUrl.trim());
        return url == null ? null : OkGo.toServer(url);
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
