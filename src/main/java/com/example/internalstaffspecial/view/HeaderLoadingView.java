/*
 * Implements the header callbacks that the refresh library calls as the user pulls. Each state
 * callback sets the spinner's visibility and swaps the header text, and only the refreshing state
 * shows the spinner. Finger movement and the refresh time are ignored, and the library reads the
 * header height from the measured size.
 */
package com.example.internalstaffspecial.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;
import com.example.internalstaffspecial.R;

/**
 * Pull-to-refresh header for XRefreshView: a state text, with a spinner while refreshing.
 */
public class HeaderLoadingView extends LinearLayout implements IHeaderCallBack {
    private TextView mTvHeaderState;
    private ProgressBar mProgressBar;

    public HeaderLoadingView(Context context) {
        super(context);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.header_loading, this, true);
        mTvHeaderState = (TextView) findViewById(R.id.tvHeaderState);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    public void onStateNormal() {
        mProgressBar.setVisibility(View.GONE);
        mTvHeaderState.setText("下拉刷新");
    }

    @Override
    public void onStateReady() {
        mProgressBar.setVisibility(View.GONE);
        mTvHeaderState.setText("松开刷新");
    }

    @Override
    public void onStateRefreshing() {
        mProgressBar.setVisibility(View.VISIBLE);
        mTvHeaderState.setText("正在刷新");
    }

    @Override
    public void onStateFinish(boolean success) {
        mProgressBar.setVisibility(View.GONE);
        mTvHeaderState.setText(success ? "刷新完成" : "刷新失败");
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {
        // The text states are enough; nothing follows the finger.
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {
        // No refresh time is shown.
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public int getHeaderHeight() {
        // This is 0 until a layout pass has measured the view.
        return getMeasuredHeight();
    }
}
