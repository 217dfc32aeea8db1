/*
 * Declares the HTTP endpoints of a student learning app as one Retrofit interface: login, SMS and
 * image verification codes, passwords, profile data, notices and messages, tasks, class booking
 * and queueing, test papers, course videos, comments and activities. Retrofit reads each method's
 * annotations to build a POST request, either a form body from its @Field or @FieldMap arguments
 * or query parameters from @Query or @QueryMap. Each method returns an RxJava Observable; with
 * Retrofit's RxJava call adapter nothing is sent until a subscriber attaches, and every new
 * subscription sends the request again. The interface holds no state, so most calls after login
 * pass the user's sid as a form field themselves. The response JSON is turned into the generic
 * type inside BaseResponse, or handed back as a raw ResponseBody for the two captcha requests.
 */
package com.qs.main.service;

import com.qs.base.contract.BaseEntity;
import com.qs.base.contract.LearningReportEntitiy;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.CourseVideoEntity;
import com.qs.base.entity.MainNoticeEntity;
import com.qs.base.entity.PageEntity;
import com.qs.main.entity.AboutUSEntity;
import com.qs.main.entity.ActivitysEntity;
import com.qs.main.entity.BDContractEntity;
import com.qs.main.entity.BookDayEntity;
import com.qs.main.entity.BookLessonsEntity;
import com.qs.main.entity.Choicequestion;
import com.qs.main.entity.ClassComment;
import com.qs.main.entity.CompleteStatus;
import com.qs.main.entity.Course;
import com.qs.main.entity.Fillquestion;
import com.qs.main.entity.FollowUp;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.entity.LastestMessage;
import com.qs.main.entity.LoginEntity;
import com.qs.main.entity.LoginStyle2Entity;
import com.qs.main.entity.MainEntity;
import com.qs.main.entity.MessageEntity;
import com.qs.main.entity.NewActivityEntity;
import com.qs.main.entity.NoticeSettingEntity;
import com.qs.main.entity.OutLessonEntity;
import com.qs.main.entity.QueueEntity;
import com.qs.main.entity.SignTaskEntity;
import com.qs.main.entity.TaskAreaMainEntity;
import com.qs.main.entity.TaskDetailEntity;
import com.qs.main.entity.TaskInfoEntity;
import com.qs.main.entity.WeekCourse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Sends token and id as two form fields, with id written as decimal text; for example id 7
     * goes out as "id=7". If token is null, Retrofit leaves that field out of the body rather than
     * sending an empty value. The path has no leading slash, so it is resolved under the base
     * URL's own path.
     */
    @FormUrlEncoded
    @POST("请求地址")
    Observable<BaseResponse<MainEntity>> getAttetionInfo(@Field("token") String token,
                                                          @Field("id") int id);

    @POST("请求地址")
    @FormUrlEncoded
    Observable<BaseResponse<MainEntity>> getAttetionInfo(@FieldMap Map<String, String> maps);


    @POST("action/apiv2/banner")
    Observable<BaseResponse<MainEntity>>  getDemoAttention( @Query("catalog") int catalog);

    /**
     * Each map entry becomes one query parameter on the same banner path, in the map's iteration
     * order, and keys and values are URL-encoded. A null key or value makes Retrofit throw
     * IllegalArgumentException while building the request. An empty map sends the bare path with
     * no query string and an empty POST body.
     */
    @POST("action/apiv2/banner")
    Observable<BaseResponse<MainEntity>>  getDemoAttention(@QueryMap Map<String, String> maps);

    /**
     * start and count are written as decimal text into the {start} and {count} path segments and
     * are URL-encoded there. No form or query data is sent, so the POST body is empty.
     */
    @POST("action/apiv2/banner/{start}/{count}")
    Observable<BaseResponse<MainEntity>>  getDemoAttention2(@Path("start") int start, @Path("count") int count);

    /**
     * 登录
     * @param tel   电话
     * @param gw    密码
     * @param pw    校验串
     * @param gnum  随机数
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/login")
    Observable<BaseResponse<LoginEntity>> postPasswordLogin(@Field("tel") String tel,
                                                            @Field("gw") String gw,
                                                            @Field("pw") String pw,
                                                            @Field("gnum") String gnum);

    /**
     * 学生新登录
     */

    @FormUrlEncoded
    @POST("/studentapp.php/login/login")
    Observable<BaseResponse<LoginStyle2Entity>> postPasswordLoginStyle2(@Field("phone") String tel,
                                                                        @Field("captcha") String captcha,
                                                                        @Field("passwd") String passwd);

    /**
     * 短信验证码登录
     * @param tel   电话
     * @param mscode    是短信验证码
     * @param gnum  随机数
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/login")
    Observable<BaseResponse<LoginEntity>> postMsgCodeLogin(@Field("tel") String tel,
                                                           @Field("mscode") String mscode,
                                                           @Field("gnum") String gnum);

    /**
     * 学生新登录  --- 验证码登陆
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/smsLogin")
    Observable<BaseResponse<LoginStyle2Entity>> postMsgCodeLoginStyle2(@Field("phone") String phone,
                                                                        @Field("captcha") String captcha,
                                                                        @Field("code") String code);

    /**
     * 发送验证码
     * @param tel 电话
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/sendcode")
    Observable<BaseResponse> postSendAuthCode(@Field("tel") String tel);

    /**
     * 发送验证码  style2
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/getSmsCode")
    Observable<BaseResponse> postSendAuthCodeStyle2(@Field("operate") String operate,
                                                    @Field("phone") String phone,
                                                    @Field("captcha") String captcha);

    /**
     * 获取图形验证码
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/getCaptcha")
    Observable<ResponseBody> postImageAuthCode(@Field("operate") String operate,
                                               @Field("phone") String phone);

    /**
     * 获取图形验证码图片
     */
    @FormUrlEncoded
    @POST("Common/getcodeimg")
    Observable<ResponseBody> postImageCode(@Field("phone") String phone);

    /**
     * 检查验证码和图片验证码是否输入正确
     * @param gnum 图形验证码
     * @param mscode 短信验证码
     * @param tel 电话
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/")
    Observable<BaseResponse> postCheckAuthCode(@Field("tel") String tel,
                                               @Field("mscode") String mscode,
                                               @Field("gnum") String gnum);

    /**
     * 设置新密码
     * @param tel   电话
     * @param pw    密码
     * @param mscode    消息验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/find/setpassword")
    Observable<BaseResponse> postSetNewPassword(@Field("tel") String tel,
                                                @Field("pw") String pw,
                                                @Field("mscode") String mscode);


    /**
     * 设置新密码
     */
    @FormUrlEncoded
    @POST("/studentapp.php/user/setPwd")
    Observable<BaseResponse> postSetNewPasswordStyle2(@Field("sid") String sid,
                                                       @Field("passwd") String passwd,
                                                       @Field("passwd2") String passwd2);

    /**
     * 忘记密码修改密码
     * @param phone   电话
     * @param captcha   图形验证码
     * @param code    短信验证码
     * @param passwd    密码
     * @param passwd2    确认密码
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/login/forgetPasswd")
    Observable<BaseResponse> postForgetPassword(@Field("phone") String phone,
                                                @Field("captcha") String captcha,
                                                @Field("code") String code,
                                                @Field("passwd") String passwd,
                                                @Field("passwd2") String passwd2);

    /**
     * 获取当前用户信息
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/user/getStudentInfo")
    Observable<BaseResponse<UserInfoEntity>> postUserInfo(@Field("sid") String sid);
    
    /**
     * 获得所有院校信息
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/common/getAllSchool")
    Observable<BaseResponse<List<BaseEntity>>> postAllSchool(@Field("sid") String sid);

    /**
     * 获取我的学习情况
     * @param sid   用户sid
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/StudyReport/index")
    Observable<BaseResponse<LearningReportEntitiy>> postMyStudyReport(@Field("sid") String sid);

    /**
     * 消息公告 分页获取
     * @param sid   用户sid
     * @param pageIndex 当前页
     * @param pageSize  每页数量
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/message/schoolMessage")
    Observable<BaseResponse<MessageEntity>> postSchoolMessageInfos(@Field("sid") String sid,
                                                                   @Field("page") String pageIndex,
                                                                   @Field("limit") String pageSize);

    /**
     * 通知公告
     * @param sid   用户sid
     * @param pageIndex 当前页
     * @param pageSize  每页数量
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/message/getNoticeList")
    Observable<BaseResponse<MessageEntity>> postNoticeMessageInfos(@Field("sid") String sid,
                                                                   @Field("noticeType") String noticeType,
                                                                   @Field("page") String pageIndex,
                                                                   @Field("limit") String pageSize);


    /**
     * Sends only sid to the readNotice action and expects no typed payload, so a caller can act
     * only on the response envelope. Success or failure shows up only through the Observable's
     * callbacks and whatever status BaseResponse carries. It targets the same message controller
     * as the notice list and haveNewNotice calls below.
     */
    @FormUrlEncoded
    @POST("/studentapp.php/message/readNotice")
    Observable<BaseResponse> readNotice(@Field("sid") String sid);

    /**
     * Asks the message controller about new notices for sid and maps the data field into
     * MainNoticeEntity. No page or limit is sent, unlike the paged notice list above, so the whole
     * answer comes back in one response.
     */
    @FormUrlEncoded
    @POST("/studentapp.php/message/haveNewNotice")
    Observable<BaseResponse<MainNoticeEntity>> haveNewNotice(@Field("sid") String sid);

    /**
     * 修改个人信息我的
     * @param sid
     * @param schoolId
     * @param name
     * @param englishName
     * @param sex
     * @param email
     * @param birthday
     * @param nativePlace
     * @param education
     * @param occupation
     * @param company
     * @param intention
     * @param avatar
     * @param cardNumber
     * @param qq
     * @param wechar
     * @param address
     * @return
     */
    @FormUrlEncoded
    @POST("/studentapp.php/user/writeData")
    Observable<BaseResponse> postWriteData(@Field("sid") String sid,
                                           @Field("schoolId") String schoolId,
                                           @Field("name") String name,
                                           @Field("englishName") String englishName,
                                           @Field("sex") String sex,
                                           @Field("email") String email,
                                           @Field("birthday") String birthday,
                                           @Field("nativePlace") String nativePlace,
                                           @Field("education") String education,
                                           @Field("occupation") String occupation,
                                           @Field("company") String company,
                                           @Field("intention") String intention,
                                           @Field("avatar") String avatar,
                                           @Field("cardNumber") String cardNumber,
                                           @Field("qq") String qq,
                                           @Field("wechar") String wechar,
                                           @Field("address") String address);

    /**
     * 获取用户任务信息(包括积分和任务)
     */
    @FormUrlEncoded
    @POST("task/find/task/signtaskinfo")
    Observable<BaseResponse<SignTaskEntity>> postSignTaskInfo(@Field("sid") String sid,
                                                      @Field("type") String type,
                                                      @Field("area") String area);
    /**
     * 获取用户任务区域
     */
    @FormUrlEncoded
    @POST("task/find/task/taskarea")
    Observable<BaseResponse<TaskAreaMainEntity>> postTaskArea(@Field("sid") String sid,
                                                      @Field("type") String type);

    /**
     * 获取任务详情
     */
    @FormUrlEncoded
    @POST("task/find/task/detail")
    Observable<BaseResponse<TaskDetailEntity>> postTaskDetail(@Field("sid") String sid,
                                                      @Field("id") String id,
                                                      @Field("longitude") String longitude,
                                                      @Field("latitude") String latitude);
    /**
     * 获取lbs任务列表
     */
    @FormUrlEncoded
    @POST("task/find/task/list_lbs")
    Observable<BaseResponse<TaskInfoEntity>> postTaskInfoLBS(@FieldMap Map<String, String> maps);


    /**
     * 用户协议
     */
    @FormUrlEncoded
    @POST("user/find/getcontract")
    Observable<BaseResponse<BDContractEntity>> postBDContract(@Field("sid") String sid);

    /**
     * 同意协议
     */
    @FormUrlEncoded
    @POST("user/find/agreecontract")
    Observable<BaseResponse<BDContractEntity>> postAgreeBDContract(@Field("sid") String sid,
                                                                   @Field("status") String status);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/studentapp.php/user/editPw")
    Observable<BaseResponse> postChangePassword(@Field("sid") String sid,
                                                @Field("oldPasswd") String oldPasswd,
                                                @Field("passwd") String passwd,
                                                @Field("passwd2") String passwd2);

    /*公告设置信息获取*/

    @FormUrlEncoded
    @POST("/studentapp.php/user/getNoticeSwitch")
    Observable<BaseResponse<NoticeSettingEntity>> postNoticeSettingInfo(@Field("sid") String sid);

    /* 消息设置 */
    @FormUrlEncoded
    @POST("/studentapp.php/user/setNoticeSwitch")
    Observable<BaseResponse> postMsgNoticeSetting(@Field("sid") String sid,
                                                  @Field("value") String value);

    /**
     * 关于我们
     */
    @FormUrlEncoded
    @POST("/studentapp.php/common/aboutBtr")
    Observable<BaseResponse<AboutUSEntity>> postAboutUSInfo(@Field("sid") String sid);


    /**
     * 意见建议
     */
    @FormUrlEncoded
    @POST("/studentapp.php/suggestion/submitSuggestion")
    Observable<BaseResponse> postFeedback(@Field("sid") String sid,
                                          @Field("content") String content);


    /**
     * Every entry of params becomes a form field. Object values are turned to text by Retrofit's
     * string converter, which by default calls toString, so for example Integer 2 goes out as "2".
     * A null key or value throws IllegalArgumentException when the request is built. The reply's
     * data is read as a list of string-to-string maps, so each banner's fields reach the caller as
     * plain text with no entity class in between, and any typing or parsing happens in the caller.
     */
    @FormUrlEncoded
    @POST("/studentapp.php/index/getBannerList")
    Observable<BaseResponse<List<Map<String, String>>>> getBannerList(@FieldMap Map<String, Object> params);

    /**
     * 班级预约(获取一周内可预约的时间)
     */
    @FormUrlEncoded
    @POST("/student.php/schedule/getBookingTime")
    Observable<BaseResponse<List<BookDayEntity>>> getBookingTime(@FieldMap Map<String, Object> params);

    /**
     * 班级预约(获取某一天的预约课程)
     */
    @FormUrlEncoded
    @POST("/studentapp.php/schedule/getBookingSchedule")
    Observable<BaseResponse<List<BookLessonsEntity>>> getBookingSchedule(@FieldMap Map<String, Object> params);

    /**
     * 班级预约(确认预约接口)
     */
    @FormUrlEncoded
    @POST("/studentapp.php/schedule/bookingCourse")
    Observable<BaseResponse> bookingCourse(@FieldMap Map<String, Object> params);

    /**
     * 我的上课计划
     */
    @FormUrlEncoded
    @POST("/studentapp.php/schedule/getClassSchedule")
    Observable<BaseResponse<List<WeekCourse>>> getClassSchedule(@FieldMap Map<String, Object> params);

    /**
     * 一对一预约接口1 获取排队列表
     */
    @FormUrlEncoded
    @POST("/studentapp.php/lineUp/getLineupList")
    Observable<BaseResponse<PageEntity<List<QueueEntity>>>> getLineupList(@FieldMap Map<String, Object> params);

    /**
     * 一对一预约接口2 加入排队
     */
    @FormUrlEncoded
    @POST("/studentapp.php/LineUp/addLineup")
    Observable<BaseResponse> addLineup(@FieldMap Map<String, Object> params);

    /**
     * 一对一预约接口3 取消排队
     */
    @FormUrlEncoded
    @POST("/studentapp.php/LineUp/cancelLineup")
    Observable<BaseResponse> cancelLineup(@FieldMap Map<String, Object> params);

    /**
     * 获取最新的一条系统消息
     */
    @FormUrlEncoded
    @POST("/studentapp.php/Message/getMessageRow")
    Observable<BaseResponse<LastestMessage>> getMessageRow(@FieldMap Map<String, Object> params);

    /**
     * 我的试题接口
     */

    @FormUrlEncoded
    @POST("/studentapp.php/studentTestpaper/getCompleteList")
    Observable<BaseResponse<CompleteStatus>> getCompleteList(@Field("sid") String sid, @Field("page") String page, @Field("limit") String limit);

    /**
     * Takes the same three form fields as getCompleteList above but targets the wait-complete
     * action, and maps the reply into the same CompleteStatus type. page and limit are passed as
     * strings, so the caller has to format them, for example page "1" and limit "10". A null page
     * or limit is dropped from the body rather than sent as an empty value, and the server then
     * sees the field as absent.
     */
    @FormUrlEncoded
    @POST("/studentapp.php/studentTestpaper/getWaitCompleteList")
    Observable<BaseResponse<CompleteStatus>> getWaitCompleteList(@Field("sid") String sid, @Field("page") String page, @Field("limit") String limit);

    /**
     * 学生试题 获取试题内容
     */
    @FormUrlEncoded
    @POST("/studentapp.php/studentTestpaper/getTestpaper")
    Observable<BaseResponse<List<GetTestpaperAnswerList>>> getTestpaperAnswerList(@Field("sid") String sid,
                                                                                  @Field("studentTestpaperId") String studentTestpaperId);

    /**
     * 学生试题 重新生成试卷
     */
    @FormUrlEncoded
    @POST("/studentapp.php/studentTestpaper/rebuildTestPaper")
    Observable<Object> rebuildTestPaper(@Field("sid") String sid,
                                        @Field("studentTestpaperId") String studentTestpaperId);

    /**
     * 学生试题 提交问答题
     */
    @FormUrlEncoded
    @POST("/studentapp.php/studentTestpaper/submitFillquestion")
    Observable<BaseResponse<Fillquestion>> submitFillquestion(@Field("sid") String sid,
                                                              @Field("questionId") String questionId,
                                                              @Field("answer") String answer,
                                                              @Field("useTime") String useTime);

    /**
     * 学生试题 提交选择题
     */
    @FormUrlEncoded
    @POST("/studentapp.php/studentTestpaper/submitChoicequestion")
    Observable<BaseResponse<Choicequestion>> submitChoicequestion(@Field("sid") String sid,
                                                                  @Field("questionId") String questionId,
                                                                  @Field("answer") String answer,
                                                                  @Field("useTime") String useTime);




    /**
     * 全英课程列表
     */
    @FormUrlEncoded
    @POST("/studentapp.php/studentCourseVideo/getStudentCourseVideo")
    Observable<BaseResponse<PageEntity<List<CourseVideoEntity>>>> getStudentCourseVideo(@FieldMap Map<String, Object> params);

    /**
     * Posts the params map to the submitRecord action of the same studentCourseVideo controller
     * that getStudentCourseVideo lists from, so the keys have to match what that controller
     * expects. Values are converted to text by toString under the default string converter. A null
     * key or value throws IllegalArgumentException before the request is sent. Only the response
     * envelope is returned, with no typed data, so a caller can check success but cannot read a
     * saved record back from this call.
     */
    @FormUrlEncoded
    @POST("/studentapp.php/studentCourseVideo/submitRecord")
    Observable<BaseResponse> postSubmitRecord(@FieldMap Map<String, Object> params);


    /**
     * 学生取消预约接口
     */
    @FormUrlEncoded
    @POST("/studentapp.php/schedule/returnSchedule")
    Observable<BaseResponse> returnSchedule(@FieldMap Map<String, Object> params);

    /**
     * 查询取消记录接口
     */
    @FormUrlEncoded
    @POST("/studentapp.php/schedule/getReturnClassScheduleNew")
    Observable<BaseResponse<List<OutLessonEntity>>> getReturnClassSchedule(@FieldMap Map<String, Object> params);

    /**
     * 我的最近课程接口
     */

    @FormUrlEncoded
    @POST("/studentapp.php/Schedule/MyRecentCourse")
    Observable<BaseResponse<Map<String, List<Course>>>> getMyRecentCourse(@FieldMap Map<String, Object> params);

    /**
     * 课程列表接口
     */
    @FormUrlEncoded
    @POST("/studentapp.php/MyCourse/getCourseList")
    Observable<BaseResponse<ClassComment>> getCourseList(@FieldMap Map<String, Object> params);

    /**
     * 课程评论接口
     */
    @FormUrlEncoded
    @POST("/studentapp.php/MyCourse/commentCourse")
    Observable<BaseResponse> commentCourse(@FieldMap Map<String, Object> params);

    /**
     * 获取回访接口
     */
    @FormUrlEncoded
    @POST("/studentapp.php/user/getMyfpllowup")
    Observable<BaseResponse<List<FollowUp>>> getMyfpllowup(@Field("sid") String sid);

    /**
     * 获取最新活动接口
     */
    @FormUrlEncoded
    @POST("/studentapp.php/Activity/getNewActivity")
    Observable<BaseResponse<NewActivityEntity>> postNewActivity(@Field("sid") String sid);

    /**
     * 我的活动列表
     */
    @FormUrlEncoded
    @POST("/studentapp.php/activity/getList")
    Observable<BaseResponse<ActivitysEntity>> postActivitysList(@Field("sid") String sid,
                                                              @Field("page") String pageIndex,
                                                              @Field("limit") String pageSize);

}
