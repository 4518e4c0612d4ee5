/*
 * Drives the stock-check screens of the product and raw-material warehouses, opening each one
 * directly with the extras its caller would put on the intent. A @Before saves the token, company
 * and user id, which later show up in the sent fields. Tests read the form fields a path received
 * through api.fields, take api.count before an action and then call api.awaitNext to get the
 * request that action caused rather than the initial load, and use api.reply to change a path's
 * answer before the screen asks for it. Popups are found in the content view, wheel dialogs
 * through ShadowDialog, and each outcome is asserted through sent fields, shown texts and toasts.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.collect;
import static com.calderel.camelenterprise.ApiServerRule.follow;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.calderel.camelenterprise.astaff.activity.OpenCheckActivity;
import com.calderel.camelenterprise.astaff.activity.ProductWarehouseCheckActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialInventoryVariationRecordActivity;
import com.calderel.camelenterprise.astaff.activity.RawWarehouseCheckActivity;
import com.calderel.camelenterprise.astaff.activity.WarehouseCheckReportActivity;
import com.calderel.camelenterprise.astaff.activity.WarehouseCheckReportDetailsActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.dialog.ClientStatePopupView;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Stock checks of the product and raw-material warehouses (warehouse rows tv_check / tv_report),
 * opening a check, the check reports with their details, and a raw material's stock changes
 * (raw inventory row tv_inventory_record).
 */
@RunWith(RobolectricTestRunner.class)
public class StockChecksTest {
    /**
     * A fresh rule for each test, so request counts and replies set with reply() start over every
     * time.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Uses the same yyyy/MM/dd form as the date labels, so two untouched "today" picks give
     * TODAY-TODAY in check_time.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date());

    /**
     * Runs before each test; the company id 12 and the token are the values the tests later find
     * in the sent fields.
     */
    @Before
    public void loggedIn() {
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1002");
    }

    // ---- helpers ----

