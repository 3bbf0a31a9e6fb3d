/*
 * Lets the operator pick a district, town and village in three side-by-side lists and hands the
 * choice back through Config. initDatas posts the region id that login stored in
 * Config.RESULTDATA, and the reply is split by type into THIRD, FOURTH and FIFTH lists, the top
 * non-empty level filling its list view. Tapping a district filters the towns whose parentId
 * equals its id into the second list, and tapping a town does the same for villages in the third.
 * Picks are held in mQu, mZhen, mCun and villageId, and the confirm button writes them out only
 * once a village is chosen.
 */
package com.example.internalstaffspecial.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.example.internalstaffspecial.adapter.QuYuAdapter2;
import com.example.internalstaffspecial.adapter.QuYuAdapter3;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.RegionFindGroupedRegion;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuYuSelectorActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.rlTopbar)
    RelativeLayout mRlTopbar;
    @BindView(R.id.listView1)
    ListView mListView1;
    @BindView(R.id.listView2)
    ListView mListView2;
    @BindView(R.id.listView3)
    ListView mListView3;
    /**
     * -1 means no village is picked; confirm refuses while it holds this value, and picking a new
     * district or town puts it back to -1.
     */
    private int villageId=-1;//村id

    private String QuYu1 ;
    private String QuYu2 ;
    private String QuYu3 ;

    /**
     * Hold every region of each level from the reply unfiltered; the click handlers search them by
     * parentId.
     */
    private List<RegionFindGroupedRegion.ResultDataBean> mTHIRDList;
    private List<RegionFindGroupedRegion.ResultDataBean> mFOURTHList;
    private List<RegionFindGroupedRegion.ResultDataBean> mFIFTHList;
    private static final String TAG = QuYuSelectorActivity.class.getSimpleName();
    private QuYuAdapter1 mQuYuAdapter1;
    private QuYuAdapter2 mQuYuAdapter2;
    private QuYuAdapter3 mQuYuAdapter3;
    private String mRegionUrl = "region/findGroupedRegion";
    /**
     * Filtered towns and villages currently shown; while null, the click handlers index the full
     * FOURTH or FIFTH list, which is what that list view shows when the upper levels are absent.
     */
    private List<RegionFindGroupedRegion.ResultDataBean> mZhenList;
    private List<RegionFindGroupedRegion.ResultDataBean> mCunList;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    RegionFindGroupedRegion findGroupedRegion = mGson.fromJson(msg.obj.toString(), RegionFindGroupedRegion.class);
                    if (findGroupedRegion != null) {
                        if (findGroupedRegion.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (findGroupedRegion.getResultData() != null) {
                                if (findGroupedRegion.getResultData().size() > 0) {
                                    for (int i = 0; i < findGroupedRegion.getResultData().size(); i++) {
                                        // Each item goes to the list named by its type, and a type
                                        // other than these three is dropped.
                                        String type = findGroupedRegion.getResultData().get(i).getType();
                                        if (type.equals("THIRD")) {
                                            mTHIRDList.add(findGroupedRegion.getResultData().get(i));
                                        } else if (type.equals("FOURTH")) {
                                            mFOURTHList.add(findGroupedRegion.getResultData().get(i));
                                        } else if (type.equals("FIFTH")) {
                                            mFIFTHList.add(findGroupedRegion.getResultData().get(i));
                                        }
                                    }
                                    Log.e(TAG, "mTHIRDList.size = " + mTHIRDList.size() + ", mFOURTHList.size() = " + mFOURTHList.size() + ", mFIFTHList.size() = " + mFIFTHList.size());

                                    for (int i = 0; i < mTHIRDList.size(); i++) {
                                        LogUtils.e(TAG, "mTHIRDList---" + mTHIRDList.get(i).getName());
                                    }
                                    for (int i = 0; i < mFOURTHList.size(); i++) {
                                        LogUtils.e(TAG, "mFOURTHList---" + mFOURTHList.get(i).getName());
                                    }
                                    for (int i = 0; i < mFIFTHList.size(); i++) {
                                        LogUtils.e(TAG, "mFIFTHList---" + mFIFTHList.get(i).getName());
                                    }

                                    // Only the top non-empty level is shown at first: with no
                                    // districts the towns go straight to the second list, and with
                                    // neither the villages go to the third; lower lists stay empty
                                    // until a tap fills them.
                                    if (mTHIRDList.size() > 0) {
                                        mQuYuAdapter1 = new QuYuAdapter1(mTHIRDList);
                                        mListView1.setAdapter(mQuYuAdapter1);
                                    } else {
                                        Log.e(TAG, "没有一级");
                                        if (mFOURTHList.size() > 0) {
                                            mQuYuAdapter2 = new QuYuAdapter2(mFOURTHList);
                                            mListView2.setAdapter(mQuYuAdapter2);
                                        } else {
                                            if (mFIFTHList.size() > 0) {
                                                Log.e(TAG, "没有二级");
                                                mQuYuAdapter3 = new QuYuAdapter3(mFIFTHList);
                                                mListView3.setAdapter(mQuYuAdapter3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void setContentView() {
        setContentView(R.layout.popup_three);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("地址选择");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);
        mTvRight.setText("确认");
        mTvRight.setVisibility(View.VISIBLE);
        mTHIRDList = new ArrayList<>();
        mFOURTHList = new ArrayList<>();
        mFIFTHList = new ArrayList<>();
    }

    @Override
    public void initDatas() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Config.RESULTDATA is set by a successful login, so this screen depends on that login
            // having happened first.
            jsonObject.put("parentId", Config.RESULTDATA.getRegionId());
            postJsontoParams(mRegionUrl, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        mTvRight.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes mTHIRDList directly because the first list's adapter was built
                // from that list.
                RegionFindGroupedRegion.ResultDataBean data = mTHIRDList.get(position);
                mQu = data.getName();
                // A new district drops the town and village picked under the last one; its own
                // village is still to be picked.
                mZhen = "";
                mCun = "";
                villageId = -1;
                // An empty list rather than null, so a later tap in the third list reads this list
                // instead of the full village list.
                mCunList = new ArrayList<>();
                if (mQuYuAdapter3 != null) {
                    mQuYuAdapter3.setList(mCunList);
                }

                int regionId = data.getId();
                if (mFOURTHList.size() > 0) {
                    mZhenList = new ArrayList<>();
                    for (int j = 0; j < mFOURTHList.size(); j++) {
                        RegionFindGroupedRegion.ResultDataBean child = mFOURTHList.get(j);
                        LogUtils.e(TAG, child.getParentId() + " = " + regionId + "---" + mFOURTHList.get(j).getName());
                        // Example: a district with id 12 keeps only towns whose parentId is 12; if
                        // none match, the second list shows empty.
                        if (child.getParentId() == regionId) {
                            Log.e(TAG, "true = " + child.getName());
                            mZhenList.add(child);
                        }
                    }
                    LogUtils.e(TAG, mZhenList.size() + "");
                    // The first tap creates the adapter, and later taps swap its list in place.
                    if (mQuYuAdapter2 == null) {
                        mQuYuAdapter2 = new QuYuAdapter2(mZhenList);
                        mListView2.setAdapter(mQuYuAdapter2);
                    } else {
                        mQuYuAdapter2.setList(mZhenList);
                    }
                }


            }
        });
        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                int regionId;
                // A new town drops the village picked under the last one.
                mCun = "";
                villageId = -1;

                // mZhenList stays null until a district is tapped, which is the case where the
                // second list was filled from the whole FOURTH list.
                if (mZhenList != null) {
                    RegionFindGroupedRegion.ResultDataBean town = mZhenList.get(position);
                    mZhen = town.getName();
                    regionId = town.getId();
                } else {
                    mZhen = mFOURTHList.get(position).getName();
                    regionId = mFOURTHList.get(position).getId();
                }
                // With no villages at all the third list is left untouched, though mCun and
                // villageId are already cleared above.
                if (mFIFTHList.size() > 0) {
                    mCunList = new ArrayList<>();
                    for (int j = 0; j < mFIFTHList.size(); j++) {
                        RegionFindGroupedRegion.ResultDataBean child = mFIFTHList.get(j);
                        if (child.getParentId() == regionId) {
                            Log.e(TAG, "true = " + child.getName());
                            mCunList.add(child);
                        }
                    }
                    LogUtils.e(TAG, mCunList.size() + "");
                    if (mQuYuAdapter3 == null) {
                        mQuYuAdapter3 = new QuYuAdapter3(mCunList);
                        mListView3.setAdapter(mQuYuAdapter3);
                    } else {
                        mQuYuAdapter3.setList(mCunList);
                    }
                }

            }
        });
        mListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Mirrors the town handler: the full FIFTH list is indexed only when no town was
                // ever tapped, matching the list shown when the reply had no upper levels.
                if (mCunList != null) {

                    RegionFindGroupedRegion.ResultDataBean data = mCunList.get(position);
                    mCun = data.getName();
                    villageId = data.getId();
                } else {
                    RegionFindGroupedRegion.ResultDataBean data = mFIFTHList.get(position);
                    mCun = data.getName();
                    villageId = data.getId();
                }

            }
        });
    }

    /**
     * Start empty so the joined address never contains null; a level never picked adds nothing,
     * e.g. with no districts the address is just town plus village.
     */
    private String mZhen = "";
    private String mQu = "";
    private String mCun = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRight:
                if (villageId == -1) {
                    showToast("请选择到村");
                } else {
                    // Joined without separators, e.g. district A, town B and village C give ABC.
                    Config.quyu = mQu + mZhen + mCun;
                    Config.cunId = villageId;
                    finish();
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void OnReceive(String requestname, String response) {
        // A request name other than the region path leaves what at 0, which the handler's default
        // case ignores.
        Message message = new Message();
        message.obj = response;
        if (requestname.equals(mRegionUrl)) {
            message.what = 1;
        }
        mHandler.sendMessage(message);
    }

    /**
     * Builds a tree from a flat list: for each region whose parentId equals parentId, it recurses
     * with that region's id, attaches any non-empty result as its children and adds the region to
     * the result. Every level scans the whole list again, so the cost grows with the list size
     * times the tree depth.
     */
    private List<RegionFindGroupedRegion.ResultDataBean> groupNodes(List<RegionFindGroupedRegion.ResultDataBean> myAllRegion, int parentId) {
        List<RegionFindGroupedRegion.ResultDataBean> groupedNodes = new ArrayList<>();
        RegionFindGroupedRegion.ResultDataBean region;
        List<RegionFindGroupedRegion.ResultDataBean> tempNodes;
        int l = myAllRegion.size();
        for (int i = 0; i < l; i++) {
            region = myAllRegion.get(i);
            if (region.getParentId() == parentId) {
                tempNodes = groupNodes(myAllRegion, region.getId());
                if (tempNodes != null && tempNodes.size() > 0) {
                    //若是后代还有后代，放进当前子区域
                    region.setChildren(tempNodes);
                }
                //当前区域放进结果集
                groupedNodes.add(region);
            }
        }
        return groupedNodes;
    }
}
