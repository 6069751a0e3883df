package com.valletia.cstaskmanagement.base;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helper class to handle the logic behind detecting and excluding the
 * system bars from any transitionsthat take place between screens.
 */
class TransitionHelper {


    /**
     * Helper function to get the list of Shared Element Transition participants and exclude the status bar and navigation bar.
     * If we didn't exclude these views, the views will "pop" during the transition because the
     * window background is already drawn, while the status bar and navigation bar are not.
     *
     * @param activity      Current activity that called flag
     * @param delayTransition : Boolean flag to indicate if will delay during transition
     * @param transitionNames Pair of key-value that holds participant you need to create Transition
     * @return The list of {@link Pair} participants that we should delay share element transition
     * with the status bar and the navigation bar.
     */
    @SuppressWarnings("unchecked")
    public static Pair<View, String>[] createSafeTransitionParticipants(@NonNull Activity activity,
                                                                        boolean delayTransition,
                                                                        @Nullable Pair... transitionNames) {
        // Either system bar view may be null when the window has no such background; nulls are
        // dropped below.
        View decor = activity.getWindow().getDecorView();
        // The status bar is included only when delayTransition is true. The navigation bar is
        // included whenever present.
        View statusBar = delayTransition?decor.findViewById(android.R.id.statusBarBackground):null;
        View navBar = decor.findViewById(android.R.id.navigationBarBackground);

        // Create pair of transition participants (exclude if view is null)
        List<Pair> participants = new ArrayList<>(3);
        addNonNullViewToTransitionParticipants(statusBar, participants);
        addNonNullViewToTransitionParticipants(navBar, participants);
        // only add transition participants if there's at least one none-null element
        if (transitionNames != null && !(transitionNames.length == 1 && transitionNames[0] == null)) {
            participants.addAll(Arrays.asList(transitionNames));
        }

        // Order is status bar, navigation bar, then the caller's pairs. Two bars plus three pairs
        // gives five entries.
        return participants.toArray(new Pair[participants.size()]);
    }
    private static void addNonNullViewToTransitionParticipants(View view, List<Pair> participants) {
        if (view == null) {
            return;
        }
        // The pair is keyed by the view's own transition name; getTransitionName needs API 21.
        participants.add(new Pair<>(view, view.getTransitionName()));
    }
}
