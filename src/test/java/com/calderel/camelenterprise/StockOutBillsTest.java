/*
 * Drives the stock-out screens under Robolectric against the fake API that the ApiServerRule
 * provides, checking both the request fields each screen sends and the views it fills from the
 * replies. Each test enters through StartActivityDepartment with a workbench code. It then moves
 * from screen to screen with follow, waits for list rows with awaitRows, and reads the last
 * request to an endpoint with api.fields. The helpers chain together: stockOutForWang and
 * fillStockOut build a complete stock-out form, and recordList, details and salesBills open the
 * record list, its first record and the sales bills in that order. Tests that need a different
 * server answer replace it with api.reply before opening the screen that loads it.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.awaitRows;
import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.collect;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static com.calderel.camelenterprise.ApiServerRule.rowText;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.tapChild;
import static com.calderel.camelenterprise.ApiServerRule.tapRow;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.toast;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.StartActivityDepartment;
import com.calderel.camelenterprise.astaff.activity.AnewSelectDirverActivity;
import com.calderel.camelenterprise.astaff.activity.AnewSelectLogisticsActivity;
import com.calderel.camelenterprise.astaff.activity.CargoStorageAdjustActivity;
import com.calderel.camelenterprise.astaff.activity.CargoStorageRecordActivity;
import com.calderel.camelenterprise.astaff.activity.CargoStorageRecordDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.ProcudtCargoStorageActivity;
import com.calderel.camelenterprise.astaff.activity.ProductSelectClientActivity;
import com.calderel.camelenterprise.astaff.activity.SelectDriverActivity;
import com.calderel.camelenterprise.astaff.activity.SelectLogisticsActivity;
import com.calderel.camelenterprise.astaff.activity.SelectProductActivity;
import com.calderel.camelenterprise.astaff.activity.SellAndReturnBillsActivity;
import com.calderel.camelenterprise.astaff.activity.SellAndReturnBillsDetailsActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.lxj.xpopup.core.BasePopupView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Stock-out: the workbench codes outofstock and stockoutlog, the record
 * details with adjusting and reselecting the driver or logistics, the driver and logistics pickers,
 * and the sales and return bills with their approval and adjusting.
 */
@RunWith(RobolectricTestRunner.class)
public class StockOutBillsTest {
    /**
     * A new rule instance runs for each test, so replies set with api.reply and the recorded
     * requests do not carry over between tests.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The warehouse keeper 李仓管 (uid 1002) of company 12 is logged in, not a boss. */
    @Before
    public void loggedIn() {
        // Every screen reads the session from these preferences, so they must be saved before any
        // activity is built. Company 12 shows up later as company_id in the Precheck requests.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUID("1002");
        // Saving isBoss as false makes the tests run the screens as a plain staff member.
        BaseApplication.BasePreferences.saveIsBoss(false);
    }

    // ---- helpers ----

    /** Taps the workbench function with the code: StartActivityDepartment opens its screen. */
    private static <A extends Activity> A workbench(String code, Class<A> screen) {
        // A bare Activity serves only as the launcher that StartActivityDepartment starts from.
        // follow then returns the activity that this call started, cast to the expected screen
        // class.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityDepartment.StartActivity(host, code, "");
        return follow(host, screen);
    }

