/*
 * Reads the duration, rotation, width and height of a video file with MediaMetadataRetriever; for
 * duration only, MediaPlayer is tried when the metadata gives none. Two string helpers sit
 * alongside: one shortens view counts with K, M, B or T suffixes and one prefixes captions with
 * "reply". Each metadata method catches its own failures and returns a fixed value instead of
 * throwing.
 */
package com.valletia.cstaskmanagement.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;

@SuppressLint("InlinedApi")
public class UtilityVideo {


    public static final String ROTATION = "rotation";
    public static final String TYPE = "type";
    public static final int BACK_CAM = 0;
    public static final int FRONT_CAM = 1;
    public static final int GALLERY = 2;

    /**
     * Returns milliseconds from the file's metadata, or from MediaPlayer if that yields nothing;
     * -1 means both failed, and a real 0 is reported as 1.
     */
    public static long getVideoFileDuration(Context context, String path) {
        long duration = -1;
        DebugHelper.printData(path);
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            FileInputStream inputStream = new FileInputStream(path);
            try {
                mmr.setDataSource(inputStream.getFD());
            } finally {
                inputStream.close();
            }
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mmr.release();
            // A non-numeric value makes parseInt throw NumberFormatException, a subclass of
            // IllegalArgumentException, so it is caught below and duration stays -1.
            if (durationStr != null)
                duration = Integer.parseInt(durationStr);

        } catch (NullPointerException exp) {
            DebugHelper.printException(exp);
        } catch (FileNotFoundException exp) {
            DebugHelper.printException(exp);
        } catch (IllegalArgumentException exp) {
            DebugHelper.printException(exp);
        } catch (IOException exp) {
            DebugHelper.printException(exp);
        }

        // Fall back to MediaPlayer when the metadata gives no duration
        if (duration == -1) {
            try {
                // MediaPlayer.create returns null when it cannot open the file; the
                // NullPointerException that follows is caught and duration stays -1.
                MediaPlayer mp = MediaPlayer.create(context, Uri.fromFile(new File(path)));
                duration = mp.getDuration();
                mp.release();
            } catch (Exception e) {
                DebugHelper.printException(e);
            }

        }
        // Only an exact 0 changes here; -1 and positive values pass through.
        duration = duration == 0 ? 1 : duration;
        return duration;
    }

    /**
     * Worked cases: 999 gives "999 " (the suffix at index 0 is a space) and 1500 gives "1.5K".
     * 12345 gives "12.3K", which is over four characters, so its decimals are stripped to "12K".
     * 1000 gives "1K", two characters, so the plain "1000" is returned. Zero and negatives give
     * "0"; from 10^15 up the index passes the end of " KMBT" and charAt throws.
     */
    public static String formatVideoViewcount(double count) {
        String viewCount = Long.toString((long) count);
        String formatedCount = "0";
        if (count > 0) {
            int power;
            String suffix;
            DecimalFormat numberFormat = new DecimalFormat("#,###.#");
            power = (int) StrictMath.log10(count);

            int div = power / 3;
            suffix = " KMBT";

            formatedCount = numberFormat.format(count / (Math.pow(10, (3 * div)))) + suffix.charAt(div);
            if (formatedCount.length() > 4) {
                formatedCount = formatedCount.replaceAll("\\.[0-9]+", "");
            }
            if ((formatedCount.contains("K") || formatedCount.contains("k")) && formatedCount.length() == 2) {
                formatedCount = viewCount;
            }
            return formatedCount;

        } else {
            return formatedCount;
        }
    }

    /**
     * Null gives an empty string, and text already containing "reply" anywhere is returned
     * unchanged. Other text gets "reply" prefixed, so "abc" becomes "replyabc".
     */
    public static String generateCaption(String value) {


        if (value != null) {
            if (value.contains("reply")) {
                return value;
            } else {
                value = "reply" + value;
                return value;
            }
        } else
            return "";
    }

    /**
     * Returns the rotation in degrees on API 17 and later, where the rotation key exists; older
     * devices and any failure give 0.
     */
    public static float getVideoRotation(String filePath) {
        float vidRotation = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(Uri.parse(filePath).toString());
                String vidRotationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                mediaMetadataRetriever.release();
                if (vidRotationString != null)
                    vidRotation = Integer.parseInt(vidRotationString);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vidRotation;
    }

    /**
     * A missing width makes parseInt(null) throw, so absent metadata and read errors both return
     * -1; getVideoHeight follows the same path.
     */
    public static int getVideoWidth(String path) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(Uri.parse(path).toString());
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            mediaMetadataRetriever.release();
            return Integer.parseInt(width);
        } catch (Exception e) {
            DebugHelper.printException(e);
            return -1;
        }
    }

    public static int getVideoHeight(String path) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(Uri.parse(path).toString());
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            mediaMetadataRetriever.release();
            return Integer.parseInt(height);
        } catch (Exception e) {
            DebugHelper.printException(e);
            return -1;
        }
    }


}
