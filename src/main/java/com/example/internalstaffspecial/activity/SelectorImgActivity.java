/*
 * The user picks an image with ACTION_PICK, and onActivityResult decodes it, saves it through
 * ImageUtils.saveBitmap and previews the saved file as mImgFile. Submit sends that one file as the
 * "file" part through the inherited uploadFiles. A reply whose request name matches is posted from
 * OnReceive to mHandler, parsed as UploadFile and stored according to mType. mImgFile is the only
 * state linking picking to submitting, so submit refuses until a pick has succeeded.
 */
package com.example.internalstaffspecial.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.UploadFile;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.ImageUtils;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.lzy.okgo.model.HttpParams;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a drawing from the gallery and uploads it to basic/upload. Extra "type" 1 is the floor
 * plan (Config.jianZhuMianJiPingMianTu), 2 the install drawing (Config.sheJiAnZhuangTu); the
 * returned file name goes there and the screen closes.
 */
public class SelectorImgActivity extends BaseActivity {

    private static final String TAG = SelectorImgActivity.class.getSimpleName();
    private static final int REQUEST_PICK = 1;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivImg)
    ImageView mIvImg;
    @BindView(R.id.btnSelect)
    Button mBtnSelect;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    /**
     * Also the request name: OnReceive compares the incoming name with this string to recognise
     * the upload reply.
     */
    private String mUploadFileUrl = "basic/upload";
    /**
     * Only the value 1 selects the floor-plan title and target field; every other value selects
     * the install drawing.
     */
    private int mType;
    /**
     * Null until a pick is decoded and saved; a later successful pick replaces it.
     */
    private File mImgFile;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_selectorimg);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        // Defaults to 1 when the extra is absent, so a caller that passes nothing gets the
        // floor-plan mode.
        mType = getIntent().getIntExtra("type", 1);
        mTvTitle.setText(mType == 1 ? "建筑面积平面图" : "设备安装设计图");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener() {
        mIvBack.setOnClickListener(this);
        mIvImg.setOnClickListener(this);
        mBtnSelect.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivImg:
            case R.id.btnSelect:
                // Tapping the preview and tapping the select button open the same picker, whose
                // result arrives in onActivityResult under REQUEST_PICK.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_PICK);
                break;
            case R.id.btnSubmit:
                if (mImgFile == null) {
                    showToast("请先选择图片");
                    return;
                }
                List<File> files = new ArrayList<>();
                files.add(mImgFile);
                uploadFiles(mUploadFileUrl, "file", files, new HttpParams());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are ignored, leaving any
        // earlier mImgFile in place.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri imageUri = data.getData();
            try {
                // The content URI is decoded and re-saved so that mImgFile is a local file that
                // can be uploaded. If openInputStream cannot open the URI it throws, and the catch
                // turns that into a toast.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                String path = ImageUtils.saveBitmap(bitmap);
                LogUtils.e(TAG, "相册path-------> " + path);
                if (path == null) {
                    showToast("图片读取失败，请重新选择");
                    return;
                }
                mImgFile = new File(path);
                Picasso.with(UiUtils.getContext()).load(mImgFile).into(mIvImg);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("图片读取失败，请重新选择");
            }
        }
    }

    @Override
    public void OnReceive(String requestname, String response) {
        // Replies for other request names keep what at 0, which the handler's switch ignores.
        Message msg = new Message();
        msg.obj = response;
        if (requestname.equals(mUploadFileUrl)) {
            msg.what = 1;
        }
        // The handler was created with the activity on the main thread, so parsing, the toast and
        // finish() run there.
        mHandler.sendMessage(msg);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UploadFile uploadfile = mGson.fromJson(msg.obj.toString(), UploadFile.class);
                    // A null parse or a state other than Config.STATE_SUCCESS keeps the screen
                    // open so the user can submit again.
                    if (uploadfile != null && uploadfile.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                        LogUtils.e(TAG, "fileName = " + uploadfile.getFileName());
                        if (mType == 1) {
                            Config.jianZhuMianJiPingMianTu = uploadfile.getFileName();
                        } else {
                            Config.sheJiAnZhuangTu = uploadfile.getFileName();
                        }
                        finish();
                    } else {
                        showToast("图片上传失败，请重新上传");
                    }
                    break;
            }
        }
    };
}
