/*
 * Stand-in for the app's REST server (AppConstants.BASE_URL_API), which cannot be had here: a small
 * working replacement for the six task/ calls the app makes, run on 127.0.0.1.
 */
package taskserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's task-management REST server (AppConstants.BASE_URL_API, paths in
 * ApiService), which cannot be reached here. It serves the six calls the app makes (POST
 * task/login, task/mytasks, task/taskdetail, task/createtask, task/postcomment, task/logout) with
 * in-memory state seeded from /taskserver/seed.json, and serves uploaded files back by GET at
 * uploads/&lt;n&gt;/&lt;file name&gt;. Every reply is JSON with "status_code" and "message"; the HTTP
 * status equals status_code. Dates: task_origin_date/task_due_date "yyyy-MM-dd", creation times
 * "yyyy-MM-dd HH:mm:ss".
 */
public class StubTaskServer {

    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PENDING = "Pending", IN_PROGRESS = "In-Progress", COMPLETED = "Completed", OVERDUE = "Overdue";

    private final Gson mGson = new Gson();
    private final JsonObject mSeed;
    private final Map<Integer, JsonObject> mUsers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> mDepartments = new LinkedHashMap<>();
    private final Map<Integer, String> mRequesters = new LinkedHashMap<>();
    private final List<String> mCommentStatuses = new ArrayList<>();
    private final Map<Integer, Task> mTasks = new TreeMap<>();
    private final Map<String, StoredFile> mFiles = new HashMap<>();
    private int mNextTaskId = 1, mNextAssignmentId = 1, mNextCommentId = 1, mNextFileId = 1;
    private HttpServer mServer;
    private ExecutorService mExecutor;

    private static class Task {
        int id, requesterId, createdBy;
        String name, description, originDate, dueDate, priority, refNo, createdAt, status;
        List<Assignment> assignments = new ArrayList<>();
        List<String> attachments = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    private static class Assignment {
        int id, departmentId;
        String status;
    }

    private static class Comment {
        int id, userId;
        String text, createdAt, status;
        List<String> attachments = new ArrayList<>();
    }

    private static class StoredFile {
        String contentType;
        byte[] bytes;
    }

    /** A parsed request body: text fields in order, and file parts. */
    private static class Form {
        Map<String, String> fields = new LinkedHashMap<>();
        List<String[]> pairs = new ArrayList<>();
        List<Part> files = new ArrayList<>();

        void add(String key, String value) {
            fields.put(key, value);
            pairs.add(new String[]{key, value});
        }

        String get(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        int getInt(String key) {
            return parseInt(get(key));
        }
    }

    private static class Part {
        String name, fileName;
        byte[] bytes;
    }

