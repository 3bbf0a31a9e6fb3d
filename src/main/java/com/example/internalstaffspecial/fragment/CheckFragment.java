/*
 * A form inside CustomerInfoActivity that loads, shows and posts the device record of one project.
 * In SEE or EDIT mode initViews asks device/findDeviceByProjectId. If a record exists, its fields
 * fill the form and submits go to device/updateDevice; otherwise project/findProjectById prefills
 * the form and submits go to device/addDevice. Replies arrive in OnReceive, which tags each by its
 * URL and posts it to mHandler, where it is parsed and applied. Five pick-list fields share one
 * popup and one dictionary request, and the state field tells the request, the popup and the item
 * click which field is active.
 */
package com.example.internalstaffspecial.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.example.internalstaffspecial.activity.AddProduceTwoActivity;
import com.example.internalstaffspecial.activity.CunSelectorActivity;
import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.GongGongFindProjectByID;
import com.example.internalstaffspecial.activity.SignActivity;
import com.example.internalstaffspecial.adapter.AddproduceAdapter;
import com.example.internalstaffspecial.adapter.PopupListViewAdapter;
import com.example.internalstaffspecial.base.BaseFragment;
import com.example.internalstaffspecial.bean.CompanyJson;
import com.example.internalstaffspecial.bean.DictGetAllGroupedDict;
import com.example.internalstaffspecial.bean.FindDeviceByProjectId;
import com.example.internalstaffspecial.bean.ModelFindModel;
import com.example.internalstaffspecial.bean.NoDataBean;
import com.example.internalstaffspecial.bean.ProduceTwo;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;
import com.example.internalstaffspecial.utils.ViewUtils;
import com.example.internalstaffspecial.view.NoScrollListView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in showCompanyPopup as the item listener of the pick-list popup, so onItemClick
 * receives taps on dictionary entries; view clicks reach onClick through setListener.
 */
