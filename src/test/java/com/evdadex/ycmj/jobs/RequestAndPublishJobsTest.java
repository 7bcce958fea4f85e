package com.evdadex.ycmj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ActivitesDetailActivity;
import com.evdadex.ycmj.activity.AmountRoomActivity;
import com.evdadex.ycmj.activity.CommentReplyActivity;
import com.evdadex.ycmj.activity.ExampleDetailActivity;
import com.evdadex.ycmj.activity.IssueArticleActivity;
import com.evdadex.ycmj.activity.IssueExampleActivity;
import com.evdadex.ycmj.activity.IssueGoodsActivity;
import com.evdadex.ycmj.activity.MainActivity;
import com.evdadex.ycmj.activity.MyLeaveMessageActivity;
import com.evdadex.ycmj.activity.MyOrderReservationActivity;
import com.evdadex.ycmj.activity.OfferActivity;
import com.evdadex.ycmj.activity.OrderHallActivity;
import com.evdadex.ycmj.activity.OwnJoinOrderActivity;
import com.evdadex.ycmj.activity.ServiceHomeActivity;
import com.evdadex.ycmj.activity.StrategyDetailActivity;
import com.evdadex.ycmj.fragment.UserDiaryFragment;
import com.evdadex.ycmj.fragment.ownJoinOrder.OwnJoinRedEnvelopeFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StartApp;

public class RequestAndPublishJobsTest extends AppRun {

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void quoteIsStoredListedInMyRequestsAndInTheLeadHall() throws Exception {
        login(register(), PASSWORD);
        OfferActivity offer = open(OfferActivity.class);
        String area = uniqueArea();
        pickCity(offer);
        type(offer, R.id.et_acreage, area);
        tap(offer, R.id.bt_confirm);
        awaitDialogText("提交成功");
        OwnJoinOrderActivity mine = open(OwnJoinOrderActivity.class);
        awaitText(mine, area + "㎡");
        assertTrue(text(mine), text(mine).contains("| 浙江省杭州市上城区 |"));
        awaitText(open(OrderHallActivity.class), area + "㎡");
    }

    @Test
    public void freeDesignBookingSendsTheNameAndShowsInMyRequests() throws Exception {
        String mobile = register();
        login(mobile, PASSWORD);
        AmountRoomActivity design = open(AmountRoomActivity.class);
        assertEquals(mobile, ((EditText) design.findViewById(R.id.et_tel)).getText().toString());
        pickCity(design);
        type(design, R.id.et_acreage, uniqueArea());
        type(design, R.id.et_name, "量房" + mobile);
        tap(design, R.id.bt_confirm);
        awaitDialogText("提交成功");
        awaitText(open(OwnJoinOrderActivity.class), "量房" + mobile);
    }

