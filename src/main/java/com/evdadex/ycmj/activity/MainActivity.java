/*
 * Hosts the main screen: a five-item bottom tab bar whose selection swaps fragments into one
 * container, with the middle round item opening a publish dialog instead of a page. On creation it
 * builds the tabs, then asks the server for version data and, if the server's code is higher than
 * the installed one, shows a dialog that can start an APK download and reports its progress. The
 * back key needs two presses within two seconds to close all activities and end the process, and
 * mExitTime carries the time of the first press between them.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.evdadex.ycmj.MyApp;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.VersionUpdateBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.fragment.main.MainActivityFragment;
import com.evdadex.ycmj.fragment.main.MainExampleFragment;
import com.evdadex.ycmj.fragment.main.MainHomeFragment;
import com.evdadex.ycmj.fragment.main.MainPersonFragment;
import com.evdadex.ycmj.utils.DeviceUtils;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.view.IssueEntranceDialog;
import com.evdadex.ycmj.view.TabBarItem;
import com.evdadex.ycmj.view.TabBarRoundItem;
import com.evdadex.ycmj.view.VersionUpdateDialog;
import com.lzy.okgo.model.Response;
import com.mob.MobSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    /**
     * Time in milliseconds of the last back press that showed the toast; it starts at 0, so the
     * first press always counts as a first press.
     */
    long mExitTime;
    List<Fragment> mFragmentList = new ArrayList<>();

    @BindView(R.id.tab)
    PageNavigationView tab;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView because initView uses the tab view from this layout.
        setContentView(R.layout.activity_main);
        initView();
        initData();
        initListenes();

        // The version check runs asynchronously, so onCreate returns before any update dialog can
        // appear.
        updateVersion();
        MobSDK.init(MyApp.getInstance());
    }
    private void initView(){
    // Item order fixes the indexes that the switch below relies on: 0 home, 1 example, 2 round
    // publish item, 3 activity, 4 person.
    final NavigationController navigationController = tab.custom()
            .addItem(newItem(R.mipmap.tab_home,R.mipmap.tab_home_pre,"首页"))
            .addItem(newItem(R.mipmap.tab_anli,R.mipmap.tab_anli_pre,"案例"))
            .addItem(newRoundItem(R.mipmap.icon_tab_issue,R.mipmap.icon_tab_issue,"发布"))
            .addItem(newItem(R.mipmap.tab_huodong,R.mipmap.tab_huodong_pre,"活动"))
            .addItem(newItem(R.mipmap.tab_pc,R.mipmap.tab_pc_pre,"我的"))
            .build();

    navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
        @Override
        public void onSelected(int index, int old) {
            switch (index){
                case 0:
                    addFragment(getSupportFragmentManager(), MainHomeFragment.class, R.id.container, null);
                    break;
                case 1:
                    addFragment(getSupportFragmentManager(), MainExampleFragment.class, R.id.container, null);
                    break;
                case 2:
                    // Index 2 opens a dialog, not a page, so the selection goes back to the
                    // previous tab and the container keeps its fragment.
                    navigationController.setSelect(old);
                    showIssueMenus();
                    break;
                case 3:
                    addFragment(getSupportFragmentManager(), MainActivityFragment.class, R.id.container,null);
                    break;
                case 4:
                    addFragment(getSupportFragmentManager(), MainPersonFragment.class, R.id.container, null);
                    break;
            }
        }
    });
        // Puts the home fragment into the container before any tab is tapped, matching the first
        // tab.
        addFragment(getSupportFragmentManager(), MainHomeFragment.class, R.id.container, null);
    }
    private void initData(){

    }
    private void initListenes(){

    }
    private BaseTabItem newItem(int drawable,int checkdrawable,String text){
        TabBarItem mainTab= new TabBarItem(this);
        mainTab.initialize(drawable,checkdrawable,text);
        // The default and checked text colours are the same, so only the icon changes when a tab
        // is selected.
        mainTab.setTextDefaultColor(0xff323232);
        mainTab.setTextCheckedColor(0xff323232);
        return mainTab;
    }
    /**
     * Builds the round publish item the same way as newItem, with one icon for both states.
     */
    private BaseTabItem newRoundItem(int drawable,int checkdrawable,String text){
        TabBarRoundItem mainTab = new TabBarRoundItem(this);
        mainTab.initialize(drawable,checkdrawable,text);
        mainTab.setTextDefaultColor(0xff323232);
        mainTab.setTextCheckedColor(0xff323232);
        return mainTab;
    }

    //发布图层
    private void showIssueMenus(){
        // Both dialog callbacks are empty, so closing the dialog has no effect on this activity.
        IssueEntranceDialog dialog = new IssueEntranceDialog();
        dialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {

            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void updateVersion(){
        // The request carries no parameters.
        Map<String,String> params = new HashMap<>();
        OkGoUtils.postRequest("https://app.decor.example/index.php?s=/ApiV2/Default/getVersion", this, params, new JsonCallback<BaseResponseBean<VersionUpdateBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<VersionUpdateBean>> response) {
                super.onSuccess(response);
                // The version data is read from the response body's list field.
                VersionUpdateBean bean = response.body().list;
                // The update dialog appears only when the server's code is strictly greater than
                // the installed version code. An equal code shows nothing.
                if(DeviceUtils.getVersionCode(MainActivity.this)<bean.getCode()){
                    VersionUpdateDialog dialog=new VersionUpdateDialog();
                    dialog.setContent(bean.getContent());
                    dialog.setVersion(bean.getVersion());
                    dialog.setDialgCallback(new DialogActionCallback() {
                        @Override
                        public void onClickConfirm(Object data) {
                            // Logging is turned on, and after a finished download the install page
                            // is opened. The listener below turns each download event into a
                            // dialog state.
                            final UpdateConfiguration configuration = new UpdateConfiguration()
                                    .setEnableLog(true)
                                    .setJumpInstallPage(true)
                                    .setOnDownloadListener(new OnDownloadListener() {
                                        @Override
                                        public void start() {
                                            // A new download starts at 0 percent.
                                            dialog.updateDownState(0,VersionUpdateDialog.DOWN_STATE_START);
                                        }

                                        @Override
                                        public void downloading(int max, int progress) {


                                            Log.i("进度-最大",max+"");
                                            Log.i("进度-",progress+"");
                                            // The result is a whole percentage, truncated by the
                                            // int cast. For example, progress 512 of max 2048
                                            // gives 0.25 times 100, which is 25, and 999 of 1000
                                            // gives 99.9, which becomes 99.
                                            int curr = (int) ((double)progress/(double)max*100);
                                            dialog.updateDownState(curr,VersionUpdateDialog.DOWN_STATE_DOING);
                                        }

                                        @Override
                                        public void done(File apk) {
                                            // Finishing forces 100 percent, even if the last
                                            // progress value was rounded down.
                                            dialog.updateDownState(100,VersionUpdateDialog.DOWN_STATE_DONE);

                                        }

                                        @Override
                                        public void cancel() {
                                            // A cancelled download is shown as a failure at 0
                                            // percent.
                                            dialog.updateDownState(0,VersionUpdateDialog.DOWN_STATE_FAIL);

                                        }

                                        @Override
                                        public void error(Exception e) {
                                            // A download error shows the same failure state as
                                            // cancel.
                                            dialog.updateDownState(0,VersionUpdateDialog.DOWN_STATE_FAIL);

                                        }
                                    });
                            //设置参数
                            DownloadManager.getInstance(MainActivity.this)
                                    .setApkName("一尺美家.apk")
                                    .setApkUrl(bean.getPath())
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setConfiguration(configuration)
                                    .download();
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });

                    // The dialog is shown only in the newer-version branch and does nothing until
                    // the user confirms.
                    dialog.show(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<VersionUpdateBean>> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts. Repeated events from holding the key are passed to the
        // superclass, so holding the key cannot run exit twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    public void exit() {
        // A press more than 2000 ms after the last recorded one shows the toast and restarts the
        // window. For example, presses at 10000 and 11500 give a gap of 1500 and exit, while a
        // second press at 12500 gives 2500, so the toast shows again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            // All tracked activities are finished before System.exit ends the process.
            MyActivityManager.getInstance().finishAllActivity();
            System.exit(0);
        }
    }
}
