package com.evdadex.ycmj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ActivitesDetailActivity;
import com.evdadex.ycmj.activity.CommentReplyActivity;
import com.evdadex.ycmj.activity.DecorateMerchantActivity;
import com.evdadex.ycmj.activity.ExampleDetailActivity;
import com.evdadex.ycmj.activity.GoodsActivity;
import com.evdadex.ycmj.activity.GoodsDetailActivity;
import com.evdadex.ycmj.activity.GroupActivitiesActivity;
import com.evdadex.ycmj.activity.GroupActivitiesDetailActivity;
import com.evdadex.ycmj.activity.InitiateGroupActivitiesActivity;
import com.evdadex.ycmj.activity.MainActivity;
import com.evdadex.ycmj.activity.MessageActivity;
import com.evdadex.ycmj.activity.MessageDetailActivity;
import com.evdadex.ycmj.activity.SearchActivity;
import com.evdadex.ycmj.activity.ServiceHomeActivity;
import com.evdadex.ycmj.activity.StrategyDetailActivity;
import com.evdadex.ycmj.fragment.UserExampleFragment;
import com.evdadex.ycmj.fragment.main.MainExampleFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import standin.StartApp;

/** The consumer-side jobs; a tall screen lets the lists lay out all the items a test looks for. */
@Config(qualifiers = "w360dp-h2400dp")
public class BrowsingJobsTest extends AppRun {

    @Test
    public void homeFeedListsStoredCasesAndArticlesAndOpensACase() {
        String token = token(register());
        String caseTitle = "首页案例" + newMobile(), articleTitle = "首页攻略" + newMobile();
        postCase(token, caseTitle, "2", "");
        api("Article/addArticle", token, "title", articleTitle, "content", "<p>正文</p>", "type", "1", "tag_id", "11");
        MainActivity main = open(MainActivity.class);
        awaitText(main, caseTitle);
        awaitText(main, articleTitle);
        tapRow(main, caseTitle);
        awaitText(follow(main, ExampleDetailActivity.class), caseTitle);
    }

