package com.evdadex.ycmj.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.AdvertConsultActivity;
import com.evdadex.ycmj.activity.BusinessActivity;
import com.evdadex.ycmj.activity.BusinessOrderActivity;
import com.evdadex.ycmj.activity.DecorateStrategyActivity;
import com.evdadex.ycmj.activity.DecorateTeamActivity;
import com.evdadex.ycmj.activity.ExampleListActivity;
import com.evdadex.ycmj.activity.MyLeaveMessageActivity;
import com.evdadex.ycmj.activity.MyOrderRedEnvelopeActivity;
import com.evdadex.ycmj.activity.OrderHallActivitiesActivity;
import com.evdadex.ycmj.activity.OrderHallGroupActivity;
import com.evdadex.ycmj.activity.OrderHallReservationActivity;
import com.evdadex.ycmj.activity.OwnJoinOrderActivity;
import com.evdadex.ycmj.activity.RecruitmentSuccessActivity;
import com.evdadex.ycmj.activity.WaitPaidActivity;

import org.junit.Test;

/** Screens that nothing in the app starts, and the filler activities of the manifest. */
public class UnstartedScreensTest extends AppRun {

    @Test
    @SuppressWarnings("unchecked")
    public void eachUnstartedScreenOpensFromItsIntentAndListsServerData() throws Exception {
        // A new customer books the demo merchant, comments, takes its red envelope and applies to join (unpaid);
        // a new free-package merchant adds a team member and posts a case.
        String customer = register();
        String ct = token(customer);
        api("Subscribe/bespoke", ct, "fac_id", "1", "mobile", customer, "name", "业主" + customer, "community", "小区" + customer,
                "area_info", "90", "decorate_cat", "三居", "province_id", "330000", "city_id", "330100", "area_id", "330106", "type", "1");
        api("Comment/InsertCommentByUser", ct, "id", "1", "from", "3", "content", "留言" + customer);
        api("Hongbao/signHongbao", ct, "hongbao_pay_id", demoShopRedEnvelopes());
        addShop(ct, "店" + customer, customer, "文三路3号");
        api("Payment/createOrder", ct, "type", "1", "from_id", "2");
        String merchant = register();
        String mt = token(merchant);
        addShop(mt, "店" + merchant, merchant, "文三路4号");
        assertEquals(112, api("Payment/createOrder", mt, "type", "1", "from_id", "1").get("code").getAsInt());
        api("Team/addTeam", mt, "username", newMobile(), "password", PASSWORD, "nickname", "成员" + merchant, "position_name", "项目经理");
        api("Case/addCase", mt, "title", "案例" + merchant, "style_id", "1", "apartment_id", "1", "acreage", "90", "remark", "说明",
                "files", "[{\"img\":\"/Uploads/demo/c_600x600.png\",\"width\":600,\"height\":600}]");

        Object[][] screens = {
                {BusinessOrderActivity.class, MERCHANT, customer.substring(0, 3) + "****" + customer.substring(7)},
                {BusinessActivity.class, MERCHANT, "当前版本为免费版"},
                {AdvertConsultActivity.class, MERCHANT, "1、首页轮播"},
                {OrderHallReservationActivity.class, MERCHANT, "Android-装修报价"},
                {RecruitmentSuccessActivity.class, MERCHANT, "认证信息"},
                {DecorateStrategyActivity.class, MERCHANT, "装修前必看的十个步骤"},
                {ExampleListActivity.class, MERCHANT, "案例" + merchant},
                {MyOrderRedEnvelopeActivity.class, MERCHANT, "用户" + customer.substring(7)},
                {OrderHallActivitiesActivity.class, MERCHANT, "平台家装节 报名领好礼"},
                {OwnJoinOrderActivity.class, customer, "小区" + customer},
                {MyLeaveMessageActivity.class, customer, "留言" + customer},
                {WaitPaidActivity.class, customer, "预约版入驻"},
                {OrderHallGroupActivity.class, customer, "三人成团 全包立减5000"},
                {DecorateTeamActivity.class, merchant, "成员" + merchant},
        };
        StringBuilder failed = new StringBuilder();
        String as = null;
        for (Object[] row : screens) {
            if (!row[1].equals(as)) {
                as = (String) row[1];
                login(as, PASSWORD);
            }
            Activity screen = open((Class<Activity>) row[0]);
            try {
                awaitText(screen, (String) row[2]);
            } catch (AssertionError e) {
                failed.append('\n').append(((Class<?>) row[0]).getSimpleName()).append(": ").append(e.getMessage());
            }
        }
        assertEquals("", failed.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachFillerActivityShowsItsLayout() throws Exception {
        Object[][] fillers = {
                {com.evdadex.clockdemo.ClockDemoActivity.class, R.layout.lxz_com_evdadex_ycmj_ybbmsm12_activity_pbjkeac52},
                {com.evdadex.demo.DisplayActivity.class, R.layout.lxz_com_evdadex_ycmj_ompggfb31_activity_jmhmvub46},
                {com.evdadex.sample.SampleActivity.class, R.layout.lxz_com_evdadex_ycmj_xhvgic2_activity_ppfozfc57},
                {com.evdadex.timing.TimingActivity.class, R.layout.lxz_com_evdadex_ycmj_xdrtqu20_activity_shsczm12},
                {com.evdadex.timing.demo.ClockDemoActivity.class, com.evdadex.timing.R.layout.activity_clock_demo},
                {com.evdadex.ycmj.filler.FillerActivity.class, R.layout.lxz_com_evdadex_ycmj_auluaxb49_activity_rakfphc59},
                {com.evdadex.ycmj.filler2.StubActivity.class, R.layout.lxz_com_evdadex_ycmj_cboidbc53_activity_aaftfyb50},
                {com.evdadex.ycmj.stub.StubActivity.class, R.layout.lxz_com_evdadex_ycmj_auluaxb49_activity_abfkzxb49},
                {com.evdadex.ycmj.sample.SampleActivity.class, R.layout.lxz_com_evdadex_ycmj_avdwed3_activity_ovnsut19},
                {com.evdadex.ycmj.timedate.TimeDateActivity.class, R.layout.lxz_com_evdadex_ycmj_oaatyvb47_activity_dhtbslc63},
                {com.evdadex.ycmj.xabxch7.Akpobg6Activity.class, R.layout.lxz_com_evdadex_ycmj_xabxch7_activity_akpobg6},
                {com.evdadex.ycmj.xabxch7.Asjpxp15Activity.class, R.layout.lxz_com_evdadex_ycmj_xabxch7_activity_asjpxp15},
        };
        for (Object[] row : fillers) {
            Activity filler = open((Class<Activity>) row[0]);
            String name = ((Class<?>) row[0]).getName();
            ViewGroup content = filler.findViewById(android.R.id.content);
            View expected = LayoutInflater.from(filler).inflate((Integer) row[1], content, false);
            assertEquals(name, 1, content.getChildCount());
            View shown = content.getChildAt(0);
            assertEquals(name, expected.getClass(), shown.getClass());
            assertEquals(name, expected.getId(), shown.getId());
            assertEquals(name, ((ViewGroup) expected).getChildCount(), ((ViewGroup) shown).getChildCount());
        }
    }
}
