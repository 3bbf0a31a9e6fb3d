/*
 * Binds the widgets of an inflated layout to view fields of a TwoFragment and later clears them
 * again, following the Butter Knife Unbinder contract. The constructor walks a fixed list of
 * resource ids under the given root view, looks each one up, checks its widget class and stores it
 * straight into the matching field of the target fragment. The target is kept in one private field
 * until unbind runs. unbind then sets every field it assigned back to null. The intended order is
 * one construction, then at most one unbind; a second unbind throws.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.view.NoScrollListView;

/**
 * Holds no widgets of its own: every looked-up view is written into the fragment's fields, so the
 * fragment owns the references and this object only remembers which fragment to clear.
 */
public class TwoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, and null afterwards; unbind uses this
   * to detect a repeated call.
   */
  private TwoFragment target;

  /**
   * Must run on the main thread because it reads the view hierarchy, normally right after the
   * fragment's layout has been inflated and before any of these fields are read.
   */
  @UiThread
  public TwoFragment_ViewBinding(TwoFragment target, View source) {
    // Stored before any lookup, so the reference is already in place even if a later lookup throws
    // partway through.
    this.target = target;

    // findRequiredViewAsType searches the source hierarchy for the id and casts the result to the
    // given class; if the id is absent or the widget has another class it throws
    // IllegalStateException, and the quoted field description appears in that message to name
    // which field failed.
    target.mTvQuYuXinXi = Utils.findRequiredViewAsType(source, R.id.tvQuYuXinXi, "field 'mTvQuYuXinXi'", TextView.class);
    // Each line is independent of the others, so the lookup order carries no meaning; the cost is
    // one hierarchy search per id, roughly a hundred here.
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'mIvCamera'", ImageView.class);
    target.mRlQuYuXinXi = Utils.findRequiredViewAsType(source, R.id.rlQuYuXinXi, "field 'mRlQuYuXinXi'", RelativeLayout.class);
    // From here the lines mostly come in pairs: an input widget followed by the LinearLayout row
    // that wraps it, so the fragment can reach both the text and its container.
    target.mEtIdNo = Utils.findRequiredViewAsType(source, R.id.etIdNo, "field 'mEtIdNo'", EditText.class);
    target.mLlIdNo = Utils.findRequiredViewAsType(source, R.id.llIdNo, "field 'mLlIdNo'", LinearLayout.class);
    target.mEtPersonNo = Utils.findRequiredViewAsType(source, R.id.etPersonNo, "field 'mEtPersonNo'", EditText.class);
    target.mLlPersonNo = Utils.findRequiredViewAsType(source, R.id.llPersonNo, "field 'mLlPersonNo'", LinearLayout.class);
    target.mEtMeterNo = Utils.findRequiredViewAsType(source, R.id.etMeterNo, "field 'mEtMeterNo'", EditText.class);
    target.mLlMeterNo = Utils.findRequiredViewAsType(source, R.id.llMeterNo, "field 'mLlMeterNo'", LinearLayout.class);
    target.mEtPersonCall = Utils.findRequiredViewAsType(source, R.id.etPersonCall, "field 'mEtPersonCall'", EditText.class);
    target.mLlPersonCall = Utils.findRequiredViewAsType(source, R.id.llPersonCall, "field 'mLlPersonCall'", LinearLayout.class);
    target.mEtarea = Utils.findRequiredViewAsType(source, R.id.etarea, "field 'mEtarea'", EditText.class);
    target.mLlArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'mLlArea'", LinearLayout.class);
    // Some rows hold a TextView instead of an EditText; the lookup class must match the field's
    // declared type in TwoFragment, otherwise the assignment does not compile.
    target.mTvStructure = Utils.findRequiredViewAsType(source, R.id.tvStructure, "field 'mTvStructure'", TextView.class);
    target.mLlStructure = Utils.findRequiredViewAsType(source, R.id.llStructure, "field 'mLlStructure'", LinearLayout.class);
    target.mTvHeatPreservation = Utils.findRequiredViewAsType(source, R.id.tvHeatPreservation, "field 'mTvHeatPreservation'", TextView.class);
    target.mLlHeatPreservation = Utils.findRequiredViewAsType(source, R.id.llHeatPreservation, "field 'mLlHeatPreservation'", LinearLayout.class);
    target.mTvPowerSupply = Utils.findRequiredViewAsType(source, R.id.tvPowerSupply, "field 'mTvPowerSupply'", TextView.class);
    target.mLlPowerSupply = Utils.findRequiredViewAsType(source, R.id.llPowerSupply, "field 'mLlPowerSupply'", LinearLayout.class);
    target.mTvheight = Utils.findRequiredViewAsType(source, R.id.tvheight, "field 'mTvheight'", TextView.class);
    target.mLlHeight = Utils.findRequiredViewAsType(source, R.id.llHeight, "field 'mLlHeight'", LinearLayout.class);
    target.mEtDesignTemperature = Utils.findRequiredViewAsType(source, R.id.etDesignTemperature, "field 'mEtDesignTemperature'", EditText.class);
    target.mLlDesignTemperature = Utils.findRequiredViewAsType(source, R.id.llDesignTemperature, "field 'mLlDesignTemperature'", LinearLayout.class);
    target.mTvOuterWallThickness = Utils.findRequiredViewAsType(source, R.id.tvOuterWallThickness, "field 'mTvOuterWallThickness'", TextView.class);
    target.mLlOuterWallThickness = Utils.findRequiredViewAsType(source, R.id.llOuterWallThickness, "field 'mLlOuterWallThickness'", LinearLayout.class);
    target.mTvUnitPosition = Utils.findRequiredViewAsType(source, R.id.tvUnitPosition, "field 'mTvUnitPosition'", TextView.class);
    target.mLlUnitPosition = Utils.findRequiredViewAsType(source, R.id.llUnitPosition, "field 'mLlUnitPosition'", LinearLayout.class);
    target.mTvHeatingEnd = Utils.findRequiredViewAsType(source, R.id.tvHeatingEnd, "field 'mTvHeatingEnd'", TextView.class);
    target.mLlHeatingEnd = Utils.findRequiredViewAsType(source, R.id.llHeatingEnd, "field 'mLlHeatingEnd'", LinearLayout.class);
    // The field spelling here must stay exactly as declared in TwoFragment; the description string
    // only labels error messages and does not have to match anything.
    target.mtvDesignAdvice = Utils.findRequiredViewAsType(source, R.id.tvDesignAdvice, "field 'mtvDesignAdvice'", TextView.class);
    target.mLlDesignAdvice = Utils.findRequiredViewAsType(source, R.id.llDesignAdvice, "field 'mLlDesignAdvice'", LinearLayout.class);
    target.mTvFloorPlanOfBuildingArea = Utils.findRequiredViewAsType(source, R.id.tvFloorPlanOfBuildingArea, "field 'mTvFloorPlanOfBuildingArea'", TextView.class);
    target.mRlFloorPlanOfBuildingArea = Utils.findRequiredViewAsType(source, R.id.rlFloorPlanOfBuildingArea, "field 'mRlFloorPlanOfBuildingArea'", RelativeLayout.class);
    target.mTvDesignImg = Utils.findRequiredViewAsType(source, R.id.tvDesignImg, "field 'mTvDesignImg'", TextView.class);
    target.mRlDesignImg = Utils.findRequiredViewAsType(source, R.id.rlDesignImg, "field 'mRlDesignImg'", RelativeLayout.class);
    // These RelativeLayout title rows stand alone with no paired input, unlike the rows above.
    target.mRlWenDuTitle = Utils.findRequiredViewAsType(source, R.id.rlWenDuTitle, "field 'mRlWenDuTitle'", RelativeLayout.class);
    target.mRlShuiliTitle = Utils.findRequiredViewAsType(source, R.id.rlShuiliTitle, "field 'mRlShuiliTitle'", RelativeLayout.class);
    target.mEtGuanDaoName = Utils.findRequiredViewAsType(source, R.id.etGuanDaoName, "field 'mEtGuanDaoName'", EditText.class);
    target.mLlGuanDaoName = Utils.findRequiredViewAsType(source, R.id.llGuanDaoName, "field 'mLlGuanDaoName'", LinearLayout.class);
    target.mEtZuLiSunShi = Utils.findRequiredViewAsType(source, R.id.etZuLiSunShi, "field 'mEtZuLiSunShi'", EditText.class);
    target.mLlZuLiSunShi = Utils.findRequiredViewAsType(source, R.id.llZuLiSunShi, "field 'mLlZuLiSunShi'", LinearLayout.class);
    target.mEtZuLiJiSuan = Utils.findRequiredViewAsType(source, R.id.etZuLiJiSuan, "field 'mEtZuLiJiSuan'", EditText.class);
    target.mLlZuLiJiSuan = Utils.findRequiredViewAsType(source, R.id.llZuLiJiSuan, "field 'mLlZuLiJiSuan'", LinearLayout.class);
    target.mEtXiuZhengXiShu = Utils.findRequiredViewAsType(source, R.id.etXiuZhengXiShu, "field 'mEtXiuZhengXiShu'", EditText.class);
    target.mLlXiuZhengXiShu = Utils.findRequiredViewAsType(source, R.id.llXiuZhengXiShu, "field 'mLlXiuZhengXiShu'", LinearLayout.class);
    target.mEtYangCheng = Utils.findRequiredViewAsType(source, R.id.etYangCheng, "field 'mEtYangCheng'", EditText.class);
    target.mLlYangCheng = Utils.findRequiredViewAsType(source, R.id.llYangCheng, "field 'mLlYangCheng'", LinearLayout.class);
    target.mEtGuanJing = Utils.findRequiredViewAsType(source, R.id.etGuanJing, "field 'mEtGuanJing'", EditText.class);
    target.mLlGuanJing = Utils.findRequiredViewAsType(source, R.id.llGuanJing, "field 'mLlGuanJing'", LinearLayout.class);
    target.mEtZuLisSunShi = Utils.findRequiredViewAsType(source, R.id.etZuLisSunShi, "field 'mEtZuLisSunShi'", EditText.class);
    target.mLlZuLisSunShi = Utils.findRequiredViewAsType(source, R.id.llZuLisSunShi, "field 'mLlZuLisSunShi'", LinearLayout.class);
    target.mEtSheBeiZuLi = Utils.findRequiredViewAsType(source, R.id.etSheBeiZuLi, "field 'mEtSheBeiZuLi'", EditText.class);
    target.mLlSheBeiZuLi = Utils.findRequiredViewAsType(source, R.id.llSheBeiZuLi, "field 'mLlSheBeiZuLi'", LinearLayout.class);
    target.mEtGuanLuZuLiHeJi = Utils.findRequiredViewAsType(source, R.id.etGuanLuZuLiHeJi, "field 'mEtGuanLuZuLiHeJi'", EditText.class);
    target.mLlGuanLuZuLiHeJi = Utils.findRequiredViewAsType(source, R.id.llGuanLuZuLiHeJi, "field 'mLlGuanLuZuLiHeJi'", LinearLayout.class);
    target.mEtShuiBengXingHao = Utils.findRequiredViewAsType(source, R.id.etShuiBengXingHao, "field 'mEtShuiBengXingHao'", EditText.class);
    target.mLlShuiBengXingHao = Utils.findRequiredViewAsType(source, R.id.llShuiBengXingHao, "field 'mLlShuiBengXingHao'", LinearLayout.class);
    target.mEtGuanChang = Utils.findRequiredViewAsType(source, R.id.etGuanChang, "field 'mEtGuanChang'", EditText.class);
    target.mLlGuanChang = Utils.findRequiredViewAsType(source, R.id.llGuanChang, "field 'mLlGuanChang'", LinearLayout.class);
    target.mEtYanChengZuLiHuiZong = Utils.findRequiredViewAsType(source, R.id.etYanChengZuLiHuiZong, "field 'mEtYanChengZuLiHuiZong'", EditText.class);
    target.mLlYanChengZuLiHuiZong = Utils.findRequiredViewAsType(source, R.id.llYanChengZuLiHuiZong, "field 'mLlYanChengZuLiHuiZong'", LinearLayout.class);
    target.mEtLiuLiang = Utils.findRequiredViewAsType(source, R.id.etLiuLiang, "field 'mEtLiuLiang'", EditText.class);
    target.mLlLiuLiang = Utils.findRequiredViewAsType(source, R.id.llLiuLiang, "field 'mLlLiuLiang'", LinearLayout.class);
    target.mEtCaiNuanSheBeiXingHao = Utils.findRequiredViewAsType(source, R.id.etCaiNuanSheBeiXingHao, "field 'mEtCaiNuanSheBeiXingHao'", EditText.class);
    target.mLlCaiNuanSheBeiXingHao = Utils.findRequiredViewAsType(source, R.id.llCaiNuanSheBeiXingHao, "field 'mLlCaiNuanSheBeiXingHao'", LinearLayout.class);
    // Another unpaired RelativeLayout row sits between the paired entries here.
    target.mRlCaiNuanSheBeiChuTouZi = Utils.findRequiredViewAsType(source, R.id.rlCaiNuanSheBeiChuTouZi, "field 'mRlCaiNuanSheBeiChuTouZi'", RelativeLayout.class);
    // The check here is against TextView, so the widget at this id may be a plain TextView or any
    // subclass such as an EditText; narrowing the lookup class would reject the layouts it accepts
    // now.
    target.mEtSheJiCaiNuanSheBeiXingHao = Utils.findRequiredViewAsType(source, R.id.etSheJiCaiNuanSheBeiXingHao, "field 'mEtSheJiCaiNuanSheBeiXingHao'", TextView.class);
    target.mLlSheJiCaiNuanSheBeiXingHao = Utils.findRequiredViewAsType(source, R.id.llSheJiCaiNuanSheBeiXingHao, "field 'mLlSheJiCaiNuanSheBeiXingHao'", LinearLayout.class);
    target.mEtCaiNuanSheBeiDanJia = Utils.findRequiredViewAsType(source, R.id.etCaiNuanSheBeiDanJia, "field 'mEtCaiNuanSheBeiDanJia'", EditText.class);
    target.mLlCaiNuanSheBeiDanJia = Utils.findRequiredViewAsType(source, R.id.llCaiNuanSheBeiDanJia, "field 'mLlCaiNuanSheBeiDanJia'", LinearLayout.class);
    target.mEtZhengFuBuTieFeiYong = Utils.findRequiredViewAsType(source, R.id.etZhengFuBuTieFeiYong, "field 'mEtZhengFuBuTieFeiYong'", EditText.class);
    target.mLlZhengFuBuTieFeiYong = Utils.findRequiredViewAsType(source, R.id.llZhengFuBuTieFeiYong, "field 'mLlZhengFuBuTieFeiYong'", LinearLayout.class);
    target.mEtYongHuZiChouFeiYong = Utils.findRequiredViewAsType(source, R.id.etYongHuZiChouFeiYong, "field 'mEtYongHuZiChouFeiYong'", EditText.class);
    target.mLlYongHuZiChouFeiYong = Utils.findRequiredViewAsType(source, R.id.llYongHuZiChouFeiYong, "field 'mLlYongHuZiChouFeiYong'", LinearLayout.class);
    // A third unpaired RelativeLayout title row; the paired entries resume on the next line.
    target.mRlYuCeFanWeiBiaoTitle = Utils.findRequiredViewAsType(source, R.id.rlYuCeFanWeiBiaoTitle, "field 'mRlYuCeFanWeiBiaoTitle'", RelativeLayout.class);
    target.mEtCaiNuanXingShi = Utils.findRequiredViewAsType(source, R.id.etCaiNuanXingShi, "field 'mEtCaiNuanXingShi'", EditText.class);
    target.mLlCaiNuanXingShi = Utils.findRequiredViewAsType(source, R.id.llCaiNuanXingShi, "field 'mLlCaiNuanXingShi'", LinearLayout.class);
    target.mEtJianZhuMianJi = Utils.findRequiredViewAsType(source, R.id.etJianZhuMianJi, "field 'mEtJianZhuMianJi'", EditText.class);
    target.mLlJianZhuMianJi = Utils.findRequiredViewAsType(source, R.id.llJianZhuMianJi, "field 'mLlJianZhuMianJi'", LinearLayout.class);
    // The row found just after this input is llCaiNuanFeiYong while the next input's row is
    // llCaiNuanFeiYong2, so each input/row pair is matched by order in the layout, not by a shared
    // name stem.
    target.mEtDanWeiMianJiCaiNuanFeiYong = Utils.findRequiredViewAsType(source, R.id.etDanWeiMianJiCaiNuanFeiYong, "field 'mEtDanWeiMianJiCaiNuanFeiYong'", EditText.class);
    target.mLlCaiNuanFeiYong = Utils.findRequiredViewAsType(source, R.id.llCaiNuanFeiYong, "field 'mLlCaiNuanFeiYong'", LinearLayout.class);
    target.mEtCaiNuanFeiYong = Utils.findRequiredViewAsType(source, R.id.etCaiNuanFeiYong, "field 'mEtCaiNuanFeiYong'", EditText.class);
    target.mLlCaiNuanFeiYong2 = Utils.findRequiredViewAsType(source, R.id.llCaiNuanFeiYong2, "field 'mLlCaiNuanFeiYong2'", LinearLayout.class);
    target.mEtZengJiaJinE = Utils.findRequiredViewAsType(source, R.id.etZengJiaJinE, "field 'mEtZengJiaJinE'", EditText.class);
    target.mLlZengJiaJinE = Utils.findRequiredViewAsType(source, R.id.llZengJiaJinE, "field 'mLlZengJiaJinE'", LinearLayout.class);
    target.mEtCaiNuanZongFeiYong = Utils.findRequiredViewAsType(source, R.id.etCaiNuanZongFeiYong, "field 'mEtCaiNuanZongFeiYong'", EditText.class);
    target.mLlCaiNuanZongFeiYong = Utils.findRequiredViewAsType(source, R.id.llCaiNuanZongFeiYong, "field 'mLlCaiNuanZongFeiYong'", LinearLayout.class);
    // Only the button reference is stored; this class attaches no click listener, so any click
    // handling must be set up on the field after binding.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mIvAddHome = Utils.findRequiredViewAsType(source, R.id.ivAddHome, "field 'mIvAddHome'", ImageView.class);
    // The cast is to the project's NoScrollListView type, so the layout must declare that exact
    // class (or a subclass) at this id, not a plain ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NoScrollListView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'mRlTop'", RelativeLayout.class);
    // If any lookup above throws, the fields already assigned stay set and these last ones stay
    // unset, leaving the fragment only partly bound.
    target.mEtDanWeiMianJiCaiNuanFeiYong2 = Utils.findRequiredViewAsType(source, R.id.etDanWeiMianJiCaiNuanFeiYong2, "field 'mEtDanWeiMianJiCaiNuanFeiYong2'", EditText.class);
    target.mEtCaiNuanFeiYong2 = Utils.findRequiredViewAsType(source, R.id.etCaiNuanFeiYong2, "field 'mEtCaiNuanFeiYong2'", EditText.class);
    target.mEtCaiNuanZongFeiYong2 = Utils.findRequiredViewAsType(source, R.id.etCaiNuanZongFeiYong2, "field 'mEtCaiNuanZongFeiYong2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the instance field can be nulled before the clearing starts while
    // the fragment stays reachable for the assignments below.
    TwoFragment target = this.target;
    // A second unbind finds the field already null and throws here rather than silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so even if clearing were interrupted, a further unbind
    // would still be refused.
    this.target = null;

    // Setting each field to null drops the fragment's hold on the old view hierarchy, letting
    // those views be collected once the fragment no longer shows them; afterwards any read of
    // these fields yields null, so code running after unbind must not use them.
    target.mTvQuYuXinXi = null;
    target.mIvCamera = null;
    target.mRlQuYuXinXi = null;
    target.mEtIdNo = null;
    target.mLlIdNo = null;
    target.mEtPersonNo = null;
    target.mLlPersonNo = null;
    target.mEtMeterNo = null;
    target.mLlMeterNo = null;
    target.mEtPersonCall = null;
    target.mLlPersonCall = null;
    target.mEtarea = null;
    target.mLlArea = null;
    target.mTvStructure = null;
    target.mLlStructure = null;
    target.mTvHeatPreservation = null;
    target.mLlHeatPreservation = null;
    target.mTvPowerSupply = null;
    target.mLlPowerSupply = null;
    target.mTvheight = null;
    target.mLlHeight = null;
    target.mEtDesignTemperature = null;
    target.mLlDesignTemperature = null;
    target.mTvOuterWallThickness = null;
    target.mLlOuterWallThickness = null;
    target.mTvUnitPosition = null;
    target.mLlUnitPosition = null;
    target.mTvHeatingEnd = null;
    target.mLlHeatingEnd = null;
    // The clearing list follows the constructor's assignment order one for one; a field added or
    // renamed there must be added or renamed here too, or it keeps a reference to the stale view.
    target.mtvDesignAdvice = null;
    target.mLlDesignAdvice = null;
    target.mTvFloorPlanOfBuildingArea = null;
    target.mRlFloorPlanOfBuildingArea = null;
    target.mTvDesignImg = null;
    target.mRlDesignImg = null;
    target.mRlWenDuTitle = null;
    target.mRlShuiliTitle = null;
    target.mEtGuanDaoName = null;
    target.mLlGuanDaoName = null;
    target.mEtZuLiSunShi = null;
    target.mLlZuLiSunShi = null;
    target.mEtZuLiJiSuan = null;
    target.mLlZuLiJiSuan = null;
    target.mEtXiuZhengXiShu = null;
    target.mLlXiuZhengXiShu = null;
    target.mEtYangCheng = null;
    target.mLlYangCheng = null;
    target.mEtGuanJing = null;
    target.mLlGuanJing = null;
    target.mEtZuLisSunShi = null;
    target.mLlZuLisSunShi = null;
    target.mEtSheBeiZuLi = null;
    target.mLlSheBeiZuLi = null;
    target.mEtGuanLuZuLiHeJi = null;
    target.mLlGuanLuZuLiHeJi = null;
    target.mEtShuiBengXingHao = null;
    target.mLlShuiBengXingHao = null;
    target.mEtGuanChang = null;
    target.mLlGuanChang = null;
    target.mEtYanChengZuLiHuiZong = null;
    target.mLlYanChengZuLiHuiZong = null;
    target.mEtLiuLiang = null;
    target.mLlLiuLiang = null;
    target.mEtCaiNuanSheBeiXingHao = null;
    target.mLlCaiNuanSheBeiXingHao = null;
    // The unpaired title rows are cleared in the same places they were bound, between their
    // neighbouring pairs.
    target.mRlCaiNuanSheBeiChuTouZi = null;
    target.mEtSheJiCaiNuanSheBeiXingHao = null;
    target.mLlSheJiCaiNuanSheBeiXingHao = null;
    target.mEtCaiNuanSheBeiDanJia = null;
    target.mLlCaiNuanSheBeiDanJia = null;
    target.mEtZhengFuBuTieFeiYong = null;
    target.mLlZhengFuBuTieFeiYong = null;
    target.mEtYongHuZiChouFeiYong = null;
    target.mLlYongHuZiChouFeiYong = null;
    target.mRlYuCeFanWeiBiaoTitle = null;
    target.mEtCaiNuanXingShi = null;
    target.mLlCaiNuanXingShi = null;
    target.mEtJianZhuMianJi = null;
    target.mLlJianZhuMianJi = null;
    target.mEtDanWeiMianJiCaiNuanFeiYong = null;
    target.mLlCaiNuanFeiYong = null;
    target.mEtCaiNuanFeiYong = null;
    target.mLlCaiNuanFeiYong2 = null;
    target.mEtZengJiaJinE = null;
    target.mLlZengJiaJinE = null;
    target.mEtCaiNuanZongFeiYong = null;
    target.mLlCaiNuanZongFeiYong = null;
    // The button is cleared like any other view; since no listener was attached here, nothing else
    // needs removing from it.
    target.mBtnSubmit = null;
    target.mTv2 = null;
    target.mIvAddHome = null;
    // Clearing this field does not touch any adapter set on the list; only the fragment's
    // reference to the widget is dropped.
    target.mListView = null;
    target.mRlTop = null;
    // These last three inputs were bound last and are cleared last, closing out the one-to-one
    // match with the constructor.
    target.mEtDanWeiMianJiCaiNuanFeiYong2 = null;
    target.mEtCaiNuanFeiYong2 = null;
    target.mEtCaiNuanZongFeiYong2 = null;
  }
}
