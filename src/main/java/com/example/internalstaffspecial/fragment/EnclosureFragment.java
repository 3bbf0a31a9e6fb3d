/*
 * Lets staff attach the eight enclosure photos of a customer project, and shows and submits them
 * from inside CustomerInfoActivity. In SEE and EDIT mode, initViews asks the server for the
 * project's existing enclosure, and handleMessage then either fills the slots through setImg or
 * switches submission to the add endpoint. Tapping a slot records it in mState and opens a
 * camera/gallery popup. onActivityResult saves the picked bitmap and hands it to setImage, which
 * previews it and uploads it to OSS on a worker thread. The resulting URL is written back into
 * that slot's field on mHandler, and submit posts the filled fields.
 */
package com.example.internalstaffspecial.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.GongGongFindProjectByID;
import com.example.internalstaffspecial.base.BaseFragment;
import com.example.internalstaffspecial.bean.FindEnclosureByProjectId;
import com.example.internalstaffspecial.bean.NoDataBean;
import com.example.internalstaffspecial.bean.UploadFile;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.ImageUtils;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.OssManager;
import com.example.internalstaffspecial.utils.UiUtils;
import com.example.internalstaffspecial.view.PhotographDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

// 附件
public class EnclosureFragment extends BaseFragment {
    private static final String TAG = EnclosureFragment.class.getSimpleName();
    @BindView(R.id.iVIdFont)
    ImageView mIVIdFont;
    @BindView(R.id.ivIdBack)
    ImageView mIvIdBack;
    @BindView(R.id.ivTop)
    ImageView mIvTop;
    @BindView(R.id.ivMid)
    ImageView mIvMid;
    @BindView(R.id.ivEnd)
    ImageView mIvEnd;
    @BindView(R.id.ivHuKou1)
    ImageView mIvHuKou1;
    @BindView(R.id.ivHuKou2)
    ImageView mIvHuKou2;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;

    /**
     * Keys for mState, one per image slot; only their distinctness matters, since onClick,
     * setImage and handleMessage compare them with switch cases.
     */
    private final int STATE_ID_FONT = 1000;
    private final int STATE_ID_BACK = 2000;
    private final int STATE_TOP = 3000;
    private final int STATE_MID = 4000;
    private final int STATE_END = 5000;
    private final int STATE_HUKOU_1 = 6000;
    private final int STATE_HUKOU_2 = 7000;
    private final int STATE_IV = 8000;
    private int mState; // 当前哪个imageview被点击
    /**
     * Responses for this path are routed by OnReceive to handler case 1, which stores the returned
     * file name in the slot named by mState.
     */
    private String mUploadFileUrl = "basic/upload";
    private String mIdFront; //身份证正面照
    private String mIdBack; //身份证反面照
    private String mTop; //拍摄上完整门店照
    private String mMid; //拍摄中部完整门店照
    private String mEnd; //拍摄底部完整门店照
    private String mHuKou1; //拍摄户口本1
    private String mHuKou2; //拍摄户口本2
    private String mIv1; //合影照

    /**
     * Sent with every submit; starts as NORMAL and is replaced by the loaded record's value in
     * handler case 2.
     */
    private String enable = "NORMAL";
    private CustomerInfoActivity mCustomerInfoActivity;
    /**
     * Read once from the host activity in initViews; SEE, EDIT or any other value decides
     * read-only display, loading an existing record, or a plain add.
     */
    private int mSeeType;
    private int mId;
    private PhotographDialog mPhotographDialog;

