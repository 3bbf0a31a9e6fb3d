/*
 * Declares a screen whose layout and view setup hooks are both empty.
 */
package com.example.internalstaffspecial.activity;

import com.example.internalstaffspecial.base.BaseActivity;

public class WebViewActivity extends BaseActivity{

    @Override
    public void setContentView() {
    }

    @Override
    public void initViews() {

    }
}
