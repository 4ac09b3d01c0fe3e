/*
 * Sends each tracker URL as a GET whose result is only logged on failure. All requests go through
 * one OkHttpClient owned by a lazily created singleton.
 */
package com.xb.interactivelibrary.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports an ad's impression and click trackers.
 */
public class AdTrackersManager {
    private static AdTrackersManager instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * synchronized makes the null check and the creation one step, so two threads cannot build two
     * instances with two clients.
     */
    public static synchronized AdTrackersManager getInstance() {
        if (instance == null)
            instance = new AdTrackersManager();
        return instance;
    }

    /** One GET for each tracker URL; empty ones are skipped. */
    public void reportTrackers(String[] urls) {
        for (final String url : urls) {
            if (TextUtils.isEmpty(url))
                continue;
            // enqueue returns at once, so the loop does not wait for any answer; a non-empty
            // string that is not an http or https URL makes Request.Builder.url throw, which ends
            // the loop there.
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("XB_INTERACTIVEAD", "report tracker failed: " + url);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}
