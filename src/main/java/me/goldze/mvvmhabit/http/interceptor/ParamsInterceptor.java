package me.goldze.mvvmhabit.http.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The common params (platform, app version, timestamp) and the "token" that signs them, which the
 * multipart upload adds to its fields.
 */
public class ParamsInterceptor {
    private static ParamsInterceptor instance;
    private final String versionName;

    private ParamsInterceptor(Context context) {
        String name = "";
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = name == null ? "" : name;
    }

    public static synchronized ParamsInterceptor getInstance(Context context) {
        if (instance == null) {
            instance = new ParamsInterceptor(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A new map each call, so the caller may add to it.
     */
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("version", versionName);
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }

    /**
     * MD5 (lower-case hex) of the params sorted by name and joined as "k1=v1&k2=v2…".
     */
    public String getToken(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
