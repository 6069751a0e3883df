package com.valletia.cstaskmanagement;

import android.app.Activity;
import android.content.Intent;

import com.valletia.cstaskmanagement.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import taskserver.StubTaskServer;

/**
 * The start command (README): the stub server and the app's launcher, SplashActivity, under
 * Robolectric; answers the permission prompt as a user would and prints the screen that opens.
 * Surefire runs it only when asked for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StubTaskServer server = AppRun.startServer();
        try {
            System.out.println("Stub server: " + server.getBaseUrl());
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = AppRun.start(SplashActivity.class, launcher);
            System.out.println("Screen: " + splash.getClass().getSimpleName());
            ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
            AppRun.answerPermissionPrompt(splash, true);
            Activity next = AppRun.follow(splash);
            System.out.println("Screen: " + next.getClass().getSimpleName() + " (" + next.getTitle() + ")");
        } finally {
            server.stop();
        }
    }
}
