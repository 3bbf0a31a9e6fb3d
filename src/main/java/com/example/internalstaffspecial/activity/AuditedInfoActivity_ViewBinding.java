/*
 * An activity binds through its window's decor view, and any other root view can be passed to the
 * two-argument constructor. Both paths fill the same nine fields by id and required type. unbind()
 * nulls those nine fields and the stored target, so each instance can be unbound only once.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.view.NoScrollListView;

/**
 * Binds the annotated view fields of AuditedInfoActivity to its views, and clears them again on
 * unbind.
 */
public class AuditedInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); its null state marks the bindings as cleared.
   */
  private AuditedInfoActivity target;

  @UiThread
  public AuditedInfoActivity_ViewBinding(AuditedInfoActivity target) {
    // The decor view holds the whole content set by setContentView, so binding must come after
    // that call or the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditedInfoActivity_ViewBinding(AuditedInfoActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if the id is absent under source or
    // the view is not of the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    target.mTvNameOrPhone = Utils.findRequiredViewAsType(source, R.id.tvNameOrPhone, "field 'mTvNameOrPhone'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mTvNum'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    // Checked as NoScrollListView, so a plain ListView at this id fails the type check.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditedInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTopbar = null;
    target.mTvNameOrPhone = null;
    target.mTvNum = null;
    target.mTvAddress = null;
    target.mListView = null;
  }
}
