/*
 * Declares the Retrofit endpoints that the base module calls on the student app server: sign-out,
 * file upload, latest-version lookup, SMS code request, push client id registration and phone
 * number change. Each method is a POST whose reply arrives as an RxJava Observable wrapping a
 * BaseResponse, obtained through a Retrofit instance's create call.
 */
package com.qs.base.service;

import com.qs.base.contract.UpdateVersionEntity;
import com.qs.base.contract.UploadImageEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface BaseApiService {

    @FormUrlEncoded
    @POST("/studentapp.php/user/loginOut")
    Observable<BaseResponse> loginOut(@Field("sid") String sid);

    /**
     * Multipart upload: the file travels as one part, and each map entry becomes a named text part
     * beside it.
     */
    @Multipart
    @POST("/studentapp.php/UploadFile/upload")
    Observable<BaseResponse<UploadImageEntity>> uploadFile(@Part MultipartBody.Part file, @PartMap() Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("/studentapp.php/Common/getLasterVersion")
    Observable<BaseResponse<UpdateVersionEntity>> postUpdateVersion(@Field("sid") String sid);

    /**
     * operate names what the code is for; the phone change popup sends upPhone with an empty
     * captcha.
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/getSmsCode")
    Observable<BaseResponse> postSendAuthCodeStyle2(@Field("operate") String operate, @Field("phone") String phone, @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST("/studentapp.php/user/collectPushAccount")
    Observable<BaseResponse> postCidPushServer(@Field("cid") String cid);


    @FormUrlEncoded
    @POST("/studentapp.php/user/updatePhone")
    Observable<BaseResponse> postChangePhone(@Field("sid") String sid, @Field("phone") String phone, @Field("code") String smsAuthCode);
}
