/*
 * Robolectric tests drive the staff main screen's circle tab, the personal circle screen, the
 * report screen and the release screen against the stubbed API rule, checking both the form fields
 * each action sends and what the UI shows afterwards. The @Before step saves a session with no
 * chat right and rewrites the stubbed home reply to match it. Helpers find the list on the pager's
 * current page, read or tap a row's children, find and confirm the topmost popup, pick a report
 * kind by its text, and put a temp image into a screen's image grid. Tests that await a later
 * request first take api.count, so awaitNext only accepts requests sent after that point.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calderel.camelenterprise.astaff.activity.ChatActivity;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MyCircleActivity;
import com.calderel.camelenterprise.astaff.activity.PlantDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.ReleaseCircleActivity;
import com.calderel.camelenterprise.astaff.activity.ReportActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.MessageEvent;
import com.calderel.camelenterprise.ssadapter.GridImageAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
 * The circle tab: the four kinds of posts with like, collect, chat and report; my collected and my
 * released posts with un-collect, delete and pin; the report screen; and releasing a post.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * Stubbed API for every test; reply overrides one endpoint's answer, and fields, count and
     * awaitNext read back the requests the screens sent.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Logged in as the sample firm's staff member 1001, as the login leaves it, without the chat
     * right (the workbench's New/index, which saves it again, says so too).
     */
    @Before
    public void loggedIn() throws IOException {
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveUid("1001");
        BaseApplication.BasePreferences.saveChatright("0");
        // The path is relative to the working directory the tests run in.
        String home = new String(Files.readAllBytes(Paths.get("stubs/api-server/data/New/index.json")), StandardCharsets.UTF_8);
        // The replace only matches the exact text "chat_right": "1"; if the stub is spaced
        // differently the reply keeps its original right, and the saved "0" could be overwritten
        // when the workbench loads.
        api.reply("New/index", home.replace("\"chat_right\": \"1\"", "\"chat_right\": \"0\""));
    }

    private ActivityController<MainActivityStaff> mainScreen;

    /** Closes the main screen, so that its circle lists leave EventBus. */
    @After
    public void closeMain() {
        if (mainScreen != null) mainScreen.pause().stop().destroy();
    }

    /** The main screen with the circle tab chosen, its first list (全部动态) loaded. */
    private MainActivityStaff openCircleTab() {
        // setup runs create, start and resume, so the workbench's requests go out here.
        mainScreen = Robolectric.buildActivity(MainActivityStaff.class).setup();
        MainActivityStaff main = mainScreen.get();
        // the workbench opens first: its company list reloads the circle (the_circle) and its
        // New/index saves the chat right; both land before the circle tab is chosen, as for a user
        await(() -> ((RecyclerView) main.findViewById(R.id.rv_view_top)).getAdapter().getItemCount() > 0);
        click(main, R.id.rb_tab_circle);
        // Checks the adapter for null first, because the page's fragment may have no list yet; two
        // rows are what the later tests read at positions 0 and 1.
        await(() -> rows(main).getAdapter() != null && rows(main).getAdapter().getItemCount() == 2);
        return main;
    }

    /** 个人动态, as the icon of the circle tab opens it. */
    private MyCircleActivity openMyCircle() {
        // An explicit Intent is passed so the activity's getIntent is not null.
        MyCircleActivity my = Robolectric.buildActivity(MyCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCircleActivity.class)).setup().get();
        // One row is the first (collection) tab's stubbed page.
        await(() -> rows(my).getAdapter() != null && rows(my).getAdapter().getItemCount() == 1);
        return my;
    }

    /** The list of the page the pager shows. */
    private static RecyclerView rows(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        if (pager == null || pager.getAdapter() == null) return null;
        // Relies on the pager adapter's getItem returning the fragment already shown for that
        // position; getView stays null until that fragment has created its view, and then null is
        // returned rather than an exception thrown.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : page.findViewById(R.id.recyclerView);
    }

    private static String rowText(Activity activity, int position, int id) {
        // Throws ClassCastException if the child with that id is not a TextView.
        return ((TextView) row(rows(activity), position).findViewById(id)).getText().toString();
    }

    private static void tapChild(Activity activity, int position, int id) {
        row(rows(activity), position).findViewById(id).performClick();
        // Running the main looper lets work posted by the click handler finish before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Walks from the last child down because the most recently added popup is drawn on top.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }

    /** Confirms the CarefulOperationPopupView asking question. */
    private static void confirm(Activity activity, String question) {
        BasePopupView popup = popup(activity);
        // Checking the question first makes the test fail on the wrong popup instead of confirming
        // it.
        assertEquals(question, ((TextView) popup.findViewById(R.id.tv_one)).getText().toString());
        popup.findViewById(R.id.qmui_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        // Depth-first and in child order, so the first view whose whole text equals the given
        // string wins; partial matches are ignored.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the kind from the list that ll_type opens. */
    private static void choose(ReportActivity report, String kind) {
        click(report, R.id.ll_type);
        // A kind that is not in the list makes findText return null and this call throw.
        findText(popup(report), kind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int drawnRes(View row, int id) {
        // The shadow reports the resource the drawable was loaded from, so it can be compared with
        // R.mipmap ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Puts a picked image into the screen's image grid, as the picture selector hands it back. */
    private static File pickImage(Activity activity) throws IOException {
        File image = File.createTempFile("circle", ".jpg");
        image.deleteOnExit();
        // Four bytes, so the upload the rule records reads "<name> (4 bytes)", as the report and
        // release tests expect.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        GridImageAdapter grid = (GridImageAdapter) ((RecyclerView) activity.findViewById(R.id.rv_img_view)).getAdapter();
        // The grid gets a modifiable ArrayList copy, not the immutable singleton list; the picture
        // selector itself is skipped.
        grid.setList(new ArrayList<>(Collections.singletonList(media)));
        grid.notifyDataSetChanged();
        return image;
    }

    /** Records what is posted on EventBus. */
    public static class Events {
        /**
         * Messages in arrival order as "message:flag", for example "the_circle:1".
         */
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            // EventBus's default posting mode delivers on the poster's thread, so the entry exists
            // as soon as post returns.
            got.add(event.getMessage() + ":" + event.getFlag());
        }
    }

    @Test
    public void circleTabListsEachKindAndOpensMyCircleAndRelease() {
        MainActivityStaff main = openCircleTab();
        Map<String, String> fields = api.fields("Circle/index");
        assertEquals("12", fields.get("company_id"));
        // An empty type is the first tab, 全部动态; p is the page, starting at 1.
        assertEquals("", fields.get("type"));
        assertEquals("1", fields.get("p"));
        assertEquals("圈子", ((TextView) main.findViewById(R.id.title_bar_tv)).getText().toString());
        SlidingTabLayout tabs = main.findViewById(R.id.stTablayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("用工招聘", tabs.getTitleView(3).getText().toString());
        assertEquals("驼企来示例家居有限公司", rowText(main, 0, R.id.tv_title));

        // If one Circle/index request has been sent, before is 1 and awaitNext waits for the
        // second, the one the tab switch sends.
        int before = api.count("Circle/index");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        assertEquals("3", api.awaitNext("Circle/index", before).get("type"));

        click(main, R.id.title_right_image);
        follow(main, MyCircleActivity.class);

        click(main, R.id.iv_release);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_cz).getVisibility());
        click(main, R.id.iv_release_spqg);
        // peek leaves the Intent queued, so follow can still open it afterwards.
        assertEquals(1, shadowOf(main).peekNextStartedActivity().getIntExtra("type", 0));
        ReleaseCircleActivity release = follow(main, ReleaseCircleActivity.class);
        assertEquals("商品求购", ((TextView) release.findViewById(R.id.title_bar_tv)).getText().toString());
    }

    @Test
    public void circleRowLikesCollectsAndReports() {
        MainActivityStaff main = openCircleTab();
        assertEquals("5", rowText(main, 0, R.id.tv_dz));
        tapChild(main, 0, R.id.iv_dz);
        // 301 is the id of row 0's post.
        assertEquals("301", api.awaitNext("Circle/thup", 0).get("social_id"));
        await(() -> "6".equals(rowText(main, 0, R.id.tv_dz)));
        // After a like, the count goes from 5 to 6 and the icon changes to the gray image.
        assertEquals(R.mipmap.img_gray_dz, drawnRes(row(rows(main), 0), R.id.iv_dz));

        tapChild(main, 0, R.id.iv_collect);
        assertEquals("301", api.awaitNext("Circle/cole", 0).get("social_id"));
        await(() -> drawnRes(row(rows(main), 0), R.id.iv_collect) == R.mipmap.img_gray_collect);

        tapChild(main, 1, R.id.iv_jb);
        confirm(main, "确认是否举报该动态");
        // Row 1's post is 302, so reporting it passes that id.
        assertEquals(302, shadowOf(main).peekNextStartedActivity().getIntExtra("id", 0));
        ReportActivity report = follow(main, ReportActivity.class);
        assertEquals("王建国", ((TextView) report.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void circleRowChatNeedsTheChatRightAndAFirmsNameOpensItsPage() {
        MainActivityStaff main = openCircleTab();
        tapChild(main, 0, R.id.iv_phone);
        // The @Before step saved chat right "0", so chat shows a toast and starts nothing.
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        // Saving "1" here is enough without reopening the screen, since the next tap sees the new
        // right.
        BaseApplication.BasePreferences.saveChatright("1");
        tapChild(main, 0, R.id.iv_phone);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Joins row 0's firm 15, the id PlantDetailsActivity gets below, with the saved company id
        // 12.
        assertEquals("15-12", chat.getStringExtra("chat_id"));
        assertEquals("驼企来示例家居有限公司", chat.getStringExtra("name"));

        tapChild(main, 1, R.id.tv_title);
        // Row 1's title opens nothing, unlike row 0's firm name.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
        tapChild(main, 0, R.id.tv_title);
        Intent firm = shadowOf(main).getNextStartedActivity();
        assertEquals(PlantDetailsActivity.class.getName(), firm.getComponent().getClassName());
        assertEquals(15, firm.getIntExtra("company_id", 0));
    }

    @Test
    public void myCollectionUncollectsAfterConfirmingAndReloads() {
        MyCircleActivity my = openMyCircle();
        assertEquals("个人动态", ((TextView) my.findViewById(R.id.title_bar_tv)).getText().toString());
        assertEquals("企业收藏", ((SlidingTabLayout) my.findViewById(R.id.stTablayout)).getTitleView(0).getText().toString());
        assertEquals("1", api.fields("Circle/socole").get("p"));
        assertEquals("王建国", rowText(my, 0, R.id.tv_title));
        // Collected rows hide the like button.
        assertEquals(View.GONE, row(rows(my), 0).findViewById(R.id.iv_dz).getVisibility());

        Events events = new Events();
        // Registered before the tap so the event sent after un-collecting is seen.
        EventBus.getDefault().register(events);
        try {
            tapChild(my, 0, R.id.iv_collect);
            confirm(my, "确认是否取消收藏");
            assertEquals("302", api.awaitNext("Circle/cole", 0).get("social_id"));
            // Index 1 waits for the second Circle/socole request, the reload after un-collecting.
            api.awaitNext("Circle/socole", 1);
            assertEquals(Collections.singletonList("the_circle:1"), events.got);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this subscriber on
            // the shared default bus for later tests.
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void myReleasesDeleteAndPinAfterConfirming() {
        MyCircleActivity my = openMyCircle();
        ((ViewPager) my.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertEquals("1", api.awaitNext("Circle/sopub", 0).get("p"));
        // Switching tabs creates the releases page, so the list may be null until its view exists.
        await(() -> rows(my) != null && rows(my).getAdapter().getItemCount() == 1);
        assertEquals("驼企来示例制造有限公司", rowText(my, 0, R.id.tv_title));

        tapChild(my, 0, R.id.iv_delete);
        confirm(my, "确认是否删除");
        assertEquals("303", api.awaitNext("Circle/sodel", 0).get("social_id"));
        // The second Circle/sopub request is the reload after deleting.
        api.awaitNext("Circle/sopub", 1);

        tapChild(my, 0, R.id.iv_zd);
        // Pinning first asks Circle/toplist for the post's pin record and shows it in a popup
        // before anything is pinned.
        assertEquals("303", api.awaitNext("Circle/toplist", 0).get("social_id"));
        // tv_sure belongs to the popup, so its presence shows the record has arrived.
        await(() -> my.findViewById(R.id.tv_sure) != null);
        RecyclerView record = popup(my).findViewById(R.id.rv_view);
        assertEquals("2024-03-19", ((TextView) row(record, 0).findViewById(R.id.tv_time_day)).getText().toString());
        click(my, R.id.tv_sure);
        assertEquals("303", api.awaitNext("Circle/totop", 0).get("social_id"));
        await(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 2 is the third Circle/sopub request: the first load, then after delete, then after
        // pin.
        api.awaitNext("Circle/sopub", 2);
    }

    /** The Intent CircleListFragment builds for 举报 on 王建国's post 302. */
    private ReportActivity openReport() {
        // Type 0 and id 302 are the extras the report screen reads for the post being reported.
        return Robolectric.buildActivity(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                        .putExtra("name", "王建国").putExtra("type", 0).putExtra("id", 302)).setup().get();
    }

    @Test
    public void reportSendsTheKindTheReasonAndTheProof() throws IOException {
        ReportActivity report = openReport();
        assertEquals("举报", ((TextView) report.findViewById(R.id.title_bar_tv)).getText().toString());
        choose(report, "骚扰");
        assertEquals("骚扰", ((TextView) report.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) report.findViewById(R.id.et_conten)).setText("多次私信推销");
        File proof = pickImage(report);
        // title_right_name is the submit button on both the report and release screens.
        click(report, R.id.title_right_name);

        Map<String, String> fields = api.awaitNext("Circle/complain", 0);
        assertEquals("302", fields.get("social_id"));
        assertEquals("骚扰", fields.get("type"));
        assertEquals("多次私信推销", fields.get("reason"));
        // The rule records a file part as its name and size.
        assertEquals(proof.getName() + " (4 bytes)", fields.get("img"));
        // Comes from the company id the @Before step saved.
        assertEquals("12", fields.get("company_id"));
        await(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportNeedsAKindAReasonAndAProof() throws IOException {
        ReportActivity report = openReport();
        click(report, R.id.title_right_name);
        // Checked in the order kind, reason, proof; each click stops at the first missing one.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        choose(report, "其他");
        click(report, R.id.title_right_name);
        assertEquals("请填写举报理由", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_conten)).setText("内容不实");
        click(report, R.id.title_right_name);
        assertEquals("请上传证明", ShadowToast.getTextOfLatestToast());
        // None of the three failed submits reached the server.
        assertEquals(0, api.count("Circle/complain"));
    }

    @Test
    public void releasePostsTheTextAndImagesAndRefreshesTheCircle() throws IOException {
        MainActivityStaff main = openCircleTab();
        click(main, R.id.iv_release);
        click(main, R.id.iv_release_ckqc);
        ReleaseCircleActivity release = follow(main, ReleaseCircleActivity.class);
        assertEquals("仓库清仓", ((TextView) release.findViewById(R.id.title_bar_tv)).getText().toString());
        ((EditText) release.findViewById(R.id.et_content)).setText("清仓橡木多层板 50 张");
        File image = pickImage(release);
        // Counted before submitting so the reload after release is the request awaited below.
        int lists = api.count("Circle/index");
        click(release, R.id.title_right_name);

        Map<String, String> fields = api.awaitNext("Circle/add_social", 0);
        // The 仓库清仓 entry in the release menu sends type 2.
        assertEquals("2", fields.get("type"));
        assertEquals("清仓橡木多层板 50 张", fields.get("content"));
        // Images are sent as numbered fields, and the first is img0.
        assertEquals(image.getName() + " (4 bytes)", fields.get("img0"));
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful release closes the screen.
        assertTrue(release.isFinishing());
        // the circle's list reloads its first page
        assertEquals("1", api.awaitNext("Circle/index", lists).get("p"));
    }

    @Test
    public void releaseNeedsText() {
        ReleaseCircleActivity release = Robolectric.buildActivity(ReleaseCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseCircleActivity.class).putExtra("type", 3)).setup().get();
        click(release, R.id.title_right_name);
        assertEquals("请输入您要发布的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.count("Circle/add_social"));
    }
}
