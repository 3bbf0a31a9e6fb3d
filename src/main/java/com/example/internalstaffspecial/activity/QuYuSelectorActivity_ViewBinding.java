/*
 * Binds the top bar views and three ListViews from a root view into QuYuSelectorActivity's fields;
 * the root is the decor view unless another is passed. unbind() sets all eight back to null and
 * forgets the activity, and a second unbind() throws IllegalStateException.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

/**
 * Binds the annotated view fields of QuYuSelectorActivity to its views, and clears them again on
 * unbind.
 */
public class QuYuSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly from construction until unbind().
   */
  private QuYuSelectorActivity target;

  @UiThread
  public QuYuSelectorActivity_ViewBinding(QuYuSelectorActivity target) {
    // The decor view contains the content view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuYuSelectorActivity_ViewBinding(QuYuSelectorActivity target, View source) {
    this.target = target;

    // Every lookup below throws, with the quoted field named, if source lacks the id or the view
    // is of another class, so all eight ids must exist in the layout.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    // listView1 to listView3 are three separate ids, and each must be a ListView or a subclass of
    // it.
    target.mListView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'mListView1'", ListView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.listView2, "field 'mListView2'", ListView.class);
    target.mListView3 = Utils.findRequiredViewAsType(source, R.id.listView3, "field 'mListView3'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuYuSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mRlTopbar = null;
    target.mListView1 = null;
    target.mListView2 = null;
    target.mListView3 = null;
  }
}