    private static <A extends Activity> A open(Class<A> screen, Intent extras) {
        // Builds the activity with an explicit intent carrying only the given extras and takes it
        // up to resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The Intent the product warehouse row's tv_check builds (ProductWarehouseCheckActivity.StartActivity). */
    private ProductWarehouseCheckActivity openProductCheck(int houseId) {
        // Returns after the first House/stock request has been read, so callers start from the
        // initial load; its rows may still be arriving, which is why tests wait for the item count
        // themselves.
        ProductWarehouseCheckActivity check = open(ProductWarehouseCheckActivity.class,
                new Intent().putExtra("id", houseId).putExtra("isProduct", true));
        api.fields("House/stock");
        return check;
    }

    /** The Intent the raw warehouse row's tv_check builds (RawWarehouseCheckActivity.StartActivity). */
    private RawWarehouseCheckActivity openRawCheck(int houseId) {
        RawWarehouseCheckActivity check = open(RawWarehouseCheckActivity.class,
                new Intent().putExtra("id", houseId).putExtra("isProduct", false));
        api.fields("House/materials");
        // The raw screen's default reply has two materials, ids 21 and 23 as the later submissions
        // show, and the helper waits until both are listed.
        await(() -> rows(check).getAdapter().getItemCount() == 2);
        return check;
    }

    /** A House/stock reply with no check running on warehouse houseId (0: all warehouses). */
    private void noProductCheck(int houseId) throws IOException {
        // Status 0 with check id 0 puts the screen in its "no check running" state, with the title
        // reading 开启盘点 and the check info hidden. Only requests sent after this call get this
        // answer, so it comes before the screen is opened or before the action whose reload it
        // should answer.
        api.reply("House/stock", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"stock_exist\":true,\"next\":0,"
                + "\"status\":0,\"house_id\":" + houseId + ",\"check\":{\"id\":0,\"check_name\":\"\"},"
                + "\"house\":[{\"id\":3,\"name\":\"成品一号仓\"},{\"id\":4,\"name\":\"成品二号仓\"}],"
                + "\"stock_list\":[{\"stock_id\":31,\"name\":\"定制衣柜A款\",\"product_spec\":\"2000*600*2400\",\"series\":\"YG-01\","
                + "\"house_name\":\"成品一号仓\",\"num\":\"8\",\"unit\":\"套\"}]}}");
    }

    /**
     * Scans the content view's children from the last one, so the most recently added popup wins;
     * null once the popup is dismissed, which tests use to check it closed.
     */
    private static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    /** Turns the latest dialog's wheels to the values (as a user does) and confirms it. */
    private static void pickInDialog(int... values) {
        // Wheels are gathered in view-tree order and the values fill the first ones in that order,
        // e.g. (2024, 5, 20) sets year, month and day and the label then reads 2024/05/20. With no
        // values nothing is turned, so the dialog's defaults are confirmed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not call the change listener itself, so the listener is
            // called by hand with the old and new value, as a user's scroll would.
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's handler may post work, which idling the main looper runs before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(Activity activity, int id, int... ymd) {
        click(activity, id);
        pickInDialog(ymd);
    }

    /**
     * Confirms the date dialog unchanged, giving today's date.
     */
    private static void pickToday(Activity activity, int id) {
        click(activity, id);
        pickInDialog();
    }

    private static void type(View row, String count) {
        ((EditText) row.findViewById(R.id.et_num)).setText(count);
    }

    // ---- product warehouse check (warehouse row tv_check) ----

    @Test
    public void productCheckListsTheWarehouseStockAndFilters() {
        // The first load asks for page 1 of warehouse 3 with have_zero 0 and carries the saved
        // company id and token.
        ProductWarehouseCheckActivity check = openProductCheck(3);
        Map<String, String> f = api.fields("House/stock");
        assertEquals("3", f.get("id"));
        assertEquals("0", f.get("have_zero"));
        assertEquals("1", f.get("p"));
        assertEquals("12", f.get("company_id"));
        assertEquals("tk-sample-0001", f.get("token"));
        // The default reply has a check running, so the title offers to end it and shows who is
        // counting; it lists two products, the second from series MM-02.
        await(() -> rows(check).getAdapter().getItemCount() == 2);
        assertEquals("结束盘点", text(check, R.id.title_right_name));
        assertEquals("盘点人：张伟", text(check, R.id.tv_check_name));
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_sure_check).getVisibility());
        assertEquals("成品一号仓", text(check, R.id.tv_select_warehouse));
        assertEquals("产品名称：定制衣柜A款", rowText(rows(check), 0, R.id.tv_name));
        assertEquals("产品库存：8套", rowText(rows(check), 0, R.id.tv_stock));
        assertEquals("产品系列：MM-02", rowText(rows(check), 1, R.id.tv_ser));

        click(check, R.id.tv_select_stock);
        // tv_select_stock opens the stock filter as a ClientStatePopupView.
        assertTrue(popup(check) instanceof ClientStatePopupView);
        int before = api.count("House/stock");
        // Choosing the filter's second row reloads with have_zero 1, renames the filter label and
        // closes the popup.
        row(popup(check).findViewById(R.id.rv_view), 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", api.awaitNext("House/stock", before).get("have_zero"));
        assertEquals("排除0库存", text(check, R.id.tv_select_stock));
        assertNull(popup(check));

        ((EditText) check.findViewById(R.id.et_search_name)).setText("衣柜");
        ((EditText) check.findViewById(R.id.et_search_ser)).setText("YG-01");
        // A search sends the typed name as keywords and the series, and keeps the zero-stock
        // filter and warehouse 3 from before.
        before = api.count("House/stock");
        click(check, R.id.tv_search);
        f = api.awaitNext("House/stock", before);
        assertEquals("衣柜", f.get("keywords"));
        assertEquals("YG-01", f.get("series"));
        assertEquals("1", f.get("have_zero"));
        assertEquals("3", f.get("id"));
    }

