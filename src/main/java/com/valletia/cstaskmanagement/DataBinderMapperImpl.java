/*
 * Turns an inflated view and its layout resource ID into the matching binding object for one of
 * eight layouts, and answers the reverse lookups the binding runtime asks for. A resource ID is
 * first mapped to a local constant from 1 to 8. The view's tag must then equal that layout's
 * "layout/<name>_0" string before the binding class is built. getLayoutId goes from that tag
 * string back to the resource ID, and convertBrIdToString turns the numeric IDs in BR into names.
 * The two nested lookup classes fill their static tables when each is first used.
 */
package com.valletia.cstaskmanagement;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.valletia.cstaskmanagement.databinding.ActivityAddTaskBindingImpl;
import com.valletia.cstaskmanagement.databinding.ActivityLoginLayoutBindingImpl;
import com.valletia.cstaskmanagement.databinding.ActivitySlidingHomeBindingImpl;
import com.valletia.cstaskmanagement.databinding.ActivitySplashBindingImpl;
import com.valletia.cstaskmanagement.databinding.ActivityTaskDetailBindingImpl;
import com.valletia.cstaskmanagement.databinding.ActivityWebviewBindingImpl;
import com.valletia.cstaskmanagement.databinding.ActivityWebviewDialogBindingImpl;
import com.valletia.cstaskmanagement.databinding.FragmentDashboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout ID to a local constant. SparseIntArray.get returns 0 for an absent key,
     * which is why callers treat 0 or less as an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
    /**
     * Local constants start at 1, so none can be mistaken for the 0 miss value.
     */
    private static final int LAYOUT_ACTIVITYADDTASK = 1;
    private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 2;
    private static final int LAYOUT_ACTIVITYSLIDINGHOME = 3;
    private static final int LAYOUT_ACTIVITYSPLASH = 4;
    private static final int LAYOUT_ACTIVITYTASKDETAIL = 5;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 6;
    private static final int LAYOUT_ACTIVITYWEBVIEWDIALOG = 7;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 8;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sliding_home, LAYOUT_ACTIVITYSLIDINGHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_dialog, LAYOUT_ACTIVITYWEBVIEWDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_splash gives 4, while a layout ID not in the table gives 0
        // and this method returns null.
        int localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localLayoutId <= 0) {
            return null;
        }
        // The tag is checked before the switch, so a known layout whose root view has no tag fails
        // here rather than with a layout-specific message.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localLayoutId) {
            case LAYOUT_ACTIVITYADDTASK:
                // equals is called on the literal, so a non-String tag fails the comparison and
                // falls through to the throw.
                if ("layout/activity_add_task_0".equals(tag)) {
                    return new ActivityAddTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYLOGINLAYOUT:
                if ("layout/activity_login_layout_0".equals(tag)) {
                    return new ActivityLoginLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSLIDINGHOME:
                if ("layout/activity_sliding_home_0".equals(tag)) {
                    return new ActivitySlidingHomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sliding_home is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSPLASH:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTASKDETAIL:
                if ("layout/activity_task_detail_0".equals(tag)) {
                    return new ActivityTaskDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEBVIEW:
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEBVIEWDIALOG:
                if ("layout/activity_webview_dialog_0".equals(tag)) {
                    return new ActivityWebviewDialogBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview_dialog is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTDASHBOARD:
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            // Reached only for a value outside 1 to 8, which the lookup table never yields.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null when there are no views, the layout is not in the table, or the first view
        // already carries a tag. Only an untagged first view of a known layout reaches the throw.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // The null check comes first, so no map lookup is made for a null tag, and the assignment
        // inside the condition keeps the result. Example: "layout/activity_splash_0" returns
        // R.layout.activity_splash, and an unlisted tag returns 0.
        if (tag == null || (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return layoutId;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Example: 1 gives "viewModel". SparseArray.get returns null for an ID not in the table,
        // such as 3.
        return InnerBrLookup.sKeys.get(brId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This mapper declares one dependency: a new base adapters mapper from the library
        // package.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Its static table is built on first access, the first time convertBrIdToString runs. The
     * names mirror the constants in BR.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
            sKeys.put(2, "model");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings getDataBinder checks, so a tag accepted there maps back
         * here to the layout it came from.
         */
        static final HashMap<String, Integer> sKeys;

        static {
            sKeys = new HashMap<>(8);
            sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
            sKeys.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
            sKeys.put("layout/activity_sliding_home_0", R.layout.activity_sliding_home);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/activity_webview_dialog_0", R.layout.activity_webview_dialog);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
        }
    }
}
