/*
 * Glide data fetcher that loads an image URL over OkHttp and delivers the response body as an
 * InputStream. loadData builds the request and enqueues it, and OkHttp then reports back through
 * onResponse or onFailure to the stored callback. cleanup later closes the body and stream kept by
 * onResponse, while cancel can stop the call in flight.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.HttpException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public DataFetcher.DataCallback<? super InputStream> callback;
    public final Call.Factory client;
    public volatile Call call;
    public final UrlKey glideUrl;
    public ResponseBody responseBody;
    public InputStream stream;

    public OkHttpStreamFetcher(Call.Factory client, UrlKey url) {
        this.client = client;
        this.glideUrl = url;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(this.glideUrl.getSafeUrl());
        for (Map.Entry<String, String> headerEntry : this.glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        this.callback = callback;
        this.call = this.client.newCall(request);
        // The call is enqueued through Firebase Performance's OkHttp wrapper rather than
        // call.enqueue, so the request is traced. The callback field is set first because the
        // response may arrive on another thread.
        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }

    @Override
    public void cleanup() {
        // Closing the stream may throw; the error is ignored so the body is still closed and the
        // callback still cleared.
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
        }
        if (this.responseBody != null) {
            this.responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public void cancel() {
        // The volatile field is read once so the null check and the cancel act on the same call.
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public LoadDataSource getDataSource() {
        return LoadDataSource.REMOTE;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        Log.isLoggable("OkHttpFetcher", 3);
        this.callback.onLoadFailed(e);
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        // The body is kept even for failed responses so that cleanup can close it.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            long contentLength = Preconditions4.checkNotNull(this.responseBody).contentLength();
            InputStream inputStream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.stream = inputStream;
            this.callback.onDataReady(inputStream);
            return;
        }
        // A non-2xx response, such as a 404, fails with the HTTP message and status code.
        this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
    }
}
