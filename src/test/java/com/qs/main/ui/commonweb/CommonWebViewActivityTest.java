/*
 * Tests CommonWebViewActivity opened from the main tabs and opened directly. The checks cover the
 * URL it loads, the HTML the server serves for it, the share row, which links it follows, its
 * progress bar, and that server pages show only the signed-in student's own data. Robolectric's
 * WebView renders nothing. The tests therefore read the last loaded URL from the ShadowWebView and
 * fetch that URL over HTTP with fetch(). open() clicks a label in the main screen, checks that a
 * web page was started, and builds the page from that intent so its extras are the ones the app
 * passed.
 */
package com.qs.main.ui.commonweb;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ProgressBar;

import com.qs.base.R;
import com.qs.main.ui.MainActivity;
import com.welteza.linke.SchoolRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static com.welteza.linke.SchoolRule.await;
import static com.welteza.linke.SchoolRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @Rule
    public SchoolRule school = new SchoolRule();

    /** Clicks the shown view with this text in the main tabs and opens the web page that it starts. */
    private CommonWebViewActivity open(MainActivity main, String text) {
        // The tab content loads asynchronously, so the label is awaited before it is clicked.
        await(() -> withText(main.getWindow().getDecorView(), text) != null);
        withText(main.getWindow().getDecorView(), text).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CommonWebViewActivity.class, next).setup().get();
    }

    private static ShadowWebView web(CommonWebViewActivity page) {
        // The activity's webview field wraps the platform view. getView returns the
        // android.webkit.WebView, which is cast so Robolectric's shadow can be taken.
        return shadowOf((android.webkit.WebView) page.webview.getView());
    }

    private static String fetch(String url) throws Exception {
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token. An empty body makes next() throw NoSuchElementException.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    @Test
    public void theMyTabsContractAndStudyProgressOpenTheStudentsPages() throws Exception {
        String sid = school.signIn("13800000001", "linke123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The contract and progress entries are on the "my" tab, so that tab is opened before
        // either label is awaited.
        main.findViewById(com.qs.main.R.id.tab_my).performClick();

        CommonWebViewActivity contract = open(main, "我的合同");
        assertNotNull(withText(contract.getWindow().getDecorView(), "我的合同"));
        String url = web(contract).getLastLoadedUrl();
        // The exact URL is expected, with the local server address and the sid from signIn.
        assertEquals("http://127.0.0.1:8080/studentapp.php/WebUser/getContactInfo?sid=" + sid, url);
        String html = fetch(url);
        // The HTML is passed as the assertion message, so a failure shows the page that was
        // served.
        assertTrue(html, html.contains("<h2>我的合同</h2>") && html.contains("剩余课时"));
        // Pages opened from the "my" tab hide the share row. The notice test below expects it
        // visible.
        assertEquals(View.GONE, contract.llShare.getVisibility());

        CommonWebViewActivity progress = open(main, "学习进度");
        assertNotNull(withText(progress.getWindow().getDecorView(), "学习进度"));
        html = fetch(web(progress).getLastLoadedUrl());
        assertTrue(html, html.contains("<h2>学习进度</h2>") && html.contains("已上课程"));
        // The back button's id comes from the widget module's R, and clicking it finishes the
        // page.
        progress.findViewById(com.qs.widget.R.id.widget_title_back).performClick();
        assertTrue(progress.isFinishing());
    }

    @Test
    public void aSchoolNoticeOpensItsPageAndItsShareRowSharesToWechat() throws Exception {
        school.signIn("13800000001", "linke123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.qs.main.R.id.tab_msg).performClick();
        await(() -> withText(main.getWindow().getDecorView(), "App 更新通知") != null);
        View title = withText(main.getWindow().getDecorView(), "App 更新通知");
        ((View) title.getParent().getParent().getParent()).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebViewActivity notice = Robolectric.buildActivity(CommonWebViewActivity.class, next).setup().get();

        assertNotNull(withText(notice.getWindow().getDecorView(), "更新通知"));
        String html = fetch(web(notice).getLastLoadedUrl());
        assertTrue(html, html.contains("<h2>App 更新通知</h2>") && html.contains("Linke App 1.1.0 已发布"));
        assertEquals(View.VISIBLE, notice.llShare.getVisibility());

        // WeChat not installed: the share fails with its message.
        notice.ivShareWeixin.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(notice.getString(R.string.base_share_fail), ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a PackageInfo under that package name makes the package manager report the
        // app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        notice.ivShareFreind.performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share intent is addressed to that package. Its text ends with the page URL and its
        // subject is the page title.
        assertEquals("com.tencent.mm", shared.getPackage());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(web(notice).getLastLoadedUrl()));
        assertEquals("更新通知", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // After the share, the flow shows a toast with the text "onResult".
        await(() -> ShadowToast.showedToast("onResult"));
    }

    @Test
    public void thePageFollowsLinksOnTheServersHostOnlyAndShowsItsProgress() throws Exception {
        String sid = school.signIn("13800000001", "linke123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("title", "学校简介")
                .putExtra("url", "http://127.0.0.1:8080/studentapp.php/WebUser/getSchoolIntroduction?sid=" + sid);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) page.webview.getView();
        ShadowWebView web = shadowOf(view);

        String own = "http://127.0.0.1:8080/studentapp.php/Webmessage/getDetail?sid=" + sid + "&id=2";
        // A link on the server's own host is handled: the call returns true and the client loads
        // it itself, so it becomes the last loaded URL.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, own));
        assertEquals(own, web.getLastLoadedUrl());
        // This host begins with the server's address but is a different host. The call still
        // returns true, but nothing is loaded, so the last loaded URL stays the same.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1.example.com:8080/x"));
        assertEquals(own, web.getLastLoadedUrl());

        ProgressBar bar = page.progressBar;
        // The progress value is set from the callback: 40 shows as 40. At 100 the bar hides, and a
        // lower value afterwards shows it again.
        web.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, bar.getProgress());
        web.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());
        web.getWebChromeClient().onProgressChanged(view, 10);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void thePagesShowOnlyTheSignedInStudentsOwnState() throws Exception {
        // Another student signs in first. Message 1 does not belong to them, so their page says it
        // does not exist.
        String other = school.signIn("13800000003", "linke123");
        String pages = "http://127.0.0.1:8080/studentapp.php/";
        assertTrue(fetch(pages + "Webmessage/getDetail?sid=" + other + "&id=1").contains("消息不存在"));
        // A fresh sign-in as the first student returns a new sid, and with it the same message
        // shows its content.
        assertTrue(fetch(pages + "Webmessage/getDetail?sid=" + school.signIn("13800000001", "linke123") + "&id=1").contains("恭喜您被"));
        // An sid the server never issued gets the expired-login page instead of contract data.
        assertTrue(fetch(pages + "WebUser/getContactInfo?sid=nobody").contains("登录已过期"));
    }
}
