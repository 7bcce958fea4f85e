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

    /** The demo case, strategy, diary and goods, all in 杭州市 */
    private static final String[] HANGZHOU_ITEMS = {"拱墅区55㎡北欧小户型", "装修前必看的十个步骤", "两居室新房装修日记", "哑光客厅地砖 800x800"};

    @Test
    public void homeCityLabelOpensTheChooserWhoseListOrPinyinSearchPicksTheCityThatTheHomeTabAndItsListsFollow() {
        // LocationUtils hands out the chosen city only once location is allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.LOCATION);
        MainActivity main = open(MainActivity.class);
        for (String item : HANGZHOU_ITEMS) awaitText(main, item);
        tap(main, R.id.tv_city);
        CityChooseActivity choose = follow(main, CityChooseActivity.class);
        tapRow(choose, "广州市");
        await(choose::isFinishing);
        awaitText(main, "广州市");
        for (String item : HANGZHOU_ITEMS) await(() -> !text(main).contains(item));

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
