/*
 * Robolectric tests of the health-file screens: the HR list of staff health files with each
 * employee's form and checkup records, and the user's own health file and checkups. Tests move
 * from screen to screen with follow, then check what was posted to the stub server of
 * ApiServerRule, read with api.fields and api.count. Validation tests check that a save is refused
 * with a toast, that no submit request reached the server, and that the screen stays open. The
 * helpers build on each other: openStaffRecords on openFirstRow and openHealthLog, openMyRecords
 * on openMyHealth. fillCheckup fills both the staff and own add-checkup forms. rows lays a list
 * out at phone size so its children exist to read and click.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.texts;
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddMedicalRecordMainActivity;
import com.calderel.camelenterprise.astaff.activity.AddStaffMedicalRecordMainActivity;
import com.calderel.camelenterprise.astaff.activity.MedicalRecordActivity;
import com.calderel.camelenterprise.astaff.activity.MyHealthActivity;
import com.calderel.camelenterprise.astaff.activity.StaffHealthActivity;
import com.calderel.camelenterprise.astaff.activity.StaffHealthRecordActivity;
import com.calderel.camelenterprise.astaff.activity.StaffMedicalRecordActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HealthTest {
    /**
     * JUnit builds a new test instance, and with it a new rule, for every test method.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's staff member, as the login leaves it. */
    @Before
    public void logIn() {
        // The company id "12" is stored but no uid, since these tests check no uid field.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
    }

    // ---- HR: staff health files (workbench code "healthlog") ----

    @Test
    public void healthLogSearchesAndOpensTheEmployeesFile() {
        StaffHealthRecordActivity list = openHealthLog();
        // The list's first load asks for page 1. openHealthLog has already waited for it and for
        // two laid-out rows.
        assertEquals("1", api.fields("Staff/health_log").get("p"));
        List<String> shown = texts(rows(list, R.id.rv_view));
        assertTrue(shown.contains("员工姓名：李红"));
        assertTrue(shown.contains("血型：O型"));

        EditText search = list.findViewById(R.id.et_search);
        search.setText("李红");
        // onEditorAction with IME_ACTION_SEARCH starts the search the way the keyboard's search
        // key would. The request is asynchronous, so the test waits for the second health_log
        // call.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> api.count("Staff/health_log") == 2);
        assertEquals("李红", api.fields("Staff/health_log").get("keywords"));
        // A new search starts again at page 1.
        assertEquals("1", api.fields("Staff/health_log").get("p"));

        StaffHealthActivity health = openFirstRow(list);
        // The first row's employee 1002 and health file 5 come from the canned list reply and are
        // sent on to the detail request.
        assertEquals("1002", api.fields("Staff/health_detail").get("emp_id"));
        assertEquals("5", api.fields("Staff/health_detail").get("health_id"));
        await(() -> "李红".equals(text(health, R.id.et_name)));
    }

    @Test
    public void staffHealthSaveSendsTheFormRefreshesTheLogAndCloses() {
        StaffHealthRecordActivity list = openHealthLog();
        StaffHealthActivity health = openFirstRow(list);
        await(() -> "李红".equals(text(health, R.id.et_name)));
        assertTrue(((RadioButton) health.findViewById(R.id.rb_woman)).isChecked());
        assertEquals("410102199005120026", text(health, R.id.et_card_name));
        // ill is sent as a comma-separated list of ids, and the ticked disease joins what the
        // loaded file already held.
        tick(health, "心脏病");
        // The second smoking button is sent as smoking "1".
        click(health, R.id.rb_smoke_two);
        click(health, R.id.rl_save);

        Map<String, String> f = api.fields("Staff/health_submit");
        assertEquals("1002", f.get("emp_id"));
        assertEquals("5", f.get("health_id"));
        // sex "2" matches the rb_woman button that was checked on load.
        assertEquals("2", f.get("sex"));
        assertEquals("410102199005120026", f.get("code_num"));
        assertEquals("165", f.get("height"));
        assertEquals("52", f.get("weight"));
        assertEquals("1", f.get("eye"));
        assertEquals("0", f.get("hear"));
        assertEquals("0", f.get("blood"));
        assertEquals("1", f.get("smoking"));
        assertEquals("1", f.get("drinking"));
        assertEquals("3,5", f.get("ill"));
        await(health::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After saving, the log list is fetched again, which makes a second health_log call.
        await(() -> api.count("Staff/health_log") == 2);
    }

    @Test
    public void staffHealthWithoutAFileAsksForEachChoice() throws IOException {
        // A reply with null data leaves the form empty, so every required choice is still missing.
        api.reply("Staff/health_detail", "{\"code\":200,\"status\":1,\"msg\":\"暂无档案\",\"data\":null}");
        // Built straight from an Intent with list_id 0 and emp_id 1003, with no list screen in
        // front.
        StaffHealthActivity health = Robolectric.buildActivity(StaffHealthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StaffHealthActivity.class)
                        .putExtra("list_id", 0).putExtra("emp_id", 1003)).setup().get();
        api.fields("Staff/health_detail");
        // The checks run in order, sex first and then the ID number, so each save shows only the
        // first missing item.
        click(health, R.id.rl_save);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        click(health, R.id.rb_man);
        click(health, R.id.rl_save);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // A null last request means no submit reached the server.
        assertNull(api.server.last("Staff/health_submit"));
        assertFalse(health.isFinishing());
    }

    @Test
    public void staffMedicalRecordsListTheEmployeesCheckups() {
        StaffMedicalRecordActivity records = openStaffRecords();
        assertEquals("1002", api.fields("Staff/check_list").get("emp_id"));
        // The rows come from an asynchronous reply, so the test waits for a known title before
        // reading the rest.
        await(() -> texts(rows(records, R.id.rv_pia)).contains("2024年度入职体检"));
        List<String> shown = texts(rows(records, R.id.rv_pia));
        assertTrue(shown.contains("日期： 2024-03-15"));
        assertTrue(shown.contains("2023年度体检"));
    }

    @Test
    public void addStaffCheckupSendsTheFormAndImagesThenRefreshesTheRecords() throws IOException {
        StaffMedicalRecordActivity records = openStaffRecords();
        click(records, R.id.title_right_name);
        AddStaffMedicalRecordMainActivity add = follow(records, AddStaffMedicalRecordMainActivity.class);
        // fillCheckup confirms today's date, which is why check_time is expected to equal
        // LocalDate.now().
        File image = fillCheckup(add, "2025年度体检", "各项正常");
        click(add, R.id.rl_save);

        Map<String, String> f = api.fields("Staff/hcheck_submit");
        assertEquals("2025年度体检", f.get("check_title"));
        assertEquals(LocalDate.now().toString(), f.get("check_time"));
        assertEquals("各项正常", f.get("check_content"));
        // health_id 5 is the staff file opened through openStaffRecords, and it is carried on to
        // the add screen.
        assertEquals("5", f.get("health_id"));
        // The image field is checked only by its leading file name.
        assertTrue(f.get("img0").startsWith(image.getName()));
        await(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Finishing the add screen makes the records list fetch again, so check_list is called
        // twice.
        await(() -> api.count("Staff/check_list") == 2);
    }

    @Test
    public void addCheckupNeedsEveryFieldAndAnImage() throws IOException {
        StaffMedicalRecordActivity records = openStaffRecords();
        click(records, R.id.title_right_name);
        AddStaffMedicalRecordMainActivity add = follow(records, AddStaffMedicalRecordMainActivity.class);
        // The checks run in order: name, then time, then at least one image. The description is
        // filled but never asked for.
        click(add, R.id.rl_save);
        assertEquals("请输入体检名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_medical_name)).setText("2025年度体检");
        click(add, R.id.rl_save);
        assertEquals("请选择体检时间", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_medical_time);
        pickShownDate();
        ((EditText) add.findViewById(R.id.tv_medical_desc)).setText("各项正常");
        click(add, R.id.rl_save);
        assertEquals("请至少传一张图片", ShadowToast.getTextOfLatestToast());
        assertNull(api.server.last("Staff/hcheck_submit"));
        assertFalse(add.isFinishing());
    }

    // ---- my own health file (workbench code "myhea") ----

    @Test
    public void myHealthSaveSendsTheFormAndCloses() {
        MyHealthActivity health = openMyHealth();
        // The canned own file loads as male, with height 172.
        assertTrue(((RadioButton) health.findViewById(R.id.rb_man)).isChecked());
        assertEquals("172", text(health, R.id.et_stature));
        // Ticking 高血压 alone is sent as ill "1".
        tick(health, "高血压");
        ((EditText) health.findViewById(R.id.et_anamnesis)).setText("无");
        click(health, R.id.rl_save);

        Map<String, String> f = api.fields("My/health_submit");
        assertEquals("3", f.get("health_id"));
        assertEquals("1", f.get("sex"));
        assertEquals("410102199201010031", f.get("code_num"));
        assertEquals("172", f.get("height"));
        assertEquals("65", f.get("weight"));
        assertEquals("3", f.get("blood"));
        assertEquals("1", f.get("smoking"));
        assertEquals("1", f.get("ill"));
        assertEquals("无", f.get("past_ill"));
        await(health::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myHealthNeedsAChronicDiseaseChoice() {
        MyHealthActivity health = openMyHealth();
        // The loaded own file has no chronic disease chosen, so saving without ticking one is
        // refused.
        click(health, R.id.rl_save);
        assertEquals("请选择慢性疾病情况", ShadowToast.getTextOfLatestToast());
        assertNull(api.server.last("My/health_submit"));
        assertFalse(health.isFinishing());
    }

    @Test
    public void myMedicalRecordsListMyCheckups() {
        MedicalRecordActivity records = openMyRecords();
        await(() -> texts(rows(records, R.id.rv_pia)).contains("2024年度体检"));
        assertTrue(texts(rows(records, R.id.rv_pia)).contains("血压偏高，建议复查"));
    }

    @Test
    public void addMyCheckupSendsTheFormThenRefreshesMyRecords() throws IOException {
        MedicalRecordActivity records = openMyRecords();
        click(records, R.id.title_right_name);
        AddMedicalRecordMainActivity add = follow(records, AddMedicalRecordMainActivity.class);
        File image = fillCheckup(add, "复查血压", "血压正常");
        click(add, R.id.rl_save);

        Map<String, String> f = api.fields("My/hcheck_submit");
        assertEquals("复查血压", f.get("check_title"));
        assertEquals(LocalDate.now().toString(), f.get("check_time"));
        assertEquals("血压正常", f.get("check_content"));
        assertEquals("3", f.get("health_id"));
        assertTrue(f.get("img0").startsWith(image.getName()));
        await(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        await(() -> api.count("My/check_list") == 2);
    }

    // ---- helpers ----

    /** The Intent that StartActivityDepartment builds for "healthlog". */
    private StaffHealthRecordActivity openHealthLog() {
        StaffHealthRecordActivity list = Robolectric.buildActivity(StaffHealthRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StaffHealthRecordActivity.class)).setup().get();
        // Waits both for the list request and for exactly two laid-out rows, so that callers can
        // click row 0 at once.
        await(() -> api.server.last("Staff/health_log") != null && rows(list, R.id.rv_view).getChildCount() == 2);
        return list;
    }

    private StaffHealthActivity openFirstRow(StaffHealthRecordActivity list) {
        // A click on the row's item view opens that employee's health form.
        rows(list, R.id.rv_view).getChildAt(0).performClick();
        return follow(list, StaffHealthActivity.class);
    }

    /** healthlog → first row → 体检记录, once the employee's file has loaded. */
    private StaffMedicalRecordActivity openStaffRecords() {
        StaffHealthActivity health = openFirstRow(openHealthLog());
        await(() -> "李红".equals(text(health, R.id.et_name)));
        // The title bar's right button opens the checkup records, but only after the file has
        // loaded.
        click(health, R.id.title_right_name);
        StaffMedicalRecordActivity records = follow(health, StaffMedicalRecordActivity.class);
        // The returned map is not used; the records screen is returned once its check_list request
        // has been read.
        api.fields("Staff/check_list");
        return records;
    }

    /** The Intent that StartActivityDepartment builds for "myhea". */
    private MyHealthActivity openMyHealth() {
        MyHealthActivity health = Robolectric.buildActivity(MyHealthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyHealthActivity.class)).setup().get();
        // Reads the detail request, then waits for the canned name, so that callers see a filled
        // form.
        api.fields("My/health_detail");
        await(() -> "张小明".equals(text(health, R.id.et_name)));
        return health;
    }

    private MedicalRecordActivity openMyRecords() {
        MyHealthActivity health = openMyHealth();
        click(health, R.id.title_right_name);
        MedicalRecordActivity records = follow(health, MedicalRecordActivity.class);
        api.fields("My/check_list");
        return records;
    }

    /**
     * Types the title and content, picks today in the date picker and puts one image into the grid
     * the way the picker's result callback does.
     */
    private File fillCheckup(Activity add, String title, String content) throws IOException {
        ((EditText) add.findViewById(R.id.et_medical_name)).setText(title);
        // The picker opens on today, so confirming it fills in LocalDate.now() in ISO form.
        click(add, R.id.tv_medical_time);
        pickShownDate();
        assertEquals(LocalDate.now().toString(), text(add, R.id.tv_medical_time));
        ((EditText) add.findViewById(R.id.tv_medical_desc)).setText(content);
        // Creates a small real file so that the path set on the media exists; it is deleted when
        // the JVM exits.
        File image = File.createTempFile("checkup", ".jpg");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        // The media is marked compressed with the same path as its compress path.
        media.setCompressed(true);
        GridImageAdapter grid = (GridImageAdapter) ((RecyclerView) add.findViewById(R.id.rv_img_view)).getAdapter();
        // The list is wrapped in an ArrayList because Collections.singletonList cannot be changed,
        // and the adapter gets a list it can alter. notifyDataSetChanged then redraws the grid.
        grid.setList(new ArrayList<>(Collections.singletonList(media)));
        grid.notifyDataSetChanged();
        return image;
    }

    /** Confirms the date picker's dialog on the date it shows (today). */
    private static void pickShownDate() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the chronic disease with that name in the form's list. */
    private static void tick(Activity health, String name) {
        RecyclerView list = rows(health, R.id.rv_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView box = list.getChildAt(i).findViewById(R.id.cb_view);
            // contentEquals compares the box's CharSequence text with the name exactly.
            if (name.contentEquals(box.getText())) {
                box.performClick();
                return;
            }
        }
        // Only laid-out children are searched, so a disease below the 5000 px that rows lays out
        // also ends up here.
        throw new AssertionError("no chronic disease " + name);
    }

    /** The screen's list, laid out as on a phone so that its rows exist. */
    private static RecyclerView rows(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // The width is exactly 1080 px and the height is at most 5000 px. Rows that would fall
        // past that height get no views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        // A layout after the measure is what makes the RecyclerView create and place its child
        // views.
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }
}
