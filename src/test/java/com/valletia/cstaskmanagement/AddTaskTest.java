package com.valletia.cstaskmanagement;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valletia.cstaskmanagement.activity.AddTaskActivity;
import com.valletia.cstaskmanagement.activity.SlidingHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import taskserver.StubTaskServer;

import static com.valletia.cstaskmanagement.Served.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the department-0 user adds a task from the dashboard's add button. */
@RunWith(RobolectricTestRunner.class)
public class AddTaskTest {

    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private StubTaskServer server;
    private AddTaskActivity screen;

    @Before
    public void setUp() {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void validatesInOrderThenCreatesTheTask() throws IOException {
        final SlidingHomeActivity home = AppRun.signIn("admin@example.com", "admin123");
        AppRun.waitUntil("the add button", () -> home.findViewById(R.id.fb_add_task).isShown());
        home.findViewById(R.id.fb_add_task).performClick();
        screen = (AddTaskActivity) AppRun.follow(home);

        submitExpecting("Please enter title!!!");
        type(R.id.et_title, "Census of schools");
        submitExpecting("Please select origin date!!!");
        pickDate(R.id.rl_task_origin_date, 2026, 2, 5);
        assertEquals("05 Mar 2026", text(screen.getWindow().getDecorView(), R.id.tv_date_task_origin_date));
        submitExpecting("Please select due date or week!!!");
        pickDate(R.id.rl_dorv, 2026, 3, 30);
        submitExpecting("Please enter description!!!");
        type(R.id.et_task_description, "Count schools and teachers per district.");
        toggle(R.id.sp_secretariat, 0);
        submitExpecting("Please enter secretariat!!!");
        toggle(R.id.sp_secretariat, 2);
        toggle(R.id.sp_district_administration, 0);
        submitExpecting("Please enter district administration!!!");
        toggle(R.id.sp_district_administration, 0);

        type(R.id.et_ref_letter, "ED/2026/7");
        ((Spinner) screen.findViewById(R.id.sp_priority)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.sp_requester)).setSelection(2);
        File plan = files.newFile("census_plan.txt");
        Files.write(plan.toPath(), "Plan".getBytes(StandardCharsets.UTF_8));
        CommentTest.pick(screen, plan);
        assertEquals("1", text(screen.getWindow().getDecorView(), R.id.tv_attachment_count));
        screen.findViewById(R.id.btn_submit).performClick();
        AppRun.waitUntil("the screen to close", () -> screen.isFinishing());
        assertEquals("Task created successfully", ShadowToast.getTextOfLatestToast());

        // Assigned to Health (secretariat item 2) and North District, not to Finance (item 0).
        JsonObject task = taskNamed(4, "Census of schools");
        assertNotNull(task);
        assertNotNull(taskNamed(3, "Census of schools"));
        assertNull(taskNamed(2, "Census of schools"));
        assertEquals("2026-03-05", task.get("task_origin_date").getAsString());
        assertEquals("2026-04-30", task.get("task_due_date").getAsString());
        assertEquals("ED/2026/7", task.get("task_letter_ref_no").getAsString());
        assertEquals("High", task.get("task_priority").getAsString());
        assertEquals("Governor Office", task.get("requester").getAsString());
        assertEquals("Count schools and teachers per district.", task.get("task_description").getAsString());
        JsonObject detail = Served.detail(server, task.get("task_id").getAsInt(), 1);
        assertEquals("Plan", Served.get(detail.getAsJsonArray("task_attachments").get(0).getAsJsonObject()
                .get("file_name").getAsString()));
    }

    /** A week stands in for the due date, and choosing one drops a due date picked before. */
    @Test
    public void weekReplacesThePickedDueDate() {
        final SlidingHomeActivity home = AppRun.signIn("admin@example.com", "admin123");
        AppRun.waitUntil("the add button", () -> home.findViewById(R.id.fb_add_task).isShown());
        home.findViewById(R.id.fb_add_task).performClick();
        screen = (AddTaskActivity) AppRun.follow(home);

        type(R.id.et_title, "Weekly stock check");
        pickDate(R.id.rl_task_origin_date, 2026, 0, 10);
        pickDate(R.id.rl_dorv, 2026, 1, 20);
        ((Spinner) screen.findViewById(R.id.sp_week)).setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals("Due Date", text(screen.getWindow().getDecorView(), R.id.tv_date_task_due_date));
        type(R.id.et_task_description, "Check the stock.");
        screen.findViewById(R.id.btn_submit).performClick();
        AppRun.waitUntil("the screen to close", () -> screen.isFinishing());

        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 14);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(due.getTime()),
                taskNamed(2, "Weekly stock check").get("task_due_date").getAsString());
    }

    private void submitExpecting(String message) {
        screen.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void pickDate(int id, int year, int month, int day) {
        screen.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the multi-select, checks or unchecks item i, and closes it with OK. */
    private void toggle(int spinner, int item) {
        screen.findViewById(spinner).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The task of that name in the server's list for the user, or null. */
    private JsonObject taskNamed(int userId, String name) {
        for (JsonElement e : Served.post(server, "task/mytasks", "u_id", "" + userId)
                .getAsJsonObject("data").getAsJsonArray("mytasks")) {
            if (name.equals(e.getAsJsonObject().get("task_name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
