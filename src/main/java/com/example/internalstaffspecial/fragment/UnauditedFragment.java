/*
 * Fetches the projects that have one check status from the server and lists them; tapping a row
 * opens the detail screen for that project. The base fragment's hooks drive it: initDatas calls
 * getUnauditedList, which posts a JSON body to the "project/findProject" path. The reply comes
 * back through OnReceive, which forwards it to mHandler; the handler parses it with Gson and fills
 * or refreshes the adapter. The handler and onItemClick share mResultData, so a tap's position
 * indexes the rows the adapter is showing. Subclasses override checkStatu to list another status.
 */
package com.example.internalstaffspecial.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.activity.AuditedInfoActivity;
import com.example.internalstaffspecial.adapter.UnauditedAdapter;
import com.example.internalstaffspecial.base.BaseFragment;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.conf.Config;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnauditedFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.listView)
    ListView mListView;

    private UnauditedAdapter mUnauditedAdapter;
    private String mUrl = "project/findProject";
    /**
     * Rows from the last successful, non-empty response. The adapter shows this same list, so a
     * list position maps directly to an index here.
     */
    private List<ProjectFindProject.ResultDataBean.RowsBean> mResultData;

    @Override
    public void setContentView() {
        layout = R.layout.fragment_unaudited;
    }

    @Override
    public void initViews() {
        // Binding must run before setListener, because mListView stays null until the inflated
        // view is bound.
        ButterKnife.bind(this, view);
    }

    @Override
    public void initDatas() {
        getUnauditedList();
    }

    @Override
    public void setListener() {
        mListView.setOnItemClickListener(this);
    }

    private void getUnauditedList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Config.RESULTDATA must already hold the logged-in operator, or this throws before
            // any request is sent. The request asks only for the status checkStatu() names.
            jsonObject.put("operatorId", Config.RESULTDATA.getId());
            jsonObject.put("checkStatu", checkStatu());
            jsonObject.put("companyId", Config.RESULTDATA.getCompanyId());
            postJsontoParams(mUrl, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is sent as the "checkStatu" field. Subclasses override it to request a status
     * other than "WAIT".
     */
    protected String checkStatu() {
        return "WAIT";
    }

    @Override
    public void OnReceive(String url, String json) {
        // Passes the raw JSON to mHandler so that parsing and the list update run on the handler's
        // thread. A reply for any other url keeps what at 0, which the switch ignores.
        Message msg = new Message();
        msg.obj = json;
        if (url.equals(mUrl)) {
            msg.what = 1;
        }
        mHandler.sendMessage(msg);
    }

    /**
     * A Handler built with no Looper argument uses the Looper of the thread that creates the
     * fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ProjectFindProject projectFindProject = mGson.fromJson(msg.obj.toString(), ProjectFindProject.class);
                    // A failed state, missing data or an empty rows list leaves the previous list
                    // and adapter as they are, so an empty reply does not clear the screen.
                    if (projectFindProject != null && projectFindProject.getRESULT_STATE().equals(Config.STATE_SUCCESS) &&
                            projectFindProject.getResultData() != null && projectFindProject.getResultData().getRows() != null &&
                            projectFindProject.getResultData().getRows().size() > 0) {
                        mResultData = projectFindProject.getResultData().getRows();
                        // The first good reply creates and attaches the adapter; later replies
                        // swap its data through setList.
                        if (mUnauditedAdapter == null) {
                            mUnauditedAdapter = new UnauditedAdapter(mResultData);
                            mListView.setAdapter(mUnauditedAdapter);
                        } else {
                            mUnauditedAdapter.setList(mResultData);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps before any good reply do nothing. Otherwise the chosen row goes to the activity as
        // the Serializable extra "info".
        if (mResultData != null) {
            Intent intent = new Intent(getContext(), AuditedInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", mResultData.get(position));
            intent.putExtras(bundle);
            goTo(intent);
        }
    }
}
