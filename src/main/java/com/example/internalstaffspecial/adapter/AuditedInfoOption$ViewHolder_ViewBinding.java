/*
 * Fills AuditedInfoOption's row holder with its icon and label views from a row view, and clears
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name.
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

public class AuditedInfoOption$ViewHolder_ViewBinding implements Unbinder {
  private AuditedInfoOption.ViewHolder target;

  @UiThread
  public AuditedInfoOption$ViewHolder_ViewBinding(AuditedInfoOption.ViewHolder target, View source) {
    this.target = target;

    target.mIvOption = Utils.findRequiredViewAsType(source, R.id.ivOption, "field 'mIvOption'", ImageView.class);
    target.mTvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'mTvOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditedInfoOption.ViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOption = null;
    target.mTvOption = null;
  }
}
