/*
 * Holds the route paths that ARouter uses for fragments, one nested class per module, each built
 * like the activity table from a private prefix plus a page segment. Every prefix starts with
 * "/fragment" except Spoken's "/spoken", so a fragment path cannot equal an activity path even
 * where class names such as Work or User repeat.
 */
package com.qs.base.router;

/**
 * Fragment的路由表
 */

public class RouterFragmentPath {
    /**
     * 上课页面 分模块
     */
    public static class Work {
        /**
         * PAGER_WORK resolves to "/fragmentWork/Work", and PAGER_LINKE_WORK resolves to
         * "/fragmentWork/LinkeWork".
         */
        private static final String WORK = "/fragmentWork";

        /**
         * 上课
         */
        public static final String PAGER_WORK = Work.WORK + "/Work";

        /**
         * linke上课
         */
        public static final String PAGER_LINKE_WORK = Work.WORK + "/LinkeWork";
    }

    /**
     * 个人中心 分模块
     */
    public static class User {
        private static final String USER = "/fragmentUser";

        /**
         * 我的
         */
        public static final String PAGER_ME = User.USER + "/Me";

        /**
         * /fragmentUser/My
         */
        public static final String PAGER_MY = User.USER + "/My";
    }

    /**
     * Unlike the other classes, the constants here use the bare HOME field; PAGER_HOME becomes
     * "/fragmentHome/Home".
     */
    public static class Home{
        private static final String HOME = "/fragmentHome";

        public static final String BOOK_LESSONS_FRAGMENT = HOME + "/BookLessonsFragment";

        public static final String PAGER_HOME = HOME + "/Home";

        public static final String PAGER_ATTENTION = HOME + "/Attention";

        //预习课程表
        public static final String PREVIEW_FRAGMENT = HOME + "/PreviewFragment";
        //复习课程表
        public static final String REVIEW_FRAGMENT = HOME + "/ReviewFragment";
        //复习课程
        public static final String REVIEW_LESSON_FRAGMENT = HOME + "/ReviewLessonFragment";
        //排队列表
        public static final String QUEUE_FRAGMENT = HOME + "/QueueFragment";
        /**
         * out fragment
         */
        public static final String OUT_FRAGMENT = HOME + "/OutFragment";

        /**
         * 临课 - home
         */
        public static final String PAGER_LINKE_HOME = HOME + "/LinkeHome";


    }


    /**
     * Main 分模块
     */
    public static class Main {
        private static final String MAIN = "/fragmentMain";

        /**
         * /fragmentMain/Main
         */
        public static final String PAGER_MAIN = Main.MAIN + "/Main";
    }

    /**
     * 消息 模块
     */
    public static class Msg {
        /**
         * All Msg paths add a "/msg" level; for example, PAGER_COURSE_MSG is
         * "/fragmentMsg/msg/CourseMsg", so these routes are three levels deep under group
         * "fragmentMsg".
         */
        private static final String MSG = "/fragmentMsg";

        /**
         * 消息Msg
         */
        public static final String PAGER_MSG = MSG + "/msg/Msg";
        /**
         * CourseMsg and CourseMessage are separate routes that differ only in the last segment,
         * and so are SchoolMsg and SchoolMessage.
         */
        public static final String PAGER_COURSE_MSG = MSG + "/msg/CourseMsg";
        public static final String PAGER_INTEGRAL_MSG = MSG + "/msg/IntegralMsg";
        public static final String PAGER_COURSE_MESSAGE = MSG + "/msg/CourseMessage";
        public static final String PAGER_SCHOOL_MESSAGE = MSG + "/msg/SchoolMessage";
        public static final String PAGER_SCHOOL_MSG = MSG + "/msg/SchoolMsg";
        public static final String PAGER_MESSAGE = MSG + "/msg/Message";
    }

    /**
     * 地图 模块
     */
    public static class Map {
        /**
         * The field named Map takes precedence over the class in the expression below, giving
         * "/fragmentMap/Location".
         */
        private static final String Map = "/fragmentMap";

        /**
         * 地图 MapLocation
         */
        public static final String PAGER_MAP_LOCATION = Map + "/Location";
    }

    /**
     * Fragment 页面 分模块
     */
    public static class Spoken {
        /**
         * The naming works as in the Map class: the field Spoken supplies "/spoken", so PAGER_DATA
         * is "/spoken/data", with the lower-case suffix used as written.
         */
        private static final String Spoken = "/spoken";

        /**
         * 社区
         */
        public static final String PAGER_SPOKEN_LIST = Spoken + "/SpokenList";
        /**
         * 数据
         */
        public static final String PAGER_DATA = Spoken + "/data";
    }
}
