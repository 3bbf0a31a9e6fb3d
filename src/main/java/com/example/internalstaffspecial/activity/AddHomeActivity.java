/*
 * Collects a room area and a second number (fuHe) from two text fields. On the add button it
 * checks that each is filled in and parses as a number, then appends a HomeBean built from the two
 * values to the shared Config.home list and closes. The back arrow closes the screen without
 * adding anything.
 */
package com.example.internalstaffspecial.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.HomeBean;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.ConvertUtil;

public class AddHomeActivity extends BaseActivity {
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
    @BindView(R.id.etArea)
    EditText mEtArea;
    @BindView(R.id.etFuHe)
    EditText mEtFuHe;
    @BindView(R.id.btnAdd)
    Button mBtnAdd;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_addhome);
        // Binding must follow setContentView, since it looks up ids in the layout just inflated;
        // initViews and setListener then use these bound fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("加房间信息");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener() {
        // The activity itself is the listener, so both taps land in onClick below and are told
        // apart by view id.
        mIvBack.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnAdd:
                // Trimmed, so a field holding only spaces counts as empty and gets the first
                // prompt rather than the parse-failure one.
                String strarea = mEtArea.getText().toString().trim();
                // -1.0 marks input that could not be parsed
                double area = ConvertUtil.convertToDouble(strarea, -1.0);
                if (TextUtils.isEmpty(strarea)) {
                    showToast("请输入房间面积");
                    return;
                }else {
                    double convertresult=ConvertUtil.convertToDouble(strarea,-1.0);
                    // A parse failure stops here and leaves the field as typed so the user can
                    // correct it; nothing is added to the list.
                    if (convertresult==-1.0){
                        showToast("房间面积输入不合法，请重新输入");
                        return;
                    }
                }
                String strFuHe = mEtFuHe.getText().toString().trim();
                double fuHe = ConvertUtil.convertToDouble(strFuHe, -1.0);
                if (TextUtils.isEmpty(strFuHe)) {
                    showToast("请输入单位负荷");
                    return;
                }else {
                    double convertresult=ConvertUtil.convertToDouble(strFuHe,-1.0);
                    if (convertresult==-1.0){
                        showToast("单位负荷输入不合法，请重新输入");
                        return;
                    }
                }
                // Reaching this line, area and fuHe both hold parsed values, never the -1.0
                // marker. The list is a static field on Config, not on this activity, so the entry
                // outlives the screen closed by finish().
                Config.home.add(new HomeBean(area, fuHe));
                finish();
                break;
            default:
                break;
        }
    }
}
