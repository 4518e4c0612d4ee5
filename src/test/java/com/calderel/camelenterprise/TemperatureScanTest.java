/*
 * Drives the temperature clock-in screen, its records screen, the QR scanner and the attendance
 * calendar under Robolectric against the API server of the ApiServerRule field, and checks both
 * the form fields each screen posts and the views it fills from the replies. loggedIn runs before
 * every test, so each screen finds a saved token and company id, and requests are expected to
 * carry those two values. Requests are looked up by path in the server's log through requests and
 * awaitRequest. Thermometer frames go in through reading, which idles the main looper so the
 * screen has handled each frame before the assertions. rowTexts, dayCell and collect read texts
 * back from laid-out lists and from the calendar's view tree.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AnimalHeatActivity;
import com.calderel.camelenterprise.astaff.activity.AnimalHeatRecoreActivity;
import com.calderel.camelenterprise.astaff.activity.AttendanceDetailActivity;
import com.calderel.camelenterprise.astaff.activity.ScanActivity;
import com.calderel.camelenterprise.astaff.activity.productdepartment.PieceworkReportedActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.dialog.CountDownDialog;
import com.calderel.camelenterprise.dialog.HighTemperatureWarningDialog;
import com.calderel.camelenterprise.dialog.ScanSureDialog;
import com.haibin.calendarview.CalendarView;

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

import java.io.IOException;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Temperature clock-in (code tempattend), its records, the QR scanner and the attendance detail (code myatte). */
@RunWith(RobolectricTestRunner.class)
public class TemperatureScanTest {
    /**
     * Staff QR payload as a JSON object. Its emp_id and key later appear in the re_attend request
     * fields, and its name and depart fill the ScanSureDialog.
     */
    private static final String STAFF_QR = "{\"emp_id\":\"1005\",\"name\":\"李建国\",\"depart\":\"生产部\",\"key\":\"k-1005\"}";

    /**
     * The tests read posted form fields through api.fields and api.server, and replace a path's
     * reply with api.reply.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Runs before each test. The assertions that expect company_id 12 and token tk-sample-0001
     * depend on the two values saved here.
     */
    @Before
    public void loggedIn() {
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
    }

    /**
     * Waits until at least count requests to path are logged, then returns the count-th one,
     * counting from 1: count 2 returns the second request. A count of 0 would index -1 and throw.
     */
    private ApiServer.Request awaitRequest(String path, int count) {
        // requests rebuilds its list on each evaluation, so the condition sees requests that are
        // logged after the call began.
        await(() -> requests(path).size() >= count);
        return requests(path).get(count - 1);
    }

    /**
     * Filters the server's whole request log by exact path equality and keeps the logged order;
     * the list is empty when nothing matches.
     */
    private List<ApiServer.Request> requests(String path) {
        List<ApiServer.Request> found = new ArrayList<>();
        for (ApiServer.Request r : api.server.requests()) if (r.path.equals(path)) found.add(r);
        return found;
    }

