package com.evdadex.ycmj.jobs;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.CityChooseActivity;
import com.evdadex.ycmj.activity.MainActivity;
import com.evdadex.ycmj.utils.LocationUtils;
import com.yanzhenjie.permission.runtime.Permission;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CityChoiceTest extends AppRun {

    @Test
    public void homeCityLabelOpensTheChooserWhoseListOrPinyinSearchPicksTheCityShownOnTheHomeTab() {
        // LocationUtils hands out the chosen city only once location is allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.LOCATION);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tv_city);
        CityChooseActivity choose = follow(main, CityChooseActivity.class);
        tapRow(choose, "广州市");
        await(choose::isFinishing);
        awaitText(main, "广州市");

        tap(main, R.id.tv_city);
        choose = follow(main, CityChooseActivity.class);
        type(choose, R.id.et_search, "NingB");
        awaitText(choose, "宁波市");
        assertFalse(text(choose).contains("杭州市"));
        tapRow(choose, "宁波市");
        await(choose::isFinishing);
        awaitText(main, "宁波市");
    }
}
