/*
 * Each test signs in as the finance user, then picks "Sign out" from the drawer through
 * pickSignOut, which also checks the confirmation dialog. Confirming clears the login flag and the
 * local User, Requester, Departments and CommentStatus tables, finishes home and opens login.
 * Cancelling closes the dialog, checks the dashboard item again and keeps everything. With the
 * server stopped, a confirmed sign-out shows a snackbar naming the server's address, leaves no
 * progress dialog visible, and keeps the session. setUp order matters: the server has to run
 * before signIn.
 */
package com.valletia.cstaskmanagement;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valletia.cstaskmanagement.AppConfigurations.AppKeys;
import com.valletia.cstaskmanagement.activity.LoginActivity;
import com.valletia.cstaskmanagement.activity.SlidingHomeActivity;
import com.valletia.cstaskmanagement.api.response.signupin.CommentStatus;
import com.valletia.cstaskmanagement.api.response.signupin.Departments;
import com.valletia.cstaskmanagement.api.response.signupin.Requester;
import com.valletia.cstaskmanagement.api.response.signupin.User;
import com.valletia.cstaskmanagement.utility.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import taskserver.StubTaskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: signing out from the drawer, confirmed, cancelled, and failing. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private StubTaskServer mServer;
    private SlidingHomeActivity mHome;
    /**
     * Taken after sign-in, once the home layout with the drawer exists.
     */
    private NavigationView mNav;

    @Before
    public void setUp() {
        mServer = AppRun.startServer();
        mHome = AppRun.signIn("finance@example.com", "finance123");
        mNav = mHome.findViewById(R.id.nav_view);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Picks "Sign out" in the drawer and returns the confirm dialog it shows. */
    private MaterialDialog pickSignOut() {
        // Runs the menu item's handler as a tap in the drawer would; 0 means no special flags.
        mNav.getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        // The most recent dialog is expected to be the MaterialDialog confirmation; any other
        // dialog type makes the cast throw.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to sign out?", dialog.getContentView().getText().toString());
        return dialog;
    }

    @Test
    public void confirmedSignOutClearsSessionAndOpensLogin() {
        pickSignOut().getActionButton(DialogAction.POSITIVE).performClick();
        // Waits for a started activity to appear, because the move to login happens only after the
        // server's reply to the sign-out request.
        AppRun.waitUntil("the login screen", () -> shadowOf(mHome).peekNextStartedActivity() != null);
        Activity next = AppRun.follow(mHome);
        assertEquals(LoginActivity.class, next.getClass());
        assertTrue(mHome.isFinishing());
        assertFalse(AppPreference.getSavedData(mHome, AppKeys.KEY_IS_LOGIN));
        assertEquals(0, User.count(User.class));
        assertEquals(0, Requester.count(Requester.class));
        assertEquals(0, Departments.count(Departments.class));
        assertEquals(0, CommentStatus.count(CommentStatus.class));
    }

    /**
     * While the confirmation shows, the sign-out item is checked. Cancelling puts the check back
     * on the dashboard item without sending any request, so the stored user remains.
     */
    @Test
    public void cancelledSignOutChecksDashboardAgain() {
        MaterialDialog dialog = pickSignOut();
        assertEquals(R.id.nav_sign_out, mNav.getCheckedItem().getItemId());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(R.id.nav_dashboard, mNav.getCheckedItem().getItemId());
        assertEquals(1, User.count(User.class));
        assertNull(shadowOf(mHome).peekNextStartedActivity());
    }

    @Test
    public void failedSignOutShowsMessageWithoutProgress() {
        // Stopping the server before confirming makes the sign-out request fail.
        mServer.stop();
        pickSignOut().getActionButton(DialogAction.POSITIVE).performClick();
        AppRun.waitUntil("the failure message", () -> AppRun.snackbarText(mHome) != null);
        assertTrue(AppRun.snackbarText(mHome), AppRun.snackbarText(mHome).contains("127.0.0.1"));
        // Every dialog shown during the test is checked. A ProgressDialog fails the check only if
        // it is still showing and its decor view is visible, so one that was shown and then
        // dismissed passes.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog) {
                assertFalse("progress still shows", d.isShowing() && d.getWindow().getDecorView().getVisibility() == View.VISIBLE);
            }
        }
        // After a failed sign-out, the saved flag and the stored user are unchanged and no screen
        // is started.
        assertTrue(AppPreference.getSavedData(mHome, AppKeys.KEY_IS_LOGIN));
        assertEquals(1, User.count(User.class));
        assertNull(shadowOf(mHome).peekNextStartedActivity());
    }
}
