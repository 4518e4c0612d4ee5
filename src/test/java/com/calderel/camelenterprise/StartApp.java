/*
 * Runs the whole app under Robolectric, from the manifest's launcher to the main screen's me tab,
 * against ApiServerRule's server and a chat server started on its data. launch() resolves the
 * launcher intent and keeps following activities that finish themselves; next() starts whatever a
 * given activity last started, and start() builds and resumes that one. show() prints a screen's
 * visible texts and renders its decor view to a PNG. Each asynchronous step is waited for with
 * ApiServerRule.await before it is captured. The chat server's address travels in the chat.server
 * system property, which is set before the first launch and cleared after the chat server stops.
 */
package com.calderel.camelenterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.publicactivity.GuideActivity;

import apiserver.ChatServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (mvn -Pstart test): the API server stand-in on stubs/api-server/data and
 * the chat server stand-in,
 * then the app as Android starts it (the Application, then the manifest's launcher). Prints the
 * texts of each screen it reaches and writes a PNG of it under target/: the first start shows the
 * guide; skipping it leads to the identity screen, where the next start opens too. There the staff
 * member logs in on the staff login screen (the sample firm's 13800000000), which opens the main
 * screen: its workbench, then its me tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Gives the chat server its data directory (api.data) and lets the test ask the server for the
     * last request to a path (api.server.last).
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void start() throws Exception {
        // Port 0 is passed, so the address is read back through url() rather than assumed.
        ChatServer chat = ChatServer.start(0, api.data);
        System.setProperty("chat.server", chat.url());
        // Nothing has marked the guide as seen yet, so the launcher's chain stops on the guide
        // screen, which the cast below relies on.
        Activity guide = launch();
        show(guide, "1-first-start");
        ((GuideActivity) guide).experience(null);
        // The skipped guide finishes and starts the identity screen; next() builds that screen
        // without launching the app again.
        show(next(guide), "2-after-the-guide");
        // Second launch: the guide is now marked seen, so the chain stops at the identity screen
        // instead.
        Activity identity = launch();
        show(identity, "3-next-start");

        ApiServerRule.click(identity, R.id.tv_sure);
        Activity login = next(identity);
        show(login, "4-staff-login");
        ((EditText) login.findViewById(R.id.login_username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        ((EditText) login.findViewById(R.id.login_verification)).setText("1234");
        // The agreement box is ticked before tv_login is clicked, and the wait for isFinishing
        // ensures the intent next(login) takes from the login screen is the main screen's and not
        // an earlier one.
        ApiServerRule.click(login, R.id.iv_agreen);
        ApiServerRule.click(login, R.id.tv_login);
        ApiServerRule.await(login::isFinishing);

        Activity main = next(login);
        RecyclerView functions = main.findViewById(R.id.rv_view_top);
        // The workbench's function list fills in asynchronously; capturing earlier would draw an
        // empty grid.
        ApiServerRule.await(() -> functions.getAdapter().getItemCount() > 0);
        show(main, "5-main-workbench");
        ApiServerRule.click(main, R.id.rb_tab_my);
        // First wait for the Employee/center request to reach the server, then for its reply to
        // show up as a text in the view tree.
        ApiServerRule.await(() -> api.server.last("Employee/center") != null);
        ApiServerRule.await(() -> hasText(main.getWindow().getDecorView(), "张小明"));
        show(main, "6-main-me");
        chat.stop(1000);
        System.clearProperty("chat.server");
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; contentEquals compares characters, so styled texts match too. Unlike printTexts,
     * hidden views are searched as well.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Starts the manifest's launcher and follows what it opens until a screen stays. */
    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        // Activities that finish during setup are passed through; if one finishes without starting
        // another, next() gets a null intent and start() fails on it.
        while (activity.isFinishing()) {
            activity = next(activity);
        }
        return activity;
    }

    private static Activity next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so two calls on the
        // same activity return two different intents.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity start(Intent intent) {
        try {
            // Only explicit intents work here, because the class name comes from the intent's
            // component.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // setup() drives create, start and resume; idling the main looper then runs the tasks
            // those steps posted.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size, about 720 by 1280 pixels for the
        // configured 360x640dp screen at xhdpi (twice the dp).
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory has to exist already, since FileOutputStream does not create it.
        File png = new File("target", "screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + png.getPath());
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
