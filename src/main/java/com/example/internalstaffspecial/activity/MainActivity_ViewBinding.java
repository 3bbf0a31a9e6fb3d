/*
 * Finds a RadioGroup, two RadioButtons and a NoScrollViewPager under a root view and stores them
 * on MainActivity. unbind() nulls all four and its own target, and throws if called again.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.view.NoScrollViewPager;

/**
 * Binds the annotated view fields of MainActivity to its views, and clears them again on unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // Checked as NoScrollViewPager, so the layout must declare that class at viewPager; a plain
    // ViewPager there fails the type check.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mRbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'mRbHome'", RadioButton.class);
    target.mRbMe = Utils.findRequiredViewAsType(source, R.id.rbMe, "field 'mRbMe'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is nulled before the fields, so once this check passes it fails on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mViewPager = null;
    target.mRbHome = null;
    target.mRbMe = null;
  }
}
