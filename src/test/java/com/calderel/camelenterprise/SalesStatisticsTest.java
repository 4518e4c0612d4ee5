/*
 * Robolectric tests that drive the five statistics report screens and the client sales curve
 * against the canned API held by ApiServerRule. Each test opens a screen and waits for one view to
 * show the first load. It then checks the fields of the last request to that report's path, along
 * with the totals, chart lines and list rows the reply produced. Next it picks a filter or a date
 * and checks the follow-up request. The @Before login stores the token and company id that the
 * requests are expected to carry, and `refused` checks the date rule the screens share: a start
 * after the end gives a toast and sends nothing.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.open;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.ClientSellCurveActivity;
import com.calderel.camelenterprise.astaff.activity.ClientSellStatisticsActivity;
import com.calderel.camelenterprise.astaff.activity.DriverDeliveryStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.ProdutStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.ProdutionStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.SalesmanSellStatictisActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The statistics reports (workbench codes clientsaler, satffsaler, drivesaler, prochart, stocklogchart) and the client sales curve. */
@RunWith(RobolectricTestRunner.class)
public class SalesStatisticsTest {
    /**
     * The rule is each test's handle on the canned API: `fields`, `count`, `reply` and `server`
     * are all read or set through it.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's staff member, as the login leaves it. */
    @Before
    public void logIn() {
        // Stored before any activity opens, so the first load already sends them; tests assert
        // token "tk-sample-0001" and company_id "12" on the requests.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
    }

    // ---- clientsaler ----

    @Test
    public void clientSalesShowsChartTotalsAndListsAndReloadsForThePickedClient() throws IOException {
        // The first load asks for type "all" with no timegap, so the 2024/05/01 to 2024/05/03
        // range checked below is what the screen shows after that load, not what was sent.
        ClientSellStatisticsActivity report = open(ClientSellStatisticsActivity.class);
        // The header text changes only once the reply is applied, so waiting on it makes every
        // view assertion below read loaded data.
        await(() -> "当前统计客户：全部客户".equals(text(report, R.id.tv_name)));
        Map<String, String> f = api.fields("Report/index");
        assertEquals("all", f.get("type"));
        assertEquals("12", f.get("company_id"));
        assertEquals("tk-sample-0001", f.get("token"));
        assertFalse(f.containsKey("timegap"));
        assertEquals("销售总额：12800.00", text(report, R.id.tv_sell_price));
        assertEquals("折后销售总额：12160.00", text(report, R.id.tv_discount_sell_price));
        assertEquals("此区间欠款累和：3200.00", text(report, R.id.tv_two));
        assertEquals("2024/05/01", text(report, R.id.tv_start_time));
        assertEquals("2024/05/03", text(report, R.id.tv_end_time_bottom));
        // Two lines, each with three points; index 2 is the third point, whose sales total is
        // 5000.
        assertChart(report, Arrays.asList("销售总额", "折后总额"), 3);
        assertEquals(5000f, chart(report).getDataSetByIndex(0).getEntryForIndex(2).getY(), 0f);
        assertTrue(texts(rows(report, R.id.rv_left_view)).contains("出库编号：CK20240501001"));
        assertTrue(texts(rows(report, R.id.rv_right_view)).contains("备注说明：转账还款"));

        // The type box opens the client picker; typing into its search box narrows the rows to the
        // one name that matches.
        click(report, R.id.qmui_type);
        BasePopupView picker = popup(report);
        ((EditText) picker.findViewById(R.id.et_search)).setText("城东");
        RecyclerView clients = rows(picker, R.id.rv_view);
        assertEquals(Arrays.asList("城东装饰公司"), texts(clients));
        // The reply is set before the tap so that the reload it triggers returns reportIndex's
        // one-client body, with every amount 4600.00.
        api.reply("Report/index", reportIndex("城东装饰公司", "4600.00"));
        clients.getChildAt(0).performClick();
        await(() -> "当前统计客户：城东装饰公司".equals(text(report, R.id.tv_name)));
        f = api.fields("Report/index");
        // The picked client's id and name are added, while type stays "all", so the whole report
        // reloads for that client.
        assertEquals("3002", f.get("user_id"));
        assertEquals("城东装饰公司", f.get("name"));
        assertEquals("all", f.get("type"));
        assertEquals("城东装饰公司", text(report, R.id.tv_type));
        assertEquals("销售总额：4600.00", text(report, R.id.tv_sell_price));
        // Picking a row closes the popup.
        assertFalse(picker.isShow());
    }

