/*
 * Form for adding a device entry, appended as a Product to Config.mProducts on submit. On start it
 * posts the company id to model/findModel; the reply comes back through OnReceive to mHandler,
 * which caches the product list in mResultData and prefills the name with the first entry. The two
 * selector icons open a popup list, either of names from that cache or of the models stored as a
 * JSON array for the chosen name. mState records which list is open, so onItemClick writes to the
 * matching field. Text watchers on price and quantity keep the total at their product rounded to
 * two places, and submit rejects a total that disagrees.
 */
package com.example.internalstaffspecial.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import com.example.internalstaffspecial.adapter.PopupListViewStringAdapter;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.ModelFindModel;
import com.example.internalstaffspecial.bean.Product;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.listener.MyTextWatcher;
import com.example.internalstaffspecial.utils.ConvertUtil;
import com.example.internalstaffspecial.utils.LogUtils;
import com.example.internalstaffspecial.utils.UiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddProduceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = AddProduceActivity.class.getSimpleName();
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
    @BindView(R.id.llArea)
    LinearLayout mLlArea;
    @BindView(R.id.et3)
    EditText mEt3;
    @BindView(R.id.et4)
    EditText mEt4;
    @BindView(R.id.et5)
    EditText mEt5;
    @BindView(R.id.et6)
    EditText mEt6;
    @BindView(R.id.et7)
    EditText mEt7;
    @BindView(R.id.btnAdd)
    Button mBtnAdd;
    @BindView(R.id.et1)
    EditText mtv1;
    @BindView(R.id.et2)
    EditText mtv2;
    @BindView(R.id.ivSelector1)
    ImageView mIvSelector1;
    @BindView(R.id.ivSelector2)
    ImageView mIvSelector2;
    @BindView(R.id.llGeLiThree)
    LinearLayout mLlGeLiThree;


    /**
     * Tags, not counts: mState holds one of these two to say which list the popup shows; its
     * initial 0 matches neither.
     */
    private int STATE_NAME = 101;
    private int STATE_MODEL = 102;
    private int mState;
    private PopupWindow mPopupWindow;
    /**
     * Cached reply from model/findModel. It is null until a successful non-empty reply arrives,
     * and both selectors read names and model JSON from it.
     */
    private List<ModelFindModel.ResultDataBean> mResultData;
    /**
     * Backing lists for the popup adapter; each selector clears its list before refilling it, so
     * repeated clicks don't duplicate entries.
     */
    private List<String> mProduceName;
    private String mChosenProduceName;
    private List<String> mProduceModel;
    /**
     * Intent extra read in initViews; when it equals the one value tested there, llGeLiThree is
     * hidden and the et3 check at submit is skipped.
     */
    private String mGeliName;
    /**
     * Built with the no-argument Handler constructor, so messages are handled on the looper of the
     * thread that creates the activity, where its views can be changed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only what==1 (findModel replies) reaches here. A null parse or a state other
                    // than Config.STATE_SUCCESS is dropped with no message to the user.
                    ModelFindModel modelFindModel = mGson.fromJson(msg.obj.toString(), ModelFindModel.class);
                    if (modelFindModel == null || !modelFindModel.getRESULT_STATE().equals(Config.STATE_SUCCESS)) {
                        return;
                    }
                    if (modelFindModel.getResultData() == null || modelFindModel.getResultData().size() <= 0) {
                        // The toast wording follows whichever selector last set mState; the fetch
                        // from initViews runs before either selector is clicked.
                        if (mState == STATE_NAME) {
                            showToast("暂无设备名称,请手动输入");
                        } else {
                            showToast("暂无设备型号,请手动输入");
                        }
                        return;
                    }
                    // Replaced only on a successful, non-empty reply; any other reply keeps the
                    // earlier cache.
                    mResultData = modelFindModel.getResultData();

                    if (null != mResultData && mResultData.size() > 0) {
                        // Prefills the name field with the first product. The selector click that
                        // started a fetch does not open the list itself; a later click does, once
                        // mResultData is set.
                        mtv1.setText(mResultData.get(0).getProductName());
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Request path passed to postJsontoParams and compared against in OnReceive to route the
     * reply.
     */
    String mFindModelUrl = "model/findModel";

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_addproduce);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("添加设备");
        mIvBack.setVisibility(View.VISIBLE);
        mProduceName = new ArrayList<>();
        mProduceModel = new ArrayList<>();
        // Fetches as soon as the views exist; the reply later fills mResultData and the name
        // field.
        findProduce();
        // The area row is hidden only when both the company id and the name match; the submit
        // check further down tests the name alone.
        if (Config.operatorSimpleLogin.getResultData().getCompanyId() == 562 && Config.operatorSimpleLogin.getResultData().getCompanyName().equals("珠海格力电器股份有限公司")) {
            mLlArea.setVisibility(View.GONE);
        }
        mGeliName = getIntent().getStringExtra("geliName");
        if (mGeliName != null && mGeliName.equals("空气热源泵")) {
            mLlGeLiThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        mIvBack.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
        mtv1.setOnClickListener(this);
        mtv2.setOnClickListener(this);
        mIvSelector1.setOnClickListener(this);
        mIvSelector2.setOnClickListener(this);
        // Price watcher: recomputes the total whenever et5 changes. Writing et7 does not loop
        // back, because only et5 and et6 carry these watchers.
        mEt5.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String strdj = mEt5.getText().toString().trim();
                if (TextUtils.isEmpty(strdj)) {
                    // An emptied price clears the total, while an empty quantity below leaves et7
                    // as it is.
                    mEt7.setText("");
                    return;
                }

                // -1.0 marks input that could not be parsed
                double dejia = ConvertUtil.convertToDouble(strdj, -1.0);
                if (dejia == -1.0) {
                    UiUtils.showToast("单价输入文字格式不合法，请重新输入");
                    mEt7.setText("");
                    return;
                }
                LogUtils.e(TAG, "单价 = " + dejia);
                String strsl = mEt6.getText().toString().trim();
                if (TextUtils.isEmpty(strsl)) {
                    return;
                }
                double shuliang = ConvertUtil.convertToDouble(strsl, -1.0);
                if (shuliang == -1.0) {
                    UiUtils.showToast("数量输入文字格式不合法，请重新输入");
                    LogUtils.e(TAG, "数量 = " + shuliang);
                    mEt7.setText("");
                    return;
                }
                // The double product goes through its string form before rounding. For example,
                // 0.1 × 3 = 0.30000000000000004 becomes 0.30, and 0.125 × 1 rounds half up to
                // 0.13.
                BigDecimal bigDecimal = new BigDecimal("" + dejia * shuliang);

                mEt7.setText("" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        });
        // Quantity watcher: the price watcher with et5 and et6 swapped, so editing either field
        // refreshes et7.
        mEt6.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String strsl = mEt6.getText().toString().trim();
                if (TextUtils.isEmpty(strsl)) {
                    mEt7.setText("");
                    return;
                }
                double shuliang = ConvertUtil.convertToDouble(strsl, -1.0);
                if (shuliang == -1.0) {
                    UiUtils.showToast("数量输入文字格式不合法，请重新输入");
                    mEt7.setText("");
                    return;
                }
                LogUtils.e(TAG, "数量 = " + shuliang);
                String strdj = mEt5.getText().toString().trim();
                if (TextUtils.isEmpty(strdj)) {
                    return;
                }
                double dejia = ConvertUtil.convertToDouble(strdj, -1.0);
                if (dejia == -1.0) {
                    UiUtils.showToast("单价输入文字格式不合法，请重新输入");
                    mEt7.setText("");
                    return;
                }
                LogUtils.e(TAG, "单价 = " + dejia);
                BigDecimal bigDecimal = new BigDecimal("" + dejia * shuliang);
                mEt7.setText("" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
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
                // Checks run in field order and stop at the first empty one, so each tap shows at
                // most one prompt.
                String strdesc = mtv1.getText().toString();
                if (TextUtils.isEmpty(strdesc)) {
                    UiUtils.showToast("请输入产品名称");
                    return;
                }
                String strModel = mtv2.getText().toString();
                if (TextUtils.isEmpty(strModel)) {
                    UiUtils.showToast("请输入产品型号");
                    return;
                }

                // Stays null when the single/three-phase check is skipped, and that null is passed
                // into the Product.
                String strdanshan = null;
                if (mGeliName != null) {
                    if (!mGeliName.equals("空气热源泵")) {
                        strdanshan = mEt3.getText().toString();
                        if (TextUtils.isEmpty(strdanshan)) {
                            UiUtils.showToast("请输入单三相设备");
                            return;
                        }
                    }
                } else {
                    strdanshan = mEt3.getText().toString();
                    if (TextUtils.isEmpty(strdanshan)) {
                        UiUtils.showToast("请输入单三相设备");
                        return;
                    }
                }
                // Stays -1 in the Product when the company name matches, because the area field is
                // then never read.
                double constructarea = -1;
                if (!Config.operatorSimpleLogin.getResultData().getCompanyName().equals("珠海格力电器股份有限公司")) {
                    String strconstructarea = mEt4.getText().toString();
                    if (TextUtils.isEmpty(strconstructarea)) {
                        UiUtils.showToast("请输入建筑面积");
                        return;
                    }
                    constructarea = ConvertUtil.convertToDouble(strconstructarea, -1.0);
                    if (constructarea == -1.0) {
                        UiUtils.showToast("建筑面积输入文字格式不合法，请重新输入");
                        mEt7.setText("");
                        return;
                    }

                }
                String strdanjia = mEt5.getText().toString();
                if (TextUtils.isEmpty(strdanjia)) {
                    UiUtils.showToast("请输入单价");
                    return;
                }
                String strshuliang = mEt6.getText().toString();
                if (TextUtils.isEmpty(strshuliang)) {
                    UiUtils.showToast("请输入数量");
                    return;
                }
                // The total must be non-empty even though the watchers fill it, since the user can
                // also type or clear it.
                String strtotal = mEt7.getText().toString();
                if (TextUtils.isEmpty(strtotal)) {
                    UiUtils.showToast("请输入合计");
                    return;
                }
                // Parsing starts only after every presence check passes, so an empty field is
                // reported before a malformed one.
                double dj = ConvertUtil.convertToDouble(strdanjia, -1.0);
                if (dj == -1.0) {
                    UiUtils.showToast("单价输入文字格式不合法，请重新输入");
                    mEt7.setText("");
                    return;
                }

                double sl = ConvertUtil.convertToDouble(strshuliang, -1.0);
                if (sl == -1.0) {
                    UiUtils.showToast("数量输入文字格式不合法，请重新输入");
                    mEt7.setText("");
                    return;
                }
                double total = ConvertUtil.convertToDouble(strtotal, -1.0);
                if (total == -1.0) {
                    UiUtils.showToast("总价输入文字格式不合法，请重新输入");
                    mEt7.setText("");
                    return;
                }
                // Compared with the product rounded to 2 places, as the watchers show it. On a
                // mismatch that rounded total is written back and the user must submit again.
                String rounded = "" + new BigDecimal("" + dj * sl).setScale(2, BigDecimal.ROUND_HALF_UP);
                // Example: price 0.1 and quantity 3 give rounded "0.30", parsed as 0.3; a typed
                // total of 0.3 or 0.30 passes, while 0.31 fails.
                if (total != Double.parseDouble(rounded)) {
                    UiUtils.showToast("总价计算错误");
                    mEt7.setText(rounded);
                    return;
                }
                // The list is a static field on Config, so the new Product outlives this activity
                // after finish().
                Config.mProducts.add(new Product(strdesc, strModel, strdanshan, constructarea, dj, sl, total));
                finish();
                break;
            case R.id.ivSelector1:
                mState = STATE_NAME;
                // Cleared before refill; when no cache exists yet, this click only starts a fetch
                // and no popup is shown.
                mProduceName.clear();

                if (mResultData == null) {
                    findProduce();
                } else {
                    setProduceData();
                }
                break;
            case R.id.ivSelector2:
                mState = STATE_MODEL;
                mProduceModel.clear();
                // Models are looked up by this exact trimmed text, whether it came from the popup,
                // the prefill or typing.
                mChosenProduceName = mtv1.getText().toString().trim();

                if (TextUtils.isEmpty(mChosenProduceName)) {
                    showToast("请先选择设备名称");
                } else {
                    setProduceModel();
                }
                break;
            default:
                break;
        }
    }

    private void setProduceModel() {
        // no model list has been loaded from the server yet
        if (mResultData == null) {
            return;
        }

        String json = null;
        // There is no break, so if several products share the chosen name, the last one's model
        // JSON is used. When none matches, json stays null and nothing is shown.
        for (int i = 0; i < mResultData.size(); i++) {
            if (mChosenProduceName.equals(mResultData.get(i).getProductName())) {
                json = mResultData.get(i).getProductModelJsonStr();
            }
        }
        if (json != null) {
            try {
                JSONArray jsonArray = new JSONArray(json);

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element is cast to String and used as a model label.
                    mProduceModel.add((String)jsonArray.get(i));
                }

                // On a JSONException the popup is not shown, and models already added stay in the
                // list until the next selector click clears it.
                showListPop();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void findProduce() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body holds a single companyId field; the reply returns through
            // OnReceive.
            jsonObject.put("companyId", Config.operatorSimpleLogin.getResultData().getCompanyId());
            postJsontoParams(mFindModelUrl, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnReceive(String requestname, String response) {
        // Other request names keep what=0, which the handler's default case ignores. Sending to
        // mHandler moves parsing and view updates onto the handler's looper, whatever thread calls
        // OnReceive.
        Message msg = new Message();
        msg.obj = response;
        if (requestname.equals(mFindModelUrl)) {
            msg.what = 1;
        }
        mHandler.sendMessage(msg);
    }

    private void setProduceData() {
        // Needs a non-null mResultData; onClick calls this only in that case. Names follow reply
        // order, and duplicates are kept.
        for (int i = 0; i < mResultData.size(); i++) {
            mProduceName.add(mResultData.get(i).getProductName());
        }
        showListPop();
    }

    private void showListPop() {
        View view = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.popup_list, null);
        // A new full-screen window is built on every call; the last argument makes it focusable,
        // so it takes input while open.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view.setOnTouchListener(new View.OnTouchListener() {//实现点击其余位置取消PopupWindow
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch reaching the popup's root outside the list dismisses it and is
                // consumed; taps on list rows are taken by the ListView and go to onItemClick.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                return true;
            }
        });
        // Anchored just below the top bar.
        mPopupWindow.showAsDropDown(mRlTopbar);
        ListView listView = view.findViewById(R.id.lvCompany);
        PopupListViewStringAdapter popupListViewStringAdapter;
        // The adapter wraps the list for the current mState; onItemClick then indexes that same
        // list by position.
        if (mState == STATE_NAME) {
            popupListViewStringAdapter = new PopupListViewStringAdapter(mProduceName);
        } else {
            popupListViewStringAdapter = new PopupListViewStringAdapter(mProduceModel);
        }
        listView.setAdapter(popupListViewStringAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position refers to whichever list showListPop built for the same mState.
        if (mState == STATE_NAME) {
            mtv1.setText(mProduceName.get(position));
        } else if (mState == STATE_MODEL) {
            mtv2.setText(mProduceModel.get(position));
        }

        // Closed after each selection; the next selector click builds a fresh window.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
