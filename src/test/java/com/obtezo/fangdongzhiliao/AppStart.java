package com.obtezo.fangdongzhiliao;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.fangdongzhiliao.business.splash.SplashActivity;
import com.obtezo.fangdongzhiliao.business.splash.WelActivity;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.stub.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Not a test (Surefire runs it only when named): starts the app from its launcher, WelActivity, on the server
 * stand-in: consent, the first-run guide, then MainActivity and its rent tab, and prints what each screen shows.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dapp.data=records.json, default src/test/resources/data/start.json]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp") // the stand-in layouts stack a screen's views in one column: a tall screen shows the list's rows
public class AppStart {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        // Records come from start.json unless -Dapp.data names another file.
        AppRun.startServer(System.getProperty("app.data", "src/test/resources/data/start.json"));

        WelActivity wel = AppRun.open(WelActivity.class);
        // Moves the looper's clock 2 s on, so posts delayed up to that long run before the dump.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("--- WelActivity ---\n" + AppRun.dump(wel.getWindow().getDecorView()));
        // Consent. The guide is the screen this click starts.
        wel.findViewById(R.id.confirm).performClick();
        AppRun.settle();

        SplashActivity guide = AppRun.open(AppRun.nextStarted(wel));
        System.out.println("--- SplashActivity ---\n" + AppRun.dump(guide.getWindow().getDecorView()));
        ViewPager pages = (ViewPager) guide.findViewById(R.id.vp_splash);
        // The fourth page, index 3; start is clicked only after moving there.
        pages.setCurrentItem(3);
        guide.findViewById(R.id.start).performClick();

        Intent next = AppRun.nextStarted(guide);
        MainActivity main = AppRun.open(next);
        AppRun.settle();
        System.out.println("--- MainActivity ---\n" + AppRun.dump(main.getWindow().getDecorView()));
        main.findViewById(R.id.rent_house).performClick();
        AppRun.settle();
        System.out.println("--- MainActivity, rent tab ---\n" + AppRun.dump(main.getWindow().getDecorView()));
    }
}
