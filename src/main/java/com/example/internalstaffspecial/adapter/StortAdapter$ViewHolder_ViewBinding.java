/*
 * Connects the five view fields of a StortAdapter row holder to their views in a row and clears
 * them on unbind. The fields are three texts, a status icon and a status label.
 */
package com.example.internalstaffspecial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class StortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StortAdapter.ViewHolder target;

  @UiThread
  public StortAdapter$ViewHolder_ViewBinding(StortAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, if the id is missing from the row
    // or the view has another type.
    target.mTvNameOrPhone = Utils.findRequiredViewAsType(source, R.id.tvNameOrPhone, "field 'mTvNameOrPhone'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mIvStatu = Utils.findRequiredViewAsType(source, R.id.ivStatu, "field 'mIvStatu'", ImageView.class);
    target.mTvStatu = Utils.findRequiredViewAsType(source, R.id.tvStatu, "field 'mTvStatu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind fails at the check above.
    this.target = null;

    target.mTvNameOrPhone = null;
    target.mTvNum = null;
    target.mTvAddress = null;
    target.mIvStatu = null;
    target.mTvStatu = null;
  }
}
