/*
 * Robolectric tests cover the boss's role list and approval-group list, their add and edit
 * screens, the permission and staff pickers, and the group-use picker, all against the
 * ApiServerRule. Each test opens a screen with open or with openRole or openGroup, moves to the
 * screen it started with follow, and checks the fields of the requests that go out. Rows are
 * located by their visible text through find, and tap clicks either the row or a control in it,
 * then idles the main looper so the click's work runs. A picker's choice comes back as
 * comma-joined text on the edit screen and as comma-joined ids in the save request.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.intent;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddEditApproveGroupActivity;
import com.calderel.camelenterprise.astaff.activity.AddEditPermissionAllotActivity;
import com.calderel.camelenterprise.astaff.activity.ApproveGroupListActivity;
import com.calderel.camelenterprise.astaff.activity.ApproveGroupSelecUseActivity;
import com.calderel.camelenterprise.astaff.activity.ApproveGroupSelectStaffActivity;
import com.calderel.camelenterprise.astaff.activity.PermissionAllotListActivity;
import com.calderel.camelenterprise.astaff.activity.PermissionSelectStaffActivity;
import com.calderel.camelenterprise.astaff.activity.SelectPermissionActivity;
import com.calderel.camelenterprise.base.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The boss's roles (commonassign) and approval groups (auditteam) with their pickers. */
@RunWith(RobolectricTestRunner.class)
public class RolesAndApproveGroupsTest {
    /**
     * Answers each request path and records what the screens send; api.fields, api.count and
     * api.server.last read that back.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's staff member (company 12), as the login stores it. */
    @Before
    public void logIn() {
        // Saved before any screen is built, so every request can carry the token and company id
        // "12".
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveUid("1001");
        BaseApplication.BasePreferences.saveCompanyId("12");
    }

    @Test
    public void roleListShowsTheRolesAndDeletesOne() {
        PermissionAllotListActivity list = open(PermissionAllotListActivity.class);
        // The list asks for its roles as soon as it opens.
        assertEquals("12", api.fields("Company/role").get("company_id"));
        // The reply arrives asynchronously, so the test waits for the row to be shown instead of
        // checking at once.
        await(() -> find(list, "仓库管理") != null);
        assertNotNull(find(list, "简介：查看收款和提成"));
        // The delete icon in that row opens a confirmation; its tv_sure sends del_role with that
        // row's role_id, 5.
        tap(list, "仓库管理", R.id.iv_delete);
        click(list, R.id.tv_sure);
        assertEquals("5", api.fields("Company/del_role").get("role_id"));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second role request shows that the list reloaded after the delete.
        await(() -> api.count("Company/role") == 2);
    }

    @Test
    public void roleRowOpensItsDetailsAndTheSaveRefreshesTheList() {
        PermissionAllotListActivity list = open(PermissionAllotListActivity.class);
        await(() -> find(list, "仓库管理") != null);
        // An id of 0 taps the row itself, which opens the edit screen for that role.
        tap(list, "仓库管理", 0);
        AddEditPermissionAllotActivity edit = follow(list, AddEditPermissionAllotActivity.class);
        // The edit screen loads the role's details through add_role, using the role_id of the
        // tapped row.
        assertEquals("5", api.fields("Company/add_role").get("role_id"));
        // Waits until the details reply has filled the screen before reading or editing any field.
        await(() -> "入库,出库".equals(text(edit, R.id.tv_select_permission)));
        assertEquals("仓库管理", text(edit, R.id.et_name));
        assertEquals("张小明", text(edit, R.id.tv_select_staff));
        type(edit, R.id.et_name, "仓库主管");
        click(edit, R.id.title_right_name);
        // Only the name was changed, so role_desc, common_list and emp_list must come unchanged
        // from the loaded details.
        Map<String, String> sent = api.fields("Company/role_submit");
        assertEquals("5", sent.get("role_id"));
        assertEquals("仓库主管", sent.get("role_name"));
        assertEquals("管理出入库和库存", sent.get("role_desc"));
        assertEquals("11,12", sent.get("common_list"));
        assertEquals("1001", sent.get("emp_list"));
        // The screen finishes after a successful save; it is awaited because the reply comes in
        // asynchronously.
        await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        await(() -> api.count("Company/role") == 2);
    }

