/*
 * Drives the app's start-up under Robolectric as a person would. The splash is launched from the
 * launcher intent and its permission request is answered. The main looper clock is then advanced,
 * and the activity the splash starts is built and returned. The records server is started, or
 * reused, before each test.
 */
package com.ralnevio.vadodara_mcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ralnevio.vadodara_mcr.helper.ApplicationPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/** The start: `mvn -q test -Dtest=StartTest#newOfficerReachesLogin` launches the app as a person does and prints the screen reached. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() {
        // start returns at once when something already answers on the port, so after the first
        // test this costs only a socket check.
        TestServer.start();
    }

    /** Launches the launcher activity, taps Allow on its permission request, waits out the splash and opens the next screen. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the splash must issue its permission request
        // during these for the assertion below to see it.
        Activity splash = Robolectric.buildActivity(Splash_Screen.class, launcher).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull("the splash asks for its permissions", request);
        // Granting on the application shadow makes later permission checks report granted. The int
        // array passed next is all zeros, which equals PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // Robolectric keeps the main looper paused, so the splash's delayed posts run only when
        // its clock is advanced; posts due within 2500 ms run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadow.getNextStartedActivity();
        // Robolectric only records started intents and does not create the activity, so the target
        // is built from its class name. If the splash started nothing, next is null and this line
        // fails.
        Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen reached: " + reached.getClass().getSimpleName());
        return reached;
    }

    @Test
    public void newOfficerReachesLogin() throws Exception {
        assertEquals(Login_Activity.class, launch().getClass());
    }

    /** Refused permissions are asked once, and the app goes on past the splash. */
    @Test
    public void deniedPermissionsAreNotAskedAgain() {
        Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Getting the same object back means no second request was issued after the refusal.
        assertSame(request, shadow.getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(Login_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeredOfficerReachesHomeTiles() throws Exception {
        // Set before launch so the value is in place when the splash chooses the next screen.
        ApplicationPreferences.setValue("regi", "y", RuntimeEnvironment.getApplication());
        Activity home = launch();
        assertEquals(MainActivity.class, home.getClass());
        assertNotNull(home.findViewById(R.id.img_mcr_check));
        assertNotNull(home.findViewById(R.id.img_mapping));
    }
}
