package me.goldze.mvvmhabit.http.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common params (platform, app version, timestamp) and a "token" signing them to every
 * form request. Multipart requests build the same fields themselves (getCommonParams, getToken).
 */
public class ParamsInterceptor implements Interceptor {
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

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!(request.body() instanceof FormBody)) {
            return chain.proceed(request);
        }
        FormBody form = (FormBody) request.body();
        Map<String, String> params = getCommonParams();
        for (int i = 0; i < form.size(); i++) {
            params.put(form.name(i), form.value(i));
        }
        params.put("token", getToken(params));
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().method(request.method(), body.build()).build());
    }
}
