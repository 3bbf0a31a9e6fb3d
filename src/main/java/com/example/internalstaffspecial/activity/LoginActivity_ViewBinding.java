/*
 * Binds two EditText fields and two buttons of LoginActivity from a root view into the activity.
 * On unbind() it nulls all four fields and the stored activity, so a second unbind() throws.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

/**
 * Binds the annotated view fields of LoginActivity to its views, and clears them again on unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as root, which finds the ids only after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException, naming the quoted field, when the id is missing or the
    // view is not an EditText.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'mEtUsername'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'mEtPwd'", EditText.class);
    target.mBtnBackPwd = Utils.findRequiredViewAsType(source, R.id.btnBackPwd, "field 'mBtnBackPwd'", Button.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'mBtnLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mEtPwd = null;
    target.mBtnBackPwd = null;
    target.mBtnLogin = null;
  }
}
