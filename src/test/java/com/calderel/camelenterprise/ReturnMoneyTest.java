/*
 * Robolectric tests drive the account-checking overdue list, the return-price overdue list and the
 * payback-period settings screen against the ApiServerRule, checking the fields each request sends
 * and the text each row shows. Every test opens its screen through open, which waits until the
 * RecyclerView holds the expected number of rows before any row is read. A search or reload is
 * checked by counting requests to a path before the triggering click and then letting awaitNext
 * wait for a later one. The payback tests also follow popups and toasts to confirm that a
 * successful save reloads the list at page 1.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.popup;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.ClientAccountCheckingOverTimeListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientReturnPriceOverTimeListActivity;
import com.calderel.camelenterprise.astaff.activity.SettingReturnMoneyPeriodActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * Overdue lists (OverTimeList's row buttons) and the payback periods (workbench code "payback_list").
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnMoneyTest {
    /**
     * Answers each request path and records what the screens send; tests read that back through
     * api.fields, api.server.last and api.server.requests, and api.reply changes the reply a path
     * gives.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in, with company 12 made current as OverTimeList's row buttons leave it. */
    @Before
    public void loggedIn() {
        // The token and company id saved here are what the checked requests send back as token and
        // company_id ("12").
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveCompanyName("驼企来示例制造有限公司");
        BaseApplication.BasePreferences.saveUID("1001");
    }

    /** The Intent OverTimeList's row button (startVerifyActivity) or StartActivityDepartment builds. */
    private static <A extends Activity> A open(Class<A> screen, int rows) {
        // setup() takes the activity through create, start and resume, so the screen sends its
        // first list request by itself; the Intent carries no extras.
        A activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // The expected count is the number of rows the current reply holds: 2 for each overdue
        // list and 3 for the unchanged payback list.
        await(() -> rows(activity).getAdapter().getItemCount() == rows);
        // Idling lets RecyclerView lay out and bind the rows, so findViewHolderForAdapterPosition
        // has holders to return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * Works only for a bound position: findViewHolderForAdapterPosition returns null for a row
     * that isn't laid out, which ends in a NullPointerException.
     */
    private static String rowText(Activity activity, int position, int id) {
        View row = rows(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Matches with endsWith, so the path given needs no base URL; the initial load counts as well.
     */
    private int count(String path) {
        return (int) api.server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    /** Waits for the request to path that comes after the given count of them. */
    private Map<String, String> awaitNext(String path, int before) {
        // Passing the count taken before the triggering click means an earlier request to the same
        // path can't satisfy the wait. For example, before = 1 after the first load, so the wait
        // ends only once a second request arrives, and then the fields of the newest one are
        // returned.
        await(() -> count(path) > before);
        return api.server.last(path).fields;
    }

    @Test
    public void accountCheckingOverdueListSearchesByClientAndCompany() throws Exception {
        ClientAccountCheckingOverTimeListActivity list = open(ClientAccountCheckingOverTimeListActivity.class, 2);
        // Fields of the request the screen sent on opening, with no search terms typed yet.
        Map<String, String> fields = api.fields("New/checkout");
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        assertEquals("客户对账逾期列表", text(list, R.id.title_bar_tv));
        assertEquals("客户企业：恒达五金厂", rowText(list, 0, R.id.tv_name));
        assertEquals("客户姓名：张伟", rowText(list, 0, R.id.tv_client_name));
        assertEquals("客户类型：月结", rowText(list, 0, R.id.tv_client_type));
        assertEquals("欠款总额：12800.00", rowText(list, 0, R.id.tv_price));
        assertEquals("对账逾期", rowText(list, 0, R.id.tv_dz_status));

        // The search that follows gets this one-row reply, so the list shrinks from 2 rows to 1.
        api.reply("New/checkout", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":[{\"company_name\":\"鑫源贸易公司\","
                + "\"name\":\"刘洋\",\"type_name\":\"现结\",\"account\":\"3650.00\",\"check_status\":\"对账逾期\"}]}");
        // The client-name box is sent as keywords and the company box as company_name, as the
        // assertions below show.
        type(list, R.id.tv_client_name, "刘");
        type(list, R.id.tv_company_name, "鑫源");
        // Counted before the click so that awaitNext skips the request from the initial load.
        int before = count("New/checkout");
        click(list, R.id.tv_search);
        fields = awaitNext("New/checkout", before);
        assertEquals("刘", fields.get("keywords"));
        assertEquals("鑫源", fields.get("company_name"));
        await(() -> rows(list).getAdapter().getItemCount() == 1);
        // The adapter count changes before the new row is laid out, so the looper is idled again
        // before rowText reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("客户姓名：刘洋", rowText(list, 0, R.id.tv_client_name));
    }

    @Test
    public void returnPriceOverdueListSearchesByClientAndCompany() throws Exception {
        ClientReturnPriceOverTimeListActivity list = open(ClientReturnPriceOverTimeListActivity.class, 2);
        assertEquals("12", api.fields("New/accountout").get("company_id"));
        assertEquals("客户回款逾期列表", text(list, R.id.title_bar_tv));
        // Position 1 is the second row of the initial reply.
        assertEquals("客户企业：华美包装有限公司", rowText(list, 1, R.id.tv_name));
        assertEquals("欠款总额：5200.00", rowText(list, 1, R.id.tv_price));
        assertEquals("回款逾期", rowText(list, 1, R.id.tv_dz_status));
        assertEquals("回款周期：45天", rowText(list, 1, R.id.tv_zq));

        // An empty data array checks how the list behaves when a search finds nothing.
        api.reply("New/accountout", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":[]}");
        type(list, R.id.tv_client_name, "陈静");
        type(list, R.id.tv_company_name, "华美");
        int before = count("New/accountout");
        click(list, R.id.tv_search);
        Map<String, String> fields = awaitNext("New/accountout", before);
        assertEquals("陈静", fields.get("keywords"));
        assertEquals("华美", fields.get("company_name"));
        // no rows: the list holds only the no-data view
        await(() -> ((BaseQuickAdapter<?, ?>) rows(list).getAdapter()).getData().isEmpty());
        // While getData() is empty, getItemCount still reports 1 because the adapter counts its
        // no-data view.
        assertEquals(1, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void paybackListSearchesAndLoadsTheNextPage() throws Exception {
        // Both pages share this template; %d is the client_id and %s the name.
        String row = "{\"client_id\":%d,\"name\":\"%s\",\"company_name\":\"恒达五金厂\",\"type_name\":\"月结\",\"payback_day\":\"30天\"}";
        // This first page reports next as 2, and the later load-more request is expected to ask
        // for p "2".
        api.reply("Client/payback_list", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"client_exist\":true,\"next\":2,\"client_list\":["
                + String.format(row, 31, "张伟") + "," + String.format(row, 34, "张强") + "]}}");
        SettingReturnMoneyPeriodActivity list = open(SettingReturnMoneyPeriodActivity.class, 2);
        Map<String, String> fields = api.fields("Client/payback_list");
        // The opening load asks for page 1.
        assertEquals("1", fields.get("p"));
        assertEquals("12", fields.get("company_id"));
        assertEquals("回款周期设置", text(list, R.id.title_bar_tv));
        assertEquals("张伟", rowText(list, 0, R.id.tv_name));
        assertEquals("客户企业：恒达五金厂", rowText(list, 0, R.id.tv_company_name));
        assertEquals("客户类型：月结", rowText(list, 0, R.id.tv_client_type));
        assertEquals("回款周期：30天", rowText(list, 0, R.id.tv_hk_time));

        type(list, R.id.tv_client_name, "张");
        type(list, R.id.tv_company_name, "恒达");
        // A one-element array lets the anonymous observer set a flag the await lambda reads, since
        // a captured local has to be effectively final.
        boolean[] replied = {false};
        // onChanged fires when the search reply replaces the adapter's data, which tells the test
        // that the reply has been applied.
        rows(list).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replied[0] = true;
            }
        });
        int before = count("Client/payback_list");
        click(list, R.id.tv_search);
        fields = awaitNext("Client/payback_list", before);
        // A new search starts again at page 1.
        assertEquals("1", fields.get("p"));
        assertEquals("张", fields.get("keywords"));
        assertEquals("恒达", fields.get("company_name"));
        // the stand-in logs the request before it answers: load more only once the reply is in
        await(() -> replied[0]);

        // The last page (next 0) has one row, so appending it to the 2 rows of the search gives
        // the 3 awaited at the end.
        api.reply("Client/payback_list", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"client_exist\":true,\"next\":0,\"client_list\":["
                + String.format(row, 35, "张敏") + "]}}");
        before = count("Client/payback_list");
        // Lets the work posted by the search reply settle before load more is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // autoLoadMore returns true only if the layout actually began a load more.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fields = awaitNext("Client/payback_list", before);
        // The load-more request keeps the typed keywords and company_name and moves to page 2.
        assertEquals("2", fields.get("p"));
        assertEquals("张", fields.get("keywords"));
        assertEquals("恒达", fields.get("company_name"));
        await(() -> rows(list).getAdapter().getItemCount() == 3);
    }

    @Test
    public void generalSettingShowsTheSavedPeriodsSavesTheNewOnesAndReloads() {
        // Without a reply set, the payback list opens with 3 rows.
        SettingReturnMoneyPeriodActivity list = open(SettingReturnMoneyPeriodActivity.class, 3);
        // The title's right icon opens the general-setting popup, which requests
        // Client/payback_set for the saved periods.
        click(list, R.id.title_right_image_one);
        await(() -> popup(list) != null);
        assertEquals("12", api.fields("Client/payback_set").get("company_id"));
        // The two boxes are filled from the payback_set reply.
        assertEquals("30", text(list, R.id.et_day_month));
        assertEquals("7", text(list, R.id.et_day_xj));

        type(list, R.id.et_day_month, "60");
        type(list, R.id.et_day_xj, "3");
        // Counted before the save so that the reload after success can be told apart from the
        // opening load.
        int before = count("Client/payback_list");
        click(list, R.id.tv_sure);
        // The popup closes as soon as sure is clicked, before the submit reply comes in.
        assertNull(popup(list));
        // A count of 0 is enough here because nothing sent pay_submit earlier in this test.
        Map<String, String> fields = awaitNext("Client/pay_submit", 0);
        // et_day_month is sent as pay_month and et_day_xj as pay_day.
        assertEquals("60", fields.get("pay_month"));
        assertEquals("3", fields.get("pay_day"));
        assertEquals("12", fields.get("company_id"));
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the save succeeds, the list is reloaded from page 1.
        assertEquals("1", awaitNext("Client/payback_list", before).get("p"));
    }

    @Test
    public void generalSettingWithAnEmptyBoxSendsNothing() {
        SettingReturnMoneyPeriodActivity list = open(SettingReturnMoneyPeriodActivity.class, 3);
        click(list, R.id.title_right_image_one);
        await(() -> popup(list) != null);
        // Clearing one of the two boxes is enough to block the save.
        type(list, R.id.et_day_xj, "");
        click(list, R.id.tv_sure);
        // The check runs on the click itself, so the toast is already there, the popup stays open
        // and no pay_submit is sent.
        assertEquals("请填写完整内容", ShadowToast.getTextOfLatestToast());
        assertNotNull(popup(list));
        assertEquals(0, count("Client/pay_submit"));
    }

    @Test
    public void rowTapSetsThatClientsPeriodAndReloads() {
        SettingReturnMoneyPeriodActivity list = open(SettingReturnMoneyPeriodActivity.class, 3);
        // The row at position 1 of the unchanged list is the client whose id is 32; tapping it
        // requests that client's detail.
        rows(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs the click handler and the work it posts on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("32", awaitNext("Client/pay_detail", 0).get("client_id"));
        await(() -> popup(list) != null);
        // The single-client popup's box is filled from the pay_detail reply.
        assertEquals("7", text(list, R.id.et_day));

        type(list, R.id.et_day, "15");
        int before = count("Client/payback_list");
        click(list, R.id.tv_sure);
        assertNull(popup(list));
        // The client id from the tapped row is sent with the new payback_day.
        Map<String, String> fields = awaitNext("Client/set_submit", 0);
        assertEquals("32", fields.get("client_id"));
        assertEquals("15", fields.get("payback_day"));
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the save succeeds, the list is requested again.
        awaitNext("Client/payback_list", before);
    }
}
