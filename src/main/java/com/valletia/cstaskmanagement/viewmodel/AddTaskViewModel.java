/*
 * Collects a new task from the add-task form through ActivityAddTaskBinding, checks it, and sends
 * it to the server as a multipart request that can carry up to five file attachments. The submit
 * listener calls isValid and then createTask. createTask fills the shared map field with text
 * parts and department assignments and then starts SendFileTask. SendFileTask adds the file parts
 * and enqueues the API call with this object as its listener. The result comes back through
 * onSuccess or onFailure, which dismiss the progress dialog and pass the response to the
 * DataListener.
 */
package com.valletia.cstaskmanagement.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ObservableInt;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.signupin.Departments;
import com.valletia.cstaskmanagement.api.response.signupin.Priority;
import com.valletia.cstaskmanagement.api.response.signupin.Requester;
import com.valletia.cstaskmanagement.api.response.signupin.User;
import com.valletia.cstaskmanagement.api.response.signupin.Week;
import com.valletia.cstaskmanagement.appinterface.DatePickerInterface;
import com.valletia.cstaskmanagement.databinding.ActivityAddTaskBinding;
import com.valletia.cstaskmanagement.network.NetworkUtility;
import com.valletia.cstaskmanagement.network.ProgressRequestBody;
import com.valletia.cstaskmanagement.network.RestCallback;
import com.valletia.cstaskmanagement.network.RestClient;
import com.valletia.cstaskmanagement.network.ServerConnectListener;
import com.valletia.cstaskmanagement.utility.AppUtil;
import com.valletia.cstaskmanagement.utility.DebugHelper;
import com.valletia.cstaskmanagement.utility.UtilityNetwork;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddTaskViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "AddTaskViewModel";

    private Context mContext;
    private DataListener dataListener;
    private ProgressDialog mProgressDialog;
    /**
     * Set from outside through setPathArray and read only when submit is clicked. It may be null
     * or contain null entries, and SendFileTask skips both.
     */
    private ArrayList<File> mPath;
    /**
     * Replaced with a new HashMap on every createTask call. SendFileTask reads it later on its
     * worker thread, so it must be fully filled before the task starts.
     */
    private Map<String, RequestBody> map;
    private ObservableInt rootLayout;
    private ActivityAddTaskBinding activityAddTaskBinding;
    /**
     * setTaskAssignment looks up entries in this list and in departmentsDistrictAdministration by
     * the selected spinner indices. Each list's order must match its spinner's items.
     */
    private List<Departments> departmentsSecretariat;
    private List<Departments> departmentsDistrictAdministration;

    public AddTaskViewModel(Context context, ActivityAddTaskBinding activityAddTaskBinding) {
        this.mContext = context;
        // rootLayout starts visible and is not changed anywhere in this class.
        this.rootLayout = new ObservableInt(View.VISIBLE);
        this.activityAddTaskBinding = activityAddTaskBinding;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setPathArray(ArrayList<File> path) {
        this.mPath = path;
    }

    //Loader
    private void showProgressDialog(String msg, int maxValue) {
        // Each call builds a new dialog and overwrites the field, so the dismiss calls in the
        // callbacks reach only the most recent dialog.
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(maxValue);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void onSuccess(ServerResponse response) {
        // The null check covers a server callback that arrives before any dialog has been created.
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

    @Override
    public void destroy() {
        // Clears only the context. The binding, listener and dialog fields keep their references.
        mContext = null;
    }

    public View.OnClickListener onClickAttachment() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.browseDocuments(mContext, 100);
            }
        };
    }

    public View.OnClickListener onTaskOriginDatePicker() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view shows the date in display format. The tag keeps the value that
                // isValid checks for null and that createTask sends as task_origin_date.
                AppUtil.showDatePicker(mContext, new DatePickerInterface() {
                    @Override
                    public void onDatePicked(String tag, String dateInDisplayFormat, boolean isFromDate) {
                        activityAddTaskBinding.tvDateTaskOriginDate.setText(dateInDisplayFormat);
                        activityAddTaskBinding.tvDateTaskOriginDate.setTag(tag);
                    }
                });
            }
        };
    }

    public View.OnClickListener onTaskDueDatePicker() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showDatePicker(mContext, new DatePickerInterface() {
                    @Override
                    public void onDatePicked(String tag, String dateInDisplayFormat, boolean isFromDate) {
                        // Setting the tag here makes the due date count as chosen in isValid, and
                        // createTask sends the tag's text as task_due_date.
                        activityAddTaskBinding.tvDateTaskDueDate.setText(dateInDisplayFormat);
                        activityAddTaskBinding.tvDateTaskDueDate.setTag(tag);
                    }
                });
            }
        };
    }

    public View.OnClickListener onClickSubmit() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first and shows a Toast for the first field that fails. When no
                // network is available, createTask is not called and this listener shows no
                // message.
                if (isValid()) {
                    if (UtilityNetwork.isNetworkAvailable(mContext))
                        createTask(mPath);
                }
            }
        };
    }

    /**
     * Fields are checked in a fixed order and the method returns at the first failure, so one
     * click shows at most one Toast. The week/due-date rule passes if either a week other than
     * spinner position 0 is chosen or a due-date tag is set. For example, week position 0 with no
     * due date fails, week position 2 with no due date passes, and week position 0 with a due date
     * passes.
     */
    private boolean isValid() {
        if (activityAddTaskBinding.etTitle.getText().toString().trim().length() == 0) {
            Toast.makeText(mContext, "Please enter title!!!", Toast.LENGTH_LONG).show();
            return false;
        } else if (activityAddTaskBinding.tvDateTaskOriginDate.getTag() == null) {
            Toast.makeText(mContext, "Please select origin date!!!", Toast.LENGTH_LONG).show();
            return false;
        } else if (activityAddTaskBinding.spWeek.getSelectedItemPosition() == 0 && activityAddTaskBinding.tvDateTaskDueDate.getTag() == null) {
            Toast.makeText(mContext, "Please select due date or week!!!", Toast.LENGTH_LONG).show();
            return false;
        } else if (activityAddTaskBinding.etTaskDescription.getText().toString().trim().length() == 0) {
            Toast.makeText(mContext, "Please enter description!!!", Toast.LENGTH_LONG).show();
            return false;
        } else if (activityAddTaskBinding.spSecretariat.getSelectedIndicies().size() == 0) {
            Toast.makeText(mContext, "Please enter secretariat!!!", Toast.LENGTH_LONG).show();
            return false;
        } else if (activityAddTaskBinding.spDistrictAdministration.getSelectedIndicies().size() == 0) {
            Toast.makeText(mContext, "Please enter district administration!!!", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Requires that isValid has passed, because the origin-date tag is dereferenced directly here.
     * If no User is stored, the method returns without a dialog, a request or any message.
     */
    public void createTask(ArrayList<File> path) {

        List<User> users = User.listAll(User.class);
        if (users != null && users.size() > 0) {

            map = new HashMap<>();
            // The first stored User supplies the id that is sent with the task.
            map.put("u_id", NetworkUtility.toRequestBody("" + users.get(0).getUId()));
            map.put("task_name", NetworkUtility.toRequestBody(activityAddTaskBinding.etTitle.getText().toString().trim()));
            map.put("task_description", NetworkUtility.toRequestBody(activityAddTaskBinding.etTaskDescription.getText().toString().trim()));
            map.put("task_origin_date", NetworkUtility.toRequestBody(activityAddTaskBinding.tvDateTaskOriginDate.getTag().toString()));
            // The selected items are cast to Priority, Requester and Week, so each spinner's
            // adapter must hold objects of those types.
            map.put("task_priority", NetworkUtility.toRequestBody(((Priority) activityAddTaskBinding.spPriority.getSelectedItem()).getPriorityName()));
            map.put("task_requester", NetworkUtility.toRequestBody(String.valueOf(((Requester) activityAddTaskBinding.spRequester.getSelectedItem()).getReqId())));
            map.put("task_letter_ref_no", NetworkUtility.toRequestBody(activityAddTaskBinding.etRefLetter.getText().toString()));
            map.put("task_due_date_weeks", NetworkUtility.toRequestBody(String.valueOf(((Week) activityAddTaskBinding.spWeek.getSelectedItem()).getWeekId())));

            // When a week was chosen instead of a due date, task_due_date is still sent as an
            // empty string, so the key is always present in the request.
            if (activityAddTaskBinding.tvDateTaskDueDate.getTag() == null)
                map.put("task_due_date", NetworkUtility.toRequestBody(""));
            else
                map.put("task_due_date", NetworkUtility.toRequestBody(activityAddTaskBinding.tvDateTaskDueDate.getTag().toString()));


            // The assignment parts must be added to the map before SendFileTask starts, because
            // the task sends the map as it stands.
            setTaskAssignment(map);

            // This dialog stays up until onSuccess, onFailure or one of the task's upload
            // callbacks (onError, onFinish) dismisses it.
            showProgressDialog("Creating Task...", 100);
            new SendFileTask(path).execute();

        }

    }


    //AsyncTask for Sending Multipart Request
    public class SendFileTask extends AsyncTask<Void, Integer, Boolean> implements ProgressRequestBody.UploadCallbacks {

        /**
         * The list is taken as given. Null entries are skipped in doInBackground, and only the
         * first five non-null files become parts.
         */
        public ArrayList<File> path;
        public JsonElement response;
        public long totalSize;
        public String message;


        public SendFileTask(ArrayList<File> path) {
            this.path = path;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Reset and then increased by each attached file's length in bytes.
            totalSize = 0;
            // Replaces the StrictMode thread policy of the current worker thread with one that
            // permits all operations.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // There are five fixed slots because the createTask API call takes five separate part
            // arguments. Any slot that is not filled is passed as null.
            MultipartBody.Part filePart0 = null, filePart1 = null, filePart2 = null, filePart3 = null, filePart4 = null;
            if (path != null && path.size() > 0) {

                // The counter i advances only for non-null files, while position walks the whole
                // list, so part names have no gaps. For example, the list [A, null, B] produces A
                // as task_attachments[0] and B as task_attachments[1]. A sixth non-null file still
                // raises i but gets no part.
                int i = 0;
                for (int position = 0; position < path.size(); position++) {

                    if (path.get(position) != null) {
                        totalSize += path.get(position).length();

                        // Each file is sent with the media type multipart/form-data and under its
                        // own file name.
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), path.get(position));
                        if (i == 0) {
                            filePart0 = MultipartBody.Part.createFormData("task_attachments[0]", path.get(position).getName(), fileBody);
                        } else if (i == 1) {
                            filePart1 = MultipartBody.Part.createFormData("task_attachments[1]", path.get(position).getName(), fileBody);
                        } else if (i == 2) {
                            filePart2 = MultipartBody.Part.createFormData("task_attachments[2]", path.get(position).getName(), fileBody);
                        } else if (i == 3) {
                            filePart3 = MultipartBody.Part.createFormData("task_attachments[3]", path.get(position).getName(), fileBody);
                        } else if (i == 4) {
                            filePart4 = MultipartBody.Part.createFormData("task_attachments[4]", path.get(position).getName(), fileBody);
                        }

                        i++;
                    }


                }
            }

            // The call is enqueued rather than executed, so doInBackground returns true as soon as
            // the request is queued. The server's answer reaches the outer class's onSuccess or
            // onFailure through RestCallback.
            new RestClient().getApiService().createTask(map, filePart0, filePart1, filePart2, filePart3, filePart4).enqueue(new RestCallback<>(AddTaskViewModel.this, 10006, mContext));

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }


        @Override
        public void onProgressUpdate(int percentage) {
            try {
                if (mProgressDialog != null) {
                    mProgressDialog.setProgress(percentage);
                }
            } catch (Exception e) {
                DebugHelper.printException(e);
            }
        }

        @Override
        public void onError() {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onFinish() {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    public List<Departments> getDepartmentsSecretariat() {
        return departmentsSecretariat;
    }

    /**
     * Must be called before submit, with a list in the same order as the secretariat spinner's
     * items.
     */
    public void setDepartmentsSecretariat(List<Departments> departmentsSecretariat) {


        this.departmentsSecretariat = departmentsSecretariat;


    }

    public List<Departments> getDepartmentsDistrictAdministration() {
        return departmentsDistrictAdministration;
    }

    public void setDepartmentsDistrictAdministration(List<Departments> departmentsDistrictAdministration) {
        this.departmentsDistrictAdministration = departmentsDistrictAdministration;
    }


    /**
     * Both methods are called after the progress dialog has been dismissed, with the response
     * object that RestCallback delivered.
     */
    public interface DataListener {
        void onSuccessServer(ServerResponse response);

        void onFailureServer(ServerResponse response);

    }

    /**
     * One counter i runs across both spinners, so the assignment keys are numbered continuously.
     * For example, secretariat selections 3 and 5 followed by district selection 1 give
     * task_assignment[0] and [1] from departmentsSecretariat.get(3) and .get(5), and
     * task_assignment[2] from departmentsDistrictAdministration.get(1). Both lists must be set and
     * must cover every selected index.
     */
    private void setTaskAssignment(Map<String, RequestBody> map) {
        int i = 0;
        if (activityAddTaskBinding.spSecretariat.getSelectedIndicies() != null && activityAddTaskBinding.spSecretariat.getSelectedIndicies().size() > 0) {
            for (int position = 0; position < activityAddTaskBinding.spSecretariat.getSelectedIndicies().size(); position++) {
                Departments departments = departmentsSecretariat.get(activityAddTaskBinding.spSecretariat.getSelectedIndicies().get(position));
                map.put("task_assignment[" + i + "]", NetworkUtility.toRequestBody(String.valueOf(departments.getDepartmentId())));
                i++;
            }
        }

        if (activityAddTaskBinding.spDistrictAdministration.getSelectedIndicies() != null && activityAddTaskBinding.spDistrictAdministration.getSelectedIndicies().size() > 0) {
            for (int position = 0; position < activityAddTaskBinding.spDistrictAdministration.getSelectedIndicies().size(); position++) {
                Departments departments = departmentsDistrictAdministration.get(activityAddTaskBinding.spDistrictAdministration.getSelectedIndicies().get(position));
                map.put("task_assignment[" + i + "]", NetworkUtility.toRequestBody(String.valueOf(departments.getDepartmentId())));
                i++;
            }
        }
    }
}
