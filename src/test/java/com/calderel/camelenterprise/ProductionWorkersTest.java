/*
 * Robolectric tests for the production department's worker screens, run against a fake API server
 * that records every request so the tests can check the form fields each screen sends. Each test
 * starts logged in with a fixed token and company id, opens a screen, and waits for its first
 * request. It then drives the views through the static helpers: typing, clicking, idling the main
 * looper and laying out list rows so they can be read. After each action it checks the recorded
 * request fields, the toasts and the activities started next. The server's request log grows
 * through the whole test, so request counts passed to awaitRequest are cumulative: the second call
 * to a path is count 2, even when a different screen made it.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.intent;
import static com.calderel.camelenterprise.ApiServerRule.open;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AttendanceDetailActivity;
import com.calderel.camelenterprise.astaff.activity.MyWorekerReportRawSettingActivity;
import com.calderel.camelenterprise.astaff.activity.PutInStorageRawSettingActivity;
import com.calderel.camelenterprise.astaff.activity.ReportSelectStaffActivity;
import com.calderel.camelenterprise.astaff.activity.ScanActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.MyWorkerActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.MyWorkerReportActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.MyWorkerReportRecordActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PieceworkReportedActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PutInStoageActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PutInStorageListActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.PutInStorageListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import apiserver.ApiServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The production department's workers (codes prowork, fin_worker): their list, piecework reports (from a row
 * or a scanned order), the staff reported with them, stock-in reports, raw-material settings and report records.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionWorkersTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Runs before every test, so each request carries this token and company_id "12", which the
     * tests assert on directly.
     */
    @Before
    public void loggedIn() {
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
    }

    /**
     * Waits until at least count requests to path have been recorded, then returns the count-th
     * one. Count is 1-based and cumulative, so count 3 means the third request to that path since
     * the test began.
     */
    private ApiServer.Request awaitRequest(String path, int count) {
        await(() -> requests(path).size() >= count);
        return requests(path).get(count - 1);
    }

    /**
     * Filters the server's full request log by exact path match and keeps the recorded order,
     * which is what lets awaitRequest index by call number.
     */
    private List<ApiServer.Request> requests(String path) {
        List<ApiServer.Request> found = new ArrayList<>();
        for (ApiServer.Request r : api.server.requests()) if (r.path.equals(path)) found.add(r);
        return found;
    }

    /**
     * The cast to TextView also covers EditText fields, so the same helper reads typed input such
     * as et_emolument_num or et_one_number.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so it also finds views added over the content, such
     * as the settings form that appears in the stock-in list.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits for the list's rows, lays the list out and returns the row at position. */
    private static View row(RecyclerView list, int rows, int position) {
        // The adapter size must equal rows exactly, so a fake response with a different number of
        // items keeps this wait unsatisfied.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows);
        // Robolectric does not lay views out by itself, and findViewByPosition returns null for
        // rows that were never laid out. Measuring and laying out at a fixed 720×2400 makes the
        // two or three rows these tests use exist as views.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2400);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Idling the main looper after the click runs whatever the click posted, such as starting a
     * request or an activity, before the caller asserts.
     */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup shown last: XPopup adds it over the activity's content. */
    private static View popup(Activity activity) {
        // Relies on the popup being the most recently added child of android.R.id.content; any
        // view added after it would be returned instead.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Picks today in the date picker the view opens. */
    private static String pickToday(Activity activity, int id) {
        // Clicking the view opens the date picker dialog. Pressing its positive button accepts the
        // date it opened on, and the tests expect that date to be today. The returned string uses
        // the same yyyy-MM-dd pattern that the tests compare against the submitted product_time.
        click(activity, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * setChecked fires the group's check listener, which recomputes fields such as tv_price.
     * Idling lets that finish before the next read.
     */
    private static void check(Activity activity, int id) {
        ((RadioButton) activity.findViewById(id)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The workbench's codes prowork and fin_worker both start MyWorkerActivity with no extras. */
    private MyWorkerActivity openWorkers() {
        // The list only counts as loaded once the first Worker/pro_worker request has been
        // recorded.
        MyWorkerActivity workers = open(MyWorkerActivity.class, intent(MyWorkerActivity.class));
        awaitRequest("Worker/pro_worker", 1);
        return workers;
    }

    /** 上报 of 陈刚 in my workers: MyWorkerReportActivity.StartActivity(ctx, "1005"). */
    private MyWorkerReportActivity openReportList() {
        // Waiting for the first Worker/choose_stock request means the rows for worker 1005 have
        // been requested before any test touches the list.
        MyWorkerReportActivity report = open(MyWorkerReportActivity.class, intent(MyWorkerReportActivity.class).putExtra("emp_id", "1005"));
        awaitRequest("Worker/choose_stock", 1);
        return report;
    }

    /** 上报 on a row of the report list. */
    private PieceworkReportedActivity openPiecework(MyWorkerReportActivity report, int position) {
        // Row actions start the next activity; follow picks it up. The staff field is filled
        // asynchronously from Worker/choose_emp, so the wait on its text marks the form as ready.
        tap(row(report.findViewById(R.id.rv_view), 2, position), R.id.tv_report);
        PieceworkReportedActivity piecework = follow(report, PieceworkReportedActivity.class);
        await(() -> "陈刚".equals(text(piecework, R.id.tv_select_staff)));
        return piecework;
    }

    /** 上报入库 of 陈刚 in my workers: PutInStorageListActivity.StartActivity(ctx, "1005"). */
    private PutInStorageListActivity openStockList() {
        // Opening with emp_id 1005 produces the first Worker/choose_pro request, which tests later
        // count from when the list reloads.
        PutInStorageListActivity list = open(PutInStorageListActivity.class, intent(PutInStorageListActivity.class).putExtra("emp_id", "1005"));
        awaitRequest("Worker/choose_pro", 1);
        return list;
    }

    /**
     * Mirrors openPiecework for the stock-in form: tap 上报 on the row, follow the started activity,
     * and wait until the staff field shows the worker.
     */
    private PutInStoageActivity openStockIn(PutInStorageListActivity list, int position) {
        tap(row(list.findViewById(R.id.rv_view), 2, position), R.id.tv_report);
        PutInStoageActivity stockIn = follow(list, PutInStoageActivity.class);
        await(() -> "陈刚".equals(text(stockIn, R.id.tv_select_staff)));
        return stockIn;
    }

    @Test
    public void myWorkersListSearchClockInAndRowActions() {
        // The first page request is p=1 with company_id and token from loggedIn and no keywords
        // field at all.
        MyWorkerActivity workers = openWorkers();
        Map<String, String> fields = api.fields("Worker/pro_worker");
        assertEquals("1", fields.get("p"));
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        assertNull(fields.get("keywords"));
        assertEquals("我的工人", text(workers, R.id.title_bar_tv));
        RecyclerView list = workers.findViewById(R.id.rv_view);
        assertEquals("工人姓名：王芳", text(row(list, 2, 0), R.id.tv_name));
        assertEquals("今日上报：已上报", text(row(list, 2, 0), R.id.tv_today_report));
        assertEquals("今日上报：无", text(row(list, 2, 1), R.id.tv_today_report));

        // Typing alone sends nothing; only the IME search action triggers the second pro_worker
        // request with the keywords.
        type(workers, R.id.et_search, "陈刚");
        ((EditText) workers.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("陈刚", awaitRequest("Worker/pro_worker", 2).fields.get("keywords"));

        // Clock-in for row 1 (emp_id 1005) sends Attend/re_attend with type 1. On success the list
        // reloads as a third pro_worker request, still carrying the search keywords.
        tap(row(list, 2, 1), R.id.tv_clock);
        fields = awaitRequest("Attend/re_attend", 1).fields;
        assertEquals("1005", fields.get("emp_id"));
        assertEquals("1", fields.get("type"));
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("陈刚", awaitRequest("Worker/pro_worker", 3).fields.get("keywords"));

        // Each row action starts its own activity and passes the row's emp_id under the same
        // "emp_id" extra.
        tap(row(list, 2, 1), R.id.tv_clock_record);
        assertEquals("1005", follow(workers, AttendanceDetailActivity.class).getIntent().getStringExtra("emp_id"));
        tap(row(list, 2, 1), R.id.tv_report);
        assertEquals("1005", follow(workers, MyWorkerReportActivity.class).getIntent().getStringExtra("emp_id"));
        tap(row(list, 2, 1), R.id.tv_put_in_storage);
        assertEquals("1005", follow(workers, PutInStorageListActivity.class).getIntent().getStringExtra("emp_id"));
    }

    @Test
    public void reportRecordsListTheWorkersReports() {
        MyWorkerActivity workers = openWorkers();
        // The report record action on row 1 opens the records screen, which loads Worker/pro_log
        // for that row's emp_id.
        tap(row(workers.findViewById(R.id.rv_view), 2, 1), R.id.tv_report_record);
        MyWorkerReportRecordActivity records = follow(workers, MyWorkerReportRecordActivity.class);
        assertEquals("1005", awaitRequest("Worker/pro_log", 1).fields.get("emp_id"));
        // The title is the worker's name followed by 的上报记录, so it depends on the row the screen
        // was opened from.
        assertEquals("陈刚的上报记录", text(records, R.id.title_bar_tv));
        RecyclerView list = records.findViewById(R.id.rv_view);
        View first = row(list, 2, 0);
        assertEquals("上报产品：TS-20 骆驼牌防水涂料 20kg", text(first, R.id.tv_name));
        assertEquals("上报数量：12桶", text(first, R.id.tv_update_number));
        assertEquals("已审核", text(first, R.id.tv_check_state));
        // The second record carries a different state label than the first, checked through
        // tv_state rather than tv_check_state.
        assertEquals("提成补录", text(row(list, 2, 1), R.id.tv_state));
    }

    @Test
    public void reportListSearchesScansAndOpensARowsReport() {
        MyWorkerReportActivity report = openReportList();
        // The report list's first request is page 1 for the worker passed in the emp_id extra.
        Map<String, String> fields = api.fields("Worker/choose_stock");
        assertEquals("1005", fields.get("emp_id"));
        assertEquals("1", fields.get("p"));
        assertEquals("上报计件", text(report, R.id.title_bar_tv));
        RecyclerView list = report.findViewById(R.id.rv_view);
        assertEquals("订单编号：SC20240501001", text(row(list, 2, 0), R.id.tv_order_number));
        assertEquals("关联产品：骆驼牌防水涂料 20kg  TS-20  20kg", text(row(list, 2, 0), R.id.tv_correlation_info));

        // qmui_condition opens the filter inputs. et_one is sent as keywords and et_two as series,
        // and emp_id stays in the request.
        click(report, R.id.qmui_condition);
        type(report, R.id.et_one, "涂料");
        type(report, R.id.et_two, "TS-20");
        click(report, R.id.tv_search);
        fields = awaitRequest("Worker/choose_stock", 2).fields;
        assertEquals("涂料", fields.get("keywords"));
        assertEquals("TS-20", fields.get("series"));
        assertEquals("1005", fields.get("emp_id"));

        tap(row(list, 2, 0), R.id.tv_report);
        // getNextStartedActivity reads the intent directly instead of following it, so the extras
        // copied from row 0 can be checked one by one.
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals(PieceworkReportedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2031", next.getStringExtra("order_id"));
        assertEquals("501", next.getStringExtra("stock_id"));
        assertEquals("1005", next.getStringExtra("emp_id"));
        // The default of true means this passes only if isScan was explicitly put as false.
        assertFalse(next.getBooleanExtra("isScan", true));
        assertEquals("0", next.getStringExtra("count_type"));
        assertEquals("2.5", next.getStringExtra("count_value"));

        tap(row(list, 2, 0), R.id.tv_raw_setting);
        assertEquals("2031", follow(report, MyWorekerReportRawSettingActivity.class).getIntent().getStringExtra("order_id"));

        // Camera and storage permissions are granted first so the scan icon starts ScanActivity.
        // The intent carries scanType 1 and the worker's emp_id.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(report, R.id.title_right_image_one);
        ScanActivity scan = follow(report, ScanActivity.class);
        assertEquals(1, scan.getIntent().getIntExtra("scanType", 0));
        assertEquals("1005", scan.getIntent().getStringExtra("emp_id"));
    }

    @Test
    public void pieceworkFromARowComputesTheCommissionAndSubmits() {
        MyWorkerReportActivity report = openReportList();
        PieceworkReportedActivity piecework = openPiecework(report, 0);
        // Outside scan mode the form fetches its staff through Worker/choose_emp with the worker
        // preselected, and never calls My/report_stock.
        assertEquals("1005", awaitRequest("Worker/choose_emp", 1).fields.get("emp_list"));
        assertNull(api.server.last("My/report_stock"));
        assertEquals("计件上报", text(piecework, R.id.title_bar_tv));
        assertEquals("骆驼牌防水涂料 20kg-TS-20", text(piecework, R.id.tv_good_name));
        assertEquals("20kg", text(piecework, R.id.tv_good_spec));
        assertEquals("桶", text(piecework, R.id.tv_unit));

        String today = pickToday(piecework, R.id.tv_time);
        type(piecework, R.id.tv_number, "10");
        // tv_price is recomputed from the typed count and the row's count_type 0 and count_value
        // 2.5.
        assertEquals("25.0", text(piecework, R.id.tv_price)); // 10 × 2.5 per piece
        check(piecework, R.id.rb_night_shift);
        assertEquals("30.0", text(piecework, R.id.tv_price)); // night coefficient 1.2
        type(piecework, R.id.et_work_time, "8");
        type(piecework, R.id.tv_com_price, "5");
        // The submit request for type 1 has no money field, because the commission is computed
        // rather than typed. night becomes "1" because the night shift radio was checked.
        click(piecework, R.id.rl_save);

        Map<String, String> sent = awaitRequest("My/report_submit", 1).fields;
        assertEquals(today, sent.get("product_time"));
        assertEquals("10", sent.get("count"));
        assertEquals("8", sent.get("hours"));
        assertEquals("5", sent.get("ex_money"));
        assertEquals("1005", sent.get("emp_list"));
        assertEquals("1", sent.get("night"));
        assertEquals("1", sent.get("type"));
        assertEquals("1005", sent.get("emp_id"));
        assertEquals("501", sent.get("stock_id"));
        assertEquals("2031", sent.get("order_id"));
        assertNull(sent.get("money"));
        assertEquals("12", sent.get("company_id"));
        // Waits until submission closes the form, then checks the toast and that the report list
        // it returned to fetched its rows again, as the second choose_stock request.
        await(piecework::isFinishing);
        assertEquals("上报成功，等待审核", ShadowToast.getTextOfLatestToast());
        awaitRequest("Worker/choose_stock", 2); // the report list reloads
    }

    /**
     * Builds a lowercase hex MD5 of the UTF-8 bytes. The & 0xff turns the signed byte into 0 to
     * 255 so %02x always prints two digits.
     */
    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    @Test
    public void scannedOrderLoadsItsProductAndRatesFromTheServer() throws Exception {
        // Opens the scanner the way the report list does (scanType 1, emp_id 1005) and feeds it a
        // result directly instead of a camera frame.
        ScanActivity scan = open(ScanActivity.class, intent(ScanActivity.class).putExtra("scanType", 1).putExtra("emp_id", "1005"));
        // The scan payload is "order" plus the order id, a comma, then this key. The form forwards
        // the key unchanged as order_key.
        String key = md5("SALT_PLACEHOLDER" + "2031");
        // In scan mode the form gets its product and rates from My/report_stock, keyed by order_id
        // and order_key, instead of from intent extras.
        scan.onResultCallback("order2031," + key);
        PieceworkReportedActivity piecework = follow(scan, PieceworkReportedActivity.class);
        Map<String, String> fields = awaitRequest("My/report_stock", 1).fields;
        assertEquals("2031", fields.get("order_id"));
        assertEquals(key, fields.get("order_key"));
        await(() -> "骆驼牌防水涂料 20kg-TS-20".equals(text(piecework, R.id.tv_good_name)));
        assertEquals("桶", text(piecework, R.id.tv_unit));
        type(piecework, R.id.tv_number, "4");
        // The server-supplied rate works like the row path: 4 pieces × 2.5 = 10.0.
        assertEquals("10.0", text(piecework, R.id.tv_price));

        await(() -> "陈刚".equals(text(piecework, R.id.tv_select_staff)));
        pickToday(piecework, R.id.tv_time);
        type(piecework, R.id.et_work_time, "4");
        type(piecework, R.id.tv_com_price, "0");
        click(piecework, R.id.rl_save);
        // Order and stock ids in the submission come from the My/report_stock response, since the
        // scan payload held only the order id and key.
        Map<String, String> sent = awaitRequest("My/report_submit", 1).fields;
        assertEquals("2031", sent.get("order_id"));
        assertEquals("501", sent.get("stock_id"));
        await(piecework::isFinishing);
    }

    @Test
    public void commissionFollowsTheCountTypeAndShift() {
        // order 2032: 5 % of the price 90.00 per piece; night pays a fixed 3 per piece
        PieceworkReportedActivity piecework = openPiecework(openReportList(), 1);
        // With 20 pieces at 5 % of 90.00, each piece earns 4.5, so the total is 90.0.
        type(piecework, R.id.tv_number, "20");
        assertEquals("90.0", text(piecework, R.id.tv_price));
        check(piecework, R.id.rb_night_shift);
        // The fixed night rate replaces the percentage: 20 × 3 = 60.0. Switching back to day
        // restores 90.0, which shows the price is recomputed from the shift each time, not scaled
        // from the last value.
        assertEquals("60.0", text(piecework, R.id.tv_price));
        check(piecework, R.id.rb_day_shift);
        assertEquals("90.0", text(piecework, R.id.tv_price));

        // stock 502 in the stock-in form: 25 per working hour; night pays a fixed 30 per hour
        PutInStoageActivity stockIn = openStockIn(openStockList(), 1);
        // An hourly rate ignores the count: 25 × 8 hours = 200.0, and the night rate gives 30 × 8
        // = 240.0. The count of 20 plays no part in either.
        type(stockIn, R.id.tv_number, "20");
        type(stockIn, R.id.et_work_time, "8");
        assertEquals("200.0", text(stockIn, R.id.tv_price));
        check(stockIn, R.id.rb_night_shift);
        assertEquals("240.0", text(stockIn, R.id.tv_price));
    }

    @Test
    public void pieceworkAsksForEachEmptyFieldInTurn() {
        PieceworkReportedActivity piecework = openPiecework(openReportList(), 0);
        // Save checks fields in a fixed order and stops at the first empty one with a toast: date,
        // count, hours, company subsidy, then, under 提成补录, the commission amount.
        click(piecework, R.id.rl_save);
        assertEquals("请选择生产日期", ShadowToast.getTextOfLatestToast());
        String today = pickToday(piecework, R.id.tv_time);
        click(piecework, R.id.rl_save);
        assertEquals("请输入上报数量", ShadowToast.getTextOfLatestToast());
        type(piecework, R.id.tv_number, "10");
        click(piecework, R.id.rl_save);
        assertEquals("请填写工时", ShadowToast.getTextOfLatestToast());
        type(piecework, R.id.et_work_time, "8");
        click(piecework, R.id.rl_save);
        assertEquals("请输入公司补贴金额", ShadowToast.getTextOfLatestToast());
        type(piecework, R.id.tv_com_price, "0");
        // Checking rb_push_money makes tv_price editable. Its computed value is cleared so the
        // last check fires.
        check(piecework, R.id.rb_push_money); // 提成补录: the amount is typed and sent
        assertTrue(piecework.findViewById(R.id.tv_price).isEnabled());
        type(piecework, R.id.tv_price, "");
        click(piecework, R.id.rl_save);
        assertEquals("请输入提成金额", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the server.
        assertNull(api.server.last("My/report_submit"));

        type(piecework, R.id.tv_price, "26");
        click(piecework, R.id.rl_save);
        // Under 提成补录 the submission has type 2 and carries the typed amount as money. A type 1
        // submission has no money field.
        Map<String, String> sent = awaitRequest("My/report_submit", 1).fields;
        assertEquals("2", sent.get("type"));
        assertEquals("26", sent.get("money"));
        assertEquals(today, sent.get("product_time"));
    }

    @Test
    public void selectedStaffReturnToTheReport() {
        PieceworkReportedActivity piecework = openPiecework(openReportList(), 0);
        click(piecework, R.id.tv_select_staff);
        ReportSelectStaffActivity select = follow(piecework, ReportSelectStaffActivity.class);
        // This is the second choose_emp request; the first came when the form opened. It carries
        // the staff already chosen in emp_list.
        assertEquals("1005", awaitRequest("Worker/choose_emp", 2).fields.get("emp_list"));
        assertEquals("请选择同步上报的员工", text(select, R.id.title_bar_tv));
        RecyclerView list = select.findViewById(R.id.rv_view);
        assertEquals("王芳", text(row(list, 3, 0), R.id.tv_name));
        assertEquals("全选", text(select, R.id.title_right_name));

        // Tapping row 0 selects that person in addition to the preselected worker 1005. Save then
        // writes the chosen names back to the form, separated by commas, and finishes.
        row(list, 3, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(select, R.id.tv_save);
        assertTrue(select.isFinishing());
        assertEquals("王芳,陈刚", text(piecework, R.id.tv_select_staff));
    }

    @Test
    public void selectingAllOrNoneOfTheStaff() {
        // Opened directly with emp_list 1005, the way the stock-in form passes its preselected
        // staff.
        Intent fromStockIn = intent(ReportSelectStaffActivity.class).putExtra("emp_list", "1005");
        ReportSelectStaffActivity select = open(ReportSelectStaffActivity.class, fromStockIn);
        RecyclerView list = select.findViewById(R.id.rv_view);
        row(list, 3, 0);
        // The title button toggles between 全选 and 取消全选. Toggling twice leaves nobody selected, the
        // preselected worker included, so save refuses with a toast and the screen stays open.
        click(select, R.id.title_right_name);
        assertEquals("取消全选", text(select, R.id.title_right_name));
        click(select, R.id.title_right_name);
        assertEquals("全选", text(select, R.id.title_right_name));
        click(select, R.id.tv_save);
        assertEquals("请选择同步上报的员工", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
    }

    @Test
    public void stockInListFiltersByWarehouseAndSavesTheCommissionSetting() {
        PutInStorageListActivity stock = openStockList();
        // The first stock list request has page 1 and no house_id, meaning no warehouse filter.
        Map<String, String> fields = api.fields("Worker/choose_pro");
        assertEquals("1005", fields.get("emp_id"));
        assertEquals("1", fields.get("p"));
        assertNull(fields.get("house_id"));
        assertEquals("上报入库", text(stock, R.id.title_bar_tv));
        RecyclerView list = stock.findViewById(R.id.rv_view);
        assertEquals("产品名称：骆驼牌防水涂料 20kg", text(row(list, 2, 0), R.id.tv_name));
        assertEquals("产品库存：120", text(row(list, 2, 0), R.id.tv_stock));

        click(stock, R.id.qmui_warehouse);
        // The warehouse picker opens as a popup over the content with three rows. Picking index 2
        // reloads the list with house_id "2" and shows that warehouse's name.
        RecyclerView houses = popup(stock).findViewById(R.id.rv_view);
        row(houses, 3, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", awaitRequest("Worker/choose_pro", 2).fields.get("house_id"));
        assertEquals("成品二号仓", text(stock, R.id.tv_warehouse));

        // The row's setting action loads Worker/check_pro for stock 501 and adds a settings form
        // to the activity. The wait on qmui_submit marks it as shown.
        tap(row(list, 2, 0), R.id.tv_seeting);
        assertEquals("501", awaitRequest("Worker/check_pro", 1).fields.get("stock_id"));
        await(() -> stock.findViewById(R.id.qmui_submit) != null);
        // The form is prefilled from the server: rate 2.5 with rb_one checked, which is sent as
        // count_type "0".
        assertEquals("2.5", text(stock, R.id.et_emolument_num));
        assertTrue(((RadioButton) stock.findViewById(R.id.rb_one)).isChecked());
        type(stock, R.id.et_emolument_num, "3");
        // rb_night_setting_two maps to night_set "1", with its rate taken from et_night_num.
        check(stock, R.id.rb_night_setting_two);
        type(stock, R.id.et_night_num, "4");
        click(stock, R.id.qmui_submit);
        Map<String, String> sent = awaitRequest("Stock/count_save", 1).fields;
        assertEquals("501", sent.get("stock_id"));
        assertEquals("0", sent.get("count_type"));
        assertEquals("3", sent.get("count_value"));
        assertEquals("1", sent.get("night_set"));
        assertEquals("4", sent.get("night_value"));
        await(() -> "提成设置已保存".equals(ShadowToast.getTextOfLatestToast()));
        // After the save the list reloads with the chosen warehouse filter still applied.
        assertEquals("2", awaitRequest("Worker/choose_pro", 3).fields.get("house_id"));

        tap(row(list, 2, 0), R.id.tv_raw_setting);
        assertEquals("501", follow(stock, PutInStorageRawSettingActivity.class).getIntent().getStringExtra("stock_id"));
    }

    @Test
    public void stockInReportSubmitsWithItsApprovalChoice() {
        PutInStorageListActivity stock = openStockList();
        PutInStoageActivity stockIn = openStockIn(stock, 0);
        // The stock-in form gets its product as a serializable StockListBean extra, not as
        // separate id strings.
        PutInStorageListBean.DataBean.StockListBean product = (PutInStorageListBean.DataBean.StockListBean) stockIn.getIntent().getSerializableExtra("stockListBean");
        assertEquals("501", product.getStock_id());
        assertEquals("1005", awaitRequest("Worker/choose_emp", 1).fields.get("emp_list"));
        // Worker/load_mater fetches the raw materials bound to stock 501. The form shows them in
        // tv_setting_raw as the consumption per unit.
        assertEquals("501", awaitRequest("Worker/load_mater", 1).fields.get("stock_id"));
        await(() -> "每桶消耗：丙烯酸乳液 15kg".equals(text(stockIn, R.id.tv_setting_raw)));
        assertEquals("骆驼牌防水涂料 20kg-TS-20", text(stockIn, R.id.tv_good_name));

        String today = pickToday(stockIn, R.id.tv_time);
        type(stockIn, R.id.tv_number, "10");
        assertEquals("25.0", text(stockIn, R.id.tv_price));
        type(stockIn, R.id.et_work_time, "8");
        type(stockIn, R.id.tv_com_price, "5");
        // The approval radio group sets auto_check; rb_approval_two sends "2".
        check(stockIn, R.id.rb_approval_two);
        click(stockIn, R.id.rl_save);
        Map<String, String> sent = awaitRequest("My/prore_submit", 1).fields;
        assertEquals("501", sent.get("stock_id"));
        assertEquals("1005", sent.get("emp_id"));
        assertEquals("1005", sent.get("emp_list"));
        assertEquals(today, sent.get("product_time"));
        assertEquals("10", sent.get("count"));
        assertEquals("8", sent.get("hours"));
        assertEquals("5", sent.get("ex_money"));
        assertEquals("1", sent.get("type"));
        // night stays "0" because the shift was left at its default.
        assertEquals("0", sent.get("night"));
        assertEquals("2", sent.get("auto_check"));
        assertNull(sent.get("money"));
        await(stockIn::isFinishing);
        assertEquals("入库上报成功", ShadowToast.getTextOfLatestToast());
        // Finishing the form makes the stock-in list fetch its rows again, as the second
        // choose_pro request.
        awaitRequest("Worker/choose_pro", 2); // the stock-in list reloads
    }

    @Test
    public void stockRawSettingBindsUnbindsAndAdjusts() {
        PutInStoageActivity stockIn = openStockIn(openStockList(), 0);
        awaitRequest("Worker/load_mater", 1);
        click(stockIn, R.id.tv_setting_raw);
        PutInStorageRawSettingActivity raw = follow(stockIn, PutInStorageRawSettingActivity.class);
        // The raw setting screen lists with type 0 and page 1. Row 0 is already bound, offering
        // 解除选择, and row 1 is free, offering 选为原料.
        Map<String, String> fields = awaitRequest("Worker/check_mater", 1).fields;
        assertEquals("501", fields.get("stock_id"));
        assertEquals("0", fields.get("type"));
        assertEquals("1", fields.get("p"));
        assertEquals("原料设置", text(raw, R.id.title_bar_tv));
        RecyclerView list = raw.findViewById(R.id.rv_view);
        View bound = row(list, 2, 0);
        assertEquals("原料名称：丙烯酸乳液", text(bound, R.id.tv_name));
        assertEquals("桶消耗", text(bound, R.id.tv_one_unit));
        assertEquals("解除选择", text(bound, R.id.tv_bind_unbind));

        View free = row(list, 2, 1);
        assertEquals("选为原料", text(free, R.id.tv_bind_unbind));
        ((EditText) free.findViewById(R.id.et_one_number)).setText("1");
        ((EditText) free.findViewById(R.id.et_two_number)).setText("0.5");
        tap(free, R.id.tv_bind_unbind);
        Map<String, String> sent = awaitRequest("Worker/materbind", 1).fields;
        assertEquals("62", sent.get("mater_id"));
        assertEquals("501", sent.get("stock_id"));
        assertEquals("1", sent.get("singstock"));
        assertEquals("0.5", sent.get("singmater"));
        await(() -> "原料已绑定".equals(ShadowToast.getTextOfLatestToast()));
        // A bind reloads this list and also the stock-in form's raw-material line, which is why
        // load_mater reaches a second request.
        awaitRequest("Worker/check_mater", 2);
        awaitRequest("Worker/load_mater", 2); // the stock-in form reloads its raw-material line

        bound = row(list, 2, 0);
        ((EditText) bound.findViewById(R.id.et_two_number)).setText("16");
        // Adjust sends the bound row's current amounts through Worker/materchange and reloads the
        // list.
        tap(bound, R.id.tv_adjust);
        sent = awaitRequest("Worker/materchange", 1).fields;
        assertEquals("61", sent.get("mater_id"));
        assertEquals("501", sent.get("stock_id"));
        assertEquals("1", sent.get("singstock"));
        assertEquals("16", sent.get("singmater"));
        awaitRequest("Worker/check_mater", 3);

        tap(row(list, 2, 0), R.id.tv_bind_unbind);
        // Unbinding sends only the ids, with no amounts.
        sent = awaitRequest("Worker/materunbind", 1).fields;
        assertEquals("61", sent.get("mater_id"));
        assertEquals("501", sent.get("stock_id"));
        assertNull(sent.get("singmater"));
        awaitRequest("Worker/check_mater", 4);

        // The title button switches the list to type 1 and relabels itself 原料选择列表, reloading as
        // the fifth check_mater request.
        click(raw, R.id.title_right_name);
        assertEquals("原料选择列表", text(raw, R.id.title_right_name));
        assertEquals("1", awaitRequest("Worker/check_mater", 5).fields.get("type"));
    }

    @Test
    public void orderRawSettingBindsUnbindsAndAdjusts() {
        MyWorkerReportActivity report = openReportList();
        tap(row(report.findViewById(R.id.rv_view), 2, 0), R.id.tv_raw_setting);
        MyWorekerReportRawSettingActivity raw = follow(report, MyWorekerReportRawSettingActivity.class);
        // The order variant uses order_id and the Worker/check_ordermater, orderbind, orderchange
        // and orderunbind paths instead of stock_id and the mater paths.
        Map<String, String> fields = awaitRequest("Worker/check_ordermater", 1).fields;
        assertEquals("2031", fields.get("order_id"));
        assertEquals("0", fields.get("type"));
        assertEquals("1", fields.get("p"));
        assertEquals("订单原料", text(raw, R.id.title_bar_tv));
        RecyclerView list = raw.findViewById(R.id.rv_view);
        View free = row(list, 2, 1);
        // For orders the product side is fixed at one unit: et_one_number is disabled and
        // prefilled with 1, so only the material amount is typed.
        assertFalse(free.findViewById(R.id.et_one_number).isEnabled()); // one order unit, fixed
        assertEquals("1", text(free, R.id.et_one_number));

        ((EditText) free.findViewById(R.id.et_two_number)).setText("2");
        tap(free, R.id.tv_bind_unbind);
        Map<String, String> sent = awaitRequest("Worker/orderbind", 1).fields;
        assertEquals("62", sent.get("mater_id"));
        assertEquals("2031", sent.get("order_id"));
        assertEquals("1", sent.get("singstock"));
        assertEquals("2", sent.get("singmater"));
        await(() -> "原料已绑定".equals(ShadowToast.getTextOfLatestToast()));
        awaitRequest("Worker/check_ordermater", 2);

        View bound = row(list, 2, 0);
        ((EditText) bound.findViewById(R.id.et_two_number)).setText("16");
        tap(bound, R.id.tv_adjust);
        sent = awaitRequest("Worker/orderchange", 1).fields;
        assertEquals("61", sent.get("mater_id"));
        assertEquals("2031", sent.get("order_id"));
        assertEquals("16", sent.get("singmater"));
        awaitRequest("Worker/check_ordermater", 3);

        tap(row(list, 2, 0), R.id.tv_bind_unbind);
        sent = awaitRequest("Worker/orderunbind", 1).fields;
        assertEquals("61", sent.get("mater_id"));
        assertEquals("2031", sent.get("order_id"));
        await(() -> "原料已解除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rawSettingsRefuseAnEmptyAmount() {
        // Both raw setting screens are opened directly with their id extra and validate before
        // sending anything.
        PutInStorageRawSettingActivity stockRaw = open(PutInStorageRawSettingActivity.class,
                intent(PutInStorageRawSettingActivity.class).putExtra("stock_id", "501"));
        View free = row(stockRaw.findViewById(R.id.rv_view), 2, 1);
        // Binding with both amounts empty is refused. Adjust is also refused when only the product
        // amount is filled, so both inputs are required.
        tap(free, R.id.tv_bind_unbind);
        assertEquals("请设置原料消耗", ShadowToast.getTextOfLatestToast());
        ((EditText) free.findViewById(R.id.et_one_number)).setText("1");
        tap(free, R.id.tv_adjust);
        assertEquals("请设置原料消耗", ShadowToast.getTextOfLatestToast());

        MyWorekerReportRawSettingActivity orderRaw = open(MyWorekerReportRawSettingActivity.class,
                intent(MyWorekerReportRawSettingActivity.class).putExtra("order_id", "2031"));
        tap(row(orderRaw.findViewById(R.id.rv_view), 2, 1), R.id.tv_bind_unbind);
        assertEquals("请设置原料消耗", ShadowToast.getTextOfLatestToast());
        // None of the refused actions sent a bind or change request.
        assertNull(api.server.last("Worker/materbind"));
        assertNull(api.server.last("Worker/materchange"));
        assertNull(api.server.last("Worker/orderbind"));
    }
}
