/*
 * Wires SignActivity's back icon, title, signature pad and two buttons to their views, and undoes
 * that on unbind. The one-argument constructor searches the activity window's decor view, so it
 * works only once the activity's content view holds these ids. The two-argument form searches any
 * root it is given. Each lookup writes a view straight into the activity's field, and unbind nulls
 * the same five fields.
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
 * Binds the annotated view fields of SignActivity to its views, and clears them again on unbind.
 */
public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // The pad is looked up as the nested SignActivity.SignView type, so the view under signView
    // must be of that class.
    target.mSignView = Utils.findRequiredViewAsType(source, R.id.signView, "field 'mSignView'", SignActivity.SignView.class);
    target.mBtnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'mBtnClear'", Button.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSignView = null;
    target.mBtnClear = null;
    target.mBtnSubmit = null;
  }
}
