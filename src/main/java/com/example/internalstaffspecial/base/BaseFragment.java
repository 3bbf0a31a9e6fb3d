/*
 * Fragment counterpart of the activity base. onCreateView builds the loading dialog, calls
 * setContentView so the subclass can set the layout field, inflates that layout, wires the
 * optional title bar, then runs initViews, initDatas, setDatas and setListener on the inflated
 * view. Request helpers send through OkGo, show the loading dialog for their duration, and pass
 * each successful body to OnReceive with the url given by the caller. Title-bar setters change the
 * text and image views found by initTop.
 */
package com.example.internalstaffspecial.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.google.gson.Gson;
import com.longtu.base.notice.InitListener;
import com.longtu.base.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseFragment extends Fragment implements InitListener, View.OnClickListener {
    public Dialog loadDialog;
    public Gson mGson = new Gson();
    public TextView mTvTitle;
    public TextView mTvRight;
    public ImageView mIvBack;
    public ImageView mIvRight;
    public View view;
    /**
     * Layout resource id the subclass must assign inside setContentView, because onCreateView
     * inflates it right after that call.
     */
    public int layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is available here because onCreateView runs while the fragment is attached.
        loadDialog = getRequestDg(getContext());
        setContentView();
        // Inflated with no parent. view must be assigned before initTop and the later hooks, since
        // they look up children in it.
        view = inflater.inflate(layout, null);
        initTop();
        initViews();
        initDatas();
        setDatas();
        setListener();
        return view;
    }

    private Dialog getRequestDg(Context context) {
        Dialog dgloading = new Dialog(context, R.style.loadingDialog);
        LinearLayout baseLin = new LinearLayout(context);
        baseLin.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bar, null);
        baseLin.addView(view);
        dgloading.setContentView(baseLin);
        dgloading.setCanceledOnTouchOutside(false);
        dgloading.setCancelable(false);
        return dgloading;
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
    public void ResumeDatas() {

    }

    @Override
    public void onClick(View v) {

    }

    public void goTo(Class cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void goTo(Intent intent) {
        startActivity(intent);
    }

    /**
     * Unlike the activity version, this takes an absolute url and no params, caches by url, and
     * shows the loading dialog around the request.
     */
    public void getByOkGo(String url) {
        LogUtils.e("url====>", url);

        OkGo.<String>get(url)//
                .tag(this)//
                .cacheKey(url)//
                .cacheMode(CacheMode.DEFAULT)//
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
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
                        // no response when the connection itself failed
                        if (response != null) {
                            LogUtils.e(url, response.code() + "");
                        }
                        ToastUtils.show(UiUtils.getContext(), "网络连接失败,请查看看网络连接");
                    }
                });
    }

    /**
     * 设置传递类型为json 方式计算
     *
     * @param json
     */
    public void postJsontoParams(String url, String json) {
        // url is relative and gets the fixed server prefix. json is sent as a raw JSON string
        // body.
        LogUtils.e("url====>", "http://backend.example/app/" + url);
        LogUtils.e("url====>", json);
        OkGo.<String>post("http://backend.example/app/" + url)//
                .tag(this)//
                .upJson(json)//
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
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
                        // Empties the caller's list after success, and upProgress also clears it
                        // at progress 1.0, so pass a list whose contents can be discarded.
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

    public void OnReceive(String url, String json) {

    }

    /**
     * show acts only when the dialog is hidden, while disMiss dismisses unconditionally once the
     * dialog exists. One finished request therefore closes the dialog even if another is still
     * running.
     */
    public void show() {
        if (loadDialog != null && !loadDialog.isShowing())
            loadDialog.show();
    }

    public void disMiss() {
        if (loadDialog != null)
            loadDialog.dismiss();
    }

    public void showToast(String content) {
        UiUtils.showToast(content);
    }

    /**
     * Title-bar views are optional, since findViewById returns null when the layout lacks an id.
     * Only the back icon is null-checked before use.
     */
    private void initTop() {
        mTvTitle = view.findViewById(R.id.tvTitle);
        mTvRight = view.findViewById(R.id.tvRight);
        mIvBack = view.findViewById(R.id.ivBack);
        mIvRight = view.findViewById(R.id.ivRight);
        if (mIvBack != null) {
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping back only shows a toast here. A subclass can replace this by setting
                    // its own listener on mIvBack after onCreateView.
                    showToast("返回");
                }
            });
        }
    }

    public void setTitle(String title) {
        // These setters use mTvTitle, mTvRight and mIvRight without null checks, so the layout
        // must contain the matching title-bar ids.
        mTvTitle.setText(title);
    }

    public void setRightText(String right) {
        // The right side shows either text or an image: each setter hides the other view, so the
        // last one called wins.
        mIvRight.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(right);
    }

    public void setRightImg(int imgRes) {
        mTvRight.setVisibility(View.GONE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(imgRes);
    }

    public void setBackVisibility(int visibility) {
        // visibility is a View constant such as View.GONE or View.VISIBLE.
        mIvBack.setVisibility(visibility);
    }
}
