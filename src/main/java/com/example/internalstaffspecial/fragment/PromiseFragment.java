/*
 * Shows and submits a promise letter form for the project held by the host CustomerInfoActivity.
 * initViews reads the host's see type: in SEE or EDIT it requests the stored letter, and the reply
 * fills the fields and picks the update or add endpoint, or, when no letter exists, asks for the
 * project so its name and area can prefill the form. Replies reach OnReceive, which tags each one
 * with a code by request path and hands it to mHandler, so all parsing and view updates run in
 * handleMessage. The three image buttons record in mState which field to fill, load the model list
 * once, and show it in a popup whose item tap writes the chosen name into that field. Submit
 * gathers the non-empty fields into JSON and posts it to the chosen endpoint, and a success reply
 * closes the host activity.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.GongGongFindProjectByID;
import com.example.internalstaffspecial.activity.SignActivity;
import com.example.internalstaffspecial.adapter.MSCompanyListAdapter;
import com.example.internalstaffspecial.adapter.PopupListViewAdapter;
import com.example.internalstaffspecial.base.BaseFragment;
import com.example.internalstaffspecial.bean.CompanyJson;
import com.example.internalstaffspecial.bean.FindModel;
import com.example.internalstaffspecial.bean.FindWrittenBookByProjectId;
import com.example.internalstaffspecial.bean.NoDataBean;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.listener.OnMSItemChangeListener;
import com.example.internalstaffspecial.utils.ConvertUtil;
import com.example.internalstaffspecial.utils.UiUtils;
import com.example.internalstaffspecial.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：承诺书
 */
public class PromiseFragment extends BaseFragment implements AdapterView.OnItemClickListener, OnMSItemChangeListener {
    private static final String TAG = PromiseFragment.class.getSimpleName();
    /**
     * These three codes are only compared for equality against mState, in showCompanyPopup and
     * onItemClick, so their values matter only in being distinct.
     */
    private static final int STATE_ZYXZJZXH = 100;//自愿配置机组型号
    private static final int STATE_ZYXZRBJZ = 200;//自愿选择热泵机组
    private static final int STATE_SJPZJZXH = 300;//设计配置机组型号
    @BindView(R.id.B)
    RelativeLayout mB;
    @BindView(R.id.etPersonName)
    EditText mEtPersonName;
    @BindView(R.id.etArea)
    EditText mEtArea;
    @BindView(R.id.etZiYuanPeiZhiJiZuXingHao)
    EditText mEtZiYuanPeiZhiJiZuXingHao;
    @BindView(R.id.etZiYuanXuanZeReBengJiZu)
    EditText mEtZiYuanXuanZeReBengJiZu;
    @BindView(R.id.ivHand)
    ImageView mIvHand;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    @BindView(R.id.etSheJiPeiZhiJiZuXingHao)
    EditText mEtSheJiPeiZhiJiZuXingHao;
    @BindView(R.id.ivZiYuanPeiZhiJiZuXingHao)
    ImageView mIvZiYuanPeiZhiJiZuXingHao;
    @BindView(R.id.ivZiYuanXuanZeReBengJiZu)
    ImageView mIvZiYuanXuanZeReBengJiZu;
    @BindView(R.id.ivSheJiPeiZhiJiZuXingHao)
    ImageView mIvSheJiPeiZhiJiZuXingHao;

    /**
     * Set in initViews by casting getActivity(), so this fragment must be hosted by a
     * CustomerInfoActivity or that cast throws ClassCastException.
     */
    private CustomerInfoActivity mCustomerInfoActivity;
    private MSCompanyListAdapter mMsCompanyListAdapter;
    /**
     * Replaced with a new object on every submit tap, so keys put by an earlier attempt that
     * stopped at the area check are not carried into the next one.
     */
    private JSONObject mJsonObject;
    /**
     * Sent as "enable" on every submit; new letters send "NORMAL", while a loaded letter's own
     * value replaces it in message case 2.
     */
    private String enable = "NORMAL";

