/*
 * Steps holds static helpers the job tests share. start must run first in each test. It nulls the
 * screen singletons, the view-model factory and ButterKnife's click switch left by an earlier
 * test, resets the AppConfig user fields, and starts the server on a data file. signIn then stores
 * a user the way the app reads one. tap, find, shows and waitShows act on the view tree or read
 * it, with AppRun.dump giving the text a screen shows and the view details printed in failures.
 */
package com.obtezo.fangdongzhiliao.jobs;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;

import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.business.MyApplication;
import com.obtezo.fangdongzhiliao.framwork.constants.AppConfig;
import com.obtezo.fangdongzhiliao.framwork.utils.SharedPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

/** Test steps the job tests share: a fresh process, sign-in as the app stores it, a user's tap, what a screen shows. */
final class Steps {

    /**
     * No instances: every helper is static.
     */
    private Steps() {
    }

    /** The stand-in layouts stack every view of a screen in one column: a tall screen leaves the lists room to show rows. */
    static final String TALL_SCREEN = "w360dp-h4000dp";

    /** The app's classes keep screens in static fields; a new process starts without them. */
    private static final String[] SINGLETONS = {
            "business.main.activity.MainActivity", "business.main.activity.MyInfoActivity",
            "business.main.fragment.base.NewSellFragment", "business.main.fragment.base.NewRentFragment",
            "business.main.fragment.base.MeFragment", "business.main.fragment.base.NewTaskHallFragment",
            "business.main.fragment.base.FindHouseFragment", "business.mainnews.fragment.MainInformationFragment",
            "business.theme.fragment.MainThemeFragment"};

