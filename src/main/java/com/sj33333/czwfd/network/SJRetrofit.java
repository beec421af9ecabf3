/*
 * Retrofit interface returning Call objects rather than Observables: a form post to
 * Public/pushLogin, a file download from any URL, and an update check.
 */
package com.sj33333.czwfd.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface SJRetrofit {
    @FormUrlEncoded
    @POST("Public/pushLogin")
    Call<String> bindYouMeng(@FieldMap Map<String, String> params);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @GET("Public/checkUpdate")
    Call<String> checkApp(@Query("appkey") String appkey,
                          @Query("versionCode") String versionCode);
}