    @Test
    public void productCheckMovesTickedOrAllStockToAnotherWarehouse() {
        ProductWarehouseCheckActivity check = openProductCheck(3);
        await(() -> rows(check).getAdapter().getItemCount() == 2);
        // Ticking row 0 (stock 31) and confirming the move sends type 1 with str "31"; wheel index
        // 1 is the second warehouse in the reply, id 4, so ch_house_id is 4. The list then reloads
        // and a success toast is shown.
        tapChild(rows(check), 0, R.id.ll_select);
        click(check, R.id.tv_check);
        assertEquals("确认对勾选产品进行仓位变更操作吗？", text(check, R.id.tv_one));
        click(check, R.id.tv_sure);
        assertNull(popup(check));
        int before = api.count("House/stock");
        pickInDialog(1);
        Map<String, String> f = api.fields("House/chhouse_submit");
        assertEquals("1", f.get("type"));
        assertEquals("31", f.get("str"));
        assertEquals("3", f.get("house_id"));
        assertEquals("4", f.get("ch_house_id"));
        api.awaitNext("House/stock", before);
        assertEquals("变更成功", ShadowToast.getTextOfLatestToast());

        // Moving everything sends type 2 instead; awaitNext(..., 1) waits for the second
        // chhouse_submit request, the first being the ticked move.
        click(check, R.id.tv_check_all);
        assertEquals("确认对本仓库全部产品进行仓位变更操作吗？", text(check, R.id.tv_one));
        click(check, R.id.tv_sure);
        pickInDialog(1);
        f = api.awaitNext("House/chhouse_submit", 1);
        assertEquals("2", f.get("type"));
        assertEquals("3", f.get("house_id"));
        assertEquals("4", f.get("ch_house_id"));
    }

    @Test
    public void productCheckSubmitsCountsAndEndsTheCheck() throws IOException {
        ProductWarehouseCheckActivity check = openProductCheck(3);
        await(() -> rows(check).getAdapter().getItemCount() == 2);
        // Counts are sent as stock_id|count pairs joined by commas: 6 on stock 31 and 7 on stock
        // 32 give "31|6,32|7", under check 41 from the reply.
        type(row(rows(check), 0), "6");
        type(row(rows(check), 1), "7");
        click(check, R.id.tv_sure_check);
        assertEquals("是否确认盘点完成，确认后系统将自动校对库存！", text(check, R.id.tv_one));
        int before = api.count("House/stock");
        click(check, R.id.tv_sure);
        Map<String, String> f = api.fields("House/confirm_check");
        assertEquals("41", f.get("check_id"));
        assertEquals("31|6,32|7", f.get("check"));
        api.awaitNext("House/stock", before);
        assertEquals("盘点成功", ShadowToast.getTextOfLatestToast());
        assertNull(popup(check));

        // The reply is changed before ending, so the reload that follows end_check finds no check
        // running and the title switches to 开启盘点.
        noProductCheck(3);
        before = api.count("House/stock");
        click(check, R.id.title_right_name);
        f = api.fields("House/end_check");
        assertEquals("41", f.get("check_id"));
        assertEquals("prohouse", f.get("type"));
        api.awaitNext("House/stock", before);
        assertEquals("盘点已结束", ShadowToast.getTextOfLatestToast());
        await(() -> "开启盘点".equals(text(check, R.id.title_right_name)));
        assertEquals(View.GONE, check.findViewById(R.id.qmui_check_info).getVisibility());
    }

