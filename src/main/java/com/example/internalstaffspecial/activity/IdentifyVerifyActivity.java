/*
 * Lets the user photograph the front and back of an ID card, preview each shot, and upload each
 * side separately to a server endpoint. Tapping a card placeholder launches ShootIdCardActivity
 * for a result; onActivityResult stores the returned file path in frontUrl or backUrl, shows a
 * downsampled preview and enables that side's submit button. Submitting sets uploadState to mark
 * the side in flight, then uploadFiles posts the file with OkGo; on success the raw response goes
 * to mHandler, which for the front side parses it into IdFace and copies the recognised fields
 * into static Config values before finishing. Because uploadState is one shared field, the handler
 * treats the response as belonging to the side submitted last.
 */
package com.example.internalstaffspecial.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.IdFace;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class IdentifyVerifyActivity extends BaseActivity {
    /**
     * Permissions handed to UiUtils.checkPermission when initViews runs.
     */
    private static String[] PERMISSIONS = {Manifest.permission.CAMERA};
    private ImageView mIvBack;
    private ImageView mIvRight;
    private TextView mTvRight;
    private TextView mTvTitle;
    private RelativeLayout mRlTopbar;

    private Button btnSubmitFront;

    private Button btnSubmitBack;

    private RelativeLayout ivIdCardFront;
    private RelativeLayout ivIdCardBack;
    private RelativeLayout linearLayoutShowFront;
    private RelativeLayout linearLayoutShowBack;
    private ImageView showIvIdCardFront;
    private ImageView imageViewFront;
    private ImageView showIvIdCardBack;
    private ImageView imageViewBack;
    /**
     * Request codes for the two capture launches; onActivityResult tells the sides apart only by
     * these values, so they must stay distinct.
     */
    private int SHOOT_ID_CARD_FRONT_RESULT = 0;
    private int SHOOT_ID_CARD_SIDE_RESULT = 1;
    private String TAG = IdentifyVerifyActivity.class.getSimpleName();
    /**
     * Local file paths returned by the capture screen; while one is empty or null, tapping that
     * side's submit shows a toast instead of uploading.
     */
    private String frontUrl;
    private String backUrl;
    private List<String> replacedUrls = new ArrayList<>();

    Pattern idNumPattern = Pattern.compile("(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
            "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}$)");

    /**
     * Values for uploadState; mHandler compares uploadState only with UPLOAD_STATE_FRONT and
     * treats any other value as the back side, including the default 0 if no submit has happened.
     */
    private int UPLOAD_STATE_FRONT = 101;
    private int UPLOAD_STATE_BACK = 102;
    private int uploadState;

    @Override
    public void setContentView() {
        // initModule must come after the layout is set, because findViewById only finds views in
        // the inflated layout; ButterKnife.bind runs after both.
        setContentView(R.layout.identify_verify_layout);

        initModule();
        ButterKnife.bind(this);
    }


    @Override
    public void initViews() {
        //动态获取权限
        UiUtils.checkPermission(IdentifyVerifyActivity.this, PERMISSIONS);
        mTvTitle.setText("身份证拍照");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);

        // The type extra defaults to -1 when absent, so only callers that pass Config.ADD get the
        // visible skip text; otherwise tvRight's visibility is left as the layout defines it.
        int type = getIntent().getIntExtra("type",-1);
        if (type== Config.ADD){
            mTvRight.setText("跳过");
            mTvRight.setVisibility(View.VISIBLE);
        }

    }

    private void initModule() {
        mTvTitle = this.findViewById(R.id.tvTitle);
        mIvBack = this.findViewById(R.id.ivBack);
        mIvRight = this.findViewById(R.id.ivRight);
        mTvRight = this.findViewById(R.id.tvRight);
        mRlTopbar = this.findViewById(R.id.rlTopbar);


        btnSubmitFront = this.findViewById(R.id.submitFont);
        btnSubmitBack = this.findViewById(R.id.submitBack);

        ivIdCardFront = this.findViewById(R.id.ivIdCardFront);
        ivIdCardBack= this.findViewById(R.id.ivIdCardBack);
        linearLayoutShowFront= this.findViewById(R.id.linearLayoutShowFront);
        linearLayoutShowBack= this.findViewById(R.id.linearLayoutShowBack);
        showIvIdCardFront = this.findViewById(R.id.showIvIdCardFront);
        imageViewFront = this.findViewById(R.id.imageViewFront);
        showIvIdCardBack= this.findViewById(R.id.showIvIdCardBack);
        imageViewBack= this.findViewById(R.id.imageViewBack);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void setListener() {
        // The activity is the listener for all eight views, so every click is routed through the
        // switch on view id in onClick.
        btnSubmitFront.setOnClickListener(this);
        btnSubmitBack.setOnClickListener(this);
        ivIdCardFront.setOnClickListener(this);
        ivIdCardBack.setOnClickListener(this);
        imageViewFront.setOnClickListener(this);
        imageViewBack.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitFont:
                // No photo path means a toast and no request; otherwise a fresh HttpParams is
                // built each time, so parameters from an earlier upload are not sent again.
                if (TextUtils.isEmpty(frontUrl)) {
                    Toast.makeText(this, "请拍摄身份证正面照片！", Toast.LENGTH_SHORT).show();
                } else {
                    // uploadState is set before the request starts so that mHandler, which runs
                    // after onSuccess, knows which side the response belongs to.
                    uploadState = UPLOAD_STATE_FRONT;
                    mHttpParams = new HttpParams();
                     // The file travels under the form key face for the front and back for the
                     // back, each to its own relative endpoint.
                     uploadFiles(mUploadFaceUrl, mHttpParams, "face", new File(frontUrl));
                }
                break;
            case R.id.submitBack:
                if (TextUtils.isEmpty(backUrl)) {
                    Toast.makeText(this, "请拍摄身份证反面照片！", Toast.LENGTH_SHORT).show();
                } else {
                    uploadState = UPLOAD_STATE_BACK;
                    mHttpParams = new HttpParams();
                    uploadFiles(mUploadBackUrl, mHttpParams, "back", new File(backUrl));
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            // The placeholder tap and the later preview tap open the same capture screen, with tag
            // 0 and the front tips for the front or tag 1 and the side tips for the back; the
            // result returns under the matching request code.
            case R.id.ivIdCardFront:
                Intent intent = new Intent(IdentifyVerifyActivity.this, ShootIdCardActivity.class);
                String tips = getResources().getString(R.string.shoot_id_card_front);
                intent.putExtra("tips", tips);
                intent.putExtra("tag", 0);
                startActivityForResult(intent, SHOOT_ID_CARD_FRONT_RESULT);
                break;
            case R.id.ivIdCardBack:
                Intent backIntent = new Intent(IdentifyVerifyActivity.this, ShootIdCardActivity.class);
                String backTips = getResources().getString(R.string.shoot_id_card_side);
                backIntent.putExtra("tips", backTips);
                backIntent.putExtra("tag", 1);
                startActivityForResult(backIntent, SHOOT_ID_CARD_SIDE_RESULT);
                break;

            case R.id.imageViewFront:

                if(replacedUrls==null){
                    replacedUrls=new ArrayList<>();
                }
                replacedUrls.add(frontUrl);
                Intent retakeFrontIntent = new Intent(IdentifyVerifyActivity.this, ShootIdCardActivity.class);
                String retakeFrontTips = getResources().getString(R.string.shoot_id_card_front);
                retakeFrontIntent.putExtra("tips", retakeFrontTips);
                retakeFrontIntent.putExtra("tag", 0);
                startActivityForResult(retakeFrontIntent, SHOOT_ID_CARD_FRONT_RESULT);
                break;
            case R.id.imageViewBack:
                if(replacedUrls==null){
                    replacedUrls=new ArrayList<>();
                }
                replacedUrls.add(backUrl);
                Intent retakeBackIntent = new Intent(IdentifyVerifyActivity.this, ShootIdCardActivity.class);
                String retakeBackTips = getResources().getString(R.string.shoot_id_card_side);
                retakeBackIntent.putExtra("tips", retakeBackTips);
                retakeBackIntent.putExtra("tag", 1);
                startActivityForResult(retakeBackIntent, SHOOT_ID_CARD_SIDE_RESULT);
                break;

            case R.id.tvRight:
                //跳过
                finish();
                break;
            case R.id.arrowsBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    private boolean valiator() {
        boolean flag = false;
        Pattern pattern = Pattern.compile("[0-9]*");

        if (TextUtils.isEmpty(backUrl)) {
            Toast.makeText(this, "请拍摄身份证反面照片！", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }

        return flag;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled capture leaves the previous path, preview and
        // button state as they were.
        if (requestCode == SHOOT_ID_CARD_FRONT_RESULT) {
            switch (resultCode) {
                case RESULT_OK:
                    // The front path is read from the frontUrl extra and the back path from
                    // backUrl, so the capture screen must return the path under the key for the
                    // side it was launched with.
                    frontUrl = data.getExtras().getString("frontUrl");
                    LogUtils.e(TAG, "onActivityResult-----frontUrl.path() = " + frontUrl);
                    // A non-empty path swaps the placeholder for the preview and enables submit;
                    // an empty one restores the placeholder and disables submit, so after a
                    // returned result submit is enabled only when a path exists.
                    if (!TextUtils.isEmpty(frontUrl)) {
                        ivIdCardFront.setVisibility(View.GONE);
                        linearLayoutShowFront.setVisibility(View.VISIBLE);
                        showIvIdCardFront.setVisibility(View.VISIBLE);
                        Bitmap bitmap = getCompressPhoto(frontUrl);
                        showIvIdCardFront.setImageBitmap(bitmap);
                        btnSubmitFront.setTextColor(getResources().getColor(R.color.white));
                        btnSubmitFront.setEnabled(true);
                    } else {
                        ivIdCardFront.setVisibility(View.VISIBLE);
                        linearLayoutShowFront.setVisibility(View.GONE);
                        btnSubmitFront.setTextColor(getResources().getColor(R.color.submit_color));
                        btnSubmitFront.setEnabled(false);
                    }
                    break;
            }
        } else if (requestCode == SHOOT_ID_CARD_SIDE_RESULT) {
            switch (resultCode) {
                case RESULT_OK:
                    backUrl = data.getExtras().getString("backUrl");
                    LogUtils.e(TAG, "onActivityResult-----backUrl.path() = " + backUrl);
                    if (!TextUtils.isEmpty(backUrl)) {
                        ivIdCardBack.setVisibility(View.GONE);
                        linearLayoutShowBack.setVisibility(View.VISIBLE);
                        Bitmap bitmap = getCompressPhoto(backUrl);
                        showIvIdCardBack.setImageBitmap(bitmap);
                        btnSubmitBack.setTextColor(getResources().getColor(R.color.white));
                        btnSubmitBack.setEnabled(true);
                    } else {
                        ivIdCardBack.setVisibility(View.VISIBLE);
                        linearLayoutShowBack.setVisibility(View.GONE);
                        btnSubmitBack.setTextColor(getResources().getColor(R.color.submit_color));
                        btnSubmitBack.setEnabled(false);
                    }
                    break;
            }
        }
    }

    private void uploadIdCardInfo(){
        Config.FRONTURL = frontUrl;
        Config.BACKURL = backUrl;
    }

    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and reports the event as consumed; any other key
        // returns whatever the superclass decides.
        boolean retval = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                retval = super.onKeyDown(keyCode, event);
                break;
        }
        return retval;
    }

    /**
     * 对图片进行压缩
     */
    public static Bitmap getCompressPhoto(String path) {
        // inSampleSize 2 decodes every second pixel in each dimension, so a 4000x3000 photo
        // becomes a 2000x1500 bitmap, a quarter of the memory; inJustDecodeBounds false means
        // pixels are really decoded, and decodeFile returns null if the file cannot be decoded.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 2;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Relative endpoint paths; uploadFiles appends them to the fixed base address to form the full
     * request address.
     */
    private String mUploadFaceUrl = "agreement/uploadIdCardFace";
    private String mUploadBackUrl = "agreement/uploadIdCardBack";

    /**
     * Built with no Looper argument while the activity is being constructed, so it is tied to the
     * main thread's Looper and handles upload results there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 6 is the only message code sent, by onSuccess in uploadFiles, carrying the raw
                // response string in obj.
                case 6:
                    if (uploadState==UPLOAD_STATE_FRONT) {
                        // For the front side the path goes into Config before parsing, so it is
                        // kept even when recognition fails.
                        Config.FRONTURL = frontUrl;
                        IdFace idFace = mGson.fromJson(msg.obj.toString(), IdFace.class);
                        // Name, address, number and sex are copied into Config, and the screen
                        // finishes, only when the state equals Config.STATE_SUCCESS and resultData
                        // is present; a failed recognition leaves the screen open for a retake.
                        if (idFace != null && idFace.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (idFace.getResultData() != null) {
                                Config.NAME = idFace.getResultData().getName();
                                Config.ADDRESS = idFace.getResultData().getAddress();
                                Config.IDNUM = idFace.getResultData().getNum();
                                Config.SEX = idFace.getResultData().getSex();
                                finish();
                            }
                        }
                    }else {
                        // For the back side only the path is recorded; the response body is not
                        // parsed and the screen stays open.
                        Config.BACKURL = backUrl;
                    }

                    break;
            }
        }
    };

    public void uploadFiles(final String url, HttpParams httpParams, String keyName, File imageFile) {
        //OKgo 上传图片
        List<File> files = new ArrayList<>();
        // The file is wrapped in a one-element list because addFileParams takes a list of files
        // under one key name.
        files.add(imageFile);
                LogUtils.e(url, "https://api.example/app/" + url);
                // The full address is the fixed base plus the relative url, and the request
                // carries the given params and is tagged with the application context from
                // UiUtils.
                PostRequest postRequest = OkGo.post("https://api.example/app/" + url).tag(UiUtils.getContext()).params(httpParams);
        postRequest.addFileParams(keyName, files).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                    // show() runs before the request goes out, and both onSuccess and onError call
                    // disMiss(), so whatever show() opens is closed on either outcome.
                    show();
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                disMiss();
                Toast.makeText(UiUtils.getContext(), "上传成功", Toast.LENGTH_SHORT).show();
                LogUtils.e(url + "SuccessCode:", response.code() + "");
                LogUtils.e(url, result + "");
                // Instead of parsing here, the callback hands the raw result to mHandler with what
                // set to 6, where uploadState decides what to do with it.
                Message msg = new Message();
                msg.obj=result;
                msg.what=6;
                mHandler.sendMessage(msg);

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // Progress is only logged, not shown on screen.
                LogUtils.e(url, progress + "");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                disMiss();
                // Any failure only closes what show() opened and shows a toast; uploadState, the
                // paths and the buttons stay unchanged, so the user can submit the same side
                // again.
                Toast.makeText(UiUtils.getContext(), "上传失败,请查看看网络连接", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
