/*
 * Finds the app's launcher activity from the package manager's launch intent instead of naming it,
 * builds it with that intent under Robolectric, and checks that its startbtn view exists and is
 * visible. Because the class is loaded by name from the manifest entry, a different launcher
 * screen passes as long as it keeps a visible startbtn.
 */
package com.seldeto.livecricket2022;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherScreenOpensAndShowsItsStartButton() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null here would mean the package declares no launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        View start = activity.findViewById(R.id.startbtn);
        assertNotNull(start);
        assertEquals(View.VISIBLE, start.getVisibility());
    }
}
