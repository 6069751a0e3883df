/*
 * Turns each Retrofit reply into at most one listener call. A 2xx reply with a body goes to
 * onSuccess, stamped with the request code. A 2xx without a body, an HTTP error or a transport
 * failure goes through sendFailure, which builds a new ServerResponse. The listener can tell calls
 * apart only by that request code.
 */
package com.valletia.cstaskmanagement.network;

import android.content.Context;

import com.valletia.cstaskmanagement.api.response.ServerResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback shared by every call. A parsed body gets the request code and goes to
 * onSuccess; an HTTP error, an empty body or a network failure goes to onFailure as a
 * ServerResponse with the request code and a readable message.
 */
public class RestCallback<T extends ServerResponse> implements Callback<T> {

    private ServerConnectListener mListener;
    private int mRequestCode;
    private Context mContext;

    public RestCallback(ServerConnectListener listener, int requestCode, Context context) {
        this.mListener = listener;
        this.mRequestCode = requestCode;
        this.mContext = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            T body = response.body();
            body.setRequestCode(mRequestCode);
            if (mListener != null) {
                mListener.onSuccess(body);
            }
        } else if (response.isSuccessful()) {
            // A 2xx reply whose body is null, such as 204, still counts as a failure and keeps the
            // HTTP code.
            sendFailure(response.code(), "Empty reply from server (HTTP " + response.code() + ")");
        } else {
            ServerResponse error = readErrorBody(response.errorBody());
            int statusCode = response.code();
            String message = null;
            if (error != null) {
                // A nonzero status code in the error JSON replaces the HTTP code; a blank or
                // missing message falls back below to text such as "Server error 404 Not Found".
                if (error.getStatusCode() != 0) {
                    statusCode = error.getStatusCode();
                }
                message = error.getMessage();
            }
            if (message == null || message.trim().length() == 0) {
                message = "Server error " + response.code()
                        + (response.message() != null && response.message().length() > 0 ? " " + response.message() : "");
            }
            sendFailure(statusCode, message);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String message = t != null ? t.getMessage() : null;
        if (message == null || message.trim().length() == 0) {
            // A blank message becomes the exception's class name, e.g. "SocketTimeoutException".
            message = t != null ? t.getClass().getSimpleName() : "Request failed";
        }
        // Status 0 marks that no HTTP reply arrived.
        sendFailure(0, message);
    }

    /**
     * Reads the server's JSON error body, or returns null when it is absent or not JSON.
     */
    private ServerResponse readErrorBody(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            // Malformed JSON and read errors both end as null; the body is read once and closed
            // either way.
            return RestClient.getGson().fromJson(errorBody.string(), ServerResponse.class);
        } catch (Exception e) {
            return null;
        } finally {
            errorBody.close();
        }
    }

    private void sendFailure(int statusCode, String message) {
        ServerResponse failure = new ServerResponse();
        failure.setRequestCode(mRequestCode);
        failure.setStatusCode(statusCode);
        failure.setMessage(message);
        if (mListener != null) {
            mListener.onFailure(failure);
        }
    }
}