    /**
     * Returns the topmost XPopup view. The loop walks the content frame's children from last to
     * first, so the popup added most recently wins. It returns null when no popup is attached,
     * which lets await poll for one.
     */
    private static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    /**
     * A popup must be showing, or popup returns null and the lookup fails. Idling the main looper
     * runs whatever the click posted before the test goes on.
     */
    private static void clickInPopup(Activity activity, int id) {
        popup(activity).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the latest dialog's wheels to the values (none: as it opened) and confirms it. */
    private static void pickInDialog(int... values) {
        // Only the newest dialog is used, so this must run right after the click that opened it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        // Values go to the wheels in the order collect finds them. For the date dialogs that is
        // year, month and day, as in pickInDialog(2024, 5, 20). Passing more values than there are
        // wheels makes get throw.
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not notify the value-change listener, so the listener is
            // called by hand with the old and new values, the way a user's spin would.
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
            }
        }
        // The positive button confirms the choice, and idling lets the screen handle it before the
        // caller reads any view.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** outofstock with the customer 王建国 picked (his addresses loaded). */
    private ProcudtCargoStorageActivity stockOutForWang() {
        // Reads the form's Stock/addout request before going on; the precheck test changes its
        // reply to switch the submit path.
        ProcudtCargoStorageActivity out = workbench("outofstock", ProcudtCargoStorageActivity.class);
        api.fields("Stock/addout");
        click(out, R.id.tv_select_customer);
        ProductSelectClientActivity clients = follow(out, ProductSelectClientActivity.class);
        awaitRows(clients, 2);
        tapRow(clients, 0);
        // Tapping a customer row must finish the picker at once, which hands the choice back to
        // the form.
        assertTrue(clients.isFinishing());
        // Picking a customer makes the form load that customer's addresses, which the address
        // dialog in fillStockOut later lists.
        api.fields("Stock/get_address");
        return out;
    }

    /** Fills the rest of the stock-out form: both products, today, the first address, a remark. */
    private void fillStockOut(ProcudtCargoStorageActivity out) {
        click(out, R.id.tv_select_procudt);
        SelectProductActivity products = follow(out, SelectProductActivity.class);
        awaitRows(products, 2);
        // Each product is selected through its ll_top view rather than the row itself. Both rows
        // are chosen, so the form ends up with two product rows.
        row(rows(products), 0).findViewById(R.id.ll_top).performClick();
        row(rows(products), 1).findViewById(R.id.ll_top).performClick();
        click(products, R.id.tv_save);
        awaitRows(out, 2);
        click(out, R.id.tv_delivery_time);
        // With no values, the date dialog is confirmed as it opened, which is today; the submit
        // test compares send_time with today's date for this reason.
        pickInDialog();
        click(out, R.id.tv_select_address);
        // Confirming the address dialog unchanged keeps its first entry.
        pickInDialog();
        type(out, R.id.et_remark, "五月第二批");
    }

    /** The record list (stockoutlog) with its first page shown. */
    private CargoStorageRecordActivity recordList() {
        CargoStorageRecordActivity list = workbench("stockoutlog", CargoStorageRecordActivity.class);
        // The list's first page loads from Stock/stockout; the tests below check its
        // corporation_id and page number.
        api.fields("Stock/stockout");
        awaitRows(list, 2);
        return list;
    }

    /** The first record's details, opened by tapping its row. */
    private CargoStorageRecordDetailsActivity details(CargoStorageRecordActivity list) {
        tapRow(list, 0);
        CargoStorageRecordDetailsActivity details = follow(list, CargoStorageRecordDetailsActivity.class);
        api.fields("Stock/out_detail");
        // The details screen loads the tapped record through Stock/out_detail and must show at
        // least one product row before the tests read it.
        awaitRows(details, 1);
        return details;
    }

    /** The sales bills, opened from the record list's ll_xsd. */
    private SellAndReturnBillsActivity salesBills() {
        CargoStorageRecordActivity list = recordList();
        // ll_xsd leads to the sales bills; the bill list is loaded through Precheck/precheck.
        click(list, R.id.ll_xsd);
        SellAndReturnBillsActivity bills = follow(list, SellAndReturnBillsActivity.class);
        api.fields("Precheck/precheck");
        awaitRows(bills, 2);
        return bills;
    }

    // ---- ProcudtCargoStorageActivity (outofstock) ----

