/*
 * Launches SplashActivity with the package's launcher intent and lets 3100 ms of main-looper work
 * run. It then answers the permission prompt and follows the screen that opens. Granted with no
 * saved login flag, that screen is login, which also becomes the application's active activity.
 * With the flag saved, it is home. Denied, a settings dialog shows and no screen starts.
 */
package com.valletia.cstaskmanagement;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.valletia.cstaskmanagement.AppConfigurations.AppKeys;
import com.valletia.cstaskmanagement.activity.LoginActivity;
import com.valletia.cstaskmanagement.activity.SlidingHomeActivity;
import com.valletia.cstaskmanagement.activity.SplashActivity;
import com.valletia.cstaskmanagement.base.TaskManagementApplication;
import com.valletia.cstaskmanagement.utility.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import taskserver.StubTaskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the launcher's fade, its permission check and the screen the saved flag chooses. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubTaskServer mServer;
    /**
     * The Robolectric application, used for the launcher intent and the saved login flag and cast
     * to TaskManagementApplication to read the active activity.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        mServer = AppRun.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private SplashActivity launchAndAnswer(boolean grant) {
        Intent launcher = mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName());
        SplashActivity splash = AppRun.start(SplashActivity.class, launcher);
        // Runs 3100 ms of posted main-looper work, so the prompt is answered only after the
        // launcher's delayed steps up to that point have run.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        AppRun.answerPermissionPrompt(splash, grant);
        return splash;
    }

    @Test
    public void signedOutStartOpensLogin() {
        Activity next = AppRun.follow(launchAndAnswer(true));
        assertEquals(LoginActivity.class, next.getClass());
        // The application's record of the active activity must be the login instance that was just
        // followed, not the splash.
        assertSame(next, ((TaskManagementApplication) mApp).getActiveActivity());
    }

    @Test
    public void signedInStartOpensHome() {
        // Saving the flag before launch is what makes the splash choose home over login.
        AppPreference.saveData(mApp, true, AppKeys.KEY_IS_LOGIN);
        Activity next = AppRun.follow(launchAndAnswer(true));
        assertEquals(SlidingHomeActivity.class, next.getClass());
    }

    @Test
    public void deniedPermissionShowsSettingsDialog() {
        SplashActivity splash = launchAndAnswer(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(mApp.getString(R.string.title_settings_dialog), shadowOf(dialog).getTitle().toString());
        // Started intents without a component are skipped, so only a start of an explicit screen
        // counts against the test.
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNull("no screen opens while a permission is denied", next);
    }
}
