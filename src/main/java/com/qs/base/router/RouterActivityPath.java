/*
 * Holds the route paths that ARouter navigation uses to reach activities, grouped into one nested
 * class per module. Each class keeps a private prefix such as "/user" and builds its public
 * constants by appending a page segment, so every path has at least two levels, and ARouter takes
 * the first level as the route's group by default. All values are constant expressions, which
 * makes them compile-time constants: they are inlined into callers and may be used in annotation
 * attributes. Nothing checks for duplicates; each path is unique only because of the prefix and
 * suffix pairs written here.
 */
package com.qs.base.router;

/**
 * Activity的路由表
 */

public class RouterActivityPath {
    /**
     * main模块
     */
    public static class Main {
        /**
         * The prefix is private, so callers see only full paths and never the bare prefix; every
         * Main path starts with "/main", which puts these pages in one group.
         */
        private static final String MAIN = "/main";

        /**
         * Resolves to "/main/MainAct"; because the value is inlined, a change here reaches callers
         * only after they are recompiled.
         */
        public static final String PAGER_MAIN = Main.MAIN + "/MainAct";
        public static final String PAGER_SLIDING_MAIN = Main.MAIN + "/SlidingMain";

        /**
         * Resolves to "/main/CommonWebview"; like every Main path, it is two levels deep.
         */
        public static final String PAGER_COMMON_WEBVIEW = Main.MAIN + "/CommonWebview";
        /**
         * "/main/TaskDetail" differs from User.PAGER_TASK_DETAIL ("/user/TaskDetail") despite the
         * shared constant name, so callers must pick the right nested class.
         */
        public static final String PAGER_TASK_DETAIL = Main.MAIN + "/TaskDetail";
        public static final String PAGER_TEMP_SHARE = Main.MAIN + "/TempShare";
    }

    /**
     * sign模块
     */
    public static class Sign {
        /**
         * Account pages all sit under "/sign"; for example, PAGER_LOGIN becomes "/sign/Login" and
         * PAGER_AUTH_PHONE becomes "/sign/AuthPhone".
         */
        private static final String SIGN = "/sign";

        /**
         * 系统方面 登录 注册 密码找回
         */
        public static final String PAGER_LOGIN = Sign.SIGN + "/Login";
        public static final String PAGER_REGISTER = Sign.SIGN + "/Register";
        /**
         * Resolves to "/sign/ForgetPassword"; the register and forgot-password pages differ from
         * login only in the final segment.
         */
        public static final String PAGER_FORGET_PASSWORD = Sign.SIGN + "/ForgetPassword";

        /**
         * 验证码页面
         */
        public static final String PAGER_MSM_CODE = Sign.SIGN + "/MsmCode";

        /**
         * 验证码登录
         */
        public static final String PAGER_LOGIN_CODE = Sign.SIGN + "/LoginCode";

        /**
         * 登录 style2
         */
        public static final String PAGER_LOGIN_STYLE_2 = Sign.SIGN + "/LoginStyle2";

        /**
         * 密码登录
         */
        public static final String PAGER_PASSWORD_LOGIN = Sign.SIGN + "/PasswordLogin";
        /**
         * "/sign/PasswordLoginStyle2" is a separate route from PAGER_PASSWORD_LOGIN, so each style
         * variant is addressed by its own path.
         */
        public static final String PAGER_PASSWORD_LOGIN_STYLE_2 = Sign.SIGN + "/PasswordLoginStyle2";

        /**
         * 设置新密码
         */
        public static final String PAGER_SET_NEWPASSWORD = Sign.SIGN + "/SetNewPassword";

        /**
         * 新设置密码 style2
         */
        public static final String PAGER_SET_PASSWORD_STYLE_2 = Sign.SIGN + "/SetPasswordStyle2";

        /**
         * 完善信息
         */
        public static final String PAGER_WIRTE_INFO = Sign.SIGN + "/WirteInfo";

        /**
         * 密码登录 linke
         */
        public static final String PAGER_PASSWORD_LOGIN_LINKE = Sign.SIGN + "/PasswordLoginLinke";