    @Test
    public void bookingAMerchantFromItsPageReachesThatMerchantsReservationOrders() throws Exception {
        String merchant = freeMerchant();
        String merchantId = user().getId();
        logout();
        ActivityController<ServiceHomeActivity> screen = Robolectric.buildActivity(ServiceHomeActivity.class,
                new Intent().setClassName("com.evdadex.ycmj", ServiceHomeActivity.class.getName()).putExtra("user_id", merchantId)).setup();
        ServiceHomeActivity home = screen.get();
        awaitText(home, "店" + merchant);
        tap(home, R.id.bt_booking);
        String name = "预约" + merchant.substring(7);
        ((EditText) dialogView(home, R.id.et_name)).setText(name);
        ((EditText) dialogView(home, R.id.et_tel)).setText(newMobile());
        Button confirm = (Button) dialogView(home, R.id.bt_confirm);
        confirm.performClick();
        await(() -> confirm.getText().toString().equals("提交成功"));
        // leaving the screen before the dialog closes itself half a second later crashes nothing
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            screen.pause().stop().destroy();
            Thread.sleep(700);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
        login(merchant, PASSWORD);
        awaitText(open(MyOrderReservationActivity.class), name);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void joinedActivityShowsInMyRequests() throws Exception {
        login(register(), PASSWORD);
        ActivitesDetailActivity detail = open(ActivitesDetailActivity.class, new Intent().putExtra("activity_id", "1"));
        awaitText(detail, "立即报名");
        List<EditText> fields = (List<EditText>) field(detail, "fieldEts");
        fields.get(0).setText("报名人");
        fields.get(1).setText(newMobile());
        fields.get(2).setText("96");
        tap(detail, R.id.bt_join);
        await(() -> "报名成功".equals(toast()));
        OwnJoinOrderActivity mine = open(OwnJoinOrderActivity.class);
        tap(mine, "活动线索");
        awaitText(mine, "示范装饰开业季 设计费全免");
    }

    @Test
    public void takenRedEnvelopeIsListedAmongMyCouponsAndOpensItsShop() throws Exception {
        String mobile = register();
        api("Hongbao/signHongbao", token(mobile), "hongbao_pay_id", demoShopRedEnvelopes());
        login(mobile, PASSWORD);
        OwnJoinOrderActivity mine = open(OwnJoinOrderActivity.class);
        tap(mine, "红包线索");
        awaitText(mine, "到店使用");
        assertTrue(text(mine).contains("全店通用"));
        View coupons = fragment(mine, OwnJoinRedEnvelopeFragment.class).requireView();
        click(coupons.findViewById(R.id.bt_enter));
        awaitText(follow(mine, ServiceHomeActivity.class), "示范装饰");
    }

    @Test
    public void postedCommentShowsInMyComments() throws Exception {
        String mobile = register();
        login(mobile, PASSWORD);
        CommentReplyActivity reply = open(CommentReplyActivity.class, new Intent().putExtra("detail_id", "1")
                .putExtra("detail_type", "4").putExtra("author_id", "1"));
        type(reply, R.id.et_comment, "留言" + mobile);
        tap(reply, R.id.bt_send);
        await(() -> "评论成功".equals(toast()));
        awaitText(open(MyLeaveMessageActivity.class), "留言" + mobile);
    }

    @Test
    @Config(shadows = MerchantJobsTest.Places.class)
    public void articlePublishedFromTheIssueTabShowsOnTheAuthorsHomePage() throws Exception {
        String mobile = register();
        login(mobile, PASSWORD);
        // a fix in 杭州市 (the Places geocoder) is where the article is placed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        IssueArticleActivity issue = fromIssueMenu("发攻略", IssueArticleActivity.class);
        tap(issue, R.id.iv_cover_img);
        pickImages(issue, 1);
        type(issue, R.id.et_article_title, "攻略" + mobile);
        await(() -> !((Collection<?>) field(issue, "tagDatas")).isEmpty());
        tap(issue, R.id.tv_category_tag);
        confirmPicker();
        assertEquals("#装修攻略-装修流程", ((TextView) issue.findViewById(R.id.tv_category_tag)).getText().toString());
        type(issue, R.id.re_editor, "正文内容");
        tap(issue, R.id.bt_issue);
        awaitDialogText("提交成功");
        awaitText(open(ServiceHomeActivity.class, new Intent().putExtra("user_id", user().getId())), "攻略" + mobile);
        assertTrue(api("Article/getArticleList", null, "city_name", "杭州市").toString().contains("攻略" + mobile));
        assertFalse(api("Article/getArticleList", null, "city_name", "广州市").toString().contains("攻略" + mobile));
    }

    @Test
    public void diaryPublishedFromTheIssueTabIsListedAmongTheAuthorsDiaries() throws Exception {
        String mobile = register();
        login(mobile, PASSWORD);
        IssueArticleActivity issue = fromIssueMenu("发日记", IssueArticleActivity.class);
        tap(issue, R.id.iv_cover_img);
        pickImages(issue, 1);
        type(issue, R.id.et_article_title, "日记" + mobile);
        await(() -> !((Collection<?>) field(issue, "tagDatas")).isEmpty());
        tap(issue, R.id.tv_category_tag);
        confirmPicker();
        type(issue, R.id.re_editor, "开工第一周");
        tap(issue, R.id.bt_issue);
        awaitDialogText("提交成功");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                UserDiaryFragment.newInstance(UserDiaryFragment.USER_DIARY, user().getId())).commitNow();
        awaitText(host, "日记" + mobile);
    }

    @Test
    public void casePublishedByAMerchantShowsOnItsHomePage() throws Exception {
        String mobile = freeMerchant();
        IssueExampleActivity issue = fromIssueMenu("发案例", IssueExampleActivity.class);
        tapCell(issue, 0);
        pickImages(issue, 2);
        type(issue, R.id.et_title, "案例" + mobile);
        await(() -> !((Collection<?>) field(issue, "styleDatas")).isEmpty() && !((Collection<?>) field(issue, "apartmentDatas")).isEmpty());
        tap(issue, R.id.tv_style);
        chooseItem(0);
        tap(issue, R.id.tv_apartment);
        chooseItem(1);
        type(issue, R.id.et_acreage, "88");
        tap(issue, R.id.bt_issue);
        awaitDialogText("提交成功");
        awaitText(open(ServiceHomeActivity.class, new Intent().putExtra("user_id", user().getId())), "案例" + mobile);
    }

