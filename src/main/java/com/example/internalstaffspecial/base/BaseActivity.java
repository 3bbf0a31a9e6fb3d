/*
 * Base for screens that share a fixed setup order and a set of network helpers. onCreate runs
 * setContentView, builds a non-cancelable loading dialog, then calls initViews, initDatas,
 * setDatas and setListener, so subclasses can rely on views existing before data is loaded. The
 * request helpers (GET, JSON POST, form POST, multipart upload) send through OkGo and hand each
 * successful body to OnReceive together with the url the caller passed, which subclasses override
 * to tell responses apart. downloadApk fetches a package file, retries once on error, and opens
 * the system installer on success.
 */
package com.example.internalstaffspecial.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.google.gson.Gson;
import com.longtu.base.notice.InitListener;
import com.longtu.base.util.FileUtils;
import com.longtu.base.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 在这里把相同的东西进行抽取.
 */
public abstract class BaseActivity extends FragmentActivity implements InitListener, View.OnClickListener {
    /**
     * Created in onCreate before initViews, so show and disMiss work from any later setup step. It
     * is null only before that.
     */
    public Dialog loadDialog;
    public HttpParams mHttpParams;
    public HttpHeaders mHttpHeaders;
    public Gson mGson = new Gson();
    /**
     * Counts failed APK download attempts for this instance. downloadApk allows a retry only while
     * it is 0.
     */
    private int mApkRetries;
    public RelativeLayout mRlTopbar;
    public JSONObject mJSONObject;
    private static final String TAG = BaseActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument setContentView and initViews are not defined here and are left to
        // subclasses. The subclass sets its layout before the dialog and views are prepared.
        setContentView();
        loadDialog = getRequestDg(this);
        initViews();
        initDatas();
        setDatas();
        setListener();
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void setDatas() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void ResumeDatas() {

    }

    public void goTo(Class cls) {
        startActivity(new Intent(this, cls));
    }

    public void goTo(Intent intent) {
        startActivity(intent);

    }

