/*
 * Builds the query URL from the params map and starts the call. Each OkHttp outcome becomes
 * exactly one of the three RequestCallback methods, posted through a Handler on the main looper so
 * that UI code can run inside it. The returned RequestCall is the same object whose execute has
 * just been called.
 */
package com.xb.interactivelibrary.net;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a GET on OkHttp's threads and hands its result to the callback on the main thread.
 */
public class BaseRequest {

    public static <T> RequestCall get(String url, Map<String, String> params, final GsonResultParse<T> parser,
                                      final RequestCallback<T> callback) {
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, before any call
        // starts; addQueryParameter percent-encodes each key and value in the map's iteration
        // order.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet())
            builder.addQueryParameter(param.getKey(), param.getValue());
        final Handler main = new Handler(Looper.getMainLooper());
        RequestCall call = new RequestCall(new Request.Builder().url(builder.build()).get().build());
        call.execute(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(callback::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An error while reading or parsing the body lands in the catch and reaches
                // onError. The finally closes the response on every path, including the early
                // return for a non-2xx status.
                try {
                    final int code = response.code();
                    final String message = response.message();
                    if (!response.isSuccessful()) {
                        main.post(() -> callback.onFailed(code, message));
                        return;
                    }
                    final T result = parser.parse(response.body().string());
                    main.post(() -> callback.onSuccessed(result));
                } catch (Exception e) {
                    main.post(callback::onError);
                } finally {
                    response.close();
                }
            }
        });
        return call;
    }
}
