/*
 * Declares the Retrofit endpoints the app calls, each returning a Call that a caller runs with
 * execute or enqueue to get the typed response body. Paths are relative to the Retrofit base URL.
 * Endpoints under task send form fields, or multipart parts for createtask and postcomment.
 * Endpoints under app_certificates also take a header map on each call. Field and header maps are
 * sent entry by entry, so the map keys become the request's parameter and header names.
 */
package com.valletia.cstaskmanagement.network;

import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.appointment.AppointmentResponse;
import com.valletia.cstaskmanagement.api.response.appointment.BookAppointmentResponse;
import com.valletia.cstaskmanagement.api.response.countries.CountriesResponse;
import com.valletia.cstaskmanagement.api.response.district.DistrictResponse;
import com.valletia.cstaskmanagement.api.response.mytask.MyTaskResponse;
import com.valletia.cstaskmanagement.api.response.service.ServicesResponse;
import com.valletia.cstaskmanagement.api.response.signupin.SignInResponse;
import com.valletia.cstaskmanagement.api.response.slots.SlotsResponse;
import com.valletia.cstaskmanagement.api.response.taskdetail.TaskDetailResponse;
import com.valletia.cstaskmanagement.api.response.verify.VerifyDocumentResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {

    /**
     * Each map entry becomes one form-encoded field, and the reply body is parsed into
     * SignInResponse.
     */
    @FormUrlEncoded
    @POST("task/login")
    Call<SignInResponse> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("task/devicetokenupdate")
    Call<ServerResponse> updateToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("task/mytasks")
    Call<MyTaskResponse> myTasks(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("task/taskdetail")
    Call<TaskDetailResponse> taskDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("task/logout")
    Call<ServerResponse> logout(@FieldMap Map<String, String> params);

    /**
     * Each PartMap entry becomes a named part. Each of the five file parts must already carry its
     * own form name and headers. Retrofit skips a part passed as null, so fewer than five
     * attachments can be sent.
     */
    @Multipart
    @POST("task/createtask")
    Call<ServerResponse> createTask(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part files1,
                                         @Part MultipartBody.Part files2, @Part MultipartBody.Part files3, @Part MultipartBody.Part files4, @Part MultipartBody.Part files5);

    /**
     * Same multipart shape as createTask, so a comment carries at most five attachments.
     */
    @Multipart
    @POST("task/postcomment")
    Call<ServerResponse> postComment(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part files1,
                                          @Part MultipartBody.Part files2, @Part MultipartBody.Part files3, @Part MultipartBody.Part files4, @Part MultipartBody.Part files5);


    /**
     * Headers from the map are added to this request only, alongside the form fields.
     */
    @FormUrlEncoded
    @POST("app_certificates/get_services")
     Call<ServicesResponse> getServices(@HeaderMap Map<String,String> headers, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("app_certificates/get_countries")
     Call<CountriesResponse> getCountries(@HeaderMap Map<String,String> headers, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("app_certificates/get_districts")
     Call<DistrictResponse> getDistrict(@HeaderMap Map<String,String> headers, @FieldMap Map<String, String> params);


    /**
     * Posts to the same verify_doc path as verifyDocument, but parses the reply as the generic
     * ServerResponse.
     */
    @FormUrlEncoded
    @POST("app_certificates/verify_doc")
     Call<ServerResponse> trackApplication(@HeaderMap Map<String,String> headers, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("app_certificates/check_available_slots_in_centers")
     Call<SlotsResponse> getSlots(@HeaderMap Map<String,String> headers, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("app_certificates/book_appointment")
     Call<BookAppointmentResponse> bookAppointment(@HeaderMap Map<String,String> headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app_certificates/get_booking_info")
    Call<AppointmentResponse> myAppointment(@HeaderMap Map<String,String> headers, @FieldMap Map<String, String> params);


    /**
     * Same path as trackApplication, but the reply is parsed into VerifyDocumentResponse instead.
     */
    @FormUrlEncoded
    @POST("app_certificates/verify_doc")
    Call<VerifyDocumentResponse> verifyDocument(@HeaderMap Map<String,String> headers, @FieldMap Map<String, String> params);

}
