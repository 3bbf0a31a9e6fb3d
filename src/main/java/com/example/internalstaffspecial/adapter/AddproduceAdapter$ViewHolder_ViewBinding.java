/*
 * Fills AddproduceAdapter's row holder with its model and support-info text views from a row view,
 * and clears both on unbind. ButterKnife.bind in the holder's constructor reaches this class
 * through the holder's class name, so the two names must stay paired.
 */
package com.example.internalstaffspecial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class AddproduceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddproduceAdapter.ViewHolder target;

  @UiThread
  public AddproduceAdapter$ViewHolder_ViewBinding(AddproduceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'mTvModel'", TextView.class);
    target.mTvSupportInfo = Utils.findRequiredViewAsType(source, R.id.tvSupportInfo, "field 'mTvSupportInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddproduceAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a repeated unbind throws rather than
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModel = null;
    target.mTvSupportInfo = null;
  }
}
