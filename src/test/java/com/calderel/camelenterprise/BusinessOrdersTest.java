/*
 * Covers the business department screens under Robolectric: the product type grid and the
 * new-order form with its client and serial pickers, the approval list and its details, order
 * management with its status tabs, my dispatches and the need behind each, my clients with a sales
 * lookup, and product stock. Tests open screens with plain Intents, wait for list rows with
 * awaitRows, move to screens started from another with follow, and check the form fields sent
 * through the rule's fields, count and awaitNext. Popups are found as BasePopupView children of
 * the content view. api.reply replaces a path's body before the screen that loads it opens, so
 * each reply must be set before that open or reload.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.awaitRows;
import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.intent;
import static com.calderel.camelenterprise.ApiServerRule.pickDate;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.settle;
import static com.calderel.camelenterprise.ApiServerRule.shown;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.toast;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.businessdepartment.AddNewDispatchBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.AddNewOrderBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.ApprovalPendingOrderBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.ApprovalPendingOrderDetailsBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyClientBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyDispatchBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyDispatchDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyNeedDispatchDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.NewOrderGoodsTypeActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.OrderDetailsBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.OrderManagementBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.ProductInventoryBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.SearchSerialNumberActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.SelectClientActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

/**
 * Business department orders and dispatch: the workbench codes depadd, depapprove,
 * depmaking/depover/deprefuse/depfinish, depdispatch, depclient and deppro, and the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessOrdersTest {
    /**
     * A new rule per test method, so replaced replies and recorded requests never leak between
     * tests.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The salesman 张小明 (uid 1001) of company 12 is logged in, as the login stores it. */
    @Before
    public void loggedIn() {
        // saveIsBoss(false) matters to the stock test, which switches it to true midway to make
        // corporation_id change from -1 to the company id.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveDepartId("3");
        BaseApplication.BasePreferences.saveUID("1001");
        BaseApplication.BasePreferences.saveIsBoss(false);
    }

    // ---- helpers ----

    /** A workbench code's screen, started with the plain Intent StartActivityDepartment builds. */
    private static <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * setup runs the activity up to resumed. Unlike in the attendance tests, no controller is
     * kept, and nothing here destroys these activities after a test.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * throws a NullPointerException on a missing row; awaitRowText counts on that exception.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * rows comes from the rule and gives the screen's list; the id is looked up inside that row
     * only, so the same id in other rows or in the screen's header is not matched.
     */
    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(rows(activity), position).findViewById(id)).getText().toString();
    }

    /** Waits until the row shows the text (a reload that keeps the row count). */
    private static void awaitRowText(Activity activity, int position, int id, String expected) {
        // Each poll advances the main looper by 20 ms so posted adapter updates can run. A missing
        // row or view counts as "not yet" instead of failing, because during a reload the holder
        // may briefly be absent while the row count stays the same.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                return expected.equals(rowText(activity, position, id));
            } catch (RuntimeException e) {
                return false;
            }
        });
    }

    /**
     * The idle after the click lets the click handler's posted work run, including a startActivity
     * or finish, before the caller reads getNextStartedActivity or isFinishing.
     */
    private static void tapRow(Activity activity, int position) {
        row(rows(activity), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the keyboard's search key in the field. */
    private static void search(Activity activity, int id) {
        ((EditText) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup shown over the screen's content. */
    private static BasePopupView popup(Activity activity) {
        // Scans from the last child to the first so the most recently added popup wins when more
        // than one is attached. Returns null when none is, and the callers then throw a
        // NullPointerException on their findViewById.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    /**
     * Finds the view inside the popup, not the screen, since screen and popup reuse ids such as
     * et_content and tv_title.
     */
    private static void clickInPopup(Activity activity, int id) {
        popup(activity).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a value into the spec row at the position of the form's spec list. */
    private static void typeSpec(Activity activity, int position, String value) {
        ((EditText) row(rows(activity), position).findViewById(R.id.et_content)).setText(value);
    }

    /** The first row of the form's spec list, to see when a reload has replaced the rows. */
    private static Object firstSpec(Activity activity) {
        return ((BaseQuickAdapter<?, ?>) rows(activity).getAdapter()).getData().get(0);
    }

    /**
     * Formatted in the default time zone, to match the order date the form fills in by default and
     * sends as pay_time.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- depadd: the product type grid ----

    @Test
    public void newOrderTypeGridOpensTheFormOfTheTappedType() throws Exception {
        // The grid has two types; tapping the second is expected to start the form with that
        // type's name in the "name" extra and its id 22 in "id".
        NewOrderGoodsTypeActivity grid = open(NewOrderGoodsTypeActivity.class);
        awaitRows(grid, 2);
        assertEquals("12", api.fields("Order/goods_type").get("company_id"));
        assertEquals("选择产品类型", text(grid, R.id.title_bar_tv));
        assertEquals("定制柜", rowText(grid, 0, R.id.tv_title));
        assertEquals("Wooden Door", rowText(grid, 1, R.id.tv_en_title));

        tapRow(grid, 1);
        // getNextStartedActivity removes the Intent it returns from the shadow's queue, so each
        // started screen can be read only once.
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(AddNewOrderBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("实木门", next.getStringExtra("name"));
        assertEquals(22, next.getIntExtra("id", 0));
    }

    // ---- the new order form, with the client and serial pickers ----

    @Test
    public void newOrderFormTakesClientSerialDateAndSpecsAndSubmits() throws Exception {
        // The full path through the form: client picked from a search, serial picked from the
        // keyboard's search, attributes reloaded for the chosen stock, then submitted with every
        // field checked.
        NewOrderGoodsTypeActivity grid = open(NewOrderGoodsTypeActivity.class);
        awaitRows(grid, 2);
        tapRow(grid, 0);
        AddNewOrderBusinessActivity form = follow(grid, AddNewOrderBusinessActivity.class);
        // The first attribute load sends stock_id 0, since no stock item has been chosen yet.
        awaitRows(form, 4);
        Map<String, String> fields = api.fields("Order/emp_attrshow");
        assertEquals("21", fields.get("id"));
        assertEquals("0", fields.get("stock_id"));
        assertEquals("定制柜", text(form, R.id.title_bar_tv));
        assertEquals(today(), text(form, R.id.tv_order_time));

        // the client: searched by keywords in SelectClientActivity, then tapped
        click(form, R.id.tv_customer_information);
        SelectClientActivity clients = follow(form, SelectClientActivity.class);
        awaitRows(clients, 2);
        assertEquals("1", api.fields("Client/client").get("p"));
        assertEquals("张伟", rowText(clients, 0, R.id.tv_title));
        assertEquals("13912340031", rowText(clients, 0, R.id.tv_phone));
        // Replaces the client list before the keyword search so the result has one row, which lets
        // awaitRows(clients, 1) tell the new result apart from the first two-row page.
        api.reply("Client/client", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"client_exist\":true,\"next\":0,\"client_list\":["
                + "{\"user_id\":32,\"nickname\":\"刘洋\",\"name\":\"鑫源贸易公司\",\"mobile\":\"13912340032\",\"money\":\"20000.00\"}]}}");
        type(clients, R.id.et_search, "刘");
        // Counted before the click so awaitNext waits for a request after it instead of matching
        // the first page load.
        int before = api.count("Client/client");
        click(clients, R.id.iv_search);
        assertEquals("刘", api.awaitNext("Client/client", before).get("keywords"));
        awaitRows(clients, 1);
        tapRow(clients, 0);
        // Tapping a client finishes the picker and fills the form in the same step. The label
        // joins the client's nickname and money with two spaces.
        assertTrue(clients.isFinishing());
        assertEquals("刘洋  20000.00", text(form, R.id.tv_customer_information));
        assertEquals("鑫源贸易公司", text(form, R.id.et_company_name));
        assertEquals("13912340032", text(form, R.id.tv_phone));

        // the serial: the keyboard's search key opens SearchSerialNumberActivity
        type(form, R.id.et_serial_number, "YG");
        search(form, R.id.et_serial_number);
        SearchSerialNumberActivity serials = follow(form, SearchSerialNumberActivity.class);
        awaitRows(serials, 1);
        assertEquals("YG", api.fields("Order/get_series").get("val"));
        type(serials, R.id.et_search, "YG-01");
        before = api.count("Order/get_series");
        click(serials, R.id.iv_search);
        assertEquals("YG-01", api.awaitNext("Order/get_series", before).get("val"));
        awaitRows(serials, 1);
        assertEquals("产品名称： 定制衣柜A款", rowText(serials, 0, R.id.tv_good_name));
        assertEquals("产品库存： 8套", rowText(serials, 0, R.id.tv_inventory_number));
        // Before tapping a stock item, the test records the attribute request count and the
        // current first spec row, because choosing an item reloads the attributes with that item's
        // stock_id.
        before = api.count("Order/emp_attrshow");
        Object specs = firstSpec(form);
        tapRow(serials, 0);
        assertTrue(serials.isFinishing());
        assertEquals("31", api.awaitNext("Order/emp_attrshow", before).get("stock_id"));
        assertEquals("定制衣柜A款", text(form, R.id.et_product_name));
        assertEquals("2000*600*2400", text(form, R.id.et_product_spec));
        assertEquals("3200.00", text(form, R.id.et_product_price));
        // Waits first for new row data and then for all four rows, so typeSpec below writes into
        // the reloaded rows and not into the ones that were replaced.
        await(() -> firstSpec(form) != specs);
        awaitRows(form, 4);

        type(form, R.id.et_order_quantity, "2");
        // 2 × 3200.00 = 6400, shown with three decimals; the same string is sent later as
        // order_amount.
        assertEquals("6400.000", text(form, R.id.tv_order_price));
        click(form, R.id.tv_delivery_time);
        pickDate(2030, 6, 15);
        assertEquals("2030-06-15", text(form, R.id.tv_delivery_time));
        type(form, R.id.et_control, "2");
        typeSpec(form, 1, "胡桃木色");
        typeSpec(form, 3, "多层实木");
        type(form, R.id.et_remark, "送货前电话联系");
        // Submits with quantity, delivery date, control quantity, two spec values and a remark
        // filled in; the client and stock fields come from the two pickers.
        click(form, R.id.tv_submit);

        // 0 is passed as the earlier count because the form has not sent this path before.
        fields = api.awaitNext("Order/emp_add_order", 0);
        assertEquals("32", fields.get("user_id"));
        assertEquals("鑫源贸易公司", fields.get("name"));
        assertEquals("13912340032", fields.get("mobile"));
        assertEquals("YG-01", fields.get("series"));
        assertEquals("定制衣柜A款", fields.get("title"));
        assertEquals("2000*600*2400", fields.get("product_spec"));
        assertEquals("2.88", fields.get("volume"));
        assertEquals("2", fields.get("num"));
        assertEquals("套", fields.get("unit"));
        assertEquals("3200.00", fields.get("price"));
        assertEquals(today(), fields.get("pay_time"));
        assertEquals("2030-06-15", fields.get("finish_time"));
        assertEquals("2", fields.get("control_num"));
        assertEquals("6400.000", fields.get("order_amount"));
        // Each input row sends its attribute prefix, its value and a pipe, in row order. With rows
        // 1 and 3 filled, this gives two entries, each ending in a pipe.
        assertEquals("11_胡桃木色|12_多层实木|", fields.get("attr"));
        assertEquals("送货前电话联系", fields.get("desc"));
        assertEquals("21", fields.get("id"));
        assertEquals("12", fields.get("company_id"));
        await(form::isFinishing);
        assertEquals("订单录入成功", toast());
        // The type grid also finishes, so a successful order closes both the form and the grid.
        assertTrue(grid.isFinishing());
    }

    @Test
    public void newOrderFormToastsTheFirstEmptyFieldsHintAndRefusesSeparators() throws Exception {
        // Opened directly with the extras the grid would pass, so the form loads type 21 without
        // going through the grid.
        AddNewOrderBusinessActivity form = open(AddNewOrderBusinessActivity.class, intent(AddNewOrderBusinessActivity.class).putExtra("name", "定制柜").putExtra("id", 21));
        awaitRows(form, 4);
        click(form, R.id.tv_submit);
        // With nothing filled in, the client check comes first.
        assertEquals("请选择客户", toast());

        click(form, R.id.tv_customer_information);
        SelectClientActivity clients = follow(form, SelectClientActivity.class);
        awaitRows(clients, 2);
        tapRow(clients, 0);
        click(form, R.id.tv_submit);
        assertEquals("请输入产品序列号", toast());

        // Filling everything up to the price at once makes the delivery date the next missing
        // field.
        type(form, R.id.et_serial_number, "YG-01");
        type(form, R.id.et_product_name, "定制衣柜A款");
        type(form, R.id.et_product_spec, "2000*600*2400");
        type(form, R.id.et_product_volume, "2.88");
        type(form, R.id.et_order_quantity, "2");
        type(form, R.id.et_product_unit, "套");
        type(form, R.id.et_product_price, "3200");
        click(form, R.id.tv_submit);
        assertEquals("请选择交货时间", toast());

        click(form, R.id.tv_delivery_time);
        pickDate(2030, 6, 15);
        type(form, R.id.et_control, "2");
        // A pipe inside a value is refused, since pipes separate the entries in attr.
        typeSpec(form, 1, "胡桃|木色");
        // Reset so toast() cannot return the earlier toast that has the same text.
        ShadowToast.reset();
        click(form, R.id.tv_submit);
        assertEquals("填写的内容中不能携带特殊符号哟", toast());
        typeSpec(form, 1, "胡桃木色");
        // A hyphen is refused as well, once the pipe has been removed from row 1.
        typeSpec(form, 3, "多层-实木");
        ShadowToast.reset();
        click(form, R.id.tv_submit);
        assertEquals("填写的内容中不能携带特殊符号哟", toast());
        // Advancing 300 ms gives any delayed submit time to go out before the test asserts that
        // none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(api.server.last("Order/emp_add_order"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void newOrderFormLocksTheProductFieldsWhenTheTypeLimitsChanges() throws Exception {
        // change_limit 1 with a single spec group gives two rows: one title and one input.
        api.reply("Order/emp_attrshow", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"type_name\":\"定制柜\",\"change_limit\":1,"
                + "\"spec_list\":[{\"spec_name\":\"颜色\",\"spec_item\":[{\"spec_item_name\":\"柜体颜色\",\"placeholder\":\"胡桃木色\",\"post_val_attr\":\"11_\"}]}]}}");
        AddNewOrderBusinessActivity form = open(AddNewOrderBusinessActivity.class, intent(AddNewOrderBusinessActivity.class).putExtra("name", "定制柜").putExtra("id", 21));
        awaitRows(form, 2);
        // With the limit set, the product fields and the spec input are disabled, while quantity
        // and price stay editable.
        assertFalse(form.findViewById(R.id.et_product_name).isEnabled());
        assertFalse(form.findViewById(R.id.et_product_spec).isEnabled());
        assertFalse(form.findViewById(R.id.et_product_volume).isEnabled());
        assertFalse(form.findViewById(R.id.et_product_unit).isEnabled());
        assertFalse(row(rows(form), 1).findViewById(R.id.et_content).isEnabled());
        assertTrue(form.findViewById(R.id.et_order_quantity).isEnabled());
        assertTrue(form.findViewById(R.id.et_product_price).isEnabled());
    }

    // ---- depapprove: orders waiting for approval ----

    @Test
    public void approvalListSearchesSortsAndOpensTheOrder() throws Exception {
        // The approval list: the first page, a search from the filter popup, a sort toggle that
        // keeps the search, and a tap that opens the details.
        ApprovalPendingOrderBusinessActivity list = open(ApprovalPendingOrderBusinessActivity.class);
        awaitRows(list, 2);
        // The first page asks for page 1 in ascending order, with the department id saved in
        // loggedIn.
        Map<String, String> fields = api.fields("Departorder/saler_approve_list");
        assertEquals("1", fields.get("p"));
        assertEquals("asc", fields.get("sort"));
        assertEquals("3", fields.get("depart_id"));
        assertEquals("待审批订单", text(list, R.id.title_bar_tv));
        assertEquals("恒达五金厂定制衣柜", rowText(list, 0, R.id.tv_title));
        assertEquals("客户信息：张伟 恒达五金厂", rowText(list, 0, R.id.tv_client_info));
        assertEquals("产品参数：YG-01 2000*600*2400", rowText(list, 0, R.id.tv_product_parameter));
        assertEquals("下单数量：5樘", rowText(list, 1, R.id.tv_place_order_number));
        assertEquals("张小明", rowText(list, 1, R.id.tv_submit_people));

        // The filter popup's four fields are sent as keywords, name, product_name and
        // product_spec.
        click(list, R.id.qmui_state);
        ((EditText) popup(list).findViewById(R.id.et_company_name)).setText("恒达");
        ((EditText) popup(list).findViewById(R.id.et_client_name)).setText("张伟");
        ((EditText) popup(list).findViewById(R.id.et_product_name)).setText("衣柜");
        ((EditText) popup(list).findViewById(R.id.et_product_spec)).setText("2000");
        int before = api.count("Departorder/saler_approve_list");
        clickInPopup(list, R.id.qmui_search);
        fields = api.awaitNext("Departorder/saler_approve_list", before);
        assertEquals("恒达", fields.get("keywords"));
        assertEquals("张伟", fields.get("name"));
        assertEquals("衣柜", fields.get("product_name"));
        assertEquals("2000", fields.get("product_spec"));

        before = api.count("Departorder/saler_approve_list");
        // Sorting by delivery time sends sorttype 2 and switches sort to desc, and still carries
        // the keywords entered in the popup.
        click(list, R.id.qmui_sort_time_delivery);
        fields = api.awaitNext("Departorder/saler_approve_list", before);
        assertEquals("2", fields.get("sorttype"));
        assertEquals("desc", fields.get("sort"));
        assertEquals("恒达", fields.get("keywords"));

        // Waits for the rows again after the reloads so the tap hits a row from the latest page.
        awaitRows(list, 2);
        tapRow(list, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ApprovalPendingOrderDetailsBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("恒达五金厂定制衣柜", next.getStringExtra("title"));
        assertEquals(501, next.getIntExtra("id", 0));
    }

    @Test
    public void approvalDetailsShowTheOrderAndApprovingRefreshesTheListAndCloses() throws Exception {
        // Reaches the details from the list so the list stays open underneath and its reload after
        // approval can be seen.
        ApprovalPendingOrderBusinessActivity list = open(ApprovalPendingOrderBusinessActivity.class);
        awaitRows(list, 2);
        tapRow(list, 0);
        ApprovalPendingOrderDetailsBusinessActivity details = follow(list, ApprovalPendingOrderDetailsBusinessActivity.class);
        awaitRows(details, 4);
        assertEquals("501", api.fields("Departorder/saler_approve_detail").get("order_id"));
        assertEquals("恒达五金厂定制衣柜", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：待审核", text(details, R.id.tv_state));
        assertFalse(shown(details, R.id.tv_check_cause));
        assertEquals("张伟", text(details, R.id.tv_customer_information));
        assertEquals("50000.00", text(details, R.id.tv_limit));
        assertEquals("恒达五金厂", text(details, R.id.tv_company_name));
        assertEquals("YG-01", text(details, R.id.tv_serial_number));
        assertEquals("2023-06-10", text(details, R.id.tv_delivery_time));
        assertEquals("6400.000", text(details, R.id.tv_order_price));
        assertEquals("送货前电话联系", text(details, R.id.tv_remark));
        assertEquals("颜色", rowText(details, 0, R.id.tv_title));
        assertEquals("胡桃木色", rowText(details, 1, R.id.et_content));

        // Counted before approving so the final awaitNext proves that the list still open
        // underneath sent another request afterwards.
        int before = api.count("Departorder/saler_approve_list");
        click(details, R.id.tv_approve);
        Map<String, String> fields = api.awaitNext("Departorder/saler_approve_action", 0);
        assertEquals("501", fields.get("order_id"));
        assertEquals("1", fields.get("action"));
        // Approval sends action 1 with an empty reason field, not a missing one.
        assertEquals("", fields.get("reason"));
        await(details::isFinishing);
        assertEquals("操作成功", toast());
        api.awaitNext("Departorder/saler_approve_list", before);
    }

    /**
     * Rejecting and voiding open the same kind of reason popup with different titles. Each refuses
     * an empty reason before sending; a rejection goes to the approval action with action 2, and
     * voiding goes to saler_trash with company_id.
     */
    @Test
    public void rejectingOrVoidingAnOrderAsksForAReason() throws Exception {
        Intent intent = intent(ApprovalPendingOrderDetailsBusinessActivity.class).putExtra("title", "恒达五金厂定制衣柜").putExtra("id", 501);
        ApprovalPendingOrderDetailsBusinessActivity details = open(ApprovalPendingOrderDetailsBusinessActivity.class, intent);
        awaitRows(details, 4);
        click(details, R.id.tv_no_pass);
        assertEquals("未通过原因", ((TextView) popup(details).findViewById(R.id.tv_title)).getText().toString());
        clickInPopup(details, R.id.qmui_submit);
        assertEquals("请填写未通过原因", toast());
        ((EditText) popup(details).findViewById(R.id.et_content)).setText("单价过低");
        clickInPopup(details, R.id.qmui_submit);
        Map<String, String> fields = api.awaitNext("Departorder/saler_approve_action", 0);
        assertEquals("501", fields.get("order_id"));
        assertEquals("2", fields.get("action"));
        assertEquals("单价过低", fields.get("reason"));
        await(details::isFinishing);

        // A second screen with the same Intent, because the first has finished after the
        // rejection.
        ApprovalPendingOrderDetailsBusinessActivity again = open(ApprovalPendingOrderDetailsBusinessActivity.class, intent);
        awaitRows(again, 4);
        click(again, R.id.tv_cancellation);
        assertEquals("作废原因", ((TextView) popup(again).findViewById(R.id.tv_title)).getText().toString());
        clickInPopup(again, R.id.qmui_submit);
        assertEquals("请填写作废原因", toast());
        ((EditText) popup(again).findViewById(R.id.et_content)).setText("客户取消订单");
        clickInPopup(again, R.id.qmui_submit);
        fields = api.awaitNext("Departorder/saler_trash", 0);
        assertEquals("501", fields.get("order_id"));
        assertEquals("客户取消订单", fields.get("reason"));
        assertEquals("12", fields.get("company_id"));
        await(again::isFinishing);
    }

    // ---- depmaking/depover/deprefuse/depfinish: order management ----

    /** The Intent StartActivityDepartment builds for the four codes: status is the function's name. */
    private static Intent orders() {
        return intent(OrderManagementBusinessActivity.class).putExtra("status", "待审核订单");
    }

    @Test
    public void orderManagementLoadsTheStatusTabsAndEachTabsList() throws Exception {
        // The status extra is sent to New/order_status to load the tabs, while the first list
        // request uses ordertype making.
        OrderManagementBusinessActivity list = open(OrderManagementBusinessActivity.class, orders());
        awaitRows(list, 1);
        assertEquals("待审核订单", api.fields("New/order_status").get("status"));
        Map<String, String> fields = api.fields("Departorder/saler_all");
        assertEquals("making", fields.get("ordertype"));
        assertEquals("1", fields.get("p"));
        assertEquals("订单管理", text(list, R.id.title_bar_tv));
        assertEquals("待审核订单", text(list, R.id.tv_state));
        assertEquals("恒达五金厂定制衣柜", rowText(list, 0, R.id.tv_title));
        assertEquals("待审核", rowText(list, 0, R.id.tv_state));

        click(list, R.id.qmui_state);
        // The tab list sits inside the popup; settle lets it lay out its five rows before they are
        // read.
        RecyclerView tabs = popup(list).findViewById(R.id.rv_view);
        settle();
        assertEquals(5, tabs.getAdapter().getItemCount());
        // Tab 2 loads a separate path, Departorder/saler_refuse, instead of the making list,
        // starting again at page 1.
        row(tabs, 2).performClick();
        Map<String, String> refused = api.awaitNext("Departorder/saler_refuse", 0);
        assertEquals("1", refused.get("p"));
        assertEquals("未通过订单", text(list, R.id.tv_state));
        // Waits on the row text because the reload keeps one row, so a row-count wait would pass
        // too early.
        awaitRowText(list, 0, R.id.tv_state, "审核未通过");

        click(list, R.id.qmui_state);
        // Tab 3 loads Departorder/complete_order.
        row(popup(list).findViewById(R.id.rv_view), 3).performClick();
        api.awaitNext("Departorder/complete_order", 0);
        awaitRowText(list, 0, R.id.tv_state, "已完成");

        tapRow(list, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("恒达五金厂定制衣柜", next.getStringExtra("title"));
        assertEquals(501, next.getIntExtra("id", 0));

        // The title bar's right action starts the product type grid, the start of a new order.
        click(list, R.id.title_right_name);
        assertEquals(NewOrderGoodsTypeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderDetailsShowTheRefusalSaveTheEditsAndSubmit() throws Exception {
        // The details of an order that was refused: the refusal popup, saving edited fields, then
        // submitting from a fresh screen.
        OrderManagementBusinessActivity list = open(OrderManagementBusinessActivity.class, orders());
        awaitRows(list, 1);
        tapRow(list, 0);
        OrderDetailsBusinessActivity details = follow(list, OrderDetailsBusinessActivity.class);
        awaitRows(details, 4);
        assertEquals("501", api.fields("Departorder/saler_detail").get("order_id"));
        assertEquals("项目进度详情：审核未通过", text(details, R.id.tv_state));
        assertEquals("定制衣柜A款", text(details, R.id.et_product_name));
        assertTrue(shown(details, R.id.ll_bottom));
        assertTrue(shown(details, R.id.tv_edit_order));
        // The cause link opens a popup with the refusal reason and the reviewer's name; tv_close
        // closes it before editing.
        click(details, R.id.tv_check_cause);
        assertEquals("单价低于最低售价，请调整后重新提交", ((TextView) popup(details).findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("王经理", ((TextView) popup(details).findViewById(R.id.tv_name)).getText().toString());
        clickInPopup(details, R.id.tv_close);

        type(details, R.id.et_product_price, "3500");
        // 2 × 3500 = 7000, shown with three decimals; the same string is sent as order_amount.
        assertEquals("7000.000", text(details, R.id.tv_order_price));
        typeSpec(details, 3, "颗粒板");
        // Counted before saving so the last awaitNext proves that the list underneath reloaded its
        // making tab after the save.
        int before = api.count("Departorder/saler_all");
        click(details, R.id.tv_edit_order);
        Map<String, String> fields = api.awaitNext("Departorder/saler_save_detail", 0);
        assertEquals("501", fields.get("order_id"));
        assertEquals("定制衣柜A款", fields.get("product_name"));
        assertEquals("3500", fields.get("price"));
        assertEquals("2", fields.get("num"));
        assertEquals("7000.000", fields.get("order_amount"));
        assertEquals("2023-06-10", fields.get("finish_time"));
        assertEquals("13912340031", fields.get("mobile"));
        // Only row 3 was edited; row 1 keeps the value loaded from the order, and both are sent.
        assertEquals("11_胡桃木色|12_颗粒板|", fields.get("attr"));
        assertEquals("送货前电话联系", fields.get("desc"));
        await(details::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("making", api.awaitNext("Departorder/saler_all", before).get("ordertype"));

        // Opened directly with the list's extras, since the first details screen finished after
        // saving.
        OrderDetailsBusinessActivity again = open(OrderDetailsBusinessActivity.class,
                intent(OrderDetailsBusinessActivity.class).putExtra("title", "恒达五金厂定制衣柜").putExtra("id", 501));
        awaitRows(again, 4);
        click(again, R.id.tv_submit);
        assertEquals("501", api.awaitNext("Departorder/saler_submit", 0).get("order_id"));
        await(again::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void orderDetailsToastTheHintOfAnEmptyFieldAndHideTheButtonsWithoutRights() throws Exception {
        Intent intent = intent(OrderDetailsBusinessActivity.class).putExtra("title", "恒达五金厂定制衣柜").putExtra("id", 501);
        OrderDetailsBusinessActivity details = open(OrderDetailsBusinessActivity.class, intent);
        awaitRows(details, 4);
        // Emptying the control quantity makes the save stop with that field's hint as a toast and
        // send nothing.
        type(details, R.id.et_control, "");
        click(details, R.id.tv_edit_order);
        assertEquals("请输入控制数量", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(api.server.last("Departorder/saler_save_detail"));

        // The saler_detail reply is replaced with the approval detail body, read from a path
        // relative to the working directory. With that body the screen hides the bottom buttons
        // and the cause link.
        api.reply("Departorder/saler_detail", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/api-server/data/Departorder/saler_approve_detail.json")), "UTF-8"));
        OrderDetailsBusinessActivity readOnly = open(OrderDetailsBusinessActivity.class, intent);
        awaitRows(readOnly, 4);
        assertFalse(shown(readOnly, R.id.ll_bottom));
        assertFalse(shown(readOnly, R.id.tv_check_cause));
    }

    // ---- depdispatch: my dispatches, the need and its new order ----

    @Test
    public void myDispatchFiltersSearchesAndOpensTheNeedByType() throws Exception {
        // The dispatch list: the first page, a state filter, a keyword search that keeps the
        // filter, and one tap on each row type.
        MyDispatchBusinessActivity list = open(MyDispatchBusinessActivity.class);
        awaitRows(list, 2);
        Map<String, String> fields = api.fields("Order/dispatch_list");
        assertEquals("1", fields.get("p"));
        // The first page does not send deal_status at all; it appears only once a state is picked.
        assertNull(fields.get("deal_status"));
        assertEquals("我的派单", text(list, R.id.title_bar_tv));
        assertEquals("恒达五金厂采购衣柜", rowText(list, 0, R.id.tv_title));
        assertEquals("客户信息：张伟", rowText(list, 0, R.id.tv_user_info));
        assertEquals("待处理", rowText(list, 0, R.id.tv_state));
        assertEquals("已处理", rowText(list, 1, R.id.tv_state));

        click(list, R.id.qmui_state);
        RecyclerView states = popup(list).findViewById(R.id.rv_view);
        settle();
        int before = api.count("Order/dispatch_list");
        // State row 1 sends deal_status 0 and shows its name in the state label.
        row(states, 1).performClick();
        assertEquals("0", api.awaitNext("Order/dispatch_list", before).get("deal_status"));
        assertEquals("待处理", text(list, R.id.tv_state));

        type(list, R.id.et_search, "衣柜");
        before = api.count("Order/dispatch_list");
        search(list, R.id.et_search);
        fields = api.awaitNext("Order/dispatch_list", before);
        assertEquals("衣柜", fields.get("keywords"));
        // The search keeps the deal_status chosen in the popup.
        assertEquals("0", fields.get("deal_status"));

        awaitRows(list, 2);
        // Row 0 opens the need screen with its type, deal_status and needs_id. Row 1 opens
        // MyDispatchDetailsActivity instead, so the row's data decides which screen starts.
        tapRow(list, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MyNeedDispatchDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(0, next.getIntExtra("deal_status", -1));
        assertEquals(71, next.getIntExtra("needs_id", 0));
        tapRow(list, 1);
        MyDispatchDetailsActivity other = follow(list, MyDispatchDetailsActivity.class);
        assertEquals("需求派单", text(other, R.id.title_bar_tv));
        assertEquals(72, other.getIntent().getIntExtra("needs_id", 0));
    }

    /**
     * The extras the dispatch list passes for its first row, with deal_status given by the caller.
     */
    private static Intent need(int dealStatus) {
        return intent(MyNeedDispatchDetailsActivity.class).putExtra("type", 1).putExtra("deal_status", dealStatus).putExtra("needs_id", 71);
    }

    @Test
    public void needDetailsShowTheNeedWithANewOrderButtonOrItsOrderCard() throws Exception {
        MyNeedDispatchDetailsActivity details = open(MyNeedDispatchDetailsActivity.class, need(0));
        // A non-empty title shows that the Order/needs_dispatch reply has been applied.
        await(() -> text(details, R.id.tv_title).length() > 0);
        Map<String, String> fields = api.fields("Order/needs_dispatch");
        assertEquals("1", fields.get("type"));
        assertEquals("71", fields.get("needs_id"));
        assertEquals("待处理", text(details, R.id.title_bar_tv));
        assertEquals("恒达五金厂采购衣柜", text(details, R.id.tv_title));
        assertEquals("需要定制衣柜2套，胡桃木色，6月中旬前交货", text(details, R.id.tv_content));
        assertEquals("13912340031", text(details, R.id.tv_phone));
        // Without an order, the tips and the new-order button show, and the order card stays
        // hidden.
        assertTrue(shown(details, R.id.tv_tips));
        assertFalse(shown(details, R.id.qmui_new_order));
        // The new-order button passes the need's title as name, plus the type id, employee, type,
        // need and client ids from the reply.
        click(details, R.id.new_add_order);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(AddNewDispatchBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("恒达五金厂采购衣柜", next.getStringExtra("name"));
        assertEquals(21, next.getIntExtra("id", 0));
        assertEquals(1001, next.getIntExtra("emp_id", 0));
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(71, next.getIntExtra("needs_id", 0));
        assertEquals(31, next.getIntExtra("user_id", 0));

        // have_order true with order_info makes the screen show the order card, and the order's
        // title and status, instead of the new-order button.
        api.reply("Order/needs_dispatch", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"needs_info\":{\"needs_id\":71,\"type\":1,\"type_id\":21,"
                + "\"emp_id\":1001,\"user_id\":31,\"title\":\"恒达五金厂采购衣柜\",\"content\":\"需要定制衣柜2套\",\"name\":\"张伟\",\"mobile\":\"13912340031\"},"
                + "\"needs_img\":[],\"have_order\":true,\"add_right\":true,\"order_info\":{\"order_id\":501,\"order_title\":\"恒达五金厂定制衣柜\",\"status_name\":\"审核通过\",\"num\":\"2\"}}}");
        MyNeedDispatchDetailsActivity handled = open(MyNeedDispatchDetailsActivity.class, need(1));
        await(() -> shown(handled, R.id.qmui_new_order));
        assertEquals("已处理", text(handled, R.id.title_bar_tv));
        assertEquals("恒达五金厂定制衣柜", text(handled, R.id.tv_order_title));
        assertEquals("审核通过", text(handled, R.id.tv_state));
        assertEquals("下单数量：2", text(handled, R.id.tv_place_order_number));
        assertFalse(shown(handled, R.id.tv_tips));
        assertFalse(shown(handled, R.id.new_add_order));
        // The order card opens the order details with the order's title and id.
        click(handled, R.id.qmui_new_order);
        next = shadowOf(handled).getNextStartedActivity();
        assertEquals(OrderDetailsBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("恒达五金厂定制衣柜", next.getStringExtra("title"));
        assertEquals(501, next.getIntExtra("id", 0));
    }

    @Test
    public void newDispatchOrderPrefillsTheClientAndSubmitsForTheNeed() throws Exception {
        // Goes through the list and the need so that both stay open under the form, and both the
        // need's finish and the list's reload after submitting can be checked.
        MyDispatchBusinessActivity list = open(MyDispatchBusinessActivity.class);
        awaitRows(list, 2);
        tapRow(list, 0);
        MyNeedDispatchDetailsActivity need = follow(list, MyNeedDispatchDetailsActivity.class);
        await(() -> shown(need, R.id.new_add_order));
        click(need, R.id.new_add_order);
        AddNewDispatchBusinessActivity form = follow(need, AddNewDispatchBusinessActivity.class);
        awaitRows(form, 4);
        // The attribute load for a need also sends the employee, client, type and need ids, and
        // the client fields and the first spec value come pre-filled from its reply.
        Map<String, String> fields = api.fields("Order/needs_emp_attrshow");
        assertEquals("21", fields.get("id"));
        assertEquals("1001", fields.get("emp_id"));
        assertEquals("31", fields.get("user_id"));
        assertEquals("1", fields.get("type"));
        assertEquals("71", fields.get("needs_id"));
        assertEquals("0", fields.get("stock_id"));
        assertEquals("定制柜", text(form, R.id.title_bar_tv));
        assertEquals("张伟  50000.00", text(form, R.id.tv_customer_information));
        assertEquals("恒达五金厂", text(form, R.id.et_company_name));
        assertEquals("13912340031", text(form, R.id.tv_phone));
        assertEquals("胡桃木色", rowText(form, 1, R.id.et_content));

        type(form, R.id.et_serial_number, "YG-01");
        search(form, R.id.et_serial_number);
        SearchSerialNumberActivity serials = follow(form, SearchSerialNumberActivity.class);
        awaitRows(serials, 1);
        assertEquals("YG-01", api.fields("Order/get_series").get("val"));
        // As in the plain form, choosing a stock item reloads the attributes with stock_id 31, and
        // the rows are awaited again before typing.
        int before = api.count("Order/needs_emp_attrshow");
        Object specs = firstSpec(form);
        tapRow(serials, 0);
        assertTrue(serials.isFinishing());
        assertEquals("31", api.awaitNext("Order/needs_emp_attrshow", before).get("stock_id"));
        assertEquals("定制衣柜A款", text(form, R.id.et_product_name));
        await(() -> firstSpec(form) != specs);
        awaitRows(form, 4);

        type(form, R.id.et_order_quantity, "2");
        click(form, R.id.tv_delivery_time);
        pickDate(2030, 6, 15);
        type(form, R.id.et_control, "2");
        typeSpec(form, 3, "多层实木");
        // Counted before submitting so the last awaitNext proves that the dispatch list underneath
        // reloaded.
        before = api.count("Order/dispatch_list");
        click(form, R.id.tv_submit);
        // The need's order goes to Order/add_order rather than Order/emp_add_order, and carries
        // needs_id, needs_type, emp_id and user_id.
        fields = api.awaitNext("Order/add_order", 0);
        assertEquals("71", fields.get("needs_id"));
        assertEquals("1", fields.get("needs_type"));
        assertEquals("1001", fields.get("emp_id"));
        assertEquals("31", fields.get("user_id"));
        assertEquals("21", fields.get("id"));
        assertEquals("恒达五金厂", fields.get("name"));
        assertEquals("13912340031", fields.get("mobile"));
        assertEquals("YG-01", fields.get("series"));
        assertEquals("定制衣柜A款", fields.get("title"));
        // The price comes from the chosen stock item: 2 × 3200.00 = 6400, with three decimals.
        assertEquals("6400.000", fields.get("order_amount"));
        assertEquals(today(), fields.get("pay_time"));
        assertEquals("2030-06-15", fields.get("finish_time"));
        assertEquals("11_胡桃木色|12_多层实木|", fields.get("attr"));
        await(form::isFinishing);
        assertEquals("订单录入成功", toast());
        // The need screen also finishes, leaving only the list open.
        assertTrue(need.isFinishing());
        api.awaitNext("Order/dispatch_list", before);
    }

    // ---- depclient: my clients and their sales ----

    @Test
    public void myClientsSearchAndShowAClientsSalesBetweenTwoMonths() throws Exception {
        // Client list, keyword search, clearing the search, and the sales lookup between two
        // months from a row's popup.
        MyClientBusinessActivity list = open(MyClientBusinessActivity.class);
        awaitRows(list, 2);
        Map<String, String> fields = api.fields("Empclient/my_client");
        assertEquals("1", fields.get("p"));
        assertEquals("12", fields.get("company_id"));
        assertEquals("我的客户", text(list, R.id.title_bar_tv));
        assertEquals("客户企业：恒达五金厂", rowText(list, 0, R.id.tv_company_name));
        assertEquals("客户姓名：张伟", rowText(list, 0, R.id.tv_name));
        assertEquals("12%", rowText(list, 0, R.id.tv_rang));
        assertEquals("欠款总额：12800.00", rowText(list, 0, R.id.tv_debt));
        assertEquals("可用额度：20000.00", rowText(list, 1, R.id.tv_available_credit));

        type(list, R.id.et_search, "恒达");
        int before = api.count("Empclient/my_client");
        search(list, R.id.et_search);
        assertEquals("恒达", api.awaitNext("Empclient/my_client", before).get("keywords"));
        before = api.count("Empclient/my_client");
        // tv_all sends an empty keywords field and also clears the search box.
        click(list, R.id.tv_all);
        assertEquals("", api.awaitNext("Empclient/my_client", before).get("keywords"));
        assertEquals("", text(list, R.id.et_search));

        awaitRows(list, 2);
        // The check link inside a row opens the sales popup for that client.
        row(rows(list), 0).findViewById(R.id.tv_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BasePopupView sales = popup(list);
        assertEquals("客户名称：张伟", ((TextView) sales.findViewById(R.id.tv_name)).getText().toString());
        clickInPopup(list, R.id.tv_start_time);
        // This form of pickDate picks only a year and a month, for the month fields.
        pickDate(2023, 1);
        clickInPopup(list, R.id.tv_end_time);
        pickDate(2023, 5);
        clickInPopup(list, R.id.qmui_search);
        fields = api.awaitNext("Empclient/checksale", 0);
        assertEquals("31", fields.get("user_id"));
        // The two months are joined as start, hyphen, end, each written as year/month with two
        // digits.
        assertEquals("2023/01-2023/05", fields.get("timegap"));
        // The sales figure arrives with the Empclient/checksale reply, so it is awaited and not
        // read straight away.
        await(() -> "销售额：25600.00".equals(((TextView) sales.findViewById(R.id.tv_sell)).getText().toString()));
    }

    @Test
    public void salesLookupRefusesMissingOrReversedMonths() throws Exception {
        // No month is picked on the first search; on the second, the end month comes before the
        // start. Each case gets its own toast, and neither sends a request.
        MyClientBusinessActivity list = open(MyClientBusinessActivity.class);
        awaitRows(list, 2);
        row(rows(list), 1).findViewById(R.id.tv_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickInPopup(list, R.id.qmui_search);
        assertEquals("请选择日期", toast());
        clickInPopup(list, R.id.tv_start_time);
        pickDate(2023, 5);
        clickInPopup(list, R.id.tv_end_time);
        pickDate(2023, 1);
        clickInPopup(list, R.id.qmui_search);
        assertEquals("结束日期不能小于开始日期", toast());
        // Advancing 300 ms gives any delayed request time to go out before the test asserts that
        // none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(api.server.last("Empclient/checksale"));
    }

    // ---- deppro: product stock ----

    @Test
    public void productStockListsFiltersSortsAndSendsTheCompanyOnlyForABoss() throws Exception {
        // Stock list, type filter, condition search, and a sort that is also used to check the
        // boss flag.
        ProductInventoryBusinessActivity stock = open(ProductInventoryBusinessActivity.class);
        awaitRows(stock, 2);
        Map<String, String> fields = api.fields("People/stock");
        // For a non-boss the first request sends corporation_id -1 and sort desc.
        assertEquals("-1", fields.get("corporation_id"));
        assertEquals("desc", fields.get("sort"));
        assertEquals("1", fields.get("p"));
        assertEquals("产品库存", text(stock, R.id.title_bar_tv));
        assertEquals("定制衣柜A款", rowText(stock, 0, R.id.tv_title));
        assertEquals("序列号：YG-01", rowText(stock, 0, R.id.tv_serial_number));
        assertEquals("数量：8套", rowText(stock, 0, R.id.tv_number));
        assertEquals("补仓", rowText(stock, 0, R.id.tv_state));
        assertEquals("压仓", rowText(stock, 1, R.id.tv_state));

        click(stock, R.id.qmui_type);
        RecyclerView states = popup(stock).findViewById(R.id.rv_view);
        settle();
        // The type popup has four rows; row 2 sends type 2 and its label shows in tv_type with a
        // count.
        assertEquals(4, states.getAdapter().getItemCount());
        int before = api.count("People/stock");
        row(states, 2).performClick();
        assertEquals("2", api.awaitNext("People/stock", before).get("type"));
        assertEquals("待补货(1)", text(stock, R.id.tv_type));

        // The condition popup's fields are sent as keywords and series, and the type chosen
        // earlier is still sent.
        click(stock, R.id.qmui_condition);
        ((EditText) popup(stock).findViewById(R.id.et_inventory_name)).setText("衣柜");
        ((EditText) popup(stock).findViewById(R.id.et_series)).setText("YG");
        before = api.count("People/stock");
        clickInPopup(stock, R.id.qmui_search);
        fields = api.awaitNext("People/stock", before);
        assertEquals("衣柜", fields.get("keywords"));
        assertEquals("YG", fields.get("series"));
        assertEquals("2", fields.get("type"));

        // Changed after the screen has opened: the next request sends corporation_id 12, so the
        // flag is read at request time, not only when the screen starts.
        BaseApplication.BasePreferences.saveIsBoss(true);
        before = api.count("People/stock");
        // The number sort switches desc to asc.
        click(stock, R.id.qmui_num_sort);
        fields = api.awaitNext("People/stock", before);
        assertEquals("asc", fields.get("sort"));
        assertEquals("12", fields.get("corporation_id"));
    }
}
