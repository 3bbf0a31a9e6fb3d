/*
 * Lets the user pick a device model and enter extra info, then appends the pair to the shared
 * Config.mProduceTwos list and closes. Models are fetched on demand: the first tap on the model
 * field posts a findModel request, OnReceive forwards the reply to mHandler, and the handler fills
 * modelList and opens the popup. Later taps reopen the popup from the cached list. The popup's
 * rows call back into onItemClick, which writes the chosen name into the model field.
 */
package com.example.internalstaffspecial.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.adapter.PopupListViewAdapter;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.bean.CompanyJson;
import com.example.internalstaffspecial.bean.FindModel;
import com.example.internalstaffspecial.bean.ProduceTwo;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddProduceTwoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @BindView(R.id.tvSheBeiXingHao)
    TextView mTvSheBeiXingHao;
    @BindView(R.id.etFuZhuXinXi)
    EditText mTvFuZhuXinXi;
    @BindView(R.id.btnAdd)
    Button mBtnAdd;

    /**
     * Replaced by each showCompanyPopup call, so onItemClick and the touch listener dismiss the
     * most recently shown popup.
     */
    private PopupWindow mCompanyPopup;
    private ListView mLvCompany;
    /**
     * Cache of models from the findModel reply; while it is empty, a tap on the model field sends
     * a new request.
     */
    private List<CompanyJson> modelList;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_addproducetwo);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mTvTitle.setText("添加设备信息");
        mIvBack.setImageResource(R.mipmap.back);
        mIvBack.setVisibility(View.VISIBLE);
        modelList = new ArrayList<>();
    }

    @Override
    public void setListener() {
        mIvBack.setOnClickListener(this);
        mTvFuZhuXinXi.setOnClickListener(this);
        mTvSheBeiXingHao.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSheBeiXingHao:
                // An empty cache means no models have arrived yet, so the tap requests them. The
                // popup then opens from the handler once the reply fills the list.
                if (modelList.size() == 0) {
                    findModel();
                } else {
                    showCompanyPopup();
                }
                break;
            case R.id.btnAdd:
                String sheBeiXingHao = mTvSheBeiXingHao.getText().toString().trim();
                // The model is checked first, so only one toast appears when both fields are
                // blank. Trimming means whitespace-only input counts as empty.
                if (TextUtils.isEmpty(sheBeiXingHao)) {
                    showToast("请选择设备型号");
                    return;
                }
                String fuZhuXinXi = mTvFuZhuXinXi.getText().toString().trim();
                if (TextUtils.isEmpty(fuZhuXinXi)) {
                    showToast("请选择辅助信息");
                    return;
                }
                // The entry leaves this screen only through the static Config.mProduceTwos list;
                // no result intent is set before finish.
                Config.mProduceTwos.add(new ProduceTwo(sheBeiXingHao,fuZhuXinXi));
                finish();
                break;
        }
    }

    private void findModel() {
        // The request body is a single companyId taken from Config.RESULTDATA. The path string
        // must match the one OnReceive checks, or the reply gets what 0 and is ignored.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyId", Config.RESULTDATA.getCompanyId());
            postJsontoParams("model/findModel", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showCompanyPopup() {
        // A new view, popup and adapter are built on every call, and the adapter is given
        // modelList as it is at that moment.
        View view = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.popup_list, null);
        // The popup fills the screen and is focusable. Touches that the list does not take reach
        // the root view's listener below, which dismisses the popup and consumes the event.
        mCompanyPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mCompanyPopup.dismiss();
                return true;
            }
        });
        // Anchored below the top bar, so the list appears under the title row.
        mCompanyPopup.showAsDropDown(mRlTopbar);
        mLvCompany = view.findViewById(R.id.lvCompany);
        PopupListViewAdapter popupListViewAdapter = new PopupListViewAdapter(modelList);
        mLvCompany.setAdapter(popupListViewAdapter);
        //注册监听器
        mLvCompany.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes modelList, the same list the adapter was built from, so the tapped row
        // and the model name line up.
        mTvSheBeiXingHao.setText(modelList.get(position).getName());
        mCompanyPopup.dismiss();
    }

    @Override
    public void OnReceive(String requestname, String response) {
        // Requests other than findModel leave what at 0, which the handler's switch ignores; the
        // raw response text travels in obj.
        Message message = new Message();
        message.obj = response;
        if (requestname.equals("model/findModel")) {
            message.what = 1;
        }
        mHandler.sendMessage(message);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * replies are parsed and the popup is shown on that looper.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The response is parsed with the activity's Gson into FindModel, and a null
                    // result skips the whole case.
                    FindModel findModel = mGson.fromJson(msg.obj.toString(), FindModel.class);
                    if (findModel != null) {
                        try {
                            // The list is filled only on a success state with at least one entry,
                            // and only while it is empty: a second tap before the first reply
                            // sends a second request, whose reply would add every model again.
                            // Each entry's productModelJsonStr is a JSON array of strings, and
                            // every string adds one CompanyJson with the string as both arguments.
                            // For example, ["A1","B2"] adds two items. If an array fails to parse,
                            // items added before it stay in the list and no popup is shown.
                            if (modelList.size() == 0 && findModel.getRESULT_STATE().equals(Config.STATE_SUCCESS)&&
                                    findModel.getResultData()!=null&& findModel.getResultData().size() > 0) {
                                List<FindModel.ResultDataBean> resultData = findModel.getResultData();
                                for (int i = 0; i < resultData.size(); i++) {
                                    FindModel.ResultDataBean resultDataBean = resultData.get(i);
                                    String productModelJsonStr = resultDataBean.getProductModelJsonStr();
                                    JSONArray jsonArray = new JSONArray(productModelJsonStr);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        String model = jsonArray.getString(j);
                                        modelList.add(new CompanyJson(model, model));
                                    }
                                }
                                showCompanyPopup();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

}
