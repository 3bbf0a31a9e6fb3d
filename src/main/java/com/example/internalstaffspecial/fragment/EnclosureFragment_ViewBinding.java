/*
 * Connects nine view fields of EnclosureFragment, eight ImageViews and one Button, each looked up
 * by id under the given root and cast to its field type. The constructor sets them in one pass.
 * unbind nulls the same nine fields and then refuses further calls.
 */
package com.example.internalstaffspecial.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

/**
 * Binds the annotated view fields of EnclosureFragment to its views, and clears them again on
 * unbind.
 */
public class EnclosureFragment_ViewBinding implements Unbinder {
  private EnclosureFragment target;

  @UiThread
  public EnclosureFragment_ViewBinding(EnclosureFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type stops binding with an IllegalStateException that
    // names the quoted field, and the fields after that line stay unset.
    target.mIVIdFont = Utils.findRequiredViewAsType(source, R.id.iVIdFont, "field 'mIVIdFont'", ImageView.class);
    target.mIvIdBack = Utils.findRequiredViewAsType(source, R.id.ivIdBack, "field 'mIvIdBack'", ImageView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'mIvTop'", ImageView.class);
    target.mIvMid = Utils.findRequiredViewAsType(source, R.id.ivMid, "field 'mIvMid'", ImageView.class);
    target.mIvEnd = Utils.findRequiredViewAsType(source, R.id.ivEnd, "field 'mIvEnd'", ImageView.class);
    target.mIvHuKou1 = Utils.findRequiredViewAsType(source, R.id.ivHuKou1, "field 'mIvHuKou1'", ImageView.class);
    target.mIvHuKou2 = Utils.findRequiredViewAsType(source, R.id.ivHuKou2, "field 'mIvHuKou2'", ImageView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    // CheckFragment's layout uses the same btnSubmit id without conflict, because this lookup
    // searches only the source passed in.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnclosureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeat unbind finds null and throws.
    this.target = null;

    target.mIVIdFont = null;
    target.mIvIdBack = null;
    target.mIvTop = null;
    target.mIvMid = null;
    target.mIvEnd = null;
    target.mIvHuKou1 = null;
    target.mIvHuKou2 = null;
    target.mIv = null;
    target.mBtnSubmit = null;
  }
}
