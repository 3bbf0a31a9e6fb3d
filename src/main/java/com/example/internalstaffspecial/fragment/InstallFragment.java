/*
 * Agreement form hosted by CustomerInfoActivity that creates a new installation agreement, or
 * shows or edits a stored one, depending on the mode the activity reports. initViews binds the
 * views and asks for the company's contact. In SEE or EDIT mode it also asks for the stored
 * record. Every reply comes back through OnReceive, which tags it by url and queues it to
 * mHandler, where it fills the form, feeds a picker popup or finishes a post. Values that other
 * screens leave in static Config fields (region, signature, name, address, products) are read into
 * the form in onStart. Submit validates and posts the form as one JSON body held in mJSONObject,
 * the draft button posts the same fields without required checks, and a successful reply clears
 * that shared Config state.
 */
package com.example.internalstaffspecial.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.activity.AddProduceActivity;
import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.IdentifyVerifyActivity;
import com.example.internalstaffspecial.activity.QuYuSelectorActivity;
import com.example.internalstaffspecial.activity.SignActivity;
import com.example.internalstaffspecial.adapter.PopupListViewAdapter;
import com.example.internalstaffspecial.adapter.ProductAdapter;
import com.example.internalstaffspecial.base.BaseFragment;
import com.example.internalstaffspecial.bean.CompanyJson;
import com.example.internalstaffspecial.bean.DictGetAllGroupedDict;
import com.example.internalstaffspecial.bean.FindCompany;
import com.example.internalstaffspecial.bean.FindProjectByID;
import com.example.internalstaffspecial.bean.Product;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.bean.Submit;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.listener.OnEditOrDeleteProductListener;
import com.example.internalstaffspecial.utils.ConvertUtil;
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
 * Acts as the click listener for its own views, as the item listener of the picker popup's list,
 * and as the product-row listener handed to ProductAdapter in initViews.
 */
public class InstallFragment extends BaseFragment implements AdapterView.OnItemClickListener ,OnEditOrDeleteProductListener {
    private static final String TAG = InstallFragment.class.getSimpleName();