    /**
     * Stays -1 until handler case 2 loads a record, and submit uses that to decide whether to send
     * the record id.
     */
    private int mEnclosureId = -1;
    private String mEditUrl = "enclosure/findEnclosureByProjectId";
    /**
     * Set in initViews and possibly switched again in handler case 2, so the last server answer
     * decides between the add and update endpoints.
     */
    private String mSubmitEnclosureUrl;
    /**
     * Only assigned when a record was loaded; submit reads its id only when mEnclosureId shows
     * that happened.
     */
    private FindEnclosureByProjectId.ResultDataBean mResultData;
    /**
     * Client used by setImage's worker thread for putObject and for presigning the stored URL.
     */
    private OSSClient mOss;
    private PopupWindow mPopupWindow;
    private String mImgPath;
    private OssManager mOssManager;
    /**
     * Per-slot flags sent next to each image: Config.YES means the field holds a full URL from
     * OSS, anything else means a bare name resolved under the base image URL by keepNetworkImg.
     */
    private String mIsNewWayUploadImgidCardFrontImg;
    private String mIsNewWayUploadImgidCardBackImg;
    private String mIsNewWayUploadImgbeforeStoreImg;
    private String mIsNewWayUploadImgstoreIngImg;
    private String mIsNewWayUploadImgafterStoreImg;
    private String mIsNewWayUploadImgfamilyRegisterImg;

    /**
     * Filled only in SEE and EDIT mode from the activity's row bean; while it is -1 the submit
     * button refuses with a toast.
     */
    private long mProjectId = -1;
    private int mCompanyId;
    private GongGongFindProjectByID.ResultDataBean mGonggongResultData;

    /**
     * Feeds each loaded image and its flag through keepNetworkImg, which both stores them in the
     * slot fields and shows them, so an unchanged slot is resubmitted with its old value.
     */
    private void setImg() {
        keepNetworkImg(mResultData.getIdCardFrontImg(), mResultData.getIsNewWayUploadImgidCardFrontImg(), mIVIdFont);
        keepNetworkImg(mResultData.getIdCardBackImg(), mResultData.getIsNewWayUploadImgidCardBackImg(), mIvIdBack);
        keepNetworkImg(mResultData.getBeforeStoreImg(), mResultData.getIsNewWayUploadImgbeforeStoreImg(), mIvTop);
        keepNetworkImg(mResultData.getStoreIngImg(), mResultData.getIsNewWayUploadImgstoreIngImg(), mIvMid);
        keepNetworkImg(mResultData.getAfterStoreImg(), mResultData.getIsNewWayUploadImgafterStoreImg(), mIvEnd);
        keepNetworkImg(mResultData.getFamilyRegisterImg(), mResultData.getIsNewWayUploadImgfamilyRegisterImg(), mIvHuKou1);
        keepNetworkImg(mResultData.getFamilyRegisterImg2(), mResultData.getIsNewWayUploadImgfamilyRegisterImg2(), mIvHuKou2);
        keepNetworkImg(mResultData.getGroupPhoteImg(), mResultData.getIsNewWayUploadImggroupPhoteImg(), mIv);
    }

