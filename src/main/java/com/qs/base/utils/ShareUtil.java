/*
 * Wraps Umeng social sharing. A web link with title, thumbnail and description is built into a
 * UMWeb and sent to one SHARE_MEDIA platform through ShareAction. The two builder methods first
 * check that the target client is installed and show a failure toast if it is not. The third
 * method does the send and reports each callback stage as a short toast and a log line.
 */
package com.qs.base.utils;

import android.app.Activity;

import com.qs.base.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * description 分享的工具类
 */

public class ShareUtil {


    /**
     * Always targets WEIXIN. Unlike shareTo, it logs nothing and shows no toast after sending.
     */
    public static void shareToWeixin(Activity activity, int logoResId, String url, String title, String content) {
        if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(activity, logoResId));  //缩略图
            web.setDescription(content);//描述
            shareTo(activity, web, SHARE_MEDIA.WEIXIN);
        } else {
            ToastUtils.showLong(R.string.base_share_fail);
        }
    }

    /**
     * A short toast appears right after the share request is issued, before any callback result
     * arrives.
     */
    public static void shareTo(Activity activity, int logoResId, String url, String title, String content, SHARE_MEDIA shareMedia) {
        Alog.e("share-url", url);
        Alog.e("share-title", title);
        Alog.e("share-content", content);
        // If the platform client is missing, nothing is shared and the user only sees the
        // base_share_fail toast.
        if (UMShareAPI.get(activity).isInstall(activity, shareMedia)) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(activity, logoResId));  //缩略图
            web.setDescription(content);//描述
            shareTo(activity, web, shareMedia);
            ToastUtils.showShort("进入分享");
        } else {
            ToastUtils.showLong(R.string.base_share_fail);
        }
    }

    //分享
    public static void shareTo(Activity activity, UMWeb web, SHARE_MEDIA shareMedia) {
        // Errors while building or starting the share are printed and swallowed, so this method
        // gives callers no failure signal. Outcomes arrive only through the listener below.
        try {
            new ShareAction(activity)
                    .setPlatform(shareMedia)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            KLog.e("onStart");
                            ToastUtils.showShort("onStart");

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            // Success, error and cancel each log the platform and show a toast;
                            // nothing is returned to the caller.
                            KLog.e(share_media);
                            ToastUtils.showShort("onResult");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            KLog.e(share_media + "---" + throwable.getMessage());
                            ToastUtils.showShort("onError");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            KLog.e(share_media);
                            ToastUtils.showShort("onCancel");
                        }

                    }).share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
