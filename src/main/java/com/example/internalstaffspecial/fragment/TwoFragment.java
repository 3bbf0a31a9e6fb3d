/*
 * Shows, edits and posts a heating design chart for one project inside CustomerInfoActivity, in
 * the ADD, EDIT or SEE mode the activity reports; SEE locks the inputs and hides submit. Requests
 * go out through postJsontoParams, and OnReceive turns each reply into a message code chosen by
 * its url, so all parsing and view updates run in mHandler. In EDIT and SEE the project loads
 * first and the chart only after its reply, so saved chart values overwrite the project's.
 * Dictionary fields share one popup keyed by state, and pickers in other activities hand results
 * back through static Config fields that onStart reads.
 */
package com.example.internalstaffspecial.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.activity.AddHomeActivity;
import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.GongGongFindProjectByID;
import com.example.internalstaffspecial.activity.QuYuSelectorActivity;
import com.example.internalstaffspecial.activity.SelectorImgActivity;
import com.example.internalstaffspecial.adapter.HomeAdapter;
import com.example.internalstaffspecial.adapter.MSCompanyListAdapter;
import com.example.internalstaffspecial.adapter.PopupListViewAdapter;
import com.example.internalstaffspecial.base.BaseFragment;
import com.example.internalstaffspecial.bean.CompanyJson;
import com.example.internalstaffspecial.bean.DictGetAllGroupedDict;
import com.example.internalstaffspecial.bean.FindChartByProjectId;
import com.example.internalstaffspecial.bean.FindModel;
import com.example.internalstaffspecial.bean.HomeBean;
import com.example.internalstaffspecial.bean.NoDataBean;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.listener.MyTextWatcher;
import com.example.internalstaffspecial.listener.OnMSItemChangeListener;
import com.example.internalstaffspecial.utils.ConvertUtil;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.example.internalstaffspecial.utils.ViewUtils;
import com.example.internalstaffspecial.view.NoScrollListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TwoFragment extends BaseFragment implements HomeAdapter.OnDeleteListener, AdapterView.OnItemClickListener, OnMSItemChangeListener {
    private static final String TAG = TwoFragment.class.getSimpleName();
    /**
     * Views in this block are set by ButterKnife.bind in initViews, so none of them can be read or
     * written before initViews has run.
     */
    @BindView(R.id.rlQuYuXinXi)
    RelativeLayout mRlQuYuXinXi;
    @BindView(R.id.ivCamera)
    ImageView mIvCamera;
    @BindView(R.id.rlTop)
    RelativeLayout mRlTop;
    @BindView(R.id.etIdNo)
    EditText mEtIdNo;
    @BindView(R.id.llIdNo)
    LinearLayout mLlIdNo;
    @BindView(R.id.etPersonNo)
    EditText mEtPersonNo;
    @BindView(R.id.llPersonNo)
    LinearLayout mLlPersonNo;
    @BindView(R.id.etMeterNo)
    EditText mEtMeterNo;
    @BindView(R.id.llMeterNo)
    LinearLayout mLlMeterNo;
    @BindView(R.id.etPersonCall)
    EditText mEtPersonCall;
    @BindView(R.id.llPersonCall)
    LinearLayout mLlPersonCall;
    @BindView(R.id.etarea)
    EditText mEtarea;
    @BindView(R.id.llArea)
    LinearLayout mLlArea;
    @BindView(R.id.llStructure)
    LinearLayout mLlStructure;
    @BindView(R.id.llHeatPreservation)
    LinearLayout mLlHeatPreservation;
    @BindView(R.id.llPowerSupply)
    LinearLayout mLlPowerSupply;
    @BindView(R.id.llHeight)
    LinearLayout mLlHeight;
    @BindView(R.id.etDesignTemperature)
    EditText mEtDesignTemperature;
    @BindView(R.id.llDesignTemperature)
    LinearLayout mLlDesignTemperature;
    @BindView(R.id.llOuterWallThickness)
    LinearLayout mLlOuterWallThickness;
    @BindView(R.id.llUnitPosition)
    LinearLayout mLlUnitPosition;
    @BindView(R.id.llHeatingEnd)
    LinearLayout mLlHeatingEnd;
    @BindView(R.id.rlFloorPlanOfBuildingArea)
    RelativeLayout mRlFloorPlanOfBuildingArea;
    @BindView(R.id.rlDesignImg)
    RelativeLayout mRlDesignImg;
    @BindView(R.id.rlCaiNuanSheBeiChuTouZi)
    RelativeLayout mRlCaiNuanSheBeiChuTouZi;
    @BindView(R.id.rlShuiliTitle)
    RelativeLayout mRlShuiliTitle;
    @BindView(R.id.rlWenDuTitle)
    RelativeLayout mRlWenDuTitle;
    @BindView(R.id.rlYuCeFanWeiBiaoTitle)
    RelativeLayout mRlYuCeFanWeiBiaoTitle;
    @BindView(R.id.ivAddHome)
    ImageView mIvAddHome;
    @BindView(R.id.listView)
    NoScrollListView mListView;
    @BindView(R.id.llGuanDaoName)
    LinearLayout mLlGuanDaoName;
    @BindView(R.id.llZuLiSunShi)
    LinearLayout mLlZuLiSunShi;
    @BindView(R.id.llZuLiJiSuan)
    LinearLayout mLlZuLiJiSuan;
    @BindView(R.id.llXiuZhengXiShu)
    LinearLayout mLlXiuZhengXiShu;
    @BindView(R.id.llYangCheng)
    LinearLayout mLlYangCheng;
    @BindView(R.id.llGuanJing)
    LinearLayout mLlGuanJing;
    @BindView(R.id.llZuLisSunShi)
    LinearLayout mLlZuLisSunShi;
    @BindView(R.id.llGuanLuZuLiHeJi)
    LinearLayout mLlGuanLuZuLiHeJi;
    @BindView(R.id.llShuiBengXingHao)
    LinearLayout mLlShuiBengXingHao;
    @BindView(R.id.llGuanChang)
    LinearLayout mLlGuanChang;
    @BindView(R.id.llYanChengZuLiHuiZong)
    LinearLayout mLlYanChengZuLiHuiZong;
    @BindView(R.id.llLiuLiang)
    LinearLayout mLlLiuLiang;
    @BindView(R.id.llSheBeiZuLi)
    LinearLayout mLlSheBeiZuLi;
    @BindView(R.id.llSheJiCaiNuanSheBeiXingHao)
    LinearLayout mLlSheJiCaiNuanSheBeiXingHao;
    @BindView(R.id.etCaiNuanSheBeiDanJia)
    EditText mEtCaiNuanSheBeiDanJia;
    @BindView(R.id.llCaiNuanSheBeiDanJia)
    LinearLayout mLlCaiNuanSheBeiDanJia;
    @BindView(R.id.etZhengFuBuTieFeiYong)
    EditText mEtZhengFuBuTieFeiYong;
    @BindView(R.id.llZhengFuBuTieFeiYong)
    LinearLayout mLlZhengFuBuTieFeiYong;
    @BindView(R.id.etYongHuZiChouFeiYong)
    EditText mEtYongHuZiChouFeiYong;
    @BindView(R.id.llYongHuZiChouFeiYong)
    LinearLayout mLlYongHuZiChouFeiYong;
    @BindView(R.id.etCaiNuanXingShi)
    EditText mEtCaiNuanXingShi;
    @BindView(R.id.llCaiNuanXingShi)
    LinearLayout mLlCaiNuanXingShi;
    @BindView(R.id.etJianZhuMianJi)
    EditText mEtJianZhuMianJi;
    @BindView(R.id.llJianZhuMianJi)
    LinearLayout mLlJianZhuMianJi;
    @BindView(R.id.etDanWeiMianJiCaiNuanFeiYong)
    EditText mEtDanWeiMianJiCaiNuanFeiYong;
    @BindView(R.id.llCaiNuanFeiYong)
    LinearLayout mLlCaiNuanFeiYong;
    @BindView(R.id.llCaiNuanZongFeiYong)
    LinearLayout mLlCaiNuanZongFeiYong;
    @BindView(R.id.etCaiNuanFeiYong)
    EditText mEtCaiNuanFeiYong;
    @BindView(R.id.etZengJiaJinE)
    EditText mEtZengJiaJinE;
    @BindView(R.id.llZengJiaJinE)
    LinearLayout mLlZengJiaJinE;
    @BindView(R.id.llCaiNuanSheBeiXingHao)
    LinearLayout mLlCaiNuanSheBeiXingHao;
    @BindView(R.id.etCaiNuanZongFeiYong)
    EditText mEtCaiNuanZongFeiYong;
    @BindView(R.id.etGuanDaoName)
    EditText mEtGuanDaoName;
    @BindView(R.id.etGuanJing)
    EditText mEtGuanJing;
    @BindView(R.id.etZuLiSunShi)
    EditText mEtZuLiSunShi;
    @BindView(R.id.etYanChengZuLiHuiZong)
    EditText mEtYanChengZuLiHuiZong;
    @BindView(R.id.etZuLisSunShi)
    EditText mEtZuLisSunShi;
    @BindView(R.id.etZuLiJiSuan)
    EditText mEtZuLiJiSuan;
    @BindView(R.id.etXiuZhengXiShu)
    EditText mEtXiuZhengXiShu;
    @BindView(R.id.etYangCheng)
    EditText mEtYangCheng;
    @BindView(R.id.etGuanLuZuLiHeJi)
    EditText mEtGuanLuZuLiHeJi;
    @BindView(R.id.etShuiBengXingHao)
    EditText mEtShuiBengXingHao;
    @BindView(R.id.etGuanChang)
    EditText mEtGuanChang;
    @BindView(R.id.etSheBeiZuLi)
    EditText mEtSheBeiZuLi;
    @BindView(R.id.etLiuLiang)
    EditText mEtLiuLiang;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.etCaiNuanSheBeiXingHao)
    EditText mEtCaiNuanSheBeiXingHao;
    @BindView(R.id.etCaiNuanZongFeiYong2)
    EditText mEtCaiNuanZongFeiYong2;
    @BindView(R.id.llCaiNuanFeiYong2)
    LinearLayout mLlCaiNuanFeiYong2;
    @BindView(R.id.etCaiNuanFeiYong2)
    EditText mEtCaiNuanFeiYong2;
    @BindView(R.id.etDanWeiMianJiCaiNuanFeiYong2)
    EditText mEtDanWeiMianJiCaiNuanFeiYong2;
    /**
     * Declared as a TextView although named like an input. It is filled from the model popup or by
     * setChartText, and setNoEdit disables it instead of blocking focus, because a click on it is
     * what opens the popup.
     */
    @BindView(R.id.etSheJiCaiNuanSheBeiXingHao)
    TextView mEtSheJiCaiNuanSheBeiXingHao;
    @BindView(R.id.tvQuYuXinXi)
    TextView mTvQuYuXinXi;
    @BindView(R.id.tvheight)
    TextView mTvheight;
    @BindView(R.id.tvHeatPreservation)
    TextView mTvHeatPreservation;
    @BindView(R.id.tvPowerSupply)
    TextView mTvPowerSupply;
    @BindView(R.id.tvOuterWallThickness)
    TextView mTvOuterWallThickness;
    @BindView(R.id.tvUnitPosition)
    TextView mTvUnitPosition;
    @BindView(R.id.tvHeatingEnd)
    TextView mTvHeatingEnd;
    @BindView(R.id.tvFloorPlanOfBuildingArea)
    TextView mTvFloorPlanOfBuildingArea;
    @BindView(R.id.tvDesignImg)
    TextView mTvDesignImg;
    @BindView(R.id.tvStructure)
    TextView mTvStructure;

    @BindView(R.id.tvDesignAdvice)
    TextView mtvDesignAdvice;
    @BindView(R.id.llDesignAdvice)
    LinearLayout mLlDesignAdvice;
    /**
     * Shows the rooms in Config.home. It is created in initDatas, and both setListener and onStart
     * call it, so both depend on initDatas having run before them.
     */
    private HomeAdapter mHomeAdapter;
    /**
     * The fields from here through mCaiNuanMoDuan are written by submitDate with the trimmed text
     * of their matching form fields, just before that text goes into the request body.
     */
    private String mJianZhuJieGou;
    private String mWaiQiangBaoWen;
    private String mDianYuan;
    private String mJianZhuCengGao;
    private String mJiZuWeiZhi;
    private String mWaiQiangHouDu;
    private String mSheJiWenDu;
    private String mCaiNuanMoDuan;
    private String mQuYuXinXi;
    private PopupWindow mMultiselesctionPop;
    /**
     * A new window is built on every showCompanyPopup call and stored here, so onItemClick and the
     * touch listener always dismiss the most recently shown one.
     */
    private PopupWindow mCompanyPopup;
    private ListView mLvCompany;
    private Intent mIntent;
    /**
     * Request body shared by submitDate and checkDouble: submitDate creates it and checkDouble
     * adds keys to it, so checkDouble must only be called while submitDate is building.
     * getGroupedDict also replaces it with its own small body.
     */
    private JSONObject mJsonObject;
    /**
     * Project row handed over by CustomerInfoActivity in EDIT and SEE. Its id is the project id
     * for the project load, the chart load and an EDIT submit. In ADD it is never assigned and
     * stays null.
     */
    private ProjectFindProject.ResultDataBean.RowsBean mResultDataBean;
    /**
     * Mode read from CustomerInfoActivity in initDatas and compared with Config.SEE, Config.EDIT
     * and Config.ADD throughout the class.
     */
    private int mSeeType;
    private CustomerInfoActivity mCustomerInfoActivity;

    private MSCompanyListAdapter mMsCompanyListAdapter;
    /**
     * Option caches, one per popup field. Each list is filled by the reply for its field and kept,
     * so later taps open the popup from it without a new request. An empty list means not loaded
     * yet, so a reply with no entries leads to a new request on the next tap.
     */
    private List<CompanyJson> mJZJG;
    private List<CompanyJson> mWQBW;
    private List<CompanyJson> mDY;
    private List<CompanyJson> mJZCG;
    private List<CompanyJson> mWQHD;
    private List<CompanyJson> mJZWZ;
    private List<CompanyJson> mCNMD;
    private List<CompanyJson> mSJCNSBXH;
    private List<CompanyJson> mSJJY;
    /**
     * Last project and chart replies, kept so showText and setChartText can read them after the
     * handler case that stored them.
     */
    private GongGongFindProjectByID.ResultDataBean mGonggongResultData;
    private FindChartByProjectId.ResultDataBean mResultData;
    private String mHolderName;
    /**
     * Sent as enable with every submit. It stays NORMAL unless a saved chart arrives in case 5 and
     * replaces it with that chart's value.
     */
    private String enable = "NORMAL";
    /**
     * Copied from a saved chart in case 5. While they still hold -1 or null, an EDIT submit leaves
     * them out of the request, which is the same as for a chart that does not exist yet.
     */
    private int mId = -1;
    private int mAutoBm = -1;
    private String mUseStatu;
    private String mStatu;
    /**
     * Stays -1 until initDatas reads the project row in EDIT or SEE. onClick refuses to submit
     * while it is -1.
     */
    private long mProjectId = -1L;
    /**
     * Code of the popup field tapped last. onClick sets it before any load, and it is read again
     * when a dictionary reply arrives, when showCompanyPopup picks its list and when onItemClick
     * writes the pick, so all three act on the field tapped most recently.
     */
    private int state;
    /**
     * Codes for the popup fields. They only need to differ from each other, since they are
     * compared with state for equality and never used as numbers.
     */
    private int STATE_JZJG = 1000;
    private int STATE_WQBW = 2000;
    private int STATE_DY = 3000;
    private int STATE_JZCG = 4000;
    private int STATE_WQHD = 5000;
    private int STATE_JZWZ = 6000;
    private int STATE_CNMD = 7000;
    private static final int STATE_SJCNSBXH = 8000;
    private int STATE_SJJY = 9000;
    /**
     * Company id from the project reply, stored by showText and sent only with an EDIT submit.
     */
    private int mCompanyId;
    /**
     * These paths are both where requests are posted and the keys OnReceive compares a reply's url
     * with to pick its message code.
     */
    private String mEditUrl = "project/findProjectById";
    private String mRegionUrl = "region/findRegion";
    /**
     * Either the add or the update chart path. OnReceive compares the reply url with its value at
     * reply time, so a submit reply is only routed to case 2 while this still holds the path the
     * request went to.
     */
    private String mSubmit = "chart/addChart";
    /**
     * A loaded list of several device models in its stored "model,count;" form. The field shows it
     * as lines, so submitDate sends this instead until another model is picked.
     */
    private String mSJCNSBXHStr;
    /**
     * Set by checkDouble when a number cannot be read; submitDate then posts nothing.
     */
    private boolean mNumberError;
    /**
     * Village id sent as villageId. The project reply sets it in showText, and onStart replaces it
     * with Config.cunId whenever the region picker has left a region in Config.quyu. If neither
     * happened it stays -1 and -1 is sent.
     */
    private long mCunId = -1L;

    /**
     * Built with the no-argument Handler constructor, so messages run on the Looper of the thread
     * that created the fragment. OnReceive posts every reply here, and each case parses msg.obj,
     * the raw JSON text, into the bean type for its code.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Submit reply. On success a toast is shown, the household values shared through
                // Config are cleared, and the activity closes; on failure the server's message is
                // shown only if it sent one.
                case 2://添加设计方案
                    // mGson comes from the base class; a null result skips the whole case without
                    // any toast.
                    NoDataBean noDataBean = mGson.fromJson(msg.obj.toString(), NoDataBean.class);
                    if (noDataBean != null) {
                        if (noDataBean.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            showToast("提交成功");
                            //提交成功后清空已录入的家庭信息
                            Config.cunId = -1L;
                            Config.NAME = null;
                            Config.IDNUM = null;
                            Config.ADDRESS = null;
                            Config.quyu = null;
                            Config.jianZhuMianJiPingMianTu = null;
                            Config.sheJiAnZhuangTu = null;
                            // Closing the host activity after the clear means the next form opened
                            // finds the shared Config values empty.
                            getActivity().finish();
                        } else if (noDataBean.getRESULT_MSG() != null) {
                            showToast(noDataBean.getRESULT_MSG());
                        }
                    }
                    break;
                // Grouped dictionary reply. The reply holds every group, but only the group
                // matching state is copied, with each entry's dictName used for both CompanyJson
                // values, and the popup then opens for that field. A group with no entries leaves
                // its list empty, so the popup opens empty and the next tap requests again.
                case 3://得到建筑结构 ...
                    DictGetAllGroupedDict dictGetAllGroupedDict = mGson.fromJson(msg.obj.toString(), DictGetAllGroupedDict.class);
                    if (dictGetAllGroupedDict != null) {
                        if (dictGetAllGroupedDict.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (dictGetAllGroupedDict.getResultData() != null) {
                                if (state == STATE_JZJG) {
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getJZJG().size(); i++) {
                                        LogUtils.e(TAG, "STATE_JZJG===>" + dictGetAllGroupedDict.getResultData().getJZJG().get(i).getDictName());
                                        mJZJG.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getJZJG().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getJZJG().get(i).getDictName()));
                                    }
                                } else if (state == STATE_WQBW) {
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getWQBW().size(); i++) {
                                        LogUtils.e(TAG, "STATE_WQBW===>" + dictGetAllGroupedDict.getResultData().getWQBW().get(i).getDictName());
                                        mWQBW.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getWQBW().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getWQBW().get(i).getDictName()));
                                    }
                                } else if (state == STATE_DY) {
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getDY().size(); i++) {
                                        LogUtils.e(TAG, "STATE_DY===>" + dictGetAllGroupedDict.getResultData().getDY().get(i).getDictName());
                                        mDY.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getDY().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getDY().get(i).getDictName()));
                                    }
                                } else if (state == STATE_JZCG) {
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getJZCG().size(); i++) {
                                        LogUtils.e(TAG, "STATE_JZCG===>" + dictGetAllGroupedDict.getResultData().getJZCG().get(i).getDictName());
                                        mJZCG.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getJZCG().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getJZCG().get(i).getDictName()));
                                    }
                                } else if (state == STATE_WQHD) {
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getWQHD().size(); i++) {
                                        LogUtils.e(TAG, "STATE_WQHD===>" + dictGetAllGroupedDict.getResultData().getWQHD().get(i).getDictName());
                                        mWQHD.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getWQHD().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getWQHD().get(i).getDictName()));
                                    }
                                } else if (state == STATE_JZWZ) {
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getJZWZ().size(); i++) {
                                        LogUtils.e(TAG, "STATE_JZWZ===>" + dictGetAllGroupedDict.getResultData().getJZWZ().get(i).getDictName());
                                        mJZWZ.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getJZWZ().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getJZWZ().get(i).getDictName()));
                                    }
                                } else if (state == STATE_CNMD) {

                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getCNMD().size(); i++) {
                                        LogUtils.e(TAG, "STATE_CNMD===>" + dictGetAllGroupedDict.getResultData().getCNMD().get(i).getDictName());
                                        mCNMD.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getCNMD().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getCNMD().get(i).getDictName()));
                                    }
                                } else if (state == STATE_SJJY) {
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getSJJY().size(); i++) {
                                        LogUtils.e(TAG, "STATE_SJJY===>" + dictGetAllGroupedDict.getResultData().getSJJY().get(i).getDictName());
                                        mSJJY.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getSJJY().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getSJJY().get(i).getDictName()));
                                    }
                                }
                                showCompanyPopup();
                            }
                        }
                    }
                    break;
                // Project reply. The form is filled from it first, then the chart is requested;
                // findChart is only called here, so the chart always arrives after the project's
                // values are shown and overwrites the fields both of them set.
                case 4:
                    GongGongFindProjectByID gongGongFindProjectByID = mGson.fromJson(msg.obj.toString(), GongGongFindProjectByID.class);
                    if (gongGongFindProjectByID != null) {
                        if (gongGongFindProjectByID.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (gongGongFindProjectByID.getResultData() != null) {
                                mGonggongResultData = gongGongFindProjectByID.getResultData();
                                showText();
                                findChart();
                            }
                        }
                    }
                    break;
                // Chart reply. A saved chart switches submit to the update path and keeps the id,
                // enable, autoBm and status values that submitDate sends back, then fills the
                // form. A reply without a non-success state changes nothing.
                case 5:
                    FindChartByProjectId findChartByProjectId = mGson.fromJson(msg.obj.toString(), FindChartByProjectId.class);
                    if (findChartByProjectId != null) {
                        if (findChartByProjectId.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (findChartByProjectId.getResultData() != null) {
                                mSubmit = "chart/updateChart";
                                mResultData = findChartByProjectId.getResultData();
                                mId = mResultData.getId();
                                enable = findChartByProjectId.getResultData().getEnable();
                                mAutoBm = findChartByProjectId.getResultData().getAutoBm();
                                mUseStatu = findChartByProjectId.getResultData().getUseStatu();
                                mStatu = findChartByProjectId.getResultData().getStatu();
                                setChartText();
                            } else {
                                // With no saved chart the submit creates a new one, even in EDIT
                                // mode, because mSubmit goes back to the add path.
                                mSubmit = "chart/addChart";
                            }
                        }
                    }
                    break;
                // Device model reply. Each result's productModelJsonStr is a JSON array of model
                // names, and all arrays are flattened into one option list; for example results
                // holding ["A","B"] and ["C"] give the options A, B and C. A malformed array ends
                // the loop with the models read so far kept, and no popup is shown.
                case 6://得到能采暖的设备型号
                    FindModel findModel = mGson.fromJson(msg.obj.toString(), FindModel.class);
                    if (findModel != null) {
                        try {
                            if (findModel.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                                if (findModel.getResultData() != null) {
                                    if (findModel.getResultData().size() > 0) {
                                        List<FindModel.ResultDataBean> resultData = findModel.getResultData();
                                        for (int i = 0; i < resultData.size(); i++) {
                                            String productModelJsonStr = resultData.get(i).getProductModelJsonStr();
                                            JSONArray jsonArray = new JSONArray(productModelJsonStr);
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                String model = jsonArray.getString(j);
                                                mSJCNSBXH.add(new CompanyJson(model, model));
                                            }
                                        }
                                        showCompanyPopup();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called only in SEE mode from initDatas. Text inputs are made unfocusable through ViewUtils,
     * while the tap-to-pick fields are disabled, because a disabled view does not deliver clicks
     * and so opens no popup or picker.
     */
    private void setNoEdit() {
        mTvQuYuXinXi.setEnabled(false);
        mIvCamera.setEnabled(false);
        ViewUtils.setEditTextNoFocusable(mEtIdNo);
        ViewUtils.setEditTextNoFocusable(mEtPersonNo);
        ViewUtils.setEditTextNoFocusable(mEtMeterNo);
        ViewUtils.setEditTextNoFocusable(mEtPersonCall);
        ViewUtils.setEditTextNoFocusable(mEtarea);
        mTvStructure.setEnabled(false);
        ViewUtils.setEditTextNoFocusable(mEtarea);
        mTvHeatPreservation.setEnabled(false);
        mTvPowerSupply.setEnabled(false);
        mTvheight.setEnabled(false);
        ViewUtils.setEditTextNoFocusable(mEtDesignTemperature);
        mTvOuterWallThickness.setEnabled(false);
        mTvUnitPosition.setEnabled(false);
        mTvHeatingEnd.setEnabled(false);
        mtvDesignAdvice.setEnabled(false);
        mTvFloorPlanOfBuildingArea.setEnabled(false);
        mTvDesignImg.setEnabled(false);
        ViewUtils.setEditTextNoFocusable(mEtGuanDaoName);
        ViewUtils.setEditTextNoFocusable(mEtZuLiSunShi);
        ViewUtils.setEditTextNoFocusable(mEtZuLiJiSuan);
        ViewUtils.setEditTextNoFocusable(mEtXiuZhengXiShu);
        ViewUtils.setEditTextNoFocusable(mEtYangCheng);
        ViewUtils.setEditTextNoFocusable(mEtGuanJing);
        ViewUtils.setEditTextNoFocusable(mEtZuLisSunShi);
        ViewUtils.setEditTextNoFocusable(mEtSheBeiZuLi);
        ViewUtils.setEditTextNoFocusable(mEtGuanLuZuLiHeJi);
        ViewUtils.setEditTextNoFocusable(mEtShuiBengXingHao);
        ViewUtils.setEditTextNoFocusable(mEtGuanChang);
        ViewUtils.setEditTextNoFocusable(mEtYanChengZuLiHuiZong);
        ViewUtils.setEditTextNoFocusable(mEtLiuLiang);
        ViewUtils.setEditTextNoFocusable(mEtCaiNuanSheBeiXingHao);
        // Disabling this view is what stops the device model popup, since its click listener is
        // the only way the popup opens.
        mEtSheJiCaiNuanSheBeiXingHao.setEnabled(false);
        ViewUtils.setEditTextNoFocusable(mEtCaiNuanSheBeiDanJia);
        ViewUtils.setEditTextNoFocusable(mEtZhengFuBuTieFeiYong);
        ViewUtils.setEditTextNoFocusable(mEtYongHuZiChouFeiYong);
        ViewUtils.setEditTextNoFocusable(mEtCaiNuanXingShi);
        ViewUtils.setEditTextNoFocusable(mEtJianZhuMianJi);
        ViewUtils.setEditTextNoFocusable(mEtDanWeiMianJiCaiNuanFeiYong);
        ViewUtils.setEditTextNoFocusable(mEtCaiNuanFeiYong);
        ViewUtils.setEditTextNoFocusable(mEtZengJiaJinE);
        ViewUtils.setEditTextNoFocusable(mEtCaiNuanZongFeiYong);
        // Hidden so AddHomeActivity cannot be opened and no rooms can be added.
        mIvAddHome.setVisibility(View.GONE);
    }

    /**
     * Fills the form from the saved chart in mResultData, replacing what showText wrote from the
     * project. Null householder strings are shown as empty text, and the device model field gets
     * its own parsing below.
     */
    private void setChartText() {
        mEtPersonNo.setText(mResultData.getHouseholderNo() != null ? mResultData.getHouseholderNo() : "");
        mEtPersonCall.setText(mResultData.getHouseholderContact() != null ? mResultData.getHouseholderContact() : "");
        mEtMeterNo.setText(mResultData.getMeterNumber() != null ? mResultData.getMeterNumber() : "");
        // Region parts are joined with single spaces, with a null part turned into empty text; for
        // example only s present gives s followed by four spaces.
        String s = mResultData.getS() != null ? mResultData.getS() : "";
        String xq = mResultData.getXq() != null ? mResultData.getXq() : "";
        String areaQ = mResultData.getAreaQ() != null ? mResultData.getAreaQ() : "";
        String town = mResultData.getTown() != null ? mResultData.getTown() : "";
        String village = mResultData.getVillage() != null ? mResultData.getVillage() : "";
        String address = s + " " + xq + " " + areaQ + " " + town + " " + village;
        ViewUtils.showText(mTvQuYuXinXi, address);
        ViewUtils.showText(mEtIdNo, mResultData.getIdCard());
        // An area of 0 is shown as an empty field instead of the number.
        mEtarea.setText(mResultData.getArea() != 0 ? mResultData.getArea() + "" : "");
        ViewUtils.showText(mTvStructure, mResultData.getStructure());
        ViewUtils.showText(mTvHeatPreservation, mResultData.getExteriorWall());
        ViewUtils.showText(mTvPowerSupply, mResultData.getVolt());
        ViewUtils.showText(mTvOuterWallThickness, mResultData.getThickness());
        ViewUtils.showText(mTvUnitPosition, mResultData.getPosition());
        ViewUtils.showText(mTvheight, mResultData.getHeight());
        ViewUtils.showText(mEtDesignTemperature, mResultData.getTemperature());
        ViewUtils.showText(mTvHeatingEnd, mResultData.getHeatingEnd());
        ViewUtils.showText(mtvDesignAdvice, mResultData.getDesignAdvice());
        ViewUtils.showText(mEtDanWeiMianJiCaiNuanFeiYong2, mResultData.getUnitHeatingCost2());
        ViewUtils.showText(mEtCaiNuanFeiYong2, mResultData.getHeatingCost2());
        if (mResultData.getBuildingImg() != null) {
            // Kept in the shared static, which submitDate sends as buildingImg.
            Config.jianZhuMianJiPingMianTu = mResultData.getBuildingImg();
            mTvFloorPlanOfBuildingArea.setText("已上传");
        }
        if (mResultData.getDesignImg() != null) {
            Config.sheJiAnZhuangTu = mResultData.getDesignImg();
            mTvDesignImg.setText("已上传");
        }
        // Saved rooms are appended to Config.home rather than replacing it, so any rooms already
        // in that list stay and the loaded ones follow them; a malformed array stops the loop and
        // keeps the rooms read so far.
        if (mResultData.getHeatingLoadJsonStr() != null) {
            try {
                List<HomeBean> list = Config.home;
                JSONArray jsonArray = new JSONArray(mResultData.getHeatingLoadJsonStr());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    HomeBean homeBean = mGson.fromJson(jsonObject.toString(), HomeBean.class);
                    list.add(homeBean);
                }
                // The saved rooms join Config.home, which onStart shows and submitDate sends.
                mHomeAdapter.setList(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ViewUtils.showText(mEtGuanDaoName, mResultData.getPipeName());
        ViewUtils.showText(mEtZuLiSunShi, mResultData.getUnitResistanceLoss());
        ViewUtils.showText(mEtZuLisSunShi, mResultData.getResistanceLoss());
        ViewUtils.showText(mEtXiuZhengXiShu, mResultData.getCorrectionFactor());
        ViewUtils.showText(mEtYangCheng, mResultData.getLift());
        ViewUtils.showText(mEtGuanJing, mResultData.getPipeDiameter());
        ViewUtils.showText(mEtZuLiJiSuan, mResultData.getLocalResistance());
        ViewUtils.showText(mEtGuanLuZuLiHeJi, mResultData.getPipeResistanceTotal());
        ViewUtils.showText(mEtShuiBengXingHao, mResultData.getWaterPumpModel());
        ViewUtils.showText(mEtGuanChang, mResultData.getPipeLength());
        ViewUtils.showText(mEtYanChengZuLiHuiZong, mResultData.getResistanceTotal());
        ViewUtils.showText(mEtSheBeiZuLi, mResultData.getDeviceResistance());
        ViewUtils.showText(mEtLiuLiang, mResultData.getFlow());
        if (mResultData.getHeatingDeviceModel() != null) {
            String heatingDeviceModel = mResultData.getHeatingDeviceModel();
            // 多个型号以 "型号,数量;" 的形式拼接
            if (heatingDeviceModel.contains(";")) {
                // Example: "A,2;B,1;" becomes "A\n数量2\nB\n数量1\n". split drops the trailing empty
                // piece after the last ';'. A piece with no comma shows its model alone. A value
                // with no ';' is shown unchanged.
                String[] split = heatingDeviceModel.split(";");
                StringBuffer sbText = new StringBuffer();
                for (int i = 0; i < split.length; i++) {
                    String[] company = split[i].split(",");
                    sbText.append(company[0])
                            .append(company.length > 1 ? "\n数量" + company[1] : "")
                            .append("\n");
                }
                mEtSheJiCaiNuanSheBeiXingHao.setText(sbText.toString());
                mSJCNSBXHStr = heatingDeviceModel;
            } else {
                mEtSheJiCaiNuanSheBeiXingHao.setText(heatingDeviceModel);
            }
        }
        ViewUtils.showText(mEtCaiNuanSheBeiDanJia, mResultData.getHeatingDevicePrice() + "");
        ViewUtils.showText(mEtZhengFuBuTieFeiYong, mResultData.getSubsidy() + "");
        ViewUtils.showText(mEtYongHuZiChouFeiYong, mResultData.getSelf() + "");
        ViewUtils.showText(mEtCaiNuanXingShi, mResultData.getHeatingType());
        ViewUtils.showText(mEtJianZhuMianJi, mResultData.getBuildingArea());
        ViewUtils.showText(mEtDanWeiMianJiCaiNuanFeiYong, mResultData.getUnitHeatingCost());
        ViewUtils.showText(mEtCaiNuanFeiYong, mResultData.getHeatingCost());
        ViewUtils.showText(mEtZengJiaJinE, mResultData.getSpecialheatingCost() + "");
        ViewUtils.showText(mEtCaiNuanZongFeiYong, mResultData.getHeatingSeasonCost() + "");
        ViewUtils.showText(mEtCaiNuanZongFeiYong2, mResultData.getHeatingSeasonCost2() + "");
    }

    /**
     * Asks for the project by the row's id; the reply comes back as code 4.
     */
    private void getGonggongText() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mResultDataBean.getId());
            postJsontoParams(mEditUrl, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the chart saved under this project id; the reply comes back as code 5 and decides
     * between the add and update paths.
     */
    private void findChart() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", mResultDataBean.getId());
            postJsontoParams("chart/findChartByProjectId", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills the householder fields from the project reply, with null strings shown empty and a
     * zero jzArea shown as an empty field, and puts the project's heating type in the heating end
     * field. It also keeps the company id, village id and householder name that submitDate sends
     * in EDIT mode.
     */
    private void showText() {
        mEtPersonNo.setText(mGonggongResultData.getHouseholderNo() != null ? mGonggongResultData.getHouseholderNo() : "");
        mEtPersonCall.setText(mGonggongResultData.getHouseholderContact() != null ? mGonggongResultData.getHouseholderContact() : "");
        mEtMeterNo.setText(mGonggongResultData.getMeterNumber() != null ? mGonggongResultData.getMeterNumber() : "");
        mEtIdNo.setText(mGonggongResultData.getIdCard() != null ? mGonggongResultData.getIdCard() : "");
        mCompanyId = mGonggongResultData.getCompanyId();
        mCunId = mGonggongResultData.getVillageId();
        mHolderName = mGonggongResultData.getHouseholder();
        mEtarea.setText(mGonggongResultData.getJzArea() != 0 ? mGonggongResultData.getJzArea() + "" : "");
        mTvHeatingEnd.setText(mGonggongResultData.getHeatingType() != null ? mGonggongResultData.getHeatingType() : "");
        Log.e(TAG, "cunId = " + mCunId);
    }

    /**
     * Builds a fresh popup for the field in state, anchored below the activity's tab layout. A
     * touch on the popup's root view dismisses it, and item clicks go to onItemClick.
     */
    private void showCompanyPopup() {
        View view = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.popup_list, null);
        // Full width and height and focusable, so touches outside the list reach the root view's
        // listener and close the popup.
        mCompanyPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mCompanyPopup.dismiss();
                return true;
            }
        });
        mCompanyPopup.showAsDropDown(mCustomerInfoActivity.getTabLayout());
        mLvCompany = view.findViewById(R.id.lvCompany);
        // Stays null if state matches none of the codes, leaving the list without items.
        PopupListViewAdapter adapter = null;
        if (state == STATE_JZJG) {
            adapter = new PopupListViewAdapter(mJZJG);
        } else if (state == STATE_WQBW) {
            adapter = new PopupListViewAdapter(mWQBW);
        } else if (state == STATE_DY) {
            adapter = new PopupListViewAdapter(mDY);
        } else if (state == STATE_JZCG) {
            adapter = new PopupListViewAdapter(mJZCG);
        } else if (state == STATE_WQHD) {
            adapter = new PopupListViewAdapter(mWQHD);
        } else if (state == STATE_JZWZ) {
            adapter = new PopupListViewAdapter(mJZWZ);
        } else if (state == STATE_CNMD) {
            adapter = new PopupListViewAdapter(mCNMD);
        } else if (state == STATE_SJCNSBXH) {
            adapter = new PopupListViewAdapter(mSJCNSBXH);
        } else if (state == STATE_SJJY) {
            adapter = new PopupListViewAdapter(mSJJY);
        }
        // A new adapter is built on the cached list on every call, and onItemClick indexes that
        // same list, so a clicked position always maps to the option shown there.
        mLvCompany.setAdapter(adapter);
        mLvCompany.setOnItemClickListener(this);
    }

    @Override
    public void setContentView() {
        layout = R.layout.fragment_two;
    }

    /**
     * Binds the views and starts every option cache empty. Config.home is replaced with a new list
     * here, so rooms left from an earlier form are dropped each time the views are built.
     */
    @Override
    public void initViews() {
        ButterKnife.bind(this, view);
        Config.home = new ArrayList<>();
        mJZJG = new ArrayList<>();
        mWQBW = new ArrayList<>();
        mDY = new ArrayList<>();
        mJZCG = new ArrayList<>();
        mWQHD = new ArrayList<>();
        mJZWZ = new ArrayList<>();
        mCNMD = new ArrayList<>();
        mSJCNSBXH = new ArrayList<>();
        mSJJY = new ArrayList<>();

    }

    /**
     * The host activity is cast to CustomerInfoActivity, so the cast fails if this fragment is
     * placed in any other activity.
     */
    @Override
    public void initDatas() {
        mCustomerInfoActivity = (CustomerInfoActivity) getActivity();
        mSeeType = mCustomerInfoActivity.getSeeType();
        // EDIT and SEE start on the update path, and case 5 moves back to the add path if the
        // project turns out to have no saved chart.
        if (mSeeType == Config.SEE || mSeeType == Config.EDIT) {
            mSubmit = "chart/updateChart";
            if (mSeeType == Config.SEE) {
                mBtnSubmit.setVisibility(View.GONE);
                setNoEdit();
            }
            // The row bean must be set before the loads, because both send its id as the project
            // id. The chart is asked once the project's reply has been shown, so that a saved
            // chart's values replace the project's.
            mResultDataBean = mCustomerInfoActivity.getRowsBean();
            mProjectId = mResultDataBean.getId();
            getGonggongText();
        } else {
            // In ADD the id number kept in Config.IDNUM is shown, and no project or chart is
            // loaded.
            mSubmit = "chart/addChart";
            if (Config.IDNUM != null) {
                mEtIdNo.setText(Config.IDNUM);

            }
            if (Config.RESULTDATA != null) {
            }
        }
        // The adapter is given Config.home; onStart passes it the current Config.home again on
        // every start.
        mHomeAdapter = new HomeAdapter(Config.home);
        mListView.setAdapter(mHomeAdapter);
    }

    /**
     * Sends all taps to onClick and room deletes to onDeleteClick. It calls mHomeAdapter, so
     * initDatas must have created it first.
     */
    @Override
    public void setListener() {
        mRlQuYuXinXi.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mTvFloorPlanOfBuildingArea.setOnClickListener(this);
        mTvDesignImg.setOnClickListener(this);
        mIvAddHome.setOnClickListener(this);
        mHomeAdapter.setOnDeleteListener(this);
        mTvStructure.setOnClickListener(this);
        mTvHeatPreservation.setOnClickListener(this);
        mTvPowerSupply.setOnClickListener(this);
        mTvheight.setOnClickListener(this);
        mTvOuterWallThickness.setOnClickListener(this);
        mTvUnitPosition.setOnClickListener(this);
        mTvHeatingEnd.setOnClickListener(this);
        mtvDesignAdvice.setOnClickListener(this);
        mEtSheJiCaiNuanSheBeiXingHao.setOnClickListener(this);
        // Recomputes the heating cost as building area times unit cost, rounded half up to two
        // places, whenever the unit cost changes; editing only the area does not recompute.
        // Example: 10.5 and 0.125 give 1.3125, shown as 1.31. A value that converts to -1 counts
        // as unreadable and leaves the cost as it was.
        mEtDanWeiMianJiCaiNuanFeiYong.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                double jianZhuMianJI = ConvertUtil.convertToDouble(mEtJianZhuMianJi.getText().toString().trim(), -1);
                double danWeiMianJiCaiNuanFeiYong1 = ConvertUtil.convertToDouble(mEtDanWeiMianJiCaiNuanFeiYong.getText().toString().trim(), -1);
                if (jianZhuMianJI != -1 && danWeiMianJiCaiNuanFeiYong1 != -1) {
                    BigDecimal bigDecimal = new BigDecimal("" + jianZhuMianJI * danWeiMianJiCaiNuanFeiYong1);
                    mEtCaiNuanFeiYong.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                }
            }
        });
        // Same rule for the second cost field, still using the one building area field
        // mEtJianZhuMianJi.
        mEtDanWeiMianJiCaiNuanFeiYong2.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                double jianZhuMianJI = ConvertUtil.convertToDouble(mEtJianZhuMianJi.getText().toString().trim(), -1);
                double danWeiMianJiCaiNuanFeiYong2 = ConvertUtil.convertToDouble(mEtDanWeiMianJiCaiNuanFeiYong2.getText().toString().trim(), -1);
                if (jianZhuMianJI != -1 && danWeiMianJiCaiNuanFeiYong2 != -1) {
                    BigDecimal bigDecimal = new BigDecimal("" + jianZhuMianJI * danWeiMianJiCaiNuanFeiYong2);
                    mEtCaiNuanFeiYong2.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                }
            }
        });
    }

    /**
     * Each dictionary field case first records its code in state, then either loads its options,
     * whose reply opens the popup, or opens the popup at once from the cached list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlQuYuXinXi:
                // The picked region is read back in onStart from Config.quyu and Config.cunId.
                goTo(QuYuSelectorActivity.class);
                break;
            case R.id.btnSubmit:
                // mProjectId is only set for EDIT and SEE in initDatas, and SEE hides this button;
                // while it is -1 a toast is shown and neither check nor submitDate runs.
                if (mProjectId == -1) {
                    showToast("不可提交！请先填写安装协议");
                    return;
                }
                // check runs first, so a missing heating end stops the request before any field is
                // read.
                if (check())
                    submitDate();
                break;
            case R.id.ivAddHome:
                // Rooms added there are shown when onStart rebinds the adapter to Config.home.
                goTo(AddHomeActivity.class);
                break;
            case R.id.btnCancel:
                if (mMultiselesctionPop != null) {
                    mMultiselesctionPop.dismiss();
                }
                break;
            case R.id.btnConfirm:
                submitCompany();
                break;
            case R.id.tvFloorPlanOfBuildingArea:
                // The type extra tells SelectorImgActivity which picture is being picked, 1 from
                // the floor plan field and 2 from the design field; onStart marks each as uploaded
                // once its Config field is set.
                mIntent = new Intent(getContext(), SelectorImgActivity.class);
                mIntent.putExtra("type", 1);
                goTo(mIntent);
                break;
            case R.id.tvDesignImg:
                mIntent = new Intent(getContext(), SelectorImgActivity.class);
                mIntent.putExtra("type", 2);
                goTo(mIntent);
                break;
            case R.id.tvStructure:
                // The reply for this request is handled in case 3, which reads state again, so
                // state has to be set before the request goes out.
                state = STATE_JZJG;
                if (mJZJG.size() == 0) {
                    mJZJG.clear();
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvHeatPreservation:
                state = STATE_WQBW;
                if (mWQBW.size() == 0) {
                    mWQBW.clear();
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvPowerSupply:
                state = STATE_DY;
                if (mDY.size() == 0) {
                    mDY.clear();
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvheight:
                state = STATE_JZCG;
                if (mJZCG.size() == 0) {
                    mJZCG.clear();
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvOuterWallThickness:
                state = STATE_WQHD;
                if (mWQHD.size() == 0) {
                    mWQHD.clear();
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvUnitPosition:
                state = STATE_JZWZ;
                if (mJZWZ.size() == 0) {
                    mJZWZ.clear();
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvHeatingEnd:
                state = STATE_CNMD;
                if (mCNMD.size() == 0) {
                    mCNMD.clear();
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.etSheJiCaiNuanSheBeiXingHao:
                // Device models come from their own request, handled in case 6, not from the
                // grouped dictionary.
                state = STATE_SJCNSBXH;
                if (mSJCNSBXH.size() == 0) {
                    mSJCNSBXH.clear();
                    findModel();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvDesignAdvice:
                state = STATE_SJJY;
                if (mSJJY.size() == 0) {
                    mSJJY.clear();
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            default:
                break;
        }
    }


    private void submitCompany() {

    }

    //得到分组字典数据
    private void getGroupedDict() {
        // Sends the logged-in user's company id; the reply is routed as code 3. Without
        // Config.RESULTDATA no request is sent and a toast asks the user to log in again.
        if (Config.RESULTDATA != null) {
            mJsonObject = new JSONObject();
            try {
                mJsonObject.put("companyId", Config.RESULTDATA.getCompanyId());
                postJsontoParams("dict/getAllGroupedDict", mJsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showToast("登录信息有误,请重新登录");
        }
    }

    /**
     * Runs each time the fragment starts, including on return from the region, image and room
     * pickers, and copies their results from the static Config fields into the form.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mSeeType == Config.ADD) {
            // In ADD mode the kept id number is written again on every start, replacing whatever
            // the field holds.
            if (Config.IDNUM != null) {
                mEtIdNo.setText(Config.IDNUM);
            }
        }
        // A non-empty Config.quyu replaces the village id from the project reply with
        // Config.cunId.
        if (Config.quyu != null && Config.quyu.length() > 0) {
            mTvQuYuXinXi.setText(Config.quyu);
            mCunId = Config.cunId;
        }

        // Only presence is checked here; submitDate sends the values of these fields themselves as
        // buildingImg and designImg.
        if (Config.jianZhuMianJiPingMianTu != null) {
            mTvFloorPlanOfBuildingArea.setText("已上传");
        }
        if (Config.sheJiAnZhuangTu != null) {
            mTvDesignImg.setText("已上传");
        }
        // Rebinds the adapter so rooms added to Config.home while another screen was open are
        // shown.
        mHomeAdapter.setList(Config.home);

    }

    /**
     * Builds the request body from the form and posts it to mSubmit. Text fields go in only when
     * non-empty after trimming, so a cleared field is left out rather than sent empty. Number
     * fields pass through checkDouble, which can set mNumberError; every one is still checked, so
     * each bad field shows its own toast before the send is dropped.
     */
    private void submitDate() {
        mJsonObject = new JSONObject();
        mNumberError = false;
        try {
            // EDIT adds the project link and the values kept from the project and chart replies;
            // other modes send none of them.
            if (mSeeType == Config.EDIT) {
                mJsonObject.put("projectId", mResultDataBean.getId());
                mJsonObject.put("companyId", mCompanyId);
                if (mId != -1) {
                    mJsonObject.put("id", mId);
                }
                if (mAutoBm != -1) {
                    mJsonObject.put("autoBm", mAutoBm);
                }
                if (mUseStatu != null) {
                    mJsonObject.put("useStatu", mUseStatu);
                }
                if (mStatu != null) {
                    mJsonObject.put("statu", mStatu);
                }
                if (mHolderName != null) {
                    mJsonObject.put("householder", mHolderName);
                }
            }
            // Sent in every mode: enable from the saved chart or NORMAL, a fixed upload status,
            // and the village id, which is -1 when no village was set.
            mJsonObject.put("enable", enable);
            mJsonObject.put("uploadStatu", "POSTED");
            mTvQuYuXinXi.getText().toString().trim();
            mJsonObject.put("villageId", mCunId);
            String idNo = mEtIdNo.getText().toString().trim();
            if (!TextUtils.isEmpty(idNo)) {
                mJsonObject.put("idCard", idNo);
            }
            String personNo = mEtPersonNo.getText().toString().trim();
            if (!TextUtils.isEmpty(personNo))
                mJsonObject.put("householderNo", personNo);
            String meterNo = mEtMeterNo.getText().toString().trim();
            if (!TextUtils.isEmpty(meterNo))
                mJsonObject.put("meterNumber", meterNo);
            String personCall = mEtPersonCall.getText().toString().trim();
            if (!TextUtils.isEmpty(personCall))
                mJsonObject.put("householderContact", personCall);
            // mEtarea goes out as area; the separate building area field lower down goes out as
            // buildingArea.
            String jianZhuMianJi = mEtarea.getText().toString().trim();
            if (!TextUtils.isEmpty(jianZhuMianJi))
                checkDouble(jianZhuMianJi, "建筑面积", "area");

            mJianZhuJieGou = mTvStructure.getText().toString().trim();
            if (!TextUtils.isEmpty(mJianZhuJieGou))
                mJsonObject.put("structure", mJianZhuJieGou);
            mWaiQiangBaoWen = mTvHeatPreservation.getText().toString().trim();
            if (!TextUtils.isEmpty(mWaiQiangBaoWen))
                mJsonObject.put("exteriorWall", mWaiQiangBaoWen);
            mDianYuan = mTvPowerSupply.getText().toString().trim();
            if (!TextUtils.isEmpty(mDianYuan))
                mJsonObject.put("volt", mDianYuan);
            mJianZhuCengGao = mTvheight.getText().toString().trim();
            if (!TextUtils.isEmpty(mJianZhuCengGao))
                mJsonObject.put("height", mJianZhuCengGao);
            mSheJiWenDu = mEtDesignTemperature.getText().toString().trim();
            if (!TextUtils.isEmpty(mSheJiWenDu))
                mJsonObject.put("temperature", mSheJiWenDu);
            mWaiQiangHouDu = mTvOuterWallThickness.getText().toString().trim();
            if (!TextUtils.isEmpty(mWaiQiangHouDu))
                mJsonObject.put("thickness", mWaiQiangHouDu);
            mJiZuWeiZhi = mTvUnitPosition.getText().toString().trim();
            if (!TextUtils.isEmpty(mJiZuWeiZhi))
                mJsonObject.put("position", mJiZuWeiZhi);
            mCaiNuanMoDuan = mTvHeatingEnd.getText().toString().trim();
            if (!TextUtils.isEmpty(mCaiNuanMoDuan))
                mJsonObject.put("heatingEnd", mCaiNuanMoDuan);
            String sheJiJianYi = mtvDesignAdvice.getText().toString().trim();
            if (!TextUtils.isEmpty(sheJiJianYi))
                mJsonObject.put("designAdvice", sheJiJianYi);
            // The pictures come from the shared Config fields, set by setChartText or left by the
            // picker, not from the form's text.
            if (Config.jianZhuMianJiPingMianTu != null)
                mJsonObject.put("buildingImg", Config.jianZhuMianJiPingMianTu);
            if (Config.sheJiAnZhuangTu != null)
                mJsonObject.put("designImg", Config.sheJiAnZhuangTu);
            // One row per room, numbered from 1 in list order, and every row carries the current
            // heating end, which is why check requires it when rooms exist. The room load is unit
            // load times room area, so 80 and 15 give 1200, sent in its string form.
            if (Config.home.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < Config.home.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("roomNumber", (i + 1) + "");//房间号
                    jsonObject.put("endDescription", mTvHeatingEnd.getText().toString().trim());//末端描述
                    jsonObject.put("unitLoad", Config.home.get(i).getUnitLoad() + "");//单位负荷
                    jsonObject.put("roomArea", Config.home.get(i).getRoomArea() + "");//房间面积
                    jsonObject.put("rommLoad", Config.home.get(i).getUnitLoad() * Config.home.get(i).getRoomArea() + "");//房间负荷
                    jsonArray.put(jsonObject);
                }
                mJsonObject.put("heatingLoadList", jsonArray);
            }
            String guanDaoMingCheng = mEtGuanDaoName.getText().toString().trim();
            if (!TextUtils.isEmpty(guanDaoMingCheng))
                mJsonObject.put("pipeName", guanDaoMingCheng);
            String danWeiZuLiSunShi = mEtZuLiSunShi.getText().toString().trim();
            if (!TextUtils.isEmpty(danWeiZuLiSunShi))
                mJsonObject.put("unitResistanceLoss", danWeiZuLiSunShi);
            String danWeiZuLiJiSuan = mEtZuLiJiSuan.getText().toString().trim();
            if (!TextUtils.isEmpty(danWeiZuLiJiSuan))
                mJsonObject.put("localResistance", danWeiZuLiJiSuan);
            String xiuZhengZhiShu = mEtXiuZhengXiShu.getText().toString().trim();
            if (!TextUtils.isEmpty(xiuZhengZhiShu))
                mJsonObject.put("correctionFactor", xiuZhengZhiShu);
            String yangCheng = mEtYangCheng.getText().toString().trim();
            if (!TextUtils.isEmpty(yangCheng))
                mJsonObject.put("lift", yangCheng);
            String guanJing = mEtGuanJing.getText().toString().trim();
            if (!TextUtils.isEmpty(guanJing))
                mJsonObject.put("pipeDiameter", guanJing);
            String zuLiSSunShi = mEtZuLisSunShi.getText().toString().trim();
            if (!TextUtils.isEmpty(zuLiSSunShi))
                mJsonObject.put("resistanceLoss", zuLiSSunShi);
            String guanLuZuLiHeJi = mEtGuanLuZuLiHeJi.getText().toString().trim();
            if (!TextUtils.isEmpty(guanLuZuLiHeJi))
                mJsonObject.put("pipeResistanceTotal", guanLuZuLiHeJi);
            String shuiBengXingHao = mEtShuiBengXingHao.getText().toString().trim();
            if (!TextUtils.isEmpty(shuiBengXingHao))
                mJsonObject.put("waterPumpModel", shuiBengXingHao);
            String guanChang = mEtGuanChang.getText().toString().trim();
            if (!TextUtils.isEmpty(guanChang))
                mJsonObject.put("pipeLength", guanChang);
            String yanChengZuLiHuiZong = mEtYanChengZuLiHuiZong.getText().toString().trim();
            if (!TextUtils.isEmpty(yanChengZuLiHuiZong))
                mJsonObject.put("resistanceTotal", yanChengZuLiHuiZong);
            String sheBeiZuLi = mEtSheBeiZuLi.getText().toString().trim();
            if (!TextUtils.isEmpty(sheBeiZuLi))
                mJsonObject.put("deviceResistance", sheBeiZuLi);
            String liuLiang = mEtLiuLiang.getText().toString().trim();
            if (!TextUtils.isEmpty(liuLiang))
                mJsonObject.put("flow", liuLiang);
            // The field can hold the multi-line text that setChartText builds; the stored
            // model,count; text is sent in its place unless a model has been picked since.
            String sheJiCaiNuanSheBeiXingHao = mEtSheJiCaiNuanSheBeiXingHao.getText().toString().trim();
            if (!TextUtils.isEmpty(sheJiCaiNuanSheBeiXingHao))
                mJsonObject.put("heatingDeviceModel", mSJCNSBXHStr != null ? mSJCNSBXHStr : sheJiCaiNuanSheBeiXingHao);
            String caiNuanSheBeiDanJia = mEtCaiNuanSheBeiDanJia.getText().toString().trim();
            if (!TextUtils.isEmpty(caiNuanSheBeiDanJia))
                checkDouble(caiNuanSheBeiDanJia, "采暖设备单价", "heatingDevicePrice");

            String zhengFuBuTieFeiYong = mEtZhengFuBuTieFeiYong.getText().toString().trim();
            if (!TextUtils.isEmpty(zhengFuBuTieFeiYong))
                checkDouble(zhengFuBuTieFeiYong, "政府补贴费用", "subsidy");
            String yongHuZiChouFeiYong = mEtYongHuZiChouFeiYong.getText().toString().trim();
            if (!TextUtils.isEmpty(yongHuZiChouFeiYong))
                checkDouble(yongHuZiChouFeiYong, "用户自筹费用", "self");
            String caiNuanXingShi = mEtCaiNuanXingShi.getText().toString().trim();
            if (!TextUtils.isEmpty(caiNuanXingShi))
                mJsonObject.put("heatingType", caiNuanXingShi);
            String jianZhuMianJi_m = mEtJianZhuMianJi.getText().toString().trim();
            if (!TextUtils.isEmpty(jianZhuMianJi_m))
                checkDouble(jianZhuMianJi_m, "建筑面积(m²)", "buildingArea");
            String danWeiMianJiCaiNuanFeiYong = mEtDanWeiMianJiCaiNuanFeiYong.getText().toString().trim();
            if (!TextUtils.isEmpty(danWeiMianJiCaiNuanFeiYong))
                checkDouble(danWeiMianJiCaiNuanFeiYong, "单位面积采暖费用", "unitHeatingCost");
            String danWeiMianJiCaiNuanFeiYong2 = mEtDanWeiMianJiCaiNuanFeiYong2.getText().toString().trim();
            if (!TextUtils.isEmpty(danWeiMianJiCaiNuanFeiYong2))
                checkDouble(danWeiMianJiCaiNuanFeiYong2, "单位面积采暖费用2", "unitHeatingCost2");
            String caiNuanFeiYong = mEtCaiNuanFeiYong.getText().toString().trim();
            if (!TextUtils.isEmpty(caiNuanFeiYong))
                checkDouble(caiNuanFeiYong, "采暖费用", "heatingCost");
            String caiNuanFeiYong2 = mEtCaiNuanFeiYong2.getText().toString().trim();
            if (!TextUtils.isEmpty(caiNuanFeiYong2))
                checkDouble(caiNuanFeiYong2, "采暖费用2", "heatingCost2");
            String zengJiaJinE = mEtZengJiaJinE.getText().toString().trim();
            if (!TextUtils.isEmpty(zengJiaJinE))
                checkDouble(zengJiaJinE, "极端天气采暖费用", "specialheatingCost");
            String caiNuanZongFeiYong = mEtCaiNuanZongFeiYong.getText().toString().trim();
            if (!TextUtils.isEmpty(caiNuanZongFeiYong))
                checkDouble(caiNuanZongFeiYong, "采暖总费用", "heatingSeasonCost");
            String caiNuanZongFeiYong2 = mEtCaiNuanZongFeiYong2.getText().toString().trim();
            if (!TextUtils.isEmpty(caiNuanZongFeiYong2))
                checkDouble(caiNuanZongFeiYong2, "采暖总费用", "heatingSeasonCost2");
            // Nothing is sent while a checkDouble call rejected a value; its toast names the field.
            if (mNumberError)
                return;
            // Posted to whichever path mSubmit holds now, and OnReceive routes the reply to case 2
            // by comparing with that same field.
            postJsontoParams(mSubmit, mJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 数值格式正确时写入提交参数，否则提示格式错误
    private void checkDouble(String value, String fieldName, String key) throws JSONException {
        // The text as typed is put into the body, not the parsed number. Any value that converts
        // to -1 is handled like an unreadable one, and a JSONException from put reaches
        // submitDate's catch.
        double d = ConvertUtil.convertToDouble(value, -1);
        if (d == -1) {
            showToast(fieldName + "格式错误，请重新输入");
            mNumberError = true;
        } else {
            mJsonObject.put(key, value);
        }
    }

    /**
     * Only a form with rooms needs a heating end, because each room row in submitDate copies it as
     * endDescription; an empty room list always passes.
     */
    private boolean check() {
        if (Config.home.size() > 0) {
            String caiNuanMoDuan = mTvHeatingEnd.getText().toString().trim();
            if (TextUtils.isEmpty(caiNuanMoDuan)) {
                showToast("请输入采暖末端");
                return false;
            }

        }
        return true;
    }

    /**
     * Maps the reply's url to the code mHandler switches on. A url matching none of these leaves
     * what at 0, and codes without a case in mHandler, 1 included, fall to its default and are
     * ignored.
     */
    @Override
    public void OnReceive(String url, String json) {
        Message msg = new Message();
        msg.obj = json;
        if (url.equals(mRegionUrl)) {
            msg.what = 1;
        } else if (url.equals(mSubmit)) {
            msg.what = 2;
        } else if (url.equals("dict/getAllGroupedDict")) {
            msg.what = 3;
        } else if (url.equals(mEditUrl)) {
            msg.what = 4;
        } else if (url.equals("chart/findChartByProjectId")) {
            msg.what = 5;
        } else if (url.equals("model/findModel")) {
            msg.what = 6;
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Removes the room at the adapter position from Config.home, the list the adapter shows, then
     * redraws; submitDate numbers rooms from 1 in list order, so the numbers close up after a
     * delete.
     */
    @Override
    public void onDeleteClick(int position) {
        Config.home.remove(position);
        mHomeAdapter.notifyDataSetChanged();
    }


    /**
     * Writes the picked option's name into the field for state, indexing the same list
     * showCompanyPopup gave the popup, then closes the popup.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (state == STATE_JZJG) {
            mTvStructure.setText(mJZJG.get(position).getName());
        } else if (state == STATE_WQBW) {
            mTvHeatPreservation.setText(mWQBW.get(position).getName());
        } else if (state == STATE_DY) {
            mTvPowerSupply.setText(mDY.get(position).getName());
        } else if (state == STATE_JZCG) {
            mTvheight.setText(mJZCG.get(position).getName());
        } else if (state == STATE_WQHD) {
            mTvOuterWallThickness.setText(mWQHD.get(position).getName());
        } else if (state == STATE_JZWZ) {
            mTvUnitPosition.setText(mJZWZ.get(position).getName());
        } else if (state == STATE_CNMD) {
            mTvHeatingEnd.setText(mCNMD.get(position).getName());
        } else if (state == STATE_SJCNSBXH) {
            mEtSheJiCaiNuanSheBeiXingHao.setText(mSJCNSBXH.get(position).getName());
            // Dropping the stored multi-model text makes submitDate send the newly picked single
            // model instead.
            mSJCNSBXHStr = null;
        } else if (state == STATE_SJJY) {
            mtvDesignAdvice.setText(mSJJY.get(position).getName());
        }
        mCompanyPopup.dismiss();
    }

    private void findModel() {
        // As in getGroupedDict, without the login data no request is sent and the user is asked
        // to log in again.
        if (Config.RESULTDATA == null) {
            showToast("登录信息有误,请重新登录");
            return;
        }
        // The reply is routed as code 6, where the model arrays are flattened into the option
        // list.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyId", Config.RESULTDATA.getCompanyId());
            postJsontoParams("model/findModel", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showMultiselectionCompanyPopup() {

    }

    @Override
    public void onCheckBoxStateChange(boolean isCheck, int position) {
    }

    @Override
    public void onAddOrDeleteListener(boolean isAdd, int position) {
    }
}