    @Test
    public void clientSalesBottomSearchReloadsOnlyTheShownTab() throws IOException {
        // The bottom search reloads only the tab that is shown: "log" for the debt tab and "out"
        // for the sales tab, with the bottom date pair as timegap.
        ClientSellStatisticsActivity report = open(ClientSellStatisticsActivity.class);
        await(() -> "当前统计客户：全部客户".equals(text(report, R.id.tv_name)));
        // The debt tab shows the right-hand list and hides the left one.
        click(report, R.id.ll_debt_record);
        assertEquals(View.VISIBLE, report.findViewById(R.id.ll_right).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.rv_left_view).getVisibility());

        api.reply("Report/index", reportIndex("城东装饰公司", "4600.00"));
        click(report, R.id.tv_bottom_search);
        await(() -> "此区间欠款累和：4600.00".equals(text(report, R.id.tv_two)));
        Map<String, String> f = api.fields("Report/index");
        assertEquals("log", f.get("type"));
        // The timegap is the two bottom dates joined by " - ".
        assertEquals("2024/05/01 - 2024/05/03", f.get("timegap"));
        // The header, totals and chart keep the full report; only the debt tab is reloaded.
        assertEquals("当前统计客户：全部客户", text(report, R.id.tv_name));
        assertEquals("销售总额：12800.00", text(report, R.id.tv_sell_price));
        // The first chart point keeps the value from the first load, even though the new reply
        // carries a different chart.
        assertEquals(3200f, chart(report).getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        // The reply's log row has account "-" + amount, so 4600.00 shows as -4600.00.
        assertTrue(texts(rows(report, R.id.rv_right_view)).contains("出库金额：-4600.00"));
        assertTrue(texts(rows(report, R.id.rv_left_view)).contains("出库编号：CK20240501001"));

        // Back on the sales tab, the bottom search sends "out", and the left list gains the
        // reply's sale number.
        click(report, R.id.ll_sell_record);
        click(report, R.id.tv_bottom_search);
        await(() -> texts(rows(report, R.id.rv_left_view)).contains("出库编号：CK20240510009"));
        assertEquals("out", api.fields("Report/index").get("type"));
    }

    // ---- satffsaler ----

    @Test
    public void salesmanSalesShowsTheReportAndReloadsForThePickedSalesman() {
        // The salesman report follows the client report's pattern on Report/salelist, with emp_id
        // in place of user_id.
        SalesmanSellStatictisActivity report = open(SalesmanSellStatictisActivity.class);
        await(() -> "当前统计业务员：全部业务员".equals(text(report, R.id.tv_name)));
        assertEquals("all", api.fields("Report/salelist").get("type"));
        assertEquals("12", api.fields("Report/salelist").get("company_id"));
        assertEquals("销售总额：12800.00", text(report, R.id.tv_sell_price));
        assertChart(report, Arrays.asList("销售总额", "折后总额"), 3);
        assertTrue(texts(rows(report, R.id.rv_left_view)).contains("备注说明：城东装饰公司 防水涂料 15 桶"));

        click(report, R.id.qmui_type);
        // The popup lists two staff members; tapping position 1 sends that member's emp_id, 1005.
        RecyclerView staff = rows(popup(report), R.id.rv_view);
        assertEquals(Arrays.asList("李华", "陈刚"), texts(staff));
        staff.getChildAt(1).performClick();
        // The request count rises to 2 only when the pick has sent its reload, so the fields read
        // next belong to that reload.
        await(() -> api.count("Report/salelist") == 2);
        Map<String, String> f = api.fields("Report/salelist");
        assertEquals("1005", f.get("emp_id"));
        assertEquals("陈刚", f.get("name"));
        assertEquals("all", f.get("type"));
        assertEquals("陈刚", text(report, R.id.tv_type));

        // A bottom search after the pick keeps emp_id and sends type "out" with the shown range.
        click(report, R.id.tv_bottom_search);
        await(() -> api.count("Report/salelist") == 3);
        f = api.fields("Report/salelist");
        assertEquals("out", f.get("type"));
        assertEquals("1005", f.get("emp_id"));
        assertEquals("2024/05/01 - 2024/05/03", f.get("timegap"));
    }