public class CheckFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private static final String TAG = CheckFragment.class.getSimpleName();
    /**
     * Bound by ButterKnife.bind in initViews; every view field is null before that call, so
     * nothing that touches them may run earlier.
     */
    @BindView(R.id.rlJiBenXinXi)
    RelativeLayout mRlJiBenXinXi;
    @BindView(R.id.rlSheBeiXinXi)
    RelativeLayout mRlSheBeiXinXi;
    @BindView(R.id.rlShengChanQiYeXinXi)
    RelativeLayout mRlShengChanQiYeXinXi;
    @BindView(R.id.ivAddProduct)
    ImageView mIvAddProduct;
    @BindView(R.id.llShengFenZhengHao)
    LinearLayout mLlShengFenZhengHao;
    @BindView(R.id.llXiangZhen)
    LinearLayout mLlXiangZhen;
    @BindView(R.id.llCunMing)
    LinearLayout mLlCunMing;
    @BindView(R.id.llMenPaiHaoMa)
    LinearLayout mLlMenPaiHaoMa;
    @BindView(R.id.llYuanNeiJianZhuMianJi)
    LinearLayout mLlYuanNeiJianZhuMianJi;
    @BindView(R.id.llMenChuangBaoWen)
    LinearLayout mLlMenChuangBaoWen;
    @BindView(R.id.llWaiQiangBaoWen)
    LinearLayout mLlWaiQiangBaoWen;
    @BindView(R.id.llGongNuanMoDuan)
    LinearLayout mLlGongNuanMoDuan;
    @BindView(R.id.llShiFouGengHuan)
    LinearLayout mLlShiFouGengHuan;
    @BindView(R.id.llShiFouZengJia)
    LinearLayout mLlShiFouZengJia;
    @BindView(R.id.llQiTaBeiZhu)
    LinearLayout mLlQiTaBeiZhu;
    @BindView(R.id.llMingCheng)
    LinearLayout mLlMingCheng;
    @BindView(R.id.llLianXiFangShi)
    LinearLayout mLlLianXiFangShi;
    @BindView(R.id.llKeHuXingMing)
    LinearLayout mLlKeHuXingMing;
    @BindView(R.id.llKeHuBianHao)
    LinearLayout mLlKeHuBianHao;
    @BindView(R.id.llDianBiaoHao)
    LinearLayout mLlDianBiaoHao;
    @BindView(R.id.llPinPai)
    LinearLayout mLlPinPai;
    @BindView(R.id.listView)
    NoScrollListView mListView;
    @BindView(R.id.ivHand)
    ImageView mIvHand;
    @BindView(R.id.btnTemp)
    Button mBtnTemp;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    @BindView(R.id.rlShiGongDanWeiXinXi)
    RelativeLayout mRlShiGongDanWeiXinXi;
    @BindView(R.id.llShiGongDanWeiXinXi)
    LinearLayout mLlShiGongDanWeiXinXi;
    @BindView(R.id.rlJianLiDanWeiXinXi)
    RelativeLayout mRlJianLiDanWeiXinXi;
    @BindView(R.id.rlYongHuXinXi)
    RelativeLayout mRlYongHuXinXi;
    private AddproduceAdapter mAddproduceAdapter;
    /**
     * Project id from the host's row bean, set only in initViews for SEE or EDIT; -1 means none,
     * and the submit button then refuses to post.
     */
    private long mProjectId = -1;
    @BindView(R.id.etKeHuBianHao)
    EditText mEtKeHuBianHao;
    @BindView(R.id.etYuanNeiJianZhuMianJi)
    EditText mEtYuanNeiJianZhuMianJi;
    @BindView(R.id.etShengFenZhengHao)
    EditText mEtShengFenZhengHao;
    @BindView(R.id.etMenPaiHaoMa)
    EditText mEtMenPaiHaoMa;
    @BindView(R.id.etCunMing)
    EditText mEtCunMing;
    @BindView(R.id.etXiangZhen)
    EditText mEtXiangZhen;
    @BindView(R.id.etQiYeMingCheng)
    EditText mEtQiYeMingCheng;
    @BindView(R.id.etPinPai)
    EditText mEtPinPai;
    @BindView(R.id.etMingCheng)
    EditText mEtMingCheng;
    @BindView(R.id.etJianLiDanWei)
    EditText mEtJianLiDanWei;
    @BindView(R.id.etXiangMuJingLi)
    EditText mEtXiangMuJingLi;
    @BindView(R.id.etJianLiGongChengShi)
    EditText mEtJianLiGongChengShi;
    @BindView(R.id.etLianXiFangShi)
    EditText mEtLianXiFangShi;
    @BindView(R.id.etKeHuXingMing)
    EditText mEtKeHuXingMing;
    @BindView(R.id.etDianBiaoHao)
    EditText mEtDianBiaoHao;
    @BindView(R.id.etQiTaBeiZhu)
    EditText mEtQiTaBeiZhu;
    @BindView(R.id.tvMenChuangBaoWen)
    TextView mTvMenChuangBaoWen;
    @BindView(R.id.tvWaiQiangBaoWen)
    TextView mTvWaiQiangBaoWen;
    @BindView(R.id.tvGongNuanMoDuan)
    TextView mTvGongNuanMoDuan;
    @BindView(R.id.tvShiFouGengHuan)
    TextView mTvShiFouGengHuan;
    @BindView(R.id.tvShiFouZengJia)
    TextView mTvShiFouZengJia;
    /**
     * Project data from project/findProjectById, used by showText to prefill the form when no
     * device record exists yet.
     */
    private GongGongFindProjectByID.ResultDataBean mGonggongResultData;
    private String mSignPath;
    /**
     * Host activity, cast in initViews. The fragment relies on it for the mode, the row bean, the
     * tab layout the popup hangs under, and finishing after a successful submit.
     */
    private CustomerInfoActivity mCustomerInfoActivity;
    /**
     * Request body for the add or update call, created anew on each submit tap so keys from an
     * earlier attempt do not carry over.
     */
    private JSONObject mJsonObject;
    /**
     * Village id sent with the village text; taken from the loaded record, the project data or the
     * village picker, and kept as it is when none of them supplies one.
     */
    private long mCunId;
    private int mCompanyId;
    private PopupWindow mCompanyPopup;
    private ListView mLvCompany;
    private FindDeviceByProjectId.ResultDataBean mResultData;
    /**
     * Submit endpoint chosen by the device lookup reply: device/updateDevice when a record exists,
     * device/addDevice when not. It stays null until that reply, and OnReceive also matches it to
     * route the submit reply.
     */
    private String mUpdataUrl;
    private int mSeeType;
    /**
     * Which pick-list field was tapped last, one of the STATE_ tags; the dictionary reply,
     * showCompanyPopup and onItemClick all read it to pick the list and the target TextView. It
     * starts at 0, which matches no tag.
     */
    private int state;
    /**
     * Distinct tags for the five pick-list fields, each paired with the cached list that follows
     * it; a list fills from a dictionary reply and is kept for the fragment's life.
     */
    private int STATE_MCBW = 1000;
    private List<CompanyJson> mMCBW = new ArrayList<>();
    private int STATE_WQBW = 2000;
    private List<CompanyJson> mWQBW = new ArrayList<>();
    private int STATE_GNMD = 3000;
    private List<CompanyJson> mGNMD = new ArrayList<>();
    private int STATE_SFGH = 4000;
    private List<CompanyJson> mSFGH = new ArrayList<>();
    private int STATE_SFZJ = 5000;
    private List<CompanyJson> mSFZJ = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the fragment; OnReceive posts each reply here with what set from the request URL.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            GongGongFindProjectByID projectByID;
            DictGetAllGroupedDict dictGetAllGroupedDict;
            FindDeviceByProjectId findDeviceByProjectId;
            ModelFindModel modelFindModel;
            NoDataBean noDataBean;
            // Each case parses msg.obj with Gson; fromJson returns null for an empty reply, which
            // the null checks skip. A result state other than Config.STATE_SUCCESS changes
            // nothing, except that case 4 shows a toast.
            switch (msg.what) {
                //公共信息
                case 1:
                    // Project data, requested only when the device lookup found no record;
                    // showText copies it into the form.
                    projectByID = mGson.fromJson(msg.obj.toString(), GongGongFindProjectByID.class);
                    if (projectByID != null) {
                        if (projectByID.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (projectByID.getResultData() != null) {
                                mGonggongResultData = projectByID.getResultData();
                                showText();
                            }
                        }
                    }
                    break;
                case 2:
                    dictGetAllGroupedDict = mGson.fromJson(msg.obj.toString(), DictGetAllGroupedDict.class);
                    if (dictGetAllGroupedDict != null) {
                        if (dictGetAllGroupedDict.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (dictGetAllGroupedDict.getResultData() != null) {
                                // The reply carries every dictionary group, but only the group for
                                // the tapped field is copied, in place of what an earlier reply put
                                // there. The other lists stay empty and are fetched again when
                                // their field is tapped.
                                if (state == STATE_MCBW) {
                                    mMCBW.clear();
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getMCBW().size(); i++) {
                                        // Both constructor arguments are the dictionary name, so
                                        // whichever of the two the popup and onItemClick read, it
                                        // is that name.
                                        mMCBW.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getMCBW().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getMCBW().get(i).getDictName()));
                                    }
                                } else if (state == STATE_WQBW) {
                                    mWQBW.clear();
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getWQBW().size(); i++) {
                                        mWQBW.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getWQBW().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getWQBW().get(i).getDictName()));
                                    }
                                } else if (state == STATE_GNMD) {
                                    mGNMD.clear();
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getGNMD().size(); i++) {
                                        mGNMD.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getGNMD().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getGNMD().get(i).getDictName()));
                                    }
                                } else if (state == STATE_SFGH) {
                                    mSFGH.clear();
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getSFGH().size(); i++) {
                                        mSFGH.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getSFGH().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getSFGH().get(i).getDictName()));
                                    }
                                } else if (state == STATE_SFZJ) {
                                    mSFZJ.clear();
                                    for (int i = 0; i < dictGetAllGroupedDict.getResultData().getSFZJ().size(); i++) {
                                        LogUtils.e(TAG, "STATE_SFZJ===>" + dictGetAllGroupedDict.getResultData().getSFZJ().get(i).getDictName());
                                        mSFZJ.add(new CompanyJson(dictGetAllGroupedDict.getResultData().getSFZJ().get(i).getDictName(), dictGetAllGroupedDict.getResultData().getSFZJ().get(i).getDictName()));
                                    }
                                }
                                // Opens the popup for the field in state, so the tap that
                                // triggered the request sees its list as soon as the reply
                                // arrives. An empty group gives an empty popup, and the next tap
                                // requests again.
                                showCompanyPopup();
                            }
                        }
                    }
                    break;
                case 3:

                    findDeviceByProjectId = mGson.fromJson(msg.obj.toString(), FindDeviceByProjectId.class);
                    if (findDeviceByProjectId != null) {
                        if (findDeviceByProjectId.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (findDeviceByProjectId.getResultData() != null) {
                                // A record exists: later submits update it, and its id and enable
                                // flag are kept so that submit sends them back.
                                mUpdataUrl = "device/updateDevice";
                                mResultData = findDeviceByProjectId.getResultData();
                                mId = findDeviceByProjectId.getResultData().getId();
                                enable = findDeviceByProjectId.getResultData().getEnable();
                                setText();
                            } else {
                                // No record yet: submits will add one, and the project's own data
                                // are fetched to prefill the form.
                                mUpdataUrl = "device/addDevice";
                                getGonggongText();
                            }
                        }
                    }
                    break;
                case 4:
                    noDataBean = mGson.fromJson(msg.obj.toString(), NoDataBean.class);
                    if (noDataBean != null) {
                        if (noDataBean.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            // Finishing the host activity ends this screen after a successful
                            // post; on failure the form is left as it is so the user can submit
                            // again.
                            showToast("提交成功");
                            mCustomerInfoActivity.finish();
                        } else {
                            showToast("提交失败");
                        }
                    }
                    break;
                case 5:
                    modelFindModel = mGson.fromJson(msg.obj.toString(), ModelFindModel.class);
                    if (modelFindModel != null) {
                        if (modelFindModel.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (modelFindModel.getResultData() != null && modelFindModel.getResultData().size() > 0) {
                                modelFindModel.getResultData();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * URL that OnReceive matches to route a reply to case 5.
     */
    String mFindModelUrl = "model/findModel";
    /**
     * Sent as enable on every submit; stays NORMAL unless the device lookup supplies the record's
     * value.
     */
    private String enable = "NORMAL";
    /**
     * Record id from the device lookup; -1 keeps id out of the submit body, as when adding.
     */
    private int mId = -1;


    @Override
    public void setContentView() {
        // Hands BaseFragment the layout id for this fragment through the inherited layout field.
        layout = R.layout.fragment_check;
    }

    /**
     * Fills the form from an existing device record, one ViewUtils.showText call per view, then
     * rebuilds the stored product list into Config.mProduceTwos.
     */
    private void setText() {
        ViewUtils.showText(mEtPinPai, mResultData.getDeviceBrand());

        ViewUtils.showText(mEtJianLiDanWei, mResultData.getSupervisionUnits());
        ViewUtils.showText(mEtXiangMuJingLi, mResultData.getProjectManager());
        ViewUtils.showText(mEtMingCheng, mResultData.getBuilder());
        ViewUtils.showText(mEtJianLiGongChengShi, mResultData.getProjectEnginer());
        ViewUtils.showText(mEtShengFenZhengHao, mResultData.getIdCard());


        ViewUtils.showText(mEtKeHuBianHao, mResultData.getHouseholderNo());
        ViewUtils.showText(mEtKeHuXingMing, mResultData.getHouseholder());
        ViewUtils.showText(mEtLianXiFangShi, mResultData.getHouseholderContact());
        ViewUtils.showText(mEtDianBiaoHao, mResultData.getMeterNumber());
        ViewUtils.showText(mEtShengFenZhengHao, mResultData.getIdCard());
        ViewUtils.showText(mEtXiangZhen, mResultData.getTown());
        ViewUtils.showText(mEtCunMing, mResultData.getVillage());
        // The id is copied only when a village name is present, so a record without one leaves
        // mCunId as it was.
        if (mResultData.getVillage() != null) {
            mCunId = mResultData.getVillageId();
        }
        ViewUtils.showText(mEtMenPaiHaoMa, mResultData.getDoorNumber());
        ViewUtils.showText(mEtYuanNeiJianZhuMianJi, mResultData.getHospitalArea());
        ViewUtils.showText(mTvMenChuangBaoWen, mResultData.getDoorWindowKeepWarm());
        ViewUtils.showText(mTvWaiQiangBaoWen, mResultData.getExteriorWall());
        ViewUtils.showText(mTvGongNuanMoDuan, mResultData.getHeatingEnd());
        ViewUtils.showText(mTvShiFouGengHuan, mResultData.getIsCHange());
        ViewUtils.showText(mTvShiFouZengJia, mResultData.getIsAdd());
        ViewUtils.showText(mEtQiTaBeiZhu, mResultData.getOtherNotes());
        JSONArray jsonArray;
        // The product list arrives as a string holding a JSON array; each element is cast to
        // JSONObject and turned into a ProduceTwo by Gson. A JSONException stops the loop, leaving
        // the items already appended in the list without the adapter being refreshed here; onStart
        // hands the list over again on the next start.
        if (mResultData.getDeviceInfoJsonStr() != null) {
            try {
                LogUtils.e(TAG, mResultData.getDeviceInfoJsonStr());
                jsonArray = new JSONArray(mResultData.getDeviceInfoJsonStr());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    ProduceTwo produceTwo = mGson.fromJson(jsonObject.toString(), ProduceTwo.class);
                    // Appends rather than replaces, relying on initViews having reset the static
                    // list to empty for this fragment.
                    Config.mProduceTwos.add(produceTwo);
                }
                mAddproduceAdapter.setList(Config.mProduceTwos);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Prefills the form from project data when no device record exists. Fields that setText fills
     * but this method does not, such as the five pick-list fields and the notes, stay blank.
     */
    private void showText() {
        mEtKeHuBianHao.setText(mGonggongResultData.getHouseholderNo() != null ? mGonggongResultData.getHouseholderNo() : "");
        mEtKeHuXingMing.setText(mGonggongResultData.getHouseholder() != null ? mGonggongResultData.getHouseholder() : "");
        mEtDianBiaoHao.setText(mGonggongResultData.getMeterNumber() != null ? mGonggongResultData.getMeterNumber() : "");
        mEtLianXiFangShi.setText(mGonggongResultData.getHouseholderContact() != null ? mGonggongResultData.getHouseholderContact() : "");
        mEtShengFenZhengHao.setText(mGonggongResultData.getIdCard() != null ? mGonggongResultData.getIdCard() : "");
        // An area of 0 leaves the field empty instead of showing a number; any other value is
        // turned to text by string concatenation.
        mEtYuanNeiJianZhuMianJi.setText(mGonggongResultData.getJzArea() != 0 ? mGonggongResultData.getJzArea() + "" : "");

        ViewUtils.showText(mEtPinPai, mGonggongResultData.getProductName());


        // The signature image is loaded from the signFileImg folder under Config.BASE_IMAGE_URL; a
        // locally stored signature from Config.SIGN_LOACTION_PATH is loaded in onStart instead.
        if (mGonggongResultData.getSignFileName() != null) {
            mSignPath = mGonggongResultData.getSignFileName();
            LogUtils.e(TAG, Config.BASE_IMAGE_URL + "signFileImg/" + mGonggongResultData.getSignFileName());
            Picasso.with(UiUtils.getContext()).load(Config.BASE_IMAGE_URL + "signFileImg/" + mGonggongResultData.getSignFileName()).into(mIvHand);
        }

        ViewUtils.showText(mEtXiangZhen, mGonggongResultData.getTown());

        ViewUtils.showText(mEtCunMing, mGonggongResultData.getVillage());
        if (mGonggongResultData.getVillage() != null) {
            mCunId = mGonggongResultData.getVillageId();
        }

        ViewUtils.showText(mEtMenPaiHaoMa, mGonggongResultData.getDoorNumber());


    }

    @Override
    public void initViews() {
        // Binding must come first, because every bound view below is null until it runs.
        ButterKnife.bind(this, view);

        if (Config.RESULTDATA != null) {
            mEtQiYeMingCheng.setText(Config.RESULTDATA.getCompanyName());
        }

        // Gives this fragment a fresh, empty product list in the shared static field, so items
        // from an earlier customer are neither shown nor submitted; setText appends to it and
        // submit reads from it.
        Config.mProduceTwos = new ArrayList<>();

        // The cast means only CustomerInfoActivity can host this fragment; any other host throws
        // ClassCastException here.
        mCustomerInfoActivity = (CustomerInfoActivity) getActivity();
        mSeeType = mCustomerInfoActivity.getSeeType();
        // Only SEE and EDIT take a project id and look up the device record; SEE also hides submit
        // and locks the fields. In any other mode mProjectId stays -1, so submit is refused.
        if (mSeeType == Config.SEE || mSeeType == Config.EDIT) {
            mProjectId = mCustomerInfoActivity.getRowsBean().getId();
            if (mSeeType == Config.SEE) {
                mBtnSubmit.setVisibility(View.GONE);
                setNoEdit();
            }
            findDevice();

        } else {
            // Outside SEE and EDIT the only prefill is an id-card number left in Config.IDNUM;
            // onStart repeats this on each start.
            if (Config.IDNUM != null) {
                mEtShengFenZhengHao.setText(Config.IDNUM);
            }
        }


    }

    /**
     * Locks the form for SEE mode: text fields become non-focusable, the five pick-list fields are
     * disabled so their clicks do not open the popup, and the add-product button is hidden.
     */
    private void setNoEdit() {
        ViewUtils.setEditTextNoFocusable(mEtQiYeMingCheng);
        ViewUtils.setEditTextNoFocusable(mEtPinPai);
        ViewUtils.setEditTextNoFocusable(mEtJianLiDanWei);
        ViewUtils.setEditTextNoFocusable(mEtXiangMuJingLi);
        ViewUtils.setEditTextNoFocusable(mEtMingCheng);
        ViewUtils.setEditTextNoFocusable(mEtJianLiGongChengShi);


        ViewUtils.setEditTextNoFocusable(mEtKeHuBianHao);
        ViewUtils.setEditTextNoFocusable(mEtKeHuXingMing);
        ViewUtils.setEditTextNoFocusable(mEtLianXiFangShi);
        ViewUtils.setEditTextNoFocusable(mEtDianBiaoHao);
        ViewUtils.setEditTextNoFocusable(mEtShengFenZhengHao);
        ViewUtils.setEditTextNoFocusable(mEtXiangZhen);
        ViewUtils.setEditTextNoFocusable(mEtCunMing);
        ViewUtils.setEditTextNoFocusable(mEtMenPaiHaoMa);
        ViewUtils.setEditTextNoFocusable(mEtYuanNeiJianZhuMianJi);
        mTvWaiQiangBaoWen.setEnabled(false);
        mTvGongNuanMoDuan.setEnabled(false);
        mTvShiFouGengHuan.setEnabled(false);
        mTvShiFouZengJia.setEnabled(false);
        ViewUtils.setEditTextNoFocusable(mEtQiTaBeiZhu);
        mIvAddProduct.setVisibility(View.GONE);

        mTvMenChuangBaoWen.setEnabled(false);
    }

    /**
     * Starts the lookup that decides between adding and updating; its reply is handled in case 3
     * and sets mUpdataUrl.
     */
    private void findDevice() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", mProjectId);
            postJsontoParams("device/findDeviceByProjectId", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (Config.NAME != null) {
            mEtKeHuXingMing.setText(Config.NAME);
        }
        if (Config.quyu != null && Config.quyu.length() > 0) {
            mEtXiangZhen.setText(Config.quyu);
        }
        if (Config.IDNUM != null) {
            mEtShengFenZhengHao.setText(Config.IDNUM);
        }
        if (Config.SIGN_PATH != null) {
            mSignPath = Config.SIGN_PATH;
        }
        // A village picked in CunSelectorActivity is taken once, name and id together, so it is
        // sent with its own id and for this customer only.
        if (Config.cun != null) {
            mEtCunMing.setText(Config.cun);
            mCunId = Config.cunId;
            Config.cun = null;
        }
        // A locally stored signature file, when present, is shown in place of the server image.
        if (Config.SIGN_LOACTION_PATH != null) {
            Picasso.with(UiUtils.getContext()).load(new File(Config.SIGN_LOACTION_PATH)).into(mIvHand);
        }
        // Rebinds the adapter to the list object currently in Config.mProduceTwos, since initViews
        // replaces that object.
        mAddproduceAdapter.setList(Config.mProduceTwos);
    }

    @Override
    public void initDatas() {
        mAddproduceAdapter = new AddproduceAdapter(Config.mProduceTwos);
        mListView.setAdapter(mAddproduceAdapter);
    }

    @Override
    public void setListener() {
        mIvAddProduct.setOnClickListener(this);
        mIvHand.setOnClickListener(this);
        mTvMenChuangBaoWen.setOnClickListener(this);
        mTvWaiQiangBaoWen.setOnClickListener(this);
        mTvGongNuanMoDuan.setOnClickListener(this);
        mTvShiFouGengHuan.setOnClickListener(this);
        mTvShiFouZengJia.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mEtCunMing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the village picker; a chosen name and id come back through Config.cun and
            // Config.cunId in onStart.
            case R.id.etCunMing:
                goTo(CunSelectorActivity.class);
                break;
            case R.id.ivAddProduct:
                // The product list shown here is reread from Config.mProduceTwos in onStart.
                goTo(AddProduceTwoActivity.class);
                break;
            case R.id.ivHand:
                goTo(SignActivity.class);
                break;
            // Each pick-list field records itself in state, then shows its cached list or, when
            // the cache is empty, requests the dictionaries and lets case 2 open the popup.
            case R.id.tvMenChuangBaoWen:
                state = STATE_MCBW;
                if (mMCBW.size() == 0) {
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvWaiQiangBaoWen:
                state = STATE_WQBW;
                if (mWQBW.size() == 0) {
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvGongNuanMoDuan:
                state = STATE_GNMD;
                if (mGNMD.size() == 0) {
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvShiFouGengHuan:
                state = STATE_SFGH;
                if (mSFGH.size() == 0) {
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.tvShiFouZengJia:
                state = STATE_SFZJ;
                if (mSFZJ.size() == 0) {
                    getGroupedDict();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.btnSubmit:
                // Order matters: without a project id there is nothing to attach the record to,
                // and without mUpdataUrl the endpoint is unknown. mProjectId is set only for SEE
                // or EDIT, and SEE hides this button, so in practice only EDIT reaches submit.
                if (mProjectId == -1) {
                    showToast("提交失败！请先提交安装协议");
                } else if (mUpdataUrl == null) {
                    // The device lookup has not answered, or failed, so whether to add or update
                    // is not known.
                    showToast("提交失败！验收信息尚未加载");
                } else {
                    mJsonObject = new JSONObject();
                    if (check()) {
                        submit();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validation step called before submit; it returns true, so every tap that passes the checks
     * in onClick posts.
     */
    private boolean check() {
        return true;
    }

    /**
     * Requests project data by mProjectId; the reply lands in case 1.
     */
    private void getGonggongText() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mProjectId);
            postJsontoParams("project/findProjectById", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The dictionaries are keyed by the logged-in company, so without Config.RESULTDATA no request
     * is made, a toast is shown and the tapped field opens no popup.
     */
    private void getGroupedDict() {
        JSONObject jsonObject;
        if (Config.RESULTDATA != null) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("companyId", Config.RESULTDATA.getCompanyId());
                postJsontoParams("dict/getAllGroupedDict", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showToast("登录信息有误,请重新登录");
        }
    }

    /**
     * Builds the request body from the form and posts it to mUpdataUrl. Text is trimmed, and a
     * blank field adds no key at all rather than an empty string; for example, a form with only
     * the village filled sends enable, uploadStatu, village and villageId, plus projectId and any
     * id in EDIT.
     */
    private void submit() {
        try {
            // projectId ties the record to the project; id is added only when the lookup returned
            // a record, that is when mId is not -1.
            if (mSeeType == Config.EDIT) {
                mJsonObject.put("projectId", mProjectId);
                if (mId != -1) {
                    mJsonObject.put("id", mId);
                }
            }
            // enable echoes the record's value or NORMAL; uploadStatu is always POSTED.
            mJsonObject.put("enable", enable);
            mJsonObject.put("uploadStatu", "POSTED");
            String qiYeMingCheng = mEtQiYeMingCheng.getText().toString().trim();
            if (!TextUtils.isEmpty(qiYeMingCheng)) {
                mJsonObject.put("producer", qiYeMingCheng);
            }
            String pinpai = mEtPinPai.getText().toString().trim();
            if (!TextUtils.isEmpty(pinpai)) {
                mJsonObject.put("deviceBrand", pinpai);
            }
            String shiGongDanWeiMingCheng = mEtMingCheng.getText().toString().trim();
            if (!TextUtils.isEmpty(shiGongDanWeiMingCheng)) {
                mJsonObject.put("builder", shiGongDanWeiMingCheng);
            }
            String xiangMuJingLi = mEtXiangMuJingLi.getText().toString().trim();
            if (!TextUtils.isEmpty(xiangMuJingLi)) {
                mJsonObject.put("projectManager", xiangMuJingLi);
            }
            String jianLiDanWei = mEtJianLiDanWei.getText().toString().trim();
            if (!TextUtils.isEmpty(jianLiDanWei)) {
                mJsonObject.put("supervisionUnits", jianLiDanWei);
            }
            String jianLiGongChengShi = mEtJianLiGongChengShi.getText().toString().trim();
            if (!TextUtils.isEmpty(jianLiGongChengShi)) {
                mJsonObject.put("projectEnginer", jianLiGongChengShi);
            }
            String keHuBianHao = mEtKeHuBianHao.getText().toString().trim();
            if (!TextUtils.isEmpty(keHuBianHao)) {
                mJsonObject.put("householderNo", keHuBianHao);
            }
            String keHuXingMing = mEtKeHuXingMing.getText().toString().trim();
            if (!TextUtils.isEmpty(keHuXingMing)) {
                mJsonObject.put("householder", keHuXingMing);
            }
            String lianXiFangShi = mEtLianXiFangShi.getText().toString().trim();
            if (!TextUtils.isEmpty(lianXiFangShi)) {
                mJsonObject.put("householderContact", lianXiFangShi);
            }
            String dianBiaoHao = mEtDianBiaoHao.getText().toString().trim();
            if (!TextUtils.isEmpty(dianBiaoHao)) {
                mJsonObject.put("meterNumber", dianBiaoHao);
            }
            String shenFenZhengHao = mEtShengFenZhengHao.getText().toString().trim();
            if (!TextUtils.isEmpty(shenFenZhengHao)) {
                mJsonObject.put("idCard", shenFenZhengHao);
            }
            String xiangZhen = mEtXiangZhen.getText().toString().trim();
            if (!TextUtils.isEmpty(xiangZhen)) {
                mJsonObject.put("town", xiangZhen);
            }
            String cunMing = mEtCunMing.getText().toString().trim();
            // villageId is sent only together with the village text; with the text blank neither
            // key is sent, even if mCunId holds a value.
            if (!TextUtils.isEmpty(cunMing)) {
                mJsonObject.put("village", cunMing);
                mJsonObject.put("villageId", mCunId);
            }
            JSONArray jsonArray;
            JSONObject jsonObject;
            String menPaiHaoMa = mEtMenPaiHaoMa.getText().toString().trim();
            if (!TextUtils.isEmpty(menPaiHaoMa)) {
                mJsonObject.put("doorNumber", menPaiHaoMa);
            }
            String yuanNeiJianZhuMianJi = mEtYuanNeiJianZhuMianJi.getText().toString().trim();
            if (!TextUtils.isEmpty(yuanNeiJianZhuMianJi)) {
                mJsonObject.put("hospitalArea", yuanNeiJianZhuMianJi);
            }
            String menChuangBaoWen = mTvMenChuangBaoWen.getText().toString().trim();
            if (!TextUtils.isEmpty(menChuangBaoWen)) {
                mJsonObject.put("doorWindowKeepWarm", menChuangBaoWen);
            }
            String waiQiangBaoWen = mTvWaiQiangBaoWen.getText().toString().trim();
            if (!TextUtils.isEmpty(waiQiangBaoWen)) {
                mJsonObject.put("exteriorWall", waiQiangBaoWen);
            }
            String gongNuanMoDuan = mTvGongNuanMoDuan.getText().toString().trim();
            if (!TextUtils.isEmpty(gongNuanMoDuan)) {
                mJsonObject.put("heatingEnd", gongNuanMoDuan);
            }
            String shiFouGengHuan = mTvShiFouGengHuan.getText().toString().trim();
            if (!TextUtils.isEmpty(shiFouGengHuan)) {
                mJsonObject.put("isCHange", shiFouGengHuan);
            }
            String shiFouZengJia = mTvShiFouZengJia.getText().toString().trim();
            if (!TextUtils.isEmpty(shiFouZengJia)) {
                mJsonObject.put("isAdd", shiFouZengJia);
            }
            String qiTaBeiZhu = mEtQiTaBeiZhu.getText().toString().trim();
            if (!TextUtils.isEmpty(qiTaBeiZhu)) {
                mJsonObject.put("otherNotes", qiTaBeiZhu);
            }
            // Only model and supportInfo of each product are sent; an empty list leaves
            // deviceInfoList out entirely.
            if (Config.mProduceTwos.size() > 0) {
                jsonArray = new JSONArray();
                for (int i = 0; i < Config.mProduceTwos.size(); i++) {
                    ProduceTwo produceTwo = Config.mProduceTwos.get(i);
                    jsonObject = new JSONObject();
                    jsonObject.put("model", produceTwo.getModel());
                    jsonObject.put("supportInfo", produceTwo.getSupportInfo());
                    jsonArray.put(jsonObject);
                }
                mJsonObject.put("deviceInfoList", jsonArray);

            }
            // OnReceive routes the reply to case 4 because its URL equals mUpdataUrl.
            postJsontoParams(mUpdataUrl, mJsonObject.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void OnReceive(String url, String json) {
        Message msg = new Message();
        msg.obj = json;
        if (url.equals("project/findProjectById")) {
            msg.what = 1;
        } else if (url.equals("dict/getAllGroupedDict")) {
            msg.what = 2;
        } else if (url.equals("device/findDeviceByProjectId")) {
            msg.what = 3;
        } else if (url.equals(mUpdataUrl)) {
            msg.what = 4;
        } else if (url.equals(mFindModelUrl)) {
            msg.what = 5;
        }
        // Posting instead of handling here moves the parsing and view updates onto the handler's
        // looper.
        mHandler.sendMessage(msg);
    }

    /**
     * Builds a fresh PopupWindow and adapter on each call over the cached list for the field in
     * state; mCompanyPopup always points at the latest one, which onItemClick dismisses.
     */
    private void showCompanyPopup() {
        View view = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.popup_list, null);
        // Full-screen and focusable (the last argument), so touches go to the popup rather than to
        // the form below it.
        mCompanyPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A touch that reaches the root view closes the popup without choosing anything.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mCompanyPopup.dismiss();
                return true;
            }
        });
        // Anchored under the host's tab layout, so the list opens below the tabs.
        mCompanyPopup.showAsDropDown(mCustomerInfoActivity.getTabLayout());
        mLvCompany = view.findViewById(R.id.lvCompany);
        PopupListViewAdapter adapter = null;
        if (state == STATE_MCBW) {
            adapter = new PopupListViewAdapter(mMCBW);
        } else if (state == STATE_WQBW) {
            adapter = new PopupListViewAdapter(mWQBW);
        } else if (state == STATE_GNMD) {
            adapter = new PopupListViewAdapter(mGNMD);
        } else if (state == STATE_SFGH) {
            adapter = new PopupListViewAdapter(mSFGH);
        } else if (state == STATE_SFZJ) {
            adapter = new PopupListViewAdapter(mSFZJ);
        }

        mLvCompany.setAdapter(adapter);
        mLvCompany.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (state == STATE_MCBW) {
            mTvMenChuangBaoWen.setText(mMCBW.get(position).getName());
        } else if (state == STATE_WQBW) {
            mTvWaiQiangBaoWen.setText(mWQBW.get(position).getName());
        } else if (state == STATE_GNMD) {
            mTvGongNuanMoDuan.setText(mGNMD.get(position).getName());
        } else if (state == STATE_SFGH) {
            mTvShiFouGengHuan.setText(mSFGH.get(position).getName());
        } else if (state == STATE_SFZJ) {
            mTvShiFouZengJia.setText(mSFZJ.get(position).getName());
        }

        // Dismisses the popup created by the latest showCompanyPopup call.
        mCompanyPopup.dismiss();
    }
}
