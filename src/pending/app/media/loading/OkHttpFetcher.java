/*
 * Fetches one image URL over HTTP for Glide and hands back the body as a stream. loadData builds a
 * request from the URL and its headers, keeps the callback and enqueues the call, and the client
 * then calls onResponse or onFailure, which report to that callback. cleanup closes the stream and
 * body and drops the callback, and cancel stops a call that is in flight.
 */
package app.media.loading;

import android.util.Log;

import attachments.AttachmentIcons;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import glideoptions.DataSource;

import httpcalls.HttpCall;

import httpclient.ApiErrorBody;
import httpclient.CallFactory;
import httpclient.HttpCallback;
import httpclient.HttpClient;
import httpclient.HttpResponse;
import httpclient.RequestBuilder;

import iostreams.ResponseStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import modelloading.ImageUrl;

import requests.HttpRequest;

import streams.SizedInputStream;

public final class OkHttpFetcher implements DataFetcher, HttpCallback {
    public final CallFactory client;
    public DataFetcher.DataCallback callback;
    /**
     * Volatile because cancel can run on a different thread from the one that sets the call in
     * loadData.
     */
    public volatile HttpCall call;
    public final ImageUrl glideUrl;
    public ApiErrorBody responseBody;
    public SizedInputStream stream;

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    public OkHttpFetcher(CallFactory client, ImageUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cleanup() {
        try {
            // A failure while closing the stream is ignored, so the response body below is still
            // closed.
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
        }
        ApiErrorBody apiErrorBody = this.responseBody;
        if (apiErrorBody != null) {
            apiErrorBody.close();
        }
        this.callback = null;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        this.callback.onLoadFailed(e);
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        // Stored before the success check so that cleanup also closes the body of failed
        // responses.
        this.responseBody = response.body;
        if (response.isSuccessful()) {
            ApiErrorBody apiErrorBody = this.responseBody;
            AttachmentIcons.checkNotNull(apiErrorBody);
            // The content length is passed along with the stream so that readers know how many
            // bytes to expect.
            long e = apiErrorBody.contentLength();
            ResponseStream responseStream = this.responseBody.source().inputStream();
            this.stream = new SizedInputStream(responseStream, e);
            this.callback.onDataReady(this.stream);
            return;
        }
        // An unsuccessful response is reported as an HttpException carrying the status message and
        // code.
        this.callback.onLoadFailed(new HttpException(response.message, response.code, null));
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(this.glideUrl.toUrlString());
        for (Map.Entry header : (Set<Map.Entry>) this.glideUrl.headers.asMap().entrySet()) {
            requestBuilder.addHeader((String) header.getKey(), (String) header.getValue());
        }
        HttpRequest httpRequest = requestBuilder.build();
        // The callback must be set before enqueue, because the response can arrive on another
        // thread as soon as the call starts.
        this.callback = dataCallback;
        this.call = ((HttpClient) this.client).newCall(httpRequest);
        this.call.enqueue(this);
    }

    @Override
    public final void cancel() {
        HttpCall currentCall = this.call;
        if (currentCall != null) {
            // Calling this before loadData does nothing, because no call exists yet.
            currentCall.cancel();
        }
    }
}
