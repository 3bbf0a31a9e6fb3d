/*
 * Lists the staff member's customer projects ten at a time, with search, pull-to-refresh and
 * load-more, and opens CustomerInfoActivity to add, view or edit one. Each request is built in
 * initListViewDatas or the search click and sent by postJsontoParams. Its reply comes back through
 * OnReceive, which posts it to mHandler, where it is parsed and appended to mRows. The fields
 * page, mSearch and mHasNext are the paging state shared by all these paths: page 1 replaces the
 * list, later pages append, and mSearch is resent with every page. onStart resets that state and
 * reloads, so the list is fetched again each time the screen comes back into view.
 */
package com.example.internalstaffspecial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.adapter.CustomerManagerAdapter;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.listener.OnCustomerClickListener;
import com.example.internalstaffspecial.utils.UiUtils;
import com.example.internalstaffspecial.view.HeaderLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户管理
 */

public class CustomerManagerActivity extends BaseActivity implements OnCustomerClickListener {


    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.rlTopbar)
    RelativeLayout mRlTopbar;
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.btnSearch)
    Button mBtnSearch;
    @BindView(R.id.ivNull)
    ImageView mIvNull;
    @BindView(R.id.btnAdd)
    Button mBtnAdd;
    @BindView(R.id.rlEmpty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.rlSuccess)
    RelativeLayout mRlSuccess;
    @BindView(R.id.refeshLayout)
    XRefreshView mRefeshLayout;

    private Intent mIntent;
    private CustomerManagerAdapter mCustomerManagerAdapter;
    private List<ProjectFindProject.ResultDataBean.RowsBean> mRows;
    /**
     * Both the request path and the name OnReceive matches replies against.
     */
    private String mUrl = "project/findProject";
    /**
     * Created on the main thread with no Looper given, so it handles messages there and may touch
     * the views; only what == 1 is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:

                    // A reply for page 1 replaces the list: the old rows are dropped and load-more
                    // is enabled again before the reply is read.
                    if (page == 1) {
                        mRows.clear();
                        mRefeshLayout.setPullLoadEnable(true);
                    }


                    ProjectFindProject projectFindProject = mGson.fromJson(msg.obj.toString(), ProjectFindProject.class);

                    if (projectFindProject != null) {
                        if (projectFindProject.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {

                            if (projectFindProject.getResultData() != null) {
                                // hasNext from the server decides whether onLoadMore asks for
                                // another page; once it is false, pull-up loading is turned off as
                                // well.
                                mHasNext = projectFindProject.getResultData().isHasNext();
                                if (!mHasNext) {
                                    mRefeshLayout.setPullLoadEnable(false);
                                }

                                if (projectFindProject.getResultData().getRows() != null && projectFindProject.getResultData().getRows().size() > 0) {

                                    mRlSuccess.setVisibility(View.VISIBLE);
                                    mRlEmpty.setVisibility(View.GONE);
                                    mRows.addAll(projectFindProject.getResultData().getRows());

                                    mCustomerManagerAdapter.setList(mRows);


                                } else {
                                    // A reply with null or zero rows, on any page, swaps the list
                                    // for the empty layout and turns off load-more.
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                    mRlSuccess.setVisibility(View.GONE);
                                    mRefeshLayout.setPullLoadEnable(false);
                                }


                            } else {
                                mRefeshLayout.setPullLoadEnable(false);
                            }


                        } else {
                            // A failed state adds no rows and only shows the server's message when
                            // it has one.
                            if (projectFindProject.getRESULT_MSG() != null) {
                                UiUtils.showToast(projectFindProject.getRESULT_MSG());
                            }

                        }

                        // Both indicators are stopped whichever branch ran, but only when the
                        // reply parsed to an object.
                        mRefeshLayout.stopLoadMore();
                        mRefeshLayout.stopRefresh();
                    }


                    break;
            }
        }
    };
    /**
     * Page last requested, counted from 1; raised in onLoadMore and reset to 1 by onStart, refresh
     * and search.
     */
    private int page = 1;
    /**
     * Starts true so the first load-more may ask; afterwards it is set from each reply's hasNext.
     */
    private boolean mHasNext = true;
    /**
     * The search the list shows, sent again with each later page; null for the whole list.
     */
    private String mSearch;


    @Override
    protected void onStart() {
        // Runs on every return to the screen, for example back from CustomerInfoActivity, so any
        // search is dropped and page 1 of the whole list is fetched afresh.
        super.onStart();
        mEtSearch.setText("");
        mSearch = null;
        page = 1;
        mRefeshLayout.setPullLoadEnable(true);
        initListViewDatas();

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_customermanger);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {

        mTvTitle.setText("客户管理");
        mRefeshLayout.setPullLoadEnable(true);
        mRefeshLayout.setPinnedTime(100);
        mRefeshLayout.setMoveForHorizontal(true);

        HeaderLoadingView header = new HeaderLoadingView(this);
        mRefeshLayout.setCustomHeaderView(header);

        mIvRight.setImageResource(R.mipmap.add_person);
        mIvRight.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);


    }

    @Override
    public void initDatas() {

        // The one list the adapter is built on and the handler fills; the positions passed to
        // seeCustomer and editCustomer index into it.
        mRows = new ArrayList<>();

        mCustomerManagerAdapter = new CustomerManagerAdapter(mRows);

        mListView.setAdapter(mCustomerManagerAdapter);

    }

    private void initListViewDatas() {
        // Nothing is sent until Config.RESULTDATA, which supplies the operator and company ids, is
        // set.
        if (Config.RESULTDATA != null) {
            mJSONObject = new JSONObject();
            try {
                mJSONObject.put("operatorId", Config.RESULTDATA.getId());
                mJSONObject.put("companyId", Config.RESULTDATA.getCompanyId());
                // Example: after searching "abc" and one load-more, this sends page 2, searchStr
                // "abc" and records 10.
                mJSONObject.put("page", page);
                if (mSearch != null) {
                    mJSONObject.put("searchStr", mSearch);
                }
                mJSONObject.put("records", 10);
                postJsontoParams(mUrl, mJSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener() {
        mIvBack.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mBtnSearch.setOnClickListener(this);

        mCustomerManagerAdapter.setOnCustomerClickListener(this);

        mRefeshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {


            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down waits 1000 ms, then reloads page 1 of the whole list, whose reply
                // tells anew whether a next page follows; the last page's answer does not hold.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHasNext = true;
                        page = 1;
                        mSearch = null;
                        initListViewDatas();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {

                // Waits 600 ms; with no next page it only shows a toast. stopLoadMore runs in both
                // cases, and the handler stops it again when a reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (mHasNext) {
                            // page is raised before sending, so the request asks for the next
                            // page: from page 1, this sends page 2.
                            page++;

                            initListViewDatas();
                        } else {
                            showToast("就这么多了");
                        }

                        mRefeshLayout.stopLoadMore();
                    }
                }, 600);
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ivBack:
                finish();
                break;
            case R.id.btnAdd:
                // btnAdd in the empty layout and the top-right icon open the same add screen, and
                // no project row is passed.
                mIntent = new Intent(CustomerManagerActivity.this, CustomerInfoActivity.class);
                mIntent.putExtra("type", Config.ADD);
                goTo(mIntent);
                break;

            case R.id.ivRight:
                mIntent = new Intent(CustomerManagerActivity.this, CustomerInfoActivity.class);
                mIntent.putExtra("type", Config.ADD);
                goTo(mIntent);
                break;

            case R.id.btnSearch:
                String search = mEtSearch.getText().toString();

                // An empty box sends nothing and leaves the current list and paging as they were.
                if (TextUtils.isEmpty(search)) {
                    UiUtils.showToast("搜索内容为空");
                    return;
                }

                if (Config.RESULTDATA != null) {
                    // 搜索结果从第一页开始，替换当前列表
                    page = 1;
                    // Kept so later load-more requests carry the same searchStr; onStart and
                    // refresh set it back to null.
                    mSearch = search;
                    mJSONObject = new JSONObject();
                    try {
                        mJSONObject.put("operatorId", Config.RESULTDATA.getId());
                        mJSONObject.put("searchStr", search);
                        mJSONObject.put("page", 1);
                        mJSONObject.put("records", 10);

                        if (Config.RESULTDATA != null) {
                            mJSONObject.put("companyId", Config.RESULTDATA.getCompanyId());
                        }

                        postJsontoParams(mUrl, mJSONObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;

        }
    }

    @Override
    public void OnReceive(String requestname, String response) {
        // Replies for any other request name keep what at 0 and are ignored by mHandler; the
        // response string is passed through unparsed.
        Message msg = new Message();
        msg.obj = response;
        if (requestname.equals(mUrl)) {
            msg.what = 1;
        }
        mHandler.sendMessage(msg);
    }

    @Override
    public void seeCustomer(int position) {

        Intent intent = new Intent(CustomerManagerActivity.this, CustomerInfoActivity.class);
        intent.putExtra("type", Config.SEE);
        Bundle bundle = new Bundle();
        // The tapped row goes to CustomerInfoActivity as a Serializable under "projectList", read
        // there by getRowsBean; view mode differs from editCustomer only in the type extra.
        bundle.putSerializable("projectList", mRows.get(position));
        intent.putExtras(bundle);
        goTo(intent);


    }

    /**
     * 编辑客户
     * @param position
     */
    @Override
    public void editCustomer(int position) {
        Intent intent = new Intent(CustomerManagerActivity.this, CustomerInfoActivity.class);
        intent.putExtra("type", Config.EDIT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectList", mRows.get(position));
        intent.putExtras(bundle);
        goTo(intent);

    }
}
