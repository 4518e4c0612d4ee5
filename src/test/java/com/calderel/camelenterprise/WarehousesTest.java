/*
 * Drives the warehouse and inventory screens under Robolectric against the API server run by the
 * rule, checking both the fields each screen sends and the text it shows. Each test opens a screen
 * the way the workbench would and waits for its list to fill. It then taps rows or buttons and
 * follows the activity that was started. The checks rest on the rule's per-path request fields and
 * counts. A count reaching 2 shows that a list was fetched again after a save, delete or
 * adjustment, and a null last request shows that a form stopped at validation.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.awaitToast;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.tap;
import static com.calderel.camelenterprise.ApiServerRule.text;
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
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddEditProductWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.AddEditRawMaterialWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.AddNewProductActivity;
import com.calderel.camelenterprise.astaff.activity.InventoryVariationRecordActivity;
import com.calderel.camelenterprise.astaff.activity.ProductInventoryActivity;
import com.calderel.camelenterprise.astaff.activity.ProductInventoryDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.ProductWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.RawMaterialWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.SelectProductTypeActivity;
import com.calderel.camelenterprise.astaff.activity.SelectProductWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.StockAdjustActivity;
import com.calderel.camelenterprise.base.BaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Product and raw-material warehouses (workbench codes "prohouse", "mathouse"), the product
 * inventory ("product_inv") with its details, stock adjustment, change records and new product,
 * and the product type and warehouse pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class WarehousesTest {
    /**
     * JUnit builds a new test instance, and with it a new rule, for each test method. The awaited
     * request counts, where one list load counts 1 and a reload counts 2, assume each test sees
     * only its own requests.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logged in as the sample firm's staff member (not a boss), as the login leaves it. */
    @Before
    public void loggedIn() {
        // The screens read these preferences back as request fields: the first test checks that
        // Stock/house carries token tk-sample-0001 and company_id 12.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1001");
        BaseApplication.BasePreferences.saveIsBoss(false);
    }

    // ---- helpers ----

    /** The Intent StartActivityDepartment builds for a workbench code: the screen, no extras. */
    private static <A extends Activity> A openCode(Class<A> screen) {
        // setup() takes the screen through create, start and resume and makes it visible before
        // the test touches it.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Every list screen here, the pickers, and the popup list of states all use the id rv_view for
     * their RecyclerView.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_view);
    }

    private static <A extends Activity> A openList(Class<A> screen) {
        A activity = openCode(screen);
        // Each screen opened this way shows two rows in these tests, so a count of 2 means the
        // first load has arrived. The adapter must be set by then or this lambda throws.
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        return activity;
    }

    /** The view of the list's row at position, laid out. */
    private static View row(Activity activity, RecyclerView list, int position) {
        // Runs pending main-looper work first, so an adapter update posted after a reply is
        // applied before layout.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // A RecyclerView binds view holders only during layout, so the whole window is measured
        // and laid out at a fixed 720 by 1280. Without this, findViewHolderForAdapterPosition
        // returns null and the next line throws.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Row of the screen's own rv_view list. The three-argument form serves a list held in a popup,
     * which is still laid out through the activity's window.
     */
    private static View row(Activity activity, int position) {
        return row(activity, list(activity), position);
    }

    /** The popup shown last: it sits over the activity's content. */
    private static View popup(Activity activity) {
        // Takes the last child of android.R.id.content, so it relies on the popup being added
        // after the layout. With no popup open, it would return the screen's own content view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * setText fires the field's text watchers, as typing would, so screens that track input
     * through watchers see the value.
     */
    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    /**
     * Same, but looked up through the activity's whole window rather than one row or popup.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // ---- ProductWarehouseActivity (prohouse) and RawMaterialWarehouseActivity (mathouse) ----

    @Test
    public void productWarehousesListDeleteAfterConfirmAndRequestQrCode() {
        ProductWarehouseActivity warehouses = openList(ProductWarehouseActivity.class);
        // The first page is requested with the company id and token saved in loggedIn.
        Map<String, String> fields = api.fields("Stock/house");
        assertEquals("1", fields.get("p"));
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        assertEquals("产品仓库", text(warehouses, R.id.title_bar_tv));
        View first = row(warehouses, 0);
        assertEquals("成品一号仓", text(first, R.id.tv_name));
        assertEquals("位置：东区厂房一楼", text(first, R.id.tv_location));
        assertEquals("简介：定制柜成品", text(first, R.id.tv_desc));

        // The delete button only opens a confirmation. The count of 0 proves that no delete
        // request leaves before tv_sure is pressed.
        tap(first.findViewById(R.id.tv_delete));
        assertEquals("您正在进行仓库删除操作, 是否确认删除？", text(warehouses, R.id.tv_one));
        assertEquals(0, api.count("Stock/del_house"));
        click(warehouses, R.id.tv_sure);
        // Row 0 is warehouse id 3. After the confirmed delete, the list is fetched a second time.
        assertEquals("3", api.fields("Stock/del_house").get("id"));
        await(() -> api.count("Stock/house") == 2);

        // The QR image asks House/getcode right away, sending the code type prohouse and row 1's
        // id 4.
        tap(row(warehouses, 1).findViewById(R.id.qmui_img));
        fields = api.fields("House/getcode");
        assertEquals("prohouse", fields.get("type"));
        assertEquals("4", fields.get("id"));
        awaitToast("二维码已生成");
    }

    @Test
    public void rawWarehousesListDeleteAfterConfirmAndRequestQrCode() {
        // Same flow for raw materials against the Materials module and the code type mathouse.
        RawMaterialWarehouseActivity warehouses = openList(RawMaterialWarehouseActivity.class);
        assertEquals("1", api.fields("Materials/house").get("p"));
        assertEquals("原料仓库", text(warehouses, R.id.title_bar_tv));
        assertEquals("板材原料仓", text(row(warehouses, 0), R.id.tv_name));

        tap(row(warehouses, 0).findViewById(R.id.tv_delete));
        click(warehouses, R.id.tv_sure);
        assertEquals("7", api.fields("Materials/del_house").get("id"));
        await(() -> api.count("Materials/house") == 2);

        // After the reload, row 0 is again id 7, so the QR request carries the same id that was
        // deleted.
        tap(row(warehouses, 0).findViewById(R.id.qmui_img));
        Map<String, String> fields = api.fields("House/getcode");
        assertEquals("mathouse", fields.get("type"));
        assertEquals("7", fields.get("id"));
    }

    // ---- AddEditProductWarehouseActivity / AddEditRawMaterialWarehouseActivity ----

    @Test
    public void productWarehouseRowLoadsEditsSavesAndRefreshesTheList() {
        ProductWarehouseActivity warehouses = openList(ProductWarehouseActivity.class);
        // Tapping the row's centre opens the edit screen, which fetches the warehouse by id.
        // et_name is awaited because that reply fills the form after the screen is already up.
        tap(row(warehouses, 0).findViewById(R.id.ll_center));
        AddEditProductWarehouseActivity edit = follow(warehouses, AddEditProductWarehouseActivity.class);
        assertEquals("3", api.fields("Stock/add_house").get("id"));
        await(() -> "成品一号仓".equals(text(edit, R.id.et_name)));
        assertEquals("仓库详情", text(edit, R.id.title_bar_tv));
        assertEquals("东区厂房一楼", text(edit, R.id.et_place));

        // Only the place is changed. Name and house_desc go back exactly as loaded, so the submit
        // carries the whole record with the id.
        type(edit, R.id.et_place, "东区厂房三楼");
        click(edit, R.id.title_right_name);
        Map<String, String> fields = api.fields("Stock/house_submit");
        assertEquals("3", fields.get("id"));
        assertEquals("成品一号仓", fields.get("name"));
        assertEquals("东区厂房三楼", fields.get("place"));
        assertEquals("定制柜成品", fields.get("house_desc"));
        // A save closes the edit screen and makes the list fetch again, seen as the second
        // Stock/house request.
        await(edit::isFinishing);
        await(() -> api.count("Stock/house") == 2);
    }

    @Test
    public void rawWarehouseRowLoadsEditsSavesAndRefreshesTheList() {
        RawMaterialWarehouseActivity warehouses = openList(RawMaterialWarehouseActivity.class);
        tap(row(warehouses, 0).findViewById(R.id.ll_center));
        AddEditRawMaterialWarehouseActivity edit = follow(warehouses, AddEditRawMaterialWarehouseActivity.class);
        assertEquals("7", api.fields("Materials/add_house").get("id"));
        await(() -> "板材原料仓".equals(text(edit, R.id.et_name)));

        // Here only the description changes. The place is sent back unchanged from the
        // Materials/add_house reply.
        type(edit, R.id.et_desc, "颗粒板");
        click(edit, R.id.title_right_name);
        Map<String, String> fields = api.fields("Materials/house_submit");
        assertEquals("7", fields.get("id"));
        assertEquals("西区仓库一楼", fields.get("place"));
        assertEquals("颗粒板", fields.get("house_desc"));
        await(edit::isFinishing);
        await(() -> api.count("Materials/house") == 2);
    }

    @Test
    public void newWarehouseFormsShowTheHintOfTheFirstEmptyField() {
        // A new product warehouse is validated in the order name, place, description. Each press
        // stops at the first empty field with its hint and leaves the screen open.
        ProductWarehouseActivity products = openList(ProductWarehouseActivity.class);
        click(products, R.id.title_right_name);
        AddEditProductWarehouseActivity add = follow(products, AddEditProductWarehouseActivity.class);
        assertEquals("新增仓库", text(add, R.id.title_bar_tv));
        // The first press happens with all fields empty, so it shows the name hint.
        click(add, R.id.title_right_name);
        assertEquals("请输入仓库名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "成品三号仓");
        click(add, R.id.title_right_name);
        assertEquals("请输入仓库位置", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_place, "北区");
        click(add, R.id.title_right_name);
        assertEquals("请输入仓库简介", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        RawMaterialWarehouseActivity raws = openList(RawMaterialWarehouseActivity.class);
        // The raw-material form also checks the name first.
        click(raws, R.id.title_right_name);
        AddEditRawMaterialWarehouseActivity addRaw = follow(raws, AddEditRawMaterialWarehouseActivity.class);
        click(addRaw, R.id.title_right_name);
        assertEquals("请输入仓库名称", ShadowToast.getTextOfLatestToast());
        // Runs queued main-thread work before checking the server. A null for all three paths
        // shows that neither form submitted, and that a new form never fetches an existing
        // warehouse.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(api.server.last("Stock/house_submit"));
        assertNull(api.server.last("Materials/house_submit"));
        assertNull(api.server.last("Stock/add_house"));
    }

    // ---- ProductInventoryActivity (product_inv) ----

    @Test
    public void inventoryListsStockAndSearchesSortsAndFilters() {
        // The first inventory load asks for page 1 sorted desc, with corporation_id -1.
        ProductInventoryActivity inventory = openList(ProductInventoryActivity.class);
        Map<String, String> fields = api.fields("People/stock");
        assertEquals("-1", fields.get("corporation_id"));
        assertEquals("desc", fields.get("sort"));
        assertEquals("1", fields.get("p"));
        assertEquals("tk-sample-0001", fields.get("token"));
        // The total stock value is shown with two decimals.
        assertEquals("库存总金额：38800.00", text(inventory, R.id.tv_inventory_money));
        View first = row(inventory, 0);
        assertEquals("定制衣柜A款", text(first, R.id.tv_title));
        assertEquals("序列号：YG-01", text(first, R.id.tv_serial_number));
        assertEquals("数量：8套", text(first, R.id.tv_number));
        assertEquals("补仓", text(first, R.id.tv_state));
        assertEquals("压仓", text(row(inventory, 1), R.id.tv_state));

        // The condition button opens a search popup. Its search button sends People/stock again
        // with keywords and series, which makes the second request.
        click(inventory, R.id.qmui_condition);
        View search = popup(inventory);
        type(search, R.id.et_inventory_name, "衣柜");
        type(search, R.id.et_series, "YG");
        tap(search.findViewById(R.id.qmui_search));
        await(() -> api.count("People/stock") == 2);
        fields = api.fields("People/stock");
        assertEquals("衣柜", fields.get("keywords"));
        assertEquals("YG", fields.get("series"));

        // The number sort flips the order from desc to asc and reloads, which is the third
        // request.
        click(inventory, R.id.qmui_num_sort);
        await(() -> api.count("People/stock") == 3);
        assertEquals("asc", api.fields("People/stock").get("sort"));

        // The type button opens a popup list of states. Tapping position 2, labelled 待补货(1), sends
        // type 2 while keeping the asc sort and the earlier keywords, so filters build up rather
        // than reset.
        click(inventory, R.id.qmui_type);
        RecyclerView states = popup(inventory).findViewById(R.id.rv_view);
        // The state list lives in the popup, so its rows are found through the popup's
        // RecyclerView but laid out through the inventory window.
        View lowStock = row(inventory, states, 2);
        assertEquals("待补货(1)", text(lowStock, R.id.tv_title));
        tap(lowStock);
        await(() -> api.count("People/stock") == 4);
        fields = api.fields("People/stock");
        assertEquals("2", fields.get("type"));
        assertEquals("asc", fields.get("sort"));
        assertEquals("衣柜", fields.get("keywords"));
        assertEquals("待补货(1)", text(inventory, R.id.tv_type));
    }

    @Test
    public void inventoryRecordRowListsTheProductsStockChanges() {
        ProductInventoryActivity inventory = openList(ProductInventoryActivity.class);
        // The record link sends row 0's stock id 31 and its name. The change log then shows two
        // entries, each value after a label.
        tap(row(inventory, 0).findViewById(R.id.tv_inventory_record));
        InventoryVariationRecordActivity records = follow(inventory, InventoryVariationRecordActivity.class);
        Map<String, String> fields = api.fields("stock/stock_log");
        assertEquals("31", fields.get("stock_id"));
        assertEquals("定制衣柜A款", fields.get("name"));
        await(() -> list(records).getAdapter().getItemCount() == 2);
        View first = row(records, 0);
        assertEquals("变动时间：2023-06-01 10:20", text(first, R.id.tv_vartiation_time));
        assertEquals("变动数量：-2", text(first, R.id.tv_number));
        assertEquals("描述：销售出库", text(first, R.id.tv_desc));
    }

    // ---- ProductInventoryDetailsActivity ----

    private ProductInventoryDetailsActivity openDetails(ProductInventoryActivity inventory) {
        // Opens the details of inventory row 0. It waits for four spec rows, the count the details
        // reply fills in these tests.
        tap(row(inventory, 0).findViewById(R.id.tv_product_details));
        ProductInventoryDetailsActivity details = follow(inventory, ProductInventoryDetailsActivity.class);
        await(() -> list(details).getAdapter().getItemCount() == 4);
        return details;
    }

    @Test
    public void inventoryDetailsLoadsTheProductAndSavesIt() {
        ProductInventoryActivity inventory = openList(ProductInventoryActivity.class);
        ProductInventoryDetailsActivity details = openDetails(inventory);
        // The first details request carries no goods_type. Only a fetch made after picking a type
        // carries one, as the picker test shows.
        Map<String, String> fields = api.fields("People/stock_detail");
        assertEquals("31", fields.get("stock_id"));
        assertNull(fields.get("goods_type"));
        assertEquals("定制衣柜A款", text(details, R.id.title_bar_tv));
        assertEquals("100", text(details, R.id.et_max_inventory));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_dispose).getVisibility());
        assertTrue(((RadioButton) details.findViewById(R.id.rb_one)).isChecked());
        assertEquals("定制柜", text(details, R.id.tv_select_product_type));
        assertEquals("成品一号仓", text(details, R.id.tv_select_warehouse));
        assertEquals("胡桃色", text(row(details, 1), R.id.et_content));

        // Edits the maximum, the dispose option, the night setting and one spec. Fields left
        // alone, such as bottom 10, count_value 30, house_id 3 and add_time, are saved as loaded.
        type(details, R.id.et_max_inventory, "120");
        tap(details.findViewById(R.id.ll_dispose_ing));
        tap(details.findViewById(R.id.rb_night_setting_two));
        type(row(details, 3), R.id.et_content, "多层板");
        click(details, R.id.title_right_name);
        fields = api.fields("Stock/stock_save");
        assertEquals("31", fields.get("stock_id"));
        assertEquals("120", fields.get("top"));
        assertEquals("10", fields.get("bottom"));
        assertEquals("1", fields.get("low_status"));
        assertEquals("0", fields.get("count_type"));
        assertEquals("30", fields.get("count_value"));
        assertEquals("1", fields.get("night_set"));
        assertEquals("21", fields.get("goods_type"));
        assertEquals("3", fields.get("house_id"));
        assertEquals("YG-01", fields.get("series"));
        assertEquals("定制衣柜A款", fields.get("name"));
        assertEquals("2023-05-06", fields.get("add_time"));
        // Each filled spec row adds id_value followed by a bar. Here only rows 1 and 3 add
        // entries, giving 11_胡桃色 and 12_多层板, with a trailing bar.
        assertEquals("11_胡桃色|12_多层板|", fields.get("attr"));
        awaitToast("保存成功");
        await(details::isFinishing);
        // A successful save closes the details and the inventory reloads.
        await(() -> api.count("People/stock") == 2);
    }

    @Test
    public void inventoryDetailsRefusesAnEmptyFieldAndSpecialSymbolsInASpec() {
        ProductInventoryDetailsActivity details = openDetails(openList(ProductInventoryActivity.class));
        // An empty product name is refused before any spec is checked.
        type(details, R.id.et_product_name, "");
        click(details, R.id.title_right_name);
        assertEquals("请输入产品名称", ShadowToast.getTextOfLatestToast());

        type(details, R.id.et_product_name, "定制衣柜A款");
        // Both a bar and a hyphen in a spec value count as special symbols and stop the save.
        for (String value : new String[]{"胡桃|白", "胡桃-白"}) {
            type(row(details, 1), R.id.et_content, value);
            // Resetting before each press makes sure the toast seen belongs to this value, not the
            // one left over from the previous loop.
            ShadowToast.reset();
            click(details, R.id.title_right_name);
            assertEquals("填写的内容中不能携带特殊符号哟", ShadowToast.getTextOfLatestToast());
        }
        // Queued main-thread work is run first. No save request must have reached the server, and
        // the screen must stay open.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(api.server.last("Stock/stock_save"));
        assertFalse(details.isFinishing());
    }

    // ---- SelectProductTypeActivity / SelectProductWarehouseActivity (from the details screen) ----

    @Test
    public void productTypePickerReturnsTheTappedTypeAndReloadsItsSpecs() {
        ProductInventoryDetailsActivity details = openDetails(openList(ProductInventoryActivity.class));
        // The type picker loads types for company 12. Tapping row 1 finishes it at once and hands
        // back 实木门.
        click(details, R.id.tv_select_product_type);
        SelectProductTypeActivity types = follow(details, SelectProductTypeActivity.class);
        assertEquals("12", api.fields("Order/goods_type").get("company_id"));
        await(() -> list(types).getAdapter().getItemCount() == 2);
        assertEquals("选择产品类型", text(types, R.id.title_bar_tv));
        View door = row(types, 1);
        assertEquals("实木门", text(door, R.id.tv_title));
        assertEquals("Wooden Door", text(door, R.id.tv_en_title));

        tap(door);
        assertTrue(types.isFinishing());
        assertEquals("实木门", text(details, R.id.tv_select_product_type));
        // Picking a type makes the details fetch its specs again, now with goods_type 22 and the
        // same stock id.
        await(() -> api.count("People/stock_detail") == 2);
        Map<String, String> fields = api.fields("People/stock_detail");
        assertEquals("22", fields.get("goods_type"));
        assertEquals("31", fields.get("stock_id"));
    }

    @Test
    public void aPickedTypeWithoutSpecsClearsTheSpecsAndSavesNone() throws Exception {
        ProductInventoryDetailsActivity details = openDetails(openList(ProductInventoryActivity.class));
        // Reads the stored details reply from the rule's data folder and empties its spec array.
        // The rule then answers with that, so the fetch a picked type triggers returns no specs.
        JSONObject reply = new JSONObject(new String(Files.readAllBytes(new File(api.data, "People/stock_detail.json").toPath()), StandardCharsets.UTF_8));
        reply.getJSONObject("data").put("spec", new JSONArray());
        api.reply("People/stock_detail", reply.toString());
        click(details, R.id.tv_select_product_type);
        SelectProductTypeActivity types = follow(details, SelectProductTypeActivity.class);
        await(() -> list(types).getAdapter().getItemCount() == 2);
        tap(row(types, 1));
        // With no spec rows left, the save sends the new goods_type 22 and no attr field at all,
        // rather than an empty one.
        await(() -> list(details).getAdapter().getItemCount() == 0);

        click(details, R.id.title_right_name);
        Map<String, String> fields = api.fields("Stock/stock_save");
        assertEquals("22", fields.get("goods_type"));
        assertNull(fields.get("attr"));
    }

    @Test
    public void warehousePickerReturnsTheTappedWarehouse() {
        ProductInventoryDetailsActivity details = openDetails(openList(ProductInventoryActivity.class));
        // The warehouse picker loads houses for company 12. The tapped row shows its selection
        // mark even as the picker finishes, and the details show the chosen name.
        click(details, R.id.tv_select_warehouse);
        SelectProductWarehouseActivity houses = follow(details, SelectProductWarehouseActivity.class);
        assertEquals("12", api.fields("Stock/choose_house").get("company_id"));
        await(() -> list(houses).getAdapter().getItemCount() == 2);
        assertEquals("选择存储仓位", text(houses, R.id.title_bar_tv));
        View second = row(houses, 1);
        assertEquals("成品二号仓", text(second, R.id.tv_title));

        tap(second);
        assertTrue(houses.isFinishing());
        assertEquals(View.VISIBLE, row(houses, 1).findViewById(R.id.iv_select).getVisibility());
        assertEquals("成品二号仓", text(details, R.id.tv_select_warehouse));
    }

    // ---- StockAdjustActivity ----

    @Test
    public void stockAdjustSendsTheNewStockAndRefreshesTheInventory() {
        ProductInventoryActivity inventory = openList(ProductInventoryActivity.class);
        // Adjusting row 0 sends stock id 31 with the new count and the note, and with rb_two
        // chosen is_chart is 0. The inventory then reloads.
        tap(row(inventory, 0).findViewById(R.id.tv_inventory_adjust));
        StockAdjustActivity adjust = follow(inventory, StockAdjustActivity.class);
        assertEquals("库存调整", text(adjust, R.id.title_bar_tv));
        type(adjust, R.id.et_number, "10");
        type(adjust, R.id.et_desc, "盘点修正");
        click(adjust, R.id.rb_two);
        click(adjust, R.id.tv_submit);
        Map<String, String> fields = api.fields("stock/log_edit");
        assertEquals("31", fields.get("stock_id"));
        assertEquals("10", fields.get("stock"));
        assertEquals("盘点修正", fields.get("desc"));
        assertEquals("0", fields.get("is_chart"));
        await(adjust::isFinishing);
        await(() -> api.count("People/stock") == 2);
    }

    // ---- AddNewProductActivity (inventory title "新建产品") ----

    @Test
    public void newProductPicksTypeWithItsSpecsAndWarehouseThenSubmits() {
        ProductInventoryActivity inventory = openList(ProductInventoryActivity.class);
        // On the inventory screen the title button reads 新建产品 and opens the new product form.
        assertEquals("新建产品", text(inventory, R.id.title_right_name));
        click(inventory, R.id.title_right_name);
        AddNewProductActivity add = follow(inventory, AddNewProductActivity.class);

        // Picking type row 0, id 21, makes the form ask Order/emp_attrshow for that id and fill
        // four spec rows. Only rows 1 and 3 are typed into.
        click(add, R.id.tv_product_type);
        SelectProductTypeActivity types = follow(add, SelectProductTypeActivity.class);
        await(() -> list(types).getAdapter().getItemCount() == 2);
        tap(row(types, 0));
        assertEquals("定制柜", text(add, R.id.tv_product_type));
        assertEquals("21", api.fields("Order/emp_attrshow").get("id"));
        await(() -> list(add).getAdapter().getItemCount() == 4);
        assertEquals("颜色", text(row(add, 0), R.id.tv_title));
        assertEquals("柜体颜色", text(row(add, 1), R.id.tv_title));
        type(row(add, 1), R.id.et_content, "白色");
        type(row(add, 3), R.id.et_content, "多层板");

        // Warehouse row 1 is id 4, which the submit sends as house_id.
        click(add, R.id.tv_select_warehouse);
        SelectProductWarehouseActivity houses = follow(add, SelectProductWarehouseActivity.class);
        await(() -> list(houses).getAdapter().getItemCount() == 2);
        tap(row(houses, 1));
        assertEquals("成品二号仓", text(add, R.id.tv_select_warehouse));

        type(add, R.id.et_serial_number, "YG-02");
        type(add, R.id.et_product_name, "定制衣柜B款");
        type(add, R.id.et_product_spec, "1800*600*2400");
        type(add, R.id.et_product_volume, "1.0");
        type(add, R.id.et_product_stock_number, "5");
        type(add, R.id.et_product_unit, "套");
        type(add, R.id.et_price, "2800");
        type(add, R.id.tv_desc, "白色两门衣柜");
        click(add, R.id.tv_submit);
        Map<String, String> fields = api.fields("stock/add_submit");
        assertEquals("YG-02", fields.get("series"));
        assertEquals("定制衣柜B款", fields.get("name"));
        assertEquals("21", fields.get("goods_type"));
        assertEquals("4", fields.get("house_id"));
        assertEquals("5", fields.get("stock"));
        assertEquals("2800", fields.get("price"));
        // The same attr format as on details: rows 1 and 3 give 11_白色|12_多层板| with a trailing bar.
        assertEquals("11_白色|12_多层板|", fields.get("attr"));
        awaitToast("添加成功");
        await(add::isFinishing);
        // A successful add closes the form and the inventory reloads.
        await(() -> api.count("People/stock") == 2);
    }

    @Test
    public void stockAdjustAndNewProductShowTheHintOfTheFirstEmptyField() {
        ProductInventoryActivity inventory = openList(ProductInventoryActivity.class);
        tap(row(inventory, 0).findViewById(R.id.tv_inventory_adjust));
        StockAdjustActivity adjust = follow(inventory, StockAdjustActivity.class);
        // Stock adjust checks the new number first, then the note.
        click(adjust, R.id.tv_submit);
        assertEquals("请输入调整后的库存数量", ShadowToast.getTextOfLatestToast());
        type(adjust, R.id.et_number, "10");
        click(adjust, R.id.tv_submit);
        assertEquals("请输入调整说明", ShadowToast.getTextOfLatestToast());

        click(inventory, R.id.title_right_name);
        AddNewProductActivity add = follow(inventory, AddNewProductActivity.class);
        // The new product form checks the serial number first. With the four text fields below
        // filled, it stops at the missing product type.
        click(add, R.id.tv_submit);
        assertEquals("请输入产品序列号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_serial_number, "YG-02");
        type(add, R.id.et_product_name, "定制衣柜B款");
        type(add, R.id.et_product_spec, "1800*600*2400");
        type(add, R.id.et_product_volume, "1.0");
        click(add, R.id.tv_submit);
        assertEquals("请选择产品类型", ShadowToast.getTextOfLatestToast());
        // Queued main-thread work is run first, then neither the adjustment nor the new product
        // must have been sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(api.server.last("stock/log_edit"));
        assertNull(api.server.last("stock/add_submit"));
    }
}
