/*
 * Robolectric tests that drive the staff app's messages tab, chat screen, factory page with its
 * three tabs and full lists, and the shop, spec popup and goods page, all against the HTTP rule
 * and an in-process WebSocket chat server. Before each test, preferences set a logged-in user, and
 * a ChatServer is started with its address published as the chat.server system property before any
 * screen is built. The tests then let Robolectric's main looper run until lists fill. They tap
 * views, check the request fields the rule recorded and check the socket frames the chat server
 * received. Chat state lives in the static MainActivityStaff.client and jWebSClientService, so
 * teardown must close and clear them or the next test would inherit a socket to a stopped server.
 */
package com.calderel.camelenterprise;

import static com.calderel.camelenterprise.ApiServerRule.await;
import static com.calderel.camelenterprise.ApiServerRule.click;
import static com.calderel.camelenterprise.ApiServerRule.follow;
import static com.calderel.camelenterprise.ApiServerRule.intent;
import static com.calderel.camelenterprise.ApiServerRule.open;
import static com.calderel.camelenterprise.ApiServerRule.popup;
import static com.calderel.camelenterprise.ApiServerRule.tap;
import static com.calderel.camelenterprise.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calderel.camelenterprise.astaff.activity.ChatActivity;
import com.calderel.camelenterprise.astaff.activity.GoodsDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.LoginActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MainActivityStaff;
import com.calderel.camelenterprise.astaff.activity.MallActivity;
import com.calderel.camelenterprise.astaff.activity.PlantDetailsActivity;
import com.calderel.camelenterprise.astaff.activity.PlantEvaluateActivity;
import com.calderel.camelenterprise.astaff.activity.PlantSpaceActivity;
import com.calderel.camelenterprise.astaff.activity.ProductCaseActivity;
import com.calderel.camelenterprise.astaff.activity.ProductCaseDetailsActivity;
import com.calderel.camelenterprise.base.BaseApplication;
import com.calderel.camelenterprise.bean.PlantDetailsBean;
import com.calderel.camelenterprise.dialog.AddCarPopup;
import com.calderel.camelenterprise.dialog.InvoiceInfoPopupView;
import com.calderel.camelenterprise.dialog.PlantContactWayPopupView;
import com.calderel.camelenterprise.dialog.SelectMapDialog;
import com.calderel.camelenterprise.dialog.ShareGoodsPopupView;
import com.calderel.camelenterprise.dialog.ShareStorePopupView;
import com.calderel.camelenterprise.publicactivity.LaunchActivity;
import com.calderel.camelenterprise.publicactivity.SelectIdentityActivity;
import com.calderel.camelenterprise.utils.GsonUtil;
import com.calderel.camelenterprise.view.BGABadgeLinearLayout;
import com.calderel.camelenterprise.view.SimpleRatingBar;
import com.calderel.camelenterprise.view.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import apiserver.ChatServer;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The messages tab, chat and factory pages: the 私信 and 通知 tabs, the chat over the chat
 * connection, the factory page with its three tabs, cases, feed, reviews, shop and goods.
 */
@RunWith(RobolectricTestRunner.class)
public class PlantChatMessagesTest {
    /**
     * Answers the app's HTTP calls: tests override a reply with reply before the screen loads,
     * read the posted fields with fields, and wait for a further request by taking count and then
     * calling awaitNext with it.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private ChatServer chat;

    /** Logged in to company 12 of the sample firm, with the chat right. */
    @Before
    public void loggedInWithAChatServer() throws Exception {
        // The token, company 12 and the chat right are what later assertions expect to see in
        // request fields and in the bind frame, so tests that need other values overwrite them
        // before opening a screen.
        BaseApplication.BasePreferences.saveToken("tk-sample-0001");
        BaseApplication.BasePreferences.saveCompanyId("12");
        BaseApplication.BasePreferences.saveChatright("1");
        // Started with 0 as its port argument, so the real address is only known from url()
        // afterwards.
        chat = ChatServer.start(0, api.data);
        // Must be set before any activity opens its chat connection; cleared again in the @After.
        System.setProperty("chat.server", chat.url());
    }

    /**
     * Only messagesTab sets this, so tests that open activities directly leave it null and
     * teardown skips it.
     */
    private ActivityController<MainActivityStaff> mainScreen;
    /**
     * Set by otherUser() and closed in teardown; null in tests that never add a second user.
     */
    private WebSocketClient otherUser;

    /**
     * Order matters: the screen is destroyed first, the shared socket is closed and nulled next,
     * then the server is stopped last, so no client is still talking to it while it shuts down.
     */
    @After
    public void closeTheChat() throws Exception {
        // the main screen's lists leave EventBus, so that no later test's the_circle reaches them
        if (mainScreen != null) mainScreen.pause().stop().destroy();
        // The service is static and outlives the activity, so it is closed here explicitly.
        if (MainActivityStaff.jWebSClientService != null) MainActivityStaff.jWebSClientService.closeConnect();
        // Nulling it makes the next test's login build a fresh connection to its own server.
        MainActivityStaff.jWebSClientService = null;
        // closeBlocking waits for the close handshake before the server is stopped under it.
        if (otherUser != null) otherUser.closeBlocking();
        System.clearProperty("chat.server");
        // stop is given 1000 ms to close the remaining connections.
        chat.stop(1000);
    }

