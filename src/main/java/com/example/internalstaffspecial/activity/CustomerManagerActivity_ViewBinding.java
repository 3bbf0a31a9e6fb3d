/*
 * Binds the views of CustomerManagerActivity's layout to its fields and releases them again;
 * ButterKnife.bind(this) in that activity reaches this class by its name. The one-argument
 * constructor searches from the window's decor view, and the two-argument one searches from any
 * given root. unbind drops the activity reference and nulls each field, so the views are no longer
 * held through them.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.example.internalstaffspecial.R;

public class CustomerManagerActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the start of unbind relies on it.
     */
    private CustomerManagerActivity target;

    @UiThread
    public CustomerManagerActivity_ViewBinding(CustomerManagerActivity target) {
        // The decor view is the window's root, so the layout must already be set on the activity
        // or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerManagerActivity_ViewBinding(CustomerManagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if an id is missing or its view has another type;
        // the quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
        target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'mBtnSearch'", Button.class);
        target.mIvNull = Utils.findRequiredViewAsType(source, R.id.ivNull, "field 'mIvNull'", ImageView.class);
        target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
        target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'mRlEmpty'", RelativeLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        target.mRlSuccess = Utils.findRequiredViewAsType(source, R.id.rlSuccess, "field 'mRlSuccess'", RelativeLayout.class);
        target.mRefeshLayout = Utils.findRequiredViewAsType(source, R.id.refeshLayout, "field 'mRefeshLayout'", XRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerManagerActivity target = this.target;
        // A second unbind throws instead of doing nothing, since the first one already set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvBack = null;
        target.mIvRight = null;
        target.mTvRight = null;
        target.mRlTopbar = null;
        target.mEtSearch = null;
        target.mBtnSearch = null;
        target.mIvNull = null;
        target.mBtnAdd = null;
        target.mRlEmpty = null;
        target.mListView = null;
        target.mRlSuccess = null;
        target.mRefeshLayout = null;
    }
}
