/*
 * Exercises the boss's settings screens in Robolectric against the rule's stubbed API server:
 * company info, function switches, approval switches, and the sub-boss list with its editor and
 * column picker. Each test opens a screen as a logged-in boss of company 12, waits until stubbed
 * data reaches the views, changes some inputs, and either checks the exact form fields of the
 * submit request or checks that a rejected save shows a toast, sends nothing and keeps the screen
 * open. Rows on the sub-boss screens are found by the text they display, then walked up to the
 * view id that should be tapped.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.awaitToast;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.open;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calderel.camelenterprise.astaff.activity.CompanyInfoActivity;
import com.calderel.camelenterprise.astaff.activity.EditJunjorBossDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.FunctionOpenActivity;
import com.calderel.camelenterprise.astaff.activity.JunjorBossActivity;
import com.calderel.camelenterprise.astaff.activity.JunjorBossSelectColumnActivity;
import com.calderel.camelenterprise.astaff.activity.OperationApproveOpenActivity;
import com.calderel.camelenterprise.base.BaseApplication;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The boss's settings: company info, function switches, approval switches and sub-bosses. */
@RunWith(RobolectricTestRunner.class)
public class CompanySettingsTest {
    /**
     * JUnit creates this field anew for every test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's staff member, as the login stores it. */
    @Before
    public void logIn() {
        // The boss flag is stored along with the session; the token saved here is the one the
        // company info save must send.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveIsBoss(true);
    }

