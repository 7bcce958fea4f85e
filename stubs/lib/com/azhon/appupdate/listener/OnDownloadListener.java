/* Stand-in for azhon AppUpdate 3.x (com.azhon.appupdate): written from the app's calls. */
package com.azhon.appupdate.listener;

import java.io.File;

/** 所有回调都在主线程 */
public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
