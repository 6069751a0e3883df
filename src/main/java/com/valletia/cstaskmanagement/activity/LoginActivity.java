/*
 * Sign-in screen: LoginViewModel checks the typed credentials and calls the server, then reports
 * back through the DataListener callbacks implemented here. A reply to request 10000 with status
 * 200 marks the user as logged in, replaces the locally cached user, requesters, departments and
 * comment statuses with those in the reply, and opens SlidingHomeActivity. Field errors are shown
 * on the matching input, other errors in a snackbar.
 */
package com.valletia.cstaskmanagement.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;

import com.orm.SugarRecord;
import com.valletia.cstaskmanagement.AppConfigurations.AppKeys;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.signupin.CommentStatus;
import com.valletia.cstaskmanagement.api.response.signupin.Departments;
import com.valletia.cstaskmanagement.api.response.signupin.Requester;
import com.valletia.cstaskmanagement.api.response.signupin.SignInResponse;
import com.valletia.cstaskmanagement.api.response.signupin.User;
import com.valletia.cstaskmanagement.base.TaskManagementActivity;
import com.valletia.cstaskmanagement.databinding.ActivityLoginLayoutBinding;
import com.valletia.cstaskmanagement.utility.AppPreference;
import com.valletia.cstaskmanagement.utility.IntentUtils;
import com.valletia.cstaskmanagement.viewmodel.LoginViewModel;

public class LoginActivity extends TaskManagementActivity implements LoginViewModel.DataListener {
    private Context mContext;
    private ActivityLoginLayoutBinding activityLoginLayoutBinding;
    private LoginViewModel loginViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        mContext = this;
        initActivity();

    }

    public void initActivity() {
        activityLoginLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout);
        loginViewModel = new LoginViewModel(this);
        loginViewModel.setDataListener(this);
        activityLoginLayoutBinding.setModel(loginViewModel);
    }

    @Override
    public void onServerSuccess(ServerResponse serverResponse) {
        if (serverResponse.getRequestCode() == 10000) {
            // The cast expects a reply to request 10000 to be a SignInResponse.
            SignInResponse signInResponse = (SignInResponse) serverResponse;
            if (signInResponse.getStatusCode() == 200) {
                AppPreference.saveData(LoginActivity.this, true, AppKeys.KEY_IS_LOGIN);
                // All four tables are emptied before saving so the cache holds only this sign-in's
                // data; each list is then saved in one transaction with saveInTx.
                User.deleteAll(User.class);
                Requester.deleteAll(Requester.class);
                Departments.deleteAll(Departments.class);
                CommentStatus.deleteAll(CommentStatus.class);
                // SlidingHomeActivity reads the first User row for the drawer header name and for
                // the u_id sent on logout.
                signInResponse.getData().getUser().save();
                SugarRecord.saveInTx(signInResponse.getData().getCommentStatus());
                SugarRecord.saveInTx(signInResponse.getData().getDepartments());
                SugarRecord.saveInTx(signInResponse.getData().getRequester());
                IntentUtils.callIntentWithFlags(this, SlidingHomeActivity.class, true);
            } else {
                onError(signInResponse.getMessage());
            }
        }
    }

    @Override
    public void onServerFailure(ServerResponse serverResponse) {
        Snackbar.make(activityLoginLayoutBinding.rlRoot, serverResponse.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    public void onError(String error) {
        Snackbar.make(activityLoginLayoutBinding.rlRoot, error, Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public void onEmailError(String emailError) {
        // Email errors are shown on the etName field, which also takes focus so the user can
        // correct it.
        activityLoginLayoutBinding.etName.setError(emailError);
        activityLoginLayoutBinding.etName.requestFocus();

    }

    @Override
    public void onPasswordError(String passwordError) {
        // Focus moves to the password field so its error is visible.
        activityLoginLayoutBinding.etPassword.setError(passwordError);
        activityLoginLayoutBinding.etPassword.requestFocus();
    }
}
