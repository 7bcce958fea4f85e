/*
 * Shows a fixed-width centred dialog that lists a version and its change notes and offers an
 * update button. Pressing the button reports through the base dialog's callback. A caller can then
 * feed updateDownState with download progress. The dialog swaps the button for a progress bar
 * while the state is start or doing, and brings the button back for any other state.
 */
package com.evdadex.ycmj.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.StringUtils;

public class VersionUpdateDialog extends BaseFragmentDialog {
    @BindView(R.id.tv_version)
    TextView versionTv;
    @BindView(R.id.tv_content)
    TextView contentTv;

    @BindView(R.id.pb_progress)
    NumberProgressBar progressBar;
    @BindView(R.id.bt_update)
    Button updateBtn;

    String version;
    String content;

    /**
     * States accepted by updateDownState; only START and DOING show the progress bar.
     */
    public static int DOWN_STATE_START = 1;
    public static int DOWN_STATE_DOING = 2;

    public static int DOWN_STATE_DONE = 3;

    public static int DOWN_STATE_FAIL = 4;

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.centerDialog);
        setShowGrivity(Gravity.CENTER);
        setOutCancel(false);
        setmWidth(DensityUtils.dp2px(getContext(),280));
    }

    @Override
    protected void initData(Context context) {
        contentTv.setText(StringUtils.security(content));
        // The version gets a "V " prefix, so a version of 1.2.0 shows as "V 1.2.0".
        versionTv.setText("V "+StringUtils.security(version));
    }

    public void updateDownState(int pos,int state){
        // Any other state, including values outside the four constants, restores the button and
        // hides the bar, and pos is then ignored.
        if(state==DOWN_STATE_START||state==DOWN_STATE_DOING){
            updateBtn.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // pos goes to the bar unchanged, so it must be on the scale of the bar's maximum.
            progressBar.setProgress(pos);
        }else{
            updateBtn.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({2131296587, 2131296422})
    public void  onClickView(View view){
        switch (view.getId()){
            // Only the update button is handled; the callback gets null and the dialog stays open
            // so it can show progress.
            case R.id.bt_update:
                if(getDialgCallback()!=null)
                    getDialgCallback().onClickConfirm(null);
                break;

        }
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_version_update;
    }

}
