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
import java.util.function.BooleanSupplier;

/**
 * Runs the API server stand-in on the sample firm's records (stubs/api-server/data, or a copy of it
 * with some records replaced) and points the app's requests at it through the api.server setting.
 */
public class ApiServerRule extends ExternalResource {
    public ApiServer server;
    private final String[] replaced;

    /** @param replaced pairs of record path ("User/sencode") and the JSON to answer instead */
    public ApiServerRule(String... replaced) {
        this.replaced = replaced;
    }

    @Override
    protected void before() throws IOException {
        File data = new File("stubs/api-server/data");
        if (replaced.length > 0) {
            File copy = Files.createTempDirectory("api-data").toFile();
            copyTree(data, copy);
            for (int i = 0; i < replaced.length; i += 2) {
                Files.write(new File(copy, replaced[i] + ".json").toPath(), replaced[i + 1].getBytes(StandardCharsets.UTF_8));
            }
            data = copy;
        }
        server = ApiServer.start(0, data);
        System.setProperty("api.server", server.baseUrl());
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
