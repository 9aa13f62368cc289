/*
 * Collects the steps the Robolectric job tests repeat: storing the signed-in state, opening the
 * main screen, tapping tabs, buttons and list rows, reading what a window shows as text, and
 * waiting. Every wait runs the main looper in 20 ms slices through idle, which also sleeps briefly
 * in real time so work on other threads can post back. The wait helpers poll until a condition
 * holds or a wall-clock limit passes. Started screens are read through AppRun.nextStarted, which
 * hands out each start once, so tap empties what the tabs started before reading the start its
 * button causes.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.ConfigPrefs;
import com.velvanor.ylframework.request.ImagePicker;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

/** Steps the job tests share: sign-in as the app stores it, the main tabs, finding and tapping what a screen shows. */
final class JobScreens {

    private JobScreens() {
    }

    /** What LoginPhoneActivity stores after a good code. */
    static void signIn(int uid, String nickname) {
        // commit writes before returning, so the values are in place before any screen reads them.
        // The phone is built from the uid: uid 7 gives 13800000007.
        ConfigPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putInt("uid", uid)
                .putString("nickName", nickname).putString("phone", "1380000000" + uid).putBoolean("isLogin", true).commit();
        // Both the preferences and these two static fields are set, so code reading either one
        // finds the user signed in.
        AppConfig.uid = uid;
        MyApplication.isLogin = true;
    }

    static MainActivity main() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        // Half a second of looper time lets the main screen's first posts and requests complete
        // before a test acts on it.
        idle(500);
        return main;
    }

    /** Clicks a bottom tab of the main screen, then the button of that tab; returns the screen it starts. */
    static Intent tap(MainActivity main, int tab, int button) throws Exception {
        main.findViewById(tab).performClick();
        idle(300);
        // Keeps reading until nextStarted returns null, so the intent returned below can only be
        // the one the button starts.
        while (AppRun.nextStarted(main) != null) {
            // drops what the tabs started on their own
        }
        View target = null;
        // The last visible fragment whose view holds the button wins. If none holds it, target
        // stays null and the click throws a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(button) != null) target = f.getView().findViewById(button);
        }
        target.performClick();
        idle(100);
        // Waits up to three seconds of wall clock for the button's screen to start, because some
        // screens start only after a request has answered.
        return started(main, 3000);
    }

    /** The screen the activity starts within the time (some start only when the stand-in has answered), or null. */
    private static Intent started(Activity from, long millis) throws InterruptedException {
        Intent intent = AppRun.nextStarted(from);
        // Checks again after each 20 ms idle until an intent appears or millis of wall-clock time
        // have passed. With millis 0, only the first check runs.
        for (long end = System.currentTimeMillis() + millis; intent == null && System.currentTimeMillis() < end; intent = AppRun.nextStarted(from)) {
            idle(20);
        }
        return intent;
    }

    /** Runs the main looper with the clock moving, so that posts, frames and the app's requests come back. */
    static void idle(long millis) throws InterruptedException {
        // Runs millis/20 slices, rounded up: 100 gives 5 slices and 30 gives 2. Each slice
        // advances the looper clock 20 ms and sleeps 5 ms of real time.
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    static boolean shows(Activity a, String text) {
        // Lists are laid out taller first, so rows that would sit below the visible area get built
        // and appear in the dump.
        roomForLists(a.getWindow().getDecorView());
        return AppRun.dump(a.getWindow().getDecorView()).contains(text);
    }

    /**
     * Lays out a list whose rows do not all fit (the screens' stand-in layouts put plain Views with wrap_content
     * beside it, which take the height), so that its rows are made as on a taller device.
     */
    private static void roomForLists(View v) {
        if (v instanceof RecyclerView || v instanceof android.widget.AbsListView) {
            int rows = v instanceof RecyclerView ? (((RecyclerView) v).getAdapter() == null ? 0 : ((RecyclerView) v).getAdapter().getItemCount())
                    : ((android.widget.AbsListView) v).getCount();
            // Only a shown list with fewer children than rows and a height under 3000 px is laid
            // out again. Once it is 3000 px tall, later calls leave it alone.
            if (rows > ((ViewGroup) v).getChildCount() && v.getHeight() < 3000 && v.isShown()) {
                // At least the display width, so a list that was laid out at zero width still gets
                // room for its rows.
                int width = Math.max(v.getWidth(), v.getResources().getDisplayMetrics().widthPixels);
                v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
                // Keeps the list's left and top and gives it 3000 px of height, so rows up to that
                // height are made.
                v.layout(v.getLeft(), v.getTop(), v.getLeft() + width, v.getTop() + 3000);
            }
        }
        if (v instanceof ViewGroup) {
            // Children are visited after the relayout, so any rows it just created are searched
            // too.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) roomForLists(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Waits until the screen shows the text; fails with what it shows instead. */
    static void waitShows(Activity a, String text) throws InterruptedException {
        // Ten seconds of wall clock. shows is checked once more after the loop, so a text that
        // appears in the last slice still passes.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !shows(a, text)) idle(20);
        // The failure message carries the window's dumped text, so a failing test shows what was
        // on screen.
        if (!shows(a, text)) throw new AssertionError("no \"" + text + "\" on " + a.getClass().getSimpleName() + ":\n" + AppRun.dump(a.getWindow().getDecorView()));
    }

    /** Waits for a condition the stand-in's records or the screen meet. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) idle(20);
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The shown TextView whose text contains the given text, or null. */
    static TextView find(View v, String text) {
        // A view that is not VISIBLE cuts off its whole subtree. Among visible views, the first
        // match in depth-first order is returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches on contains rather than equality, so a row whose text includes the name along
        // with other words also matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text, as a finger on that row would. */
    static void clickRow(Activity a, String text) throws InterruptedException {
        waitShows(a, text);
        View v = find(a.getWindow().getDecorView(), text);
        View tapped = null;
        // Climbs from the matching text to the row, the view whose parent is the list. On the way,
        // tapped keeps the lowest view that has its own click listener.
        for (; !(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof AdapterView); v = (View) v.getParent()) {
            if (tapped == null && v.hasOnClickListeners()) tapped = v;
        }
        // A click listener inside the row, or on the row itself, is used first. Only an
        // AdapterView row without any listener goes through performItemClick. A RecyclerView row
        // without a listener gets no click.
        if (tapped != null || v.hasOnClickListeners()) {
            (tapped != null ? tapped : v).performClick();
        } else if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            // The position and item id come from the list's adapter, so the item click listener
            // receives what a real tap would give it.
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
        idle(100);
    }

    /** Taps the view with this id inside the list row that shows the text. */
    static void clickInRow(Activity a, String text, int id) throws InterruptedException {
        waitShows(a, text);
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        // The loop above stops at the row, so the id is looked up only inside the row showing the
        // text and not in other rows that use the same id.
        Steps.shownWithRoom(v.findViewById(id)).performClick();
        idle(100);
    }

    /** Starts the screen the activity started last. */
    static <T extends Activity> T next(Activity from) throws Exception {
        // Waits up to ten seconds. The intent is then opened through AppRun, like every other
        // screen the tests drive.
        Intent intent = started(from, 10000);
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        return AppRun.open(intent);
    }

    /** The user picks one picture in the gallery the screen opened. */
    static void pickPicture() throws Exception {
        // Writes a real 4 by 4 PNG, so the selected path names a file that can be decoded as an
        // image.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Gives the shared ImagePicker this file's path as the only selection, then runs the
        // looper so the screen can react to it.
        ImagePicker.getInstance().setSelectedPaths(Collections.singletonList(file.getAbsolutePath()));
        idle(200);
    }
}
