/*
 * Connects fifty view fields of CheckFragment to views under the root passed in: RelativeLayout
 * sections, LinearLayout rows, EditTexts, TextViews, two ImageViews, two Buttons and a
 * NoScrollListView. The constructor looks each one up by id with ButterKnife's
 * Utils.findRequiredViewAsType, which fails when an id is missing or a view has the wrong type. It
 * assigns each view straight into a fragment field, so those fields cannot be private. unbind is
 * the counterpart: it forgets the target and nulls every one of those fields, and a second call
 * throws.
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
 * Binds the annotated view fields of CheckFragment to its views, and clears them again on unbind.
 */
public class CheckFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private CheckFragment target;

  @UiThread
  public CheckFragment_ViewBinding(CheckFragment target, View source) {
    // Kept so that unbind can reach the fragment later. The binding holds a strong reference to it
    // until then.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
    // from source or the view is not of the given class. Assignments run in order, so a failure
    // leaves the earlier fields set and the later ones null.
    target.mRlJiBenXinXi = Utils.findRequiredViewAsType(source, R.id.rlJiBenXinXi, "field 'mRlJiBenXinXi'", RelativeLayout.class);
    target.mRlSheBeiXinXi = Utils.findRequiredViewAsType(source, R.id.rlSheBeiXinXi, "field 'mRlSheBeiXinXi'", RelativeLayout.class);
    target.mRlShengChanQiYeXinXi = Utils.findRequiredViewAsType(source, R.id.rlShengChanQiYeXinXi, "field 'mRlShengChanQiYeXinXi'", RelativeLayout.class);
    // The cast accepts any ImageView subclass found under this id. A view of an unrelated class
    // fails binding.
    target.mIvAddProduct = Utils.findRequiredViewAsType(source, R.id.ivAddProduct, "field 'mIvAddProduct'", ImageView.class);
    // The LinearLayout rows start here. The quoted label on each line serves only the error
    // message, so it should keep matching the field it names.
    target.mLlShengFenZhengHao = Utils.findRequiredViewAsType(source, R.id.llShengFenZhengHao, "field 'mLlShengFenZhengHao'", LinearLayout.class);
    target.mLlXiangZhen = Utils.findRequiredViewAsType(source, R.id.llXiangZhen, "field 'mLlXiangZhen'", LinearLayout.class);
    target.mLlCunMing = Utils.findRequiredViewAsType(source, R.id.llCunMing, "field 'mLlCunMing'", LinearLayout.class);
    target.mLlMenPaiHaoMa = Utils.findRequiredViewAsType(source, R.id.llMenPaiHaoMa, "field 'mLlMenPaiHaoMa'", LinearLayout.class);
    target.mLlYuanNeiJianZhuMianJi = Utils.findRequiredViewAsType(source, R.id.llYuanNeiJianZhuMianJi, "field 'mLlYuanNeiJianZhuMianJi'", LinearLayout.class);
    target.mLlMenChuangBaoWen = Utils.findRequiredViewAsType(source, R.id.llMenChuangBaoWen, "field 'mLlMenChuangBaoWen'", LinearLayout.class);
    target.mLlWaiQiangBaoWen = Utils.findRequiredViewAsType(source, R.id.llWaiQiangBaoWen, "field 'mLlWaiQiangBaoWen'", LinearLayout.class);
    target.mLlGongNuanMoDuan = Utils.findRequiredViewAsType(source, R.id.llGongNuanMoDuan, "field 'mLlGongNuanMoDuan'", LinearLayout.class);
    target.mLlShiFouGengHuan = Utils.findRequiredViewAsType(source, R.id.llShiFouGengHuan, "field 'mLlShiFouGengHuan'", LinearLayout.class);
    target.mLlShiFouZengJia = Utils.findRequiredViewAsType(source, R.id.llShiFouZengJia, "field 'mLlShiFouZengJia'", LinearLayout.class);
    target.mLlQiTaBeiZhu = Utils.findRequiredViewAsType(source, R.id.llQiTaBeiZhu, "field 'mLlQiTaBeiZhu'", LinearLayout.class);
    target.mLlMingCheng = Utils.findRequiredViewAsType(source, R.id.llMingCheng, "field 'mLlMingCheng'", LinearLayout.class);
    target.mLlLianXiFangShi = Utils.findRequiredViewAsType(source, R.id.llLianXiFangShi, "field 'mLlLianXiFangShi'", LinearLayout.class);
    target.mLlKeHuXingMing = Utils.findRequiredViewAsType(source, R.id.llKeHuXingMing, "field 'mLlKeHuXingMing'", LinearLayout.class);
    target.mLlKeHuBianHao = Utils.findRequiredViewAsType(source, R.id.llKeHuBianHao, "field 'mLlKeHuBianHao'", LinearLayout.class);
    target.mLlDianBiaoHao = Utils.findRequiredViewAsType(source, R.id.llDianBiaoHao, "field 'mLlDianBiaoHao'", LinearLayout.class);
    target.mLlPinPai = Utils.findRequiredViewAsType(source, R.id.llPinPai, "field 'mLlPinPai'", LinearLayout.class);
    // The field type is NoScrollListView, so the view with id listView in this layout must be that
    // class or a subclass of it. MangerFragment binds the same id as a plain ListView without
    // conflict, because each lookup searches only its own source.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NoScrollListView.class);
    target.mIvHand = Utils.findRequiredViewAsType(source, R.id.ivHand, "field 'mIvHand'", ImageView.class);
    // The binding only stores the button references and attaches no click listeners to mBtnTemp or
    // mBtnSubmit.
    target.mBtnTemp = Utils.findRequiredViewAsType(source, R.id.btnTemp, "field 'mBtnTemp'", Button.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
    target.mRlShiGongDanWeiXinXi = Utils.findRequiredViewAsType(source, R.id.rlShiGongDanWeiXinXi, "field 'mRlShiGongDanWeiXinXi'", RelativeLayout.class);
    target.mLlShiGongDanWeiXinXi = Utils.findRequiredViewAsType(source, R.id.llShiGongDanWeiXinXi, "field 'mLlShiGongDanWeiXinXi'", LinearLayout.class);
    target.mRlJianLiDanWeiXinXi = Utils.findRequiredViewAsType(source, R.id.rlJianLiDanWeiXinXi, "field 'mRlJianLiDanWeiXinXi'", RelativeLayout.class);
    target.mRlYongHuXinXi = Utils.findRequiredViewAsType(source, R.id.rlYongHuXinXi, "field 'mRlYongHuXinXi'", RelativeLayout.class);
    // The EditTexts follow. The binding stores only the views; it neither reads nor fills their
    // text.
    target.mEtKeHuBianHao = Utils.findRequiredViewAsType(source, R.id.etKeHuBianHao, "field 'mEtKeHuBianHao'", EditText.class);
    target.mEtYuanNeiJianZhuMianJi = Utils.findRequiredViewAsType(source, R.id.etYuanNeiJianZhuMianJi, "field 'mEtYuanNeiJianZhuMianJi'", EditText.class);
    target.mEtShengFenZhengHao = Utils.findRequiredViewAsType(source, R.id.etShengFenZhengHao, "field 'mEtShengFenZhengHao'", EditText.class);
    target.mEtMenPaiHaoMa = Utils.findRequiredViewAsType(source, R.id.etMenPaiHaoMa, "field 'mEtMenPaiHaoMa'", EditText.class);
    target.mEtCunMing = Utils.findRequiredViewAsType(source, R.id.etCunMing, "field 'mEtCunMing'", EditText.class);
    target.mEtXiangZhen = Utils.findRequiredViewAsType(source, R.id.etXiangZhen, "field 'mEtXiangZhen'", EditText.class);
    target.mEtQiYeMingCheng = Utils.findRequiredViewAsType(source, R.id.etQiYeMingCheng, "field 'mEtQiYeMingCheng'", EditText.class);
    target.mEtPinPai = Utils.findRequiredViewAsType(source, R.id.etPinPai, "field 'mEtPinPai'", EditText.class);
    target.mEtMingCheng = Utils.findRequiredViewAsType(source, R.id.etMingCheng, "field 'mEtMingCheng'", EditText.class);
    target.mEtJianLiDanWei = Utils.findRequiredViewAsType(source, R.id.etJianLiDanWei, "field 'mEtJianLiDanWei'", EditText.class);
    target.mEtXiangMuJingLi = Utils.findRequiredViewAsType(source, R.id.etXiangMuJingLi, "field 'mEtXiangMuJingLi'", EditText.class);
    target.mEtJianLiGongChengShi = Utils.findRequiredViewAsType(source, R.id.etJianLiGongChengShi, "field 'mEtJianLiGongChengShi'", EditText.class);
    target.mEtLianXiFangShi = Utils.findRequiredViewAsType(source, R.id.etLianXiFangShi, "field 'mEtLianXiFangShi'", EditText.class);
    target.mEtKeHuXingMing = Utils.findRequiredViewAsType(source, R.id.etKeHuXingMing, "field 'mEtKeHuXingMing'", EditText.class);
    target.mEtDianBiaoHao = Utils.findRequiredViewAsType(source, R.id.etDianBiaoHao, "field 'mEtDianBiaoHao'", EditText.class);
    target.mEtQiTaBeiZhu = Utils.findRequiredViewAsType(source, R.id.etQiTaBeiZhu, "field 'mEtQiTaBeiZhu'", EditText.class);
    // The last five fields are TextViews, so a layout that uses EditTexts under these ids still
    // passes the cast, because EditText extends TextView.
    target.mTvMenChuangBaoWen = Utils.findRequiredViewAsType(source, R.id.tvMenChuangBaoWen, "field 'mTvMenChuangBaoWen'", TextView.class);
    target.mTvWaiQiangBaoWen = Utils.findRequiredViewAsType(source, R.id.tvWaiQiangBaoWen, "field 'mTvWaiQiangBaoWen'", TextView.class);
    target.mTvGongNuanMoDuan = Utils.findRequiredViewAsType(source, R.id.tvGongNuanMoDuan, "field 'mTvGongNuanMoDuan'", TextView.class);
    target.mTvShiFouGengHuan = Utils.findRequiredViewAsType(source, R.id.tvShiFouGengHuan, "field 'mTvShiFouGengHuan'", TextView.class);
    target.mTvShiFouZengJia = Utils.findRequiredViewAsType(source, R.id.tvShiFouZengJia, "field 'mTvShiFouZengJia'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    CheckFragment target = this.target;
    // A second call finds target null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target first marks the binding as spent. The local copy above is what the
    // clearing below uses.
    this.target = null;

    // The fifty fields set in the constructor are cleared here in the same order. A field added to
    // the constructor must also be nulled here, or the fragment keeps that view after unbind.
    target.mRlJiBenXinXi = null;
    target.mRlSheBeiXinXi = null;
    target.mRlShengChanQiYeXinXi = null;
    target.mIvAddProduct = null;
    target.mLlShengFenZhengHao = null;
    target.mLlXiangZhen = null;
    target.mLlCunMing = null;
    target.mLlMenPaiHaoMa = null;
    target.mLlYuanNeiJianZhuMianJi = null;
    target.mLlMenChuangBaoWen = null;
    target.mLlWaiQiangBaoWen = null;
    target.mLlGongNuanMoDuan = null;
    target.mLlShiFouGengHuan = null;
    target.mLlShiFouZengJia = null;
    target.mLlQiTaBeiZhu = null;
    target.mLlMingCheng = null;
    target.mLlLianXiFangShi = null;
    target.mLlKeHuXingMing = null;
    target.mLlKeHuBianHao = null;
    target.mLlDianBiaoHao = null;
    target.mLlPinPai = null;
    target.mListView = null;
    target.mIvHand = null;
    target.mBtnTemp = null;
    target.mBtnSubmit = null;
    target.mRlShiGongDanWeiXinXi = null;
    target.mLlShiGongDanWeiXinXi = null;
    target.mRlJianLiDanWeiXinXi = null;
    target.mRlYongHuXinXi = null;
    target.mEtKeHuBianHao = null;
    target.mEtYuanNeiJianZhuMianJi = null;
    target.mEtShengFenZhengHao = null;
    target.mEtMenPaiHaoMa = null;
    target.mEtCunMing = null;
    target.mEtXiangZhen = null;
    target.mEtQiYeMingCheng = null;
    target.mEtPinPai = null;
    target.mEtMingCheng = null;
    target.mEtJianLiDanWei = null;
    target.mEtXiangMuJingLi = null;
    target.mEtJianLiGongChengShi = null;
    target.mEtLianXiFangShi = null;
    target.mEtKeHuXingMing = null;
    target.mEtDianBiaoHao = null;
    target.mEtQiTaBeiZhu = null;
    target.mTvMenChuangBaoWen = null;
    target.mTvWaiQiangBaoWen = null;
    target.mTvGongNuanMoDuan = null;
    target.mTvShiFouGengHuan = null;
    target.mTvShiFouZengJia = null;
  }
}
