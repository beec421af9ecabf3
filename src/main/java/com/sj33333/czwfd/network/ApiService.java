/*
 * Declares the server endpoints as Retrofit methods, each returning an RxJava Observable typed as
 * String and each marked @TypeString. Headers are not fixed here: every call sends only what the
 * caller's @HeaderMap holds. Form posts use @FormUrlEncoded with @Field or @FieldMap, while the
 * uploads and edits take a prebuilt RequestBody through @Body. Paths are relative to the Retrofit
 * base URL. Observables like these are what NetWork.connect takes to add the connectivity check,
 * threading and 401 handling.
 */
package com.sj33333.czwfd.network;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    //获取验证码
    @TypeString
    @FormUrlEncoded
    @POST("api/Index/code")
    Observable<String> getCode(@HeaderMap Map<String, String> header,
                               @Field("mobile") String mobile);

    //登录
    @TypeString
    @FormUrlEncoded
    @POST("api/Index")
    Observable<String> login(@HeaderMap Map<String, String> header,
                             @Field("mobile") String mobile,
                             @Field("code") String code);

    //登录
    @TypeString
    @FormUrlEncoded
    @POST("api/Index/identityLogin")
    Observable<String> identityLogin(@HeaderMap Map<String, String> header,
                                     @Field("identity") String idCard,
                                     @Field("pwd") String pwd);

    //登出
    @TypeString
    @DELETE("api/Index")
    Observable<String> logout(@HeaderMap Map<String, String> header);

    //用户信息
    @TypeString
    @GET("api/Index")
    Observable<String> getUser(@HeaderMap Map<String, String> header);

    //首页轮播图
    @TypeString
    @GET("api/HomePageBanner")
    Observable<String> getBanner(@HeaderMap Map<String, String> header);

    //房源列表
    @TypeString
    @GET("api/House")
    Observable<String> getHouse(@HeaderMap Map<String, String> header);

    //房源列表
    @TypeString
    @GET("api/House")
    Observable<String> getHouseLists(@HeaderMap Map<String, String> header,
                                     @Query("page") int page);

    //租客列表
    @TypeString
    @GET("api/Tenant")
    Observable<String> getTenantLists(@HeaderMap Map<String, String> header,
                                      @Query("page") int page);

    //租客列表
    @TypeString
    @GET("api/Tenant")
    Observable<String> getTenantLists(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> map);

    //租客导出excel
    @TypeString
    @GET("api/Tenant/index/exportExcel")
    Observable<String> getExportExcel(@HeaderMap Map<String, String> header,
                                      @Query("house_id") int house_id,
                                      @Query("status") String status,
                                      @Query("keywords") String keywords
    );


    //租客信息
    @TypeString
    @GET("api/Tenant/{id}")
    Observable<String> getTenant(@HeaderMap Map<String, String> header,
                                 @Path("id") String id,
                                 @Query("house_id") int house_id,
                                 @Query("room") String room
    );


    //租客是否注册
    @TypeString
    @FormUrlEncoded
    @POST("api/Tenant/checkTenant")
    Observable<String> checkTenantId(@HeaderMap Map<String, String> header,
                                     @Field("identity") String identity,
                                     @Field("area_id") int area_id,
                                     @Field("room") String room,
                                     @Field("house_id") String house_id);


    //修改租客信息
    @TypeString
    @POST("api/Tenant/updateTenant")
    Observable<String> updateTenant(@HeaderMap Map<String, String> header,
                                    @Body RequestBody body);

    //租客信息
    @TypeString
    @POST("api/Tenant")
    Observable<String> postTenant(@HeaderMap Map<String, String> header,
                                  @Body RequestBody body);


    //公告信息
    @TypeString
    @GET("api/LandordNotice")
    Observable<String> getNotices(@HeaderMap Map<String, String> header);


    //房源信息
    @TypeString
    @GET("api/House/{id}")
    Observable<String> getHouseInfo(@HeaderMap Map<String, String> header,
                                    @Path("id") String id);

    //房源信息
    @TypeString
    @GET("api/House/{id}")
    Observable<String> getHouseInfo(@HeaderMap Map<String, String> header,
                                    @Path("id") String id,
                                    @Query("box") int is_box
    );

    //房间列表
    @TypeString
    @GET("Api/House/index/getRoomList")
    Observable<String> getRoomList(@HeaderMap Map<String, String> header,
                                   @Query("house_id") int id
    );

    //业主信息
    @TypeString
    @GET("api/Landlord")
    Observable<String> getLandords(@HeaderMap Map<String, String> header);

    //公告信息数量
    @TypeString
    @GET("api/LandordNotice/index/statistics")
    Observable<String> getLandordNotice(@HeaderMap Map<String, String> header);


    //发布咨询信息
    @TypeString
    @POST("api/HouseNews")
    Observable<String> setHotchat(@HeaderMap Map<String, String> header,
                                  @Body RequestBody body);


    //租客下拉信息
    @TypeString
    @GET("api/Tenant")
    Observable<String> getTenants(@HeaderMap Map<String, String> header,
                                  @Query("house_id") String house_id);

    //公告资讯
    @TypeString
    @GET("api/News")
    Observable<String> getNews(@HeaderMap Map<String, String> header,
                               @Query("model") String model);

    //首页标签
    @TypeString
    @GET("ymt/HomeTag")
    Observable<String> getHomeTag(@HeaderMap Map<String, String> header);

    //修改物业
    @TypeString
    @POST("api/House/updateInfo")
    Observable<String> postProperty(@HeaderMap Map<String, String> header, @Body RequestBody body);


    //修改楼层
    @TypeString
    @POST("api/House/updateFloor")
    Observable<String> postFloor(@HeaderMap Map<String, String> header, @Body RequestBody body);


    //获取与租客关系
    @TypeString
    @GET("api/Tenant/index/getRelationship")
    Observable<String> getRelationship(@HeaderMap Map<String, String> header,
                                       @Query("house_id") int id,
                                       @Query("room") String room);

    //获取与租客关系
    @TypeString
    @GET("api/Tenant/index/getRelationship")
    Observable<String> getRelationship(@HeaderMap Map<String, String> header,
                                       @Query("house_id") int id,
                                       @Query("room") String room,
                                       @Query("tenant_id") int tenant_id);

    //排序房源
    @TypeString
    @GET("api/House/index/resetRooms")
    Observable<String> getSortHouse(@HeaderMap Map<String, String> header,
                                    @Query("house_id") int house_id
    );

    //身份重置密码
    @TypeString
    @FormUrlEncoded
    @POST("api/Index/identityResetPwd")
    Observable<String> identityResetPwd(@HeaderMap Map<String, String> header,
                                        @FieldMap Map<String, String> params
    );

    //绑定子账号
    @TypeString
    @POST("api/Tenant/bindChildren")
    Observable<String> bindChildren(@HeaderMap Map<String, String> header,
                                    @Body RequestBody body
    );

    //OCR识别
    @TypeString
    @POST("api/HouseH5/getInfo")
    Observable<String> getOcrInfo(@HeaderMap Map<String, String> header,
                                  @Body RequestBody body);
}
