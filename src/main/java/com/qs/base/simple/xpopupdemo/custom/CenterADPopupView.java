/*
 * Centre popup showing one advertising image with rounded corners and a close button. Tapping the
 * image opens a web page for the given activity id through ARouter, passing the title along, and a
 * tap on either view closes the popup when it is set to dismiss automatically.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CenterADPopupView extends CenterPopupView implements View.OnClickListener {
    String url;
    String title;
    String activityId;
    Context context;
    private ImageView iv_image, iv_close;

    public CenterADPopupView(Context mContext, String title, String url, String activityId) {
        super(mContext);
        context = mContext;
        this.title = title;
        this.url = url;
        this.activityId = activityId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_homepage_ad;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        iv_image = findViewById(R.id.iv_image);
        iv_close = findViewById(R.id.iv_close);
        // Corners are rounded by 8dp converted to pixels, and the same placeholder is passed for
        // both image states the adapter accepts.
        ViewAdapter.setRoundedImageUri(iv_image, url, R.drawable.ic_placeholder, R.drawable.ic_placeholder, CommonUtils.dp2px(8, context));
        iv_image.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_image) {
            // The session id comes from preferences and is empty when none is stored; the page URL
            // then carries an empty sid.
            String sid = SPUtils.getInstance().getString("user_sid", "");
            ARouter.getInstance()
                    .build("/main/CommonWebview")
                    .withString("title", title)
                    .withString("url", RetrofitClient.getUrlPrefix() + "/studentapp.php/Webactivity/getContent?sid=" + sid + "&activityId=" + activityId)
                    .navigation();
        }
        // Runs for both the image and the close button, so a tap on the image first navigates and
        // then closes the popup.
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }
}