    @Test
    public void goodsPublishedByAMerchantShowOnItsHomePage() throws Exception {
        String mobile = freeMerchant();
        IssueGoodsActivity issue = fromIssueMenu("发商品", IssueGoodsActivity.class);
        tapCell(issue, 0);
        pickImages(issue, 2);
        type(issue, R.id.et_goods_name, "商品" + mobile);
        type(issue, R.id.et_goods_price, "199");
        await(() -> !((Collection<?>) field(issue, "categoryDatas")).isEmpty());
        tap(issue, R.id.tv_category);
        confirmPicker();
        type(issue, R.id.re_editor, "商品简介");
        tap(issue, R.id.bt_issue);
        awaitDialogText("发提交成功");
        awaitText(open(ServiceHomeActivity.class, new Intent().putExtra("user_id", user().getId())), "商品" + mobile);
    }

    @Test
    public void quoteChecksCityAreaPhoneAndRefusesMerchants() throws Exception {
        OfferActivity offer = open(OfferActivity.class);
        expectToast(offer, R.id.bt_confirm, "请选择城市");
        pickCity(offer);
        expectToast(offer, R.id.bt_confirm, "请输入房屋面积");
        type(offer, R.id.et_acreage, "90");
        expectToast(offer, R.id.bt_confirm, "请输入联系电话");
        type(offer, R.id.et_tel, "1380000");
        expectToast(offer, R.id.bt_confirm, "请输入正确的手机号码");
        type(offer, R.id.et_tel, "13800000000");
        ((CheckBox) offer.findViewById(R.id.cb_agreement)).setChecked(false);
        expectToast(offer, R.id.bt_confirm, "请先阅读并同意协议");
        login(MERCHANT, PASSWORD);
        expectToast(open(OfferActivity.class), R.id.bt_confirm, "服务商不支持此操作");
    }

    @Test
    public void freeDesignChecksCityAreaNamePhoneAndRefusesMerchants() throws Exception {
        AmountRoomActivity design = open(AmountRoomActivity.class);
        expectToast(design, R.id.bt_confirm, "请选择城市");
        pickCity(design);
        expectToast(design, R.id.bt_confirm, "请输入房屋面积");
        type(design, R.id.et_acreage, "90");
        expectToast(design, R.id.bt_confirm, "请输入姓名");
        type(design, R.id.et_name, "王");
        expectToast(design, R.id.bt_confirm, "请输入联系电话");
        type(design, R.id.et_tel, "138000000011");
        expectToast(design, R.id.bt_confirm, "请输入正确的手机号码");
        login(MERCHANT, PASSWORD);
        expectToast(open(AmountRoomActivity.class), R.id.bt_confirm, "服务商不支持此操作");
    }

    @Test
    public void merchantBookingChecksNamePhoneAndRefusesMerchants() throws Exception {
        ExampleDetailActivity missing = open(ExampleDetailActivity.class, new Intent().putExtra("detail_id", "0"));
        await(() -> "案例不存在".equals(toast()));
        expectToast(missing, R.id.bt_looking, "加载中，请稍后");
        ExampleDetailActivity example = open(ExampleDetailActivity.class, new Intent().putExtra("detail_id", "1"));
        awaitText(example, "西湖区89㎡现代简约");
        tap(example, R.id.bt_looking);
        View confirm = dialogView(example, R.id.bt_confirm);
        click(confirm);
        assertEquals("请输入姓名", String.valueOf(((TextInputLayout) dialogView(example, R.id.til_name_layout)).getError()));
        ((EditText) dialogView(example, R.id.et_name)).setText("王");
        click(confirm);
        assertEquals("请输入联系电话", String.valueOf(((TextInputLayout) dialogView(example, R.id.til_tel_layout)).getError()));
        ((EditText) dialogView(example, R.id.et_tel)).setText("1380000000");
        click(confirm);
        assertEquals("请输入正确的手机号码", toast());
        login(MERCHANT, PASSWORD);
        ExampleDetailActivity asMerchant = open(ExampleDetailActivity.class, new Intent().putExtra("detail_id", "1"));
        awaitText(asMerchant, "西湖区89㎡现代简约");
        expectToast(asMerchant, R.id.bt_looking, "服务商不支持此操作");
        StrategyDetailActivity article = open(StrategyDetailActivity.class, new Intent().putExtra("article_id", "2").putExtra("article_type", "1"));
        awaitText(article, "瓷砖怎么选才不踩坑");
        expectToast(article, R.id.bt_looking, "服务商不支持此操作");
        ServiceHomeActivity home = open(ServiceHomeActivity.class, new Intent().putExtra("user_id", "1"));
        awaitText(home, "示范装饰");
        expectToast(home, R.id.bt_booking, "服务商不支持此操作");
    }

