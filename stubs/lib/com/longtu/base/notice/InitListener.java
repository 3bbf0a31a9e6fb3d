// Stand-in for the com.longtu.base library (a private library, not served by any registry): only the members this app calls.
package com.longtu.base.notice;

/** Set-up steps of a screen, called in this order by BaseActivity/BaseFragment (ResumeDatas is not called). */
public interface InitListener {
    void setContentView();

    void initViews();

    void initDatas();

    void setDatas();

    void setListener();

    void ResumeDatas();
}
