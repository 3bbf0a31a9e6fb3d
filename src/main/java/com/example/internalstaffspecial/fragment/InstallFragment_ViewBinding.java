/*
 * Looks up each view of an install form in the given root view by resource id and stores it in the
 * matching field of an InstallFragment, then clears those same fields again on unbind. The
 * constructor does all lookups at once, so it needs the inflated layout as source and stops at the
 * first id it cannot resolve. The single target reference is the only state: the constructor sets
 * it and unbind nulls it, which makes unbind a one-shot call. Every field assigned in the
 * constructor is nulled in unbind, so a field added to one must also be added to the other.
 */
package com.example.internalstaffspecial.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.view.NoScrollListView;

public class InstallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private InstallFragment target;

  /**
   * Must run on the main thread because it reads views. Each lookup goes through the binding
   * library's Utils, which throws an IllegalStateException carrying the field text given as the
   * last argument when the id is absent from source. The AsType variants also throw when the view
   * is not of the requested class. Because lookups run in sequence, a failure midway leaves the
   * later fields unset.
   */
  @UiThread
  public InstallFragment_ViewBinding(InstallFragment target, View source) {
    // Stored first so that unbind can later clear this same fragment's fields.
    this.target = target;

    // Line views are bound as plain View with no type check, so any view class in the layout is
    // accepted for these ids.
    target.mALine = Utils.findRequiredView(source, R.id.ALine, "field 'mALine'");
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTvQuYuXinXi = Utils.findRequiredViewAsType(source, R.id.tvQuYuXinXi, "field 'mTvQuYuXinXi'", TextView.class);
    target.mRlQuYuXinXi = Utils.findRequiredViewAsType(source, R.id.rlQuYuXinXi, "field 'mRlQuYuXinXi'", RelativeLayout.class);
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'mIvCamera'", ImageView.class);
    target.mA = Utils.findRequiredViewAsType(source, R.id.A, "field 'mA'", RelativeLayout.class);
    target.mEtA1 = Utils.findRequiredViewAsType(source, R.id.etA1, "field 'mEtA1'", EditText.class);
    target.mA1 = Utils.findRequiredViewAsType(source, R.id.A1, "field 'mA1'", LinearLayout.class);
    target.mEtA2 = Utils.findRequiredViewAsType(source, R.id.etA2, "field 'mEtA2'", EditText.class);
    target.mA2 = Utils.findRequiredViewAsType(source, R.id.A2, "field 'mA2'", LinearLayout.class);
    target.mEtA3 = Utils.findRequiredViewAsType(source, R.id.etA3, "field 'mEtA3'", EditText.class);
    target.mA3 = Utils.findRequiredViewAsType(source, R.id.A3, "field 'mA3'", LinearLayout.class);
    target.mEtA4 = Utils.findRequiredViewAsType(source, R.id.etA4, "field 'mEtA4'", EditText.class);
    target.mA4 = Utils.findRequiredViewAsType(source, R.id.A4, "field 'mA4'", LinearLayout.class);
    target.mBLine = Utils.findRequiredView(source, R.id.BLine, "field 'mBLine'");
    target.mB = Utils.findRequiredViewAsType(source, R.id.B, "field 'mB'", RelativeLayout.class);
    target.mEtB1 = Utils.findRequiredViewAsType(source, R.id.etB1, "field 'mEtB1'", EditText.class);
    target.mB1 = Utils.findRequiredViewAsType(source, R.id.B1, "field 'mB1'", LinearLayout.class);
    target.mEtB2 = Utils.findRequiredViewAsType(source, R.id.etB2, "field 'mEtB2'", EditText.class);
    target.mB2 = Utils.findRequiredViewAsType(source, R.id.B2, "field 'mB2'", LinearLayout.class);
    target.mCLine = Utils.findRequiredView(source, R.id.CLine, "field 'mCLine'");
    target.mC = Utils.findRequiredViewAsType(source, R.id.C, "field 'mC'", RelativeLayout.class);
    // Unlike the other et-prefixed ids, etC1 is requested as TextView, so any TextView subclass in
    // the layout passes the type check here.
    target.mEtC1 = Utils.findRequiredViewAsType(source, R.id.etC1, "field 'mEtC1'", TextView.class);
    target.mC1 = Utils.findRequiredViewAsType(source, R.id.C1, "field 'mC1'", LinearLayout.class);
    target.mEtC2 = Utils.findRequiredViewAsType(source, R.id.etC2, "field 'mEtC2'", EditText.class);
    target.mC2 = Utils.findRequiredViewAsType(source, R.id.C2, "field 'mC2'", LinearLayout.class);
    target.mDLine = Utils.findRequiredView(source, R.id.DLine, "field 'mDLine'");
    target.mD = Utils.findRequiredViewAsType(source, R.id.D, "field 'mD'", RelativeLayout.class);
    target.mEtD1 = Utils.findRequiredViewAsType(source, R.id.etD1, "field 'mEtD1'", EditText.class);
    target.mD1 = Utils.findRequiredViewAsType(source, R.id.D1, "field 'mD1'", LinearLayout.class);
    target.mTvD2 = Utils.findRequiredViewAsType(source, R.id.tvD2, "field 'mTvD2'", TextView.class);
    target.mD2 = Utils.findRequiredViewAsType(source, R.id.D2, "field 'mD2'", LinearLayout.class);
    target.mEtD3 = Utils.findRequiredViewAsType(source, R.id.etD3, "field 'mEtD3'", EditText.class);
    target.mD3 = Utils.findRequiredViewAsType(source, R.id.D3, "field 'mD3'", LinearLayout.class);
    target.mEtD4 = Utils.findRequiredViewAsType(source, R.id.etD4, "field 'mEtD4'", EditText.class);
    target.mD4 = Utils.findRequiredViewAsType(source, R.id.D4, "field 'mD4'", LinearLayout.class);
    target.mELine = Utils.findRequiredView(source, R.id.ELine, "field 'mELine'");
    target.mIvHand = Utils.findRequiredViewAsType(source, R.id.ivHand, "field 'mIvHand'", ImageView.class);
    target.mFLine = Utils.findRequiredView(source, R.id.FLine, "field 'mFLine'");
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'mTvProductName'", TextView.class);
    target.mLlGeLiName = Utils.findRequiredViewAsType(source, R.id.llGeLiName, "field 'mLlGeLiName'", LinearLayout.class);
    target.mEtGeLiThree = Utils.findRequiredViewAsType(source, R.id.etGeLiThree, "field 'mEtGeLiThree'", EditText.class);
    target.mLlGeLiThree = Utils.findRequiredViewAsType(source, R.id.llGeLiThree, "field 'mLlGeLiThree'", LinearLayout.class);
    target.mEtSJJY = Utils.findRequiredViewAsType(source, R.id.etSJJY, "field 'mEtSJJY'", EditText.class);
    target.mLlSJJY = Utils.findRequiredViewAsType(source, R.id.llSJJY, "field 'mLlSJJY'", LinearLayout.class);
    target.mEtArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'mEtArea'", EditText.class);
    target.mLlGeLiArea = Utils.findRequiredViewAsType(source, R.id.llGeLiArea, "field 'mLlGeLiArea'", LinearLayout.class);
    target.mIvAddProduct = Utils.findRequiredViewAsType(source, R.id.ivAddProduct, "field 'mIvAddProduct'", ImageView.class);
    target.mE = Utils.findRequiredViewAsType(source, R.id.E, "field 'mE'", RelativeLayout.class);
    // The list is requested as the project's NoScrollListView, so the layout must declare that
    // class rather than a plain ListView, or the type check throws.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NoScrollListView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
    target.mBtnTemp = Utils.findRequiredViewAsType(source, R.id.btnTemp, "field 'mBtnTemp'", Button.class);
    target.mLlBCD = Utils.findRequiredViewAsType(source, R.id.llBCD, "field 'mLlBCD'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  /**
   * Any subclass that overrides this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    InstallFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field resets so the binding stops referencing the fragment; the
    // resets go through the local copy.
    this.target = null;

    // Nulling each view field drops the fragment's references to the view tree; the order mirrors
    // the constructor field for field.
    target.mALine = null;
    target.mTv2 = null;
    target.mTvQuYuXinXi = null;
    target.mRlQuYuXinXi = null;
    target.mIvCamera = null;
    target.mA = null;
    target.mEtA1 = null;
    target.mA1 = null;
    target.mEtA2 = null;
    target.mA2 = null;
    target.mEtA3 = null;
    target.mA3 = null;
    target.mEtA4 = null;
    target.mA4 = null;
    target.mBLine = null;
    target.mB = null;
    target.mEtB1 = null;
    target.mB1 = null;
    target.mEtB2 = null;
    target.mB2 = null;
    target.mCLine = null;
    target.mC = null;
    target.mEtC1 = null;
    target.mC1 = null;
    target.mEtC2 = null;
    target.mC2 = null;
    target.mDLine = null;
    target.mD = null;
    target.mEtD1 = null;
    target.mD1 = null;
    target.mTvD2 = null;
    target.mD2 = null;
    target.mEtD3 = null;
    target.mD3 = null;
    target.mEtD4 = null;
    target.mD4 = null;
    target.mELine = null;
    target.mIvHand = null;
    target.mFLine = null;
    target.mTvProductName = null;
    target.mLlGeLiName = null;
    target.mEtGeLiThree = null;
    target.mLlGeLiThree = null;
    target.mEtSJJY = null;
    target.mLlSJJY = null;
    target.mEtArea = null;
    target.mLlGeLiArea = null;
    target.mIvAddProduct = null;
    target.mE = null;
    target.mListView = null;
    target.mBtnSubmit = null;
    target.mBtnTemp = null;
    target.mLlBCD = null;
    target.mScrollView = null;
  }
}
