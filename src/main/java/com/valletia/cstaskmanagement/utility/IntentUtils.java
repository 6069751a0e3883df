package com.valletia.cstaskmanagement.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts app screens.
 */
public class IntentUtils {

    /**
     * With clearTask the new screen starts a fresh task and the calling activity finishes, so back
     * does not return to it (splash, login). Without it the screen is simply started on top.
     */
    public static void callIntentWithFlags(Context context, Class<?> cls, boolean clearTask) {
        Intent intent = new Intent(context, cls);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(context instanceof Activity)) {
            // Starting from a non-activity context needs a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

        if (clearTask && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