    @Test
    public void stockOutSubmitsTheFormAndCloses() throws Exception {
        ProcudtCargoStorageActivity out = stockOutForWang();
        // Customer id 2001 goes to both the check and the address requests, so both depend on the
        // picked customer.
        assertEquals("2001", api.fields("Stock/new_check").get("user_id"));
        assertEquals("2001", api.fields("Stock/get_address").get("user_id"));
        assertEquals("王建国 (9.5折)", text(out, R.id.tv_select_customer));
        fillStockOut(out);
        Map<String, String> price = api.fields("Stock/newprice");
        assertEquals("2001", price.get("user_id"));
        // stock_id_str joins the ids of the two picked products, 31 and 32, with a comma so both
        // prices come back in one request.
        assertEquals("31,32", price.get("stock_id_str"));
        assertEquals("实木平开门", rowText(out, 1, R.id.tv_product_name));
        click(out, R.id.tv_select_driver);
        SelectDriverActivity drivers = follow(out, SelectDriverActivity.class);
        awaitRows(drivers, 2);
        tapRow(drivers, 0);

        // A driver is picked first because delivery by driver is the default and needs a drive_id;
        // here that is 21, the first driver row.
        click(out, R.id.tv_submit);
        Map<String, String> f = api.fields("Stock/outsubmit");
        assertEquals("0", f.get("out_type"));
        assertEquals("1", f.get("send_type"));
        assertEquals("21", f.get("drive_id"));
        assertEquals("2001", f.get("user_id"));
        // corporation_id is -1, the same value the record list sends.
        assertEquals("-1", f.get("corporation_id"));
        // Locale.US keeps the date digits ASCII, so the expected send_time matches the form's
        // yyyy.MM.dd text exactly.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date()), f.get("send_time"));
        // The address is sent as name, phone and full address joined by commas, taken from the
        // first address entry.
        assertEquals("王建国,13900002001,浙江省杭州市西湖区文三路88号", f.get("address"));
        assertEquals("五月第二批", f.get("desc"));
        JSONArray products = new JSONArray(f.get("products"));
        assertEquals(2, products.length());
        JSONObject first = products.getJSONObject(0);
        assertEquals(31, first.getInt("stock_id"));
        // Each product carries its price and the stock count; the first product goes out with its
        // default quantity of 1.
        assertEquals("3200.00", first.getString("price"));
        assertEquals("1", first.getString("stock"));
        await(out::isFinishing);
        assertEquals("出库成功", toast());
    }

    @Test
    public void stockOutAsksForEachEmptyField() {
        ProcudtCargoStorageActivity out = workbench("outofstock", ProcudtCargoStorageActivity.class);
        api.fields("Stock/addout");
        // The product picker refuses to open before a customer is chosen.
        click(out, R.id.tv_select_procudt);
        assertEquals("请选择客户", toast());
        // Submit checks the delivery time before the customer, so the toasts come in this order.
        // Once a date is picked, the missing customer is reported.
        click(out, R.id.tv_submit);
        assertEquals("请选择送货时间", toast());
        click(out, R.id.tv_delivery_time);
        pickInDialog();
        click(out, R.id.tv_submit);
        assertEquals("请选择客户", toast());
        // No Stock/outsubmit request may be recorded while a field is missing.
        assertEquals(null, api.server.last("Stock/outsubmit"));
    }

    @Test
    public void stockOutWithPrecheckMakesASalesBill() throws Exception {
        // This reply sets out_precheck to 1 and out_check to 0, which makes submit offer the
        // precheck choice instead of sending the stock-out straight away.
        api.reply("Stock/addout", "{\"code\":200,\"status\":1,\"msg\":\"\",\"data\":{\"out_check\":0,\"out_precheck\":1}}");
        ProcudtCargoStorageActivity out = stockOutForWang();
        fillStockOut(out);
        // rb_two switches delivery to logistics, so send_type becomes 2 and the logistics number
        // field is used.
        click(out, R.id.rb_two);
        click(out, R.id.tv_select_loginst);
        SelectLogisticsActivity logistics = follow(out, SelectLogisticsActivity.class);
        awaitRows(logistics, 3);
        tapRow(logistics, 0);
        type(out, R.id.tv_loginst_number, "SF1234567890");

        click(out, R.id.tv_submit);
        assertEquals("企业已开启预审流程请选择预审操作", ((TextView) popup(out).findViewById(R.id.tv_title)).getText().toString());
        // tv_one in the precheck popup creates an application bill through Precheck/presubmit. The
        // direct stock-out endpoint must then stay unused.
        clickInPopup(out, R.id.tv_one);
        Map<String, String> f = api.fields("Precheck/presubmit");
        assertEquals("0", f.get("out_type"));
        assertEquals("2", f.get("send_type"));
        // wlname carries the logistics code of the first row, not the name shown on screen.
        assertEquals("shunfeng", f.get("wlname"));
        assertEquals("SF1234567890", f.get("wlsn"));
        assertEquals("2001", f.get("user_id"));
        assertEquals(null, api.server.last("Stock/outsubmit"));
        await(out::isFinishing);
        assertEquals("已生成申请单，等待审批", toast());
    }

