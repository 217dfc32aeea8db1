package com.qs.base.utils;

import com.qs.base.R;

import me.goldze.mvvmhabit.utils.Utils;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: Gson replies, RxJava 2 calls. The server's address is the string
 * resource base_url (it ends with "/").
 */
public class RetrofitClient {
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Scheme, host and port of the server, without a trailing "/", e.g. "http://127.0.0.1:8080".
     */
    public static String getUrlPrefix() {
        HttpUrl url = HttpUrl.get(baseUrl());
        String prefix = url.scheme() + "://" + url.host();
        if (url.port() != HttpUrl.defaultPort(url.scheme())) {
            prefix += ":" + url.port();
        }
        return prefix;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    private static String baseUrl() {
        return Utils.getContext().getString(R.string.base_url);
    }
}
