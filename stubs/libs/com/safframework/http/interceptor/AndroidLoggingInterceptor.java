package com.safframework.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stands in for saf's logging interceptor (com.safframework.http.interceptor, not served by Maven
 * Central): an OkHttp interceptor that logs each request (method, URL, headers) and its response
 * (code, time taken, headers, and a text body up to 64 KB) to the Android log.
 */
public final class AndroidLoggingInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";
    private static final long MAX_BODY = 64 * 1024;

    private AndroidLoggingInterceptor() {
    }

    public static AndroidLoggingInterceptor build() {
        return new AndroidLoggingInterceptor();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.i(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.i(TAG, "<-- failed " + request.url() + ": " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        StringBuilder log = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(request.url()).append(" (").append(tookMs).append(" ms)\n").append(response.headers());
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        if (type != null && ("text".equals(type.type()) || type.subtype().contains("json") || type.subtype().contains("xml"))) {
            log.append(response.peekBody(MAX_BODY).string());
        }
        Log.i(TAG, log.toString());
        return response;
    }
}