    /** A part typed from its decimal point (".5"): the other part gets the rest of the total. */
    @Test
    public void stockOutSplitsAPartTypedFromItsDecimalPoint() {
        ProcudtCargoStorageActivity out = stockOutForWang();
        fillStockOut(out);
        View first = row(rows(out), 0);
        EditText own = first.findViewById(R.id.et_zi_number);
        // A bare "." is typed first, as a user would, so the screen must cope with text that is
        // not yet a number.
        own.setText(".");
        // The first product's total is 1. With 0.5 as its own part, the other part gets 1 − 0.5 =
        // 0.5.
        own.setText(".5");
        assertEquals("0.5", text(first, R.id.et_wai_number));
    }

    /** Closing a row leaves the quantities split in another row as typed. */
    @Test
    public void stockOutKeepsTheOtherRowsSplitWhenARowIsClosed() throws Exception {
        ProcudtCargoStorageActivity out = stockOutForWang();
        fillStockOut(out);
        View first = row(rows(out), 0);
        ((EditText) first.findViewById(R.id.et_fillin_number)).setText("10");
        ((EditText) first.findViewById(R.id.et_zi_number)).setText("3");
        // Closing the second row removes product 32, leaving one row. The first row's values typed
        // above must survive the list change.
        tapChild(out, 1, R.id.iv_close);
        awaitRows(out, 1);
        click(out, R.id.tv_select_driver);
        SelectDriverActivity drivers = follow(out, SelectDriverActivity.class);
        awaitRows(drivers, 2);
        tapRow(drivers, 0);

        click(out, R.id.tv_submit);
        JSONArray products = new JSONArray(api.fields("Stock/outsubmit").get("products"));
        assertEquals(1, products.length());
        JSONObject left = products.getJSONObject(0);
        assertEquals(31, left.getInt("stock_id"));
        // The totals are worked out from the typed values: stock 10 with pro_num 3 gives buy_num
        // 10 − 3 = 7. It is sent as 7.0 because it is computed as a decimal.
        assertEquals("10", left.getString("stock"));
        assertEquals("3", left.getString("pro_num"));
        assertEquals("7.0", left.getString("buy_num"));
    }

    // ---- SelectDriverActivity / SelectLogisticsActivity (the stock-out form's fields) ----

    @Test
    public void driverPickerReturnsTheTappedDriver() {
        ProcudtCargoStorageActivity out = workbench("outofstock", ProcudtCargoStorageActivity.class);
        click(out, R.id.tv_select_driver);
        SelectDriverActivity drivers = follow(out, SelectDriverActivity.class);
        // The picker fills its list from Stock/driver.
        api.fields("Stock/driver");
        awaitRows(drivers, 2);
        assertEquals("周师傅", rowText(drivers, 1, R.id.tv_dirver_name));
        tapRow(drivers, 1);
        assertTrue(drivers.isFinishing());
        // The chosen driver appears on the form as name, plate and phone joined by single spaces.
        assertEquals("周师傅 鲁A67890 13900000022", text(out, R.id.tv_select_driver));
    }

    @Test
    public void logisticsPickerFiltersByNameAndReturnsTheTappedOne() {
        ProcudtCargoStorageActivity out = workbench("outofstock", ProcudtCargoStorageActivity.class);
        // The logistics picker is reached after switching to delivery by logistics.
        click(out, R.id.rb_two);
        click(out, R.id.tv_select_loginst);
        SelectLogisticsActivity logistics = follow(out, SelectLogisticsActivity.class);
        api.fields("Stock/wuliu_list");
        awaitRows(logistics, 3);
        // Typing a name narrows the three listed companies to the one whose name matches.
        type(logistics, R.id.et_search, "德邦");
        awaitRows(logistics, 1);
        assertEquals("德邦物流", rowText(logistics, 0, R.id.tv_name));
        tapRow(logistics, 0);
        assertTrue(logistics.isFinishing());
        assertEquals("德邦物流", text(out, R.id.tv_select_loginst));
    }

