/*
 * Runs the clock-in, personal QR card, password change and help page screens under Robolectric,
 * and checks both what each screen shows and the form fields it sends to the ApiServer held by the
 * rule. Each test starts from the preferences that logIn writes and opens its screen through open,
 * which records the controller so close can take it down. Requests are read back with awaitRequest
 * or with the rule's fields and count. openClockIn puts the position in the amap.lat and amap.lng
 * system properties, and the clock-in assertions expect those exact strings back as the sent fix;
 * close clears them after every test.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.ChangePasswordActivity;
import com.calderel.camelenterprise.astaff.activity.ClockInActivity;
import com.calderel.camelenterprise.astaff.activity.MyQrCodeActivity;
import com.calderel.camelenterprise.astaff.activity.WebviewViewActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.google.zxing.DecodeHintType;
import com.king.zxing.util.CodeUtils;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/** Attendance and my account: clock-in, my QR card, the password change and the help page. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAccountTest {
    /**
     * JUnit creates a new test instance, and so a new rule, for each test method, so replies set
     * with api.reply and recorded requests belong to one test only.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Holds only the controller from the most recent open, because open overwrites it each time.
     * close reaches only that screen, so a test that opens a second screen has to destroy the
     * first one itself.
     */
    private ActivityController<? extends Activity> controller;

    /** Logged in as the sample staff member of company 12, as the login leaves it. */
    @Before
    public void logIn() {
        // The screens are expected to echo these values: token and company_id are asserted in the
        // requests below, so changing one here means changing those assertions too.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveDepartId("3");
        BaseApplication.BasePreferences.saveCompanyName("杭州驼企来制造有限公司");
    }

    @After
    public void close() {
        // The null check covers a test that fails before any open. pause, stop and destroy take
        // the activity down in that order from the resumed state that setup left it in.
        if (controller != null) controller.pause().stop().destroy();
        // Cleared so the position that openClockIn set cannot carry over into a later test in the
        // same JVM.
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lng");
    }

    /**
     * setup runs create, start and resume, so the returned activity has already started its first
     * load. The controller is stored before setup runs, so it is recorded even if setup throws.
     */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(screen, intent);
        controller = c;
        return c.setup().get();
    }

    /**
     * Explicit Intent to the screen with no extras, which is all the screens opened this way need.
     */
    private <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * The condition and the return value both read api.server.last(path), so the request returned
     * is the latest one for that path at the moment the condition held, not necessarily the first.
     */
    private ApiServer.Request awaitRequest(String path) {
        await(() -> api.server.last(path) != null);
        return api.server.last(path);
    }

    /** Opens the clock-in screen at the given position, with location granted, once the fix is shown. */
    private ClockInActivity openClockIn(String lat, String lng) {
        // Set before open so the position is already in place when the activity is created.
        System.setProperty("amap.lat", lat);
        System.setProperty("amap.lng", lng);
        // Granted on the application's shadow before the activity exists, so any permission check
        // the screen makes while starting sees them as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // workbench rl_sgin / Me 考勤打卡: startVerifyActivity(ClockInActivity.class)
        ClockInActivity clockIn = open(ClockInActivity.class);
        // Waits for the first Attend/index load and then for the location text, so callers can
        // press check-in with both the company data and the fix on screen.
        awaitRequest("Attend/index");
        await(() -> "浙江省杭州市西湖区文三路100号".equals(text(clockIn, R.id.tv_location)));
        return clockIn;
    }

    /**
     * Opens at a position the default Attend/index reply accepts, checks the title bar and the
     * first log row, then expects one submit followed by exactly one extra index load.
     */
    @Test
    public void clockInWithinTheRadiusSendsTheFixAndReloads() {
        ClockInActivity clockIn = openClockIn("30.2741", "120.1551");
        Map<String, String> info = api.fields("Attend/index");
        assertEquals("tk-sample-0001", info.get("token"));
        assertEquals("12", info.get("company_id"));
        assertEquals("考勤打卡", text(clockIn, R.id.title_bar_tv));
        assertEquals("考勤明细", text(clockIn, R.id.title_right_name));
        RecyclerView list = clockIn.findViewById(R.id.rv_view);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("●   上班 09:00", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("(正常)", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("打卡时间: 08:52:10", ((TextView) first.findViewById(R.id.tv_clock_time)).getText().toString());
        // Counted after the first load, so the final wait for loads + 1 proves that a reload
        // followed the successful submit rather than matching the first load again.
        int loads = api.count("Attend/index");

        click(clockIn, R.id.btn_check_in);
        // lat and longitude must equal the strings from openClockIn, which shows the fix is passed
        // through unchanged.
        Map<String, String> sent = awaitRequest("Attend/attend_submit").fields;
        assertEquals("30.2741", sent.get("lat"));
        assertEquals("120.1551", sent.get("longitude"));
        assertEquals("1", sent.get("type"));
        assertEquals("12", sent.get("company_id"));
        assertEquals("tk-sample-0001", sent.get("token"));
        // The success toast and the reload are awaited separately because each depends on the
        // submit reply arriving.
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> api.count("Attend/index") == loads + 1);
    }

    /**
     * Two refusals in one test: the first happens on the device because the fix is outside the
     * radius, the second because the replaced index reply carries can 0 with its own msg. Neither
     * one sends Attend/attend_submit.
     */
    @Test
    public void clockInRefusedOutsideTheRadiusOrWhenTheServerSaysNo() throws Exception {
        // about 610 m north of the company point, radius 300 m
        ClockInActivity far = openClockIn("30.2800", "120.1555");
        // The toast is read without waiting, which means the distance check runs during the click
        // itself and sends no request.
        click(far, R.id.btn_check_in);
        assertEquals("当前位置不在打卡范围内，打卡失败", ShadowToast.getTextOfLatestToast());
        // Destroyed here because the next open overwrites controller, and close would otherwise
        // reach only the second screen.
        controller.pause().stop().destroy();

        // Set before the second open so that screen's first load gets this body. The fix used
        // below is about 58 m from this point (0.0004° of latitude is about 44 m, 0.0004° of
        // longitude about 38 m at this latitude), well inside 300, so only the server's can 0 and
        // msg can cause the refusal.
        api.reply("Attend/index", "{\"code\":200,\"status\":1,\"msg\":\"未到打卡时间\",\"data\":{\"latitude\":\"30.2745\","
                + "\"longitude\":\"120.1555\",\"address\":\"文三路100号\",\"ka_radis\":\"300\",\"can\":0,\"log_list\":[]}}");
        ClockInActivity early = openClockIn("30.2741", "120.1551");
        click(early, R.id.btn_check_in);
        assertEquals("未到打卡时间", ShadowToast.getTextOfLatestToast());
        // Covers both cases at once: nothing in this test ever reaches the submit path.
        assertNull(api.server.last("Attend/attend_submit"));
    }

    /**
     * The bitmap is decoded back with the PURE_BARCODE hint, which tells ZXing the image holds
     * only the code, so the test can compare the exact JSON text the card encodes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR image is drawn and read back for real
    public void myQrCodeShowsTheNameAndTheCard() {
        // code mycod: new Intent(context, MyQrCodeActivity.class)
        MyQrCodeActivity card = open(MyQrCodeActivity.class);
        Map<String, String> sent = awaitRequest("Card/mycode").fields;
        assertEquals("tk-sample-0001", sent.get("token"));
        await(() -> "张小明".equals(text(card, R.id.tv_name)));
        assertEquals("我的二维码", text(card, R.id.title_bar_tv));
        ImageView qr = card.findViewById(R.id.qr_code);
        // The drawable becomes a BitmapDrawable once the Card/mycode reply has been turned into an
        // image, so this type check is what waits for the code to exist.
        await(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertEquals(400, bitmap.getWidth());
        assertEquals("{\"emp_id\":\"1001\",\"name\":\"张小明\",\"depart\":\"生产部\",\"key\":\"qk-1001-7f3a\"}",
                CodeUtils.parseCode(bitmap, Collections.<DecodeHintType, Object>singletonMap(DecodeHintType.PURE_BARCODE, true)));
    }

    /**
     * Each password line is an included layout whose EditText has the same login_password id, so
     * the lookup goes through the line's container first. A lookup on the activity alone would
     * always find the first line's field.
     */
    private static void typePassword(Activity activity, int line, String text) {
        ((EditText) activity.findViewById(line).findViewById(R.id.login_password)).setText(text);
    }

    /**
     * Types an old and a new password of six characters each; the screen is expected to send both
     * with the token, then finish and show the success toast.
     */
    @Test
    public void changePasswordSendsBothAndCloses() {
        // code chami: new Intent(context, ChangePasswordActivity.class)
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        assertEquals("修改密码", text(change, R.id.title_bar_tv));
        typePassword(change, R.id.pl_password, "abc123");
        typePassword(change, R.id.pl_new_password, "xyz789");
        click(change, R.id.tv_submit);
        Map<String, String> sent = awaitRequest("Index/emp_password").fields;
        assertEquals("abc123", sent.get("old_password"));
        assertEquals("xyz789", sent.get("new_password"));
        assertEquals("tk-sample-0001", sent.get("token"));
        // The finish is awaited first; by then the success toast is the latest one, so it is read
        // without a further wait.
        await(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The first click has both fields empty; the second has a five-character new password. Each is
     * refused with its own toast, before any request.
     */
    @Test
    public void changePasswordChecksBothInputsFirst() {
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        click(change, R.id.tv_submit);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        typePassword(change, R.id.pl_password, "abc123");
        typePassword(change, R.id.pl_new_password, "xyz78");
        click(change, R.id.tv_submit);
        assertEquals("密码不能小于6位", ShadowToast.getTextOfLatestToast());
        // requests() covers every path, so this also shows that opening the screen sent nothing.
        assertTrue(api.server.requests().isEmpty());
        assertFalse(change.isFinishing());
    }

    /**
     * The screen reads its title and url from extras with those names; the WebView shadow records
     * the last url passed to loadUrl.
     */
    @Test
    public void helpPageLoadsTheUrlUnderItsTitle() {
        // AnimalHeatActivity's help icon: WebviewViewActivity.StartActivity(this, "体温打卡答疑", help)
        String help = "http://www.company.example/help/temp_attend.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewViewActivity.class)
                .putExtra("title", "体温打卡答疑").putExtra("url", help);
        WebviewViewActivity page = open(WebviewViewActivity.class, intent);
        assertEquals("体温打卡答疑", text(page, R.id.title_bar_tv));
        assertEquals(help, shadowOf((WebView) page.findViewById(R.id.cus_web_view)).getLastLoadedUrl());
    }
}
