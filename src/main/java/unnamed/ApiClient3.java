/*
 * Builds one process-wide HTTP service factory and a shared header interceptor, both held in
 * static fields, so every service created later goes through the same client. initialize must run
 * first: createService throws until it has, and addHeader does nothing while no interceptor
 * exists. Calling initialize again replaces both the factory and the interceptor, so headers added
 * earlier do not reach the new client.
 */
package unnamed;

import android.text.TextUtils;

import java.security.InvalidParameterException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import vn.uiza.restapi.DateTypeDeserializer;

public class ApiClient3 {
    public static final String TAG = "ga9";

    public static ServiceCreator retrofit;
    public static HeaderInterceptor2 headerInterceptor;

    /**
     * Initializes the service client.
     *
     * @param baseApiUrl       the base URL for the service endpoint
     * @param authorizationKey value of the Authorization header, not set when empty
     */
    public static void initialize(String baseApiUrl, String authorizationKey) {
        Logger6.log(TAG, "init " + baseApiUrl);
        if (TextUtils.isEmpty(baseApiUrl)) {
            // A null or empty URL is rejected before any static field is changed, so a failed call
            // leaves an earlier setup in place.
            throw new InvalidParameterException("baseApiUrl cannot null or empty");
        }

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines, without headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        headerInterceptor = new HeaderInterceptor2();

        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor runs before the logging one. Reads and connects each time out after 20
        // seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .retryOnConnectionFailure(true)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // Date fields in responses are parsed through DateTypeDeserializer.
        JsonMapper gson = new JsonMapperBuilder()
                .registerTypeAdapter(Date.class, new DateTypeDeserializer())
                .create();

        retrofit = new ServiceCreator.RetrofitBuilder()
                .baseUrl(baseApiUrl)
                .client(client)
                .addCallAdapterFactory(CallAdapterFactories.create())
                .addConverterFactory(JsonConverterFactory.create(gson))
                .build();

        if (!TextUtils.isEmpty(authorizationKey)) {
            setAuthorization(authorizationKey);
        }
    }

    public static void setAuthorization(String authorization) {
        addHeader("Authorization", authorization);
    }

    /**
     * Headers set before initialize are dropped without error, because no interceptor exists yet.
     */
    public static void addHeader(String key, String value) {
        if (headerInterceptor != null) {
            headerInterceptor.addHeader(key, value);
        }
    }

    public static void init3(String baseApiUrl) {
        initialize(baseApiUrl, "");
    }

    public static <S> S createService(Class<S> aClass) {
        if (retrofit == null) {
            throw new IllegalStateException("Must call init() before use");
        }
        return retrofit.create(aClass);
    }
}
