/*
 * Fills QuYuAdapter1's row holder, which the popup list adapters share, with its single text view,
 * and nulls it on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name.
 */
package com.example.internalstaffspecial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

/**
 * Binds tvPopupText onto QuYuAdapter1's ViewHolder. The view is required and must be a TextView.
 */
public class QuYuAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private QuYuAdapter1.ViewHolder target;

  @UiThread
  public QuYuAdapter1$ViewHolder_ViewBinding(QuYuAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.mTvPopupText = Utils.findRequiredViewAsType(source, R.id.tvPopupText, "field 'mTvPopupText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuYuAdapter1.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopupText = null;
  }
}