    /** A count typed into each row of a list longer than the screen stays with its product. */
    @Test
    public void productCheckKeepsEachCountWhenTheListScrolls() throws IOException {
        // Builds twelve products, ids 31 to 42, more than the screen shows, and the expected
        // counts id-30, i.e. "31|1,32|2,…,42|12", matching the i+1 typed into row i.
        StringBuilder stock = new StringBuilder();
        StringBuilder counts = new StringBuilder();
        for (int id = 31; id <= 42; id++) {
            stock.append(id > 31 ? "," : "").append("{\"stock_id\":").append(id).append(",\"name\":\"产品").append(id)
                    .append("\",\"product_spec\":\"900*2100\",\"series\":\"MM-02\",\"house_name\":\"成品一号仓\",\"num\":\"8\",\"unit\":\"套\"}");
            counts.append(id > 31 ? "," : "").append(id).append("|").append(id - 30);
        }
        api.reply("House/stock", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"stock_exist\":true,\"next\":0,"
                + "\"status\":1,\"house_id\":3,\"check\":{\"id\":41,\"check_name\":\"张伟\"},"
                + "\"house\":[{\"id\":3,\"name\":\"成品一号仓\"}],\"stock_list\":[" + stock + "]}}");
        ProductWarehouseCheckActivity check = openProductCheck(3);
        await(() -> rows(check).getAdapter().getItemCount() == 12);
        for (int i = 0; i < 12; i++) type(row(rows(check), i), String.valueOf(i + 1));
        click(check, R.id.tv_sure_check);
        click(check, R.id.tv_sure);
        // If typed counts were kept by row view and not by product, recycled rows would pair
        // counts with the wrong stock ids and this string would differ.
        assertEquals(counts.toString(), api.fields("House/confirm_check").get("check"));
    }

    // ---- raw-material warehouse check (raw warehouse row tv_check) ----

    @Test
    public void rawCheckListsMovesSubmitsCountsAndEnds() {
        // Warehouse 7's check is 45; wheel index 1 gives warehouse 8, ticked row 1 sends str "23",
        // and 46 typed on row 0 gives "21|46". Ending sends type mathouse, against prohouse for
        // products.
        RawWarehouseCheckActivity check = openRawCheck(7);
        Map<String, String> f = api.fields("House/materials");
        assertEquals("7", f.get("id"));
        assertEquals("0", f.get("have_zero"));
        assertEquals("1", f.get("p"));
        assertEquals("盘点人：刘芳", text(check, R.id.tv_check_name));
        assertEquals("板材原料仓", text(check, R.id.tv_select_warehouse));
        assertEquals("产品系列：YL-001", rowText(rows(check), 0, R.id.tv_ser));
        assertEquals("产品库存：300张", rowText(rows(check), 1, R.id.tv_stock));

        tapChild(rows(check), 1, R.id.ll_select);
        click(check, R.id.tv_check);
        assertEquals("确认对勾选原料进行仓位变更操作吗？", text(check, R.id.tv_one));
        click(check, R.id.tv_sure);
        int before = api.count("House/materials");
        pickInDialog(1);
        f = api.fields("House/mathouse_submit");
        assertEquals("1", f.get("type"));
        assertEquals("23", f.get("str"));
        assertEquals("7", f.get("house_id"));
        assertEquals("8", f.get("ch_house_id"));
        api.awaitNext("House/materials", before);
        // The move reloads the materials, so the list is awaited again before a count is typed.
        await(() -> rows(check).getAdapter().getItemCount() == 2);

        type(row(rows(check), 0), "46");
        click(check, R.id.tv_sure_check);
        click(check, R.id.tv_sure);
        f = api.fields("House/confirm_matcheck");
        assertEquals("45", f.get("check_id"));
        assertEquals("21|46", f.get("check"));

        click(check, R.id.title_right_name);
        f = api.fields("House/end_check");
        assertEquals("45", f.get("check_id"));
        assertEquals("mathouse", f.get("type"));
    }

