/*
 * Connects ten views of MeFragment: the top-bar fields mIvBack, mTvTitle, mTvRight, mIvRight and
 * mRlTopbar; the button mBtnLogout; and the TextViews mTvName, mTvCompany, mTvPosition and
 * mTvVersionName. The constructor looks up each id under source and fails with
 * IllegalStateException when a view is missing or has the wrong type. unbind nulls the same ten
 * fields.
 */
package com.example.internalstaffspecial.fragment;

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

/**
 * Binds the annotated view fields of MeFragment to its views, and clears them again on unbind.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // The top-bar views are only stored. This binding attaches no listeners to them.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    // Like the other fields, mBtnLogout is bound only as a reference. The logout action is not
    // wired up by this binding.
    target.mBtnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout, "field 'mBtnLogout'", Button.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'mTvCompany'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'mTvPosition'", TextView.class);
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'mTvVersionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind finds null and throws "Bindings
    // already cleared."
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mRlTopbar = null;
    target.mBtnLogout = null;
    target.mTvName = null;
    target.mTvCompany = null;
    target.mTvPosition = null;
    target.mTvVersionName = null;
  }
}
