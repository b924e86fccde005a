/*
 * Holds the settings of one server (base URL, lenient JSON, optional Authorization value) and
 * turns them into a new Retrofit instance on each build call. The OkHttp client adds the SDK
 * headers and the Authorization value to every request, then logs full bodies when SdkConfig.debug
 * is set. Responses are parsed by Gson, and service methods can return RxJava 2 types.
 */
package vn.evrevex.service.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.RequestExecutor;
import unnamed.SdkConfig;

/**
 * Builds the Retrofit client of one wallet server. Every request carries the SDK's headers
 * (RequestExecutor.getHeaders); outside production the traffic is logged.
 */
public class CoreRetrofitClient {
    public final String baseUrl;
    /**
     * The cash-back server answers with loosely formed JSON, which its client reads leniently.
     */
    public final boolean lenient;
    /**
     * Sent as the Authorization header when not empty.
     */
    public final String authorization;

    /**
     * The shorter constructors default to strict JSON and no Authorization header. The context is
     * not kept.
     */
    public CoreRetrofitClient(Context context, String baseUrl) {
        this(context, baseUrl, false, null);
    }

    public CoreRetrofitClient(Context context, String baseUrl, boolean lenient) {
        this(context, baseUrl, lenient, null);
    }

    public CoreRetrofitClient(Context context, String baseUrl, String authorization) {
        this(context, baseUrl, false, authorization);
    }

    public CoreRetrofitClient(Context context, String baseUrl, boolean lenient, String authorization) {
        this.baseUrl = baseUrl;
        this.lenient = lenient;
        this.authorization = authorization;
    }

    public Retrofit build() {
        OkHttpClient.Builder http = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // header() replaces any value of the same name already on the request, so the
                    // SDK headers take the place of headers set on a service method.
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : RequestExecutor.getHeaders().entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    // Applied after the SDK headers, so a non-empty authorization replaces any
                    // Authorization value they carry.
                    if (!TextUtils.isEmpty(authorization)) {
                        request.header("Authorization", authorization);
                    }
                    return chain.proceed(request.build());
                });

        // The logging interceptor is added after the header interceptor, so the headers it logs
        // include the ones just added.
        if (SdkConfig.debug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            http.addInterceptor(logging);
        }

        GsonBuilder gson = new GsonBuilder();
        // Lenient Gson accepts malformed JSON such as unquoted names or single-quoted strings.
        if (lenient) {
            gson.setLenient();
        }

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(http.build())
                .addConverterFactory(GsonConverterFactory.create(gson.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
