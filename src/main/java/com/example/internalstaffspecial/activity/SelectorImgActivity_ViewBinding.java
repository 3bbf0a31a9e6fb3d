/*
 * Five views (the back icon, the title, the preview image and two buttons) are found under a root
 * view and written into SelectorImgActivity. unbind() writes null back into those five and
 * releases the activity, and throws if it was already released.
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
 * Binds the annotated view fields of SelectorImgActivity to its views, and clears them again on
 * unbind.
 */
public class SelectorImgActivity_ViewBinding implements Unbinder {
  private SelectorImgActivity target;

  @UiThread
  public SelectorImgActivity_ViewBinding(SelectorImgActivity target) {
    // Searches the activity's decor view, which works once its content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorImgActivity_ViewBinding(SelectorImgActivity target, View source) {
    this.target = target;

    // A missing id or wrong view class throws IllegalStateException here, naming the quoted field.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'mIvImg'", ImageView.class);
    target.mBtnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'mBtnSelect'", Button.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorImgActivity target = this.target;
    // Because target is nulled just after this check, the check fails on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvImg = null;
    target.mBtnSelect = null;
    target.mBtnSubmit = null;
  }
}
