/*
 * Lets a user attach three installation photos to a project and submit them together with the
 * project's other stored image references. On start it reads the project id and builds an OSS
 * client. If an id was given, it also fetches the existing enclosure record; the reply decides
 * whether submit later adds or updates, and it fills the three image views. Tapping an image
 * records that slot in mState and opens the photo dialog. The picture that comes back in
 * onActivityResult is previewed, uploaded to OSS on a worker thread, and its public URL is stored
 * in the slot. Network replies reach OnReceive, which routes them by request name to mHandler.
 */
package com.example.internalstaffspecial.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.FindEnclosureByProjectId;
import com.example.internalstaffspecial.bean.NoDataBean;
import com.example.internalstaffspecial.bean.UploadFile;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.ImageUtils;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.example.internalstaffspecial.view.PhotographDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class StortImageActivity extends BaseActivity {

    private static final String TAG = StortImageActivity.class.getSimpleName();
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.rlTopbar)
    RelativeLayout mRlTopbar;
    @BindView(R.id.ivTop)
    ImageView mIvTop;
    @BindView(R.id.ivMid)
    ImageView mIvMid;
    @BindView(R.id.ivEnd)
    ImageView mIvEnd;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    /**
     * Request name of the enclosure fetch; OnReceive compares each reply's request name against
     * it, so it is also the routing key for message 1.
     */
    private String mEditUrl = "enclosure/findEnclosureByProjectId";
    /**
     * Project id from the "userId" extra. -1 means none was passed, which skips the fetch and
     * blocks submit in onClick.
     */
    private long mProjectId;
    /**
     * Routing key matched in OnReceive for upload replies, which mHandler handles as message 3.
     */
    private String mUploadFileUrl = "basic/upload";
    /**
     * Stays null until a successful fetch reply sets it: to the update URL when a record exists,
     * or to the add URL when none does. submit refuses to send while it is null.
     */
    private String mSubmitEnclosureUrl;


    @Override
    public void setContentView() {

        setContentView(R.layout.activity_stortimage);
        // Must follow the layout inflation so the annotated views exist when the bindings look
        // them up.
        ButterKnife.bind(this);

    }

    @Override
    public void initViews() {


        mTvTitle.setText("安装图");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);


        mProjectId = getIntent().getLongExtra("userId", -1);

        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        ClientConfiguration conf = new ClientConfiguration();
        // The 15000 ms connect and socket timeouts, up to 8 concurrent requests and 2 retries on
        // error apply to every upload started in setImage.
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(8);
        conf.setMaxErrorRetry(2);
        mOss = new OSSClient(UiUtils.getContext(), "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);

        // Only a real project id triggers the fetch; its reply comes back through OnReceive as
        // message 1.
        if (mProjectId != -1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("projectId", mProjectId);
                postJsontoParams(mEditUrl, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener() {
        mIvTop.setOnClickListener(this);
        mIvMid.setOnClickListener(this);
        mIvEnd.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Each image tap records its slot in mState before opening the dialog, so the picture that
        // comes back later is previewed and uploaded into that slot.
        switch (v.getId()) {
            case R.id.ivTop:
                mState = STATE_TOP;
                showPop();

                break;

            case R.id.ivMid:
                //中
                mState = STATE_MID;
                showPop();

                break;

            case R.id.ivEnd:
                //后
                mState = STATE_END;
                showPop();

                break;

            case R.id.btnSubmit:

                // A missing project id is caught here. A fetch reply that has not arrived yet is
                // caught by the null URL check inside submit.
                if (mProjectId == -1) {
                    showToast("提交失败！请先提交安装协议");
                } else
                    try {
                        submit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
        }

    }


    @Override
    public void OnReceive(String requestname, String response) {
        // Maps the request name to a code for mHandler, so that parsing and view updates run on
        // the handler's thread. An unknown name leaves what at 0, which the handler ignores.
        Message msg = new Message();
        msg.obj = response;
        if (requestname.equals(mEditUrl)) {
            msg.what = 1;
        } else if (requestname.equals(mSubmitEnclosureUrl)) {
            msg.what = 2;
        } else if (requestname.equals(mUploadFileUrl)) {
            msg.what = 3;
        }
        mHandler.sendMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data leaves every slot and preview unchanged.
        if (data != null) {
            if (requestCode == 1) {//相机
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Request code 1 carries the captured bitmap in the extras under "data". It is
                    // saved to a file so it can follow the same upload path as a gallery pick.
                    Bitmap bitmap = (Bitmap) bundle.get("data");
                    String path = ImageUtils.saveBitmap(bitmap);
                    if (path != null) {
                        File picture = new File(path);
                        Log.e(TAG, "相机path-------> " + picture.getPath());
                        setImage(picture);
                    }
                }
            } else if (requestCode == 2) {//相册

                // Request code 2 carries a content Uri. The stream is decoded to a bitmap and
                // saved through ImageUtils before it is previewed and uploaded.
                try {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        InputStream in = getContentResolver().openInputStream(imageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        String path = ImageUtils.saveBitmap(bitmap);
                        LogUtils.e(TAG, "相册path-------> " + path);
                        setImage(new File(path));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Distinct tags for the three photo slots. Only their equality matters, in onClick, setImage
     * and mHandler.
     */
    private static final int STATE_TOP = 1000;
    private static final int STATE_MID = 2000;
    private static final int STATE_END = 3000;
    private int mState;
    /**
     * Enclosure record from the fetch reply. It is null until a record is found, and is read again
     * only by submit.
     */
    private FindEnclosureByProjectId.ResultDataBean mResultData;
    /**
     * Flags kept next to the ID card front, ID card back and family register values, so submit
     * sends them back unchanged.
     */
    private String mIsNewWayUploadImgidCardFrontImg;
    private String mIsNewWayUploadImgidCardBackImg;
    private String mIsNewWayUploadImgfamilyRegisterImg;
    private String mIdFront;
    private String mIdBack;
    private String mHuKou1;
    /**
     * Sent by submit as is when no record was fetched; otherwise replaced by the record's own
     * value.
     */
    private String enable = "NORMAL";
    /**
     * Stays -1 until the fetch returns a record; submit includes the record id only when this is
     * set.
     */
    private int mEnclosureId = -1;

    /**
     * Handles replies posted by OnReceive: 1 is the enclosure fetch, 2 is the submit result and 3
     * is an upload reply.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:

                    FindEnclosureByProjectId bean = mGson.fromJson(msg.obj.toString(), FindEnclosureByProjectId.class);
                    if (bean != null) {
                        // A reply that is not a success leaves mSubmitEnclosureUrl null, so a
                        // later submit shows the failure toast without sending anything.
                        if (bean.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {

                            if (bean.getResultData() != null) {
                                //数据不为空
                                mSubmitEnclosureUrl = "enclosure/updateEnclosure";
                                mResultData = bean.getResultData();
                                Log.e(TAG, "id===" + mResultData.getId());
                                mEnclosureId = mResultData.getId();
                                enable = mResultData.getEnable();
                                setImg();

                            } else {
                                //数据为空
                                mSubmitEnclosureUrl = "enclosure/addEnclosure";
                            }
                        }
                    }

                    break;
                case 2:
                    NoDataBean noDataBean = mGson.fromJson(msg.obj.toString(), NoDataBean.class);
                    if (noDataBean != null) {
                        if (noDataBean.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            showToast("附件已成功提交后台");
                            // The screen closes only on success, so after a failure the chosen
                            // photos stay in place for another try.
                            finish();
                        } else {
                            showToast("附件提交后台失败!!!");
                        }

                    }

                    break;

                case 3:
                    UploadFile uploadfile = mGson.fromJson(msg.obj.toString(), UploadFile.class);

                    if (uploadfile != null) {
                        if (uploadfile.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {

                            // Uses mState as it is when the reply arrives, unlike setImage, which
                            // captures the slot before its upload starts.
                            switch (mState) {

                                case STATE_TOP:
                                    mTop = uploadfile.getFileName();
                                    LogUtils.e(TAG, "mTop = " + mTop);
                                    break;
                                case STATE_MID:
                                    mMid = uploadfile.getFileName();
                                    LogUtils.e(TAG, "mMid = " + mMid);
                                    break;
                                case STATE_END:
                                    mEnd = uploadfile.getFileName();
                                    LogUtils.e(TAG, "mEnd = " + mEnd);
                                    break;
                            }


                        }


                    }

                    break;
            }
        }
    };
    /**
     * Each holds either a server file name or a full public URL, and the matching flag tells
     * setImg and the server which one. Null means nothing is sent for that slot.
     */
    private String mTop;
    private String mMid;
    private String mEnd;
    private String mIsNewWayUploadImgbeforeStoreImg;
    private String mIsNewWayUploadImgstoreIngImg;
    private String mIsNewWayUploadImgafterStoreImg;


    /**
     * Copies the fetched record into the slots and views. A flag equal to Config.YES marks a full
     * URL, which is loaded as is. Otherwise the name is appended to the base URL; for example, the
     * name a.jpg loads Config.BASE_IMAGE_URL + "enclosureImg/a.jpg". A null or empty name leaves
     * that slot as it was.
     */
    private void setImg() {


        if (mResultData.getBeforeStoreImg() != null && (mResultData.getBeforeStoreImg().length() != 0)) {
            Log.e(TAG, mResultData.getBeforeStoreImg());
            mTop = mResultData.getBeforeStoreImg();
            mIsNewWayUploadImgbeforeStoreImg = mResultData.getIsNewWayUploadImgbeforeStoreImg();

            if (mResultData.getIsNewWayUploadImgbeforeStoreImg().equals(Config.YES)) {
                Picasso.with(UiUtils.getContext()).load(mResultData.getBeforeStoreImg()).into(mIvTop);
            } else
                Picasso.with(UiUtils.getContext()).load(Config.BASE_IMAGE_URL + "enclosureImg/" + mResultData.getBeforeStoreImg()).into(mIvTop);
        }
        if (mResultData.getStoreIngImg() != null && (mResultData.getStoreIngImg().length() != 0)) {

            Log.e(TAG, mResultData.getStoreIngImg());
            mMid = mResultData.getStoreIngImg();
            mIsNewWayUploadImgstoreIngImg = mResultData.getIsNewWayUploadImgstoreIngImg();
            if (mResultData.getIsNewWayUploadImgstoreIngImg().equals(Config.YES)) {
                Picasso.with(UiUtils.getContext()).load(mResultData.getStoreIngImg()).into(mIvMid);
            } else
                Picasso.with(UiUtils.getContext()).load(Config.BASE_IMAGE_URL + "enclosureImg/" + mResultData.getStoreIngImg()).into(mIvMid);
        }

        if (mResultData.getAfterStoreImg() != null && (mResultData.getAfterStoreImg().length() != 0)) {
            Log.e(TAG, mResultData.getAfterStoreImg());
            mEnd = mResultData.getAfterStoreImg();
            mIsNewWayUploadImgafterStoreImg = mResultData.getIsNewWayUploadImgafterStoreImg();
            if (mResultData.getIsNewWayUploadImgafterStoreImg().equals(Config.YES)) {
                Picasso.with(UiUtils.getContext()).load(mResultData.getAfterStoreImg()).into(mIvEnd);
            } else
                Picasso.with(UiUtils.getContext()).load(Config.BASE_IMAGE_URL + "enclosureImg/" + mResultData.getAfterStoreImg()).into(mIvEnd);

        }
        // These three values are not shown on this screen but are kept so that submit does not
        // drop them from the record.
        keepNetworkImg(mResultData.getIdCardFrontImg(), mResultData.getIsNewWayUploadImgidCardFrontImg(), 1);
        keepNetworkImg(mResultData.getIdCardBackImg(), mResultData.getIsNewWayUploadImgidCardBackImg(), 2);
        keepNetworkImg(mResultData.getFamilyRegisterImg(), mResultData.getIsNewWayUploadImgfamilyRegisterImg(), 3);


    }

    /**
     * Stores the ID card and family register values without showing them, so that submit sends
     * them back. slot picks it: 1 front, 2 back, 3 family register; other values are ignored,
     * as are null or empty names.
     */
    private void keepNetworkImg(String imgName, String isNewWayUploadImg, int slot) {
        if (imgName != null && (imgName.length() != 0)) {

            switch (slot) {
                case 1:
                    mIdFront = imgName;
                    mIsNewWayUploadImgidCardFrontImg=isNewWayUploadImg;

                    break;
                case 2:
                    mIdBack = imgName;
                    mIsNewWayUploadImgidCardBackImg=isNewWayUploadImg;
                    break;
                case 3:
                    mHuKou1 = imgName;
                    mIsNewWayUploadImgfamilyRegisterImg=isNewWayUploadImg;

                    break;
            }
        }
    }


    /**
     * Created in initViews and used by setImage from a worker thread, so it must exist before any
     * picture is picked.
     */
    private OSSClient mOss;

    /**
     * The preview is shown first, so it changes even if the upload below fails. In that case a
     * toast asks for a new picture, the slot keeps its previous value, and submit sends the old
     * reference or nothing. The upload runs on its own thread while the loading dialog is shown;
     * the slot tapped now is set on the main thread once it returns.
     */
    private void setImage(File file) {
        switch (mState) {
            case STATE_TOP:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvTop);
                break;
            case STATE_MID:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvMid);
                break;
            case STATE_END:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvEnd);
                break;
        }

        // 构造上传请求
        String objectKey = file.getName();
        PutObjectRequest put = new PutObjectRequest(Config.OSS_BUCKET_NAME, objectKey, file.getPath());
        // Copied because the next tap changes mState; the callback writes into the slot that was
        // current when this upload began.
        final int state = mState;
        show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // putObject blocks until the upload finishes, which is why it runs off the
                    // main thread.
                    mOss.putObject(put);

                    LogUtils.e(TAG, "UploadSuccess");

                    // Stored with the flag Config.YES, so a later fetch loads this URL directly
                    // instead of adding the base image URL in front.
                    String pubUrlSync = mOss.presignPublicObjectURL(Config.OSS_BUCKET_NAME, objectKey);
                    LogUtils.e(TAG, pubUrlSync);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switch (state) {
                                case STATE_TOP:
                                    mTop = pubUrlSync;
                                    mIsNewWayUploadImgbeforeStoreImg = Config.YES;
                                    break;
                                case STATE_MID:
                                    mMid = pubUrlSync;
                                    mIsNewWayUploadImgstoreIngImg = Config.YES;
                                    break;
                                case STATE_END:
                                    mEnd = pubUrlSync;
                                    mIsNewWayUploadImgafterStoreImg = Config.YES;
                                    break;
                            }
                        }
                    });
                } catch (ClientException e) {
                    // 本地异常如网络异常等
                    e.printStackTrace();
                    LogUtils.e(TAG, e.getMessage());
                    runOnUiThread(mUploadFailed);
                } catch (ServiceException e) {
                    // 服务异常
                    LogUtils.e(TAG, e.getRequestId());
                    LogUtils.e(TAG, e.getErrorCode());
                    LogUtils.e(TAG, e.getHostId());
                    LogUtils.e(TAG, e.getRawMessage());
                    runOnUiThread(mUploadFailed);
                } finally {
                    // Runs after success and after both failure kinds, so the dialog opened by
                    // show() is closed in every case.
                    disMiss();
                }
            }
        }).start();
    }

    /**
     * Both upload failure branches post this to the main thread, so the toast is shown from there
     * rather than from the worker.
     */
    private Runnable mUploadFailed = new Runnable() {
        @Override
        public void run() {
            showToast("上传失败，请重新选择图片");
        }
    };


    private void showPop() {

        // The camera permission check runs each time a slot is tapped, before the choice dialog
        // appears.
        UiUtils.checkPermission(StortImageActivity.this, new String[]{Manifest.permission.CAMERA});

        PhotographDialog photographDialog = new PhotographDialog(StortImageActivity.this);
        photographDialog.show();

    }


    /**
     * Builds the request from the project id, the fixed status "POSTED", the record id when
     * updating, enable, and each non-null image value with its flag. Slots that are still null are
     * left out of the JSON.
     */
    private void submit() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("projectId", mProjectId);
        jsonObject.put("uploadStatu", "POSTED");
        // mEnclosureId is only set from mResultData, so mResultData is non-null here.
        if (mEnclosureId != -1) {
            jsonObject.put("id", mResultData.getId());
        }
        jsonObject.put("enable", enable);

        if(mTop!=null){
            jsonObject.put("beforeStoreImg", mTop);
            jsonObject.put("isNewWayUploadImgbeforeStoreImg", mIsNewWayUploadImgbeforeStoreImg);
        }
        if(mMid!=null){
            jsonObject.put("storeIngImg", mMid);
            jsonObject.put("isNewWayUploadImgstoreIngImg", mIsNewWayUploadImgstoreIngImg);

        }
        if(mEnd!=null){
            jsonObject.put("afterStoreImg", mEnd);
            jsonObject.put("isNewWayUploadImgafterStoreImg", mIsNewWayUploadImgafterStoreImg);
        }

        if(mHuKou1 != null){
            jsonObject.put("familyRegisterImg",mHuKou1);
            jsonObject.put("isNewWayUploadImgfamilyRegisterImg",mIsNewWayUploadImgfamilyRegisterImg);
        }
        if(mIdFront != null){
            jsonObject.put("idCardFrontImg",mIdFront);jsonObject.put("isNewWayUploadImgidCardFrontImg",mIsNewWayUploadImgidCardFrontImg);
        }
        if(mIdBack != null){
            jsonObject.put("idCardBackImg", mIdBack);
            jsonObject.put("isNewWayUploadImgidCardBackImg", mIsNewWayUploadImgidCardBackImg);

        }
        // The target is whichever add or update URL the enclosure fetch chose; without its reply
        // there is none, and nothing is sent.
        if (mSubmitEnclosureUrl == null) {
            showToast("附件提交后台失败!!!");
            return;
        }
        postJsontoParams(mSubmitEnclosureUrl, jsonObject);


    }

}