    /**
     * Stays -1 until a stored letter is loaded; submit adds "id" only when it holds a real value,
     * which tells an update from a new record.
     */
    private int mId = -1;
    /**
     * Set from the host's row only in SEE or EDIT; while it is still -1 a submit tap shows a toast
     * and sends nothing.
     */
    private long mProjectId = -1;
    private List<CompanyJson> mZYXZJZXH;
    private List<CompanyJson> mZYXZRBJZ;
    private List<CompanyJson> mSJPZJZXH;
    private ListView mLvCompany;
    /**
     * A new PopupWindow is built on each showCompanyPopup call and stored here, so onItemClick and
     * the touch listener dismiss the one currently shown.
     */
    private PopupWindow mCompanyPopup;
    private PopupWindow mMultiselesctionPop;
    /**
     * Written by each image-button tap before the popup opens, and read later by onItemClick to
     * decide which EditText gets the picked name.
     */
    private int mState;
    /**
     * A loaded self-model list of several "model,count" entries and the lines it is shown as. While
     * the field still shows those lines, submit sends the list in its stored form.
     */
    private String mZYXZJZXHStr;
    /**
     * Stored trimmed because submit compares it with the trimmed field text; it stays null unless
     * the loaded self-model contained ";".
     */
    private String mZYXZJZXHText;
    /**
     * Status of the loaded letter, sent back as "statu" on EDIT submits when present.
     */
    private String mStatu;
    /**
     * Endpoint path for submit, null until chosen: initViews sets the add path when not in SEE or
     * EDIT, and message case 2 sets add or update. OnReceive also matches replies against it to
     * spot the submit reply.
     */
    private String mSubmit;
    /**
     * Read from the host in initViews; Config.SEE makes the form read-only, and Config.EDIT makes
     * submit include the project id, the record id and the status.
     */
    private int mSeeType;
    @Override
    public void setContentView() {
        layout = R.layout.fragment_promise;
    }

    @Override
    public void initViews() {
        // Must run first: every @BindView field stays null until the generated
        // PromiseFragment_ViewBinding assigns it from the inflated view.
        ButterKnife.bind(this, view);
        mCustomerInfoActivity = (CustomerInfoActivity) getActivity();
        mZYXZJZXH = new ArrayList<>();
        mZYXZRBJZ = new ArrayList<>();
        mSJPZJZXH = new ArrayList<>();

        // SEE and EDIT both load the stored letter; any other value is new-letter mode, where only
        // the add endpoint is set and mProjectId stays -1.
        mSeeType = mCustomerInfoActivity.getSeeType();
        if (mSeeType == Config.SEE || mSeeType == Config.EDIT) {
            mProjectId = mCustomerInfoActivity.getRowsBean().getId();
            if (mSeeType == Config.SEE) {
                // In SEE the submit button is hidden and the fields are made non-focusable before
                // loading, so the loaded values are only displayed.
                mBtnSubmit.setVisibility(View.GONE);
                setNoEdit();
            }
            // The reply comes back as message case 2, which fills the form and sets mSubmit; until
            // then mSubmit is null in these modes.
            findWrittenBook();
        } else {
            mSubmit = "writtenBook/addWrittenBook";
        }
    }

    /**
     * 设置不可编辑 只供预览
     */
    private void setNoEdit() {
        ViewUtils.setEditTextNoFocusable(mEtPersonName);
        ViewUtils.setEditTextNoFocusable(mEtArea);
        ViewUtils.setEditTextNoFocusable(mEtZiYuanPeiZhiJiZuXingHao);
        ViewUtils.setEditTextNoFocusable(mEtZiYuanXuanZeReBengJiZu);
        ViewUtils.setEditTextNoFocusable(mEtSheJiPeiZhiJiZuXingHao);
    }

    private void findWrittenBook() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", mProjectId);
            postJsontoParams("writtenBook/findWrittenBookByProjectId", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the fragment starts, so a non-null Config.NAME replaces the householder
        // text, including a value loaded or typed before.
        if (Config.NAME != null) {
            mEtPersonName.setText(Config.NAME);
        }
    }

