/*
 * Fills ShootIdCardActivity's back icon, title, tips text and shoot button from a root view. On
 * unbind() it nulls the four fields and the activity reference, so the binding cannot be reused.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

/**
 * Binds the annotated view fields of ShootIdCardActivity to its views, and clears them again on
 * unbind.
 */
public class ShootIdCardActivity_ViewBinding implements Unbinder {
  private ShootIdCardActivity target;

  @UiThread
  public ShootIdCardActivity_ViewBinding(ShootIdCardActivity target) {
    // Roots the search at the decor view, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShootIdCardActivity_ViewBinding(ShootIdCardActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // has another view class.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'mTvTips'", TextView.class);
    target.mBtnShoot = Utils.findRequiredViewAsType(source, R.id.btnShoot, "field 'mBtnShoot'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootIdCardActivity target = this.target;
    // Reached only on a second unbind(), since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mBtnShoot = null;
  }
}