    // ---- CargoStorageRecordActivity (stockoutlog) ----

    @Test
    public void recordListShowsRecordsAndTheirLogistics() {
        CargoStorageRecordActivity list = recordList();
        Map<String, String> f = api.fields("Stock/stockout");
        // The list asks for page 1 with corporation_id -1.
        assertEquals("-1", f.get("corporation_id"));
        assertEquals("1", f.get("p"));
        assertEquals("五月第一批衣柜", rowText(list, 0, R.id.tv_title));
        assertEquals("出库编号：CK202405060001", rowText(list, 0, R.id.tv_serial_number));
        // The date range starts filled in with the month's first and last day.
        assertEquals("2024/05/01", text(list, R.id.tv_start_time));
        assertEquals("2024/05/31", text(list, R.id.tv_end_time));

        // iv_car on a row asks Stock/wl_detail for that record's tracking; 501 is the first
        // record's log_id.
        tapChild(list, 0, R.id.iv_car);
        assertEquals("501", api.fields("Stock/wl_detail").get("log_id"));
        await(() -> popup(list) != null);
        RecyclerView steps = popup(list).findViewById(R.id.rv_view);
        await(() -> steps.getAdapter().getItemCount() == 3);
        // Advancing the clock by 100 ms lets work the popup posted with a delay run before its
        // first step row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("【杭州市】快件已签收，签收人：王建国",
                ((TextView) row(steps, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void recordListSearchRefusesAnEndBeforeTheStart() {
        CargoStorageRecordActivity list = recordList();
        // Counting the list requests first shows whether the refused search sent anything.
        int before = api.count("Stock/stockout");
        click(list, R.id.tv_start_time);
        // The start date is set to May 20 and the end date to May 10, so the end lies before the
        // start.
        pickInDialog(2024, 5, 20);
        click(list, R.id.tv_end_time);
        pickInDialog(2024, 5, 10);
        type(list, R.id.et_search, "王建国");
        click(list, R.id.tv_search);
        assertEquals("结束日期不能小于开始日期", toast());
        // The count is unchanged, so the search is stopped before any Stock/stockout request goes
        // out.
        assertEquals(before, api.count("Stock/stockout"));
    }

    // ---- CargoStorageRecordDetailsActivity (record row) ----

    @Test
    public void recordDetailsShowTheRecord() {
        CargoStorageRecordDetailsActivity details = details(recordList());
        // The details screen loads the tapped record by its log_id, 501.
        assertEquals("501", api.fields("Stock/out_detail").get("log_id"));
        assertEquals("CK202405060001", text(details, R.id.tv_outbound_number));
        assertEquals("王建国 (9.5折)", text(details, R.id.tv_customer));
        assertEquals("孙师傅 鲁A12345 13900000021", text(details, R.id.tv_select_driver));
        // A record delivered by driver labels this button for reselecting the driver; the
        // logistics test shows the other label.
        assertEquals("重选司机", text(details, R.id.tv_anew_driver));
        assertEquals("折扣价：6080.00元", text(details, R.id.tv_discount_price));
    }

    // ---- CargoStorageAdjustActivity (details tv_adjustment) ----

    @Test
    public void adjustSendsTheChangesWithTheRemark() throws Exception {
        CargoStorageRecordDetailsActivity details = details(recordList());
        // The adjust screen loads the record again, so the Stock/out_detail requests are counted
        // to wait for that new one.
        int opened = api.count("Stock/out_detail");
        click(details, R.id.tv_adjustment);
        CargoStorageAdjustActivity adjust = follow(details, CargoStorageAdjustActivity.class);
        assertEquals("501", api.awaitNext("Stock/out_detail", opened).get("log_id"));
        awaitRows(adjust, 1);
        assertEquals("定制衣柜A款", rowText(adjust, 0, R.id.tv_product_name));
        ((EditText) row(rows(adjust), 0).findViewById(R.id.et_chstock)).setText("3");
        int loads = api.count("Stock/out_detail");
        type(adjust, R.id.tv_remark, "客户加订一套");
        click(adjust, R.id.tv_sure);
        Map<String, String> f = api.fields("stock/ch_submit");
        assertEquals("501", f.get("log_id"));
        assertEquals("客户加订一套", f.get("chdesc"));
        JSONObject product = new JSONArray(f.get("products")).getJSONObject(0);
        assertEquals(31, product.getInt("stock_id"));
        assertEquals("3", product.getString("chstock"));
        // ch_price stays empty because only the quantity was changed.
        assertEquals("", product.getString("ch_price"));
        await(adjust::isFinishing);
        assertEquals("调整成功", toast());
        // After the adjust screen closes, a further Stock/out_detail request is expected, counted
        // from loads, as the record is loaded again.
        api.awaitNext("Stock/out_detail", loads);
    }

    @Test
    public void adjustAsksForTheRemark() {
        CargoStorageRecordDetailsActivity details = details(recordList());
        click(details, R.id.tv_adjustment);
        CargoStorageAdjustActivity adjust = follow(details, CargoStorageAdjustActivity.class);
        awaitRows(adjust, 1);
        click(adjust, R.id.tv_sure);
        assertEquals("请填写调整备注", toast());
        assertEquals(null, api.server.last("stock/ch_submit"));
    }

    // ---- AnewSelectDirverActivity (details tv_anew_driver, driver delivery) ----

    @Test
    public void reselectDriverSubmitsTheNewDriver() {
        CargoStorageRecordDetailsActivity details = details(recordList());
        click(details, R.id.tv_anew_driver);
        AnewSelectDirverActivity anew = follow(details, AnewSelectDirverActivity.class);
        // tv_select_driver opens the same driver picker that the stock-out form uses.
        click(anew, R.id.tv_select_driver);
        SelectDriverActivity drivers = follow(anew, SelectDriverActivity.class);
        awaitRows(drivers, 2);
        tapRow(drivers, 1);
        assertEquals("周师傅 鲁A67890 13900000022", text(anew, R.id.tv_select_driver));
        // Opening the address choice loads the customer's addresses first, so the test waits for
        // the dialog before turning it.
        click(anew, R.id.tv_select_address);
        assertEquals("2001", api.fields("Stock/get_address").get("user_id"));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Turning the wheel to 1 selects the second address, which the submitted address field
        // then carries.
        pickInDialog(1);
        type(anew, R.id.tv_remark, "孙师傅车辆故障");
        int loads = api.count("Stock/out_detail");
        click(anew, R.id.tv_submit);
        Map<String, String> f = api.fields("stock/drive_submit");
        assertEquals("501", f.get("log_id"));
        // old_drive is the record's current driver, 21, and drive_id the newly chosen one, 22.
        assertEquals("21", f.get("old_drive"));
        assertEquals("22", f.get("drive_id"));
        assertEquals("孙师傅车辆故障", f.get("desc"));
        assertEquals("张晓,13900002011,浙江省杭州市余杭区仓前街道仓库3号", f.get("address"));
        await(anew::isFinishing);
        assertEquals("司机已重选", toast());
        api.awaitNext("Stock/out_detail", loads);
    }

    @Test
    public void reselectDriverAsksForTheDriverThenTheReason() {
        CargoStorageRecordDetailsActivity details = details(recordList());
        click(details, R.id.tv_anew_driver);
        AnewSelectDirverActivity anew = follow(details, AnewSelectDirverActivity.class);
        // Submit checks for the driver before the reason, which the two toasts confirm.
        click(anew, R.id.tv_submit);
        assertEquals("请选择送货司机", toast());
        click(anew, R.id.tv_select_driver);
        SelectDriverActivity drivers = follow(anew, SelectDriverActivity.class);
        awaitRows(drivers, 2);
        tapRow(drivers, 1);
        click(anew, R.id.tv_submit);
        assertEquals("请填写重选原因", toast());
        assertEquals(null, api.server.last("stock/drive_submit"));
    }

    // ---- AnewSelectLogisticsActivity (details tv_anew_driver, logistics delivery) ----

    @Test
    public void reselectLogisticsLoadsTheCurrentOneAndSubmitsTheNewOne() throws Exception {
        // This reply sets send_type to 2 with no driver, so the record counts as delivered by
        // logistics and the details screen opens the logistics reselect screen.
        api.reply("Stock/out_detail", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"out_sn\":\"CK202405060001\","
                + "\"send_time\":\"2024.05.06\",\"client_info\":{\"nickname\":\"王建国\",\"discount\":\"(9.5折)\"},"
                + "\"total_price\":\"6400.00\",\"vip_price\":\"6080.00\",\"pro_price\":\"6080.00\",\"buy_price\":\"0.00\","
                + "\"user_id\":2001,\"send_type\":\"2\",\"drive_id\":0,\"wlname\":\"顺丰速运\",\"wlsn\":\"SF1234567890\","
                + "\"address\":\"王建国,13900002001,浙江省杭州市西湖区文三路88号\",\"desc\":\"五月第一批衣柜\","
                + "\"products\":[{\"k\":0,\"stock_id\":31,\"name\":\"定制衣柜A款\",\"price\":\"3200.00\",\"stock\":\"2\","
                + "\"pro_num\":\"2\",\"buy_num\":\"0\",\"buy_jia\":\"0.00\",\"buy_name\":\"\"}]}}");
        CargoStorageRecordDetailsActivity details = details(recordList());
        // For logistics delivery the same button reads as reselecting logistics.
        assertEquals("重选物流", text(details, R.id.tv_anew_driver));
        click(details, R.id.tv_anew_driver);
        AnewSelectLogisticsActivity anew = follow(details, AnewSelectLogisticsActivity.class);
        // The screen loads the record's current logistics through Stock/wuliu, using both the
        // record id and the customer id.
        Map<String, String> load = api.fields("Stock/wuliu");
        assertEquals("501", load.get("log_id"));
        assertEquals("2001", load.get("user_id"));
        // The current company and tracking number appear only once the load has been answered,
        // hence the await.
        await(() -> "顺丰速运".equals(text(anew, R.id.tv_select_loginst)));
        assertEquals("SF1234567890", text(anew, R.id.tv_loginst_number));

        click(anew, R.id.ll_select_loginst);
        SelectLogisticsActivity logistics = follow(anew, SelectLogisticsActivity.class);
        awaitRows(logistics, 3);
        tapRow(logistics, 1);
        type(anew, R.id.tv_loginst_number, "ZT778899");
        click(anew, R.id.tv_submit);
        Map<String, String> f = api.fields("Stock/wuliu_submit");
        assertEquals("501", f.get("log_id"));
        // Picking the second logistics row sends its code, not its displayed name.
        assertEquals("zhongtong", f.get("code"));
        assertEquals("ZT778899", f.get("wlsn"));
        await(anew::isFinishing);
        assertEquals("物流信息已更新", toast());
    }

    // ---- SellAndReturnBillsActivity (record list ll_xsd / ll_th_sqd) ----

    @Test
    public void salesBillsListByStatusAndApprove() {
        SellAndReturnBillsActivity bills = salesBills();
        Map<String, String> f = api.fields("Precheck/precheck");
        // The list starts on sales bills, shown by out_type 0, with status 0 and page 1.
        assertEquals("0", f.get("out_type"));
        assertEquals("0", f.get("status"));
        assertEquals("12", f.get("company_id"));
        assertEquals("1", f.get("p"));
        assertEquals("销售单", text(bills, R.id.title_bar_tv));
        assertEquals("五月衣柜销售单", rowText(bills, 0, R.id.tv_title));
        // The second child of ll_one shows how many bills that tab holds, here 2.
        assertEquals("2", ((TextView) ((ViewGroup) bills.findViewById(R.id.ll_one)).getChildAt(1)).getText().toString());

        int before = api.count("Precheck/precheck");
        // ll_three reloads the list with status 2; awaitNext checks for a request made after the
        // count taken above.
        click(bills, R.id.ll_three);
        assertEquals("2", api.awaitNext("Precheck/precheck", before).get("status"));
        // Going back to ll_one sends one more list request, before + 1, and the two rows return.
        click(bills, R.id.ll_one);
        api.awaitNext("Precheck/precheck", before + 1);
        awaitRows(bills, 2);

        // iv_examine first asks Precheck/get_status about the bill, 601, then shows the approval
        // popup.
        tapChild(bills, 0, R.id.iv_examine);
        assertEquals("601", api.fields("Precheck/get_status").get("log_id"));
        await(() -> popup(bills) != null);
        assertEquals("销售单审批操作", ((TextView) popup(bills).findViewById(R.id.tv_title)).getText().toString());
        // Choosing rb_two in the popup is sent as status 1 when tv_sure confirms.
        clickInPopup(bills, R.id.rb_two);
        int loads = api.count("Precheck/precheck");
        clickInPopup(bills, R.id.tv_sure);
        Map<String, String> edit = api.fields("Precheck/prest_edit");
        assertEquals("601", edit.get("log_id"));
        assertEquals("1", edit.get("status"));
        assertEquals("12", edit.get("company_id"));
        // A successful approval reloads the bill list.
        api.awaitNext("Precheck/precheck", loads);
        assertEquals("审批成功", toast());
    }

    // ---- SellAndReturnBillsDetailsActivity (bill row iv_adjust) ----

    @Test
    public void billDetailsResubmitTheEditedBill() throws Exception {
        SellAndReturnBillsActivity bills = salesBills();
        // iv_adjust opens the bill in its edit screen, which loads it through Precheck/pre_detail.
        tapChild(bills, 0, R.id.iv_adjust);
        SellAndReturnBillsDetailsActivity edit = follow(bills, SellAndReturnBillsDetailsActivity.class);
        Map<String, String> load = api.fields("Precheck/pre_detail");
        assertEquals("601", load.get("log_id"));
        assertEquals("12", load.get("company_id"));
        awaitRows(edit, 1);
        assertEquals("销售单调整", text(edit, R.id.title_bar_tv));
        assertEquals("王建国 (9.5折)", text(edit, R.id.tv_select_customer));
        assertEquals("孙师傅 鲁A12345 13900000021", text(edit, R.id.tv_select_driver));
        api.fields("Stock/get_address");
        // The submit button must be visible for the bill to be sent again.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_submit).getVisibility());
        type(edit, R.id.et_remark, "改为六月送货");
        // Counting the list requests lets the test wait for the reload that follows a successful
        // edit.
        int loads = api.count("Precheck/precheck");
        click(edit, R.id.tv_submit);
        Map<String, String> f = api.fields("Precheck/editsubmit");
        assertEquals("601", f.get("log_id"));
        assertEquals("2001", f.get("user_id"));
        assertEquals("1", f.get("send_type"));
        assertEquals("21", f.get("drive_id"));
        // send_time keeps the date loaded from the bill, not today's date.
        assertEquals("2024.05.12", f.get("send_time"));
        assertEquals("改为六月送货", f.get("desc"));
        // The products go back as a JSON array, starting with product 31.
        assertEquals(31, new JSONArray(f.get("products")).getJSONObject(0).getInt("stock_id"));
        await(edit::isFinishing);
        assertEquals("修改成功", toast());
        api.awaitNext("Precheck/precheck", loads);
    }

    @Test
    public void billDetailsAskForAnEmptyRemark() {
        SellAndReturnBillsActivity bills = salesBills();
        tapChild(bills, 0, R.id.iv_adjust);
        SellAndReturnBillsDetailsActivity edit = follow(bills, SellAndReturnBillsDetailsActivity.class);
        api.fields("Stock/get_address");
        awaitRows(edit, 1);
        // Typing an empty string clears whatever remark the loaded bill brought in.
        type(edit, R.id.et_remark, "");
        click(edit, R.id.tv_submit);
        assertEquals("请填写备注", toast());
        // With the remark empty, no Precheck/editsubmit request may be recorded.
        assertEquals(null, api.server.last("Precheck/editsubmit"));
    }
}
