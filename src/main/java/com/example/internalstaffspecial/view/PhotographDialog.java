package com.example.internalstaffspecial.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import com.example.internalstaffspecial.R;

/**
 * Offers camera or gallery. Both are started on the activity for a result: the camera with
 * request code 1 (no EXTRA_OUTPUT, so the bitmap comes back in the "data" extra), the gallery
 * with request code 2 (the picked image comes back as the data Uri).
 */
public class PhotographDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;

    public PhotographDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photograph2);
        findViewById(R.id.btCamora).setOnClickListener(this);
        findViewById(R.id.btPhoto).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCamora:
                mActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
                break;
            case R.id.btPhoto:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                mActivity.startActivityForResult(intent, 2);
                break;
            default:
                break;
        }
        dismiss();
    }
}
