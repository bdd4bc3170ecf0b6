/*
 * Declares the Retrofit endpoints the app calls; RestService turns it into a proxy whose methods
 * return unexecuted Call objects, which callers run with execute, enqueue or
 * RestService.enqueueWithRetry. Most GET methods take their whole target through @Url, while
 * dologin and getAppVersion use fixed paths relative to the base URL.
 */
package com.braderia.samagra.services.notification;

import com.braderia.samagra.common.models.response.AdminResouceListResponse;
import com.braderia.samagra.common.models.response.AppVersionResponse;
import com.braderia.samagra.common.models.response.ChapterResponse;
import com.braderia.samagra.common.models.response.LoginResponse;
import com.braderia.samagra.common.models.response.MicroPlansResponse;
import com.braderia.samagra.common.models.response.ResourceResponse;
import com.braderia.samagra.common.models.response.SubjectResponse;
import com.braderia.samagra.common.models.response.TeacherPlanLOResponse;
import com.braderia.samagra.common.models.response.TextBookResponse;
import com.braderia.samagra.common.models.response.TopicResponse;
import com.braderia.samagra.common.models.response.UnitPlansResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SamagraAPI {

    /**
     * Form-encoded POST: each map entry becomes one name=value body field; Retrofit rejects a null
     * map or null keys.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Call<LoginResponse> dologin(@FieldMap Map<String, String> params);

    @GET
    Call<AdminResouceListResponse> getMyResourceList(@Url String url);

    @GET
    Call<SubjectResponse> getSubjects(@Url String url);

    @GET
    Call<ChapterResponse> getChapters(@Url String url);

    @GET
    Call<TopicResponse> geTopics(@Url String url);

    @GET
    Call<TeacherPlanLOResponse> getLOList(@Url String url);

    @GET
    Call<TextBookResponse> getTextbookList(@Url String url);

    @GET
    Call<ResourceResponse> getResourceList(@Url String url);

    @GET
    Call<UnitPlansResponse> getUnitPlanList(@Url String url);

    @GET
    Call<MicroPlansResponse> getMicroPlan(@Url String url);

    @GET
    Call<ResponseBody> downloadImage(@Url String url);

    @GET
    Call<ResponseBody> downloadTextBook(@Url String url);

    @GET("publicsview/getAppVersion")
    Call<AppVersionResponse> getAppVersion();


}
