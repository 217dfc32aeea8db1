/*
 * Turns a text span into a link that opens the user-agreement or privacy-policy page through
 * ARouter, and adds permission checking and a background file download. The click target depends
 * only on the type field, so setType must run before a click. The download runs on its own thread
 * and reports back by posting a Message with what code 1, 2 or 3 to a main-looper handler, which
 * shows a toast.
 */
package com.qs.base.base;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.style.URLSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.R;
import com.qs.base.router.RouterActivityPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class BaseURLSpan extends URLSpan {
    /**
     * Only 0 and 1 lead anywhere in onClick; any other value makes a click do nothing.
     */
    private int type = 0; // 0:读取userAgreeMent  1:读取PrivacyPolicy
    private String url = null;
    /**
     * Bound to the main looper, so results posted from the download thread become toasts on the UI
     * thread.
     */
    private MyHandler handler = new MyHandler();

    public BaseURLSpan(String url) {
        super(url);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * The span's URL is not used here; the page body comes from a string resource through the
     * clicked view's context and is passed under the extra key "text".
     */
    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        if (type == 0) {
            ARouter.getInstance().build(RouterActivityPath.Setting.PAGER_SETTING_USER_AGREEMENT)
                    .withString("text", context.getString(R.string.sign_login_user_agreement_content))
                    .navigation();
        }
        if (1 == type) {
            ARouter.getInstance().build(RouterActivityPath.Setting.PAGER_SETTING_PRIVACY_POLICY)
                    .withString("text", context.getString(R.string.sign_login_privacy_policy_content))
                    .navigation();
        }
    }

    /**
     * 检查权限
     *
     * @param listener
     * @param context
     * @param perms
     */
    public void checkPermission(PermissionActivity.CheckPermListener listener, Context context, String... perms) {
        // Have permission, do the thing!
        if (EasyPermissions.hasPermissions(context, perms)) {
            // When the permissions are granted and the listener is null, nothing happens; if any
            // permission is missing, a request with code 123 is issued and the listener is not
            // called here.
            if (listener != null) {
                listener.superPermission();
            }
        } else {
            // Ask for the permissions
            EasyPermissions.requestPermissions(context, "请给予应用必要权限，让程序可正常工作。", 123, perms);
        }
    }

    /**
     * 下载
     *
     * @param context
     * @param path
     */
    public void downLoad(Context context, String path) {
        // The method returns without waiting, and the outcome arrives only as a handler message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                FileOutputStream fos = null;
                String dir = Environment.getExternalStorageDirectory().toString() + "/linke";
                try {
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(5000);
                    conn.setConnectTimeout(5000);
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestMethod("GET");
                    // Any final status other than 200 is reported as code 3, and no file is
                    // written.
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        Message notFound = new Message();
                        notFound.what = 3;
                        notFound.obj = "";
                        // sendMessage queues the message on the main looper, where the handler
                        // shows the toast; this worker thread then ends.
                        handler.sendMessage(notFound);
                        return;
                    }
                    is = conn.getInputStream();
                    if (is != null) {
                        // The file name is the text after the last "/": a path ending
                        // "/docs/report.pdf" is saved as report.pdf in the linke folder, replacing
                        // any file of that name.
                        String file_dir = Environment.getExternalStorageDirectory().toString()
                                + "/linke/" + path.substring(path.lastIndexOf("/") + 1);
                        File file = new File(file_dir);
                        // Without the folder, the FileOutputStream constructor would throw and the
                        // catch would report code 2.
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        fos = new FileOutputStream(file);
                        // Each pass writes len bytes because the last chunk may be shorter than 1
                        // KB; read returns -1 at end of stream.
                        byte[] buf = new byte[1024];
                        int len = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                    }
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                    Message message = new Message();
                    message.what = 1;
                    // obj is the folder rather than the file path, so the success toast names only
                    // the directory.
                    message.obj = dir;
                    handler.sendMessage(message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        // Any exception, from a malformed URL to a write error, ends as code 2.
                        Message failure = new Message();
                        failure.what = 2;
                        failure.obj = "";
                        handler.sendMessage(failure);
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }

            }
        }).start();
    }


    class MyHandler extends Handler {
        public MyHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Runs after normal dispatch for every message; codes other than 1, 2 and 3 show
            // nothing.
            int what = msg.what;
            if (1 == what) {
                ToastUtils.showLong("文件下载成功，存储在" + msg.obj);
            }
            if (2 == what) {
                ToastUtils.showLong("下载失败");
            }
            if (3 == what) {
                ToastUtils.showLong("原文件不存在，下载失败");
            }
        }
    }

}
