/*
 * Tests of the login form against a fresh stub server. Empty fields are checked before any request
 * is made; a wrong password leaves no session; the right pair stores the logged-in flag and the
 * local user and lookup tables and opens home. openLogin starts LoginActivity directly, while the
 * success case goes through AppRun.signIn. mApp is the Robolectric application, used to build
 * intents and to read saved preferences.
 */
package com.valletia.cstaskmanagement;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import taskserver.StubTaskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: signing in through the login form. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubTaskServer mServer;
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        mServer = AppRun.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Starts the login screen on its own, without the launcher and permission step that StartTest
     * covers.
     */
    private LoginActivity openLogin() {
        return AppRun.start(LoginActivity.class, new Intent(mApp, LoginActivity.class));
    }

    /**
     * Fields are validated in order. With both fields empty, only the name error is set and the
     * password error stays null. Once a name is entered, the password error appears. No screen is
     * started in either case.
     */
    @Test
    public void emptyFieldsShowTheirErrors() {
        LoginActivity login = openLogin();
        EditText name = login.findViewById(R.id.et_name);
        EditText password = login.findViewById(R.id.et_password);
        login.findViewById(R.id.btn_login).performClick();
        // getError returns a CharSequence, so String.valueOf turns it into the String the
        // assertion compares; a null error would become "null" and fail.
        assertEquals("Enter Username", String.valueOf(name.getError()));
        assertNull(password.getError());

        name.setText("finance@example.com");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter Password", String.valueOf(password.getError()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /**
     * The server's reply text reaches the user in a snackbar. A failed login must not set the
     * login flag, save any User row, or start another screen.
     */
    @Test
    public void wrongPasswordShowsServerMessage() {
        final LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_name)).setText("finance@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        AppRun.waitUntil("the server's message", () -> AppRun.snackbarText(login) != null);
        assertEquals("Invalid email or password", AppRun.snackbarText(login));
        assertFalse(AppPreference.getSavedData(mApp, AppKeys.KEY_IS_LOGIN));
        assertEquals(0, User.count(User.class));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /**
     * A successful finance sign-in stores exactly one User, with u_id 2 and department 11. It also
     * fills the lookup tables: 3 requesters, 5 departments and 3 comment statuses, the first of
     * which is "Pending".
     */
    @Test
    public void rightPairStoresSessionAndOpensHome() {
        SlidingHomeActivity home = AppRun.signIn("finance@example.com", "finance123");
        assertTrue(AppPreference.getSavedData(mApp, AppKeys.KEY_IS_LOGIN));
        List<User> users = User.listAll(User.class);
        assertEquals(1, users.size());
        assertEquals(2, users.get(0).getUId());
        assertEquals(11, users.get(0).getDepartmentId());
        assertEquals(3, Requester.count(Requester.class));
        assertEquals(5, Departments.count(Departments.class));
        assertEquals(3, CommentStatus.count(CommentStatus.class));
        assertEquals("Pending", CommentStatus.listAll(CommentStatus.class).get(0).getName());
        assertTrue(home.getClass() == SlidingHomeActivity.class);
    }
}
