/*
 * Finds the eight views AddProduceTwoActivity uses under a root view and assigns them to its
 * fields; unbind nulls those same fields. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. A missing id or a view of another type makes the lookup
 * throw at bind time. A second unbind throws because target is already null.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class AddProduceTwoActivity_ViewBinding implements Unbinder {
  private AddProduceTwoActivity target;

  @UiThread
  public AddProduceTwoActivity_ViewBinding(AddProduceTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProduceTwoActivity_ViewBinding(AddProduceTwoActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    target.mTvSheBeiXingHao = Utils.findRequiredViewAsType(source, R.id.tvSheBeiXingHao, "field 'mTvSheBeiXingHao'", TextView.class);
    // mTvFuZhuXinXi holds an EditText with id etFuZhuXinXi, so the field's type in the activity
    // must stay EditText to match this cast.
    target.mTvFuZhuXinXi = Utils.findRequiredViewAsType(source, R.id.etFuZhuXinXi, "field 'mTvFuZhuXinXi'", EditText.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProduceTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTopbar = null;
    target.mTvSheBeiXingHao = null;
    target.mTvFuZhuXinXi = null;
    target.mBtnAdd = null;
  }
}
