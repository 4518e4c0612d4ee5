/*
 * Drives the approver-handover screens and the approval-case and amendment-record screens under
 * Robolectric, against the local API server that ApiServerRule starts on a fresh copy of the
 * sample data for each test. Each test opens a screen the way its caller does and waits for the
 * request to reach the server. It then checks the fields sent, waits for the reply to be shown,
 * and checks what is on screen. Screens started by a tap are built with follow.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddOperationApplyChangeActivity;
import com.calderel.camelenterprise.astaff.activity.AmendApplyRecordActivity;
import com.calderel.camelenterprise.astaff.activity.ApproveCaseActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApplyChangeDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApplyChangeListActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApproveCaseActivity;
import com.calderel.camelenterprise.astaff.activity.SelectApproveActivity;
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

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Approver handover (workbench code handover) and the approval-case and amendment-record screens. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalHandoverTest {
    /**
     * Before each test it starts the server and sets api.server; after the test it clears the
     * setting and stops the server.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The session the staff login stores. */
    @Before
    public void loggedIn() {
        // The tests check that these two values come back as the token and company_id fields of
        // the requests.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // Sets the component on the caller's intent, so a test can build an intent with extras
        // only, as the calling screens do.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The Intent StartActivityDepartment builds for the workbench code handover. */
    private OperationApplyChangeListActivity openHandoverList() {
        OperationApplyChangeListActivity list = open(OperationApplyChangeListActivity.class, new Intent());
        // Blocks until the first list request has reached the server and the replies in flight
        // have been handled on the main looper.
        api.fields("Company/handover");
        // The sample data holds two handovers; rows lays the list out again on each poll, so the
        // count rises once the rows are bound.
        await(() -> rows(list).getChildCount() == 2);
        return list;
    }

    /** The screen's list, laid out as on a phone so that its rows exist. */
    private static RecyclerView rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_view);
        // A RecyclerView only creates row views during layout. A width of 1080 and up to 5000 tall
        // gives these short lists room for every row, so getChildCount counts rows that exist, not
        // adapter items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Opens the approver picker from the form's row and taps the given approver. */
    private static SelectApproveActivity choose(AddOperationApplyChangeActivity add, int row, int position) {
        click(add, row);
        // The tap only records the started intent; follow builds the picker from it.
        SelectApproveActivity select = follow(add, SelectApproveActivity.class);
        // The sample approver list has three entries; position 2 carries id 1003 and position 1
        // carries id 1002, as the tests assert.
        await(() -> rows(select).getChildCount() == 3);
        rows(select).getChildAt(position).performClick();
        return select;
    }

    @Test
    public void handoverListShowsTheHandoversAndDeletesOne() {
        OperationApplyChangeListActivity list = openHandoverList();
        Map<String, String> fields = api.fields("Company/handover");
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        assertEquals("操作申请转接列表", text(list, R.id.title_bar_tv));
        List<String> shown = texts(rows(list).getChildAt(0));
        assertTrue(shown.toString(), shown.contains("王芳出差期间审批转接"));
        assertTrue(shown.contains("原始审批人：王芳"));
        assertTrue(shown.contains("转接审批人：李华"));
        assertTrue(shown.contains("转接截止至：2025-03-31"));

        // The delete icon opens a confirm view inside the list screen, so its tv_one and tv_sure
        // are reached through the activity.
        rows(list).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals("您正在进行操作申请转接删除操作,是否确认删除？", text(list, R.id.tv_one));
        click(list, R.id.tv_sure);
        // 7 is the id of the first sample handover.
        assertEquals("7", api.fields("Company/del_hand").get("id"));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second list request after the success toast shows that the list reloads after a
        // delete.
        await(() -> api.count("Company/handover") == 2);
    }

    @Test
    public void rowOpensTheHandoverDetails() {
        OperationApplyChangeListActivity list = openHandoverList();
        // Tapping the row itself, not its delete icon, starts the details screen for the same id
        // 7.
        rows(list).getChildAt(0).performClick();
        OperationApplyChangeDetailsActivity details = follow(list, OperationApplyChangeDetailsActivity.class);
        assertEquals("7", api.fields("Company/hand_detail").get("id"));
        // The detail reply arrives from a background thread, so the text is awaited before the
        // other fields are read.
        await(() -> text(details, R.id.tv_desc).equals("王芳出差期间审批转接"));
        assertEquals("【副老板】王芳", text(details, R.id.tv_ys_sp));
        assertEquals("【员工】李华", text(details, R.id.tv_zj_sp));
        assertEquals("2025-03-31", text(details, R.id.tv_time));
    }

    @Test
    public void pickerChoosesTheOriginalOrTheTemporaryApprover() {
        AddOperationApplyChangeActivity add = open(AddOperationApplyChangeActivity.class, new Intent());
        SelectApproveActivity select = choose(add, R.id.ll_ys_sp, 2);
        assertEquals("选择原始审批人", text(select, R.id.title_bar_tv));
        api.fields("Company/choose_list");
        assertTrue(select.isFinishing());
        assertEquals("【副老板】王芳", text(add, R.id.tv_ys_sp));
        assertEquals(1003, add.emp_id);

        // The second picker is opened from a different row and must fill only the temporary
        // approver; the last assert checks that the first choice survives.
        select = choose(add, R.id.ll_zj_sp, 1);
        assertEquals("选择临时审批人", text(select, R.id.title_bar_tv));
        assertEquals("【员工】李华", text(add, R.id.tv_zj_sp));
        assertEquals(1002, add.new_emp);
        assertEquals("【副老板】王芳", text(add, R.id.tv_ys_sp));
    }

    @Test
    public void addHandoverSubmitsTheFormAndRefreshesTheList() {
        OperationApplyChangeListActivity list = openHandoverList();
        click(list, R.id.title_right_image_one);
        AddOperationApplyChangeActivity add = follow(list, AddOperationApplyChangeActivity.class);
        assertEquals("新增申请转接", text(add, R.id.title_bar_tv));
        ((EditText) add.findViewById(R.id.tv_desc)).setText("王芳出差期间审批转接");
        choose(add, R.id.ll_ys_sp, 2);
        choose(add, R.id.ll_zj_sp, 1);
        click(add, R.id.qmui_end_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence + 1; zero padding turns month index 2, day 5 into
        // "-03-05".
        String date = String.format("%d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        assertEquals(date, text(add, R.id.tv_end_time));

        click(add, R.id.title_right_name);
        Map<String, String> fields = api.fields("Company/hand_submit");
        assertEquals("王芳出差期间审批转接", fields.get("hand_desc"));
        assertEquals("1003", fields.get("emp_id"));
        assertEquals("1002", fields.get("new_emp"));
        assertEquals(date, fields.get("end_time"));
        assertEquals("12", fields.get("company_id"));
        await(() -> "转接已创建".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        // The list opened at the start has sent one request; a second one shows that it reloads
        // after the handover is created.
        await(() -> api.count("Company/handover") == 2);
    }

    @Test
    public void anEmptyFieldShowsItsHintAndSendsNothing() {
        AddOperationApplyChangeActivity add = open(AddOperationApplyChangeActivity.class, new Intent());
        // Each submit tap shows a toast naming the first empty field, checked in the order
        // description, original approver, temporary approver, end time. No server call is needed
        // for this check, so the toast is there as soon as click returns.
        click(add, R.id.title_right_name);
        assertEquals("请输入转接说明", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_desc)).setText("交接");
        click(add, R.id.title_right_name);
        assertEquals("请选择原始审批人", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.ll_ys_sp, 2);
        click(add, R.id.title_right_name);
        assertEquals("请选择临时审批人", ShadowToast.getTextOfLatestToast());
        choose(add, R.id.ll_zj_sp, 1);
        click(add, R.id.title_right_name);
        assertEquals("请选择转接截止时间", ShadowToast.getTextOfLatestToast());
        // None of the four tries sent a submit request.
        assertNull(api.server.last("Company/hand_submit"));
    }

    @Test
    public void operationApprovalCaseShowsTheApprovers() {
        // As OperationApplyApproveActivity's iv_condition builds it.
        OperationApproveCaseActivity screen = open(OperationApproveCaseActivity.class, new Intent().putExtra("id", 31));
        assertEquals("31", api.fields("My/pre_status").get("id"));
        await(() -> rows(screen).getChildCount() == 1);
        List<String> shown = texts(rows(screen).getChildAt(0));
        assertTrue(shown.toString(), shown.contains("销售单修改"));
        assertTrue(shown.contains("王芳"));
        assertTrue(shown.contains("通过"));
        assertTrue(shown.contains("待审批"));
        assertEquals("审批情况", text(screen, R.id.title_bar_tv));
    }

    @Test
    public void billApprovalCaseShowsTheApprovers() {
        // As SellAndReturnBillsActivity's row iv_condition builds it.
        ApproveCaseActivity screen = open(ApproveCaseActivity.class, new Intent().putExtra("out_type", 0).putExtra("log_id", 52));
        // These extras lead to a Precheck/pre_status request that carries the log id and the
        // company.
        Map<String, String> fields = api.fields("Precheck/pre_status");
        assertEquals("52", fields.get("log_id"));
        assertEquals("12", fields.get("company_id"));
        await(() -> rows(screen).getChildCount() == 1);
        List<String> shown = texts(rows(screen).getChildAt(0));
        assertTrue(shown.toString(), shown.contains("销售出库"));
        assertTrue(shown.contains("张小明"));
        assertTrue(shown.contains("驳回"));
    }

    @Test
    public void amendRecordShowsTheChangedBill() {
        // As SellAndReturnBillsDetailsActivity's title_right_name builds it for a delivery bill.
        AmendApplyRecordActivity screen = open(AmendApplyRecordActivity.class, new Intent().putExtra("out_type", 0).putExtra("log_id", 52));
        // The same extras on this screen lead to Precheck/edit_log; the texts of the single row
        // are checked as a whole list, in any order.
        assertEquals("52", api.fields("Precheck/edit_log").get("log_id"));
        await(() -> rows(screen).getChildCount() == 1);
        List<String> shown = texts(rows(screen).getChildAt(0));
        assertTrue(shown.toString(), shown.contains("送货时间"));
        assertTrue(shown.contains("恒达建材"));
        assertTrue(shown.contains("1280.00元"));
        assertTrue(shown.contains("4桶"));
        assertTrue(shown.contains("宏远化工"));
        assertTrue(shown.contains("通过"));
        assertEquals("修改申请记录", text(screen, R.id.title_bar_tv));
    }
}
