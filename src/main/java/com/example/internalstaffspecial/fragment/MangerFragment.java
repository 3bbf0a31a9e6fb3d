/*
 * Shows a list of entry icons chosen by the logged-in operator's role and opens a screen when one
 * is tapped. initViews binds the views and creates the icon list, setDatas fills it from the role
 * in Config.operatorSimpleLogin and attaches the adapter, and onItemClick reads the tapped icon
 * back to pick the target activity. The image resource id therefore serves both as row content and
 * as the navigation key. Without login data the fragment sends the user to the login screen
 * instead.
 */
package com.example.internalstaffspecial.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.activity.CustomerManagerActivity;
import com.example.internalstaffspecial.activity.ExamineActivity;
import com.example.internalstaffspecial.activity.LoginActivity;
import com.example.internalstaffspecial.activity.StortActivity;
import com.example.internalstaffspecial.adapter.MangerAdapter;
import com.example.internalstaffspecial.base.BaseFragment;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MangerFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private static final String TAG = MangerFragment.class.getSimpleName();

    @BindView(R.id.listView)
    ListView mListView;

    private int[] mSellerItem = {R.mipmap.home_item};
    private int[] mStoreItem = {R.mipmap.install};
    private int[] mExamine = {R.mipmap.examine};

    /**
     * Image resource ids in display order; entry i here is row i of the list.
     */
    private List<Integer> mimgList;

    private MangerAdapter mMangerAdapter;

    @Override
    public void setContentView() {
        layout = R.layout.fragment_manger;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this, view);
        setTitle("项目管理");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);

        // setDatas adds to this list, so initViews must run before it.
        mimgList = new ArrayList<>();

    }

    @Override
    public void setDatas() {

        // Role strings are matched exactly. A role that matches none of them leaves the list
        // empty, so no rows are shown. Calling this again appends the same ids a second time.
        if (Config.operatorSimpleLogin != null) {
            LogUtils.e(TAG, Config.operatorSimpleLogin.getResultData().getOperatorRole());
            if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("COMPANY_STORE")) {
                mimgList.add(R.mipmap.install);
            } else if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("COMPANY_SELLER")) {
                mimgList.add(R.mipmap.home_item);
            } else if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("JIANLI")) {
                mimgList.add(R.mipmap.examine);
            } else if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("COMPANY_ADMIN")) {
                mimgList.add(R.mipmap.install);
                mimgList.add(R.mipmap.home_item);
            } else if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("ADMIN")) {
                mimgList.add(R.mipmap.install);
                mimgList.add(R.mipmap.home_item);
                mimgList.add(R.mipmap.examine);
            }
            mMangerAdapter = new MangerAdapter(mimgList);
            mListView.setAdapter(mMangerAdapter);

        } else {
            // The host activity is finished after login is started, which takes this screen off
            // the back stack.
            UiUtils.showToast("登录信息过期");
            goTo(LoginActivity.class);
            getActivity().finish();
        }
    }

    @Override
    public void setListener() {
        mListView.setOnItemClickListener(this);
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().finish();
                break;

        }
    }

    /**
     * 跳转到对应的Activiyt
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The row's resource id, not its position, decides the target, so reordering mimgList
        // keeps each row's destination. An id outside the three cases does nothing.
        Integer imgRes = mimgList.get(position);
        switch (imgRes) {
            case R.mipmap.install:
                goTo(StortActivity.class);
                break;
            case R.mipmap.home_item:
                goTo(CustomerManagerActivity.class);
                break;
            case R.mipmap.examine:
                goTo(ExamineActivity.class);
                break;
        }

    }
}
