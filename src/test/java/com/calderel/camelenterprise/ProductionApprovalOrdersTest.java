/*
 * Robolectric tests of the production order screens and the three departments' pending-approval
 * screens, each run against the ApiServerRule server, which answers requests and records the
 * fields sent. A production staff login is written before each test, and screens are opened
 * through openCode with a workbench code. Helpers find popups among the content frame's children,
 * read adapter data and build unusual replies by editing stored JSON records. Most checks follow
 * one pattern: note api.count for a path, act, then awaitNext on that path to get the next
 * request's fields, which proves a reload and shows which filters, sort and page it carried.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.awaitRows;
import static com.calderel.camelenterprise.ApiServerRule.openCode;
import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static com.calderel.camelenterprise.ApiServerRule.rowText;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.shown;
import static com.calderel.camelenterprise.ApiServerRule.tapRow;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.toast;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.DepartmentSelectActivity;
import com.calderel.camelenterprise.astaff.activity.accountingdepartment.ApprovalPendingOrderAccountingActivity;
import com.calderel.camelenterprise.astaff.activity.accountingdepartment.ApprovalPendingOrderDetailsAccountingActivity;
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.ApprovalPendingOrderDetailsOperationalActivity;
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.ApprovalPendingOrderOperationalActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ApprovalPendingOrderDetailsProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ApprovalPendingOrderProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.InProductionOrderActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.OrderDetailsProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.OrderManagementProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ProductPlanActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.bean.OrderManagementBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Production orders (workbench codes promaking/prover/prorefuse/profinish and pro_ing): the order lists,
 * the order details with equipment binding, completion and resubmission, and the day's production
 * report; and the pending-approval lists and details of production (proapprove), operations
 * (opeapprove) and accounting (finapprove).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionApprovalOrdersTest {
    /**
     * The rule's server answers each request; api.reply overrides the answer for a path, and
     * api.fields, count and awaitNext read back the fields the app sent.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Today's date in the same yyyy-MM-dd form the report screen shows; Locale.US keeps the digits
     * ASCII, so the strings compare equal.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /** A production department staff member of company 12 is logged in, as the login leaves it. */
    @Before
    public void loggedIn() {
        // Department 2 and uid 1002, with the boss flag off; the production list request is
        // expected to carry depart_id 2.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveDepartId("2");
        BaseApplication.BasePreferences.saveUid("1002");
        BaseApplication.BasePreferences.saveIsBoss(false);
    }

    // ---- helpers ----

    /** The orders the list holds (its item count also counts the empty view). */
    private static int orders(Activity activity) {
        // getData() counts only the orders; getItemCount() would also count the empty view when
        // the list is empty.
        return ((BaseQuickAdapter<?, ?>) rows(activity).getAdapter()).getData().size();
    }

    private static Object order(Activity activity, int position) {
        // Returns the bound bean, so a test can wait on its fields before the row has been
        // redrawn.
        return ((BaseQuickAdapter<?, ?>) rows(activity).getAdapter()).getData().get(position);
    }

    /** Ticks the row's round check box. */
    private static void tick(Activity activity, int position) {
        // The check box is the ll_select view inside the row; idling lets the click's posted work
        // finish before the next step.
        row(rows(activity), position).findViewById(R.id.ll_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Scans from the last child backwards, so the newest BasePopupView wins; null means no
        // popup is showing, which the tests use to prove a dismissal.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    /**
     * Fails with a NullPointerException when no popup is open or the popup has no view with that
     * id.
     */
    private static String popupText(Activity activity, int id) {
        return ((TextView) popup(activity).findViewById(id)).getText().toString();
    }

    private static void typeInPopup(Activity activity, int id, String value) {
        ((EditText) popup(activity).findViewById(id)).setText(value);
    }

    /**
     * The idle lets the click's request and dismissal run before the test reads the server or the
     * screen.
     */
    private static void clickInPopup(Activity activity, int id) {
        popup(activity).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search for a TextView with exactly this text, for popup list entries that have
     * no id of their own; it returns the first match or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the status drop-down of the filter bar and taps the status at position. */
    private static void pickStatus(Activity activity, int position) {
        // On the management list qmui_state opens the status drop-down; position 1 is the over
        // list, 2 the refused list and 3 the finished list, as the first test shows.
        click(activity, R.id.qmui_state);
        row(popup(activity).findViewById(R.id.rv_view), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the search popup of a pending or in-production list and searches. */
    private static void search(Activity activity, String keywords, String name, String product, String spec) {
        // On the pending and in-production lists the same qmui_state id opens a search popup
        // instead of a status list.
        click(activity, R.id.qmui_state);
        typeInPopup(activity, R.id.et_company_name, keywords);
        typeInPopup(activity, R.id.et_client_name, name);
        typeInPopup(activity, R.id.et_product_name, product);
        typeInPopup(activity, R.id.et_product_spec, spec);
        clickInPopup(activity, R.id.qmui_search);
    }

    /** The stored record at path with the replacements made, to answer an unusual reply. */
    private static String record(String path, String... replacements) throws Exception {
        // Read from stubs/api-server/data relative to the working directory, so the tests must run
        // from the project root.
        String json = new String(Files.readAllBytes(Paths.get("stubs/api-server/data", path + ".json")), StandardCharsets.UTF_8);
        // Arguments are taken in (target, replacement) pairs and each String.replace swaps every
        // literal match, so a target must match the stored spacing exactly, as in "\"send_right\":
        // false".
        for (int i = 0; i < replacements.length; i += 2) json = json.replace(replacements[i], replacements[i + 1]);
        return json;
    }

    /**
     * A successful reply with order_exist false, next 0 and an empty order_list, used to empty a
     * list.
     */
    private static final String NO_ORDERS = "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"order_exist\":false,\"next\":0,\"order_list\":[]}}";

    private InProductionOrderActivity openInProduction() {
        InProductionOrderActivity list = openCode("pro_ing", "生产中订单", InProductionOrderActivity.class);
        // The in-production reply holds two orders, and the first is order 501.
        awaitRows(list, 2);
        return list;
    }

    /** The first order of the in-production list (501) opened in its details. */
    private OrderDetailsProductActivity openDetails(InProductionOrderActivity list) {
        tapRow(list, 0);
        OrderDetailsProductActivity details = follow(list, OrderDetailsProductActivity.class);
        // The detail reply has been bound once the product name shows.
        await(() -> text(details, R.id.tv_product_name).equals("不锈钢水杯"));
        return details;
    }

    // ---- promaking/prover/prorefuse/profinish: production order management ----

    @Test
    public void productionOrderListLoadsByStatusSearchesAndOpensTheOrder() {
        // Opening the management list asks New/order_status for the status list first; the making
        // list follows with page 1 and depart_id 2.
        OrderManagementProductActivity list = openCode("promaking", "待审核订单", OrderManagementProductActivity.class);
        assertEquals("待审核订单", api.fields("New/order_status").get("status"));
        Map<String, String> f = api.fields("Proorder/product_all");
        assertEquals("making", f.get("ordertype"));
        assertEquals("1", f.get("p"));
        assertEquals("2", f.get("depart_id"));
        awaitRows(list, 2);
        assertEquals("订单管理", text(list, R.id.title_bar_tv));
        assertEquals("待审核订单", text(list, R.id.tv_state));
        assertEquals("DD20240312001", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("生产中", rowText(rows(list), 0, R.id.tv_state));
        assertEquals("产品参数：BW-80 1.2L", rowText(rows(list), 1, R.id.tv_product_parameter));

        // Each status loads from its own path: position 2 sends product_refuse and position 3
        // sends complete_order.
        pickStatus(list, 2);
        assertEquals("1", api.fields("Proorder/product_refuse").get("p"));
        awaitRows(list, 1);
        assertEquals("生产未通过", rowText(rows(list), 0, R.id.tv_state));

        pickStatus(list, 3);
        // Waits until the finished-list request has been sent before waiting for its rows.
        api.fields("proorder/complete_order");
        await(() -> "已完成".equals(((OrderManagementBean.DataBean.OrderListBean) order(list, 0)).getStatus_name()));
        assertEquals("已完成", rowText(rows(list), 0, R.id.tv_state));
        click(list, R.id.qmui_condition);
        typeInPopup(list, R.id.et_company_name, "DD2024");
        typeInPopup(list, R.id.et_client_name, "刘芳");
        typeInPopup(list, R.id.et_product_name, "水杯");
        // The count before the search marks the request awaitNext must return: the one after it,
        // with the popup's filters.
        int before = api.count("proorder/complete_order");
        clickInPopup(list, R.id.qmui_search);
        f = api.awaitNext("proorder/complete_order", before);
        assertEquals("DD2024", f.get("keywords"));
        assertEquals("刘芳", f.get("name"));
        assertEquals("水杯", f.get("product_name"));

        // Switching back to the over list keeps the popup's name filter, so the filters outlive a
        // status change.
        pickStatus(list, 1);
        // Index 1 skips the first product_all request (the making load) and returns the second.
        f = api.awaitNext("Proorder/product_all", 1);
        assertEquals("over", f.get("ordertype"));
        assertEquals("刘芳", f.get("name"));
        before = api.count("Proorder/product_all");
        click(list, R.id.qmui_sort);
        // The sort button sends asc as the next request's sort.
        assertEquals("asc", api.awaitNext("Proorder/product_all", before).get("sort"));

        awaitRows(list, 2);
        tapRow(list, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsProductActivity.class.getName(), next.getComponent().getClassName());
        // A row tap passes the order's title and id (502 for row 1) to the details screen.
        assertEquals("DD20240315002", next.getStringExtra("title"));
        assertEquals(502, next.getIntExtra("id", 0));
    }

    /** A refused status list leaves no status: sort, search and pull-to-refresh load nothing, and the refresh ends. */
    @Test
    public void productionOrderListWithoutTheStatusListRequestsNoOrders() throws Exception {
        // With status 0 the status list never arrives, and the reply's msg is shown as a toast.
        api.reply("New/order_status", "{\"code\":200,\"status\":0,\"msg\":\"获取失败\"}");
        OrderManagementProductActivity list = openCode("promaking", "待审核订单", OrderManagementProductActivity.class);
        api.fields("New/order_status");
        assertEquals("获取失败", toast());
        click(list, R.id.qmui_sort);
        click(list, R.id.qmui_condition);
        typeInPopup(list, R.id.et_company_name, "DD2024");
        clickInPopup(list, R.id.qmui_search);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // autoRefresh returns true when a refresh starts; two seconds of looper time let it run,
        // and the state ending at None shows that the refresh finished without a request.
        assertTrue(refresh.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
        // Sort, search and refresh all sent nothing, since no status was ever chosen.
        assertEquals(0, api.count("Proorder/product_all"));
    }

    // ---- pro_ing: orders in production ----

    /** The popup's product spec reaches the request. */
    @Test
    public void inProductionListSendsTheSearchFiltersAndSortAndOpensTheOrder() {
        InProductionOrderActivity list = openInProduction();
        // The in-production list loads page 1 with sort asc.
        Map<String, String> f = api.fields("Proorder/product_making");
        assertEquals("1", f.get("p"));
        assertEquals("asc", f.get("sort"));
        assertEquals("生产中订单", text(list, R.id.title_bar_tv));
        assertEquals("DD20240318006", rowText(rows(list), 1, R.id.tv_title));
        assertEquals("下单数量：900个", rowText(rows(list), 1, R.id.tv_place_order_number));

        int before = api.count("Proorder/product_making");
        // The four popup fields go out as keywords, name, product_name and product_spec.
        search(list, "DD2024", "刘芳", "饭盒", "800ml");
        f = api.awaitNext("Proorder/product_making", before);
        assertEquals("DD2024", f.get("keywords"));
        assertEquals("刘芳", f.get("name"));
        assertEquals("饭盒", f.get("product_name"));
        assertEquals("800ml", f.get("product_spec"));

        before = api.count("Proorder/product_making");
        // Sorting by delivery time sends sorttype 2 with desc and keeps the earlier search
        // filters, such as product_spec 800ml.
        click(list, R.id.qmui_sort_time_delivery);
        f = api.awaitNext("Proorder/product_making", before);
        assertEquals("2", f.get("sorttype"));
        assertEquals("desc", f.get("sort"));
        assertEquals("800ml", f.get("product_spec"));

        awaitRows(list, 2);
        tapRow(list, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DD20240318006", next.getStringExtra("title"));
        // Row 1 of this list is order 509.
        assertEquals(509, next.getIntExtra("id", 0));
    }

    // ---- order details (a row of either list) ----

    @Test
    public void detailsShowTheOrderAndBindTheChosenEquipment() {
        OrderDetailsProductActivity details = openDetails(openInProduction());
        // The details request sends the row's id as order_id.
        assertEquals("501", api.fields("Proorder/product_detail").get("order_id"));
        assertEquals("DD20240312001", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：生产中", text(details, R.id.tv_state));
        // tv_check_cause stays hidden for an order that was not refused, and tv_resubmit is hidden
        // too.
        assertFalse(shown(details, R.id.tv_check_cause));
        assertEquals("1300", text(details, R.id.tv_control));
        assertEquals("15000.00", text(details, R.id.tv_order_price));
        assertEquals(5, rows(details).getAdapter().getItemCount());
        RecyclerView plan = details.findViewById(R.id.rv_product_plan);
        // Two production-plan rows; the completion test relies on their reported amounts (300 and
        // 260).
        assertEquals(2, plan.getAdapter().getItemCount());
        assertEquals("生产数量(件)：260", rowText(plan, 1, R.id.tv_product_num));
        assertFalse(shown(details, R.id.tv_resubmit));
        // The equipment list is requested with the company id from the preferences.
        assertEquals("12", api.fields("Employee/equipment").get("company_id"));
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the equipment list has arrived

        // The binding popup lists each equipment name next to the title and a skip entry; tapping
        // a name sends its equi_id (2 for the name tapped here) with the order.
        click(details, R.id.tv_binding_equipment);
        assertNotNull(findText(popup(details), "绑定设备"));
        assertNotNull(findText(popup(details), "暂不绑定"));
        int reloads = api.count("Proorder/product_detail");
        findText(popup(details), "冲压机B-02").performClick();
        Map<String, String> f = api.fields("Proorder/binding_equi");
        assertEquals("2", f.get("equi_id"));
        assertEquals("501", f.get("order_id"));
        // A successful binding reloads the detail once, so the next detail request after reloads
        // carries the same order id.
        assertEquals("501", api.awaitNext("Proorder/product_detail", reloads).get("order_id"));
        assertEquals("绑定成功", toast());
        // The popup has closed by the time the toast shows.
        assertNull(popup(details));
    }

    /** With no equipment on the server, 绑定设备 opens no list. */
    @Test
    public void detailsWithoutEquipmentOpenNoBindingList() throws Exception {
        // An empty data array leaves the binding button with nothing to list.
        api.reply("Employee/equipment", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":[]}");
        OrderDetailsProductActivity details = openDetails(openInProduction());
        api.fields("Employee/equipment");
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(details, R.id.tv_binding_equipment);
        // No popup opens and no binding request goes out.
        assertNull(popup(details));
        assertNull(api.server.last("Proorder/binding_equi"));
    }

    /** 完工 sends the sum of the day's reports (300 + 260) and refreshes both order lists. */
    @Test
    public void completingTheOrderSendsTheReportedTotalAndRefreshesTheLists() {
        // A plain activity stands as the workbench so that the management list is started from it
        // and stays open alongside the in-production list.
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        openCode(workbench, "promaking", "待审核订单", OrderManagementProductActivity.class);
        api.fields("Proorder/product_all");
        OrderDetailsProductActivity details = openDetails(openInProduction());
        // Both list counts are noted before completing, so the awaits below prove that each list
        // reloads.
        int managed = api.count("Proorder/product_all");
        int making = api.count("Proorder/product_making");

        click(details, R.id.tv_complete_product);
        // The popup shows the sum of the plan rows, 300 + 260 = 560.
        assertEquals("完工产量：560", popupText(details, R.id.tv_num));
        clickInPopup(details, R.id.tv_sure);
        Map<String, String> f = api.fields("Proorder/product_submit");
        assertEquals("501", f.get("order_id"));
        // The total goes out in decimal form, so 560 becomes "560.0"; op_action is finish.
        assertEquals("560.0", f.get("real_num"));
        assertEquals("finish", f.get("op_action"));
        await(details::isFinishing);
        assertEquals("提交成功", toast());
        api.awaitNext("Proorder/product_all", managed);
        api.awaitNext("Proorder/product_making", making);
    }

    /** A refused order (send_right) shows its refusal and is resubmitted with a note. */
    @Test
    public void refusedOrderShowsTheReasonAndIsResubmittedWithANote() throws Exception {
        // Rewrites the stored detail into a refused one: send_right and show_reason turn true, and
        // the reason, approver name and mobile are filled in.
        api.reply("Proorder/product_detail", record("Proorder/product_detail",
                "\"send_right\": false", "\"send_right\": true",
                "\"show_reason\": false", "\"show_reason\": true",
                "\"reason\": \"\"", "\"reason\": \"数量与订单不符\"",
                "\"approve_name\": \"\"", "\"approve_name\": \"周主管\"",
                "\"approve_mobile\": \"\"", "\"approve_mobile\": \"13700003333\""));
        InProductionOrderActivity list = openInProduction();
        OrderDetailsProductActivity details = openDetails(list);
        // show_reason makes tv_check_cause visible, and its popup shows the three filled fields.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_check_cause).getVisibility());
        click(details, R.id.tv_check_cause);
        assertEquals("数量与订单不符", popupText(details, R.id.tv_reason));
        assertEquals("周主管", popupText(details, R.id.tv_name));
        assertEquals("13700003333", popupText(details, R.id.tv_mobile));
        // The reason popup is closed and the looper idled before the resubmit popup is opened.
        popup(details).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        int making = api.count("Proorder/product_making");
        click(details, R.id.tv_resubmit);
        assertEquals("提交说明", popupText(details, R.id.tv_title));
        // An empty note is refused with a hint, and no request goes out.
        clickInPopup(details, R.id.qmui_submit);
        assertEquals("请填写说明", toast());
        typeInPopup(details, R.id.et_content, "已补齐数量");
        clickInPopup(details, R.id.qmui_submit);
        Map<String, String> f = api.fields("Proorder/product_submit");
        assertEquals("501", f.get("order_id"));
        // The resubmission carries the note as reason with the order id, then the details close
        // and the in-production list reloads.
        assertEquals("已补齐数量", f.get("reason"));
        await(details::isFinishing);
        api.awaitNext("Proorder/product_making", making);
    }

    /** A resubmission after a completion the server refused carries the note, not the completion. */
    @Test
    public void resubmittingAfterARefusedCompletionSendsNoFinishAction() throws Exception {
        // send_right true shows the resubmit button; the submit reply's status 0 makes the
        // completion fail with the reply's msg as the toast.
        api.reply("Proorder/product_detail", record("Proorder/product_detail", "\"send_right\": false", "\"send_right\": true"));
        api.reply("Proorder/product_submit", "{\"code\":200,\"status\":0,\"msg\":\"完工产量不足\"}");
        OrderDetailsProductActivity details = openDetails(openInProduction());
        click(details, R.id.tv_complete_product);
        clickInPopup(details, R.id.tv_sure);
        assertEquals("finish", api.fields("Proorder/product_submit").get("op_action"));
        // Waits until the failure toast is shown, so the completion has been handled before the
        // resubmission starts.
        await(() -> "完工产量不足".equals(toast()));

        click(details, R.id.tv_resubmit);
        typeInPopup(details, R.id.et_content, "已补齐数量");
        clickInPopup(details, R.id.qmui_submit);
        // Index 1 skips the failed completion and returns the second product_submit.
        Map<String, String> f = api.awaitNext("Proorder/product_submit", 1);
        assertEquals("已补齐数量", f.get("reason"));
        // The resubmission sends only the note: op_action and real_num from the failed completion
        // are absent.
        assertNull(f.get("op_action"));
        assertNull(f.get("real_num"));
    }

    // ---- 今日完成: the day's production report ----

    @Test
    public void dayReportIsSentAndRefreshesTheDetails() {
        OrderDetailsProductActivity details = openDetails(openInProduction());
        // tv_complete_number starts the report screen for the same order, 501.
        click(details, R.id.tv_complete_number);
        ProductPlanActivity plan = follow(details, ProductPlanActivity.class);
        assertEquals("今日完成数量/进度", text(plan, R.id.title_bar_tv));
        type(plan, R.id.et_complete_num, "180");
        // tv_time opens a date dialog; its positive button keeps the date it opened with, which is
        // today.
        click(plan, R.id.tv_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TODAY, text(plan, R.id.tv_time));
        // The worker, check and storage fields go out as work_num, check_num and series, and the
        // remark as step_desc.
        type(plan, R.id.tv_worker_number, "G1003");
        type(plan, R.id.tv_checkout_number, "J2001");
        type(plan, R.id.tv_put_in_storage_number, "K02");
        type(plan, R.id.tv_product_remark, "第二批成型");

        int reloads = api.count("Proorder/product_detail");
        click(plan, R.id.tv_submit);
        Map<String, String> f = api.fields("Proorder/day_log");
        assertEquals("501", f.get("order_id"));
        assertEquals("180", f.get("num"));
        assertEquals(TODAY, f.get("product_time"));
        assertEquals("G1003", f.get("work_num"));
        assertEquals("J2001", f.get("check_num"));
        assertEquals("K02", f.get("series"));
        assertEquals("第二批成型", f.get("step_desc"));
        await(plan::isFinishing);
        assertEquals("提交成功", toast());
        // After the report the details screen reloads once.
        api.awaitNext("Proorder/product_detail", reloads);
    }

    /** The quantity and the time are required: each missing one shows its hint. */
    @Test
    public void dayReportRefusesAMissingQuantityOrTime() {
        OrderDetailsProductActivity details = openDetails(openInProduction());
        click(details, R.id.tv_complete_number);
        ProductPlanActivity plan = follow(details, ProductPlanActivity.class);
        // The quantity is checked before the time.
        click(plan, R.id.tv_submit);
        assertEquals("请输入今日完成数量", toast());
        type(plan, R.id.et_complete_num, "180");
        click(plan, R.id.tv_submit);
        assertEquals("请选择生产时间", toast());
        // 300 ms of looper time lets any delayed work run before the test checks that no report
        // was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(api.server.last("Proorder/day_log"));
        assertFalse(plan.isFinishing());
    }

    // ---- proapprove: production orders waiting for approval ----

    private ApprovalPendingOrderProductActivity openProductPending() {
        // The production pending list holds orders 507 and 508.
        ApprovalPendingOrderProductActivity list = openCode("proapprove", "待审批订单", ApprovalPendingOrderProductActivity.class);
        awaitRows(list, 2);
        return list;
    }

    @Test
    public void productPendingListSendsTheTickedOrdersInABatch() {
        ApprovalPendingOrderProductActivity list = openProductPending();
        assertEquals("1", api.fields("Proorder/product_approve_list").get("p"));
        assertEquals("待审批订单", text(list, R.id.title_bar_tv));
        assertEquals("DD20240320008", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("下单数量：400个", rowText(rows(list), 1, R.id.tv_place_order_number));

        // Ticking both rows and refusing in the batch popup sends their ids joined by a comma in
        // row order, "507,508", with action 2 and the typed reason.
        tick(list, 0);
        tick(list, 1);
        click(list, R.id.iv_plsp);
        ((android.widget.RadioButton) popup(list).findViewById(R.id.rb_refuse)).setChecked(true);
        typeInPopup(list, R.id.et_reason, "原料不足");
        int before = api.count("Proorder/product_approve_list");
        clickInPopup(list, R.id.tv_sure);
        Map<String, String> f = api.fields("Proorder/proall");
        assertEquals("507,508", f.get("id_str"));
        assertEquals("2", f.get("action"));
        assertEquals("原料不足", f.get("reason"));
        api.awaitNext("Proorder/product_approve_list", before);
        assertEquals("操作成功", toast());
        // The batch popup closes after a successful batch.
        assertNull(popup(list));
    }

    @Test
    public void productPendingBatchWithNothingTickedIsRefused() {
        ApprovalPendingOrderProductActivity list = openProductPending();
        // With no row ticked the batch button shows a toast and opens no popup.
        click(list, R.id.iv_plsp);
        assertEquals("请选择需要操作的订单", toast());
        assertNull(popup(list));
    }

    // ---- pending production order details ----

    /** Approving first asks Worker/check_stock, then sends the settings picked in the check popup. */
    @Test
    public void productPendingDetailsApproveWithTheCheckSettingsAndClose() {
        ApprovalPendingOrderProductActivity list = openProductPending();
        // Row 0 is order 507, and the details screen sends it as order_id.
        tapRow(list, 0);
        ApprovalPendingOrderDetailsProductActivity details = follow(list, ApprovalPendingOrderDetailsProductActivity.class);
        assertEquals("507", api.fields("Proorder/product_approve_detail").get("order_id"));
        await(() -> text(details, R.id.tv_order_price).equals("12500.00"));
        assertEquals("DD20240320008", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：生产审核中", text(details, R.id.tv_state));
        assertEquals("1100", text(details, R.id.tv_control));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_select_raw_material)).getAdapter().getItemCount());

        // Approval first asks Worker/check_stock for the order and its series; the settings popup
        // appears only after that reply.
        click(details, R.id.tv_approve);
        Map<String, String> f = api.fields("Worker/check_stock");
        assertEquals("507", f.get("order_id"));
        assertEquals("BX-200", f.get("series"));
        await(() -> popup(details) != null);
        // The popup opens with the count value already filled in as 0.8.
        assertEquals("0.8", popupText(details, R.id.et_emolument_num));
        ((android.widget.RadioButton) popup(details).findViewById(R.id.rb_two)).setChecked(true);
        ((android.widget.RadioButton) popup(details).findViewById(R.id.rb_night_setting_two)).setChecked(true);
        typeInPopup(details, R.id.et_night_num, "0.5");
        int before = api.count("Proorder/product_approve_list");
        clickInPopup(details, R.id.qmui_submit);
        f = api.fields("Proorder/product_approve_action");
        assertEquals("507", f.get("order_id"));
        assertEquals("1", f.get("action"));
        assertEquals("1", f.get("count_type"));
        assertEquals("0.8", f.get("count_value"));
        assertEquals("1", f.get("night_set"));
        assertEquals("0.5", f.get("night_value"));
        await(details::isFinishing);
        assertEquals("操作成功", toast());
        // After approving, the pending list reloads once.
        api.awaitNext("Proorder/product_approve_list", before);
    }

    @Test
    public void productPendingDetailsRejectAfterAReasonIsGiven() {
        ApprovalPendingOrderProductActivity list = openProductPending();
        // Row 1 is order 508.
        tapRow(list, 1);
        ApprovalPendingOrderDetailsProductActivity details = follow(list, ApprovalPendingOrderDetailsProductActivity.class);
        await(() -> text(details, R.id.tv_order_price).equals("12500.00"));
        click(details, R.id.tv_no_pass);
        assertEquals("未通过原因", popupText(details, R.id.tv_title));
        // An empty reason is refused with a hint before anything is sent.
        clickInPopup(details, R.id.qmui_submit);
        assertEquals("请填写未通过原因", toast());
        typeInPopup(details, R.id.et_content, "交期过紧");
        clickInPopup(details, R.id.qmui_submit);
        Map<String, String> f = api.fields("Proorder/product_approve_action");
        assertEquals("508", f.get("order_id"));
        assertEquals("2", f.get("action"));
        assertEquals("交期过紧", f.get("reason"));
        await(details::isFinishing);
        // Rejecting never asks for stock; only the approval path does.
        assertNull(api.server.last("Worker/check_stock"));
    }

    // ---- opeapprove: operational orders waiting for approval ----

    /** The boss's department screen, where the workbench's department functions are tapped. */
    private DepartmentSelectActivity openDepartments() {
        // A plain activity stands as the workbench from which the department screen is started.
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        // One department (id 4) parsed with Gson from JSON, passed to the department screen with 4
        // as the current department.
        List<HomeBean.DataBean.DepartBean> departs = new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"depart_id\":4,\"name\":\"运营部\"}", HomeBean.DataBean.DepartBean.class)));
        DepartmentSelectActivity.StartActivity(workbench, departs, 4);
        DepartmentSelectActivity departments = follow(workbench, DepartmentSelectActivity.class);
        // Waits until the department screen's first New/control request has gone out, so later
        // counts start after it.
        api.fields("New/control");
        return departments;
    }

    private ApprovalPendingOrderOperationalActivity openOperationalPending() {
        ApprovalPendingOrderOperationalActivity list = openCode("opeapprove", "待审批订单", ApprovalPendingOrderOperationalActivity.class);
        awaitRows(list, 2);
        return list;
    }

    @Test
    public void operationalPendingListPagesSearchesAndSorts() throws Exception {
        // With next 2 the reply tells the list that a second page exists, so a load-more is
        // allowed.
        api.reply("Operorder/operation_approve_list", record("Operorder/operation_approve_list", "\"next\": 0", "\"next\": 2"));
        ApprovalPendingOrderOperationalActivity list = openOperationalPending();
        Map<String, String> f = api.fields("Operorder/operation_approve_list");
        assertEquals("1", f.get("p"));
        assertEquals("asc", f.get("sort"));
        assertEquals("DD20240316003", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("产品参数：BW-80 1.2L", rowText(rows(list), 1, R.id.tv_product_parameter));

        int before = api.count("Operorder/operation_approve_list");
        // autoLoadMore starts a load-more; two seconds of looper time let it send page 2, and the
        // same two rows appended make 2 + 2 = 4 orders.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2", api.awaitNext("Operorder/operation_approve_list", before).get("p"));
        await(() -> orders(list) == 4);

        before = api.count("Operorder/operation_approve_list");
        // A new search starts again from page 1.
        search(list, "DD2024", "王建国", "水杯", "750ml");
        f = api.awaitNext("Operorder/operation_approve_list", before);
        assertEquals("DD2024", f.get("keywords"));
        assertEquals("王建国", f.get("name"));
        assertEquals("水杯", f.get("product_name"));
        assertEquals("750ml", f.get("product_spec"));
        assertEquals("1", f.get("p"));

        before = api.count("Operorder/operation_approve_list");
        // Sorting by entry time sends sorttype 1 with desc and keeps the search filters.
        click(list, R.id.qmui_sort_time_enter);
        f = api.awaitNext("Operorder/operation_approve_list", before);
        assertEquals("1", f.get("sorttype"));
        assertEquals("desc", f.get("sort"));
        assertEquals("750ml", f.get("product_spec"));
    }

    /** Approving all rows in a batch reloads the list and the department screen it was opened from. */
    @Test
    public void operationalPendingBatchApprovesAllRowsAndRefreshesTheDepartment() {
        DepartmentSelectActivity departments = openDepartments();
        // Opened from the department screen so that its reload after the batch can be seen.
        ApprovalPendingOrderOperationalActivity list = openCode(departments, "opeapprove", "待审批订单", ApprovalPendingOrderOperationalActivity.class);
        awaitRows(list, 2);
        // ll_select_cancle ticks every row, so the batch covers 503 and 504 without single ticks.
        click(list, R.id.ll_select_cancle);
        click(list, R.id.iv_plsp);
        int lists = api.count("Operorder/operation_approve_list");
        int controls = api.count("New/control");
        // Confirming without choosing refuse sends action 1 with an empty reason.
        clickInPopup(list, R.id.tv_sure);
        Map<String, String> f = api.fields("Operorder/operall");
        assertEquals("503,504", f.get("id_str"));
        assertEquals("1", f.get("action"));
        assertEquals("", f.get("reason"));
        api.awaitNext("Operorder/operation_approve_list", lists);
        // The department screen reloads New/control for department 4.
        assertEquals("4", api.awaitNext("New/control", controls).get("depart_id"));
        assertEquals("操作成功", toast());
    }

    @Test
    public void operationalPendingBatchNeedsATickedRowAndRows() throws Exception {
        ApprovalPendingOrderOperationalActivity list = openOperationalPending();
        click(list, R.id.iv_plsp);
        assertEquals("请选择需要操作的订单", toast());
        assertNull(popup(list));

        // From here on the list's reply is empty, and the delivery-time sort triggers the reload
        // that empties it.
        api.reply("Operorder/operation_approve_list", NO_ORDERS);
        int before = api.count("Operorder/operation_approve_list");
        click(list, R.id.qmui_sort_time_delivery);
        api.awaitNext("Operorder/operation_approve_list", before);
        await(() -> orders(list) == 0);
        // Select-all on an empty list shows the empty-data toast.
        click(list, R.id.ll_select_cancle);
        assertEquals("暂无数据", toast());
        // Resets the toast record so the next assert reads the batch button's own toast rather
        // than the one above.
        ShadowToast.reset();
        click(list, R.id.iv_plsp);
        assertEquals("暂无数据", toast());
        // No batch request is sent for an empty list.
        assertNull(api.server.last("Operorder/operall"));
    }

    // ---- pending operational order details ----

    private ApprovalPendingOrderDetailsOperationalActivity openOperationalDetails(ApprovalPendingOrderOperationalActivity list) {
        tapRow(list, 0);
        ApprovalPendingOrderDetailsOperationalActivity details = follow(list, ApprovalPendingOrderDetailsOperationalActivity.class);
        // The detail has been bound once the order price shows.
        await(() -> text(details, R.id.tv_order_price).equals("12000.00"));
        return details;
    }

    @Test
    public void operationalPendingDetailsApproveDeductsTheAmountAndClose() {
        ApprovalPendingOrderOperationalActivity list = openOperationalPending();
        ApprovalPendingOrderDetailsOperationalActivity details = openOperationalDetails(list);
        // This detail path is sent in lower case; the test waits on the same spelling.
        assertEquals("503", api.fields("operorder/operation_approve_detail").get("order_id"));
        assertEquals("DD20240316003", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：运营审核中", text(details, R.id.tv_state));
        assertEquals("王建国", text(details, R.id.tv_customer_information));
        assertEquals("50000.00", text(details, R.id.tv_limit));
        assertEquals("杭州建国贸易有限公司", text(details, R.id.tv_company_name));
        assertEquals(5, rows(details).getAdapter().getItemCount());

        // Approval opens a popup showing the order price as the credit to deduct; confirming sends
        // it as facility with action 1 and an empty reason.
        click(details, R.id.tv_approve);
        assertEquals("订单扣除授信额度", popupText(details, R.id.tv_title));
        assertEquals("12000.00", popupText(details, R.id.tv_content));
        int before = api.count("Operorder/operation_approve_list");
        clickInPopup(details, R.id.tv_sure);
        Map<String, String> f = api.fields("operorder/operation_approve_action");
        assertEquals("503", f.get("order_id"));
        assertEquals("1", f.get("action"));
        assertEquals("12000.00", f.get("facility"));
        assertEquals("", f.get("reason"));
        await(details::isFinishing);
        assertEquals("操作成功", toast());
        api.awaitNext("Operorder/operation_approve_list", before);
    }

    @Test
    public void operationalPendingDetailsRejectAfterAReasonIsGiven() {
        ApprovalPendingOrderDetailsOperationalActivity details = openOperationalDetails(openOperationalPending());
        click(details, R.id.tv_no_pass);
        assertEquals("未通过原因", popupText(details, R.id.tv_title));
        clickInPopup(details, R.id.qmui_submit);
        assertEquals("请填写未通过原因", toast());
        typeInPopup(details, R.id.et_content, "单价低于底价");
        clickInPopup(details, R.id.qmui_submit);
        Map<String, String> f = api.fields("operorder/operation_approve_action");
        assertEquals("2", f.get("action"));
        assertEquals("单价低于底价", f.get("reason"));
        // A rejection sends an empty facility with the reason.
        assertEquals("", f.get("facility"));
        await(details::isFinishing);
    }

    /** 无需生产 sends the order at once; 作废 asks a reason first; each refreshes the list and closes. */
    @Test
    public void operationalPendingDetailsMarkNoProductionOrVoid() {
        ApprovalPendingOrderOperationalActivity list = openOperationalPending();
        ApprovalPendingOrderDetailsOperationalActivity details = openOperationalDetails(list);
        int before = api.count("Operorder/operation_approve_list");
        // tv_no_production sends add_no_product at once, with no popup, then closes and reloads
        // the list.
        click(details, R.id.tv_no_production);
        assertEquals("503", api.fields("operorder/add_no_product").get("order_id"));
        await(details::isFinishing);
        api.awaitNext("Operorder/operation_approve_list", before);

        // The list is still open, so its row 0 opens the same order again for the void path.
        ApprovalPendingOrderDetailsOperationalActivity again = openOperationalDetails(list);
        click(again, R.id.tv_cancellation);
        // Voiding needs a reason: an empty one is refused, and the typed one goes to
        // operation_trash.
        assertEquals("作废原因", popupText(again, R.id.tv_title));
        clickInPopup(again, R.id.qmui_submit);
        assertEquals("请填写作废原因", toast());
        typeInPopup(again, R.id.et_content, "客户取消");
        before = api.count("Operorder/operation_approve_list");
        clickInPopup(again, R.id.qmui_submit);
        Map<String, String> f = api.fields("Operorder/operation_trash");
        assertEquals("503", f.get("order_id"));
        assertEquals("客户取消", f.get("reason"));
        await(again::isFinishing);
        assertEquals("作废成功", toast());
        api.awaitNext("Operorder/operation_approve_list", before);
    }

    // ---- finapprove: accounting orders waiting for approval ----

    private ApprovalPendingOrderAccountingActivity openAccountingPending() {
        ApprovalPendingOrderAccountingActivity list = openCode("finapprove", "待审批订单", ApprovalPendingOrderAccountingActivity.class);
        awaitRows(list, 2);
        return list;
    }

    @Test
    public void accountingPendingListSearchesAndRefusesTheTickedOrder() throws Exception {
        ApprovalPendingOrderAccountingActivity list = openAccountingPending();
        Map<String, String> f = api.fields("Finorder/Finance_approve_list");
        assertEquals("1", f.get("p"));
        assertEquals("DD20240318005", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("产品名称：玻璃茶杯", rowText(rows(list), 1, R.id.tv_product_info));

        // The replacement reply holds one order, 506, so the list's row 0 changes after the
        // search.
        api.reply("Finorder/Finance_approve_list", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"order_exist\":true,\"next\":0,\"order_list\":["
                + "{\"title\":\"DD20240319007\",\"order_id\":506,\"name\":\"王建国\",\"client_info\":\"杭州建国贸易有限公司\",\"product_name\":\"玻璃茶杯\","
                + "\"series\":\"BL-30\",\"product_spec\":\"350ml\",\"add_time\":\"2024-03-19\",\"num\":\"700\",\"unit\":\"个\",\"icon\":\"\"}]}}");
        int before = api.count("Finorder/Finance_approve_list");
        // Empty keywords and product name are sent as the search, along with name and spec.
        search(list, "", "王建国", "", "350ml");
        f = api.awaitNext("Finorder/Finance_approve_list", before);
        assertEquals("王建国", f.get("name"));
        assertEquals("350ml", f.get("product_spec"));
        awaitRows(list, 1);
        assertEquals("DD20240319007", rowText(rows(list), 0, R.id.tv_title));

        tick(list, 0);
        click(list, R.id.iv_plsp);
        ((android.widget.RadioButton) popup(list).findViewById(R.id.rb_refuse)).setChecked(true);
        // Refusing with an empty reason shows the reason field's own hint as the toast.
        clickInPopup(list, R.id.tv_sure);
        assertEquals(((EditText) popup(list).findViewById(R.id.et_reason)).getHint().toString(), toast());
        typeInPopup(list, R.id.et_reason, "超出授信额度");
        before = api.count("Finorder/Finance_approve_list");
        clickInPopup(list, R.id.tv_sure);
        f = api.fields("Finorder/finall");
        assertEquals("506", f.get("id_str"));
        assertEquals("2", f.get("action"));
        assertEquals("超出授信额度", f.get("reason"));
        // The reload after the batch keeps the search's name filter.
        f = api.awaitNext("Finorder/Finance_approve_list", before);
        assertEquals("王建国", f.get("name"));
        assertEquals("操作成功", toast());
    }

    @Test
    public void accountingPendingBatchNeedsATickedRowAndRows() throws Exception {
        ApprovalPendingOrderAccountingActivity list = openAccountingPending();
        click(list, R.id.iv_plsp);
        assertEquals("请选择需要操作的订单", toast());

        api.reply("Finorder/Finance_approve_list", NO_ORDERS);
        int before = api.count("Finorder/Finance_approve_list");
        // Sorting by entry time triggers the reload that returns the empty reply.
        click(list, R.id.qmui_sort_time_enter);
        api.awaitNext("Finorder/Finance_approve_list", before);
        await(() -> orders(list) == 0);
        // With no rows the batch button shows the empty-data toast and sends nothing.
        click(list, R.id.iv_plsp);
        assertEquals("暂无数据", toast());
        assertNull(api.server.last("Finorder/finall"));
    }

    // ---- pending accounting order details ----

    private ApprovalPendingOrderDetailsAccountingActivity openAccountingDetails(ApprovalPendingOrderAccountingActivity list) {
        tapRow(list, 0);
        ApprovalPendingOrderDetailsAccountingActivity details = follow(list, ApprovalPendingOrderDetailsAccountingActivity.class);
        // The detail has been bound once the order price shows.
        await(() -> text(details, R.id.tv_order_price).equals("18000.00"));
        return details;
    }

    /** After approving, the accounting pending list reloads. */
    @Test
    public void accountingPendingDetailsApproveReloadsTheAccountingListAndClose() {
        ApprovalPendingOrderAccountingActivity list = openAccountingPending();
        ApprovalPendingOrderDetailsAccountingActivity details = openAccountingDetails(list);
        assertEquals("505", api.fields("Finorder/finance_approve_detail").get("order_id"));
        assertEquals("DD20240318005", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：财务审核中", text(details, R.id.tv_state));
        assertEquals("刘芳", text(details, R.id.tv_customer_information));
        assertEquals("80000.00", text(details, R.id.tv_limit));
        assertEquals("月结", text(details, R.id.tv_remark));

        int before = api.count("Finorder/Finance_approve_list");
        // The approval request is sent without the test answering any popup.
        click(details, R.id.tv_approve);
        Map<String, String> f = api.fields("Finorder/finance_approve_action");
        assertEquals("505", f.get("order_id"));
        assertEquals("1", f.get("action"));
        await(details::isFinishing);
        assertEquals("操作成功", toast());
        api.awaitNext("Finorder/Finance_approve_list", before);
    }

    @Test
    public void accountingPendingDetailsRejectAfterAReasonReloadsTheAccountingList() {
        ApprovalPendingOrderAccountingActivity list = openAccountingPending();
        ApprovalPendingOrderDetailsAccountingActivity details = openAccountingDetails(list);
        // The rejection popup refuses an empty reason, then sends the typed one with action 2 and
        // reloads the accounting list.
        click(details, R.id.tv_no_pass);
        clickInPopup(details, R.id.qmui_submit);
        assertEquals("请填写未通过原因", toast());
        typeInPopup(details, R.id.et_content, "客户欠款未清");
        int before = api.count("Finorder/Finance_approve_list");
        clickInPopup(details, R.id.qmui_submit);
        Map<String, String> f = api.fields("Finorder/finance_approve_action");
        assertEquals("505", f.get("order_id"));
        assertEquals("2", f.get("action"));
        assertEquals("客户欠款未清", f.get("reason"));
        await(details::isFinishing);
        api.awaitNext("Finorder/Finance_approve_list", before);
    }
}