    /**
     * Sets the text directly on any TextView, EditText included, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static boolean checked(Activity activity, int id) {
        // Throws ClassCastException if the id does not belong to a RadioButton.
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    /** The view with the given text under root (list rows are found by what they show). */
    private static View withText(View root, String text) {
        // Depth-first search that checks the view itself before its children; only an exact match
        // of the whole text counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                // The first match in child order is returned, so a text shown twice resolves to
                // the earlier view.
                if (found != null) return found;
            }
        }
        // Returns null when nothing under root shows the text, which is why callers wait for a
        // non-null result first.
        return null;
    }

    /** Taps the enclosing view with the given id of the row that shows text. */
    private static void tapRow(Activity activity, String text, int id) {
        View root = activity.getWindow().getDecorView();
        await(() -> withText(root, text) != null);
        View v = withText(root, text);
        while (v.getId() != id) v = (View) v.getParent();
        v.performClick();
        await(() -> true);
    }

    /** Taps the view with the given id inside the list row that shows text. */
    private static void tapInRow(Activity activity, String text, int rowChildId) {
        View root = activity.getWindow().getDecorView();
        await(() -> withText(root, text) != null);
        View v = withText(root, text);
        while (v.findViewById(rowChildId) == null) v = (View) v.getParent();
        v.findViewById(rowChildId).performClick();
        await(() -> true);
    }

    @Test
    public void companyInfoShowsTheCompanyAndSavesTheHotline() {
        // open() here is the rule's helper, and the company request must carry company_id 12.
        CompanyInfoActivity info = open(CompanyInfoActivity.class);
        assertEquals("12", api.fields("Company/company").get("company_id"));
        await(() -> text(info, R.id.et_company_name).equals("驼企来示例制造有限公司"));
        assertEquals("QY000012", text(info, R.id.tv_company_number));
        assertEquals("0571-88880012", text(info, R.id.et_phone));

        // The padding spaces are trimmed before sending, as the mobile field shows.
        type(info, R.id.et_phone, " 0571-88889999 ");
        click(info, R.id.title_right_name);
        Map<String, String> fields = api.fields("Company/save_info");
        assertEquals("0571-88889999", fields.get("mobile"));
        assertEquals("tk-sample-0001", fields.get("token"));
        awaitToast("提交成功");
        assertTrue(info.isFinishing());
    }

    @Test
    public void companyInfoWithoutHotlineSendsNothing() {
        CompanyInfoActivity info = open(CompanyInfoActivity.class);
        // Waiting until the loaded hotline has filled the field keeps the load from overwriting
        // the blank typed next.
        await(() -> text(info, R.id.et_phone).length() > 0);
        type(info, R.id.et_phone, "  ");
        click(info, R.id.title_right_name);
        assertEquals("请输入联系热线", ShadowToast.getTextOfLatestToast());
        // server.last gives null for a path that was never requested.
        assertNull(api.server.last("Company/save_info"));
        assertFalse(info.isFinishing());
    }

    @Test
    public void functionOpenShowsTheSwitchesExplainsOneAndSavesThem() {
        FunctionOpenActivity open = open(FunctionOpenActivity.class);
        api.fields("Company/open");
        // The password field is awaited because it is filled only once the settings reply arrives.
        await(() -> text(open, R.id.et_password).equals("888888"));
        assertEquals("25", text(open, R.id.et_end_time));
        assertTrue(checked(open, R.id.rb_password_open));
        assertTrue(checked(open, R.id.rb_phone_gone));
        assertTrue(checked(open, R.id.rb_mate_price_yes)); // change_match 0: the reversed pair
        assertTrue(checked(open, R.id.rb_department_remind_all));

        click(open, R.id.iv_month_dz_tips);
        // The tip icon asks for the explanation of one setting, sending its key circle_end as
        // type.
        assertEquals("circle_end", api.fields("Company/show_desc").get("type"));
        await(() -> open.findViewById(R.id.tv_tips) != null);
        assertEquals("开启后，该设置对本企业全部员工生效；关闭后恢复默认处理方式。", text(open, R.id.tv_tips));
        click(open, R.id.tv_close);
        // Closing removes the tips view, so looking it up finds nothing.
        assertNull(open.findViewById(R.id.tv_tips));

        click(open, R.id.rb_phone_visibility);
        click(open, R.id.rb_edit_power_yes);
        type(open, R.id.et_end_time, "28");
        click(open, R.id.title_right_name);
        // Every switch is submitted, not only the changed ones; for example circle_end is the
        // typed 28 and fa_pass the loaded 888888.
        Map<String, String> f = api.fields("Company/open_submit");
        assertEquals("1", f.get("st_tel_open"));
        assertEquals("0", f.get("change_limit"));
        assertEquals("28", f.get("circle_end"));
        assertEquals("888888", f.get("fa_pass"));
        assertEquals("1", f.get("fa_open"));
        assertEquals("1", f.get("canedit"));
        assertEquals("0", f.get("out_more"));
        assertEquals("1", f.get("choose_zero"));
        assertEquals("0", f.get("price_match"));
        assertEquals("0", f.get("change_match"));
        assertEquals("1", f.get("out_precheck"));
        assertEquals("1", f.get("sale_stock"));
        assertEquals("0", f.get("mater_limit"));
        assertEquals("0", f.get("out_check"));
        assertEquals("1", f.get("circle_open"));
        assertEquals("2", f.get("point_base"));
        awaitToast("保存成功");
        assertTrue(open.isFinishing());
    }

    @Test
    public void functionOpenWithoutEndDaySendsNothing() {
        FunctionOpenActivity open = open(FunctionOpenActivity.class);
        await(() -> text(open, R.id.et_end_time).length() > 0);
        // An empty end day is refused before any submit.
        type(open, R.id.et_end_time, "");
        click(open, R.id.title_right_name);
        assertEquals("请输入每月有效对账截止日期", ShadowToast.getTextOfLatestToast());
        assertNull(api.server.last("Company/open_submit"));
        assertFalse(open.isFinishing());
    }

    @Test
    public void operationApproveOpenShowsTheSwitchesExplainsOneAndSavesThem() {
        OperationApproveOpenActivity approve = open(OperationApproveOpenActivity.class);
        api.fields("Company/advset");
        // The approval-time field is awaited as the sign that the settings reply has been applied.
        await(() -> text(approve, R.id.et_apptove_time).equals("2"));
        assertTrue(checked(approve, R.id.rb_sell_pass_open));
        assertTrue(checked(approve, R.id.rb_sell_cancle_close));
        assertTrue(checked(approve, R.id.rb_no_approve_close));

        click(approve, R.id.iv_sell_pass_tips);
        assertEquals("sale_pass", api.fields("Company/show_desc").get("type"));
        await(() -> approve.findViewById(R.id.tv_tips) != null);
        click(approve, R.id.tv_close);

        click(approve, R.id.rb_no_approve_open);
        click(approve, R.id.rb_sell_edit_close);
        type(approve, R.id.et_apptove_time, "4");
        click(approve, R.id.title_right_name);
        Map<String, String> f = api.fields("Company/advset_submit");
        // check_time is the typed 4, while switches that were not touched, such as sale_pass, keep
        // their loaded values.
        assertEquals("4", f.get("check_time"));
        assertEquals("1", f.get("sale_pass"));
        assertEquals("0", f.get("sale_trash"));
        assertEquals("0", f.get("sale_edit"));
        assertEquals("1", f.get("return_pass"));
        assertEquals("0", f.get("return_trash"));
        assertEquals("0", f.get("return_edit"));
        assertEquals("1", f.get("pass_access"));
        awaitToast("保存成功");
        assertTrue(approve.isFinishing());
    }

    /** From the list (Me, 副老板), the pencil opens the editor for that sub-boss. */
    private EditJunjorBossDetailsActivity openEditor(JunjorBossActivity list) {
        // Finds the sub-boss's row by its displayed name and taps that row's edit icon.
        tapInRow(list, "李副总", R.id.iv_edit);
        EditJunjorBossDetailsActivity edit = follow(list, EditJunjorBossDetailsActivity.class);
        // The detail request identifies the sub-boss by emp_id 1005, and the name field is awaited
        // so the editor is filled before use.
        assertEquals("1005", api.fields("My/boss_detail").get("emp_id"));
        await(() -> text(edit, R.id.et_name).equals("李副总"));
        return edit;
    }

    @Test
    public void junjorBossListShowsTheSubBossesAndOpensTheEditor() {
        JunjorBossActivity list = open(JunjorBossActivity.class);
        assertEquals("12", api.fields("My/sub_boss").get("company_id"));
        View root = list.getWindow().getDecorView();
        // Rows render only after the list reply, so one row is awaited before the others are
        // probed.
        await(() -> withText(root, "王经理") != null);
        assertTrue(withText(root, "编号2") != null);
        assertTrue(withText(root, "13800000006") != null);

        EditJunjorBossDetailsActivity edit = openEditor(list);
        assertEquals("驼企来示例制造有限公司", text(edit, R.id.tv_company));
        assertEquals("客户列表", text(edit, R.id.tv_lm));
        assertTrue(checked(edit, R.id.rb_kd_perssion_open));
        assertTrue(checked(edit, R.id.rb_hk_entering_close));
    }

    @Test
    public void editJunjorBossSavesAndRefreshesTheList() {
        JunjorBossActivity list = open(JunjorBossActivity.class);
        EditJunjorBossDetailsActivity edit = openEditor(list);
        // The list loads made so far are counted from the recorded requests, so the final wait can
        // detect the reload that the save triggers.
        int listLoads = (int) api.server.requests().stream().filter(r -> r.path.equals("My/sub_boss")).count();

        // The padded name is sent trimmed, as the name field below shows.
        type(edit, R.id.et_name, " 李总 ");
        type(edit, R.id.et_password, "abc123");
        type(edit, R.id.et_sure_password, "abc123");
        click(edit, R.id.rb_hk_entering_open);
        // Tapping a department row by its ll_top container changes the department selection, which
        // is sent as the comma-joined ids in limit_apart.
        tapRow(edit, "仓库", R.id.ll_top);
        click(edit, R.id.tv_save);
        Map<String, String> f = api.fields("My/boss_submit");
        assertEquals("1005", f.get("emp_id"));
        assertEquals("李总", f.get("name"));
        assertEquals("abc123", f.get("password"));
        assertEquals("abc123", f.get("confirm_password"));
        assertEquals("11", f.get("right"));
        assertEquals("4,5", f.get("limit_apart"));
        assertEquals("1", f.get("stockout"));
        assertEquals("1", f.get("moneyin"));
        awaitToast("保存成功");
        assertTrue(edit.isFinishing());
        // After the save finishes the editor, the sub-boss list requests its data again.
        await(() -> api.server.requests().stream().filter(r -> r.path.equals("My/sub_boss")).count() > listLoads);
    }

    @Test
    public void editJunjorBossRefusesAnEmptyNameAndMismatchedPasswords() {
        EditJunjorBossDetailsActivity edit = openEditor(open(JunjorBossActivity.class));
        // The name is checked before the passwords, so a blank name is reported first.
        type(edit, R.id.et_name, " ");
        click(edit, R.id.tv_save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "李副总");
        type(edit, R.id.et_password, "abc123");
        type(edit, R.id.et_sure_password, "abc124");
        click(edit, R.id.tv_save);
        assertEquals("两次密码不符", ShadowToast.getTextOfLatestToast());
        // Neither rejected save reached the server, and the editor stays open.
        assertNull(api.server.last("My/boss_submit"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void selectColumnHandsTheDisabledColumnsBackToTheEditor() {
        EditJunjorBossDetailsActivity edit = openEditor(open(JunjorBossActivity.class));
        click(edit, R.id.tv_lm);
        JunjorBossSelectColumnActivity select = follow(edit, JunjorBossSelectColumnActivity.class);
        // The picker loads the column rights for the same emp_id as the editor.
        assertEquals("1005", api.fields("My/limit_right").get("emp_id"));

        tapRow(select, "客户统计", R.id.ll_top);      // one column of 销售管理
        tapInRow(select, "仓库管理", R.id.ll_all);     // all columns of 仓库管理
        // Confirming finishes the picker and returns the choice; the editor's label then lists the
        // loaded column followed by the two picked ones, comma-separated.
        click(select, R.id.title_right_name);
        assertTrue(select.isFinishing());
        assertEquals("客户列表,客户统计,库存查询", text(edit, R.id.tv_lm));
    }
}
