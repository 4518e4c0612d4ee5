package com.calderel.camelenterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calderel.camelenterprise.astaff.StartActivityDepartment;
import com.lxj.xpopup.core.BasePopupView;

import apiserver.ApiServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the API server stand-in on a copy of the sample firm's records (stubs/api-server/data) and
 * points the app's requests at it through the api.server setting.
 */
public class ApiServerRule extends ExternalResource {
    public ApiServer server;
    public File data;

    @Override
    protected void before() throws IOException {
        data = Files.createTempDirectory("api-data").toFile();
        copyTree(new File("stubs/api-server/data"), data);
        server = ApiServer.start(0, data);
        enableClicks();
        System.setProperty("api.server", server.baseUrl());
    }

    /**
     * ButterKnife ignores a tap until a message it posts re-enables taps; a test that ends right after
     * a tap leaves that message unrun when the looper is reset, and every later tap would be ignored.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the server answer path ("User/sencode") with json from now on. */
    public void reply(String path, String json) throws IOException {
        Files.write(new File(data, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The fields of the last request to path, once one has arrived (replies come from a background thread). */
    public Map<String, String> fields(String path) {
        await(() -> server.last(path) != null);
        return server.last(path).fields;
    }

    /** How many requests to path the server has answered. */
    public int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** Waits for the request to path that comes after the given count of them. */
    public Map<String, String> awaitNext(String path, int before) {
        await(() -> count(path) > before);
        return server.last(path).fields;
    }

    @Override
    protected void after() {
        System.clearProperty("api.server");
        server.stop();
    }

    private static void copyTree(File from, File to) throws IOException {
        for (File f : from.listFiles()) {
            File target = new File(to, f.getName());
            if (f.isDirectory()) {
                target.mkdirs();
                copyTree(f, target);
            } else {
                Files.copy(f.toPath(), target.toPath());
            }
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from a background thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                awaitReplies(end);
                return;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the requests still in flight (the stand-in's "AsyHttp" threads) be answered and their replies handled. */
    private static void awaitReplies(long end) {
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("AsyHttp ") && t.isAlive())) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and lets the main looper run, so the next tap is not taken for a double tap. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        ActivityController<A> controller = Robolectric.buildActivity(expected, next);
        return controller.setup().get();
    }

    // ---- what a test reads from and does on a screen ----

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <A extends Activity> A open(Class<A> screen) {
        return open(screen, intent(screen));
    }

    /** Lets the main looper run for 100 ms of its clock. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and lets the main looper run. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first popup over the screen's content, or null. */
    public static BasePopupView popup(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    /** The screen's list (rv_view). */
    public static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.rv_view);
    }

    /** Waits until the list holds n rows, then lets it lay them out. */
    public static void awaitRows(RecyclerView list, int n) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        settle();
    }

    /** Waits until the screen's list (rv_view) holds n rows, then lets it lay them out. */
    public static void awaitRows(Activity activity, int n) {
        await(() -> rows(activity).getAdapter().getItemCount() == n);
        settle();
    }

    /** The screen a workbench function (code, name) opens from the given one, through StartActivityDepartment as the workbench does. */
    public static <A extends Activity> A openCode(Activity from, String code, String name, Class<A> screen) {
        StartActivityDepartment.StartActivity(from, code, name);
        return follow(from, screen);
    }

    public static <A extends Activity> A openCode(String code, String name, Class<A> screen) {
        return openCode(Robolectric.buildActivity(Activity.class).setup().get(), code, name, screen);
    }

    /** The row at position, scrolled into view as a user does. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    public static String rowText(Activity activity, int position, int id) {
        return rowText(rows(activity), position, id);
    }

    public static void tapRow(Activity activity, int position) {
        tap(row(rows(activity), position));
    }

    public static void tapChild(RecyclerView list, int position, int id) {
        tap(row(list, position).findViewById(id));
    }

    public static void tapChild(Activity activity, int position, int id) {
        tapChild(rows(activity), position, id);
    }

    /** The wheels (NumberPicker) under the view. */
    public static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    /** Sets the open date picker's wheels to the values and confirms it. */
    public static void pickDate(int... values) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
