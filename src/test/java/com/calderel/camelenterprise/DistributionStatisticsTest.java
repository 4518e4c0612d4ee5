/*
 * Robolectric tests that open each statistics report screen against the stub server of
 * ApiServerRule, check the request fields each screen sends, and check the totals, list rows, pie
 * popups and date-range searches built from the canned replies. Every test starts from the token,
 * company id and uid that the @Before method stores. The second argument of api.awaitNext grows by
 * one with each further request a test expects to the same path: 0 for the load on opening, then 1
 * and 2 after searches or sort changes. The helpers idle the main looper before they read rows or
 * touch a chart, because adapter updates and layout only run once queued work has run. Date
 * pickers are driven through the latest AlertDialog.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.open;
import static com.calderel.camelenterprise.ApiServerRule.popup;
import static com.calderel.camelenterprise.ApiServerRule.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.ClientDebtDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.ClientSellDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.DebtClientActivity;
import com.calderel.camelenterprise.astaff.activity.FilialeDebtDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.FilialeSellDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.NewClientDebtDistributionActivity;
import com.calderel.camelenterprise.astaff.activity.SalesRankingActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.dialog.PiePopupView;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Statistics reports: company sales and debt distribution, client sales and debt distribution and
 * the sales ranking (workbench codes companysaler, companyaccount, comclisaler, comcliaccount,
 * salerank).
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionStatisticsTest {
    /**
     * JUnit builds a new test instance for every test method, so each test also gets a rule of its
     * own.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's staff member, as the login leaves it. */
    @Before
    public void loggedIn() {
        // These values come back in the requests: the company-sales test expects company_id "12"
        // and token "tk-sample-0001" in the fields of its first request.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1001");
    }

    /**
     * Looks from the window's decor view, so ids anywhere in the activity's view tree are found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // The cast throws ClassCastException if the id names a view that is not a TextView, and
        // findViewById gives null, and so a NullPointerException, if no view has that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int listId, int position) {
        // Idling for 100 ms lets the posted adapter updates and the layout run first. Without it,
        // findViewHolderForAdapterPosition returns null for rows that are not laid out yet, and
        // .itemView throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Touches the pie where its first slice (from twelve o'clock, clockwise) is drawn. */
    private static void tapFirstSlice(View chart) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The point sits 0.3 of the shorter side to the right of the centre, at three o'clock
        // inside the pie. For a 400×300 view: x = 200 + 90 = 290 and y = 150. The first slice
        // covers this point only if it spans at least a quarter turn. On the company screen it is
        // 120000 of 186500 (120000 + 66500), about 64% or 232°.
        float x = chart.getWidth() / 2f + Math.min(chart.getWidth(), chart.getHeight()) * 0.3f;
        float y = chart.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap rather than a drag. The final
        // idle lets the toast posted by the chart's listener be shown.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast of utilcode's ToastUtils, which shows it in a view of its own. */
    private static String utilToastText() {
        // Returns null when the toast's view contains no TextView at all.
        TextView message = firstTextView(ShadowToast.getLatestToast().getView());
        return message == null ? null : message.getText().toString();
    }

    private static TextView firstTextView(View view) {
        // The search is depth-first in child order, so the first TextView it meets wins.
        // Subclasses such as Button and EditText count as TextViews too.
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstTextView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Confirms the shown date picker, after turning its year wheel to year unless that is 0. */
    private static void pickDate(int year) {
        // This relies on the click just before having opened the picker, so that the latest dialog
        // is that picker. When year is 0, the date shown in the picker is confirmed as it is; in
        // these tests that is today, as the today() assertions show.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (year != 0) {
            // Treats the first NumberPicker in a depth-first search as the year wheel.
            NumberPicker years = firstNumberPicker(dialog.getWindow().getDecorView());
            int old = years.getValue();
            years.setValue(year);
            // NumberPicker.setValue does not notify the listener, so the listener is called by
            // hand. Otherwise the picker's date would keep the old year.
            shadowOf(years).getOnValueChangeListener().onValueChange(years, old, year);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NumberPicker firstNumberPicker(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstNumberPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String today() {
        // Formats the date the way the screens' date labels do. Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date());
    }

    @Test
    public void companySalesShowsPieListAndSearchesADateRange() {
        FilialeSellDistributionActivity screen = open(FilialeSellDistributionActivity.class);
        // The request made on opening carries no timegap, yet the screen then shows 2024/05/01 to
        // 2024/05/31, which come from the canned reply.
        Map<String, String> fields = api.awaitNext("Report/company_sale", 0);
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        assertNull(fields.get("timegap"));
        // The reply is handled asynchronously, so the test waits for the total instead of reading
        // it at once.
        await(() -> text(screen, R.id.tv_sell_price).equals("各企业销售总额总和：186500.00"));
        assertEquals("各企业折后销售额总和：179200.00", text(screen, R.id.tv_discount_sell_price));
        assertEquals("2024/05/01", text(screen, R.id.tv_start_time));
        assertEquals("2024/05/31", text(screen, R.id.tv_end_time));
        View second = row(screen, R.id.rv_left_view, 1);
        assertEquals("驼企来示例家居有限公司", text(second, R.id.tv_one));
        assertEquals("66500.00", text(second, R.id.tv_two));
        assertEquals("64200.00", text(second, R.id.tv_three));

        tapFirstSlice(screen.findViewById(R.id.line_chart));
        // The slice toast reads "name:value", with the value printed as a float (".0"), unlike the
        // two-decimal list cells.
        assertEquals("驼企来示例制造有限公司:120000.0", utilToastText());

        // Both pickers are confirmed on today, so the search sends "today - today", with spaces
        // around the hyphen.
        click(screen, R.id.qmui_start_time);
        pickDate(0);
        click(screen, R.id.qmui_end_time);
        pickDate(0);
        click(screen, R.id.tv_search);
        assertEquals(today() + " - " + today(), api.awaitNext("Report/company_sale", 1).get("timegap"));
    }

    /** The three screens with a date range refuse a search whose end comes before its start. */
    @Test
    public void endDateBeforeStartDateIsRefused() {
        // All three screens are opened first and then checked one after another. The paths array
        // lines up with the screens by index.
        Activity[] screens = {
                open(FilialeSellDistributionActivity.class),
                open(ClientSellDistributionActivity.class),
                open(SalesRankingActivity.class)};
        String[] paths = {"Report/company_sale", "Report/client_sale", "Report/salerank"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = screens[i];
            // Waiting for the reply's end date 2024/05/31 makes sure that a start in 2050 really
            // lands after the end.
            await(() -> text(screen, R.id.tv_end_time).equals("2024/05/31"));
            click(screen, R.id.qmui_start_time);
            pickDate(2050);
            int before = api.count(paths[i]);
            // Clearing the toasts makes the latest toast the one the search itself raised.
            ShadowToast.reset();
            click(screen, R.id.tv_search);
            assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
            // The 300 ms idle gives a request that might be sent time to arrive. An unchanged
            // count shows the search was refused before any request went out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(before, api.count(paths[i]));
        }
    }

    @Test
    public void companyDebtRowOpensTheCompanysDebtors() {
        FilialeDebtDistributionActivity screen = open(FilialeDebtDistributionActivity.class);
        // This screen takes company_id but the test checks no timegap; there is no date range
        // here.
        assertEquals("12", api.awaitNext("Report/company_account", 0).get("company_id"));
        await(() -> text(screen, R.id.tv_sell_price).equals("各企业客户欠款总和：45800.00"));
        View second = row(screen, R.id.rv_left_view, 1);
        assertEquals("驼企来示例家居有限公司", text(second, R.id.tv_one));
        assertEquals("13800.00", text(second, R.id.tv_two));

        // Tapping the third cell of the second row opens that row's company, id 13 rather than the
        // logged-in 12. The debtors screen sends it back as id, along with page p=1.
        tap(second.findViewById(R.id.tv_three));
        DebtClientActivity debtors = follow(screen, DebtClientActivity.class);
        assertEquals(13, debtors.getIntent().getIntExtra("company_id", 0));
        Map<String, String> fields = api.awaitNext("Report/show_account", 0);
        assertEquals("13", fields.get("id"));
        assertEquals("1", fields.get("p"));
    }

    @Test
    public void clientSalesRowChartOpensThePie() {
        ClientSellDistributionActivity screen = open(ClientSellDistributionActivity.class);
        assertNull(api.awaitNext("Report/client_sale", 0).get("timegap"));
        await(() -> text(screen, R.id.tv_sell_price).equals("销售总额：186500.00"));
        assertEquals("折后销售总额：179200.00", text(screen, R.id.tv_discount_sell_price));
        View first = row(screen, R.id.rv_left_view, 0);
        assertEquals("关联手机号：13900000011", text(first, R.id.tv_phone));
        assertEquals("折后总额：95000.00", text(first, R.id.tv_sell_vip_price));
        // Each outer row holds a nested RecyclerView. getChildAt(1) is the second laid-out child,
        // which here is the second client.
        View client = ((RecyclerView) first.findViewById(R.id.rv_view)).getChildAt(1);
        assertEquals("王建国 杭州安居装饰有限公司", text(client, R.id.tv_one));
        assertEquals("驼企来示例家居有限公司", text(client, R.id.tv_two));
        assertEquals("28000.00", text(client, R.id.tv_three));
        // The chart icon shows on the first row and is hidden on the second, so only some rows
        // offer a pie.
        assertEquals(View.GONE, row(screen, R.id.rv_left_view, 1).findViewById(R.id.iv_see_chart).getVisibility());

        tap(first.findViewById(R.id.iv_see_chart));
        PiePopupView pie = (PiePopupView) popup(screen);
        assertEquals("13900000011 在各企业销售分布图", text(pie, R.id.tv_title));
        tapFirstSlice(pie.findViewById(R.id.line_chart));
        assertEquals("驼企来示例制造有限公司:70000.0", utilToastText());
        tap(pie.findViewById(R.id.qmui_cancle));
        // Cancelling dismisses the popup, so popup(screen) then finds none.
        assertNull(popup(screen));

        click(screen, R.id.qmui_start_time);
        pickDate(0);
        click(screen, R.id.qmui_end_time);
        pickDate(0);
        click(screen, R.id.tv_search);
        assertEquals(today() + " - " + today(), api.awaitNext("Report/client_sale", 1).get("timegap"));
    }

    @Test
    public void clientDebtTableSearchesByDateAndKeywordAndOpensThePie() {
        NewClientDebtDistributionActivity screen = open(NewClientDebtDistributionActivity.class);
        Map<String, String> fields = api.awaitNext("Report/client_account_new", 0);
        assertEquals("1", fields.get("p"));
        // The first load sends page 1 with neither chtime nor keywords. The headers that follow
        // are built from the reply's dates.
        assertNull(fields.get("chtime"));
        assertNull(fields.get("keywords"));
        await(() -> text(screen, R.id.tv_sell_price).equals("各企业客户欠款累和：45800.00"));
        assertEquals("2024/05/31", text(screen, R.id.tv_start_time));
        assertEquals("截止2024/05/31系统欠款总额", text(screen, R.id.tv_table_title_2));
        assertEquals("2024/01/01至目前收款总额", text(screen, R.id.tv_table_title_3));
        // Names and totals sit in two separate lists, left and right. In the right list, position
        // 0 is the client's total row and position 2 is a per-company row.
        assertEquals("关联：13900000011", text(row(screen, R.id.left_container_listview, 0), R.id.tv_gl));
        assertEquals("王建国 杭州安居装饰有限公司", text(row(screen, R.id.left_container_listview, 1), R.id.tv_name));
        View total = row(screen, R.id.right_container_listview, 0);
        assertEquals("32000.00", text(total, R.id.tv_newqkze));
        View second = row(screen, R.id.right_container_listview, 2);
        assertEquals("驼企来示例家居有限公司", text(second, R.id.tv_table_content_right_item0));
        assertEquals("2024/05/18", text(second, R.id.tv_table_content_right_item5));

        HorizontalScrollView body = screen.findViewById(R.id.content_horsv);
        body.scrollTo(150, 0);
        // Scrolling the body by 150 px moves the header by the same amount, which keeps the
        // columns lined up with their titles.
        assertEquals(150, ((HorizontalScrollView) screen.findViewById(R.id.title_horsv)).getScrollX());

        ((EditText) screen.findViewById(R.id.tv_keywords)).setText("王建国");
        // This screen has a single date, sent as chtime, and not a range. The search goes back to
        // page 1 and adds the typed keywords.
        click(screen, R.id.tv_start_time);
        pickDate(0);
        click(screen, R.id.tv_search);
        fields = api.awaitNext("Report/client_account_new", 1);
        assertEquals("1", fields.get("p"));
        assertEquals(today(), fields.get("chtime"));
        assertEquals("王建国", fields.get("keywords"));

        // Once the second reply is drawn, the label shows 2024/05/31 again. The pie icon is tapped
        // only after that, on the refreshed total row.
        await(() -> text(screen, R.id.tv_start_time).equals("2024/05/31"));
        tap(row(screen, R.id.right_container_listview, 0).findViewById(R.id.iv_fbt));
        assertEquals("13900000011 在各企业欠款分布图", text(popup(screen), R.id.tv_title));
    }

    @Test
    public void olderClientDebtListOpensThePie() {
        // This older screen sends company_id, and its rows show the total in a label ("欠款总额：")
        // instead of table cells.
        ClientDebtDistributionActivity screen = open(ClientDebtDistributionActivity.class);
        assertEquals("12", api.awaitNext("Report/client_account", 0).get("company_id"));
        await(() -> text(screen, R.id.tv_sell_price).equals("各企业客户欠款累和：45800.00"));
        View first = row(screen, R.id.rv_left_view, 0);
        assertEquals("欠款总额：32000.00", text(first, R.id.tv_sell_price));
        tap(first.findViewById(R.id.iv_see_chart));
        assertEquals("13900000011 在各企业欠款分布图", text(popup(screen), R.id.tv_title));
    }

    @Test
    public void salesRankingSortsSearchesAndCloses() {
        SalesRankingActivity screen = open(SalesRankingActivity.class);
        Map<String, String> fields = api.awaitNext("Report/salerank", 0);
        assertEquals("1", fields.get("type"));
        // Here the first load sends an empty timegap rather than leaving it out as the other
        // screens do. The type starts at "1".
        assertEquals("", fields.get("timegap"));
        assertNull(fields.get("keywords"));
        await(() -> text(screen, R.id.tv_end_time).equals("2024/05/31"));
        assertEquals("2024/05/01", text(screen, R.id.tv_start_time));
        View first = row(screen, R.id.rv_left_view, 0);
        assertEquals("三门衣柜", text(first, R.id.tv_name));
        assertEquals("86", text(first, R.id.tv_sales));
        assertEquals("1", text(first, R.id.tv_sort_one));
        // The first row shows its rank as text in tv_sort_one, and tv_sort is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.tv_sort).getVisibility());

        click(screen, R.id.qmui_type);
        BasePopupView sorts = popup(screen);
        // Position 2 of the sort popup sets the label 售额从高到低 and sends type "3". It makes a
        // request at once, with no search tap.
        tap(((RecyclerView) sorts.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(2).itemView);
        assertEquals("售额从高到低", text(screen, R.id.tv_type));
        fields = api.awaitNext("Report/salerank", 1);
        assertEquals("3", fields.get("type"));
        // A sort change joins the dates with a bare hyphen, while the search button below joins
        // them with " - ". The two formats are pinned separately.
        assertEquals("2024/05/01-2024/05/31", fields.get("timegap"));

        ((EditText) screen.findViewById(R.id.et_search)).setText("衣柜");
        click(screen, R.id.tv_search);
        fields = api.awaitNext("Report/salerank", 2);
        assertEquals("3", fields.get("type"));
        assertEquals("衣柜", fields.get("keywords"));
        assertEquals("2024/05/01 - 2024/05/31", fields.get("timegap"));

        // The back bar finishes the activity.
        click(screen, R.id.rl_back);
        assertTrue(screen.isFinishing());
    }
}