    // ---- drivesaler ----

    @Test
    public void driverDeliveriesShowCountsChartAndListAndReloadForThePickedDriver() {
        // The driver report counts deliveries and receivers instead of money, so its chart has the
        // single delivery-count line.
        DriverDeliveryStatisticActivity report = open(DriverDeliveryStatisticActivity.class);
        await(() -> "当前统计司机：全部司机".equals(text(report, R.id.tv_name)));
        assertEquals("all", api.fields("Report/drive").get("type"));
        assertEquals("送货单次：3", text(report, R.id.tv_one));
        assertEquals("收货方：2", text(report, R.id.tv_two));
        assertEquals("折后销售额：12160.00", text(report, R.id.tv_discount_sell_price));
        assertChart(report, Arrays.asList("送货单次"), 3);
        assertTrue(texts(rows(report, R.id.rv_left_view)).contains("客户信息：刘德明-刘记建材"));

        click(report, R.id.qmui_type);
        ((EditText) popup(report).findViewById(R.id.et_search)).setText("周");
        RecyclerView drivers = rows(popup(report), R.id.rv_view);
        // A driver row joins name and plate with a newline, and the picked row's text is copied
        // into tv_type unchanged.
        assertEquals(Arrays.asList("周师傅\n鲁A67890"), texts(drivers));
        drivers.getChildAt(0).performClick();
        await(() -> api.count("Report/drive") == 2);
        Map<String, String> f = api.fields("Report/drive");
        assertEquals("22", f.get("drive_id"));
        assertEquals("all", f.get("type"));
        assertEquals("周师傅\n鲁A67890", text(report, R.id.tv_type));
    }

    // ---- prochart ----

