/*
 * Signs in as the finance user, then checks the drawer header's user and version lines, the action
 * bar title "Tasks", and that the toolbar's navigation button opens the drawer on the start side.
 * A stub server is started before and stopped after each test.
 */
package com.valletia.cstaskmanagement;

import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valletia.cstaskmanagement.activity.SlidingHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taskserver.StubTaskServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Job 3: the home screen's drawer header and the toolbar button that opens the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Assigned fresh in setUp and stopped in tearDown.
     */
    private StubTaskServer mServer;

    @Before
    public void setUp() {
        mServer = AppRun.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void headerShowsUserAndVersionAndHomeOpensDrawer() {
        SlidingHomeActivity home = AppRun.signIn("finance@example.com", "finance123");
        // Index 0 is the first header view added to the navigation view, which holds the user-name
        // and version lines.
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("User: Bilal Khan", ((TextView) header.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("Version: 1.2", ((TextView) header.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Tasks", home.getSupportActionBar().getTitle().toString());

        final DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        View navigation = null;
        // The navigation button is located as an ImageButton child of the toolbar. If there is
        // more than one, the last one found is kept.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = toolbar.getChildAt(i);
            }
        }
        assertNotNull("the toolbar shows a home button", navigation);
        navigation.performClick();
        // Robolectric draws no frames, so the drawer's slide is stepped here as each frame would.
        AppRun.waitUntil("the drawer to open", () -> {
            drawer.computeScroll();
            // isDrawerOpen turns true only once the stepped slide has finished, so the wait
            // repeats until then.
            return drawer.isDrawerOpen(GravityCompat.START);
        });
    }
}
