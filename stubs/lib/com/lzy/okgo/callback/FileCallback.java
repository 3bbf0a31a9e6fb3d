// Stand-in for OkGo 2.x (com.lzy.okgo), not served by any registry here: only the members this app calls.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Saves the reply body to <external storage>/download + destFileName and hands back that File.
 * downloadProgress is reported on the main thread while the body is written.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(Response response) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "download" + destFileName);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Handler main = new Handler(Looper.getMainLooper());
        final long total = response.body().contentLength();
        long start = System.currentTimeMillis();
        long lastReport = 0;
        long current = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100 || current == total) {
                    lastReport = now;
                    final long done = current;
                    final long speed = done * 1000 / Math.max(1, now - start);
                    main.post(() -> downloadProgress(done, total, total > 0 ? (float) done / total : 0, speed));
                }
            }
        }
        return file;
    }
}
