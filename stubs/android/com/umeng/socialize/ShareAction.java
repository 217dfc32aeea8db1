// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: hands the page to the platform's app as a
// plain text share and reports its start and its result (or the error) to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.getAppPackage())
                    .putExtra(Intent.EXTRA_SUBJECT, media.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, media.getDescription() + "\n" + media.getUrl()));
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
