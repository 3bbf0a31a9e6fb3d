/*
 * A tap on the shoot button creates a uniquely named file, exposes it through FileProvider and
 * starts ACTION_IMAGE_CAPTURE with that file as EXTRA_OUTPUT, so the camera app writes the full
 * image there. On RESULT_OK the path of that same file is handed back and the screen closes. A
 * cancelled capture leaves the screen open and sets no result.
 */
package com.example.internalstaffspecial.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.utils.LogUtils;

import java.io.File;

/**
 * Takes one ID card photo with the system camera into the app's external Pictures dir. Extra
 * "tips" is shown, extra "tag" 0 (front) or 1 (back) picks the result key "frontUrl" or
 * "backUrl", which holds the photo's absolute path.
 */
public class ShootIdCardActivity extends BaseActivity {

    private static final String TAG = ShootIdCardActivity.class.getSimpleName();
    private static final int REQUEST_CAMERA = 1;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvTips)
    TextView mTvTips;
    @BindView(R.id.btnShoot)
    Button mBtnShoot;
    /**
     * Any value other than 0 selects the back side, both for the file prefix and for the result
     * key.
     */
    private int mTag;
    /**
     * Set when the capture starts and read when it returns, so onActivityResult relies on this
     * instance still holding it.
     */
    private File mPhotoFile;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_shoot_id_card);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("身份证拍照");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);
        mTag = getIntent().getIntExtra("tag", 0);
        mTvTips.setText(getIntent().getStringExtra("tips"));
    }

    @Override
    public void setListener() {
        mIvBack.setOnClickListener(this);
        mBtnShoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnShoot:
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // The time suffix keeps repeated shots apart; for example, tag 1 gives
                // back_<millis>.jpg in the Pictures directory.
                mPhotoFile = new File(dir, (mTag == 0 ? "front_" : "back_") + System.currentTimeMillis() + ".jpg");
                // The authority must match a provider declared in the manifest, and the file must
                // lie under a path that provider exposes, or getUriForFile throws
                // IllegalArgumentException.
                Uri photoUri = FileProvider.getUriForFile(this, "com.example.internalstaffspecial.fileprovider", mPhotoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Grants the camera app write access to the content URI so it can store the photo.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is not read because, with EXTRA_OUTPUT, the image goes to mPhotoFile and the
        // returned intent may be null.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            LogUtils.e(TAG, "相机path-------> " + mPhotoFile.getAbsolutePath());
            Intent intent = new Intent();
            intent.putExtra(mTag == 0 ? "frontUrl" : "backUrl", mPhotoFile.getAbsolutePath());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