    // 获取公共项目
    private void getGonggongText() {
        // Called from handler case 2 when the project has no enclosure yet; the reply arrives as
        // handler case 4, which keeps the project's company id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mProjectId);
            postJsontoParams("project/findProjectById", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentView() {
        // The base class inflates this layout into view before initViews runs, which
        // ButterKnife.bind relies on.
        layout = R.layout.fragment_enclosure;
    }

    @Override
    public void initViews() {
        // Binds the annotated ImageViews and button; every later field access to them depends on
        // this running first.
        ButterKnife.bind(this, view);
        // Builds the OSS client with 15 s connect and socket timeouts, up to 8 concurrent requests
        // and 2 retries per failed request.
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(8);
        conf.setMaxErrorRetry(2);
        mOss = new OSSClient(UiUtils.getContext(), "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);

        // Also initialises the OssManager singleton with the same endpoint, bucket and key pair.
        mOssManager = OssManager.getInstance().init(UiUtils.getContext(),
                "oss-cn-shanghai.aliyuncs.com",
                Config.OSS_BUCKET_NAME,
                "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET");


        // The cast requires the fragment to be hosted by CustomerInfoActivity; the activity also
        // supplies the see type, row bean, tab layout and startActivityForResult calls.
        mCustomerInfoActivity = (CustomerInfoActivity) getActivity();
        mSeeType = mCustomerInfoActivity.getSeeType();
        // SEE and EDIT both load the stored enclosure; SEE additionally hides submit and disables
        // every slot, so no picture can be changed.
        if (mSeeType == Config.SEE || mSeeType == Config.EDIT) {
            if (mSeeType == Config.SEE) {
                mBtnSubmit.setVisibility(View.GONE);
                setNoClick();
            }
            // Assumes an existing record; handler case 2 changes this to the add endpoint if the
            // server returns none.
            mSubmitEnclosureUrl = "enclosure/updateEnclosure";
            mProjectId = mCustomerInfoActivity.getRowsBean().getId();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("projectId", mProjectId);
                postJsontoParams(mEditUrl, jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // In this branch mProjectId is left at -1, so onClick's submit check shows the toast
            // instead of posting.
            mSubmitEnclosureUrl = "enclosure/addEnclosure";
        }
    }

    // 是查看的时候不能点
    private void setNoClick() {
        // Disabled views deliver no clicks, so the listeners attached in setListener never fire in
        // SEE mode.
        mIVIdFont.setEnabled(false);
        mIvIdBack.setEnabled(false);
        mIvTop.setEnabled(false);
        mIvMid.setEnabled(false);
        mIvEnd.setEnabled(false);
        mIvHuKou1.setEnabled(false);
        mIvHuKou2.setEnabled(false);
        mIv.setEnabled(false);
    }

    @Override
    public void setListener() {
        // All nine views share this fragment as listener, and onClick tells them apart by view id.
        mIVIdFont.setOnClickListener(this);
        mIvIdBack.setOnClickListener(this);
        mIvTop.setOnClickListener(this);
        mIvMid.setOnClickListener(this);
        mIvEnd.setOnClickListener(this);
        mIvHuKou1.setOnClickListener(this);
        mIvHuKou2.setOnClickListener(this);
        mIv.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each image case records the tapped slot in mState before opening the popup;
        // onActivityResult, setImage and handler case 1 later read mState to know which slot the
        // new picture belongs to.
        switch (v.getId()) {
            case R.id.iVIdFont:
                mState = STATE_ID_FONT;
                showPopup();
                break;
            case R.id.ivIdBack:
                mState = STATE_ID_BACK;
                showPopup();
                break;
            case R.id.ivTop:
                mState = STATE_TOP;
                showPopup();
                break;
            case R.id.ivMid:
                mState = STATE_MID;
                showPopup();
                break;
            case R.id.ivEnd:
                mState = STATE_END;
                showPopup();
                break;
            case R.id.ivHuKou1:
                mState = STATE_HUKOU_1;
                showPopup();
                break;
            case R.id.ivHuKou2:
                mState = STATE_HUKOU_2;
                showPopup();
                break;
            case R.id.iv:
                mState = STATE_IV;
                showPopup();
                break;

            case R.id.btnSubmit:
                // mProjectId is set only in SEE or EDIT mode, so in any other mode the submit is
                // always refused here.
                if (mProjectId == -1) {
                    showToast("提交失败！请先提交安装协议");
                } else {
                    try {
                        submit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void showPopup() {
        // Inflated without a parent because the PopupWindow becomes its container.
        View popupView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.dialog_photograph2, null);
        // A full-screen focusable popup; passing true lets it take focus and be dismissed by back.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Anchored under the host's tab layout so the popup covers the area below the tabs.
        mPopupWindow.showAsDropDown(mCustomerInfoActivity.getTabLayout());
        // Any touch that reaches the popup root, rather than one of the two buttons, closes it
        // without choosing.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                return true;
            }
        });
        TextView tvCamora = popupView.findViewById(R.id.btCamora);
        TextView tvPhoto = popupView.findViewById(R.id.btPhoto);
        tvCamora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                camera();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectorPhoto();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Request code 2 marks a gallery pick, matched by the second branch of onActivityResult.
     */
    private void selectorPhoto() {// 打开相册的Intent
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");// 指定选择android.database.Cursor里面存储的数据类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Started through the activity, so the result first reaches CustomerInfoActivity rather
        // than this fragment directly.
        mCustomerInfoActivity.startActivityForResult(intent, 2);
    }


    private Uri photoUri;
    /**
     * Camera shots are written into the DCIM folder of external storage.
     */
    private String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;

    /**
     * When external storage is not mounted nothing is launched and the user gets no message.
     */
    private void camera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 相机启动的条件判断
            File file = new File(path);
            if (!file.exists()) {
                // mkdir creates only the last path level; the result is not checked, and a failure
                // surfaces later as an unreadable photo.
                file.mkdir();
            }
            String fileName = getPhotoFileName() + ".jpg";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Kept in a field because the camera writes to EXTRA_OUTPUT and often returns no data
            // Uri; onActivityResult falls back to this value.
            photoUri = Uri.fromFile(new File(path + fileName));
            //下面这句指定调用相机拍照后的照片存储的路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Request code 1 marks a camera shot in onActivityResult.
            mCustomerInfoActivity.startActivityForResult(intent, 1);
        }
    }

    /**
     * In EDIT mode the request also carries projectId and the status POSTED. The record id is
     * added only after an existing enclosure was loaded, when mEnclosureId is no longer -1. Only slots
     * holding a value are sent, so untouched empty slots are left out.
     */
    private void submit() throws JSONException {
        // Each field name is the server's key; a slot's flag is sent only together with its image.
        JSONObject jsonObject = new JSONObject();
        if (mSeeType == Config.EDIT) {
            jsonObject.put("projectId", mProjectId);
            jsonObject.put("uploadStatu", "POSTED");
            if (mEnclosureId != -1) {
                jsonObject.put("id", mResultData.getId());
            }
        }
        // Sent in every mode, after the EDIT-only keys.
        jsonObject.put("enable", enable);
        if (mHuKou1 != null) {
            jsonObject.put("familyRegisterImg", mHuKou1);
            jsonObject.put("isNewWayUploadImgfamilyRegisterImg", mIsNewWayUploadImgfamilyRegisterImg);
        }
        if (mIdFront != null) {
            jsonObject.put("idCardFrontImg", mIdFront);
            jsonObject.put("isNewWayUploadImgidCardFrontImg", mIsNewWayUploadImgidCardFrontImg);
        }
        if (mIdBack != null) {
            jsonObject.put("idCardBackImg", mIdBack);
            jsonObject.put("isNewWayUploadImgidCardBackImg", mIsNewWayUploadImgidCardBackImg);
        }
        if (mTop != null) {
            jsonObject.put("beforeStoreImg", mTop);
            jsonObject.put("isNewWayUploadImgbeforeStoreImg", mIsNewWayUploadImgbeforeStoreImg);
        }
        if (mMid != null) {
            jsonObject.put("storeIngImg", mMid);
            jsonObject.put("isNewWayUploadImgstoreIngImg", mIsNewWayUploadImgstoreIngImg);
        }
        if (mEnd != null) {
            jsonObject.put("afterStoreImg", mEnd);
            jsonObject.put("isNewWayUploadImgafterStoreImg", mIsNewWayUploadImgafterStoreImg);
        }
        // The second household photo and the group photo have no flag field, so only their values
        // are sent.
        if (mHuKou2 != null) {
            jsonObject.put("familyRegisterImg2", mHuKou2);
        }
        if (mIv1 != null) {
            jsonObject.put("groupPhoteImg", mIv1);
        }
        // The reply is matched in OnReceive against mSubmitEnclosureUrl and handled as message 3.
        postJsontoParams(mSubmitEnclosureUrl, jsonObject.toString());
    }

    /**
     * Stores a loaded image and its flag in the slot field chosen by the view's id, then shows it;
     * the view id is the only link between the view and its field.
     */
    private void keepNetworkImg(String image, String isNewWay, ImageView view) {
        // A null or empty image leaves the slot field null, so submit omits that key.
        if (image == null || image.length() == 0) {
            return;
        }
        // ivHuKou2 and iv store no flag because no flag field exists for them.
        switch (view.getId()) {
            case R.id.iVIdFont:
                mIdFront = image;
                mIsNewWayUploadImgidCardFrontImg = isNewWay;
                break;
            case R.id.ivIdBack:
                mIdBack = image;
                mIsNewWayUploadImgidCardBackImg = isNewWay;
                break;
            case R.id.ivTop:
                mTop = image;
                mIsNewWayUploadImgbeforeStoreImg = isNewWay;
                break;
            case R.id.ivMid:
                mMid = image;
                mIsNewWayUploadImgstoreIngImg = isNewWay;
                break;
            case R.id.ivEnd:
                mEnd = image;
                mIsNewWayUploadImgafterStoreImg = isNewWay;
                break;
            case R.id.ivHuKou1:
                mHuKou1 = image;
                mIsNewWayUploadImgfamilyRegisterImg = isNewWay;
                break;
            case R.id.ivHuKou2:
                mHuKou2 = image;
                break;
            case R.id.iv:
                mIv1 = image;
                break;
        }
        // With a null flag the value is kept for submission but nothing is displayed.
        if (isNewWay != null){
            if (isNewWay.equals(Config.YES)){
                Log.e(TAG, image);
                Picasso.with(UiUtils.getContext()).load(image).into(view);
            }else{
                // Old-style values are bare names, so a name such as abc.jpg is loaded from
                // Config.BASE_IMAGE_URL followed by enclosureImg/abc.jpg.
                Log.e(TAG, Config.BASE_IMAGE_URL + "enclosureImg/" + image);
                Picasso.with(UiUtils.getContext()).load(Config.BASE_IMAGE_URL + "enclosureImg/" + image).into(view);
            }
        }
    }

    @Override
    public void OnReceive(String url, String json) {
        // Maps the request path to a handler code so parsing and view updates happen in
        // handleMessage; a path matching none leaves what at 0, which handleMessage ignores.
        Message msg = new Message();
        msg.obj = json;
        if (url.equals(mUploadFileUrl)) {
            msg.what = 1;
        } else if (url.equals(mEditUrl)) {
            msg.what = 2;
        } else if (url.equals(mSubmitEnclosureUrl)) {
            msg.what = 3;
        } else if (url.equals("project/findProjectById")) {
            msg.what = 4;
        }
        // Sending to mHandler moves the work onto the thread whose Looper mHandler was built on,
        // the one that created the fragment.
        mHandler.sendMessage(msg);
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructed the fragment; setImage's upload callbacks are also posted here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Stores the server's file name for the slot in mState at the moment the reply
                    // arrives, without setting a flag.
                    UploadFile uploadFile = mGson.fromJson(msg.obj.toString(), UploadFile.class);
                    if (uploadFile != null) {
                        if (uploadFile.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {

                            // A reply that is not a success, or an mState matching no case,
                            // changes nothing.
                            switch (mState) {
                                case STATE_ID_FONT:
                                    mIdFront = uploadFile.getFileName();
                                    break;
                                case STATE_ID_BACK:
                                    mIdBack = uploadFile.getFileName();
                                    break;
                                case STATE_TOP:
                                    mTop = uploadFile.getFileName();
                                    break;
                                case STATE_MID:
                                    mMid = uploadFile.getFileName();
                                    break;
                                case STATE_END:
                                    mEnd = uploadFile.getFileName();
                                    break;
                                case STATE_HUKOU_1:
                                    mHuKou1 = uploadFile.getFileName();
                                    break;
                                case STATE_HUKOU_2:
                                    mHuKou2 = uploadFile.getFileName();
                                    break;
                                case STATE_IV:
                                    mIv1 = uploadFile.getFileName();
                                    break;
                            }
                        }
                    }

                    break;
                case 2:
                    // A successful reply with data means the enclosure exists; a successful reply
                    // without data means none was saved yet; a failed reply changes nothing.
                    FindEnclosureByProjectId findEnclosureByProjectId = mGson.fromJson(msg.obj.toString(), FindEnclosureByProjectId.class);
                    if (findEnclosureByProjectId != null) {
                        if (findEnclosureByProjectId.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (findEnclosureByProjectId.getResultData() != null) {
                                // A record exists, so submit updates it. mEnclosureId makes submit send
                                // the record id.
                                mSubmitEnclosureUrl = "enclosure/updateEnclosure";
                                mResultData = findEnclosureByProjectId.getResultData();
                                Log.e(TAG, "id===" + mResultData.getId());
                                mEnclosureId = mResultData.getId();

                                // Keeps the record's own enable value so the next submit sends it
                                // back unchanged.
                                enable = mResultData.getEnable();

                                // Run after mResultData is set, because setImg reads every image
                                // and flag from it.
                                setImg();
                            } else {
                                // No stored enclosure, so the next submit adds one instead of
                                // updating.
                                mSubmitEnclosureUrl = "enclosure/addEnclosure";
                                getGonggongText();
                            }
                        }
                    }
                    break;
                case 3:
                    // Success closes the whole host activity, not only this fragment; failure
                    // keeps the screen so the user can retry.
                    NoDataBean noDataBean = mGson.fromJson(msg.obj.toString(), NoDataBean.class);
                    if (noDataBean != null) {
                        if (noDataBean.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            showToast("附件已成功提交后台");
                            // Finishing the host activity also ends the other tabs hosted in it.
                            getActivity().finish();
                        } else {
                            showToast("附件提交后台失败！！！");
                        }
                    }
                    break;
                case 4:
                    // Only the company id is kept from the project data.
                    GongGongFindProjectByID findProjectByID = mGson.fromJson(msg.obj.toString(), GongGongFindProjectByID.class);
                    if (findProjectByID != null) {
                        if (findProjectByID.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (findProjectByID.getResultData() != null) {
                                mGonggongResultData = findProjectByID.getResultData();
                                mCompanyId = mGonggongResultData.getCompanyId();

                            }
                        }
                    }
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks fall through, leaving the slot unchanged.
        if (resultCode == mCustomerInfoActivity.RESULT_OK) {
            Log.e(TAG, "开始回调");
            // Camera result: prefer a Uri returned in data, else the file Uri chosen in camera().
            if (requestCode == 1) {
                Uri uri = null;
                if (data != null) {
                    if (data.getData() != null) {
                        uri = data.getData();
                    }
                }
                if (uri == null) {
                    if (photoUri != null) {
                        uri = photoUri;
                    }
                }
                // Neither is known when the screen was built anew while the camera was open, so
                // the photo cannot be read and the user is asked for another.
                if (uri == null) {
                    UiUtils.showToast("图片读取失败，请重新选择");
                    return;
                }

                try {
                    // Reads through the content resolver, which accepts both the file Uri from
                    // camera() and the content Uri a camera app may return.
                    InputStream in = mCustomerInfoActivity.getContentResolver().openInputStream(uri);
                    Bitmap bit = BitmapFactory.decodeStream(in);
                    in.close();
                    // The decoded bitmap is written to a new file by ImageUtils, and that copy,
                    // not the original, is previewed and uploaded; a null path skips both.
                    String savePath = ImageUtils.saveBitmap(bit);
                    if (savePath != null) {
                        LogUtils.e(TAG, "相册path-------> " + savePath);
                        mImgPath = savePath;
                        File file = new File(savePath);
                        setImage(file);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    UiUtils.showToast("图片读取失败，请重新选择");
                }
            } else if (requestCode == 2) {
                try {
                    // The gallery result must carry a data Uri. A failure here asks for another
                    // picture.
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        // Same decode, save and upload path as the camera branch, but every
                        // exception, including a null data, ends in the retry toast.
                        InputStream in = getActivity().getContentResolver().openInputStream(imageUri);
                        Bitmap bit = BitmapFactory.decodeStream(in);
                        in.close();
                        String savePath = ImageUtils.saveBitmap(bit);
                        if (savePath != null) {
                            LogUtils.e(TAG, "相册path-------> " + savePath);
                            mImgPath = savePath;
                            File file = new File(savePath);
                            setImage(file);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UiUtils.showToast("图片读取失败，请重新选择");
                }
            }
        }
    }

    /**
     * Previews the saved file in the slot named by mState, then uploads it to the OSS bucket under
     * the file's own name and stores the presigned URL for that slot.
     */
    private void setImage(File file) {
        switch (mState) {
            case STATE_ID_FONT:
                Picasso.with(UiUtils.getContext()).load(file).into(mIVIdFont);
                break;
            case STATE_ID_BACK:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvIdBack);
                break;
            case STATE_TOP:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvTop);
                break;
            case STATE_MID:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvMid);
                break;
            case STATE_END:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvEnd);
                break;
            case STATE_HUKOU_1:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvHuKou1);
                break;
            case STATE_HUKOU_2:
                Picasso.with(UiUtils.getContext()).load(file).into(mIvHuKou2);
                break;
            case STATE_IV:
                Picasso.with(UiUtils.getContext()).load(file).into(mIv);
                break;
        }
        // The object key is the saved file's name, so a second save with the same name overwrites
        // the earlier object.
        final String objectKey = file.getName();
        // Uploads the local copy from its path into Config.OSS_BUCKET_NAME.
        final PutObjectRequest put = new PutObjectRequest(Config.OSS_BUCKET_NAME, objectKey, file.getPath());
        // The upload runs on a thread of its own, with the loading dialog up, and its outcome is
        // handled back on the main thread through mHandler, for the slot tapped now.
        final int state = mState;
        show();
        // putObject blocks, so it runs off the thread that owns mHandler; both outcomes post back
        // to mHandler, which dismisses the dialog opened by show().
        new Thread(new Runnable() {
            @Override
            public void run() {
                String failure;
                try {
                    // ClientException covers local or network failures, ServiceException covers
                    // errors the OSS service returned; both leave the slot's previous value in
                    // place.
                    mOss.putObject(put);
                    // The stored value is this URL, not the file name. keepNetworkImg loads it
                    // directly because the flag is YES.
                    final String url = mOss.presignPublicObjectURL(Config.OSS_BUCKET_NAME, objectKey);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            disMiss();
                            UiUtils.showToast("上传成功");
                            LogUtils.e(TAG, "UploadSuccess");
                            LogUtils.e(TAG, url);
                            switch (state) {
                                case STATE_ID_FONT:
                                    mIdFront = url;
                                    mIsNewWayUploadImgidCardFrontImg = Config.YES;
                                    break;
                                case STATE_ID_BACK:
                                    mIdBack = url;
                                    mIsNewWayUploadImgidCardBackImg = Config.YES;
                                    break;
                                case STATE_TOP:
                                    mTop = url;
                                    mIsNewWayUploadImgbeforeStoreImg = Config.YES;
                                    break;
                                case STATE_MID:
                                    mMid = url;
                                    mIsNewWayUploadImgstoreIngImg = Config.YES;
                                    break;
                                case STATE_END:
                                    mEnd = url;
                                    mIsNewWayUploadImgafterStoreImg = Config.YES;
                                    break;
                                case STATE_HUKOU_1:
                                    mHuKou1 = url;
                                    mIsNewWayUploadImgfamilyRegisterImg = Config.YES;
                                    break;
                                case STATE_HUKOU_2:
                                    mHuKou2 = url;
                                    break;
                                case STATE_IV:
                                    mIv1 = url;
                                    break;
                            }
                        }
                    });
                    // Returning here skips the failure post below, so exactly one of the two
                    // callbacks is posted per upload.
                    return;
                } catch (ClientException e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, e.getMessage());
                    failure = "上传失败，请重新选择图片 ：" + e.getMessage();
                } catch (ServiceException e) {
                    LogUtils.e(TAG, e.getRequestId());
                    LogUtils.e(TAG, e.getErrorCode());
                    LogUtils.e(TAG, e.getHostId());
                    LogUtils.e(TAG, e.getRawMessage());
                    failure = "上传失败，请重新选择图片：" + e.getMessage();
                }
                // Copied into a final local so the posted Runnable can capture it.
                final String message = failure;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        disMiss();
                        UiUtils.showToast(message);
                    }
                });
            }
        }).start();
    }

    /**
     * Built from the millisecond clock plus UiUtils.getNum(1000), so two shots in the same
     * millisecond can still get different names.
     */
    private String getPhotoFileName() {
        return "IMG_" + System.currentTimeMillis() + UiUtils.getNum(1000);
    }
}