    @Test
    public void productionShowsItsChartAndListAndSearchesTheRange() {
        // The production screen has no header name, so the start date appearing is the sign that
        // the first load is done.
        ProdutionStatisticActivity report = open(ProdutionStatisticActivity.class);
        await(() -> "2024/05/01".equals(text(report, R.id.tv_start_time)));
        assertEquals("12", api.fields("Report/product_chart").get("company_id"));
        assertFalse(api.fields("Report/product_chart").containsKey("timegap"));
        assertChart(report, Arrays.asList("生产数量"), 3);
        assertEquals(30f, chart(report).getDataSetByIndex(0).getEntryForIndex(2).getY(), 0f);
        assertTrue(texts(rows(report, R.id.rv_left_view)).contains("库存变动：+30桶"));

        // pickToday sets the end box to today; the expected text is formatted yyyy/MM/dd in
        // Locale.US to match the box.
        pickToday(report, R.id.qmui_end_time);
        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date());
        assertEquals(today, text(report, R.id.tv_end_time));
        click(report, R.id.tv_search);
        await(() -> api.count("Report/product_chart") == 2);
        // The search sends the shown start and the picked end, for example "2024/05/01 - "
        // followed by today's date.
        assertEquals("2024/05/01 - " + today, api.fields("Report/product_chart").get("timegap"));
    }

    // ---- stocklogchart ----

    @Test
    public void productStatisticsShowFourTotalsAndLinesAndReloadForThePickedProduct() {
        // Four totals are read from tv_jia, tv_jian, tv_zh and tv_sc; waiting for tv_jia to read
        // "50" marks the first load as applied.
        ProdutStatisticActivity report = open(ProdutStatisticActivity.class);
        await(() -> "50".equals(text(report, R.id.tv_jia)));
        assertEquals("12", api.fields("Report/stock_chart").get("company_id"));
        assertEquals("26", text(report, R.id.tv_jian));
        assertEquals("24", text(report, R.id.tv_zh));
        assertEquals("50", text(report, R.id.tv_sc));
        assertChart(report, Arrays.asList("产品增加曲线", "产品减少曲线", "产品综合曲线", "产品生产曲线"), 3);
        // Data set 2 is the combined line; its second point is -16.
        assertEquals(-16f, chart(report).getDataSetByIndex(2).getEntryForIndex(1).getY(), 0f);
        assertTrue(texts(rows(report, R.id.rv_left_view)).contains("备注说明：出库 CK20240501001"));

        click(report, R.id.qmui_type);
        RecyclerView products = rows(popup(report), R.id.rv_view);
        // Picking the second product sends its stock_id and name. Unlike the client screen's first
        // request, this reload carries the shown range as timegap.
        products.getChildAt(1).performClick();
        await(() -> api.count("Report/stock_chart") == 2);
        Map<String, String> f = api.fields("Report/stock_chart");
        assertEquals("32", f.get("stock_id"));
        assertEquals("骆驼牌防水涂料 5kg", f.get("name"));
        assertEquals("2024/05/01 - 2024/05/03", f.get("timegap"));
        assertEquals("骆驼牌防水涂料 5kg", text(report, R.id.tv_type));
    }

    // ---- client list row: sales curve ----

    @Test
    public void clientSalesCurveShowsTheMonthsAndReloadsForRangeAndDates() {
        // The curve is opened as a client list row opens it, with user_id 3001 as an int extra;
        // the request sends it as "3001".
        ClientSellCurveActivity curve = Robolectric.buildActivity(ClientSellCurveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientSellCurveActivity.class).putExtra("user_id", 3001))
                .setup().get();
        await(() -> "2024-03-01".equals(text(curve, R.id.tv_start_time)));
        Map<String, String> f = api.fields("Clireport/index");
        assertEquals("3001", f.get("user_id"));
        // The default range type is "half-years"; dates on this screen use dashes, not slashes.
        assertEquals("half-years", f.get("type"));
        assertChart(curve, Arrays.asList("销售总额", "折后总额"), 3);
        List<String> table = texts(rows(curve, R.id.rv_view));
        // The table rows hold the month, its amount, and up or down percentage changes.
        assertTrue(table.containsAll(Arrays.asList("2024-04", "8000.00", "↑25%", "↓60%")));

        click(curve, R.id.qmui_type);
        // The second option of the type popup sends "years" and shows its label in tv_type.
        rows(popup(curve), R.id.rv_view).getChildAt(1).performClick();
        await(() -> api.count("Clireport/index") == 2);
        assertEquals("years", api.fields("Clireport/index").get("type"));
        assertEquals("近一年/(月)", text(curve, R.id.tv_type));

        // Searching a picked date range switches the type to "days" while keeping user_id.
        pickToday(curve, R.id.qmui_end_time);
        click(curve, R.id.tv_search);
        await(() -> api.count("Clireport/index") == 3);
        f = api.fields("Clireport/index");
        assertEquals("days", f.get("type"));
        assertEquals("2024-03-01 - " + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), f.get("timegap"));
        assertEquals("3001", f.get("user_id"));
    }

    // ---- the date check shared by the reports ----

    @Test
    public void aSearchWithTheEndBeforeTheStartIsRefused() {
        // Each screen is checked on its top date pair; waiting for the end date 2024/05/03 makes
        // sure the defaults are shown, so a start of today lies after the end.
        List<Class<? extends Activity>> screens = Arrays.asList(ClientSellStatisticsActivity.class,
                SalesmanSellStatictisActivity.class, DriverDeliveryStatisticActivity.class,
                ProdutionStatisticActivity.class, ProdutStatisticActivity.class);
        for (Class<? extends Activity> screen : screens) {
            Activity report = open(screen);
            await(() -> "2024/05/03".equals(text(report, R.id.tv_end_time)));
            refused(report, R.id.qmui_start_time, R.id.tv_search);
        }
        // The client report also has a bottom date pair with its own search, so it is checked a
        // second time through those views.
        ClientSellStatisticsActivity client = open(ClientSellStatisticsActivity.class);
        await(() -> "2024/05/03".equals(text(client, R.id.tv_end_time_bottom)));
        refused(client, R.id.qmui_start_time_bottom, R.id.tv_bottom_search);

        ClientSellCurveActivity curve = Robolectric.buildActivity(ClientSellCurveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientSellCurveActivity.class).putExtra("user_id", 3001))
                .setup().get();
        // The curve's default end is 2024-05-31, in dash format.
        await(() -> "2024-05-31".equals(text(curve, R.id.tv_end_time)));
        refused(curve, R.id.qmui_start_time, R.id.tv_search);
    }

    /** Picks today as the start (after the shown end), searches, and checks the refusal: a toast and no request. */
    private void refused(Activity report, int startBox, int search) {
        // Both counts are taken before the pick, so the checks hold even though earlier screens in
        // the loop already made requests and toasts.
        int requests = api.server.requests().size();
        int toasts = ShadowToast.shownToastCount();
        pickToday(report, startBox);
        click(report, search);
        String screen = report.getClass().getSimpleName();
        // The screen's class name is the assertion message, so a failure in the loop names the
        // screen that failed.
        assertEquals(screen, toasts + 1, ShadowToast.shownToastCount());
        assertEquals(screen, "结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        assertEquals(screen, requests, api.server.requests().size());
    }

    // ---- helpers ----

    /** The report's Report/index reply for one client: its name and sales total, one new sale, one new debt. */
    private static String reportIndex(String name, String amount) {
        // Builds one-client JSON in which amount fills the sales and discounted totals, the single
        // chart point on 05/10, the one sale row, and the debt figures. The debt total and row
        // account are negated by a leading "-", so "4600.00" gives "-4600.00". client_list is
        // empty.
        return "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{"
                + "\"chart\":{\"name\":\"" + name + "\",\"amount\":{\"today_amount\":\"" + amount + "\",\"today_vip_amount\":\"" + amount + "\"},"
                + "\"list\":{\"x\":[\"05/10\"],\"amount\":[\"" + amount + "\"],\"vip_amount\":[\"" + amount + "\"]},\"timegap\":\"2024/05/01 - 2024/05/31\"},"
                + "\"out\":{\"list\":[{\"out_sn\":\"CK20240510009\",\"total_price\":\"" + amount + "\",\"vip_price\":\"" + amount + "\",\"add_time\":\"2024-05-10 10:00\",\"desc\":\"\"}]},"
                + "\"log\":{\"account\":{\"jia\":\"0.00\",\"jian\":\"" + amount + "\",\"total\":\"-" + amount + "\"},"
                + "\"list\":[{\"account\":\"-" + amount + "\",\"add_time\":\"2024-05-10 10:00\",\"desc\":\"出库 CK20240510009\",\"img\":\"\"}]},"
                + "\"client_list\":[]}}";
    }

    /**
     * Reads the data straight from the chart view, so the checks see what the screen plotted.
     */
    private static LineData chart(Activity activity) {
        return ((LineChart) activity.findViewById(R.id.line_chart)).getData();
    }

    /**
     * Fails unless the data set labels match lines in order and every data set has exactly points
     * entries.
     */
    private static void assertChart(Activity activity, List<String> lines, int points) {
        LineData data = chart(activity);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            labels.add(data.getDataSetByIndex(i).getLabel());
            assertEquals(points, data.getDataSetByIndex(i).getEntryCount());
        }
        assertEquals(lines, labels);
    }

    /** The drop-down popup shown over the activity's content. */
    private static BasePopupView popup(Activity activity) {
        // Children are scanned from last to first, so the most recently added popup is the one
        // returned; if no child is a popup, an AssertionError is thrown.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }

    /** Opens the date box's picker and confirms the date it starts on (today). */
    private static void pickToday(Activity activity, int dateBox) {
        // Relies on the picker opening on today: the positive button confirms that date, and
        // idling the main looper runs the work the confirmation posts.
        click(activity, dateBox);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list, laid out as on a phone so that its rows exist. */
    private static RecyclerView rows(View parent, int id) {
        // Measured at an exact width of 1080 and a height of at most 5000, then laid out, so the
        // adapter binds child views that texts can read; rows below 5000 pixels stay unbound.
        RecyclerView rv = parent.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /**
     * Looks from the activity's content view, so lists inside the activity's layout are found the
     * same way as lists inside a popup.
     */
    private static RecyclerView rows(Activity activity, int id) {
        return rows(activity.findViewById(android.R.id.content), id);
    }
}
