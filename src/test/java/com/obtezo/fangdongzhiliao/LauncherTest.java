/*
 * Asks Robolectric's package manager which activities of this app answer the launcher's
 * MAIN/LAUNCHER intent, and checks that there is exactly one and that it has the expected class
 * name.
 */
package com.obtezo.fangdongzhiliao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher is WelActivity. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherIsWelActivity() {
        // setPackage limits the query to this app, so launcher entries of other packages cannot
        // count towards the size.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // A second launcher activity in the manifest fails here, before the name is checked.
        assertEquals(1, found.size());
        assertEquals("com.obtezo.fangdongzhiliao.business.splash.WelActivity", found.get(0).activityInfo.name);
    }
}
