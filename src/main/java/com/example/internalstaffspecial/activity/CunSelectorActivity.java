/*
 * Lists the regions of type FIFTH under the region id held in Config.RESULTDATA, then stores the
 * tapped one's name and id in Config.cun and Config.cunId before closing. initViews posts the
 * region request, and OnReceive forwards the reply to mHandler. The handler filters the rows into
 * mFIFTHList and builds the adapter, and onItemClick reads the same list by position.
 */
package com.example.internalstaffspecial.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.adapter.QuYuAdapter1;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.RegionFindGroupedRegion;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CunSelectorActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.listView)
    ListView mListView;
    /**
     * Holds the rows of the reply whose type is FIFTH, in reply order. It backs the adapter, so
     * list positions index it directly.
     */
    private List<RegionFindGroupedRegion.ResultDataBean> mFIFTHList;
    private QuYuAdapter1 mQuYuAdapter1;
    private static final String TAG = CunSelectorActivity.class.getSimpleName();
    private int villageId;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_cun);
        ButterKnife.bind(this);
    }

    /**
     * Used both to send the request and to recognise its reply in OnReceive, so the two always
     * match.
     */
    private String mRegionUrl = "region/findGroupedRegion";

    @Override
    public void initViews() {
        mTvTitle.setText("选择村名");
        mIvBack.setImageResource(R.mipmap.back);
        mFIFTHList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // parentId is the region id of Config.RESULTDATA; a JSONException from building the
            // body is only printed, and then no request is sent.
            jsonObject.put("parentId", Config.RESULTDATA.getRegionId());
            postJsontoParams(mRegionUrl, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void OnReceive(String requestname, String response) {
        Message message = new Message();
        message.obj = response;
        // Other request names leave what at 0, which the handler ignores.
        if (requestname.equals(mRegionUrl)) {
            message.what = 1;
        }
        mHandler.sendMessage(message);
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    RegionFindGroupedRegion regionFindGroupedRegion = mGson.fromJson(msg.obj.toString(), RegionFindGroupedRegion.class);
                    // Nothing is shown unless the state equals Config.STATE_SUCCESS and the data
                    // list is non-empty; otherwise the list view gets no adapter.
                    if (regionFindGroupedRegion != null && regionFindGroupedRegion.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                        if (regionFindGroupedRegion.getResultData() != null && regionFindGroupedRegion.getResultData().size() > 0) {
                            for (int i = 0; i < regionFindGroupedRegion.getResultData().size(); i++) {
                                // Rows of any other type are skipped; for example, a reply with
                                // types FIFTH, FOURTH, FIFTH adds two rows.
                                if (regionFindGroupedRegion.getResultData().get(i).getType().equals("FIFTH")) {
                                    mFIFTHList.add(regionFindGroupedRegion.getResultData().get(i));
                                }
                            }
                            // Each kept name is written to the log under TAG before the adapter is
                            // set.
                            for (int i = 0; i < mFIFTHList.size(); i++) {
                                LogUtils.e(TAG, "mFIFTHList---" + mFIFTHList.get(i).getName());
                            }
                            mQuYuAdapter1 = new QuYuAdapter1(mFIFTHList);
                            mListView.setAdapter(mQuYuAdapter1);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size check stops a click from indexing an empty list. The chosen name and id go into
        // static Config fields, which is how the choice leaves this screen, and the screen then
        // closes at once.
        if (mFIFTHList.size() > 0) {
            Config.cun = mFIFTHList.get(position).getName();
            Config.cunId = mFIFTHList.get(position).getId();
            finish();
        }
    }

}