    /** Moving with nothing ticked, confirming with nothing counted, opening a check on all warehouses. */
    @Test
    public void checkScreensRefuseWithoutTicksCountsOrAWarehouse() throws IOException {
        // Each refusal happens on the screen: a move with nothing ticked is refused only after the
        // warehouse is picked, even with wheel index 0, and confirming with no counts is refused
        // as well.
        RawWarehouseCheckActivity raw = openRawCheck(7);
        click(raw, R.id.tv_check);
        click(raw, R.id.tv_sure);
        pickInDialog(1);
        assertEquals("请勾选需要变更仓库的原料", ShadowToast.getTextOfLatestToast());

        ProductWarehouseCheckActivity check = openProductCheck(3);
        await(() -> rows(check).getAdapter().getItemCount() == 2);
        click(check, R.id.tv_check);
        click(check, R.id.tv_sure);
        pickInDialog(0);
        assertEquals("请勾选需要变更仓库的产品", ShadowToast.getTextOfLatestToast());

        click(check, R.id.tv_sure_check);
        click(check, R.id.tv_sure);
        assertEquals("您尚未填写任何盘点哦", ShadowToast.getTextOfLatestToast());

        noProductCheck(0);
        // Id 0 is the all-warehouses view; with no check running, opening one there shows a toast
        // and starts no activity.
        ProductWarehouseCheckActivity all = open(ProductWarehouseCheckActivity.class,
                new Intent().putExtra("id", 0).putExtra("isProduct", true));
        await(() -> "开启盘点".equals(text(all, R.id.title_right_name)));
        assertEquals("全部仓库", text(all, R.id.tv_select_warehouse));
        click(all, R.id.title_right_name);
        assertEquals("请选择需要开启盘点的仓库", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(all).getNextStartedActivity());

        // Idling 300 ms lets any delayed request go out before the test asserts that no move or
        // confirmation was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("House/chhouse_submit") + api.count("House/mathouse_submit") + api.count("House/confirm_check"));
    }

    // ---- opening a check (check screen title_right_name, no check running) ----

    @Test
    public void openingACheckSendsTheFormRefreshesTheCheckScreenAndCloses() throws IOException {
        // With no check running, the title opens OpenCheckActivity, which first loads
        // House/create_report for warehouse 3 and shows it selected.
        noProductCheck(3);
        ProductWarehouseCheckActivity check = openProductCheck(3);
        await(() -> "开启盘点".equals(text(check, R.id.title_right_name)));
        click(check, R.id.title_right_name);
        OpenCheckActivity open = follow(check, OpenCheckActivity.class);
        Map<String, String> f = api.fields("House/create_report");
        assertEquals("prohouse", f.get("type"));
        assertEquals("3", f.get("house_id"));
        await(() -> "成品一号仓".equals(text(open, R.id.tv_select_house)));

        ((EditText) open.findViewById(R.id.et_check_name)).setText("张伟");
        ((EditText) open.findViewById(R.id.et_check_agin_name)).setText("刘芳");
        ((EditText) open.findViewById(R.id.et_check_in_name)).setText("周敏");
        click(open, R.id.tv_select_house);
        // Wheel index 1 picks the second warehouse, so house_id 4 is sent, not the 3 the screen
        // opened with.
        pickInDialog(1);
        assertEquals("成品二号仓", text(open, R.id.tv_select_house));
        pickToday(open, R.id.tv_start_time);
        pickToday(open, R.id.tv_end_time);
        int before = api.count("House/stock");
        click(open, R.id.tv_open);

        f = api.fields("House/add_check");
        assertEquals("张伟", f.get("check_name"));
        assertEquals("刘芳", f.get("check_again"));
        assertEquals("周敏", f.get("check_in"));
        assertEquals("4", f.get("house_id"));
        // Both dates are left at today, so check_time is the two dates joined by a dash; on
        // success the form closes and the check screen reloads its stock.
        assertEquals(TODAY + "-" + TODAY, f.get("check_time"));
        assertEquals("prohouse", f.get("type"));
        assertEquals("12", f.get("company_id"));
        await(open::isFinishing);
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("House/stock", before);
    }

    /** The name, the dates (present, in order) and the entering clerk are checked before sending. */
    @Test
    public void openingACheckRefusesAnEmptyNameMissingOrReversedDates() {
        // Checks run in this order, each failing one stopping the rest: checker name, both dates
        // chosen, end not before start, entering clerk.
        OpenCheckActivity open = open(OpenCheckActivity.class, new Intent().putExtra("id", 3).putExtra("isProduct", true));
        api.fields("House/create_report");
        await(() -> "成品一号仓".equals(text(open, R.id.tv_select_house)));
        click(open, R.id.tv_open);
        assertEquals("请输入盘点人员", ShadowToast.getTextOfLatestToast());

        ((EditText) open.findViewById(R.id.et_check_name)).setText("张伟");
        click(open, R.id.tv_open);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        pickDate(open, R.id.tv_start_time, 2024, 5, 25);
        // The reversed end date is still shown; the order is only checked when tv_open is clicked.
        pickDate(open, R.id.tv_end_time, 2024, 5, 20);
        assertEquals("2024/05/20", text(open, R.id.tv_end_time));
        click(open, R.id.tv_open);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());