    @Test
    public void articleChecksCoverTitleCategoryContentAndCutsLongTitles() throws Exception {
        IssueArticleActivity issue = open(IssueArticleActivity.class, new Intent().putExtra("article_type", 2));
        expectToast(issue, R.id.bt_issue, "请选择标题图片");
        tap(issue, R.id.iv_cover_img);
        pickImages(issue, 1);
        expectToast(issue, R.id.bt_issue, "请输入标题");
        StringBuilder longTitle = new StringBuilder();
        while (longTitle.length() < 61) {
            longTitle.append("长");
        }
        type(issue, R.id.et_article_title, longTitle.toString());
        assertEquals(60, ((EditText) issue.findViewById(R.id.et_article_title)).length());
        settle(100);
        assertEquals("您最多能输入60个字", toast());
        expectToast(issue, R.id.bt_issue, "请选择分类");
        await(() -> !((Collection<?>) field(issue, "tagDatas")).isEmpty());
        tap(issue, R.id.tv_category_tag);
        confirmPicker();
        assertEquals("#装修日记-新房装修", ((TextView) issue.findViewById(R.id.tv_category_tag)).getText().toString());
        expectToast(issue, R.id.bt_issue, "请输入内容");
    }

    @Test
    public void caseChecksPicturesTitleStyleApartmentAndArea() throws Exception {
        IssueExampleActivity issue = open(IssueExampleActivity.class);
        expectToast(issue, R.id.bt_issue, "请添加案例图片");
        tapCell(issue, 0);
        pickImages(issue, 1);
        expectToast(issue, R.id.bt_issue, "请输入标题");
        type(issue, R.id.et_title, "标题");
        expectToast(issue, R.id.bt_issue, "请选择风格");
        await(() -> !((Collection<?>) field(issue, "styleDatas")).isEmpty() && !((Collection<?>) field(issue, "apartmentDatas")).isEmpty());
        tap(issue, R.id.tv_style);
        chooseItem(0);
        expectToast(issue, R.id.bt_issue, "请选择户型");
        tap(issue, R.id.tv_apartment);
        chooseItem(0);
        expectToast(issue, R.id.bt_issue, "请输入面积");
    }

    @Test
    public void goodsCheckPicturesNamePriceCategoryAndDescription() throws Exception {
        IssueGoodsActivity issue = open(IssueGoodsActivity.class);
        expectToast(issue, R.id.bt_issue, "请添商品图片");
        tapCell(issue, 0);
        pickImages(issue, 1);
        expectToast(issue, R.id.bt_issue, "请输入商品名称");
        type(issue, R.id.et_goods_name, "地砖");
        expectToast(issue, R.id.bt_issue, "请输入商品价格");
        type(issue, R.id.et_goods_price, "12");
        expectToast(issue, R.id.bt_issue, "请选择商品分类");
        await(() -> !((Collection<?>) field(issue, "categoryDatas")).isEmpty());
        tap(issue, R.id.tv_category);
        confirmPicker();
        expectToast(issue, R.id.bt_issue, "请输入商品简介");
    }

    // ---------------------------------------------------------------- steps

    /** MainActivity's 发布 tab opens IssueEntranceDialog; its entry starts the publish screen. */
    private static <T extends Activity> T fromIssueMenu(String entry, Class<T> screen) {
        MainActivity main = open(MainActivity.class);
        tapTab(main, "发布");
        tap(main, entry);
        return follow(main, screen);
    }

    /** Delivers picked images the way PictureSelector returns them: onActivityResult with its result intent. */
    private void pickImages(Activity screen, int count) throws Exception {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File png = tmp.newFile("pick" + i + ".png");
            Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
            LocalMedia media = new LocalMedia();
            media.setPath(png.getAbsolutePath());
            media.setCompressPath(png.getAbsolutePath());
            media.setCompressed(true);
            media.setMimeType("image/png");
            picked.add(media);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle(100);
    }

    private static void tapCell(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_media_list);
        await(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
        settle(100);
    }

    /** The address picker: waits for its wheels (loaded from the server) and confirms the first entries. */
    private static void pickCity(Activity screen) {
        tap(screen, R.id.tv_city);
        confirmPicker();
        await(() -> ((TextView) screen.findViewById(R.id.tv_city)).getText().toString().contains("/"));
    }

    private static void chooseItem(int index) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        settle(100);
    }

    private static void click(View view) {
        view.performClick();
        settle(100);
    }

    private static void expectToast(Activity screen, int button, String message) {
        tap(screen, button);
        assertEquals(message, toast());
    }

    /** The app's result dialog (SweetAlertDialog) shows the text. */
    private static void awaitDialogText(String text) {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && StartApp.find(d.getWindow().getDecorView(), text) != null;
        });
    }

    private static String uniqueArea() {
        return String.valueOf(1000 + (int) (System.nanoTime() % 9000));
    }

    private static void logout() {
        for (String key : new String[] {"dayu_user_token", "dayu_user_info", "dayu_user_login_flag"}) {
            com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey(key);
        }
    }
}
