package com.qs.base.appupdate;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Downloads files into the app's download folder (external files dir, else internal files dir),
 * named after the last part of their URL, and tells the user where the file went.
 */
public class FileDownloadManager {
    private static volatile FileDownloadManager instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private FileDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Starts the download on its own thread; the result is shown as a toast.
     */
    public void downloadFile(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(dir != null ? dir : context.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
                String message;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    connection.disconnect();
                    message = "已下载到 " + file.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    message = "下载失败";
                }
                final String toast = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong(toast);
                    }
                });
            }
        }).start();
    }
}
