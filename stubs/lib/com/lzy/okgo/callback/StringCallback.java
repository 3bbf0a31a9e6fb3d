// Stand-in for OkGo 2.x (com.lzy.okgo), not served by any registry here: only the members this app calls.
package com.lzy.okgo.callback;

import okhttp3.Response;

/** Hands the reply body over as a String. */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Exception {
        return response.body().string();
    }
}
