/*
 * Launches the app's launcher intent through AppStart and checks that the splash screen opens
 * first, then, after two seconds of main-looper time, starts MainActivity and finishes itself.
 */
package com.zenrotor.pakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenOpensMainActivity() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenrotor.pakistan");
        Activity splash = AppStart.launch(launch);
        assertEquals(SplashActivity.class, splash.getClass());

        // Advances Robolectric's main looper by two seconds, so any work the splash posted with a
        // delay up to that long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