        /**
         * 快速登录 进行手机认证
         */
        public static final String PAGER_AUTH_PHONE = Sign.SIGN + "/AuthPhone";
    }

    /**
     * 跨模块的Map路由
     */
    public static class Map {
        /**
         * Inside RouterActivityPath, the simple name Map means this nested class rather than
         * java.util.Map, so any use of the collection type in this file must be fully qualified.
         */
        private static final String MAP = "/map";

        /**
         * 实现功能 查看地址
         */
        public static final String PAGER_LOOK_LOCATION = Map.MAP + "/LookLocation";
    }

    /**
     * Base 模块
     */
    public static class Base {
        /**
         * This is the "/base" group; PAGER_PHOTO_MAIN resolves to "/base/PhotoMain".
         */
        private static final String BASE = "/base";

        /**
         * 滑动切换页面
         */
        public static final String PAGER_SLIDE_TAB = Base.BASE + "/SlideTab";

        /**
         * 发布消息，提问，考试，图片选择主页
         */
        public static final String PAGER_PHOTO_MAIN = Base.BASE + "/PhotoMain";
    }

    /**
     * Home's prefix field is named BASE but holds "/home", so SCHEDULE_ACTIVITY becomes
     * "/home/ScheduleActivity" and not a /base path; Base.BASE is a different field.
     */
    public static class Home {
        private static final String BASE = "/home";

        /**
         * 日程
         */
        public static final String SCHEDULE_ACTIVITY = Home.BASE + "/ScheduleActivity";
        /**
         * 课程
         */
        public static final String COUTSE_ACTIVITY = Home.BASE + "/CoutseActivity";
        /**
         * 学校课程评价
         */
        public static final String CLASS_EVALUATION_ACTIVITY = Home.BASE + "/ClassEvaluationActivity";
        /**
         * 复习
         */
        public static final String REVIEW_ACTIVITY = Home.BASE + "/ReviewActivity";
        /**
         * 复习课程
         */
        public static final String REVIEW_LESSON_ACTIVITY = Home.BASE + "/ReviewLessonActivity";
        /**
         * 复习视频
         */
        public static final String REVIEW_VIDEO_ACTIVITY = Home.BASE + "/ReviewVideoActivity";
        /**
         * 课程选择
         */
        public static final String SELECT_ACTIVITY = Home.BASE + "/SelectCourseActivity";


    }

    /**
     * User 分模块
     */
    public static class User {
        /**
         * All User constants begin with "/user", as the paths quoted in several Javadocs below
         * show; for example, PAGER_MY_QRCODE is "/user/MyQRCode".
         */
        private static final String USER = "/user";

        /**
         * 跳转编辑用户信息
         */
        public static final String PAGER_EDIT_USERINFO = User.USER + "/EditUserInfo";

        /**
         * 跳转修改手机号方式
         */
        public static final String PAGER_CHANGE_PHONE_STEP_1 = User.USER + "/ChangePhoneStep1";
        /**
         * The phone-change flow uses five separate routes, "/user/ChangePhoneStep1" through
         * "/user/ChangePhoneStep5", and nothing in this table ties them to an order.
         */
        public static final String PAGER_CHANGE_PHONE_STEP_2 = User.USER + "/ChangePhoneStep2";

        /**
         * 修改手机号 step3
         */
        public static final String PAGER_CHANGE_PHONE_STEP_3 = User.USER + "/ChangePhoneStep3";

        /**
         * 修改手机号 step4
         */
        public static final String PAGER_CHANGE_PHONE_STEP_4 = User.USER + "/ChangePhoneStep4";

        /**
         * 修改手机号 step5
         */
        public static final String PAGER_CHANGE_PHONE_STEP_5 = User.USER + "/ChangePhoneStep5";

        /**
         * 我的活动 /user/MyActivitys
         */
        public static final String PAGER_MY_ACTIVITYS = User.USER + "/MyActivitys";

