/*
 * Drives the commission screens in Robolectric against the rule's stubbed API server. Each test
 * starts a screen logged in as company 12, waits for its list rows, then checks what the screen
 * shows and which form fields each request carried. The row helpers read the RecyclerView's view
 * holders by adapter position, so a row must be laid out before it is read or tapped. Save flows
 * take a request count before the click, then wait for a later list request, which shows that the
 * list reloads after a successful save.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.awaitRows;
import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.awaitToast;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.pickDate;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.text;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderel.camelenterprise.astaff.activity.AddEditDepartmentRemindedActivity;
import com.calderel.camelenterprise.astaff.activity.AddRemindedClearingActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentRemindedClearingListActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentRemindedListActivity;
import com.calderel.camelenterprise.astaff.activity.HistoryRemindedListActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.DepartmentRemindProductActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Production commission: the intervals (workbench code "comsetting"), their settlement entries (code
 * "proaccount") with the history, and the per-client commission figures (codes "pointmonth", "comislist").
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionIntervalsTest {
    /**
     * JUnit creates this field anew for every test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Before
    public void loggedIn() {
        // The session must be stored before any activity starts; the company_id assertions below
        // all expect the 12 saved here.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveCompanyName("驼企来示例制造有限公司");
        BaseApplication.BasePreferences.saveUID("1001");
    }

    /** The Intent StartActivityDepartment builds for the screen's workbench code. */
    private static <A extends Activity> A open(Class<A> screen, int rows) {
        // setup() runs the activity through create, start and resume, so its first list request is
        // already issued; awaitRows then waits for the given row count before the activity is
        // handed back.
        A activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        awaitRows(activity, rows);
        return activity;
    }

    private static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws NullPointerException for an absent row; callers only read rows they have
        // awaited.
        return rows(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    private static void tapInRow(Activity activity, int position, int id) {
        row(activity, position).findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, such as a dialog or the next
        // screen, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup shown over the screen's content (its tv_name would be hidden behind the rows' ones). */
    private static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the direct children of the content frame are scanned, and the first BasePopupView
        // wins, so a popup nested deeper is not found.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        // Fails the test instead of returning null, so a missing popup is reported at the lookup.
        throw new AssertionError("no popup shown");
    }

    @Test
    public void intervalListDeletesARowAfterConfirmingAndShowsTheTips() {
        // Two stubbed intervals are expected; position 1 is the second one, whose bounds,
        // percentage and description are checked.
        DepartmentRemindedListActivity list = open(DepartmentRemindedListActivity.class, 2);
        assertEquals("12", api.fields("Point/product").get("company_id"));
        assertEquals("提点区间设置", text(list, R.id.title_bar_tv));
        assertEquals("序号2", rowText(list, 1, R.id.tv_name));
        assertEquals("100000", rowText(list, 1, R.id.tv_xs));
        assertEquals("300000", rowText(list, 1, R.id.tv_sx));
        assertEquals("1.5%", rowText(list, 1, R.id.tv_td_ration));
        assertEquals("月销售额10万至30万", rowText(list, 1, R.id.tv_desc));

        click(list, R.id.title_right_image);
        assertTrue(text(list, R.id.tv_tips).contains("按提点比结算上月出库"));

        // The list-load count taken here lets the final wait tell the reload after deletion apart
        // from the first load.
        int before = api.count("Point/product");
        // The delete icon first shows a confirmation; the delete request is awaited only after
        // tv_sure is tapped.
        tapInRow(list, 1, R.id.iv_delete);
        assertEquals("是否确定删除本区间？", text(list, R.id.tv_one));
        click(list, R.id.tv_sure);
        Map<String, String> fields = api.awaitNext("Point/point_delete", 0);
        // 42 is the id of the row at position 1, the same id the edit test sends for that row.
        assertEquals("42", fields.get("id"));
        assertEquals("12", fields.get("company_id"));
        awaitToast("删除成功");
        api.awaitNext("Point/product", before);
    }

    @Test
    public void newIntervalFollowsTheLastUpperBoundSavesAndRefreshesTheList() {
        DepartmentRemindedListActivity list = open(DepartmentRemindedListActivity.class, 2);
        click(list, R.id.title_right_image_one);
        AddEditDepartmentRemindedActivity add = follow(list, AddEditDepartmentRemindedActivity.class);
        // Even a new interval fetches point_detail, with id 0 standing for no existing interval.
        assertEquals("0", api.awaitNext("Point/point_detail", 0).get("id"));
        // The lower bound is prefilled with the last row's upper bound, 300000, and the field is
        // disabled.
        await(() -> "300000".equals(text(add, R.id.tv_qjxx)));
        assertEquals("新增区间", text(add, R.id.title_bar_tv));
        assertFalse(add.findViewById(R.id.tv_qjxx).isEnabled());

        type(add, R.id.tv_qjsx, "600000");
        type(add, R.id.tv_zj_sp, "2");
        type(add, R.id.tv_desc, "月销售额30万至60万");
        int before = api.count("Point/product");
        click(add, R.id.title_right_name);
        Map<String, String> fields = api.awaitNext("Point/handle_edit", 0);
        assertEquals("0", fields.get("id"));
        // min is the prefilled 300000; max, percent and desc are the typed values.
        assertEquals("300000", fields.get("min"));
        assertEquals("600000", fields.get("max"));
        assertEquals("2", fields.get("percent"));
        assertEquals("月销售额30万至60万", fields.get("desc"));
        awaitToast("保存成功");
        // A successful save finishes the editor; the list reload then shows up as a product
        // request beyond the count taken before the click.
        assertTrue(add.isFinishing());
        api.awaitNext("Point/product", before);
    }

    @Test
    public void editedIntervalLoadsItsDetailsAndAnEmptyFieldShowsItsHint() throws Exception {
        // The detail reply is stubbed before the screen opens, so the editor receives exactly
        // these bounds.
        api.reply("Point/point_detail", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":"
                + "{\"min\":\"100000\",\"max\":\"300000\",\"percent\":\"1.5\",\"desc\":\"月销售额10万至30万\"}}");
        DepartmentRemindedListActivity list = open(DepartmentRemindedListActivity.class, 2);
        tapInRow(list, 1, R.id.iv_deit);
        AddEditDepartmentRemindedActivity edit = follow(list, AddEditDepartmentRemindedActivity.class);
        // Editing sends the tapped row's id, 42, instead of 0.
        assertEquals("42", api.awaitNext("Point/point_detail", 0).get("id"));
        await(() -> "1.5".equals(text(edit, R.id.tv_zj_sp)));
        assertEquals("详情", text(edit, R.id.title_bar_tv));
        assertEquals("300000", text(edit, R.id.tv_qjsx));
        // In edit mode the upper bound is also disabled.
        assertFalse(edit.findViewById(R.id.tv_qjsx).isEnabled());

        // A lone space is rejected like an empty field.
        type(edit, R.id.tv_zj_sp, " ");
        click(edit, R.id.title_right_name);
        assertEquals("请输入提点比", ShadowToast.getTextOfLatestToast());
        // The rejected save sends no request and leaves the editor open.
        assertEquals(0, api.count("Point/handle_edit"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void clearingListShowsTheYearAndReloadsForThePickedYear() {
        DepartmentRemindedClearingListActivity list = open(DepartmentRemindedClearingListActivity.class, 2);
        Map<String, String> fields = api.fields("Point/proaccount");
        assertEquals("12", fields.get("company_id"));
        // The first load carries no keywords field; a year is sent only after one is picked.
        assertNull(fields.get("keywords"));
        assertEquals("部门提点结算", text(list, R.id.title_bar_tv));
        assertEquals("2024", text(list, R.id.tv_year));
        // Each summary block is a LinearLayout whose child 0 holds the amount and child 1 the
        // label, so the child indexes matter.
        LinearLayout total = list.findViewById(R.id.ll_ztd);
        assertEquals("8600.00", ((TextView) total.getChildAt(0)).getText().toString());
        assertEquals("2024年总提点", ((TextView) total.getChildAt(1)).getText().toString());
        assertEquals("2024年已结算", ((TextView) ((LinearLayout) list.findViewById(R.id.ll_yjs)).getChildAt(1)).getText().toString());
        assertEquals("3600.00", ((TextView) ((LinearLayout) list.findViewById(R.id.ll_djs)).getChildAt(0)).getText().toString());
        assertEquals("2024/01", rowText(list, 0, R.id.tv_start_time));
        assertEquals("2024/03", rowText(list, 0, R.id.tv_end_time));
        assertEquals("3000.00", rowText(list, 0, R.id.tv_price));
        assertEquals("张小明", rowText(list, 0, R.id.tv_people));

        click(list, R.id.qmui_yaer);
        pickDate(23); // 2023: the wheel runs 2000..2050
        assertEquals("2023", text(list, R.id.tv_year));
        // Picking a year only changes the label; the reload comes from tv_all, and awaiting with 1
        // skips the first load.
        click(list, R.id.tv_all);
        assertEquals("2023", api.awaitNext("Point/proaccount", 1).get("keywords"));
    }

    @Test
    public void settlementEntrySendsTheMonthRangeClosesAndRefreshesTheList() {
        DepartmentRemindedClearingListActivity list = open(DepartmentRemindedClearingListActivity.class, 2);
        click(list, R.id.title_right_image_one);
        AddRemindedClearingActivity add = follow(list, AddRemindedClearingActivity.class);
        assertEquals("提点结算录入", text(add, R.id.title_bar_tv));
        click(add, R.id.tv_start_time);
        // pickDate with a year and a month fills the tapped field as yyyy/MM.
        pickDate(2024, 3);
        click(add, R.id.tv_end_time);
        pickDate(2024, 11);
        assertEquals("2024/03", text(add, R.id.tv_start_time));
        type(add, R.id.tv_price, "1500");
        type(add, R.id.tv_desc, "下半年提点结算");
        int before = api.count("Point/proaccount");
        click(add, R.id.title_right_name);
        Map<String, String> fields = api.awaitNext("Point/achandle_edit", 0);
        // timegap joins the start and end months with a hyphen, here 2024/03 and 2024/11.
        assertEquals("2024/03-2024/11", fields.get("timegap"));
        assertEquals("1500", fields.get("account"));
        assertEquals("下半年提点结算", fields.get("desc"));
        assertEquals("12", fields.get("company_id"));
        awaitToast("录入成功");
        assertTrue(add.isFinishing());
        // The entry screen closes and the clearing list reloads after the save.
        api.awaitNext("Point/proaccount", before);
    }

    @Test
    public void settlementEntryChecksTheMonthsThenTheFields() {
        // Started without open(), since no rows are awaited on this entry screen.
        AddRemindedClearingActivity add = Robolectric.buildActivity(AddRemindedClearingActivity.class).setup().get();
        // Checks run in a fixed order: both months first, then end not before start, then amount,
        // then description, and each toast names the first check that fails.
        click(add, R.id.title_right_name);
        assertEquals("请选择日期间隔", ShadowToast.getTextOfLatestToast());

        click(add, R.id.tv_start_time);
        // November as the start and March as the end put the end before the start.
        pickDate(2024, 11);
        click(add, R.id.tv_end_time);
        pickDate(2024, 3);
        click(add, R.id.title_right_name);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());

        click(add, R.id.tv_start_time);
        // Re-picking only the start restores the order and leaves the end at 2024/11.
        pickDate(2024, 3);
        click(add, R.id.title_right_name);
        assertEquals("请输入结算金额", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_price, "1500");
        click(add, R.id.title_right_name);
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
        // None of the four rejected saves sent an entry request.
        assertEquals(0, api.count("Point/achandle_edit"));
    }

    @Test
    public void historyListOpensFromTheClearingList() {
        DepartmentRemindedClearingListActivity list = open(DepartmentRemindedClearingListActivity.class, 2);
        click(list, R.id.tv_history);
        HistoryRemindedListActivity history = follow(list, HistoryRemindedListActivity.class);
        awaitRows(history, 2);
        // The history list is loaded for the same company.
        assertEquals("12", api.fields("Point/history").get("company_id"));
        assertEquals("提点历史", text(history, R.id.title_bar_tv));
        assertEquals("2024-05", rowText(history, 0, R.id.tv_time));
        assertEquals("2850.50", rowText(history, 1, R.id.tv_number));
    }

    @Test
    public void clientCommissionShowsTheCountersAndSearchesByName() throws Exception {
        // Paging starts at p 1; the counters at the top and two client rows come from the stubbed
        // reply.
        DepartmentRemindProductActivity screen = open(DepartmentRemindProductActivity.class, 2);
        Map<String, String> fields = api.fields("Point/product_month");
        assertEquals("1", fields.get("p"));
        assertEquals("12", fields.get("company_id"));
        assertEquals("部门提点", text(screen, R.id.title_bar_tv));
        assertEquals("1200.00", text(screen, R.id.tv_today_sell));
        assertEquals("36800.00", text(screen, R.id.tv_month_sell));
        assertEquals("452.00", text(screen, R.id.tv_last_month_remind));
        assertEquals("368.00", text(screen, R.id.tv_month_remind));
        assertEquals("2150.00", text(screen, R.id.tv_year_remind));
        assertEquals("客户姓名：张伟", rowText(screen, 0, R.id.tv_name));
        assertEquals("本月销售额：22800.00", rowText(screen, 0, R.id.tv_month_sell));
        assertEquals("上月提点：300.00", rowText(screen, 0, R.id.tv_last_month_remind));

        // The reply is replaced before searching, so the reload returns one client and new
        // counters that the assertions below look for.
        api.reply("Point/product_month", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"client_exist\":true,\"next\":0,"
                + "\"number\":{\"today_sale\":\"0.00\",\"month_sale\":\"14000.00\",\"month_point\":\"140.00\",\"yes_month\":\"152.00\",\"year_point\":\"750.00\"},"
                + "\"client_list\":[{\"user_id\":\"32\",\"name\":\"刘洋\",\"t_sale\":\"0.00\",\"m_sale\":\"14000.00\",\"m_point\":\"140.00\",\"lm_point\":\"152.00\",\"year_point\":\"750.00\"}]}}");
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("刘洋");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Awaiting with 1 skips the first load; the search sends the typed name as keywords and
        // restarts at page 1.
        fields = api.awaitNext("Point/product_month", 1);
        assertEquals("刘洋", fields.get("keywords"));
        assertEquals("1", fields.get("p"));
        // The list shrinks to the single stubbed client, and the counters are replaced with that
        // reply's numbers.
        awaitRows(screen, 1);
        assertEquals("14000.00", text(screen, R.id.tv_month_sell));
        assertEquals("客户姓名：刘洋", rowText(screen, 0, R.id.tv_name));
    }

    @Test
    public void clientRowPopupLooksUpTheClientsSalesForAMonthRange() {
        DepartmentRemindProductActivity screen = open(DepartmentRemindProductActivity.class, 2);
        // Tapping the first row's name area opens the popup; popup() is used because its tv_name
        // would otherwise be shadowed by the rows' ones.
        tapInRow(screen, 0, R.id.ll_name);
        assertEquals("客户名称：张伟", ((TextView) popup(screen).findViewById(R.id.tv_name)).getText().toString());
        click(screen, R.id.qmui_search);
        // Searching before both months are picked is refused with a toast.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.tv_start_time);
        pickDate(2024, 1);
        click(screen, R.id.tv_end_time);
        pickDate(2024, 5);
        click(screen, R.id.qmui_search);
        Map<String, String> fields = api.awaitNext("Point/checksale", 0);
        assertEquals("2024/01-2024/05", fields.get("timegap"));
        // user_id 31, the name and mp 228.00 come from the tapped first client; timegap is built
        // from the picked months.
        assertEquals("31", fields.get("user_id"));
        assertEquals("张伟", fields.get("name"));
        assertEquals("228.00", fields.get("mp"));
        // The popup fills its sales and point lines only after the reply arrives, so the sales
        // line is awaited first.
        await(() -> "销售额：68500.00".equals(text(screen, R.id.tv_sell)));
        assertEquals("提点额：685.00", text(screen, R.id.tv_point));
    }
}
