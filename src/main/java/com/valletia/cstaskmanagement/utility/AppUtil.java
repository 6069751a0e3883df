package com.valletia.cstaskmanagement.utility;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletia.cstaskmanagement.appinterface.DatePickerInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Small UI helpers shared by the screens: keyboard, date picker, document picker, comment times and
 * attachment labels.
 */
public class AppUtil {

    private static final String TAG = "AppUtil";

    /**
     * The date format sent to the server for picked dates.
     */
    private static final String DATE_FORMAT_SERVER = "yyyy-MM-dd";
    /**
     * The date format shown to the user for picked dates, e.g. "05 Mar 2026".
     */
    private static final String DATE_FORMAT_DISPLAY = "dd MMM yyyy";
    /**
     * The format of the server's creation times (tc_created_at).
     */
    private static final String DATE_FORMAT_CREATED_AT = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens a date dialog on today's date. A pick calls onDatePicked with the date as
     * DATE_FORMAT_SERVER (sent to the server), the same date as DATE_FORMAT_DISPLAY (shown) and
     * false.
     */
    public static void showDatePicker(Context context, final DatePickerInterface datePickerInterface) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                Date date = picked.getTime();
                String value = new SimpleDateFormat(DATE_FORMAT_SERVER, Locale.US).format(date);
                String text = new SimpleDateFormat(DATE_FORMAT_DISPLAY, Locale.US).format(date);
                if (datePickerInterface != null) {
                    datePickerInterface.onDatePicked(value, text, false);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Opens the system picker for any openable file. The result comes back to the activity's
     * onActivityResult with requestCode and the picked Uri in getData().
     */
    public static void browseDocuments(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        Activity activity = findActivity(context);
        try {
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else if (context != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            DebugHelper.printException(TAG, e);
        }
    }

    /**
     * Parses a DATE_FORMAT_CREATED_AT time in the device's zone. Null or unparsable text gives
     * null.
     */
    public static Date converStringToDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT_CREATED_AT, Locale.US).parse(date.trim());
        } catch (ParseException e) {
            DebugHelper.printException(TAG, e);
            return null;
        }
    }

    /**
     * Relative text for a past time: "just now" under a minute (or in the future), then "1 minute
     * ago", "5 minutes ago", "2 hours ago", "3 days ago", "2 months ago", "1 year ago". Null gives
     * an empty string.
     */
    public static String getTheaterTimeEstimations(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "just now";
        } else if (diff < HOUR) {
            return plural(diff / MINUTE, "minute");
        } else if (diff < DAY) {
            return plural(diff / HOUR, "hour");
        } else if (diff < 30 * DAY) {
            return plural(diff / DAY, "day");
        } else if (diff < 365 * DAY) {
            return plural(diff / (30 * DAY), "month");
        } else {
            return plural(diff / (365 * DAY), "year");
        }
    }

    private static String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }

    /**
     * Sets the label to the kind of file (e.g. "PDF", "Image") and the icon to a matching system
     * drawable, both chosen from the extension of fileName. The icon's tag is set to fileName
     * itself (the attachment's URL, opened on a tap), or "" when fileName is null.
     */
    public static void getAttachmentType(String fileName, ImageView icon, TextView label) {
        String extension = "";
        if (fileName != null) {
            String name = fileName;
            int query = name.indexOf('?');
            if (query >= 0) {
                name = name.substring(0, query);
            }
            int slash = name.lastIndexOf('/');
            int dot = name.lastIndexOf('.');
            if (dot > slash && dot < name.length() - 1) {
                extension = name.substring(dot + 1).toLowerCase(Locale.US);
            }
        }

        String type;
        int drawable;
        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                type = "Image";
                drawable = android.R.drawable.ic_menu_gallery;
                break;
            case "pdf":
                type = "PDF";
                drawable = android.R.drawable.ic_menu_agenda;
                break;
            case "doc":
            case "docx":
            case "odt":
            case "rtf":
                type = "Word";
                drawable = android.R.drawable.ic_menu_edit;
                break;
            case "xls":
            case "xlsx":
            case "ods":
            case "csv":
                type = "Excel";
                drawable = android.R.drawable.ic_menu_sort_by_size;
                break;
            case "ppt":
            case "pptx":
            case "odp":
                type = "PowerPoint";
                drawable = android.R.drawable.ic_menu_slideshow;
                break;
            case "txt":
                type = "Text";
                drawable = android.R.drawable.ic_menu_edit;
                break;
            case "mp3":
            case "wav":
            case "m4a":
            case "aac":
            case "ogg":
            case "amr":
                type = "Audio";
                drawable = android.R.drawable.ic_lock_silent_mode_off;
                break;
            case "mp4":
            case "3gp":
            case "mkv":
            case "avi":
            case "mov":
            case "webm":
                type = "Video";
                drawable = android.R.drawable.ic_media_play;
                break;
            case "zip":
            case "rar":
            case "7z":
                type = "Archive";
                drawable = android.R.drawable.ic_menu_save;
                break;
            default:
                type = "File";
                drawable = android.R.drawable.ic_menu_view;
                break;
        }

        if (label != null) {
            label.setText(type);
        }
        if (icon != null) {
            icon.setImageResource(drawable);
            icon.setTag(fileName != null ? fileName : "");
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
