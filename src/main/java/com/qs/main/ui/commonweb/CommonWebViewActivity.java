/*
 * Shows either an HTML fragment or a web address in an X5 WebView, with both chosen by ARouter
 * extras. otherType adds one mode: 100 makes the title's link listener close the page, 1 adds a
 * learning-report share popup, 2 switches to an immersive title with a points-rule link, and 3
 * shows WeChat share buttons. When both "html" and "url" are given, the HTML is shown. Only
 * web-address pages get JavaScript, a progress bar and link interception, which keeps navigation
 * on the host of RetrofitClient's URL prefix.
 */
package com.qs.main.ui.commonweb;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.R;
import com.qs.base.contract.LearningReportEntitiy;
import com.qs.base.simple.webview.X5WebView;
import com.qs.base.simple.xpopupdemo.custom.CustomShareBottomPopup;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.ShareUtil;
import com.qs.main.service.ApiService;
import com.qs.widget.widget.QSTitleNavigationView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 通用网页 / HTML 内容页面
 */
@Route(path = "/main/CommonWebview")
public class CommonWebViewActivity extends AppCompatActivity {

    //    ------------view--------------
    QSTitleNavigationView qsTitleNavi;
    QSTitleNavigationView immersiveTitleNavi;
    ProgressBar progressBar;
    ImageView ivShareWeixin;
    ImageView ivShareFreind;
    LinearLayout llShare;
    X5WebView webview;
    //------------参数
    @Autowired(name = "title")
    String title;

    @Autowired(name = "otherType")
    int otherType;//100：监听关闭事件，1：我的学习报告，2：积分规则，3：分享

    @Autowired(name = "url")
    String url;

    @Autowired(name = "html")
    String html;

    @Autowired(name = "shareContent")
    String shareContent;//分享时候的内容

