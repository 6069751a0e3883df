/*
 * Robolectric tests that drive a task's detail screen against the stub server, checking both the
 * screen and what the server stores. Each test gets a fresh server from setUp, signs in through
 * the login form, opens task 1 and then works its comment form: the status picker, the attach
 * button and the send button. Stored comments are read back over HTTP with Served. The pick helper
 * answers the system file picker with a file written into the temporary folder.
 */
package com.valletia.cstaskmanagement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valletia.cstaskmanagement.activity.TaskDetailActivity;
import com.valletia.cstaskmanagement.api.response.signupin.CommentStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import taskserver.StubTaskServer;

import static com.valletia.cstaskmanagement.Served.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: posting a comment with a status and attachments on a task's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /**
     * Each test gets its own empty directory. newFile throws if the name already exists, so file
     * names must differ within one test, as a.txt and 2.txt to 5.txt do.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private StubTaskServer server;

    @Before
    public void setUp() {
        // startServer also sets the base-URL property, so it has to run before signIn opens any
        // screen that builds requests.
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postsCommentWithStatusAndTwoFiles() throws IOException {
        AppRun.signIn("finance@example.com", "finance123");
        final TaskDetailActivity detail = Served.openTask("1", "Prepare annual budget report");

        ((EditText) detail.findViewById(R.id.et_comment)).setText("Figures are ready for review.");
        detail.findViewById(R.id.tv_status).performClick();
        // The tap opens the picker, so the latest dialog is the status list; idling the looper
        // lets its recycler lay out rows before getChildAt.
        MaterialDialog statuses = (MaterialDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        // The row is found by the index of "Completed" in the item list, which holds only while
        // every item is laid out as a child.
        statuses.getRecyclerView().getChildAt(statuses.getItems().indexOf("Completed")).performClick();
        statuses.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Completed", text(detail.getWindow().getDecorView(), R.id.tv_status));
        pick(detail, file("totals.txt", "Totals: 1200"));
        pick(detail, file("notes.csv", "a,b"));
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.tv_attachment_count));

        detail.findViewById(R.id.rl_send).performClick();
        // The adapter count includes the one header row, so 4 means the two seeded comments plus
        // the new one.
        AppRun.waitUntil("the reloaded comment list",
                () -> ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount() == 4);

        // Task 1 as read by user 2; the new comment is expected at index 0, ahead of the two older
        // ones.
        JsonObject stored = Served.detail(server, 1, 2).getAsJsonArray("task_comments").get(0).getAsJsonObject();
        assertEquals("Figures are ready for review.", stored.get("tc_comments").getAsString());
        assertEquals("Completed", stored.get("tc_update_status").getAsString());
        JsonArray attachments = stored.getAsJsonArray("attachments");
        assertEquals(2, attachments.size());
        // The first attachment's file_name is a URL the server serves, so fetching it must return
        // the uploaded text.
        assertEquals("Totals: 1200", Served.get(attachments.get(0).getAsJsonObject().get("file_name").getAsString()));
        // Only the name's ending is checked for the second file, not its content.
        assertTrue(attachments.get(1).getAsJsonObject().get("file_name").getAsString().endsWith("/notes.csv"));

        // After a successful post the form resets: empty text, hidden count, and the status label
        // back to its default.
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.et_comment));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_attachment_count).getVisibility());
        assertEquals("Status", text(detail.getWindow().getDecorView(), R.id.tv_status));
        View row = Served.commentRow(detail, 0);
        assertEquals("Figures are ready for review.", text(row, R.id.tv_title));
        assertEquals("Completed", text(row, R.id.tv_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_2).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_3).getVisibility());
        // The second attachment slot labels the .csv file as Excel.
        assertEquals("Excel", text(row, R.id.tv_attachment2));
    }

    /** With no comment statuses stored, the status picker still opens, with nothing to pick. */
    @Test
    public void statusPickerOpensWithNoStoredStatuses() {
        AppRun.signIn("finance@example.com", "finance123");
        // Statuses are cleared after signing in and before the detail screen opens, so the picker
        // finds none.
        CommentStatus.deleteAll(CommentStatus.class);
        TaskDetailActivity detail = Served.openTask("1", "Prepare annual budget report");

        detail.findViewById(R.id.tv_status).performClick();
        MaterialDialog statuses = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(statuses.isShowing());
        assertTrue(statuses.getItems().isEmpty());
    }

    /** An empty comment is not sent; a file picked twice counts once; a sixth file is refused. */
    @Test
    public void refusesEmptyCommentAndASixthFile() throws IOException {
        AppRun.signIn("finance@example.com", "finance123");
        TaskDetailActivity detail = Served.openTask("1", "Prepare annual budget report");

        detail.findViewById(R.id.rl_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please enter comment", ((EditText) detail.findViewById(R.id.et_comment)).getError().toString());
        // Still the two seeded comments: the empty send posted nothing.
        assertEquals(2, Served.detail(server, 1, 2).getAsJsonArray("task_comments").size());

        File again = file("a.txt", "a");
        pick(detail, again);
        pick(detail, again);
        // Picking the same file twice counts once.
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_attachment_count));
        // Four more files take the count from 1 to 5.
        for (int i = 2; i <= 5; i++) {
            pick(detail, file(i + ".txt", "" + i));
        }
        assertEquals("5", text(detail.getWindow().getDecorView(), R.id.tv_attachment_count));
        // Draining the queue means the assertNull below can only see something started by the
        // sixth tap.
        while (shadowOf(detail).getNextStartedActivityForResult() != null) {
            // Forgets the screens started so far (the home screen from signing in).
        }
        detail.findViewById(R.id.rl_attach).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(detail).getNextStartedActivityForResult());
        assertEquals("Cannot select more attachments", AppRun.snackbarText(detail));
    }

    /** A post that cannot reach the server closes the progress, says why and keeps the form. */
    @Test
    public void failedPostKeepsTheForm() throws IOException {
        AppRun.signIn("finance@example.com", "finance123");
        final TaskDetailActivity detail = Served.openTask("1", "Prepare annual budget report");
        ((EditText) detail.findViewById(R.id.et_comment)).setText("Sent while offline");
        pick(detail, file("offline.txt", "x"));
        // The server stops after the form is filled, so only the post fails, not the earlier
        // sign-in or detail load.
        server.stop();

        detail.findViewById(R.id.rl_send).performClick();
        AppRun.waitUntil("the failure message", () -> AppRun.snackbarText(detail) != null);
        // The latest dialog is the send progress, which must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Sent while offline", text(detail.getWindow().getDecorView(), R.id.et_comment));
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_attachment_count));
    }

    private File file(String name, String content) throws IOException {
        File f = files.newFile(name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Taps the attach button and answers the system picker with the file. */
    static void pick(Activity screen, File file) {
        screen.findViewById(R.id.rl_attach).performClick();
        // The tap must start the picker for result; if nothing was started, reading .intent throws
        // a NullPointerException.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
