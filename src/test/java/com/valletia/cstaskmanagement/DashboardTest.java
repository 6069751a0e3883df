/*
 * Robolectric tests of the home dashboard, each run against its own stub task server. A test signs
 * in through AppRun, waits for the task list with loadedList, then reads rows one at a time with
 * row, which scrolls and lets the main looper run before taking the bound view. day and text build
 * and read the values the assertions compare. The tests cover the four counters, the row contents
 * in newest-first order, the reload that follows an update-notification broadcast, and the detail
 * screen that a row tap opens with its extras.
 */
package com.valletia.cstaskmanagement;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valletia.cstaskmanagement.activity.SlidingHomeActivity;
import com.valletia.cstaskmanagement.activity.TaskDetailActivity;
import com.valletia.cstaskmanagement.listener.ChangeEvents;
import com.valletia.cstaskmanagement.listener.EventsListeners;
import com.valletia.cstaskmanagement.listener.ListinerCategory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import taskserver.StubTaskServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: the dashboard's counts and task rows, its reload, and opening a task from its row. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * A new server is assigned in setUp and stopped in tearDown, so a test never reuses a server
     * that an earlier test stopped or posted to.
     */
    private StubTaskServer mServer;

    @Before
    public void setUp() {
        mServer = AppRun.startServer();
    }

    @After
    public void tearDown() {
        // @After runs even when a test's assertion fails, so the server is stopped in both cases.
        mServer.stop();
    }

    /**
     * The view with this id must be a TextView, or the cast throws; a missing id gives a
     * NullPointerException instead.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Expected dates are computed relative to the day the test runs, in the default time zone. For
     * example, day(-2) is two days before today and day(20) is twenty days after; Calendar.add
     * carries the change across month and year ends.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Waits until an adapter is set and at least one row is laid out. A user with no tasks would
     * never reach this, so userWithoutTasksSeesNoDataText waits on the no-data text instead.
     */
    private static RecyclerView loadedList(SlidingHomeActivity home) {
        final RecyclerView list = home.findViewById(R.id.recyclerView);
        AppRun.waitUntil("the task list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * Rows off screen have no view holder. Scrolling first and idling the main looper for 100 ms
     * lets the list lay out the position; otherwise findViewHolderForAdapterPosition returns null
     * and .itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The admin sees 4 tasks: 1 in progress, 1 overdue and 1 completed. That accounts for 3, and
     * the fourth (pending) has no counter of its own, so the counters are not expected to add up
     * to the total.
     */
    @Test
    public void countsAndRowsMatchServerTasks() {
        SlidingHomeActivity home = AppRun.signIn("admin@example.com", "admin123");
        RecyclerView list = loadedList(home);
        assertEquals("4", text(home, R.id.tv_total));
        assertEquals("1", text(home, R.id.tv_inprogress));
        assertEquals("1", text(home, R.id.tv_overdue));
        assertEquals("1", text(home, R.id.tv_completed));
        assertEquals(View.GONE, home.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fb_add_task).getVisibility());
        assertEquals(4, list.getAdapter().getItemCount());

        // Newest first: name, requester, origin, due, status, status icon, priority colour.
        Object[][] expected = {
                {"Road repair survey", "Chief Secretary", -2, 20, "Pending - 0/1", R.drawable.pending, R.color.pr_low},
                {"Staff attendance audit", "Citizen Portal", -30, -5, "Completed - 1/1", R.drawable.completed, R.color.pr_low},
                {"Flood relief status update", "Governor Office", -15, -2, "Overdue - 0/2", R.drawable.overdue, R.color.pr_medium},
                {"Prepare annual budget report", "Chief Secretary", -20, 10, "In-Progress - 0/2", R.drawable.inprogress, R.color.pr_high}};
        // Each row of the table lists title, requester, origin offset, due offset, status text,
        // status icon and priority colour. For example, {-2, 20} means the origin is day(-2) and
        // the due date is day(20). "0/2" in the status text is the second part of the shown status
        // string.
        for (int i = 0; i < expected.length; i++) {
            View row = row(list, i);
            assertEquals(expected[i][0], Served.text(row, R.id.tv_title));
            assertEquals(expected[i][1], Served.text(row, R.id.tv_requestor));
            assertEquals(day((Integer) expected[i][2]), Served.text(row, R.id.tv_origin_date));
            assertEquals(day((Integer) expected[i][3]), Served.text(row, R.id.tv_due_date));
            assertEquals(expected[i][4], Served.text(row, R.id.tv_status));
            ImageView icon = row.findViewById(R.id.iv_status);
            // getCreatedFromResId gives the drawable resource the icon was loaded from, so the
            // check compares resource ids rather than pixels.
            assertEquals(expected[i][5], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // The priority colour resource is resolved through the activity's resources. The
            // v_view background must be a ColorDrawable, or the cast throws.
            assertEquals(home.getResources().getColor((Integer) expected[i][6]),
                    ((ColorDrawable) row.findViewById(R.id.v_view).getBackground()).getColor());
        }
    }

    /**
     * This sign-in has no tasks. The list is hidden, the total reads "0", and the add button is
     * gone here as it is for the finance sign-in; only the admin sign-in shows it.
     */
    @Test
    public void userWithoutTasksSeesNoDataText() {
        final SlidingHomeActivity home = AppRun.signIn("health@example.com", "health123");
        AppRun.waitUntil("the no-data text", () -> home.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.no_data), text(home, R.id.tv_no_data));
        assertEquals(View.GONE, home.findViewById(R.id.recyclerView).getVisibility());
        assertEquals("0", text(home, R.id.tv_total));
        assertEquals(View.GONE, home.findViewById(R.id.fb_add_task).getVisibility());
    }

    @Test
    public void updateNotificationReloadsTasks() {
        final SlidingHomeActivity home = AppRun.signIn("finance@example.com", "finance123");
        loadedList(home);
        assertEquals("2", text(home, R.id.tv_total));
        assertEquals(View.GONE, home.findViewById(R.id.fb_add_task).getVisibility());

        // Meanwhile the assigner gives the finance department a new task.
        JsonObject reply = Served.post(mServer, "task/createtask", "u_id", "1", "task_name", "Water supply review",
                "task_description", "Review the supply schedule.", "task_origin_date", day(0),
                "task_due_date", "", "task_due_date_weeks", "1", "task_priority", "High",
                "task_requester", "2", "task_assignment[0]", "11");
        // The task is posted straight to the server with u_id 1 and assigned to department 11, the
        // department id of the finance user in LoginTest. The app plays no part in creating it.
        assertEquals(200, reply.get("status_code").getAsInt());
        // Letting 500 ms of main-looper work run and still reading "2" shows that the dashboard
        // does not pick up the new task by itself.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("the dashboard waits for the event", "2", text(home, R.id.tv_total));

        // The reload is triggered only by this broadcast, which carries a null payload. After it,
        // the total goes from 2 to 3 and the new task becomes row 0, because rows are ordered
        // newest first.
        EventsListeners.getInstance().broadcastEvent(ListinerCategory.UPDATE_NOTIFICATION, ChangeEvents.UPDATE_NOTIFICATION, null);
        AppRun.waitUntil("the reload", () -> "3".equals(text(home, R.id.tv_total)));
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Water supply review", Served.text(row(list, 0), R.id.tv_title));
    }

    @Test
    public void tappingRowOpensItsTaskDetail() {
        SlidingHomeActivity home = AppRun.signIn("admin@example.com", "admin123");
        RecyclerView list = loadedList(home);
        View row = row(list, 1);
        // getLeft and getTop are relative to the list, so x and y are the centre of the row in the
        // list's own coordinates, which is the frame dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later at the same point, with meta state 0,
        // is delivered to the list as a tap on row 1.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));

        Activity detail = AppRun.follow(home);
        assertEquals(TaskDetailActivity.class, detail.getClass());
        // Row 1 is "Staff attendance audit", and its detail is opened with id "3". Served.openTask
        // puts the same two extras, "id" and "name", on the intent.
        assertEquals("3", detail.getIntent().getStringExtra("id"));
        assertEquals("Staff attendance audit", detail.getIntent().getStringExtra("name"));
    }
}
