package com.calderel.camelenterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
}
