/*
 * Robolectric tests for the staff list, a staff member's file and the new-staff form, run against
 * ApiServerRule's canned API. Each test acts on the screens and then finds the Staff request it
 * expects by path in the server's request log, checking the form fields sent. awaitNext compares
 * against a count taken before the action, so an older request to the same path is not mistaken
 * for the new one. tapRow, scrollTo, pick and confirm run the main looper, so posted layout and
 * click work has happened before the next step.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.pickDate;
import static com.calderel.camelenterprise.ApiServerRule.popup;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddStaffActivity;
import com.calderel.camelenterprise.astaff.activity.StaffDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.StaffListActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import apiserver.ApiServer;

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

/** Staff files: the list (workbench code "staff") with its filters, a staff member's file, and a new staff member. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {
    /**
     * Gives each test the server log (`server.requests`, `server.last`) and `reply` to set what a
     * path returns.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's HR clerk, as the login leaves it. */
    @Before
    public void loggedIn() {
        // Token, company and user id are stored before any screen opens; the first two are
        // asserted on the requests.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1001");
    }

    /** The Intent StartActivityDepartment builds for code "staff". */
    private StaffListActivity openList() {
        // Built with a plain Intent and no extras; three bound rows mean the first page of the
        // default reply is shown.
        StaffListActivity list = Robolectric.buildActivity(StaffListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StaffListActivity.class)).setup().get();
        await(() -> rows(list).getAdapter().getItemCount() == 3);
        return list;
    }

    private int count(String path) {
        // Matches on the end of the path, so "Staff/detail" does not count "Staff/detail_save"
        // requests.
        return (int) api.server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    private ApiServer.Request awaitRequest(String path) {
        // Returns the latest matching request; if one already exists, it returns at once, so it
        // suits the first request to a path, not a repeated one.
        await(() -> api.server.last(path) != null);
        return api.server.last(path);
    }

    /** Waits for the request to path that comes after the given count of them. */
    private Map<String, String> awaitNext(String path, int before) {
        // Waits until more requests to path exist than before, then returns the latest one's
        // fields.
        await(() -> count(path) > before);
        return api.server.last(path).fields;
    }

    /** Taps row position of the list, laid out as the screen shows it. */
    private static void tapRow(RecyclerView list, int position) {
        // Idling 100 ms lets pending layout run, so the holder for position exists; if it did not,
        // the next line would throw a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Clicks the row's item view as a tap would, and the following idle runs the click's
        // posted work.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the form so that the field is at the top of the screen, as a user does before tapping it. */
    private static void scrollTo(Activity activity, int id) {
        View v = activity.findViewById(id);
        int y = 0;
        // Adds each view's top while walking up to the ScrollView's direct child. For example, a
        // field at top 40 inside a row at top 300 gives y = 340, and the child's own top is then
        // added.
        while (!(v.getParent() instanceof ScrollView)) {
            y += v.getTop();
            v = (View) v.getParent();
        }
        ((ScrollView) v.getParent()).scrollTo(0, y + v.getTop());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Picks the option at position of the shown popup's list. */
    private static void pick(Activity activity, int position) {
        // The popup's list is tapped through tapRow, so the row is laid out before it is clicked.
        tapRow(popup(activity).findViewById(R.id.rv_view), position);
    }

    /** Confirms the date or address picker dialog that is showing. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that confirming posts, so the picked value is in the form before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listFiltersSearchAndReset() {
        // The first request asks for page 1 with both state filters at "0" and no department.
        StaffListActivity list = openList();
        Map<String, String> fields = awaitRequest("Staff/index").fields;
        assertEquals("1", fields.get("p"));
        assertEquals("0", fields.get("is_position"));
        assertEquals("0", fields.get("is_work"));
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        View first = rows(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("员工姓名：张小明", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("所属部门：人事部", ((TextView) first.findViewById(R.id.tv_department)).getText().toString());

        click(list, R.id.qmui_department);
        // Opening the department filter turns its arrow to the up image.
        assertEquals(R.mipmap.img_gray_arrow_up, shadowOf(((ImageView) list.findViewById(R.id.iv_department)).getDrawable()).getCreatedFromResId());
        int before = count("Staff/index");
        pick(list, 0);
        // Picking closes the popup and reloads at once with the picked department's id, 1.
        assertNull(popup(list));
        assertEquals("1", awaitNext("Staff/index", before).get("apartment_id"));
        assertEquals("业务部", text(list, R.id.tv_department));

        click(list, R.id.qmui_guard_state);
        before = count("Staff/index");
        pick(list, 2);
        assertEquals("2", awaitNext("Staff/index", before).get("is_position"));
        assertEquals("请假", text(list, R.id.tv_guard_state));

        click(list, R.id.qmui_on_the_job_state);
        before = count("Staff/index");
        pick(list, 2);
        assertEquals("2", awaitNext("Staff/index", before).get("is_work"));
        assertEquals("离职", text(list, R.id.tv_on_the_job_state));

        // A keyword search keeps all three filters and restarts at page 1.
        type(list, R.id.et_search, "李");
        before = count("Staff/index");
        click(list, R.id.tv_search);
        fields = awaitNext("Staff/index", before);
        assertEquals("李", fields.get("keywords"));
        assertEquals("1", fields.get("apartment_id"));
        assertEquals("2", fields.get("is_position"));
        assertEquals("2", fields.get("is_work"));
        assertEquals("1", fields.get("p"));

        before = count("Staff/index");
        // "All" clears the keyword and all three filters to empty strings rather than the "0" of
        // the first request, and empties both views.
        click(list, R.id.tv_all);
        fields = awaitNext("Staff/index", before);
        assertEquals("", fields.get("keywords"));
        assertEquals("", fields.get("apartment_id"));
        assertEquals("", fields.get("is_position"));
        assertEquals("", fields.get("is_work"));
        assertEquals("", text(list, R.id.tv_department));
        assertEquals("", text(list, R.id.et_search));
    }

    @Test
    public void loadMoreAsksForTheNextPageUntilThereIsNone() throws Exception {
        // Row template: id, name, the last digit of the mobile number, and fixed states and
        // department.
        String row = "{\"emp_id\":%d,\"name\":\"%s\",\"mobile\":\"1380000000%d\",\"is_position\":\"在岗\",\"is_work\":\"在职\",\"depart_name\":\"工人部\"}";
        // The first page says next is 2, so a load-more is allowed.
        api.reply("Staff/index", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"depart\":[],\"employee_exist\":true,\"next\":2,\"employee_list\":["
                + String.format(row, 1001, "张小明", 1) + "," + String.format(row, 1002, "李华", 2) + "," + String.format(row, 1003, "王芳", 3) + "]}}");
        StaffListActivity list = openList();
        // Set after the list opens, so only the load-more request gets this one-row page with next
        // 0.
        api.reply("Staff/index", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"depart\":[],\"employee_exist\":true,\"next\":0,\"employee_list\":["
                + String.format(row, 1005, "陈刚", 5) + "]}}");
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);

        int before = count("Staff/index");
        refresh.autoLoadMore();
        // Two seconds of idling lets the refresh layout's load-more run and send its request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2", awaitNext("Staff/index", before).get("p"));
        await(() -> rows(list).getAdapter().getItemCount() == 4);

        // next was 0: a further pull asks nothing and shows that there is no more
        before = count("Staff/index");
        // With next at 0, a further pull sends nothing and the list keeps its four rows.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before, count("Staff/index"));
        assertEquals(4, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void rowOpensTheFileAndSaveSendsItRefreshesTheListAndCloses() {
        StaffListActivity list = openList();
        // Tapping position 1 opens that member's file, which requests Staff/detail with emp_id
        // 1002.
        tapRow(rows(list), 1);
        StaffDetailsActivity details = follow(list, StaffDetailsActivity.class);
        assertEquals("1002", awaitRequest("Staff/detail").fields.get("emp_id"));
        await(() -> "李华".equals(text(details, R.id.et_name)));
        assertEquals("13800000002", text(details, R.id.tv_account));
        assertEquals("业务部", text(details, R.id.tv_select_department));
        assertEquals("正式员工", text(details, R.id.tv_select_staff_type));
        assertEquals("赵强", text(details, R.id.tv_select_operation_manager));
        assertEquals("浙江省杭州市西湖区", text(details, R.id.tv_select_province));
        // For this department the business section is shown and the workers section is hidden.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_business).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_ministry_of_workers).getVisibility());

        // Generating a key fills both key fields with the value from Staff/createkey.
        click(details, R.id.tv_create_key);
        awaitRequest("Staff/createkey");
        await(() -> "K7Q2M9".equals(text(details, R.id.et_about_key)));
        assertEquals("K7Q2M9", text(details, R.id.et_create_key));

        type(details, R.id.et_position, "业务经理");
        // The second guard option is sent as is_position "2"; the other fields keep the loaded
        // values.
        click(details, R.id.rb_guard_two);
        int before = count("Staff/index");
        // Saving sends the whole file, closes the screen and triggers one more Staff/index load on
        // the list.
        click(details, R.id.title_right_name);
        Map<String, String> fields = awaitRequest("Staff/detail_save").fields;
        assertEquals("1002", fields.get("emp_id"));
        assertEquals("李华", fields.get("name"));
        assertEquals("业务经理", fields.get("position"));
        assertEquals("K7Q2M9", fields.get("selfcode"));
        assertEquals("2", fields.get("is_position"));
        assertEquals("1", fields.get("apartment_id"));
        assertEquals("1", fields.get("emp_cate"));
        assertEquals("1004", fields.get("parent_id"));
        assertEquals("0", fields.get("is_manage"));
        assertEquals("浙江省", fields.get("province"));
        assertEquals("西湖区", fields.get("district"));
        assertEquals("2021-03-01", fields.get("work_time"));
        assertEquals("12", fields.get("company_id"));
        await(details::isFinishing);
        awaitNext("Staff/index", before);
    }

    @Test
    public void fileWithoutANameShowsItsHintAndSendsNothing() {
        // Opened directly with emp_id as an int extra, just as the list row opens it.
        StaffDetailsActivity details = Robolectric.buildActivity(StaffDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StaffDetailsActivity.class).putExtra("emp_id", 1002)).setup().get();
        await(() -> "李华".equals(text(details, R.id.et_name)));
        // With the name emptied, saving only shows the name-required toast: no request is sent and
        // the screen stays open.
        type(details, R.id.et_name, "");
        click(details, R.id.title_right_name);
        assertEquals("请输入员工姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("Staff/detail_save"));
        assertFalse(details.isFinishing());
    }

    @Test
    public void newStaffSendsTheFormRefreshesTheListAndCloses() {
        StaffListActivity list = openList();
        // The title button opens the new-staff form, which loads its options from Staff/addstaff
        // before it can be filled.
        click(list, R.id.title_right_name);
        AddStaffActivity add = follow(list, AddStaffActivity.class);
        awaitRequest("Staff/addstaff");

        type(add, R.id.et_name, "孙丽");
        click(add, R.id.rb_sex_two);
        type(add, R.id.et_account, "13800000006");
        type(add, R.id.et_new_pasword, "abc123");
        type(add, R.id.et_sure_pasword, "abc123");
        type(add, R.id.et_pc_pasword, "pc6006");
        type(add, R.id.et_app_pasword, "app6006");
        click(add, R.id.tv_create_key);
        await(() -> "K7Q2M9".equals(text(add, R.id.et_about_key)));
        // Each picker field is scrolled to the top before it is tapped, as the form needs on a
        // phone-sized screen.
        scrollTo(add, R.id.tv_select_staff_type);
        click(add, R.id.tv_select_staff_type);
        pick(add, 1);
        assertEquals("临时工", text(add, R.id.tv_select_staff_type));
        scrollTo(add, R.id.tv_select_department);
        click(add, R.id.tv_select_department);
        // Department position 3 is sent as apartment_id and paid "4". It shows the workers
        // section, where the third option brings up the picker whose position 0 is sent as banz
        // "1005".
        pick(add, 3);
        assertEquals("工人部", text(add, R.id.tv_select_department));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_ministry_of_workers).getVisibility());
        click(add, R.id.rb_is_the_department_three);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_select_class_president).getVisibility());
        scrollTo(add, R.id.tv_select_class_president);
        click(add, R.id.tv_select_class_president);
        pick(add, 0);
        assertEquals("陈刚", text(add, R.id.tv_select_class_president));
        type(add, R.id.et_position, "质检员");
        type(add, R.id.et_ethnic, "汉族");
        type(add, R.id.et_native_place, "江苏南京");
        click(add, R.id.tv_entry_time);
        // Confirming without changing the picker keeps today, which is why work_time is expected
        // to be today's date.
        confirm();
        click(add, R.id.tv_birth_time);
        confirm();
        click(add, R.id.tv_select_province);
        AlertDialog address = (AlertDialog) ShadowDialog.getLatestDialog();
        // The address dialog's first picker is the province; value 2 selects the province, city
        // and district shown and sent.
        NumberPicker province = firstNumberPicker(address.getWindow().getDecorView());
        province.setValue(2);
        confirm();
        assertEquals("广东省广州市天河区", text(add, R.id.tv_select_province));
        type(add, R.id.et_now_living, "天河路8号");
        type(add, R.id.et_education, "大专");
        click(add, R.id.tv_graduate_time);
        confirm();
        type(add, R.id.et_school, "广州职业技术学院");

        int before = count("Staff/index");
        click(add, R.id.title_right_name);
        // Only the password field is sent; the confirm field is not checked among the sent fields.
        Map<String, String> fields = awaitRequest("Staff/add_save").fields;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals("孙丽", fields.get("name"));
        assertEquals("2", fields.get("sex"));
        assertEquals("13800000006", fields.get("mobile"));
        assertEquals("abc123", fields.get("password"));
        assertEquals("K7Q2M9", fields.get("selfcode"));
        assertEquals("2", fields.get("emp_cate"));
        assertEquals("4", fields.get("apartment_id"));
        assertEquals("4", fields.get("paid"));
        assertEquals("1005", fields.get("banz"));
        assertEquals(today, fields.get("work_time"));
        assertEquals("广东省", fields.get("province"));
        assertEquals("广州市", fields.get("city"));
        assertEquals("天河区", fields.get("district"));
        assertEquals("12", fields.get("company_id"));
        await(add::isFinishing);
        awaitNext("Staff/index", before);
    }

    @Test
    public void newStaffChecksStopTheRequest() {
        AddStaffActivity add = Robolectric.buildActivity(AddStaffActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddStaffActivity.class)).setup().get();
        // The checks run in order — name, then account, then matching passwords — and each failed
        // check stops the save with its own toast.
        click(add, R.id.title_right_name);
        assertEquals("请输入员工姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "孙丽");
        click(add, R.id.title_right_name);
        assertEquals("请输入登录账户", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_account, "13800000006");
        type(add, R.id.et_new_pasword, "abc123");
        type(add, R.id.et_sure_pasword, "abc124");
        click(add, R.id.title_right_name);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the three attempts sends Staff/add_save, and the form stays open.
        assertEquals(0, count("Staff/add_save"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void newStaffBornBefore2000GetsThatBirthday() {
        AddStaffActivity add = Robolectric.buildActivity(AddStaffActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddStaffActivity.class)).setup().get();
        click(add, R.id.tv_birth_time);
        // pickDate sets the birth date dialog to a year before 2000, and the field shows it as
        // yyyy-MM-dd.
        pickDate(1985, 6, 15);
        assertEquals("1985-06-15", text(add, R.id.tv_birth_time));
    }

    private static NumberPicker firstNumberPicker(View view) {
        // Searches depth first in child order and returns the first NumberPicker found, or null if
        // the tree has none.
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstNumberPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
