/*
 * Robolectric tests drive the staff screens against the stub API server held by ApiServerRule,
 * checking the form fields each screen sends and what it shows from the recorded replies. Before
 * each test, loggedIn stores a salesman's session in the preferences. A test then opens a screen,
 * often through its workbench code with openCode, waits for list rows, types and taps, follows the
 * activities it starts, and asserts on request fields, toasts and stored preferences. Some tests
 * give api.reply an edited copy of a recording read by record, and must do so before the screen
 * asks for it. closeTheChat clears the static chat service that a company switch can start, so no
 * later test inherits it.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.awaitRows;
import static com.calderel.camelenterprise.ApiServerRule.openCode;
import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.open;
import static com.calderel.camelenterprise.ApiServerRule.pickDate;
import static com.calderel.camelenterprise.ApiServerRule.popup;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static com.calderel.camelenterprise.ApiServerRule.rowText;
import static com.calderel.camelenterprise.ApiServerRule.rows;
import static com.calderel.camelenterprise.ApiServerRule.settle;
import static com.calderel.camelenterprise.ApiServerRule.tap;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static com.calderel.camelenterprise.ApiServerRule.toast;
import static com.calderel.camelenterprise.ApiServerRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.activity.AddClientExportationPriceListActivity;
import com.calderel.camelenterprise.astaff.activity.AddClientExportationPriceProductActivity;
import com.calderel.camelenterprise.astaff.activity.ClientAccountCheckingOverTimeListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientExportationPriceListActivity;
import com.calderel.camelenterprise.astaff.activity.ClientExportationPriceSelectProductActivity;
import com.calderel.camelenterprise.astaff.activity.DepartmentSelectActivity;
import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.activity.OperationApplyApproveActivity;
import com.calderel.camelenterprise.astaff.activity.OprationApplyApproveDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.OverTimeListActivity;
import com.calderel.camelenterprise.astaff.activity.PersonalDataActivity;
import com.calderel.camelenterprise.astaff.activity.ProductSelectClientActivity;
import com.calderel.camelenterprise.astaff.activity.PurchaseEnteringActivity;
import com.calderel.camelenterprise.astaff.activity.SelectRawWarehouseActivity;
import com.calderel.camelenterprise.astaff.activity.SelectSupplierActivity;
import com.calderel.camelenterprise.astaff.activity.SellAndReturnBillsActivity;
import com.calderel.camelenterprise.astaff.activity.SwitchAccountActivity;
import com.calderel.camelenterprise.astaff.activity.businessdepartment.NewOrderGoodsTypeActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.HomeBean;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.dialog.OneEdittextPopupView;
import com.calderel.camelenterprise.dialog.OprationApplyApprovePopupView;
import com.calderel.camelenterprise.dialog.SureOperationPopupView;
import com.calderel.camelenterprise.dialog.ThreeSearchPopupView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Client export prices (workbench code cliprice) with their client and
 * product pickers, the purchase entry (materpurch) with its supplier picker, the overdue list
 * (outlook), the Me tab's personal data and account switch, the operation approvals (opcheck) with
 * their details, and a workbench department's function page.
 */
@RunWith(RobolectricTestRunner.class)
public class PricesAccountApprovalsTest {
    /**
     * JUnit runs the rule around every test. It serves the requests, and the static helpers
     * imported from ApiServerRule drive the screens; api.fields, api.count and api.awaitNext read
     * back what the screens sent.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The salesman 张小明 (uid 1001) of company 12 is logged in, as the login stores it. */
    @Before
    public void loggedIn() {
        // Screens read these values when they build requests, so the company_id "12" and the
        // depart and uid values asserted below come from here. A successful company or account
        // switch overwrites them, and the tests check that.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveDepartId("3");
        BaseApplication.BasePreferences.saveUID("1001");
        // Stored as not a boss for every test; the department test sets it to true before it opens
        // its page.
        BaseApplication.BasePreferences.saveIsBoss(false);
        BaseApplication.BasePreferences.saveChatright("0");
    }

    /** A company switch opens the chat connection, which is static. */
    @After
    public void closeTheChat() {
        // The connection is closed before the static field is cleared. If the field were only
        // nulled, a socket opened by the switch tests could outlive the test.
        if (MainActivityStaff.jWebSClientService != null) MainActivityStaff.jWebSClientService.closeConnect();
        MainActivityStaff.jWebSClientService = null;
    }

    // ---- helpers ----

    private static String record(String path) throws IOException {
        // Reads a recorded reply relative to the working directory as UTF-8, so the Chinese text
        // survives for editing. For example, "Cliprice/getstock" reads
        // stubs/api-server/data/Cliprice/getstock.json.
        return new String(Files.readAllBytes(Paths.get("stubs/api-server/data/" + path + ".json")), StandardCharsets.UTF_8);
    }

    // ---- client export prices (cliprice) ----

    private ClientExportationPriceListActivity openPriceList() {
        // openCode opens the screen through its workbench code and tile title. The wait is for two
        // rows because the recorded client list holds two entries, and the tests read rows 0 and
        // 1.
        ClientExportationPriceListActivity list = openCode("cliprice", "客户出库价格表", ClientExportationPriceListActivity.class);
        awaitRows(rows(list), 2);
        return list;
    }

