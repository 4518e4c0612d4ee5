/*
 * Tests the staff main screen against the ApiServerRule server, with a session preset in
 * preferences and, in one test, a ChatServer for the chat connection. openMain builds the screen
 * and waits until the workbench lists six top functions, which shows its replies were applied. The
 * helpers find a tab fragment, the topmost popup and the last started intent. Tests cover tab
 * switching and the unread badge, the workbench for boss and non-boss, company switching from two
 * tabs, the approval reminder, shortcuts, the statistics and me tabs, logout, and the
 * function-code routing table. Teardown destroys the screen and closes the chat connection, whose
 * handle is static.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static com.calderel.camelenterprise.ApiServerRule.tap;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calderel.camelenterprise.astaff.StartActivityDepartment;
import com.calderel.camelenterprise.astaff.activity.AddClientRecordActivity;
import com.calderel.camelenterprise.astaff.activity.AnimalHeatActivity;
import com.calderel.camelenterprise.astaff.activity.ApproveGroupListActivity;
import com.calderel.camelenterprise.astaff.activity.AttendanceDetailActivity;
import com.calderel.camelenterprise.astaff.activity.CargoStorageRecordActivity;
import com.calderel.camelenterprise.astaff.activity.ChangePasswordActivity;
import com.calderel.camelenterprise.astaff.activity.ClientAccountCheckingListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientExportationPriceListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientSellDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.ClientSellStatisticsActivity;
import com.calderel.camelenterprise.astaff.activity.ClockInActivity;
import com.calderel.camelenterprise.astaff.activity.CompanyInfoActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentRemindedClearingListActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentRemindedListActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentSelectActivity;
import com.calderel.camelenterprise.astaff.activity.DriverDeliveryStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.DriverManageActivity;
import com.calderel.camelenterprise.astaff.activity.FilialeDebtDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.FilialeSellDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.FunctionOpenActivity;
import com.calderel.camelenterprise.astaff.activity.JunjorBossActivity;
import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MyHealthActivity;
import com.calderel.camelenterprise.astaff.activity.MyPieceworkActivity;
import com.calderel.camelenterprise.astaff.activity.MyQrCodeActivity;
import com.calderel.camelenterprise.astaff.activity.NewClientDebtDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApplyApproveActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApplyChangeListActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApproveOpenActivity;
import com.calderel.camelenterprise.astaff.activity.OverTimeListActivity;
import com.calderel.camelenterprise.astaff.activity.PermissionAllotListActivity;
import com.calderel.camelenterprise.astaff.activity.PersonalDataActivity;
import com.calderel.camelenterprise.astaff.activity.PiecewiseCommissionSettlementActivity;
import com.calderel.camelenterprise.astaff.activity.PlantDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.ProcudtCargoStorageActivity;
import com.calderel.camelenterprise.astaff.activity.ProductInventoryActivity;
import com.calderel.camelenterprise.astaff.activity.ProductTypeListActivity;
import com.calderel.camelenterprise.astaff.activity.ProductWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.ProdutStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.ProdutionStatisticActivity;
import com.calderel.camelenterprise.astaff.activity.ProtocolActivity;
import com.calderel.camelenterprise.astaff.activity.PurchaseEnteringActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialInventoryActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.SalesRankingActivity;
import com.calderel.camelenterprise.astaff.activity.SalesmanSellStatictisActivity;
import com.calderel.camelenterprise.astaff.activity.SettingReturnMoneyPeriodActivity;
import com.calderel.camelenterprise.astaff.activity.StaffHealthRecordActivity;
import com.calderel.camelenterprise.astaff.activity.StaffListActivity;
import com.calderel.camelenterprise.astaff.activity.StorageFeedbackRecordActivity;
import com.calderel.camelenterprise.astaff.activity.SupplierListActivity;
import com.calderel.camelenterprise.astaff.activity.SwitchAccountActivity;
import com.calderel.camelenterprise.astaff.activity.accountingdepartment.ApprovalPendingOrderAccountingActivity;
import com.calderel.camelenterprise.astaff.activity.accountingdepartment.OrderManagementAccountingActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.ApprovalPendingOrderBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyClientBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.MyDispatchBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.NewOrderGoodsTypeActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.OrderManagementBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.ProductInventoryBusinessActivity;
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.ApprovalPendingOrderOperationalActivity;
import com.calderel.camelenterprise.astaff.activity.operationaldepartment.OrderManagementOperationalActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ApprovalPendingOrderProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.DeductRemindActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.DepartmentRemindProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.InProductionOrderActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.MyWorkerActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.OrderManagementProductActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.ProductionRemindProductActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.ApprovalPendingOrderPurchasingActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.InPurchasingOrderActivity;
import com.calderel.camelenterprise.astaff.activity.purchasingdepartment.OrderManagementPurchasingActivity;
import com.calderel.camelenterprise.astaff.fragment.CircleFragment;
import com.calderel.camelenterprise.astaff.fragment.MessageListFragment;
import com.calderel.camelenterprise.astaff.fragment.MyFragmentStaff;
import com.calderel.camelenterprise.astaff.fragment.StatisticsFragment;
import com.calderel.camelenterprise.astaff.fragment.WorkerFragmentStaff;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.fenrilio.helper.util.UtilApp;
import com.lxj.xpopup.core.BasePopupView;

import apiserver.ChatServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: the five tabs, the workbench with its functions, departments, company
 * switch and approval reminder, the statistics and me tabs, and the function routing of
 * StartActivityDepartment.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Gives every test a fresh server whose requests are counted per path; awaitNext(path, n)
     * waits for the request at 0-based index n.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Kept so teardown can destroy the screen and tests can pause and resume it, which sends the
     * mention request again.
     */
    private ActivityController<MainActivityStaff> controller;
    /**
     * Null unless a test starts a chat server.
     */
    private ChatServer chat;

    /** Staff member 张小明 (uid 1001) of company 12, as the login leaves him. */
    @Before
    public void loggedIn() {
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        // Chat right "0" here is later overwritten by the workbench reply, which stores "1".
        BaseApplication.BasePreferences.saveDepartId("3");
        BaseApplication.BasePreferences.saveUID("1001");
        BaseApplication.BasePreferences.saveIsBoss(false);
        BaseApplication.BasePreferences.saveChatright("0");
    }

    /** Closes the main screen (its lists leave EventBus) and the chat connection. */
    @After
    public void close() throws Exception {
        // Skipped when no screen was built or it is already destroyed, as after logout finishes
        // it.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        // The chat service is a static field, so it is closed and nulled here or the next test
        // would find this test's connection.
        if (MainActivityStaff.jWebSClientService != null) MainActivityStaff.jWebSClientService.closeConnect();
        MainActivityStaff.jWebSClientService = null;
        // Cleared so the next test starts without the chat address this one set.
        System.clearProperty("chat.server");
        if (chat != null) chat.stop(1000);
    }

    // ---- helpers ----

    /** The main screen as the login opens it, with the workbench loaded. */
    private MainActivityStaff openMain() {
        controller = Robolectric.buildActivity(MainActivityStaff.class).setup();
        MainActivityStaff main = controller.get();
        // Six items in the top list means the workbench reply has been applied; every test that
        // reads the workbench opens through here.
        await(() -> list(tab(main, WorkerFragmentStaff.class), R.id.rv_view_top).getAdapter().getItemCount() == 6);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(MainActivityStaff main, Class<F> type) {
        // Returns the first fragment of that class in the activity's fragment manager, or null;
        // all tabs opened so far stay there and are only shown or hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        return null;
    }

    private static View view(Fragment tab, int id) {
        // Only works once the fragment has a view; before that getView() is null and this throws.
        return tab.getView().findViewById(id);
    }

    private static RecyclerView list(Fragment tab, int id) {
        return (RecyclerView) view(tab, id);
    }

    private static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Scans from the last child back, so the popup added last is the one returned; null means
        // no popup is attached.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    /** The screen the activity started last, taken off its list. */
    private static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees only starts made
        // after the previous call; where follow must still see the intent, peekNextStartedActivity
        // is used instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarted(Activity activity, Class<?> screen) {
        Intent next = started(activity);
        // Compares class names with null for no start, so a missing start fails as a plain
        // mismatch instead of a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Records what is posted on EventBus. */
    public static class Events {
        /**
         * Entries read message:flag, such as the_circle:1 after a company switch.
         */
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            got.add(event.getMessage() + ":" + event.getFlag());
        }
    }

    // ---- main screen ----

    @Test
    public void eachTabButtonShowsItsTabAndTheMessagesTabCarriesTheUnreadCount() {
        MainActivityStaff main = openMain();
        // The workbench is the tab shown on opening.
        assertTrue(tab(main, WorkerFragmentStaff.class).isVisible());
        Map<Integer, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
        tabs.put(R.id.rb_tab_statistics, StatisticsFragment.class);
        tabs.put(R.id.rb_tab_message, MessageListFragment.class);
        tabs.put(R.id.rb_tab_circle, CircleFragment.class);
        tabs.put(R.id.rb_tab_my, MyFragmentStaff.class);
        tabs.put(R.id.rb_tab_worker, WorkerFragmentStaff.class);
        // The map keeps insertion order, so the workbench button comes last after all the others;
        // after each click exactly the mapped fragment must be visible and every other hidden.
        for (Map.Entry<Integer, Class<? extends Fragment>> button : tabs.entrySet()) {
            click(main, button.getKey());
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                assertEquals(f.getClass().getSimpleName(), button.getValue() == f.getClass(), f.isVisible());
            }
        }

        // The main screen registers this callback on the application under its own class; calling
        // it directly drives the badge without any message arriving.
        MainActivityStaff.CallBack callBack = BaseApplication.INSTANCE.getAppCallBack(MainActivityStaff.class);
        TextView unread = main.findViewById(R.id.tv_message_count);
        // Counts above 99 show as "99+" and zero hides the badge: 5 shows "5", 120 shows "99+", 0
        // gives GONE.
        callBack.onMessageCout(5);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("5", unread.getText().toString());
        callBack.onMessageCout(120);
        assertEquals("99+", unread.getText().toString());
        callBack.onMessageCout(0);
        assertEquals(View.GONE, unread.getVisibility());
        callBack.onMessage();
        // The switch to the messages tab only shows once the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(main, MessageListFragment.class).isVisible());
    }

    // ---- workbench ----

    @Test
    public void withNoCompanyStoredTheWorkbenchTakesTheFirstAndListsItsFunctions() {
        // With no stored company the workbench asks Employee/company_list and loads New/index for
        // the first company listed, 12, storing its id and name.
        BaseApplication.BasePreferences.saveCompanyId("");
        MainActivityStaff main = openMain();
        WorkerFragmentStaff workbench = tab(main, WorkerFragmentStaff.class);
        assertEquals("tk-sample-0001", api.fields("Employee/company_list").get("token"));
        assertEquals("12", api.fields("New/index").get("company_id"));
        assertEquals("12", BaseApplication.BasePreferences.readCompanyId());
        assertEquals("驼企来示例制造有限公司", BaseApplication.BasePreferences.readCompanyName());
        assertEquals("驼企来示例制造有限公司", text(workbench.getView(), R.id.tv_select_company_name));
        // Now "1" though the session saved "0", so the New/index reply overrides the stored chat
        // right.
        assertEquals("1", BaseApplication.BasePreferences.readChatright());
        int mentions = api.count("New/mention");
        // Pausing and resuming sends another New/mention; counting first lets awaitNext wait for
        // the new one, not an earlier one.
        controller.pause().resume();
        assertEquals("12", api.awaitNext("New/mention", mentions).get("company_id"));

        assertEquals("我的二维码", text(row(list(workbench, R.id.rv_view_top), 0), R.id.tv_title));
        // not a boss: the control groups' banner, not the department grid
        assertEquals(View.GONE, view(workbench, R.id.qmi_view_center).getVisibility());
        assertEquals(View.VISIBLE, view(workbench, R.id.xb_xbanner).getVisibility());
        // The banner's first child is its ViewPager, with one page per control group, two here.
        ViewPager banner = (ViewPager) ((ViewGroup) view(workbench, R.id.xb_xbanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        View page = banner.getChildAt(0);
        assertEquals("人事部", text(page, R.id.tv_title));
        // The first group's page lists two functions.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_view)).getAdapter().getItemCount());
        RecyclerView sections = list(workbench, R.id.rv_view_bottom);
        // The bottom list holds the sections, warehouse first and settings second.
        assertEquals(2, sections.getAdapter().getItemCount());
        assertEquals("仓库", text(row(sections, 0), R.id.tv_title));
        assertEquals("设置", text(row(sections, 1), R.id.tv_title));
    }

    @Test
    public void aWorkbenchFunctionTapOpensItsScreen() {
        MainActivityStaff main = openMain();
        WorkerFragmentStaff workbench = tab(main, WorkerFragmentStaff.class);
        // assertStarted consumes the intent, so each later check sees only the start caused by its
        // own tap.
        tap(row(list(workbench, R.id.rv_view_top), 0));
        assertStarted(main, MyQrCodeActivity.class);

        View page = ((ViewGroup) view(workbench, R.id.xb_xbanner)).getChildAt(0);
        // The banner's first child is its ViewPager and that pager's first child is the first
        // page.
        page = ((ViewGroup) page).getChildAt(0);
        tap(row(page.findViewById(R.id.rv_view), 0));
        assertStarted(main, StaffListActivity.class);

        View section = row(list(workbench, R.id.rv_view_bottom), 0);
        // In a bottom section the tap must land on ll_top inside the second function row; the row
        // view itself is not what is tapped.
        tap(row(section.findViewById(R.id.rv_view), 1).findViewById(R.id.ll_top));
        follow(main, CargoStorageRecordActivity.class);
    }

    @Test
    public void aBossWithAStoredCompanySeesTheDepartmentsAndOpensOne() {
        BaseApplication.BasePreferences.saveIsBoss(true);
        // With a stored company 13, no company list decides the choice: New/index goes out for 13
        // and the boss flag shows the department grid.
        BaseApplication.BasePreferences.saveCompanyId("13");
        MainActivityStaff main = openMain();
        WorkerFragmentStaff workbench = tab(main, WorkerFragmentStaff.class);
        assertEquals("13", api.fields("New/index").get("company_id"));
        assertEquals("驼企来示例家居有限公司", text(workbench.getView(), R.id.tv_select_company_name));
        assertEquals(View.VISIBLE, view(workbench, R.id.qmi_view_center).getVisibility());
        assertEquals(View.GONE, view(workbench, R.id.xb_xbanner).getVisibility());
        RecyclerView departments = list(workbench, R.id.rv_view_center);
        // Three departments come back; row 1 is production, with id 2.
        assertEquals(3, departments.getAdapter().getItemCount());
        assertEquals("生产部", text(row(departments, 1), R.id.tv_title));

        tap(row(departments, 1));
        // Peeked, not taken, so follow below still finds the intent.
        Intent next = shadowOf(main).peekNextStartedActivity();
        // The tapped department's id 2 goes along with the whole list of three departments as a
        // serializable extra.
        assertEquals(2, next.getIntExtra("depart_id", 0));
        assertEquals(3, ((List<?>) next.getSerializableExtra("depart")).size());
        follow(main, DepartmentSelectActivity.class);
        // The department screen then asks New/control for that department.
        assertEquals("2", api.awaitNext("New/control", 0).get("depart_id"));
    }

    // ---- company switch ----

    private static void pickCompany(MainActivityStaff main, Fragment tab, int position) {
        // Opens the company popup from the tab's company bar, checks both companies are listed and
        // taps the row at position; position 1 is company 13.
        tap(view(tab, R.id.ll_top_select_company));
        RecyclerView companies = popup(main).findViewById(R.id.rv_view);
        assertEquals(2, companies.getAdapter().getItemCount());
        tap(row(companies, position));
    }

    @Test
    public void switchingTheCompanyOnTheWorkbenchReloadsEveryTabForTheNewOne() throws Exception {
        // Port 0 lets the chat server pick a free port; its address is set before openMain so the
        // screen connects to it.
        chat = ChatServer.start(0, api.data);
        System.setProperty("chat.server", chat.url());
        MainActivityStaff main = openMain();
        // The statistics and me tabs are opened first so they exist and have loaded, and a company
        // switch then has something to reload.
        click(main, R.id.rb_tab_statistics);
        api.awaitNext("New/chart_index", 0);
        click(main, R.id.rb_tab_my);
        api.awaitNext("Employee/center", 0);
        click(main, R.id.rb_tab_worker);
        // Waiting until the chat connection reported company 12 means the later check for 13 shows
        // a new binding, not the first one.
        await(() -> chat.received.stream().anyMatch(m -> "12".equals(m.optString("company_id"))));
        // Counts taken just before the switch, so awaitNext below waits for the reload requests
        // and not the initial loads.
        int index = api.count("New/index"), charts = api.count("New/chart_index"), centers = api.count("Employee/center");
        Events events = new Events();
        // Registered only around the switch and unregistered in finally so the recorder never
        // stays on the shared default bus.
        EventBus.getDefault().register(events);
        try {
            pickCompany(main, tab(main, WorkerFragmentStaff.class), 1);
            // Picking a company closes the popup.
            assertNull(popup(main));
            assertEquals("13", BaseApplication.BasePreferences.readCompanyId());
            assertEquals("驼企来示例家居有限公司", BaseApplication.BasePreferences.readCompanyName());
            // The UID changes with the company: 1011 in company 13 instead of 1001.
            assertEquals("1011", BaseApplication.BasePreferences.readUID());
            assertEquals("13", api.awaitNext("New/index", index).get("company_id"));
            assertEquals("13", api.awaitNext("New/chart_index", charts).get("company_id"));
            api.awaitNext("Employee/center", centers);
            assertEquals("驼企来示例家居有限公司", text(tab(main, WorkerFragmentStaff.class).getView(), R.id.tv_select_company_name));
            assertEquals("驼企来示例家居有限公司", text(tab(main, MyFragmentStaff.class).getView(), R.id.tv_company_name));
            // The switch also posts the_circle with flag 1 on EventBus.
            assertTrue(events.got.contains("the_circle:1"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // chat right "1" (from New/index): the push alias and tag are the new company's user id
        List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPushStandIn");
        assertEquals("setTags: JPushMessage{sequence=4, errorCode=0, alias=1011, tags=[1011]}", push.get(push.size() - 1).msg);
        // bindUser: the chat connection is bound to the new company
        await(() -> chat.received.stream().anyMatch(m -> "13".equals(m.optString("company_id"))));
    }

    @Test
    public void switchingTheCompanyOnTheMeTabReloadsItAndTheWorkbench() {
        // Switching from the me tab works like switching from the workbench, without the
        // statistics tab having been opened.
        MainActivityStaff main = openMain();
        click(main, R.id.rb_tab_my);
        api.awaitNext("Employee/center", 0);
        int index = api.count("New/index"), centers = api.count("Employee/center");
        MyFragmentStaff me = tab(main, MyFragmentStaff.class);
        pickCompany(main, me, 1);
        // The me tab reloads its own data and the workbench reloads New/index for 13, so both
        // company bars show the new name.
        api.awaitNext("Employee/center", centers);
        assertEquals("13", api.awaitNext("New/index", index).get("company_id"));
        assertEquals("驼企来示例家居有限公司", text(me.getView(), R.id.tv_select_company_name));
        assertEquals("驼企来示例家居有限公司", text(tab(main, WorkerFragmentStaff.class).getView(), R.id.tv_select_company_name));
    }

    // ---- approval reminder ----

    @Test
    public void theApprovalReminderOffersItsThreeActionsAndStaysUntilOneIsPicked() throws Exception {
        MainActivityStaff main = openMain();
        // check_mention 0: nothing shown
        assertEquals("12", api.fields("New/mention").get("company_id"));
        assertNull(popup(main));
        // asked for the company picked since
        pickCompany(main, tab(main, WorkerFragmentStaff.class), 1);
        // A check_mention of 0 shows nothing, before and after the switch.
        assertNull(popup(main));

        // From here the mention reply has check_mention 1, so each resume brings the reminder up.
        api.reply("New/mention", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"check_mention\":1}}");
        Map<String, Class<?>> actions = new LinkedHashMap<>();
        actions.put("审批", CargoStorageRecordActivity.class);
        actions.put("查看", OverTimeListActivity.class);
        actions.put("延迟", null);
        // One round per action, in insertion order: approve, view, delay. Each round resumes the
        // screen to ask again, because picking an action closes the reminder.
        for (String action : actions.keySet()) {
            int mentions = api.count("New/mention");
            controller.pause().resume();
            // The mention request uses the company picked since, 13, not the one stored at login.
            assertEquals("13", api.awaitNext("New/mention", mentions).get("company_id"));
            await(() -> popup(main) != null);
            BasePopupView reminder = popup(main);
            // Neither the back key nor a tap on the popup dismisses it: isShow stays true until a
            // button is picked.
            reminder.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            tap(reminder);
            assertTrue(reminder.isShow());
            // Each action has its own button, and its label must read the action's name.
            View button = reminder.findViewById(action.equals("审批") ? R.id.tv_sp : action.equals("查看") ? R.id.tv_see : R.id.tv_delay);
            assertEquals(action, ((TextView) button).getText().toString());
            tap(button);
            assertFalse(reminder.isShow());
            Intent next = started(main);
            Class<?> screen = actions.get(action);
            // Approve opens the stock-out record, view opens the overtime list and delay starts
            // nothing.
            assertEquals(action, screen == null ? null : screen.getName(), next == null ? null : next.getComponent().getClassName());
        }
        // The delay goes to the server for company 13 as the first check_delay request, and its
        // reply toast follows.
        assertEquals("13", api.awaitNext("New/check_delay", 0).get("company_id"));
        await(() -> "已延迟提醒".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- shortcuts ----

    @Test
    public void clockInAndSwitchAccountShortcutsOnTheWorkbenchAndTheMeTab() {
        MainActivityStaff main = openMain();
        click(main, R.id.rb_tab_my);
        api.awaitNext("Employee/center", 0);
        // Both the workbench and the me tab carry the same two shortcuts, with the same view ids.
        for (Fragment tab : new Fragment[]{tab(main, WorkerFragmentStaff.class), tab(main, MyFragmentStaff.class)}) {
            tap(view(tab, R.id.rl_sgin));
            assertStarted(main, ClockInActivity.class);
            tap(view(tab, R.id.rl_scan));
            assertStarted(main, SwitchAccountActivity.class);
        }
        // The boss flag is saved after both tabs are open and still takes effect, so it is read at
        // tap time.
        BaseApplication.BasePreferences.saveIsBoss(true);
        for (Fragment tab : new Fragment[]{tab(main, WorkerFragmentStaff.class), tab(main, MyFragmentStaff.class)}) {
            // Reset so the assertion sees this tap's toast, not the one from the previous round.
            ShadowToast.reset();
            tap(view(tab, R.id.rl_scan));
            assertEquals("暂无可切换账号", ShadowToast.getTextOfLatestToast());
            assertNull(started(main));
        }
    }

    // ---- statistics tab ----

    @Test
    public void statisticsTabListsTheChartSectionsAndATileOpensItsReport() {
        MainActivityStaff main = openMain();
        click(main, R.id.rb_tab_statistics);
        assertEquals("12", api.awaitNext("New/chart_index", 0).get("company_id"));
        StatisticsFragment statistics = tab(main, StatisticsFragment.class);
        assertEquals("统计一览", text(statistics.getView(), R.id.title_bar_tv));
        RecyclerView sections = list(statistics, R.id.rv_view);
        // Two sections come back, sales first and production second.
        await(() -> sections.getAdapter().getItemCount() == 2);
        assertEquals("生产统计", text(row(sections, 1), R.id.tv_title));
        View sales = row(sections, 0);
        assertEquals("销售统计", text(sales, R.id.tv_title));
        View tile = row(sales.findViewById(R.id.rv_view), 0);
        assertEquals("客户销量", text(tile, R.id.tv_title));
        // As on the workbench, the tap goes to ll_top inside the tile.
        tap(tile.findViewById(R.id.ll_top));
        follow(main, ClientSellStatisticsActivity.class);
    }

    // ---- me tab ----

    private MyFragmentStaff meTab(MainActivityStaff main) {
        // Opening the me tab sends another company_list request, so the count is taken first. The
        // helper then waits for the profile request and for the user name to appear, so callers
        // see a filled profile.
        int lists = api.count("Employee/company_list");
        click(main, R.id.rb_tab_my);
        api.awaitNext("Employee/company_list", lists);
        api.awaitNext("Employee/center", 0);
        MyFragmentStaff me = tab(main, MyFragmentStaff.class);
        await(() -> "张小明".equals(text(me.getView(), R.id.tv_user_name)));
        return me;
    }

    @Test
    public void meTabShowsTheProfileAndEachEntryOpensItsScreen() {
        MainActivityStaff main = openMain();
        MyFragmentStaff me = meTab(main);
        assertEquals("tk-sample-0001", api.fields("Employee/center").get("token"));
        assertEquals("驼企来示例制造有限公司", text(me.getView(), R.id.tv_company_name));
        // The version line shows the app's own versionName.
        assertEquals(UtilApp.versionName(), text(me.getView(), R.id.tv_version));
        // Without the big boss flag the junior boss entry is hidden.
        assertEquals(View.GONE, view(me, R.id.ll_junior_boss).getVisibility());

        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.ll_operation_apply_approve, OperationApplyApproveActivity.class);
        entries.put(R.id.ll_my_piecework, MyPieceworkActivity.class);
        entries.put(R.id.ll_change_password, ChangePasswordActivity.class);
        entries.put(R.id.ll_company_mp, PlantDetailsActivity.class);
        entries.put(R.id.iv_head, PersonalDataActivity.class);
        entries.put(R.id.tv_user_name, PersonalDataActivity.class);
        entries.put(R.id.tv_company_name, PersonalDataActivity.class);
        entries.put(R.id.ll_my_qr_code, MyQrCodeActivity.class);
        entries.put(R.id.ll_my_health, MyHealthActivity.class);
        entries.put(R.id.ll_my_checking_in, AttendanceDetailActivity.class);
        entries.put(R.id.ll_over_time, OverTimeListActivity.class);
        entries.put(R.id.ll_privacy_agreement, ProtocolActivity.class);
        // Three different views, the head, the name and the company name, all open the personal
        // data screen. The company card passes the stored "12" as the int extra 12, and the
        // attendance entry passes an empty emp_id for the user's own attendance.
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            tap(view(me, entry.getKey()));
            Intent next = started(main);
            assertEquals(entry.getValue().getName(), next.getComponent().getClassName());
            if (entry.getValue() == PlantDetailsActivity.class) assertEquals(12, next.getIntExtra("company_id", 0));
            if (entry.getValue() == AttendanceDetailActivity.class) assertEquals("", next.getStringExtra("emp_id"));
        }
        // Guidance and feedback are not open yet: each shows the not-open toast and starts
        // nothing.
        for (int notYet : new int[]{R.id.ll_guidance, R.id.ll_feed_back}) {
            ShadowToast.reset();
            tap(view(me, notYet));
            assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
            assertNull(started(main));
        }
    }

    @Test
    public void withNoCompanyTheCompanyCardOpensNothing() throws Exception {
        BaseApplication.BasePreferences.saveCompanyId("");
        // An empty company list with no stored company leaves the session without any company.
        api.reply("Employee/company_list", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":[]}");
        // Built directly rather than through openMain, whose wait on six workbench functions this
        // test does not use.
        controller = Robolectric.buildActivity(MainActivityStaff.class).setup();
        MainActivityStaff main = controller.get();
        int lists = api.count("Employee/company_list");
        click(main, R.id.rb_tab_my);
        api.awaitNext("Employee/company_list", lists);
        // With no company id the company card starts nothing.
        tap(view(tab(main, MyFragmentStaff.class), R.id.ll_company_mp));
        assertNull(started(main));
    }

    @Test
    public void onlyABigBossSeesTheJuniorBossEntry() {
        BaseApplication.BasePreferences.saveBigBoss("1");
        MainActivityStaff main = openMain();
        MyFragmentStaff me = meTab(main);
        assertEquals(View.VISIBLE, view(me, R.id.ll_junior_boss).getVisibility());
        tap(view(me, R.id.ll_junior_boss));
        follow(main, JunjorBossActivity.class);
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheStaffLogin() {
        // A saved count of 3 appears on the badge as soon as the screen opens.
        BaseApplication.BasePreferences.saveMessageCount(3);
        MainActivityStaff main = openMain();
        assertEquals("3", text(main.getWindow().getDecorView(), R.id.tv_message_count));
        MyFragmentStaff me = meTab(main);
        // Clearing logs first makes the logout's push calls the first two entries checked below.
        ShadowLog.reset();
        tap(view(me, R.id.tv_login_out));
        // Logout empties the token, boss flag, company, department, company name and chat right,
        // and sets the static client to null.
        assertEquals("", BaseApplication.BasePreferences.readToken());
        assertFalse(BaseApplication.BasePreferences.readIsBoss());
        assertEquals("", BaseApplication.BasePreferences.readCompanyId());
        assertEquals("", BaseApplication.BasePreferences.readDepartId());
        assertEquals("", BaseApplication.BasePreferences.readCompanyName());
        assertEquals("", BaseApplication.BasePreferences.readChatright());
        assertNull(MainActivityStaff.client);
        List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPushStandIn");
        // Tags are cleaned before the alias is deleted, in that order.
        assertTrue(push.get(0).msg.startsWith("cleanTags"));
        assertEquals("deleteAlias: JPushMessage{sequence=2, errorCode=0, alias=null, tags=[]}", push.get(1).msg);
        // The unread count is reset to 0 and the badge hidden before the screen finishes and the
        // staff login opens.
        assertEquals(0, BaseApplication.BasePreferences.readMessageCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_message_count).getVisibility());
        assertTrue(main.isFinishing());
        follow(main, LoginActivityStaff.class);
    }

    // ---- function routing ----

    @Test
    public void eachFunctionCodeOpensTheScreenItNames() {
        // A LinkedHashMap keeps the codes in a fixed order for the loop; several codes share one
        // screen, such as the four order-management codes of each department.
        Map<String, Class<?>> codes = new LinkedHashMap<>();
        for (String c : new String[]{"depmaking", "depover", "deprefuse", "depfinish"}) codes.put(c, OrderManagementBusinessActivity.class);
        codes.put("depadd", NewOrderGoodsTypeActivity.class);
        codes.put("depapprove", ApprovalPendingOrderBusinessActivity.class);
        codes.put("depdispatch", MyDispatchBusinessActivity.class);
        codes.put("depclient", MyClientBusinessActivity.class);
        codes.put("deppro", ProductInventoryBusinessActivity.class);
        for (String c : new String[]{"opemaking", "opeover", "operefuse", "opefinish"}) codes.put(c, OrderManagementOperationalActivity.class);
        codes.put("opeapprove", ApprovalPendingOrderOperationalActivity.class);
        for (String c : new String[]{"purmaking", "purover", "purrefuse", "purfinish"}) codes.put(c, OrderManagementPurchasingActivity.class);
        codes.put("purapprove", ApprovalPendingOrderPurchasingActivity.class);
        codes.put("pur_ing", InPurchasingOrderActivity.class);
        codes.put("pur_mater", RawMaterialInventoryActivity.class);
        for (String c : new String[]{"promaking", "prover", "prorefuse", "profinish"}) codes.put(c, OrderManagementProductActivity.class);
        codes.put("proapprove", ApprovalPendingOrderProductActivity.class);
        codes.put("pro_ing", InProductionOrderActivity.class);
        codes.put("pointmonth", DepartmentRemindProductActivity.class);
        codes.put("prowork", MyWorkerActivity.class);
        codes.put("product_list", ProductionRemindProductActivity.class);
        codes.put("money_list", DeductRemindActivity.class);
        for (String c : new String[]{"finover", "finfinish"}) codes.put(c, OrderManagementAccountingActivity.class);
        codes.put("finapprove", ApprovalPendingOrderAccountingActivity.class);
        codes.put("fin_worker", MyWorkerActivity.class);
        codes.put("custlist", ClientListActivity.class);
        codes.put("addcust", AddClientRecordActivity.class);
        codes.put("cliprice", ClientExportationPriceListActivity.class);
        codes.put("custaccount", ClientAccountCheckingListActivity.class);
        codes.put("payback_list", SettingReturnMoneyPeriodActivity.class);
        codes.put("handover", OperationApplyChangeListActivity.class);
        codes.put("comsetting", DepartmentRemindedListActivity.class);
        codes.put("proaccount", DepartmentRemindedClearingListActivity.class);
        codes.put("staff", StaffListActivity.class);
        codes.put("healthlog", StaffHealthRecordActivity.class);
        codes.put("comislist", DepartmentRemindProductActivity.class);
        codes.put("piecework", PiecewiseCommissionSettlementActivity.class);
        codes.put("product_inv", ProductInventoryActivity.class);
        codes.put("outofstock", ProcudtCargoStorageActivity.class);
        codes.put("stockoutlog", CargoStorageRecordActivity.class);
        codes.put("outfeedback", StorageFeedbackRecordActivity.class);
        codes.put("prohouse", ProductWarehouseActivity.class);
        codes.put("materpurch", PurchaseEnteringActivity.class);
        codes.put("supplier", SupplierListActivity.class);
        codes.put("mathouse", RawMaterialWarehouseActivity.class);
        codes.put("drivelist", DriverManageActivity.class);
        codes.put("tempattend", AnimalHeatActivity.class);
        codes.put("mycod", MyQrCodeActivity.class);
        codes.put("mysto", MyPieceworkActivity.class);
        codes.put("myhea", MyHealthActivity.class);
        codes.put("myatte", AttendanceDetailActivity.class);
        codes.put("chami", ChangePasswordActivity.class);
        codes.put("outlook", OverTimeListActivity.class);
        codes.put("opcheck", OperationApplyApproveActivity.class);
        codes.put("clientsaler", ClientSellStatisticsActivity.class);
        codes.put("satffsaler", SalesmanSellStatictisActivity.class);
        codes.put("drivesaler", DriverDeliveryStatisticActivity.class);
        codes.put("companysaler", FilialeSellDistributionActivity.class);
        codes.put("companyaccount", FilialeDebtDistributionActivity.class);
        codes.put("comclisaler", ClientSellDistributionActivity.class);
        codes.put("comcliaccount", NewClientDebtDistributionActivity.class);
        codes.put("prochart", ProdutionStatisticActivity.class);
        codes.put("stocklogchart", ProdutStatisticActivity.class);
        codes.put("salerank", SalesRankingActivity.class);
        codes.put("companyset", CompanyInfoActivity.class);
        codes.put("funcaccess", FunctionOpenActivity.class);
        codes.put("commonassign", PermissionAllotListActivity.class);
        codes.put("actionaccess", OperationApproveOpenActivity.class);
        codes.put("auditteam", ApproveGroupListActivity.class);
        codes.put("setoftype", ProductTypeListActivity.class);

        // A plain activity suffices as the host, since StartActivity only needs an activity to
        // start the next screen from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (Map.Entry<String, Class<?>> code : codes.entrySet()) {
            // The third argument is the order number, which only the order-management groups
            // forward.
            StartActivityDepartment.StartActivity(host, code.getKey(), "D2024031501");
            Intent next = started(host);
            assertEquals(code.getKey(), code.getValue().getName(), next == null ? null : next.getComponent().getClassName());
            // the order-management groups forward order_no as the status; myatte asks for the own attendance
            String status = code.getKey().matches("(dep|ope|pur|pro|fin)(making|over|refuse|finish)|prover") ? "D2024031501" : null;
            // prover is listed on its own because pro followed by over would spell proover; so
            // prover gets the status while pro_ing and proapprove get none.
            assertEquals(code.getKey(), status, next.getStringExtra("status"));
            if (code.getKey().equals("myatte")) assertEquals("", next.getStringExtra("emp_id"));
        }

        // point_order is recognised but not open: it shows the not-open toast.
        StartActivityDepartment.StartActivity(host, "point_order", "");
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // These four start nothing: point_order beyond its toast, materlogchart, an empty code and
        // an unknown one.
        for (String nothing : new String[]{"point_order", "materlogchart", "", "nosuchcode"}) {
            StartActivityDepartment.StartActivity(host, nothing, "");
            assertNull(nothing, started(host));
        }
    }
}
