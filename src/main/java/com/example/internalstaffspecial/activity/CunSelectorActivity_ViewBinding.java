/*
 * Six views are found under a root view, which is the activity's decor view by default, and stored
 * into the activity's fields. unbind() clears the same six and forgets the activity, and a second
 * call throws.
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
 * Binds the annotated view fields of CunSelectorActivity to its views, and clears them again on
 * unbind.
 */
public class CunSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(), so the null check guards against
   * unbinding twice.
   */
  private CunSelectorActivity target;

  @UiThread
  public CunSelectorActivity_ViewBinding(CunSelectorActivity target) {
    // Delegates with the decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CunSelectorActivity_ViewBinding(CunSelectorActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at this point, and the quoted field is named
    // in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CunSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTopbar = null;
    target.mListView = null;
  }
}
