/*
 * Two static network helpers: a connectivity check that scans the ConnectivityManager's networks,
 * and a blocking HTTP GET that returns the response body as one string.
 */
package com.valletia.cstaskmanagement.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UtilityNetwork {

    private static final String TAG = "UtilityNetwork";

    /**
     * Returns true when any network reports CONNECTED; if none did, WiMAX is looked up separately.
     * With no ConnectivityManager, that WiMAX lookup throws a NullPointerException, which is
     * logged, and false is returned.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    for (NetworkInfo ni : netInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED)
                            connected = true;
                    }
                }
            } else {
                connected = false;
            }

            if (!connected) {
                NetworkInfo network = cm
                        .getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
                if (network != null && network.isConnected()) {
                    connected = true;
                }
            }
        } catch (NullPointerException exception) {
            DebugHelper.trackException(TAG, exception);
        }
        return connected;
    }

    /**
     * Blocks until the whole body is read, so it cannot run on Android's main thread. For error
     * statuses such as 404, HttpURLConnection throws an IOException from getInputStream, and that
     * exception reaches the caller.
     */
    public static String sendHttpGetRequest(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestMethod("GET");
        int responseCode = con.getResponseCode();
        System.out.println("\nSending 'GET' request to URL : " + urlString);
        System.out.println("Response Code : " + responseCode);
        BufferedReader in = new BufferedReader(
                new InputStreamReader(con.getInputStream()));
        String inputLine;
        StringBuffer response = new StringBuffer();
        // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
        while ((inputLine = in.readLine()) != null) {
            response.append(inputLine);
        }

        in.close();
        return response.toString();
    }
}
