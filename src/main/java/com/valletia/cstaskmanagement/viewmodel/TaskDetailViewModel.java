/*
 * Backs the task detail screen: it fetches one task's details, lets the user pick a status, and
 * posts a comment with at most five attached files as a multipart request. getTaskDetail must run
 * first, because it stores the taskId that the send button later posts with. Both requests read
 * the first stored User row and show a non-cancellable progress dialog. Replies come back through
 * onSuccess or onFailure, which dismiss that dialog and pass the response on to the DataListener.
 * postComment fills the shared map of text parts and then starts SendFileTask, which adds the file
 * parts and enqueues the upload from its background thread.
 */
package com.valletia.cstaskmanagement.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ObservableInt;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.signupin.CommentStatus;
import com.valletia.cstaskmanagement.api.response.signupin.User;
import com.valletia.cstaskmanagement.databinding.ActivityTaskDetailBinding;
import com.valletia.cstaskmanagement.network.NetworkUtility;
import com.valletia.cstaskmanagement.network.ProgressRequestBody;
import com.valletia.cstaskmanagement.network.RestCallback;
import com.valletia.cstaskmanagement.network.RestClient;
import com.valletia.cstaskmanagement.network.ServerConnectListener;
import com.valletia.cstaskmanagement.utility.AppUtil;
import com.valletia.cstaskmanagement.utility.DebugHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TaskDetailViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "TaskDetailViewModel";

    private Context mContext;
    private ObservableInt rootLayout;
    private ActivityTaskDetailBinding activityTaskDetailBinding;
    private ProgressDialog mProgressDialog;
    /**
     * Index of the checked item in the status dialog; -1 means no status has been picked yet.
     */
    private int selectedStatus = -1;
    /**
     * Name of the chosen status; postComment sends it only when it is non-null and non-empty.
     */
    private String status;
    private DataListener dataListener;
    /**
     * Status names shown by the status dialog. Stays empty when no CommentStatus rows are stored.
     */
    private String[] arrItems = new String[0];
    /**
     * Stored by getTaskDetail and posted by the send button; it stays null if getTaskDetail never
     * ran.
     */
    private String taskId;
    private ArrayList<File> mPath;
    /**
     * Text parts built by postComment and read later by SendFileTask on its background thread;
     * each postComment call replaces it.
     */
    private Map<String, RequestBody> map;

    public interface DataListener {
        void onSuccessServer(ServerResponse response);

        void onFailureServer(ServerResponse response);

        void onError(String message);
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setActivityTaskDetailBinding(ActivityTaskDetailBinding activityTaskDetailBinding) {
        this.activityTaskDetailBinding = activityTaskDetailBinding;
    }

    public void setPathArray(ArrayList<File> mPath) {
        this.mPath = mPath;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public TaskDetailViewModel(Context context) {
        mContext = context;
        rootLayout = new ObservableInt(View.VISIBLE);
        // Status names are read once here; rows stored later show up only if loadStatusNames is
        // called again.
        loadStatusNames();
    }

    /**
     * Copies the names in stored order; with no rows the previous array is kept rather than
     * cleared.
     */
    public void loadStatusNames(){
        List<CommentStatus> commentStatuses = CommentStatus.listAll(CommentStatus.class);
        if(commentStatuses != null && commentStatuses.size() > 0){
            arrItems = new String[commentStatuses.size()];
            for(int i = 0; i<commentStatuses.size(); i++){
                arrItems[i] = commentStatuses.get(i).getName();
            }
        }
    }

    public View.OnClickListener onClickSend(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected, so whitespace such as "  " is still posted.
                if(!activityTaskDetailBinding.etComment.getText().toString().equalsIgnoreCase("") ) {
                    postComment(taskId, activityTaskDetailBinding.etComment.getText().toString(), mPath);
                }
                else {
                    activityTaskDetailBinding.etComment.setError("Please enter comment");
                    activityTaskDetailBinding.etComment.requestFocus();
                }
            }
        };
    }

    public View.OnClickListener onClickAttachment(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts every entry in mPath, nulls included: with 4 entries the picker opens,
                // with 5 onError is raised, which needs setDataListener to have been called.
                int size = 0;
                if(mPath != null){
                    size = mPath.size();
                }
                if(size < 5) {
                    AppUtil.browseDocuments(mContext, 100);
                }
                else{
                    dataListener.onError("Cannot select more attachments");
                }
            }
        };
    }

    public View.OnClickListener onClickStatus(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogStatus();
            }
        };
    }

    private void showProgressDialog(String message, int maxValue) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(maxValue);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be cancelled. It stays until onSuccess, onFailure or an upload
        // callback dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * When no User row exists nothing is sent and no dialog appears, though taskId is still
     * stored. mContext must be an Activity for the cast to work.
     */
    public void getTaskDetail(String taskId){
        this.taskId = taskId;
        List<User> users = User.listAll(User.class);
        if(users != null && users.size() > 0) {
            AppUtil.hideSoftKeyboard((Activity) mContext);
            showProgressDialog("Getting task details...", 100);
            Map<String, String> params = new HashMap<>();
            params.put("task_id", taskId);
            params.put("u_id", "" + users.get(0).getUId());
            params.put("role_id", "" + users.get(0).getRoleId());
            params.put("sub_department_id", "" + users.get(0).getSubDepartmentId());
            params.put("u_department_id", "" + users.get(0).getDepartmentId());
            // The reply reaches onSuccess or onFailure of this object, with the callback tagged
            // 10002.
            new RestClient().getApiService().taskDetail(params).enqueue(new RestCallback<>(this,
                    10002, mContext));
        }
    }

    /**
     * Replies to both the detail request and the comment upload arrive here unchanged, and the
     * listener must tell them apart.
     */
    @Override
    public void onSuccess(ServerResponse response) {
        // Dismisses the dialog of the current request before handing the response on. Each request
        // creates a new dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (dataListener != null) {
            dataListener.onSuccessServer(response);
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (dataListener != null) {
            dataListener.onFailureServer(response);
        }
    }

    /**
     * Does nothing, not even showing a dialog, when no User row exists; the ids are sent as text
     * parts built from strings.
     */
    public void postComment(String taskId, String comment, ArrayList<File> path) {
        List<User> users = User.listAll(User.class);
        if (users != null && users.size() > 0) {
            map = new HashMap<>();
            map.put("u_id", NetworkUtility.toRequestBody("" + users.get(0).getUId()));
            map.put("role_id", NetworkUtility.toRequestBody("" + users.get(0).getRoleId()));
            map.put("sub_department_id", NetworkUtility.toRequestBody("" + users.get(0).getSubDepartmentId()));
            map.put("u_department_id", NetworkUtility.toRequestBody("" + users.get(0).getDepartmentId()));
            map.put("taks_id", NetworkUtility.toRequestBody(taskId));
            map.put("comments", NetworkUtility.toRequestBody(comment));
            if(status != null && !status.equalsIgnoreCase("")) {
                map.put("status", NetworkUtility.toRequestBody(status));
            }
            // The dialog is shown before the task starts, so it stays up while the file parts are
            // built and sent.
            showProgressDialog("Posting comment...", 100);
            // A new task is created on each call, because an AsyncTask instance can run only once.
            new  SendFileTask(path).execute();
        }
    }

    /**
     * Requires the binding to be set, since a pick writes to tvStatus straight away; the OK button
     * adds nothing beyond closing.
     */
    public void showDialogStatus(){
        new MaterialDialog.Builder(mContext)
                .cancelable(true)
                .items(arrItems)
                .itemsCallbackSingleChoice(selectedStatus, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The pick is stored at once, so the next postComment sends the new status
                        // even if the dialog is then cancelled.
                        selectedStatus = which;
                        status = text + "";
                        activityTaskDetailBinding.tvStatus.setText(status);
                        return true;
                    }
                })
                .positiveText(R.string.btn_ok)
                .positiveColor(mContext.getResources().getColor(R.color.app_header_bg))
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                    }
                })
                .build().show();
    }

    @Override
    public void destroy() {
        // Only the Context is cleared; dataListener keeps its reference, so a reply that arrives
        // later is still forwarded.
        mContext = null;
    }

    /**
     * Builds the file parts off the main thread and starts the upload; its UploadCallbacks methods
     * update or dismiss the shared mProgressDialog.
     */
    public class SendFileTask extends AsyncTask<Void, Integer, Boolean> implements ProgressRequestBody.UploadCallbacks {
        public JsonElement response;
        public String message;
        public ArrayList<File> path;
        /**
         * Sum of the attached files' lengths in bytes: files of 1000 and 500 bytes give 1500.
         */
        public long totalSize;

        public SendFileTask(ArrayList<File> path){
            this.path = path;
        }
        @Override protected void onProgressUpdate(Integer... values) {
        }
        @Override
        protected Boolean doInBackground(Void... params) {
            totalSize = 0;
            // Relaxes StrictMode checks for the thread running doInBackground.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Five fixed slots, one per form name; slots with no file stay null and are passed
            // that way.
            MultipartBody.Part imageBody = null;
            MultipartBody.Part imageBody1 = null;
            MultipartBody.Part imageBody2 = null;
            MultipartBody.Part imageBody3 = null;
            MultipartBody.Part imageBody4 = null;
            if(path != null && path.size() > 0) {
                // ind counts only non-null files, so nulls leave no gaps: for [a, null, b], a
                // becomes image_comments[0] and b becomes image_comments[1]. A sixth file is still
                // added to totalSize but gets no part.
                int ind = 0;
                for (int i = 0; i < path.size(); i++) {
                    if (path.get(i) != null) {
                        totalSize += path.get(i).length();
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), path.get(i));
                        if (ind == 0) {
                            imageBody = MultipartBody.Part.createFormData("image_comments[0]", path.get(i).getName(), requestFile);
                        } else if (ind == 1) {
                            imageBody1 = MultipartBody.Part.createFormData("image_comments[1]", path.get(i).getName(), requestFile);
                        } else if (ind == 2) {
                            imageBody2 = MultipartBody.Part.createFormData("image_comments[2]", path.get(i).getName(), requestFile);
                        } else if (ind == 3) {
                            imageBody3 = MultipartBody.Part.createFormData("image_comments[3]", path.get(i).getName(), requestFile);
                        } else if (ind == 4) {
                            imageBody4 = MultipartBody.Part.createFormData("image_comments[4]", path.get(i).getName(), requestFile);
                        }
                        ind++;
                    }
                }
            }
            // The map must already be filled by postComment; the result returns to the outer
            // onSuccess or onFailure with the tag 10003.
            new RestClient().getApiService().postComment(map, imageBody, imageBody1, imageBody2, imageBody3, imageBody4)
                    .enqueue(new RestCallback<>(TaskDetailViewModel.this, 10003, mContext));
            // Always true: whether the upload worked is reported only through the callbacks.
            return true;
        }
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }

        @Override
        public void onProgressUpdate(int percentage) {
            // Errors from setting progress are logged and not rethrown, so a failing dialog update
            // does not break the upload callback.
            try {
                if(mProgressDialog != null) {
                    mProgressDialog.setProgress(percentage);
                }
            }catch (Exception e) {
                DebugHelper.printException(e);
            }
        }

        @Override
        public void onError() {
            // Dismisses the dialog without informing the DataListener.
            if(mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
        @Override
        public void onFinish() {
            // Closes the dialog when the upload body reports it has finished.
            if(mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }
}