    @Test
    public void newRoleChecksEachFieldBeforeSaving() {
        PermissionAllotListActivity list = open(PermissionAllotListActivity.class);
        // The list's title button opens the edit screen with no role, in add mode.
        click(list, R.id.title_right_name);
        AddEditPermissionAllotActivity edit = follow(list, AddEditPermissionAllotActivity.class);
        assertEquals("新增角色", text(edit, R.id.title_bar_tv));
        // Each save attempt stops at the first empty field and shows its toast, in the order name,
        // description, permissions, staff.
        click(edit, R.id.title_right_name);
        assertEquals("请输入角色名称", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "质检");
        click(edit, R.id.title_right_name);
        assertEquals("请输入角色简介", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_desc, "检验成品");
        click(edit, R.id.title_right_name);
        assertEquals("请选择角色权限", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.tv_select_permission);
        SelectPermissionActivity pick = follow(edit, SelectPermissionActivity.class);
        await(() -> find(pick, "入库") != null);
        // Saving the picker unchanged returns the permissions its reply had already ticked.
        click(pick, R.id.tv_save);
        assertEquals("入库,出库", text(edit, R.id.tv_select_permission));
        click(edit, R.id.title_right_name);
        assertEquals("请选择员工", ShadowToast.getTextOfLatestToast());
        // A new role never asks for details, and no role_submit is sent because the check failed.
        assertNull(api.server.last("Company/add_role"));
        assertNull(api.server.last("Company/role_submit"));
    }

    @Test
    public void permissionPickerReturnsTheTickedPermissions() {
        AddEditPermissionAllotActivity edit = openRole(5);
        click(edit, R.id.tv_select_permission);
        SelectPermissionActivity pick = follow(edit, SelectPermissionActivity.class);
        // The permission picker sends the role_id it was given so that the server can mark the
        // current permissions.
        assertEquals("5", api.fields("Company/common_right").get("role_id"));
        await(() -> find(pick, "盘点") != null);
        assertNotNull(find(pick, "仓库"));
        assertNotNull(find(pick, "出入库"));
        // ll_top is the tappable part of the 盘点 row; tapping it ticks that permission.
        tap(pick, "盘点", R.id.ll_top);
        click(pick, R.id.tv_save);
        assertTrue(pick.isFinishing());
        // The newly ticked name is added after the two already chosen, and the save below sends
        // the matching ids in the same order.
        assertEquals("入库,出库,盘点", text(edit, R.id.tv_select_permission));
        click(edit, R.id.title_right_name);
        assertEquals("11,12,13", api.fields("Company/role_submit").get("common_list"));
    }

    @Test
    public void roleStaffPickerReturnsTheTickedStaff() {
        AddEditPermissionAllotActivity edit = openRole(5);
        click(edit, R.id.tv_select_staff);
        PermissionSelectStaffActivity pick = follow(edit, PermissionSelectStaffActivity.class);
        // The staff picker receives the role and the staff ids already chosen, so those come back
        // ticked.
        Map<String, String> sent = api.fields("Company/choose_emp");
        assertEquals("5", sent.get("role_id"));
        assertEquals("1001", sent.get("emp_list"));
        await(() -> find(pick, "李华") != null);
        tap(pick, "李华", 0);
        click(pick, R.id.title_right_name);
        assertTrue(pick.isFinishing());
        // The newly ticked name is added after the one already chosen.
        assertEquals("张小明,李华", text(edit, R.id.tv_select_staff));
        click(edit, R.id.title_right_name);
        assertEquals("1001,1002", api.fields("Company/role_submit").get("emp_list"));
    }