    @Test
    public void priceListShowsTheClientsListsAndSearchesByClientAndProduct() {
        ClientExportationPriceListActivity list = openPriceList();
        // The first load asks for page 1 with the company taken from the preferences.
        Map<String, String> f = api.fields("Cliprice/client");
        assertEquals("1", f.get("p"));
        assertEquals("12", f.get("company_id"));
        assertEquals("客户出库价格表", text(list, R.id.title_bar_tv));
        assertEquals("王建国", rowText(rows(list), 0, R.id.tv_name));
        assertEquals("企业名称：杭州建国贸易有限公司", rowText(rows(list), 0, R.id.tv_company_name));
        assertEquals("客户折扣：9.5折", rowText(rows(list), 0, R.id.tv_client_dis));
        assertEquals("创建时间：2024-05-02 15:45", rowText(rows(list), 1, R.id.tv_time));

        type(list, R.id.et_search_name, "王");
        type(list, R.id.et_search_product_name, "衣柜");
        // Taking the count before the click lets awaitNext return the request the search causes,
        // not the one from the first load. A search also starts again from page 1.
        int before = api.count("Cliprice/client");
        click(list, R.id.tv_search);
        f = api.awaitNext("Cliprice/client", before);
        assertEquals("王", f.get("keywords"));
        assertEquals("衣柜", f.get("product_name"));
        assertEquals("1", f.get("p"));
    }

    /** The + icon: a client from the client picker, products from the product picker, a price each. */
    @Test
    public void newPriceListSendsTheClientAndThePricedProductsThenRefreshesTheListAndCloses() {
        ClientExportationPriceListActivity list = openPriceList();
        // The title bar's right icon starts the screen that builds a new price list.
        click(list, R.id.title_right_image);
        AddClientExportationPriceListActivity add = follow(list, AddClientExportationPriceListActivity.class);
        assertEquals("新建客户价格表", text(add, R.id.title_bar_tv));

        click(add, R.id.ll_select_client);
        ProductSelectClientActivity clients = follow(add, ProductSelectClientActivity.class);
        awaitRows(rows(clients), 2);
        tap(row(rows(clients), 0));
        // Picking a client closes the picker and writes the client's name with its discount into
        // the add screen.
        assertTrue(clients.isFinishing());
        assertEquals("王建国 (9.5折)", text(add, R.id.tv_select_client));

        click(add, R.id.ll_select_product);
        ClientExportationPriceSelectProductActivity products = follow(add, ClientExportationPriceSelectProductActivity.class);
        // A new list has no id yet, so the product picker asks with id 0. From a row's tv_add it
        // asks with that list's id, 51, in the next test.
        Map<String, String> f = api.fields("Cliprice/getstock");
        assertEquals("0", f.get("id"));
        assertEquals("1", f.get("p"));
        awaitRows(rows(products), 2);
        // Row 1 is tapped on its ll_top to check it. Saving closes the picker and hands only the
        // checked product back to the add screen.
        tap(row(rows(products), 1).findViewById(R.id.ll_top));
        click(products, R.id.tv_save);
        assertTrue(products.isFinishing());
        awaitRows(rows(add), 1);
        assertEquals("实木平开门", rowText(rows(add), 0, R.id.tv_name));

        ((EditText) row(rows(add), 0).findViewById(R.id.et_price)).setText("1750");
        int before = api.count("Cliprice/client");
        click(add, R.id.title_right_name);
        f = api.fields("Cliprice/submit_price");
        assertEquals("2001", f.get("user_id"));
        // A new list sends the picked client's user_id and a JSON array of stock_id and price
        // pairs. The price stays the string as typed, here 1750 for stock 32.
        assertEquals("[{\"stock_id\":32,\"price\":\"1750\"}]", f.get("products"));
        await(add::isFinishing);
        assertEquals("价格表已创建", toast());
        // After a successful submit the price list reloads, which shows up as a new
        // Cliprice/client request after the earlier count.
        api.awaitNext("Cliprice/client", before);
    }

