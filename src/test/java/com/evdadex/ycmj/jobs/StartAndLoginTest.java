package com.evdadex.ycmj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.GuideActivity;
import com.evdadex.ycmj.activity.MainActivity;

import org.junit.Test;

public class StartAndLoginTest extends AppRun {

    @Test
    public void firstLaunchShowsTheAgreementThenTheGuideOpensTheHomeTabWithServerData() {
        GuideActivity guide = open(GuideActivity.class);
        awaitText(guide, "用户协议与隐私政策");
        tap(guide, "同意");
        tap(guide, R.id.splase_start_btn);
        MainActivity main = follow(guide, MainActivity.class);
        awaitText(main, "示范装饰");
    }

    @Test
    public void passwordLoginStoresTheUserAndItsToken() {
        login(MERCHANT, PASSWORD);
        assertEquals(MERCHANT, user().getMobile());
        assertTrue(user().getToken().length() > 0);
    }
}