    @Test
    public void caseTabFiltersNarrowTheListToMatchingCases() throws Exception {
        MainActivity main = open(MainActivity.class);
        tapTab(main, "案例");
        View menu = main.findViewById(R.id.dropDownMenu);
        // each list request (first page, load-more) cancels all the tab's requests, the options' too:
        // once the list has stopped loading, showing the tab again asks again for options that were dropped
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) field(main.getSupportFragmentManager()
                .findFragmentByTag(MainExampleFragment.class.getName()), "exampleListAdapter");
        await(() -> !list.getData().isEmpty() && !list.isLoading());
        settle(300);
        await(() -> !list.isLoading());
        tapTab(main, "首页");
        tapTab(main, "案例");
        tapRow(menu, "户型");
        tapRow(menu, "一居");
        await(() -> text(main).contains("拱墅区55㎡北欧小户型"));
        assertFalse(text(main).contains("西湖区89㎡现代简约"));
        assertFalse(text(main).contains("滨江区120㎡新中式"));
        tapRow(menu, "一居");
        tapRow(menu, "全部");
        tapRow(menu, "面积");
        tapRow(menu, "120㎡以上");
        await(() -> text(main).contains("滨江区120㎡新中式") && !text(main).contains("拱墅区55㎡北欧小户型"));
        assertFalse(text(main).contains("西湖区89㎡现代简约"));
    }

    @Test
    public void favouriteACaseShowsItsStateAndListsItInTheUsersFavourites() {
        login(register(), PASSWORD);
        ExampleDetailActivity detail = open(ExampleDetailActivity.class, new Intent().putExtra("detail_id", "2"));
        awaitText(detail, "滨江区120㎡新中式");
        ImageView icon = detail.findViewById(R.id.iv_collection);
        assertEquals(R.mipmap.nav_collection, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(detail, R.id.iv_collection);
        await(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.nav_collection_pre);
        ExampleDetailActivity again = open(ExampleDetailActivity.class, new Intent().putExtra("detail_id", "2"));
        ImageView againIcon = again.findViewById(R.id.iv_collection);
        await(() -> againIcon.getDrawable() != null
                && shadowOf(againIcon.getDrawable()).getCreatedFromResId() == R.mipmap.nav_collection_pre);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                UserExampleFragment.newInstance(UserExampleFragment.COLLECTION_EXAMPLE, user().getId())).commitNow();
        awaitText(host, "滨江区120㎡新中式");
        assertFalse(text(host).contains("西湖区89㎡现代简约"));
    }

    @Test
    public void searchFindsTheCaseWhoseTitleMatchesAndShowsTheEmptyViewForNoMatch() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.ll_search);
        SearchActivity search = follow(main, SearchActivity.class);
        type(search, R.id.et_search, "北欧小户型");
        tap(search, R.id.bt_search);
        awaitText(search, "拱墅区55㎡北欧小户型");
        assertFalse(text(search).contains("西湖区89㎡现代简约"));
        type(search, R.id.et_search, "没有这样的案例");
        tap(search, R.id.bt_search);
        awaitText(search, "暂无数据");
        assertFalse(text(search).contains("拱墅区55㎡北欧小户型"));
    }

    @Test
    public void aFullPageAsksForTheNextAndAShortPageEndsPaging() {
        String token = token(register());
        String word = "翻页" + newMobile();
        for (int i = 0; i < 11; i++) {
            postCase(token, word + "-" + i, "5", "");
        }
        SearchActivity search = open(SearchActivity.class);
        type(search, R.id.et_search, word);
        tap(search, R.id.bt_search);
        RecyclerView list = search.findViewById(R.id.rv_list_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        list.scrollToPosition(9);
        await(() -> adapter.getData().size() == 11);
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle(300);
        assertEquals(11, adapter.getData().size());
        assertFalse(adapter.isLoading());
        awaitText(search, "没有更多数据");
    }

    @Test
    public void aPostedArticleCommentShowsInTheCommentsAndOnTheArticle() {
        login(register(), PASSWORD);
        Intent intent = new Intent().putExtra("article_id", "2").putExtra("article_type", "1");
        StrategyDetailActivity article = open(StrategyDetailActivity.class, intent);
        awaitText(article, "瓷砖怎么选才不踩坑");
        tap(article, "写评论");
        CommentReplyActivity comments = follow(article, CommentReplyActivity.class);
        String comment = "好文章" + newMobile();
        tap(comments, R.id.bt_send);
        assertEquals("请输入内容", toast());
        type(comments, R.id.et_comment, comment);
        tap(comments, R.id.bt_send);
        awaitText(comments, comment);
        assertEquals("评论成功", toast());
        awaitText(open(StrategyDetailActivity.class, intent), comment);
    }

    @Test
    public void goodsListOpensTheGoodsDetail() {
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.bt_goods);
        GoodsActivity goods = follow(main, GoodsActivity.class);
        awaitText(goods, "简约吸顶灯");
        tapRow(goods, "简约吸顶灯");
        GoodsDetailActivity detail = follow(goods, GoodsDetailActivity.class);
        awaitText(detail, "简约吸顶灯");
        assertTrue(text(detail).contains("299"));
    }

    @Test
    public void followingAnArticlesAuthorIsKeptOnTheNextVisit() {
        login(register(), PASSWORD);
        Intent intent = new Intent().putExtra("article_id", "1").putExtra("article_type", "1");
        StrategyDetailActivity article = open(StrategyDetailActivity.class, intent);
        awaitText(article, "装修前必看的十个步骤");
        Button focus = article.findViewById(R.id.bt_focus);
        assertEquals("关注", focus.getText().toString());
        tap(article, R.id.bt_focus);
        await(() -> focus.getText().toString().equals("已关注"));
        Button again = open(StrategyDetailActivity.class, intent).findViewById(R.id.bt_focus);
        await(() -> again.getText().toString().equals("已关注"));
    }

    @Test
    public void likingAndFavouritingGoodsIsCountedAndKept() {
        login(register(), PASSWORD);
        Intent intent = new Intent().putExtra("detail_id", "2");
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, intent);
        awaitText(detail, "简约吸顶灯");
        TextView likes = detail.findViewById(R.id.tv_give_like), favourites = detail.findViewById(R.id.tv_collection);
        String like = String.valueOf(Integer.parseInt(likes.getText().toString()) + 1);
        String favourite = String.valueOf(Integer.parseInt(favourites.getText().toString()) + 1);
        tap(detail, R.id.tv_give_like);
        tap(detail, R.id.tv_collection);
        await(() -> likes.getText().toString().equals(like) && favourites.getText().toString().equals(favourite));
        GoodsDetailActivity again = open(GoodsDetailActivity.class, intent);
        awaitText(again, "简约吸顶灯");
        assertEquals(like, ((TextView) again.findViewById(R.id.tv_give_like)).getText().toString());
        assertEquals(favourite, ((TextView) again.findViewById(R.id.tv_collection)).getText().toString());
    }

    @Test
    public void activityTabListsEachKindAndASignUpIsStored() {
        String group = "团装" + newMobile();
        postGroupActivity(group);
        login(register(), PASSWORD);
        MainActivity main = open(MainActivity.class);
        tapTab(main, "活动");
        awaitText(main, "平台家装节 报名领好礼");
        awaitText(main, group);
        awaitText(main, "三人成团 全包立减5000");
        awaitText(main, "示范装饰开业季 设计费全免");
        tapRow(main, "平台家装节 报名领好礼");
        ActivitesDetailActivity detail = follow(main, ActivitesDetailActivity.class);
        awaitText(detail, "立即报名");
        tap(detail, R.id.bt_join);
        assertEquals("请输入姓名", toast());
        fill(detail, "请输入姓名", "张三");
        fill(detail, "请输入手机号码", user().getMobile());
        fill(detail, "请输入房屋面积", "90");
        tap(detail, R.id.bt_join);
        awaitText(detail, "已报名");
        assertEquals("报名成功", toast());
        assertFalse(detail.findViewById(R.id.bt_join).isEnabled());
    }

    @Test
    public void joiningAGroupBuyWithAnSmsCodeMakesTheUserAMember() {
        String group = "团装" + newMobile();
        String id = postGroupActivity(group);
        String starter = newMobile();
        api("Index/sendcode", null, "mobile", starter, "action", "jointuan");
        api("Activity/createTuanTeam", null, "activity_id", id, "username", "团长", "phone", starter,
                "code", server().lastSmsCode(starter));
        String mobile = register();
        login(mobile, PASSWORD);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.bt_activity);
        GroupActivitiesActivity list = follow(main, GroupActivitiesActivity.class);
        awaitText(list, group);
        tapRow(list, group);
        GroupActivitiesDetailActivity detail = follow(list, GroupActivitiesDetailActivity.class);
        awaitText(detail, "参与团装");
        tap(detail, R.id.bt_join_group_activity);
        ((EditText) dialogView(detail, R.id.et_name)).setText("李四");
        ((EditText) dialogView(detail, R.id.et_tel)).setText(mobile);
        dialogView(detail, R.id.bt_send_code).performClick();
        await(() -> "验证码发送成功".equals(toast()));
        ((EditText) dialogView(detail, R.id.et_code)).setText(server().lastSmsCode(mobile));
        ((CheckBox) dialogView(detail, R.id.cb_agreement)).setChecked(true);
        dialogView(detail, R.id.bt_confirm).performClick();
        awaitText(detail, "邀请好友参团");
        assertEquals("参与成功", toast());
    }

    @Test
    public void startingAGroupBuyChecksTheFormAndMakesTheUserItsLeader() {
        String group = "开团" + newMobile();
        String id = postGroupActivity(group);
        String mobile = register();
        login(mobile, PASSWORD);
        GroupActivitiesDetailActivity detail = open(GroupActivitiesDetailActivity.class, new Intent().putExtra("activity_id", id));
        awaitText(detail, "发起拼团");
        tap(detail, R.id.bt_join_group_activity);
        InitiateGroupActivitiesActivity start = follow(detail, InitiateGroupActivitiesActivity.class);
        awaitText(start, group);
        int[] fields = {R.id.et_name, R.id.et_tel, R.id.et_tel};
        String[] values = {"团长", "1390000", mobile};
        String[] messages = {"请输入姓名", "请输入联系电话", "请输入正确的手机号码"};
        for (int i = 0; i < fields.length; i++) {
            tap(start, R.id.bt_confirm);
            assertEquals(messages[i], toast());
            type(start, fields[i], values[i]);
        }
        tap(start, R.id.bt_confirm);
        assertEquals("请输入验证码", toast());
        tap(start, R.id.bt_send_code);
        await(() -> "验证码发送成功".equals(toast()));
        type(start, R.id.et_code, server().lastSmsCode(mobile));
        tap(start, R.id.bt_confirm);
        assertEquals("请同意《用户协议》", toast());
        ((CheckBox) start.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(start, R.id.bt_confirm);
        await(start::isFinishing);
        assertEquals("发起成功", toast());
        awaitText(open(GroupActivitiesDetailActivity.class, new Intent().putExtra("activity_id", id)), "邀请好友参团");
    }

    @Test
    public void groupBuyJoinDialogChecksItsFieldsAndMerchantsCannotJoin() {
        com.tencent.mmkv.MMKV.defaultMMKV().encode("dayu_user_login_flag", false);
        Intent intent = new Intent().putExtra("activity_id", "2");
        GroupActivitiesDetailActivity detail = open(GroupActivitiesDetailActivity.class, intent);
        awaitText(detail, "参与团装");
        tap(detail, R.id.bt_join_group_activity);
        View confirm = dialogView(detail, R.id.bt_confirm);
        String[][] steps = {{"请输入姓名", null}, {"请输入手机号码", "李四"}, {"请输入验证码", newMobile()}, {"请同意《用户协议》", "123456"}};
        int[] fields = {0, R.id.et_name, R.id.et_tel, R.id.et_code};
        for (int i = 0; i < steps.length; i++) {
            if (i > 0) {
                ((EditText) dialogView(detail, fields[i])).setText(steps[i][1]);
            }
            confirm.performClick();
            settle(100);
            assertEquals(steps[i][0], toast());
        }
        login(MERCHANT, PASSWORD);
        GroupActivitiesDetailActivity asMerchant = open(GroupActivitiesDetailActivity.class, intent);
        awaitText(asMerchant, "参与团装");
        tap(asMerchant, R.id.bt_join_group_activity);
        assertEquals("商家不能参与团装活动", toast());
        assertTrue(StartApp.dialogViews(asMerchant).isEmpty());
    }

    @Test
    public void merchantNearbyOpensItsHomePageWithItsContentAndCanBeFollowed() {
        login(register(), PASSWORD);
        MainActivity main = open(MainActivity.class);
        tapTab(main, "我的");
        tap(main, R.id.bt_near);
        DecorateMerchantActivity merchants = follow(main, DecorateMerchantActivity.class);
        awaitText(merchants, "示范装饰");
        tapRow(merchants, "示范装饰");
        ServiceHomeActivity home = follow(merchants, ServiceHomeActivity.class);
        awaitText(home, "瓷砖怎么选才不踩坑");
        awaitText(home, "两居室新房装修日记");
        awaitText(home, "滨江区120㎡新中式");
        awaitText(home, "简约吸顶灯");
        await(() -> home.findViewById(R.id.bt_focus).getVisibility() == View.VISIBLE);
        String fans = ((TextView) home.findViewById(R.id.tv_fans)).getText().toString();
        tap(home, R.id.bt_focus);
        awaitText(home, "已关注");
        int before = Integer.parseInt(fans.replaceAll("粉丝 (\\d+).*", "$1"));
        assertTrue(((TextView) home.findViewById(R.id.tv_fans)).getText().toString().startsWith("粉丝 " + (before + 1)));
    }

    @Test
    public void messagesFromMyTabListAndOpenTheUsersMessage() {
        login(register(), PASSWORD);
        MainActivity main = open(MainActivity.class);
        tapTab(main, "我的");
        tap(main, R.id.ib_news);
        MessageActivity messages = follow(main, MessageActivity.class);
        awaitText(messages, "欢迎加入");
        tapRow(messages, "欢迎加入");
        MessageDetailActivity detail = follow(messages, MessageDetailActivity.class);
        awaitText(detail, "欢迎加入");
    }

    @Test
    public void customerServiceShowsTheServersWeChatIdAndShareSucceeds() {
        MainActivity main = open(MainActivity.class);
        tapTab(main, "我的");
        tapRow(main, "联系客服");
        awaitText(main, "demo_service");
        tapRow(main, "咨询电话");
        Intent dial = started(main);
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = started(main);
        }
        assertEquals("tel:400-000-0000", dial.getData().toString());
        tapRow(main, "分享好友");
        tapRow(main, "微信好友");
        await(() -> "分享成功".equals(toast()));
        await(() -> !text(main).contains("分享到"));
    }

    /** Types into the EditText whose hint is given. */
    private static void fill(Activity activity, String hint, String value) {
        List<View> all = new ArrayList<>();
        all.add(activity.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) {
                ((EditText) v).setText(value);
                return;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    all.add(((ViewGroup) v).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no field " + hint);
    }

    /** A group-buy activity of the demo shop, published through the API and its publishing order paid by the test's call. */
    private static String postGroupActivity(String title) {
        String token = token(MERCHANT);
        String id = api("Activity/sjAddTuan", token, "title", title, "content", "<p>团购</p>", "banner", "/Uploads/demo/t_750x400.png",
                "end_time", "2099-12-31", "tuan_num", "3", "claim_price", "1000").getAsJsonObject("list").get("activity_id").getAsString();
        pay(token, "6", id);
        return id;
    }

    private static void postCase(String token, String title, String apartment, String acreage) {
        api("Case/addCase", token, "title", title, "style_id", apartment, "apartment_id", apartment,
                "acreage", acreage, "remark", "说明", "files", "[{\"img\":\"/Uploads/demo/c_600x600.png\",\"width\":600,\"height\":600}]");
    }
}
