/*
 * Shows one customer's agreement as five tabbed pages in a ViewPager, in add, edit or view mode
 * taken from the "type" intent extra. setContentView reads the mode. initViews then sets the title
 * and builds the pages, and in add mode also opens IdentifyVerifyActivity. setDatas links the tabs
 * to the pager. Pages can read the mode, the tab strip and the passed-in project row through the
 * public getters. Leaving clears the static Config fields the pages fill, and outside view mode
 * the back arrow and the hardware back key both ask first.
 */
package com.example.internalstaffspecial.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.adapter.CustomerInfoViewPagerAdapter;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.fragment.CheckFragment;
import com.example.internalstaffspecial.fragment.EnclosureFragment;
import com.example.internalstaffspecial.fragment.InstallFragment;
import com.example.internalstaffspecial.fragment.PromiseFragment;
import com.example.internalstaffspecial.fragment.TwoFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoActivity extends BaseActivity {


    private static final String TAG = CustomerInfoActivity.class.getSimpleName();
    /**
     * Tab titles, matched by index to the pages added in initViews; their count, 5, also picks the
     * tab mode in setDatas.
     */
    private String[] mTab = {"安装协议", "两图两表","承诺书", "验收", "附件"};

    private List<Fragment> mFragmentList;


    /**
     * Kept so onActivityResult can reach a page; assigned only in setDatas.
     */
    private CustomerInfoViewPagerAdapter mCustomerInfoViewPagerAdapter;
    /**
     * 一屏最大能展示的item数量
     */
    public static final int MOVABLE_COUNT = 4;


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
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Mode from the "type" extra, compared against Config.ADD, EDIT and SEE; -1 when the extra is
     * absent.
     */
    private int mSeeType;

    public String mSignPath;

    @Override
    public void setContentView() {

        setContentView(R.layout.activity_customerinfo);
        ButterKnife.bind(this);
        //查看、新增或编辑

        mSeeType = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void initViews() {

        if (mSeeType == Config.ADD) {
            mTvTitle.setText("新增用户");
            // In add mode IdentifyVerifyActivity is opened with the same mode, while this activity
            // still goes on to build its pages below.
            Intent intent = new Intent(CustomerInfoActivity.this, IdentifyVerifyActivity.class);
            intent.putExtra("type", mSeeType);
            goTo(intent);
        } else if (mSeeType == Config.EDIT) {
            mTvTitle.setText("编辑协议");
        } else if (mSeeType == Config.SEE) {
            mTvTitle.setText("查看协议");
        }
        mIvBack.setVisibility(View.VISIBLE);

        // The order here fixes each page's index: the fifth entry, EnclosureFragment, sits at
        // index 4, the index onActivityResult passes to the adapter's getItem.
        mFragmentList = new ArrayList<>();

        mFragmentList.add(new InstallFragment());
        mFragmentList.add(new TwoFragment());
        mFragmentList.add(new PromiseFragment());
        mFragmentList.add(new CheckFragment());
        mFragmentList.add(new EnclosureFragment());

    }

    @Override
    public void setDatas() {
        // Needs mFragmentList from initViews. With 5 titles and MOVABLE_COUNT 4, 5 <= 4 is false,
        // so the tabs scroll rather than share the width.
        mTabLayout.setTabMode(mTab.length <= MOVABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mViewPager);

        //设置Viewpager
        mCustomerInfoViewPagerAdapter = new CustomerInfoViewPagerAdapter(getSupportFragmentManager(), mTab, mFragmentList);
        mViewPager.setAdapter(mCustomerInfoViewPagerAdapter);
    }

    @Override
    public void setListener() {

        mIvBack.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:

                // Only view mode leaves at once; any other mode goes through showMsgDialog, which
                // leaves only on the negative button.
                if (mSeeType != Config.SEE) {
                    showMsgDialog();
                } else {
                    leave();
                }

                break;

        }

    }




    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public int getSeeType() {
        return mSeeType;
    }

    public ProjectFindProject.ResultDataBean.RowsBean getRowsBean() {



        // Reads the row put under "projectList" by the list screen's see and edit actions; the add
        // intents in CustomerManagerActivity put none, so for them this returns null.
        return (ProjectFindProject.ResultDataBean.RowsBean) getIntent().getSerializableExtra("projectList");
    }

    //点击返回
    public void back() {
        finish();
    }

    //监听手机返回热键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed because true is returned, so the system never finishes the activity on
        // its own; like the back arrow, it leaves at once only in view mode and otherwise asks
        // first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mSeeType != Config.SEE) {
                showMsgDialog();
            } else {
                leave();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Clears what the tabs share through Config (products, drawings, signature, region) and
     * closes.
     */
    private void leave() {
        Config.mProducts.clear();
        Config.jianZhuMianJiPingMianTu=null;
        Config.sheJiAnZhuangTu=null;
        Config.SIGN_PATH=null;
        Config.SIGN_LOACTION_PATH=null;
        Config.quyu=null;
        finish();
    }

    /**
     * The positive button has no listener and only dismisses the dialog, keeping what was entered.
     * Only the negative button leaves.
     */
    private void showMsgDialog() {

        new AlertDialog.Builder(CustomerInfoActivity.this)
                .setTitle("提示")
                .setMessage("确认不提交就退出吗")
                .setPositiveButton("先去提交", null)
                .setNegativeButton("确认退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        leave();
                    }
                }).show();
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: "+requestCode);

        // Every result, whatever its request code, goes to the page at index 4; the adapter exists
        // only after setDatas has run.
        mCustomerInfoViewPagerAdapter.getItem(4).onActivityResult(requestCode, resultCode, data);

    }
}