    @Override
    public void setListener() {
        // All five views route to onClick through this fragment, which dispatches on the view id.
        mBtnSubmit.setOnClickListener(this);
        mIvHand.setOnClickListener(this);
        mIvZiYuanPeiZhiJiZuXingHao.setOnClickListener(this);
        mIvZiYuanXuanZeReBengJiZu.setOnClickListener(this);
        mIvSheJiPeiZhiJiZuXingHao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHand:
                goTo(SignActivity.class);
                break;
            case R.id.btnSubmit:
                // A value of -1 means the host supplied no project row, so a new letter has
                // nothing to attach to and the tap only shows a toast.
                if(mProjectId==-1){
                    showToast("不可提交！请先填写安装协议");
                    break;
                }
                // A fresh object per attempt; submit fills it, and a JSONException from any put is
                // caught here and only logged.
                mJsonObject = new JSONObject();
                try {
                    submit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnCancel:
                if (mMultiselesctionPop != null)
                    mMultiselesctionPop.dismiss();
                break;
            case R.id.btnConfirm:
                submitCompany();
                break;
            case R.id.ivZiYuanPeiZhiJiZuXingHao:
                mState = STATE_ZYXZJZXH;
                // The model list is requested only while empty; the reply (message case 4) opens
                // the popup itself, so the first tap waits for the network and later taps reuse
                // the cached entries.
                if (mZYXZRBJZ.size() == 0) {
                    findModel();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.ivZiYuanXuanZeReBengJiZu:
                mState = STATE_ZYXZRBJZ;
                if (mZYXZRBJZ.size() == 0) {
                    findModel();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.ivSheJiPeiZhiJiZuXingHao:
                mState = STATE_SJPZJZXH;
                if (mZYXZRBJZ.size() == 0) {
                    findModel();
                } else {
                    showCompanyPopup();
                }
                break;
        }
    }

    private void submitCompany() {
    }

    private void findModel() {
        // Without the login data no request is sent and the user is asked to log in again.
        if (Config.RESULTDATA == null) {
            showToast("登录信息有误,请重新登录");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Request body is {"companyId": ...} from the login data checked just above.
            jsonObject.put("companyId", Config.RESULTDATA.getCompanyId());
            postJsontoParams("model/findModel", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnReceive(String url, String json) {
        // Unknown paths leave what at 0, which handleMessage ignores; mSubmit is checked after the
        // fixed paths, and equals(null) is false while no endpoint is chosen.
        Message msg = new Message();
        msg.obj = json;
        if (url.equals("project/findProjectById")) {
            msg.what = 1;
        } else if (url.equals("writtenBook/findWrittenBookByProjectId")) {
            msg.what = 2;
        } else if (url.equals(mSubmit)) {
            msg.what = 3;
        } else if (url.equals("model/findModel")) {
            msg.what = 4;
        }
        mHandler.sendMessage(msg);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment,
     * where handleMessage then runs and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Reply to getGonggongText, requested only when no letter is stored yet; it
                    // prefills the householder and area, showing an area of 0 as an empty field.
                    GongGongFindProjectByID gongGongFindProjectByID = mGson.fromJson(msg.obj.toString(), GongGongFindProjectByID.class);
                    if (gongGongFindProjectByID != null) {
                        if (gongGongFindProjectByID.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            if (gongGongFindProjectByID.getResultData() != null) {
                                mEtPersonName.setText(gongGongFindProjectByID.getResultData().getHouseholder() != null ? gongGongFindProjectByID.getResultData().getHouseholder() : "");
                                mEtArea.setText(gongGongFindProjectByID.getResultData().getJzArea() != 0 ? gongGongFindProjectByID.getResultData().getJzArea() + "" : "");
                            }
                        }
                    }
                    break;
                case 2:
                    // A non-null resultData means a letter is stored: its id, enable and statu are
                    // kept for submit, the fields are filled and the endpoint becomes update. A
                    // null resultData means none exists, so the endpoint becomes add and the
                    // project is fetched to prefill the form.
                    FindWrittenBookByProjectId writtenBook = mGson.fromJson(msg.obj.toString(), FindWrittenBookByProjectId.class);
                    if (writtenBook.getResultData() != null) {
                        mId = writtenBook.getResultData().getId();
                        enable = writtenBook.getResultData().getEnable();
                        mStatu = writtenBook.getResultData().getStatu();
                        if (writtenBook.getResultData().getSelfModel() != null) {
                            String selfModel = writtenBook.getResultData().getSelfModel();
                            // selfModel is read as "name,count" pairs joined by ";". For example,
                            // "A,2;B,1" is shown as "A\n数量2\nB\n数量1\n". An entry with no comma
                            // shows its model alone. A value with no ";", such as "A,2", is shown
                            // unchanged.
                            if (selfModel.contains(";")) {
                                String[] split = selfModel.split(";");
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < split.length; i++) {
                                    String[] company = split[i].split(",");
                                    stringBuffer.append(company[0]).append(company.length > 1 ? "\n数量" + company[1] : "").append("\n");
                                }
                                mEtZiYuanPeiZhiJiZuXingHao.setText(stringBuffer.toString());
                                // Both values are kept only in this multi-entry branch; a
                                // single-entry value is shown and later sent exactly as typed or
                                // loaded.
                                mZYXZJZXHStr = selfModel;
                                mZYXZJZXHText = stringBuffer.toString().trim();
                            } else {
                                mEtZiYuanPeiZhiJiZuXingHao.setText(selfModel);
                            }
                        }
                        // An area of 0 shows as an empty field, so submit then leaves "area" out
                        // of the request.
                        mEtArea.setText(writtenBook.getResultData().getArea() != 0 ? writtenBook.getResultData().getArea() + "" : "");
                        mEtZiYuanXuanZeReBengJiZu.setText(writtenBook.getResultData().getSelfModelGroup() != null ? writtenBook.getResultData().getSelfModelGroup() : "");
                        mEtSheJiPeiZhiJiZuXingHao.setText(writtenBook.getResultData().getDesignModel() != null ? writtenBook.getResultData().getDesignModel() : "");
                        mEtPersonName.setText(writtenBook.getResultData().getHouseholder() != null ? writtenBook.getResultData().getHouseholder() : "");
                        mSubmit = "writtenBook/updateWrittenBook";
                    } else {
                        mSubmit = "writtenBook/addWrittenBook";
                        getGonggongText();
                    }
                    break;
                case 3:
                    // Reply to submit: on success it shows a toast and finishes the host activity,
                    // which closes this form; on failure it shows the server message when one is
                    // given and leaves the form open.
                    NoDataBean noDataBean = mGson.fromJson(msg.obj.toString(), NoDataBean.class);
                    if (noDataBean != null) {
                        if (noDataBean.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                            showToast("承诺书已提交后台");
                            mCustomerInfoActivity.finish();
                        } else {
                            if (noDataBean.getRESULT_MSG() != null)
                                showToast(noDataBean.getRESULT_MSG());
                        }
                    }
                    break;
                case 4:
                    // Each result carries productModelJsonStr, a JSON array of strings, and each
                    // string becomes a CompanyJson with that string in both arguments; for example
                    // ["X","Y"] adds two entries. A malformed array throws JSONException, which
                    // keeps the entries added so far and skips the popup.
                    FindModel findModel = mGson.fromJson(msg.obj.toString(), FindModel.class);
                    if (findModel != null) {
                        try {
                            if (findModel.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                                if (findModel.getResultData() != null && findModel.getResultData().size() > 0) {
                                    List<FindModel.ResultDataBean> resultData = findModel.getResultData();
                                    for (int i = 0; i < resultData.size(); i++) {
                                        FindModel.ResultDataBean resultDataBean = resultData.get(i);
                                        String productModelJsonStr = resultDataBean.getProductModelJsonStr();
                                        JSONArray jsonArray = new JSONArray(productModelJsonStr);
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            String model = jsonArray.getString(j);
                                            mZYXZRBJZ.add(new CompanyJson(model, model));
                                        }
                                    }
                                    // Shown only when the reply succeeded with at least one
                                    // result; otherwise the tap ends with no popup and the list
                                    // stays as it was.
                                    showCompanyPopup();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }

        }
    };

    private void getGonggongText() {
        JSONObject projectJson = new JSONObject();
        try {
            // Request body is {"id": projectId}; the reply arrives as message case 1.
            projectJson.put("id", mProjectId);
            postJsontoParams("project/findProjectById", projectJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showCompanyPopup() {
        View view = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.popup_list, null);
        // MATCH_PARENT in both directions with focusable true, so the window covers the screen
        // below the anchor and takes input while shown.
        mCompanyPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Touches that the list rows do not consume reach this root view, which closes the window
        // and returns true to consume them.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mCompanyPopup.dismiss();
                return true;
            }
        });
        // Dropped below the host's tab layout, so the list appears under the tabs.
        mCompanyPopup.showAsDropDown(mCustomerInfoActivity.getTabLayout());
        mLvCompany = view.findViewById(R.id.lvCompany);
        PopupListViewAdapter popupListViewAdapter = null;
        if (mState == STATE_ZYXZJZXH) {
            popupListViewAdapter = new PopupListViewAdapter(mZYXZRBJZ);
        } else if (mState == STATE_ZYXZRBJZ) {
            popupListViewAdapter = new PopupListViewAdapter(mZYXZRBJZ);
        } else if (mState == STATE_SJPZJZXH) {
            popupListViewAdapter = new PopupListViewAdapter(mZYXZRBJZ);
        }
        mLvCompany.setAdapter(popupListViewAdapter);
        // Row taps go to onItemClick, which reads mState to choose the target field.
        mLvCompany.setOnItemClickListener(this);
    }





    private void submit() throws JSONException {
        // Only EDIT sends projectId, id and statu; in SEE the submit button is hidden, and in
        // new-letter mode the tap is stopped earlier because mProjectId is -1.
        if (mSeeType == Config.EDIT) {
            mJsonObject.put("projectId", mProjectId);
            if (mId != -1) {
                mJsonObject.put("id", mId);
            }
            if (mStatu != null) {
                mJsonObject.put("statu", mStatu);
            }
        }
        mJsonObject.put("enable", enable);
        // Every submit sends uploadStatu "POSTED" together with enable, whatever the mode.
        mJsonObject.put("uploadStatu", "POSTED");
        String personName = mEtPersonName.getText().toString().trim();
        if (!TextUtils.isEmpty(personName)) {
            mJsonObject.put("householder", personName);
        }
        String area = mEtArea.getText().toString().trim();
        if (!TextUtils.isEmpty(area)) {
            // A result of -1 is taken as a parse failure, so typing -1 itself is rejected as well;
            // for example "120.5" is sent as 120.5.
            double areaD = ConvertUtil.convertToDouble(area, -1);
            // Returning here sends nothing, and the keys already put are dropped because the next
            // tap builds a new object.
            if (areaD == -1) {
                showToast("房屋建筑面积格式错误,请重新输入");
                return;
            } else {
                mJsonObject.put("area", areaD);
            }
        }
        String ziYuanPeiZhiJiZuXingHao = mEtZiYuanPeiZhiJiZuXingHao.getText().toString().trim();
        if (!TextUtils.isEmpty(ziYuanPeiZhiJiZuXingHao)) {
            // For example, a loaded "A,2;B,1" shows as "A\n数量2\nB\n数量1"; left unchanged it is sent
            // as "A,2;B,1", while any edit sends the edited text. When mZYXZJZXHText is null,
            // equals is false and the text is sent.
            mJsonObject.put("selfModel", ziYuanPeiZhiJiZuXingHao.equals(mZYXZJZXHText) ? mZYXZJZXHStr : ziYuanPeiZhiJiZuXingHao);
        }
        String ziYuanXuanZeReBengJiZu = mEtZiYuanXuanZeReBengJiZu.getText().toString().trim();
        if (!TextUtils.isEmpty(ziYuanXuanZeReBengJiZu)) {
            mJsonObject.put("selfModelGroup", ziYuanXuanZeReBengJiZu);
        }
        String sheJipeiZhiJiZuXingHao = mEtSheJiPeiZhiJiZuXingHao.getText().toString().trim();
        if (!TextUtils.isEmpty(sheJipeiZhiJiZuXingHao)) {
            mJsonObject.put("designModel", sheJipeiZhiJiZuXingHao);
        }
        // In EDIT the endpoint is known only once the stored letter's reply is in.
        if (mSubmit == null) {
            showToast("提交失败！承诺书信息尚未加载");
            return;
        }
        // The reply is matched against mSubmit in OnReceive and handled as message case 3.
        postJsontoParams(mSubmit, mJsonObject.toString());
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the same list the adapter was built from, and the tapped entry's
        // getName() is written into the field chosen by mState.
        if (mState == STATE_ZYXZJZXH) {
            mEtZiYuanPeiZhiJiZuXingHao.setText(mZYXZRBJZ.get(position).getName());
        } else if (mState == STATE_ZYXZRBJZ) {
            mEtZiYuanXuanZeReBengJiZu.setText(mZYXZRBJZ.get(position).getName());
        } else if (mState == STATE_SJPZJZXH) {
            mEtSheJiPeiZhiJiZuXingHao.setText(mZYXZRBJZ.get(position).getName());
        }
        // Closes the window stored by the most recent showCompanyPopup call.
        mCompanyPopup.dismiss();
    }

    @Override
    public void onCheckBoxStateChange(boolean isCheck, int position) {
        if (mZYXZJZXH.size() == 0) {

        }
    }

    @Override
    public void onAddOrDeleteListener(boolean isAdd, int position) {

    }



}
