/*
 * Fills ProductAdapter's row holder with seven text views and three buttons taken from a row view,
 * and nulls the same ten fields on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name. Every lookup is required, so item_product must contain all ten
 * ids with matching view types. The field name in each description string is what a failed lookup
 * reports.
 */
package com.example.internalstaffspecial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ViewHolder target;

  @UiThread
  public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    // tvModel shares its id with AddproduceAdapter's row, but each lookup searches only this row
    // view, so the two do not clash.
    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'mTvModel'", TextView.class);
    target.mTvTriphaseDevice = Utils.findRequiredViewAsType(source, R.id.tvTriphaseDevice, "field 'mTvTriphaseDevice'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'mTvArea'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'mTvNumber'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'mTvTotal'", TextView.class);
    target.mBtnSee = Utils.findRequiredViewAsType(source, R.id.btnSee, "field 'mBtnSee'", Button.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'mBtnEdit'", Button.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ViewHolder target = this.target;
    // Once target is cleared, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvModel = null;
    target.mTvTriphaseDevice = null;
    target.mTvArea = null;
    target.mTvPrice = null;
    target.mTvNumber = null;
    target.mTvTotal = null;
    target.mBtnSee = null;
    target.mBtnEdit = null;
    target.mBtnDelete = null;
  }
}
