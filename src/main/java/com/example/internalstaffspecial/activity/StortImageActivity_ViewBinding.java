/*
 * Binds the nine annotated view fields of StortImageActivity to the views with matching ids, and
 * clears them again. The one-argument constructor uses the window's decor view as the root, so it
 * works only after the layout has been set. The two-argument form searches whatever view it is
 * given. Each lookup goes through findRequiredViewAsType, which fails and names the field when a
 * view is absent or of the wrong type. unbind nulls target before any field, so a second call
 * finds no target and throws IllegalStateException.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class StortImageActivity_ViewBinding implements Unbinder {
  private StortImageActivity target;

  @UiThread
  public StortImageActivity_ViewBinding(StortImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StortImageActivity_ViewBinding(StortImageActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'mIvTop'", ImageView.class);
    target.mIvMid = Utils.findRequiredViewAsType(source, R.id.ivMid, "field 'mIvMid'", ImageView.class);
    target.mIvEnd = Utils.findRequiredViewAsType(source, R.id.ivEnd, "field 'mIvEnd'", ImageView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StortImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTopbar = null;
    target.mIvTop = null;
    target.mIvMid = null;
    target.mIvEnd = null;
    target.mBtnSubmit = null;
  }
}
