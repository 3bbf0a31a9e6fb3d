/*
 * Signs a staff operator in and checks for an app update when the screen opens. initViews first
 * requests the version file, then refills the fields from saved credentials and logs in at once if
 * both are stored; the login button does the same after checking that neither field is empty. Each
 * network reply arrives in OnReceive, which tags it by request name and posts it to mHandler,
 * where the JSON is parsed. A successful login saves the credentials, fills
 * Config.operatorSimpleLogin and Config.RESULTDATA and opens MainActivity, while a differing
 * server version starts an APK download.
 */
package com.example.internalstaffspecial.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.AppVersion;
import com.example.internalstaffspecial.bean.OperatorSimpleLogin;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.SPUtils;
import com.example.internalstaffspecial.utils.SystemUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.etUsername)
    EditText mEtUsername;
    @BindView(R.id.etPwd)
    EditText mEtPwd;
    @BindView(R.id.btnBackPwd)
    Button mBtnBackPwd;
    @BindView(R.id.btnLogin)
    Button mBtnLogin;
    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Checked in setContentView right after the views are bound, before any request is sent.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//读写存储
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,//相机
    };

    private String mUsername;
    private String mPwd;
    /**
     * Relative login path; OnReceive compares the reply's request name against this same string,
     * so changing it changes the routing too.
     */
    private String mLoginUrl = "operator/simpleLogin";
    /**
     * Fetched with getByOkGo, and OnReceive matches version replies against this exact string.
     */
    private String mVersionUrl = "http://203.0.113.10/data/app/appVersion.json";//更新的url
    /**
     * Appended to the downloadPrefix from the version reply to form the full APK download URL.
     */
    private String mApkPath = "/data/app/app-release.apk";//更新下载的url后缀
    private static final int CHECK_VERSION = 2;
    /**
     * Handles the what codes set in OnReceive: 1 for a login reply and CHECK_VERSION for the
     * version file; any other code falls to default and is dropped.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //解析JSON
                    Config.operatorSimpleLogin = mGson.fromJson(msg.obj.toString(), OperatorSimpleLogin.class);
                    if (Config.operatorSimpleLogin != null) {
                        // Only a success state saves the credentials, and they are saved before
                        // the result data is checked, so a success with no data stores them but
                        // stays on this screen.
                        if (Config.operatorSimpleLogin.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {//成功
                            SPUtils.putString(UiUtils.getContext(), Config.KEY_USERNAME, mUsername);
                            SPUtils.putString(UiUtils.getContext(), Config.KEY_PWD, mPwd);
                            if (Config.operatorSimpleLogin.getResultData() != null) {
                                // Published through Config before MainActivity opens; the region
                                // selector later reads the operator's region id from it.
                                Config.RESULTDATA = Config.operatorSimpleLogin.getResultData();
                                goTo(MainActivity.class);
                                // Finishing removes the login screen, so going back from
                                // MainActivity does not return here.
                                finish();
                            }

                        } else {
                            if (Config.operatorSimpleLogin.getRESULT_MSG() != null) {
                                UiUtils.showToast(Config.operatorSimpleLogin.getRESULT_MSG());
                            }
                        }
                    }
                    break;
                case CHECK_VERSION:
                    AppVersion appVersion = mGson.fromJson(msg.obj.toString(), AppVersion.class);
                    if (appVersion != null) {
                        String version = SystemUtils.getVersionName();
                        LogUtils.e(TAG, "本地版本号---" + version);
                        if (version != null) {
                            // Plain string equality: any difference from the local version name,
                            // older or newer, counts as an update.
                            if (version.equals(appVersion.getVersion())) {
                                LogUtils.e(TAG, "当前应用不需要更新");
                            } else {
                                LogUtils.e(TAG, "当前应用需要更新");
                                //下载
                                String url = appVersion.getDownloadPrefix() + mApkPath;
                                // Names the file after the current time in milliseconds, so each
                                // download gets a new file name.
                                downloadApk(url, System.currentTimeMillis() + ".apk");
                            }
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        UiUtils.checkPermission(this, PERMISSIONS);
    }

    @Override
    public void initViews() {
        // The version request goes out before the auto-login, but the two replies can come back in
        // either order.
        checkAppVersion();
        mUsername = SPUtils.getString(UiUtils.getContext(), Config.KEY_USERNAME, null);
        mPwd = SPUtils.getString(UiUtils.getContext(), Config.KEY_PWD, null);
        // Auto-login needs both values stored, and they are only written after a successful login.
        if (mUsername != null && mPwd != null) {
            mEtUsername.setText(mUsername);
            mEtPwd.setText(mPwd);
            login();
        }

    }

    private void checkAppVersion() {
        mHttpParams = new HttpParams();
        getByOkGo(mVersionUrl, mHttpParams);
    }

    @Override
    public void setListener() {
        mBtnBackPwd.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // The trimmed values are what login sends and what gets saved on success.
                mUsername = mEtUsername.getText().toString().trim();
                mPwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(mUsername)) {
                    UiUtils.showToast("请输入用户名");
                } else if (TextUtils.isEmpty(mPwd)) {
                    UiUtils.showToast("请输入密码");
                } else {
                    login();
                }
                break;
        }
    }

    private void login() {
        // Builds the body with loginName and password and posts it to the login path; the reply
        // comes back through OnReceive.
        mJSONObject = new JSONObject();
        try {
            mJSONObject.put("loginName", mUsername);
            mJSONObject.put("password", mPwd);
            postJsontoParams(mLoginUrl, mJSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void OnReceive(String requestname, String response) {
        // A request name matching neither URL leaves what at 0, which the handler's default case
        // drops.
        Message msg = new Message();
        msg.obj = response;
        if (requestname.equals(mLoginUrl)) {//登录

            msg.what = 1;

        } else if (requestname.equals(mVersionUrl)) {//版本检查
            msg.what = CHECK_VERSION;
        }
        mHandler.sendMessage(msg);
    }

}
