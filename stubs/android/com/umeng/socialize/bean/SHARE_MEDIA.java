// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: the platforms shared to, with their apps' packages.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the app that shares to this platform. */
    public String getAppPackage() {
        return appPackage;
    }
}