        /**
         * 切换语言 /user/Language
         */
        public static final String PAGER_LANGUAGE = User.USER + "/Language";

        /**
         * 我的二维码 /user/MyQRCode
         */
        public static final String PAGER_MY_QRCODE = User.USER + "/MyQRCode";

        /**
         * 我的任务 /user/MyTask
         */
        public static final String PAGER_MY_TASK = User.USER + "/MyTask";

        /**
         * 我的账户 /user/MyAccount
         */
        public static final String PAGER_MY_ACCOUNT = User.USER + "/MyAccount";

        /**
         * 添加银行卡 /user/AddBankCard
         */
        public static final String PAGER_ADD_BANKCARD = User.USER + "/AddBankCard";

        /**
         * 银行卡 /user/BankCard
         */
        public static final String PAGER_BANKCARD = User.USER + "/BankCard";

        /**
         * 申请提现 /user/ApplyWithdrawal
         */
        public static final String PAGER_APPLY_WITHDRAWAL = User.USER + "/ApplyWithdrawal";

        /**
         * 任务详情 /user/TaskDetail
         */
        public static final String PAGER_TASK_DETAIL = User.USER + "/TaskDetail";

        /**
         * 我的反馈 /user/Feedback
         */
        public static final String PAGER_FEEDBACK = User.USER + "/Feedback";

        /**
         * 用户详情 /user/UserDetail
         */
        public static final String PAGER_USERDETAIL = User.USER + "/UserDetail";

        /**
         * 银行卡详情 /user/AddBankCardDetail
         */
        public static final String PAGER_ADD_BANKCARD_DETAIL = User.USER + "/AddBankCardDetail";

        /**
         * 银行卡提现 /user/WithdrawalBankCard
         */
        public static final String PAGER_WITHDRAWAL_BANKCARD = User.USER + "/WithdrawalBankCard";

        /**
         * 提交申请成功 /user/SubmitApplySuccess
         */
        public static final String PAGER_SUBMIT_APPLY_SUCCESS = User.USER + "/SubmitApplySuccess";

        /**
         * 查看详情 /user/LookDetail
         */
        public static final String PAGER_LOOK_DETAIL = User.USER + "/LookDetail";
    }

    /**
     * Setting 分模块
     */
    public static class Setting {
        /**
         * Every Setting path starts with "/setting"; BaseURLSpan.onClick opens the user-agreement
         * and privacy-policy routes below and passes the page body under the extra key "text".
         */
        private static final String SETTING = "/setting";

        /**
         * 关于我们
         */
        public static final String PAGER_SETTING_ABOUT_US = Setting.SETTING + "/SettingAboutUS";
        /**
         * 设置
         */
        public static final String PAGER_SETTING = Setting.SETTING + "/Setting";


        /**
         * 用户协议
         */
        public static final String PAGER_SETTING_USER_AGREEMENT = Setting.SETTING + "/SettingUserAgreement";
        /**
         * 隐私政策
         */
        public static final String PAGER_SETTING_PRIVACY_POLICY = Setting.SETTING + "/SettingPrivacyPolicy";

        public static final String PAGER_SKIN = Setting.SETTING + "/Skin";

        /**
         * Resolves to "/setting/VersionIntroduce", in the same group as the agreement pages;
         * ARouter loads a group's routes on the first navigation into it, so all Setting pages are
         * loaded together.
         */
        public static final String PAGER_VERSION_INTRODUCE = Setting.SETTING + "/VersionIntroduce";
        /**
         * 修改密码
         */
        public static final String PAGER_CHANGE_PASSOWRD = Setting.SETTING + "/ChangePassword";
        /**
         * 照片选择及拍照
         */
        public static final String PAGER_PHOTO_SELECT = Setting.SETTING + "/PhotoSelect";
        /**
         * Demo
         */
        public static final String PAGER_DEMO = Setting.SETTING + "/Demo";
    }


