/*
 * The nested SignView collects every stroke into one Path. Submit refuses until a stroke has
 * moved, then renders the path onto a white bitmap, saves it through ImageUtils.saveBitmap and
 * passes the file to the inherited uploadFiles. The reply is routed from OnReceive to mHandler and
 * parsed as UploadFile. mSignFile links the submit step to the success step, and clear resets the
 * path and the signed flag together.
 */
package com.example.internalstaffspecial.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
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
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Signature pad. 确认 saves the drawing as a PNG in the app's files dir and uploads it to
 * basic/upload; on success Config.SIGN_PATH holds the server's file name and
 * Config.SIGN_LOACTION_PATH the local file, and the screen closes.
 */
public class SignActivity extends BaseActivity {

    private static final String TAG = SignActivity.class.getSimpleName();
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.signView)
    SignView mSignView;
    @BindView(R.id.btnClear)
    Button mBtnClear;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    /**
     * Also the request name that OnReceive matches to recognise the upload reply.
     */
    private String mUploadFileUrl = "basic/upload";
    /**
     * Set just before the upload starts and read by the handler on success.
     */
    private File mSignFile;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("签名");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener() {
        mIvBack.setOnClickListener(this);
        mBtnClear.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnClear:
                mSignView.clear();
                break;
            case R.id.btnSubmit:
                // A tap without movement does not set the signed flag, so a dot alone is rejected
                // here.
                if (!mSignView.isSigned()) {
                    showToast("请先签名");
                    return;
                }
                // A null path from the save stops here, before anything is uploaded.
                String path = ImageUtils.saveBitmap(mSignView.getBitmap());
                if (path == null) {
                    showToast("签名保存失败");
                    return;
                }
                mSignFile = new File(path);
                LogUtils.e(TAG, "签名path-------> " + mSignFile.getPath());
                List<File> files = new ArrayList<>();
                files.add(mSignFile);
                uploadFiles(mUploadFileUrl, "file", files, new HttpParams());
                break;
        }
    }

    @Override
    public void OnReceive(String requestname, String response) {
        Message msg = new Message();
        msg.obj = response;
        // Replies for other request names keep what at 0 and are dropped by the handler's switch.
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
                    // On a null parse or a non-success state the screen stays open, and the same
                    // signature can be submitted again.
                    if (uploadfile != null && uploadfile.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                        LogUtils.e(TAG, "fileName = " + uploadfile.getFileName());
                        Config.SIGN_PATH = uploadfile.getFileName();
                        Config.SIGN_LOACTION_PATH = mSignFile.getPath();
                        finish();
                    } else {
                        showToast("签名上传失败，请重新提交");
                    }
                    break;
            }
        }
    };

    /**
     * Draws the finger's strokes in black on white.
     */
    public static class SignView extends View {
        /**
         * One Path holds every stroke; each ACTION_DOWN starts a new subpath with moveTo, so
         * separate strokes are not joined.
         */
        private Path mPath = new Path();
        private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Becomes true on the first movement and false only in clear().
         */
        private boolean mSigned;

        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            // The width is in pixels; round caps and joins keep stroke ends and corners smooth.
            mPaint.setStrokeWidth(6);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPath.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    mPath.lineTo(event.getX(), event.getY());
                    mSigned = true;
                    break;
            }
            invalidate();
            // Returning true claims the gesture, which is needed to keep receiving MOVE events
            // after DOWN.
            return true;
        }

        public void clear() {
            mPath.reset();
            mSigned = false;
            invalidate();
        }

        public boolean isSigned() {
            return mSigned;
        }

        /**
         * The strokes on a white background, at the view's size.
         */
        public Bitmap getBitmap() {
            // The size follows the view; for example, 1080 by 600 pixels at 4 bytes each in
            // ARGB_8888 is about 2.6 MB. A zero width or height before layout makes createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The new bitmap starts fully transparent, so it is filled white before the strokes
            // are drawn in black.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(mPath, mPaint);
            return bitmap;
        }
    }
}