    /** A row's tv_add: the filter popup narrows the products; the picks go to the add-product screen of that list. */
    @Test
    public void rowAddFiltersTheProductsAndAddsThePricedPicksToThatList() throws IOException {
        ClientExportationPriceListActivity list = openPriceList();
        tap(row(rows(list), 0).findViewById(R.id.tv_add));
        ClientExportationPriceSelectProductActivity products = follow(list, ClientExportationPriceSelectProductActivity.class);
        assertEquals("51", api.fields("Cliprice/getstock").get("id"));
        awaitRows(rows(products), 2);
        tap(row(rows(products), 0).findViewById(R.id.ll_top));
        // The recorded row 0 is already priced for this client, so tapping it shows a refusal
        // instead of checking it.
        assertEquals("该产品本客户已设置价格可前往修改栏目调整", toast());

        click(products, R.id.qmui_condition);
        BasePopupView filter = popup(products);
        assertTrue(filter instanceof ThreeSearchPopupView);
        ((EditText) filter.findViewById(R.id.et_inventory_name)).setText("平开门");
        ((EditText) filter.findViewById(R.id.et_series)).setText("MM");
        ((EditText) filter.findViewById(R.id.et_spec)).setText("900");
        // The regex removes the product object starting with stock_id 31 and the comma after it;
        // (?s) lets .*? run over line breaks and stop at the first "},". The filtered search then
        // returns only stock 32, so one row is expected. The reply must be set before the search
        // tap.
        api.reply("Cliprice/getstock", record("Cliprice/getstock").replaceAll("(?s)\\{\"stock_id\": 31.*?\\},\\s*", ""));
        int before = api.count("Cliprice/getstock");
        tap(filter.findViewById(R.id.qmui_search));
        Map<String, String> f = api.awaitNext("Cliprice/getstock", before);
        assertEquals("平开门", f.get("keywords"));
        assertEquals("MM", f.get("series"));
        // The spec field goes out as prospec, and the list id 51 is kept alongside the filter
        // terms.
        assertEquals("900", f.get("prospec"));
        assertEquals("51", f.get("id"));
        assertEquals("1", f.get("p"));
        awaitRows(rows(products), 1);

        tap(row(rows(products), 0).findViewById(R.id.ll_top));
        click(products, R.id.tv_save);
        assertTrue(products.isFinishing());
        // With an existing list, saving the picks starts the add-product screen from the picker
        // instead of returning to a new-list screen.
        AddClientExportationPriceProductActivity add = follow(products, AddClientExportationPriceProductActivity.class);
        assertEquals("新增产品", text(add, R.id.title_bar_tv));
        awaitRows(rows(add), 1);
        assertEquals("实木平开门", rowText(rows(add), 0, R.id.tv_name));
        ((EditText) row(rows(add), 0).findViewById(R.id.et_price)).setText("1750");
        before = api.count("Cliprice/client");
        click(add, R.id.title_right_name);
        // Adding to an existing list posts to submit_add with the list id, not to submit_price
        // with a client.
        f = api.fields("Cliprice/submit_add");
        assertEquals("51", f.get("id"));
        assertEquals("[{\"stock_id\":32,\"price\":\"1750\"}]", f.get("products"));
        await(add::isFinishing);
        assertEquals("产品已添加", toast());
        api.awaitNext("Cliprice/client", before);
    }

    /** Deleting one of several priced rows leaves each other price with its product. */
    @Test
    public void deletingAPricedRowKeepsTheOtherRowsPrices() throws IOException {
        // Every "checked" flag is set to 0 so that all rows can be picked. replaceFirst then finds
        // the first "}" followed by "]", the end of the product array, and appends a third
        // product, stock 33, giving three rows.
        api.reply("Cliprice/getstock", record("Cliprice/getstock").replace("\"checked\": 1", "\"checked\": 0").replaceFirst("\\}\\s*\\]",
                "}, {\"stock_id\": 33, \"name\": \"橡木餐桌\", \"series\": \"CZ-03\", \"product_spec\": \"1600*900\", \"price\": \"2600.00\","
                        + " \"num\": \"5\", \"unit\": \"张\", \"add_time\": \"2023-05-10\", \"checked\": 0}]"));
        ClientExportationPriceListActivity list = openPriceList();
        tap(row(rows(list), 0).findViewById(R.id.tv_add));
        ClientExportationPriceSelectProductActivity products = follow(list, ClientExportationPriceSelectProductActivity.class);
        awaitRows(rows(products), 3);
        // Checks all three products in list order: stock 31, 32 and 33.
        for (int i = 0; i < 3; i++) tap(row(rows(products), i).findViewById(R.id.ll_top));
        click(products, R.id.tv_save);
        AddClientExportationPriceProductActivity add = follow(products, AddClientExportationPriceProductActivity.class);
        awaitRows(rows(add), 3);
        // One price for each row in order. Row 0 (stock 31) gets 3100 and is then deleted.
        String[] prices = {"3100", "1750", "2550"};
        for (int i = 0; i < 3; i++) ((EditText) row(rows(add), i).findViewById(R.id.et_price)).setText(prices[i]);
        // After the delete, the expected body pairs 32 with 1750 and 33 with 2550. If prices
        // stayed with row positions instead of products, stock 32 would go out with 3100.
        tap(row(rows(add), 0).findViewById(R.id.iv_delete));
        awaitRows(rows(add), 2);
        click(add, R.id.title_right_name);
        assertEquals("[{\"stock_id\":32,\"price\":\"1750\"},{\"stock_id\":33,\"price\":\"2550\"}]", api.fields("Cliprice/submit_add").get("products"));
        await(add::isFinishing);
    }

    /** Nothing is sent without a client and products, without a checked product, or without a price. */
    @Test
    public void pricesAreRefusedWithoutClientAndProductsACheckedProductOrAPrice() {
        // An empty add screen with no client and no products refuses to submit.
        AddClientExportationPriceListActivity add = open(AddClientExportationPriceListActivity.class);
        click(add, R.id.title_right_name);
        assertEquals("请先选择客户以及产品", toast());

        // The picker is built directly with the extras a row's tv_add passes, log_id 51 and isNew
        // false, and setup() takes it through its lifecycle.
        ClientExportationPriceSelectProductActivity products = Robolectric.buildActivity(ClientExportationPriceSelectProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientExportationPriceSelectProductActivity.class)
                        .putExtra("log_id", 51).putExtra("isNew", false)).setup().get();
        awaitRows(rows(products), 2);
        click(products, R.id.tv_save);
        // Saving with nothing checked only shows a toast, and the picker stays open.
        assertEquals("请先选择产品", toast());
        assertFalse(products.isFinishing());

