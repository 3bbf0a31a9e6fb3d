/*
 * Binds mListView, the single view field of UnauditedFragment, to the ListView with id listView
 * under source. unbind nulls it again, and a second unbind throws.
 */
package com.example.internalstaffspecial.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.internalstaffspecial.R;

/**
 * Binds the annotated view fields of UnauditedFragment to its views, and clears them again on
 * unbind.
 */
public class UnauditedFragment_ViewBinding implements Unbinder {
  private UnauditedFragment target;

  @UiThread
  public UnauditedFragment_ViewBinding(UnauditedFragment target, View source) {
    this.target = target;

    // AuditedFragment extends UnauditedFragment and declares no views of its own, so its list is
    // held in this same inherited field.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnauditedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
