/*
 * Application subclass that sets up app-wide state when the process starts. It sets a static
 * instance and context, MultiDex and Sugar ORM in attachBaseContext, Universal Image Loader
 * caches, the external image and file folders, and Android-Query limits and cache directory. It
 * also tracks the currently resumed activity through lifecycle callbacks. The static getters
 * return null until onCreate has set instance.
 */
package com.valletia.cstaskmanagement.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.support.multidex.MultiDex;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orm.SugarContext;
import com.valletia.cstaskmanagement.utility.AppFolders;

import java.io.File;

public class TaskManagementApplication extends Application {

    public static String TAG = "TaskManagementApplication";

    private static TaskManagementApplication instance;

    public static Context context;

    private static File cacheDir;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so the static getters already return this object for the rest of startup.
        instance = this;

        setupActivityListener();

        context = getApplicationContext();
        // cacheDir first holds the image path for the loader's disk cache; initAqueryCacheLocation
        // later replaces it with the root path, so getAQCacheDir returns the root path after
        // startup.
        cacheDir = AppFolders.getImageFilePath();

        // Both cache sizes are 50 * 1024 * 1024 = 52,428,800 bytes; the weak memory cache holds
        // bitmaps through weak references, so the garbage collector can drop them.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(50 * 1024 * 1024)
                .discCache(new UnlimitedDiscCache(cacheDir))
                .discCacheSize(50 * 1024 * 1024)
                .build();
        ImageLoader.getInstance().init(config);

        File folder = new File(Environment.getExternalStorageDirectory()
                .toString()
                + "/Android/data/com.valletia.cstaskmanagement/.files/.images/");
        // mkdirs also creates any missing parent folders; the exists check skips it when the
        // folder is already there.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File fileFolder = new File(Environment.getExternalStorageDirectory()
                .toString()
                + "/Android/data/com.valletia.cstaskmanagement/.files/");
        if (!fileFolder.exists()) {
            fileFolder.mkdirs();
        }

        // Initialize and setup Android-Query library.
        initAqueryCacheLocation();
        initAQuery();

        //initialize parse module
        initParse();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The secondary dex files are installed first, before any library class is loaded.
        MultiDex.install(this);
        // Runs before onCreate, so Sugar ORM is ready by the time any activity starts.
        SugarContext.init(this);
    }

    public static TaskManagementApplication getInstance() {
        return instance;
    }

    /**
     * Returns the Application object itself rather than the context field set in onCreate.
     */
    public static Context getAppContext() {
        return instance;
    }

    public static Resources getAppResources() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getResources();
    }

    private void initAQuery() {
        // Android-Query allows at most 8 concurrent network requests and keeps icon and bitmap
        // cache counts of 20 and 160; the two pixel limits bound how much bitmap data is
        // memory-cached.
        AjaxCallback.setNetworkLimit(8);
        BitmapAjaxCallback.setIconCacheLimit(20);
        BitmapAjaxCallback.setCacheLimit(160);
        BitmapAjaxCallback.setPixelLimit(160000);
        BitmapAjaxCallback.setMaxPixelLimit(8000000);
    }

    /**
     * Set the Android-Query cache location.
     */
    private void initAqueryCacheLocation() {
        cacheDir = new File(AppFolders.getRootPath());
        AQUtility.setCacheDir(cacheDir);
    }

    public static File getAQCacheDir() {
        return cacheDir;
    }



    private void createDirectory(String filepath) {
        File file = new File(filepath);
        file.mkdirs();
    }

    public static Application getApplicationInstance() {
        return instance;
    }

    private void setupActivityListener() {
        // Resume sets activeActivity and pause clears it, so it is non-null only between some
        // activity's onResume and onPause; the other callbacks are no-ops.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // setup refrenced at time of onResume activity
                activeActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // free up refrerence at onPause
                activeActivity = null;
            }


            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }


        });
    }

    /**
     * Written only by the lifecycle callbacks, which run on the main thread.
     */
    private Activity activeActivity;

    /**
     * Only return activity if application is in foreground otherwise return
     * null
     */
    public Activity getActiveActivity() {
        // Set on resume and cleared on pause by the callbacks that onCreate registers in
        // setupActivityListener.
        return activeActivity;
    }

    public void initParse(){

    }

}
