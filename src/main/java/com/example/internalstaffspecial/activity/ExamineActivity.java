/*
 * Shows the audit screen as two tabbed pages, pending and audited, in a ViewPager. initViews sets
 * the title and back arrow and builds the pages. initDatas then sets the tab mode, links the tab
 * strip to the pager and gives the pager the same adapter class CustomerInfoActivity uses.
 */
package com.example.internalstaffspecial.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.adapter.CustomerInfoViewPagerAdapter;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.fragment.AuditedFragment;
import com.example.internalstaffspecial.fragment.UnauditedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核中心
 */

public class ExamineActivity extends BaseActivity {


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
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.btnSearch)
    Button mBtnSearch;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private List<Fragment> mFragmentList;


    /**
     * 一屏最大能展示的item数量
     */
    public static final int MOVABLE_COUNT = 4;
    /**
     * Titles in the same order as the pages added in initViews: index 0 is pending and index 1 is
     * audited.
     */
    private String[] mTabs = {"待审核", "已审核"};

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_examine);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

        mTvTitle.setText("用户审核");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);

        mFragmentList = new ArrayList<>();

        mFragmentList.add(new UnauditedFragment());
        mFragmentList.add(new AuditedFragment());
    }

    @Override
    public void initDatas() {
        // Needs mFragmentList from initViews. With 2 titles, 2 <= 4 holds, so both tabs share the
        // width in fixed mode.
        mTabLayout.setTabMode(mTabs.length <= MOVABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        mTabLayout.setupWithViewPager(mViewPager);

        //设置Viewpager
        CustomerInfoViewPagerAdapter adapter = new CustomerInfoViewPagerAdapter(getSupportFragmentManager(), mTabs, mFragmentList);
        mViewPager.setAdapter(adapter);


    }
}
