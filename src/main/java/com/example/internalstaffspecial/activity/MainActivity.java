/*
 * Hosts the two main tabs after login: a paging view holds the management fragment at position 0
 * and the personal fragment at position 1, and checking a radio button switches between them.
 * onKeyDown turns the back key into a press-twice-to-exit gesture.
 */
package com.example.internalstaffspecial.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.adapter.MainViewPagerAdapter;
import com.example.internalstaffspecial.base.BaseActivity;
import com.example.internalstaffspecial.fragment.MangerFragment;
import com.example.internalstaffspecial.fragment.MeFragment;
import com.example.internalstaffspecial.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.rbHome)
    RadioButton mRbHome;
    @BindView(R.id.rbMe)
    RadioButton mRbMe;
    /**
     * Order matters: the indexes here must match the positions chosen in onCheckedChanged.
     */
    private List<Fragment> mFragmentList;
    private static final String TAG = MainActivity.class.getSimpleName();
    private long mExitTime;//再按一次退出


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new MangerFragment());
        mFragmentList.add(new MeFragment());
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(mFragmentList, getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        mRadioGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        int position = -1;
        switch (id) {
            case R.id.rbHome:
                position = 0;
                break;
            case R.id.rbMe:
                position = 1;
                break;
            default:
        }
        // The false argument switches pages without the slide animation.
        mViewPager.setCurrentItem(position, false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // mExitTime starts at 0, so the first press always shows the toast; a second press
            // within 1000 ms finishes, e.g. presses at t and t+600 ms exit, while t and t+1500 ms
            // only show the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 1000) {
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();

            } else {
                finish();
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        // True for the back key, so that key is consumed here and never passed to the superclass.
        return flag;
    }


}
