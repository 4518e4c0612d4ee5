/*
 * Robolectric tests that drive the operational and accounting order screens against the fake API
 * server held by ApiServerRule. They check both the form fields each screen posts and the views it
 * fills from the canned replies. Each test starts from the credentials stored by loggedIn, opens a
 * list activity with a status extra and waits for its rows. It then uses the status drop-down, the
 * search popup, the sort button or a row click. Request counts are read before an action, so
 * awaitNext waits for the request that this action sends and not for an earlier one.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.popup;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static com.calderel.camelenterprise.ApiServerRule.rowText;
import static com.calderel.camelenterprise.ApiServerRule.rows;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.accountingdepartment.OrderDetailsAccountingActivity;
import com.calderel.camelenterprise.astaff.activity.accountingdepartment.OrderManagementAccountingActivity;
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.OrderDetailsOperationalActivity;
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.OrderManagementOperationalActivity;
import com.calderel.camelenterprise.base.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Operational (workbench codes opemaking/opeover/operefuse/opefinish) and accounting (finover/finfinish)
 * order management: the order list by status with search and sort, the operational order details with
 * edit, submit and void, and the read-only accounting order details.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationalAccountingOrdersTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Computed once when the class loads, with the US locale so the digits match the screen's date
     * format. It equals what the date dialog writes when its positive button is pressed without
     * changing the date, so a run that crosses midnight would see two different days.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    /** Logged in as the sample firm's staff, as the login leaves it. */
    @Before
    public void loggedIn() {
        // Later requests carry these values; for example, the operation_all request is checked for
        // company_id "12" below.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1002");
    }

    /** The Intent StartActivityDepartment builds for an operational order code: the function's name as status. */
    private OrderManagementOperationalActivity openOperationalList() {
        // setup() runs create, start and resume, which send the status request and the first list
        // request. The await then waits until the two orders from the canned reply are bound to
        // the rows.
        OrderManagementOperationalActivity list = Robolectric.buildActivity(OrderManagementOperationalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderManagementOperationalActivity.class)
                        .putExtra("status", "待审核订单")).setup().get();
        await(() -> rows(list).getAdapter().getItemCount() == 2);
        return list;
    }

    /** The first row of the operational list (order 501) opens its details. */
    private OrderDetailsOperationalActivity openOperationalDetails(OrderManagementOperationalActivity list) {
        // Idling the main looper lets the queued click work run before follow is asked for the
        // details activity that the list started.
        row(rows(list), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OrderDetailsOperationalActivity details = follow(list, OrderDetailsOperationalActivity.class);
        // The product name is filled only after the detail reply arrives, so every later read of
        // the details views depends on this wait.
        await(() -> text(details, R.id.et_product_name).equals("不锈钢水杯"));
        return details;
    }

    /** Opens the status drop-down of the filter bar and taps the status at position. */
    private static void pickStatus(Activity activity, int position) {
        // The filter bar's state button opens a popup whose rv_view lists the status options in
        // the order the server returned them. In the operational test, index 2 is the refused
        // list, 3 the completed list and 1 the approved list.
        click(activity, R.id.qmui_state);
        row(popup(activity).findViewById(R.id.rv_view), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- operational order list (opemaking/opeover/operefuse/opefinish) ----

    @Test
    public void operationalListLoadsByStatusAndReloadsOnStatusSearchAndSort() {
        OrderManagementOperationalActivity list = openOperationalList();
        // The list first asks New/order_status for its options, passing the status name from the
        // Intent. The chosen option then sets ordertype ("making" for the pending-review status)
        // and sends page 1.
        assertEquals("待审核订单", api.fields("New/order_status").get("status"));
        Map<String, String> f = api.fields("Operorder/operation_all");
        assertEquals("making", f.get("ordertype"));
        assertEquals("1", f.get("p"));
        assertEquals("12", f.get("company_id"));
        assertEquals("待审核订单", text(list, R.id.tv_state));
        // The adapter adds a label prefix to each row text. The client text is the name and the
        // company joined by a space, and the quantity is followed by its unit.
        assertEquals("DD20240312001", rowText(rows(list), 0, R.id.tv_title));
        assertEquals("客户信息：王建国 杭州建国贸易有限公司", rowText(rows(list), 0, R.id.tv_client_info));
        assertEquals("下单数量：1200个", rowText(rows(list), 0, R.id.tv_place_order_number));
        assertEquals("审核通过", rowText(rows(list), 1, R.id.tv_state));

        // Switching to index 2 moves the list to the operation_refuse endpoint and resets the page
        // to 1. The filter bar label follows the picked status.
        pickStatus(list, 2);
        assertEquals("1", api.fields("Operorder/operation_refuse").get("p"));
        await(() -> rows(list).getAdapter().getItemCount() == 1);
        assertEquals("未通过订单", text(list, R.id.tv_state));
        assertEquals("运营未通过", rowText(rows(list), 0, R.id.tv_state));

        pickStatus(list, 3);
        // Index 3 requests complete_order. The request is read here so that it has arrived before
        // the count below is taken, which keeps awaitNext from matching this status switch instead
        // of the search.
        api.fields("Operorder/complete_order");
        click(list, R.id.qmui_condition);
        ((EditText) popup(list).findViewById(R.id.et_company_name)).setText("DD2024");
        ((EditText) popup(list).findViewById(R.id.et_client_name)).setText("刘芳");
        ((EditText) popup(list).findViewById(R.id.et_product_name)).setText("水杯");
        // The popup's three fields become keywords, name and product_name. A search sends page 1
        // and closes the popup, which is why popup() returns null afterwards.
        int before = api.count("Operorder/complete_order");
        popup(list).findViewById(R.id.qmui_search).performClick();
        f = api.awaitNext("Operorder/complete_order", before);
        assertEquals("DD2024", f.get("keywords"));
        assertEquals("刘芳", f.get("name"));
        assertEquals("水杯", f.get("product_name"));
        assertEquals("1", f.get("p"));
        assertNull(popup(list));
        await(() -> rows(list).getAdapter().getItemCount() == 1);
        assertEquals("已完成", rowText(rows(list), 0, R.id.tv_state));

        before = api.count("Operorder/complete_order");
        // The first tap on sort asks for ascending order, and the filters from the earlier search
        // stay in the request.
        click(list, R.id.qmui_sort);
        f = api.awaitNext("Operorder/complete_order", before);
        assertEquals("asc", f.get("sort"));
        assertEquals("刘芳", f.get("name"));

        // Index 1 goes back to operation_all with ordertype "over". Passing 1 waits for a second
        // operation_all request after the first load, and the sort and keywords carry over across
        // the status change.
        pickStatus(list, 1);
        f = api.awaitNext("Operorder/operation_all", 1);
        assertEquals("over", f.get("ordertype"));
        assertEquals("asc", f.get("sort"));
        assertEquals("DD2024", f.get("keywords"));
    }

    // ---- operational order details (a row of the list) ----

    @Test
    public void operationalDetailsShowTheOrderRecomputeTheAmountAndSaveTheEdits() {
        OrderManagementOperationalActivity list = openOperationalList();
        OrderDetailsOperationalActivity details = openOperationalDetails(list);
        // The first row of the canned list is order 501, so its id is the one sent to the detail
        // request.
        assertEquals("501", api.fields("Operorder/operation_detail").get("order_id"));
        assertEquals("DD20240312001", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：运营审核中", text(details, R.id.tv_state));
        assertEquals(View.GONE, details.findViewById(R.id.tv_check_cause).getVisibility());
        assertEquals("王建国", text(details, R.id.tv_customer_information));
        assertEquals("50000.00", text(details, R.id.tv_limit));
        // The amount is quantity times unit price, shown with three decimals. The starting
        // quantity is 1200, and 1200 × 12.5 = 15000.000; typing 1000 gives 12500.000, and a price
        // of 12.3456 then gives 12345.600.
        assertEquals("15000.000", text(details, R.id.tv_order_price));
        assertEquals(5, rows(details).getAdapter().getItemCount());
        assertEquals("杯身", rowText(rows(details), 0, R.id.tv_title));
        assertEquals("建国贸易", rowText(rows(details), 2, R.id.et_content));
        // One image comes from the detail reply; the bottom action bar is visible because this
        // order can still be edited, submitted or voided.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_img_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_bottom).getVisibility());

        type(details, R.id.et_order_quantity, "1000");
        assertEquals("12500.000", text(details, R.id.tv_order_price));
        type(details, R.id.et_product_price, "12.3456");
        assertEquals("12345.600", text(details, R.id.tv_order_price));
        ((EditText) row(rows(details), 1).findViewById(R.id.et_content)).setText("金色");
        click(details, R.id.tv_delivery_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's callback, which writes the picked date into the delivery time
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TODAY, text(details, R.id.tv_delivery_time));
        type(details, R.id.et_remark, "改为金色杯身");

        // Counted before saving, so the awaitNext at the end waits for the list reload that
        // follows a successful save.
        int lists = api.count("Operorder/operation_all");
        click(details, R.id.tv_edit_order);
        // The save posts every editable field, including values such as mobile, series and
        // control_num that came from the detail reply and were never typed.
        Map<String, String> f = api.fields("Operorder/operation_save_detail");
        assertEquals("501", f.get("order_id"));
        assertEquals("13800001111", f.get("mobile"));
        assertEquals("BX-200", f.get("series"));
        assertEquals("不锈钢水杯", f.get("product_name"));
        assertEquals("500ml", f.get("product_spec"));
        assertEquals("24个/箱", f.get("volume"));
        assertEquals("1000", f.get("num"));
        assertEquals("个", f.get("unit"));
        assertEquals("12.3456", f.get("price"));
        assertEquals(TODAY, f.get("finish_time"));
        assertEquals("1300", f.get("control_num"));
        assertEquals("12345.600", f.get("order_amount"));
        // Spec values are joined as id-value pairs with a "-" between id and value and a "|" after
        // each pair. Here three of the five rows contribute pairs, and row 1 carries the edited
        // colour.
        assertEquals("31-金色|32-建国贸易|33-牛皮纸箱|", f.get("attr"));
        assertEquals("改为金色杯身", f.get("desc"));
        // After a successful save the details screen shows a toast and finishes, and the list then
        // reloads.
        await(details::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("Operorder/operation_all", lists);
    }

    @Test
    public void operationalDetailsSubmitForApproval() {
        OrderManagementOperationalActivity list = openOperationalList();
        OrderDetailsOperationalActivity details = openOperationalDetails(list);
        int lists = api.count("Operorder/operation_all");
        click(details, R.id.tv_submit);
        // Submitting posts only the order id.
        assertEquals("501", api.fields("Operorder/operation_submit").get("order_id"));
        await(details::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("Operorder/operation_all", lists);
    }

    @Test
    public void operationalDetailsVoidAfterAReasonIsGiven() {
        OrderDetailsOperationalActivity details = openOperationalDetails(openOperationalList());
        // Pressing submit with an empty reason shows a hint toast and keeps the popup open, so the
        // same popup is filled in and submitted again below.
        click(details, R.id.tv_cancellation);
        assertEquals("作废原因", ((TextView) popup(details).findViewById(R.id.tv_title)).getText().toString());
        popup(details).findViewById(R.id.qmui_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写作废原因", ShadowToast.getTextOfLatestToast());

        ((EditText) popup(details).findViewById(R.id.et_content)).setText("客户取消订单");
        popup(details).findViewById(R.id.qmui_submit).performClick();
        Map<String, String> f = api.fields("Operorder/operation_trash_reply");
        assertEquals("501", f.get("order_id"));
        assertEquals("客户取消订单", f.get("reason"));
        await(details::isFinishing);
        assertEquals("作废申请已提交", ShadowToast.getTextOfLatestToast());
        // Voiding sends only operation_trash_reply; the save endpoint is never called.
        assertNull(api.server.last("Operorder/operation_save_detail"));
    }

    /** Saving stops at the first empty field with its hint, and at a spec value holding "|" or "-". */
    @Test
    public void operationalDetailsRefuseAnEmptyFieldOrASpecValueWithASeparator() {
        // Fields are checked in a fixed order: packaging spec comes before control quantity. With
        // both empty, only the first hint shows, and fixing it brings up the next one.
        OrderDetailsOperationalActivity details = openOperationalDetails(openOperationalList());
        type(details, R.id.et_product_volume, "");
        type(details, R.id.et_control, "");
        click(details, R.id.tv_edit_order);
        assertEquals("请填写包装规格", ShadowToast.getTextOfLatestToast());

        type(details, R.id.et_product_volume, "24个/箱");
        click(details, R.id.tv_edit_order);
        assertEquals("请填写控制量", ShadowToast.getTextOfLatestToast());

        type(details, R.id.et_control, "1300");
        ((EditText) row(rows(details), 4).findViewById(R.id.et_content)).setText("牛皮纸箱-加厚");
        // Cleared so that the next assertion cannot pass on an earlier toast.
        ShadowToast.reset();
        click(details, R.id.tv_edit_order);
        assertEquals("填写的内容中不能携带特殊符号哟", ShadowToast.getTextOfLatestToast());
        // Advancing 300 ms gives any delayed request or finish time to happen before the test
        // checks that neither did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(api.server.last("Operorder/operation_save_detail"));
        assertFalse(details.isFinishing());
    }

    // ---- accounting order list (finover/finfinish) and details ----

    @Test
    public void accountingListLoadsByStatusAndOpensTheOrder() throws Exception {
        // The options replace the default status reply. Their order sets the pickStatus indices
        // here: 0 is type "over" and 1 is type "finish".
        api.reply("New/order_status", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":["
                + "{\"name\":\"审核通过订单\",\"type\":\"over\",\"select\":\"1\"},"
                + "{\"name\":\"已完成订单\",\"type\":\"finish\",\"select\":\"0\"}]}");
        OrderManagementAccountingActivity list = Robolectric.buildActivity(OrderManagementAccountingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderManagementAccountingActivity.class)
                        .putExtra("status", "审核通过订单")).setup().get();
        assertEquals("审核通过订单", api.fields("New/order_status").get("status"));
        Map<String, String> f = api.fields("Finorder/finance_all");
        assertEquals("over", f.get("ordertype"));
        assertEquals("1", f.get("p"));
        await(() -> rows(list).getAdapter().getItemCount() == 2);
        assertEquals("财务审核通过", rowText(rows(list), 0, R.id.tv_state));
        assertEquals("产品参数：BL-30 350ml", rowText(rows(list), 1, R.id.tv_product_parameter));

        // Index 1 ("finish") moves to Finorder/complete_order. Index 0 then returns to
        // finance_all, whose second request is awaited by passing 1.
        pickStatus(list, 1);
        assertEquals("1", api.fields("Finorder/complete_order").get("p"));
        await(() -> rows(list).getAdapter().getItemCount() == 1);
        assertEquals("已完成", rowText(rows(list), 0, R.id.tv_state));
        pickStatus(list, 0);
        f = api.awaitNext("Finorder/finance_all", 1);
        assertEquals("over", f.get("ordertype"));
        await(() -> rows(list).getAdapter().getItemCount() == 2);

        row(rows(list), 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The accounting list opens the details with a title string and an int id. Row 1 of the
        // canned list is order 498.
        Intent next = shadowOf(list).peekNextStartedActivity();
        assertEquals(OrderDetailsAccountingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DD20240301007", next.getStringExtra("title"));
        assertEquals(498, next.getIntExtra("id", 0));
    }

    @Test
    public void accountingDetailsShowTheOrderAndTheRefusalReason() {
        // Built directly with the same extras that the list sends, so no list is needed.
        OrderDetailsAccountingActivity details = Robolectric.buildActivity(OrderDetailsAccountingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsAccountingActivity.class)
                        .putExtra("title", "DD20240301007").putExtra("id", 498)).setup().get();
        assertEquals("498", api.fields("Finorder/finance_detail").get("order_id"));
        await(() -> text(details, R.id.tv_product_name).equals("玻璃茶杯"));
        assertEquals("DD20240301007", text(details, R.id.title_bar_tv));
        assertEquals("项目进度详情：财务未通过", text(details, R.id.tv_state));
        assertEquals("800", text(details, R.id.tv_order_quantity));
        assertEquals("5440.000", text(details, R.id.tv_order_price));
        assertEquals("加急", text(details, R.id.tv_remark));
        assertEquals(5, rows(details).getAdapter().getItemCount());

        // Visible for this finance-refused order, while the operational order under review kept it
        // gone. Tapping it shows the reason, the reviewer's name and the reviewer's mobile in a
        // popup.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_check_cause).getVisibility());
        click(details, R.id.tv_check_cause);
        assertEquals("客户授信额度不足，请先回款", ((TextView) popup(details).findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("陈会计", ((TextView) popup(details).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900002222", ((TextView) popup(details).findViewById(R.id.tv_mobile)).getText().toString());
        // Across the whole accounting flow, no request goes to an operational (Operorder/)
        // endpoint.
        assertTrue(api.server.requests().stream().noneMatch(r -> r.path.startsWith("Operorder/")));
    }
}