    /**
     * Grants the permissions on the Robolectric application, so the screens' permission checks
     * find them granted.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Opens the temperature clock-in as the workbench's code tempattend does, and waits for its list. */
    private AnimalHeatActivity openAnimalHeat() {
        // setup takes the activity through create, start and resume, and the helper then blocks
        // until the first temp_log request is logged. Every test therefore starts with the list
        // request already made.
        AnimalHeatActivity heat = Robolectric.buildActivity(AnimalHeatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnimalHeatActivity.class)).setup().get();
        awaitRequest("Attend/temp_log", 1);
        return heat;
    }

    /** The thermometer sends a frame: AA, the temperature × 100 in two bytes, BB. */
    private static void reading(AnimalHeatActivity heat, int hundredths) {
        // Puts the high byte first. For example, 3650 is 0x0E42, which gives the frame AA 0E 42
        // BB. The second argument, 4, is the frame's byte count.
        heat.onDataSuccess(new byte[]{(byte) 0xAA, (byte) (hundredths >> 8), (byte) hundredths, (byte) 0xBB}, 4);
        // Idling the main looper runs any work the activity posted for the frame before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of view id in the list's rows, as the list lays them out. */
    private static List<String> rowTexts(RecyclerView list, int id) {
        // Measuring and laying out at a fixed 720 by 1280 makes the RecyclerView bind its rows
        // into child views, which getChildCount then counts.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            // A row that lacks the view or hides it is skipped, so the result holds only visible
            // texts, in child order.
            if (tv != null && tv.getVisibility() == View.VISIBLE) texts.add(tv.getText().toString());
        }
        return texts;
    }

    @Test
    public void temperatureClockInListsTodayAndConnectsTheThermometer() {
        AnimalHeatActivity heat = openAnimalHeat();
        // These are the fields that the opening temp_log request posted, checked for the values
        // saved in loggedIn.
        Map<String, String> fields = api.fields("Attend/temp_log");
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        RecyclerView list = heat.findViewById(R.id.rv_view);
        // The rows only appear once the reply is handled, so the test waits for two names before
        // it compares their order and states.
        await(() -> rowTexts(list, R.id.tv_name).size() == 2);
        assertEquals(List.of("李建国", "王秀英"), rowTexts(list, R.id.tv_name));
        assertEquals(List.of("正常", "异常"), rowTexts(list, R.id.tv_state));

        // the phone knows the thermometer; ll_scan searches and connects to it
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT);
        // Two bonded devices are registered and only one is named bf4030-android. After ll_scan is
        // clicked, the test expects the connected toast and layout.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice other = adapter.getRemoteDevice("00:11:22:33:44:01");
        shadowOf(other).setName("headset");
        BluetoothDevice thermometer = adapter.getRemoteDevice("00:11:22:33:44:02");
        shadowOf(thermometer).setName("bf4030-android");
        shadowOf(adapter).setBondedDevices(new HashSet<>(List.of(other, thermometer)));
        click(heat, R.id.ll_scan);
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());
        // After connecting, the search views ll_scan and radar are gone, and the reading, the
        // record area and the scan button are visible.
        assertEquals(View.GONE, heat.findViewById(R.id.ll_scan).getVisibility());
        assertEquals(View.GONE, heat.findViewById(R.id.radar).getVisibility());
        assertEquals(View.VISIBLE, heat.findViewById(R.id.tv_wendu).getVisibility());
        assertEquals(View.VISIBLE, heat.findViewById(R.id.ll_record).getVisibility());
        assertEquals(View.VISIBLE, heat.findViewById(R.id.title_right_image_one).getVisibility());
    }

    @Test
    public void scannedStaffCodeThenANormalReadingClocksIn() {
        AnimalHeatActivity heat = openAnimalHeat();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // title_right_image_one opens the scanner. The camera and storage permissions granted just
        // before are in place for it.
        click(heat, R.id.title_right_image_one);
        ScanActivity scan = follow(heat, ScanActivity.class);
        // Handing the QR text to the scanner as its result finishes the scanner and shows a
        // ScanSureDialog with the employee's name and department.
        scan.onResultCallback(STAFF_QR);
        assertTrue(scan.isFinishing());
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure instanceof ScanSureDialog);
        assertEquals("员工姓名:    李建国", text(sure.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("员工部门:    生产部", text(sure.getWindow().getDecorView(), R.id.tv_depart));

        // 3650 hundredths shows as 36.50℃ and is judged 正常. re_attend is then posted at once with
        // temp 36.50 and type 2, with no confirmation step.
        reading(heat, 3650);
        assertEquals("36.50℃", text(heat.getWindow().getDecorView(), R.id.tv_wendu));
        assertEquals("正常", text(heat.getWindow().getDecorView(), R.id.tv_state));
        Map<String, String> fields = awaitRequest("Attend/re_attend", 1).fields;
        assertEquals("1005", fields.get("emp_id"));
        assertEquals("k-1005", fields.get("key"));
        assertEquals("36.50", fields.get("temp"));
        assertEquals("2", fields.get("type"));
        assertEquals("12", fields.get("company_id"));
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second temp_log request follows the successful clock-in, so the list is refreshed.
        awaitRequest("Attend/temp_log", 2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CountDownDialog);
        // the countdown (4 one-second ticks, run second by second) reopens the scanner for the next employee
        for (int second = 0; second < 5; second++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow(heat, ScanActivity.class);
    }

    @Test
    public void readingsNeedAStaffCodeAndAFeverAsksFirst() {
        AnimalHeatActivity heat = openAnimalHeat();
        // With no staff code scanned, the reading is still shown, but the screen toasts for a code
        // and posts nothing.
        reading(heat, 3650);
        assertEquals("请先扫描员工二维码", ShadowToast.getTextOfLatestToast());
        assertEquals("36.50℃", text(heat.getWindow().getDecorView(), R.id.tv_wendu));

        ((AnimalHeatActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AnimalHeatActivity.class)).onGetData(STAFF_QR);
        // 3760 hundredths is 37.60℃ and is judged 異常, so a HighTemperatureWarningDialog appears.
        // Nothing is posted until its tv_sure is pressed.
        reading(heat, 3760);
        assertEquals("异常", text(heat.getWindow().getDecorView(), R.id.tv_state));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof HighTemperatureWarningDialog);
        assertNull(api.server.last("Attend/re_attend"));
        warning.findViewById(R.id.tv_sure).performClick();
        Map<String, String> fields = awaitRequest("Attend/re_attend", 1).fields;
        assertEquals("37.60", fields.get("temp"));
        assertEquals("1005", fields.get("emp_id"));
        // Exactly one re_attend request shows that the confirmation posts once.
        assertEquals(1, requests("Attend/re_attend").size());
    }

    @Test
    public void aReadingAfterAClockInNeedsTheNextStaffCode() {
        AnimalHeatActivity heat = openAnimalHeat();
        ((AnimalHeatActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(AnimalHeatActivity.class)).onGetData(STAFF_QR);
        // After this clock-in succeeds the staff code is used up. The next reading gets the scan
        // prompt and the re_attend count stays at 1.
        reading(heat, 3650);
        awaitRequest("Attend/re_attend", 1);
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        // the next person measures without scanning a code
        reading(heat, 3640);
        assertEquals("请先扫描员工二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(1, requests("Attend/re_attend").size());
    }

    @Test
    public void recordsTabsAskForNormalThenAbnormal() {
        AnimalHeatActivity heat = openAnimalHeat();
        // ll_more opens the records screen. Its first temp_list request asks for page 1 with
        // status 0.
        click(heat, R.id.ll_more);
        AnimalHeatRecoreActivity records = follow(heat, AnimalHeatRecoreActivity.class);
        Map<String, String> fields = awaitRequest("Attend/temp_list", 1).fields;
        assertEquals("1", fields.get("p"));
        assertEquals("0", fields.get("status"));
        RecyclerView list = records.findViewById(R.id.rv_view);
        await(() -> rowTexts(list, R.id.tv_name).size() == 2);
        // The temperatures are compared in row order, for the two rows awaited above.
        assertEquals(List.of("36.5", "36.7"), rowTexts(list, R.id.tv_temp));

        // Switching to ll_abnormal asks again from page 1, this time with status 1.
        click(records, R.id.ll_abnormal);
        fields = awaitRequest("Attend/temp_list", 2).fields;
        assertEquals("1", fields.get("p"));
        assertEquals("1", fields.get("status"));
    }

    /**
     * Builds the lowercase hex MD5 of the UTF-8 bytes, two digits per byte, 32 characters in all.
     * The b & 0xff keeps negative bytes from being sign-extended by the formatter.
     */
    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    /** The scanner as the piecework screens open it (scan type 1, the worker's emp_id). */
    private ScanActivity openPieceworkScan() {
        // scanType 1 makes the scanner treat an order code as piecework. emp_id is carried on into
        // the report screen's intent.
        return Robolectric.buildActivity(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra("scanType", 1).putExtra("emp_id", "1005")).setup().get();
    }

    @Test
    public void orderCodeWithItsKeyOpensThePieceworkReport() throws Exception {
        ScanActivity scan = openPieceworkScan();
        // The key the scanner accepts is the MD5 of SALT_PLACEHOLDER followed by the order id
        // 2031.
        String key = md5("SALT_PLACEHOLDER" + "2031");
        // The code text is the word order, then the id, a comma and the key. The started intent
        // carries the id and key separately, with isScan set to true.
        scan.onResultCallback("order2031," + key);
        Intent next = shadowOf(scan).peekNextStartedActivity();
        assertEquals("2031", next.getStringExtra("order_id"));
        assertEquals(key, next.getStringExtra("order_key"));
        assertEquals("1005", next.getStringExtra("emp_id"));
        assertTrue(next.getBooleanExtra("isScan", false));
        PieceworkReportedActivity report = follow(scan, PieceworkReportedActivity.class);
        assertEquals("计件上报", text(report.getWindow().getDecorView(), R.id.title_bar_tv));
    }

    @Test
    public void orderCodeWithAWrongKeyIsRefused() {
        ScanActivity scan = openPieceworkScan();
        // A key that is well formed (32 hex digits) but does not match the hash is refused with a
        // toast, and no activity is started.
        scan.onResultCallback("order2031,0123456789abcdef0123456789abcdef");
        assertEquals("非法二维码！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void attendanceDetailMarksTheMonthAndListsADaysRecords() {
        // The empty emp_id extra is posted as it is, as the emp_id field check below shows.
        Intent myatte = new Intent(RuntimeEnvironment.getApplication(), AttendanceDetailActivity.class).putExtra("emp_id", "");
        AttendanceDetailActivity detail = Robolectric.buildActivity(AttendanceDetailActivity.class, myatte).setup().get();
        Calendar now = Calendar.getInstance();
        Map<String, String> fields = awaitRequest("Attend/attend_log", 1).fields;
        // month is the device clock's year and its Calendar.MONTH plus one, padded to two digits,
        // so March gives -03.
        assertEquals(String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), fields.get("month"));
        assertEquals("", fields.get("emp_id"));
        assertEquals("12", fields.get("company_id"));

        CalendarView calendar = detail.findViewById(R.id.calendarView);
        // A day that the reply lists shows its number, a newline and 签; day 4 is not listed and
        // stays bare.
        await(() -> dayCell(calendar, 5).getText().toString().equals("5\n签"));
        assertEquals("3\n签", dayCell(calendar, 3).getText().toString());
        assertEquals("4", dayCell(calendar, 4).getText().toString());

        // Tapping day 5 sets tv_month_day to the month and 5日 and lists that day's records: one
        // with a time marked 迟到, and one without a time marked 缺卡.
        dayCell(calendar, 5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(now.get(Calendar.MONTH) + 1 + "月5日", text(detail.getWindow().getDecorView(), R.id.tv_month_day));
        RecyclerView list = detail.findViewById(R.id.rv_view);
        await(() -> rowTexts(list, R.id.tv_state).size() == 2);
        assertEquals(List.of("●   打卡时间: 09:12:44", "●   打卡时间: "), rowTexts(list, R.id.tv_time));
        assertEquals(List.of("(迟到)", "(缺卡)"), rowTexts(list, R.id.tv_state));
    }

    @Test
    public void anotherMonthsRecordsListTheSelectedDay() throws IOException {
        Intent myatte = new Intent(RuntimeEnvironment.getApplication(), AttendanceDetailActivity.class).putExtra("emp_id", "");
        AttendanceDetailActivity detail = Robolectric.buildActivity(AttendanceDetailActivity.class, myatte).setup().get();
        CalendarView calendar = detail.findViewById(R.id.calendarView);
        await(() -> dayCell(calendar, 5).getText().toString().equals("5\n签"));
        // another month of this year, and in it a day other than today's number
        Calendar now = Calendar.getInstance();
        // month is 2 when the current month is January and 1 otherwise, so it always differs from
        // the current month. day is today's day mod 28, plus 1, which lies in 1..28 and so exists
        // in every month, and never equals today. For example, the 28th gives 1 and the 5th gives
        // 6.
        int month = now.get(Calendar.MONTH) == 0 ? 2 : 1, day = now.get(Calendar.DAY_OF_MONTH) % 28 + 1;
        // Set before the month change, so the next attend_log reply lists only that day, with one
        // 08:30:00 正常 record.
        api.reply("Attend/attend_log", String.format("{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"list\":[%d],"
                + "\"detail\":{\"%d\":[{\"time\":\"08:30:00\",\"status\":\"正常\"}]}}}", day, day));
        // Tapping tv_month_day brings up the calendar's month cells, which are found among its
        // TextViews by texts such as 1月.
        click(detail, R.id.tv_month_day);
        List<TextView> cells = new ArrayList<>();
        collect(calendar, cells);
        cells.stream().filter(tv -> tv.getText().toString().equals(month + "月")).findFirst().get().performClick();
        // the day is tapped before the month's records arrive
        dayCell(calendar, day).performClick();
        assertEquals(String.format("%d-%02d", now.get(Calendar.YEAR), month), awaitRequest("Attend/attend_log", 2).fields.get("month"));
        RecyclerView list = detail.findViewById(R.id.rv_view);
        await(() -> rowTexts(list, R.id.tv_time).equals(List.of("●   打卡时间: 08:30:00")));
        assertEquals(month + "月" + day + "日", text(detail.getWindow().getDecorView(), R.id.tv_month_day));
    }

    /** The calendar's cell of day in the shown month. */
    private static TextView dayCell(ViewGroup root, int day) {
        List<TextView> cells = new ArrayList<>();
        collect(root, cells);
        for (TextView tv : cells) {
            String t = tv.getText().toString();
            if (tv.isClickable() && (t.equals(String.valueOf(day)) || t.startsWith(day + "\n"))) return tv;
        }
        throw new AssertionError("no cell for day " + day);
    }

    /**
     * Depth-first, in child order. A TextView is added and not descended into, and any other
     * ViewGroup is searched recursively.
     */
    private static void collect(ViewGroup group, List<TextView> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) out.add((TextView) child);
            else if (child instanceof ViewGroup) collect((ViewGroup) child, out);
        }
    }
}