        // Row 1 is used because the recorded row 0 is already priced and cannot be checked.
        tap(row(rows(products), 1).findViewById(R.id.ll_top));
        click(products, R.id.tv_save);
        AddClientExportationPriceProductActivity priced = follow(products, AddClientExportationPriceProductActivity.class);
        awaitRows(rows(priced), 1);
        click(priced, R.id.title_right_name);
        assertEquals("请填写出库单价", toast());
        // settle lets pending work finish, so the null checks below mean no request was ever sent,
        // not just that none has arrived yet.
        settle();
        assertNull(api.server.last("Cliprice/submit_price"));
        assertNull(api.server.last("Cliprice/submit_add"));
        assertFalse(priced.isFinishing());
    }

    /** 选择客户: a salesman's list (corporation -1), the search key and the next page. */
    @Test
    public void clientPickerSearchesAndLoadsTheNextPage() throws IOException {
        // Opened directly as a salesman, the picker asks with corporation_id -1 and page 1.
        ProductSelectClientActivity clients = open(ProductSelectClientActivity.class);
        Map<String, String> f = api.fields("Stock/client_list");
        assertEquals("1", f.get("p"));
        assertEquals("-1", f.get("corporation_id"));
        awaitRows(rows(clients), 2);
        assertEquals("选择客户", text(clients, R.id.title_bar_tv));
        assertEquals("刘芳", rowText(rows(clients), 1, R.id.tv_title));
        assertEquals("(无折扣)", rowText(rows(clients), 1, R.id.tv_discount));

        String page = record("Stock/client_list");
        // The edited reply sets next to 2 so that more can be loaded, and removes the second
        // client (user 2002) so that a search shows one row. The same reply then serves the next
        // page, which appends one more row, giving two in all.
        api.reply("Stock/client_list", page.replace("\"next\": 0", "\"next\": 2").replaceAll("(?s),\\s*\\{\"user_id\": 2002.*?\\}", ""));
        // The spaces around the keyword are trimmed before it is sent.
        type(clients, R.id.et_search, " 王 ");
        int before = api.count("Stock/client_list");
        ((EditText) clients.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        f = api.awaitNext("Stock/client_list", before);
        assertEquals("王", f.get("keywords"));
        assertEquals("1", f.get("p"));
        awaitRows(rows(clients), 1);

        before = api.count("Stock/client_list");
        ((SmartRefreshLayout) clients.findViewById(R.id.refreshLayout)).autoLoadMore();
        f = api.awaitNext("Stock/client_list", before);
        assertEquals("2", f.get("p"));
        assertEquals("王", f.get("keywords"));
        awaitRows(rows(clients), 2);
    }

    // ---- purchase entry (materpurch) and its supplier picker ----

    private PurchaseEnteringActivity fillPurchase() {
        // The tile title and the screen title differ.
        PurchaseEnteringActivity entry = openCode("materpurch", "采购入库", PurchaseEnteringActivity.class);
        assertEquals("采购录入", text(entry, R.id.title_bar_tv));
        type(entry, R.id.et_raw_name, "E0级刨花板");
        type(entry, R.id.et_raw_series_number, "BC-018");
        type(entry, R.id.et_raw_spec, "2440*1220*18");
        type(entry, R.id.et_raw_quantity, "120");
        type(entry, R.id.et_raw_unit, "张");
        type(entry, R.id.et_raw_price, "86.50");
        type(entry, R.id.et_raw_desc, "六月备货");
        click(entry, R.id.tv_entering_time);
        // The picked date is shown as year-month-day, and the same text is later sent as buy_time.
        pickDate(2024, 6, 3);
        assertEquals("2024-06-03", text(entry, R.id.tv_entering_time));
        return entry;
    }

    /**
     * Opens the supplier picker from a filled entry. Its request carries no "from" field. Of the
     * three rows, the last one asks for a typed supplier name.
     */
    private SelectSupplierActivity openSuppliers(PurchaseEnteringActivity entry) {
        click(entry, R.id.tv_select_supplier);
        SelectSupplierActivity suppliers = follow(entry, SelectSupplierActivity.class);
        // A missing key reads as null from the field map.
        assertNull(api.fields("materials/choose_sup").get("from"));
        awaitRows(rows(suppliers), 3);
        return suppliers;
    }

    /** 自定义供应商 asks for a name, which comes back with id 0; a warehouse is picked; the entry is sent and closes. */
    @Test
    public void purchaseEntrySendsTheFormWithATypedSupplierAndCloses() {
        PurchaseEnteringActivity entry = fillPurchase();
        // rb_two makes the material type sent as mater_type 2. The update test below leaves it
        // alone and sends 1.
        click(entry, R.id.rb_two);
        SelectSupplierActivity suppliers = openSuppliers(entry);
        assertEquals("选择原料供应商", text(suppliers, R.id.title_bar_tv));
        // Row 2 does not close the picker. It opens a one-field popup, and the picker closes only
        // after the name is confirmed.
        tap(row(rows(suppliers), 2));
        BasePopupView name = popup(suppliers);
        assertTrue(name instanceof OneEdittextPopupView);
        assertFalse(suppliers.isFinishing());
        ((EditText) name.findViewById(R.id.et_content)).setText("潍坊鑫源板材厂");
        tap(name.findViewById(R.id.tv_sure));
        assertTrue(suppliers.isFinishing());
        assertEquals("潍坊鑫源板材厂", text(entry, R.id.tv_select_supplier));

        click(entry, R.id.tv_select_warehouse);
        SelectRawWarehouseActivity houses = follow(entry, SelectRawWarehouseActivity.class);
        awaitRows(rows(houses), 2);
        tap(row(rows(houses), 0));
        assertEquals("板材原料仓", text(entry, R.id.tv_select_warehouse));

        click(entry, R.id.title_right_name);
        Map<String, String> f = api.fields("materials/am_sub");
        assertEquals("E0级刨花板", f.get("name"));
        assertEquals("BC-018", f.get("mater_sn"));
        assertEquals("2440*1220*18", f.get("spec"));
        assertEquals("120", f.get("number"));
        assertEquals("张", f.get("unit"));
        assertEquals("86.50", f.get("price"));
        assertEquals("潍坊鑫源板材厂", f.get("m_sup"));
        // A typed supplier goes out as id 0 with its name in m_sup. house_id 7 belongs to the
        // first warehouse row.
        assertEquals("0", f.get("supplier"));
        assertEquals("2024-06-03", f.get("buy_time"));
        assertEquals("六月备货", f.get("desc"));
        assertEquals("2", f.get("mater_type"));
        assertEquals("7", f.get("house_id"));
        assertEquals("12", f.get("company_id"));
        await(entry::isFinishing);
        assertEquals("录入成功", toast());
    }

    /** Status 2 (the material exists) shows the server's question; confirming sends the update and closes. */
    @Test
    public void purchaseEntryOfAnExistingMaterialAsksThenUpdates() throws IOException {
        // The reply is set before the form is filled. It has code 200 but status 2, and the screen
        // answers it with the server's message as a question instead of closing.
        api.reply("Materials/am_sub", "{\"code\":200,\"status\":2,\"msg\":\"该原料已存在，是否更新库存？\",\"data\":[]}");
        PurchaseEnteringActivity entry = fillPurchase();
        tap(row(rows(openSuppliers(entry)), 0));
        assertEquals("淄博华泰化工有限公司", text(entry, R.id.tv_select_supplier));
        click(entry, R.id.title_right_name);
        // Reading the fields confirms that the first submit went out before the test waits for the
        // popup.
        api.fields("materials/am_sub");
        await(() -> popup(entry) instanceof SureOperationPopupView);
        assertEquals("该原料已存在，是否更新库存？", ((TextView) popup(entry).findViewById(R.id.tv_one)).getText().toString());
        assertFalse(entry.isFinishing());

        tap(popup(entry).findViewById(R.id.tv_sure));
        Map<String, String> f = api.fields("materials/update_mater");
        assertEquals("E0级刨花板", f.get("name"));
        // The picked row 0 supplies supplier id 31 and its name. mater_type is 1 because no type
        // radio was clicked.
        assertEquals("31", f.get("supplier"));
        assertEquals("淄博华泰化工有限公司", f.get("m_sup"));
        assertEquals("1", f.get("mater_type"));
        assertEquals("2024-06-03", f.get("buy_time"));
        await(entry::isFinishing);
        assertEquals("更新成功", toast());
    }

    /** The first empty field's hint is the message and nothing is sent. */
    @Test
    public void purchaseEntryWithAnEmptyFieldShowsItsHint() {
        // With an empty form, the first check is the material name.
        PurchaseEnteringActivity entry = openCode("materpurch", "采购入库", PurchaseEnteringActivity.class);
        click(entry, R.id.title_right_name);
        assertEquals("请填写原料名称", toast());
        type(entry, R.id.et_raw_name, "E0级刨花板");
        type(entry, R.id.et_raw_series_number, "BC-018");
        type(entry, R.id.et_raw_spec, "2440*1220*18");
        type(entry, R.id.et_raw_quantity, "120");
        type(entry, R.id.et_raw_unit, "张");
        type(entry, R.id.et_raw_price, "86.50");
        click(entry, R.id.title_right_name);
        // Name to price are filled, so the supplier check fires. It comes before any complaint
        // about the purchase date, which is still empty.
        assertEquals("请选择供应商", toast());
        settle();
        assertNull(api.server.last("materials/am_sub"));
        assertFalse(entry.isFinishing());
    }

    // ---- overdue list (outlook) ----

    private final List<MessageEvent> events = new ArrayList<>();

    /**
     * Collects the events posted while this test is registered on the default bus. Only the single
     * tap is inside that window, so exactly one event is expected.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** A row's button makes its company current (prefs, EventBus) and opens that company's bills or overdue clients. */
    @Test
    public void overdueListMakesTheRowsCompanyCurrentAndOpensItsBills() {
        OverTimeListActivity over = openCode("outlook", "超时情况一览", OverTimeListActivity.class);
        // The overdue list asks for the company in the preferences.
        assertEquals("12", api.fields("New/timelist").get("company_id"));
        awaitRows(rows(over), 2);
        assertEquals("超时情况一览", text(over, R.id.title_bar_tv));
        assertEquals("驼企来示例家居有限公司", rowText(rows(over), 1, R.id.tv_name));
        assertEquals("2", rowText(rows(over), 1, R.id.tv_client_hk_delay));
        // Row 1 has no reconciliation overdue, so that field is hidden, while its payment delay
        // shows 2.
        assertEquals(View.GONE, row(rows(over), 1).findViewById(R.id.tv_client_dz_delay).getVisibility());

        // The finally block unregisters even if the tap throws, so the default bus never keeps a
        // reference to this test.
        EventBus.getDefault().register(this);
        try {
            tap(row(rows(over), 1).findViewById(R.id.tv_see_return));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The row's button switches the stored company, its name and the uid to those of row 1
        // before it opens the bills.
        assertEquals("13", BaseApplication.BasePreferences.readCompanyId());
        assertEquals("驼企来示例家居有限公司", BaseApplication.BasePreferences.readCompanyName());
        assertEquals("1011", BaseApplication.BasePreferences.readUID());
        assertEquals(1, events.size());
        assertEquals("the_circle", events.get(0).getMessage());
        // The bills screen gets out_type 1 and the new company id as a string extra.
        Intent next = shadowOf(over).getNextStartedActivity();
        assertEquals(SellAndReturnBillsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("out_type", -1));
        assertEquals("13", next.getStringExtra("company_id"));

        // Row 0 belongs to company 12, so tapping it switches the preferences back, and its button
        // opens the overdue clients.
        tap(row(rows(over), 0).findViewById(R.id.tv_see_client_dz_delay));
        assertEquals("12", BaseApplication.BasePreferences.readCompanyId());
        assertEquals(ClientAccountCheckingOverTimeListActivity.class.getName(),
                shadowOf(over).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Me tab: personal data and account switch ----

    /** The avatar opens the form filled from Employee/info; a new head picture and edits are saved as a form; it closes. */
    @Test
    public void personalDataSavesTheEditedFormWithANewHeadPictureAndCloses() throws IOException {
        PersonalDataActivity me = open(PersonalDataActivity.class);
        api.fields("Employee/info");
        // The form fills only after Employee/info replies, so the test waits for the name before
        // reading any field.
        await(() -> "张小明".equals(text(me, R.id.et_name)));
        assertEquals("个人资料设置", text(me, R.id.title_bar_tv));
        // The region shows as one string, but it is saved in three parts: province, city and
        // district.
        assertEquals("浙江省杭州市西湖区", text(me, R.id.tv_province));
        assertEquals("2020-03-01", text(me, R.id.tv_entry_time));
        assertTrue(((RadioButton) me.findViewById(R.id.rb_man)).isChecked());

        click(me, R.id.qmui_head);
        ShadowActivity.IntentForResult pick = shadowOf(me).getNextStartedActivityForResult();
        // The avatar starts the image picker for a result with request code 188, which
        // receiveResult below answers.
        assertEquals(188, pick.requestCode);
        // A temp file with four real bytes gives the upload some content. Both the path and the
        // compress path point to it, and it is marked compressed.
        File image = File.createTempFile("head", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        media.setCompressed(true);
        // PictureSelector packs the chosen media into the result intent, as the real picker would.
        shadowOf(me).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        type(me, R.id.et_position, "人事主管");
        click(me, R.id.rb_woman);
        click(me, R.id.tv_submit);
        Map<String, String> f = api.fields("Employee/info_save");
        assertEquals("张小明", f.get("name"));
        assertEquals("人事主管", f.get("position"));
        // After rb_woman is clicked, sex is sent as 2. The other fields are the loaded values,
        // unchanged.
        assertEquals("2", f.get("sex"));
        assertEquals("浙江省", f.get("province"));
        assertEquals("杭州市", f.get("city"));
        assertEquals("西湖区", f.get("district"));
        assertEquals("文三路88号", f.get("address"));
        assertEquals("1990-05-12", f.get("birthday"));
        assertEquals("2012-06-30", f.get("graduation_time"));
        // The uploaded head picture's name starts with the temp file's name.
        assertTrue(f.get("head_pic").startsWith(image.getName()));
        await(me::isFinishing);
        assertEquals("保存成功", toast());
    }

    /** A profile without an address (a new employee's) still fills the form. */
    @Test
    public void personalDataFillsTheFormOfAProfileWithoutAnAddress() throws IOException {
        // The region is removed from the recorded profile. The form must still fill, with an empty
        // region and the other fields intact.
        api.reply("Employee/info", record("Employee/info").replace("浙江省-杭州市-西湖区", ""));
        PersonalDataActivity me = open(PersonalDataActivity.class);
        await(() -> "张小明".equals(text(me, R.id.et_name)));
        assertEquals("", text(me, R.id.tv_province));
        assertEquals("人事专员", text(me, R.id.et_position));
        assertEquals("2020-03-01", text(me, R.id.tv_entry_time));
        assertEquals("浙江大学", text(me, R.id.et_school));
    }

    @Test
    public void personalDataWithAnEmptyFieldShowsItsHint() {
        PersonalDataActivity me = open(PersonalDataActivity.class);
        // Waiting for the loaded position makes sure the reply has been applied, so it cannot
        // overwrite the blank typed next.
        await(() -> "人事专员".equals(text(me, R.id.et_position)));
        type(me, R.id.et_position, "");
        click(me, R.id.tv_submit);
        assertEquals("请输入职位", toast());
        settle();
        assertNull(api.server.last("Employee/info_save"));
        assertFalse(me.isFinishing());
    }

    private SwitchAccountActivity openAccounts() {
        SwitchAccountActivity accounts = open(SwitchAccountActivity.class);
        // Reading the fields confirms the account list was requested before the test waits for its
        // rows.
        api.fields("Employee/account_list");
        awaitRows(rows(accounts), 2);
        return accounts;
    }

    /** Another account of the list logs in (User/login): its token and company are stored and the main screen opens. */
    @Test
    public void switchAccountLogsInAsTheOtherAccountAndOpensTheMainScreen() throws IOException {
        // A one-element array, because the lambda cannot assign a local variable.
        String[] loggedIn = {null};
        // The static callback is saved and restored in finally, so the replacement never leaks
        // into other tests.
        LoginActivityStaff.LoginCallBack started = LoginActivityStaff.LoginCallBack;
        LoginActivityStaff.LoginCallBack = token -> loggedIn[0] = token; // as the start (LaunchActivity) sets it
        try {
            switchAccount();
        } finally {
            LoginActivityStaff.LoginCallBack = started;
        }
        assertEquals("tk-sample-0011", loggedIn[0]);
    }

    private void switchAccount() throws IOException {
        SwitchAccountActivity accounts = openAccounts();
        assertEquals("切换账户", text(accounts, R.id.title_bar_tv));
        // Row 1 is another account. Row 0 is the account already logged in.
        assertEquals("驼企来示例家居有限公司-业务部", rowText(rows(accounts), 1, R.id.tv_name));
        assertEquals("13800000011", rowText(rows(accounts), 1, R.id.tv_phone));

        tap(row(rows(accounts), 1));
        // Tapping another account logs in with that account's stored mobile and password, using
        // roletype 1.
        Map<String, String> f = api.fields("User/login");
        assertEquals("13800000011", f.get("mobile"));
        assertEquals("a123456", f.get("password"));
        assertEquals("1", f.get("roletype"));
        await(accounts::isFinishing);
        // The new login's token, company, department, uid and boss flag all replace the values
        // stored by loggedIn.
        assertEquals("tk-sample-0011", BaseApplication.BasePreferences.readToken());
        assertEquals("13", BaseApplication.BasePreferences.readCompanyId());
        assertEquals("1", BaseApplication.BasePreferences.readDepartId());
        assertEquals("1011", BaseApplication.BasePreferences.readUID());
        assertEquals("0", BaseApplication.BasePreferences.readBigBoss());
        follow(accounts, MainActivityStaff.class);
        // The main screen that opens after the switch loads its index for the new company, 13.
        assertEquals("13", api.fields("New/index").get("company_id"));
    }

    @Test
    public void switchAccountRefusesTheAccountAlreadyLoggedIn() {
        SwitchAccountActivity accounts = openAccounts();
        // Row 0 is the current account, which is refused without any login request.
        tap(row(rows(accounts), 0));
        assertEquals("当前账号已登录", toast());
        settle();
        assertNull(api.server.last("User/login"));
        assertFalse(accounts.isFinishing());
    }

    // ---- operation approvals (opcheck) ----

    private OperationApplyApproveActivity openApprovals() {
        // Opens the approvals through their workbench code and waits for the two recorded waiting
        // applications.
        OperationApplyApproveActivity approvals = openCode("opcheck", "操作审核", OperationApplyApproveActivity.class);
        awaitRows(rows(approvals), 2);
        return approvals;
    }

    /** The waiting list with its dates and count; 审批 asks My/get_status, the popup's choice goes to My/ckstatus. */
    @Test
    public void approvalsListTheWaitingApplicationsAndApproveOne() {
        OperationApplyApproveActivity approvals = openApprovals();
        // The first tab asks for the waiting applications, status 0. The screen shows the default
        // date range.
        assertEquals("0", api.fields("My/checklist").get("status"));
        assertEquals("申请人：张小明", rowText(rows(approvals), 0, R.id.tv_title));
        assertEquals("申请类型：退货申请单作废", rowText(rows(approvals), 1, R.id.tv_out_sn));
        assertEquals("2024/05/01", text(approvals, R.id.tv_start_time));
        assertEquals("2024/05/31", text(approvals, R.id.tv_end_time));
        // The count badge is the second child of ll_one, and it shows 2, matching the two rows.
        TextView badge = (TextView) ((ViewGroup) approvals.findViewById(R.id.ll_one)).getChildAt(1);
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        tap(row(rows(approvals), 0).findViewById(R.id.iv_examine));
        // The approve icon first asks My/get_status with the row's id, and only then shows the
        // popup.
        assertEquals("602", api.fields("My/get_status").get("id"));
        await(() -> popup(approvals) instanceof OprationApplyApprovePopupView);
        BasePopupView examine = popup(approvals);
        assertEquals("审批操作", ((TextView) examine.findViewById(R.id.tv_title)).getText().toString());
        // rb_two makes the decision sent as status 1.
        tap(examine.findViewById(R.id.rb_two));
        int before = api.count("My/checklist");
        tap(examine.findViewById(R.id.tv_sure));
        Map<String, String> f = api.fields("My/ckstatus");
        assertEquals("602", f.get("id"));
        assertEquals("1", f.get("status"));
        await(() -> "审批成功".equals(toast()));
        // After a successful approval the list reloads, seen as a new My/checklist request.
        api.awaitNext("My/checklist", before);

        before = api.count("My/checklist");
        // The second tab asks with status 1 and the range as start-end, joined by a hyphen.
        click(approvals, R.id.ll_two);
        f = api.awaitNext("My/checklist", before);
        assertEquals("1", f.get("status"));
        assertEquals("2024/05/01-2024/05/31", f.get("timegap"));
    }

    @Test
    public void approvalsRefuseAnEndDateBeforeTheStart() {
        OperationApplyApproveActivity approvals = openApprovals();
        click(approvals, R.id.tv_start_time);
        pickDate(2024, 5, 20);
        click(approvals, R.id.tv_end_time);
        // An end date before the start is accepted by the picker, and the start is kept as picked.
        pickDate(2024, 5, 10);
        assertEquals("2024/05/20", text(approvals, R.id.tv_start_time));
        int before = api.count("My/checklist");
        click(approvals, R.id.tv_search);
        assertEquals("结束日期不能小于开始日期", toast());
        settle();
        // The search is refused with a toast, and the request count stays the same.
        assertEquals(before, api.count("My/checklist"));
    }

    /** A row's details icon opens the application's bill, read from My/pre_detail. */
    @Test
    public void approvalDetailsShowTheBillOfTheApplication() {
        OperationApplyApproveActivity approvals = openApprovals();
        // Row 1's details icon opens the bill of application 603, which is sent as log_id.
        tap(row(rows(approvals), 1).findViewById(R.id.iv_adjust));
        OprationApplyApproveDetailsActivity details = follow(approvals, OprationApplyApproveDetailsActivity.class);
        Map<String, String> f = api.fields("My/pre_detail");
        assertEquals("603", f.get("log_id"));
        assertEquals("12", f.get("company_id"));
        await(() -> "王建国 (9.5折)".equals(text(details, R.id.tv_select_customer)));
        assertEquals("归属单据详情", text(details, R.id.title_bar_tv));
        assertEquals("孙师傅 鲁A12345 13900000021", text(details, R.id.tv_select_driver));
        assertEquals("2024.05.15", text(details, R.id.tv_delivery_time));
        assertEquals("折扣价: 4750.00元", text(details, R.id.tv_discount_price));
        assertEquals("原价: 5000.00元", text(details, R.id.tv_original_price));
        assertEquals("申请改为周六送货", text(details, R.id.et_remark));
        awaitRows(rows(details), 2);
        assertEquals("实木平开门", rowText(rows(details), 1, R.id.tv_product_name));
        // The details screen is read-only here, with its submit button hidden.
        assertEquals(View.GONE, details.findViewById(R.id.tv_submit).getVisibility());
    }

    // ---- a workbench department's functions ----

    @Test
    public void departmentPageListsTheFunctionsOfTheChosenDepartmentAndOpensATile() throws IOException {
        // Overrides the non-boss flag from loggedIn for this test only.
        BaseApplication.BasePreferences.saveIsBoss(true);
        // The department list is parsed with Gson from the same recording that serves New/index.
        List<HomeBean.DataBean.DepartBean> departs = new Gson().fromJson(record("New/index"), HomeBean.class).getData().getDepart();
        // A bare Activity stands in as the caller so that the started intent can be followed.
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is started with the parsed departments and 1. Its first request asks with
        // depart_id 1 and stores that value in the preferences.
        DepartmentSelectActivity.StartActivity(workbench, departs, 1);
        DepartmentSelectActivity page = follow(workbench, DepartmentSelectActivity.class);
        assertEquals("1", api.fields("New/control").get("depart_id"));
        assertEquals("1", BaseApplication.BasePreferences.readDepartId());
        RecyclerView left = page.findViewById(R.id.left_rv_view);
        RecyclerView right = page.findViewById(R.id.right_rv_view);
        // The left list shows three departments. The right list shows two groups, and each group
        // holds a nested grid of tiles in rv_view.
        awaitRows(left, 3);
        assertEquals("生产部", rowText(left, 1, R.id.tv_title));
        awaitRows(right, 2);
        assertEquals("订单", rowText(right, 0, R.id.tv_title));
        RecyclerView tiles = row(right, 0).findViewById(R.id.rv_view);
        assertEquals("新建订单", rowText(tiles, 1, R.id.tv_title));

        // Tapping the second tile of the first group starts the new-order screen.
        tap(row(tiles, 1).findViewById(R.id.ll_top));
        assertEquals(NewOrderGoodsTypeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        int before = api.count("New/control");
        // Tapping the second department reloads the functions with depart_id 2 and stores it,
        // replacing the 1 stored earlier.
        tap(row(left, 1));
        assertEquals("2", api.awaitNext("New/control", before).get("depart_id"));
        assertEquals("2", BaseApplication.BasePreferences.readDepartId());
    }
}
