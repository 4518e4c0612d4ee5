/*
 * Robolectric tests of the product-type screens, driven against the ApiServerRule server, which
 * answers each request and records the fields the app sent. Each test starts with a logged-in
 * boss, opens a screen, and lays out its RecyclerViews so that rows can be found and tapped. It
 * then checks the names, crafts and options the screen shows, the form fields each save, add or
 * delete request carries, and the next activity the tap starts. Reloads are proven by counting
 * requests to a path: each save, add or delete adds one more detail or list request.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.calderel.camelenterprise.astaff.activity.AddCustomProductTypeActivity;
import com.calderel.camelenterprise.astaff.activity.AddCustomProductTypeCraftActivity;
import com.calderel.camelenterprise.astaff.activity.CustomProductTypeDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.GeneralProductTypeDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.ProductTypeListActivity;
import com.calderel.camelenterprise.base.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProductTypesTest {
    /**
     * The rule's server answers every request the screens make; api.fields, api.count and
     * api.server.last read back what was sent, so each test checks both the screen and the
     * request.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The boss is logged in, as the login stores it. */
    @Before
    public void loggedIn() {
        // Written before each test because the list request must carry this token and company 12,
        // as the first test checks.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        // With the boss flag set, the custom grid ends in an add cell, which three tests tap.
        BaseApplication.BasePreferences.saveIsBoss(true);
    }

    // ---- helpers ----

    private static <A extends Activity> A open(Class<A> screen, int id) {
        // An id of 0 adds no "id" extra, for the add screen, which opens without one; the other
        // screens read the type or craft id from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (id != 0) intent.putExtra("id", id);
        // setup() runs the activity through create, start, resume and visible, so the first
        // request has already gone out when the screen is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The Intent that StartActivityDepartment builds for the workbench code setoftype. */
    private ProductTypeListActivity openList() {
        ProductTypeListActivity list = Robolectric.buildActivity(ProductTypeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductTypeListActivity.class)).setup().get();
        // Blocks until the custom grid holds at least one cell, which means the goods_type reply
        // has been bound; tapping rows before then would find nothing.
        await(() -> ((RecyclerView) list.findViewById(R.id.rv_view_custom)).getAdapter().getItemCount() > 0);
        return list;
    }

    /** The view of the list's row at position, laid out. */
    private static View row(Activity activity, RecyclerView list, int position) {
        // Idling the main looper first runs any adapter update still posted, so the holder for
        // position exists after layout.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // A detached window is never measured by itself; without this fixed 720x1280 pass the
        // RecyclerView creates no view holders, findViewHolderForAdapterPosition returns null and
        // .itemView throws.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Looks the list up by id on the activity and reuses the layout-and-find helper above.
     */
    private static View row(Activity activity, int listId, int position) {
        return row(activity, (RecyclerView) activity.findViewById(listId), position);
    }

    /** The option row at position of the craft at spec on the custom details screen. */
    private static View option(Activity activity, int spec, int position) {
        // Each craft row holds its own nested list under the same id rv_view, so the outer row is
        // found first and its inner list is searched from there.
        RecyclerView options = row(activity, R.id.rv_view, spec).findViewById(R.id.rv_view);
        return row(activity, options, position);
    }

    /** The popup shown last: it sits over the activity's content. */
    private static View popup(Activity activity) {
        // Popups here are added as children of the content frame, so the last child is the one
        // opened most recently.
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * The target must be an EditText even where its id starts with tv_, or the cast throws.
     */
    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    private static Intent started(Activity from, Class<?> expected) {
        // peek leaves the intent queued, so a test must drain it with getNextStartedActivity
        // before checking the next tap.
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    // ---- ProductTypeListActivity (setoftype) ----

    @Test
    public void listShowsBothGridsAndEachCellOpensItsScreen() {
        // openList has already waited for the grid, so the goods_type request is known to have
        // been sent.
        ProductTypeListActivity list = openList();
        Map<String, String> fields = api.fields("Company/goods_type");
        assertEquals("tk-sample-0001", fields.get("token"));
        assertEquals("12", fields.get("company_id"));

        // The custom grid shows two types from the reply and then, at position 2, an add cell that
        // hides ll_type and shows ll_add.
        View cabinet = row(list, R.id.rv_view_custom, 0);
        assertEquals("定制柜", text(cabinet, R.id.tv_title));
        assertEquals("Cabinet", text(cabinet, R.id.tv_en_title));
        assertEquals("实木门", text(row(list, R.id.rv_view_custom, 1), R.id.tv_title));
        View add = row(list, R.id.rv_view_custom, 2);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_add).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.ll_type).getVisibility());
        // The general grid has no add cell: its three items are all types from the reply.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.rv_view_general)).getAdapter().getItemCount());
        assertEquals("服装", text(row(list, R.id.rv_view_general, 1), R.id.tv_title));

        // A custom cell opens the custom details screen with the type id (21 for the first cell),
        // and the tapped title turns fully opaque white (0xFFFFFFFF).
        tap(row(list, R.id.rv_view_custom, 0));
        assertEquals(21, started(list, CustomProductTypeDetailsActivity.class).getIntExtra("id", 0));
        assertEquals(0xFFFFFFFF, ((TextView) row(list, R.id.rv_view_custom, 0).findViewById(R.id.tv_title)).getCurrentTextColor());
        // Consumes the details intent so that started() after the next tap sees the general screen
        // and not this one again.
        shadowOf(list).getNextStartedActivity();

        tap(row(list, R.id.rv_view_general, 1));
        assertEquals(2, started(list, GeneralProductTypeDetailsActivity.class).getIntExtra("id", 0));
        shadowOf(list).getNextStartedActivity();

        // The add cell starts AddCustomProductTypeActivity; follow fails the test if another
        // screen was started.
        tap(row(list, R.id.rv_view_custom, 2));
        follow(list, AddCustomProductTypeActivity.class);
    }

    // ---- GeneralProductTypeDetailsActivity (general cell) ----

    @Test
    public void generalTypeShowsItsNamesAndCrafts() {
        // The general screen sends the id extra as the common_detail id and fills its name fields
        // from the reply.
        GeneralProductTypeDetailsActivity general = open(GeneralProductTypeDetailsActivity.class, 1);
        assertEquals("1", api.fields("Company/common_detail").get("id"));
        // Waits for the reply to be bound, since the Chinese name is set only after it arrives.
        await(() -> "家具".equals(text(general.getWindow().getDecorView(), R.id.et_type_name)));
        assertEquals("Furniture", text(general.getWindow().getDecorView(), R.id.et_type_name_english));
        // option(activity, spec, position): craft 0, option 0 shows the craft name in tv_one next
        // to its option name and default value.
        View first = option(general, 0, 0);
        assertEquals("尺寸", text(first, R.id.tv_one));
        assertEquals("长度", text(first, R.id.tv_two));
        assertEquals("120cm", text(first, R.id.tv_three));
        View second = option(general, 0, 1);
        // Only a craft's first option shows the craft name; later options keep tv_one INVISIBLE,
        // so the column keeps its width.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.tv_one).getVisibility());
        assertEquals("宽度", text(second, R.id.tv_two));
        assertEquals("工艺的默认值", text(second, R.id.tv_three));
        assertEquals("胡桃木色", text(option(general, 1, 0), R.id.tv_three));
    }

    // ---- CustomProductTypeDetailsActivity (custom cell) ----

    private CustomProductTypeDetailsActivity openCustom() {
        // Type 21 is the first custom cell of the list reply, and the tests below expect spec ids
        // 31 and 32 inside it.
        CustomProductTypeDetailsActivity custom = open(CustomProductTypeDetailsActivity.class, 21);
        assertEquals("21", api.fields("Company/type_detail").get("id"));
        await(() -> "定制柜".equals(text(custom.getWindow().getDecorView(), R.id.et_type_name)));
        return custom;
    }

    /**
     * Saving sends the edited Chinese and English names as type_name and type_en with the type id;
     * an empty English name stops the save with a hint.
     */
    @Test
    public void customTypeShowsItsCraftsAndSavesItsNames() {
        CustomProductTypeDetailsActivity custom = openCustom();
        assertEquals("Cabinet", ((TextView) custom.findViewById(R.id.et_type_name_english)).getText().toString());
        View first = option(custom, 0, 0);
        assertEquals("板材", text(first, R.id.tv_one));
        assertEquals("材质", text(first, R.id.tv_two));
        assertEquals("颗粒板", text(first, R.id.tv_three));
        assertEquals("白色", text(option(custom, 1, 0), R.id.tv_three));

        ((EditText) custom.findViewById(R.id.et_type_name)).setText("定制衣柜");
        ((EditText) custom.findViewById(R.id.et_type_name_english)).setText("Wardrobe");
        // One type_save request goes out, carrying the two edited names and id 21.
        click(custom, R.id.tv_save);
        Map<String, String> fields = api.fields("Company/type_save");
        assertEquals("21", fields.get("id"));
        assertEquals("定制衣柜", fields.get("type_name"));
        assertEquals("Wardrobe", fields.get("type_en"));
        awaitToast("保存成功");

        ((EditText) custom.findViewById(R.id.et_type_name_english)).setText("");
        // The English name is now empty, so the save is refused locally: the toast shows the hint
        // and the count below stays at 1.
        click(custom, R.id.tv_save);
        assertEquals("请输入英文名称", ShadowToast.getTextOfLatestToast());
        assertEquals(1, api.count("Company/type_save"));
    }

    /**
     * Delete asks for confirmation in a popup; only tv_sure sends type_del, then the screen
     * finishes and the list it came from reloads.
     */
    @Test
    public void deletingTheTypeAsksFirstThenClosesAndReloadsTheList() {
        ProductTypeListActivity list = openList();
        tap(row(list, R.id.rv_view_custom, 0));
        CustomProductTypeDetailsActivity custom = follow(list, CustomProductTypeDetailsActivity.class);
        // The detail reply must have arrived before tv_delete is tapped.
        await(() -> api.server.last("Company/type_detail") != null);

        click(custom, R.id.tv_delete);
        assertEquals("删除产品类型将会同步清除相关工艺选项,是否确认进行删除！", text(popup(custom), R.id.tv_one));
        // Nothing is sent while the confirmation popup is only showing.
        assertNull(api.server.last("Company/type_del"));
        tap(popup(custom).findViewById(R.id.tv_sure));
        assertEquals("21", api.fields("Company/type_del").get("id"));
        await(custom::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Two goods_type requests: one from openList and one reload after the delete.
        await(() -> api.count("Company/goods_type") == 2);
    }

    /**
     * Each craft or option edit sends its own request, and each is followed by one more
     * type_detail reload: openCustom makes 1, then the five actions raise it to 2, 3, 4, 5 and 6.
     */
    @Test
    public void craftRowsSaveAndDeleteTheirNamesAndOptions() {
        CustomProductTypeDetailsActivity custom = openCustom();

        View first = option(custom, 0, 0);
        type(first, R.id.tv_one, "板材规格");
        // The tick beside the craft name saves only the name, with type id 21 and craft 31 from
        // the detail reply.
        tap(first.findViewById(R.id.img_name_gou));
        Map<String, String> fields = api.fields("Company/save_spec");
        assertEquals("21", fields.get("id"));
        assertEquals("31", fields.get("spec_id"));
        assertEquals("板材规格", fields.get("spec_name"));
        await(() -> api.count("Company/type_detail") == 2);

        View second = option(custom, 0, 1);
        type(second, R.id.tv_two, "厚度");
        type(second, R.id.tv_three, "25mm");
        // The tick beside an option saves its name (tv_two) as item and its default (tv_three) as
        // placeholder, under craft 31 and option 42.
        tap(second.findViewById(R.id.img_default_gou));
        fields = api.fields("Company/save_item");
        assertEquals("31", fields.get("spec_id"));
        assertEquals("42", fields.get("item_id"));
        assertEquals("厚度", fields.get("item"));
        assertEquals("25mm", fields.get("placeholder"));
        await(() -> api.count("Company/type_detail") == 3);

        // Deleting option 43 of the second craft (32) asks in a popup first; the request is sent
        // only after tv_sure.
        tap(option(custom, 1, 0).findViewById(R.id.img_default_delete));
        assertEquals("确认删除本工艺选项吗?", text(popup(custom), R.id.tv_one));
        tap(popup(custom).findViewById(R.id.tv_sure));
        fields = api.fields("Company/del_item");
        assertEquals("32", fields.get("spec_id"));
        assertEquals("43", fields.get("item_id"));
        await(() -> api.count("Company/type_detail") == 4);

        // The name-row delete removes the whole craft 32 under type 21, again after a confirming
        // popup.
        tap(option(custom, 1, 0).findViewById(R.id.img_name_delete));
        tap(popup(custom).findViewById(R.id.tv_sure));
        fields = api.fields("Company/del_spec");
        assertEquals("21", fields.get("id"));
        assertEquals("32", fields.get("spec_id"));
        await(() -> api.count("Company/type_detail") == 5);

        // The add icon on the first craft opens a popup with item and placeholder fields, and
        // tv_sure sends them as add_item under craft 31.
        tap(option(custom, 0, 0).findViewById(R.id.img_name_add));
        type(popup(custom), R.id.et_item, "纹理");
        type(popup(custom), R.id.et_placeholder, "直纹");
        tap(popup(custom).findViewById(R.id.tv_sure));
        fields = api.fields("Company/add_item");
        assertEquals("31", fields.get("spec_id"));
        assertEquals("纹理", fields.get("item"));
        assertEquals("直纹", fields.get("placeholder"));
        await(() -> api.count("Company/type_detail") == 6);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- AddCustomProductTypeActivity (add cell) ----

    @Test
    public void addingATypeOpensItsDetailsAndReloadsTheList() {
        // Adding a type from the list's add cell finishes the add screen, opens the new type's
        // details and reloads the list.
        ProductTypeListActivity list = openList();
        tap(row(list, R.id.rv_view_custom, 2));
        AddCustomProductTypeActivity add = follow(list, AddCustomProductTypeActivity.class);
        assertEquals("新建产品类型", ((TextView) add.findViewById(R.id.title_bar_tv)).getText().toString());

        ((EditText) add.findViewById(R.id.et_type_name)).setText("橱柜");
        ((EditText) add.findViewById(R.id.et_type_name_english)).setText("Kitchen Cabinet");
        // The save button sits in the title bar; company_id comes from the preferences set in
        // loggedIn.
        click(add, R.id.title_right_name);
        Map<String, String> fields = api.fields("Company/type_submit");
        assertEquals("橱柜", fields.get("type_name"));
        assertEquals("Kitchen Cabinet", fields.get("type_en"));
        assertEquals("12", fields.get("company_id"));
        await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The server's new type id (23) is passed on to the details screen, which the add screen
        // starts while it finishes.
        assertEquals(23, started(add, CustomProductTypeDetailsActivity.class).getIntExtra("id", 0));
        // Two goods_type requests: openList plus one reload after the add.
        await(() -> api.count("Company/goods_type") == 2);
    }

    @Test
    public void addingATypeNeedsBothNames() {
        // Opened with id 0, so no "id" extra is set.
        AddCustomProductTypeActivity add = open(AddCustomProductTypeActivity.class, 0);
        // The Chinese name is checked first, the English name second; each missing one shows its
        // own toast.
        click(add, R.id.title_right_name);
        assertEquals("请输入类型名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_type_name)).setText("橱柜");
        click(add, R.id.title_right_name);
        assertEquals("请输入英文名称", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server, and the screen stays open.
        assertTrue(api.server.requests().isEmpty());
        assertFalse(add.isFinishing());
    }

    // ---- AddCustomProductTypeCraftActivity (details iv_add) ----

    @Test
    public void addingACraftSendsItsOptionsAsJsonAndReloadsTheDetails() {
        CustomProductTypeDetailsActivity custom = openCustom();
        click(custom, R.id.iv_add);
        // iv_add on the details screen starts the craft screen, which carries the type id sent
        // later as "id" (21).
        AddCustomProductTypeCraftActivity craft = follow(custom, AddCustomProductTypeCraftActivity.class);

        ((EditText) craft.findViewById(R.id.et_name)).setText("五金件");
        // The craft screen opens with one empty option row.
        View first = row(craft, R.id.rv_view, 0);
        type(first, R.id.et_item, "拉手");
        type(first, R.id.et_placeholder, "铝合金");
        // The row count goes 1, then 2 and 3 after the two adds, then back to 2 after one
        // iv_minus, as the next assert checks.
        click(craft, R.id.iv_add);
        click(craft, R.id.iv_add);
        click(craft, R.id.iv_minus);
        RecyclerView rows = craft.findViewById(R.id.rv_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        type(row(craft, R.id.rv_view, 1), R.id.et_item, "铰链");
        // param is a JSON array with one {item, placeholder} object per row in row order; the
        // second row's untouched placeholder goes out as an empty string.
        click(craft, R.id.title_right_name);

        Map<String, String> fields = api.fields("Company/gt_add");
        assertEquals("21", fields.get("id"));
        assertEquals("五金件", fields.get("spec_name"));
        assertEquals("[{\"item\":\"拉手\",\"placeholder\":\"铝合金\"},{\"item\":\"铰链\",\"placeholder\":\"\"}]", fields.get("param"));
        await(craft::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The details screen that started the craft screen reloads once, so type_detail reaches 2.
        await(() -> api.count("Company/type_detail") == 2);
    }

    @Test
    public void aCraftNeedsANameAndNamedOptions() {
        AddCustomProductTypeCraftActivity craft = open(AddCustomProductTypeCraftActivity.class, 21);
        click(craft, R.id.title_right_name);
        assertEquals("请输入工艺名称", ShadowToast.getTextOfLatestToast());
        ((EditText) craft.findViewById(R.id.et_name)).setText("五金件");
        // A placeholder without an option name is refused with the option-name hint.
        type(row(craft, R.id.rv_view, 0), R.id.et_placeholder, "铝合金");
        click(craft, R.id.title_right_name);
        assertEquals("工艺项名称不能为空", ShadowToast.getTextOfLatestToast());
        // After iv_minus the check fails with a third, different hint, and none of the three
        // attempts sends a request.
        click(craft, R.id.iv_minus);
        click(craft, R.id.title_right_name);
        assertEquals("请填写完整数据", ShadowToast.getTextOfLatestToast());
        assertTrue(api.server.requests().isEmpty());
        assertFalse(craft.isFinishing());
    }
}