    private StubTaskServer() {
        try (InputStream in = StubTaskServer.class.getResourceAsStream("/taskserver/seed.json")) {
            if (in == null) throw new IllegalStateException("seed /taskserver/seed.json not on the class path");
            mSeed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubTaskServer start(int port) throws IOException {
        StubTaskServer server = new StubTaskServer();
        server.mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.mExecutor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-task-server");
            t.setDaemon(true);
            return t;
        });
        server.mServer.setExecutor(server.mExecutor);
        server.mServer.createContext("/", server::handle);
        server.loadSeed();
        server.mServer.start();
        return server;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubTaskServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub task server at " + server.getBaseUrl());
        for (JsonObject u : server.mUsers.values()) {
            int dept = u.get("u_department_id").getAsInt();
            System.out.println("  " + u.get("email").getAsString() + " / " + u.get("password").getAsString()
                    + "  (" + u.get("name").getAsString() + ", department " + dept + " " + server.departmentName(dept) + ")");
        }
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() {
        for (JsonElement e : mSeed.getAsJsonArray("users")) mUsers.put(e.getAsJsonObject().get("u_id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : mSeed.getAsJsonArray("departments")) mDepartments.put(e.getAsJsonObject().get("department_id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : mSeed.getAsJsonArray("requesters")) mRequesters.put(e.getAsJsonObject().get("req_id").getAsInt(), e.getAsJsonObject().get("req_name").getAsString());
        for (JsonElement e : mSeed.getAsJsonArray("comment_statuses")) mCommentStatuses.add(e.getAsString());
        for (JsonElement e : mSeed.getAsJsonArray("tasks")) {
            JsonObject o = e.getAsJsonObject();
            Task t = new Task();
            t.id = o.get("task_id").getAsInt();
            t.name = o.get("task_name").getAsString();
            t.description = o.get("task_description").getAsString();
            t.priority = o.get("task_priority").getAsString();
            t.requesterId = o.get("task_requester").getAsInt();
            t.refNo = o.get("task_letter_ref_no").getAsString();
            t.createdBy = o.get("created_by").getAsInt();
            t.createdAt = hoursAgo(o.get("hours_ago").getAsInt());
            t.originDate = format(DAY, addDays(new Date(), o.get("origin_days").getAsInt()));
            t.dueDate = format(DAY, addDays(new Date(), o.get("due_days").getAsInt()));
            t.status = o.get("status").getAsString();
            for (JsonElement a : o.getAsJsonArray("assignments")) {
                addAssignment(t, a.getAsJsonObject().get("department_id").getAsInt()).status = a.getAsJsonObject().get("status").getAsString();
            }
            t.attachments.addAll(seedFiles(o.getAsJsonArray("attachments")));
            for (JsonElement c : o.getAsJsonArray("comments")) {
                JsonObject co = c.getAsJsonObject();
                Comment cm = new Comment();
                cm.id = mNextCommentId++;
                cm.userId = co.get("u_id").getAsInt();
                cm.text = co.get("comment").getAsString();
                cm.createdAt = hoursAgo(co.get("hours_ago").getAsInt());
                cm.status = co.get("status").getAsString();
                if (co.has("attachments")) cm.attachments.addAll(seedFiles(co.getAsJsonArray("attachments")));
                t.comments.add(cm);
            }
            mTasks.put(t.id, t);
            mNextTaskId = Math.max(mNextTaskId, t.id + 1);
        }
    }

    private List<String> seedFiles(JsonArray files) {
        List<String> paths = new ArrayList<>();
        for (JsonElement f : files) {
            Part p = new Part();
            p.fileName = f.getAsJsonObject().get("name").getAsString();
            p.bytes = f.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8);
            paths.add(storeFile(p));
        }
        return paths;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("uploads/")) {
                StoredFile f;
                synchronized (this) {
                    f = mFiles.get(path);
                }
                if (f == null) {
                    send(ex, reply(404, "File not found"));
                } else {
                    ex.getResponseHeaders().set("Content-Type", f.contentType);
                    ex.sendResponseHeaders(200, f.bytes.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(f.bytes);
                    }
                }
                return;
            }
            if (!path.startsWith("task/")) {
                send(ex, reply(404, "Unknown path: /" + path));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, reply(405, "Use POST for /" + path));
                return;
            }
            Form form;
            try {
                form = parseBody(ex);
            } catch (IOException e) {
                send(ex, reply(400, "Bad request: " + e.getMessage()));
                return;
            }
            JsonObject out;
            synchronized (this) {
                switch (path) {
                    case "task/login": out = login(form); break;
                    case "task/mytasks": out = myTasks(form); break;
                    case "task/taskdetail": out = taskDetail(form); break;
                    case "task/createtask": out = createTask(form); break;
                    case "task/postcomment": out = postComment(form); break;
                    case "task/logout": out = logout(form); break;
                    default: out = reply(404, "Unknown path: /" + path);
                }
            }
            send(ex, out);
        } catch (Exception e) {
            send(ex, reply(500, "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = mGson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(body.get("status_code").getAsInt(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject reply(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", status);
        o.addProperty("message", message);
        return o;
    }

    // ---------------------------------------------------------------- the six calls

    private JsonObject login(Form form) {
        String email = form.get("email"), password = form.fields.get("password");
        if (email.isEmpty() || password == null || password.isEmpty()) return reply(400, "Email and password are required");
        for (JsonObject u : mUsers.values()) {
            if (u.get("email").getAsString().equalsIgnoreCase(email) && u.get("password").getAsString().equals(password)) {
                JsonObject data = new JsonObject();
                data.add("user_info", userJson(u));
                JsonArray requesters = new JsonArray();
                for (Map.Entry<Integer, String> r : mRequesters.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("req_id", r.getKey());
                    o.addProperty("req_name", r.getValue());
                    requesters.add(o);
                }
                data.add("requester", requesters);
                JsonArray departments = new JsonArray();
                for (JsonObject d : mDepartments.values()) departments.add(d.deepCopy());
                data.add("departments", departments);
                JsonArray statuses = new JsonArray();
                for (String s : mCommentStatuses) {
                    JsonObject o = new JsonObject();
                    o.addProperty("cs_name", s);
                    statuses.add(o);
                }
                data.add("comment_status", statuses);
                data.add("status_names", new JsonArray());
                data.add("roles", new JsonArray());
                data.add("departments_category", new JsonArray());
                JsonObject out = reply(200, "Login successful");
                out.add("data", data);
                return out;
            }
        }
        return reply(401, "Invalid email or password");
    }

    private JsonObject myTasks(Form form) {
        JsonObject user = mUsers.get(form.getInt("u_id"));
        if (user == null) return reply(401, "Unknown user");
        int total = 0, pending = 0, inProgress = 0, overdue = 0, completed = 0;
        JsonArray list = new JsonArray();
        List<Task> tasks = new ArrayList<>(mTasks.values());
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task t = tasks.get(i);
            if (!canSee(user, t)) continue;
            String status = effectiveStatus(t);
            total++;
            if (OVERDUE.equals(status)) overdue++;
            else if (COMPLETED.equalsIgnoreCase(status)) completed++;
            else if (IN_PROGRESS.equalsIgnoreCase(status)) inProgress++;
            else pending++;
            list.add(taskJson(t, user));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.addProperty("pending", pending);
        data.addProperty("in_progress", inProgress);
        data.addProperty("overdue", overdue);
        data.addProperty("completed", completed);
        data.add("mytasks", list);
        JsonObject out = reply(200, total == 0 ? "No tasks found" : "Tasks found");
        out.add("data", data);
        return out;
    }

    private JsonObject taskDetail(Form form) {
        Task t = mTasks.get(form.getInt("task_id"));
        if (t == null) return reply(404, "Task not found");
        JsonObject user = mUsers.get(form.getInt("u_id"));
        JsonObject data = new JsonObject();
        data.add("task_detail", taskJson(t, user));
        data.add("task_attachments", filesJson(t.attachments));
        JsonArray comments = new JsonArray();
        for (int i = t.comments.size() - 1; i >= 0; i--) {
            Comment c = t.comments.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("tc_id", c.id);
            o.addProperty("tc_comments", c.text);
            o.addProperty("tc_taks_idFk", t.id);
            JsonObject poster = mUsers.get(c.userId);
            o.addProperty("department_name", poster == null ? "" : departmentName(poster.get("u_department_id").getAsInt()));
            o.addProperty("tc_created_at", c.createdAt);
            o.addProperty("tc_update_status", c.status);
            o.add("attachments", filesJson(c.attachments));
            comments.add(o);
        }
        data.add("task_comments", comments);
        JsonObject out = reply(200, "Task detail");
        out.add("data", data);
        return out;
    }

    private JsonObject createTask(Form form) {
        JsonObject user = mUsers.get(form.getInt("u_id"));
        if (user == null) return reply(401, "Unknown user");
        if (form.get("task_name").isEmpty()) return reply(400, "Task name is required");
        if (parseDay(form.get("task_origin_date")) == null) return reply(400, "Task origin date must be yyyy-MM-dd");
        String due = form.get("task_due_date");
        int weeks = form.getInt("task_due_date_weeks");
        if (!due.isEmpty() && parseDay(due) == null) return reply(400, "Task due date must be yyyy-MM-dd");
        if (due.isEmpty() && weeks <= 0) return reply(400, "Select a due date or a number of weeks");
        Task t = new Task();
        for (String v : indexed(form.pairs, "task_assignment")) {
            int dept = parseInt(v);
            if (!mDepartments.containsKey(dept)) return reply(400, "Unknown department: " + v);
            boolean dup = false;
            for (Assignment a : t.assignments) dup |= a.departmentId == dept;
            if (!dup) addAssignment(t, dept);
        }
        if (t.assignments.isEmpty()) return reply(400, "Assign the task to at least one department");
        t.id = mNextTaskId++;
        t.name = form.get("task_name");
        t.description = form.get("task_description");
        t.originDate = form.get("task_origin_date");
        t.dueDate = due.isEmpty() ? format(DAY, addDays(new Date(), 7 * weeks)) : due;
        String p = form.get("task_priority");
        t.priority = p.equalsIgnoreCase("high") ? "High" : p.equalsIgnoreCase("medium") ? "Medium" : "Low";
        t.requesterId = form.getInt("task_requester");
        t.refNo = form.get("task_letter_ref_no");
        t.createdBy = user.get("u_id").getAsInt();
        t.createdAt = format(TIME, new Date());
        t.status = PENDING;
        for (Part f : sortedFiles(form.files, "task_attachments")) t.attachments.add(storeFile(f));
        mTasks.put(t.id, t);
        return reply(200, "Task created successfully");
    }

    private JsonObject postComment(Form form) {
        JsonObject user = mUsers.get(form.getInt("u_id"));
        if (user == null) return reply(401, "Unknown user");
        Task t = mTasks.get(form.getInt("taks_id"));
        if (t == null) return reply(404, "Task not found");
        if (form.get("comments").isEmpty()) return reply(400, "Comment is required");
        String status = "";
        if (!form.get("status").isEmpty()) {
            for (String s : mCommentStatuses) if (s.equalsIgnoreCase(form.get("status"))) status = s;
            if (status.isEmpty()) return reply(400, "Unknown status: " + form.get("status"));
        }
        Comment c = new Comment();
        c.id = mNextCommentId++;
        c.userId = user.get("u_id").getAsInt();
        c.text = form.get("comments");
        c.createdAt = format(TIME, new Date());
        c.status = status;
        for (Part f : sortedFiles(form.files, "image_comments")) c.attachments.add(storeFile(f));
        t.comments.add(c);
        if (!status.isEmpty()) {
            t.status = status;
            for (Assignment a : t.assignments) {
                if (a.departmentId == user.get("u_department_id").getAsInt()) a.status = status;
            }
        }
        return reply(200, "Comment posted successfully");
    }

    private JsonObject logout(Form form) {
        if (!mUsers.containsKey(form.getInt("u_id"))) return reply(401, "Unknown user");
        return reply(200, "Logged out successfully");
    }

    // ---------------------------------------------------------------- task helpers

    /** The creator sees its tasks; a department sees the tasks assigned to it. */
    private static boolean canSee(JsonObject user, Task t) {
        if (t.createdBy == user.get("u_id").getAsInt()) return true;
        return assignmentOf(t, user) != null;
    }

    private static Assignment assignmentOf(Task t, JsonObject user) {
        if (user == null) return null;
        int dept = user.get("u_department_id").getAsInt();
        for (Assignment a : t.assignments) if (dept != 0 && a.departmentId == dept) return a;
        return null;
    }

    private static boolean isOverdue(Task t) {
        return !COMPLETED.equalsIgnoreCase(t.status) && t.dueDate.compareTo(format(DAY, new Date())) < 0;
    }

    private static String effectiveStatus(Task t) {
        return isOverdue(t) ? OVERDUE : t.status;
    }

    private Assignment addAssignment(Task t, int departmentId) {
        Assignment a = new Assignment();
        a.id = mNextAssignmentId++;
        a.departmentId = departmentId;
        a.status = PENDING;
        t.assignments.add(a);
        return a;
    }

    /** One task in the Mytasks shape, as seen by the given user (tas_id is its department's assignment). */
    private JsonObject taskJson(Task t, JsonObject user) {
        int done = 0, inProgress = 0, pending = 0, overdue = 0;
        for (Assignment a : t.assignments) {
            if (COMPLETED.equalsIgnoreCase(a.status)) done++;
            else if (isOverdue(t)) overdue++;
            else if (IN_PROGRESS.equalsIgnoreCase(a.status)) inProgress++;
            else pending++;
        }
        Assignment mine = assignmentOf(t, user);
        JsonObject creator = mUsers.get(t.createdBy);
        String requester = mRequesters.get(t.requesterId);
        JsonObject o = new JsonObject();
        o.addProperty("task_id", t.id);
        o.addProperty("tas_id", mine == null ? 0 : mine.id);
        o.addProperty("requester", requester == null ? "" : requester);
        o.addProperty("created_by", creator == null ? "" : creator.get("name").getAsString());
        o.addProperty("task_name", t.name);
        o.addProperty("tas_created_at", t.createdAt);
        o.addProperty("tas_status", effectiveStatus(t));
        o.addProperty("task_description", t.description);
        o.addProperty("task_letter_ref_no", t.refNo);
        o.addProperty("task_origin_date", t.originDate);
        o.addProperty("task_due_date", t.dueDate);
        o.addProperty("task_priority", t.priority);
        o.addProperty("total_completed", done);
        o.addProperty("total_in_progress", inProgress);
        o.addProperty("total_pending", pending);
        o.addProperty("total_assignee", t.assignments.size());
        o.addProperty("total_over_due", overdue);
        return o;
    }

    private static JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"u_id", "name", "email", "role_id", "sub_department_id", "u_department_id"}) o.add(key, u.get(key));
        return o;
    }

    private String departmentName(int departmentId) {
        JsonObject d = mDepartments.get(departmentId);
        return d != null ? d.get("department_name").getAsString() : mSeed.get("head_office_name").getAsString();
    }

    // ---------------------------------------------------------------- files

    /** Keeps the file in memory and returns its path, served at baseUrl + path. */
    private String storeFile(Part p) {
        String name = p.fileName == null ? "" : p.fileName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || name.matches("\\.+")) name = "file";
        String path = "uploads/" + (mNextFileId++) + "/" + name;
        StoredFile f = new StoredFile();
        f.bytes = p.bytes;
        String type = URLConnection.guessContentTypeFromName(name);
        f.contentType = type != null ? type : "application/octet-stream";
        mFiles.put(path, f);
        return path;
    }

    private JsonArray filesJson(List<String> paths) {
        JsonArray arr = new JsonArray();
        for (String p : paths) {
            JsonObject o = new JsonObject();
            o.addProperty("file_name", getBaseUrl() + p);
            arr.add(o);
        }
        return arr;
    }

    /** Values of fields named prefix[i] (or prefix[]), in index order; unnumbered ones last. */
    private static List<String> indexed(List<String[]> pairs, String prefix) {
        List<String[]> matching = new ArrayList<>();
        for (String[] pair : pairs) if (indexOf(pair[0], prefix) != Integer.MIN_VALUE) matching.add(pair);
        Collections.sort(matching, (a, b) -> Integer.compare(indexOf(a[0], prefix), indexOf(b[0], prefix)));
        List<String> out = new ArrayList<>();
        for (String[] pair : matching) out.add(pair[1]);
        return out;
    }

    /** File parts named prefix[i] (or prefix[]), in index order; unnumbered ones last. */
    private static List<Part> sortedFiles(List<Part> files, String prefix) {
        List<Part> out = new ArrayList<>();
        for (Part p : files) if (indexOf(p.name, prefix) != Integer.MIN_VALUE) out.add(p);
        Collections.sort(out, (a, b) -> Integer.compare(indexOf(a.name, prefix), indexOf(b.name, prefix)));
        return out;
    }

    /** i for "prefix[i]", MAX_VALUE for "prefix[]", MIN_VALUE for any other name. */
    private static int indexOf(String name, String prefix) {
        if (!name.startsWith(prefix + "[") || !name.endsWith("]")) return Integer.MIN_VALUE;
        String inside = name.substring(prefix.length() + 1, name.length() - 1);
        return inside.matches("\\d{1,9}") ? Integer.parseInt(inside) : inside.isEmpty() ? Integer.MAX_VALUE : Integer.MIN_VALUE;
    }

    // ---------------------------------------------------------------- body parsing

    private static Form parseBody(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        Form form = new Form();
        if (type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, headerParam(type, "boundary"), form);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        }
        return form;
    }

    private static void parseUrlEncoded(String body, Form form) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.add(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body on its boundary into text fields and file parts. */
    private static void parseMultipart(byte[] body, String boundary, Form form) throws IOException {
        if (boundary == null || boundary.isEmpty()) throw new IOException("multipart body without boundary");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] separator = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new IOException("multipart boundary not found");
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), pos) + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (pos < 2 || headersEnd < 0) throw new IOException("malformed multipart part");
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int start = headersEnd + 4, end = indexOf(body, separator, start);
            if (end < 0) throw new IOException("unterminated multipart part");
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    part.name = headerParam(line, "name");
                    part.fileName = headerParam(line, "filename");
                }
            }
            part.bytes = new byte[end - start];
            System.arraycopy(body, start, part.bytes, 0, part.bytes.length);
            if (part.name != null) {
                if (part.fileName != null) form.files.add(part);
                else form.add(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            }
            pos = end + separator.length;
        }
    }

    /** The value of name=value or name="value" in a header, or null. */
    private static String headerParam(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- dates and numbers

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static Date parseDay(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(DAY);
            f.setLenient(false);
            return s.matches("\\d{4}-\\d{2}-\\d{2}") ? f.parse(s) : null;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    private static String hoursAgo(int hours) {
        return format(TIME, new Date(System.currentTimeMillis() - hours * 3600_000L));
    }
}
