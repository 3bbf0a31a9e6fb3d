/*
 * Connects each field of a CustomerManagerAdapter row holder to its view in an inflated row, and
 * detaches them later. The constructor looks up seven views by id in the source view and stores
 * them in the holder. unbind clears them and works only once per binding.
 */
package com.example.internalstaffspecial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class CustomerManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerManagerAdapter.ViewHolder target;

  @UiThread
  public CustomerManagerAdapter$ViewHolder_ViewBinding(CustomerManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the quoted text if the id is missing
    // from the row layout or its view has another type. A layout change therefore fails on the
    // first bind.
    target.mTvNameOrPhone = Utils.findRequiredViewAsType(source, R.id.tvNameOrPhone, "field 'mTvNameOrPhone'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'mBtnEdit'", TextView.class);
    target.mllInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'mllInfo'", FrameLayout.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
    target.mIvFillInState = Utils.findRequiredViewAsType(source, R.id.ivFillInState, "field 'mIvFillInState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.mTvNameOrPhone = null;
    target.mTvNum = null;
    target.mTvAddress = null;
    target.mBtnEdit = null;
    target.mllInfo = null;
    target.mBtnDelete = null;
    target.mIvFillInState = null;
  }
}
