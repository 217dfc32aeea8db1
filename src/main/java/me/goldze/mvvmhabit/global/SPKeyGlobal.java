/*
 * Holds string constants used as SharedPreferences keys for per-user values, each key a lowercase
 * string. Every value here is distinct, so each constant reads and writes its own stored entry.
 */
package me.goldze.mvvmhabit.global;

/**
 * 描述：SharedPreferences Key
 */
public class SPKeyGlobal {
    /**
     * 用户UID
     */
    public static final String USER_ID = "user_id";
    /**
     * 用户账号
     */
    public static final String USER_PHONE="user_phone";
    /**
     * 用户授权key
     */
    public static final String USER_AUTHORITY="user_authority";
    /**
     * 用户地址json
     */
    public static final String USER_REGION_JSON="user_region_json";
    /**
     * 用户经纬度
     */
    public static final String USER_LOCATION_LAT = "user_location_lat";
    /**
     * The longitude has its own key beside USER_LOCATION_LAT, so one stored location spans two
     * separate entries.
     */
    public static final String USER_LOCATION_LNG = "user_location_lng";
    /**
     * 用户推送CID
     */
    public static final String USER_CID="user_cid";
    /**
     * 用户推送SID
     */
    public static final String USER_SID="user_sid";
    /**
     * 金额是否显示
     */
    public static final String USER_MONEY_SHOW = "user_money_show";
    /**
     * 用户userkey
     */
    public static final String USER_USERKEY = "user_userkey";
}
