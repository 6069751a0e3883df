package com.valletia.cstaskmanagement.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valletia.cstaskmanagement.utility.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService: Gson over OkHttp, against AppConstants.BASE_URL_API. When the
 * Java system property "api.base.url" is set, its value replaces that base URL (used to point the
 * app at the stub server on this machine).
 */
public class RestClient {

    public static final String PROPERTY_BASE_URL = "api.base.url";

    /**
     * Every model marks its Gson fields with Expose; without this, Gson would also map fields such
     * as SugarRecord's own id.
     */
    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    /**
     * One client for the whole app, so every call shares its connection pool and threads.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private ApiService mApiService;

    public RestClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(HTTP_CLIENT)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return mApiService;
    }

    /**
     * The property wins over AppConstants.BASE_URL_API. Retrofit needs a trailing '/', so one is
     * added when missing.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(PROPERTY_BASE_URL);
        if (url == null || url.trim().length() == 0) {
            url = AppConstants.BASE_URL_API;
        }
        url = url.trim();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    /**
     * The Gson instance the replies are parsed with, also used for error bodies.
     */
    public static Gson getGson() {
        return GSON;
    }
}
