/*
 * Fills HomeAdapter's row holder from the given row view: text views for the room number, area,
 * unit load and room load, plus the delete button. unbind nulls all five again. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's class name. A row layout missing
 * any of these ids fails at bind time.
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

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ViewHolder target;

  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tvRoomNumber, "field 'mTvRoomNumber'", TextView.class);
    target.mTvRoomArea = Utils.findRequiredViewAsType(source, R.id.tvRoomArea, "field 'mTvRoomArea'", TextView.class);
    target.mTvUnitLoad = Utils.findRequiredViewAsType(source, R.id.tvUnitLoad, "field 'mTvUnitLoad'", TextView.class);
    target.mTvRoomLoad = Utils.findRequiredViewAsType(source, R.id.tvRoomLoad, "field 'mTvRoomLoad'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: once cleared, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoomNumber = null;
    target.mTvRoomArea = null;
    target.mTvUnitLoad = null;
    target.mTvRoomLoad = null;
    target.mBtnDelete = null;
  }
}
