/*
 * Robolectric tests for the three web screens. Each test opens a screen with a "url" extra that
 * points at a file on the stub server, plus a "title" extra. It then checks the toolbar title and
 * the URL last loaded into the wv_home WebView. WebviewActivity closes on the first back press and
 * returns a result. The HTML and dialog screens first step back through a WebView history that the
 * test builds by hand, and close only when no earlier page is left.
 */
package com.valletia.cstaskmanagement;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.valletia.cstaskmanagement.activity.WebHTMLActivity;
import com.valletia.cstaskmanagement.activity.WebViewDialogActivity;
import com.valletia.cstaskmanagement.activity.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import taskserver.StubTaskServer;

import static com.valletia.cstaskmanagement.Served.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the web screens load the "url" extra under the "title" extra; back walks the history first. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private StubTaskServer server;
    private String page;

    @Before
    public void setUp() {
        server = AppRun.startServer();
        page = server.getBaseUrl() + "uploads/1/budget_guidelines.txt";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void webviewLoadsUrlAndBackReturnsOkWithSomeKey() {
        WebviewActivity screen = open(WebviewActivity.class);
        assertEquals("Guidelines", text(screen.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(page, web(screen).getLastLoadedUrl());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("String data", shadowOf(screen).getResultIntent().getStringExtra("some_key"));
    }

    @Test
    public void htmlScreenLoadsUrlAndBackGoesBackFirst() {
        WebHTMLActivity screen = open(WebHTMLActivity.class);
        assertEquals("Guidelines", text(screen.getWindow().getDecorView(), R.id.toolbar_title));
        backWalksHistoryThenCloses(screen);
    }

    @Test
    public void dialogScreenLoadsUrlAndBackGoesBackFirst() {
        backWalksHistoryThenCloses(open(WebViewDialogActivity.class));
    }

    /** A followed link stays in the screen's WebView; back returns to the page, then closes. */
    private void backWalksHistoryThenCloses(Activity screen) {
        ShadowWebView web = web(screen);
        assertEquals(page, web.getLastLoadedUrl());
        // The history is filled in through the shadow, and after this push and the one below, back
        // has exactly one earlier page to return to.
        web.pushEntryToHistory(page);
        String link = server.getBaseUrl() + "uploads/2/draft_outline.txt";
        WebView view = screen.findViewById(R.id.wv_home);
        // The screen's own WebViewClient is called as if the page had followed a link. The next
        // assertion requires that the client loads the link into the same view instead of leaving
        // the screen.
        web.getWebViewClient().shouldOverrideUrlLoading(view, link);
        assertEquals(link, web.getLastLoadedUrl());
        web.pushEntryToHistory(link);

        screen.onBackPressed();
        // With an earlier page in the history, back must go back in the WebView and keep the
        // activity open.
        assertFalse(screen.isFinishing());
        assertEquals(page, view.getUrl());
        screen.onBackPressed();
        // Now no earlier page remains, so the second back finishes the screen.
        assertTrue(screen.isFinishing());
    }

    private <T extends Activity> T open(Class<T> screen) {
        // The extras are read under the keys "url" and "title"; the title is expected on the
        // toolbar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("url", page);
        intent.putExtra("title", "Guidelines");
        return AppRun.start(screen, intent);
    }

    private static ShadowWebView web(Activity screen) {
        // All three screens host their WebView under the id wv_home.
        return shadowOf((WebView) screen.findViewById(R.id.wv_home));
    }
}
