/*
 * Robolectric tests for the task detail screen, run against a stub task server. Each test signs in
 * as a seeded user and opens one task. They then check the header, the attachment strip and the
 * comment rows by view id, once from the department-0 account and once from a department account.
 * Values that change from run to run are read from the served JSON instead of being written into
 * the test: the dates are seeded relative to today, and the file URLs carry the server's base URL.
 */
package com.valletia.cstaskmanagement;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valletia.cstaskmanagement.activity.TaskDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taskserver.StubTaskServer;

import static com.valletia.cstaskmanagement.Served.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: a task's detail, as the department-0 user and as a department user sees it. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    /**
     * Each test gets its own server in setUp, so every test starts from the seeded state.
     */
    private StubTaskServer server;

    @Before
    public void setUp() {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        // Stopping the server shuts down its HTTP listener and its worker threads, so no server
        // outlives its test.
        server.stop();
    }

    @Test
    public void showsTheTaskItsCommentsAndOpensAttachments() {
        AppRun.signIn("admin@example.com", "admin123");
        // The start date, the due date and the attachment URLs are asserted against this JSON,
        // because the server computes them when it starts.
        JsonObject served = Served.detail(server, 1, 1);
        JsonObject task = served.getAsJsonObject("task_detail");
        TaskDetailActivity detail = Served.openTask("1", "Prepare annual budget report");

        assertEquals("Prepare annual budget report", text(detail.findViewById(R.id.toolbar_header), R.id.toolbar_title));
        // Lookups are scoped to the header view because comment rows reuse ids such as tv_status
        // and iv_status. A lookup on the whole activity could match a comment row instead.
        View header = (View) detail.findViewById(R.id.tv_priority).getParent();
        assertEquals("Prepare annual budget report", text(header, R.id.tv_name));
        assertEquals("CS/2026/101", text(header, R.id.tv_ref_no));
        assertEquals("Start Date: " + task.get("task_origin_date").getAsString(), text(header, R.id.tv_origin_date));
        assertEquals("Due Date: " + task.get("task_due_date").getAsString(), text(header, R.id.tv_due_date));
        assertEquals("Chief Secretary", text(header, R.id.tv_assigned_by));
        assertEquals("Compile the department budgets into one annual report.", text(header, R.id.tv_description));
        assertEquals("High Priority", text(header, R.id.tv_priority));
        // The priority background must be a ColorDrawable here, or the cast throws
        // ClassCastException and the test fails.
        assertEquals(detail.getResources().getColor(R.color.pr_high),
                ((ColorDrawable) header.findViewById(R.id.tv_priority).getBackground()).getColor());
        assertEquals("In-Progress", text(header, R.id.tv_status));
        assertEquals(R.drawable.inprogress, iconOf(header, R.id.iv_status));

        // The strip shows the task's file; a tap on it opens the file's URL.
        RecyclerView strip = header.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("Text", text(strip.getChildAt(0), R.id.tv_attachment));
        // The tap goes through the RecyclerView's touch handling, not performClick, so it
        // exercises the same path a finger would.
        tap(strip, strip.getChildAt(0));
        // The header attachment's file_name is a full URL, so the view intent must carry it
        // unchanged.
        assertOpened(detail, served.getAsJsonArray("task_attachments").get(0).getAsJsonObject().get("file_name").getAsString());

        // Newest first; the department-0 user sees each poster's department.
        JsonArray comments = served.getAsJsonArray("task_comments");
        // Row 0 is the latest comment because the stub server returns comments newest first.
        View latest = Served.commentRow(detail, 0);
        assertEquals("Finance Department", text(latest, R.id.tv_department_name));
        assertEquals(View.VISIBLE, latest.findViewById(R.id.tv_department_name).getVisibility());
        assertEquals("Draft outline attached, figures in progress.", text(latest, R.id.tv_title));
        assertEquals("1 day ago", text(latest, R.id.tv_date));
        assertEquals(View.VISIBLE, latest.findViewById(R.id.ll_status).getVisibility());
        assertEquals("In-Progress", text(latest, R.id.tv_status));
        assertEquals(R.drawable.inprogress, iconOf(latest, R.id.iv_status));
        assertEquals(View.VISIBLE, latest.findViewById(R.id.rl_1).getVisibility());
        // This comment has exactly one file, so the first attachment slot is shown and the second
        // stays hidden.
        assertEquals(View.GONE, latest.findViewById(R.id.rl_2).getVisibility());
        assertEquals("Text", text(latest, R.id.tv_attachment1));
        // Comment attachments open through a click on their icon, unlike the header strip, which
        // needs a touch.
        latest.findViewById(R.id.iv_attachment1).performClick();
        assertOpened(detail, comments.get(0).getAsJsonObject().getAsJsonArray("attachments")
                .get(0).getAsJsonObject().get("file_name").getAsString());

        View first = Served.commentRow(detail, 1);
        assertEquals("Head Office", text(first, R.id.tv_department_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_department_name).getVisibility());
        assertEquals("Please share the first draft by next week.", text(first, R.id.tv_title));
        assertEquals("12 days ago", text(first, R.id.tv_date));
        // The older comment has no status and no files, so both its status line and its attachment
        // area are hidden.
        assertEquals(View.GONE, first.findViewById(R.id.ll_status).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.ll_attachments).getVisibility());
    }

    /** No reference number, medium priority, an overdue task with no files, seen by a department user. */
    @Test
    public void departmentUserSeesNoDepartmentNamesAndTheOtherBands() {
        AppRun.signIn("north@example.com", "north123");
        TaskDetailActivity detail = Served.openTask("2", "Flood relief status update");
        View header = (View) detail.findViewById(R.id.tv_priority).getParent();

        // An empty reference number is displayed as "N/A".
        assertEquals("N/A", text(header, R.id.tv_ref_no));
        assertEquals("Medium Priority", text(header, R.id.tv_priority));
        assertEquals(detail.getResources().getColor(R.color.pr_medium),
                ((ColorDrawable) header.findViewById(R.id.tv_priority).getBackground()).getColor());
        assertEquals("Overdue", text(header, R.id.tv_status));
        assertEquals(R.drawable.overdue, iconOf(header, R.id.iv_status));
        // A task with no files hides the whole attachment strip.
        assertEquals(View.GONE, header.findViewById(R.id.recyclerView).getVisibility());
        View comment = Served.commentRow(detail, 0);
        assertEquals("This is now overdue, please respond today.", text(comment, R.id.tv_title));
        assertEquals(View.GONE, comment.findViewById(R.id.tv_department_name).getVisibility());
    }

    private static int iconOf(View root, int id) {
        // The drawable is compared by the resource id it was created from, using its Robolectric
        // shadow, so the check needs no bitmap comparison.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void tap(View parent, View child) {
        // Both events share one down time, and the up event comes 50 ms later, so together they
        // form one short press.
        long now = SystemClock.uptimeMillis();
        // The point is the child's centre in the parent's coordinates. The strip must already be
        // laid out, or the width and height are 0 and the tap lands on the child's corner.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void assertOpened(TaskDetailActivity detail, String url) {
        // getNextStartedActivity takes the next recorded intent off the queue, so consecutive
        // calls check launches in order. If nothing was started, it returns null and the next line
        // throws.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }
}
