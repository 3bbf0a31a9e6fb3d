/*
 * Connects the single text field of a QuYuAdapter3 row holder to the view with id tvPopupText and
 * releases it on unbind. The lookup throws, naming the field, if that view is missing or is not a
 * TextView.
 */
package com.example.internalstaffspecial.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class QuYuAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private QuYuAdapter3.ViewHolder target;

  @UiThread
  public QuYuAdapter3$ViewHolder_ViewBinding(QuYuAdapter3.ViewHolder target, View source) {
    this.target = target;

    target.mTvPopupText = Utils.findRequiredViewAsType(source, R.id.tvPopupText, "field 'mTvPopupText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuYuAdapter3.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopupText = null;
  }
}