    //=============网络请求===========
    private LearningReportEntitiy mLearningReportEntitiy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and initData, so title, url, html, otherType and
        // shareContent are filled before they are read. An absent otherType stays 0, which matches
        // none of the special modes.
        ARouter.getInstance().inject(this);//通过ARouter绑定参数
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_common_webview);

        //初始化view
        qsTitleNavi = findViewById(R.id.qs_title_navi);
        immersiveTitleNavi = findViewById(R.id.qs_title_navi_2);
        progressBar = findViewById(R.id.progressBar);

        ivShareWeixin = findViewById(R.id.ivShareWeixin);
        ivShareFreind = findViewById(R.id.ivShareFreind);
        llShare = findViewById(R.id.llShare);

        webview = findViewById(R.id.webview);

        // The immersive title and the share bar start hidden; only otherType 2 or 3 turns them on
        // in initData.
        immersiveTitleNavi.setVisibility(View.GONE);
        llShare.setVisibility(View.GONE);

        ActivityUtil.addActivity(this);//添加到stack集合中

        //设置共同沉浸式样式
        StatusBarUtil.darkMode(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // A null title becomes "", so both title bars get non-null text.
        title = StringUtils.isEmpty(title) ? "" : title;
        qsTitleNavi.getInstance().setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText(title);// 标题左间文字

        // Separate from the chain below; 100 matches none of 1, 2 or 3, so this mode only adds the
        // close listener.
        if (100 == otherType) {
            //监听关闭事件
            qsTitleNavi.setLinkeListener(new QSTitleNavigationView.BaseLinkeListener() {
                @Override
                public void doIntime() {
                    CommonWebViewActivity.this.finish();
                }

            });
        }

        // The report is requested up front, so the data is usually ready when the share icon is
        // tapped.
        if (otherType == 1) {//我的学习报告
            //请求数据
            postMyStudyReport();

            qsTitleNavi.setTitleRightImageVisible()//右：图标
                    .setTitleRightImage(R.drawable.icon_my_report_share)
                    .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                        @Override
                        public void onTitleClick(int position) {
                            // Only clicks reported with position 2 act. If the report has not
                            // arrived, the tap only re-requests it and shows no popup; a later tap
                            // shares.
                            if (position == 2) {
                                if (mLearningReportEntitiy == null) {
                                    postMyStudyReport();
                                } else {
                                    // The popup shares this page's url under the learning-report
                                    // title. Its text is the share template filled with study
                                    // time, nice papers, done ratio and likes, in that order.
                                    new XPopup.Builder(CommonWebViewActivity.this)
                                            .hasStatusBarShadow(true) //启用状态栏阴影
                                            .asCustom(new CustomShareBottomPopup(CommonWebViewActivity.this,
                                                    url,
                                                    getString(com.qs.main.R.string.res_learning_report),
                                                    String.format(getString(com.qs.main.R.string.main_share_my_work_content),
                                                            mLearningReportEntitiy.getStudyTime(),
                                                            mLearningReportEntitiy.getNicePaper(),
                                                            mLearningReportEntitiy.getDoneRatio(),
                                                            mLearningReportEntitiy.getLikeNum()))
                                            )
                                            .show();
                                }
                            }
                        }
                    });
        } else if (otherType == 2) {//显示积分规则
            //        沉浸式效果
            StatusBarUtil.immersive(this);

            // Swaps the normal bar for the second one. Its empty BitmapDrawable background and
            // white centred title are set to sit over the immersive status bar.
            qsTitleNavi.setVisibility(View.GONE);
            immersiveTitleNavi.setVisibility(View.VISIBLE);

            immersiveTitleNavi.getInstance()
                    .setAutoFinish(this)
                    .setBackImageView(R.drawable.back)
                    .setBackBackgroud(new BitmapDrawable())
                    .setTitleCenterText(title)
                    .setTitleCenterTextColor(getResources().getColor(R.color.viewBgColorWhite))
                    .setTitleRightImage(R.drawable.icon_my_intergral_rule)
                    .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                        @Override
                        public void onTitleClick(int position) {
                            if (position == 2 && otherType == 2) {//去看  积分规则
                                // The sid defaults to "" when none is stored. The rule page opens
                                // this same route with only a title and a url, so it runs in the
                                // default mode.
                                String sid = SPUtils.getInstance().getString("user_sid", "");

                                ARouter.getInstance().build("/main/CommonWebview")
                                        .withString("title", getString(com.qs.main.R.string.main_integration_rule))
                                        .withString("url", RetrofitClient.getUrlPrefix() + "/studentapp.php/webCommon/getIntegralRule?sid=" + sid)
                                        .navigation();
                            }
                        }
                    });

        } else if (otherType == 3) {//分享功能显示
            // Both buttons share the same url, title and shareContent; they differ only in the
            // SHARE_MEDIA target, moments versus a chat.
            llShare.setVisibility(View.VISIBLE);

            ivShareFreind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.shareTo(CommonWebViewActivity.this, R.mipmap.ic_launcher, url, title, shareContent, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });

            ivShareWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.shareTo(CommonWebViewActivity.this, R.mipmap.ic_launcher, url, title, shareContent, SHARE_MEDIA.WEIXIN);
                }
            });
        }

        //html格式
        if (StringUtils.isNoEmpty(html)) {
            // When html is set, url is never loaded, and no WebViewClient, progress listener or
            // JavaScript setting from the branch below applies. If both are empty, the WebView
            // stays blank.
            setContent(html);
        } else if (StringUtils.isNoEmpty(url)) {//网页
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);//支持js
            webSettings.setDomStorageEnabled(true);//设置适应Html5

            KLog.e(url);

            //监听请求，如果是非加入的网址则不进行请求
            webview.setWebViewClient(new WebViewClient() {
                // Handles the older callback form. Both branches return true, so the WebView never
                // navigates by itself. Links under the prefix are loaded here by hand, and all
                // others go nowhere.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    KLog.e("--拦截--", url);

                    if (isUrlUnderPrefix(url)) {
                        webview.loadUrl(url);
                        return true;
                    } else {
                        return true;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = "";
                    // From Lollipop on, the request's Uri gives the address. Below that,
                    // request.toString() is used as the address.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        url = request.getUrl().toString();
                    } else {
                        url = request.toString();
                    }

                    KLog.e("--拦截--", url);
                    // Applies the same rule as the older callback: load in place when under the
                    // prefix, otherwise drop the link.
                    if (isUrlUnderPrefix(url)) {
                        webview.loadUrl(url);
                        return true;
                    } else {
                        return true;
                    }
                }
            });

            //显示进度条
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the bar is hidden; a later page load shows it again.
                    if (newProgress >= 100) {
                        progressBar.setProgress(100);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });

            webview.loadUrl(url);
        }
    }

    /**
     * Needs both a string-prefix match and an equal host, compared ignoring case. For example,
     * when the prefix ends partway through a host name, a longer host with the same leading
     * letters passes startsWith but fails the host comparison. A null url, null prefix or
     * unparseable host gives false.
     */
    private static boolean isUrlUnderPrefix(String url) {
        String prefix = RetrofitClient.getUrlPrefix();
        if (url == null || prefix == null || !url.startsWith(prefix)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String prefixHost = Uri.parse(prefix).getHost();
        return host != null && host.equalsIgnoreCase(prefixHost);
    }

    /**
     * Wraps the fragment in a minimal UTF-8 page with black text and an empty paragraph before it.
     * The null base URL means relative links in the fragment have no site to resolve against. Any
     * exception is only printed, leaving the page blank.
     */
    private void setContent(String content) {
        try {
            StringBuffer stringBuffer = new StringBuffer()
                    .append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                    .append("<meta charset='utf-8'  content='1'></head>")
                    .append("<body style='color: black'><p></p>")
                    .append(content)
                    .append("</body></html>");

            webview.getSettings().setDefaultTextEncodingName("utf-8");
            webview.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求学习报告数据
     */
    private void postMyStudyReport() {
        // The sid is read without a default, unlike the rule link above.
        String sid = SPUtils.getInstance().getString("user_sid");

        RetrofitClient.getInstance().create(ApiService.class)
                .postMyStudyReport(sid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LearningReportEntitiy>>() {
                    @Override
                    public void accept(BaseResponse<LearningReportEntitiy> response) {
                        // Only an ok response stores the report. A rejected response or an error
                        // leaves it null, so the next share tap requests it again.
                        if (response.isOk()) {
                            mLearningReportEntitiy = response.getData();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * Removes every view from the window's decor view, the WebView included, before the normal
     * finish runs.
     */
    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }
}
