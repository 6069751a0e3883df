/*
 * Wraps a string as a text/plain request body for multipart PartMap entries.
 */
package com.valletia.cstaskmanagement.network;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetworkUtility {
    public static RequestBody toRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }
}