    /** Starts the server stand-in on a data file under src/test/resources/data (or none) in a fresh process. */
    static void start(String dataFile) throws Exception {
        // For each listed class, every static, non-final field typed as that class itself is set
        // to null, so the next test builds new screens. Fields of other types are left as they
        // are.
        for (String name : SINGLETONS) {
            // A name that does not resolve throws ClassNotFoundException, and start fails before
            // the server starts.
            Class<?> type = Class.forName("com.obtezo.fangdongzhiliao." + name);
            for (Field f : type.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == type) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // the view models' factory keeps the first process's Application, and with it its settings
        Field factory = android.arch.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // With sInstance null, the factory is created again for the current Application.
        factory.set(null, null);
        // ButterKnife drops every bound click until the main looper runs the re-enable it posted; a test may end first
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The shared enabled flag is forced back to true, so the first click of this test is not
        // dropped.
        clicks.set(null, true);
        // Clears the signed-in user and city kept in static fields, so no test starts signed in as
        // the previous test's user.
        AppConfig.uid = 0;
        AppConfig.selectedCity = AppConfig.nickName = AppConfig.headPic = AppConfig.phone = AppConfig.city = "";
        AppConfig.isReady = false;
        // A null file name starts the server with no data; any other name is taken under
        // src/test/resources/data.
        AppRun.startServer(dataFile == null ? null : "src/test/resources/data/" + dataFile);
        // Both location permissions are granted, so screens that check them find them held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Signed in as LoginActivity stores a sign-in (SharedPrefs uid, nickName, headPic, phone, isLogin). */
    static void signIn(int uid, String phone, String nickName) {
        // The same keys are written that a real sign-in stores; uid is kept as an int.
        SharedPrefs.put("uid", uid);
        SharedPrefs.put("nickName", nickName);
        SharedPrefs.put("headPic", "");
        SharedPrefs.put("phone", phone);
        SharedPrefs.put("isLogin", true);
        // The static flag is set along with the stored one.
        MyApplication.isLogin = true;
    }

    /** A user's tap: a while after the last one (the app drops taps that come too fast, by wall clock), then settle. */
    static void tap(View view) throws InterruptedException {
        // The app's fast-tap guard counts wall-clock time, which the looper's clock does not move,
        // so 850 ms of real time pass. idleFor then runs 1 s of posted work, such as ButterKnife's
        // re-enable.
        Thread.sleep(850);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A view that cannot be tapped fails here with its name and size, before any click.
        shownWithRoom(view);
        view.performClick();
        // Lets the work the click started run before the next step.
        AppRun.settle();
    }

    /** A view a user can tap: shown, laid out with room, and on the screen or in a view that scrolls it on. */
    static View shownWithRoom(View v) {
        // A view with an id is named by its resource entry name, and otherwise by toString.
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            // For example, "send is not shown, 0x0 px".
            throw new AssertionError(name + " is " + (v.isShown() ? "" : "not shown, ") + v.getWidth() + "x" + v.getHeight() + " px");
        }
        // off the screen: a view that scrolls must be able to bring it on
        for (ViewParent p = v.getParent(); !v.getGlobalVisibleRect(new Rect()); p = p.getParent()) {
            // The walk up the parents runs only while the view has no visible rect on screen. It
            // ends at the first parent that can scroll up or down, or at a list that is itself on
            // screen. Reaching a parent that is not a View means nothing can bring the view on, so
            // the step fails.
            if (!(p instanceof View)) throw new AssertionError(name + " is off the screen, and nothing scrolls it on");
            if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1)) break;
            // a list's row: the list, on the screen, scrolls it on (the tests lay lists out tall, JobScreens.roomForLists)
            if ((p instanceof RecyclerView || p instanceof AbsListView) && ((View) p).getGlobalVisibleRect(new Rect())) break;
        }
        return v;
    }

    /** Scrolls as a user does until the view is on the phone's screen, and checks it is. */
    static View scrollOn(View view) throws InterruptedException {
        // With immediate true, the ancestors are asked to scroll the whole view into sight without
        // animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppRun.settle();
        Rect seen = new Rect();
        boolean visible = view.getGlobalVisibleRect(seen);
        // The view fails if its seen rect is empty, starts above the screen, or ends below the
        // display height in pixels.
        if (!visible || seen.isEmpty() || seen.top < 0 || seen.bottom > view.getResources().getDisplayMetrics().heightPixels) {
            throw new AssertionError(view.getResources().getResourceEntryName(view.getId()) + " is off the screen: " + seen);
        }
        return view;
    }

    static void tap(Activity activity, int id) throws InterruptedException {
        tap(activity.findViewById(id));
    }

    /** The first view with this id that is shown (tabs and list rows repeat ids), or an error. */
    static View find(View root, int id) {
        // The search is depth-first in child order and returns the first visible match, so with
        // repeated ids the earliest shown tab or row wins.
        View found = findShown(root, id);
        if (found == null) {
            // The failure prints the root's dump so the screen's contents can be seen.
            throw new AssertionError("no shown view " + root.getResources().getResourceEntryName(id) + " in\n" + AppRun.dump(root));
        }
        return found;
    }

    private static View findShown(View v, int id) {
        // A view that is not VISIBLE (INVISIBLE or GONE) hides its whole subtree, so its children
        // are never searched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the screen shows this text in a visible view. */
    static boolean shows(Activity activity, String text) {
        // This is a plain substring match on the dump, so "1800" also matches a view showing
        // "18000".
        return AppRun.dump(activity.getWindow().getDecorView()).contains(text);
    }

    /** Waits until the screen shows the text (the stand-in's answer came back). */
    static void waitShows(Activity activity, String text) throws InterruptedException {
        try {
            // waitFor polls the check with the 8000 limit.
            AppRun.waitFor(() -> shows(activity, text), 8000);
        } catch (AssertionError e) {
            // On timeout, the AssertionError is replaced by one that names the text and prints the
            // screen's dump.
            throw new AssertionError("screen does not show \"" + text + "\":\n" + AppRun.dump(activity.getWindow().getDecorView()));
        }
    }
}
