package com.qs.base.appupdate;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
                File file = new File(downloadDir(context), url.substring(url.lastIndexOf('/') + 1));
                String message;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    save(connection.getInputStream(), file, 0, null);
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

    /**
     * The app's download folder: the external files dir, else the internal files dir.
     */
    static File downloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Writes the stream into file, closing both; with a total length, progress is told the percent read so far.
     */
    static void save(InputStream stream, File file, long total, Progress progress) throws IOException {
        try (InputStream in = stream; FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long read = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                read += len;
                if (total > 0 && progress != null) {
                    progress.percent((int) (read * 100 / total));
                }
            }
        }
    }

    interface Progress {
        void percent(int percent);
    }
}
