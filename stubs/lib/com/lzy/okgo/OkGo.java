// Stand-in for OkGo 2.x (com.lzy.okgo), not served by any registry here: only the members this app calls.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry point: builds GET and POST requests that run on one shared OkHttp client.
 */
public class OkGo {
    private static OkHttpClient client;

    /** Sets up the shared client; call once from Application.onCreate. */
    public static void init(Application app) {
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            throw new IllegalStateException("OkGo.init(Application) was not called");
        }
        return client;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
