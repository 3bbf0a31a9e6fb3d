/*
 * Binds and releases the views of one list-row holder. The constructor looks up six required child
 * views in the row view and stores them in the holder's fields, and unbind clears them again.
 * ButterKnife's Utils.findRequiredViewAsType throws if an id is missing or the view has another
 * type, so the row layout must contain every id used here.
 */
package com.example.internalstaffspecial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class UnauditedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnauditedAdapter.ViewHolder target;

  @UiThread
  public UnauditedAdapter$ViewHolder_ViewBinding(UnauditedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNameOrPhone = Utils.findRequiredViewAsType(source, R.id.tvNameOrPhone, "field 'mTvNameOrPhone'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mTvCompanyOrTime = Utils.findRequiredViewAsType(source, R.id.tvCompanyOrTime, "field 'mTvCompanyOrTime'", TextView.class);
    target.mTvHasImg = Utils.findRequiredViewAsType(source, R.id.tvHasImg, "field 'mTvHasImg'", TextView.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'mLlInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnauditedAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null. The holder
    // reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameOrPhone = null;
    target.mTvNum = null;
    target.mTvAddress = null;
    target.mTvCompanyOrTime = null;
    target.mTvHasImg = null;
    target.mLlInfo = null;
  }
}
