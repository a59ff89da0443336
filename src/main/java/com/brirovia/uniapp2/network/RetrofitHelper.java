/*
 * Builds one shared Retrofit instance and the Api service made from it, and creates both lazily on
 * first use. Every request passes through a network interceptor that adds the login token when one
 * is present, plus device, system and app version headers taken from Sys. On first need the
 * interceptor also reads the app version fields from the App and caches them in Sys. Responses are
 * delivered on the main thread through a Handler on the main Looper, and a fixed 60-second limit
 * applies to connect, read, write and whole-call time.
 */
package com.brirovia.uniapp2.network;

import android.os.Handler;
import android.os.Looper;

import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.util.Sys;
import com.brirovia.uniapp2.util.TextUtil;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    // The setting uniapp2.baseUrl (a Java system property) points the app at another server.
    public static final String BASE_URL = System.getProperty("uniapp2.baseUrl", "https://app.example");

    /**
     * Created once by getRetrofit and reused for every later call; it stays null until the service
     * is first requested.
     */
    private static Retrofit retrofit;
    private static Api serviceApi;

    private static final Proxy proxy = null;

    // 初始化Retrofit
    private static Retrofit getRetrofit() {
        // The check is repeated inside the lock so that two threads that both saw null do not each
        // build a client.
        if (retrofit == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofit == null) {
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .proxy(proxy)
                            .addNetworkInterceptor(chain -> {
                                App app = App.getInstance();
                                String token = app.getToken();
                                Request.Builder builder = chain.request().newBuilder();
                                // With no token the request goes out without either auth header;
                                // when a token is set, the same value is sent under both header
                                // names.
                                if (!TextUtil.isEmpty(token)) {
                                    builder.addHeader("Authorization", token);
                                    builder.addHeader("token", token);
                                }
                                // 设备
                                if (!TextUtil.isEmpty(Sys.BRAND)) {
                                    builder.addHeader("client-device-brand", Sys.BRAND);
                                }
                                if (!TextUtil.isEmpty(Sys.DEVICE)) {
                                    builder.addHeader("client-device-model", Sys.DEVICE);
                                }
                                // 系统
                                builder.addHeader("client-system-type", "android");
                                if (!TextUtil.isEmpty(Sys.RELEASE)) {
                                    builder.addHeader("client-system-version", Sys.RELEASE);
                                }
                                // 应用
                                if (TextUtil.isEmpty(Sys.PACK_VERSION)) {
                                    Sys.PACK_VERSION = Sys.packageVersion(app);
                                }
                                if (Sys.PACK_CODE == -1) {
                                    Sys.PACK_CODE = Sys.packageCode(app);
                                }

                                builder.addHeader("client-system-version-code", String.valueOf(Sys.SDK))
                                .addHeader("client-app-version", Sys.PACK_VERSION)
                                .addHeader("client-app-version-code", String.valueOf(Sys.PACK_CODE));

                                return chain.proceed(builder.build());
                            })
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .callTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .build();

                    retrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(okHttpClient)
                            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    // 获取Api
    static Api getServiceApi() {
        if (serviceApi == null) {
            synchronized (RetrofitHelper.class) {
                if (serviceApi == null) {
                    // The service proxy is built from the shared Retrofit, so it uses the same
                    // base URL, headers and timeouts.
                    serviceApi = getRetrofit().create(Api.class);
                }
            }
        }
        return serviceApi;
    }

    // 获取域名
    public static String getBaseUrl() {
        return BASE_URL;
    }
}
