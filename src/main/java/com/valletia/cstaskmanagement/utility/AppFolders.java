package com.valletia.cstaskmanagement.utility;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders under external storage. TaskManagementApplication creates both on start; these
 * methods only name them.
 */
public class AppFolders {

    private static final String ROOT_FOLDER = "/Android/data/com.valletia.cstaskmanagement/.files/";
    private static final String IMAGE_FOLDER = ".images/";

    /**
     * The .files folder, ending with a slash so a file name can be appended directly.
     */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().toString() + ROOT_FOLDER;
    }

    /**
     * The .files/.images folder, used as the image loader's disc cache.
     */
    public static File getImageFilePath() {
        return new File(getRootPath() + IMAGE_FOLDER);
    }
}
