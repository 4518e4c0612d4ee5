/*
 * Exercises a client's credit limit, debt entries, export prices, stock-out feedback and quick
 * repayment under Robolectric, against the ApiServerRule server. Most tests build their screen
 * directly through open, with the extras the calling screen would put on its Intent. The feedback
 * and repayment success tests navigate from the feedback list, so the reload of the screen left
 * behind can be observed. Each test relies on the login preferences saved in loggedIn. reply
 * overrides an endpoint's response within a single test to reach states the default replies do not
 * give.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.popup;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static com.calderel.camelenterprise.ApiServerRule.rowText;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.tapChild;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.type;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddDebtRefundActivity;
import com.calderel.camelenterprise.astaff.activity.ClientLineCreditActivity;
import com.calderel.camelenterprise.astaff.activity.ClientRepaymentActivity;
import com.calderel.camelenterprise.astaff.activity.DebtRefundRecordActivity;
import com.calderel.camelenterprise.astaff.activity.EditClientExportationPriceActivity;
import com.calderel.camelenterprise.astaff.activity.LimitAdjustActivity;
import com.calderel.camelenterprise.astaff.activity.StorageFeedbackRecordActivity;
import com.calderel.camelenterprise.astaff.activity.StorageFeedbackRecordDetailsActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.dialog.SureLimitPasswordView;
import com.calderel.camelenterprise.dialog.SurePopupView;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.luck.picture.lib.config.PictureConfig;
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
 * A client's credit and debts (reached from the client list rows), a client's export prices, and
 * the stock-out feedback records (workbench code "outfeedback") with the quick repayment.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientCreditTest {
    /**
     * A fresh rule for each test, so reply overrides and request counts stay within one test.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Formatted once when the class loads, in the pattern the month fields show; it matches a
     * month picker confirmed without turning its wheels.
     */
    private static final String THIS_MONTH = new SimpleDateFormat("yyyy/MM", Locale.US).format(new Date());

    /** Logged in as the sample firm's salesman, as the login leaves it. */
    @Before
    public void loggedIn() {
        // JUnit runs this before every test; company_id and other session fields in the requests
        // checked below come from these values.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1002");
    }

    /**
     * setClass changes the passed Intent in place, setting its component to the screen while
     * keeping the extras; setup() then takes the screen through create, start and resume.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The Intent the client list row's tv_line_credit builds for client 2001 (王建国). */
    private ClientLineCreditActivity openLineCredit() {
        // Waits for the two credit-change rows, which arrive with the facility_log reply.
        ClientLineCreditActivity credit = open(ClientLineCreditActivity.class, new Intent().putExtra("user_id", 2001));
        await(() -> rows(credit).getAdapter().getItemCount() == 2);
        return credit;
    }

    /** The Intent the client list row's tv_arrears_record builds for client 2001. */
    private DebtRefundRecordActivity openDebtRecords() {
        // Waits for the two debt entries from the log_list reply.
        DebtRefundRecordActivity records = open(DebtRefundRecordActivity.class, new Intent().putExtra("user_id", 2001));
        await(() -> rows(records).getAdapter().getItemCount() == 2);
        return records;
    }

    /** The Intent StartActivityDepartment builds for code "outfeedback". */
    private StorageFeedbackRecordActivity openFeedbackList() {
        // The feedback list is opened with no extras, like the workbench entry.
        StorageFeedbackRecordActivity list = open(StorageFeedbackRecordActivity.class, new Intent());
        await(() -> rows(list).getAdapter().getItemCount() == 2);
        return list;
    }

    /** The feedback list's first row (stock-out 801, pending) opens its details. */
    private StorageFeedbackRecordDetailsActivity openFeedbackDetails(StorageFeedbackRecordActivity list) {
        // Unlike the other lists, the whole row carries the click here, and the looper is idled so
        // the Intent is started before follow reads it.
        row(rows(list), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StorageFeedbackRecordDetailsActivity details = follow(list, StorageFeedbackRecordDetailsActivity.class);
        // The outbound number comes from the detail reply, so waiting on it means the form has
        // been filled.
        await(() -> "CK202403100001".equals(text(details, R.id.tv_outbound_number)));
        return details;
    }

    /** Taps the month field, turns the picker's year and month wheels (or leaves them on this month) and confirms. */
    private static void pickMonth(Activity activity, int id, int... ym) {
        // With no ym values the wheels stay where the dialog opened, on the current month.
        click(activity, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        // Only visible pickers are collected, so a date dialog with its day wheel hidden yields
        // exactly the year and month wheels that the assert expects.
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        assertEquals(2, wheels.size());
        for (int i = 0; i < ym.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(ym[i]);
            // NumberPicker.setValue does not notify its listener, so the listener is called by
            // hand; otherwise the dialog would confirm its old month.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, ym[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectWheels(View view, ArrayList<NumberPicker> into) {
        // A hidden NumberPicker is skipped rather than searched, since it has no wheels inside it.
        if (view instanceof NumberPicker) { if (view.getVisibility() == View.VISIBLE) into.add((NumberPicker) view); }
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static File picture(String name) throws IOException {
        // A small non-empty temp file, removed when the JVM exits; the name prefix lets a test
        // match the uploaded part's name.
        File image = File.createTempFile(name, ".jpg");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return image;
    }

    private static LocalMedia media(File image) {
        // Path and compress path point to the same file and compressed is set, the shape a
        // compressed pick comes back in.
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        media.setCompressed(true);
        return media;
    }

    /** Puts one picture into the screen's grid the way the picture picker's result callback does. */
    private static File addPicture(Activity screen) throws IOException {
        File image = picture("grid");
        GridImageAdapter grid = (GridImageAdapter) ((RecyclerView) screen.findViewById(R.id.rv_img_view)).getAdapter();
        // setList replaces the grid's contents with this one picture; notifyDataSetChanged makes
        // the RecyclerView rebind to it.
        grid.setList(new ArrayList<>(Collections.singletonList(media(image))));
        grid.notifyDataSetChanged();
        return image;
    }

    // ---- credit limit (ClientList row tv_line_credit) ----

    @Test
    public void lineCreditShowsTheLimitsAndOpensTheAdjustmentAfterThePassword() {
        ClientLineCreditActivity credit = openLineCredit();
        // The credit log request carries the client's user_id from the extra, page 1 and the saved
        // company id.
        Map<String, String> f = api.fields("Empclient/facility_log");
        assertEquals("2001", f.get("user_id"));
        assertEquals("1", f.get("p"));
        assertEquals("12", f.get("company_id"));
        // tv_total_sum, tv_temporary and tv_usable show the three amounts from the reply's money
        // block.
        assertEquals("50000.00", text(credit, R.id.tv_total_sum));
        assertEquals("5000.00", text(credit, R.id.tv_temporary));
        assertEquals("42200.00", text(credit, R.id.tv_usable));
        assertEquals("变动时间：2024-03-02 09:30", rowText(rows(credit), 0, R.id.tv_time));
        assertEquals("变动类型：临时额度", rowText(rows(credit), 1, R.id.tv_type));
        assertEquals("变动额度：+5000.00", rowText(rows(credit), 1, R.id.tv_limit));
        assertEquals("操作人员：李华", rowText(rows(credit), 1, R.id.tv_operation));

        // With a password set, the title button opens the password popup instead of the adjustment
        // screen.
        click(credit, R.id.title_right_name);
        assertTrue(popup(credit) instanceof SureLimitPasswordView);
        assertEquals("请输入授信操作密码", text(credit, R.id.tv_title));
        type(credit, R.id.tv_content, "123456");
        // The correct password closes the popup and starts the adjustment screen with the client's
        // user_id.
        click(credit, R.id.qmui_submit);
        assertNull(popup(credit));
        Intent next = shadowOf(credit).getNextStartedActivity();
        assertEquals(LimitAdjustActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2001, next.getIntExtra("user_id", 0));
    }

    /** A wrong password is refused; without a password set (fa_open 0) the adjustment opens at once. */
    @Test
    public void lineCreditRefusesAWrongPasswordAndAsksNoneWhenItIsOff() throws IOException {
        ClientLineCreditActivity credit = openLineCredit();
        click(credit, R.id.title_right_name);
        type(credit, R.id.tv_content, "654321");
        // The wrong password shows a toast, starts nothing and leaves the popup open for another
        // try.
        click(credit, R.id.qmui_submit);
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(credit).getNextStartedActivity());
        assertTrue(popup(credit) instanceof SureLimitPasswordView);

        // This reply has fa_open 0 and an empty credit list, so a second screen built after it
        // asks for no password.
        api.reply("Empclient/facility_log", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"fa\":{\"fa_open\":0,\"fa_pass\":\"\"},"
                + "\"money\":{\"old_money\":\"50000.00\",\"short_money\":\"0.00\",\"money\":\"50000.00\"},\"facility_exist\":false,\"next\":0,\"facility_list\":[]}}");
        ClientLineCreditActivity open = open(ClientLineCreditActivity.class, new Intent().putExtra("user_id", 2001));
        // 0.00 is also the layout's text before the reply: wait for a value only the reply sets
        await(() -> "50000.00".equals(text(open, R.id.tv_usable)));
        // short_money of 0.00 fills the temporary field, checked once the usable field proves the
        // reply has landed.
        assertEquals("0.00", text(open, R.id.tv_temporary));
        // With the password off, the tap starts the adjustment screen at once and no popup
        // appears.
        click(open, R.id.title_right_name);
        assertNull(popup(open));
        assertEquals(LimitAdjustActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void limitAdjustmentIsSentRefreshesTheCreditAndCloses() {
        ClientLineCreditActivity credit = openLineCredit();
        click(credit, R.id.title_right_name);
        type(credit, R.id.tv_content, "123456");
        click(credit, R.id.qmui_submit);
        LimitAdjustActivity adjust = follow(credit, LimitAdjustActivity.class);
        assertEquals("授信额度调整", text(adjust, R.id.title_bar_tv));
        // The second radios of both groups send type 0 and fatype 0, as the asserts below show.
        click(adjust, R.id.rb_type_two);
        click(adjust, R.id.rb_change_two);
        // The typed amount is sent as pay_points and the reason as desc.
        type(adjust, R.id.et_limit, "2000");
        type(adjust, R.id.et_desc, "四月临时额度回收");
        int before = api.count("Empclient/facility_log");
        click(adjust, R.id.tv_sure);

        Map<String, String> f = api.fields("Empclient/facility_action");
        assertEquals("2001", f.get("user_id"));
        assertEquals("2000", f.get("pay_points"));
        assertEquals("四月临时额度回收", f.get("desc"));
        assertEquals("0", f.get("fatype"));
        assertEquals("0", f.get("type"));
        // After the reply the adjustment screen finishes, and the credit screen behind it reloads
        // its log.
        await(adjust::isFinishing);
        api.awaitNext("Empclient/facility_log", before);
    }

    /** The amount and then the reason are required; their hints say what is missing. */
    @Test
    public void limitAdjustmentWithoutAmountOrReasonIsRefused() {
        LimitAdjustActivity adjust = open(LimitAdjustActivity.class, new Intent().putExtra("user_id", 2001));
        // The amount is checked first; its toast appears even though the reason is empty too.
        click(adjust, R.id.tv_sure);
        assertEquals("请输入调整额度", ShadowToast.getTextOfLatestToast());
        type(adjust, R.id.et_limit, "2000");
        click(adjust, R.id.tv_sure);
        assertEquals("请输入调整说明", ShadowToast.getTextOfLatestToast());
        // Idles past any delayed post before checking that nothing was sent and the screen is
        // still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("Empclient/facility_action"));
        assertFalse(adjust.isFinishing());
    }

    // ---- debts and repayments (ClientList row tv_arrears_record) ----

    @Test
    public void debtRecordsListTheClientsEntriesAndOpenTheNewEntryForm() {
        DebtRefundRecordActivity records = openDebtRecords();
        // The debt list request carries the client's user_id and page 1.
        Map<String, String> f = api.fields("Empclient/log_list");
        assertEquals("2001", f.get("user_id"));
        assertEquals("1", f.get("p"));
        assertEquals("欠款记录", text(records, R.id.title_bar_tv));
        assertEquals("变动时间：2024-03-05 10:20", rowText(rows(records), 0, R.id.tv_time));
        assertEquals("变动额度：-3500.00", rowText(rows(records), 1, R.id.tv_limit));
        assertEquals("描述：客户转账还款", rowText(rows(records), 1, R.id.tv_desc));
        assertEquals("剩余欠款：12800.00", rowText(rows(records), 1, R.id.tv_sy));

        // The title button starts the new-entry form with the same user_id extra.
        click(records, R.id.title_right_name);
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(AddDebtRefundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2001, next.getIntExtra("user_id", 0));
    }

    @Test
    public void newRepaymentWithItsMonthAndPictureIsUploadedRefreshesTheRecordsAndCloses() throws IOException {
        DebtRefundRecordActivity records = openDebtRecords();
        click(records, R.id.title_right_name);
        AddDebtRefundActivity add = follow(records, AddDebtRefundActivity.class);
        // The second month option shows the single-month row, ll_dy_month_two, holding
        // tv_start_one.
        click(add, R.id.rb_month_two);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_dy_month_two).getVisibility());
        // Confirms the month picker unturned, so the field and the later month field both equal
        // THIS_MONTH.
        pickMonth(add, R.id.tv_start_one);
        assertEquals(THIS_MONTH, text(add, R.id.tv_start_one));
        type(add, R.id.et_price, "3000");
        type(add, R.id.et_desc, "三月货款还款");
        File image = picture("refund");
        // Delivers the picture as the picker's result through the activity's own onActivityResult,
        // rather than filling the grid directly as addPicture does.
        shadowOf(add).callOnActivityResult(188, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(media(image)))));
        int before = api.count("Empclient/log_list");
        // The entry goes out with type 2, pay_type 1, the typed money and month, the description,
        // and the picture as img.
        click(add, R.id.tv_sure);

        Map<String, String> f = api.fields("Empaccount/add_log");
        assertEquals("2001", f.get("user_id"));
        assertEquals("2", f.get("type"));
        assertEquals("1", f.get("pay_type"));
        assertEquals("3000", f.get("money"));
        assertEquals(THIS_MONTH, f.get("month"));
        assertEquals("三月货款还款", f.get("desc"));
        assertTrue(f.get("img").startsWith(image.getName()));
        // After the reply the form finishes and the debt list behind it reloads.
        await(add::isFinishing);
        api.awaitNext("Empclient/log_list", before);
    }

    /** A month range must not end before it starts; the description and a picture are required. */
    @Test
    public void newEntryChecksTheMonthsTheDescriptionAndThePicture() {
        AddDebtRefundActivity add = open(AddDebtRefundActivity.class, new Intent().putExtra("user_id", 2001));
        type(add, R.id.et_price, "3000");
        // The third month option asks for a month range; with neither end chosen the submit is
        // refused with the range toast.
        click(add, R.id.rb_month_three);
        click(add, R.id.tv_sure);
        assertEquals("请选择日期间隔", ShadowToast.getTextOfLatestToast());
        // A start later than the end trips the end-before-start guard.
        pickMonth(add, R.id.tv_start_time, 2024, 5);
        pickMonth(add, R.id.tv_end_time, 2024, 3);
        click(add, R.id.tv_sure);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());

        // Once the range is valid, the description and then the picture are required, in that
        // order.
        pickMonth(add, R.id.tv_end_time, 2024, 6);
        click(add, R.id.tv_sure);
        assertEquals("请输入款项描述", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_desc, "二季度货款");
        click(add, R.id.tv_sure);
        assertEquals("请上传款项附图", ShadowToast.getTextOfLatestToast());
        // Idles past any delayed post before checking that no add_log request was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("Empaccount/add_log"));
    }

    // ---- a client's export prices (price list row tv_edit) ----

    @Test
    public void exportPricesAreSearchedAndARowsPriceIsSavedThenReloaded() {
        // This screen takes the client's id in an extra named id, and sends it as id in
        // Cliprice/detail.
        EditClientExportationPriceActivity prices = open(EditClientExportationPriceActivity.class, new Intent().putExtra("id", 2001));
        await(() -> rows(prices).getAdapter().getItemCount() == 2);
        assertEquals("2001", api.fields("Cliprice/detail").get("id"));
        assertEquals("实木门板", rowText(rows(prices), 0, R.id.tv_name));
        assertEquals("产品规格：1500*1200", rowText(rows(prices), 1, R.id.tv_spec));
        // et_price in each row is an editable field that shows the saved price.
        assertEquals("420.00", rowText(rows(prices), 1, R.id.et_price));

        type(prices, R.id.et_search, "门板");
        int before = api.count("Cliprice/detail");
        click(prices, R.id.tv_search);
        // The search sends the keyword as product_name along with the client id.
        Map<String, String> f = api.awaitNext("Cliprice/detail", before);
        assertEquals("门板", f.get("product_name"));
        assertEquals("2001", f.get("id"));

        ((EditText) row(rows(prices), 0).findViewById(R.id.et_price)).setText("");
        tapChild(rows(prices), 0, R.id.iv_sure);
        assertEquals("请输入客户出库单价", ShadowToast.getTextOfLatestToast());
        ((EditText) row(rows(prices), 0).findViewById(R.id.et_price)).setText("650");
        before = api.count("Cliprice/detail");
        tapChild(rows(prices), 0, R.id.iv_sure);
        // Saving posts the client id, the row's stock_id and the typed price, then reloads the
        // price list.
        f = api.fields("Cliprice/save_price");
        assertEquals("2001", f.get("id"));
        assertEquals("501", f.get("stock_id"));
        assertEquals("650", f.get("price"));
        api.awaitNext("Cliprice/detail", before);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingAPriceAsksFirstThenDeletesAndReloads() {
        EditClientExportationPriceActivity prices = open(EditClientExportationPriceActivity.class, new Intent().putExtra("id", 2001));
        await(() -> rows(prices).getAdapter().getItemCount() == 2);
        // Row 1's iv_delete opens a confirm popup; nothing is sent until tv_sure is tapped.
        tapChild(rows(prices), 1, R.id.iv_delete);
        assertTrue(popup(prices) instanceof SurePopupView);
        assertEquals("确认删除本客户该产品的出库价格设置吗？", text(prices, R.id.tv_one));
        assertEquals(0, api.count("Cliprice/del_price"));
        int before = api.count("Cliprice/detail");
        click(prices, R.id.tv_sure);

        // The delete carries row 1's stock_id, then closes the popup and reloads the list.
        Map<String, String> f = api.fields("Cliprice/del_price");
        assertEquals("2001", f.get("id"));
        assertEquals("502", f.get("stock_id"));
        assertNull(popup(prices));
        api.awaitNext("Cliprice/detail", before);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- stock-out feedback (outfeedback) ----

    @Test
    public void feedbackListFiltersByResultAndSearchAndOpensARecord() {
        StorageFeedbackRecordActivity list = openFeedbackList();
        // The first load sends is_right 3, the value used while no result filter is chosen.
        Map<String, String> f = api.fields("Combasic/stockout");
        assertEquals("3", f.get("is_right"));
        assertEquals("1", f.get("p"));
        assertEquals("出库编号：CK202403100001", rowText(rows(list), 0, R.id.tv_serial_number));
        assertEquals("客户名称：王建国", rowText(rows(list), 0, R.id.tv_user_name));
        assertEquals("折后金额：3275.20", rowText(rows(list), 0, R.id.tv_discount_price));
        assertEquals("相符", rowText(rows(list), 1, R.id.tv_state));

        click(list, R.id.qmui_type);
        int before = api.count("Combasic/stockout");
        // Row 3 of the result popup sends is_right 2 and shows the mismatch label; choosing it
        // closes the popup and reloads.
        row(popup(list).findViewById(R.id.rv_view), 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", api.awaitNext("Combasic/stockout", before).get("is_right"));
        assertEquals("不相符", text(list, R.id.tv_type));
        assertNull(popup(list));

        // The condition search popup takes a client keyword in et_one and an outbound number in
        // et_two.
        click(list, R.id.qmui_condition_search);
        type(list, R.id.et_one, "王建国");
        type(list, R.id.et_two, "CK202403100001");
        before = api.count("Combasic/stockout");
        click(list, R.id.tv_search);
        // The search sends both fields as keywords and out_sn, keeps the chosen is_right and
        // resets p to 1.
        f = api.awaitNext("Combasic/stockout", before);
        assertEquals("王建国", f.get("keywords"));
        assertEquals("CK202403100001", f.get("out_sn"));
        assertEquals("2", f.get("is_right"));
        assertEquals("1", f.get("p"));

        row(rows(list), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(StorageFeedbackRecordDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a row starts the details screen with the stock-out's log_id as an int extra.
        assertEquals(801, next.getIntExtra("log_id", 0));
    }

    @Test
    public void feedbackIsSubmittedWithItsPictureRefreshesTheListAndCloses() throws IOException {
        StorageFeedbackRecordActivity list = openFeedbackList();
        StorageFeedbackRecordDetailsActivity details = openFeedbackDetails(list);
        assertEquals("801", api.fields("Combasic/stockout_detail").get("log_id"));
        assertEquals("王建国 9.2折", text(details, R.id.tv_customer));
        assertEquals("赵师傅 浙A12345 13900000011", text(details, R.id.tv_select_driver));
        assertEquals("折扣价：3275.20元", text(details, R.id.tv_discount_price));
        assertEquals("三月第一批", text(details, R.id.tv_remark));
        assertEquals("实木门板", rowText(rows(details), 0, R.id.tv_product_name));
        assertEquals("2", rowText(rows(details), 1, R.id.tv_fillin_number));
        // A pending record shows tv_submit.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_submit).getVisibility());

        // The second result radio sends is_right 1.
        click(details, R.id.rb_two);
        type(details, R.id.tv_feed_back_remark, "数量与单据一致");
        File image = addPicture(details);
        int before = api.count("Combasic/stockout");
        // Submitting sends the log_id, the chosen result, the remark as return_desc and the
        // picture as img.
        click(details, R.id.tv_submit);

        Map<String, String> f = api.fields("Combasic/detail_submit");
        assertEquals("801", f.get("log_id"));
        assertEquals("1", f.get("is_right"));
        assertEquals("数量与单据一致", f.get("return_desc"));
        assertTrue(f.get("img").startsWith(image.getName()));
        // After the reply the details screen finishes and the list behind it reloads.
        await(details::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("Combasic/stockout", before);
    }

    /** The remark and then a picture are required; a record no longer pending can't be sent again. */
    @Test
    public void feedbackWithoutRemarkOrPictureIsRefusedAndADoneRecordHasNoSubmit() throws IOException {
        StorageFeedbackRecordDetailsActivity details = open(StorageFeedbackRecordDetailsActivity.class, new Intent().putExtra("log_id", 801));
        await(() -> "CK202403100001".equals(text(details, R.id.tv_outbound_number)));
        // The remark is checked before the picture.
        click(details, R.id.tv_submit);
        assertEquals("请填写反馈备注", ShadowToast.getTextOfLatestToast());
        type(details, R.id.tv_feed_back_remark, "少一扇门板");
        click(details, R.id.tv_submit);
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("Combasic/detail_submit"));

        // Reads the detail reply file through a path relative to the working directory, unlike
        // api.data in the account-checking tests, and turns is_right 0 into 1 so the record is no
        // longer pending; the replace depends on the file's exact spacing.
        String done = new String(Files.readAllBytes(new File("stubs/api-server/data/Combasic/stockout_detail.json").toPath()), "UTF-8")
                .replace("\"is_right\": 0", "\"is_right\": 1");
        api.reply("Combasic/stockout_detail", done);
        // The override answers every detail request, so this screen shows the same outbound number
        // whatever log_id it sends.
        StorageFeedbackRecordDetailsActivity matched = open(StorageFeedbackRecordDetailsActivity.class, new Intent().putExtra("log_id", 802));
        await(() -> "CK202403100001".equals(text(matched, R.id.tv_outbound_number)));
        // A record that is no longer pending hides both the submit button and the quick-repayment
        // title button.
        assertEquals(View.GONE, matched.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.GONE, matched.findViewById(R.id.title_right_name).getVisibility());
    }

    // ---- quick repayment (feedback details title) ----

    @Test
    public void quickRepaymentIsUploadedRefreshesTheFeedbackListAndCloses() throws IOException {
        StorageFeedbackRecordActivity list = openFeedbackList();
        StorageFeedbackRecordDetailsActivity details = openFeedbackDetails(list);
        // On a pending record the title button reads as quick repayment and opens
        // ClientRepaymentActivity.
        assertEquals("客户快捷还款", text(details, R.id.title_right_name));
        click(details, R.id.title_right_name);
        ClientRepaymentActivity repay = follow(details, ClientRepaymentActivity.class);
        type(repay, R.id.et_price, "3275.20");
        type(repay, R.id.et_remark, "送货当场付清");
        File image = addPicture(repay);
        int before = api.count("Combasic/stockout");
        // The repayment sends the client's user_id, the typed money as a string, the remark as
        // desc and the picture as img.
        click(repay, R.id.tv_submit);

        Map<String, String> f = api.fields("Combasic/log_submit");
        assertEquals("2001", f.get("user_id"));
        assertEquals("3275.20", f.get("money"));
        assertEquals("送货当场付清", f.get("desc"));
        assertTrue(f.get("img").startsWith(image.getName()));
        // After the reply the repayment screen finishes and the feedback list, two screens back,
        // reloads.
        await(repay::isFinishing);
        assertEquals("还款成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("Combasic/stockout", before);
    }

    /** The amount, the remark and a picture are required, in that order. */
    @Test
    public void quickRepaymentWithoutAmountRemarkOrPictureIsRefused() {
        ClientRepaymentActivity repay = open(ClientRepaymentActivity.class, new Intent().putExtra("user_id", 2001));
        // The amount is checked first, then the remark, then the picture.
        click(repay, R.id.tv_submit);
        assertEquals("请输入还款金额", ShadowToast.getTextOfLatestToast());
        type(repay, R.id.et_price, "500");
        click(repay, R.id.tv_submit);
        assertEquals("请输入还款备注", ShadowToast.getTextOfLatestToast());
        type(repay, R.id.et_remark, "部分还款");
        click(repay, R.id.tv_submit);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // Idles past any delayed post before checking that no log_submit request was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("Combasic/log_submit"));
    }
}
