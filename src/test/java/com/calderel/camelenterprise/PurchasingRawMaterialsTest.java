/*
 * Robolectric tests drive the purchasing-department screens against the ApiServerRule stub. Each
 * test opens a screen, either by menu code through openCode or directly with intent extras, then
 * waits for its rows, taps views, rows and popups, and asserts both the shown text and the form
 * fields of the requests sent. Replies come from JSON records under stubs/api-server/data. Some
 * tests rewrite a record with api.reply before opening the screen, so the changed reply must be
 * registered first. The @Before method stores the login in preferences, and requests carry its
 * company and department ids. The wait helpers stand between each action and its assertions,
 * because the asserted state only exists once the request and its reply have been handled.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.awaitRows;
import static com.calderel.camelenterprise.ApiServerRule.openCode;
import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.intent;
import static com.calderel.camelenterprise.ApiServerRule.open;
import static com.calderel.camelenterprise.ApiServerRule.pickDate;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static com.calderel.camelenterprise.ApiServerRule.rowText;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.settle;
import static com.calderel.camelenterprise.ApiServerRule.shown;
import static com.calderel.camelenterprise.ApiServerRule.tap;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.ProcudtCargoStorageActivity;
import com.calderel.camelenterprise.astaff.activity.ProductSelectClientActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialAdjustActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialInventoryActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialInventoryDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.SelectProductActivity;
import com.calderel.camelenterprise.astaff.activity.SelectRawWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.SelectSupplierActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.AddRawMaterialActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.ApprovalPendingOrderDetailsPurchasingActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.ApprovalPendingOrderPurchasingActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.InPurchasingOrderActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.OrderDetailsPurchasingActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.OrderManagementPurchasingActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.RawMaterialHistorySettingActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.SelectRawMaterialActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Purchasing department: the order lists by state (purmaking/purover/purrefuse/purfinish),
 * the orders waiting for its approval (purapprove), the orders being purchased (pur_ing), an order's
 * details with its raw materials (pick, create, reuse a history setting, confirm, delete, change the
 * supplier); and the raw-material stock (pur_mater) with its details, adjust, warehouse and product pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasingRawMaterialsTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** A purchasing clerk of company 12 (department 3) is logged in, as the login stores it. */
    @Before
    public void loggedIn() {
        // Runs before every test. Company 12 and department 3 reappear as company_id and depart_id
        // in the requests asserted below; the token value is never checked here.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveDepartId("3");
        BaseApplication.BasePreferences.saveUID("1001");
        // A non-boss clerk is the default; inPurchasingListFiltersSortsAndBatchPassesAllOrders
        // overrides this and the department before opening its screen.
        BaseApplication.BasePreferences.saveIsBoss(false);
    }

    // ---- helpers ----

    /** The list's first row, to see when a reload has replaced the rows. */
    private static Object first(Activity activity) {
        // The cast assumes the list's adapter is a BaseQuickAdapter, and get(0) throws
        // IndexOutOfBoundsException on an empty list, so this only works once at least one row is
        // loaded.
        return ((BaseQuickAdapter<?, ?>) rows(activity).getAdapter()).getData().get(0);
    }

    /** Runs the action and waits until the reload it sends has replaced the list's rows. */
    private static void reloading(Activity activity, Runnable action) {
        // Holds the row object itself, not its text: the await below compares references with !=,
        // so a reload that returns identical data still counts once the adapter holds new objects.
        Object shown = first(activity);
        action.run();
        // Waits for the swap and then settles, so the assertions after reloading(...) see the
        // reloaded rows rather than a half-updated list.
        await(() -> first(activity) != shown);
        settle();
    }

    /** The popup shown over the screen's content. */
    private static BasePopupView popup(Activity activity) {
        // The popups used by these screens are looked for among the direct children of
        // android.R.id.content.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Scans from the last child back to the first, so when several popups are attached the
        // most recently added one is returned.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        // Null means no popup is shown; tests assert this with assertNull(popup(...)) after a
        // refused batch action or a finished submit.
        return null;
    }

    /**
     * Assumes a popup is shown. With none, popup returns null and the findViewById call fails with
     * a NullPointerException rather than typing anywhere.
     */
    private static void typeInPopup(Activity activity, int id, String value) {
        ((EditText) popup(activity).findViewById(id)).setText(value);
    }

    private static void clickInPopup(Activity activity, int id) {
        // Taps a view inside the current popup, such as a search or submit button; it fails the
        // same way as typeInPopup when no popup is present.
        tap(popup(activity).findViewById(id));
    }

    /** Taps the row at position of the list in the shown popup. */
    private static void pickInPopup(Activity activity, int position) {
        // Every list popup used here keeps its entries in R.id.rv_view; settle lets the rows be
        // laid out before row(list, position) looks them up.
        RecyclerView list = popup(activity).findViewById(R.id.rv_view);
        settle();
        tap(row(list, position));
    }

    /**
     * Paths are relative to the working directory the tests run in; for example
     * "Purorder/purchase_all" reads stubs/api-server/data/Purorder/purchase_all.json.
     */
    private static String record(String path) throws Exception {
        // The bytes are decoded as UTF-8 so the Chinese text in the records survives the
        // String.replace edits that tests apply before calling api.reply.
        return new String(Files.readAllBytes(Paths.get("stubs/api-server/data/" + path + ".json")), StandardCharsets.UTF_8);
    }

    // ---- purmaking/purover/purrefuse/purfinish: the order lists by state ----

    private OrderManagementPurchasingActivity openOrders() {
        // Opens the order-list screen through its menu code and title, then waits for the two
        // orders of the default record before returning.
        OrderManagementPurchasingActivity list = openCode("purmaking", "待审核订单", OrderManagementPurchasingActivity.class);
        awaitRows(rows(list), 2);
        return list;
    }

    /** Order 501, the first row of the state list, opened from it. */
    private OrderDetailsPurchasingActivity openDetails(Activity list) {
        // Taps order 501, follows the started details activity, and waits until its two
        // raw-material rows are shown, so the callers can assert on them at once.
        tap(row(rows(list), 0));
        OrderDetailsPurchasingActivity details = follow(list, OrderDetailsPurchasingActivity.class);
        awaitRows(details.findViewById(R.id.rv_select_raw_material), 2);
        return details;
    }

    @Test
    public void orderListLoadsByStateSearchesSortsPagesAndOpensTheOrder() throws Exception {
        // The record says there is no next page; replacing "next": 0 with "next": 2 enables
        // load-more. String.replace only matches this exact spacing, and if the text differs the
        // reply stays unchanged.
        api.reply("Purorder/purchase_all", record("Purorder/purchase_all").replace("\"next\": 0", "\"next\": 2"));
        OrderManagementPurchasingActivity list = openOrders();
        // The list first asks for the state list, sending the state title and the stored
        // department 3, before it asks for the orders.
        Map<String, String> f = api.fields("New/order_status");
        assertEquals("待审核订单", f.get("status"));
        assertEquals("3", f.get("depart_id"));
        f = api.fields("Purorder/purchase_all");
        // The first state sends ordertype making with page 1, so paging starts at 1, not 0.
        assertEquals("making", f.get("ordertype"));
        assertEquals("1", f.get("p"));
        assertEquals("3", f.get("depart_id"));
        assertEquals("订单管理", text(list, R.id.title_bar_tv));
        assertEquals("待审核订单", text(list, R.id.tv_state));
        assertEquals("DD20240312001", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("产品参数：BW-80 1.2L", rowText(rows(list), 1, R.id.tv_product_parameter));
        // Rows of this list hide the client info block.
        assertEquals(View.GONE, row(rows(list), 0).findViewById(R.id.tv_client_info).getVisibility());

        // the next page is appended
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // With next set to 2, load-more sends p=2 as the second purchase_all request (index 1),
        // and the two new rows are appended: 2 + 2 = 4.
        assertEquals("2", api.awaitNext("Purorder/purchase_all", 1).get("p"));
        awaitRows(rows(list), 4);

        // Entry 2 of the state popup switches the list to the refused endpoint and resets the page
        // to 1; the record holds one order.
        click(list, R.id.qmui_state);
        pickInPopup(list, 2);
        assertEquals("1", api.fields("Purorder/purchase_refuse").get("p"));
        awaitRows(rows(list), 1);
        assertEquals("未通过订单", text(list, R.id.tv_state));
        assertEquals("采购未通过", rowText(rows(list), 0, R.id.tv_state));

        // Entry 3 switches to the completed endpoint. Reading its fields here confirms the first
        // request was sent before the filters are applied.
        click(list, R.id.qmui_state);
        pickInPopup(list, 3);
        api.fields("Purorder/complete_order");
        // The condition popup's three fields map to keywords, name and product_name on the next
        // completed-orders request.
        click(list, R.id.qmui_condition);
        typeInPopup(list, R.id.et_company_name, "DD2024");
        typeInPopup(list, R.id.et_client_name, "刘芳");
        typeInPopup(list, R.id.et_product_name, "饭盒");
        clickInPopup(list, R.id.qmui_search);
        f = api.awaitNext("Purorder/complete_order", 1);
        assertEquals("DD2024", f.get("keywords"));
        assertEquals("刘芳", f.get("name"));
        assertEquals("饭盒", f.get("product_name"));
        // The sort tap sends a third request with sort asc that still carries the name filter, so
        // filters persist across a sort change.
        click(list, R.id.qmui_sort);
        f = api.awaitNext("Purorder/complete_order", 2);
        assertEquals("asc", f.get("sort"));
        assertEquals("刘芳", f.get("name"));
        awaitRows(rows(list), 1);
        assertEquals("已完成", rowText(rows(list), 0, R.id.tv_state));

        // The tap is checked through the next started intent: the completed order opens the same
        // details screen with title and id extras, here order 504.
        tap(row(rows(list), 0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsPurchasingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DD20240218004", next.getStringExtra("title"));
        assertEquals(504, next.getIntExtra("id", 0));
    }

    // ---- the order's details (a row of the state list or of the in-purchasing list) ----

    @Test
    public void orderDetailsShowTheOrderAndCompletingThePurchaseRefreshesTheListsAndCloses() {
        OrderManagementPurchasingActivity list = openOrders();
        OrderDetailsPurchasingActivity details = openDetails(list);
        // Details load with order_id 501, the id taken from the tapped row.
        assertEquals("501", api.fields("Purorder/purchase_detail").get("order_id"));
        assertEquals("DD20240312001", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：采购中", text(details, R.id.tv_state));
        // The default record has show_reason false, so the refusal-cause link stays hidden; the
        // resubmit test flips it.
        assertFalse(shown(details, R.id.tv_check_cause));
        assertEquals("BX-200", text(details, R.id.tv_serial_number));
        assertEquals("不锈钢水杯", text(details, R.id.tv_product_name));
        assertEquals("1200", text(details, R.id.tv_order_quantity));
        assertEquals("15000.000", text(details, R.id.tv_order_price));
        assertEquals("杯身印客户标志", text(details, R.id.tv_remark));
        // The header list of the order shows five rows and one image; the counts come from the
        // stub record.
        assertEquals(5, rows(details).getAdapter().getItemCount());
        assertEquals("杯身", rowText(rows(details), 0, R.id.tv_title));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_img_view)).getAdapter().getItemCount());
        RecyclerView materials = details.findViewById(R.id.rv_select_raw_material);
        assertEquals("304不锈钢卷板", rowText(materials, 0, R.id.tv_name));
        assertEquals("供应商：临沂顺达包装厂", rowText(materials, 1, R.id.tv_supplier));
        // The consumption field of each material row is prefilled from the record, here 0.25 for
        // the first row.
        assertEquals("0.25", rowText(materials, 0, R.id.et_consume));
        assertTrue(shown(details, R.id.tv_history_set));
        assertTrue(shown(details, R.id.tv_select_raw_material));
        assertEquals("采购完成", text(details, R.id.tv_resubmit));

        // Counts the list requests before submitting. Passing this count to awaitNext ties the
        // wait to a request sent after the click, namely the list refresh.
        int lists = api.count("Purorder/purchase_all");
        click(details, R.id.tv_resubmit);
        Map<String, String> f = api.fields("Purorder/purchase_submit");
        assertEquals("501", f.get("order_id"));
        // With action_right set, the submit asks for no note and sends an empty reason.
        assertEquals("", f.get("reason"));
        // The toast is read only after the screen finishes, which happens once the submit reply
        // has been handled.
        await(details::isFinishing);
        assertEquals("提交成功", toast());
        api.awaitNext("Purorder/purchase_all", lists);
    }

    @Test
    public void orderDetailsMaterialRowsConfirmDeleteAndChangeTheSupplier() {
        OrderDetailsPurchasingActivity details = openDetails(openOrders());
        RecyclerView materials = details.findViewById(R.id.rv_select_raw_material);
        ((EditText) row(materials, 0).findViewById(R.id.et_consume)).setText("");
        // An emptied consumption field stops the confirm with a toast and sends nothing.
        tap(row(materials, 0).findViewById(R.id.tv_sure));
        assertEquals("请填写单项消耗", toast());
        ((EditText) row(materials, 0).findViewById(R.id.et_consume)).setText("0.3");
        // Confirm posts the order id, the row's material and log ids (3 and 41) and the typed
        // single_num 0.3.
        tap(row(materials, 0).findViewById(R.id.tv_sure));
        Map<String, String> f = api.fields("Purorder/confirm");
        assertEquals("501", f.get("order_id"));
        assertEquals("3", f.get("mater_id"));
        assertEquals("41", f.get("log_id"));
        assertEquals("0.3", f.get("single_num"));
        // Each row action reloads the details, so the detail request count grows by one: index 1
        // here, then 2 after the delete and 3 after the supplier change.
        api.awaitNext("Purorder/purchase_detail", 1);
        // The toast is awaited rather than read, since it appears only after the confirm reply.
        await(() -> "修改成功".equals(toast()));

        // Delete on the second row sends material 8 with log 42; the reload still returns the same
        // stub record, so two rows are awaited again.
        tap(row(materials, 1).findViewById(R.id.tv_delete));
        f = api.fields("Purorder/del");
        assertEquals("501", f.get("order_id"));
        assertEquals("8", f.get("mater_id"));
        assertEquals("42", f.get("log_id"));
        api.awaitNext("Purorder/purchase_detail", 2);
        await(() -> "删除成功".equals(toast()));
        awaitRows(materials, 2);

        // The adjust link opens the supplier picker with from=pur, and tapping a supplier posts it
        // for this order row at once.
        tap(row(materials, 1).findViewById(R.id.tv_adjust));
        SelectSupplierActivity suppliers = follow(details, SelectSupplierActivity.class);
        assertEquals("pur", api.fields("materials/choose_sup").get("from"));
        awaitRows(rows(suppliers), 3);
        tap(row(rows(suppliers), 0));
        f = api.fields("Materials/choose_submit");
        assertEquals("501", f.get("order_id"));
        assertEquals("8", f.get("mater_id"));
        assertEquals("42", f.get("log_id"));
        assertEquals("淄博华泰化工有限公司", f.get("suplier"));
        // The picker closes itself after the choose_submit reply and shows the toast; then the
        // details reload for the third time.
        await(suppliers::isFinishing);
        assertEquals("调整成功", toast());
        api.awaitNext("Purorder/purchase_detail", 3);
    }

    /** With send_right the submit asks for a note first; a refused order shows who refused it and why. */
    @Test
    public void orderDetailsResubmitAsksForANoteAndShowTheRefusal() throws Exception {
        // Flips the record to the note-required case: send_right on, action_right off, the reason
        // shown, and the refusal text, approver name and mobile filled. Each replace must match
        // the record's exact text.
        api.reply("Purorder/purchase_detail", record("Purorder/purchase_detail")
                .replace("\"send_right\": false", "\"send_right\": true")
                .replace("\"action_right\": true", "\"action_right\": false")
                .replace("\"show_reason\": false", "\"show_reason\": true")
                .replace("\"reason\": \"\"", "\"reason\": \"单价高于上次采购价\"")
                .replace("\"approve_name\": \"\"", "\"approve_name\": \"赵经理\"")
                .replace("\"approve_mobile\": \"\"", "\"approve_mobile\": \"13900003333\""));
        // Opens the details directly with the same extras the list would pass, so the edited reply
        // is the first the screen gets.
        OrderDetailsPurchasingActivity details = open(OrderDetailsPurchasingActivity.class,
                intent(OrderDetailsPurchasingActivity.class).putExtra("title", "DD20240312001").putExtra("id", 501));
        awaitRows(details.findViewById(R.id.rv_select_raw_material), 2);
        // show_reason true makes the cause link visible; its popup shows the reason, name and
        // mobile from the edited record.
        assertTrue(shown(details, R.id.tv_check_cause));
        click(details, R.id.tv_check_cause);
        assertEquals("单价高于上次采购价", ((TextView) popup(details).findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("赵经理", ((TextView) popup(details).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900003333", ((TextView) popup(details).findViewById(R.id.tv_mobile)).getText().toString());
        clickInPopup(details, R.id.tv_close);

        // With send_right the button reads "重新提交" instead of "采购完成".
        assertEquals("重新提交", text(details, R.id.tv_resubmit));
        click(details, R.id.tv_resubmit);
        assertEquals("提交说明", ((TextView) popup(details).findViewById(R.id.tv_title)).getText().toString());
        // Submitting the note popup empty shows a toast and sends no purchase_submit request.
        clickInPopup(details, R.id.qmui_submit);
        assertEquals("请填写说明", toast());
        assertNull(api.server.last("Purorder/purchase_submit"));
        // The typed note is sent as reason with order 501, and the screen then finishes.
        typeInPopup(details, R.id.et_content, "已按上次价格重新议价");
        clickInPopup(details, R.id.qmui_submit);
        Map<String, String> f = api.fields("Purorder/purchase_submit");
        assertEquals("501", f.get("order_id"));
        assertEquals("已按上次价格重新议价", f.get("reason"));
        await(details::isFinishing);
    }

    // ---- purapprove: orders waiting for purchasing's approval ----

    private ApprovalPendingOrderPurchasingActivity openPending() {
        // Opens the pending list by menu code and waits for its two orders.
        ApprovalPendingOrderPurchasingActivity list = openCode("purapprove", "待审批订单", ApprovalPendingOrderPurchasingActivity.class);
        awaitRows(rows(list), 2);
        return list;
    }

    @Test
    public void pendingListSearchesSortsAndBatchRefusesTheTickedOrders() {
        ApprovalPendingOrderPurchasingActivity list = openPending();
        // The first request sends page 1 with sort asc.
        Map<String, String> f = api.fields("Purorder/purchase_approve_list");
        assertEquals("1", f.get("p"));
        assertEquals("asc", f.get("sort"));
        assertEquals("待审批订单", text(list, R.id.title_bar_tv));
        assertEquals("DD20240320012", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("下单数量：400个", rowText(rows(list), 1, R.id.tv_place_order_number));

        // On this screen qmui_state opens a four-field search popup, not a state picker; the
        // fields map to keywords, name, product_name and product_spec.
        click(list, R.id.qmui_state);
        typeInPopup(list, R.id.et_company_name, "DD2024");
        typeInPopup(list, R.id.et_client_name, "王建国");
        typeInPopup(list, R.id.et_product_name, "水杯");
        typeInPopup(list, R.id.et_product_spec, "750ml");
        // reloading keeps the next steps from acting on the rows of the previous response.
        reloading(list, () -> clickInPopup(list, R.id.qmui_search));
        f = api.awaitNext("Purorder/purchase_approve_list", 1);
        assertEquals("DD2024", f.get("keywords"));
        assertEquals("王建国", f.get("name"));
        assertEquals("水杯", f.get("product_name"));
        assertEquals("750ml", f.get("product_spec"));
        // The sent sort alternates: asc on load, desc after the first sort tap, asc after the
        // second. sorttype follows the tapped button, 1 for entry time and 2 for delivery time,
        // and the spec filter is kept.
        reloading(list, () -> click(list, R.id.qmui_sort_time_enter));
        f = api.awaitNext("Purorder/purchase_approve_list", 2);
        assertEquals("1", f.get("sorttype"));
        assertEquals("desc", f.get("sort"));
        reloading(list, () -> click(list, R.id.qmui_sort_time_delivery));
        f = api.awaitNext("Purorder/purchase_approve_list", 3);
        assertEquals("2", f.get("sorttype"));
        assertEquals("asc", f.get("sort"));
        assertEquals("750ml", f.get("product_spec"));

        // Ticking rows 0 and 1 gives the ids 12 and 15, which the batch sends comma-joined in row
        // order as "12,15".
        tap(row(rows(list), 0).findViewById(R.id.ll_select));
        tap(row(rows(list), 1).findViewById(R.id.ll_select));
        click(list, R.id.iv_plsp);
        // Choosing refuse makes a reason required: submitting empty shows a toast, and once a
        // reason is filled the batch is sent with action 2.
        tap(popup(list).findViewById(R.id.rb_refuse));
        clickInPopup(list, R.id.tv_sure);
        assertEquals("请填写不通过原因", toast());
        typeInPopup(list, R.id.et_reason, "价格待复核");
        clickInPopup(list, R.id.tv_sure);
        f = api.fields("Purorder/purall");
        assertEquals("12,15", f.get("id_str"));
        assertEquals("2", f.get("action"));
        assertEquals("价格待复核", f.get("reason"));
        // A successful batch reloads the list; this is the fifth list request (index 4).
        api.awaitNext("Purorder/purchase_approve_list", 4);
        assertEquals("审批成功", toast());

        // Row 1 opens the pending details with its number and id 15.
        tap(row(rows(list), 1));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ApprovalPendingOrderDetailsPurchasingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DD20240322015", next.getStringExtra("title"));
        assertEquals(15, next.getIntExtra("id", 0));
    }

    /** Both batch lists refuse a batch with nothing ticked, and an empty list. */
    @Test
    public void batchListsRefuseNothingTickedAndAnEmptyList() throws Exception {
        // With nothing ticked, the batch button shows a toast and opens no popup.
        ApprovalPendingOrderPurchasingActivity pending = openPending();
        click(pending, R.id.iv_plsp);
        assertEquals("请选择需要操作的订单", toast());
        assertNull(popup(pending));
        // The in-purchasing list refuses an empty selection the same way.
        InPurchasingOrderActivity buying = openCode("pur_ing", "采购中订单", InPurchasingOrderActivity.class);
        awaitRows(rows(buying), 2);
        click(buying, R.id.iv_plsp);
        assertEquals("请选择需要操作的订单", toast());
        assertNull(popup(buying));

        // A reply with order_exist false and no rows, used for both lists.
        String empty = "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"order_exist\":false,\"next\":0,\"order_list\":[]}}";
        api.reply("Purorder/purchase_approve_list", empty);
        api.reply("Purorder/purchase_making", empty);
        // Fresh activities are opened so the empty replies are the ones loaded; settle lets them
        // be handled before tapping.
        ApprovalPendingOrderPurchasingActivity none = openCode("purapprove", "待审批订单", ApprovalPendingOrderPurchasingActivity.class);
        api.awaitNext("Purorder/purchase_approve_list", 1);
        settle();
        // On an empty list the batch button reports "暂无数据" instead of the no-selection toast.
        click(none, R.id.iv_plsp);
        assertEquals("暂无数据", toast());
        InPurchasingOrderActivity noneBuying = openCode("pur_ing", "采购中订单", InPurchasingOrderActivity.class);
        api.awaitNext("Purorder/purchase_making", 1);
        settle();
        // Clears the earlier toast, so the next toast() can only come from the select-all tap.
        ShadowToast.reset();
        // Select-all on an empty list shows the same empty-data toast.
        click(noneBuying, R.id.ll_select_cancle);
        assertEquals("暂无数据", toast());
        // Neither batch endpoint was called in any of these cases.
        assertNull(api.server.last("Purorder/purall"));
        assertNull(api.server.last("Purorder/puring_all"));
    }

    // ---- a pending order's details ----

    private ApprovalPendingOrderDetailsPurchasingActivity openPendingDetails(ApprovalPendingOrderPurchasingActivity list) {
        // The pending details are ready once the product name shows; this screen is waited on by
        // text, not by rows.
        tap(row(rows(list), 0));
        ApprovalPendingOrderDetailsPurchasingActivity details = follow(list, ApprovalPendingOrderDetailsPurchasingActivity.class);
        await(() -> "不锈钢水杯".equals(text(details, R.id.tv_product_name)));
        return details;
    }

    @Test
    public void pendingDetailsShowTheOrderAndApprovingSendsTheAmountAndCloses() {
        ApprovalPendingOrderPurchasingActivity list = openPending();
        ApprovalPendingOrderDetailsPurchasingActivity details = openPendingDetails(list);
        // Details are requested with order_id 12, the id of the first pending row.
        assertEquals("12", api.fields("Purorder/purchase_approve_detail").get("order_id"));
        assertEquals("DD20240320012", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：采购审核中", text(details, R.id.tv_state));
        assertEquals("750ml", text(details, R.id.tv_product_spec));
        assertEquals("950", text(details, R.id.tv_control));
        assertEquals("13500.000", text(details, R.id.tv_order_price));
        assertEquals(5, rows(details).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_img_view)).getAdapter().getItemCount());

        // Approving sends action 1, and the shown order price 13500.000 goes as facility, with no
        // popup in between.
        click(details, R.id.tv_approve);
        Map<String, String> f = api.fields("Purorder/purchase_approve_action");
        assertEquals("12", f.get("order_id"));
        assertEquals("1", f.get("action"));
        assertEquals("13500.000", f.get("facility"));
        await(details::isFinishing);
        assertEquals("审批成功", toast());
        // After the screen finishes, the pending list is reloaded (index 1).
        api.awaitNext("Purorder/purchase_approve_list", 1);
    }

    @Test
    public void pendingDetailsRejectAfterAReasonIsGiven() {
        ApprovalPendingOrderDetailsPurchasingActivity details = openPendingDetails(openPending());
        // Not passing opens a reason popup. An empty submit shows a toast and sends nothing; with
        // a reason it sends action 2 with an empty facility.
        click(details, R.id.tv_no_pass);
        assertEquals("未通过原因", ((TextView) popup(details).findViewById(R.id.tv_title)).getText().toString());
        clickInPopup(details, R.id.qmui_submit);
        assertEquals("请填写未通过原因", toast());
        assertNull(api.server.last("Purorder/purchase_approve_action"));
        typeInPopup(details, R.id.et_content, "原料价格上涨");
        clickInPopup(details, R.id.qmui_submit);
        Map<String, String> f = api.fields("Purorder/purchase_approve_action");
        assertEquals("12", f.get("order_id"));
        assertEquals("2", f.get("action"));
        assertEquals("原料价格上涨", f.get("reason"));
        assertEquals("", f.get("facility"));
        await(details::isFinishing);
    }

    // ---- pur_ing: orders being purchased ----

    @Test
    public void inPurchasingListFiltersSortsAndBatchPassesAllOrders() {
        // Stored before opening, so the screen reads these values; the request still carries
        // depart_id 3, as asserted below.
        BaseApplication.BasePreferences.saveIsBoss(true);
        BaseApplication.BasePreferences.saveDepartId("0");
        InPurchasingOrderActivity list = openCode("pur_ing", "采购中订单", InPurchasingOrderActivity.class);
        awaitRows(rows(list), 2);
        Map<String, String> f = api.fields("Purorder/purchase_making");
        assertEquals("3", f.get("depart_id"));
        assertEquals("1", f.get("p"));
        assertEquals("采购中订单", text(list, R.id.title_bar_tv));
        assertEquals("DD20240312001", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("采购中", rowText(rows(list), 0, R.id.tv_state));

        // This list's search popup is filled only for product name and spec, and both are sent on
        // the next request.
        click(list, R.id.qmui_state);
        typeInPopup(list, R.id.et_product_name, "饭盒");
        typeInPopup(list, R.id.et_product_spec, "1.2L");
        reloading(list, () -> clickInPopup(list, R.id.qmui_search));
        f = api.awaitNext("Purorder/purchase_making", 1);
        assertEquals("饭盒", f.get("product_name"));
        assertEquals("1.2L", f.get("product_spec"));
        // A first delivery sort tap here sends sorttype 2 with desc, and the spec filter is kept.
        reloading(list, () -> click(list, R.id.qmui_sort_time_delivery));
        f = api.awaitNext("Purorder/purchase_making", 2);
        assertEquals("2", f.get("sorttype"));
        assertEquals("desc", f.get("sort"));
        assertEquals("1.2L", f.get("product_spec"));

        // Select-all ticks every row without tapping any, so the batch sends "501,502".
        click(list, R.id.ll_select_cancle);
        click(list, R.id.iv_plsp);
        // The popup's default choice passes: action 1 with an empty reason and no reason check;
        // after the reload the popup is gone.
        clickInPopup(list, R.id.tv_sure);
        f = api.fields("Purorder/puring_all");
        assertEquals("501,502", f.get("id_str"));
        assertEquals("1", f.get("action"));
        assertEquals("", f.get("reason"));
        api.awaitNext("Purorder/purchase_making", 3);
        assertEquals("审批成功", toast());
        assertNull(popup(list));

        // Row 1 opens the same order details screen as the state list, here for order 502.
        tap(row(rows(list), 1));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsPurchasingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DD20240315002", next.getStringExtra("title"));
        assertEquals(502, next.getIntExtra("id", 0));
    }

    // ---- the order's raw materials: pick, create, reuse a history setting ----

    @Test
    public void selectRawMaterialFiltersTicksAndLinksThemToTheOrder() {
        OrderDetailsPurchasingActivity details = openDetails(openOrders());
        click(details, R.id.tv_select_raw_material);
        SelectRawMaterialActivity select = follow(details, SelectRawMaterialActivity.class);
        awaitRows(rows(select), 3);
        // The material list is requested for company 12.
        Map<String, String> f = api.fields("Purorder/getmater");
        assertEquals("12", f.get("company_id"));
        assertEquals("选择原料", text(select, R.id.title_bar_tv));
        assertEquals("304不锈钢卷板", rowText(rows(select), 0, R.id.tv_name));
        assertEquals("货号：YL-0007", rowText(rows(select), 1, R.id.tv_article_number));
        assertEquals("3.20元/个", rowText(rows(select), 2, R.id.tv_price));

        // Entry 1 of the type popup sends mater_type 2 and relabels the filter "临时原料".
        click(select, R.id.tv_search_name);
        reloading(select, () -> pickInPopup(select, 1));
        assertEquals("2", api.awaitNext("Purorder/getmater", 1).get("mater_type"));
        assertEquals("临时原料", text(select, R.id.tv_search_name));
        // The search is sent through the IME search action, and it keeps the mater_type chosen
        // before.
        type(select, R.id.et_search, "硅胶");
        reloading(select, () -> ((EditText) select.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        f = api.awaitNext("Purorder/getmater", 2);
        assertEquals("硅胶", f.get("keywords"));
        assertEquals("2", f.get("mater_type"));

        // Saving with nothing ticked shows a toast and sends no mater_submit.
        click(select, R.id.tv_save);
        assertEquals("请先选择原料", toast());
        assertNull(api.server.last("Purorder/mater_submit"));
        // Ticking rows 0 and 1 sends their material ids joined as "3,7" for order 501.
        tap(row(rows(select), 0));
        tap(row(rows(select), 1));
        // The details reload is awaited past this count, which ties it to the save.
        int reloads = api.count("Purorder/purchase_detail");
        click(select, R.id.tv_save);
        f = api.fields("Purorder/mater_submit");
        assertEquals("501", f.get("order_id"));
        assertEquals("3,7", f.get("mater_str"));
        await(select::isFinishing);
        assertEquals("保存成功", toast());
        api.awaitNext("Purorder/purchase_detail", reloads);
    }

    /** The selection's 新增原料: a new material with its supplier, warehouse and date, linked to the order. */
    @Test
    public void addRawMaterialPicksSupplierWarehouseAndDateAndLinksItToTheOrder() {
        // The selection screen's right title opens the new-material form for the same order.
        OrderDetailsPurchasingActivity details = openDetails(openOrders());
        click(details, R.id.tv_select_raw_material);
        SelectRawMaterialActivity select = follow(details, SelectRawMaterialActivity.class);
        awaitRows(rows(select), 3);
        assertEquals("新增原料", text(select, R.id.title_right_name));
        click(select, R.id.title_right_name);
        AddRawMaterialActivity add = follow(select, AddRawMaterialActivity.class);
        assertEquals("新建原料", text(add, R.id.title_bar_tv));
        type(add, R.id.et_raw_name, "不锈钢杯盖");
        type(add, R.id.et_raw_series_number, "YL-0011");
        type(add, R.id.et_raw_spec, "直径70mm");
        type(add, R.id.et_raw_quantity, "1200");
        type(add, R.id.et_raw_unit, "个");
        type(add, R.id.et_raw_price, "1.50");
        type(add, R.id.et_raw_desc, "配BX-200杯身");
        // rb_two is sent as mater_type 2.
        click(add, R.id.rb_two);

        // From the form, picking a supplier only fills the field: its name and id 32 are sent with
        // the form, and no choose_submit is sent.
        click(add, R.id.tv_select_supplier);
        SelectSupplierActivity suppliers = follow(add, SelectSupplierActivity.class);
        awaitRows(rows(suppliers), 3);
        tap(row(rows(suppliers), 1));
        assertTrue(suppliers.isFinishing());
        assertEquals("临沂顺达包装厂", text(add, R.id.tv_select_supplier));
        assertNull(api.server.last("Materials/choose_submit"));

        // Row 1 of the warehouse picker fills the field and is sent as house_id 8.
        click(add, R.id.tv_select_warehouse);
        SelectRawWarehouseActivity houses = follow(add, SelectRawWarehouseActivity.class);
        awaitRows(rows(houses), 2);
        tap(row(rows(houses), 1));
        assertTrue(houses.isFinishing());
        assertEquals("五金辅料仓", text(add, R.id.tv_select_warehouse));

        // pickDate fills the entry time, which is then sent as buy_time.
        click(add, R.id.tv_entering_time);
        pickDate(2024, 3, 18);
        assertEquals("2024-03-18", text(add, R.id.tv_entering_time));

        // Sure first creates the material, then links the returned id 11 to order 501. Both the
        // form and the selection close, and the details reload.
        int reloads = api.count("Purorder/purchase_detail");
        click(add, R.id.qmui_sure);
        Map<String, String> f = api.fields("materials/madd_submit");
        assertEquals("不锈钢杯盖", f.get("name"));
        assertEquals("YL-0011", f.get("mater_sn"));
        assertEquals("直径70mm", f.get("spec"));
        assertEquals("1200", f.get("number"));
        assertEquals("个", f.get("unit"));
        assertEquals("1.50", f.get("price"));
        assertEquals("临沂顺达包装厂", f.get("m_sup"));
        assertEquals("32", f.get("supplier"));
        assertEquals("2024-03-18", f.get("buy_time"));
        assertEquals("配BX-200杯身", f.get("desc"));
        assertEquals("2", f.get("mater_type"));
        assertEquals("8", f.get("house_id"));
        f = api.fields("Purorder/mater_submit");
        assertEquals("11", f.get("mater_str"));
        assertEquals("501", f.get("order_id"));
        await(add::isFinishing);
        assertTrue(select.isFinishing());
        api.awaitNext("Purorder/purchase_detail", reloads);
    }

    /** A form with an empty field toasts its hint; "仅新增原料" only creates and reloads the selection. */
    @Test
    public void addRawMaterialToastsTheFirstEmptyHintOrOnlyCreatesTheMaterial() {
        // Opened directly with order_id 501, without going through the details screen.
        SelectRawMaterialActivity select = open(SelectRawMaterialActivity.class,
                intent(SelectRawMaterialActivity.class).putExtra("order_id", 501));
        awaitRows(rows(select), 3);
        click(select, R.id.title_right_name);
        AddRawMaterialActivity add = follow(select, AddRawMaterialActivity.class);
        type(add, R.id.et_raw_name, "不锈钢杯盖");
        type(add, R.id.et_raw_series_number, "YL-0011");
        // With only name and number filled, the first empty field in check order is the spec, so
        // its hint shows.
        click(add, R.id.qmui_sure);
        assertEquals("请填写规格", toast());
        type(add, R.id.et_raw_spec, "直径70mm");
        type(add, R.id.et_raw_quantity, "1200");
        type(add, R.id.et_raw_unit, "个");
        type(add, R.id.et_raw_price, "1.50");
        // Once the text fields are filled, the missing supplier is reported next; settle lets any
        // request go out before asserting none did.
        click(add, R.id.qmui_sure);
        assertEquals("请选择供应商", toast());
        settle();
        assertNull(api.server.last("materials/madd_submit"));

        click(add, R.id.tv_select_supplier);
        SelectSupplierActivity suppliers = follow(add, SelectSupplierActivity.class);
        awaitRows(rows(suppliers), 3);
        tap(row(rows(suppliers), 0));
        click(add, R.id.tv_entering_time);
        pickDate(2024, 3, 18);
        type(add, R.id.et_raw_desc, "备用");
        // rb_operate_two only creates the material. With rb_two never picked, mater_type is 1, and
        // with no warehouse chosen house_id is left out.
        click(add, R.id.rb_operate_two);
        click(add, R.id.qmui_sure);
        Map<String, String> f = api.fields("materials/madd_submit");
        assertEquals("1", f.get("mater_type"));
        assertFalse(f.containsKey("house_id"));
        // Only the selection list reloads: the form finishes, the selection stays open, and
        // nothing is linked to the order.
        api.awaitNext("Purorder/getmater", 1);
        await(add::isFinishing);
        assertFalse(select.isFinishing());
        assertNull(api.server.last("Purorder/mater_submit"));
    }

    @Test
    public void historySettingAppliesTheTappedOrdersMaterials() {
        OrderDetailsPurchasingActivity details = openDetails(openOrders());
        click(details, R.id.tv_history_set);
        RawMaterialHistorySettingActivity history = follow(details, RawMaterialHistorySettingActivity.class);
        awaitRows(rows(history), 2);
        // The history is looked up by order 501 and the order's product serial BX-200 from the
        // details.
        Map<String, String> f = api.fields("Purorder/history_mater");
        assertEquals("501", f.get("order_id"));
        assertEquals("BX-200", f.get("series"));
        assertEquals("原料历史设置", text(history, R.id.title_bar_tv));
        assertEquals("订单编号： DD20240105021", rowText(rows(history), 0, R.id.tv_good_serial_number));
        assertEquals("订单时间： 2023-11-20", rowText(rows(history), 1, R.id.tv_time));
        // Each history row's inner material list starts hidden; tapping ll_more shows its two
        // materials. The view is looked up again after the tap.
        RecyclerView inner = row(rows(history), 0).findViewById(R.id.rv_view);
        assertEquals(View.GONE, inner.getVisibility());
        tap(row(rows(history), 0).findViewById(R.id.ll_more));
        inner = row(rows(history), 0).findViewById(R.id.rv_view);
        assertEquals(View.VISIBLE, inner.getVisibility());
        assertEquals(2, inner.getAdapter().getItemCount());
        assertEquals("单项消耗：0.25千克", rowText(inner, 0, R.id.tv_consume));

        int reloads = api.count("Purorder/purchase_detail");
        // Tapping a history row applies it: history_log_id 32 is sent for order 501, the screen
        // finishes and the details reload.
        tap(row(rows(history), 1));
        f = api.fields("Purorder/history_submit");
        assertEquals("501", f.get("order_id"));
        assertEquals("32", f.get("history_log_id"));
        await(history::isFinishing);
        assertEquals("设置成功", toast());
        api.awaitNext("Purorder/purchase_detail", reloads);
    }

    // ---- pur_mater: raw material stock, a material's details and its stock adjust ----

    private RawMaterialInventoryActivity openRawStock() {
        // Opens raw stock by menu code and waits for its three materials.
        RawMaterialInventoryActivity list = openCode("pur_mater", "原料库存", RawMaterialInventoryActivity.class);
        awaitRows(rows(list), 3);
        return list;
    }

    @Test
    public void rawStockListsFiltersSortsAndOpensTheRowsScreens() {
        RawMaterialInventoryActivity list = openRawStock();
        // The first request sends page 1, sort desc and company 12.
        Map<String, String> f = api.fields("Materials/index");
        assertEquals("1", f.get("p"));
        assertEquals("desc", f.get("sort"));
        assertEquals("12", f.get("company_id"));
        assertEquals("原料库存", text(list, R.id.title_bar_tv));
        // The total stock value comes from the reply; the rows show stock states such as "压仓" and
        // "补仓".
        assertEquals("库存总金额：27780.00", text(list, R.id.tv_inventory_money));
        assertEquals("橡木多层板", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("库存数量：1200个", rowText(rows(list), 1, R.id.tv_number));
        assertEquals("压仓", rowText(rows(list), 1, R.id.tv_state));
        assertEquals("补仓", rowText(rows(list), 2, R.id.tv_state));

        // Entry 2 of the type popup sends type 2 and relabels the filter "待处理".
        click(list, R.id.qmui_type);
        pickInPopup(list, 2);
        assertEquals("2", api.awaitNext("Materials/index", 1).get("type"));
        assertEquals("待处理", text(list, R.id.tv_type));
        // et_one is sent as keywords and et_two as series, and the type filter is kept.
        click(list, R.id.qmui_condition);
        typeInPopup(list, R.id.et_one, "颗粒板");
        typeInPopup(list, R.id.et_two, "YL-003");
        clickInPopup(list, R.id.tv_search);
        f = api.awaitNext("Materials/index", 2);
        assertEquals("颗粒板", f.get("keywords"));
        assertEquals("YL-003", f.get("series"));
        assertEquals("2", f.get("type"));
        // The quantity sort flips the desc of the first request to asc and keeps the filters.
        click(list, R.id.qmui_num_sort);
        f = api.awaitNext("Materials/index", 3);
        assertEquals("asc", f.get("sort"));
        assertEquals("颗粒板", f.get("keywords"));
        awaitRows(rows(list), 3);

        // Each row's two links open different screens, each with that row's mater_id: 23 for the
        // details of row 2 and 21 for the adjust of row 0.
        tap(row(rows(list), 2).findViewById(R.id.tv_details));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RawMaterialInventoryDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(23, next.getIntExtra("mater_id", 0));
        tap(row(rows(list), 0).findViewById(R.id.tv_inventory_adjust));
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(RawMaterialAdjustActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("mater_id", 0));
    }

    /** A row's 详情: the material loads, a warehouse is picked (SelectRawWarehouseActivity), the edits are saved. */
    @Test
    public void rawDetailsShowTheMaterialPickAWarehouseAndSaveTheEdits() {
        RawMaterialInventoryActivity list = openRawStock();
        tap(row(rows(list), 2).findViewById(R.id.tv_details));
        RawMaterialInventoryDetailsActivity details = follow(list, RawMaterialInventoryDetailsActivity.class);
        // The form is ready once the name field is filled from materials/detail.
        await(() -> "颗粒板".equals(text(details, R.id.et_raw_name)));
        assertEquals("23", api.fields("materials/detail").get("mater_id"));
        assertEquals("颗粒板", text(details, R.id.title_bar_tv));
        assertEquals("500", text(details, R.id.et_max_inventory));
        assertEquals("300", text(details, R.id.et_raw_quantity));
        assertEquals("淄博华泰化工有限公司", text(details, R.id.tv_select_supplier));
        assertEquals("板材原料仓", text(details, R.id.tv_select_warehouse));
        // The dispose block is shown for this material.
        assertTrue(shown(details, R.id.ll_dispose));

        // The warehouse picker requests company 12's warehouses; row 1 relabels the field and is
        // sent as house_id 8.
        click(details, R.id.tv_select_warehouse);
        SelectRawWarehouseActivity houses = follow(details, SelectRawWarehouseActivity.class);
        assertEquals("12", api.fields("Materials/choose_house").get("company_id"));
        awaitRows(rows(houses), 2);
        assertEquals("选择存储仓位", text(houses, R.id.title_bar_tv));
        tap(row(rows(houses), 1));
        assertTrue(houses.isFinishing());
        assertEquals("五金辅料仓", text(details, R.id.tv_select_warehouse));

        // ll_dispose_ing is sent as low_status 1 and rb_two as mater_type 2.
        click(details, R.id.ll_dispose_ing);
        click(details, R.id.rb_two);
        type(details, R.id.et_raw_series_number, "YL-003A");
        type(details, R.id.et_min_inventory, "120");
        int reloads = api.count("Materials/index");
        // Saving sends the edited serial alongside the loaded one as old_mater_sn, sends the
        // limits as top and bottom, and omits the stock number.
        click(details, R.id.title_right_name);
        Map<String, String> f = api.fields("materials/medit_submit");
        assertEquals("23", f.get("mater_id"));
        assertEquals("颗粒板", f.get("name"));
        assertEquals("YL-003A", f.get("mater_sn"));
        assertEquals("YL-003", f.get("old_mater_sn"));
        assertEquals("500", f.get("top"));
        assertEquals("120", f.get("bottom"));
        assertEquals("1", f.get("low_status"));
        assertEquals("2", f.get("mater_type"));
        assertEquals("8", f.get("house_id"));
        assertEquals("淄博华泰化工有限公司", f.get("m_sup"));
        assertEquals("2024-05-06", f.get("buy_time"));
        assertEquals("E1级环保板", f.get("desc"));
        assertFalse(f.containsKey("number"));
        await(details::isFinishing);
        assertEquals("保存成功", toast());
        api.awaitNext("Materials/index", reloads);
    }

    @Test
    public void rawAdjustSendsTheNewStockAndRefreshesTheList() {
        // The adjust form posts the new stock and a note for material 21, finishes, and the stock
        // list reloads.
        RawMaterialInventoryActivity list = openRawStock();
        tap(row(rows(list), 0).findViewById(R.id.tv_inventory_adjust));
        RawMaterialAdjustActivity adjust = follow(list, RawMaterialAdjustActivity.class);
        assertEquals("库存调整", text(adjust, R.id.title_bar_tv));
        type(adjust, R.id.et_number, "45");
        type(adjust, R.id.et_desc, "盘点损耗3张");
        click(adjust, R.id.tv_submit);
        Map<String, String> f = api.fields("materials/log_edit");
        assertEquals("21", f.get("mater_id"));
        assertEquals("45", f.get("stock"));
        assertEquals("盘点损耗3张", f.get("desc"));
        await(adjust::isFinishing);
        api.awaitNext("Materials/index", 1);
    }

    /** The raw details and the adjust form stop at the first empty field with its hint. */
    @Test
    public void rawFormsToastTheHintOfAnEmptyField() {
        // Clearing the loaded unit stops the save with that field's hint.
        RawMaterialInventoryDetailsActivity details = open(RawMaterialInventoryDetailsActivity.class,
                intent(RawMaterialInventoryDetailsActivity.class).putExtra("mater_id", 23));
        await(() -> "颗粒板".equals(text(details, R.id.et_raw_name)));
        type(details, R.id.et_raw_unit, "");
        click(details, R.id.title_right_name);
        assertEquals("请填写单位", toast());

        RawMaterialAdjustActivity adjust = open(RawMaterialAdjustActivity.class,
                intent(RawMaterialAdjustActivity.class).putExtra("mater_id", 21));
        // The adjust form checks the number first, then the note, so each empty field shows its
        // own hint in turn.
        click(adjust, R.id.tv_submit);
        assertEquals("请输入调整后的库存数量", toast());
        type(adjust, R.id.et_number, "45");
        click(adjust, R.id.tv_submit);
        assertEquals("请输入调整说明", toast());
        // settle first, so that any request a failed check had sent would be recorded before
        // asserting there was none.
        settle();
        assertNull(api.server.last("materials/medit_submit"));
        assertNull(api.server.last("materials/log_edit"));
    }

    // ---- SelectProductActivity: the products of a stock-out (outofstock's 选择产品) ----

    @Test
    public void selectProductHandsTheTickedProductsToTheStockOut() {
        // The stock-out screen needs a client picked before its product picker is used.
        ProcudtCargoStorageActivity stockOut = openCode("outofstock", "出库管理", ProcudtCargoStorageActivity.class);
        click(stockOut, R.id.tv_select_customer);
        ProductSelectClientActivity clients = follow(stockOut, ProductSelectClientActivity.class);
        // Waits only for a non-empty client list, then settles before tapping row 0.
        await(() -> rows(clients).getAdapter().getItemCount() > 0);
        settle();
        tap(row(rows(clients), 0));

        click(stockOut, R.id.tv_select_procudt);
        SelectProductActivity products = follow(stockOut, SelectProductActivity.class);
        awaitRows(rows(products), 2);
        // Products are requested with corporation_id -1 and page 1.
        Map<String, String> f = api.fields("People/stock");
        assertEquals("-1", f.get("corporation_id"));
        assertEquals("1", f.get("p"));
        assertEquals("选择产品", text(products, R.id.title_bar_tv));
        assertEquals("定制衣柜A款", rowText(rows(products), 0, R.id.tv_name));
        assertEquals("数量：7樘", rowText(rows(products), 1, R.id.tv_number));

        // Saving with nothing ticked shows a toast and keeps the picker open.
        click(products, R.id.tv_save);
        assertEquals("请先选择产品", toast());
        assertFalse(products.isFinishing());
        // Rows are ticked through ll_top; saving closes the picker and sends stock ids "31,32",
        // and the stock-out list then shows both products.
        tap(row(rows(products), 0).findViewById(R.id.ll_top));
        tap(row(rows(products), 1).findViewById(R.id.ll_top));
        click(products, R.id.tv_save);
        assertTrue(products.isFinishing());
        assertEquals("31,32", api.fields("Stock/newprice").get("stock_id_str"));
        awaitRows(stockOut.findViewById(R.id.rv_view), 2);
    }
}
