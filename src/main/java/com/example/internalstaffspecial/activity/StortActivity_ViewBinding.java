/*
 * Binds StortActivity's annotated view fields to views in its layout and later releases them. The
 * one-argument constructor searches from the activity's window decor view. Each lookup finds a
 * view by id and casts it to the field's type, failing with the quoted field name in its message
 * if the view is missing or of another type. unbind nulls every bound field and the stored target,
 * so a second call throws IllegalStateException.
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

public class StortActivity_ViewBinding implements Unbinder {
  private StortActivity target;

  @UiThread
  public StortActivity_ViewBinding(StortActivity target) {
    // The decor view is the search root, so the content view must already be set; StortActivity
    // binds right after its own setContentView call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StortActivity_ViewBinding(StortActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'mBtnSearch'", Button.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mIvNull = Utils.findRequiredViewAsType(source, R.id.ivNull, "field 'mIvNull'", ImageView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'mRlEmpty'", RelativeLayout.class);
    target.mRlSuccess = Utils.findRequiredViewAsType(source, R.id.rlSuccess, "field 'mRlSuccess'", RelativeLayout.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StortActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its view tree.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTopbar = null;
    target.mEtSearch = null;
    target.mBtnSearch = null;
    target.mListView = null;
    target.mIvNull = null;
    target.mBtnAdd = null;
    target.mRlEmpty = null;
    target.mRlSuccess = null;
    target.mRefreshView = null;
  }
}
