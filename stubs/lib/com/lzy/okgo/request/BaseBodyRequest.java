// Stand-in for OkGo 2.x (com.lzy.okgo), not served by any registry here: only the members this app calls.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.callback.AbsCallback;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Request with a body, sent as POST: upJson gives an application/json body; with files the
 * body is multipart (each file a part named by its key, the params as fields); otherwise
 * the params go as form fields. Upload progress is reported through upProgress.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private String json;
    private final Map<String, List<File>> files = new LinkedHashMap<>();

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public R upJson(JSONObject jsonObject) {
        return upJson(jsonObject.toString());
    }

    public R addFileParams(String key, List<File> fileList) {
        if (!files.containsKey(key)) {
            files.put(key, new ArrayList<File>());
        }
        files.get(key).addAll(fileList);
        return (R) this;
    }

    @Override
    protected Request buildRequest(AbsCallback<?> callback, Handler main) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, List<File>> f : files.entrySet()) {
                for (File file : f.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    multipart.addFormDataPart(f.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(url).tag(tag).post(counting(body, callback, main)).build();
    }

    /** Wraps the body so that written bytes are reported to upProgress (at most every 100 ms, and at the end). */
    private static RequestBody counting(final RequestBody body, final AbsCallback<?> callback, final Handler main) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                final long start = System.currentTimeMillis();
                BufferedSink out = Okio.buffer(new ForwardingSink(sink) {
                    long current;
                    long lastReport;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        current += byteCount;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 100 || current == total) {
                            lastReport = now;
                            final long done = current;
                            final long speed = done * 1000 / Math.max(1, now - start);
                            main.post(() -> callback.upProgress(done, total, total > 0 ? (float) done / total : 0, speed));
                        }
                    }
                });
                body.writeTo(out);
                out.flush();
            }
        };
    }
}
