/*
 * Drives the piecework settlement, my-piecework and piecework approval screens under Robolectric
 * against the stub API server held by ApiServerRule. Each test checks both the request fields a
 * screen sends and what it shows from the replies. Each test opens its first screen through a
 * helper that builds the activity, then waits until the screen's first list request is recorded
 * and its RecyclerView holds two rows. Later steps click views, confirm dialogs or popups, and
 * wait on request counts to see reloads. The @Before step stores the token and company id before
 * any screen is built, and any reply override set with api.reply comes before the screen that
 * makes that call.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.MyPieceworkActivity;
import com.calderel.camelenterprise.astaff.activity.PiecewiseCommissionSettlementActivity;
import com.calderel.camelenterprise.astaff.activity.ProductionRemindRawSettingActivity;
import com.calderel.camelenterprise.astaff.activity.ReportedRecordActivity;
import com.calderel.camelenterprise.astaff.activity.ScanActivity;
import com.calderel.camelenterprise.astaff.activity.SettlementRecordActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.DeductRemindActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ProductionRemindProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.RemindApproveDetailsActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Robolectric builds and runs the activities on the JVM, so work posted to the main looper only
 * runs when a test idles it, as several steps below do after a click.
 */
@RunWith(RobolectricTestRunner.class)
public class PieceworkSettlementTest {
    /**
     * JUnit creates a new test object for each test method, so each test gets its own rule
     * instance; the request counts asserted below start from that test's own calls.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's staff member, as the login leaves it. */
    @Before
    public void logIn() {
        // Both values are saved before any activity is built, because screens read them when they
        // load; the company id "12" is what the first settlement request is checked against.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
    }

    // ---- piecework commission settlement (workbench code "piecework") ----

