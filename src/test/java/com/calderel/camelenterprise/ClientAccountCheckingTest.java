/*
 * Drives the client account-checking screens under Robolectric against the ApiServerRule server.
 * The tests check both the form fields each screen posts and the text it renders from the replies.
 * Every test starts from the login preferences that loggedIn saves, then walks the user's path:
 * openList, openRecords, openFromRecord and openDetails each build on the one before and follow
 * the Intent the previous screen started. Picker and popup actions are followed by idling the main
 * looper before asserting. A request count taken before an action lets awaitNext wait for the
 * reload that action causes.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.collect;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.popup;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static com.calderel.camelenterprise.ApiServerRule.rowText;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.tapChild;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AccountCheckingDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.AccountCheckingFundRecordActivity;
import com.calderel.camelenterprise.astaff.activity.AccountCheckingStockOutRecordActivity;
import com.calderel.camelenterprise.astaff.activity.ClientAccountCheckingListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientAccountCheckingRecordActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.dialog.AddAccountCheckingPopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Client account checking (workbench code "custaccount"): the client list, a client's records with
 * a new checking, a record's details with the completion form, and its stock-outs and debt entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientAccountCheckingTest {
    /**
     * A fresh rule for each test, so request counts and reply overrides set with reply do not
     * carry from one test to the next.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Formatted once when the class loads, in the slash pattern the screens show, so tests that
     * confirm a picker on its default day can compare against it; a run that crosses midnight
     * would see a different day.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date());

    /** Logged in as the sample firm's salesman, as the login leaves it. */
    @Before
    public void loggedIn() {
        // JUnit runs this before each test, so every request the screens build can read this
        // token, company id and uid; the asserts on token and company_id below compare against
        // these values.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1002");
    }

    /** The Intent StartActivityDepartment builds for code "custaccount". */
    private ClientAccountCheckingListActivity openList() {
        // setup() takes the screen through create, start and resume; the Intent has no extras,
        // matching the one the workbench entry builds.
        ClientAccountCheckingListActivity list = Robolectric.buildActivity(ClientAccountCheckingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientAccountCheckingListActivity.class)).setup().get();
        // The rows appear only after the list reply is handled, so asserting straight after setup
        // could see an empty adapter; two is the number of clients in the reply.
        await(() -> rows(list).getAdapter().getItemCount() == 2);
        return list;
    }

    /** The list row's iv_ml opens 王建国's records, as ClientAccountCheckingListActivity does. */
    private ClientAccountCheckingRecordActivity openRecords() {
        ClientAccountCheckingListActivity list = openList();
        // iv_ml inside row 0 carries the click, not the row itself; follow then builds the screen
        // from the Intent the list started.
        tapChild(rows(list), 0, R.id.iv_ml);
        ClientAccountCheckingRecordActivity records = follow(list, ClientAccountCheckingRecordActivity.class);
        // Waits for the record list reply; row 0 is the in-progress record that openFromRecord and
        // openDetails depend on.
        await(() -> rows(records).getAdapter().getItemCount() == 2);
        return records;
    }

    /** Opens the screen that the child view of the first record row (302, in progress) starts. */
    private <A extends Activity> A openFromRecord(int childId, Class<A> screen) {
        // Builds the whole chain from the client list each time, so each screen opened here has
        // the records screen alive behind it and its reloads can be counted.
        ClientAccountCheckingRecordActivity records = openRecords();
        tapChild(rows(records), 0, childId);
        return follow(records, screen);
    }

    /** Taps the date field and confirms the picker on the date it shows (today). */
    private static void pickToday(Activity activity, int id) {
        // The positive button confirms whatever date the dialog opened on, which is today unless
        // the field was set earlier.
        click(activity, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The picker's result reaches the field through the main looper, so it is idled before
        // callers read the field or submit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the date field, turns the picker's year, month and day wheels as a user does, and confirms. */
    private static void pickDate(Activity activity, int id, int... ymd) {
        // Unlike pickToday, this sets each wheel before confirming, so the field ends up with the
        // given date rather than the default.
        click(activity, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        // collect gathers the dialog's NumberPickers in view order; the loop takes the first three
        // as year, month and day, so ymd needs at least three values.
        collect(dialog.getWindow().getDecorView(), wheels);
        // The month wheel takes 1-based values: passing 2 makes the field show 02.
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(ymd[i]);
            // NumberPicker.setValue does not call the change listener, so the listener is called
            // by hand; without this the dialog would still hold its old date when confirmed.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, ymd[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the confirmed date reach the field before the caller reads or submits it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the client list (custaccount) ----

    @Test
    public void clientListFiltersByTypeAndKeywordAndOpensTheClientsRecords() {
        ClientAccountCheckingListActivity list = openList();
        // The first page goes out with an empty timegap and client_type even though the date
        // fields already show a range, so the range only enters a request once a search is run.
        Map<String, String> f = api.fields("Check/client_check");
        assertEquals("1", f.get("p"));
        assertEquals("", f.get("timegap"));
        assertEquals("", f.get("client_type"));
        assertEquals("12", f.get("company_id"));
        assertEquals("tk-sample-0001", f.get("token"));
        assertEquals("2024/03/01", text(list, R.id.tv_start_time));
        assertEquals("2024/04/15", text(list, R.id.tv_end_time));
        assertEquals("王建国", rowText(rows(list), 0, R.id.tv_name));
        assertEquals("当前欠款：12800.00", rowText(rows(list), 0, R.id.tv_dq_qk));
        assertEquals("客户类型：现金客户", rowText(rows(list), 1, R.id.tv_client_type));

        // Selecting a type both relabels tv_type and sends a new request, so the count is taken
        // after the popup opens but before the row is tapped.
        click(list, R.id.qmui_type);
        int before = api.count("Check/client_check");
        // Row 2 of the type popup sends client_type 2 and shows the monthly-settlement label; the
        // popup is dismissed by the selection.
        row(popup(list).findViewById(R.id.rv_view), 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", api.awaitNext("Check/client_check", before).get("client_type"));
        assertEquals("月结客户", text(list, R.id.tv_type));
        assertNull(popup(list));

        ((EditText) list.findViewById(R.id.et_search)).setText("王");
        before = api.count("Check/client_check");
        click(list, R.id.tv_search);
        // The search keeps the type chosen earlier, joins the two date fields with " - " into
        // timegap and resets p to 1.
        f = api.awaitNext("Check/client_check", before);
        assertEquals("王", f.get("keywords"));
        assertEquals("2", f.get("client_type"));
        assertEquals("2024/03/01 - 2024/04/15", f.get("timegap"));
        assertEquals("1", f.get("p"));

        // Tapping iv_ml in row 0 starts the records screen with the client's id as an int extra
        // user_id and the name extra that the records title uses.
        tapChild(rows(list), 0, R.id.iv_ml);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ClientAccountCheckingRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2001, next.getIntExtra("user_id", 0));
        assertEquals("王建国", next.getStringExtra("name"));
    }

    /** The date-range searches refuse an end date before the start date and send nothing. */
    @Test
    public void searchesRefuseAnEndDateBeforeTheStartDate() {
        ClientAccountCheckingListActivity list = openList();
        // Sets an end date a month before the start the list shows, so the search's date guard
        // trips.
        pickDate(list, R.id.qmui_end_time, 2024, 2, 15);
        assertEquals("2024/02/15", text(list, R.id.tv_end_time));
        int before = api.count("Check/client_check");
        click(list, R.id.tv_search);
        // The guard shows the end-before-start toast and returns before building a request.
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        // Runs anything posted in the next 300 ms, so a request sent late would still show up in
        // the count compared next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(before, api.count("Check/client_check"));

        ClientAccountCheckingRecordActivity records = openRecords();
        // The stock-out screen takes its dates from the record's period; waiting for the start
        // field makes sure the reply has landed and will not overwrite the date picked next.
        tapChild(rows(records), 0, R.id.tv_ck_details);
        AccountCheckingStockOutRecordActivity stock = follow(records, AccountCheckingStockOutRecordActivity.class);
        await(() -> "2024/02/01".equals(text(stock, R.id.tv_start_time)));
        // Moves the start past the record's end, so the same guard fires on this screen and no
        // client_stockout request is sent.
        pickDate(stock, R.id.qmui_start_time, 2024, 3, 1);
        before = api.count("Check/client_stockout");
        click(stock, R.id.tv_search);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(before, api.count("Check/client_stockout"));
    }

    // ---- a client's records: new checking ----

    @Test
    public void newCheckingIsSubmittedOpensItsDetailsAndReloadsTheRecords() {
        ClientAccountCheckingRecordActivity records = openRecords();
        // The records load sends the user_id extra from the list row and page 1.
        Map<String, String> f = api.fields("Check/check_list");
        assertEquals("2001", f.get("user_id"));
        assertEquals("1", f.get("p"));
        assertEquals("王建国对账记录", text(records, R.id.title_bar_tv));
        assertEquals("2024/02/01-2024/02/29", rowText(rows(records), 0, R.id.tv_dz_time));
        assertEquals("对账中", rowText(rows(records), 0, R.id.tv_stuts));
        assertEquals("已对欠款：9100.00", rowText(rows(records), 1, R.id.tv_yd_qk));

        // The title button first posts add_check for this client; the popup fills its name and
        // current-debt fields from that reply.
        click(records, R.id.title_right_image);
        assertEquals("2001", api.fields("Check/add_check").get("user_id"));
        await(() -> popup(records) instanceof AddAccountCheckingPopupView);
        assertEquals("王建国", text(records, R.id.et_name));
        assertEquals("12800.00", text(records, R.id.et_dq_qk));
        // Start is set by hand and end is taken as today, so the submitted range ends on TODAY.
        pickDate(records, R.id.tv_start_time, 2024, 3, 1);
        pickToday(records, R.id.tv_end_time);
        int before = api.count("Check/check_list");
        click(records, R.id.tv_submit);

        // add_submit joins the dates with a bare "-", unlike the " - " that the search requests
        // use.
        f = api.fields("Check/add_submit");
        assertEquals("2001", f.get("user_id"));
        assertEquals("2024/03/01-" + TODAY, f.get("timegap"));
        // The details screen is started only after the submit reply arrives, so the test waits for
        // the started Intent before following it.
        await(() -> shadowOf(records).peekNextStartedActivity() != null);
        AccountCheckingDetailsActivity details = follow(records, AccountCheckingDetailsActivity.class);
        // Details are fetched for the new checking's id, 303, not for the tapped row's 302.
        assertEquals("303", api.fields("Check/detail").get("id"));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertNull(popup(records));
        // Besides opening details, a successful submit closes the popup and reloads the record
        // list behind it.
        api.awaitNext("Check/check_list", before);
        await(() -> "王建国".equals(text(details, R.id.tv_name)));
    }

    @Test
    public void newCheckingWithoutDatesAsksForThem() {
        ClientAccountCheckingRecordActivity records = openRecords();
        click(records, R.id.title_right_image);
        await(() -> popup(records) instanceof AddAccountCheckingPopupView);
        // Only the start date is set; the end field stays empty and the submit is refused.
        pickToday(records, R.id.tv_start_time);
        click(records, R.id.tv_submit);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // Idles past any delayed post before checking that no add_submit request went out and that
        // the popup is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("Check/add_submit"));
        assertTrue(popup(records) instanceof AddAccountCheckingPopupView);
    }

    // ---- a record's details ----

    private AccountCheckingDetailsActivity openDetails() {
        // tv_dz_details in row 0 opens the in-progress record; the detail request carries that
        // row's id.
        AccountCheckingDetailsActivity details = openFromRecord(R.id.tv_dz_details, AccountCheckingDetailsActivity.class);
        assertEquals("302", api.fields("Check/detail").get("id"));
        // The name arrives only with the detail reply, so tests start from a filled form.
        await(() -> "王建国".equals(text(details, R.id.tv_name)));
        return details;
    }

    /** Puts one image into the grid the way the picture picker's result callback does. */
    private static File addPicture(Activity details) throws IOException {
        // Writes a small non-empty file because the upload sends the file's content; deleteOnExit
        // removes it when the test JVM ends.
        File image = File.createTempFile("checking", ".jpg");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        // Path and compress path point to the same file and compressed is set, matching what a
        // compressed pick hands back.
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        media.setCompressed(true);
        GridImageAdapter grid = (GridImageAdapter) ((RecyclerView) details.findViewById(R.id.rv_img_view)).getAdapter();
        // setList replaces the grid's list with this single item; notifyDataSetChanged makes the
        // RecyclerView rebind so the screen reads the new list.
        grid.setList(new ArrayList<>(Collections.singletonList(media)));
        grid.notifyDataSetChanged();
        // Callers compare the uploaded part's name against this file's name.
        return image;
    }

    @Test
    public void detailsAdjustThePeriodAndRefreshTheRecords() {
        AccountCheckingDetailsActivity details = openDetails();
        assertEquals("杭州建国贸易有限公司", text(details, R.id.tv_company));
        assertEquals("12800.00", text(details, R.id.tv_dq_qk));
        assertEquals("2024/02/01", text(details, R.id.tv_start_time));
        // An in-progress record checks the in-progress status radio and the no-restriction radio,
        // and shows tv_adjust_time.
        assertTrue(((RadioButton) details.findViewById(R.id.rb_dz_status_ing)).isChecked());
        assertTrue(((RadioButton) details.findViewById(R.id.rb_client_astrict_no)).isChecked());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_adjust_time).getVisibility());

        pickToday(details, R.id.tv_end_time);
        int before = api.count("Check/check_list");
        // Adjusting posts begin_submit with the record's id and the start and end fields joined by
        // " - ".
        click(details, R.id.tv_adjust_time);
        Map<String, String> f = api.fields("Check/begin_submit");
        assertEquals("302", f.get("id"));
        assertEquals("2024/02/01 - " + TODAY, f.get("timegap"));
        // The records screen is still alive behind details, and a successful adjustment reloads
        // its list.
        api.awaitNext("Check/check_list", before);
        assertEquals("调整成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completingSendsTheFormWithThePictureRefreshesTheRecordsAndCloses() throws IOException {
        AccountCheckingDetailsActivity details = openDetails();
        // Choosing this restriction relabels the date row as a deadline; the date picked next is
        // sent as limit_time.
        click(details, R.id.rb_client_astrict_dj);
        assertEquals("截止日期", text(details, R.id.tv_time_name));
        pickToday(details, R.id.tv_time);
        ((EditText) details.findViewById(R.id.tv_yd_qk)).setText("12800");
        ((EditText) details.findViewById(R.id.tv_desc)).setText("二月账目核对无误");
        File image = addPicture(details);
        // tv_submit only opens a confirm popup; nothing is sent until tv_sure, as the zero count
        // below shows.
        click(details, R.id.tv_submit);
        assertEquals("对账信息提交后不可修改,是否确认提交对账完成操作？", text(details, R.id.tv_one));
        assertEquals(0, api.count("Check/check_submit"));
        int before = api.count("Check/check_list");
        click(details, R.id.tv_sure);

        // The form goes out with opration 1, the typed debt as account_check, the remark as desc
        // and the grid's picture as img0.
        Map<String, String> f = api.fields("Check/check_submit");
        assertEquals("302", f.get("id"));
        assertEquals("2001", f.get("user_id"));
        assertEquals("1", f.get("opration"));
        assertEquals("12800", f.get("account_check"));
        assertEquals("二月账目核对无误", f.get("desc"));
        assertEquals(TODAY, f.get("limit_time"));
        assertEquals("12", f.get("company_id"));
        assertTrue(f.get("img0").startsWith(image.getName()));
        // After the reply the details screen finishes and the records behind it reload.
        await(details::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("Check/check_list", before);
    }

    @Test
    public void completingARecordWithServerImagesSendsTheFormWithoutThem() throws IOException {
        // Reads the detail reply file from the rule's data folder and swaps its empty img array
        // for one server path; the replace needs the file's exact spacing, or it changes nothing.
        String record = new String(Files.readAllBytes(new File(api.data, "Check/detail.json").toPath()), "UTF-8");
        api.reply("Check/detail", record.replace("\"img\": []", "\"img\": [\"/uploads/check/302.jpg\"]"));
        AccountCheckingDetailsActivity details = openDetails();
        ((EditText) details.findViewById(R.id.tv_yd_qk)).setText("12800");
        // No picture is added here: the image already on the server counts toward the picture
        // rule, so the form passes its checks.
        click(details, R.id.tv_submit);
        click(details, R.id.tv_sure);

        Map<String, String> f = api.fields("Check/check_submit");
        assertEquals("302", f.get("id"));
        // The server's image is not uploaded again, so no img0 part is sent.
        assertNull(f.get("img0"));
        await(details::isFinishing);
    }

    /** Completing checks the restriction date, the confirmed debt and the picture, in that order. */
    @Test
    public void completingWithoutDateDebtOrPictureIsRefused() throws IOException {
        AccountCheckingDetailsActivity details = openDetails();
        // Choosing the delay option makes the date field required; that check comes first, before
        // the debt amount.
        click(details, R.id.rb_kd_perssion_delay);
        click(details, R.id.tv_submit);
        assertEquals("请选择您需要周期冻结延迟至何时", ShadowToast.getTextOfLatestToast());

        // With the date set, the next missing field is the confirmed debt, and after that the
        // picture.
        pickToday(details, R.id.tv_time);
        click(details, R.id.tv_submit);
        assertEquals("请输入已对欠款金额", ShadowToast.getTextOfLatestToast());

        ((EditText) details.findViewById(R.id.tv_yd_qk)).setText("12800");
        click(details, R.id.tv_submit);
        assertEquals("请至少传一张图片", ShadowToast.getTextOfLatestToast());
        // All three refusals happen before the confirm popup, so no popup opens, no request is
        // sent and the screen stays open.
        assertNull(popup(details));
        assertEquals(0, api.count("Check/check_submit"));
        assertFalse(details.isFinishing());
    }

    // ---- a record's stock-outs and debt entries ----

    @Test
    public void stockOutsShowTheRecordsPeriodAndSearchAnotherRange() {
        AccountCheckingStockOutRecordActivity stock = openFromRecord(R.id.tv_ck_details, AccountCheckingStockOutRecordActivity.class);
        // The first load sends the record's id with an empty timegap, even though the date fields
        // show the record's period.
        Map<String, String> f = api.fields("Check/client_stockout");
        assertEquals("302", f.get("id"));
        assertEquals("", f.get("timegap"));
        await(() -> rows(stock).getAdapter().getItemCount() == 2);
        assertEquals("王建国 出库记录", text(stock, R.id.tv_title));
        assertEquals("2024/02/29", text(stock, R.id.tv_end_time));
        assertEquals("出库编号：CK202402050001", rowText(rows(stock), 0, R.id.tv_ck_number));
        assertEquals("折后金额：3500.00", rowText(rows(stock), 1, R.id.tv_zh_price));

        // Only the end moves to today; the search sends the start the record gave, joined with the
        // new end by " - ".
        pickToday(stock, R.id.qmui_end_time);
        int before = api.count("Check/client_stockout");
        click(stock, R.id.tv_search);
        f = api.awaitNext("Check/client_stockout", before);
        assertEquals("302", f.get("id"));
        assertEquals("2024/02/01 - " + TODAY, f.get("timegap"));
    }

    @Test
    public void debtEntriesShowTheTotalsAndSearchAnotherRange() {
        AccountCheckingFundRecordActivity fund = openFromRecord(R.id.tv_qhk_details, AccountCheckingFundRecordActivity.class);
        // The first load sends the record's id and an empty timegap, like the stock-out screen.
        Map<String, String> f = api.fields("Check/client_account");
        assertEquals("302", f.get("id"));
        assertEquals("", f.get("timegap"));
        await(() -> rows(fund).getAdapter().getItemCount() == 3);
        assertEquals("王建国 欠还款记录", text(fund, R.id.tv_title));
        // The three totals are the first child TextView of ll_one, ll_two and ll_three, read here
        // in that order.
        assertEquals("6700.00", ((TextView) ((LinearLayout) fund.findViewById(R.id.ll_one)).getChildAt(0)).getText().toString());
        assertEquals("3000.00", ((TextView) ((LinearLayout) fund.findViewById(R.id.ll_two)).getChildAt(0)).getText().toString());
        assertEquals("12800.00", ((TextView) ((LinearLayout) fund.findViewById(R.id.ll_three)).getChildAt(0)).getText().toString());
        assertEquals("描述：银行转账还款", rowText(rows(fund), 2, R.id.tv_desc));
        assertEquals("剩余欠款：12800.00", rowText(rows(fund), 2, R.id.tv_qk_price));

        // Only the start changes, so the search keeps the record's end date in timegap.
        pickDate(fund, R.id.qmui_start_time, 2024, 2, 10);
        int before = api.count("Check/client_account");
        click(fund, R.id.tv_search);
        f = api.awaitNext("Check/client_account", before);
        assertEquals("2024/02/10 - 2024/02/29", f.get("timegap"));
    }
}