        pickDate(open, R.id.tv_end_time, 2024, 5, 28);
        click(open, R.id.tv_open);
        assertEquals("请输入录入人员", ShadowToast.getTextOfLatestToast());
        // After idling, no add_check request was sent and the form is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("House/add_check"));
        assertFalse(open.isFinishing());
    }

    // ---- check reports (warehouse row tv_report) and their details (report row) ----

    @Test
    public void checkReportsListTheWarehousesChecksAndOpenOne() {
        // Product reports come from House/procheck and raw ones from House/matcheck, both with the
        // warehouse id and page 1.
        WarehouseCheckReportActivity reports = open(WarehouseCheckReportActivity.class,
                new Intent().putExtra("id", 3).putExtra("name", "成品一号仓").putExtra("isProduct", true));
        Map<String, String> f = api.fields("House/procheck");
        assertEquals("3", f.get("id"));
        assertEquals("1", f.get("p"));
        await(() -> rows(reports).getAdapter().getItemCount() == 2);
        assertEquals("盘点日期：2024/05/20 - 2024/05/25", rowText(rows(reports), 0, R.id.tv_time));
        assertEquals("盘点员：张伟", rowText(rows(reports), 0, R.id.tv_people));
        assertEquals("复盘员：刘芳", rowText(rows(reports), 0, R.id.tv_people_one));
        assertEquals("录入员：周敏", rowText(rows(reports), 1, R.id.tv_report));

        // A report row opens the details with the warehouse id, the report's check id 41, the
        // warehouse name and the product flag.
        row(rows(reports), 0).performClick();
        Intent next = shadowOf(reports).getNextStartedActivity();
        assertEquals(WarehouseCheckReportDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("house_id", 0));
        assertEquals(41, next.getIntExtra("check_id", 0));
        assertEquals("成品一号仓", next.getStringExtra("name"));
        assertTrue(next.getBooleanExtra("isProduct", false));

        WarehouseCheckReportActivity raw = open(WarehouseCheckReportActivity.class,
                new Intent().putExtra("id", 7).putExtra("name", "板材原料仓").putExtra("isProduct", false));
        assertEquals("7", api.fields("House/matcheck").get("id"));
        await(() -> rows(raw).getAdapter().getItemCount() == 1);
        assertEquals("盘点员：刘芳", rowText(rows(raw), 0, R.id.tv_people));
    }

    @Test
    public void reportDetailsShowTheChartAndSwitchToTheRows() {
        // Details load with type chart first; the chart has two data sets, the stock before the
        // check (8) and after it (6) for the first product.
        WarehouseCheckReportDetailsActivity details = open(WarehouseCheckReportDetailsActivity.class, new Intent()
                .putExtra("house_id", 3).putExtra("check_id", 41).putExtra("name", "成品一号仓").putExtra("isProduct", true));
        Map<String, String> f = api.fields("House/pro_detail");
        assertEquals("3", f.get("house_id"));
        assertEquals("41", f.get("check_id"));
        assertEquals("chart", f.get("type"));
        await(() -> text(details, R.id.tv_time).equals("盘点日期：2024/05/20"));
        assertEquals("盘点仓库：成品一号仓", text(details, R.id.tv_warehouse));
        assertEquals("复盘人员：刘芳", text(details, R.id.tv_check_agin_people));
        assertEquals("盘点中", text(details, R.id.tv_check_state));
        LineData chart = ((LineChart) details.findViewById(R.id.line_chart)).getData();
        assertEquals(2, chart.getDataSetCount());
        assertEquals("盘点前库存", chart.getDataSetByIndex(0).getLabel());
        assertEquals(8f, chart.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(6f, chart.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);

        int before = api.count("House/pro_detail");
        // iv_change reloads with type log, hides the chart and lists the rows with their deviation
        // and final stock.
        click(details, R.id.iv_change);
        assertEquals("log", api.awaitNext("House/pro_detail", before).get("type"));
        assertEquals(View.GONE, details.findViewById(R.id.qmui_line_chart).getVisibility());
        await(() -> rows(details).getAdapter().getItemCount() == 2);
        assertEquals("库存偏差：-2", rowText(rows(details), 0, R.id.tv_number));
        assertEquals("盘点后库存：7樘", rowText(rows(details), 1, R.id.tv_warehouse_end));

        // Raw details come from House/mat_detail with the same type chart.
        WarehouseCheckReportDetailsActivity raw = open(WarehouseCheckReportDetailsActivity.class, new Intent()
                .putExtra("house_id", 7).putExtra("check_id", 45).putExtra("name", "板材原料仓").putExtra("isProduct", false));
        f = api.fields("House/mat_detail");
        assertEquals("45", f.get("check_id"));
        assertEquals("chart", f.get("type"));
        await(() -> "盘点完成".equals(text(raw, R.id.tv_check_state)));
    }

    // ---- a raw material's stock changes (raw inventory row tv_inventory_record) ----

    /** The Intent RawMaterialInventoryActivity's row tv_inventory_record builds. */
    private RawMaterialInventoryVariationRecordActivity openRecord() {
        return open(RawMaterialInventoryVariationRecordActivity.class,
                new Intent().putExtra("mater_id", 21).putExtra("name", "橡木多层板"));
    }

    @Test
    public void rawMaterialRecordShowsTheChangesAndSearchesARange() {
        // The first request carries the material's id and name but no timegap; the screen then
        // shows the range from the reply, 2024/05/01 to 2024/05/31.
        RawMaterialInventoryVariationRecordActivity record = openRecord();
        Map<String, String> f = api.fields("materials/mater_log");
        assertEquals("21", f.get("mater_id"));
        assertEquals("橡木多层板", f.get("name"));
        assertFalse(f.containsKey("timegap"));
        await(() -> rows(record).getAdapter().getItemCount() == 2);
        assertEquals("2024/05/01", text(record, R.id.tv_start_time));
        assertEquals("2024/05/31", text(record, R.id.tv_end_time));
        assertEquals("变动时间：2024-05-12 09:30", rowText(rows(record), 0, R.id.tv_time));
        assertEquals("原始信息：橡木多层板 18mm 50张 85.00元/张", rowText(rows(record), 0, R.id.tv_old_info));
        assertEquals("变后信息：橡木多层板 18mm 48张 85.00元/张", rowText(rows(record), 0, R.id.tv_new_info));
        assertEquals("变动数量：-2", rowText(rows(record), 0, R.id.tv_number));
        assertEquals("备注：采购入库", rowText(rows(record), 1, R.id.tv_desc));

        // Only the start date is moved to 2024/05/10, so the search sends "2024/05/10-2024/05/31"
        // as the second mater_log request, still with the material's id and name.
        pickDate(record, R.id.tv_start_time, 2024, 5, 10);
        click(record, R.id.tv_search);
        f = api.awaitNext("materials/mater_log", 1);
        assertEquals("2024/05/10-2024/05/31", f.get("timegap"));
        assertEquals("21", f.get("mater_id"));
        assertEquals("橡木多层板", f.get("name"));
    }

    @Test
    public void rawMaterialRecordRefusesMissingOrReversedDates() throws IOException {
        // An empty timegap and log leave no dates chosen, so the first search is refused with the
        // date toast.
        api.reply("Materials/mater_log", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"timegap\":\"\",\"loglist\":[]}}");
        RawMaterialInventoryVariationRecordActivity record = openRecord();
        api.fields("materials/mater_log");
        click(record, R.id.tv_search);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        pickDate(record, R.id.tv_start_time, 2024, 5, 31);
        pickDate(record, R.id.tv_end_time, 2024, 5, 1);
        click(record, R.id.tv_search);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Both refusals happen on the screen: only the initial load reached the server.
        assertEquals(1, api.count("materials/mater_log"));
    }
}