    // ---- helpers ----

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs everything due by then, including
        // delayed posts, so one call also lets pending layout and animation steps finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the laid-out row at an adapter position; the position must already be on screen,
     * since findViewHolderForAdapterPosition gives null for rows without a view holder.
     */
    private static View row(RecyclerView list, int position) {
        // The idle lets a pending layout pass create the view holders first.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the footer (查看更多) at position of the list, scrolled into view. */
    private static void tapFooter(RecyclerView list, int position) {
        // Scrolls first so the footer gets a view holder; row then idles for the layout.
        list.scrollToPosition(position);
        // The tap goes to the footer row's first child rather than to the row itself.
        tap(((ViewGroup) row(list, position)).getChildAt(0));
    }

    /** Lets the main looper run (clock included) until the view is shown. */
    private static <V extends View> V awaitView(Activity activity, int id) {
        // At most 50 rounds of 100 ms, so 5 s of looper time; the result is null if the view never
        // appears.
        for (int i = 0; i < 50 && activity.findViewById(id) == null; i++) idle();
        return activity.findViewById(id);
    }

    private static Fragment page(ViewPager pager, int index) {
        // Callers read the returned fragment's view, so the pager's adapter must hand back the
        // fragment already attached, not a new one.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static RecyclerView list(Fragment page) {
        // Every list page used here keeps its list under the same recyclerView id.
        return page.getView().findViewById(R.id.recyclerView);
    }

    /**
     * The main screen as the start and the staff login (the sample firm's 13800000000) open it, on
     * its messages tab, with the 私信 list loaded.
     */
    private MainActivityStaff messagesTab() {
        BaseApplication.BasePreferences.saveToken(""); // logged out: the start opens the identity screen
        BaseApplication.BasePreferences.saveIsGuide(true);
        // follow moves from the launch screen to the SelectIdentityActivity it started, so this
        // only works while logged out.
        Activity identity = follow(Robolectric.buildActivity(LaunchActivity.class).setup().get(), SelectIdentityActivity.class);
        // Confirming on the identity screen leads to the staff login, as the next follow requires.
        click(identity, R.id.tv_sure);
        LoginActivityStaff login = follow(identity, LoginActivityStaff.class);
        ((EditText) login.findViewById(R.id.login_username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        ((EditText) login.findViewById(R.id.login_verification)).setText("1234");
        // The agreement toggle is tapped before the login tap.
        click(login, R.id.iv_agreen);
        click(login, R.id.tv_login);
        // The login screen finishes only once its login reply is handled, so this waits for the
        // whole login round trip.
        await(login::isFinishing);
        // The main screen is built from the very intent the login started, so any extras it put
        // there reach MainActivityStaff; the controller is kept for teardown.
        mainScreen = Robolectric.buildActivity(MainActivityStaff.class, shadowOf(login).getNextStartedActivity()).setup();
        MainActivityStaff main = mainScreen.get();
        // the workbench opens first: its company list reloads the chats (the_circle) and its
        // New/index saves the chat right; both land before the messages tab is chosen
        await(() -> ((RecyclerView) main.findViewById(R.id.rv_view_top)).getAdapter().getItemCount() > 0);
        // Switching tabs only after the workbench has loaded keeps its reload of the chats from
        // landing on top of the messages tab's own load.
        click(main, R.id.rb_tab_message);
        // The Chatcom/index request of the messages tab is read here before its list is awaited;
        // the returned fields are not used.
        api.fields("Chatcom/index");
        // The adapter is checked for null first because the page's list may not be wired yet; two
        // rows are what the Chatcom/index reply holds.
        await(() -> privateLetters(main).getAdapter() != null && privateLetters(main).getAdapter().getItemCount() == 2);
        return main;
    }

    private static RecyclerView privateLetters(Activity main) {
        // Page 0 of the messages tab's pager is the 私信 list.
        return list(page(main.findViewById(R.id.view_pager), 0));
    }

    /** The factory page as PlantDetailsActivity.StartActivity opens it, loaded. */
    private PlantDetailsActivity plantPage(int companyId) {
        // Carries the same extras PlantDetailsActivity.StartActivity passes: the company id and
        // the logo path.
        PlantDetailsActivity plant = open(PlantDetailsActivity.class, intent(PlantDetailsActivity.class)
                .putExtra("company_id", companyId).putExtra("logo", "uploads/logo/12.png"));
        // The title only shows the firm's name once the Comfact/index reply has been applied, so
        // this marks the page as loaded.
        await(() -> "驼企来示例制造有限公司".equals(text(plant, R.id.tv_title)));
        return plant;
    }

    /** The bean PlantDetailsActivity hands to the shop: the stand-in's Comfact/index reply. */
    private static PlantDetailsBean plantBean() throws Exception {
        // Read from the same file the HTTP rule answers Comfact/index with, relative to the test's
        // working directory, so the bean matches what the factory page itself parsed.
        String json = new String(Files.readAllBytes(Paths.get("stubs/api-server/data/Comfact/index.json")), StandardCharsets.UTF_8);
        // MallActivity takes this bean as an extra, so the shop can be opened without going
        // through the factory page.
        return GsonUtil.GsonToBean(json, PlantDetailsBean.class);
    }

    private void awaitBound() {
        // Ready once the server has recorded at least one bind and the app's static client reports
        // open; both are needed, since the socket opens before the bind frame is sent.
        await(() -> !chat.bound.isEmpty() && MainActivityStaff.client != null && MainActivityStaff.client.isOpen());
    }

    /** Another user of the firm (1002 of company 12) on a socket of its own, bound. */
    private WebSocketClient otherUser() throws Exception {
        // The callbacks are empty: this client only sends, and what it sends is checked on the
        // app's side.
        otherUser = new WebSocketClient(URI.create(chat.url())) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        // Fails the test outright if the socket is not open within 10 s.
        assertTrue(otherUser.connectBlocking(10, TimeUnit.SECONDS));
        // The size is taken before sending, so the wait below can't be met by the app's own
        // earlier bind.
        int bound = chat.bound.size();
        // The same bind frame the app sends, but for user 1002 of company 12, so the server treats
        // it as a second member of the same firm.
        otherUser.send("{\"type\":\"bind\",\"port\":\"tql\",\"user_id\":\"1002\",\"company_id\":\"12\"}");
        await(() -> chat.bound.size() > bound);
        return otherUser;
    }

    /** A text message of user 1002 in the chat, as ChatActivity.sendMsg writes it. */
    private static String message(String chatId, String urlEncoded) {
        // The JSON is built by concatenation, so chatId and the message must contain no quotes or
        // backslashes; the message must already be URL-encoded, as the app sends it.
        return "{\"type\":\"text\",\"port\":\"tql\",\"user_id\":\"1002\",\"chat_id\":\"" + chatId
                + "\",\"company_id\":\"12\",\"msg\":\"" + urlEncoded + "\"}";
    }

    // ---- messages tab ----

    @Test
    public void messagesTabListsTheChatsWithTheUnreadTotalAndSearches() {
        // Opening the tab already performs a Chatcom/index request whose fields are checked below.
        MainActivityStaff main = messagesTab();
        Map<String, String> fields = api.fields("Chatcom/index");
        assertEquals("12", fields.get("company_id"));
        assertEquals("tk-sample-0001", fields.get("token"));
        SlidingTabLayout tabs = main.findViewById(R.id.stTablayout);
        assertEquals("私信", tabs.getTitleView(0).getText().toString());
        assertEquals("通知", tabs.getTitleView(1).getText().toString());

        View first = row(privateLetters(main), 0);
        assertEquals("杭州安居装饰有限公司", text(first, R.id.tv_name));
        assertEquals("沙发什么时候发货", text(first, R.id.tv_content));
        // The first chat's badge shows 2 unread; the tab total below is 3, so the second chat
        // holds the remaining 1 (3 − 2 = 1).
        assertEquals("2", ((BGABadgeLinearLayout) first.findViewById(R.id.bll_main_test)).getBadgeText());
        assertEquals("3", text(main, R.id.tv_message_count));

        View tab = page(main.findViewById(R.id.view_pager), 0).getView();
        ((EditText) tab.findViewById(R.id.et_search)).setText("安居");
        // The count is taken before tapping search, so awaitNext waits for the search request and
        // not the first load.
        int before = api.count("Chatcom/index");
        tap(tab.findViewById(R.id.tv_search));
        assertEquals("安居", api.awaitNext("Chatcom/index", before).get("keywords"));
    }

    @Test
    public void notificationTabLoadsTheCompanysPosts() {
        MainActivityStaff main = messagesTab();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Showing page 1 makes the notification tab request its first page of Circle/sopub, hence
        // p is 1.
        pager.setCurrentItem(1);
        assertEquals("1", api.fields("Circle/sopub").get("p"));
        RecyclerView posts = list(page(pager, 1));
        // the list starts with its empty view (one item too): wait for the post itself
        await(() -> ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() == 1);
        View first = row(posts, 0);
        assertEquals("驼企来示例制造有限公司", text(first, R.id.tv_title));
        assertEquals("用工招聘：招木工 3 名，有板式家具经验优先，包住宿。", text(first, R.id.tv_content));
    }

    /** With a next page, load more asks for it and appends it. */
    @Test
    public void notificationTabLoadsTheNextPageOnLoadMore() throws Exception {
        // Swapping next from 0 to 2 makes the tab see a further page; the reply is set before the
        // screen opens, so the first load already gets it.
        api.reply("Circle/sopub", new String(Files.readAllBytes(Paths.get("stubs/api-server/data/Circle/sopub.json")), StandardCharsets.UTF_8)
                .replace("\"next\": 0", "\"next\": 2"));
        // With the same reply for the further page, its one post is appended, which takes the data
        // from 1 to 2.
        MainActivityStaff main = messagesTab();
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        Fragment tab = page(pager, 1);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) list(tab).getAdapter();
        await(() -> posts.getData().size() == 1);
        int before = api.count("Circle/sopub");
        // autoLoadMore returns true only if the load more actually started.
        assertTrue(((SmartRefreshLayout) tab.getView().findViewById(R.id.refreshLayout)).autoLoadMore());
        // Two seconds of looper time let the load more animation run and the request go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The request after the first one asks for the next page, p = 2.
        assertEquals("2", api.awaitNext("Circle/sopub", before).get("p"));
        await(() -> posts.getData().size() == 2);
    }

    @Test
    public void aChatRowOpensTheChatAndTakesItsUnreadOffTheTotal() {
        MainActivityStaff main = messagesTab();
        tap(row(privateLetters(main), 0));
        // peek leaves the intent in place so that follow can still take it below.
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertEquals("c101", next.getStringExtra("chat_id"));
        assertEquals("杭州安居装饰有限公司", next.getStringExtra("name"));
        // Opening the chat removes its 2 unread from the total: 3 − 2 = 1.
        assertEquals("1", text(main, R.id.tv_message_count));
        ChatActivity chatScreen = follow(main, ChatActivity.class);
        assertEquals("杭州安居装饰有限公司", text(chatScreen, R.id.title_bar_tv));
    }

    @Test
    public void withoutTheChatRightARowIsRefused() throws Exception {
        // The preference alone is not enough: the workbench's New/index reply also saves the chat
        // right, so that reply is rewritten to 0 as well.
        BaseApplication.BasePreferences.saveChatright("0");
        String home = new String(Files.readAllBytes(Paths.get("stubs/api-server/data/New/index.json")), StandardCharsets.UTF_8);
        api.reply("New/index", home.replace("\"chat_right\": \"1\"", "\"chat_right\": \"0\""));
        MainActivityStaff main = messagesTab();
        tap(row(privateLetters(main), 0));
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        // The refusal starts no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aMessageFromAnotherUserOfTheFirmLiftsItsChatToTheTop() throws Exception {
        MainActivityStaff main = messagesTab();
        // Every frame the server has at this point is the app's own bind, with the login reply's
        // user and the saved company.
        awaitBound();
        // the login reply's uid
        for (JSONObject bind : chat.received) {
            assertEquals("bind", bind.getString("type"));
            assertEquals("1001", bind.getString("user_id"));
            assertEquals("12", bind.getString("company_id"));
        }

        // A message to c102, the second chat, which held 1 unread before.
        otherUser().send(message("c102", "%E5%A5%BD%E7%9A%84"));
        RecyclerView letters = privateLetters(main);
        // The total rises from 3 to 4 when the message arrives.
        await(() -> "4".equals(text(main, R.id.tv_message_count)));
        // The chat that got the message moves to row 0, its unread going from 1 to 2.
        View first = row(letters, 0);
        assertEquals("驼企来示例家居有限公司", text(first, R.id.tv_name));
        assertEquals("好的", text(first, R.id.tv_content));
        // A message that arrives now shows its time as hours and minutes.
        assertTrue(text(first, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        assertEquals("2", ((BGABadgeLinearLayout) first.findViewById(R.id.bll_main_test)).getBadgeText());
        // Still two rows: the chat is moved to the top, not added again.
        assertEquals(2, letters.getAdapter().getItemCount());
    }

    // ---- chat ----

    /** The chat as a 私信 row opens it (ChatActivity.StartActivity), with the user bound to the chat connection. */
    private ChatActivity chatScreen() {
        // Without a main screen, the user is bound through the static MainActivityStaff.bindUser,
        // then the test waits for the server to see the bind.
        MainActivityStaff.bindUser();
        awaitBound();
        ChatActivity screen = open(ChatActivity.class, intent(ChatActivity.class)
                .putExtra("name", "杭州安居装饰有限公司").putExtra("chat_id", "c101"));
        RecyclerView history = screen.findViewById(R.id.chat_rv);
        // The history reply holds two messages; the screen counts as loaded once both are listed.
        await(() -> history.getAdapter().getItemCount() == 2);
        return screen;
    }

    @Test
    public void chatLoadsTheHistoryAndSendsOverTheChatConnection() throws Exception {
        ChatActivity screen = chatScreen();
        Map<String, String> fields = api.fields("Chatcom/detail");
        assertEquals("c101", fields.get("chat_id"));
        // The first history request asks for page 1.
        assertEquals("1", fields.get("p"));
        RecyclerView history = screen.findViewById(R.id.chat_rv);
        // Messages from the other side land in the left bubble, the user's own in the right one.
        assertEquals("沙发什么时候发货", text(row(history, 0), R.id.tv_left_text));
        assertEquals("明天上午发货", text(row(history, 1), R.id.tv_right_text));

        EditText input = screen.findViewById(R.id.et_sendmessage);
        input.setText("好的 明天见");
        click(screen, R.id.img_send);
        // Two frames: the bind from chatScreen, then the sent text.
        await(() -> chat.received.size() == 2);
        JSONObject sent = chat.received.get(1);
        assertEquals("text", sent.getString("type"));
        assertEquals("tql", sent.getString("port"));
        assertEquals("1001", sent.getString("user_id"));
        assertEquals("c101", sent.getString("chat_id"));
        assertEquals("12", sent.getString("company_id"));
        // The message goes out URL-encoded, with the space between the words encoded as '+'.
        assertEquals("%E5%A5%BD%E7%9A%84+%E6%98%8E%E5%A4%A9%E8%A7%81", sent.getString("msg"));

        await(() -> history.getAdapter().getItemCount() == 3);
        // The input is emptied once the message is sent.
        assertEquals("", input.getText().toString());
        // The sent text is echoed into the history as a third row on the right.
        View echo = row(history, 2);
        assertEquals("好的 明天见", text(echo, R.id.tv_right_text));
        assertEquals(View.VISIBLE, echo.findViewById(R.id.rl_right_text).getVisibility());

        // another user of the firm writes in this chat
        otherUser().send(message("c101", "%E5%9C%A8"));
        // A message from the other member of the firm in this chat is appended as a fourth row, on
        // the left.
        await(() -> history.getAdapter().getItemCount() == 4);
        assertEquals("在", text(row(history, 3), R.id.tv_left_text));
    }

    @Test
    public void chatRemarkRenamesTheChat() {
        ChatActivity screen = chatScreen();
        // The title bar's right icon opens the remark popup.
        click(screen, R.id.title_right_image);
        assertTrue(popup(screen) != null);
        ((EditText) screen.findViewById(R.id.et_name)).setText("安居王经理");
        click(screen, R.id.tv_sure);
        Map<String, String> fields = api.fields("Chatcom/subdesc");
        assertEquals("c101", fields.get("chat_id"));
        assertEquals("安居王经理", fields.get("chat_desc"));
        // The toast comes only after the Chatcom/subdesc reply, so it is awaited rather than read
        // at once.
        await(() -> "备注修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new remark replaces the chat's name in the title.
        assertEquals("安居王经理", text(screen, R.id.title_bar_tv));
    }

    @Test
    public void chatRefusesEmptyTooFastAndOfflineSends() throws Exception {
        ChatActivity screen = chatScreen();
        // An empty input is refused with a toast and nothing is sent.
        click(screen, R.id.img_send);
        assertEquals("请输入您要发送的消息", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_sendmessage)).setText("在吗");
        // This second tap comes within 300 ms of the first one, which counts even though it was
        // refused as empty.
        click(screen, R.id.img_send);
        assertEquals("请勿频繁发送消息", ShadowToast.getTextOfLatestToast());
        // Only the bind has reached the server; neither tap sent anything.
        assertEquals(1, chat.received.size());

        // the chat server drops the connection
        for (WebSocket conn : chat.getConnections()) conn.close();
        await(() -> !MainActivityStaff.client.isOpen());
        Thread.sleep(400); // the send button takes one tap per 300 ms (of the wall clock)
        // Now the send is refused because the connection is down, which shows a snackbar instead
        // of a toast.
        click(screen, R.id.img_send);
        // The snackbar shows up asynchronously, hence the wait for its view.
        TextView message = awaitView(screen, R.id.snackbar_text);
        assertEquals("连接已断开，请尝试重新连接", message.getText().toString());
        TextView reconnect = screen.findViewById(R.id.snackbar_action);
        assertEquals("重连", reconnect.getText().toString());
        // The reconnect action opens a new connection, which binds again: the second frame the
        // server gets is a bind, not the message.
        tap(reconnect);
        await(() -> MainActivityStaff.client.isOpen() && chat.received.size() == 2);
        assertEquals("bind", chat.received.get(1).getString("type"));
    }

    // ---- factory page ----

    @Test
    public void plantPageShowsTheFactoryAndOpensShopChatContactsAndInvoice() {
        PlantDetailsActivity plant = plantPage(12);
        Map<String, String> fields = api.fields("Comfact/index");
        assertEquals("12", fields.get("company_id"));
        // now_company is the saved company 12, the same as the viewed factory here.
        assertEquals("12", fields.get("now_company"));
        assertEquals("合作客户量 36", text(plant, R.id.tv_khl));
        assertEquals("5000平方米", text(plant, R.id.tv_factory_space));
        // The rating comes from the reply and must match exactly, hence a delta of 0.
        assertEquals(4.5f, ((SimpleRatingBar) plant.findViewById(R.id.sp_rating_bar)).getRating(), 0);
        SlidingTabLayout tabs = plant.findViewById(R.id.stTablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("工厂评价", tabs.getTitleView(2).getText().toString());

        click(plant, R.id.iv_mall);
        // getNextStartedActivity takes the intent, so each later check sees only what its own
        // click started.
        Intent mall = shadowOf(plant).getNextStartedActivity();
        assertEquals(MallActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(12, mall.getIntExtra("company_id", 0));
        // The shop gets the chat id from the factory reply, so it can open the same chat.
        assertEquals("c12", mall.getStringExtra("chat_id"));

        click(plant, R.id.iv_message);
        Intent chatIntent = shadowOf(plant).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals("c12", chatIntent.getStringExtra("chat_id"));

        click(plant, R.id.iv_phone);
        assertTrue(popup(plant) instanceof PlantContactWayPopupView);
        // The contact popup shows the factory's WeChat id; the QQ row is hidden for this reply.
        assertEquals("tql-factory12", text(plant, R.id.tv_wx));
        assertEquals(View.GONE, plant.findViewById(R.id.ll_copy_qq).getVisibility());
        popup(plant).dismiss();

        click(plant, R.id.rl_invoice_info);
        assertTrue(popup(plant) instanceof InvoiceInfoPopupView);
        // The invoice popup shows the taxpayer number from the reply.
        assertEquals("91330110MA2XXXXX12", text(popup(plant), R.id.et_nssb));
        popup(plant).dismiss();

        click(plant, R.id.rl_share);
        assertTrue(popup(plant) instanceof ShareStorePopupView);
        assertEquals("浙江省杭州市余杭区示例路88号", text(popup(plant), R.id.tv_address));
        popup(plant).dismiss();

        // with a map app on the phone, the address offers a walking route in it
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(plant.getPackageManager()).installPackage(amap);
        click(plant, R.id.tv_address);
        SelectMapDialog maps = (SelectMapDialog) ShadowDialog.getLatestDialog();
        ListView apps = maps.findViewById(R.id.list_view);
        assertEquals(1, apps.getAdapter().getCount());
        View first = apps.getAdapter().getView(0, null, apps);
        assertEquals("高德地图", text(first, R.id.tv_name));
        // Choosing the row starts a route intent aimed at that app's package, with the factory's
        // coordinates as the destination.
        apps.performItemClick(first, 0, 0);
        Intent route = shadowOf(plant).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().contains("dlat=30.2741&dlon=120.1551"));
    }

    @Test
    public void plantPageRefusesAnotherFactorysShopAndMissingContacts() throws Exception {
        // The WeChat id, telephone and phone are blanked so the page has no contact way left to
        // show.
        api.reply("Comfact/index", new String(Files.readAllBytes(Paths.get("stubs/api-server/data/Comfact/index.json")), StandardCharsets.UTF_8)
                .replace("\"tql-factory12\"", "\"\"").replace("\"0571-88880012\", \"phone\": \"13800000012\"", "\"\", \"phone\": \"\""));
        // The chat right is 0 and company 13 differs from the saved company 12, so both the shop
        // and the chat are refused.
        BaseApplication.BasePreferences.saveChatright("0");
        PlantDetailsActivity plant = plantPage(13);
        click(plant, R.id.iv_mall);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        click(plant, R.id.iv_message);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plant).getNextStartedActivity());
        click(plant, R.id.iv_phone);
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
        // With no contact way, only the toast shows and no popup is opened.
        assertNull(popup(plant));
        // No map app is installed in this test, so the address only toasts.
        click(plant, R.id.tv_address);
        assertEquals("请先安装地图相关类应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void casesTabFiltersByCategoryAndOpensCasesAndTheFullList() {
        PlantDetailsActivity plant = plantPage(12);
        Map<String, String> fields = api.fields("Comfact/album");
        assertEquals("12", fields.get("company_id"));
        // cate_id 0 is the unfiltered first load, matching the 全部 chip.
        assertEquals("0", fields.get("cate_id"));
        Fragment cases = page(plant.findViewById(R.id.view_pager), 0);
        RecyclerView grid = list(cases);
        await(() -> grid.getAdapter().getItemCount() == 3); // two cases and 查看更多
        assertEquals("北欧三人布艺沙发", text(row(grid, 0), R.id.tv_title));
        RecyclerView chips = cases.getView().findViewById(R.id.recyclerView_top);
        // Three chips: 全部 and the two categories.
        assertEquals(3, chips.getAdapter().getItemCount());
        assertEquals("全部", text(row(chips, 0), R.id.tv_title));

        tap(row(chips, 1));
        // awaitNext with 1 waits past the first album request; chip 1 asks for category 1.
        assertEquals("1", api.awaitNext("Comfact/album", 1).get("cate_id"));

        tap(row(grid, 0));
        Intent details = shadowOf(plant).getNextStartedActivity();
        assertEquals(ProductCaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(12, details.getIntExtra("company_id", 0));
        // The first case's id from the reply is 31.
        assertEquals(31, details.getIntExtra("id", 0));
        // The footer is the third item, after the two cases.
        tapFooter(grid, 2);
        Intent more = shadowOf(plant).getNextStartedActivity();
        assertEquals(ProductCaseActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(12, more.getIntExtra("company_id", 0));
    }

    @Test
    public void feedTabLikesAPostAndOpensTheFullFeed() {
        PlantDetailsActivity plant = plantPage(12);
        ViewPager pager = plant.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        assertEquals("12", api.fields("Comfact/social").get("company_id"));
        RecyclerView posts = list(page(pager, 1));
        // Three items are two posts and the footer.
        await(() -> posts.getAdapter().getItemCount() == 3);
        assertEquals("12", text(row(posts, 0), R.id.tv_dz));
        tap(row(posts, 0).findViewById(R.id.iv_dz));
        // Liking posts the post's id, 501 for the first post.
        assertEquals("501", api.fields("Circle/thup").get("social_id"));
        // The like count goes from 12 to 13 once the reply is handled.
        await(() -> "13".equals(text(row(posts, 0), R.id.tv_dz)));

        tapFooter(posts, 2);
        Intent more = shadowOf(plant).getNextStartedActivity();
        assertEquals(PlantSpaceActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(12, more.getIntExtra("company_id", 0));
    }

    @Test
    public void reviewsTabShowsTheStarsAndReviews() {
        PlantDetailsActivity plant = plantPage(12);
        ViewPager pager = plant.findViewById(R.id.view_pager);
        // Page 2 is the reviews tab, which requests Comfact/comment on showing.
        pager.setCurrentItem(2);
        assertEquals("12", api.fields("Comfact/comment").get("company_id"));
        Fragment reviews = page(pager, 2);
        RecyclerView rows = list(reviews);
        // Three items are two reviews and the footer.
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(4.5f, ((SimpleRatingBar) reviews.getView().findViewById(R.id.sp_rating_bar)).getRating(), 0);
        assertEquals("做工扎实，交货准时。", text(row(rows, 0), R.id.tv_content));

        tapFooter(rows, 2);
        Intent more = shadowOf(plant).getNextStartedActivity();
        assertEquals(PlantEvaluateActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(12, more.getIntExtra("company_id", 0));
    }

    // ---- full lists ----

    @Test
    public void caseListFiltersByCategory() {
        ProductCaseActivity cases = open(ProductCaseActivity.class, intent(ProductCaseActivity.class).putExtra("company_id", 12));
        Map<String, String> fields = api.fields("Comfact/album_list");
        assertEquals("12", fields.get("company_id"));
        assertEquals("0", fields.get("cate_id"));
        // The full list starts at page 1.
        assertEquals("1", fields.get("p"));
        RecyclerView grid = cases.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter().getItemCount() == 3);
        RecyclerView chips = cases.findViewById(R.id.recyclerView_top);
        assertEquals("全部", text(row(chips, 0), R.id.tv_title));
        tap(row(chips, 2));
        // Chip 2 filters on category 2.
        assertEquals("2", api.awaitNext("Comfact/album_list", 1).get("cate_id"));
        tap(row(grid, 2));
        // The full list has no footer, so row 2 is the third case, id 33.
        assertEquals(33, shadowOf(cases).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void caseDetailsShowsThePicturesAndTheShareCard() {
        ProductCaseDetailsActivity details = open(ProductCaseDetailsActivity.class, intent(ProductCaseDetailsActivity.class)
                .putExtra("company_id", 12).putExtra("id", 31));
        Map<String, String> fields = api.fields("Comfact/album_detail");
        assertEquals("12", fields.get("company_id"));
        assertEquals("31", fields.get("id"));
        await(() -> "北欧三人布艺沙发".equals(text(details, R.id.tv_title)));
        assertEquals("案例详情", text(details, R.id.title_bar_tv));
        // The banner's first child is its ViewPager, which holds one page per picture: two here.
        ViewPager banner = (ViewPager) ((ViewGroup) details.findViewById(R.id.xb_xbanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        // The share icon opens the goods share card, filled with the case's title.
        click(details, R.id.title_right_image);
        assertTrue(popup(details) instanceof ShareGoodsPopupView);
        assertEquals("北欧三人布艺沙发", text(popup(details), R.id.tv_title));
    }

    @Test
    public void feedListLikesAndUnlikes() {
        PlantSpaceActivity feed = open(PlantSpaceActivity.class, intent(PlantSpaceActivity.class).putExtra("company_id", 12));
        Map<String, String> fields = api.fields("Comfact/comsocial");
        assertEquals("12", fields.get("company_id"));
        assertEquals("1", fields.get("p"));
        RecyclerView posts = feed.findViewById(R.id.recyclerView);
        // The full feed has two posts and no footer.
        await(() -> posts.getAdapter().getItemCount() == 2);
        assertEquals("工厂动态", text(feed, R.id.title_bar_tv));
        // Liking the second post posts its id 502; its count then reads 4.
        tap(row(posts, 1).findViewById(R.id.iv_dz));
        assertEquals("502", api.fields("Circle/thup").get("social_id"));
        await(() -> "4".equals(text(row(posts, 1), R.id.tv_dz)));
    }

    @Test
    public void reviewListShowsTheStarsAndReviews() {
        PlantEvaluateActivity reviews = open(PlantEvaluateActivity.class, intent(PlantEvaluateActivity.class).putExtra("company_id", 12));
        Map<String, String> fields = api.fields("Comfact/comment_list");
        assertEquals("12", fields.get("company_id"));
        assertEquals("1", fields.get("p"));
        RecyclerView rows = reviews.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(4.5f, ((SimpleRatingBar) reviews.findViewById(R.id.sp_rating_bar)).getRating(), 0);
        // The second review comes from the second entry of the reply.
        assertEquals("城东装饰公司", text(row(rows, 1), R.id.tv_name));
    }

    // ---- shop and goods ----

    /** The shop as the factory page's 商城 opens it (MallActivity.StartActivity). */
    private MallActivity shop() throws Exception {
        // The same extras the factory page passes for 商城, including the parsed factory bean.
        MallActivity mall = open(MallActivity.class, intent(MallActivity.class).putExtra("company_id", 12)
                .putExtra("logo", "uploads/logo/12.png").putExtra("chat_id", "c12").putExtra("plantDetailsBean", plantBean()));
        RecyclerView goods = mall.findViewById(R.id.rv_right);
        // Two goods on the first shop page mark it as loaded.
        await(() -> goods.getAdapter().getItemCount() == 2);
        return mall;
    }

    @Test
    public void shopShowsCategoriesAndGoodsAndSearches() throws Exception {
        MallActivity mall = shop();
        Map<String, String> fields = api.fields("Comfact/shop");
        assertEquals("12", fields.get("company_id"));
        // The first load asks with type 1; choosing a category below switches to type 0 with cate
        // set.
        assertEquals("1", fields.get("type"));
        assertEquals("1", fields.get("p"));
        assertEquals("驼企来示例制造有限公司", text(mall, R.id.tv_title));
        RecyclerView goods = mall.findViewById(R.id.rv_right);
        View first = row(goods, 0);
        assertEquals("北欧三人布艺沙发", text(first, R.id.tv_title));
        // The list shows the price with two decimals; the spec popup later shows one.
        assertEquals("¥2680.00", text(first, R.id.tv_price));
        assertEquals("已售32件", text(first, R.id.tv_sale));
        RecyclerView categories = mall.findViewById(R.id.rv_left);
        tap(row(categories, 1));
        fields = api.awaitNext("Comfact/shop", 1);
        assertEquals("2", fields.get("cate"));
        assertEquals("0", fields.get("type"));

        EditText search = mall.findViewById(R.id.et_search);
        search.setText("床垫");
        // Sends the keyboard's search action, as the search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        fields = api.fields("Comfact/search");
        assertEquals("床垫", fields.get("keywords"));
        assertEquals("12", fields.get("company_id"));
        RecyclerView results = mall.findViewById(R.id.rv_search);
        await(() -> results.getAdapter().getItemCount() == 1);
        // While search results show, the category and goods lists are hidden.
        assertEquals(View.GONE, mall.findViewById(R.id.ll_list).getVisibility());
        tap(row(results, 0));
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The single search hit is goods 73.
        assertEquals(73, next.getIntExtra("goods_id", 0));
    }

    @Test
    public void specPopupPricesTheChosenCombination() throws Exception {
        MallActivity mall = shop();
        // The first goods row, id 71, opens the spec popup from its spec button.
        tap(row(mall.findViewById(R.id.rv_right), 0).findViewById(R.id.tv_select_spec));
        assertTrue(popup(mall) instanceof AddCarPopup);
        assertEquals("71", api.fields("Comfact/get_spec").get("id"));
        RecyclerView specs = mall.findViewById(R.id.rv_view);
        await(() -> specs.getAdapter().getItemCount() == 2);
        // Before any choice the popup shows the goods' base price, with one decimal.
        assertEquals("¥2680.0", text(popup(mall), R.id.tv_price));
        tap(((TagFlowLayout) row(specs, 0).findViewById(R.id.tag_flowlayout)).getChildAt(0));
        // Each chosen value is appended to the selection text followed by a comma.
        assertEquals("已选:米白,", text(popup(mall), R.id.tv_spec));
        tap(((TagFlowLayout) row(specs, 1).findViewById(R.id.tag_flowlayout)).getChildAt(0));
        // Once a value is chosen in every spec row, the popup asks for the price of that
        // combination.
        Map<String, String> fields = api.fields("Comfact/get_price");
        assertEquals("71", fields.get("id"));
        // item_key joins the chosen item ids in row order with commas: 3 from the first row, 7
        // from the second.
        assertEquals("3,7", fields.get("item_key"));
        // The combination's price replaces the base price: 2680.0 becomes 2880.0.
        await(() -> "¥2880.0".equals(text(popup(mall), R.id.tv_price)));
        assertEquals("有货", text(popup(mall), R.id.tv_inventory));
        assertEquals("已选:米白,三人位,", text(popup(mall), R.id.tv_spec));
    }

    @Test
    public void goodsDetailsShowsTheGoodsSharesAndOpensTheFactory() {
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, intent(GoodsDetailsActivity.class).putExtra("goods_id", 71));
        // The page requests Comfact/detail with the goods id it was opened with.
        assertEquals("71", api.fields("Comfact/detail").get("id"));
        await(() -> "北欧三人布艺沙发".equals(text(goods, R.id.tv_goods_name)));
        assertEquals("¥2680.00", text(goods, R.id.tv_price));
        assertEquals("已售32件", text(goods, R.id.tv_sale_num));
        assertEquals("驼企来示例制造有限公司", text(goods, R.id.tv_company_title));

        click(goods, R.id.title_right_image);
        assertTrue(popup(goods) instanceof ShareGoodsPopupView);
        popup(goods).dismiss();

        // The company row opens the factory page of the goods' company, 12.
        click(goods, R.id.ll_conpany);
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(PlantDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("company_id", 0));
    }
}
