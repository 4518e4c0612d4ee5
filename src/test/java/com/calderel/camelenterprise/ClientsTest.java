/*
 * Robolectric tests that drive the client screens against the local API server held by
 * ApiServerRule, then check both the form fields each request carried and the views the replies
 * filled. Each test starts an activity, taps or types through the rule's static helpers, and reads
 * requests back by endpoint path with api.fields, api.count and api.awaitNext. The @Before method
 * writes the login state into preferences, and those values come back in request fields such as
 * token, company_id and corporation_id. The helpers chain: openDetails and openAddresses need the
 * list already showing its two rows. A new screen is reached by following the intent the current
 * one started.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.collect;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddClientActivity;
import com.calderel.camelenterprise.astaff.activity.AddClientRecordActivity;
import com.calderel.camelenterprise.astaff.activity.AddEditClientAddressActivity;
import com.calderel.camelenterprise.astaff.activity.ClientAddressActivity;
import com.calderel.camelenterprise.astaff.activity.ClientDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.ClientListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientStockAstrictActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.dialog.ClientDetailsStatePopupView;
import com.calderel.camelenterprise.dialog.ClientListPopupView;
import com.calderel.camelenterprise.dialog.ClientListTipsPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/**
 * Clients: the client list (workbench code "custlist") with its salesman filter and state
 * tips, adding a client, the added-client records ("addcust"), a client's details and stock-out
 * limit, and its delivery addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own rule;
     * reply() overrides on it last only for that test.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's salesman, as the login leaves it. */
    @Before
    public void loggedIn() {
        // This token is the one asserted as the "token" field of the first list request.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        // Sent as company_id on most requests, and as corporation_id when the boss flag is true.
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1002");
        // With the boss flag false, the list asks with corporation_id "-1" instead of the company
        // id, as the first test asserts.
        BaseApplication.BasePreferences.saveIsBoss(false);
    }

    /** The Intent StartActivityDepartment builds for code "custlist". */
    private ClientListActivity openList() {
        // setup() runs create, start and resume, which fires the first list request. Waiting for
        // two adapter items means the reply has been bound, so callers can tap rows straight away.
        ClientListActivity list = Robolectric.buildActivity(ClientListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientListActivity.class)).setup().get();
        await(() -> rows(list).getAdapter().getItemCount() == 2);
        return list;
    }

    /** 王建国's row link 客户详情 on the client list. */
    private ClientDetailsActivity openDetails(ClientListActivity list) {
        // Tapping the row's details link starts ClientDetailsActivity, and follow returns that
        // started activity.
        tapChild(rows(list), 0, R.id.tv_client_details);
        ClientDetailsActivity details = follow(list, ClientDetailsActivity.class);
        // The details request carries the first row's client_id, 41.
        assertEquals("41", api.fields("Empclient/client_detail").get("client_id"));
        // The name view fills only once the details reply is bound, so waiting on it keeps the
        // later reads from seeing an empty form.
        await(() -> "王建国".equals(text(details, R.id.tv_client_name)));
        return details;
    }

    /** 王建国's row link 收货地址 on the client list. */
    private ClientAddressActivity openAddresses() {
        ClientListActivity list = openList();
        tapChild(rows(list), 0, R.id.tv_addresss);
        ClientAddressActivity addresses = follow(list, ClientAddressActivity.class);
        // The address request uses the row's user_id (2001), not its client_id (41).
        assertEquals("2001", api.fields("Stock/get_address").get("user_id"));
        await(() -> rows(addresses).getAdapter().getItemCount() == 2);
        return addresses;
    }

    /** Taps the row at position of the popup's list. */
    private static void pick(Activity activity, int position) {
        // Clicks the item at that position in the popup's RecyclerView. Idling the main looper
        // then runs what the click posted, such as the dismiss and any new request, before the
        // caller asserts.
        row(popup(activity).findViewById(R.id.rv_view), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the form so the field sits at its top, as a user does before tapping a field low on the screen. */
    private static void scrollUp(Activity activity, int id) {
        // Walks up the parents until it reaches a ScrollView. The field must sit inside one, or
        // the cast fails once the parent chain leaves the view tree.
        View field = activity.findViewById(id);
        View form = field;
        while (!(form instanceof ScrollView)) form = (View) form.getParent();
        // Both positions are in window coordinates, so their y difference is the scroll needed: a
        // field at y 900 under a form top at y 200 scrolls by 700.
        int[] at = new int[2], top = new int[2];
        field.getLocationInWindow(at);
        form.getLocationInWindow(top);
        form.scrollBy(0, at[1] - top[1]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works only for ids that are RadioButtons; any other view fails the cast.
     */
    private static boolean checked(Activity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    /** Taps the date field, turns the picker's year, month and day wheels as a user does, and confirms. */
    private static void pickDate(Activity activity, int id, int... ymd) {
        // The click opens the date dialog, and the newest dialog is taken to be that one.
        click(activity, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        // Collects the NumberPickers in view-tree order, and the loop takes the first three as
        // year, month and day.
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(ymd[i]);
            // NumberPicker.setValue does not notify its listener. The test calls the listener
            // itself, as a user's scroll would, so the dialog records the new value.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, ymd[i]);
        }
        // Only the positive button writes the date into the field; idling lets that update land
        // before the caller reads it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the new client's form: 女, stock-out limited. */
    private static void fillNewClient(AddClientActivity add) {
        // The second sex button later goes out as sex "2", and the second stock-out button goes
        // out as limit "1".
        type(add, R.id.et_phone, "13900002003");
        type(add, R.id.et_name, "陈明");
        type(add, R.id.et_company_name, "温州明达建材有限公司");
        click(add, R.id.rb_sex_two);
        click(add, R.id.rb_astrict_two);
        type(add, R.id.et_limit, "30000");
        type(add, R.id.et_dis, "9.8");
    }

    // ---- the client list (custlist) ----

    @Test
    public void clientListFiltersBySalesmanAndShowsTheStateTips() {
        // The first load asks for page 1. Being a salesman, it sends corporation_id -1 along with
        // the saved token.
        ClientListActivity list = openList();
        Map<String, String> f = api.fields("Empclient/client_list");
        assertEquals("1", f.get("p"));
        assertEquals("-1", f.get("corporation_id"));
        assertEquals("tk-sample-0001", f.get("token"));
        // Row texts carry their label prefix, the credit total has two decimals and the ratio ends
        // with a percent sign.
        assertEquals("客户企业：杭州建国贸易有限公司", rowText(rows(list), 0, R.id.tv_company_name));
        assertEquals("授信总额：50000.00", rowText(rows(list), 0, R.id.tv_limit));
        assertEquals("12.5%", rowText(rows(list), 0, R.id.tv_ratio));
        assertEquals("回款逾期", rowText(rows(list), 0, R.id.tv_hk_state));
        assertEquals("归属员工：赵强", rowText(rows(list), 1, R.id.tv_affiliation));

        // The salesman field opens the ClientListPopupView that pick() then clicks in.
        click(list, R.id.ll_guest);
        assertTrue(popup(list) instanceof ClientListPopupView);
        // The count is taken before the pick, so awaitNext waits for the filtered request rather
        // than returning the first load.
        int before = api.count("Empclient/client_list");
        pick(list, 1);
        f = api.awaitNext("Empclient/client_list", before);
        // Picking popup row 1 sends that salesman's emp_id, restarts at page 1, shows the name in
        // the field and closes the popup.
        assertEquals("1004", f.get("emp_id"));
        assertEquals("1", f.get("p"));
        assertEquals("赵强", text(list, R.id.tv_guest));
        assertNull(popup(list));

        // The row's state icon asks show_desc with type "pay" and the row's status 2, plus the
        // saved company id.
        tapChild(rows(list), 0, R.id.img_hk_state);
        f = api.fields("Client/show_desc");
        assertEquals("pay", f.get("type"));
        assertEquals("2", f.get("status"));
        assertEquals("12", f.get("company_id"));
        // The tips popup appears only after the show_desc reply, so the test waits for it before
        // reading the text.
        await(() -> popup(list) instanceof ClientListTipsPopupView);
        assertEquals("回款逾期：客户欠款已超过回款周期仍未还清。", ((TextView) popup(list).findViewById(R.id.tv_tips)).getText().toString());
    }

    /** A boss's list asks for the boss's company; search, the next page and 全部 keep or clear the filters. */
    @Test
    public void bossSearchesPagesAndResets() throws Exception {
        // The boss flag is set before the list opens, so the very first request already carries
        // the company id as corporation_id.
        BaseApplication.BasePreferences.saveIsBoss(true);
        ClientListActivity list = openList();
        assertEquals("12", api.fields("Empclient/client_list").get("corporation_id"));

        // Reads the reply file relative to the working directory and swaps next 0 for next 2, so
        // the list offers a second page. The replace needs the exact text "next": 0; otherwise the
        // reply is unchanged and no load-more happens.
        String page = new String(Files.readAllBytes(Paths.get("stubs/api-server/data/Empclient/client_list.json")), StandardCharsets.UTF_8);
        api.reply("Empclient/client_list", page.replace("\"next\": 0", "\"next\": 2"));
        // The padded search text comes back trimmed in the keywords field.
        type(list, R.id.et_search, " 王 ");
        type(list, R.id.et_company_name, "建国");
        // A one-element array lets the observer below set a flag that the await lambda can read.
        boolean[] replied = {false};
        // Only onChanged is overridden, so the flag turns true only when the adapter reports a
        // full data change for the search reply.
        rows(list).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replied[0] = true;
            }
        });
        int before = api.count("Empclient/client_list");
        click(list, R.id.tv_search);
        Map<String, String> f = api.awaitNext("Empclient/client_list", before);
        assertEquals("王", f.get("keywords"));
        assertEquals("建国", f.get("company_name"));
        assertEquals("1", f.get("p"));
        assertEquals("12", f.get("corporation_id"));
        // the stand-in logs the request before it answers: load more only once the reply (next 2) is in
        await(() -> replied[0]);

        // autoLoadMore fires the refresh layout's load-more path. It should ask for page 2 with
        // the same keywords, and the four items show that the page was appended.
        before = api.count("Empclient/client_list");
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        f = api.awaitNext("Empclient/client_list", before);
        assertEquals("2", f.get("p"));
        assertEquals("王", f.get("keywords"));
        await(() -> rows(list).getAdapter().getItemCount() == 4);

        // The all button clears both text filters and the search box and asks for page 1. A count
        // of two shows the first page replaced the four rows rather than adding to them.
        before = api.count("Empclient/client_list");
        click(list, R.id.tv_all);
        f = api.awaitNext("Empclient/client_list", before);
        assertEquals("", f.get("keywords"));
        assertEquals("", f.get("company_name"));
        assertEquals("1", f.get("p"));
        assertEquals("", text(list, R.id.et_search));
        await(() -> rows(list).getAdapter().getItemCount() == 2);
    }

    // ---- adding a client ----

    @Test
    public void newClientIsSentRefreshesTheListAndCloses() {
        // The title's right link on the list opens the add form.
        ClientListActivity list = openList();
        click(list, R.id.title_right_name);
        AddClientActivity add = follow(list, AddClientActivity.class);
        assertEquals("新增客户", text(add, R.id.title_bar_tv));
        fillNewClient(add);
        // Counting before submit lets the last line wait for the list refresh that follows a
        // successful add.
        int before = api.count("Empclient/client_list");
        click(add, R.id.tv_sure);

        // et_limit goes out as money and et_dis as discount; company_id comes from preferences.
        Map<String, String> f = api.fields("Empclient/addclient");
        assertEquals("13900002003", f.get("mobile"));
        assertEquals("陈明", f.get("name"));
        assertEquals("温州明达建材有限公司", f.get("company_name"));
        assertEquals("30000", f.get("money"));
        assertEquals("9.8", f.get("discount"));
        assertEquals("2", f.get("sex"));
        assertEquals("1", f.get("limit"));
        assertEquals("12", f.get("company_id"));
        // The form closes only after the reply, so the toast is read after waiting for it to
        // finish.
        await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("Empclient/client_list", before);
    }

    @Test
    public void newClientWithAnEmptyFieldShowsItsHint() {
        // Opened on its own, without the list, since only the checks on the form are tested here.
        AddClientActivity add = Robolectric.buildActivity(AddClientActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddClientActivity.class)).setup().get();
        // With every field empty, the first hint names the phone, so the phone is checked first.
        click(add, R.id.tv_sure);
        assertEquals("请输入客户手机号码", ShadowToast.getTextOfLatestToast());
        fillNewClient(add);
        // Clearing one field of a full form shows that each field is checked on its own.
        type(add, R.id.et_company_name, "");
        click(add, R.id.tv_sure);
        assertEquals("请输入客户企业名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_company_name, "温州明达建材有限公司");
        type(add, R.id.et_dis, "");
        click(add, R.id.tv_sure);
        assertEquals("请填写会员折扣", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper 300 ms runs any delayed work. A count of zero after that shows
        // the checks stopped every submit, and the form stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("Empclient/addclient"));
        assertFalse(add.isFinishing());
    }

    // ---- added-client records (addcust) ----

    @Test
    public void recordsListInvitesSearchAndRefreshAfterANewClient() {
        // Creating the records screen fires the invite request for page 1 with the company id.
        AddClientRecordActivity records = Robolectric.buildActivity(AddClientRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddClientRecordActivity.class)).setup().get();
        Map<String, String> f = api.fields("Empclient/invite");
        assertEquals("1", f.get("p"));
        assertEquals("12", f.get("company_id"));
        await(() -> rows(records).getAdapter().getItemCount() == 2);
        assertEquals("客户姓名：王建国", rowText(rows(records), 0, R.id.tv_name));
        assertEquals("客户类型：VIP客户", rowText(rows(records), 1, R.id.tv_type));
        // Row texts keep their label prefixes, and the time is shown to the minute.
        assertEquals("新增时间：2024-03-18 16:40", rowText(rows(records), 1, R.id.tv_time));

        // setText plus onEditorAction with IME_ACTION_SEARCH stands for the keyboard's search key;
        // the keyword is sent trimmed and paging restarts at 1.
        EditText search = records.findViewById(R.id.et_search);
        search.setText("刘 ");
        int before = api.count("Empclient/invite");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        f = api.awaitNext("Empclient/invite", before);
        assertEquals("刘", f.get("keywords"));
        assertEquals("1", f.get("p"));

        // A client added from the records screen makes that screen ask invite again once the form
        // closes. The keyword from the last search is kept.
        click(records, R.id.title_right_name);
        AddClientActivity add = follow(records, AddClientActivity.class);
        fillNewClient(add);
        before = api.count("Empclient/invite");
        click(add, R.id.tv_sure);
        await(add::isFinishing);
        assertEquals("刘", api.awaitNext("Empclient/invite", before).get("keywords"));
    }

    // ---- a client's details ----

    @Test
    public void detailsShowTheClientAndSaveTheChanges() {
        ClientListActivity list = openList();
        ClientDetailsActivity details = openDetails(list);
        assertEquals("13900002001", text(details, R.id.tv_client_phone));
        // The amounts fit total minus debt equals available: 50000.00 − 12800.00 = 37200.00.
        assertEquals("50000.00", text(details, R.id.et_old_limit));
        assertEquals("37200.00", text(details, R.id.tv_limit));
        assertEquals("12800.00", text(details, R.id.tv_debt));
        assertEquals("860", text(details, R.id.tv_integral));
        assertEquals("李华", text(details, R.id.tv_select_staff));
        // The radio buttons start checked as the reply's values set them.
        assertTrue(checked(details, R.id.rb_type_one));
        assertTrue(checked(details, R.id.rb_order_open_two));
        assertTrue(checked(details, R.id.rb_out_one));

        // Scrolls the staff field to the top of the form before tapping it, as a user would for a
        // field low on the screen.
        scrollUp(details, R.id.tv_select_staff);
        click(details, R.id.tv_select_staff);
        assertTrue(popup(details) instanceof ClientDetailsStatePopupView);
        // Row 1 of the staff popup is the salesman whose emp_id 1004 is sent on save.
        pick(details, 1);
        assertEquals("赵强", text(details, R.id.tv_select_staff));
        // The second button of each pair sends "2" for client_type but "1" for stock_open.
        // order_open is "1" from its preloaded second button.
        click(details, R.id.rb_type_two);
        click(details, R.id.rb_out_two);
        type(details, R.id.et_old_limit, "60000");
        int before = api.count("Empclient/client_list");
        click(details, R.id.tv_sure);

        Map<String, String> f = api.fields("Empclient/client_save");
        assertEquals("41", f.get("client_id"));
        assertEquals("60000", f.get("old_money"));
        // The discount, note and phone were not edited, so they go out as the details reply filled
        // them.
        assertEquals("9.5", f.get("discount"));
        assertEquals("老客户，月底对账", f.get("desc"));
        assertEquals("13900002001", f.get("mobile"));
        assertEquals("1004", f.get("emp_id"));
        assertEquals("2", f.get("client_type"));
        assertEquals("1", f.get("order_open"));
        assertEquals("1", f.get("stock_open"));
        // The screen closes after the save reply, and a new list request follows, so the list
        // reloads.
        await(details::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("Empclient/client_list", before);
    }

    // ---- a client's stock-out limit ----

    @Test
    public void stockLimitShowsTheSettingAndSavesTheChanges() {
        ClientListActivity list = openList();
        ClientDetailsActivity details = openDetails(list);
        // On the details screen the title's right link opens the stock-out limit screen for the
        // same client_id.
        click(details, R.id.title_right_name);
        ClientStockAstrictActivity stock = follow(details, ClientStockAstrictActivity.class);
        assertEquals("41", api.fields("Empclient/stock_limit").get("client_id"));
        // The freeze date fills only once the stock_limit reply is bound.
        await(() -> "2024-06-30".equals(text(stock, R.id.tv_freeze_time)));
        assertEquals("2024-07-15", text(stock, R.id.tv_delay_freeze_time));
        assertTrue(checked(stock, R.id.rb_stock_one));

        pickDate(stock, R.id.tv_delay_freeze_time, 2024, 8, 1);
        assertEquals("2024-08-01", text(stock, R.id.tv_delay_freeze_time));
        // The second stock button goes out as out_limit "0", and the untouched freeze date is sent
        // as loaded.
        click(stock, R.id.rb_stock_two);
        int before = api.count("Empclient/client_list");
        click(stock, R.id.tv_sure);

        Map<String, String> f = api.fields("Empclient/limit_submit");
        assertEquals("41", f.get("client_id"));
        assertEquals("0", f.get("out_limit"));
        assertEquals("2024-06-30", f.get("limit_time"));
        assertEquals("2024-08-01", f.get("delay_time"));
        await(stock::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        api.awaitNext("Empclient/client_list", before);
    }

    @Test
    public void stockLimitWithoutDatesShowsTheirHints() throws Exception {
        // The override is set before the activity is built, so its first stock_limit request gets
        // empty dates and out_limit 0.
        api.reply("Empclient/stock_limit", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"out_limit\":0,\"limit_time\":\"\",\"delay_time\":\"\"}}");
        // The client id is passed as an int extra.
        ClientStockAstrictActivity stock = Robolectric.buildActivity(ClientStockAstrictActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientStockAstrictActivity.class).putExtra("client_id", 41)).setup().get();
        api.fields("Empclient/stock_limit");
        // out_limit 0 checks the second stock button, the same mapping the save sends.
        await(() -> checked(stock, R.id.rb_stock_two));
        click(stock, R.id.tv_sure);
        assertEquals("请选择冻结时间", ShadowToast.getTextOfLatestToast());
        // With only the freeze date set, the submit now stops at the delay date's hint.
        pickDate(stock, R.id.tv_freeze_time, 2024, 9, 30);
        click(stock, R.id.tv_sure);
        assertEquals("请选择延期冻结时间", ShadowToast.getTextOfLatestToast());
        // As with the add form, the looper is advanced before the count so that delayed work can
        // run; zero limit_submit requests means neither submit got past its checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, api.count("Empclient/limit_submit"));
    }

    // ---- a client's delivery addresses ----

    @Test
    public void addressesListDeleteAndOpenTheForm() {
        ClientAddressActivity addresses = openAddresses();
        assertEquals("王建国", rowText(rows(addresses), 0, R.id.tv_name));
        assertEquals("13900002001", rowText(rows(addresses), 0, R.id.tv_phone));
        assertEquals("浙江省杭州市余杭区仓前街道仓库3号", rowText(rows(addresses), 1, R.id.tv_address));

        // The count is taken before the delete, so awaitNext waits for the reload that follows it.
        int before = api.count("Stock/get_address");
        // Deleting the second row sends that address's id 72 with the client's user_id.
        tapChild(rows(addresses), 1, R.id.ll_delete);
        Map<String, String> f = api.fields("client/adr_del");
        assertEquals("72", f.get("id"));
        assertEquals("2001", f.get("user_id"));
        api.awaitNext("Stock/get_address", before);

        tapChild(rows(addresses), 0, R.id.ll_edit);
        // The intent is read without starting the form, so only its extras are checked: the
        // user_id as an int and the address id as a string.
        Intent edit = shadowOf(addresses).getNextStartedActivity();
        assertEquals(AddEditClientAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2001, edit.getIntExtra("user_id", 0));
        assertEquals("71", edit.getStringExtra("id"));
        // The default is the opposite of the expected value, so a missing isAdd extra fails the
        // assert too; the same holds for the add intent below.
        assertFalse(edit.getBooleanExtra("isAdd", true));
        click(addresses, R.id.title_right_name);
        Intent add = shadowOf(addresses).getNextStartedActivity();
        assertTrue(add.getBooleanExtra("isAdd", false));
        assertEquals(2001, add.getIntExtra("user_id", 0));
    }

    @Test
    public void editedAddressIsSavedAndTheListReloads() {
        ClientAddressActivity addresses = openAddresses();
        tapChild(rows(addresses), 0, R.id.ll_edit);
        AddEditClientAddressActivity edit = follow(addresses, AddEditClientAddressActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.title_bar_tv));
        assertEquals("王建国", text(edit, R.id.et_name));
        assertEquals("13900002001", text(edit, R.id.et_phone));
        // The et_car_number field holds the address text and is sent as address.
        assertEquals("浙江省杭州市西湖区文三路88号", text(edit, R.id.et_car_number));
        type(edit, R.id.et_car_number, "浙江省杭州市西湖区文三路90号");
        int before = api.count("Stock/get_address");
        // On this form the title's right link saves.
        click(edit, R.id.title_right_name);

        // The edit sends the row's id 71, and its contact name goes out as contactor.
        Map<String, String> f = api.fields("client/adr_submit");
        assertEquals("2001", f.get("user_id"));
        assertEquals("71", f.get("id"));
        assertEquals("王建国", f.get("contactor"));
        assertEquals("13900002001", f.get("mobile"));
        assertEquals("浙江省杭州市西湖区文三路90号", f.get("address"));
        await(edit::isFinishing);
        api.awaitNext("Stock/get_address", before);
    }

    /** A new address asks for each empty field by its hint, and is sent without an id. */
    @Test
    public void newAddressChecksItsFieldsAndIsSentWithoutAnId() {
        ClientAddressActivity addresses = openAddresses();
        click(addresses, R.id.title_right_name);
        AddEditClientAddressActivity add = follow(addresses, AddEditClientAddressActivity.class);
        assertEquals("新增收货地址", text(add, R.id.title_bar_tv));
        // Submitting an empty form shows the contact hint first, then the phone and the address
        // hints as each is filled. No request is sent until all three are set.
        click(add, R.id.title_right_name);
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "张晓");
        click(add, R.id.title_right_name);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13900002011");
        click(add, R.id.title_right_name);
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.count("client/adr_submit"));

        type(add, R.id.et_car_number, "浙江省宁波市鄞州区中河路12号");
        click(add, R.id.title_right_name);
        Map<String, String> f = api.fields("client/adr_submit");
        // A new address has no id field at all, so the map returns null.
        assertNull(f.get("id"));
        assertEquals("浙江省宁波市鄞州区中河路12号", f.get("address"));
        await(add::isFinishing);
    }
}