    public void getByOkGo(String url, HttpParams params) {
        // GET with OkGo's default cache mode, keyed by the url. The request is tagged with this
        // activity so OkGo can cancel it by that tag. Errors are only logged, and no loading
        // dialog is shown.
        OkGo.<String>get(url)//
                .tag(this)//
                .cacheKey(url)//
                .cacheMode(CacheMode.DEFAULT)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.e(url, Config.STATE_SUCCESS);
                        LogUtils.e(url, s);
                        OnReceive(url, s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (e != null) {
                            LogUtils.e(url, e.getMessage());
                        }
                    }
                });
    }


    /**
     * 设置传递类型为json 方式计算
     *
     * @param jsonObject
     */
    public void postJsontoParams(String url, JSONObject jsonObject) {
        // url is relative and is appended to the fixed server base. OnReceive still receives the
        // relative form, which subclasses compare against.
        LogUtils.e("url====>", "http://backend.example/app/" + url);
        LogUtils.e("url====>", jsonObject.toString());
        OkGo.<String>post("http://backend.example/app/" + url)//
                .tag(this)//
                .upJson(jsonObject)//
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        // Shown before sending and dismissed on both success and error, so the
                        // blocking dialog is closed whichever way the request ends.
                        show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        disMiss();
                        LogUtils.e(url + " SuccessCode", response.code() + "");
                        LogUtils.loggerE(s);
                        OnReceive(url, s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        disMiss();
                        LogUtils.e(url, e.getMessage());
                        ToastUtils.show(UiUtils.getContext(), "网络连接失败,请查看看网络连接");
                    }
                });
    }

    /**
     * 其他post传参方式
     */
    public void postByOkGo(String url, HttpParams params) {
        LogUtils.e("postByOkGo", "http://backend.example/app/" + url);
        LogUtils.e("postByOkGo", params.toString());
        OkGo.<String>post("http://backend.example/app/" + url)//
                .tag(UiUtils.getContext())//
                .cacheKey(url)//
                .cacheMode(CacheMode.DEFAULT)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.e(url + " SuccessCode", response.code() + "");
                        LogUtils.e(url, s);
                        OnReceive(url, s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        LogUtils.e(url, e.getMessage());
                        // no response when the connection itself failed
                        if (response != null) {
                            LogUtils.e(url, response.code() + "");
                        }
                        ToastUtils.show(UiUtils.getContext(), "网络连接失败,请查看看网络连接");
                    }
                });
    }


    public void uploadFiles(String url, String params, final List<File> files, HttpParams httpParams) {
        LogUtils.e(url, "http://backend.example/app/" + url);
        LogUtils.e(url, httpParams.toString());
        OkGo.<String>post("http://backend.example/app/" + url)
                .tag(UiUtils.getContext())//
                .addFileParams(params, files)//
                .params(httpParams)//
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        disMiss();
                        Toast.makeText(UiUtils.getContext(),"上传成功",Toast.LENGTH_SHORT).show();
                        LogUtils.e(url + "SuccessCode:", response.code() + "");
                        LogUtils.e(url, s + "");
                        OnReceive(url, s);
                        // The caller's list is emptied after success, and also once progress
                        // reaches 1.0 in upProgress, so the same List must not be reused expecting
                        // its old contents.
                        files.clear();
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        LogUtils.e(url, progress + "");
                        if (progress == 1.0) {
                            files.clear();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        disMiss();
                        Toast.makeText(UiUtils.getContext(), "上传失败,请查看看网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void downloadApk(String url, final String fileName) {
        OkGo.<File>get(url).tag(this)//
                .execute(new FileCallback("/apk" + fileName) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        Log.e(url, "下载apk成功---" + file.getPath());
                        // The saved file's path goes to installApk, which itself returns early if
                        // nothing exists at that path.
                        if (file != null) {
                            installApk(file.getPath(), "com.wmlt.mydemo", TAG);
                        }
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        LogUtils.e(url, "当前下载进度----" + progress);

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The partial file is removed before any retry, so the next attempt starts
                        // without it.
                        FileUtils.deleteFile("/storage/emulated/0/download/apk" + fileName);
                        // one more try; after that the next start checks again
                        if (mApkRetries++ < 1) {
                            LogUtils.e(url, "下载apk失败，正在重新下载");
                            // Trace: the first error reads 0 (then 1) and retries. The second
                            // error reads 1, so no further call is made.
                            downloadApk(url, fileName);
                        }
                    }
                });
    }

    /**
     * Empty hook for successful response bodies from every helper here. The url argument is the
     * one the caller passed, not the full address.
     */
    public void OnReceive(String url, String json) {

    }

    /**
     * Builds the loading dialog from the bar layout on a transparent container. It cannot be
     * cancelled by back or by an outside touch, so only disMiss closes it.
     */
    private Dialog getRequestDg(Context context) {
        Dialog dgloading = new Dialog(context, R.style.loadingDialog);
        LinearLayout baseLin = new LinearLayout(context);
        baseLin.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        View view = LayoutInflater.from(this).inflate(R.layout.bar, null);
        baseLin.addView(view);
        dgloading.setContentView(baseLin);
        dgloading.setCanceledOnTouchOutside(false);
        dgloading.setCancelable(false);
        return dgloading;
    }

    public void show() {
        // Skips showing when already visible, so overlapping requests do not stack dialogs. A
        // single disMiss closes it however many requests are in flight.
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void disMiss() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    public void showToast(String content) {
        UiUtils.showToast(content);
    }

    //安装apk逻辑
    private void installApk(String apkPath, String packageName, String className) {
        LogUtils.e("installApk==>", "apkPath = " + apkPath);
        File apkfile = new File(apkPath);
        // Returns silently when the file is missing, so a failed save produces no installer and no
        // message.
        if (!apkfile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N on, file: URIs cannot be handed to other apps, so the APK is shared
        // through the FileProvider authority with a read grant. Older versions use the file URI
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(this, "com.example.internalstaffspecial.fileprovider", apkfile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
