/*
 * Shows the signed-in user's task dashboard: summary counts and a list of assigned tasks fetched
 * through DashboardViewModel. Results come back through onServerSuccess and onServerFailure,
 * because the fragment registers itself as the view model's data listener. A fetch starts when the
 * activity is created, on pull-to-refresh, and when an UPDATE_NOTIFICATION event arrives while the
 * fragment is resumed. A successful response replaces the locally stored Mytasks rows and rebuilds
 * the adapter from the new list. Tapping a row opens TaskDetailActivity when the network is
 * reachable, and the add button opens AddTaskActivity.
 */
package com.valletia.cstaskmanagement.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.orm.SugarRecord;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.activity.AddTaskActivity;
import com.valletia.cstaskmanagement.activity.TaskDetailActivity;
import com.valletia.cstaskmanagement.adapter.MyTaskAdapter;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.mytask.MyTaskResponse;
import com.valletia.cstaskmanagement.api.response.mytask.Mytasks;
import com.valletia.cstaskmanagement.api.response.signupin.User;
import com.valletia.cstaskmanagement.databinding.FragmentDashboardBinding;
import com.valletia.cstaskmanagement.listener.ChangeEvents;
import com.valletia.cstaskmanagement.listener.EventObserver;
import com.valletia.cstaskmanagement.listener.EventsListeners;
import com.valletia.cstaskmanagement.listener.ListinerCategory;
import com.valletia.cstaskmanagement.utility.AppBundles;
import com.valletia.cstaskmanagement.utility.IntentUtils;
import com.valletia.cstaskmanagement.utility.RecyclerViewItemClickListner;
import com.valletia.cstaskmanagement.utility.UtilityNetwork;
import com.valletia.cstaskmanagement.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends Fragment implements DashboardViewModel.DataListener, EventObserver, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, RecyclerViewItemClickListner.OnItemClickListener {
    private View view;
    private DashboardViewModel dashboardViewModel;
    private FragmentDashboardBinding dashboardBinding;

    /**
     * Counts copied from the latest successful response; they start at 0 and keep their old values
     * when a fetch fails or returns a non-200 status.
     */
    private int total = 0, pending = 0, inProgress = 0, overdue = 0, completed = 0;

    /**
     * Rows shown by the current adapter; null until the first non-empty response, and read by
     * onItemClick to map a tapped position to a task.
     */
    private ArrayList<Object> mData;
    private MyTaskAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept across onCreateView calls, so a fragment coming back from the back
        // stack reuses its view instead of inflating it again. The refresh and row-tap listeners
        // are attached only when the view is first inflated.
        if (dashboardBinding == null) {
            dashboardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
            view = dashboardBinding.getRoot();
            dashboardBinding.swipeRefreshLayout.setOnRefreshListener(this);
            dashboardBinding.recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListner(getActivity(), this));
        }


        // The view model is also created only once and bound to the layout, so later callbacks
        // keep coming to this same fragment instance.
        if (dashboardViewModel == null) {
            dashboardViewModel = new DashboardViewModel(getActivity());
            dashboardViewModel.setDataListener(this);
            dashboardBinding.setModel(dashboardViewModel);
        }
        // Set on every call, which just assigns the same listener again to the kept view.
        dashboardBinding.fbAddTask.setOnClickListener(this);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The layout manager is assigned before the first fetch so rows can be laid out once
        // onServerSuccess attaches an adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dashboardBinding.recyclerView.setLayoutManager(mLayoutManager);
        dashboardViewModel.getMyTasks();

        // Only the first stored User is read; the add button shows only when its department id is
        // 0, and with no stored user the button keeps the visibility from the layout.
        List<User> users = User.listAll(User.class);
        if (users != null && users.size() > 0) {
            User user = users.get(0);
            if (user.getDepartmentId() == 0) {
                dashboardBinding.fbAddTask.setVisibility(View.VISIBLE);
            } else {

                dashboardBinding.fbAddTask.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Swaps between the list and the empty message and always stops the refresh spinner, since
     * both outcomes end a fetch.
     */
    private void showNoData(boolean noData) {
        dashboardBinding.recyclerView.setVisibility(noData ? View.GONE : View.VISIBLE);
        dashboardBinding.tvNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        dashboardBinding.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pull-to-refresh only starts a fetch; the spinner is stopped later by the success, empty-data
     * or failure path.
     */
    @Override
    public void onRefresh() {
        dashboardViewModel.getMyTasks();

    }


    /**
     * Registration is tied to onResume and onPause, so broadCastEvent triggers refetches only
     * while the fragment is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventsListeners.getInstance().registerListeners(this, ListinerCategory.UPDATE_NOTIFICATION);

    }

    @Override
    public void onPause() {
        super.onPause();
        EventsListeners.getInstance().unRegisterListener(this, ListinerCategory.UPDATE_NOTIFICATION);

    }

    @Override
    public void onServerSuccess(ServerResponse response) {
        if (dashboardBinding.swipeRefreshLayout != null) {
            dashboardBinding.swipeRefreshLayout.setRefreshing(false);
        }
        // Only request code 10001 is handled here; a response with any other code still stops the
        // spinner but changes nothing else.
        if (response.getRequestCode() == 10001) {

            MyTaskResponse myTaskResponse = (MyTaskResponse) response;
            if (myTaskResponse.getStatusCode() == 200) {
                total = myTaskResponse.getData().getTotal();
                pending = myTaskResponse.getData().getPending();
                overdue = myTaskResponse.getData().getOverdue();
                inProgress = myTaskResponse.getData().getInProgress();
                completed = myTaskResponse.getData().getCompleted();

                dashboardBinding.tvCompleted.setText("" + completed);
                dashboardBinding.tvInprogress.setText("" + inProgress);
                dashboardBinding.tvOverdue.setText("" + overdue);
                dashboardBinding.tvTotal.setText("" + total);

                // The stored Mytasks rows are cleared before the new list is saved, so the local
                // table mirrors only the latest response; an empty task list leaves it empty.
                Mytasks.deleteAll(Mytasks.class);

                if (myTaskResponse.getData().getMytasks() != null && myTaskResponse.getData().getMytasks().size() > 0) {

                    showNoData(false);
                    mData = new ArrayList<>(myTaskResponse.getData().getMytasks());
                    // The rows are saved in one transaction, then a new adapter is built rather
                    // than updating the old one, so the list shows exactly the new rows.
                    SugarRecord.saveInTx(mData);

                    mAdapter = new MyTaskAdapter(mData, getActivity());
                    dashboardBinding.recyclerView.setAdapter(mAdapter);


                } else {
                    showNoData(true);
                }

            } else {
                // A non-200 status keeps the previous counts and list and only shows the server
                // message.
                showError(myTaskResponse.getMessage());
            }
        }

    }

    @Override
    public void onServerFailure(ServerResponse response) {
        // The spinner is stopped here too, since a failed fetch never reaches showNoData.
        Snackbar.make(dashboardBinding.rlBody, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        if (dashboardBinding.swipeRefreshLayout != null) {
            dashboardBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showError(String message) {
        Snackbar.make(dashboardBinding.rlBody, message, Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fb_add_task) {
            IntentUtils.callIntentWithFlags(getContext(), AddTaskActivity.class, false);
        }
    }


    @Override
    public void onItemClick(View childView, int position) {

        // Guards against a position the current list does not have, so a tap beyond its end does
        // nothing.
        if (mData == null || mData.size() <= position) return;

        if (UtilityNetwork.isNetworkAvailable(getContext())) {
            Intent i = new Intent(getActivity(), TaskDetailActivity.class);

            Bundle b = new Bundle();
            // The task id is sent as a string, e.g. id 42 becomes "42", under AppBundles.ID, with
            // the task name under AppBundles.NAME.
            b.putString(AppBundles.ID.getKey(), "" + ((Mytasks) mData.get(position)).getTaskId());
            b.putString(AppBundles.NAME.getKey(), ((Mytasks) mData.get(position)).getTaskName());
            i.putExtras(b);
            startActivity(i);
        } else {
            showError(getResources().getString(R.string.error_msg_network_not_reachable));
        }
    }

    @Override
    public void broadCastEvent(ListinerCategory category, ChangeEvents reason, Bundle data) {
        // Both the category and the reason must match; any other event is ignored.
        if (category == ListinerCategory.UPDATE_NOTIFICATION && reason == ChangeEvents.UPDATE_NOTIFICATION) {
            dashboardViewModel.getMyTasks();
        }
    }

}
