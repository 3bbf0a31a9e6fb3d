/*
 * Shows a paged, pull-to-refresh list of project rows for the operator and company held in
 * Config.RESULTDATA, with search and a tap-through to StortImageActivity. onStart, pull-down
 * refresh, load-more and the search button each post a JSON body to mUrl through postJsontoParams.
 * OnReceive tags replies for that path and hands them to mHandler, which parses them and updates
 * mRows, the adapter and the empty or list layout. page, mHasNext and mSearchStr are the shared
 * paging state: every request reads them, the handler uses page to choose between replacing and
 * appending rows, and the listeners reset or advance them.
 */
package com.example.internalstaffspecial.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.example.internalstaffspecial.adapter.StortAdapter;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.UiUtils;
import com.example.internalstaffspecial.view.HeaderLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StortActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.ivNull)
    ImageView mIvNull;
    @BindView(R.id.btnAdd)
    Button mBtnAdd;
    @BindView(R.id.rlEmpty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.rlSuccess)
    RelativeLayout mRlSuccess;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.refreshView)
    XRefreshView mRefreshView;

    /**
     * Request path for the listing; OnReceive compares reply names with it, so changing it changes
     * both what is posted and which replies reach the handler.
     */
    private String mUrl = "project/findProject";
    /**
     * Backing list shared with mStortAdapter; the handler clears and appends to it, and
     * onItemClick indexes it by list position.
     */
    private List<ProjectFindProject.ResultDataBean.RowsBean> mRows;
    private StortAdapter mStortAdapter;


    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that creates the activity, and handleMessage updates views on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Page 1 means a fresh listing, so earlier rows are dropped (and the adapter
                    // told) and pull-up loading is turned back on before the new rows are added.
                    if (page == 1) {
                        mRows.clear();
                        mStortAdapter.notifyDataSetChanged();
                        mRefreshView.setPullLoadEnable(true);
                    }

                    // Parsing comes after the page-1 clear, so a first-page reply with an error
                    // state still leaves the list empty.
                    ProjectFindProject projectFindProject = mGson.fromJson(msg.obj.toString(), ProjectFindProject.class);

                    if (projectFindProject != null) {
                        //判断运行结果
                        if (projectFindProject.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            //判断是否为空
                            if (projectFindProject.getResultData() != null) {
                                //判断是否有下一页
                                mHasNext = projectFindProject.getResultData().isHasNext();
                                // With pull-up disabled no further load-more is offered;
                                // onLoadMore also checks mHasNext and toasts instead of
                                // requesting.
                                if (!mHasNext) {
                                    //隐藏上拉的功能
                                    mRefreshView.setPullLoadEnable(false);
                                }
                                //判断结果大小
                                if (projectFindProject.getResultData().getRows() != null && projectFindProject.getResultData().getRows().size() > 0) {
                                    //有数据
                                    mRlSuccess.setVisibility(View.VISIBLE);
                                    mRlEmpty.setVisibility(View.GONE);
                                    // Rows are appended, so after page 1 and page 2 with ten rows
                                    // each the list holds 20; setList receives the same mRows
                                    // instance the adapter was built with.
                                    mRows.addAll(projectFindProject.getResultData().getRows());
                                    mStortAdapter.setList(mRows);
                                } else {
                                    //无数据
                                    mRlEmpty.setVisibility(View.VISIBLE);
                                    // A successful reply with no rows switches to the empty layout
                                    // and stops pull-up on any page, not only the first.
                                    mRlSuccess.setVisibility(View.GONE);
                                    mRefreshView.setPullLoadEnable(false);
                                }
                            } else {
                                //无数据
                                mRlEmpty.setVisibility(View.VISIBLE);
                                mRlSuccess.setVisibility(View.GONE);
                                mRefreshView.setPullLoadEnable(false);
                            }

                        } else {
                            // On a non-success state only the server message is shown; rows and
                            // layouts stay as they were, apart from the page-1 clear above.
                            if (projectFindProject.getRESULT_MSG() != null) {
                                UiUtils.showToast(projectFindProject.getRESULT_MSG());
                            }
                        }
                        // Both indicators are stopped on every parsed reply, since the handler
                        // cannot tell whether refresh or load-more sent the request.
                        mRefreshView.stopLoadMore();
                        mRefreshView.stopRefresh();
                    }
                    break;
            }
        }
    };
    /**
     * 1-based page number sent with each listing request. It is reset to 1 by onStart, refresh and
     * search, and incremented by load-more.
     */
    private int page = 1;
    /**
     * Starts true so the first refresh or load-more sends a request. A response with result
     * data changes it, and each refresh sets it again.
     */
    private boolean mHasNext = true;
    /**
     * The text of the last search, sent again with its later pages; null while the plain listing
     * is shown (onStart and refresh load that).
     */
    private String mSearchStr;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_stort);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("用户安装");
        mIvBack.setVisibility(View.VISIBLE);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setPinnedTime(100);
        mRefreshView.setMoveForHorizontal(true);
        //设置header
        HeaderLoadingView headerLoadingView = new HeaderLoadingView(this);
        mRefreshView.setCustomHeaderView(headerLoadingView);
    }

    @Override
    public void initDatas() {
        // mRows must exist before any reply is handled, because the handler clears and appends to
        // it; the adapter is built over this same list.
        mRows = new ArrayList<>();
        mStortAdapter = new StortAdapter(mRows);
        mListView.setAdapter(mStortAdapter);
        mStortAdapter.setList(mRows);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each return to the foreground reloads page 1 of the plain listing and drops any active
        // search.
        page = 1;
        mSearchStr = null;
        mRefreshView.setPullLoadEnable(true);
        initListViewDatas();
    }

    @Override
    public void setDatas() {

    }

    @Override
    public void OnReceive(String requestname, String response) {
        // what stays 0 for any other request name, and the handler has no case for 0, so those
        // replies are ignored.
        Message msg = new Message();
        msg.obj = response;
        //判断操作
        if (requestname.equals(mUrl)) {
            msg.what = 1;
        }
        mHandler.sendMessage(msg);
    }


    //初始化ListView上的数据
    private void initListViewDatas() {
        // Without Config.RESULTDATA nothing is posted and the list is left as it was.
        if (Config.RESULTDATA != null) {
            mJSONObject = new JSONObject();
            try {
                mJSONObject.put("operatorId", Config.RESULTDATA.getId());
                mJSONObject.put("companyId", Config.RESULTDATA.getCompanyId());
                if (mSearchStr != null) {
                    mJSONObject.put("searchStr", mSearchStr);
                }
                mJSONObject.put("page", page);
                // records fixes the requested page size at 10 for every listing and later search
                // page.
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
        mBtnSearch.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        //设置下拉刷新监听
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // The reload is delayed 1000 ms; load-more below uses 600 ms. Page 1 is loaded
                // again whether or not the last page was reached.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setting mHasNext back to true lets a load-more after this refresh send a
                        // request even if the previous listing had ended.
                        mHasNext = true;
                        page = 1;
                        // Clearing mSearchStr makes the refresh load the plain listing rather than
                        // the last search.
                        mSearchStr = null;
                        initListViewDatas();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mHasNext) {
                            // page is advanced before the request, for example from 1 to 2, so the
                            // handler appends the reply instead of replacing the rows.
                            page++;
                            initListViewDatas();
                        } else {
                            showToast("就这么多了");
                            mRefreshView.stopLoadMore();
                        }
                    }
                }, 600);
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                //点击返回
                finish();
                break;
            case R.id.btnSearch:
                //点击搜索
                String search = mEtSearch.getText().toString();
                // Empty text only shows a toast; page, mSearchStr and the current rows are left
                // unchanged.
                if (!TextUtils.isEmpty(search)) {
                    if (Config.RESULTDATA != null) {
                        // Resetting page to 1 makes the handler clear the old rows when this reply
                        // arrives, and storing mSearchStr makes later pages carry the same text.
                        page = 1;
                        mSearchStr = search;
                        mJSONObject = new JSONObject();
                        try {
                            mJSONObject.put("operatorId", Config.RESULTDATA.getId());
                            mJSONObject.put("searchStr", search);
                            mJSONObject.put("page", 1);
                            mJSONObject.put("records", 10);
                            if (Config.RESULTDATA != null) {
                                mJSONObject.put("companyId", Config.RESULTDATA.getCompanyId());
                            }
                            // The search posts to mUrl, so its response goes through the same
                            // handler as a listing page, and load-more asks for its next pages.
                            postJsontoParams(mUrl, mJSONObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    UiUtils.showToast("搜索内容为空");
                }
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //点击ListView
        ProjectFindProject.ResultDataBean.RowsBean rowsBean = mRows.get(position);
        Intent intent = new Intent(this, StortImageActivity.class);
        intent.putExtra("userId",rowsBean.getId());
        goTo(intent);
    }

}
