/*
 * Fills MangerAdapter's row holder with its single image view from a row view, and nulls it on
 * unbind. ButterKnife.bind in the holder's constructor reaches this class by the holder's class
 * name.
 */
package com.example.internalstaffspecial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class MangerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MangerAdapter.ViewHolder target;

  @UiThread
  public MangerAdapter$ViewHolder_ViewBinding(MangerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvManger = Utils.findRequiredViewAsType(source, R.id.ivManger, "field 'mIvManger'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MangerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvManger = null;
  }
}