    @Test
    public void settlementListsEmployeesAndSettlesTheTickedOnesThenAll() {
        // openSettlement has already waited for the first point/product_pay request and two rows,
        // so the fields read here are those of the initial load.
        PiecewiseCommissionSettlementActivity pay = openSettlement();
        Map<String, String> f = api.fields("point/product_pay");
        assertEquals("1", f.get("p"));
        assertEquals("12", f.get("company_id"));
        // On first load timegap is absent (null), not empty, even though the date boxes already
        // show a range; contrast the approval list, which sends an empty string.
        assertNull(f.get("timegap"));
        assertEquals("2025/03/01", text(pay, R.id.tv_start_time));
        assertEquals("2025/03/31", text(pay, R.id.tv_end_time));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_bottom).getVisibility());
        List<String> shown = texts(rows(pay, R.id.rv_view));
        assertTrue(shown.contains("员工姓名：王芳"));
        assertTrue(shown.contains("提成金额：980.50"));

        // Ticks the first two rows; their ids must come out as "1003,1005", comma-joined in row
        // order, in the str field.
        rows(pay, R.id.rv_view).getChildAt(0).findViewById(R.id.ll_select).performClick();
        rows(pay, R.id.rv_view).getChildAt(1).findViewById(R.id.ll_select).performClick();
        click(pay, R.id.tv_check);
        // Settling the ticked rows sends type 1 and the shown range as start and end joined by
        // "-".
        f = api.fields("Point/pay_confirm");
        assertEquals("1", f.get("type"));
        assertEquals("1003,1005", f.get("str"));
        assertEquals("2025/03/01-2025/03/31", f.get("timegap"));
        // A successful settlement reloads the list, so the product_pay count rises from 1 to 2.
        await(() -> api.count("point/product_pay") == 2);

        // Settle-all sends type 2 and no ticked ids are needed; the list then reloads a second
        // time, bringing the count to 3.
        click(pay, R.id.tv_all);
        await(() -> api.count("Point/pay_confirm") == 2);
        assertEquals("2", api.fields("Point/pay_confirm").get("type"));
        await(() -> api.count("point/product_pay") == 3);
    }

    @Test
    public void settlingWithNoEmployeeTickedIsRefused() {
        PiecewiseCommissionSettlementActivity pay = openSettlement();
        // With nothing ticked, the click only shows a toast and no pay_confirm request is ever
        // recorded.
        click(pay, R.id.tv_check);
        assertEquals("请选择需要结算的员工", ShadowToast.getTextOfLatestToast());
        assertNull(api.server.last("Point/pay_confirm"));
    }

    /** The settlement and the approval lists refuse a search whose end date is before its start. */
    @Test
    public void searchWithTheEndBeforeTheStartIsRefused() {
        PiecewiseCommissionSettlementActivity pay = openSettlement();
        // Turning the end year to 2000 puts the end before the 2025 start, so the search must be
        // refused.
        pickYear(pay, R.id.tv_end_time, 2000);
        click(pay, R.id.tv_search);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        // The count stays at 1, the initial load only, which proves the refused search sent
        // nothing.
        assertEquals(1, api.count("point/product_pay"));

        DeductRemindActivity deduct = open(DeductRemindActivity.class);
        // Waits until this screen has filled its default end date before changing its year.
        await(() -> "2025/03/31".equals(text(deduct, R.id.tv_end_time)));
        pickYear(deduct, R.id.tv_end_time, 2000);
        click(deduct, R.id.tv_search);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        // As with the settlement screen, only the initial money_list request exists after the
        // refusal.
        assertEquals(1, api.count("Worker/money_list"));
    }

    // ---- an employee's reports and settlements (settlement rows) ----

    @Test
    public void reportedRecordShowsTotalsAndAdjustsACommission() {
        PiecewiseCommissionSettlementActivity pay = openSettlement();
        ReportedRecordActivity record = openReports(pay);
        Map<String, String> f = api.fields("point/pro_log");
        // The report list is requested for the first settlement row's employee, carrying that
        // row's id and name and the settlement's current range.
        assertEquals("1003", f.get("emp_id"));
        assertEquals("王芳", f.get("name"));
        assertEquals("2025/03/01-2025/03/31", f.get("timegap"));
        assertEquals("已结算：100.00", text(record, R.id.tv_yjs));
        assertEquals("待结算：110.00", text(record, R.id.tv_djs));
        // Only the first report row offers an adjustment; the second hides the control, so the
        // test always adjusts row 0.
        assertEquals(View.GONE, rows(record, R.id.rv_view).getChildAt(1).findViewById(R.id.tv_adjust).getVisibility());

        rows(record, R.id.rv_view).getChildAt(0).findViewById(R.id.tv_adjust).performClick();
        // The adjustment form opens through posted work, so the looper is idled before its fields
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前总额：110.00", text(record, R.id.tv_all_price));
        // The form opens with the current total and the commission prefilled; the test then
        // overwrites both amounts.
        assertEquals("100.00", text(record, R.id.tv_content));
        ((EditText) record.findViewById(R.id.tv_content)).setText("105");
        ((EditText) record.findViewById(R.id.et_company_price)).setText("12");
        click(record, R.id.qmui_submit);
        // The amounts reach the request exactly as typed ("105", "12"), together with the report
        // row's id 71.
        f = api.fields("Point/pay_cha");
        assertEquals("71", f.get("id"));
        assertEquals("105", f.get("pro_money"));
        assertEquals("12", f.get("ex_money"));
        // After the adjustment both the report list and the settlement list behind it reload, each
        // reaching a count of 2.
        await(() -> api.count("point/pro_log") == 2 && api.count("point/product_pay") == 2);
    }

    @Test
    public void adjustmentWithAnEmptyAmountShowsTheHint() {
        ReportedRecordActivity record = openReports(openSettlement());
        rows(record, R.id.rv_view).getChildAt(0).findViewById(R.id.tv_adjust).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) record.findViewById(R.id.et_company_price)).setText("");
        click(record, R.id.qmui_submit);
        assertEquals("请输入生产提成和公司补贴", ShadowToast.getTextOfLatestToast());
        assertNull(api.server.last("Point/pay_cha"));
    }

    @Test
    public void settlementRecordListsTheEmployeesSettlements() {
        PiecewiseCommissionSettlementActivity pay = openSettlement();
        // The first row's record control opens the settlement history for that employee.
        rows(pay, R.id.rv_view).getChildAt(0).findViewById(R.id.tv_close_record).performClick();
        SettlementRecordActivity record = follow(pay, SettlementRecordActivity.class);
        Map<String, String> f = api.fields("point/pay_list");
        assertEquals("1003", f.get("emp_id"));
        assertEquals("王芳", f.get("name"));
        // The name header fills after the reply arrives, so the test waits for it before reading
        // rows.
        await(() -> "王芳".equals(text(record, R.id.tv_name)));
        List<String> shown = texts(rows(record, R.id.rv_view));
        assertTrue(shown.contains("提成金额：1180.00"));
        assertTrue(shown.contains("结算区间：2025/02/01 - 2025/02/28"));
    }

    // ---- my piecework (workbench code "mysto") ----

    @Test
    public void myPieceworkShowsCommissionAndFiltersByAuditAndSettleState() {
        MyPieceworkActivity my = openMyPiecework();
        Map<String, String> f = api.fields("My/my_product");
        assertEquals("1", f.get("p"));
        // My piecework sends both filters as empty strings on first load, meaning no filter.
        assertEquals("", f.get("check_status"));
        assertEquals("", f.get("pay_status"));
        assertEquals("210.00", text(my, R.id.tv_month_commission));
        assertEquals("2860.00", text(my, R.id.tv_year_commission));
        assertTrue(texts(rows(my, R.id.rv_view)).contains("产品名称：TS-20 骆驼牌防水涂料 20kg"));

        click(my, R.id.qmui_audit_state);
        // Taps the third entry (index 2) of the audit-state popup; that choice is expected to send
        // check_status 1 and relabel the header.
        rows(popup(my), R.id.rv_view).getChildAt(2).performClick();
        await(() -> api.count("My/my_product") == 2);
        assertEquals("1", api.fields("My/my_product").get("check_status"));
        assertEquals("审核通过", text(my, R.id.tv_audit_state));

        click(my, R.id.qmui_settle_state);
        rows(popup(my), R.id.rv_view).getChildAt(2).performClick();
        await(() -> api.count("My/my_product") == 3);
        // Choosing a settle state keeps the audit filter already chosen: both fields go out
        // together on the third request.
        assertEquals("1", api.fields("My/my_product").get("check_status"));
        assertEquals("1", api.fields("My/my_product").get("pay_status"));
        assertEquals("已领取", text(my, R.id.tv_settle_state));

        // The all control clears both filters back to empty strings and resets the labels, causing
        // a fourth load.
        click(my, R.id.tv_all);
        await(() -> api.count("My/my_product") == 4);
        assertEquals("", api.fields("My/my_product").get("check_status"));
        assertEquals("", api.fields("My/my_product").get("pay_status"));
        assertEquals("全部", text(my, R.id.tv_audit_state));
    }

    @Test
    public void myPieceworkScanOpensTheScannerOnceCameraAndStorageAreGranted() {
        MyPieceworkActivity my = openMyPiecework();
        // Both permissions are granted before the click; with them, the scanner starts at once
        // with scanType 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(my, R.id.title_right_image_one);
        Intent next = shadowOf(my).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("scanType", 0));
    }

    @Test
    public void myPieceworkScanWithoutCameraPermissionIsRefused() {
        MyPieceworkActivity my = openMyPiecework();
        // No permission is granted here, so the click only toasts and starts no activity.
        click(my, R.id.title_right_image_one);
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(my).getNextStartedActivity());
    }

    // ---- approval of piecework reports (codes "product_list" and "money_list") ----

    @Test
    public void productionRemindListFiltersByStateAndOpensARecord() {
        ProductionRemindProductActivity list = openProductionRemind();
        Map<String, String> f = api.fields("Worker/product_list");
        assertEquals("1", f.get("p"));
        assertEquals("", f.get("check_status"));
        // The approval list starts with an empty state filter and empty keywords on page field
        // p=1.
        assertEquals("", f.get("keywords"));
        List<String> shown = texts(rows(list, R.id.rv_producing));
        assertTrue(shown.contains("产品名称：骆驼牌防水涂料 20kg-TS-20"));
        assertTrue(shown.contains("上报人员：王芳"));

        // The second tab reloads the list with check_status 0.
        click(list, R.id.tv_two);
        await(() -> api.count("Worker/product_list") == 2);
        assertEquals("0", api.fields("Worker/product_list").get("check_status"));

        RemindApproveDetailsActivity details = openFirstRecord(list);
        // Opening the first production row requests its detail with that row's log id, 71.
        assertEquals("71", api.fields("Worker/detail").get("logid"));
        assertEquals("审批详情", text(details, R.id.title_bar_tv));
    }

    @Test
    public void deductRemindListFiltersByTabAndSearchAndOpensTheApproval() {
        DeductRemindActivity list = open(DeductRemindActivity.class);
        Map<String, String> f = api.fields("Worker/money_list");
        assertEquals("1", f.get("p"));
        assertEquals("", f.get("check_status"));
        // This list sends timegap as an empty string on first load, unlike the settlement list,
        // which omits it.
        assertEquals("", f.get("timegap"));
        await(() -> texts(rows(list, R.id.rv_producing)).contains("上报人员：陈刚"));

        // The third tab reloads with check_status 1.
        click(list, R.id.tv_three);
        await(() -> api.count("Worker/money_list") == 2);
        assertEquals("1", api.fields("Worker/money_list").get("check_status"));
        ((EditText) list.findViewById(R.id.et_search)).setText("陈刚");
        click(list, R.id.tv_search);
        // A search keeps the tab's check_status and adds the typed keywords and the default date
        // range, making a third request.
        await(() -> api.count("Worker/money_list") == 3);
        f = api.fields("Worker/money_list");
        assertEquals("陈刚", f.get("keywords"));
        assertEquals("2025/03/01-2025/03/31", f.get("timegap"));
        assertEquals("1", f.get("check_status"));

        openFirstRecord(list);
        // The first row of this list carries log id 75, not 71.
        assertEquals("75", api.fields("Worker/detail").get("logid"));
    }

    @Test
    public void approvalRecomputesTheMoneyApprovesRefreshesTheListAndCloses() {
        ProductionRemindProductActivity list = openProductionRemind();
        RemindApproveDetailsActivity details = openFirstRecord(list);
        assertEquals("TS-20", text(details, R.id.tv_serial));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_bottom).getVisibility());
        ((EditText) details.findViewById(R.id.tv_up_number)).setText("50");
        // The money is recomputed as soon as the count changes: 50 pieces give 125.0.
        assertEquals("125.0", text(details, R.id.tv_up_price));
        click(details, R.id.rb_night_shift);
        // Switching to night shift raises 125.0 to 187.5, a factor of 1.5, before anything is
        // submitted.
        assertEquals("187.5", text(details, R.id.tv_up_price));

        click(details, R.id.tv_success);
        // Approval goes through a confirmation dialog; only after it is confirmed is the submit
        // request sent.
        affirm("确定审批通过？");
        Map<String, String> f = api.fields("Worker/prodetail_submit");
        assertEquals("71", f.get("id"));
        assertEquals("1", f.get("status"));
        assertEquals("50", f.get("count"));
        assertEquals("1", f.get("night"));
        // The submitted money is the recomputed 187.5, sent alongside count 50 and night 1;
        // ex_money, hours and product_time are the values the form already held.
        assertEquals("187.5", f.get("money"));
        assertEquals("10", f.get("ex_money"));
        assertEquals("8", f.get("hours"));
        assertEquals("2025-03-10", f.get("product_time"));
        // On success the detail screen finishes and toasts, and the list screen that opened it
        // reloads (count 2).
        await(details::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        await(() -> api.count("Worker/product_list") == 2);
    }

    @Test
    public void anEmptyCountKeepsTheMoneyWhenHoursOrShiftChange() {
        RemindApproveDetailsActivity details = openFirstRecord(openProductionRemind());
        // Records the money shown from the loaded record, to prove that later edits with an empty
        // count leave it unchanged.
        String money = text(details, R.id.tv_up_price);
        ((EditText) details.findViewById(R.id.tv_up_number)).setText("");
        ((EditText) details.findViewById(R.id.et_work_time)).setText("9");
        click(details, R.id.rb_night_shift);
        assertEquals(money, text(details, R.id.tv_up_price));
    }

    @Test
    public void voidingAnsweredWithStatus2AsksConfirmationThenQuickSubmits() throws IOException {
        // The override is set before any screen opens; a reply with code 200 and status 2 makes
        // the void ask a second question instead of finishing.
        api.reply("Worker/prodetail_submit", "{\"code\":200,\"status\":2,\"msg\":\"该上报已同步入库，确定继续操作？\"}");
        DeductRemindActivity list = open(DeductRemindActivity.class);
        // Waits for both money-list rows so that the first row can be tapped.
        await(() -> rows(list, R.id.rv_producing).getChildCount() == 2);
        RemindApproveDetailsActivity details = openFirstRecord(list);

        click(details, R.id.tv_cancle);
        affirm("确定作废上报？");
        // Voiding sends status 2 to the same submit endpoint that approval uses.
        assertEquals("2", api.fields("Worker/prodetail_submit").get("status"));
        // The second confirmation appears only after the reply, so the test waits for its confirm
        // view; its text is the msg from the reply.
        await(() -> details.findViewById(R.id.tv_sure) != null);
        assertEquals("该上报已同步入库，确定继续操作？", text(details, R.id.tv_one));
        click(details, R.id.tv_sure);
        // Confirming the second question sends quick_submit with the same id and status, then the
        // screen finishes and the money list reloads.
        Map<String, String> f = api.fields("Worker/quick_submit");
        assertEquals("71", f.get("id"));
        assertEquals("2", f.get("status"));
        await(details::isFinishing);
        await(() -> api.count("Worker/money_list") == 2);
    }

    // ---- raw materials of a report (approval 原料消耗) ----

    @Test
    public void rawSettingListsMaterialsBindsOneAndRefreshesTheApproval() {
        RemindApproveDetailsActivity details = openFirstRecord(openProductionRemind());
        // The detail form shows the record's current raw-material summary, which the setting
        // screen below can change.
        assertEquals("防水基料 800kg", text(details, R.id.tv_setting_raw));
        click(details, R.id.ll_setting_raw);
        ProductionRemindRawSettingActivity raw = follow(details, ProductionRemindRawSettingActivity.class);
        Map<String, String> f = api.fields("Worker/log_mater");
        assertEquals("71", f.get("log_id"));
        // The material list opens on type 0 for the report's log id.
        assertEquals("0", f.get("type"));
        assertEquals("1", f.get("p"));
        await(() -> texts(rows(raw, R.id.rv_view)).contains("原料名称：包装桶"));

        // Binds the second material (id 22); the two amounts go out as singstock and singmater, in
        // that order.
        View row = rows(raw, R.id.rv_view).getChildAt(1);
        ((EditText) row.findViewById(R.id.et_one_number)).setText("1");
        ((EditText) row.findViewById(R.id.et_two_number)).setText("2");
        row.findViewById(R.id.tv_bind_unbind).performClick();
        f = api.fields("Worker/logbind");
        assertEquals("22", f.get("mater_id"));
        assertEquals("71", f.get("log_id"));
        assertEquals("1", f.get("singstock"));
        assertEquals("2", f.get("singmater"));
        // A successful bind reloads both the material list and the approval details, so the
        // details show the new setting.
        await(() -> api.count("Worker/log_mater") == 2 && api.count("Worker/detail") == 2);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // The title control switches the list to type 1 and changes its own label.
        click(raw, R.id.title_right_name);
        await(() -> api.count("Worker/log_mater") == 3);
        assertEquals("1", api.fields("Worker/log_mater").get("type"));
        assertEquals("原料选择列表", text(raw, R.id.title_right_name));
    }

    @Test
    public void rawSettingRefusesARecordThatCannotChangeAndAnEmptyAmount() throws IOException {
        // Opens the material screen directly with a log_id extra, without going through a detail
        // screen.
        ProductionRemindRawSettingActivity raw = Robolectric.buildActivity(ProductionRemindRawSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductionRemindRawSettingActivity.class).putExtra("log_id", "71")).setup().get();
        await(() -> texts(rows(raw, R.id.rv_view)).contains("原料名称：包装桶"));
        // Binding with both amount boxes left empty must only toast and send no logbind request.
        rows(raw, R.id.rv_view).getChildAt(1).findViewById(R.id.tv_bind_unbind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请设置原料消耗", ShadowToast.getTextOfLatestToast());
        assertNull(api.server.last("Worker/logbind"));

        // Reads the stub's detail reply from a path relative to the working directory and turns
        // can_choose from 1 to 0; the replace depends on the file's exact spacing, and if it finds
        // no match the reply stays unchanged and the assertions below fail.
        String detail = new String(Files.readAllBytes(Paths.get("stubs/api-server/data/Worker/detail.json")), StandardCharsets.UTF_8);
        api.reply("Worker/detail", detail.replace("\"can_choose\": 1", "\"can_choose\": 0"));
        RemindApproveDetailsActivity details = openFirstRecord(openProductionRemind());
        click(details, R.id.ll_setting_raw);
        // With can_choose 0 the raw-setting row refuses with a toast and starts no screen.
        assertEquals("该记录暂不支持调整", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    // ---- helpers ----

    private <A extends Activity> A open(Class<A> screen) {
        // setup() drives the new activity through create, start and resume, so each screen's first
        // request is sent before this returns.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private PiecewiseCommissionSettlementActivity openSettlement() {
        PiecewiseCommissionSettlementActivity pay = open(PiecewiseCommissionSettlementActivity.class);
        // Waits for both the recorded request and two laid-out rows; the tests index rows 0 and 1
        // and count later reloads from this first request.
        await(() -> api.server.last("point/product_pay") != null && rows(pay, R.id.rv_view).getChildCount() == 2);
        return pay;
    }

    /** A settlement row's 上报记录, once its rows have loaded. */
    private ReportedRecordActivity openReports(PiecewiseCommissionSettlementActivity pay) {
        // The row's upload-record control, not the row itself, opens the report list.
        rows(pay, R.id.rv_view).getChildAt(0).findViewById(R.id.tv_upload_record).performClick();
        ReportedRecordActivity record = follow(pay, ReportedRecordActivity.class);
        // The report tests rely on exactly two rows, row 0 adjustable and row 1 not.
        await(() -> api.server.last("point/pro_log") != null && rows(record, R.id.rv_view).getChildCount() == 2);
        return record;
    }

    private MyPieceworkActivity openMyPiecework() {
        MyPieceworkActivity my = open(MyPieceworkActivity.class);
        await(() -> api.server.last("My/my_product") != null && rows(my, R.id.rv_view).getChildCount() == 2);
        return my;
    }

    private ProductionRemindProductActivity openProductionRemind() {
        ProductionRemindProductActivity list = open(ProductionRemindProductActivity.class);
        await(() -> api.server.last("Worker/product_list") != null && rows(list, R.id.rv_producing).getChildCount() == 2);
        return list;
    }

    /** Taps the list's first record and waits for its approval form to fill. */
    private RemindApproveDetailsActivity openFirstRecord(Activity list) {
        // Clicks the row view itself; works for both approval lists, since both keep their rows in
        // rv_producing.
        rows(list, R.id.rv_producing).getChildAt(0).performClick();
        RemindApproveDetailsActivity details = follow(list, RemindApproveDetailsActivity.class);
        // The detail request can be recorded before the form is filled, so the test also waits for
        // the goods name to appear.
        await(() -> api.server.last("Worker/detail") != null && "骆驼牌防水涂料 20kg".equals(text(details, R.id.tv_goods_name)));
        return details;
    }

    /** Confirms the AffirmDialog showing that question. */
    private static void affirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails early if the latest dialog asks a different question, so the confirm is never
        // applied to the wrong dialog.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_affirm).performClick();
        // Idles the looper so the work triggered by the confirm, such as the submit request, is
        // started before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the date box's picker, turns its year wheel to year and confirms. */
    private static void pickYear(Activity activity, int dateBox, int year) {
        click(activity, dateBox);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Takes the first NumberPicker found depth-first in the dialog as the year wheel and
        // assumes the date box opens an AlertDialog.
        pickers(dialog.getWindow().getDecorView()).get(0).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects pickers depth-first in pre-order, so earlier siblings and their children come first
     * in the list.
     */
    private static List<NumberPicker> pickers(View view) {
        List<NumberPicker> out = new ArrayList<>();
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(pickers(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The popup shown last, over the activity's content. */
    private static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Scans the content children from last to first so the most recently added popup is
        // returned; throws AssertionError when none is attached.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }

    /** The list, laid out as on a phone so that its rows exist. */
    private static RecyclerView rows(View parent, int id) {
        RecyclerView rv = parent.findViewById(id);
        // Runs a layout pass on each call: 1080 pixels wide exactly and at most 5000 tall. Calling
        // it again after a reload therefore lays out the new rows too; without a pass the list
        // would have no row children to read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static RecyclerView rows(Activity activity, int id) {
        // Searches from the activity's content view, the same parent that popup() scans.
        return rows(activity.findViewById(android.R.id.content), id);
    }
}
