/*
 * Connects PromiseFragment's @BindView fields to the views of its inflated layout. The constructor
 * looks up each id in the source view and stores it, typed, in the fragment's field. unbind
 * reverses this by setting every field to null. Each instance serves one fragment and can be
 * unbound only once.
 */
package com.example.internalstaffspecial.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

public class PromiseFragment_ViewBinding implements Unbinder {
  private PromiseFragment target;

  @UiThread
  public PromiseFragment_ViewBinding(PromiseFragment target, View source) {
    this.target = target;

    target.mB = Utils.findRequiredViewAsType(source, R.id.B, "field 'mB'", RelativeLayout.class);
    target.mEtPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'mEtPersonName'", EditText.class);
    target.mEtArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'mEtArea'", EditText.class);
    target.mEtZiYuanPeiZhiJiZuXingHao = Utils.findRequiredViewAsType(source, R.id.etZiYuanPeiZhiJiZuXingHao, "field 'mEtZiYuanPeiZhiJiZuXingHao'", EditText.class);
    target.mEtZiYuanXuanZeReBengJiZu = Utils.findRequiredViewAsType(source, R.id.etZiYuanXuanZeReBengJiZu, "field 'mEtZiYuanXuanZeReBengJiZu'", EditText.class);
    target.mIvHand = Utils.findRequiredViewAsType(source, R.id.ivHand, "field 'mIvHand'", ImageView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
    target.mEtSheJiPeiZhiJiZuXingHao = Utils.findRequiredViewAsType(source, R.id.etSheJiPeiZhiJiZuXingHao, "field 'mEtSheJiPeiZhiJiZuXingHao'", EditText.class);
    target.mIvZiYuanPeiZhiJiZuXingHao = Utils.findRequiredViewAsType(source, R.id.ivZiYuanPeiZhiJiZuXingHao, "field 'mIvZiYuanPeiZhiJiZuXingHao'", ImageView.class);
    target.mIvZiYuanXuanZeReBengJiZu = Utils.findRequiredViewAsType(source, R.id.ivZiYuanXuanZeReBengJiZu, "field 'mIvZiYuanXuanZeReBengJiZu'", ImageView.class);
    target.mIvSheJiPeiZhiJiZuXingHao = Utils.findRequiredViewAsType(source, R.id.ivSheJiPeiZhiJiZuXingHao, "field 'mIvSheJiPeiZhiJiZuXingHao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromiseFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding no longer holds the fragment.
    this.target = null;

    // Setting the fields to null drops the fragment's references to the old views, so they are not
    // held after the layout is torn down.
    target.mB = null;
    target.mEtPersonName = null;
    target.mEtArea = null;
    target.mEtZiYuanPeiZhiJiZuXingHao = null;
    target.mEtZiYuanXuanZeReBengJiZu = null;
    target.mIvHand = null;
    target.mBtnSubmit = null;
    target.mEtSheJiPeiZhiJiZuXingHao = null;
    target.mIvZiYuanPeiZhiJiZuXingHao = null;
    target.mIvZiYuanXuanZeReBengJiZu = null;
    target.mIvSheJiPeiZhiJiZuXingHao = null;
  }
}