    @Test
    public void approveGroupListShowsTheGroupsAndDeletesOne() {
        ApproveGroupListActivity list = open(ApproveGroupListActivity.class);
        assertEquals("12", api.fields("Company/audteam").get("company_id"));
        await(() -> find(list, "采购审批组") != null);
        assertNotNull(find(list, "用途：退货审批"));
        assertNotNull(find(list, "简介：审批客户退货"));
        // The delete icon in that row, once confirmed, sends del_team with that group's id, 9.
        tap(list, "退货审批组", R.id.iv_delete);
        click(list, R.id.tv_sure);
        assertEquals("9", api.fields("Company/del_team").get("id"));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> api.count("Company/audteam") == 2);
    }

    @Test
    public void groupRowOpensItsDetailsAndTheSaveRefreshesTheList() {
        ApproveGroupListActivity list = open(ApproveGroupListActivity.class);
        await(() -> find(list, "采购审批组") != null);
        tap(list, "采购审批组", 0);
        AddEditApproveGroupActivity edit = follow(list, AddEditApproveGroupActivity.class);
        // The group's edit screen loads its details through add_team, using the id of the tapped
        // row.
        assertEquals("8", api.fields("Company/add_team").get("id"));
        await(() -> "采购审批".equals(text(edit, R.id.tv_select_use)));
        assertEquals("张小明,李华", text(edit, R.id.tv_select_staff));
        type(edit, R.id.et_desc, "审批原料和辅料采购单");
        click(edit, R.id.title_right_name);
        // name, emp_list and type come from the loaded details; only team_desc was typed.
        Map<String, String> sent = api.fields("Company/team_submit");
        assertEquals("8", sent.get("id"));
        assertEquals("采购审批组", sent.get("name"));
        assertEquals("审批原料和辅料采购单", sent.get("team_desc"));
        assertEquals("1001,1002", sent.get("emp_list"));
        // type is the id of the chosen use; a later test expects "2" after a different use is
        // picked.
        assertEquals("1", sent.get("type"));
        await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        await(() -> api.count("Company/audteam") == 2);
    }

    @Test
    public void newGroupChecksEachFieldBeforeSaving() {
        ApproveGroupListActivity list = open(ApproveGroupListActivity.class);
        click(list, R.id.title_right_name);
        AddEditApproveGroupActivity edit = follow(list, AddEditApproveGroupActivity.class);
        assertEquals("新增审批组", text(edit, R.id.title_bar_tv));
        click(edit, R.id.title_right_name);
        assertEquals("请输入审批组名称", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "报销审批组");
        click(edit, R.id.title_right_name);
        assertEquals("请输入审批组简介", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_desc, "审批差旅报销");
        click(edit, R.id.title_right_name);
        assertEquals("选择审批组成员", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.tv_select_staff);
        ApproveGroupSelectStaffActivity pick = follow(edit, ApproveGroupSelectStaffActivity.class);
        // A new group sends id "0" to the staff picker.
        assertEquals("0", api.fields("Company/aud_emp").get("id"));
        await(() -> find(pick, "张小明") != null);
        // Saving the picker unchanged returns the two staff members its reply had already ticked.
        click(pick, R.id.title_right_name);
        assertEquals("张小明,李华", text(edit, R.id.tv_select_staff));
        click(edit, R.id.title_right_name);
        // The use is checked last, so only this toast remains once the other fields are filled; no
        // add_team or team_submit goes out.
        assertEquals("请选择审批用途", ShadowToast.getTextOfLatestToast());
        assertNull(api.server.last("Company/add_team"));
        assertNull(api.server.last("Company/team_submit"));
    }

    @Test
    public void groupStaffPickerReturnsTheTickedStaff() {
        AddEditApproveGroupActivity edit = openGroup(8);
        click(edit, R.id.tv_select_staff);
        ApproveGroupSelectStaffActivity pick = follow(edit, ApproveGroupSelectStaffActivity.class);
        Map<String, String> sent = api.fields("Company/aud_emp");
        assertEquals("8", sent.get("id"));
        assertEquals("1001,1002", sent.get("emp_list"));
        await(() -> find(pick, "王芳") != null);
        // The picker also lists a row showing the role 副老板.
        assertNotNull(find(pick, "副老板"));
        tap(pick, "王芳", 0);
        ImageView all = pick.findViewById(R.id.iv_state);
        // After the third staff member is ticked, the select-all icon iv_state is expected to be
        // drawn from img_regoster_point.
        assertEquals(R.mipmap.img_regoster_point, shadowOf(all.getDrawable()).getCreatedFromResId());
        click(pick, R.id.title_right_name);
        assertTrue(pick.isFinishing());
        assertEquals("张小明,李华,王芳", text(edit, R.id.tv_select_staff));
        click(edit, R.id.title_right_name);
        assertEquals("1001,1002,1003", api.fields("Company/team_submit").get("emp_list"));
    }

    @Test
    public void groupUsePickerMarksTheCurrentUseAndReturnsTheTappedOne() {
        AddEditApproveGroupActivity edit = openGroup(8);
        click(edit, R.id.tv_select_use);
        ApproveGroupSelecUseActivity pick = follow(edit, ApproveGroupSelecUseActivity.class);
        assertEquals("12", api.fields("Company/type_list").get("company_id"));
        await(() -> find(pick, "报销审批") != null);
        // iv_select is shown only on the row of the group's current use; the other rows keep it
        // INVISIBLE.
        assertEquals(View.VISIBLE, row(find(pick, "采购审批")).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.INVISIBLE, row(find(pick, "退货审批")).findViewById(R.id.iv_select).getVisibility());
        // Tapping a use row ends the picker at once, with no separate save.
        tap(pick, "退货审批", 0);
        assertTrue(pick.isFinishing());
        assertEquals("退货审批", text(edit, R.id.tv_select_use));
        click(edit, R.id.title_right_name);
        assertEquals("2", api.fields("Company/team_submit").get("type"));
    }

    @Test
    public void pickersRefuseAnEmptyChoice() {
        // Opens each picker with the extras the edit screen passes; for the permission picker,
        // emp_list carries the permission ids 11 and 12.
        SelectPermissionActivity permissions = open(intent(SelectPermissionActivity.class).putExtra("role_id", 5).putExtra("emp_list", "11,12"), SelectPermissionActivity.class);
        await(() -> find(permissions, "出库") != null);
        // Unticking both permissions that were ticked at the start leaves nothing chosen.
        tap(permissions, "入库", R.id.ll_top);
        tap(permissions, "出库", R.id.ll_top);
        click(permissions, R.id.tv_save);
        assertEquals("请选择权限", ShadowToast.getTextOfLatestToast());
        assertFalse(permissions.isFinishing());

        PermissionSelectStaffActivity roleStaff = open(intent(PermissionSelectStaffActivity.class).putExtra("role_id", 5).putExtra("emp_list", "1001"), PermissionSelectStaffActivity.class);
        await(() -> find(roleStaff, "王芳") != null);
        // After the two select-all clicks, no staff member is expected to be ticked, so the save
        // is refused.
        click(roleStaff, R.id.qmui_ll_all);
        click(roleStaff, R.id.qmui_ll_all);
        click(roleStaff, R.id.title_right_name);
        assertEquals("请选择绑定员工", ShadowToast.getTextOfLatestToast());
        assertFalse(roleStaff.isFinishing());

        ApproveGroupSelectStaffActivity groupStaff = open(intent(ApproveGroupSelectStaffActivity.class).putExtra("id", 8).putExtra("emp_list", "1001,1002"), ApproveGroupSelectStaffActivity.class);
        await(() -> find(groupStaff, "王芳") != null);
        click(groupStaff, R.id.qmui_ll_all);
        click(groupStaff, R.id.qmui_ll_all);
        click(groupStaff, R.id.title_right_name);
        assertEquals("请勾选此审批组的成员", ShadowToast.getTextOfLatestToast());
        assertFalse(groupStaff.isFinishing());
    }

    @Test
    public void refusedSavesShowTheMessageAndKeepTheScreen() throws Exception {
        // A status of 0 with code 200 is a refusal: each edit screen is expected to show msg as a
        // toast and stay open.
        api.reply("Company/role_submit", "{\"code\":200,\"status\":0,\"msg\":\"角色名称已存在\"}");
        api.reply("Company/team_submit", "{\"code\":200,\"status\":0,\"msg\":\"该用途已有审批组\"}");
        AddEditPermissionAllotActivity role = openRole(5);
        click(role, R.id.title_right_name);
        await(() -> "角色名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(role.isFinishing());

        AddEditApproveGroupActivity group = openGroup(8);
        click(group, R.id.title_right_name);
        await(() -> "该用途已有审批组".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(group.isFinishing());
    }

    // ---- helpers ----

    /** Opens a screen the way the workbench code (StartActivityDepartment) does: no extras. */
    private static <A extends Activity> A open(Class<A> screen) {
        // Passes an Intent with no extras, as the workbench entry does.
        return open(intent(screen), screen);
    }

    private static <A extends Activity> A open(Intent intent, Class<A> screen) {
        // Does not wait for any request; callers wait with await or follow.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The role's edit screen as its list row opens it, once its details are shown. */
    private AddEditPermissionAllotActivity openRole(int roleId) {
        // Builds the Intent as the list row does, with role_id as an int extra.
        AddEditPermissionAllotActivity edit = open(intent(AddEditPermissionAllotActivity.class).putExtra("role_id", roleId), AddEditPermissionAllotActivity.class);
        // Staff text appears only after the details reply has been applied, so a non-empty value
        // means the screen is ready.
        await(() -> !text(edit, R.id.tv_select_staff).isEmpty());
        return edit;
    }

    /** The group's edit screen as its list row opens it, once its details are shown. */
    private AddEditApproveGroupActivity openGroup(int id) {
        AddEditApproveGroupActivity edit = open(intent(AddEditApproveGroupActivity.class).putExtra("id", id), AddEditApproveGroupActivity.class);
        // Group details are taken as loaded once the use text is no longer empty.
        await(() -> !text(edit, R.id.tv_select_use).isEmpty());
        return edit;
    }

    /** The shown TextView whose text is exactly the given one, or null. */
    private static TextView find(Activity activity, String text) {
        // Starts from the activity's decor view, so it searches the whole content of the screen.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // isShown is false if the view or any of its ancestors is hidden, so hidden copies are
        // skipped; the search is depth-first and the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The loop above climbs parents until the parent is the RecyclerView, so the view returned
        // is a direct child of the list, which is a row; for a view outside any RecyclerView the
        // climb fails with an exception.
        return view;
    }

    /** Taps the row holding the text (id 0), or the view of the given id around or beside the text in its row. */
    private static void tap(Activity activity, String text, int id) {
        // If the text isn't shown, find returns null and row() fails with a NullPointerException.
        View view = find(activity, text);
        View target = row(view);
        // The search first climbs from the text toward the row for a view with the id, such as
        // ll_top around the text. If none is found there, it searches the whole row, such as
        // iv_delete beside the text, and getting no match fails at performClick.
        if (id != 0) {
            View up = view;
            while (up != target && up.getId() != id) up = (View) up.getParent();
            target = up.getId() == id ? up : target.findViewById(id);
        }
        target.performClick();
        // Idling runs the work the click posts, such as starting a screen, opening a dialog or
        // showing a toast, before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
