/*
 * Looks up each view the AddProduceActivity screen needs under a root view, stores it in the
 * activity's fields, and clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, so the activity's layout must be set before binding. Binding
 * happens once in a constructor and unbind may run once; a second unbind throws.
 */
package com.example.internalstaffspecial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class AddProduceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is what marks the binding
   * as cleared.
   */
  private AddProduceActivity target;

  @UiThread
  public AddProduceActivity_ViewBinding(AddProduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProduceActivity_ViewBinding(AddProduceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the message. A layout that drops one of these ids therefore fails here at
    // bind time rather than later in the activity.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
    target.mRlTopbar = Utils.findRequiredViewAsType(source, R.id.rlTopbar, "field 'mRlTopbar'", RelativeLayout.class);
    // mtv1 and mtv2 hold EditTexts with ids et1 and et2, so the field names and ids differ and
    // must be renamed together.
    target.mtv1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'mtv1'", EditText.class);
    target.mtv2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'mtv2'", EditText.class);
    target.mEt3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'mEt3'", EditText.class);
    target.mEt4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'mEt4'", EditText.class);
    target.mEt5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'mEt5'", EditText.class);
    target.mEt6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'mEt6'", EditText.class);
    target.mEt7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'mEt7'", EditText.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
    target.mIvSelector1 = Utils.findRequiredViewAsType(source, R.id.ivSelector1, "field 'mIvSelector1'", ImageView.class);
    target.mIvSelector2 = Utils.findRequiredViewAsType(source, R.id.ivSelector2, "field 'mIvSelector2'", ImageView.class);
    target.mLlArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'mLlArea'", LinearLayout.class);
    target.mLlGeLiThree = Utils.findRequiredViewAsType(source, R.id.llGeLiThree, "field 'mLlGeLiThree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null is what makes a second unbind throw. The local copy keeps the
    // activity reachable while its fields are nulled.
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there needs a matching
    // line here.
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTopbar = null;
    target.mtv1 = null;
    target.mtv2 = null;
    target.mEt3 = null;
    target.mEt4 = null;
    target.mEt5 = null;
    target.mEt6 = null;
    target.mEt7 = null;
    target.mBtnAdd = null;
    target.mIvSelector1 = null;
    target.mIvSelector2 = null;
    target.mLlArea = null;
    target.mLlGeLiThree = null;
  }
}
