/*
 * Callback passing the clicked view and its position in a list.
 */
package com.example.internalstaffspecial.listener;

import android.view.View;

public interface OnRecylerViewClickListener {
    void onRecylerViewClick(View v,int position);
}
