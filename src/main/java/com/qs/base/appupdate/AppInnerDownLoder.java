/*
 * Shows a non-cancelable progress dialog, downloads an APK on a worker thread and posts each
 * percent update to the main looper. After an HTTP 200 reply has been saved in full, the dialog
 * closes and the system installer opens on the file through a content URI. Any other status, or
 * any exception, closes the dialog and shows a failure toast instead.
 */
package com.qs.base.appupdate;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Downloads a new version of the app inside the app, with a progress dialog, then hands the
 * package to the system installer. The package is shared through the FileProvider of authority
 * "<application id>.fileprovider" (paths in res/xml/base_file_paths.xml).
 */
public class AppInnerDownLoder {

    /**
     * Call on the main thread with a context that can show a dialog, since the dialog is shown at
     * once; the saved file is named appName plus ".apk".
     */
    public static void downLoadApk(final Context context, final String url, String appName, String title, String content) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMessage(content);
        dialog.setCancelable(false);
        // A max of 100 matches the 0 to 100 percent that save reports.
        dialog.setMax(100);
        dialog.show();
        final File apk = new File(FileDownloadManager.downloadDir(context), appName + ".apk");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Five-second limits on connecting and on each read; a timeout throws and ends
                    // in the failure toast.
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // The content length is -1 when the server sends none; save then skips
                        // progress, so the bar stays at 0 until the dialog closes.
                        FileDownloadManager.save(connection.getInputStream(), apk, connection.getContentLength(),
                                new FileDownloadManager.Progress() {
                                    @Override
                                    public void percent(final int percent) {
                                        main.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.setProgress(percent);
                                            }
                                        });
                                    }
                                });
                        done = true;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the posted Runnable can read it.
                final boolean ok = done;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (ok) {
                            installApk(context, apk);
                        } else {
                            ToastUtils.showShort("下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    private static void installApk(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
