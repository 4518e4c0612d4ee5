/*
 * Opens the stock adjustment record, print page, driver and supplier screens directly by intent,
 * with a session already saved, and checks both the requests each screen sends to the
 * ApiServerRule server and the rows built from the canned replies. The list screens load page 1
 * for company 12; a search sends trimmed keywords and the all button reloads with empty keywords.
 * A row's details link opens the edit screen, which loads by id and saves every field, while a new
 * entry is checked field by field and sent with an empty id. A shadow over PrintManager records
 * print job names instead of printing.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddEditDirverActivity;
import com.calderel.camelenterprise.astaff.activity.AddEditSupplierActivity;
import com.calderel.camelenterprise.astaff.activity.CargoStorageAdjustRecordActivity;
import com.calderel.camelenterprise.astaff.activity.DriverManageActivity;
import com.calderel.camelenterprise.astaff.activity.PrintWebActivity;
import com.calderel.camelenterprise.astaff.activity.SupplierListActivity;
import com.calderel.camelenterprise.base.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stock-out adjustments and printing, drivers (workbench code "drivelist") and suppliers (code "supplier").
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsSuppliersTest {
    /**
     * Each test gets its own server; awaitNext(path, n) waits for the request on path at 0-based
     * index n and returns its fields, and count(path) gives how many have arrived so far.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's clerk, as the login leaves it. */
    @Before
    public void loggedIn() {
        // The screens read these to fill the token and company_id fields that the tests compare
        // with "12" and the saved token.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1001");
    }

    /** Records the print jobs the app hands to the system's print service. */
    @Implements(PrintManager.class)
    public static class ShadowRecordingPrintManager {
        /**
         * Static, so names persist from one print call to the next for as long as the class stays
         * loaded; the print test clears the list before tapping.
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Only the job name is kept; the adapter and attributes are dropped and the caller
            // receives null instead of a PrintJob.
            jobs.add(printJobName);
            return null;
        }
    }

    private <A extends Activity> A open(Intent intent, Class<A> cls) {
        // The intent is aimed at cls in the app context and the activity is run through setup, so
        // its extras are there when the screen creates itself.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The list's row at position, laid out as the screen shows it. */
    private static View row(Activity activity, int position) {
        // Idling the main looper for 100 ms lets the RecyclerView lay out rows after its adapter
        // changes; without it findViewHolderForAdapterPosition can return null and .itemView
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) activity.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rowCount(Activity activity) {
        // Reads the adapter's count rather than laid-out children, so it reflects the reply as
        // soon as the data is set and suits use inside await.
        return ((RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter().getItemCount();
    }

    private static void search(Activity activity, String keywords) {
        EditText et = activity.findViewById(R.id.et_search);
        et.setText(keywords);
        // Sends the keyboard's search action, so the screen runs its search just as it would on
        // the search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void adjustRecordListsProductAndDriverChanges() {
        // CargoStorageRecordDetailsActivity's title opens it with the record's log_id
        CargoStorageAdjustRecordActivity records = open(new Intent().putExtra("log_id", 501), CargoStorageAdjustRecordActivity.class);
        // Index 0 is the first stock/chlist request; log_id arrives as "501" though the extra was
        // the int 501.
        Map<String, String> fields = api.awaitNext("stock/chlist", 0);
        assertEquals("501", fields.get("log_id"));
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        // The canned reply holds two records: row 0 a product adjustment and row 1 a driver
        // change.
        await(() -> rowCount(records) == 2);
        assertEquals("调整记录", text(records.getWindow().getDecorView(), R.id.title_bar_tv));

        View products = row(records, 0);
        assertEquals("调整人员：李华", text(products, R.id.tv_people));
        // The price labels show two decimals and a unit, so a stored 3040 appears as "3040.00"
        // with the unit after it.
        assertEquals("折后价：3040.00元", text(products, R.id.tv_befor_new_price));
        assertEquals("原价：2800.00元", text(products, R.id.tv_after_old_price));
        assertEquals("调整备注：客户少要5桶", text(products, R.id.tv_desc));
        // Each record nests two lists, the items before and after the adjustment; for the product
        // row the count drops from 40 to 35.
        View before = ((RecyclerView) products.findViewById(R.id.rv_befor)).findViewHolderForAdapterPosition(0).itemView;
        View after = ((RecyclerView) products.findViewById(R.id.rv_after)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("骆驼牌防水涂料 20kg", text(before, R.id.tv_spec));
        assertEquals("数量40桶", text(before, R.id.tv_num));
        assertEquals("数量35桶", text(after, R.id.tv_num));

        View driver = row(records, 1);
        // The driver change row has no price line: its view is GONE, and its before and after
        // lists name the old and new driver.
        assertEquals(View.GONE, driver.findViewById(R.id.tv_befor_new_price).getVisibility());
        assertEquals("司机：孙师傅", text(((RecyclerView) driver.findViewById(R.id.rv_befor)).findViewHolderForAdapterPosition(0).itemView, R.id.tv_spec));
        assertEquals("司机：周师傅", text(((RecyclerView) driver.findViewById(R.id.rv_after)).findViewHolderForAdapterPosition(0).itemView, R.id.tv_spec));
    }

    @Test
    @Config(shadows = ShadowRecordingPrintManager.class)
    public void printPageLoadsTheUrlAndPrints() {
        // as the record details and the bill rows open it
        String url = "http://www.api-host.example/index.php/Api/Stock/print?log_id=501";
        // The title extra fills the title bar and the url extra is the page the WebView loads,
        // compared below as the exact string.
        PrintWebActivity print = open(new Intent().putExtra("title", "打印详情").putExtra("url", url), PrintWebActivity.class);
        View screen = print.getWindow().getDecorView();
        assertEquals("打印详情", text(screen, R.id.title_bar_tv));
        assertEquals("打印", text(screen, R.id.title_right_name));
        assertEquals(url, shadowOf((WebView) print.findViewById(R.id.cus_web_view)).getLastLoadedUrl());

        // Cleared here because the static list may still hold names from earlier calls.
        ShadowRecordingPrintManager.jobs.clear();
        click(print, R.id.title_right_name);
        // One tap gives one job, and its name is fixed rather than taken from the title extra.
        assertEquals(List.of("驼企来 Document"), ShadowRecordingPrintManager.jobs);
    }

    @Test
    public void driverListShowsSearchesAndResets() {
        DriverManageActivity list = open(new Intent(), DriverManageActivity.class);
        Map<String, String> fields = api.awaitNext("Combasic/drive_list", 0);
        // The first load asks for page 1 and sends no keywords field at all.
        assertEquals("1", fields.get("p"));
        assertEquals("12", fields.get("company_id"));
        assertNull(fields.get("keywords"));
        await(() -> rowCount(list) == 2);
        View first = row(list, 0);
        assertEquals("司机姓名：孙师傅", text(first, R.id.tv_name));
        assertEquals("车辆牌号：鲁A12345", text(first, R.id.tv_contact));
        assertEquals("联系方式：13900000021", text(first, R.id.tv_phone));

        // Surrounding spaces are trimmed before sending, so " 周 " goes out as "周".
        search(list, " 周 ");
        assertEquals("周", api.awaitNext("Combasic/drive_list", 1).get("keywords"));
        // tv_all empties the search box and reloads with keywords present but empty, as the third
        // request at index 2.
        click(list, R.id.tv_all);
        assertEquals("", api.awaitNext("Combasic/drive_list", 2).get("keywords"));
        assertEquals("", text(list.getWindow().getDecorView(), R.id.et_search));
    }

    @Test
    public void driverRowOpensItsDetailsAndSaves() {
        DriverManageActivity list = open(new Intent(), DriverManageActivity.class);
        await(() -> rowCount(list) == 2);
        // Row 0's details link carries that record's id, 21 in the canned reply, which the edit
        // screen sends as drive_id.
        row(list, 0).findViewById(R.id.tv_see_info).performClick();
        AddEditDirverActivity edit = follow(list, AddEditDirverActivity.class);
        assertEquals("21", api.awaitNext("Combasic/drive_detail", 0).get("drive_id"));
        // The fields fill only after the detail reply, so the test waits on the name before
        // reading the plate.
        await(() -> "孙师傅".equals(text(edit.getWindow().getDecorView(), R.id.et_name)));
        assertEquals("鲁A12345", text(edit.getWindow().getDecorView(), R.id.et_car_number));
        assertEquals("司机信息", text(edit.getWindow().getDecorView(), R.id.title_bar_tv));

        // Only the phone is changed; the save sends the loaded name and plate with the new phone,
        // the plate under cart_num.
        type(edit, R.id.et_phone, "13900000099");
        click(edit, R.id.title_right_name);
        Map<String, String> saved = api.awaitNext("Combasic/save_drive", 0);
        assertEquals("21", saved.get("drive_id"));
        assertEquals("孙师傅", saved.get("name"));
        assertEquals("鲁A12345", saved.get("cart_num"));
        assertEquals("13900000099", saved.get("mobile"));
        await(edit::isFinishing);
        // After the edit screen closes, the list sends a second drive_list request, the one at
        // index 1.
        api.awaitNext("Combasic/drive_list", 1); // the list reloads
    }

    @Test
    public void newDriverNeedsEveryFieldAndIsSentWithoutId() {
        DriverManageActivity list = open(new Intent(), DriverManageActivity.class);
        click(list, R.id.title_right_name);
        AddEditDirverActivity add = follow(list, AddEditDirverActivity.class);
        assertEquals("绑定司机", text(add.getWindow().getDecorView(), R.id.title_bar_tv));
        // Save checks name, plate and phone in that order, toasting the first one missing and
        // sending nothing until all three are filled.
        click(add, R.id.title_right_name);
        assertEquals("请输入司机姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "吴师傅");
        click(add, R.id.title_right_name);
        assertEquals("请输入车辆牌号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_car_number, "鲁A24680");
        click(add, R.id.title_right_name);
        assertEquals("请输入司机联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.count("Combasic/save_drive"));
        assertFalse(add.isFinishing());

        type(add, R.id.et_phone, "13900000023");
        click(add, R.id.title_right_name);
        Map<String, String> saved = api.awaitNext("Combasic/save_drive", 0);
        // A new driver goes out with drive_id present but empty, and no detail request is made
        // since there is no id to load.
        assertEquals("", saved.get("drive_id"));
        assertEquals("吴师傅", saved.get("name"));
        assertEquals("13900000023", saved.get("mobile"));
        await(add::isFinishing);
        assertEquals(0, api.count("Combasic/drive_detail"));
    }

    @Test
    public void supplierListShowsSearchesAndResets() throws Exception {
        SupplierListActivity list = open(new Intent(), SupplierListActivity.class);
        Map<String, String> fields = api.awaitNext("Materials/supplier", 0);
        assertEquals("1", fields.get("p"));
        assertEquals("12", fields.get("company_id"));
        await(() -> rowCount(list) == 2);
        View first = row(list, 0);
        assertEquals("供应商名称：淄博华泰化工有限公司", text(first, R.id.tv_name));
        assertEquals("联系人：赵立新", text(first, R.id.tv_contact));
        assertEquals("描述：乳液、助剂", text(first, R.id.tv_desc));

        // Replaced before the search so the search result is this single supplier with next 0.
        api.reply("Materials/supplier", "{\"code\":200,\"status\":1,\"msg\":\"获取成功\",\"data\":{\"sup_exist\":true,\"next\":0,"
                + "\"sup_list\":[{\"suppliers_id\":32,\"suppliers_name\":\"临沂顺达包装厂\",\"suppliers_contacts\":\"钱红\","
                + "\"suppliers_phone\":\"13700000032\",\"suppliers_desc\":\"包装桶、纸箱\"}]}}");
        search(list, "顺达");
        assertEquals("顺达", api.awaitNext("Materials/supplier", 1).get("keywords"));
        // The search result replaces the list rather than adding to it: the count drops from 2 to
        // 1.
        await(() -> rowCount(list) == 1);
        assertEquals("供应商名称：临沂顺达包装厂", text(row(list, 0), R.id.tv_name));
        click(list, R.id.tv_all);
        // As with drivers, tv_all reloads with empty keywords, the third supplier request.
        assertEquals("", api.awaitNext("Materials/supplier", 2).get("keywords"));
    }

    @Test
    public void supplierRowOpensItsDetailsAndSaves() {
        SupplierListActivity list = open(new Intent(), SupplierListActivity.class);
        await(() -> rowCount(list) == 2);
        row(list, 0).findViewById(R.id.tv_see_info).performClick();
        AddEditSupplierActivity edit = follow(list, AddEditSupplierActivity.class);
        // The id comes from row 0 of the canned supplier list, 31, sent as suppliers_id.
        assertEquals("31", api.awaitNext("Materials/sup_detail", 0).get("suppliers_id"));
        View screen = edit.getWindow().getDecorView();
        await(() -> "淄博华泰化工有限公司".equals(text(screen, R.id.et_supplier_name)));
        assertEquals("赵立新", text(screen, R.id.et_name));
        assertEquals("供应商信息", text(screen, R.id.title_bar_tv));

        // Only the description changes; name, contact and phone are saved from the loaded detail.
        type(edit, R.id.et_desc, "乳液、助剂、色浆");
        click(edit, R.id.title_right_name);
        Map<String, String> saved = api.awaitNext("Materials/save_sup", 0);
        assertEquals("31", saved.get("suppliers_id"));
        assertEquals("淄博华泰化工有限公司", saved.get("name"));
        assertEquals("赵立新", saved.get("contacts"));
        assertEquals("13700000031", saved.get("phone"));
        assertEquals("乳液、助剂、色浆", saved.get("desc"));
        await(edit::isFinishing);
        api.awaitNext("Materials/supplier", 1); // the list reloads
    }

    @Test
    public void newSupplierNeedsEveryFieldAndIsSentWithoutId() {
        SupplierListActivity list = open(new Intent(), SupplierListActivity.class);
        click(list, R.id.title_right_name);
        AddEditSupplierActivity add = follow(list, AddEditSupplierActivity.class);
        assertEquals("新增供应商", text(add.getWindow().getDecorView(), R.id.title_bar_tv));
        // The name is checked first; contact and phone are then filled together, so the next toast
        // is about the description, the last field checked.
        click(add, R.id.title_right_name);
        assertEquals("请输入供应商名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_supplier_name, "济南恒通五金");
        type(add, R.id.et_name, "孔明");
        type(add, R.id.et_phone, "13700000033");
        click(add, R.id.title_right_name);
        assertEquals("请输入供应商描述", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.count("Materials/save_sup"));

        type(add, R.id.et_desc, "桶盖、提手");
        click(add, R.id.title_right_name);
        Map<String, String> saved = api.awaitNext("Materials/save_sup", 0);
        // An empty suppliers_id marks a new supplier, as with drivers.
        assertEquals("", saved.get("suppliers_id"));
        assertEquals("孔明", saved.get("contacts"));
        await(add::isFinishing);
    }
}
