package com.valletia.cstaskmanagement;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletia.cstaskmanagement.activity.TaskDetailActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import taskserver.StubTaskServer;

/** What the stub server stores, read back over HTTP, and screens opened the way the app opens them. */
public final class Served {

    private Served() {
    }

    /** POSTs a form to the server, e.g. post(server, "task/taskdetail", "task_id", "1", "u_id", "1"). */
    public static JsonObject post(StubTaskServer server, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.getBaseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String get(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The task's detail as the given user gets it from the server ("data"). */
    public static JsonObject detail(StubTaskServer server, int taskId, int userId) {
        return post(server, "task/taskdetail", "task_id", "" + taskId, "u_id", "" + userId).getAsJsonObject("data");
    }

    /** Opens TaskDetailActivity with the extras the dashboard puts on a row tap, and waits for the detail. */
    public static TaskDetailActivity openTask(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        final TaskDetailActivity detail = AppRun.start(TaskDetailActivity.class, intent);
        AppRun.waitUntil("the task detail", () -> ((ListView) detail.findViewById(R.id.listView)).getHeaderViewsCount() == 1);
        return detail;
    }

    /** Row i of the comment list, as the list's adapter shows it (the header is row 0). */
    public static View commentRow(TaskDetailActivity detail, int i) {
        ListView list = detail.findViewById(R.id.listView);
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