    /**
     * Views are injected by ButterKnife.bind in initViews and stay null until then. A1 to A4 hold
     * buyer data, B1 and B2 the bidder, C1 and C2 the committee, and D1 to D4 the address, heating
     * method and the two costs, as setEditInfo maps them.
     */
    @BindView(R.id.etA1)
    EditText mEtA1;
    @BindView(R.id.etA2)
    EditText mEtA2;
    @BindView(R.id.etA3)
    EditText mEtA3;
    @BindView(R.id.etA4)
    EditText mEtA4;
    @BindView(R.id.etB1)
    EditText mEtB1;
    @BindView(R.id.etB2)
    EditText mEtB2;
    /**
     * A TextView rather than an EditText: it is filled from Config.quyu in onStart, tapping it
     * opens the region selector, and submit refuses to post while it is empty.
     */
    @BindView(R.id.etC1)
    TextView mEtC1;
    @BindView(R.id.etC2)
    EditText mEtC2;
    @BindView(R.id.etD1)
    EditText mEtD1;
    @BindView(R.id.etD3)
    EditText mEtD3;
    @BindView(R.id.etD4)
    EditText mEtD4;
    @BindView(R.id.ivCamera)
    ImageView mIvCamera;
    /**
     * Each lettered row wraps one field. The RelativeLayout with the same letter is the section
     * that setText hides, together with its divider line, once every row in it is GONE.
     */
    @BindView(R.id.A1)
    LinearLayout mA1;
    @BindView(R.id.A2)
    LinearLayout mA2;
    @BindView(R.id.A3)
    LinearLayout mA3;
    @BindView(R.id.A4)
    LinearLayout mA4;
    @BindView(R.id.A)
    RelativeLayout mA;
    @BindView(R.id.B1)
    LinearLayout mB1;
    @BindView(R.id.B2)
    LinearLayout mB2;
    @BindView(R.id.B)
    RelativeLayout mB;
    @BindView(R.id.C1)
    LinearLayout mC1;
    @BindView(R.id.C2)
    LinearLayout mC2;
    @BindView(R.id.C)
    RelativeLayout mC;
    @BindView(R.id.D1)
    LinearLayout mD1;
    @BindView(R.id.D2)
    LinearLayout mD2;
    @BindView(R.id.D3)
    LinearLayout mD3;
    @BindView(R.id.D4)
    LinearLayout mD4;
    @BindView(R.id.D)
    RelativeLayout mD;
    /**
     * Signature image: tapping it opens SignActivity, and it shows either the server copy of the
     * record's file or the local file named by Config.SIGN_LOACTION_PATH.
     */
    @BindView(R.id.ivHand)
    ImageView mIvHand;
    /**
     * Product section, which setText hides with its divider when the record carries no product
     * JSON.
     */
    @BindView(R.id.E)
    RelativeLayout mE;
    /**
     * Lists Config.mProducts through mProductAdapter, which is built with this fragment as its
     * listener for row actions.
     */
    @BindView(R.id.listView)
    NoScrollListView mListView;
    /**
     * Draft button, hidden in SEE and EDIT, so a draft is only ever posted for a new agreement.
     */
    @BindView(R.id.btnTemp)
    Button mBtnTemp;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv2)
    TextView mTv2;
    /**
     * Heating method picker. Its text comes from a popup pick or the loaded record, while the
     * value actually sent is mHeatingMethod.
     */
    @BindView(R.id.tvD2)
    TextView mTvD2;
    @BindView(R.id.ivAddProduct)
    ImageView mIvAddProduct;
    /**
     * Product name picker over the two fixed names in mProductList. For one company, its text must
     * be set before products can be added.
     */
    @BindView(R.id.tvProductName)
    TextView mTvProductName;
    @BindView(R.id.ALine)
    View mALine;
    @BindView(R.id.BLine)
    View mBLine;
    @BindView(R.id.CLine)
    View mCLine;
    @BindView(R.id.DLine)
    View mDLine;
    @BindView(R.id.ELine)
    View mELine;
    @BindView(R.id.FLine)
    View mFLine;
    /**
     * Region row: tapping it opens the region selector, and setText hides it when all three region
     * parts are empty.
     */
    @BindView(R.id.rlQuYuXinXi)
    RelativeLayout mRlQuYuXinXi;
    @BindView(R.id.tvQuYuXinXi)
    TextView mTvQuYuXinXi;
    /**
     * A new popup is built on every showCompanyPopup call, so this always refers to the latest
     * one, which onItemClick dismisses.
     */
    private PopupWindow mCompanyPopup;
    /**
     * Full address of the static company list. OnReceive compares a reply's url against this exact
     * string to tag it POPUP_STATE_COMPANY.
     */
    private String mGetCompany = "http://203.0.113.10/data/staticData/companyJson.json";
    /**
     * These codes must stay distinct because OnReceive tags replies with them and handleMessage
     * switches on them. The POPUP_STATE ones also serve as mPopupState values, and
     * POPUP_STATE_COMPANY plays both roles.
     */
    private static final int POPUP_STATE_COMPANY = 1000;
    private static final int POPUP_STATE_HEATINGMETHOD = 2000;
    private static final int UPLOADFILE = 3000;
    private static final int EDIT_INFO = 4000;
    private static final int DICT_GETALLGROUPEDDICT = 5000;
    private static final int POPUP_STATE_PRODUCTNAME = 6000;
    private static final int FIND_COMPANYBY = 7000;

   /**
    * Relative path for both submit and draft, chosen in initViews: update for SEE and EDIT, add
    * otherwise. OnReceive matches replies against it, so it must be set before anything is posted.
    */
   String mUploadUrl;
    /**
     * Filled from the company JSON reply. getCompany clears it first so that a second fetch does
     * not append the same entries again.
     */
    private List<CompanyJson> mCompanyJsonList;
    /**
     * Mode taken from the host activity and compared with Config.SEE and Config.EDIT. Any other
     * value is handled as a new agreement.
     */
    private int mSeeType;
    private ListView mLvCompany;
    /**
     * Created at the end of initViews over Config.mProducts. setEditInfo, setText and onStart pass
     * it the list again after the list changes.
     */
    private ProductAdapter mProductAdapter;
    /**
     * Built with no Looper argument, so it runs messages on the looper of the thread that
     * constructs the fragment. OnReceive queues each reply here with the JSON text in obj and a
     * code in what. A reply with an unmatched url keeps what at 0, which no case handles.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case POPUP_STATE_COMPANY:
                    try {
                        // The reply must be a JSON array of objects, each with string id and name.
                        // A malformed array or a missing key throws JSONException, which is only
                        // printed, so no popup opens and the entries read before the error stay in
                        // the list.
                        JSONArray jsonArray = new JSONArray(msg.obj.toString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            String id = jsonObject.getString("id");
                            String name = jsonObject.getString("name");
                            mCompanyJsonList.add(new CompanyJson(id, name));

                        }
                        // Which list the popup shows depends on mPopupState, not on this message
                        // code.
                        showCompanyPopup();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case UPLOADFILE:  //提交
                    // A reply whose state is neither success nor error is ignored and the form
                    // stays open as it is.
                    Submit submit = mGson.fromJson(msg.obj.toString(), Submit.class);
                    if (submit != null) {
                        if (submit.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {

                            if (submit.getProject() != null) {
                                // The returned project replaces the shared Config.project only
                                // when present; otherwise the earlier value stays.
                                Config.project = submit.getProject();
                            }

                            // The shared statics are cleared after success because onStart copies
                            // any non-null one back into the form. Without this, the next
                            // agreement would open with this customer's signature, name, address
                            // and region, and its id number would be sent as idCard.
                            UiUtils.showToast("协议信息已提交后台");

                            //数据清空
                            Config.SIGN_LOACTION_PATH = null;
                            Config.SIGN_PATH = null;
                            Config.NAME = null;
                            Config.IDNUM = null;
                            Config.ADDRESS = null;
                            Config.quyu = null;
                            Config.mProducts.clear() ;
                            // Control goes back to the host activity only on success. An error
                            // leaves the form as it was, so the user can correct it and post
                            // again.
                            mCustomerInfoActivity.back();


                        } else if (submit.getRESULT_STATE().equals(Config.STATE_ERROR)){
                            // The server's message is shown only when it has one; otherwise the
                            // failure passes silently.
                            if(submit.getRESULT_MSG()!=null){
                                UiUtils.showToast(submit.getRESULT_MSG());
                            }
                        }
                    }
                    break;
                case EDIT_INFO:

                    // Kept in a field because updateJsonParams, the check in submitForm and the
                    // FIND_COMPANYBY case all read it after this point.
                    mFindProjectByID = mGson.fromJson(msg.obj.toString(), FindProjectByID.class);
                    if (mFindProjectByID != null) {
                        if (mFindProjectByID.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (mFindProjectByID.getResultData() != null) {
                                // The record's enable and village id are taken before the form is
                                // filled. Submit therefore sends the record's enable, and sends
                                // its villageId whenever a committee is set.
                                enable = mFindProjectByID.getResultData().getEnable();
                                Config.cunId = mFindProjectByID.getResultData().getVillageId() ;
                                // SEE fills the read-only layout and hides empty rows, while EDIT
                                // fills editable fields. In add mode this request is never made,
                                // so this case is not reached.
                                if (mSeeType == Config.EDIT) {
                                    setEditInfo(mFindProjectByID.getResultData());
                                } else if (mSeeType == Config.SEE) {
                                    setText(mFindProjectByID.getResultData());
                                }

                            }
                        }
                    }

                    break;

                // Each dict entry is stored with its name as both id and name, so the heating type
                // lookup in setEditInfo compares against the name. A reply replaces what an earlier
                // one put in the list. An empty or failed reply shows no popup and leaves the list
                // empty, so the next tap requests it again.
                case DICT_GETALLGROUPEDDICT:
                    DictGetAllGroupedDict dictGetAllGroupedDict = mGson.fromJson(msg.obj.toString(), DictGetAllGroupedDict.class);
                    if (dictGetAllGroupedDict != null) {
                        if (dictGetAllGroupedDict.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (dictGetAllGroupedDict.getResultData() != null) {
                                if (dictGetAllGroupedDict.getResultData().getMDCNFS() != null &&
                                        dictGetAllGroupedDict.getResultData().getMDCNFS().size() > 0) {
                                    List<DictGetAllGroupedDict.ResultDataBean.MDCNFSBean> mdcnfs = dictGetAllGroupedDict.getResultData().getMDCNFS();
                                    mHeatingMethodList.clear();
                                    for (int i = 0; i < mdcnfs.size(); i++) {
                                        mHeatingMethodList.add(new CompanyJson(mdcnfs.get(i).getDictName(), mdcnfs.get(i).getDictName()));
                                    }

                                    showCompanyPopup();

                                }
                            }

                        }
                    }
                    break;
                // Overrides the mobile set from Config.RESULTDATA in initViews with the one
                // returned for the company, or clears it when the reply has none. Once the record
                // has arrived (SEE/EDIT), its stored contact stays.
                case FIND_COMPANYBY:

                    FindCompany findCompany = mGson.fromJson(msg.obj.toString(), FindCompany.class);
                    if (findCompany != null) {
                        if (findCompany.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (findCompany.getResultData() != null && mFindProjectByID == null) {
                                mEtB2.setText(findCompany.getResultData().getCompanyMobile() != null ? findCompany.getResultData().getCompanyMobile() : "");
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Rows for one company's extra data. Product name and area are made visible in initViews, and
     * the three-field and design rows appear when the first fixed product name is picked.
     */
    @BindView(R.id.llGeLiName)
    LinearLayout mLlGeLiName;
    @BindView(R.id.llBCD)
    LinearLayout mLlBCD;
    @BindView(R.id.llSJJY)
    LinearLayout mLlSJJY;
    @BindView(R.id.etSJJY)
    EditText mEtSJJY;
    @BindView(R.id.llGeLiThree)
    LinearLayout mLlGeLiThree;
    @BindView(R.id.etGeLiThree)
    EditText mEtGeLiThree;
    @BindView(R.id.llGeLiArea)
    LinearLayout mLlGeLiArea;
    @BindView(R.id.etArea)
    EditText mEtArea;
    /**
     * Signature file name, set from the loaded record or from Config.SIGN_PATH, whichever ran
     * last. It is sent as signFileName only when non-empty.
     */
    private String mSignPath;
    /**
     * Request body shared by the building methods. Each post starts from a fresh JSONObject, so
     * the caller must create it first: onClick does this for the draft and submitForm for submit.
     */
    private JSONObject mJSONObject;
    /**
     * Sent as enable on submit. It stays "NORMAL" for a new agreement and takes the loaded
     * record's value in SEE and EDIT.
     */
    private String enable = "NORMAL";
    /**
     * Loaded record, null until the EDIT_INFO reply arrives and never set in add mode. Once set,
     * it also stops FIND_COMPANYBY from overwriting the bidder contact.
     */
    private FindProjectByID mFindProjectByID;
    /**
     * -1 means no bidding company id is known. tempStorage and submit omit bidderId in that case.
     */
    private long mId = -1;
    private String mHeatingTypeEnglish;
    /**
     * Heating methods from the dict reply, cached so that later taps open the popup at once.
     * getHeatingMethod clears it before each fetch.
     */
    private List<CompanyJson> mHeatingMethodList;
    /**
     * Heating value sent as heatingType, set by a popup pick or from the loaded record. When it is
     * null or empty the key is left out.
     */
    private String mHeatingMethod;
    /**
     * Two fixed product names added in initViews; onItemClick matches the first one literally to
     * reveal extra rows.
     */
    private List<CompanyJson> mProductList;
    /**
     * Selects both the list showCompanyPopup displays and the branch onItemClick takes, so it must
     * be set before a popup opens. A value that matches no state gives the list a null adapter.
     */
    private int mPopupState;
    /**
     * Bidder name that the draft sends. Submit first re-reads it from mEtB1, so there the field's
     * text wins.
     */
    private String mCompanyName;
    private Intent mIntent;
    /**
     * Host activity, cast in initViews; under any other host the cast throws ClassCastException.
     * It supplies the mode, the selected row, the popup anchor and back().
     */
    private CustomerInfoActivity mCustomerInfoActivity;
    /**
     * Row chosen in the host's list; its id is the projectId used to load the record in SEE and
     * EDIT.
     */
    private ProjectFindProject.ResultDataBean.RowsBean mResultDataBean;

    public InstallFragment() {
    }

    @Override
    public void setContentView() {
        layout = R.layout.fragment_install;
    }

    @Override
    public void initViews() {
        // Binding must come first, because every bound field used below is null until this call.
        ButterKnife.bind(this, view);

        Config.count++;
        // The bidder defaults to the operator's company. When the check fails, mCompanyName stays
        // null and mId stays -1, so neither appears in a draft.
        if (Config.RESULTDATA.getCompanyName() != null) {
            mCompanyName = Config.operatorSimpleLogin.getResultData().getCompanyName();
            mId = Config.operatorSimpleLogin.getResultData().getCompanyId();
            mEtB1.setText(Config.operatorSimpleLogin.getResultData().getCompanyName());
        }
        mCustomerInfoActivity = (CustomerInfoActivity) getActivity();
        // A new shared product list is made on each initialization, which drops products left from
        // an earlier form. setEditInfo and setText append to this list, and onStart rebinds it.
        Config.mProducts = new ArrayList<>();
        mCompanyJsonList = new ArrayList<>();
        mHeatingMethodList = new ArrayList<>();
        mProductList = new ArrayList<>();

        mProductList.add(new CompanyJson("空气热源泵", "空气热源泵"));
        mProductList.add(new CompanyJson("热风机", "热风机"));

        // Initial bidder contact from the login data; the FIND_COMPANYBY reply may replace it.
        ViewUtils.showText(mEtB2, Config.RESULTDATA.getCompanyMobile());
        mResultDataBean = mCustomerInfoActivity.getRowsBean();
        mSeeType = mCustomerInfoActivity.getSeeType();

        // Asked in every mode. Its reply writes mEtB2 only while mFindProjectByID is still null.
        findCompany();


        // Extra rows are shown only for one company, matched by both company id and name.
        if (Config.operatorSimpleLogin.getResultData().getCompanyId() == 562 && Config.operatorSimpleLogin.getResultData().getCompanyName().equals("星河暖通集团")) {
            mLlGeLiName.setVisibility(View.VISIBLE);
            mLlGeLiArea.setVisibility(View.VISIBLE);
        }


        // SEE and EDIT both post to the update path and load the stored record by project id. Only
        // SEE locks the fields and the signature image.
        if (mSeeType == Config.SEE || mSeeType == Config.EDIT) {
            mUploadUrl = "agreement/updateAgreement";

            if (mSeeType == Config.SEE) {
                mIvHand.setEnabled(false);
                setEditTextNoEdit();
            }
            // With the draft button hidden for existing agreements, tempStorage is reached only in
            // add mode.
            mBtnTemp.setVisibility(View.GONE);
            mJSONObject = new JSONObject();
            try {
                mJSONObject.put("projectId", mResultDataBean.getId());
                // The reply arrives as EDIT_INFO and fills the form through setEditInfo or
                // setText.
                postJsontoParams(mEditUrl, mJSONObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mUploadUrl = "agreement/addAgreement";
        }

        // Replies reach handleMessage through the message queue. When that runs on this same
        // thread, it runs after initViews returns, so the adapter built here already exists for
        // setEditInfo and setText.
        mProductAdapter = new ProductAdapter(Config.mProducts, this);
        mListView.setAdapter(mProductAdapter);
    }

    private void findCompany() {
        // The reply is handled in the FIND_COMPANYBY case. In SEE and EDIT, initViews replaces
        // this shared body right after with a new one for the record request.
        mJSONObject = new JSONObject();
        try {
            mJSONObject.put("companyId", Config.RESULTDATA.getCompanyId());
            postJsontoParams("company/findCompanyBy", mJSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only in SEE mode. Text fields become unfocusable, and the mEtC1 and mTvD2 pickers and
     * the region row are disabled, which on Android keeps their click listeners from firing. The
     * camera, add-product, draft and submit controls are removed.
     */
    private void setEditTextNoEdit() {
        mIvCamera.setVisibility(View.GONE);
        ViewUtils.setEditTextNoFocusable(mEtA1);
        ViewUtils.setEditTextNoFocusable(mEtA2);
        ViewUtils.setEditTextNoFocusable(mEtA3);
        ViewUtils.setEditTextNoFocusable(mEtA4);

        mEtB1.setEnabled(false);
        ViewUtils.setEditTextNoFocusable(mEtB2);

        mEtC1.setEnabled(false);
        ViewUtils.setEditTextNoFocusable(mEtC2);

        ViewUtils.setEditTextNoFocusable(mEtD1);

        mTvD2.setEnabled(false);

        ViewUtils.setEditTextNoFocusable(mEtD3);
        ViewUtils.setEditTextNoFocusable(mEtD4);

        mIvAddProduct.setVisibility(View.GONE);
        mBtnTemp.setVisibility(View.GONE);
        mBtnSubmit.setVisibility(View.GONE);

        mRlQuYuXinXi.setEnabled(false);
    }

    private void setEditInfo(FindProjectByID.ResultDataBean resultData) {
        String region;

        String area;
        if (resultData.getArea() != null) {
            area = resultData.getArea();
        }else{
            area = "";
        }

        String town;
        if (resultData.getTown() != null) {
            town = resultData.getTown();
        }else{
            town = "";
        }

        String village;
        if (resultData.getVillage() != null) {
            village = resultData.getVillage();
        }else{
            village = "";
        }

        // Parts are joined with single spaces whatever is missing: area "A", town null and village
        // "V" give "A  V". Unlike setText, an all-empty region is still written here.
        region = area +" "+ town +" "+village;
        mTvQuYuXinXi.setText(region);

        // Each field mirrors one stored value, with null written as empty text.
        mEtA1.setText(resultData.getBuyerNo() != null ? resultData.getBuyerNo() : "");
        mEtA2.setText(resultData.getBuyer() != null ? resultData.getBuyer() : "");
        mEtA3.setText(resultData.getBuyerContact() != null ? resultData.getBuyerContact() : "");
        mEtA4.setText(resultData.getMeterNumber() != null ? resultData.getMeterNumber() : "");

        mEtB1.setText(resultData.getBidder() != null ? resultData.getBidder() : "");
        // Bidder identity follows the record and overrides the login defaults from initViews. With
        // no stored bidder, mCompanyName becomes null and mId -1, so a later post leaves both out.
        mCompanyName = resultData.getBidder() != null ? resultData.getBidder() : null;
        mId = resultData.getBidder() != null ? resultData.getBidderId() : -1;
        // This write is the one the FIND_COMPANYBY case protects by checking mFindProjectByID.
        mEtB2.setText(resultData.getBidderContact() != null ? resultData.getBidderContact() : "");

        mEtC1.setText(resultData.getCommittee() != null ? resultData.getCommittee() : "");
        mEtC2.setText(resultData.getCommitteeContact() != null ? resultData.getCommitteeContact() : "");

        mEtD1.setText(resultData.getStoreAddress() != null ? resultData.getStoreAddress() : "");

        mTvProductName.setText(resultData.getProductName() != null ? resultData.getProductName() : "");
        mEtGeLiThree.setText(resultData.getGlDSXSB() != null ? resultData.getGlDSXSB() : "");
        mEtSJJY.setText(resultData.getDesignMsg() != null ? resultData.getDesignMsg() : "");
        // A stored 0 is shown as blank: glArea 0 leaves mEtArea empty, and a blank area is left
        // out of the body on the next post.
        mEtArea.setText(resultData.getGlArea() != 0 ? "" + resultData.getGlArea() : "");

        String heatingType;
        if (resultData.getHeatingType() != null) {
            heatingType = resultData.getHeatingType();
        }else{
            heatingType = "";
        }
        // The stored type is the method itself, as dict entries carry their name as id, and the
        // list is fetched only when the picker is tapped. pick the heating method whose id matches
        // the stored type
        mHeatingMethod = heatingType;
        for (int i = 0; i < mHeatingMethodList.size(); i++) {
            CompanyJson companyJson = mHeatingMethodList.get(i);
            if (companyJson.getId().equals(heatingType)) {
                mHeatingMethod = companyJson.getName();
            }
        }
        mTvD2.setText(heatingType);

        // Subsidy and self of 0 are also shown blank. On submit a blank cost is omitted, and then
        // no total is sent either.
        mEtD3.setText(resultData.getSubsidy() != 0 ? "" + resultData.getSubsidy() : "");
        mEtD4.setText(resultData.getSelf() != 0 ? "" + resultData.getSelf() : "");

        // The signature is loaded from the image base url under signFileImg/. Its file name is
        // kept in mSignPath, so a later submit sends it again.
        if (resultData.getSignFileName() != null && resultData.getSignFileName().length() > 0) {
            mSignPath = resultData.getSignFileName();
            LogUtils.e(TAG, Config.BASE_IMAGE_URL + "signFileImg/" + resultData.getSignFileName());
            Picasso.with(UiUtils.getContext()).load(Config.BASE_IMAGE_URL + "signFileImg/" + resultData.getSignFileName()).into(mIvHand);
        }

        // The product JSON must be an array of objects. Products are appended to Config.mProducts,
        // which initViews left empty. A parse error stops the loop, but the products read before
        // it stay in the shared list.
        if (resultData.getProductJsonStr() != null) {
            try {
                JSONArray jsonArray = new JSONArray(resultData.getProductJsonStr());

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    Product product = mGson.fromJson(jsonObject.toString(), Product.class);
                    Config.mProducts.add(product);
                }
                mProductAdapter.setList(Config.mProducts);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Read-only fill for SEE: each row is checked against its value, and a whole section is hidden
     * with its divider only when all of its rows are GONE.
     */
    private void setText(FindProjectByID.ResultDataBean resultData) {
        String region;

        String area;
        if (resultData.getArea() != null) {
            area = resultData.getArea();
        }else{
            area = "";
        }

        String town;
        if (resultData.getTown() != null) {
            town = resultData.getTown();
        }else{
            town = "";
        }

        String village;
        if (resultData.getVillage() != null) {
            village = resultData.getVillage();
        }else{
            village = "";
        }

         region = area +" "+ town +" "+village;

        // With all three parts empty, region is two spaces, which trim to nothing, so the region
        // row is hidden instead of showing blank text.
        if (region.trim().length() == 0) {
            mRlQuYuXinXi.setVisibility(View.GONE);
        } else {
            mTvQuYuXinXi.setText(region);
        }

        // The section checks below read the visibility these calls leave behind, so the rows of
        // each section must be checked before its test.
        ViewUtils.checkViewGroup(mA1, mEtA1, resultData.getBuyerNo());
        ViewUtils.checkViewGroup(mA2, mEtA2, resultData.getBuyer());
        ViewUtils.checkViewGroup(mA3, mEtA3, resultData.getBuyerContact());
        ViewUtils.checkViewGroup(mA4, mEtA4, resultData.getMeterNumber());

        ViewUtils.checkViewGroup(mLlGeLiName, mTvProductName, resultData.getProductName());
        ViewUtils.checkViewGroup(mLlGeLiThree, mEtGeLiThree, resultData.getGlDSXSB());
        ViewUtils.checkViewGroup(mLlSJJY, mEtSJJY, resultData.getDesignMsg());
        // An area of 0 counts as empty: both the field and its row are hidden.
        if (resultData.getGlArea() != 0) {
            mEtArea.setText("" + resultData.getGlArea());
        } else {
            mEtArea.setVisibility(View.GONE);
            mLlGeLiArea.setVisibility(View.GONE);
        }


        if (mA1.getVisibility() == View.GONE && mA2.getVisibility() == View.GONE && mA3.getVisibility() == View.GONE && mA4.getVisibility() == View.GONE) {
            mA.setVisibility(View.GONE);
            mALine.setVisibility(View.GONE);
        }

        ViewUtils.checkViewGroup(mB1, mEtB1, resultData.getBidder());
        ViewUtils.checkViewGroup(mB2, mEtB2, resultData.getBidderContact());
        if (mB1.getVisibility() == View.GONE && mB2.getVisibility() == View.GONE) {
            mB.setVisibility(View.GONE);
            mBLine.setVisibility(View.GONE);
        }


        ViewUtils.checkViewGroup(mC1, mEtC1, resultData.getCommittee());
        ViewUtils.checkViewGroup(mC2, mEtC2, resultData.getCommitteeContact());
        if (mC1.getVisibility() == View.GONE && mC2.getVisibility() == View.GONE) {
            mC.setVisibility(View.GONE);
            mCLine.setVisibility(View.GONE);
        }

        ViewUtils.checkViewGroup(mD1, mEtD1, resultData.getStoreAddress());

        String heatingType = null;
        if (resultData.getHeatingType() != null) {
            heatingType = resultData.getHeatingType();
        }
        mHeatingMethod = heatingType;


        ViewUtils.checkViewGroup(mD2, mTvD2, heatingType);
        ViewUtils.checkViewGroup(mD3, mEtD3, resultData.getSubsidy());
        ViewUtils.checkViewGroup(mD4, mEtD4, resultData.getSelf());
        if (mD1.getVisibility() == View.GONE && mD2.getVisibility() == View.GONE && mD3.getVisibility() == View.GONE && mD4.getVisibility() == View.GONE) {
            mD.setVisibility(View.GONE);
            mDLine.setVisibility(View.GONE);
        }

        // A null file name hides the signature image and its divider. An empty name keeps the
        // image visible but loads nothing into it.
        if (resultData.getSignFileName() != null) {
            if (resultData.getSignFileName().length() > 0) {
                mSignPath = resultData.getSignFileName();
                LogUtils.e(TAG, Config.BASE_IMAGE_URL + resultData.getSignFileName());
                Picasso.with(UiUtils.getContext()).load(Config.BASE_IMAGE_URL + "signFileImg/" + resultData.getSignFileName()).into(mIvHand);

            }
        } else {
            mIvHand.setVisibility(View.GONE);
            mELine.setVisibility(View.GONE);
        }

        // Without product JSON the product section and its divider are hidden. Products that do
        // parse are appended to the shared list, as in setEditInfo.
        if (resultData.getProductJsonStr() != null) {
            try {
                JSONArray jsonArray = new JSONArray(resultData.getProductJsonStr());

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    Product product = mGson.fromJson(jsonObject.toString(), Product.class);
                    Config.mProducts.add(product);
                }
                mProductAdapter.setList(Config.mProducts);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mE.setVisibility(View.GONE);
            mFLine.setVisibility(View.GONE);
        }

    }

    /**
     * Path for loading the agreement of a project; OnReceive maps its replies to EDIT_INFO.
     */
    private String mEditUrl = "agreement/findAgreementByProjectId";

    @Override
    public void setListener() {
        // Every tap goes to onClick, which dispatches on the view id.
        mBtnSubmit.setOnClickListener(this);
        mBtnTemp.setOnClickListener(this);
        mIvCamera.setOnClickListener(this);
        mIvAddProduct.setOnClickListener(this);
        mIvHand.setOnClickListener(this);
        mTvD2.setOnClickListener(this);
        mEtC1.setOnClickListener(this);
        mRlQuYuXinXi.setOnClickListener(this);
        mTvProductName.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, including the return from the selector, signature, identity
        // and product screens. It copies what those values hold in Config into the form, and a
        // null or empty value leaves the field as it was.
        if (Config.quyu != null && Config.quyu.length() > 0) {
            mTvQuYuXinXi.setText(Config.quyu);
        }
        if (Config.SIGN_PATH != null) {
            mSignPath = Config.SIGN_PATH;
        }

        // The local signature file replaces any image loaded from the server for the record.
        if (Config.SIGN_LOACTION_PATH != null) {
            Picasso.with(UiUtils.getContext()).load(new File(Config.SIGN_LOACTION_PATH)).into(mIvHand);
        }

        if (Config.NAME != null) {

            LogUtils.e(TAG, Config.NAME);
            mEtA2.setText(Config.NAME);
        }
        if (Config.ADDRESS != null) {
            LogUtils.e(TAG, Config.ADDRESS);
            mEtD1.setText(Config.ADDRESS);
        }

        // The region text also becomes the committee name, with a fixed suffix appended, which
        // fills the one field that submit requires.
        if(Config.quyu!=null&&Config.quyu.length()>0){
            mEtC1.setText(Config.quyu+"村委会");
        }


        LogUtils.e(TAG, "Config.mProducts.size() = " + Config.mProducts.size());
        // Rebinding picks up products that were added, changed or removed while another screen was
        // on top.
        mProductAdapter.setList(Config.mProducts);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                submitForm();

                break;
            case R.id.btnTemp:
                // The draft needs a fresh body, and tempStorage does not create one itself.
                mJSONObject = new JSONObject();
                tempStorage();
                break;
            case R.id.rlQuYuXinXi:
                goTo(QuYuSelectorActivity.class);
                break;
            case R.id.ivHand:
                goTo(SignActivity.class);
                break;
            case R.id.etC1:
                goTo(QuYuSelectorActivity.class);
                break;
            case R.id.ivCamera:
                // The identity screen receives the current mode under "type".
                Intent intent = new Intent(getContext(), IdentifyVerifyActivity.class);
                intent.putExtra("type",mSeeType);
                goTo(intent);
                break;
            case R.id.ivAddProduct:

                // For one company, matched here by name only, a product name must be chosen first
                // and is passed as "geliName". Other operators open the product screen directly.
                if(Config.operatorSimpleLogin.getResultData().getCompanyName().equals("星河暖通集团")){
                    String geLiName = mTvProductName.getText().toString().trim();
                    if(!TextUtils.isEmpty(geLiName)){
                        mIntent = new Intent(getContext(), AddProduceActivity.class);
                        mIntent.putExtra("geliName",geLiName);
                        goTo(mIntent);
                    }else{
                        showToast("请选择星河产品名称");
                    }
                }else{
                    goTo(AddProduceActivity.class);
                }


                break;
            case R.id.tvProductName:

                mPopupState = POPUP_STATE_PRODUCTNAME;
                showCompanyPopup();


                break;
            case R.id.tvD2:
                // The state is set before either branch, because the dict reply later opens the
                // popup with whatever mPopupState holds.
                mPopupState = POPUP_STATE_HEATINGMETHOD;
                // A cached list is reused. An empty one triggers a fetch, and the
                // DICT_GETALLGROUPEDDICT case then opens the popup.
                if (mHeatingMethodList.size() != 0) {
                    showCompanyPopup();
                } else {
                    getHeatingMethod();
                }
                break;
        }
    }

    /**
     * Builds a draft with status POSTED and no required fields: each text is sent only when
     * non-empty, and a number that fails is dropped without a message. ConvertUtil is given -1 as
     * its fallback, and any result equal to -1 is left out, including an entered -1.
     */
    private void tempStorage() {
        try {
            // In add mode, the only mode that reaches this method, updateJsonParams adds nothing.
            updateJsonParams();
            mJSONObject.put("uploadStatu", "POSTED");

            String trim;

            trim = mEtA1.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("buyerNo", trim);
            }
            trim = mEtA2.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("buyer", trim);
            }
            trim = mEtA3.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("buyerContact", trim);
            }
            trim = mEtA4.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("meterNumber", trim);
            }
            //投标单位
            if (mCompanyName != null) {
                mJSONObject.put("bidder", mCompanyName);
            }
            if (mId != -1) {
                mJSONObject.put("bidderId", mId);//投标单位Id
            }
            trim = mEtB2.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("bidderContact", trim);//投标单位联系方式
            }

            // The committee carries its village id from Config.cunId, which is sent only together
            // with a committee name.
            trim = mEtC1.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("committee", trim);
                //村委ID
                mJSONObject.put("villageId", Config.cunId);
            }
            trim = mEtC2.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("committeeContact", trim);
            }

            trim = mEtD1.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("storeAddress", trim);
            }
            if (!TextUtils.isEmpty(mHeatingMethod)) {
                mJSONObject.put("heatingType", mHeatingMethod);
            }
            trim = mEtD3.getText().toString().trim();
            double aDouble = ConvertUtil.convertToDouble(trim, -1d);
            if (aDouble != -1d) {
                mJSONObject.put("subsidy", aDouble);
            }
            trim = mEtD4.getText().toString().trim();
            double bDouble = ConvertUtil.convertToDouble(trim, -1d);
            if (bDouble != -1d) {
                mJSONObject.put("self", bDouble);
            }
            if (!TextUtils.isEmpty(mSignPath)) {
                // The path is put as a File object; org.json writes such a value using its string
                // form, which is the path.
                mJSONObject.put("signFileName", new File(mSignPath));
            }

            // Extra fields for one company, matched by name. The design message and three-field
            // value are sent only with a product name, while the area is sent on its own when it
            // parses.
            if(Config.operatorSimpleLogin.getResultData().getCompanyName().equals("星河暖通集团")){
                String geLiName = mTvProductName.getText().toString().trim();
                if(!TextUtils.isEmpty(geLiName)){
                    mJSONObject.put("productName",geLiName);
                    String sjjy = mEtSJJY.getText().toString().trim();
                    if(!TextUtils.isEmpty(sjjy)){
                        mJSONObject.put("designMsg",sjjy);
                    }
                    String geliSanShengBiao = mEtGeLiThree.getText().toString().trim();
                    if(!TextUtils.isEmpty(geliSanShengBiao)){
                        mJSONObject.put("glDSXSB",geliSanShengBiao);
                    }
                }
                String area = mEtArea.getText().toString().trim();
                if(!TextUtils.isEmpty(area)){
                    double a = ConvertUtil.convertToDouble(area, -1d);
                    if(a!=-1){
                        mJSONObject.put("glArea",a);
                    }
                }
            }

            if (Config.mProducts.size() != 0) {
                // The draft sends products as one Gson JSON string under productJsonStr, the same
                // form that setEditInfo parses back. Submit sends a productList array instead.
                mJSONObject.put("productJsonStr", mGson.toJson(Config.mProducts));
            }
            if (Config.IDNUM != null) {
                mJSONObject.put("idCard", Config.IDNUM);
            }
            // Posts to mUploadUrl, so the reply is handled as UPLOADFILE, and a successful draft
            // clears the shared state just as a submit does.
            postJsontoParams(mUploadUrl, mJSONObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Submit path: the body is rebuilt from scratch, filled and checked by checkEtTextExistence,
     * and posted only when that returns true. A failed check leaves a partial body, which the next
     * submit discards.
     */
    private void submitForm() {
        mJSONObject = new JSONObject();
        // EDIT updates the loaded record, so nothing is sent before it has arrived.
        if (mSeeType == Config.EDIT && (mFindProjectByID == null || mFindProjectByID.getResultData() == null)) {
            showToast("提交失败！协议信息尚未加载");
        } else if (checkEtTextExistence()) {
            postJsontoParams(mUploadUrl, mJSONObject.toString());
        }


    }

    /**
     * Fills mJSONObject for a submit and returns false at the first failed rule: an empty
     * committee, a subsidy or self text that converts to -1, or a JSONException. On false nothing
     * is posted. A toast explains every failure except the JSONException, which is only printed.
     */
    private boolean checkEtTextExistence() {
        boolean flag = true;
        String trim;
        try {
            updateJsonParams();
            // Submit marks the body STAGING, where the draft uses POSTED. enable is put after
            // updateJsonParams, so this value replaces the one copied from the record.
            mJSONObject.put("uploadStatu", "STAGING");
            mJSONObject.put("enable",enable);



            trim = mEtA1.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("buyerNo", trim);
            }
            trim = mEtA4.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("meterNumber", trim);
            }
            trim = mEtA2.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("buyer", trim);
            }
            trim = mEtA3.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("buyerContact", trim);
            }
            //投标单位名称
            mCompanyName = mEtB1.getText().toString().trim();
            if (!TextUtils.isEmpty(mCompanyName)) {
                mJSONObject.put("bidder", mCompanyName);
            }
            if (mId != -1) {
                mJSONObject.put("bidderId", mId);//投标单位Id
            }

            trim = mEtB2.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                    mJSONObject.put("bidderContact", trim);//投标单位联系方式
                }

            //选择村委会
            trim = mEtC1.getText().toString().trim();
            // The committee is the one required field. If it is empty, the method returns before
            // any later field is read.
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("committee", trim);
                //村委ID
                mJSONObject.put("villageId", Config.cunId);

            } else {
                showToast("请选择区域信息");
                flag = false;
                return flag;
            }

            //村委负责人联系方式
            trim = mEtC2.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                    mJSONObject.put("committeeContact", trim);

            }
            trim = mEtD1.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mJSONObject.put("storeAddress", trim);
            }

            if (!TextUtils.isEmpty(mHeatingMethod)) {
                mJSONObject.put("heatingType", mHeatingMethod);
            }
            // Unlike the draft, a subsidy or self text that converts to -1 stops the submit with a
            // toast, while an empty text is simply omitted.
            trim = mEtD3.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                double aDouble = ConvertUtil.convertToDouble(trim, -1d);
                if (aDouble != -1d) {
                    mJSONObject.put("subsidy", aDouble);
                }else{
                    showToast("政府补贴费用字符不合法");
                    flag = false;
                    return flag;
                }
            }
            trim = mEtD4.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                double bDouble = ConvertUtil.convertToDouble(trim, -1d);
                if (bDouble != -1d) {
                    mJSONObject.put("self", bDouble);
                }else{
                    showToast("用户自筹费用字符不合法");
                    // On a bad self value, the form also scrolls to the top offset of the subsidy
                    // field.
                    scrollToY(0, mEtD3.getTop());
                    flag = false;
                    return flag;
                }
            }

            // total is sent only when both costs are present and valid: "3000" and "1200.5" give
            // 4200.5. With either one missing, no total is sent.
            if (!TextUtils.isEmpty(mEtD3.getText().toString().trim()) && !TextUtils.isEmpty(mEtD4.getText().toString().trim())){

                double aDouble = ConvertUtil.convertToDouble(mEtD3.getText().toString().trim(), -1d);

                double bDouble = ConvertUtil.convertToDouble(mEtD4.getText().toString().trim(), -1d);
                if(aDouble!=-1&&bDouble!=-1){
                mJSONObject.put("total",aDouble+bDouble);
                }

            }

            if (!TextUtils.isEmpty(mSignPath)) {
                mJSONObject.put("signFileName", new File(mSignPath));
            }

            if(Config.operatorSimpleLogin.getResultData().getCompanyName().equals("星河暖通集团")){
                String geLiName = mTvProductName.getText().toString().trim();
                if(!TextUtils.isEmpty(geLiName)){
                    mJSONObject.put("productName",geLiName);
                    String sjjy = mEtSJJY.getText().toString().trim();
                    if(!TextUtils.isEmpty(sjjy)){
                        mJSONObject.put("designMsg",sjjy);
                    }
                    String geliSanShengBiao = mEtGeLiThree.getText().toString().trim();
                    if(!TextUtils.isEmpty(geliSanShengBiao)){
                        mJSONObject.put("glDSXSB",geliSanShengBiao);
                    }
                }
                String area = mEtArea.getText().toString().trim();
                if(!TextUtils.isEmpty(area)){
                    double a = ConvertUtil.convertToDouble(area, -1d);
                    if(a!=-1){
                        mJSONObject.put("glArea",a);
                    }
                }
            }

            if (Config.IDNUM != null) {
                mJSONObject.put("idCard", Config.IDNUM);
            }

            // Products go out as a productList array built field by field. A null triphaseDevice
            // or area becomes an empty string, while name, model, price, number and total are
            // copied as they are.
            if (Config.mProducts.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < Config.mProducts.size(); i++) {
                    Product product = Config.mProducts.get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", product.getName());
                    jsonObject.put("model", product.getModel());
                    jsonObject.put("triphaseDevice", product.getTriphaseDevice() != null ? product.getTriphaseDevice() : "");
                    jsonObject.put("area", product.getArea() != null ? product.getArea() : "");
                    jsonObject.put("price", product.getPrice());
                    jsonObject.put("number", product.getNumber());
                    jsonObject.put("total", product.getTotal());
                    jsonArray.put(jsonObject);
                }
                mJSONObject.put("productList", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * In EDIT mode it copies the loaded record's identity and location fields into the body, and
     * needs mFindProjectByID to have arrived, which submitForm checks. Zero ids and null strings
     * are left out.
     */
    private void updateJsonParams() throws JSONException {
        if (mSeeType == Config.EDIT) {

            // id, enable and autoBm are copied whatever their value. Keys that the caller puts
            // later, such as enable and villageId, replace what is set here.
            mJSONObject.put("id", mFindProjectByID.getResultData().getId());
            mJSONObject.put("enable", mFindProjectByID.getResultData().getEnable());
            mJSONObject.put("autoBm", mFindProjectByID.getResultData().getAutoBm());
            if (mFindProjectByID.getResultData().getVillageId() != 0) {
                mJSONObject.put("villageId", mFindProjectByID.getResultData().getVillageId());
            }
            if (mFindProjectByID.getResultData().getVillage() != null) {
                mJSONObject.put("village", mFindProjectByID.getResultData().getVillage());
            }
            if(mFindProjectByID.getResultData().getTownId() !=0){
                mJSONObject.put("townId", mFindProjectByID.getResultData().getTownId());
            }
            if(mFindProjectByID.getResultData().getTown() !=null){
                mJSONObject.put("town", mFindProjectByID.getResultData().getTown());
            }
            if(mFindProjectByID.getResultData().getAreaId() !=0){
                mJSONObject.put("areaId", mFindProjectByID.getResultData().getAreaId());
            }
            if(mFindProjectByID.getResultData().getArea() !=null){
                mJSONObject.put("area", mFindProjectByID.getResultData().getArea());
            }
            if(mFindProjectByID.getResultData().getXqId() !=0){
                mJSONObject.put("xqId", mFindProjectByID.getResultData().getXqId());
            }
            if(mFindProjectByID.getResultData().getXq() !=null){
                mJSONObject.put("xq", mFindProjectByID.getResultData().getXq());
            }
            if(mFindProjectByID.getResultData().getSId() !=0){
                mJSONObject.put("sId", mFindProjectByID.getResultData().getSId());
            }
            if(mFindProjectByID.getResultData().getS() !=null){
                mJSONObject.put("s", mFindProjectByID.getResultData().getS());
            }

            if(mFindProjectByID.getResultData().getRoleId() !=0){
                mJSONObject.put("roleId", mFindProjectByID.getResultData().getRoleId());
            }
            if(mFindProjectByID.getResultData().getRoleName() !=null){
                mJSONObject.put("roleName", mFindProjectByID.getResultData().getRoleName());
            }

            if(mFindProjectByID.getResultData().getUserId() !=0){
                mJSONObject.put("userId", mFindProjectByID.getResultData().getUserId());
            }
            if(mFindProjectByID.getResultData().getUserName() !=null){
                mJSONObject.put("userName", mFindProjectByID.getResultData().getUserName());
            }
            if(mFindProjectByID.getResultData().getUserAreaId() !=0){
                mJSONObject.put("userAreaId", mFindProjectByID.getResultData().getUserAreaId());
            }
            if(mFindProjectByID.getResultData().getUserAreaName() !=null){
                mJSONObject.put("userAreaName", mFindProjectByID.getResultData().getUserAreaName());
            }
            if(mFindProjectByID.getResultData().getUseStatu() !=null){
                mJSONObject.put("useStatu", mFindProjectByID.getResultData().getUseStatu());
            }
            if(mFindProjectByID.getResultData().getProjectId() !=0){
                mJSONObject.put("projectId", mFindProjectByID.getResultData().getProjectId());
            }
        }

    }

    /**
     * Clears the cache before asking, so the dict reply starts from an empty list. With no login
     * data, only a toast appears and nothing is requested.
     */
    private void getHeatingMethod() {
        mHeatingMethodList.clear();
        if (Config.RESULTDATA != null) {
            JSONObject jsonObject = new JSONObject();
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
     * Fetches the static company list through getByOkGo, after clearing the list so that entries
     * are not doubled. The reply is matched by its full address and parsed in the
     * POPUP_STATE_COMPANY case.
     */
    private void getCompany() {
        mCompanyJsonList.clear();
        getByOkGo(mGetCompany);

    }

    /**
     * Callback for every reply; it only tags and queues, and all form work happens in
     * handleMessage. Matching is by exact string equality with the path that was posted.
     */
    @Override
    public void OnReceive(String url, String json) {
        Message msg = new Message();
        msg.obj = json;
        if (url.equals(mGetCompany)) {
            msg.what = POPUP_STATE_COMPANY;
        } else if (url.equals(mUploadUrl)) {
            msg.what = UPLOADFILE;
        } else if (url.equals(mEditUrl)) {
            msg.what = EDIT_INFO;
        } else if (url.equals("dict/getAllGroupedDict")) {
            msg.what = DICT_GETALLGROUPEDDICT;

        }else if (url.equals("company/findCompanyBy")) {
            msg.what = FIND_COMPANYBY;

        }

        mHandler.sendMessage(msg);

    }

    /**
     * Shows a full-screen focusable popup below the host's tab layout, with the list chosen by
     * mPopupState. A new PopupWindow replaces the field on each call.
     */
    private void showCompanyPopup() {
        View view = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.popup_list, null);
        mCompanyPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        // Any touch the popup's root view receives dismisses it without a pick.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mCompanyPopup.dismiss();
                return true;
            }
        });
        mCompanyPopup.showAsDropDown(mCustomerInfoActivity.getTabLayout());
        mLvCompany = view.findViewById(R.id.lvCompany);
        PopupListViewAdapter adapter = null;
        if (mPopupState == POPUP_STATE_COMPANY) {
            adapter = new PopupListViewAdapter(mCompanyJsonList);

        } else if (mPopupState == POPUP_STATE_HEATINGMETHOD) {

            adapter = new PopupListViewAdapter(mHeatingMethodList);
        } else if (mPopupState == POPUP_STATE_PRODUCTNAME) {

            adapter = new PopupListViewAdapter(mProductList);
        }

        mLvCompany.setAdapter(adapter);
        mLvCompany.setOnItemClickListener(this);

    }

    /**
     * position indexes the list that mPopupState selects, the same one showCompanyPopup gave the
     * adapter, so the state must not change while a popup is open.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mPopupState == POPUP_STATE_COMPANY) {
            mCompanyName = mCompanyJsonList.get(position).getName();
            // Company ids must be numeric strings, since Long.parseLong throws
            // NumberFormatException otherwise.
            mId = Long.parseLong(mCompanyJsonList.get(position).getId());
            mEtB1.setText(mCompanyName);

        } else if (mPopupState == POPUP_STATE_HEATINGMETHOD) {
            mHeatingMethod = mHeatingMethodList.get(position).getName();
            mHeatingTypeEnglish = mHeatingMethodList.get(position).getId();
            mTvD2.setText(mHeatingMethod);
        } else if (mPopupState == POPUP_STATE_PRODUCTNAME) {
            String geLiName = mProductList.get(position).getName();
            mTvProductName.setText(geLiName);

            // Only the first fixed product name reveals the three-field and design rows; picking
            // the other name leaves their visibility as it was.
            if(geLiName.equals("空气热源泵")){
                mLlGeLiThree.setVisibility(View.VISIBLE);
                mLlSJJY.setVisibility(View.VISIBLE);
            }
        }

        mCompanyPopup.dismiss();
    }

    /**
     * Scrolls the form's ScrollView to an absolute position; checkEtTextExistence uses it when the
     * self cost is rejected.
     */
    public void scrollToY(int x, int y) {
        mScrollView.scrollTo(x, y);
    }

    /**
     * Opens the product screen in EDIT mode; the intent carries only the mode, under "type".
     */
    @Override
    public void onEditProduct(int position) {
        Intent intent = new Intent(getContext(), AddProduceActivity.class);
        intent.putExtra("type",Config.EDIT);
        startActivity(intent);
    }

    /**
     * Removes the item from the shared Config.mProducts, which is the list given to the adapter
     * and the one that submit and draft serialize, then redraws the rows.
     */
    @Override
    public void onDeleteProduct(int position) {
        Config.mProducts.remove(position);
        mProductAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the product screen in SEE mode, again passing only the mode.
     */
    @Override
    public void onSeeProduct(int position) {
        Intent intent = new Intent(getContext(), AddProduceActivity.class);
        intent.putExtra("type",Config.SEE);
        startActivity(intent);
    }
}
