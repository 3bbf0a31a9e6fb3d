/*
 * Shows the logged-in user's profile and the app version, and handles logout. initViews fills name
 * and company from Config.RESULTDATA, turns the role in Config.operatorSimpleLogin into a position
 * label, and reads the version name through SystemUtils. Logout asks for confirmation, then clears
 * the stored username and password, opens the login screen and finishes the host activity.
 */
package com.example.internalstaffspecial.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.activity.LoginActivity;
import com.example.internalstaffspecial.base.BaseFragment;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.SPUtils;
import com.example.internalstaffspecial.utils.SystemUtils;
import com.example.internalstaffspecial.utils.UiUtils;

public class MeFragment extends BaseFragment {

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
    @BindView(R.id.btnLogout)
    Button mBtnLogout;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvCompany)
    TextView mTvCompany;
    @BindView(R.id.tvPosition)
    TextView mTvPosition;
    @BindView(R.id.tvVersionName)
    TextView mTvVersionName;

    Unbinder unbinder;

    @Override
    public void setContentView() {
        layout = R.layout.fragment_me;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this, view);
        setTitle("我的");

        // The version label is set whatever the login state.
        mTvVersionName.setText(SystemUtils.getVersionName());
        // A null name or company is shown as an empty string; if RESULTDATA itself is null, both
        // text views keep their layout text.
        if (Config.RESULTDATA != null) {
            mTvName.setText(Config.RESULTDATA.getName() != null ? Config.RESULTDATA.getName() : "");
            mTvCompany.setText(Config.RESULTDATA.getCompanyName() != null ? Config.RESULTDATA.getCompanyName() : "");
        }

        // Each role maps to one label; for example, JIANLI shows 监理. An unknown role sets an empty
        // label, while missing login data skips setText, so the layout text remains.
        String position = "";
        if (Config.operatorSimpleLogin != null) {
            if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("COMPANY_STORE")) {
                position = "安装人员";
            } else if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("COMPANY_SELLER")) {
                position = "销售人员";
            } else if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("JIANLI")) {
                position = "监理";
            } else if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("COMPANY_ADMIN")) {
                position = "厂家管理员";
            } else if (Config.operatorSimpleLogin.getResultData().getOperatorRole().equals("ADMIN")) {
                position = "管理员(最高权限)";
            }
            mTvPosition.setText(position);
        }

    }

    @Override
    public void setListener() {
        // Only the logout button is wired here; the other bound top-bar views get no listener in
        // this method.
        mBtnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogout:

                // Nothing is cleared until the positive button is pressed; the negative button has
                // no listener, so it only closes the dialog.
                new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("确认退出登录吗").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Both saved credential entries are overwritten with null before
                        // navigating away.
                        SPUtils.putString(UiUtils.getContext(), Config.KEY_USERNAME, null);
                        SPUtils.putString(UiUtils.getContext(), Config.KEY_PWD, null);
                        showToast("退出登录");
                        // Finishing the host activity after starting login takes this screen off
                        // the back stack.
                        goTo(LoginActivity.class);
                        getActivity().finish();
                    }
                }).setNegativeButton("取消", null).show();
                break;
        }
    }
}
