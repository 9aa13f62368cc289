package com.obtezo.fangdongzhiliao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;
import com.obtezo.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Test helper: the server stand-in behind the app's settings, and the app's screens as the app opens them. */
public final class AppRun {

    private AppRun() {
    }

    /** The stand-in's port: ApiUrls reads BASE_URL once a run, so every test of a run gets the same port. */
    private static int port;

    /** Starts the server stand-in (records from dataFile, or empty) and points the app's settings at it. */
    public static int startServer(String dataFile) throws Exception {
        // The first call passes 0. Later calls pass the port of the first, so the address stays
        // the one ApiUrls already read.
        port = StubServer.start(port, dataFile);
        SharedPrefs.put("BASE_URL", StubServer.baseUrl());
        SharedPrefs.put("MAP_WS_URL", "http://127.0.0.1:" + port);
        return port;
    }

    /** Runs the main looper until the condition holds, letting the app's requests to the stand-in come back. */
    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The limit is wall-clock time. Each round runs what is queued, then sleeps 20 ms so that
        // answers can arrive.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more pass runs what the condition's change queued.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the pending requests and posts settle. */
    public static void settle() throws InterruptedException {
        // 15 rounds of 20 ms, about 300 ms in all.
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The intent the activity started last, or null. */
    public static Intent nextStarted(Activity from) {
        // Each call takes the intent off Robolectric's queue, so calling again gives another one
        // or null.
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent must name its component; an implicit intent fails here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, post-create and resume, and makes the window visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> type) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The view tree with ids and texts, one view a line. */
    public static String dump(View v) {
        StringBuilder out = new StringBuilder();
        dump(v, 0, out);
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        // GONE and INVISIBLE views are left out together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids made in code have no resource name, and then the hex id is shown.
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                out.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, out);
            }
        }
    }
}
