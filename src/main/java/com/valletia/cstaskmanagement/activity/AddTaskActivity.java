/*
 * Screen for entering a new task: it loads requesters and departments cached in the local
 * database, builds fixed week and priority choices, and fills the spinners. AddTaskViewModel holds
 * the department lists and picked attachments and reports server replies back through
 * DataListener. onCreate must create the binding and view model before getData and setListeners
 * use them. Files chosen under request code 100 are collected without duplicates and handed to the
 * view model after each pick.
 */
package com.valletia.cstaskmanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.adapter.SpinnerArrayAdapter;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.signupin.Departments;
import com.valletia.cstaskmanagement.api.response.signupin.Priority;
import com.valletia.cstaskmanagement.api.response.signupin.Requester;
import com.valletia.cstaskmanagement.api.response.signupin.Week;
import com.valletia.cstaskmanagement.base.TaskManagementActivity;
import com.valletia.cstaskmanagement.databinding.ActivityAddTaskBinding;
import com.valletia.cstaskmanagement.utility.FilePath;
import com.valletia.cstaskmanagement.viewmodel.AddTaskViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddTaskActivity extends TaskManagementActivity implements AddTaskViewModel.DataListener {

    private Context mContext;
    private ActivityAddTaskBinding activityAddTaskBinding;
    private AddTaskViewModel addTaskViewModel;

    /**
     * Created on the first picked file; keeps each distinct file in pick order and is passed to
     * the view model as a whole after every pick.
     */
    private ArrayList<File> selectedPath;
    private String taskId;

    private SpinnerArrayAdapter arrayAdapterWeek,arrayAdapterPriority;
    private SpinnerArrayAdapter arrayAdapterRequester;
    private ArrayList<Week> weeks = new ArrayList<>();
    private ArrayList<Priority> priorities = new ArrayList<>();

    private List<Requester> requesters;
    private List<Departments> departmentsSecretariat,departmentsDistrictAdministration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        mContext = this;

        // Runs first because initToolbar, getData and setListeners all use the binding it creates.
        initActivity();
        initToolbar(activityAddTaskBinding.toolbarHeader, "Add Task");
        getData();
        setListeners();
    }

    public void initActivity() {
        activityAddTaskBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_task);
        addTaskViewModel = new AddTaskViewModel(this, activityAddTaskBinding);
        addTaskViewModel.setDataListener(this);
        activityAddTaskBinding.setModel(addTaskViewModel);
    }

    public void getData() {
        requesters = Requester.listAll(Requester.class);
        // The placeholder with id 0 sits at index 0 so the spinner opens on a prompt; it is added
        // only to this in-memory list, not saved.
        requesters.add(0, new Requester("Select Requester", 0));
        arrayAdapterRequester = new SpinnerArrayAdapter<>(this, (ArrayList) requesters);

        // Departments are split by their department_dc_id column, value 1 for the secretariat and
        // 2 for district administration, from rows saved at sign-in.
        departmentsSecretariat = Departments.find(Departments.class, "department_dc_id=?", "1");
        departmentsDistrictAdministration = Departments.find(Departments.class, "department_dc_id=?", "2");
        addTaskViewModel.setDepartmentsDistrictAdministration(departmentsDistrictAdministration);
        addTaskViewModel.setDepartmentsSecretariat(departmentsSecretariat);

        // Both helpers append to lists created at field declaration, so getData must run only once
        // per activity or the choices would repeat.
        setWeekData();
        setPriorityData();
        arrayAdapterWeek = new SpinnerArrayAdapter(this, weeks);
        arrayAdapterPriority = new SpinnerArrayAdapter(this, priorities);

        setData();
    }

    private void setData() {

        activityAddTaskBinding.spRequester.setAdapter(arrayAdapterRequester);
        activityAddTaskBinding.spPriority.setAdapter(arrayAdapterPriority);
        activityAddTaskBinding.spWeek.setAdapter(arrayAdapterWeek);

        // Names are added in the same order as the lists given to the view model, so position i in
        // a department spinner matches element i of that list.
        List<String> departmentListStr = new ArrayList<>();

        for (Departments departments: departmentsDistrictAdministration){
            departmentListStr.add(departments.getDepartmentName());
        }
        activityAddTaskBinding.spDistrictAdministration.setItems(departmentListStr);
       activityAddTaskBinding.spDistrictAdministration.setSelection(0);


        // A new list is built instead of clearing the old one, which spDistrictAdministration has
        // already received.
        departmentListStr = new ArrayList<>();

        for (Departments departments: departmentsSecretariat){
            departmentListStr.add(departments.getDepartmentName());
        }
        activityAddTaskBinding.spSecretariat.setItems(departmentListStr);
        activityAddTaskBinding.spSecretariat.setSelection(0);
    }

    private void setListeners() {
        activityAddTaskBinding.spWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the week resets the due date label and clears the tag set on it, so no
                // earlier due date choice carries over.
                activityAddTaskBinding.tvDateTaskDueDate.setText("Due Date");
                activityAddTaskBinding.tvDateTaskDueDate.setTag(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void onError(String error) {
        Snackbar.make(activityAddTaskBinding.rlRoot, error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; the item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results for request code 100 are handled; the returned Uri is turned
        // into a file path by FilePath.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String filePath = FilePath.getPath(this, data.getData());
            File file = new File(filePath);
            if (selectedPath == null) {
                selectedPath = new ArrayList<File>();
            }
            // File equality compares path names, so choosing the same file twice keeps one entry.
            if (!selectedPath.contains(file))
                selectedPath.add(file);

            if(selectedPath.size() > 0)
            {
                activityAddTaskBinding.tvAttachmentCount.setVisibility(View.VISIBLE);
                // The badge shows the number of distinct files, e.g. 2 after picking two different
                // files.
                activityAddTaskBinding.tvAttachmentCount.setText("" + selectedPath.size());
            }
            else
            {
                activityAddTaskBinding.tvAttachmentCount.setVisibility(View.GONE);
            }
            addTaskViewModel.setPathArray(selectedPath);
        }
    }

    /**
     * Reads the MediaStore DATA column from the first row the content resolver returns for the
     * Uri; returns null if the query gives no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

    @Override
    public void onSuccessServer(ServerResponse serverResponse) {
        // Request code 10006 marks the reply this screen acts on: status 200 shows the server
        // message as a toast and closes the screen, any other status shows it in a snackbar.
        if(serverResponse.getRequestCode() == 10006)
        {
            if(serverResponse.getStatusCode() == 200)
            {
                Toast.makeText(this, serverResponse.getMessage(), Toast.LENGTH_LONG).show();
                finish();
            }
            else
            {
                onError(serverResponse.getMessage());
            }
        }


        if(serverResponse.getRequestCode() == 10006)
        {
            onError(serverResponse.getMessage());
        }
    }

    @Override
    public void onFailureServer(ServerResponse serverResponse) {
        Snackbar.make(activityAddTaskBinding.rlRoot, serverResponse.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    private void setWeekData() {
        // Index 0 is a prompt with value 0; the real choices carry values 1 to 3.
        weeks.add(new Week("Select Week",0));
        weeks.add(new Week("1 Week",1));
        weeks.add(new Week("2 Week",2));
        weeks.add(new Week("3 Week",3));
    }

    private void setPriorityData() {
        // Value 0 is the prompt; High, Medium and Low map to 1, 2 and 3.
        priorities.add(new Priority("Select Priority",0));
        priorities.add(new Priority("High",1));
        priorities.add(new Priority("Medium",2));
        priorities.add(new Priority("Low",3));
    }
}
