/*
 * Wires AddHomeActivity's eight ButterKnife-annotated view fields to the views found by id in a
 * source view, and nulls them again on unbind.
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

public class AddHomeActivity_ViewBinding implements Unbinder {
  private AddHomeActivity target;

  @UiThread
  public AddHomeActivity_ViewBinding(AddHomeActivity target) {
    // With no explicit source, the activity window's decor view is searched, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHomeActivity_ViewBinding(AddHomeActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is absent from the source or the view
    // is not of the given class; the quoted field name goes into that failure's message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    target.mEtArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'mEtArea'", EditText.class);
    target.mEtFuHe = Utils.findRequiredViewAsType(source, R.id.etFuHe, "field 'mEtFuHe'", EditText.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHomeActivity target = this.target;
    // unbind may run only once per binding: the target reference is cleared first, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTopbar = null;
    target.mEtArea = null;
    target.mEtFuHe = null;
    target.mBtnAdd = null;
  }
}