    /**
     * payment 分模块
     */
    public static class Payment {
        /**
         * Payment paths start with "/payment"; the two Alipay constants write that prefix out in
         * full, producing three-level paths such as "/payment/Alipay/H5" in the same group.
         * PAGER_DEMO here is "/payment/Demo", distinct from Setting.PAGER_DEMO ("/setting/Demo").
         */
        private static final String PAYMENT = "/payment";

        /**
         * Demo
         */
        public static final String PAGER_DEMO = Payment.PAYMENT + "/Demo";

        /**
         * Alipay H5
         */
        public static final String PAGER_ALIPAY_H5 = "/payment/Alipay/H5";

        /**
         * Alipay APP
         */
        public static final String PAGER_ALIPAY_APP = "/payment/Alipay/App";
    }

    /**
     * Message 分模块
     */
    public static class Message {
        /**
         * The suffix itself begins with "/message", so PAGER_MESSAGE_CENTER resolves to
         * "/message/message/center", a three-level path in group "message". Within this file, the
         * name Message denotes this nested class rather than android.os.Message.
         */
        private static final String MESSAGE = "/message";

        /**
         * 消息中心
         */
        public static final String PAGER_MESSAGE_CENTER = Message.MESSAGE + "/message/center";
    }

    /**
     * 作业 分模块
     */
    public static class Work {
        /**
         * Each question type below is its own route in the "/work" group, with its suffix used
         * exactly as spelled; for example, PAGER_FILL_BLANKS is "/work/FlillBlanks".
         */
        private static final String WORK = "/work";

        /**
         * 我的作业
         */
        public static final String PAGER_MY_WORKS = Work.WORK + "/MyWorks";

        /**
         * 对话题测试
         */
        public static final String PAGER_QUESTION_ANSWER = Work.WORK + "/QuestionAndAnswer";
        /**
         * 选择题
         */
        public static final String PAGER_SELECT = Work.WORK + "/Select";
        /**
         * 图片（文本）选择题
         */
        public static final String PAGER_MULTIPLE_CHOICE_QUESTION = Work.WORK + "/MultipleChoiceQuestion";
        /**
         * 音频图片选择题
         */
        public static final String PAGER_LOOK_VIDEO_CHOICE = Work.WORK + "/LookVideoChoice";
        /**
         * 响应词汇题
         */
        public static final String PAGER_PRONUNCIATION = Work.WORK + "/Pronunciation";
        /**
         * 听力题目 听单词
         */
        public static final String PAGER_HEARING = Work.WORK + "/Hearing";
        /**
         * 听句子 看图片
         */
        public static final String PAGER_LISTEN_PIC = Work.WORK + "/ListenPic";
        /**
         * 看图片组句子
         */
        public static final String PAGER_LOOK_PIC_SPEAK = Work.WORK + "/LookPicSpeak";
        /**
         * 看文字 读句子
         */
        public static final String PAGER_TEXT_READING = Work.WORK + "/TextReading";
        /**
         * 看文字 填词
         */
        public static final String PAGER_FILL = Work.WORK + "/Fill";
        /**
         * 听音频 填句子
         */
        public static final String PAGER_FILL_SENTENCES = Work.WORK + "/FillInSentences";
        /**
         * 看图片填词
         */
        public static final String PAGER_FILL_BLANKS = Work.WORK + "/FlillBlanks";
        /**
         * 考勤签到
         */
        public static final String PAGER_CHECK_IN = Work.WORK + "/CheckIn";
    }

    /**
     * 社区页面 分模块
     */
    public static class Spoken {
        /**
         * In the expressions below, the field named Spoken takes precedence over the class of the
         * same name, so they append to "/spokens"; PAGER_DATA_DETAIL becomes
         * "/spokens/DataDetailActivity". RouterFragmentPath.Spoken uses "/spoken", which is a
         * different group.
         */
        private static final String Spoken = "/spokens";

        /**
         * 社区
         */
        public static final String PAGER_SPOKEN_DETAIL = Spoken + "/SpokenDetail";
        /**
         * 数据详情
         */
        public static final String PAGER_DATA_DETAIL = Spoken + "/DataDetailActivity";
    }
}
