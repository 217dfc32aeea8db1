/*
 * Bottom sheet that offers three share targets and passes the stored url, title and content to
 * ShareUtil.shareTo when one is tapped. The constructors only store values. Click handlers are
 * bound in onShow, once the layout from getImplLayoutId is in place, and onDismiss passes the
 * close on to an optional listener.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.utils.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

//底部分享弹窗
public class CustomShareBottomPopup extends BottomPopupView {
    /**
     * Must be an Activity, because every click handler casts it before calling ShareUtil.
     */
    Context mContext;
    /**
     * With the one-argument constructor these stay empty strings, so any share then carries an
     * empty url, title and description.
     */
    String mUrl = "";
    String mTitle = "";
    String mContent = "";
    private OnDismissListener onDismissListener;

    public CustomShareBottomPopup(Context context) {
        super(context);
        this.mContext = context;
    }
    public CustomShareBottomPopup(Context context, String url, String title, String content) {
        super(context);
        this.mContext = context;
        this.mUrl = url;
        this.mTitle = title;
        this.mContent = content;
    }

    public CustomShareBottomPopup(Context context, String url, String title, String content,OnDismissListener listener) {
        super(context);
        this.mContext = context;
        this.mUrl = url;
        this.mTitle = title;
        this.mContent = content;
        //消失接口
        this.onDismissListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_share_bottom_popup; //自定义布局
    }

    @Override
    protected void onCreate() {
        super.onCreate();


    }

    @Override
    protected void onShow() {
        super.onShow();

        // Each tap uses the launcher icon as the thumbnail. The three taps differ only in their
        // SHARE_MEDIA target, and none of them dismisses the popup.
        findViewById(R.id.llShareQQ).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareTo((Activity) mContext, R.mipmap.ic_launcher, mUrl, mTitle, mContent, SHARE_MEDIA.QQ);
            }
        });
        findViewById(R.id.llShareWechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareTo((Activity) mContext, R.mipmap.ic_launcher, mUrl, mTitle, mContent, SHARE_MEDIA.WEIXIN);
            }
        });
        findViewById(R.id.llShareCircleFriends).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.shareTo((Activity) mContext, R.mipmap.ic_launcher, mUrl, mTitle, mContent, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // This is null when a constructor without a listener was used, and dismissal then runs
        // only the base behaviour.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();

        }
    }
    /**
     * Called from onDismiss after the base class has finished its own dismissal.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
