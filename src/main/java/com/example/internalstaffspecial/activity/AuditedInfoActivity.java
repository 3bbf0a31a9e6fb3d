/*
 * Shows one project row passed in by intent, with its householder name and contact, meter number
 * and five-part address, above a fixed list of five options with icons. initViews reads the row
 * and fills the header, initDatas puts the option list into the list view, and setListener wires
 * the back button, the right-hand text and list clicks. Item clicks map a row position back to its
 * option label.
 */
package com.example.internalstaffspecial.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.adapter.AuditedInfoOption;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.view.NoScrollListView;

public class AuditedInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.rlTopbar)
    RelativeLayout mRlTopbar;
    @BindView(R.id.tvNameOrPhone)
    TextView mTvNameOrPhone;
    @BindView(R.id.tvNum)
    TextView mTvNum;
    @BindView(R.id.tvAddress)
    TextView mTvAddress;
    @BindView(R.id.listView)
    NoScrollListView mListView;
    /**
     * imgs and mStrings are parallel arrays: the icon at each index goes with the label at the
     * same index, so both must keep the same length and order.
     */
    private int[] imgs = {R.mipmap.anzhuang, R.mipmap.liangtuliangbiao, R.mipmap.shoudiantong,R.mipmap.chengnuoshu,R.mipmap.fujian};
    private String[] mStrings = {"安装协议","两图两表","验收", "承诺书","附件"};
    private AuditedInfoOption mAuditedInfoOption;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_auditedinfo);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("用户审核");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);
        mTvRight.setText("批量审核");
        mTvRight.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // The activity expects a RowsBean under the "info" extra. Every text value read from it
        // falls back to an empty string when null, so no header shows the word null.
        ProjectFindProject.ResultDataBean.RowsBean resultDataBean = (ProjectFindProject.ResultDataBean.RowsBean) intent.getSerializableExtra("info");
        String name = "";
        if (resultDataBean.getHouseholder() != null) {
            name = resultDataBean.getHouseholder();
        }
        String meterNumber = "";
        if (resultDataBean.getMeterNumber() != null) {
            meterNumber = resultDataBean.getMeterNumber();
        }
        String address = "";
        String xiangZhen = "";
        if (resultDataBean.getS() != null) {
            xiangZhen = resultDataBean.getS();
        }
        String xiangCun = "";
        if (resultDataBean.getXq() != null) {
            xiangCun = resultDataBean.getXq();
        }
        String cun = "";
        if (resultDataBean.getAreaQ() != null) {
            cun = resultDataBean.getAreaQ();
        }
        String zu = "";
        if (resultDataBean.getTown() != null) {
            zu = resultDataBean.getTown();
        }
        String ceng = "";
        if (resultDataBean.getVillage() != null) {
            ceng = resultDataBean.getVillage();
        }
        // Parts are joined with single spaces even when empty, so missing parts leave wider gaps.
        // For example, with getS "A", getAreaQ "B" and the other three null, the address is A, two
        // spaces, B, two spaces.
        address = xiangZhen + " " + xiangCun + " " + cun + " " + zu + " " + ceng;
        String contact = "";
        if (resultDataBean.getHouseholderContact() != null) {
            contact = resultDataBean.getHouseholderContact();
        }
        // The meter number is shown as 电表号. The contact number goes on this line
        // after the name, separated by a run of spaces.
        mTvNameOrPhone.setText(name+"       "+contact);
        // Both labels get a fixed prefix, so an empty value still shows the prefix alone.
        mTvNum.setText("电表号:"+meterNumber);
        mTvAddress.setText("地址:"+address);
    }

    @Override
    public void initDatas() {
        // onItemClick reads the label by position from mStrings, so it relies on the adapter
        // listing rows in array order.
        mAuditedInfoOption = new AuditedInfoOption(mStrings,imgs);
        mListView.setAdapter(mAuditedInfoOption);
    }

    @Override
    public void setListener() {
        mIvBack.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String s = mStrings[position];
        if (s.equals("安装协议")) {

        } else if (s.equals("两图两表")) {

        } else if (s.equals("验收")) {

        } else if (s.equals("承诺书")) {

        } else if (s.equals("附件")) {

        }
    }

}
