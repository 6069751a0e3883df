package com.valletia.cstaskmanagement;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valletia.cstaskmanagement.activity.LoginActivity;
import com.valletia.cstaskmanagement.activity.SlidingHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import taskserver.StubTaskServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user does under Robolectric: the stub server on a free 127.0.0.1 port with the
 * base-URL setting pointing at it, screens started from their intents, the main looper advanced
 * until the screen shows what is waited for.
 */
public final class AppRun {

    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private AppRun() {
    }

    public static StubTaskServer startServer() {
        try {
            StubTaskServer server = StubTaskServer.start(0);
            System.setProperty("api.base.url", server.getBaseUrl());
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public interface Condition {
        boolean holds();
    }

    /** Advances the main looper, letting replies from the server arrive, until the condition holds. */
    public static void waitUntil(String what, Condition condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.holds()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("Timed out waiting for " + what);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /** Starts the screen that the given one started last, as Android would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The system's permission prompt is recorded as a started intent too: skip it.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null) {
            fail(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return start(screen, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the splash's permission prompt the way the user does. */
    public static void answerPermissionPrompt(Activity activity, boolean grant) {
        if (grant) {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        int[] results = new int[PERMISSIONS.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, PERMISSIONS, results);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Signs in through LoginActivity's form as the user does and returns the home screen it opens. */
    public static SlidingHomeActivity signIn(String email, String password) {
        final LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_name)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the home screen after signing in", () -> shadowOf(login).peekNextStartedActivity() != null);
        return (SlidingHomeActivity) follow(login);
    }

    /** The text of the snackbar showing on the screen, or null when none shows. */
    public static String snackbarText(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
